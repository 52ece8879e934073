/*
 * Shows a list of time strings as tappable rows, each with a divider that is hidden on the last
 * row. A tap reports only the row's layout position to OnTimeClickListener, so the caller maps it
 * back to its own list of times. The list is held by reference, so the caller's later changes show
 * here after a notify call.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

import java.util.ArrayList;

public class LunchTimeDialogAdapter extends RecyclerView.Adapter<LunchTimeDialogAdapter.ViewHolder> {

    private ArrayList<String> items;
    private LunchTimeDialogAdapter.OnTimeClickListener listener;

    public LunchTimeDialogAdapter(ArrayList<String> lists, OnTimeClickListener myOnItemClickListener) {
        this.items = lists;
        listener = myOnItemClickListener;
    }

    @NonNull
    @Override
    public LunchTimeDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.lunch_time_single_item, viewGroup, false);
        return new LunchTimeDialogAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int pos) {
        // items.get throws IndexOutOfBoundsException if the list shrank without a notify call.
        String item = items.get(pos);
        viewHolder.tv_item.setText(item);
        // Visibility is set in both branches because a recycled holder may have last shown the
        // final row. INVISIBLE rather than GONE keeps the divider's space, so the last row keeps
        // the same height.
        if(pos == items.size() - 1) {
            // singleViewLine already carries this id, and View.findViewById returns the view
            // itself when its own id matches, so this acts on the divider directly.
            viewHolder.singleViewLine.findViewById(R.id.singleViewLine).setVisibility(View.INVISIBLE);
        } else {
            viewHolder.singleViewLine.findViewById(R.id.singleViewLine).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_item) AutoFitFontTextView tv_item;
        @BindView(R.id.singleViewLine) View singleViewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the position is passed; the listener looks up the time string itself.
            listener.onTimeClick(getLayoutPosition());
        }
    }

    public interface OnTimeClickListener  {
        void onTimeClick(int position);
    }
}

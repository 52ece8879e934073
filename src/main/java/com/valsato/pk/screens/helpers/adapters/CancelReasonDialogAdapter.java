/*
 * Shows cancellation reason strings in a list where one row at a time is selected by tapping.
 * selectedIndex holds the chosen position, starting at 999; a tap stores the row's layout position
 * and redraws every row, and the caller reads the choice through getSelectedIndex. The selected
 * row is drawn white on the accent color; the other rows are black on white, except the last row,
 * which when unselected gets its own background color and hides its divider.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import java.util.ArrayList;

public class CancelReasonDialogAdapter extends RecyclerView.Adapter<CancelReasonDialogAdapter.ViewHolder> {

    /**
     * The reasons list is held by reference, not copied.
     */
    private ArrayList<String> reasons;
    private int selectedIndex;
    private Context context;

    public CancelReasonDialogAdapter(ArrayList<String> reasons) {
        this.reasons = reasons;
        this.context = PassengerApp.getAppContext();
        // 999 means no reason selected yet
        selectedIndex = 999;
    }

    /**
     * Returns 999 until a row is tapped or setSelectedIndex is called.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final String reasonItem = reasons.get(position);
        // Each reason is inserted into the empty_space_UR string resource through String.format
        // before display.
        holder.tv_item.setText(String.format(PassengerApp.getAppContext().getString(R.string.empty_space_UR), reasonItem));

        // Each branch sets the divider visibility and both colors, so a recycled row never keeps
        // the previous row's style. For example, with five reasons and selectedIndex 2, row 2 is
        // accent, row 4 has the last-item color and a hidden divider, and rows 0, 1 and 3 are
        // white.
        if (selectedIndex == position) {
            holder.singleViewLine.setVisibility(View.VISIBLE);
            holder.tv_item.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tv_item.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            if (position == reasons.size() - 1) {
                holder.singleViewLine.setVisibility(View.INVISIBLE);
                holder.tv_item.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.tv_item.setBackgroundColor(ContextCompat.getColor(context, R.color.last_item_color));
            } else {
                holder.singleViewLine.setVisibility(View.VISIBLE);
                holder.tv_item.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.tv_item.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cancel_reason_single_item, viewGroup, false);
        return new CancelReasonDialogAdapter.ViewHolder(view);
    }

    /**
     * Does not notify RecyclerView, so a caller setting it directly has to trigger a redraw
     * itself.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }


    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_item)
        FontTextView tv_item;

        @BindView(R.id.singleViewLine)
        View singleViewLine;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            setSelectedIndex(getLayoutPosition());
            // Every row is rebound so the previously selected row loses its highlight as well as
            // the new one gaining it.
            notifyDataSetChanged();
        }
    }
}

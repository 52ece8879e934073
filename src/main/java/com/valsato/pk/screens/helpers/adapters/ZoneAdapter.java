/*
 * Binds each zone's English and Urdu names into rows inflated from the layout passed in. The same
 * adapter can serve different row designs, provided each has tvEnglishItem, tvUrduItem and
 * singleViewLine. A tap resolves the holder's current position to the ZoneData itself and passes
 * it to the listener.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.models.data.ZoneData;

import java.util.ArrayList;

/**
 * Lists zones by English and Urdu name in rows of the given layout; a tapped row reports its zone.
 */
public class ZoneAdapter extends RecyclerView.Adapter<ZoneAdapter.ViewHolder> {

    private final ArrayList<ZoneData> items;
    private final OnZoneSelectedListener listener;
    /**
     * The layout resource used for every row; all rows share one view type.
     */
    private final int layoutRes;

    public ZoneAdapter(ArrayList<ZoneData> items, OnZoneSelectedListener listener, int layoutRes) {
        this.items = items;
        this.listener = listener;
        this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
        ZoneData item = items.get(pos);
        viewHolder.tvEnglishItem.setText(item.getEnglishName());
        viewHolder.tvUrduItem.setText(item.getUrduName());
        // The divider is hidden on the last row only.
        viewHolder.singleViewLine.setVisibility(pos == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvEnglishItem;
        final TextView tvUrduItem;
        final View singleViewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvEnglishItem = itemView.findViewById(R.id.tvEnglishItem);
            tvUrduItem = itemView.findViewById(R.id.tvUrduItem);
            singleViewLine = itemView.findViewById(R.id.singleViewLine);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getBindingAdapterPosition gives the position within this adapter even when it is
            // nested in a ConcatAdapter; NO_POSITION during pending updates drops the tap.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // The zone object is passed instead of the index, so the receiver does not need
                // the list.
                listener.onZoneSelected(items.get(position));
            }
        }
    }

    public interface OnZoneSelectedListener {
        void onZoneSelected(ZoneData zone);
    }
}

/*
 * Shows each option's title and marks its row selected from the model's flag. The adapter never
 * changes the flags itself. A tap works out the previously selected index with selectedPosition
 * and passes both positions to the listener. Rows change only after the list's flags change and
 * the adapter is notified.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.databinding.FilterItemBinding;
import com.valsato.pk.models.data.FilterDataModel;

import java.util.ArrayList;

/**
 * Single-choice list of filter options. A tap reports the tapped row and the row selected before
 * it; the listener updates the selection flags.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ItemHolder> {

    private final ArrayList<FilterDataModel> items;
    /**
     * May stay null, in which case taps are ignored.
     */
    private ItemSelectionListener itemSelectionListener;

    public FilterAdapter(ArrayList<FilterDataModel> items) {
        this.items = items;
    }

    public void setItemSelectionListener(ItemSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(FilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        FilterDataModel item = items.get(position);
        holder.binding.tvTitle.setText(item.getItem());
        holder.binding.llMain.setSelected(item.isSelected());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Index of the first selected option, or the given position when none is selected.
     */
    private int selectedPosition(int fallback) {
        // For example, flags [false, true, true] give 1, the first selected row; if all flags are
        // false and row 2 is tapped, the result is 2, so position and prevPosition are equal.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                return i;
            }
        }
        return fallback;
    }

    public interface ItemSelectionListener {
        void onItemSelected(int position, int prevPosition);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        final FilterItemBinding binding;

        ItemHolder(FilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION occurs while a layout update is pending, for example after a
                // removal, and such a tap is dropped.
                if (position != RecyclerView.NO_POSITION && itemSelectionListener != null) {
                    itemSelectionListener.onItemSelected(position, selectedPosition(position));
                }
            });
        }
    }
}

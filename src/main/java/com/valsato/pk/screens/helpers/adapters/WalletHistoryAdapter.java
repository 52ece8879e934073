/*
 * Binds each WalletData from the caller's list into one row, writing its string fields directly
 * into the row's text views. No taps are handled. Every bind sets all seven views, so a recycled
 * row carries nothing over from its previous item.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.databinding.WalletListItemBinding;
import com.valsato.pk.models.data.WalletData;

import java.util.ArrayList;

/**
 * Lists wallet transactions. The caller's list is kept as is, so the caller notifies the adapter
 * after changing it.
 */
public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.ItemHolder> {

    /**
     * Held by reference, not copied.
     */
    private final ArrayList<WalletData> items;

    public WalletHistoryAdapter(ArrayList<WalletData> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(WalletListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        WalletData data = items.get(position);
        // The fields do not map to views of matching names: title goes to tvTripStatus, comments
        // to tvStatus, total to tvTotalTripAmount and transfer to tvTotalAmount.
        holder.binding.tvTripStatus.setText(data.getTitle());
        holder.binding.tvTripId.setText(data.getTrip_no());
        holder.binding.tvDate.setText(data.getCreated_at());
        holder.binding.tvStatus.setText(data.getComments());
        holder.binding.tvTotalTripAmount.setText(data.getTotal());
        holder.binding.tvTotalAmount.setText(data.getTransfer());
        holder.binding.tvBalance.setText(data.getBalance());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final WalletListItemBinding binding;

        ItemHolder(WalletListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Holds its own copy of the saved places, filled from the constructor's list, replaced as a whole
 * by updateList and emptied by clear, so later changes to the caller's list do not affect the
 * rows. Row taps go to onPlaceClicked and star taps to onDeleteClicked, both with the adapter
 * position. getItem maps that position back to a place, and removeItem drops one row with an
 * item-removed notification.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.databinding.ListItemRecentPlacesBinding;
import com.valsato.pk.models.data.SavedPlaces;

import org.apache.commons.lang.StringUtils;

import java.util.ArrayList;

/**
 * Rows of the user's saved places: a row tap selects the place, the star asks to delete it.
 */
public class SavedPlacesAdapter extends RecyclerView.Adapter<SavedPlacesAdapter.ItemHolder> {

    /**
     * This list is owned by the adapter; since the field is final, every update clears and refills
     * the same list.
     */
    private final ArrayList<SavedPlaces> places = new ArrayList<>();
    private final OnSavedPlaceClickListener listener;

    public SavedPlacesAdapter(ArrayList<SavedPlaces> places, OnSavedPlaceClickListener listener) {
        this.places.addAll(places);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ListItemRecentPlacesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        SavedPlaces place = places.get(position);
        String address = StringUtils.defaultString(place.getAddress());
        // The edited name is used when it is not blank; otherwise the first comma-separated part
        // of the address is shown, so "Block A, Town" gives "Block A".
        holder.binding.tvPlaceName.setText(StringUtils.isNotBlank(place.getEdited_name()) ? place.getEdited_name() : address.split(",")[0].trim());
        // A non-blank edited address replaces the stored one here, while the name above still
        // falls back to the stored address.
        holder.binding.tvPlaceAddress.setText(StringUtils.isNotBlank(place.getEdited_address()) ? place.getEdited_address() : address);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public SavedPlaces getItem(int position) {
        return position >= 0 && position < places.size() ? places.get(position) : null;
    }

    public void removeItem(int position) {
        // Positions outside the list are ignored rather than throwing.
        if (position >= 0 && position < places.size()) {
            places.remove(position);
            // Only this row is announced, and the rows after it move one position earlier:
            // removing 1 from [a, b, c] makes c position 1.
            notifyItemRemoved(position);
        }
    }

    public void updateList(ArrayList<SavedPlaces> newPlaces) {
        places.clear();
        places.addAll(newPlaces);
        // The whole content changed, so every row is rebound.
        notifyDataSetChanged();
    }

    public void clear() {
        places.clear();
        notifyDataSetChanged();
    }

    public interface OnSavedPlaceClickListener {
        void onPlaceClicked(int position);

        void onDeleteClicked(int position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        final ListItemRecentPlacesBinding binding;

        ItemHolder(ListItemRecentPlacesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onPlaceClicked(getAdapterPosition());
            });
            binding.ivStar.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onDeleteClicked(getAdapterPosition());
            });
        }
    }
}

/*
 * Binds each PlacesResult from the caller's list, which is read directly rather than copied, into
 * a row with a name, an address and a star. Row and star taps hand the adapter position to the
 * listener. The adapter changes nothing itself, so after isSaved or the list changes, it must be
 * notified before the star or rows update.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.databinding.ListItemRecentPlacesBinding;
import com.valsato.pk.models.data.PlacesResult;

import org.apache.commons.lang.StringUtils;

import java.util.ArrayList;

/**
 * Rows of recently used places: a row tap selects the place, the star saves or unsaves it. The
 * star is coloured while the place is saved and grey otherwise.
 */
public class RecentPlacesAdapter extends RecyclerView.Adapter<RecentPlacesAdapter.ItemHolder> {

    private final ArrayList<PlacesResult> places;
    /**
     * It is called on every tap without a null check, so a listener must be supplied.
     */
    private final RecentPlaceListener listener;

    public RecentPlacesAdapter(ArrayList<PlacesResult> places, RecentPlaceListener listener) {
        this.places = places;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ListItemRecentPlacesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        PlacesResult place = places.get(position);
        // A null address becomes an empty string, so split and the address view never receive
        // null.
        String address = StringUtils.defaultString(place.address);
        // A blank name falls back to the first comma-separated part of the address: "Block A,
        // Town" shows "Block A", and an empty address splits to [""] and shows an empty name.
        // Semicolons in a stored name become spaces.
        holder.binding.tvPlaceName.setText(StringUtils.isNotBlank(place.name) ? place.name.replace(";", " ") : address.split(",")[0].trim());
        holder.binding.tvPlaceAddress.setText(address);
        holder.binding.ivStar.setImageResource(place.isSaved ? R.drawable.ic_star : R.drawable.ic_star_grey);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public PlacesResult getItem(int position) {
        // Out-of-range positions, including NO_POSITION (-1), return null instead of throwing.
        return position >= 0 && position < places.size() ? places.get(position) : null;
    }

    public interface RecentPlaceListener {
        void onPlaceClicked(int position);

        void onSaveClicked(int position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        final ListItemRecentPlacesBinding binding;

        ItemHolder(ListItemRecentPlacesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // A tap on a row that is being removed or not yet laid out has NO_POSITION and is
                // dropped.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onPlaceClicked(getAdapterPosition());
            });
            binding.ivStar.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onSaveClicked(getAdapterPosition());
            });
        }
    }
}

/*
 * Lists a restaurant's opening times with one row per RestaurantTimes entry, showing its day and
 * time text. Rows are inflated from restaurant_timing_item and bound through ButterKnife. The
 * leading icon appears only on the first row.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.RestaurantTimes;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import java.util.ArrayList;

public class RestaurantTimingAdapter extends RecyclerView.Adapter<RestaurantTimingAdapter.ItemHolder> {

    /**
     * The list passed in is kept as given, not copied, and must not be null because getItemCount
     * reads its size.
     */
    private ArrayList<RestaurantTimes> items;

    public RestaurantTimingAdapter(ArrayList<RestaurantTimes> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        RestaurantTimes restaurantTimes = items.get(position);
        // INVISIBLE rather than GONE keeps the icon's space on later rows, so their day and time
        // text lines up with the first row.
        if (position == 0) {
            holder.ivLeftDrawable.setVisibility(View.VISIBLE);
        } else {
            holder.ivLeftDrawable.setVisibility(View.INVISIBLE);
        }
        holder.tvDay.setText(restaurantTimes.getDay());
        holder.tvTime.setText(restaurantTimes.getTime());
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.restaurant_timing_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public int getItemCount() {
        // Both branches return items.size(), so an empty list yields 0 either way.
        if (items.size() != 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the three row views filled in by ButterKnife.bind in the constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivLeftDrawable)
        AppCompatImageView ivLeftDrawable;
        @BindView(R.id.tvDay)
        FontTextView tvDay;
        @BindView(R.id.tvTime)
        FontTextView tvTime;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

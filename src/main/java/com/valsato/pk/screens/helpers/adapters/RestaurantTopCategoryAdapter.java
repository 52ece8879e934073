/*
 * Shows food categories as section title rows mixed with image tiles, in a list that has neither
 * header nor footer. onBindViewHolder reads each entry from getItems(). Section entries, as
 * RestaurantSection, fill the title; other entries, as RestaurantFoodCategoryData, load an image
 * and forward card taps to the ItemClickListener given at construction. A tap passes the view, the
 * tapped entry and its adapter position.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.response.RestaurantFoodCategoryData;
import com.valsato.pk.models.response.RestaurantSection;
import com.valsato.pk.screens.helpers.AdapterItem;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.ScaledImageView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.List;

public class RestaurantTopCategoryAdapter extends HeaderFooterListAdapter {
    /**
     * Holds the simple name of RestaurantItemHolder.
     */
    public static String TAG = RestaurantItemHolder.class.getSimpleName();
    private Context context;
    private listeners.ItemClickListener clickListener;

    public RestaurantTopCategoryAdapter(List data, Context context,
                                         listeners.ItemClickListener onItemClickListener) {
        // Both header and footer flags are false, so every position maps to a section or an item
        // entry.
        super(data, false, false, context);
        this.context = context;
        this.clickListener = onItemClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Tile rows use food_category_section_item; section headers use
        // food_category_section_header.
        View v = inflater.inflate(R.layout.food_category_section_item, parent, false);
        return new RestaurantItemHolder(v);
    }

    @Override
    protected RecyclerView.ViewHolder createSectionViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.food_category_section_header, parent, false);
        return new RestaurantCategorySection(v);
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        AdapterItem adapterItem = (AdapterItem) getItems().get(position);

        // Any entry that is not a section is cast to RestaurantFoodCategoryData, so the list may
        // hold only these two kinds.
        if (adapterItem.isSection()) {
            RestaurantSection item = (RestaurantSection) adapterItem;
            RestaurantCategorySection sectionHolder = (RestaurantCategorySection) holder;
            sectionHolder.tvTitle.setText(item.getSectionLabel());
        } else {
            RestaurantFoodCategoryData restaurantObjectData = (RestaurantFoodCategoryData) adapterItem;
            RestaurantItemHolder objectHolder = (RestaurantItemHolder) holder;

            // A new listener is set on each bind and replaces the one from the holder's earlier
            // use. It reads the adapter position at tap time, not the bound position, so it
            // follows later moves in the list.
            objectHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, getItems().get(objectHolder.getAdapterPosition()), objectHolder.getAdapterPosition());
                }
            });
            // Shows restaurant_place_holder until the image from getImageURL() is loaded into the
            // tile.
            ValsatoUtils.loadImageInside(objectHolder.ivItem, restaurantObjectData.getImageURL(), R.drawable.restaurant_place_holder);
        }
    }

    /**
     * Tile holder; the click listener is set per bind rather than here.
     */
    public class RestaurantItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivItem)
        ScaledImageView ivItem;
        @BindView(R.id.cardView)
        CardView cardView;

        public RestaurantItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class RestaurantCategorySection extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        FontTextView tvTitle;

        public RestaurantCategorySection(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

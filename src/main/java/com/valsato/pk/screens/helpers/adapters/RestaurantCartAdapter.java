/*
 * Shows a restaurant cart as a list with an optional header row and one row per ordered category.
 * onBindViewHolder reads each entry from getItems() and picks a layout by its kind. A section
 * entry, read as SubCategoriesData, gets its quantity, name and formatted price, plus a joined
 * list of its sub-items when it has any. A RestaurantCartHeader entry gets the restaurant and
 * delivery addresses. Taps on section rows are passed by adapter position to the CartClickListener
 * set through setClickListener.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.SubCategoriesData;
import com.valsato.pk.models.response.RestaurantCartHeader;
import com.valsato.pk.models.response.RestaurantFoodResponse;
import com.valsato.pk.screens.helpers.AdapterItem;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.List;

/**
 * Builds on HeaderFooterListAdapter and always passes false for the footer, so only the header
 * flag is left to the caller.
 */
public class RestaurantCartAdapter extends HeaderFooterListAdapter {
    /**
     * Used to resolve the bottom padding dimension for the last row.
     */
    private Context context;

    /**
     * Must be set before any section row is tapped, because CartSectionItemHolder.onClick calls it
     * without a check.
     */
    private CartClickListener cartClickListener;

    /**
     * withHeader decides whether a header row is shown; the footer is always off.
     */
    public RestaurantCartAdapter(List data, boolean withHeader, Context context) {
        super(data, withHeader, false, context);
        this.context = context;
    }

    public void setClickListener(CartClickListener cartClickListener) {
        this.cartClickListener = cartClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createSectionViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself.
        View v = inflater.inflate(R.layout.restaurant_section_cart_row, parent, false);
        return new CartSectionItemHolder(v);
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.restaurants_cart_info_header, parent, false);
        return new CartHeaderHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // Positions index the full item list, so a header shown as a row is also one of these
        // entries, found by the instanceof check below.
        AdapterItem adapterItem = (AdapterItem) getItems().get(position);

        if (adapterItem.isSection()) {
            SubCategoriesData item = (SubCategoriesData) adapterItem;
            CartSectionItemHolder sectionItemHolder = (CartSectionItemHolder) holder;

            sectionItemHolder.tvSectionItemQuantity.setText(String.valueOf(item.getQuantity()));
            sectionItemHolder.tvSectionItemName.setText(item.getCategoryName());
            // The price is formatted through the price_placeholder string resource, not shown raw.
            sectionItemHolder.tvSectionItemPrice.setText(ValsatoUtils.getFormattedString(R.string.price_placeholder, item.getPrice()));

            // A null or empty sub-item list hides the whole sub-item block instead of showing an
            // empty area.
            if (item.getSubItemsList() != null && item.getSubItemsList().size() > 0) {
                sectionItemHolder.rlSubCategories.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                // Each sub-item becomes one line of name and price; with two sub-items the result
                // is "line1\nline2", with no newline after the last line.
                for (int i = 0; i < item.getSubItemsList().size(); i++) {
                    stringBuilder.append(ValsatoUtils.getFormattedString(R.string.restaurant_item_desc_price, ((RestaurantFoodResponse) item.getSubItemsList().get(i)).getItemName(), ((RestaurantFoodResponse) item.getSubItemsList().get(i)).getItemPrice()));
                    if (i != item.getSubItemsList().size() - 1) {
                        stringBuilder.append("\n");
                    }
                }

                sectionItemHolder.tvItemName.setText(stringBuilder);

                // Only the row at the last list position gets the bottom padding. Other rows reset
                // it to 0, because a recycled holder may still carry the padding from its earlier
                // use as the last row.
                if (position == getItems().size() - 1) {
                    sectionItemHolder.tvItemName.setPadding(0, 0, 0, (int) context.getResources().getDimension(R.dimen._10sdp));
                } else {
                    sectionItemHolder.tvItemName.setPadding(0, 0, 0, 0);
                }
            } else {
                // The old text in tvItemName is left in place but hidden with the wrapper, and it
                // is overwritten the next time a row with sub-items binds.
                sectionItemHolder.rlSubCategories.setVisibility(View.GONE);
            }
        } else if (adapterItem instanceof RestaurantCartHeader) {
            RestaurantCartHeader restaurantCartHeader = (RestaurantCartHeader) adapterItem;
            CartHeaderHolder headerHolder = (CartHeaderHolder) holder;
            headerHolder.tvRestaurantName.setText(restaurantCartHeader.getName());
            headerHolder.tvRestaurantLocation.setText(restaurantCartHeader.getLocationAddress());
            headerHolder.tvDeliveryLocationName.setText(restaurantCartHeader.getUserAddress());
            headerHolder.tvRestaurantGpsAddress.setText(restaurantCartHeader.getUserGpsAddress());
        }
    }

    public class CartItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvItemQuantity)
        FontTextView tvItemQuantity;
        @BindView(R.id.tvItemName)
        FontTextView tvItemName;
        @BindView(R.id.tvItemPrice)
        FontTextView tvItemPrice;

        public CartItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Holder for section rows; the whole row is clickable.
     */
    public class CartSectionItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvSectionItemQuantity)
        FontTextView tvSectionItemQuantity;
        @BindView(R.id.tvSectionItemName)
        FontTextView tvSectionItemName;
        @BindView(R.id.tvSectionItemPrice)
        FontTextView tvSectionItemPrice;
        @BindView(R.id.tvItemName)
        FontTextView tvItemName;
        @BindView(R.id.rlSubCategories)
        RelativeLayout rlSubCategories;

        public CartSectionItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the holder's current adapter position at click time. During layout changes
            // RecyclerView can return NO_POSITION (-1) here.
            cartClickListener.onItemClick(getAdapterPosition());
        }
    }

    /**
     * Header rows register no click listener, so taps on them do nothing.
     */
    public class CartHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRestaurantName)
        FontTextView tvRestaurantName;
        @BindView(R.id.tvRestaurantLocation)
        FontTextView tvRestaurantLocation;
        @BindView(R.id.tvDeliveryLocationName)
        FontTextView tvDeliveryLocationName;
        @BindView(R.id.tvRestaurantGpsAddress)
        FontTextView tvRestaurantGpsAddress;

        public CartHeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of a tapped section row.
     */
    public interface CartClickListener {
        void onItemClick(int position);
    }
}

/*
 * Shows a mixed list of section headers and restaurant rows in a RecyclerView, backed by a list of
 * AdapterItem passed in by the caller. getItemViewType turns each item's isSection flag into one
 * of two view types. onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * the item and holder to the matching pair and fills the views. Restaurant rows are split again
 * into open and closed bindings, and a tap on a row reports its position to the listener.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.response.ClosedRestaurant;
import com.valsato.pk.models.response.OpenRestaurant;
import com.valsato.pk.models.response.RestaurantSection;
import com.valsato.pk.screens.helpers.AdapterItem;
import com.valsato.pk.utils.AppUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class RestaurantAdapter extends RecyclerView.Adapter {

    /**
     * The two codes must differ: onCreateViewHolder picks the header layout by comparing with
     * sectionViewType and treats any other code as a restaurant row.
     */
    private int sectionViewType = 0;
    private int itemViewType = 1;

    OnItemClickListener listener;
    Context context;
    /**
     * The list is kept exactly as passed in, so clear empties the caller's own list too.
     */
    List<AdapterItem> items;


    public RestaurantAdapter(
            Context context,
            List<AdapterItem> objects,
            OnItemClickListener listener)
            {
        this.context = context;
        this.items = objects;
        this.listener = listener;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == sectionViewType) {
            View sectionView = layoutInflater.inflate(R.layout.resturant_section_header, parent, false);
            return new SectionViewHolder(sectionView);
        }

        View restaurantRow = layoutInflater.inflate(R.layout.restaurant_row, parent, false);

        return new ItemViewHolder(restaurantRow);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An item with isSection true gets code 0 and every other item gets 1. For example, a list
        // of header, open, closed yields types 0, 1, 1.
        if (items.get(position).isSection()) return sectionViewType;
        return itemViewType;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterItem item = items.get(position);
        // The casts need the classes to match the flags. A section must be a RestaurantSection,
        // and a non-section must be a RestaurantSectionItem that is an OpenRestaurant when
        // isOpenRestaurant is true, else a ClosedRestaurant. Otherwise a ClassCastException is
        // thrown.
        if (item.isSection()) {
            RestaurantSection restaurantSection = (RestaurantSection) item;
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            sectionViewHolder.tvTitle.setText(restaurantSection.getSectionLabel());
            // Visibility is set in both branches because holders are reused, so a header that
            // earlier showed a separator must have it hidden again.
            if (restaurantSection.getShowSeparator()) {
                sectionViewHolder.view.setVisibility(View.VISIBLE);
            } else {
                sectionViewHolder.view.setVisibility(View.GONE);
            }
        } else {
            RestaurantSectionItem restaruantItem = (RestaurantSectionItem) item;
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            if (restaruantItem.isOpenRestaurant()) {
                OpenRestaurant openRestaurant = (OpenRestaurant) item;
                bindOpenRestaurant(openRestaurant, itemViewHolder, position);
            } else {
                ClosedRestaurant closeRestaurant = (ClosedRestaurant) item;
                bindClosedRestaurant(closeRestaurant, itemViewHolder, position);
            }


        }

    }

    private void bindClosedRestaurant(ClosedRestaurant closeRestaurant, ItemViewHolder itemViewHolder, int position) {
        itemViewHolder.timeTv.setText(closeRestaurant.getOrderTime());
        // A minimum of zero or less clears the text, so a value left over from a recycled row does
        // not stay. A minimum of 5 is formatted through the minimum_order string resource.
        if (closeRestaurant.getMinimumOrders() > 0) {
            itemViewHolder.tvDeliveryCharges.setText(context.getString(R.string.minimum_order, closeRestaurant.getMinimumOrders()));
        } else {
            itemViewHolder.tvDeliveryCharges.setText("");
        }
        itemViewHolder.tvRestaurantName.setText(closeRestaurant.getRestaurantName());
        if (StringUtils.isNotBlank(closeRestaurant.getCuisinetypes())) {
            itemViewHolder.tvRestaurantCuisine.setText(closeRestaurant.getCuisinetypes());
        } else {
            // Fallback text when no cuisine types are given
            itemViewHolder.tvRestaurantCuisine.setText("American, BBQ, Fast Food");
        }
        if (closeRestaurant.isFreeDelivery()) {
            itemViewHolder.tvFreeDelivery.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.tvFreeDelivery.setVisibility(View.GONE);
        }

        AppUtils.loadImageWithCallback(itemViewHolder.ivItem, closeRestaurant.getBannerImage(), R.drawable.restaurant_place_holder);

        // The order time is set above but hidden here. bindOpenRestaurant makes it visible again,
        // so a holder that moves between open and closed rows shows the time only for open ones.
        itemViewHolder.timeTv.setVisibility(View.GONE);
    }

    private void bindOpenRestaurant(OpenRestaurant openRestaurant, ItemViewHolder itemViewHolder, int position) {
        // Any exception while filling the row is printed and swallowed. The row then keeps
        // whatever values were set before the failure, partly from this item and partly from an
        // earlier one.
        try {
            itemViewHolder.timeTv.setText(openRestaurant.getOrderTime());
            itemViewHolder.timeTv.setVisibility(View.VISIBLE);
            if (openRestaurant.getMinimumOrders() > 0) {
                itemViewHolder.tvDeliveryCharges.setText(context.getString(R.string.minimum_order, openRestaurant.getMinimumOrders()));
            } else {
                itemViewHolder.tvDeliveryCharges.setText("");
            }
            itemViewHolder.tvRestaurantName.setText(openRestaurant.getRestaurantName());
            if (StringUtils.isNotBlank(openRestaurant.getCuisinetypes())) {
                itemViewHolder.tvRestaurantCuisine.setText(openRestaurant.getCuisinetypes());
            } else {
                // Fallback text when no cuisine types are given
                itemViewHolder.tvRestaurantCuisine.setText("American, BBQ, Fast Food");
            }
            if (openRestaurant.isFreeDelivery()) {
                itemViewHolder.tvFreeDelivery.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.tvFreeDelivery.setVisibility(View.GONE);
            }

            AppUtils.loadImageWithCallback(itemViewHolder.ivItem, openRestaurant.getBannerImage(), R.drawable.restaurant_place_holder);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives the adapter position of a tapped restaurant row; section headers register no click
     * handler.
     */
    public static interface OnItemClickListener {
        void onItemClick(int position);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvTime)
        TextView timeTv;
        @BindView(R.id.tvFreeDelivery)
        TextView tvFreeDelivery;
        @BindView(R.id.tvRestaurantName)
        TextView tvRestaurantName;
        @BindView(R.id.tvDeliveryCharges)
        TextView tvDeliveryCharges;
        @BindView(R.id.tvRestaurantCuisine)
        TextView tvRestaurantCuisine;
        @BindView(R.id.ivItem)
        AppCompatImageView ivItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching ViewBinding class,
            // so the row layout must contain every bound id.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row was removed
            // before the click was delivered, and that value is passed on unchanged.
            listener.onItemClick(getAdapterPosition());
        }
    }


    public class SectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        SectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a restaurant menu as one RecyclerView list that mixes section headers and item rows, both
 * held in a List<AdapterItem> passed in by the caller. getItemViewType maps each entry's isSection
 * flag to view type 0 or 1, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * then casts the entry to RestaurantSection or RestaurentCategoriesItems to fill the row. Item
 * rows get prices, an optional image and a greyed look when sold. Taps on unsold rows go to the
 * listener set through setOnItemClickListener, which has to be set before any row can be tapped.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.response.RestaurantSection;
import com.valsato.pk.models.response.RestaurentCategoriesItems;
import com.valsato.pk.screens.helpers.AdapterItem;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class RestaurentCategoriesAdapter extends RecyclerView.Adapter {

    /**
     * Used to resolve the colours in applySoldStyle.
     */
    Context context;
    private OnItemClickListener listener;
    /**
     * The caller's list is held by reference, so clear() empties the caller's list too. Sections
     * must be RestaurantSection and all other entries RestaurentCategoriesItems, since binding and
     * clicks cast to those types.
     */
    List<AdapterItem> items;


    /**
     * Receives the adapter position of a tapped, unsold menu row; the position indexes the same
     * items list, headers included.
     */
    public static interface OnItemClickListener {

        public void onItemClick(int position);
    }

    public RestaurentCategoriesAdapter(Context context, final List<AdapterItem> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Header row: a label plus a separator line whose visibility each section decides.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSection)
        TextView tvSection;
        @BindView(R.id.sepratorLine)
        View sepratorLine;


        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Menu item row; the whole row view is its click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.tvOldPrice)
        TextView tvOldPrice;

        @BindView(R.id.cardViewSold)
        CardView cardViewSold;

        @BindView(R.id.IvItem)
        AppCompatImageView IvItem;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A row being removed or not yet laid out reports NO_POSITION, and indexing items with
            // it would fail, so such taps are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Only item rows use this holder, so the cast holds; an entry whose isMenuSold() is
            // true never reaches the listener.
            if (!((RestaurentCategoriesItems) items.get(getAdapterPosition())).isMenuSold()) {
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Empties the shared list and redraws everything, leaving zero rows.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * These values must match onCreateViewHolder, which inflates an item row only for 1 and a
     * header for anything else.
     */
    @Override
    public int getItemViewType(int position) {

        // 0 = section header, 1 = menu item row
        if (items.get(position).isSection()) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        AdapterItem item = (AdapterItem) items.get(position);
        // Branches on the same flag as getItemViewType, so a non-section entry arrives with a
        // ViewHolder and the casts below hold.
        if (!item.isSection()) {
            ViewHolder row = (ViewHolder) holder;

            RestaurentCategoriesItems restaurentCategoriesItems = (RestaurentCategoriesItems) item;

            row.tvTitle.setText(restaurentCategoriesItems.getItemName());
            row.tvDescription.setText(restaurentCategoriesItems.getItemDescription());

            // Prices are formatted through string resources; the old price is set even when it is
            // zero, because the view is then hidden just below.
            row.tvPrice.setText(ValsatoUtils.getFormattedString(R.string.price_placeholder, restaurentCategoriesItems.getItemPrice()));
            row.tvOldPrice.setText(ValsatoUtils.getFormattedString(R.string.old_price_placeholder,restaurentCategoriesItems.getOldPrice()));

            //hide if old price is not specified
            if (restaurentCategoriesItems.getOldPrice() > 0){
                row.tvOldPrice.setVisibility(View.VISIBLE);
            }else{
                row.tvOldPrice.setVisibility(View.GONE);
            }

            // Sold styling runs on every bind because holders are recycled, so a row reused for an
            // unsold item must have its colours and alpha reset.
            applySoldStyle(restaurentCategoriesItems, row);

            // ORing the flag keeps the other paint flags, and repeating it on a rebind changes
            // nothing.
            row.tvOldPrice.setPaintFlags(row.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // A null or blank URL hides the image, e.g. "  " counts as blank; otherwise the image
            // loads with the restaurant placeholder drawable.
            if (StringUtils.isNotBlank(restaurentCategoriesItems.getItemImage())) {
                row.IvItem.setVisibility(View.VISIBLE);
                ValsatoUtils.loadImageInside(row.IvItem, restaurentCategoriesItems.getItemImage(), R.drawable.restaurant_place_holder);
            } else {
                row.IvItem.setVisibility(View.GONE);
            }


        } else {
            SectionViewHolder sectionHeader = (SectionViewHolder) holder;

            RestaurantSection restaurantSection = (RestaurantSection) item;
            // Setting the separator in both branches keeps a recycled header from showing the
            // previous section's state.
            if (restaurantSection.getShowSeparator()) {
                sectionHeader.sepratorLine.setVisibility(View.VISIBLE);
            } else {
                sectionHeader.sepratorLine.setVisibility(View.GONE);
            }
            sectionHeader.tvSection.setText(restaurantSection.getSectionLabel());


        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        // Type 1 gets an item row; every other value, including 0, gets a section header layout.
        if (viewType == 1) {
            // Inflating with attachToRoot false leaves attaching the view to RecyclerView.
            View layoutView = layoutInflater.inflate(R.layout.restaurant_categories_row, viewGroup, false);
            return new ViewHolder(layoutView);
        } else {
            View layoutView = layoutInflater.inflate(R.layout.restaurant_categories_section_row, viewGroup, false);
            return new SectionViewHolder(layoutView);
        }
    }

    /**
     * Switches a row between sold and normal looks. Sold shows cardViewSold, greys all four texts
     * with one colour and fades the image to 0.4 alpha. Unsold hides the card, restores each
     * text's own colour and sets full opacity.
     */
    private void applySoldStyle(RestaurentCategoriesItems restaurentCategoriesItems, ViewHolder row) {
        if (restaurentCategoriesItems.isMenuSold()) {
            row.cardViewSold.setVisibility(View.VISIBLE);
            row.tvTitle.setTextColor(context.getResources().getColor(R.color.sold_menu_color));
            row.tvDescription.setTextColor(context.getResources().getColor(R.color.sold_menu_color));
            row.tvPrice.setTextColor(context.getResources().getColor(R.color.sold_menu_color));
            row.tvOldPrice.setTextColor(context.getResources().getColor(R.color.sold_menu_color));
            row.IvItem.setAlpha((float) 0.4);
        } else {
            row.cardViewSold.setVisibility(View.GONE);
            row.tvTitle.setTextColor(context.getResources().getColor(R.color.color_food_title_category));
            row.tvDescription.setTextColor(context.getResources().getColor(R.color.black_medium_color));
            row.tvPrice.setTextColor(context.getResources().getColor(R.color.textColorPrimary_373737));
            row.tvOldPrice.setTextColor(context.getResources().getColor(R.color.textColorPrimary_373737));
            row.IvItem.setAlpha(1);
        }
    }

}

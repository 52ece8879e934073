/*
 * Shows one horizontal row of lunch items and reports taps back through ItemActionListener. The
 * adapter keeps its own list of items and the index of the outer row it belongs to.
 * onCreateViewHolder sizes the image, onBindViewHolder fills the name, price, quantity badge and
 * sold-out styling, and each holder's click listener turns taps into onAddClicked or onItemClicked
 * calls carrying that outer index.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.LunchData;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class LunchMenuHorizontalAdapter extends RecyclerView.Adapter<LunchMenuHorizontalAdapter.ItemHolder> {

    /**
     * Filled by addAll in the constructor and replaceItems, so adding to or removing from the
     * caller's list afterwards does not change this one; the LunchData objects themselves are
     * shared.
     */
    private ArrayList<LunchData> items = new ArrayList<>();
    private Context context;
    private LunchMenuHorizontalAdapter.ItemActionListener itemClickListener;
    private int itemWidth, itemHeight;
    /**
     * Index of the enclosing row, passed back with every click and used to build transition names.
     */
    private int outerPosition;

    public LunchMenuHorizontalAdapter(Context context, ArrayList<LunchData> list, int outerPosition, LunchMenuHorizontalAdapter.ItemActionListener listener) {
        this.context = context;
        this.outerPosition = outerPosition;
        this.items.addAll(list);
        this.itemClickListener = listener;
        // Computed once through ValsatoUtils.percentOfScreenWidth with 66 and 86, so every item
        // image in this row gets the same size.
        itemWidth = ValsatoUtils.percentOfScreenWidth(66);
        itemHeight = ValsatoUtils.percentOfScreenWidth(86);
    }

    private void clearItems() {
        this.items.clear();
    }

    /**
     * Dims price, image and badge to 0.6 and the name to 0.9 and hides the add button for sold-out
     * items. The else branch restores full opacity and visibility because held views are reused
     * for other items and would otherwise keep the sold-out look.
     */
    private void applySoldOutState(@NonNull LunchMenuHorizontalAdapter.ItemHolder holder,
                                   LunchData item) {
        if (item.isSoldOut()) {
            holder.tvPrice.setAlpha(0.6f);
            holder.ivItem.setAlpha(0.6f);
            holder.cvItemCount.setAlpha(0.6f);
            holder.tvItemName.setAlpha(0.9f);
            holder.tvSold.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.INVISIBLE);
        } else {
            holder.tvPrice.setAlpha(1);
            holder.ivItem.setAlpha(1);
            holder.cvItemCount.setAlpha(1);
            holder.tvItemName.setAlpha(1);
            holder.tvSold.setVisibility(View.GONE);
            holder.ivAdd.setVisibility(View.VISIBLE);
        }
    }

    public LunchData getItem(int adapterPosition) {
        return items.get(adapterPosition);
    }

    @Override
    public int getItemCount() {
        return items.size() != 0 ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int position) {
        final LunchData item = items.get(position);
        // Only a non-blank image URL is loaded and given a transition name.
        if (StringUtils.isNotBlank(item.getImg())) {
            ValsatoUtils.loadImageWithGradient(holder.ivItem, item.getImg(), context,
                    item.getBackgroundImageStatus());

            // set Transition Names of images for transitions
            String name = outerPosition + "" + position;
            ViewCompat.setTransitionName(holder.ivItem, name);
        }

        // INVISIBLE rather than GONE keeps the badge's space in the layout when the quantity is
        // zero or less.
        if (item.getQuantity() > 0) {
            holder.cvItemCount.setVisibility(View.VISIBLE);
            holder.tvItemCount.setText(String.valueOf(item.getQuantity()));
        } else {
            holder.cvItemCount.setVisibility(View.INVISIBLE);
        }

        holder.tvItemName.setText(item.getTitle());
        // String.concat throws on a null price; a price of "250" shows as "Rs. 250".
        holder.tvPrice.setText("Rs. ".concat(item.getPrice()));
        applySoldOutState(holder, item);
    }

    @NonNull
    @Override
    public LunchMenuHorizontalAdapter.ItemHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        final View itemLayoutView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.lunch_box_signle_item, parent, false);
        // The image view gets FrameLayout params with the size set in the constructor, replacing
        // whatever size the layout gave it.
        itemLayoutView.findViewById(R.id.ivItem)
                .setLayoutParams(new FrameLayout.LayoutParams(
                        itemWidth,
                        itemHeight));
        return new ItemHolder(itemLayoutView);
    }

    /**
     * Swaps the contents in place without any notify call, so the caller must refresh the view
     * itself.
     */
    public void replaceItems(ArrayList<LunchData> items) {
        clearItems();
        this.items.addAll(items);
    }

    public void setItemClickListener(LunchMenuHorizontalAdapter.ItemActionListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemActionListener {
        void onAddClicked(int adapterPosition, LunchData item, int outerPosition);

        void onItemClicked(int adapterPosition, LunchData item, AppCompatImageView ivItem,
                           int outerPosition);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItemName)
        FontTextView tvItemName;
        @BindView(R.id.tvPrice)
        FontTextView tvPrice;
        @BindView(R.id.ivAdd)
        ImageView ivAdd;
        @BindView(R.id.ivItem)
        AppCompatImageView ivItem;
        @BindView(R.id.cvItemCount)
        CardView cvItemCount;
        @BindView(R.id.tvItemCount)
        FontTextView tvItemCount;
        @BindView(R.id.tvSold)
        FontTextView tvSold;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivAdd.setOnClickListener(clickListener);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * One listener serves both the add icon and the whole row, told apart by the clicked
         * view's id. Clicks on a holder with no adapter position are ignored; the reported
         * position is the layout position, while the item is looked up by adapter position.
         */
        View.OnClickListener clickListener = v -> {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (v.getId() != R.id.ivAdd) {
                itemClickListener.onItemClicked(getLayoutPosition(),
                        items.get(getAdapterPosition()), ivItem, outerPosition);
            } else {
                itemClickListener
                        .onAddClicked(getLayoutPosition(),
                                items.get(getAdapterPosition()),
                                outerPosition);
            }
        };

    }
}

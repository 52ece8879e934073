/*
 * Supplies RecyclerView tiles for a grid of service types, sizing every tile from the grid height
 * and column count given at construction. Each bind sets the title, icons, sticker and card colour
 * of one item. Icon loads are counted in loadedCount, whether they succeed or fail, together with
 * every temp item bound, and the running total goes to the counter listener after each icon load.
 * Clicks pass the new and previous selected positions to the click listener. Call resetLoadedCount
 * before reloading icons so the count starts again from zero.
 */
package com.valsato.pk.screens.helpers.adapters;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.Sticker;
import com.valsato.pk.models.data.VehicleListData;
import com.valsato.pk.screens.helpers.OnIconCounterListener;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppConfig;
import com.valsato.pk.utils.AppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("FieldCanBeLocal")
public class ServiceTypesGridAdapter extends RecyclerView.Adapter<ServiceTypesGridAdapter.ItemHolder> {

    private Context context;
    private boolean newHomeDesign;
    private ArrayList<VehicleListData> items;
    private ItemClickListener itemClickListener;
    private OnIconCounterListener counterListener;
    /**
     * The first click reports 999 as the old position, because no earlier selection exists.
     */
    private int selectedPosition = 999;
    /**
     * Written both by the Picasso callbacks and by onBindViewHolder for temp items. Only the
     * constructor and resetLoadedCount set it back to zero.
     */
    private int loadedCount = 0;

    private int gridHeight, itemHeight;
    private int columns;
    private int rowCount;

    /**
     * A single instance is shared by every tile's card, so the margins set in the constructor
     * apply to all tiles.
     */
    private FrameLayout.LayoutParams itemLayoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);

    /**
     * Rows are the item count divided by the columns, rounded up, and itemHeight is the grid
     * height per row minus one _14sdp. For example, 7 items in 3 columns give 3 rows, and a 600 px
     * grid gives 200 px less the spacing. An empty list makes rowCount 0, and the integer division
     * then throws ArithmeticException.
     */
    public ServiceTypesGridAdapter(boolean newHomeDesign, ArrayList<VehicleListData> items, int columns, int gridHeight, ItemClickListener itemClickListener, OnIconCounterListener counterListener) {
        // Ids are the positions themselves (see getItemId).
        setHasStableIds(true);
        this.newHomeDesign = newHomeDesign;
        this.items = items;
        this.context = PassengerApp.getInstance();
        this.itemClickListener = itemClickListener;
        this.counterListener = counterListener;
        resetLoadedCount();
        this.gridHeight = gridHeight;
        this.columns = columns;
        this.rowCount = (int) Math.ceil(items.size() / (float) this.columns);
        this.itemHeight = gridHeight / rowCount;
        int tileSpacing = (int) context.getResources().getDimension(R.dimen._14sdp);
        if (tileSpacing < 1) {
            tileSpacing = 1;
        }
        this.itemHeight = itemHeight - (int) context.getResources().getDimension(R.dimen._14sdp);
        // Each card gets half the spacing on the left and right, the full spacing below, and no
        // top margin.
        itemLayoutParams.setMargins(tileSpacing / 2, 0
                , tileSpacing / 2, tileSpacing);
    }


    /**
     * Picks a tighter gap for bigger grids. More than 12 items gives _7sdp, 7 to 12 items give
     * _10sdp, and 6 or fewer give _14sdp. For example, 9 items use _10sdp.
     */
    private int getTileSpacing() {
        int itemCount = getItemCount();
        if (itemCount > 6 && itemCount <= 12) {
            return (int) context.getResources().getDimension(R.dimen._10sdp);
        } else if (itemCount > 12) {
            return (int) context.getResources().getDimension(R.dimen._7sdp);
        } else {
            return (int) context.getResources().getDimension(R.dimen._14sdp);
        }

    }

    private synchronized void loadIcon(AppCompatImageView iconView, String iconURL) {
        // A non-empty URL loads into the view, resized to the view's bounds, with a counting
        // callback. A null or empty URL cancels any pending request for the view, so an older load
        // cannot land in a reused holder, and clears the image. This branch does not add to
        // loadedCount.
        if(StringUtils.isNotEmpty(iconURL)){
            AppUtils.logDebug("link", iconURL);

            Picasso.get()
                    .load(iconURL)
                    .fit()
                    .into(iconView, new LogoLoadCallback());
        } else {
            Picasso.get().cancelRequest(iconView);
            iconView.setImageDrawable(null);
        }

    }

    /**
     * Both outcomes add one and report the new total, so the listener gets one count per started
     * load even when it fails.
     */
    private class LogoLoadCallback implements Callback {

        @Override
        public void onSuccess() {
            loadedCount++;
            AppUtils.logDebug("vehicle Logo", "onSuccess " + loadedCount);
            counterListener.onIconLoaded(loadedCount);
        }

        @Override
        public void onError(Exception e) {
            loadedCount++;
            AppUtils.logDebug("vehicle Logo", "onError" + loadedCount);
            counterListener.onIconLoaded(loadedCount);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        VehicleListData data = items.get(position);
        if (!data.isTemp()) {
            holder.rlServiceIcon.setVisibility(View.VISIBLE);
            // these service types get a leading space before the Urdu title
            if (data.getStatusCode() == 39 || data.getStatusCode() == 38 || data.getStatusCode() == 40 || data.getStatusCode() == 30) {
                holder.tvName.setText((AppUtils.isEnglishLanguage() ? data.getTitle_text() : " " + data.getTitle_text_urdu()));
            } else {
                holder.tvName.setText(AppUtils.isEnglishLanguage() ? data.getTitle_text() : data.getTitle_text_urdu());
            }
            // The title uses 13 for English and 20 otherwise.
            holder.tvName.setTextSize(AppUtils.isEnglishLanguage() ? 13 : 20);
            // The app-wide config flag chooses the icon path here, not the adapter's newHomeDesign
            // field.
            if (AppConfig.getInstance().isEnableNewHomeDesign()) {
                loadIcon(holder.ivServiceTypeIcon, data.getNewServiceIcon());
            } else {

                // A combined item widens the icon container to scale(35) by scale(50) and shows
                // the car icon next to the main icon.
                if (data.getCarItem() != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.rlServiceTypeIcon.getLayoutParams();
                    params.width = AppUtils.scale(35);
                    params.height = AppUtils.scale(50);
                    holder.rlServiceTypeIcon.setLayoutParams(params);
                    holder.ivCarServiceIcon.setVisibility(View.VISIBLE);
                    loadIcon(holder.ivServiceTypeIcon, data.getNewServiceIcon());
                    loadIcon(holder.ivCarServiceIcon, data.getCarItem().getNewServiceIcon());
                    if (data.getSubItem() != null) {
                        holder.ivSubServiceTypeIcon.setVisibility(View.VISIBLE);
                        loadIcon(holder.ivSubServiceTypeIcon, data.getSubItem().getNewServiceIcon());
                    } else {
                        // Restores the visibility the layout had at inflation, in case a reused
                        // holder showed a sub icon before.
                        holder.ivSubServiceTypeIcon.setVisibility(holder.defaultSubVisibility);
                    }
                } else {
                    // A plain item restores the size and visibilities captured in ItemHolder,
                    // undoing any combined-item layout from an earlier bind of this holder.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.rlServiceTypeIcon.getLayoutParams();
                    params.width = holder.defaultIconWidth;
                    params.height = holder.defaultIconHeight;
                    holder.rlServiceTypeIcon.setLayoutParams(params);
                    holder.ivCarServiceIcon.setVisibility(holder.defaultCarVisibility);
                    holder.ivSubServiceTypeIcon.setVisibility(holder.defaultSubVisibility);
                    loadIcon(holder.ivServiceTypeIcon, data.getNewServiceIcon());
                }

            }
        } else {
            // A temp item counts as loaded without any request. INVISIBLE keeps its space in the
            // grid while hiding the icon.
            loadedCount++;
            holder.rlServiceIcon.setVisibility(View.INVISIBLE);
        }

        Sticker sticker = data.getSticker();
        if (sticker != null && sticker.getActive()) {
            holder.stickerTextView.setVisibility(View.VISIBLE);
            String stickerText = AppUtils.isEnglishLanguage() ? sticker.getTextEn() : sticker.getTextUr();
            holder.stickerTextView.setText(stickerText);
            holder.stickerTextView.setTextColor(Color.parseColor(sticker.getTextColor()));


            // A fresh rounded background with an _8sdp radius is built on every bind, filled with
            // the sticker's background colour.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(holder.stickerTextView.getResources().getDimensionPixelOffset(R.dimen._8sdp));
            gradientDrawable.setColor(Color.parseColor(sticker.getBackgroundColor()));
            holder.stickerTextView.setBackground(gradientDrawable);
        } else {
            // GONE, so a tile without an active sticker keeps no room for it.
            holder.stickerTextView.setVisibility(View.GONE);
        }

        // Only a non-empty colour string is applied. Otherwise the card's background is not
        // touched.
        if (data.getBgColor() != null && !data.getBgColor().isEmpty()) {
            holder.llMain.setCardBackgroundColor(Color.parseColor(data.getBgColor()));
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout comes from the constructor flag, chosen once for all tiles.
        View v = newHomeDesign ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vertical_home_tile, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.service_type_grid_item, parent, false);

        return new ItemHolder(v);
    }

    private int getDataSize() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Matches setHasStableIds in the constructor, so an id follows a position, not an item.
        return position;
    }

    public void resetLoadedCount() {
        loadedCount = 0;
    }

    /**
     * Holds one tile's views and records the layout's original icon size and visibilities so
     * binding can restore them.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.stickerTextView)
        TextView stickerTextView;
        @BindView(R.id.ivServiceTypeIcon)
        AppCompatImageView ivServiceTypeIcon;

        @BindView(R.id.ivSubServiceTypeIcon)
        AppCompatImageView ivSubServiceTypeIcon;

        @BindView(R.id.ivCarServiceTypeIcon)
        AppCompatImageView ivCarServiceIcon;

        @BindView(R.id.ivServiceTypeIconRL)
        RelativeLayout rlServiceTypeIcon;

        @BindView(R.id.tvName)
        FontTextView tvName;
        @BindView(R.id.llMain)
        CardView llMain;

        @BindView(R.id.rlServiceIcon)
        ConstraintLayout rlServiceIcon;

        int defaultIconWidth, defaultIconHeight;
        int defaultCarVisibility, defaultSubVisibility;

        ItemHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Captured right after inflation, before any bind changes them.
            defaultIconWidth = rlServiceTypeIcon.getLayoutParams().width;
            defaultIconHeight = rlServiceTypeIcon.getLayoutParams().height;
            defaultCarVisibility = ivCarServiceIcon.getVisibility();
            defaultSubVisibility = ivSubServiceTypeIcon.getVisibility();
            // The card shares the adapter's layout params, and the icon area gets the fixed
            // itemHeight computed in the constructor.
            llMain.setLayoutParams(itemLayoutParams);
            rlServiceIcon.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, itemHeight));
            // The title aligns to END in English and to START otherwise.
            if (AppUtils.isEnglishLanguage()) {
                tvName.setGravity(Gravity.END);
            } else {
                tvName.setGravity(Gravity.START);
            }
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks past the end of the list or on temp items are ignored. The listener gets the
            // new position first, then the old one, and only then is selectedPosition updated.
            if (getLayoutPosition() < items.size()
                    && !items.get(getLayoutPosition()).isTemp()) {
                itemClickListener.onItemClick(getLayoutPosition(), selectedPosition);
                selectedPosition = getLayoutPosition();
            }
        }
    }


    /**
     * The first argument is the clicked position and the second is the previous selection, which
     * is 999 before any click.
     */
    public interface ItemClickListener {
        void onItemClick(int newSelectedPosition, int oldSelectedPosition);
    }
}

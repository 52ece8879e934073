/*
 * Shows one order's items as rows grouped by consecutive vendor, and only the last row of each
 * vendor run shows a footer with that run's subtotal and a flat delivery charge. onBindViewHolder
 * uses hasSameVendorNext to decide whether a row ends a run, and formatSubTotal then sums the run
 * backwards. Taps on the plus button, the minus button and the whole row go through ItemHolder's
 * shared click listener to OnItemClickListener, chosen by view id. The delivery charge is read
 * from the meal-box settings once, in the constructor.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.LunchData;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class LunchOrderAdapter extends RecyclerView.Adapter<LunchOrderAdapter.ItemHolder> {

    /**
     * A new list filled from the caller's list, so adding or removing entries in the caller's list
     * does not reach the adapter, though the LunchData objects are shared.
     */
    private ArrayList<LunchData> items;
    private OnItemClickListener listener;
    /**
     * Added once to each vendor subtotal and shown in each footer; it stays fixed for the
     * adapter's lifetime.
     */
    private int deliveryCharges;

    public LunchOrderAdapter(ArrayList<LunchData> lists, OnItemClickListener myOnItemClickListener) {
        this.items = new ArrayList<>();
        this.deliveryCharges = PreferenceStore.getMealBoxSettings().getDeliveryCharges();
        this.items.addAll(lists);
        listener = myOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public LunchData getItem(int pos) {
        return items.get(pos);
    }

    public void clearItems() {
        items.clear();
    }

    @NonNull
    @Override
    public LunchOrderAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.lunch_order_item, parent, false);
        ItemHolder vh1 = new ItemHolder(v1);
        return vh1;
    }

    /**
     * Walks backwards from pos while the vendor id matches, so it is called with the last row of a
     * run. It sums price times quantity and then adds deliveryCharges once. Example: rows A(100
     * x2), A(50 x1), B, with delivery 30, called at pos 1 for A gives 50 + 200 + 30 = 280.
     * Integer.parseInt throws NumberFormatException if the unformatted price is not a plain
     * integer.
     */
    private String formatSubTotal(int pos, int vendorId) {
        int subTotal = 0;
        for (int i = pos; i >= 0; --i) {
            LunchData item = items.get(i);
            // Stops at the first row of another vendor. Reaching index 0 also ends the loop, so a
            // run at the top of the list is summed in full.
            if (item.getVendorId() != vendorId) break;
            subTotal = subTotal + (Integer.parseInt(item.getPriceNotFormatted()) *item.getQuantity());
        }
        subTotal = subTotal + deliveryCharges;

        return PassengerApp.getAppContext().getString(R.string.rs_format, ValsatoUtils.formatAmount(String.valueOf(subTotal)));
    }

    /**
     * The size check stops the last row from reading past the end, so the final row always counts
     * as the end of its run.
     */
    private boolean hasSameVendorNext(int pos, int vendorId) {
        return pos + 1 < items.size() && items.get(pos + 1).getVendorId() == vendorId;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder viewHolder, final int i) {
        LunchData item = items.get(i);
        // Image loading is skipped when the URL is null or empty.
        if (StringUtils.isNotEmpty(item.getImg())) {
            ValsatoUtils.loadImageSimple(viewHolder.ivItem, item.getImg());
        }
        viewHolder.tvItemName.setText(item.getTitle());
        viewHolder.tvPrice.setText(PassengerApp.getAppContext().getString(R.string.rs_format, item.getPrice()));
        viewHolder.tvItemCount.setText(String.valueOf(item.getQuantity()));

        // Footer visibility is set in both branches because a recycled holder may come from a row
        // with the opposite state.
        if (hasSameVendorNext(i, item.getVendorId())) {
            viewHolder.llBottom.setVisibility(View.GONE);
        } else {
            viewHolder.llBottom.setVisibility(View.VISIBLE);
            viewHolder.tvSubTotal.setText(formatSubTotal(i, item.getVendorId()));
            viewHolder.tvSubDelivery.setText(PassengerApp.getAppContext().getString(R.string.rs_format,
                    ValsatoUtils.formatAmount(String.valueOf(deliveryCharges))));
        }

    }

    public ArrayList<LunchData> getItems() {
        return items;
    }

    /**
     * Refills the same list object that getItems returns; no notify method is called here.
     */
    public void replaceItems(ArrayList<LunchData> list) {
        clearItems();
        items.addAll(list);
    }

    @Override
    public int getItemCount() {
        if (items.size() != 0)
            return items.size();
        return 0;
    }

    /**
     * Each callback gets the holder's layout position and the item at its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, LunchData item);
        void onPlusClick(int position, LunchData item);
        void onMinusClick(int position, LunchData item);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItemName) FontTextView tvItemName;
        @BindView(R.id.tvPrice) FontTextView tvPrice;
        @BindView(R.id.tvItemCount) FontTextView tvItemCount;
        @BindView(R.id.ivItemMinus) ImageView ivItemMinus;
        @BindView(R.id.ivItemPlus) ImageView ivItemPlus;
        @BindView(R.id.ivItem) ImageView ivItem;
        @BindView(R.id.tvSubTotal) FontTextView tvSubTotal;
        @BindView(R.id.tvSubDelivery) FontTextView tvSubDelivery;
        @BindView(R.id.llBottom) LinearLayout llBottom;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivItemPlus.setOnClickListener(clickListener);
            ivItemMinus.setOnClickListener(clickListener);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * Shared by the plus button, the minus button and the row view. Any id other than the two
         * buttons is treated as a row tap.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the holder has no current item, for example while it is being
                // removed, so the click is ignored rather than indexing items with -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                int viewId = v.getId();
                switch (viewId) {
                    case R.id.ivItemPlus:
                        listener.onPlusClick(getLayoutPosition(), items.get(getAdapterPosition()));
                        break;
                    case R.id.ivItemMinus:
                        listener.onMinusClick(getLayoutPosition(), items.get(getAdapterPosition()));
                        break;
                    default:
                        listener.onItemClick(getLayoutPosition(), items.get(getAdapterPosition()));
                        break;
                }
            }
        };
    }


}

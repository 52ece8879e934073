/*
 * Lists the items of a scheduled order, each row showing an image, name, price and quantity. The
 * adapter keeps its own ArrayList, filled by copying the entries of the list given to the
 * constructor or to replaceItems, so later changes to those lists do not reach it. clear and
 * replaceItems only change the list and call no notify method here. getItems returns the internal
 * list itself.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.OrderItemsScheduleTrips;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ScheduledOrderAdapter extends RecyclerView.Adapter<ScheduledOrderAdapter.ItemHolder> {

    private List<OrderItemsScheduleTrips> items = new ArrayList<>();

    public ScheduledOrderAdapter(final List<OrderItemsScheduleTrips> items) {
        this.items.addAll(items);

    }

    public void clear() {
        items.clear();
    }

    public OrderItemsScheduleTrips getItem(int position) {
        return items.get(position);
    }

    public List<OrderItemsScheduleTrips> getItems(){
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        OrderItemsScheduleTrips item = items.get(position);
        // An image is loaded only when the URL passes StringUtils.isNotBlank. Otherwise the image view is
        // cleared.
        if (StringUtils.isNotBlank(item.getImageURL())) {
            ValsatoUtils.loadImageSimple(holder.ivItem, item.getImageURL());
        } else {
            holder.ivItem.setImageDrawable(null);
        }
        holder.tvItemName.setText(item.getName());
        // The price is shown with a fixed "Rs. " prefix, e.g. a price of 250 reads "Rs. 250".
        holder.tvPrice.setText("Rs. " + item.getPrice());
        // Concatenating with an empty string turns the quantity into text, e.g. 3 becomes "3".
        holder.tvItemCount.setText(item.getQty() + "");
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scheduled_order_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is zero for an empty list.
        if (items.size() != 0) {
            return items.size();
        }
        return 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItemName)
        FontTextView tvItemName;

        @BindView(R.id.tvPrice)
        FontTextView tvPrice;

        @BindView(R.id.tvItemCount)
        FontTextView tvItemCount;

        @BindView(R.id.ivItem)
        ImageView ivItem;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Drops the current entries and copies in the new ones.
     */
    public void replaceItems(ArrayList<OrderItemsScheduleTrips> items){
        clear();
        this.items.addAll(items);
    }
}

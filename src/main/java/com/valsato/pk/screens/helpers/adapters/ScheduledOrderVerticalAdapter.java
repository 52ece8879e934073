/*
 * Shows a list of OrderDetails as rows, each with a delivery date, an amount prefixed "Rs. " and a
 * nested RecyclerView of that order's items. onCreateViewHolder inflates the row and the Holder
 * binds its views. onBindViewHolder then fills the text and attaches a new ScheduledOrderAdapter,
 * built from the order's item list, on every bind. The adapters list is shared state indexed by
 * row position, and the orders list is kept as the caller passed it.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.response.OrderDetails;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduledOrderVerticalAdapter extends RecyclerView.Adapter<ScheduledOrderVerticalAdapter.Holder> {

    /**
     * Pattern used to parse the delivery date; DISPLAY_FORMAT is the pattern AppUtils.reformatDate
     * writes into tvDate.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DISPLAY_FORMAT = "E, MMM dd";
    private List<OrderDetails> orders;
    /**
     * Holds one nested adapter per bound position; slots for positions not yet bound stay null.
     */
    private ArrayList<ScheduledOrderAdapter> adapters = new ArrayList<>();
    private final Context context;

    public ScheduledOrderVerticalAdapter(final Context activity, final List<OrderDetails> orders) {
        this.orders = orders;
        context = activity;
    }

    /**
     * Appending "" turns the amount into a String for AppUtils.formatAmount; the parameter is one
     * row's OrderDetails.
     */
    private String formatAmount(final OrderDetails orders) {
        return "Rs. " + AppUtils.formatAmount(orders.getOrders().getAmount() + "");
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        holder.tvSubTotal.setText(formatAmount(orders.get(position)));
        final OrderDetails data = orders.get(position);
        holder.tvDate.setText(AppUtils.reformatDate(data.getDeliveryDate(), DATE_FORMAT,
                DISPLAY_FORMAT));

        // Each bind stores a new nested adapter in adapters at its position, and getAdapter and
        // getAdapters hand those nested adapters to callers.
        final ScheduledOrderAdapter adapter = new ScheduledOrderAdapter(orders.get(position).getOrders().getOrder_items());
        // Pads with nulls so set never goes past the end: binding position 3 into an empty list
        // adds four nulls, giving size 4, then fills index 3.
        while (adapters.size() <= position) {
            adapters.add(null);
        }
        adapters.set(position, adapter);
        // Replaces the layout manager set in the Holder constructor with a new vertical one on
        // each bind.
        holder.horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.horizontalRecyclerView.setAdapter(adapter);

        // With change animations off, item changes in the nested list redraw in place without a
        // cross-fade.
        final SimpleItemAnimator animator = (SimpleItemAnimator) holder.horizontalRecyclerView
                .getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // Turning off nested scrolling leaves scrolling to the outer list, and
        // setHasFixedSize(false) lets the nested list resize with its items.
        holder.horizontalRecyclerView.setNestedScrollingEnabled(false);
        holder.horizontalRecyclerView.setHasFixedSize(false);
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns null for a position that was padded but never bound; a position at or beyond the
     * list size throws.
     */
    public ScheduledOrderAdapter getAdapter(int position) {
        return adapters.get(position);
    }

    public ArrayList<ScheduledOrderAdapter> getAdapters() {
        return adapters;
    }

    public List<OrderDetails> getOrders() {
        return orders;
    }

    @Override
    public int getItemCount() {
        if (orders == null) {
            return 0;
        }
        return orders.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.lunch_scheduled_order_vertical_item, viewGroup, false);
        return new Holder(view);
    }

    public final class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvItemsHorizontal)
        RecyclerView horizontalRecyclerView;
        @BindView(R.id.tvDate)
        FontTextView tvDate;
        @BindView(R.id.tvSubTotal)
        FontTextView tvSubTotal;

        public Holder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(horizontalRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            horizontalRecyclerView.setNestedScrollingEnabled(false);
            horizontalRecyclerView.setAdapter(null);
        }
    }
}

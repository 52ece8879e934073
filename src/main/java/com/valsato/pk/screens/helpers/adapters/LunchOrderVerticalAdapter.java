/*
 * Lists lunch boxes, one row per box, each showing the box's date and a nested list of its items
 * driven by a LunchOrderAdapter. The child adapters are kept in adapters, indexed by row position,
 * and are reused on every later bind of that row. Each child's item callbacks are forwarded to
 * AddressResultAction with the child adapter and the outer row position added, so the receiver can
 * update the right nested list. The lunchBoxes list is kept by reference, not copied.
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
import com.valsato.pk.models.data.LunchBoxObject;
import com.valsato.pk.models.data.LunchData;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import java.util.ArrayList;

public class LunchOrderVerticalAdapter extends RecyclerView.Adapter<LunchOrderVerticalAdapter.Holder> {

    private final Context context;
    /**
     * Holds one child adapter per row position, and entries stay null for positions not yet bound.
     * getAdapter(pos) throws IndexOutOfBoundsException past the list's size and returns null for a
     * padded slot.
     */
    private ArrayList<LunchOrderAdapter> adapters = new ArrayList<>();
    private ArrayList<LunchBoxObject> lunchBoxes;

    /**
     * position is the outer row, and childClicked is the row tapped inside that row's nested list.
     */
    public interface AddressResultAction {
        void onItemClick(LunchOrderAdapter horizontalRecyclerViewAdapter, int position, int childClicked, LunchData item);
        void onPlusClick(LunchOrderAdapter horizontalRecyclerViewAdapter, int position, int childClicked, LunchData item);
        void onMinusClick(LunchOrderAdapter horizontalRecyclerViewAdapter, int position, int childClicked, LunchData item);
    }

    private AddressResultAction listener;

    public LunchOrderVerticalAdapter(Context activity, ArrayList<LunchBoxObject> lists, AddressResultAction onItemClickListener) {
        this.lunchBoxes = lists;
        this.context = activity;
        listener = onItemClickListener;
    }

    public LunchOrderAdapter getAdapter(int pos) {
        return adapters.get(pos);
    }

    public ArrayList<LunchOrderAdapter> getAdapters() {
        return adapters;
    }

    public ArrayList<LunchBoxObject> getLunchBoxes() {
        return lunchBoxes;
    }

    @Override
    public int getItemCount() {
        // A null box list yields zero rows instead of failing.
        return lunchBoxes != null ? lunchBoxes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder viewHolder, final int position) {
        // The child adapter copies this list when it is first built, so entries added to or
        // removed from the box's list afterwards reach it only through its own replaceItems.
        final ArrayList<LunchData> list = lunchBoxes.get(position).getList();
        viewHolder.tvDate.setText(lunchBoxes.get(position).getDate());

        // A child adapter is built only on the first bind of a position and then reused, so
        // quantity changes made in it survive scrolling. The list is padded with nulls so the
        // adapter is stored at its row position even when positions are first bound out of order.
        if (adapters.size() <= position || adapters.get(position) == null) {
            // The callbacks capture position and look up the adapter in adapters only when fired,
            // by which time the set below has stored it.
            LunchOrderAdapter adapter1 = new LunchOrderAdapter(list, new LunchOrderAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int childPosition, LunchData item) {
                    listener.onItemClick(adapters.get(position), position, childPosition, item);
                }

                @Override
                public void onPlusClick(int childPosition, LunchData item) {
                    listener.onPlusClick(adapters.get(position), position, childPosition, item);
                }

                @Override
                public void onMinusClick(int childPosition, LunchData item) {
                    listener.onMinusClick(adapters.get(position), position, childPosition, item);
                }
            });

            // Example: if position 3 is bound first on an empty list, four nulls are added and
            // index 3 is then replaced, leaving 0 to 2 null until they are bound.
            while (adapters.size() <= position) {
                adapters.add(null);
            }
            adapters.set(position, adapter1);
        }

        // The adapter is attached on every bind because a recycled holder may still show another
        // row's child adapter.
        viewHolder.horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        viewHolder.horizontalRecyclerView.setAdapter(adapters.get(position));
        ((SimpleItemAnimator) viewHolder.horizontalRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Turns off nested scrolling so the inner list does not take scroll gestures from the
        // outer list.
        viewHolder.horizontalRecyclerView.setNestedScrollingEnabled(false);
        viewHolder.horizontalRecyclerView.setHasFixedSize(false);
        // Makes the reused child adapter rebind all its rows, picking up quantity changes made
        // while the row was off screen.
        adapters.get(position).notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.lunch_order_vertical_item, parent, false);
        return new Holder(row);
    }

    public final class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvItemsHorizontal) RecyclerView horizontalRecyclerView;
        @BindView(R.id.tvDate) FontTextView tvDate;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(this.horizontalRecyclerView.getContext(), RecyclerView.VERTICAL, false));
            this.horizontalRecyclerView.setNestedScrollingEnabled(false);
            // Starts with no adapter; onBindViewHolder attaches the row's child adapter.
            this.horizontalRecyclerView.setAdapter(null);
        }
    }
}

/*
 * Shows a vertical list of lunch boxes, each a date label over a horizontal list of that box's
 * items, and passes item taps up to a BoxActionListener with the inner adapter and both indexes.
 * One LunchMenuHorizontalAdapter per box is created on first bind and kept in horizontalAdapters
 * by box index, so it outlives recycled rows and can be fetched through getHorizontalAdapter. A
 * pending scroll target set through setOuterPosition and setInnerPosition is applied once, when
 * the matching box is bound. Only the box list and the two positions are written to a Parcel.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.LunchBoxObject;
import com.valsato.pk.models.data.LunchData;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

public class LunchMenuVerticalAdapter extends RecyclerView.Adapter<LunchMenuVerticalAdapter.Holder>
        implements Parcelable {

    private Context context;
    private ArrayList<LunchBoxObject> lists;
    private BoxActionListener listener;
    /**
     * Indexed by box position; holds null gaps for boxes not yet bound.
     */
    private ArrayList<LunchMenuHorizontalAdapter> horizontalAdapters = new ArrayList<>();
    /**
     * 999 means no pending scroll; both go back to 999 once the scroll is applied.
     */
    private int innerPosition = 999, outerPosition = 999;
    public static final Creator<LunchMenuVerticalAdapter> CREATOR = new Creator<LunchMenuVerticalAdapter>() {
        @Override
        public LunchMenuVerticalAdapter createFromParcel(Parcel in) {
            return new LunchMenuVerticalAdapter(in);
        }

        @Override
        public LunchMenuVerticalAdapter[] newArray(int size) {
            return new LunchMenuVerticalAdapter[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: box list, inner position, outer position.
     */
    protected LunchMenuVerticalAdapter(Parcel in) {
        lists = in.createTypedArrayList(LunchBoxObject.CREATOR);
        innerPosition = in.readInt();
        outerPosition = in.readInt();
    }

    public LunchMenuHorizontalAdapter getHorizontalAdapter(int position) {
        return horizontalAdapters.get(position);
    }

    private RecyclerView.RecycledViewPool viewPool;

    public int getInnerPosition() {
        return innerPosition;
    }

    public ArrayList<LunchBoxObject> getLists() {
        return lists;
    }

    @Override
    public int getItemCount() {
        return lists != null ? lists.size() : 0;
    }

    public int getOuterPosition() {
        return outerPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull final LunchMenuVerticalAdapter.Holder holder, final int position) {
        final ArrayList<LunchData> items = lists.get(holder.getAdapterPosition())
                .getList();
        holder.tvDate.setText(lists.get(holder.getAdapterPosition())
                .getDate());
        // An inner adapter is built only when none exists for this box. The list is then padded
        // with nulls up to the index, e.g. with two stored adapters and box 4 bound, indexes 2, 3
        // and 4 get null and then 4 gets the new adapter.
        if (horizontalAdapters.size() <= holder.getAdapterPosition() || horizontalAdapters.get(holder.getAdapterPosition()) == null) {
            LunchMenuHorizontalAdapter adapter = new LunchMenuHorizontalAdapter(context, items, holder.getAdapterPosition(), new LunchMenuHorizontalAdapter.ItemActionListener() {

                @Override
                public void onAddClicked(int position, LunchData item, int outerPosition) {
                    // outerPosition is the box index the inner adapter was built with, so the
                    // callback receives the stored adapter for that box.
                    listener.onAddClicked(horizontalAdapters.get(outerPosition), outerPosition, position, item);

                }

                @Override
                public void onItemClicked(int position, LunchData item, AppCompatImageView ivItem, int outerPosition) {
                    listener.onItemClicked(horizontalAdapters.get(outerPosition), outerPosition, position, item, ivItem);

                }
            });
            while (horizontalAdapters.size() <= holder.getAdapterPosition()) {
                horizontalAdapters.add(null);
            }
            horizontalAdapters.set(holder.getAdapterPosition(), adapter);
        }
        try {
            holder.horizontalRecyclerView
                    .setAdapter(horizontalAdapters.get(holder.getAdapterPosition()));
            // The stored adapter is attached to whichever recycled row now shows this box, and
            // notifyDataSetChanged rebinds its items.
            horizontalAdapters.get(holder.getAdapterPosition())
                    .notifyDataSetChanged();

            // When the bound box matches the pending outer position, the inner list scrolls to the
            // inner position with an offset of ValsatoUtils.percentOfScreenWidth(16), and both
            // values are reset so later binds leave the scroll alone. The cast holds because
            // Holder installs a LinearLayoutManager.
            if(getInnerPosition() != 999){
                if(holder.getAdapterPosition()==getOuterPosition()) {
                    ((LinearLayoutManager) holder.horizontalRecyclerView.getLayoutManager()).scrollToPositionWithOffset(getInnerPosition(), ValsatoUtils.percentOfScreenWidth(16));
                    setOuterPosition(999);
                    setInnerPosition(999);
                }

            }
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public LunchMenuVerticalAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lunch_box_vertical_item, parent, false);
        return new Holder(view);
    }

    public final class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        FontTextView tvDate;

        @BindView(R.id.rvItemsHorizontal)
        RecyclerView horizontalRecyclerView;


        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);


            // Each row gets its own horizontal manager; an initial prefetch count of 3 lets up to
            // three inner items be prepared when the outer list brings the row into view.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(horizontalRecyclerView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false);

            layoutManager.setInitialPrefetchItemCount(3);

            horizontalRecyclerView.setLayoutManager(layoutManager);
            // Nested scrolling is off for the inner list, and change animations are off so
            // notifyDataSetChanged redraws items without a crossfade.
            horizontalRecyclerView.setNestedScrollingEnabled(false);
            ((SimpleItemAnimator) horizontalRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Removes any fling listener before PagerSnapHelper is attached on the next line.
            horizontalRecyclerView.setOnFlingListener(null);

            // Each fling settles on a single item; the adapter stays empty until onBindViewHolder
            // attaches the box's stored one.
            new PagerSnapHelper().attachToRecyclerView(horizontalRecyclerView);
            horizontalRecyclerView.setAdapter(null);
        }
    }


    /**
     * The box list is held by reference, so the caller's later changes show here once the adapter
     * is notified.
     */
    public LunchMenuVerticalAdapter(Context activity, ArrayList<LunchBoxObject> lists, BoxActionListener listener) {
        this.lists = lists;
        context = activity;
        this.listener = listener;
        viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setInnerPosition(int innerRvVisiblePosition) {
        this.innerPosition = innerRvVisiblePosition;
    }

    public void setOuterPosition(int outerRvVisiblePosition) {
        this.outerPosition = outerRvVisiblePosition;
    }

    /**
     * Order must match the Parcel constructor; context, listener and the inner adapters are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(lists);
        parcel.writeInt(innerPosition);
        parcel.writeInt(outerPosition);

    }

    public interface BoxActionListener {
        void onAddClicked(LunchMenuHorizontalAdapter adapter, int boxPosition, int itemPosition, LunchData item);

        void onItemClicked(LunchMenuHorizontalAdapter adapter, int boxPosition, int itemPosition, LunchData item, ImageView iv);
    }
}

/*
 * Feeds a RecyclerView of trip rows from a list of TripHistoryData, inflating inprogress_item for
 * each holder and filling its views in onBindViewHolder. Rows alternate white and light gray by
 * position, blank fields fall back to placeholder text, and cancelled trips hide the right-hand
 * image. A tap on a row goes to the OnRideClickListener given through setClickListener, with the
 * tapped position and the trip at it, so the listener must be set before rows can be tapped.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.TripHistoryData;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * Adapter for in progress rides.
 */

public class InProgressRideHistoryAdapter extends RecyclerView.Adapter<InProgressRideHistoryAdapter.ItemHolder> {

    private Context context;
    /**
     * Held as passed in, not copied; getItemCount, every bind and every tap read this same list.
     */
    private ArrayList<TripHistoryData> trips;
    private OnRideClickListener clickListener;

    public InProgressRideHistoryAdapter(Context context, ArrayList<TripHistoryData> listData) {
        this.trips = listData;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Even positions are white and odd ones gray, so rows 0, 1, 2 come out white, gray, white;
        // both branches set a color because holders are reused across positions.
        if (position % 2 == 0) {
            holder.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_light1));
        }
        TripHistoryData data = trips.get(position);

        // The match ignores case, so "cancelled" also hides the image; INVISIBLE keeps its space
        // so the row does not shift, and getStatus must not be null here.
        if (!data.getStatus().equalsIgnoreCase("Cancelled")) {
            holder.ivRight.setVisibility(View.VISIBLE);
        } else {
            holder.ivRight.setVisibility(View.INVISIBLE);
        }

        // isNotBlank is false for null, empty or whitespace-only values, which all show the
        // not-available text instead of being parsed.
        if (StringUtils.isNotBlank(data.getCreated_at())) {
            holder.tvDateTime.setText(AppUtils.reformatDateUtc(data.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "MMM dd, hh:mm a"));
        } else {
            holder.tvDateTime.setText(R.string.not_available);
        }

        if (StringUtils.isNotBlank(data.getStartAddress())) {
            holder.tvPickupTitle.setText(data.getStartAddress());
        } else {
            holder.tvPickupTitle.setText(R.string.not_available);
        }

        if (StringUtils.isNotBlank(data.getEndAddress())) {
            holder.tvDropOffAddress.setText(data.getEndAddress());
            holder.tvDropOffAddress.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));

        } else {
            // A missing drop-off shows the prompt in dark red; the other branch sets the primary
            // color back, which a reused holder needs after showing a red row.
            holder.tvDropOffAddress.setText(R.string.enter_drop_off_placeholder);
            holder.tvDropOffAddress.setTextColor(ContextCompat.getColor(context, R.color.dark_red));
        }

        if(StringUtils.isNotBlank(data.getOrder_no())) {
            // The order number is put into the order_number_job format string, and the vertical
            // line shows and hides together with it.
            holder.tvOrderNo.setText(String.format(context.getString(R.string.order_number_job), data.getOrder_no()));
            holder.verticalLine.setVisibility(View.VISIBLE);
            holder.tvOrderNo.setVisibility(View.VISIBLE);
        }else{
            holder.verticalLine.setVisibility(View.INVISIBLE);
            holder.tvOrderNo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    @NonNull
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inprogress_item, parent, false);
        return new ItemHolder(view);
    }

    public void setClickListener(OnRideClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDateTime)
        FontTextView tvDateTime;

        @BindView(R.id.tvOrderNo)
        FontTextView tvOrderNo;

        @BindView(R.id.tvPickupTitle)
        FontTextView tvPickupTitle;

        @BindView(R.id.mainLayout)
        LinearLayout mainLayout;

        @BindView(R.id.tvDropOffAddress)
        FontTextView tvDropOffAddress;

        @BindView(R.id.ivRight)
        ImageView ivRight;

        @BindView(R.id.verticalLine)
        View verticalLine;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getLayoutPosition is read at tap time rather than at creation, since a holder is
            // rebound to other positions as it is recycled.
            itemView.setOnClickListener(v -> clickListener.onRideClick(getLayoutPosition(), v, trips.get(getLayoutPosition())));
        }
    }

    /**
     * Receives the tapped row's layout position, the tapped view, and the trip at that position.
     */
    public interface OnRideClickListener {
        void onRideClick(int position, View view, TripHistoryData data);
    }
}

/*
 * Shows a list of bookings, each either a trip or another booking kind, in rows inflated from
 * inprogress_bookings_item. onCreateViewHolder builds a row whose ViewHolder binds the views and
 * attaches a click handler. onBindViewHolder fills the trip number, date and icon from the model
 * at that position. Clicks go to the listener given to setItemClickListener, with the row
 * position, the clicked view and that row's model.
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
import com.valsato.pk.models.data.MojoodaTripModel;
import com.valsato.pk.models.data.TripHistoryData;
import com.valsato.pk.models.response.MuqararaData;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MojoodaAdapter extends RecyclerView.Adapter<MojoodaAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;
    /**
     * Holds the caller's list itself, not a copy, and reads it on every bind, count and click.
     */
    private List<MojoodaTripModel> tripList;

    public MojoodaAdapter(ArrayList<MojoodaTripModel> data) {
        this.tripList = data;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        MojoodaTripModel model = tripList.get(position);
        // The model's own icon is set first. For TRIP rows the status chain below overwrites it,
        // so it stays only for the other types.
        holder.ivServiceTypeIcon.setImageResource(model.getIcon());
        // Any type other than TRIP, compared without case, is read as booking data from
        // getMuqararaResponse.
        if (model.getType().equalsIgnoreCase("TRIP")) {
            TripHistoryData tripData = model.getHistoryResponse();
            holder.tripNoTv.setText(tripData.getTripNo());
            // A blank or missing creation time shows N/A. Otherwise the timestamp in the
            // millisecond pattern goes through reformatDateUtc and is shown as day, short month
            // and 12-hour time.
            if (StringUtils.isNotBlank(tripData.getCreated_at()))
                holder.dateTv.setText(ValsatoUtils.reformatDateUtc(tripData.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "dd MMM, hh:mm a"));
            else
                holder.dateTv.setText("N/A");

            // The icon is picked from the trip status code, falling back to the trip type
            int tripStatus = tripData.getTrip_status_code();
            // Tests run top to bottom and the first match wins. For example, a status of 25 with a
            // trip type containing Courier gets the courier icon, not the mart icon, because the
            // courier test comes first. isCancellableStatus is only asked about codes that no
            // earlier test catches.
            if (tripStatus == 22
                    || tripStatus == 21
                    || tripStatus == 31) {
                holder.ivServiceTypeIcon.setImageResource(R.drawable.ic_delivery);
            } else if (tripStatus == 23) {
                holder.ivServiceTypeIcon.setImageResource(R.drawable.ic_ride);
            } else if (tripStatus == 10) {
                holder.ivServiceTypeIcon.setImageResource(R.drawable.ic_courier);
            } else if (tripStatus == 26 || StringUtils.containsIgnoreCase(tripData.getTrip_type(), "Courier")) {
                holder.ivServiceTypeIcon.setImageResource(R.drawable.ic_courier);
            } else if (tripStatus == 25) {
                holder.ivServiceTypeIcon.setImageResource(R.drawable.icon_mart);
            } else if (ValsatoUtils.isCancellableStatus(tripStatus)) {
                holder.ivServiceTypeIcon.setImageResource(R.drawable.icon_valsato_cash);
            } else {
                holder.ivServiceTypeIcon.setImageResource(R.drawable.ic_ride);
            }
        } else {
            MuqararaData tripData = model.getMuqararaResponse();
            holder.tripNoTv.setText(tripData.getBooking_no());
            // Non-trip dates use a pattern with a zone offset and go through reformatDate instead
            // of the UTC variant.
            if (StringUtils.isNotBlank(tripData.getDt()))
                holder.dateTv.setText(ValsatoUtils.reformatDate(tripData.getDt(), "yyyy-MM-dd'T'HH:mm:ssZ", "dd MMM, hh:mm a"));
            else
                holder.dateTv.setText("N/A");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inprogress_bookings_item, parent, false);
        return new ViewHolder(v);
    }

    public void setItemClickListener(OnItemClickListener myOnItemClickListener) {
        this.itemClickListener = myOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return tripList.size();
    }

    public interface OnItemClickListener {

        void onItemClick(int position, View v, MojoodaTripModel mojoodaTripModel);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tripNoTv)
        FontTextView tripNoTv;

        @BindView(R.id.dateTv)
        FontTextView dateTv;

        @BindView(R.id.ivServiceTypeIcon)
        ImageView ivServiceTypeIcon;

        ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is -1 (NO_POSITION) while the row is not laid out. That
                    // case and an empty list are skipped, so get never receives an invalid index.
                    if (!tripList.isEmpty() && getLayoutPosition() > -1) {
                        itemClickListener.onItemClick(getLayoutPosition(), v, tripList.get(getLayoutPosition()));
                    }
                }
            });
        }
    }

}

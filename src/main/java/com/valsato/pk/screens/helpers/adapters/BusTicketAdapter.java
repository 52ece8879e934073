/*
 * Lists bus ticket results with operator logo, departure and arrival times, bus type and fare,
 * alternating two row backgrounds. The constructor and replaceTickets copy the given tickets into
 * the adapter's own list, so later edits to the caller's list do not reach it. The logo URL is the
 * asset base URL, read once from PreferenceStore at construction, followed by each ticket's icon
 * path. clearTickets and replaceTickets change the list without notifying RecyclerView, so the
 * caller has to call a notify method for the rows to redraw.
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

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.response.BusTicketApiData;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

import org.apache.commons.lang.StringUtils;

public class BusTicketAdapter extends RecyclerView.Adapter<BusTicketAdapter.ItemHolder> {

    /**
     * The application context from PassengerApp is used for drawables and image loading instead of
     * a context passed in.
     */
    private Context context = PassengerApp.getAppContext();
    private BusTicketClickListener itemClickListener;
    private ArrayList<BusTicketApiData> tickets = new ArrayList<>();
    private String assetsBaseUrl;

    public interface BusTicketClickListener {
        void onItemClick(int position, View v, BusTicketApiData busTicketApiData);
    }

    public BusTicketAdapter(ArrayList<BusTicketApiData> busTicketApiData, BusTicketClickListener itemClickListener) {
        tickets.addAll(busTicketApiData);
        this.itemClickListener = itemClickListener;
        // Read once here; a base URL changed later in PreferenceStore is not picked up by this
        // adapter.
        assetsBaseUrl = PreferenceStore.getPassengerKeyValueData().getAssets_base_url();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCompanyLogo)
        ImageView ivCompanyLogo;

        @BindView(R.id.tvDepartTime)
        FontTextView tvDepartTime;

        @BindView(R.id.tvArrivalTime)
        FontTextView tvArrivalTime;

        @BindView(R.id.tvSeatType)
        AutofitTextView tvSeatType;

        @BindView(R.id.tvTotalPrice)
        FontTextView tvTotalPrice;

        @BindView(R.id.llMainLay)
        LinearLayout llMainLay;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The ticket is read from this adapter's own copied list, by adapter position,
                    // while the listener receives the layout position.
                    itemClickListener.onItemClick(getLayoutPosition(), v, tickets.get(getAdapterPosition()));
                }
            });
        }
    }

    private String formatTime(String time) {
        String formatedTime = "";
        // StringUtils.isNotBlank is false for null, empty and whitespace-only input, so all three
        // return an empty string without calling reformatDate.
        if (!StringUtils.isNotBlank(time)) {
            return formatedTime;
        }
        formatedTime = AppUtils.reformatDate(time, "dd/mm/yyyy HH:mm:ss", "HH:mm");
        return formatedTime;
    }

    public void clearTickets() {
        this.tickets.clear();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        // Even positions get the bordered background and odd ones the white one with gray sides:
        // rows 0 and 2 match, rows 1 and 3 match.
        final BusTicketApiData data = tickets.get(position);

        // alternate row backgrounds
        if(position%2==0)
            holder.llMainLay.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_border_three_sides));
        else holder.llMainLay.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_white_bg_three_sides_gray));

        // The placeholder resource is passed along with the URL built from assetsBaseUrl and the
        // ticket's icon path.
        AppUtils.loadImageWithPlaceholderRes(context, holder.ivCompanyLogo, R.drawable.bus_ticket_place_holder, assetsBaseUrl + data.getIcon_path());
        // Departure and arrival times are set as the ticket returns them, not passed through
        // formatTime.
        holder.tvDepartTime.setText(data.getDepartureTime());
        holder.tvArrivalTime.setText(data.getArrivalTime());
        holder.tvSeatType.setText(data.getBus_type());
        holder.tvTotalPrice.setText(data.getFare());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (tickets.size() != 0) {
            count = tickets.size();
        }
        return count;
    }

    @NonNull
    @Override
    public BusTicketAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bus_ticket_item_one, viewGroup, false);
        return new ItemHolder(view);
    }

    /**
     * The list is emptied before the copy, so the result holds exactly the passed tickets with
     * none of the old ones.
     */
    public void replaceTickets(ArrayList<BusTicketApiData> tickets) {
        clearTickets();
        this.tickets.addAll(tickets);
    }

    public void setItemClickListener(BusTicketClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

/*
 * Shows air ticket search results in a RecyclerView, one row per AirTicketApi, with airline logo,
 * outbound times and route codes, an optional return block, and total price. onCreateViewHolder
 * inflates a row and builds an ItemHolder, which binds its views and installs a click handler;
 * onBindViewHolder then fills those views from the ticket at the given position. The adapter keeps
 * the list it was given by reference and never calls a notify method itself, so a caller that
 * changes that list has to notify RecyclerView. Row taps go to the listener passed to the
 * constructor or later replaced through setItemClickListener.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.AirTicketApi;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

public class AirTicketAdapter extends RecyclerView.Adapter<AirTicketAdapter.ItemHolder> {
    private Context context;
    private AirTicketClickListener itemClickListener;
    /**
     * Left package-private so ItemHolder can read it through getOuterAdapter when forwarding a
     * click.
     */
    ArrayList<AirTicketApi> tickets;

    public AirTicketAdapter(Context context, ArrayList<AirTicketApi> tickets, AirTicketClickListener itemClickListener) {
        this.context = context;
        this.tickets = tickets;
        this.itemClickListener = itemClickListener;
    }
    public interface AirTicketClickListener {
        void onItemClick(int position, View v, AirTicketApi airTicketApi);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Picks the airline logo by outbound airline code. Any code other than these four clears
        // the logo.
        switch (tickets.get(position).getOutboundLeg().getFlightDetails().getFlightAirlineCode()) {

            case "ER":
                holder.ivCompanyLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.serene));
                break;
            case "PK":
                holder.ivCompanyLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pia));
                break;
            case "PA":
                holder.ivCompanyLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.airblue));
                break;
            case "NL":
                holder.ivCompanyLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shaheen_air));
                break;
            default:
                holder.ivCompanyLogo.setImageDrawable(null);
                break;
        }
        // INVISIBLE rather than GONE keeps the return block's space, so one-way and return rows
        // lay out at the same height.
        if (tickets.get(position).getInboundLeg() == null) {
            holder.llReturn.setVisibility(View.INVISIBLE);
        } else {
            holder.llReturn.setVisibility(View.VISIBLE);
            if (tickets.get(position).getInboundLeg() != null) {
                // Route text is origin code, a hyphen, then destination code, with no spaces
                // around the hyphen.
                String returnFrom = tickets.get(position).getInboundLeg().getFlightDetails().getFlightOriginCode();
                String returnTo = tickets.get(position).getInboundLeg().getFlightDetails().getFlightDestinationCode();
                holder.tvToFromCodeReturn.setText(returnFrom + "-" + returnTo);
                // Both inbound times are converted by AppUtils.reformatDate from the input pattern
                // to HH:mm, then joined with " - " as departure then arrival.
                String startingPointTime = AppUtils.reformatDate(tickets.get(position).getInboundLeg().getFlightDetails().getFlightDepartureDate(), "dd/mm/yyyy HH:mm:ss", "HH:mm");
                String destinationTime = AppUtils.reformatDate(tickets.get(position).getInboundLeg().getFlightDetails().getFlightArrivalDate(), "dd/mm/yyyy HH:mm:ss", "HH:mm");
                holder.tvReturnTime.setText(startingPointTime + " - " + destinationTime);
            }
        }
        // The outbound views are only set when an outbound leg exists; otherwise a recycled row
        // keeps the text from the ticket it showed before.
        if (tickets.get(position).getOutboundLeg() != null) {
            String flightCode = tickets.get(position).getOutboundLeg().getFlightDetails().getFlightOriginCode();
            String flightDest = tickets.get(position).getOutboundLeg().getFlightDetails().getFlightDestinationCode();
            holder.tvToFromCodeDepart.setText(flightCode + "-" + flightDest);
            String st = AppUtils.reformatDate(tickets.get(position).getOutboundLeg().getFlightDetails().getFlightDepartureDate(), "dd/mm/yyyy HH:mm:ss", "HH:mm");
            String dt = AppUtils.reformatDate(tickets.get(position).getOutboundLeg().getFlightDetails().getFlightArrivalDate(), "dd/mm/yyyy HH:mm:ss", "HH:mm");
            holder.tvDepartTime.setText(st + " - " + dt);
        }
        // The amount string from AppUtils.formatAmount is shown after a fixed "Rs. " prefix.
        holder.tvTotalPrice.setText("Rs. " + AppUtils.formatAmount(tickets.get(position).getPrice()));
    }

    @Override
    public AirTicketAdapter.ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed so the row root gets its layout params, with attachToRoot false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.air_ticket_item, viewGroup, false);
        return new AirTicketAdapter.ItemHolder(view);
    }

    public void setItemClickListener(AirTicketAdapter.AirTicketClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // The count equals tickets.size(); an empty list gives 0 and RecyclerView draws no rows.
        if (tickets.size() != 0) {
            count = tickets.size();
        }
        return count;
    }

    /**
     * Its view fields are assigned by the generated ViewBinding class when ButterKnife.bind runs
     * in the constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCompanyLogo)
        ImageView ivCompanyLogo;

        @BindView(R.id.tvDepartTime)
        FontTextView tvDepartTime;

        @BindView(R.id.tvToFromCodeDepart)
        FontTextView tvToFromCodeDepart;

        @BindView(R.id.tvReturnTime)
        FontTextView tvReturnTime;

        @BindView(R.id.tvToFromCodeReturn)
        FontTextView tvToFromCodeReturn;

        @BindView(R.id.tvTotalPrice)
        AutoFitFontTextView tvTotalPrice;

        @BindView(R.id.llReturn)
        LinearLayout llReturn;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder no longer maps to an item, for example after
                    // removal, so the tap is dropped.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The listener gets the layout position, but the ticket is looked up by
                    // adapter position; the two can differ while an update is still pending.
                    itemClickListener.onItemClick(getLayoutPosition(), v, getOuterAdapter().tickets.get(adapterPosition));
                }
            });
        }


        /**
         * Returns the enclosing adapter instance whose tickets list the click handler reads.
         */
        final AirTicketAdapter getOuterAdapter() {
            return AirTicketAdapter.this;
        }
    }
}

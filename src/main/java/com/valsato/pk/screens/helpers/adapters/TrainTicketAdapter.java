/*
 * Lists train tickets with the name, stop count, fare, travel time, and arrival and departure
 * times from each TrainTicketApiData, plus the arrival and departure city names the caller sets
 * once for all rows. The adapter copies incoming tickets into its own list, and setTickets and
 * clearTickets change that list without notifying, so the caller must notify for changes to
 * appear. On tap, the holder copies the adapter's departure city, arrival city and date onto the
 * tapped ticket before passing it to the listener, so those setters must run before the user taps.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.TrainTicketApiData;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

import org.apache.commons.lang.StringUtils;

public class TrainTicketAdapter extends RecyclerView.Adapter<TrainTicketAdapter.ItemHolder> {
    private ArrayList<TrainTicketApiData> tickets;
    private TrainTicketClickListener itemClickListener;
    private String date;
    private String arrivalCity;
    private String departureCity;

    public TrainTicketAdapter(ArrayList<TrainTicketApiData> tickets, TrainTicketClickListener myItemClickListener) {
        // Copying into a new list means later changes to the caller's list do not show here; only
        // setTickets replaces the contents.
        this.tickets = new ArrayList<>();
        this.tickets.addAll(tickets);
        this.itemClickListener = myItemClickListener;
    }


    /**
     * Returns "" unless StringUtils.isNotBlank holds for data. Otherwise the value is reformatted to hours
     * and minutes.
     */
    private String formatTime(String data) {
        String formattedDate = "";
        if (StringUtils.isNotBlank(data)) {
            formattedDate = AppUtils.reformatDate(data, "dd/mm/yyyy HH:mm:ss", "HH:mm");
        }
        return formattedDate;
    }

    @Override
    public int getItemCount() {
        // Both branches give tickets.size(), so an empty list yields no rows.
        return (tickets.size() == 0) ? 0 : tickets.size();
    }

    /**
     * Empties the adapter's own copy; the caller's list is untouched.
     */
    public void clearTickets() {
        tickets.clear();
    }

    @Override
    public void onBindViewHolder(TrainTicketAdapter.ItemHolder holder, int position) {
        TrainTicketApiData data = tickets.get(position);
        holder.tvName.setText(data.getName());
        holder.tvStopsCount.setText(data.getStopsCount());
        holder.tvTotalPrice.setText(data.getFare());
        holder.tvTravelTime.setText(data.getTravelTime());
        holder.tvArrivalTime.setText(data.getArrivalTime());
        // arrivalCity and departureCity are the same on every row and stay null until their
        // setters run, which leaves these labels empty.
        holder.tvArrivalCity.setText(arrivalCity);
        holder.tvDepartureTime.setText(data.getDepartureTime());
        holder.tvDepartureCity.setText(departureCity);
    }


    @Override
    public TrainTicketAdapter.ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.train_bus_ticket_item_one, viewGroup, false);
        return new TrainTicketAdapter.ItemHolder(view);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setArrivalCity(String toDestinationName) {
        arrivalCity = toDestinationName;
    }

    /**
     * Clearing and then adding keeps the same list instance that the click handler reads from.
     */
    public void setTickets(ArrayList<TrainTicketApiData> tickets) {
        clearTickets();
        this.tickets.addAll(tickets);
    }

    public void setItemClickListener(TrainTicketClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDepartureCity(String sourceCity) {
        departureCity = sourceCity;
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        FontTextView tvName;
        @BindView(R.id.tvTotalPrice)
        FontTextView tvTotalPrice;
        @BindView(R.id.tvDepartureTime)
        FontTextView tvDepartureTime;
        @BindView(R.id.tvDepartureCity)
        FontTextView tvDepartureCity;
        @BindView(R.id.tvArrivalTime)
        FontTextView tvArrivalTime;
        @BindView(R.id.tvArrivalCity)
        FontTextView tvArrivalCity;
        @BindView(R.id.tvStopsCount)
        FontTextView tvStopsCount;
        @BindView(R.id.tvTravelTime)
        AutofitTextView tvTravelTime;



        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row being removed or not yet laid out reports NO_POSITION (-1), and
                    // returning here keeps the lookups below from indexing at -1.
                    if (ItemHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // These writes change the ticket object held in the list, so the values stay
                    // on it after the click.
                    tickets.get(ItemHolder.this.getAdapterPosition()).setDepartureCity(departureCity);
                    tickets.get(ItemHolder.this.getAdapterPosition()).setArrivalCity(arrivalCity);
                    tickets.get(ItemHolder.this.getAdapterPosition()).setDate(date);
                    // The listener receives the layout position, while the ticket is taken by
                    // adapter position; the two can differ while updates are pending.
                    itemClickListener.onItemClick(getLayoutPosition(), view, tickets.get(ItemHolder.this.getAdapterPosition()));

                }
            });

        }
    }

    public interface TrainTicketClickListener {
        void onItemClick(int position, View view, TrainTicketApiData trainTicketData);
    }
}

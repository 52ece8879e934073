/*
 * Lists a train's seat classes, each row showing the class name, the price and an icon chosen from
 * the class name, with backgrounds alternating by position. Drawables come from the application
 * context taken from PassengerApp at construction rather than from the parent view. Each
 * ItemHolder forwards taps, with the tapped row's seat data, to itemClickListener, which
 * setItemClickListener can swap at any time. The seats list is kept as passed in.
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

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.BusTrainSeatData;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class TrainSeatAdapter extends RecyclerView.Adapter<TrainSeatAdapter.ItemHolder> {
    private ArrayList<BusTrainSeatData> seats;
    private TrainSeatClickListener itemClickListener;
    private Context context;

    public TrainSeatAdapter(ArrayList<BusTrainSeatData> seats, TrainSeatClickListener myItemClickListener) {
        this.context = PassengerApp.getAppContext();
        this.seats = seats;
        this.itemClickListener = myItemClickListener;
    }

    @Override
    public void onBindViewHolder(TrainSeatAdapter.ItemHolder holder, int position) {
        BusTrainSeatData data = seats.get(position);
        holder.tvClass.setText(data.getSeatClass());
        // The price text comes from getTotalPriceNoFilter and is shown as returned.
        holder.tvPrice.setText(data.getTotalPriceNoFilter());
        // When StringUtils.containsIgnoreCase holds for the class and "Seat", the economy seat icon is used. Every
        // other class shows the berth icon.
        if (StringUtils.containsIgnoreCase(data.getSeatClass(), "Seat")){
            holder.ivSeat.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.economy_seat));
        } else {
            holder.ivSeat.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.berth_with_stairs));
        }

        // Even positions get the bordered background and odd ones the white-background variant;
        // position 3 gives 3 % 2 = 1, so it gets the white one.
        if (position % 2 == 0) {
            holder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_border_three_side_new));
        } else {
            holder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_border_three_side_white_bg));
        }
    }


    @Override
    public TrainSeatAdapter.ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.train_bus_ticket_item_two, viewGroup, false);
        return new TrainSeatAdapter.ItemHolder(view);
    }

    public void setItemClickListener(TrainSeatClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Both branches give seats.size(), so an empty list yields no rows.
        return (seats.size() == 0) ? 0 : seats.size();
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivSeat)
        ImageView ivSeat;
        @BindView(R.id.tvClass)
        FontTextView tvClass;
        @BindView(R.id.tvPrice)
        FontTextView tvPrice;
        @BindView(R.id.llMain)
        LinearLayout llMain;


        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position argument is the layout position, while the data comes from the
                    // adapter position; the two can differ while adapter updates are still waiting
                    // for layout.
                    itemClickListener.onItemClick(getLayoutPosition(), view, seats.get(ItemHolder.this.getAdapterPosition()));

                }
            });

        }
    }

    /**
     * Receives the row position, the clicked view and that row's seat data.
     */
    public interface TrainSeatClickListener {
        void onItemClick(int position, View view, BusTrainSeatData data);
    }
}

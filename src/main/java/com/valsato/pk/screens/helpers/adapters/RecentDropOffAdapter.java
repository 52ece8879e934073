/*
 * Shows recent drop-off places as fixed-size square cards that hold the address and a shared
 * tinted reload icon. Each tap is reported with the position, the tapped view and the place. The
 * list passed in is kept and refilled in place by replacePlaces. Where each card sits within its
 * frame depends on its position. The click listener can be swapped after rows exist, because
 * holders read the adapter's field at tap time.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

public class RecentDropOffAdapter extends RecyclerView.Adapter<RecentDropOffAdapter.ItemHolder> {


    /**
     * Assigned at declaration, so it is ready before the constructor body uses it for tinting and
     * for the dimension lookup.
     */
    private Context context = PassengerApp.getAppContext();
    private ArrayList<PlacesResult> places;
    private RecentDropOffClickListener itemClickListener;
    private Drawable reloadIcon;
    private int itemSize;

    public RecentDropOffAdapter(ArrayList<PlacesResult> places, RecentDropOffClickListener myOnItemClickListener) {
        this.places = places;
        this.itemClickListener = myOnItemClickListener;
        // The icon is tinted once, and the same Drawable object is set on every row.
        reloadIcon = ValsatoUtils.tintDrawableRes(context, R.drawable.ic_reload_grey, R.color.black);
        // getDimension returns a float in pixels, and the cast drops the fraction; for example,
        // 170.5 becomes 170.
        itemSize = (int) context.getResources().getDimension(R.dimen._68sdp);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentDropOffAdapter.ItemHolder holder, int position) {
        PlacesResult locationResult = places.get(position);
        // First card aligns left, third card right, the rest are centered
        FrameLayout.LayoutParams cards;
        // Each bind builds new params of itemSize by itemSize, so recycled rows get both the
        // square size and the gravity for their new position.
        if (position == 0) {
            cards = new FrameLayout.LayoutParams(itemSize, itemSize);
            cards.gravity = Gravity.LEFT;
            holder.llMain.setLayoutParams(cards);
        } else if (position == 2) {
            cards = new FrameLayout.LayoutParams(itemSize, itemSize);
            cards.gravity = Gravity.RIGHT;
            holder.llMain.setLayoutParams(cards);
        } else {
            cards = new FrameLayout.LayoutParams(itemSize, itemSize);
            cards.gravity = Gravity.CENTER;
            holder.llMain.setLayoutParams(cards);
        }
        holder.tvAddress.setText(locationResult.address);
        holder.ivRecent.setImageDrawable(reloadIcon);
    }


    @NonNull
    @Override
    public RecentDropOffAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_drop_off, parent, false);
        return new ItemHolder(rowItem);
    }

    public void setItemClickListener(RecentDropOffClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        if (places.size() != 0) {
            return places.size();
        } else {
            return 0;
        }
    }

    public void replacePlaces(ArrayList<PlacesResult> results) {
        // Results are copied in after the list is cleared. A null argument makes addAll throw, and
        // passing the adapter's own list would leave it empty.
        places.clear();
        places.addAll(results);
        notifyDataSetChanged();
    }

    public interface RecentDropOffClickListener {
        void onItemClick(int position, View view, PlacesResult result);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.ivRecent)
        ImageView ivRecent;

        @BindView(R.id.tvAddress)
        FontTextView tvAddress;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                handleClick(view);
            });
        }

        private void handleClick(View view) {
            // getAdapterPosition returns -1 while a row is being removed or while a data change is
            // waiting for layout, so such taps are dropped. The reported position is the layout
            // position, while the place is fetched by adapter position.
            if (getAdapterPosition() >= 0) {
                itemClickListener.onItemClick(getLayoutPosition(), view, places.get(getAdapterPosition()));
            }
        }
    }
}

/*
 * Lists place suggestions, each row showing the structured main text and a shortened description.
 * The constructor copies the given list, while updatePredictions takes the caller's list itself
 * and redraws every row. Row clicks go to OnItemClickListener with the position, the row view and
 * the Predictions object at that position.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.Predictions;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

public class PlacesAutoAdapter extends RecyclerView.Adapter<PlacesAutoAdapter.ItemHolder> {

    private OnItemClickListener itemClickListener;
    private ArrayList<Predictions> predictions;

    public PlacesAutoAdapter(ArrayList<Predictions> predictions, OnItemClickListener itemClickListener) {
        // Copying means later changes to the caller's list do not reach this adapter until
        // updatePredictions is called.
        this.predictions = new ArrayList<>();
        this.predictions.addAll(predictions);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.placeNameTv.setText(predictions.get(position).getStructured_formatting().getMain_text());
        holder.placeAddressTv.setText(ValsatoUtils.shortenAddress(predictions.get(position).getDescription()));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_places, parent, false);
        return new ItemHolder(v);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return predictions.size() != 0 ? predictions.size() : 0;
    }

    public void updatePredictions(ArrayList<Predictions> predictions) {
        this.predictions = predictions;
        // notifyDataSetChanged rebinds all visible rows, since the old and new lists are not
        // compared.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onItemClick(int position, View v, Predictions predictions);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.placeNameTv)
        TextView placeNameTv;

        @BindView(R.id.placeAddressTv)
        TextView placeAddressTv;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on a row whose adapter position is still pending, such as right after
                    // updatePredictions, are ignored, so get never receives -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(getAdapterPosition(), v, predictions.get(getAdapterPosition()));
                }
            });
        }
    }

}

/*
 * Lists insurance services as bima_services_item rows, each a single radio button labelled with
 * the service name and checked from the model's isChecked flag. A row tap only passes its layout
 * position to OnServiceSelectedListener. The adapter keeps no selection of its own, so a button's
 * state changes only when the list data changes and rows are bound again.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.InsuranceData;

import java.util.ArrayList;

public class InsuranceServicesAdapter extends RecyclerView.Adapter<InsuranceServicesAdapter.ViewHolder> {

    boolean checkEnabled = false;
    /**
     * Given in the constructor and called on every row tap, so it must not be null.
     */
    OnServiceSelectedListener listener;
    private Context context;
    private ArrayList<InsuranceData> services;

    public InsuranceServicesAdapter(Context context, ArrayList<InsuranceData> listData, OnServiceSelectedListener onCheckChangeListner) {
        this.services = listData;
        this.context = context;
        this.listener = onCheckChangeListner;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.radServices.setText(services.get(position).getName());
        // Set on every bind so a recycled holder does not keep the previous row's check.
        viewHolder.radServices.setChecked(services.get(position).isChecked());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bima_services_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return services.size();
    }


    public interface OnServiceSelectedListener {
        void onServiceSelected(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radBimaServices)
        RadioButton radServices;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Not clickable, so the button cannot toggle itself and the row's listener gets the
            // tap.
            radServices.setClickable(false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, since recycling moves holders between
                    // positions.
                    listener.onServiceSelected(getLayoutPosition());

                }
            });
        }
    }
}

/*
 * Binds each JsonObject of the list into a grid cell of the given layout, reusing convertView when
 * one is offered. Only the object's first member is shown, with its name in tvTitle and its value
 * in priceTv. An empty or null object leaves both fields blank.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import java.util.List;
import java.util.Map;

/**
 * The vendors' courier rates in the rates grid. Each entry of CourierRates.getData() is read as
 * one vendor's rate: the member's name is the vendor, its value the rate.
 */
public class VendorGridAdapter extends ArrayAdapter<JsonObject> {

    private final int layoutRes;

    public VendorGridAdapter(Context context, int layoutRes, List<JsonObject> vendors) {
        super(context, layoutRes, vendors);
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        FontTextView tvTitle = view.findViewById(R.id.tvTitle);
        FontTextView priceTv = view.findViewById(R.id.priceTv);
        // The texts are cleared first because a reused cell would otherwise keep the previous
        // vendor's texts when this object has no members.
        tvTitle.setText("");
        priceTv.setText("");
        JsonObject vendor = getItem(position);
        if (vendor != null) {
            for (Map.Entry<String, JsonElement> rate : vendor.entrySet()) {
                tvTitle.setText(rate.getKey());
                // A primitive prints without JSON quotes, so {"Express": "250"} shows 250; objects
                // and arrays print as JSON text.
                priceTv.setText(rate.getValue().isJsonPrimitive() ? rate.getValue().getAsString() : rate.getValue().toString());
                break;
            }
        }
        return view;
    }
}

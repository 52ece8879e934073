/*
 * Feeds a spinner from the caller's city list, which is read directly rather than copied. Rows are
 * inflated from air_ticket_spinner_item, and item ids are simply the positions.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valsato.pk.R;
import com.valsato.pk.models.data.CitiesData;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

import java.util.ArrayList;

/**
 * Spinner adapter over the cities of a ticket search's results screen, showing each city's name; the last row has no divider.
 */
public class CitiesSpinnerAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<CitiesData> cities;

    public CitiesSpinnerAdapter(Context context, ArrayList<CitiesData> list) {
        cities = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int i) {
        return cities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call and the passed view is never reused, so every row
        // starts from the layout's defaults.
        view = inflater.inflate(R.layout.air_ticket_spinner_item, viewGroup, false);
        AutoFitFontTextView title = view.findViewById(R.id.tv_item);
        title.setText(cities.get(i).getName());
        // INVISIBLE keeps the divider's height, so all rows match; for a list of four cities, only
        // position 3 hides its line.
        view.findViewById(R.id.singleViewLine).setVisibility(i == cities.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        return view;
    }
}

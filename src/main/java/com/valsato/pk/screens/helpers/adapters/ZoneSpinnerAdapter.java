/*
 * Lists zones in a spinner by their English names, inflating air_ticket_spinner_item for every row
 * and hiding the divider under the last row.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valsato.pk.R;
import com.valsato.pk.models.data.ZoneData;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

import java.util.ArrayList;

public class ZoneSpinnerAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference; rows read getEnglishName from each entry.
     */
    private ArrayList<ZoneData> zones;

    public ZoneSpinnerAdapter(Context applicationContext, ArrayList<ZoneData> list) {
        zones = list;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return zones.size();
    }

    @Override
    public Object getItem(int i) {
        return zones.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows report id 0 regardless of zone.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call; the recycled view is not reused.
        view = inflater.inflate(R.layout.air_ticket_spinner_item, null);
        AutoFitFontTextView title = view.findViewById(R.id.tv_item);
        title.setText(zones.get(i).getEnglishName());
        // The divider is hidden for the last zone only; with 5 zones, that is index 4.
        if (i == zones.size() - 1) {
            view.findViewById(R.id.singleViewLine).setVisibility(View.INVISIBLE);
        } else {
            view.findViewById(R.id.singleViewLine).setVisibility(View.VISIBLE);
        }
        return view;
    }
}

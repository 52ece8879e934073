/*
 * Shows a list of strings as rows, each with a divider line that is hidden under the last row.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

import java.util.ArrayList;

public class LunchTimeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied.
     */
    private ArrayList<String> items;

    public LunchTimeAdapter(Context applicationContext, ArrayList<String> list) {
        items = list;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on each call instead of reusing the recycled view, so each row is set
        // up from scratch.
        view = inflater.inflate(R.layout.lunch_time_single_item, null);
        AutoFitFontTextView title = view.findViewById(R.id.tv_item);
        title.setText(items.get(i));
        // Hides the divider for the final index only; with 3 items, that is index 2.
        if (i == items.size() - 1) {
            view.findViewById(R.id.singleViewLine).setVisibility(View.INVISIBLE);
        } else {
            view.findViewById(R.id.singleViewLine).setVisibility(View.VISIBLE);
        }
        return view;
    }
}

/*
 * Fills a spinner with plain strings, inflating single_string_spinner_item for every row and
 * hiding the divider under the last one.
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

public class StringSpinnerAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied.
     */
    private ArrayList<String> items;

    public StringSpinnerAdapter(Context applicationContext, ArrayList<String> list) {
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
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is overwritten, so each call inflates and fills a new row.
        view = inflater.inflate(R.layout.single_string_spinner_item, null);
        AutoFitFontTextView title = view.findViewById(R.id.tv_item);
        title.setText(items.get(i));
        // Only the last index hides the divider; with 2 strings, index 1 hides it.
        if (i == items.size() - 1) {
            view.findViewById(R.id.singleViewLine).setVisibility(View.INVISIBLE);
        } else {
            view.findViewById(R.id.singleViewLine).setVisibility(View.VISIBLE);
        }
        return view;
    }
}

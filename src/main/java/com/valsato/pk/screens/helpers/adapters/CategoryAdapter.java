/*
 * Backs a spinner with a list of AdsCategory. Each closed view and each drop-down row is inflated
 * by ArrayAdapter and then relabelled with the category's name.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valsato.pk.R;
import com.valsato.pk.models.data.AdsCategory;

import java.util.List;

/**
 * Spinner adapter that shows each category by its name, in the popup row layout.
 */
public class CategoryAdapter extends ArrayAdapter<AdsCategory> {

    public CategoryAdapter(Context context, List<AdsCategory> categories) {
        // ArrayAdapter inflates popup_single_item and first fills tvPopUpItem with the item's
        // toString().
        super(context, R.layout.popup_single_item, R.id.tvPopUpItem, categories);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return bind(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return bind(super.getDropDownView(position, convertView, parent), position);
    }

    private View bind(View row, int position) {
        TextView text = row.findViewById(R.id.tvPopUpItem);
        // Overwrites that default text with getName(), in both the closed view and the drop-down
        // rows.
        text.setText(getItem(position).getName());
        return row;
    }
}

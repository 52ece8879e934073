/*
 * Shows popup rows of strings from a private copy of the list it is given, reusing recycled rows
 * through a view holder kept in each row's tag.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valsato.pk.R;

import java.util.ArrayList;

public class SpinnerPopupAdapter extends ArrayAdapter<String> {

    private Context context;
    /**
     * A copy made in the constructor; getItem, getCount and getView all read it, so later edits to
     * the caller's list are not shown.
     */
    private ArrayList<String> items;

    public SpinnerPopupAdapter(Context context, ArrayList<String> objects) {
        super(context, R.layout.popup_single_item, objects);
        this.context = context;
        items = new ArrayList<>();
        items.addAll(objects);
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        PopupViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle: inflate one, find its text view
        // once and store the holder in the tag.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_single_item, null, false);

            viewHolder = new PopupViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.tvPopUpItem);

            convertView.setTag(viewHolder);
        } else {
            // Recycled rows already carry their holder in the tag, so the view lookup is skipped.
            viewHolder = (PopupViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(items.get(position));


        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow row order.
        return position;
    }

    private class PopupViewHolder {
        TextView textView;
    }
}

/*
 * Supplies form-field option names as rows of the spin_text layout, with each row's tv_dropdown
 * text set to one option's name.
 */
package com.evvotro.tellotalksdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.network.module.FormFieldOptionResponse;

import java.util.ArrayList;

public class FormFieldOptionAdapter extends BaseAdapter {

    private ArrayList<FormFieldOptionResponse> options;
    private Context context;
    private LayoutInflater inflater;

    public FormFieldOptionAdapter(ArrayList<FormFieldOptionResponse> formFieldOptionResponses, Context mContext) {
        this.options = formFieldOptionResponses;
        this.context = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports ID 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call without a parent, and convertView is not used.
        View v = inflater.inflate(R.layout.spin_text, null);
        TextView textView = v.findViewById(R.id.tv_dropdown);
        textView.setText(options.get(position).getName());
        return v;
    }
}

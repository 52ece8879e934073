/*
 * Builds rows for job titles from a list held by reference, inflating a fresh row on every call.
 * Rows without an Urdu name keep that line's space but hide it. A row whose English name matches
 * the error_job_title string shows its Urdu text in the warning color, and the divider is hidden
 * under the last row only.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.valsato.pk.R;
import com.valsato.pk.models.data.JobsTitleData;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * Row adapter for job titles. Each row shows the English name, and the Urdu name when StringUtils.isNotBlank
 * accepts it.
 */
public class JobTitleAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<JobsTitleData> jobTitles;

    public JobTitleAdapter(Context applicationContext, ArrayList<JobsTitleData> list) {
        this.context = applicationContext;
        jobTitles = list;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return jobTitles.size();
    }

    @Override
    public Object getItem(int i) {
        return jobTitles.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view passed in is ignored.
        view = inflater.inflate(R.layout.job_title_item, null);
        FontTextView title = view.findViewById(R.id.titleName);
        FontTextView titleUrdu = view.findViewById(R.id.titleUrduName);
        title.setText(jobTitles.get(i).getName());
        if (StringUtils.isNotBlank(jobTitles.get(i).getUrduName())) {
            titleUrdu.setVisibility(View.VISIBLE);
            // Compared case-insensitively against the error_job_title string; a match colors the
            // Urdu text with color_warning, otherwise textColorPrimary.
            if (jobTitles.get(i).getName().equalsIgnoreCase(context.getResources().getString(R.string.error_job_title))) {
                titleUrdu.setTextColor(ContextCompat.getColor(context, R.color.color_warning));
            } else {
                titleUrdu.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
            }
            titleUrdu.setText(jobTitles.get(i).getUrduName());
        } else {
            // INVISIBLE rather than GONE keeps the Urdu line's space in the row layout.
            titleUrdu.setVisibility(View.INVISIBLE);
        }

        // The divider is hidden only under the last row; with 4 titles, index 3 hides it and
        // indexes 0 to 2 show it.
        if (i == jobTitles.size() - 1) {
            view.findViewById(R.id.singleViewLine).setVisibility(View.INVISIBLE);
        } else {
            view.findViewById(R.id.singleViewLine).setVisibility(View.VISIBLE);
        }


        return view;
    }
}

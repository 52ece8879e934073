/*
 * Offers a two-option stops filter, "Any" or "Non Stop", and reports the choice to the hosting
 * TicketsActivity. onCreateView inflates and binds the layout and caches the activity.
 * onViewCreated builds the options, restoring any stored stops label by case-insensitive match,
 * and connects them to a FilterAdapter. On each selection the callback moves the selected flag,
 * refreshes the affected rows, saves the label when it changed and sets a direction flag from the
 * position.
 */
package com.valsato.pk.screens.helpers.filterDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.FilterDataModel;
import com.valsato.pk.screens.activities.TicketsActivity;
import com.valsato.pk.screens.helpers.adapters.FilterAdapter;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class FragmentStops extends Fragment {

    @BindView(R.id.stopsList)
    RecyclerView stopsList;
    private FilterAdapter adapter;
    /**
     * Rows in display order, indexed directly by adapter positions in the listener.
     */
    private ArrayList<FilterDataModel> items;
    private TicketsActivity activity;

    public static FragmentStops newInstance() {

        return new FragmentStops();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stops, container, false);
        ButterKnife.bind(this, view);
        setRetainInstance(true);
        // Cached here so initStopsOptions can read the saved stops value in onViewCreated.
        activity = (TicketsActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {


        initStopsOptions();
        setupRecyclerView();
    }

    private void initStopsOptions() {
        items = new ArrayList<>();

        items.add(new FilterDataModel("Any", true));
        items.add(new FilterDataModel("Non Stop", false));

        // restore the stops option chosen earlier, if any
        if (StringUtils.isNotBlank(activity.getStops())) {
            // A stored value matching neither label clears both rows, including the "Any" default.
            for (int i = 0; i < items.size(); i++) {
                if (activity.getStops().equalsIgnoreCase(items.get(i).getItem())) {
                    items.get(i).setSelected(true);
                } else {
                    items.get(i).setSelected(false);
                }
            }
        }
    }

    private void setupRecyclerView() {
        adapter = new FilterAdapter(items);
        stopsList.setLayoutManager(new LinearLayoutManager(activity));
        stopsList.setItemAnimator(new DefaultItemAnimator());
        stopsList.setAdapter(adapter);
        adapter.setItemSelectionListener(new FilterAdapter.ItemSelectionListener() {
            @Override
            public void onItemSelected(int position, int prevPosition) {
                items.get(position).setSelected(true);
                adapter.notifyItemChanged(position);

                // The label is stored only when the selection moves to a different row.
                if (prevPosition != position) {
                    items.get(prevPosition).setSelected(false);
                    adapter.notifyItemChanged(prevPosition);
                    activity.setStops(items.get(position).getItem());

                }

                // The direction flag is recomputed on every callback: position 1 ("Non Stop") sets
                // true and position 0 ("Any") sets false, even when the row was already selected.
                if (position != 0)
                    activity.setDirection(true);
                else
                    activity.setDirection(false);

            }
        });

    }
}

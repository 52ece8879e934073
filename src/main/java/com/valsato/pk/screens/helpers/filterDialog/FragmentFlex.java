/*
 * Shows a single-choice list of date-flexibility options and reports the user's pick to the
 * hosting TicketsActivity. onCreateView inflates and binds the layout and caches the activity.
 * onViewCreated then fills the four options and wires them to a FilterAdapter whose selection
 * callback updates the rows and the activity. "Fixed Date" is selected by default unless the
 * activity already holds a flexibility label, which is matched case-insensitively. The activity
 * receives both a day count and the chosen label.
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

public class FragmentFlex extends Fragment {

    @BindView(R.id.flexList)
    RecyclerView flexList;
    private FilterAdapter adapter;
    /**
     * Options in display order; a row's index is also the flex-day count sent to the activity.
     */
    private ArrayList<FilterDataModel> items;
    private TicketsActivity activity;

    public static FragmentFlex newInstance() {

        return new FragmentFlex();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flex, container, false);
        ButterKnife.bind(this, view);
        // Retaining the instance does not keep the list: the view and items are recreated on each
        // view creation.
        setRetainInstance(true);
        // This must run before initFlexOptions, which reads the stored flexibility from the
        // activity.
        activity = (TicketsActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {


        initFlexOptions();
        setupRecyclerView();
    }

    private void initFlexOptions() {
        items = new ArrayList<>();

        items.add(new FilterDataModel("Fixed Date", true));
        items.add(new FilterDataModel("1 Day", false));
        items.add(new FilterDataModel("2 Days", false));
        items.add(new FilterDataModel("3 Days", false));

        // restore the date flexibility chosen earlier, if any
        if (StringUtils.isNotBlank(activity.getDateFlexibility())) {
            // Because the else branch clears every non-matching row, a stored label that fits no
            // option leaves none selected, default included.
            for (int i = 0; i < items.size(); i++) {
                if (activity.getDateFlexibility().equalsIgnoreCase(items.get(i).getItem())) {
                    items.get(i).setSelected(true);
                } else {
                    items.get(i).setSelected(false);
                }
            }
        }
    }

    private void setupRecyclerView() {
        adapter = new FilterAdapter(items);
        flexList.setLayoutManager(new LinearLayoutManager(activity));
        flexList.setItemAnimator(new DefaultItemAnimator());
        flexList.setAdapter(adapter);
        adapter.setItemSelectionListener(new FilterAdapter.ItemSelectionListener() {
            @Override
            public void onItemSelected(int position, int prevPosition) {
                items.get(position).setSelected(true);
                adapter.notifyItemChanged(position);
                // The position is sent as the day count: Fixed Date 0, 1 Day 1, 2 Days 2, 3 Days
                // 3. Keep the list order in step with this mapping.
                activity.setFlexDays(position);
                // Only a real change clears the old row and stores the label, so re-tapping the
                // selected row just resends the same day count.
                if (prevPosition != position) {
                    items.get(prevPosition).setSelected(false);
                    adapter.notifyItemChanged(prevPosition);
                    activity.setDateFlexibility(items.get(position).getItem());

                }

            }
        });

    }
}

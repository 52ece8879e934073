/*
 * Shows a single-choice list of three cabin classes and writes the user's pick back to the hosting
 * TicketsActivity. onCreateView inflates and binds the layout and caches the activity;
 * onViewCreated then builds the option list and attaches it to a FilterAdapter. The activity must
 * be cached first, because initClassOptions reads the stored travel class from it. Economy starts
 * selected unless the activity already holds a class label, which is matched case-insensitively.
 * Each adapter callback moves the selected flag, refreshes the changed rows and sends a cabin
 * class number and label to the activity.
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

public class FragmentClass extends Fragment {

    @BindView(R.id.classList)
    RecyclerView classList;
    private FilterAdapter adapter;
    /**
     * Option rows in display order; the listener indexes this list directly with the positions the
     * adapter reports.
     */
    private ArrayList<FilterDataModel> items;
    private TicketsActivity activity;

    public static FragmentClass newInstance() {

        return new FragmentClass();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class, container, false);
        ButterKnife.bind(this, view);
        // The instance survives host re-creation, but the view and the option list are still
        // rebuilt through onCreateView and onViewCreated each time.
        setRetainInstance(true);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        activity = (TicketsActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {


        initClassOptions();
        setupRecyclerView();
    }

    private void initClassOptions() {
        items = new ArrayList<>();

        items.add(new FilterDataModel("Economy", true));
        items.add(new FilterDataModel("Economy +", false));
        items.add(new FilterDataModel("Business Class", false));

        // restore the class chosen earlier, if any
        if (StringUtils.isNotBlank(activity.getTravelClass())) {
            // Every row is rewritten, including the Economy default. A stored label that matches
            // no option therefore leaves all three rows unselected, while "economy +" selects only
            // index 1.
            for (int i = 0; i < items.size(); i++) {
                if (activity.getTravelClass().equalsIgnoreCase(items.get(i).getItem())) {
                    items.get(i).setSelected(true);
                } else {
                    items.get(i).setSelected(false);
                }
            }
        }
    }

    private void setupRecyclerView() {
        adapter = new FilterAdapter(items);
        classList.setLayoutManager(new LinearLayoutManager(activity));
        classList.setItemAnimator(new DefaultItemAnimator());
        classList.setAdapter(adapter);
        adapter.setItemSelectionListener(new FilterAdapter.ItemSelectionListener() {
            @Override
            public void onItemSelected(int position, int prevPosition) {
                items.get(position).setSelected(true);
                adapter.notifyItemChanged(position);
                // The cabin class number is position plus one: Economy 1, Economy + 2, Business
                // Class 3. It is sent on every callback, even when the same row is tapped again.
                activity.setCabinClass(position + 1);
                // The previous row is cleared and the label saved only when the selection actually
                // moves, so re-tapping the current row leaves the activity's travel class string
                // unchanged.
                if (prevPosition != position) {
                    items.get(prevPosition).setSelected(false);
                    adapter.notifyItemChanged(prevPosition);
                    activity.setTravelClass(items.get(position).getItem());
                }

            }
        });

    }
}

/*
 * Shows items from the host RestaurantHomeActivity's other-items list in a two-column grid,
 * reusing the food categories layout. onViewCreated shows the bottom bar, hides the right icon and
 * sets the title. It then runs loadDeals on that shared list, and finally attaches the layout
 * manager and a FoodDealsAdapter built over the same list. The host must be a
 * RestaurantHomeActivity because getActivity() is cast to it.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.screens.activities.RestaurantHomeActivity;
import com.valsato.pk.screens.helpers.adapters.FoodDealsAdapter;

import listeners.ItemClickListener;

import java.util.ArrayList;

public class FragmentFoodDeals extends Fragment {

    @BindView(R.id.rvItems)
    RecyclerView mRecyclerView;

    /**
     * Set in onCreateView. Every setup step below calls into it, so the casts must succeed before
     * onViewCreated.
     */
    private RestaurantHomeActivity activity;
    private FoodDealsAdapter adapter;

    private void loadDeals() {
        ArrayList deals = new ArrayList<>();
        activity.getOtherItems().addAll(deals);
    }

    private void setupAdapter() {

        adapter = new FoodDealsAdapter(
                activity,
                activity.getOtherItems(),
                new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object data, int position) {

                    }

                    @Override
                    public void onSecondaryClick(View view, Object data, int position) {

                    }
                }
        );
        mRecyclerView.setAdapter(adapter);
        activity.getOtherItems().size();
    }

    private void setupLayoutManager() {
        // No span lookup is set, so every item takes one of the two columns.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses fragment_food_categories, which provides the rvItems RecyclerView bound below.
        View view = inflater.inflate(R.layout.fragment_food_categories, container, false);

        ButterKnife.bind(this, view);
        activity = (RestaurantHomeActivity) this.getActivity();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.setBottomBarVisible(true);
        activity.setRightIconVisible(false);
        activity.applyCenteredTitle(getString(R.string.deals), R.color.color_444343, false);
        // Runs before setupAdapter, so the adapter is built over a list that already holds
        // whatever loadDeals added.
        loadDeals();
        setupLayoutManager();
        setupAdapter();
    }
}

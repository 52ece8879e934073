/*
 * Shows two filter lists for the restaurant screen: sort options that act as a single choice and
 * food categories that toggle independently. Each list is backed by a FoodFiltersAdapter over
 * FoodCategory items. onViewCreated sets up the toolbar, whose Reset text clears both lists, and
 * then fills the lists with fixed names. Apply pops the back stack and, once the pop lands, gives
 * the RestaurantFragment in the container the selected items of each list. onDestroyView hides the
 * toolbar's right element and releases the view bindings.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.pk.R;
import com.valsato.pk.models.data.FoodCategory;
import com.valsato.pk.screens.activities.RestaurantHomeActivity;
import com.valsato.pk.screens.helpers.adapters.FoodFiltersAdapter;

import java.util.ArrayList;

public class FoodFiltersFragment extends Fragment {

    @BindView(R.id.rvSortItems)
    RecyclerView rvSortItems;
    @BindView(R.id.rvCategoriesItems)
    RecyclerView rvCategoriesItems;

    private Unbinder unbinder;
    private RestaurantHomeActivity hostActivity;
    private FoodFiltersAdapter sortAdapter;
    private FoodFiltersAdapter categoriesAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_food_filters, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Requires the host to be a RestaurantHomeActivity; any other host fails this cast.
        hostActivity = (RestaurantHomeActivity) getActivity();

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Reset listener set in setupToolbar reads both adapters, and those adapters exist
        // once the next two calls finish.
        setupToolbar();
        setupSort();
        setupCategories();
    }

    private void setupCategories() {
        // The list is rebuilt from fresh FoodCategory objects each time the view is created, so
        // selections are not carried over from an earlier view.
        ArrayList<FoodCategory> orders = new ArrayList<>();
        orders.add(createCategory("Beverage"));
        orders.add(createCategory("Pakistani"));
        orders.add(createCategory("Fast Food"));
        orders.add(createCategory("Desserts"));
        orders.add(createCategory("Burgers"));
        orders.add(createCategory("Pizza"));
        orders.add(createCategory("American"));
        orders.add(createCategory("Chinese"));
        categoriesAdapter = new FoodFiltersAdapter(orders, ContextCompat.getDrawable(hostActivity, R.drawable.checked_square),
                ContextCompat.getDrawable(hostActivity, R.drawable.unchecked_square),
                new FoodFiltersAdapter.FilterClickListener() {
                    @Override
                    public void onFilterSelected(int index, int prevPosition) {
                        // Category rows toggle: each tap flips the tapped item's flag and rebinds
                        // only that row.
                        categoriesAdapter.getCategories().get(index).setSelected(!categoriesAdapter.getCategories().get(index).isSelected());
                        categoriesAdapter.notifyItemChanged(index);
                    }
                });
        rvCategoriesItems.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false));
        rvCategoriesItems.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rvCategoriesItems.getItemAnimator()).setSupportsChangeAnimations(false);
        rvCategoriesItems.setAdapter(categoriesAdapter);
    }

    private void setupSort() {
        ArrayList<FoodCategory> orders = new ArrayList<>();
        orders.add(createCategory("Recommended"));
        orders.add(createCategory("Deal"));
        orders.add(createCategory("Most Popular"));
        orders.add(createCategory("Delivery Time"));
        sortAdapter = new FoodFiltersAdapter(orders, ContextCompat.getDrawable(hostActivity, R.drawable.ic_selected_circle),
                ContextCompat.getDrawable(hostActivity, R.drawable.ic_unselected_circle),
                new FoodFiltersAdapter.FilterClickListener() {
                    @Override
                    public void onFilterSelected(int index, int prevPosition) {
                        // The tapped sort item is always set, so tapping it again keeps it on. The
                        // previous row is cleared only when prevPosition is not 999 and differs
                        // from index; for index 2 after prevPosition 0, item 2 is set, item 0 is
                        // cleared and both rows are rebound.
                        sortAdapter.getCategories().get(index).setSelected(true);
                        sortAdapter.notifyItemChanged(index);
                        if (prevPosition != 999 && prevPosition != index) {
                            sortAdapter.getCategories().get(prevPosition).setSelected(false);
                            sortAdapter.notifyItemChanged(prevPosition);
                        }
                    }
                });
        rvSortItems.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false));
        rvSortItems.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rvSortItems.getItemAnimator()).setSupportsChangeAnimations(false);
        rvSortItems.setAdapter(sortAdapter);
    }

    private void setupToolbar() {
        hostActivity.applyTitle(getString(R.string.filters), R.color.color_444343, 19, false);
        hostActivity.setBottomBarVisible(false);
        hostActivity.setRightIconVisible(false);
        // Reset only clears the flags; the full notify after each clear redraws every row.
        hostActivity.setRightText(getString(R.string.reset), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelection(sortAdapter.getCategories());
                sortAdapter.notifyDataSetChanged();
                resetSelection(categoriesAdapter.getCategories());
                categoriesAdapter.notifyDataSetChanged();
            }
        });
    }

    private FoodCategory createCategory(String name) {
        FoodCategory category = new FoodCategory();
        category.setName(name);
        return category;
    }

    /**
     * Keeps the list's size and order; only the selected flags change.
     */
    private void resetSelection(ArrayList<FoodCategory> list) {
        for (FoodCategory item : list) {
            if (item.isSelected()) {
                item.setSelected(false);
            }
        }
    }

    /**
     * Returns a new list with the selected items in display order, or an empty list when nothing
     * is selected.
     */
    private ArrayList<FoodCategory> filterSelected(ArrayList<FoodCategory> list) {
        ArrayList<FoodCategory> selectedItems = new ArrayList<>();
        for (FoodCategory item : list) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    @OnClick({R.id.tvApplyFilters})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvApplyFilters:
                // Registered before the fragment manager's popBackStack() call so it sees the next back
                // stack change. It removes itself, so filters are applied at most once.
                hostActivity.getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // Builds its result from adapter data only, not from bound views.
                        Fragment fragment = hostActivity.getSupportFragmentManager().findFragmentById(R.id.container);
                        if (fragment instanceof RestaurantFragment) {
                            ((RestaurantFragment) fragment).onFiltersApplied(filterSelected(sortAdapter.getCategories()),
                                    filterSelected(categoriesAdapter.getCategories()));
                        }
                        hostActivity.getSupportFragmentManager().removeOnBackStackChangedListener(this);
                    }
                });
                hostActivity.getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the right toolbar element that setupToolbar filled with the Reset action, then
        // releases the bound view fields.
        hostActivity.setRightVisible(false);
        unbinder.unbind();
    }
}

/*
 * Wraps the food filters layout in a view binding. inflate and inflateAttached build the view
 * tree, and bind looks up each required child by id, building the holder object only once all of
 * them are found. Lookups run in a fixed order inside a labelled block. The first absent view
 * breaks out, and the method throws a NullPointerException naming that view's resource, so a
 * returned instance never holds a null view. getRoot gives back the RelativeLayout the tree was
 * bound from.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class FragmentFoodFiltersBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final View lineView;

    @NonNull
    public final RecyclerView categoriesRecycler;

    @NonNull
    public final RecyclerView sortRecycler;

    @NonNull
    public final FontTextView applyFiltersText;

    @NonNull
    public final FontTextView categoriesText;

    @NonNull
    public final FontTextView sortText;

    private FragmentFoodFiltersBinding(@NonNull RelativeLayout rootView,
        @NonNull View lineView,
        @NonNull RecyclerView rvCategoriesItems,
        @NonNull RecyclerView rvSortItems,
        @NonNull FontTextView tvApplyFilters,
        @NonNull FontTextView tvCategories,
        @NonNull FontTextView tvSort) {
        this.rootLayout = rootView;
        this.lineView = lineView;
        this.categoriesRecycler = rvCategoriesItems;
        this.sortRecycler = rvSortItems;
        this.applyFiltersText = tvApplyFilters;
        this.categoriesText = tvCategories;
        this.sortText = tvSort;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentFoodFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root gets no parent layout parameters and stays
        // detached.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static FragmentFoodFiltersBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout's own root as the returned view even
        // when a parent is given, which is what bind expects; the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_food_filters, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFoodFiltersBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.rvCategoriesItems;
            RecyclerView rvCategoriesItems = ViewBindings.findChildViewById(rootView, id);
            if (rvCategoriesItems == null) {
                break missingId;
            }

            id = R.id.rvSortItems;
            RecyclerView rvSortItems = ViewBindings.findChildViewById(rootView, id);
            if (rvSortItems == null) {
                break missingId;
            }

            id = R.id.tvApplyFilters;
            FontTextView tvApplyFilters = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyFilters == null) {
                break missingId;
            }

            id = R.id.tvCategories;
            FontTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
            if (tvCategories == null) {
                break missingId;
            }

            id = R.id.tvSort;
            FontTextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout, so binding a view of any other type throws
            // ClassCastException.
            return new FragmentFoodFiltersBinding((RelativeLayout) rootView, lineView,
                    rvCategoriesItems, rvSortItems, tvApplyFilters, tvCategories, tvSort);
        }
        // Example: if lineView and both recyclers are found but tvApplyFilters is not, id still
        // holds R.id.tvApplyFilters, the message ends with that resource's full name, and
        // tvCategories and tvSort are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

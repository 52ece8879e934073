/*
 * Binds FoodFiltersFragment's two lists and its apply button by ID and routes apply clicks through
 * a debouncing listener to the fragment's onClick. unbind sets the list fields to null and
 * detaches the listener.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class FoodFiltersFragment_ViewBinding implements Unbinder {

    private FoodFiltersFragment target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View viewApplyFilters;

    @UiThread
    public FoodFiltersFragment_ViewBinding(final FoodFiltersFragment target, View source) {
        this.target = target;

        target.rvSortItems =
                Utils.findRequiredViewAsType(source, R.id.rvSortItems, "field 'rvSortItems'",
                        RecyclerView.class);
        target.rvCategoriesItems =
                Utils.findRequiredViewAsType(source, R.id.rvCategoriesItems, "field " +
                        "'rvCategoriesItems'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tvApplyFilters, "method 'onClick'");
        viewApplyFilters = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodFiltersFragment target = this.target;
        // Throws if unbind runs a second time; FoodFiltersFragment calls it from onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the fragment must not touch its lists again.
        target.rvSortItems = null;
        target.rvCategoriesItems = null;

        viewApplyFilters.setOnClickListener(null);
        viewApplyFilters = null;
    }
}

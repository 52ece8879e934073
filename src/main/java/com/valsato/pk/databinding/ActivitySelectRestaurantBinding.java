/*
 * Wraps the select-restaurant screen's already-inflated root and exposes its eight id-bearing
 * views as typed final fields. The public constructor has mapBindings walk the view tree once into
 * a nine-slot array. Index 0 is the root FrameLayout, indices 1 to 8 come from sViewsWithIds, and
 * the private constructor casts each slot into its field. The layout has no variables or observed
 * fields, so the rebinding hooks below do nothing and the binding never changes after
 * construction.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

/**
 * Binding for activity_select_restaurant: the map with its centre pin, the search field with its back and clear
 * buttons, the my-location button, the restaurant pager and the confirm button. The layout has no variables.
 */
public class ActivitySelectRestaurantBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must agree with the
     * casts in the private constructor, since a mismatch casts the wrong view and fails at run
     * time.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.pickedLocationMarkerImageView, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.autocompleteTextView, 4);
        sViewsWithIds.put(R.id.clearButton, 5);
        sViewsWithIds.put(R.id.myLocationButton, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
    }
    @NonNull
    public final CustomMapView mapView;
    @NonNull
    public final AppCompatImageView pickedLocationMarkerImageView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final DownOnlyAutoCompleteTextView autocompleteTextView;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final AppCompatImageView myLocationButton;
    @NonNull
    public final InfiniteIndicator indicator;
    @NonNull
    public final FontTextView confirmButton;

    public ActivitySelectRestaurantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array length, the root plus eight id-mapped views. The null means the layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySelectRestaurantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is registered through this binding.
        super(bindingComponent, root, 0);
        this.mapView = (CustomMapView) bindings[1];
        this.pickedLocationMarkerImageView = (AppCompatImageView) bindings[2];
        this.backButton = (AppCompatImageView) bindings[3];
        this.autocompleteTextView = (DownOnlyAutoCompleteTextView) bindings[4];
        this.clearButton = (AppCompatImageView) bindings[5];
        this.myLocationButton = (AppCompatImageView) bindings[6];
        this.indicator = (InfiniteIndicator) bindings[7];
        this.confirmButton = (FontTextView) bindings[8];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because there are no variables to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

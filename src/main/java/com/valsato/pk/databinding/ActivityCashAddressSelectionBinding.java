/*
 * Binds the cash address screen's layout to three views found by id and to one view model
 * variable; no view takes a value from an expression, so the refresh methods below have nothing to
 * do.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.screens.cash.viewmodel.CashAddressSelectionViewModel;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;

/**
 * Binding for activity_cash_address_selection: the map, the pick-up marker and the container of the step fragments.
 * The view model variable is held for the layout; no view reads it.
 */
public class ActivityCashAddressSelectionBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.markerLayout, 2);
        sViewsWithIds.put(R.id.casRootContainerRL, 3);
    }
    @NonNull
    public final CustomMapView mapView;
    @NonNull
    public final LayoutCashMarkerBinding markerLayout;
    @NonNull
    public final FrameLayout casRootContainerRL;
    @Nullable
    protected CashAddressSelectionViewModel mViewModel;

    public ActivityCashAddressSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCashAddressSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.mapView = (CustomMapView) bindings[1];
        // The marker is an included layout, so its own binding class wraps that view.
        this.markerLayout = LayoutCashMarkerBinding.bind((View) bindings[2]);
        this.casRootContainerRL = (FrameLayout) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused with false; a value of another type for this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CashAddressSelectionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CashAddressSelectionViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public CashAddressSelectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Left empty because no view is set from the view model.
     */
    @Override
    protected void executeBindings() {
    }
}

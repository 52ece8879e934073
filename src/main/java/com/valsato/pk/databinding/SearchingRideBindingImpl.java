/*
 * Connects the ride-search layout to its parent binding class by mapping nine views that have ids
 * onto slots of an array and passing them up. The layout has no variables and no observed fields.
 * Its dirty flag therefore only records whether the initial bind has run: invalidateAll raises it,
 * the library later calls executeBindings, which clears it, and hasPendingBindings reports it.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class SearchingRideBindingImpl extends RideSearchingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. Slot 0 is kept for the root, so nine ids
        // plus the root give the size 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.mapOverlayView, 2);
        sViewsWithIds.put(R.id.rlSearching, 3);
        sViewsWithIds.put(R.id.waveAnimationView1, 4);
        sViewsWithIds.put(R.id.waveAnimationView2, 5);
        sViewsWithIds.put(R.id.waveAnimationView3, 6);
        sViewsWithIds.put(R.id.locationAnimation, 7);
        sViewsWithIds.put(R.id.cancelSearchingRideBtn, 8);
        sViewsWithIds.put(R.id.rideConfirmationTV, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SearchingRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchingRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's order, not in index order: slot 8
        // (cancelSearchingRideBtn) first, then 7, 2, 1, 9, 3, 4, 5, 6. The 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.CustomMapView) bindings[1]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings read when it placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit in place of the all-ones starting value; requestRebind then
                // schedules executeBindings, which sets the flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing to execute
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete data binding for the ride searching layout. The public constructor has the runtime walk
 * the view tree once, collecting the root and nine id-tagged views into a ten-slot array. The
 * private constructor hands them to the RideSearchingBinding superclass. The layout declares no
 * variables, so the only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView;

public class RideSearchingBindingImpl extends RideSearchingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final RelativeLayout rootView;
    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public RideSearchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RideSearchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[8] (cancelSearchingRideBtn) comes first. The 0 means no observable fields are
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[8]
            , (LottieAnimationView) bindings[7]
            , (CurvedPolylineOverlayView) bindings[2]
            , (CustomMapView) bindings[1]
            , (FontTextView) bindings[9]
            , (RelativeLayout) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag records this binding on the
        // root view. invalidateAll comes last so the first rebind is scheduled once every field is
        // set.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, yet the value is neither stored nor used.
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
            // There are no expressions to evaluate, so a pass only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}

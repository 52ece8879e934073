/*
 * Binds the booking-confirmed screen's view tree to the view fields declared by
 * ActivityBookingConfirmedBinding. A static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts each slot to its view type and passes it to the
 * superclass in that constructor's parameter order. No variables or observables are read, so the
 * only binding state is a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.valsato.pk.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class BookingConfirmationBinding extends ActivityBookingConfirmedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slot numbers are indexes into the bindings array; slot 0 is the root, so the ids take 1 to
     * 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot chosen here is the index the private constructor reads. For example, bcMapView
        // in slot 1 arrives as bindings[1] cast to CustomMapView, so renumbering here without
        // changing that cast hands the wrong view to the superclass.
        sViewsWithIds.put(R.id.bcMapView, 1);
        sViewsWithIds.put(R.id.bcMapOverlayView, 2);
        sViewsWithIds.put(R.id.bcCancelIV, 3);
        sViewsWithIds.put(R.id.bcShareCV, 4);
        sViewsWithIds.put(R.id.bcDetailCV, 5);
        sViewsWithIds.put(R.id.bcServiceIconCV, 6);
        sViewsWithIds.put(R.id.bcLoadingBar, 7);
        sViewsWithIds.put(R.id.bcServiceIconIV, 8);
        sViewsWithIds.put(R.id.bcLoaderSuccessTickIV, 9);
        sViewsWithIds.put(R.id.bcHeadingTitleTV, 10);
        sViewsWithIds.put(R.id.bcDetailMsgTV, 11);
        sViewsWithIds.put(R.id.bcButtonsLL, 12);
        sViewsWithIds.put(R.id.bcButtonLeftLL, 13);
        sViewsWithIds.put(R.id.bcButtonLeftIV, 14);
        sViewsWithIds.put(R.id.bcButtonLeftTV, 15);
        sViewsWithIds.put(R.id.bcButtonRightLL, 16);
        sViewsWithIds.put(R.id.bcButtonRightIV, 17);
        sViewsWithIds.put(R.id.bcButtonRightTV, 18);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public BookingConfirmationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at 0 plus the 18 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private BookingConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange ignoring every
        // change; the arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[18]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.ProgressBar) bindings[7]
                , (com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.CustomMapView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[4]
        );
        // Slot 0 is the root RelativeLayout; its tag is cleared after mapBindings has used it, and
        // setRootTag then links root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this binding, so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since executeBindings reads no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; there are no expressions to apply, and
        // hasPendingBindings turns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

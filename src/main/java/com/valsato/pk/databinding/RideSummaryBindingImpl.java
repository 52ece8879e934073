/*
 * Concrete data binding that maps a RelativeLayout root and seven id-tagged views into an
 * eight-slot array. It passes them, cast to their view types, to the DeliveryLandingBinding
 * superclass. The layout has no variables, so binding work is limited to the dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class RideSummaryBindingImpl extends DeliveryLandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the ids below. Slot 0 holds the root, which is why bindings[0] is
        // passed on as the RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drsLandingBackIV, 1);
        sViewsWithIds.put(R.id.bbdv_TitleTV, 2);
        sViewsWithIds.put(R.id.drsAddressCV, 3);
        sViewsWithIds.put(R.id.drsAddressTV, 4);
        sViewsWithIds.put(R.id.drsJustComeCV, 5);
        sViewsWithIds.put(R.id.drsJustComeTV, 6);
        sViewsWithIds.put(R.id.drsExtra10TV, 7);
    }
    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public RideSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RideSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. For example,
        // bindings[1] (drsLandingBackIV) goes last as the AppCompatImageView.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[2]
            , (CardView) bindings[3]
            , (FontTextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (FontTextView) bindings[7]
            , (CardView) bindings[5]
            , (FontTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            );
        // containerLayout's tag is cleared before setRootTag records this binding on root.
        // invalidateAll then schedules the first pass.
        containerLayout.setTag(null);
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
            // The initial -1 and the value 1 set by invalidateAll both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, but keeps nothing.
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
            // With nothing to bind, a pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
}

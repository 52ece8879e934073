/*
 * Binds a layout whose root is a ConstraintLayout and hands its thirteen id-bearing views to the
 * FragmentCustomerWaitingTippingBinding superclass. It declares no variables or observed fields.
 * The public constructor has mapBindings collect the views into an array using the id table. The
 * private constructor passes those slots on, clears the root tag and schedules the first rebind.
 * The single dirty flag, guarded by synchronized(this) on every later access, starts with all bits
 * set, is narrowed to 0x1 by invalidateAll, and is cleared by executeBindings.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BiddingFareBinding extends FragmentCustomerWaitingTippingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * indices 1 to 13 need an array of 14, which is the size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valsato.pk.R.id.guidelineVertical70Per, 1);
        sViewsWithIds.put(com.valsato.pk.R.id.guidelineVertical25Per, 2);
        sViewsWithIds.put(com.valsato.pk.R.id.guidelineVertical50Per, 3);
        sViewsWithIds.put(com.valsato.pk.R.id.tvBookingMessage, 4);
        sViewsWithIds.put(com.valsato.pk.R.id.divider, 5);
        sViewsWithIds.put(com.valsato.pk.R.id.wheelerBg, 6);
        sViewsWithIds.put(com.valsato.pk.R.id.wheelerCenterView, 7);
        sViewsWithIds.put(com.valsato.pk.R.id.ivBolt, 8);
        sViewsWithIds.put(com.valsato.pk.R.id.tvRupees, 9);
        sViewsWithIds.put(com.valsato.pk.R.id.tvFare, 10);
        sViewsWithIds.put(com.valsato.pk.R.id.npFare, 11);
        sViewsWithIds.put(com.valsato.pk.R.id.btnBiddingConfirm, 12);
        sViewsWithIds.put(com.valsato.pk.R.id.wheelerAndBtnGroup, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BiddingFareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass's parameter order, not in slot order. For example,
     * btnBiddingConfirm is entered at 12 in the table, so bindings[12] is cast to
     * AppCompatImageView and becomes the first view argument. Editing the table therefore means
     * editing these indices too.
     */
    private BiddingFareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.NumberPicker) bindings[11]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[10]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses. Setting it marks everything dirty, and
                // requestRebind then schedules executeBindings.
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
        // Clears the flags without touching any view. After one pass, hasPendingBindings reports
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

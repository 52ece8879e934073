/*
 * Concrete binding for a withdrawal slab row: it keeps the LinearLayout root and its two text
 * views and copies a WithdrawalSlab's fees, min-max range and index into them. Setting the slab
 * marks bit 0 of mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under the object lock and, if either bit is set, reads the slab and pushes text and
 * shading to the views. The constructor starts from an invalidated state, so the first pass always
 * runs.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.valsato.pk.BR;

public class WithdrawalSlabBindingImpl extends WithdrawalSlabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0: withdrawal slab changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView mboundView1;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView mboundView2;

    public WithdrawalSlabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects its three views into an array; no included
        // layouts or extra view ids are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WithdrawalSlabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first executeBindings fills the views even if no slab is ever set,
        // showing "0 - 0" and "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bit 0; this makes no
                // difference, because the 0x3 check treats both bits alike.
                mDirtyFlags = 0x2L;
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
        // BR.item is the only variable id this binding accepts; any other id leaves state
        // unchanged and returns false.
        if (BR.item == variableId) {
            setWithdrawalSlab((com.valsato.pk.models.data.WithdrawalSlab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawalSlab(@Nullable com.valsato.pk.models.data.WithdrawalSlab Item) {
        this.withdrawalSlab = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here means a setWithdrawalSlab made during the rest of the pass sets the
            // bit again and causes another pass.
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single slab.
        com.valsato.pk.models.data.WithdrawalSlab withdrawalSlab = this.withdrawalSlab;
        java.lang.String withdrawalSlabMinFmtWithWithdrawalSlabMaxGFmt = null;
        int withdrawalSlabIndex = 0;
        int withdrawalSlabMax = 0;
        int withdrawalSlabMin = 0;
        int withdrawalSlabFees = 0;
        java.lang.String withdrawalSlabFeesFmt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null slab leaves every value at 0. With min 500, max 2000 and fees 25, the
                // range text becomes "500 - 2000" and the fee text becomes "25".
                if (withdrawalSlab != null) {
                    // read withdrawalSlab.max
                    withdrawalSlabMax = withdrawalSlab.getMax();
                    // read withdrawalSlab.min
                    withdrawalSlabMin = withdrawalSlab.getMin();
                    // read withdrawalSlab.fees
                    withdrawalSlabFees = withdrawalSlab.getFees();
                    // read withdrawalSlab.index
                    withdrawalSlabIndex = withdrawalSlab.getIndex();
                }


                // read String.format("%s %s %s", withdrawalSlab.min, "-", withdrawalSlab.max)
                withdrawalSlabMinFmtWithWithdrawalSlabMaxGFmt = java.lang.String.format("%s %s %s", withdrawalSlabMin, "-", withdrawalSlabMax);
                // read String.format("%s", withdrawalSlab.fees)
                withdrawalSlabFeesFmt = java.lang.String.format("%s", withdrawalSlabFees);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The index sets the root's shade through BindingAdapters.setShadeWhiteGrey; the first
            // text view gets the fees and the second gets the range.
            com.valsato.pk.common.BindingAdapters.setShadeWhiteGrey(this.mboundView0, withdrawalSlabIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, withdrawalSlabFeesFmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, withdrawalSlabMinFmtWithWithdrawalSlabMaxGFmt);
        }
    }
}

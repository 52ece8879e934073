/*
 * Shows one WithdrawalSlab as a row: min and max become a range text, fees becomes a plain number,
 * and index sets the row shade through setShadeWhiteGrey. setWithdrawalSlab stores the item, sets
 * dirty bit 0x1 under the lock and requests a rebind. executeBindings then takes and clears the
 * bits and rewrites all three views when the slab bit or the full-rebind bit 0x2 is set. All three
 * views are reached through their tags, since no id map is supplied.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valsato.pk.BR;

public class WithdrawalSlabItemBinding2 extends WithdrawalSlabItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView mboundView1;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView mboundView2;

    public WithdrawalSlabItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root row and the two text views, which the constructor casts from
        // bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WithdrawalSlabItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first bind fills every view even before a slab is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit, since 0x2 alone is enough for every view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a slab change or a full rebind is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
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
        // The field is stored before the bit is set under the lock. executeBindings reads the
        // field after taking the same lock, so it sees this slab.
        synchronized(this) {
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
            // The flags are copied and cleared under the lock, so a change made during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsato.pk.models.data.WithdrawalSlab withdrawalSlab = this.withdrawalSlab;
        int withdrawalSlabMax = 0;
        int withdrawalSlabMin = 0;
        int withdrawalSlabFees = 0;
        int withdrawalSlabIndex = 0;
        java.lang.String rangeText = null;
        java.lang.String feesText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null slab all four ints stay 0, so the row shows "0 - 0" with fee "0", and
            // index 0 goes to the shade adapter.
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

                // read "min - max"
                rangeText = java.lang.String.format("%s %s %s", withdrawalSlabMin, "-", withdrawalSlabMax);

                // read withdrawalSlab.fees as text
                feesText = java.lang.String.format("%s", withdrawalSlabFees);
        }
        // Example: min 1000, max 5000 and fees 25 give "1000 - 5000" and "25", because the format
        // joins its three parts with single spaces.
        if ((dirtyFlags & 0x3L) != 0) {
            com.valsato.pk.common.BindingAdapters.setShadeWhiteGrey(this.mboundView0, withdrawalSlabIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feesText);
        }
    }
    // dirty flags: 0x1 withdrawal slab, 0x2 rebind everything
    private  long mDirtyFlags = -0x1L;

}

/*
 * Binds one bidding-rate row: the item given to setBidRate, or to setVariable under BR.item, sets
 * the selected state and text of tvBiddingRate. Setters raise bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the object lock and pushes the
 * item's values to the view. Bit 0x1 marks a new item and 0x2 a full invalidation, and either one
 * makes the row refresh.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valsato.pk.BR;

public class BidItemBinding2 extends ItemBiddingRatesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public BidItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the root ConstraintLayout and slot 1 is the rate
        // text view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BidItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has a field to
        // report.
        super(bindingComponent, root, 0, (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBiddingRate.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones mask is replaced by 0x2 and the
        // first pass binds whatever item is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits instead of adding to them; 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
        // Only BR.item is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setBidRate((com.valsato.pk.screens.fragments.bidding.WaitingAndBiddingFragment.BiddingRates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBidRate(@Nullable com.valsato.pk.screens.fragments.bidding.WaitingAndBiddingFragment.BiddingRates item) {
        this.bidRate = item;
        // bidRate is assigned before its dirty bit is raised, so the next pass reads the new
        // item.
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
            // Copying and then zeroing under the lock means a setter that runs during the view
            // updates raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rateValue = null;
        boolean chosen = false;
        com.valsato.pk.screens.fragments.bidding.WaitingAndBiddingFragment.BiddingRates bidRate = this.bidRate;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, chosen stays false and rateValue stays null, so the row shows
                // no text and is not selected.
                if (bidRate != null) {
                    // read bidRate.chosen
                    chosen = bidRate.isSelected();
                    // read bidRate.rateValue
                    rateValue = bidRate.getRate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvBiddingRate.setSelected(chosen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBiddingRate, rateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bidRate
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the partner waiting and bidding layout and pushes one string into the tvResName text view.
 * setWaitingText, reached through setVariable with the restaurantName id, stores the string, sets
 * bit 0x1 and requests a rebind; invalidateAll sets the full-refresh bit 0x2. executeBindings
 * takes both bits under the lock and, if either is set, writes the current waitingText to
 * tvResName. The remaining views are only held as references in the parent binding.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class PartnerBiddingBinding extends FragmentWaitingAndBiddingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0, the root, and slot 1, tvResName, have no entry here and are found by binding
        // tag; the 19 views listed are found by id.
        sViewsWithIds.put(R.id.cvPartnerWaiting, 2);
        sViewsWithIds.put(R.id.waitingLoaderView, 3);
        sViewsWithIds.put(R.id.ivPartnerWaiting, 4);
        sViewsWithIds.put(R.id.tvPartnerWaiting, 5);
        sViewsWithIds.put(R.id.ivPartnerWaitingLoader, 6);
        sViewsWithIds.put(R.id.groupPartnerWaiting, 7);
        sViewsWithIds.put(R.id.clOrderFood, 8);
        sViewsWithIds.put(R.id.viewTop, 9);
        sViewsWithIds.put(R.id.ivDriver, 10);
        sViewsWithIds.put(R.id.tvOrderPlaced, 11);
        sViewsWithIds.put(R.id.tvOrderPlacedDetail, 12);
        sViewsWithIds.put(R.id.clOrderPlaced, 13);
        sViewsWithIds.put(R.id.ivDriver1, 14);
        sViewsWithIds.put(R.id.tvOrderPlaced1, 15);
        sViewsWithIds.put(R.id.tvOrderPlacedDetail1, 16);
        sViewsWithIds.put(R.id.cvBidding, 17);
        sViewsWithIds.put(R.id.tvEstimatedFee, 18);
        sViewsWithIds.put(R.id.rvBiddingRates, 19);
        sViewsWithIds.put(R.id.btnBiddingConfirm, 20);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PartnerBiddingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, tvResName and the 19 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PartnerBiddingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[18]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[15]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[12]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[16]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both tag-located views have their tags reset after mapping.
        this.tvResName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Assigning it drops any pending text bit, but
            // executeBindings reads waitingText fresh either way.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the restaurantName id is accepted; the value is cast to String, so any other type
        // throws ClassCastException.
        if (BR.restaurantName == variableId) {
            setWaitingText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWaitingText(@Nullable String RestaurantName) {
        this.waitingText = RestaurantName;
        synchronized (this) {
            // 0x1 marks the text as changed, and observers of restaurantName are told before the
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.restaurantName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the latest text set before this point is what gets
        // shown.
        java.lang.String waitingText = this.waitingText;
        // Mask 0x3 covers both bits. Example: setWaitingText("Cafe") leaves 0x1, so the pass
        // writes Cafe; invalidateAll leaves 0x2, so the pass rewrites whatever waitingText holds,
        // null included.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResName, waitingText);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restaurantName
        flag 1 (0x2L): null
    flag mapping end*/
}

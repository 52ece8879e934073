/*
 * Binds the location info layout to a single address string, shown in selectedLocationTV.
 * Construction maps the view tree into slots, passes most of them to AddressBoxLoadboardBinding,
 * binds the included shimmer layout when present and requests a full rebind. setAddress stores the
 * value, sets a dirty bit and schedules a rebind. executeBindings later snapshots and clears the
 * bits under the lock and writes the text if either bit was set.
 */
package com.valsato.pk.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class LocationInfoBinding extends AddressBoxLoadboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by id go into slots 4 to 8 of the nine-entry array mapBindings fills; the
        // constructor reads slots 0 to 3 as the remaining views and the include.
        sViewsWithIds.put(R.id.dasSelectedLocationInfoRL, 4);
        sViewsWithIds.put(R.id.locationDisplayCV, 5);
        sViewsWithIds.put(R.id.locationTypeTV, 6);
        sViewsWithIds.put(R.id.flPickup, 7);
        sViewsWithIds.put(R.id.editLocationIV, 8);
    }

    @NonNull
    private final android.widget.RelativeLayout mLocationRoot;
    @Nullable
    private final AddressShimmerLoadingBinding mIncludedPickup;
    // bit 0: address changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public LocationInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LocationInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (AppCompatImageView) bindings[8],
                (RelativeLayout) bindings[7], (CardView) bindings[5], (FontTextView) bindings[6],
                (RelativeLayout) bindings[0], (FontTextView) bindings[2]);
        this.mLocationRoot = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that marked this view for mapBindings; the same is done for rlTop and
        // selectedLocationTV below.
        this.mLocationRoot.setTag(null);
        Object Object = bindings[3];
        // Slot 3 may be null, in which case mIncludedPickup stays null instead of being bound.
        this.mIncludedPickup = (Object != null) ? AddressShimmerLoadingBinding.bind((View) Object) : null;
        this.rlTop.setTag(null);
        this.selectedLocationTV.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the address even if setAddress is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending address bit; that loses nothing because
            // executeBindings tests both bits with the same mask.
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
        if (BR.address == variableId) {
            // The cast throws ClassCastException if variable is not a String; ids other than
            // BR.address make this return false.
            setAddress((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable String Address) {
        this.address = Address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Address = this.address;
        // 0x3 covers both bits: after setAddress alone the flags are 0x1, 0x1 & 0x3 is non-zero,
        // and the text view gets the new value.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.selectedLocationTV, Address);
        }
    }
}

/*
 * Connects the ride request layout to the view fields declared by AddressBoxBinding through the
 * data binding runtime. mapBindings fills a fourteen-slot array. Slot 0 is the FrameLayout root,
 * slot 1 is a RelativeLayout, slot 2 is the view bound as AddressShimmerLoadingBinding, and slots
 * 3 to 13 follow the id table. The private constructor casts those slots into the superclass
 * arguments, keeps the two layouts and the included binding in its own fields, and then marks
 * everything dirty. No variables or observable fields are handled, so executeBindings only clears
 * the dirty flag.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class RideRequestBinding extends AddressBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 3 to 13 are keyed by id here. The constructor reads slots 0 to 2 directly,
        // without an entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlNoDriverFound, 3);
        sViewsWithIds.put(R.id.bg1, 4);
        sViewsWithIds.put(R.id.rlFrom, 5);
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.chooseDropoff, 7);
        sViewsWithIds.put(R.id.loaderIv, 8);
        sViewsWithIds.put(R.id.timeTv, 9);
        sViewsWithIds.put(R.id.flPickup, 10);
        sViewsWithIds.put(R.id.pickUpTv, 11);
        sViewsWithIds.put(R.id.pickUpTv2, 12);
        sViewsWithIds.put(R.id.ivEdit, 13);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    // included layout
    @Nullable
    private final com.valsato.pk.databinding.AddressShimmerLoadingBinding includedBinding;

    /**
     * Starts with every bit set (-1). invalidateAll then sets it to 1, and executeBindings resets
     * it to 0, so any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1L;

    public RideRequestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RideRequestBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               android.view.View root, Object[] bindings) {
        // Superclass arguments run alphabetically by id name, not by slot. bg at slot 6 comes
        // first, bg1 at slot 4 second and timeTv at slot 9 last, so a new view needs both a table
        // entry and a cast at its alphabetical position.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[9]
        );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        // Slot 2 may be null, which leaves includedBinding null. Otherwise the child view is bound
        // through AddressShimmerLoadingBinding.bind.
        this.includedBinding = (bindings[2] != null) ? com.valsato.pk.databinding.AddressShimmerLoadingBinding.bind((android.view.View) bindings[2])
                : null;
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The lock matches invalidateAll and hasPendingBindings, so a reset here cannot interleave
        // with a concurrent invalidation.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

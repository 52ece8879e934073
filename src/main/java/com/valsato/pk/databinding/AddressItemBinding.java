/*
 * Binds a card layout that has no data variables, so its only job is to collect views and track
 * one dirty flag. The public constructor walks the view tree once through mapBindings and gets an
 * array indexed by the slots in sViewsWithIds. Slots 1 to 4 go to the parent constructor, and slot
 * 0 becomes the root field. invalidateAll sets the flag and asks for a rebind, and executeBindings
 * only clears it, so hasPendingBindings turns false after the first pass.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class AddressItemBinding extends PickupDropoffCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the index this id takes in the bindings array; index 0 is kept for the
        // root, so the array needs five slots.
        sViewsWithIds.put(R.id.ivGradientImage, 1);
        sViewsWithIds.put(R.id.tvPickAddress, 2);
        sViewsWithIds.put(R.id.tvDropAddress, 3);
        sViewsWithIds.put(R.id.ivPickUpDropOffCardEdit, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public AddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four mapped ids; a larger slot number in sViewsWithIds
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the view it was built
        // from.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the same lock in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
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
        // With no variables declared, this returns true for any id and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
}

/*
 * Holds references to the views of a layout whose root is a FrameLayout, passes four of them to
 * the PickMarkerBinding superclass, and tracks only whether a rebind is pending. The id table
 * gives each view a slot in the array that mapBindings fills, and the private constructor reads
 * those slots back, with slot 0 taken as the root container. There are no variables and no
 * observed fields, so a rebind only clears the dirty flag.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ChooseDropoffBinding extends PickMarkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 is read back as the root container. The slot count 5
        // passed to mapBindings must stay one more than the highest slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlFrom, 1);
        sViewsWithIds.put(R.id.chooseDropoff, 2);
        sViewsWithIds.put(R.id.loaderIv, 3);
        sViewsWithIds.put(R.id.timeTv, 4);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout container;

    public ChooseDropoffBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChooseDropoffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 2, 3, 1, 4 to match the superclass parameters, not the
        // order of the id table.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[1],
                (FontTextView) bindings[4]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flags. After that, hasPendingBindings
            // returns false until invalidateAll sets them again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete data binding for the internet-error dialog layout. It maps the tree into two slots, the
 * FrameLayout root and the pbMissedCall progress bar, and passes the bar to the superclass. With
 * no variables and no observed fields, the dirty flag is raised once by invalidateAll and cleared
 * by executeBindings without touching any view.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class MissedCallBinding2 extends DialogInternetErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // pbMissedCall has an id rather than a binding tag, so this map puts it in slot 1. The
        // root fills slot 0.
        sViewsWithIds.put(R.id.pbMissedCall, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts at -1, and invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public MissedCallBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 matches the slots used: 0 root, 1 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MissedCallBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tag was only needed to locate the root, so it is cleared.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks a pending pass that has nothing to bind.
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
        // No variable is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

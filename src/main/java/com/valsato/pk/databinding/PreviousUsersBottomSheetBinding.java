/*
 * Holds the previous users bottom sheet layout, which has no bound variables or expressions. The
 * constructor collects 5 view slots by ID, passes four of them to the superclass and keeps the
 * root FrameLayout. invalidateAll and executeBindings only set and clear the dirty flag, so a
 * binding pass writes nothing to the views.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class PreviousUsersBottomSheetBinding extends FragmentPreviousUsersDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These entries fill slots 1 to 4; slot 0 is the root FrameLayout kept in rootFrame.
        sViewsWithIds.put(R.id.bottomSheet, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.rvPreviousUsers, 3);
        sViewsWithIds.put(R.id.tvLoginWithAnother, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public PreviousUsersBottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PreviousUsersBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class sets. It keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Returns true for any variable id, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// class com.valsato.pk.databinding.PreviousUsersBottomSheetBinding

/*
 * Connects the back-and-title toolbar layout to its views. mapBindings fills a three-slot array
 * from the root and the id table, and the constructor hands those views to the ToolbarBasicBinding
 * constructor. A single long flag records whether a rebind is pending: invalidateAll sets it, and
 * executeBindings clears it without writing anything to the views.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class BackTitleBinding extends ToolbarBasicBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps each view id to its slot. Slot 0 is the root, so tvTitle at 1 and back at 2 give the array
 * size of 3 passed below.
 */
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.back, 2);
}

public BackTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
private BackTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered for the superclass: bindings[2] (back) goes first, then the root at 0,
    // then bindings[1] (tvTitle).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the field's all-ones starting value with 0x1 and asks for a rebind, so
    // hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
}

@Override
public void invalidateAll() {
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
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}

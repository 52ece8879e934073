/*
 * A concrete data binding with no variables and no observed fields. mapBindings finds its two
 * views, and the private constructor hands them to the parent class. Each bind pass only clears
 * the dirty flag.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills BookingNoLayoutBinding from a layout whose LinearLayout root is itself noDataLayout, with
 * tvBookNow found by id.
 */
public class BookNowBinding extends BookingNoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvBookNow goes to slot 1 of the bindings array, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valsato.pk.R.id.tvBookNow, 1);
    }

    public BookNowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 2 covers the root at index 0 and tvBookNow at index 1. No includes are
        // mapped, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BookNowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so there are no observed fields whose changes would call
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
            );
        // The root's tag is cleared, then setRootTag stores this binding on the root so
        // DataBindingUtil can find the binding from the view.
        this.noDataLayout.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and schedules the first bind pass, which the initial value of
        // mDirtyFlags alone would not schedule.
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
            // No variables are declared, so nothing is stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flag is what makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the multiple-stops card layout, whose constraint-layout root holds a gradient image, a
 * stops container, pickup, middle and drop-off address texts and an edit icon. It declares no
 * binding variables and evaluates no expressions. Its work is mapping the views by id and passing
 * them to MultipleStopsCardBinding. mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings, each under the binding's lock.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class MultipleStopsBinding extends com.valsato.pk.databinding.MultipleStopsCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivMultipleStopsGradient, 1);
        sViewsWithIds.put(R.id.stopsLayout, 2);
        sViewsWithIds.put(R.id.tvMultipleStopsPickupAddress, 3);
        sViewsWithIds.put(R.id.tvMultipleStopsMiddleAddress, 4);
        sViewsWithIds.put(R.id.tvMultipleStopsDropOffAddress, 5);
        sViewsWithIds.put(R.id.ivMultipleStopsCardEdit, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts nonzero so hasPendingBindings reports work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MultipleStopsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root plus the six listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MultipleStopsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, so the edit icon from slot 6 comes first
        // and the pickup text from slot 3 comes last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit 0x1; a full invalidation is the only reason to rebind here.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once.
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
        // No observable fields, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * A binding for a layout whose root is a single image view and which takes one Boolean variable.
 * setVariable passes that value to setDropOff, which stores it in mDropOff. executeBindings clears
 * the dirty flags and writes nothing to the view.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valsato.pk.BR;

public class PickUpBindingImpl extends MapPinDropOffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final AppCompatImageView mboundView1;
    private long mDirtyFlags = -1L;

    public PickUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    private PickUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there are no observable objects for onFieldChange to handle.
        super(bindingComponent, root, 0);
        this.mboundView1 = (AppCompatImageView) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until the next executeBindings resets
            // it to 0.
            mDirtyFlags = 2;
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
        // The pickUp id is routed to setDropOff, and the value is cast to Boolean.
        if (BR.pickUp == variableId) {
            setDropOff((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDropOff(@Nullable Boolean pickUp) {
        // Only the field is written; no dirty bit is set here, so hasPendingBindings is
        // unaffected.
        this.mDropOff = pickUp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

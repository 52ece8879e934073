/*
 * Concrete data binding for the multiple-stops drop-off marker layout, which declares no
 * variables. The constructor maps the inflated tree into an array, hands three child views to the
 * parent binding and keeps the root itself. Binding passes only track a dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class DropoffBinding extends MultipleStopsDropOffMarkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts at -1 so that every bit is set and the binding reports pending work before its first
     * pass.
     */
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rlFrom, 1);
        viewIds.put(R.id.chooseDropoff, 2);
        viewIds.put(R.id.label, 3);
    }

    public DropoffBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, the root plus the three ids in viewIds, and passes the
        // array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private DropoffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match viewIds: 2 is chooseDropoff, 3 is label and 1 is rlFrom, in
        // the order the parent constructor expects.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2], (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3], (android.widget.RelativeLayout) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read, then setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to the views, so a pass only marks the
            // binding clean.
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Sets the flag first so that the pass requested here sees pending work.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

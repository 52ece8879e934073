/*
 * Concrete binding for a layout whose only mapped view is a delete button under a
 * LinearLayoutCompat root. It has no variables or observers, so its binding cycle just clears a
 * dirty flag. The private constructor passes the button to the superclass, tags the root and
 * invalidates once.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class DeleteUserBinding extends PreviousUserActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the button and slot 0 the root, hence the array size 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btnDeleteUser, 1);
    }

    @androidx.annotation.NonNull
    private final LinearLayoutCompat rootLayout;

    /**
     * All bits are set at start, so bindings count as pending until the first pass; the
     * constructor's invalidateAll sets the value to 1.
     */
    private long dirtyFlags = -1;

    public DeleteUserBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every variableId, and nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which resets the flag to 0 so
        // hasPendingBindings turns false.
        requestRebind();
    }

    private DeleteUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.valsato.pk.screens.helpers.widgets.FontButton) bindings[1]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

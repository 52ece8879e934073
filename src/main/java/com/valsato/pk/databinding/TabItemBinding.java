/*
 * Concrete data binding for the cash tab layout, handing the tab icon and title to the parent
 * binding and keeping the root LinearLayout. The layout binds no variables, so binding passes only
 * maintain a dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class TabItemBinding extends TabCashLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Initialised to -1 so the new binding counts as pending until it has run once.
     */
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // tab_icon goes to slot 1 and tab_title to slot 2, matching the casts in the constructor;
        // slot 0 is the root.
        viewIds.put(R.id.tab_icon, 1);
        viewIds.put(R.id.tab_title, 2);
    }

    public TabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ImageView and slot 2 to FontTextView; these casts fail if the layout's
        // view types change.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left for mapBindings; setRootTag then registers this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Triggers the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so a pass has nothing to apply beyond clearing the flag.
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
        // Flag first, then the rebind request, so the scheduled pass sees pending work.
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

/*
 * Concrete data binding for the insurance and GPS layout: it hands two image views to the parent
 * binding and keeps the root RelativeLayout. The layout binds no variables, so the binding
 * lifecycle is reduced to one dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class InsuranceSwitchBinding extends InsuranceAndGpsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final RelativeLayout containerLayout;
    /**
     * Begins as -1, all bits set, so work is pending until the first pass runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.currentLocationIv, 1);
        viewIds.put(R.id.ivInsuranceSwitch, 2);
    }

    public InsuranceSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped image views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private InsuranceSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 and slot 2 must match the order the parent constructor takes its two image views,
        // so any change to viewIds must update these casts too.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2]);
        this.containerLayout = (RelativeLayout) bindings[0];
        // Removes the tag that mapBindings used, then setRootTag ties this binding to the root
        // view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a pass just marks the binding clean.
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
        // The flag is set before the rebind request so the scheduled pass finds work to do.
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

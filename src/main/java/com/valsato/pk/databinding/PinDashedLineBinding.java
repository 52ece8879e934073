/*
 * Concrete data binding for a layout with a dashed line and a pin icon. A static table maps those
 * two view ids to slots 1 and 2, and mapBindings fills slot 0 with the root. The binding has no
 * variables or observed fields. Because of that, a rebind only clears the dirty flags, and
 * setVariable accepts any id without storing anything.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class PinDashedLineBinding extends InlinePickupDropoffSignsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dotted_line, 1);
        sViewsWithIds.put(R.id.ic_pin, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1;

    public PinDashedLineBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the array size: the root in slot 0 plus the two mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PinDashedLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0, (com.valsato.pk.screens.helpers.widgets.DashedLine) bindings[1], (android.widget.ImageView) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on the root layout leaves setRootTag as the only tag set here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit; requestRebind then schedules executeBindings, which resets
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions need evaluating, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}

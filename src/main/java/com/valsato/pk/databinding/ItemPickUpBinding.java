/*
 * Binds a layout whose only view is the root image, held in ivPickUp. The pickUp variable is
 * accepted as a Boolean and stored in mPickUpFlag. executeBindings writes nothing to the view and
 * only clears the dirty flags.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.valsato.pk.BR;

public class ItemPickUpBinding extends MapPinPickUpBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivPickUp;

    static {
        sIncludes = null;
        // There are no includes and no views with ids, so mapBindings fills only slot 0, the root.
        sViewsWithIds = null;
    }

    public ItemPickUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root AppCompatImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemPickUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views here; the root is kept in this class's own field.
        super(bindingComponent, root, 0
        );
        this.ivPickUp = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.ivPickUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind, and hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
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
        // Only BR.pickUp is accepted, and the value must be a Boolean or null for the cast. Other
        // ids return false so the caller can tell the variable does not belong to this layout.
        if (BR.pickUp == variableId) {
            setPickUpFlag((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPickUpFlag(@Nullable java.lang.Boolean pickUpFlag) {
        this.mPickUpFlag = pickUpFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from the flags, so clearing them is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

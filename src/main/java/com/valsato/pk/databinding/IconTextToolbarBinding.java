/*
 * Binds a layout whose root constraint layout directly contains an included toolbar, two image
 * views and a text view. The constructor maps five views in one pass and hands the four child
 * references to the superclass. It then links the toolbar binding as a child, so invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to it. dirtyFlags is guarded by
 * a lock on this object: bit 0x1 means the toolbar changed and bit 0x2 means a full invalidation.
 * With no expressions of its own, executeBindings only clears the flags and runs the toolbar's
 * bindings.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class IconTextToolbarBinding extends TransactionFailureBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Here the toolbar is included directly in the root at index 0, and its binding occupies
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        // Slots 2 to 4 go to the views with ids. The constructor passes them in the order 2, 4, 3,
        // so both image views come before the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImageView, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.positiveImageView, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public IconTextToolbarBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));

    }
    private IconTextToolbarBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 1
            , (ImageView) bindingComponents[2]
            , (ImageView) bindingComponents[4]
            , (FontTextView) bindingComponents[3]
            , (CustomToolbarBinding) bindingComponents[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.constraintRoot.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(CustomToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case com.valsato.pk.BR._all: {
                synchronized(this) {
                        // Only a whole-binding change of the toolbar is recorded. Any other field
                        // id returns false, so nothing is rebound for it.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

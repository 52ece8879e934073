/*
 * Binds the request OTP screen: a root ConstraintLayout, an included toolbar binding and four
 * views found by id, passed to the OtpFailureBinding constructor as its typed fields. Changes are
 * tracked in a two-bit dirty mask, guarded by synchronizing on this. A toolbar change sets bit 0x1
 * and invalidateAll sets 0x2; executeBindings clears the mask and runs the toolbar's own pending
 * bindings. Pending state, lifecycle owner and invalidation are all forwarded to the toolbar, so
 * the two bindings stay in step.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class RequestOtpBinding extends OtpFailureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, slot 1 the included custom_toolbar layout, and
        // slots 2 to 5 the views put in sViewsWithIds below. The private constructor casts by
        // these same indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLine, 2);
        sViewsWithIds.put(R.id.iconImageView, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.requestOtpTextView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RequestOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RequestOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the toolbar, which onFieldChange
        // relies on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            , (com.valsato.pk.databinding.CustomToolbarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding, so a rebind the toolbar requests runs through this
        // one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.valsato.pk.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.valsato.pk.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty and returns true; any other field id is ignored.
        // For example, with 0x2 pending, a toolbar change makes the mask 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

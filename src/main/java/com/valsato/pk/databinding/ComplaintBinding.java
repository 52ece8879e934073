/*
 * Binds a screen whose root LinearLayout holds an included toolbar layout, an illustration image
 * and two buttons, and has no data variables of its own. The static tables tell mapBindings where
 * each view goes in a five-slot array: slot 0 is the root, slot 1 the included toolbar, and slots
 * 2 to 4 the views found by id. The private constructor hands those slots to the parent class.
 * This binding's only state is a word of dirty bits, and it keeps the toolbar binding in step by
 * forwarding invalidation, the lifecycle owner, pending checks and execution to it.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valsato.pk.R;

public class ComplaintBinding extends ActivityComplainDepartmentBookingBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Five slots match the mapBindings call in the public constructor; the include is declared
        // on the view at slot 0, and its binding is placed in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"custom_toolbar_right"},
                new int[]{1},
                new int[]{R.layout.custom_toolbar_right});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgViewIllustration, 2);
        viewIdMap.put(R.id.submitNewComplain, 3);
        viewIdMap.put(R.id.viewOldComplain, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starting with every bit set makes hasPendingBindings report true until the first
     * executeBindings run.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the included toolbar counts as pending
        // work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so both are refreshed on the same rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public ComplaintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIdMap));
    }

    private ComplaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.FontButton) bindings[3]
                , (com.valsato.pk.databinding.BaseHeaderBinding) bindings[1]
                , (com.valsato.pk.screens.helpers.widgets.FontButton) bindings[4]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the toolbar as a contained binding is what routes its changes to
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onToolbarChanged(com.valsato.pk.databinding.BaseHeaderBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized (this) {
                    // Field id 0 sets bit 0x1, which keeps hasPendingBindings true until the next
                    // executeBindings clears it.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.valsato.pk.databinding.BaseHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding has no expressions of its own, so running the toolbar's pending bindings is
        // the only work.
        executeBindingsOn(toolbar);
    }
}

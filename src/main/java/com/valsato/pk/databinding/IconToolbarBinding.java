/*
 * Concrete binding for a layout that includes a custom toolbar layout plus two image views, a text
 * view and a toolbar line. The included toolbar is its own binding: it is registered as a
 * contained binding so its changes arrive in onFieldChange as local field 0. Rebind, invalidate,
 * pending checks and the lifecycle owner are all passed on to it. Dirty bit 0x1 marks a toolbar
 * change and bit 0x2 comes from invalidateAll; executeBindings clears both and then runs the
 * toolbar's own bindings.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valsato.pk.R;

public class IconToolbarBinding extends LayoutCollectYourCashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots as in mapBindings below: slot 0 is the root that holds the include, slot 1
        // receives the custom_toolbar binding, and slots 2 to 5 are the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"custom_toolbar"},
                new int[]{1},
                new int[]{R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLine, 2);
        sViewsWithIds.put(R.id.iconImageView, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.positiveImageView, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public IconToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onToolbarChange(CustomToolbarBinding Toolbar, int fieldId) {
        // Field id 0 is the catch-all property id; marking bit 0x1 and returning true lets the
        // base class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChange((CustomToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The included binding executes after this one's flags are reset, so its own pending
        // changes are flushed in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is kept apart from the toolbar change bit 0x1; the toolbar is invalidated as
            // well so both are rebound.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets observable data inside the included toolbar follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    private IconToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves one observer slot, which the included toolbar uses at
        // index 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
                , (CustomToolbarBinding) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding so its change events reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

}

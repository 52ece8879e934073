/*
 * Data-binding implementation for a layout with a LinearLayout root that holds an included toolbar
 * binding, a line view and a RecyclerView. The constructor maps the root's view tree into four
 * slots, passes them to the parent type, registers the toolbar as a contained binding and
 * schedules a first rebind. Dirty flags form a bit mask guarded by the object's lock: 0x1 marks a
 * toolbar change and 0x2 a full invalidation. executeBindings only clears the flags and forwards
 * to the toolbar.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;

public class ComplainDepartmentBinding extends ActivityComplainDepartmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: 0 is the root, 1 is the included custom_toolbar (declared as an
        // include under slot 0), and 2 and 3 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"custom_toolbar"},
                new int[]{1}, new int[]{R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLine, 2);
        sViewsWithIds.put(R.id.recViewComplainDepartment, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending until its first execute.
     */
    private long mDirtyFlags = -1L;

    public ComplainDepartmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ComplainDepartmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the toolbar, which is why
        // onFieldChange only handles localFieldId 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3], (CustomToolbarBinding) bindings[1]
                , (View) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included toolbar binding as contained by this one, so it is tied to this
        // binding as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2 and drops any pending 0x1. The toolbar is invalidated separately on
            // the next line.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if either this binding's flags or the toolbar's own bindings are
            // outstanding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((CustomToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(CustomToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 (a change of the whole object) sets bit 0x1 and returns true. Any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and nothing here reads them, so all the remaining work is
        // the toolbar's own.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}

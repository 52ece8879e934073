/*
 * Binds a picker layout with two options, each a container plus a view, and a next button. The
 * constructor reorders the six mapped slots into the base class's parameter order, clears the
 * root's tag and calls invalidateAll. No variables or observables exist, so executeBindings has
 * nothing to apply beyond resetting the flags.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

/**
 * Data-binding implementation for BasePickerBinding, with no variables or expressions.
 */
public class DrsSelectionBinding extends BasePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Lists slots 1 to 5. Slot 0 is the tagged root, which becomes drsRoot.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * All bits set, so work is reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.drsNOD, 1);
        viewIdMap.put(R.id.drsNODView, 2);
        viewIdMap.put(R.id.drsCOD, 3);
        viewIdMap.put(R.id.drsCODView, 4);
        viewIdMap.put(R.id.drsNext, 5);
    }

    public DrsSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
        includedLayouts, viewIdMap));
    }
    private DrsSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order, so slots 3 and 4 come
        // before 1 and 2. Reordering them would pass each view to the wrong field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[0]
            );
        // drsRoot is bindings[0], the root. Its tag is cleared once mapping has found it.
        this.drsRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id but stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a category header layout. The constructor casts five mapped slots into the base class's
 * views, and slot 0, the root LinearLayout, becomes toolbar. invalidateAll then calls
 * requestRebind, which leads to an executeBindings that only resets the flags. Because setVariable
 * stores nothing and onFieldChange ignores all changes, nothing but invalidateAll marks the
 * binding dirty after construction.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Data-binding implementation for BaseHeaderBinding's layout. It has no variables or
 * expressions, so a rebind only clears the dirty flag.
 */
public class CategoryHeaderBinding extends BaseHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Covers slots 1 to 4. Slot 0 is the tagged root, found by mapBindings without an ID entry.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * All bits set, so hasPendingBindings is true until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBackBtn, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvTitleUrdu, 3);
        viewIdMap.put(R.id.imgViewCategory, 4);
    }

    public CategoryHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must exceed the highest slot used in viewIdMap, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
        includedLayouts, viewIdMap));
    }
    private CategoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[3]
            );
        // toolbar is bindings[0], the root view. Its tag is cleared after mapping, and setRootTag
        // then attaches this binding to the root.
        this.toolbar.setTag(null);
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
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
}

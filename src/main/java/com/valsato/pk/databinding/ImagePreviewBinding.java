/*
 * Binds an image preview layout that has no variables or expressions: a root ConstraintLayout, an
 * inner ConstraintLayout and two image views. The id map assigns slots 1 to 3 so mapBindings can
 * fill a four-slot array, with slot 0 being the root. The private constructor passes those slots
 * to the parent in the parent's own argument order. The only state is a dirty word that
 * invalidateAll sets and executeBindings clears.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class ImagePreviewBinding extends FrPreviewImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageContainerConstraintLayout, 1);
        viewIdMap.put(R.id.previewIV, 2);
        viewIdMap.put(R.id.previewCancelIV, 3);
    }

    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ImagePreviewBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayouts, viewIdMap));
    }

    private ImagePreviewBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order is container, cancel image (slot 3), preview image (slot 2), root
        // (slot 0); mixing up the slots would give each parent field the wrong image view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        this.previewRootCL.setTag(null);
        setRootTag(root);
        // This sets 0x1, so hasPendingBindings stays true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed above is 0), so there is never a
        // change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Holds the views of the error dialog layout for its superclass, which receives the title, the
 * message and the negative and positive images. It has no variables: setVariable accepts any id
 * without storing anything, and executeBindings only clears the dirty flags, so nothing is written
 * to the views here.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ErrorDialogBinding extends AlertDialogLangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Ids map to slots 1 to 4; slot 0 is the root, which is why mapBindings is asked for five
        // slots.
        sViewsWithIds.put(R.id.cancelTitle, 1);
        sViewsWithIds.put(R.id.tvErrorMessage, 2);
        sViewsWithIds.put(R.id.ivNegative, 3);
        sViewsWithIds.put(R.id.ivPositive, 4);
    }
    
    @NonNull
    private final FrameLayout mRoot;
    private long mDirtyFlags = -1L;

    public ErrorDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ErrorDialogBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: the title comes from slot 1,
        // the negative image from 3, the positive image from 4 and the message from 2.
        super(bindingComponent, root, 0, (FontTextView) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (FontTextView) bindings[2]);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for every id, including ones this layout does not declare.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

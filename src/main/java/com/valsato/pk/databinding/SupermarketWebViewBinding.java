/*
 * Concrete data binding for a layout whose LinearLayout root holds a single WebView, extending the
 * abstract SupermarketCategoryBinding. mapBindings fills a two-slot array: slot 0 is the root and
 * slot 1 is the webviewSupermarket view. The WebView is passed to the parent constructor. The
 * binding has no variables and no observed fields. Its dirty flag is set by invalidateAll, checked
 * by hasPendingBindings and cleared by executeBindings, without any view being updated.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class SupermarketWebViewBinding extends SupermarketCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The one entry sends the WebView's id to slot 1. That matches the bindings[1] cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webviewSupermarket, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SupermarketWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 2: the root in slot 0 plus the single mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SupermarketWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. The only view passed up is the WebView cast
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag from the root LinearLayout; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id without storing the value, since this layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings returns false afterwards. The WebView
            // is left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

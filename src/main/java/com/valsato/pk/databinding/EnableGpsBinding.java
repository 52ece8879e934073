/*
 * Data-binding implementation for a dialog with a FrameLayout root, an image button and a message
 * text. A click on the image goes through a ClickCallback with source id 1 to
 * _internalCallbackOnClick, which calls the current IndexCallback with -1. setListener sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings attaches the click callback only when 0x2 is
 * set. Because the callback reads mListener at click time, the listener can be replaced without
 * re-attaching it.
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

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.generated.callback.ClickCallback;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class EnableGpsBinding extends EnableGpsDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 is the message text. Slot 1, the image, is found by its binding tag, which the
        // constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvEnableGpsMsg, 2);
    }

    @NonNull
    private final FrameLayout frameLayout;
    @Nullable
    private final android.view.View.OnClickListener callback;
    private long mDirtyFlags = -1L;

    public EnableGpsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EnableGpsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1], (FontTextView) bindings[2]
        );
        this.ivPositive.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // listener
        IndexCallback listener = this.mListener;

        // listener != null
        boolean listenerJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // -1 is passed as the index, so no list position goes with this click.
            listener.onIndexSelected(-1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll (including the call from the constructor), attaches
        // the click callback. setListener's 0x1 alone leaves the view untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivPositive.setOnClickListener(callback);
        }
    }

    @Override
    public void setListener(@Nullable IndexCallback Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.listener are notified before the rebind is requested.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.listener is accepted and any other id returns false. A value that is not an
        // IndexCallback throws ClassCastException.
        if (BR.listener == variableId) {
            setListener((IndexCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so no field change is ever reported.
        return false;
    }
}

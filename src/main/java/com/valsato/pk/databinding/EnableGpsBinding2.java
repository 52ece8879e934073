/*
 * Concrete data binding for the GPS-enable dialog. It maps the inflated tree into three slots,
 * attaches one click callback to ivPositive, and forwards each tap to an IndexCallback listener
 * with index -1. All state lives in mDirtyFlags, a bit set guarded by synchronized(this):
 * setListener marks 0x1, invalidateAll sets 0x2, and executeBindings consumes and clears both. The
 * callback reads the listener at click time, so replacing the listener needs no view work.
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
import com.valsato.pk.generated.callback.ClickCallback;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class EnableGpsBinding2 extends EnableGpsDialogBinding implements ClickCallback.Listener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvEnableGpsMsg is located by id rather than by binding tag, so this map places it in
        // slot 2. The root frame and ivPositive fill slots 0 and 1 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEnableGpsMsg, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    /**
     * -1 sets every bit until invalidateAll, called from the constructor, narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public EnableGpsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: 0 root frame, 1 image, 2 message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EnableGpsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (FontTextView) bindings[2]
            );
        // The tags only served to locate views during mapping, so they are cleared.
        this.ivPositive.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Ensures the first executeBindings sees 0x2 and installs the click listener.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so a pending 0x1 is dropped. This has no effect
                // because that bit drives no view update.
                mDirtyFlags = 0x2L;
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
        if (BR.listener == variableId) {
            // Unchecked cast: a value of any other type throws ClassCastException here.
            setListener((com.valsato.pk.screens.helpers.IndexCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.valsato.pk.screens.helpers.IndexCallback Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings never tests it, so the rebind that follows
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached. After a lone
        // setListener the flags are 0x1, so nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivPositive.setOnClickListener(mCallback);
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener callback
        com.valsato.pk.screens.helpers.IndexCallback javaLangObjectNullListener = this.mListener;
        // A tap before any listener is set is ignored.
        if (!(javaLangObjectNullListener!=null)) {
            return;
        }

        // The tap carries no position, so -1 is passed as the index.
        javaLangObjectNullListener.onIndexSelected(-1);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}

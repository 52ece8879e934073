/*
 * Binds a layout whose root frame holds a linear container with an included toolbar, a divider
 * view, a donut progress widget and two text views, and hands these to the superclass as its view
 * references. The constructor maps all seven views in one pass. It then links the included toolbar
 * binding as a child, so invalidation, pending-binding checks, the lifecycle owner and execution
 * are each forwarded to it. The dirtyFlags long is read and written under a lock on this object:
 * bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. No expressions of its own are
 * bound, so executing bindings only clears the flags and runs the toolbar's bindings.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.DonutProgress;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class DeliveryStateHolder extends ComplainZendeskIdentityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: the toolbar layout is included inside the view at index 1, and its
        // binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar});
        // Views that have ids but no binding expressions get fixed slots 3 to 6, so the
        // constructor can pick them out by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLine, 3);
        sViewsWithIds.put(R.id.donut_progress, 4);
        sViewsWithIds.put(R.id.counterTv, 5);
        sViewsWithIds.put(R.id.resendTv, 6);
    }
    // views
    private final android.widget.FrameLayout frameRoot;
    private final android.widget.LinearLayout linearRoot;

    public DeliveryStateHolder(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));

    }
    private DeliveryStateHolder(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 1 is the local field count: slot 0 is reserved for watching the included toolbar,
        // and onFieldChange receives it as localFieldId 0.
        super(bindings, root, 1
            , (FontTextView) bindingComponents[5]
            , (DonutProgress) bindingComponents[4]
            , (FontTextView) bindingComponents[6]
            , (CustomToolbarBinding) bindingComponents[2]
            , (View) bindingComponents[3]
            );
        this.frameRoot = (android.widget.FrameLayout) bindingComponents[0];
        this.frameRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindingComponents[1];
        this.linearRoot.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit, kept apart from the 0x1 toolbar bit that
                // onToolbarChanged sets.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(CustomToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case com.valsato.pk.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds the binding state for a layout whose root is a LinearLayout containing one zoomable image
 * view, which callers reach through the parent class's field. The constructor maps the inflated
 * tree into a two-slot array, passes slot 1 to the parent and keeps slot 0 as the root. Its one
 * variable, chatbotchild, is stored but bound to no view, so executeBindings only clears the dirty
 * flags.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.BR;

public class SliderViewFragmentBindingImpl extends SliderViewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the mapped array receives the view with this id; slot 0 is the root.
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.iv_carousel_image, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SliderViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SliderViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvotro.tellotalksdk.ui.imageEditorLibrary.views.pinchZoomView.ZoomableDraweeView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules a pass; until
        // executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.chatbotchild == variableId) {
            setChatbotchild((com.evvotro.tellotalksdk.entities.ChatbotChild) variable);
        }
        else {
            // Any other variable id reports false so the caller knows this layout does not declare
            // it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatbotchild(@Nullable com.evvotro.tellotalksdk.entities.ChatbotChild Chatbotchild) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mChatbotchild = Chatbotchild;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

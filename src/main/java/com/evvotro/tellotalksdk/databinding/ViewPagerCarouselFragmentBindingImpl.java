/*
 * Concrete binding for the carousel layout: it maps the inflated tree into an array, hands the
 * image view to the parent class and tracks pending work through a dirty-flag word. The public
 * constructor calls mapBindings, which fills slot 0 with the root LinearLayout and slot 1 with the
 * view that sViewsWithIds assigns index 1. setChatbotchild only stores the value, and
 * executeBindings writes nothing to the views; it just clears the flags that invalidateAll set.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.ChatbotChild;

public class ViewPagerCarouselFragmentBindingImpl extends ViewPagerCarouselFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Index 1 here must match the bindings[1] slot that the private constructor casts to
        // SimpleDraweeView.
        sViewsWithIds.put(R.id.iv_carousel_image, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ViewPagerCarouselFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: the root at index 0 plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewPagerCarouselFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout left on the root before setRootTag marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, replaces them with the single
        // value 2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the chatbotchild id is accepted; any other id leaves the binding untouched and
        // returns false, so the caller knows it was not handled.
        if (BR.chatbotchild == variableId) {
            setChatbotchild((com.evvotro.tellotalksdk.entities.ChatbotChild) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatbotchild(@Nullable ChatbotChild Chatbotchild) {
        this.mChatbotchild = Chatbotchild;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Holding the monitor keeps this reset from racing with invalidateAll or
            // hasPendingBindings on another thread.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, so after construction this stays true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification can
        // dirty this binding.
        return false;
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete implementation of ActivityChatWhatsappBinding for a layout with a LinearLayout root,
 * one included custom_toolbar layout and three other views with ids. The public constructor fills
 * a five-slot array through mapBindings. The private constructor passes slots 2 to 4 to the
 * superclass and keeps slot 0, the root, and slot 1, the toolbar binding. No variables are
 * declared here, so a rebind clears the dirty flag and forwards the work to the toolbar binding.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class ChatMessagesBinding extends ActivityChatWhatsappBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root, toolbar, toolbarLine, linLayoutChatMessages and rVChatMessages.
        // setIncludes(0, ...) records that the view in slot 0 contains the include tagged
        // custom_toolbar, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {com.valsato.pk.R.layout.custom_toolbar});
        // Maps each plain view id to its slot; these numbers must match the indexes the private
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLine, 2);
        sViewsWithIds.put(R.id.linLayoutChatMessages, 3);
        sViewsWithIds.put(R.id.rVChatMessages, 4);
    }
    @Nullable
    private final CustomToolbarBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatMessagesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatMessagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects RelativeLayout, RecyclerView and View in that order, which are
        // slots 3, 4 and 2, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView1 = (CustomToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child, so later lifecycle and rebind calls can reach
        // it through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping, leaving setRootTag to tag the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the single state this binding tracks; the toolbar is
                // invalidated too, so both rebind together.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included toolbar still has unapplied
        // changes.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar sees the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_conversation_left that only looks views up. mapBindings fills a
 * ten-slot array, with the root Toolbar at slot 0 and the nine ids in sViewsWithIds at slots 1 to
 * 9, and the constructor hands these to ActivityConversationLeftBinding. It has no variables and
 * registers no fields, so only invalidateAll sets its dirty flag, and executeBindings just clears
 * it.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityConversationLeftBindingImpl extends ActivityConversationLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means this layout has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.action_bar_item, 1);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.back_action_button, 2);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.back_btn_icon, 3);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.action_bar_image, 4);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.actionbar_title_panel, 5);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.action_bar_title, 6);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.action_bar_subtitle, 7);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_endchat, 8);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.action_bar_endchat, 9);
    }

    public ActivityConversationLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the superclass means this binding observes no fields.
     */
    private ActivityConversationLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tag only on the root toolbar in slot 0. The other views were found through
        // their ids.
        this.conversationToolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1 and requests a rebind.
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

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is ever registered, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Clearing the flag under the lock is the only effect. Afterwards hasPendingBindings returns
     * false until invalidateAll sets the flag again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

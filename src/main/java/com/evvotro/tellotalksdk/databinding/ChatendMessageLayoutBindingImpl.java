/*
 * Binds the text of a TTMessage into the messageBody text view of a layout whose root is a
 * LinearLayout. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under the object lock, clears them, and rewrites the text
 * only when one of the message-related bits is set. The message is registered in observer slot 1,
 * so property changes on it come back through onFieldChange.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.BR;

public class ChatendMessageLayoutBindingImpl extends ChatendMessageLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ChatendMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 2 tagged views into an array. This layout has no
        // includes and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatendMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the observer slots handled in onFieldChange: 0 for
        // the adapter and 1 for the message.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit, so the first pass writes the text even if no message
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because invalidation replaces any partial state. Bit
                // 0x8 lies inside the 0xE mask that executeBindings tests, so this bit alone
                // refreshes the text.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        if (BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk.entities.TTMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Registering on slot 1 routes the message's property notifications to onFieldChange case
        // 1.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 means the whole message object was replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
            case 1 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        // Only a whole-object change marks the adapter, and bit 0x1 is outside the 0xE mask. So an
        // adapter change alone never rewrites the text: 0x1 & 0xE = 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means any change that arrives during this
            // pass lands in a fresh mDirtyFlags and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        java.lang.String messageMessage = null;

        // 0xE is message (0x2), message.message (0x4) and invalidateAll (0x8). For example, flags
        // 0x4 give 0x4 & 0xE ≠ 0, so the text is read.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null message the text stays null, and the view is set to null text.
                if (message != null) {
                    // read message.message
                    messageMessage = message.getMessage();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): message
        flag 2 (0x4L): message.message
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

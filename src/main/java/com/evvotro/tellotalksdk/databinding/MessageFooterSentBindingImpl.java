/*
 * Implements the message_footer_sent binding with a single observed slot for the message. It
 * tracks three dirty bits: 0x1 message, 0x2 adapter and 0x4 for a full invalidation. Setters and
 * the message's change events set bits and request a rebind. executeBindings then swaps the bits
 * out under the object lock.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.BR;

/**
 * Binding for the sent message footer. The layout holds only its root, so a pass binds no
 * view; the message is observed so that a change to it marks the binding dirty.
 */
public class MessageFooterSentBindingImpl extends MessageFooterSentBinding  {

    /**
     * Null because the layout has no includes and no views with ids apart from its root, so
     * mapBindings returns just the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MessageFooterSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A bound-view count of 1 gives an array whose only entry, slot 0, is the root
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MessageFooterSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag puts this binding on the root so a later
        // bind on that view returns it.
        setRootTag(root);
        // By now the field initializer has set every bit; this call reduces the flags to 0x4 so
        // the first pass is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces bits 0x1 and 0x2, since 0x4 on its own covers every
                // variable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist here, so pending work means only this binding's own
            // nonzero flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than message and adapter return false; an object of the wrong class throws
        // ClassCastException when cast.
        if (BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk.entities.TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Detaches the slot-0 listener from the previous message and attaches it to this one; null
        // leaves no message observed.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only BR._all marks the footer dirty; a change to one named property of the
                // message returns false and requests no rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps any bit set concurrently by a setter for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run once super() has returned and before the remaining constructor body,
     * so this all-ones value lasts until invalidateAll sets 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

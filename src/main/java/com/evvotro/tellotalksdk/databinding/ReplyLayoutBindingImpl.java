/*
 * Implements the reply layout binding with a bit set of dirty flags. The setters update the flags,
 * and so do change notifications from the observed message, its reply message and the adapter.
 * executeBindings then updates only the parts of the layout whose inputs changed. It snapshots and
 * clears the flags under the lock, reads message.replyMessage again, and passes it to
 * MessageBindingAdapter for the icon, image, text and sender name, and sets the container's
 * visibility itself. A click on the inner container goes to the adapter with the current message's
 * reply.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.generated.callback.ClickForwarder;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class ReplyLayoutBindingImpl extends ReplyLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The left view and the cancel button are found by id and placed in binding slots 5 and 6;
        // mapBindings fills the remaining slots of the seven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_view, 5);
        sViewsWithIds.put(R.id.cancel_reply_btn, 6);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ReplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of seven views, indexed as the private constructor expects:
        // 0 container, 1 sender name, 2 image, 3 mic image, 4 text, 5 left view, 6 cancel button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots: 0 for message.replyMessage, 1 for message and 2 for
        // adapter, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // executeBindings calls getMessageBindingAdapter on mBindingComponent, so a missing
        // component is caught here at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // The tags are cleared once the views are mapped. setRootTag then marks root so the
        // binding can later be retrieved from it.
        this.innerReplyContainer.setTag(null);
        this.replyMicImg.setTag(null);
        this.replyMsgImg.setTag(null);
        this.replyMsgTxt.setTag(null);
        this.senderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 1);
        // Schedules the first bind with the full-rebind flag, which is also the only flag that
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them. 0x10 & 0x1b and 0x10 & 0x13 are both
            // non-zero, so every view is rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag set by a setter or a change callback has not yet been consumed
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For an unknown id the binding is left untouched and false is returned, so the caller
        // learns that the variable is not part of this layout.
        if (BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk.entities.TTMessage) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) variable);
        } else if (BR.view == variableId) {
            setView((android.view.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // Moves observer slot 2 from the previous adapter to this one, so the new adapter's change
        // events reach onChangeAdapter.
        updateRegistration(2, Adapter);
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Slot 1 follows the new message. Slot 0, for its reply, is re-registered later in
        // executeBindings, after replyMessage is read again.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessageReplyMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 1:
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 2:
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageReplyMessage(com.evvotro.tellotalksdk.entities.TTMessage MessageReplyMessage, int fieldId) {
        // Any change to the reply message object redoes every binding that depends on the reply.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.replyMessage) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        // 0x4 lies outside both masks in executeBindings (0x4 & 0x1b == 0 and 0x4 & 0x13 == 0), so
        // an adapter change updates no view. Clicks read mAdapter at click time anyway.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read when the click happens, so the current message and adapter are used.
        // If either is null the click is ignored; a null reply is passed on as it is.
        BaseMessageAdapter adapter = mAdapter;
        TTMessage message = mMessage;
        if (adapter != null && message != null) {
            adapter.onReplyMessageClicked(message.getReplyMessage());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the same lock the setters use, so a flag set
            // while binding runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        android.view.View view = mView;
        // 0 is View.VISIBLE, and it stays so unless the reply is absent.
        int replyContainerVisibility = 0;
        com.evvotro.tellotalksdk.entities.TTMessage messageReplyMessage = null;

        // 0x1b covers reply, message, view and full rebind. The reply is read for each of these,
        // because both the reply views and the sender name need it. A null message leaves the
        // reply null.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (message != null) {
                // read message.replyMessage
                messageReplyMessage = message.getReplyMessage();
            }
            // Registers observer slot 0 on the current reply, dropping the previous one; a null
            // reply just clears the slot.
            updateRegistration(0, messageReplyMessage);
            if ((dirtyFlags & 0x13L) != 0) {
                boolean messageReplyMessageIsNull = messageReplyMessage == null;
                if ((dirtyFlags & 0x13L) != 0) {
                    if (messageReplyMessageIsNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // the reply container is hidden (GONE) when there is no reply message
                if (messageReplyMessageIsNull) {
                    replyContainerVisibility = 8;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full rebind. The listener reads the current values on each click, so
            // it never needs replacing.
            this.innerReplyContainer.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // 0x13 is a subset of 0x1b, so messageReplyMessage has always been read before these
            // calls.
            this.innerReplyContainer.setVisibility(replyContainerVisibility);
            this.mBindingComponent.getMessageBindingAdapter().setReplyAudioIcon(this.replyMicImg, messageReplyMessage);
            this.mBindingComponent.getMessageBindingAdapter().setReplyMessageImage(this.replyMsgImg, messageReplyMessage);
            this.mBindingComponent.getMessageBindingAdapter().setReplyMessageText(this.replyMsgTxt, messageReplyMessage);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The sender name also depends on view, so it uses the wider mask that includes 0x8.
            this.mBindingComponent.getMessageBindingAdapter().setSenderName(this.senderName, messageReplyMessage, view);
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: message.replyMessage
        0x2L: message
        0x4L: adapter
        0x8L: view
        0x10L: full rebind
        0x20L / 0x40L: message.replyMessage is present / missing
    */
}

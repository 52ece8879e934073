/*
 * Binds a received contact-card message. It writes the caption into audioLengthTxt, lets
 * MessageBindingAdapter set the add-contact button and foreground from the message, and shows the
 * reply block only when the message carries a reply id. It also forwards message, adapter and view
 * to the included reply and footer bindings. Setters and observer callbacks OR bits into
 * mDirtyFlags, as listed in the mapping at the end, and request a rebind. executeBindings
 * snapshots and clears the bits, derives only the values whose masks fired, updates the views,
 * then runs the children's pending bindings. A click on addContactBtn goes through ClickForwarder
 * to _internalCallbackOnClick.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public class ContactMessageReceivedItemBindingImpl extends ContactMessageReceivedItemBinding implements com.evvotro.tellotalksdk.generated.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 1, the ConstraintLayout, holds two includes: reply_layout
        // lands in slot 4 and message_footer in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"reply_layout", "message_footer"},
            new int[] {4, 5},
            new int[] {com.evvotro.tellotalksdk.R.layout.reply_layout,
                com.evvotro.tellotalksdk.R.layout.message_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // contact_img is found by its id rather than by a binding tag, and it is stored in slot 6.
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.contact_img, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ContactMessageReceivedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactMessageReceivedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers observer slots 0 replyContainer, 1 message, 2
        // msgSentFooter and 3 adapter. The view variable has no slot because it is not observed.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[5]
            , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[4]
            );
        // Stops construction with an exception if the binding component lacks a
        // MessageBindingAdapter, since executeBindings calls one through mBindingComponent.
        ensureBindingComponentIsNotNull(com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter.class);
        this.addContactBtn.setTag(null);
        this.audioLengthTxt.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the included bindings as children of this one, so they rebind along with it.
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        // listeners
        mCallback37 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask tested in executeBindings, so this bit alone
                // refreshes every view and reattaches the click listener. The children keep their
                // own flags, so they are invalidated separately.
                mDirtyFlags = 0x100L;
        }
        this.replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole item.
        if (replyContainer.hasPendingBindings()) {
            return true;
        }
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk.entities.TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Slot 1 routes the message's property changes to onChangeMessage.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // The adapter is observed on slot 3, but only whole-object changes (BR._all) mark it
        // dirty.
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // The view is not registered as an observable. It is stored and flagged with 0x10, and its
        // only use is being passed on to replyContainer.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 2 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterBinding) object, fieldId);
            case 3 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyContainer(com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding ReplyContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        // Each property gets its own bit so that only the dependent values are recomputed:
        // replyMsgId sets 0x20, caption sets 0x40 and message sets 0x80. BR._all sets 0x2, which
        // is part of every message mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replyMsgId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.caption) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk.databinding.MessageFooterBinding MsgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        java.lang.String messageReplyMsgId = null;
        int messageReplyMsgIdVISIBLEGONE = 0;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        java.lang.String messageCaption = null;
        android.view.View view = mView;
        java.lang.String messageMessage = null;
        boolean messageReplyMsgIdInvokeApplicationUtilsIsEmptyStringMessageReplyMsgId = false;

        // 0x1E2 covers message (0x2), replyMsgId (0x20), caption (0x40), message.message (0x80)
        // and invalidateAll (0x100). Any of these means some message-derived value must be read.
        if ((dirtyFlags & 0x1e2L) != 0) {


            // 0x122 covers message, replyMsgId and invalidateAll. A caption-only change (0x40)
            // therefore skips recomputing the reply block's visibility.
            if ((dirtyFlags & 0x122L) != 0) {

                    // A null message leaves messageReplyMsgId null, and isEmptyString then decides
                    // visibility from that null.
                    if (message != null) {
                        // read message.replyMsgId
                        messageReplyMsgId = message.getReplyMsgId();
                    }


                    // read ApplicationUtils.isEmptyString(message.replyMsgId)
                    messageReplyMsgIdInvokeApplicationUtilsIsEmptyStringMessageReplyMsgId = com.evvotro.tellotalksdk.utils.ApplicationUtils.isEmptyString(messageReplyMsgId);
                if((dirtyFlags & 0x122L) != 0) {
                    if(messageReplyMsgIdInvokeApplicationUtilsIsEmptyStringMessageReplyMsgId) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
                    messageReplyMsgIdVISIBLEGONE = ((messageReplyMsgIdInvokeApplicationUtilsIsEmptyStringMessageReplyMsgId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x142L) != 0) {



                    if (message != null) {
                        // read message.caption
                        messageCaption = message.getCaption();
                    }
            }

            // 0x182 covers message, message.message and invalidateAll.
            if ((dirtyFlags & 0x182L) != 0) {



                    if (message != null) {
                        // read message.message
                        messageMessage = message.getMessage();
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // mCallback37 never changes, so the listener only needs attaching on a full
            // invalidation.
            this.addContactBtn.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The button state is derived from the message text alone, so it is recomputed
            // whenever that text or the whole message changes.
            this.mBindingComponent.getMessageBindingAdapter().checkContactExists(this.addContactBtn, messageMessage);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioLengthTxt, messageCaption);
        }
        // 0x102 fires only when the whole message is replaced or everything is invalidated. These
        // consumers receive the whole TTMessage object, so a single property change does not
        // re-push it.
        if ((dirtyFlags & 0x102L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        // The adapter is pushed to both children on an adapter change (0x8) or a full
        // invalidation.
        if ((dirtyFlags & 0x108L) != 0) {

            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Visibility is set on the included layout's root view, so the entire reply block is
            // hidden or shown.
            this.replyContainer.getRoot().setVisibility(messageReplyMsgIdVISIBLEGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.replyContainer.setView(view);
        }
        // The children run after their variables were set above, so they bind the new values in
        // this same pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the fields at click time rather than the last bound values, and does nothing if
        // either the adapter or the message is null. Otherwise it passes the message text to the
        // adapter's addContact.
        BaseMessageAdapter adapter = mAdapter;
        TTMessage message = mMessage;
        if (adapter != null && message != null) {
            adapter.addContact(message.getMessage());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyContainer
        flag 1 (0x2L): message
        flag 2 (0x4L): msgSentFooter
        flag 3 (0x8L): adapter
        flag 4 (0x10L): view
        flag 5 (0x20L): message.replyMsgId
        flag 6 (0x40L): message.caption
        flag 7 (0x80L): message.message
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): ApplicationUtils.isEmptyString(message.replyMsgId) is true
        flag 10 (0x400L): ApplicationUtils.isEmptyString(message.replyMsgId) is false
    flag mapping end*/
}

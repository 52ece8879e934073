/*
 * Binds the image-message-sent row layout to a message, a message adapter and a view, and pushes
 * their values into the row's views and its two included layouts (reply preview and sent footer).
 * The setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and runs just the view updates that depend on them. Most
 * view work is handed to the MessageBindingAdapter that the binding component supplies. Image
 * clicks come back through a ClickForwarder and open the message's attachment via the adapter.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;

public class ImageMessageSentItemBindingImpl extends ImageMessageSentItemBinding implements com.evvotro.tellotalksdk.generated.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array: 0 to 4 are tagged views, 5 and 6 are the included
        // layouts, and 7 and 8 are views kept only by their id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Layouts included inside the view at index 1 (messageBox) receive binding slots 5
        // (reply_layout) and 6 (message_footer_sent).
        sIncludes.setIncludes(1, 
            new String[] {"reply_layout", "message_footer_sent"},
            new int[] {5, 6},
            new int[] { com.evvotro.tellotalksdk.R.layout.reply_layout,
                com.evvotro.tellotalksdk.R.layout.message_footer_sent});
        // Views with an id but no binding expression are still looked up, so the base class can
        // expose them: sender_name goes to slot 7 and newsImage to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.sender_name, 7);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.newsImage, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ImageMessageSentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImageMessageSentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of local observable fields: 0 replyContainer, 1 message, 2
        // msgSentFooter, 3 adapter. These ids must match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar) bindings[3]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[4]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Fails at construction when no binding component is supplied, because executeBindings
        // calls getMessageBindingAdapter on mBindingComponent.
        ensureBindingComponentIsNotNull(com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter.class);
        // Clears the tags that mapBindings used to locate these views, so the views' own tag slots
        // are free again.
        this.mainContainer.setTag(null);
        this.messageBox.setTag(null);
        this.messageImage.setTag(null);
        this.messageProgressBar.setTag(null);
        this.msgFileTag.setTag(null);
        // Makes the included bindings children of this one, so their rebinds run through this
        // binding.
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        // Attaches this binding to the root view, so it can later be found from that view.
        setRootTag(root);
        // A single listener is built once and reused; the click id 1 comes back as sourceId.
        mCallback32 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 is part of every mask tested in executeBindings, so setting this one
                // bit forces every view update on the next pass.
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated as well; their own flags are separate from mDirtyFlags.
        replyContainer.invalidateAll();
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
            if (BR.body == variableId) {
                setBody((android.widget.TextView) variable);
            }
            else if (BR.message == variableId) {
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
    public void setBody(@Nullable android.widget.TextView Body) {
        this.mBody = Body;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Moves the property observer from the previous message to this one, so later property
        // changes on it reach onFieldChange with local id 1.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 makes the next pass redo every update that depends on the message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        // Only schedules executeBindings; no view changes happen here.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // The adapter is observed as local field 3; replacing it sets bit 0x8, which only affects
        // the adapter hand-off to the child bindings.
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
        // A plain View is not observed, so no registration is made; bit 0x20 only triggers
        // replyContainer.setView.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 2 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) object, fieldId);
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
    /**
     * Each property id that the layout reads gets its own bit. For example, BR.progress sets
     * 0x100; that bit matches mask 0x1782 but not 0x1802, so only setUpProgress reruns and the
     * caption is not read again.
     */
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replyMsgId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.transmissionCancelled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.transferable) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.msgStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.caption) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding MsgSentFooter, int fieldId) {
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // adapter
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter mAdapter = null;
        // message
        com.evvotro.tellotalksdk.entities.TTMessage mMessage = null;
        // adapter
        mAdapter = this.mAdapter;
        // message
        mMessage = this.mMessage;



        // With no adapter the click does nothing; the message is passed even when null.
        if (mAdapter != null) {
           mAdapter.openAttachment(mMessage);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive while binding runs
        // then set fresh bits and schedule another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field message.isTransmissionCancelled()
        boolean messageIsTransmissionCancelled = false;
        // field message
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        // field message.getCaption()
        java.lang.String messageGetCaption = null;
        // field message.getMsgStatus()
        com.evvotro.tellotalksdk.entities.TTMessage.MsgStatus messageGetMsgStatus = null;
        // field message.replyMsgId
        java.lang.String messageReplyMsgId = null;
        // field message.getProgress()
        int messageGetProgress = 0;
        // field adapter
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // field message.getTransferable()
        com.evvotro.tellotalksdk.utils.TransferInfo messageGetTransferable = null;
        // field view
        android.view.View view = mView;
        // field ApplicationUtils.isEmptyString(message.replyMsgId)
        boolean applicationUtilsIsEmptyStringMessageReplyMsgId = false;
        // field ApplicationUtils.isEmptyString(message.replyMsgId) ? android.view.View.GONE : android.view.View.VISIBLE
        int viewJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Mask 0x1fc2 covers a message swap (0x2), any of the six message property bits (0x40 to
        // 0x800) and a full rebind (0x1000). Values are read only when one of them is set.
        if ((dirtyFlags & 0x1fc2L) != 0) {


            // The four values read here feed setUpProgress. With a null message they keep false,
            // null, 0 and null, and are passed on that way.
            if (((dirtyFlags & 0x1782L) != 0) && (message != null)) {
                // read message.isTransmissionCancelled()
                messageIsTransmissionCancelled = message.isTransmissionCancelled();
                // read message.getMsgStatus()
                messageGetMsgStatus = message.getMsgStatus();
                // read message.getTransferable()
                messageGetTransferable = message.getTransferable();
                // read message.getProgress()
                messageGetProgress = message.getProgress();
            }
            if (((dirtyFlags & 0x1802L) != 0) && (message != null)) {
                // read message.getCaption()
                messageGetCaption = message.getCaption();
            }
            // The reply id is read even for a null message (it becomes null). The reply container
            // is hidden with GONE when isEmptyString reports the id empty, and shown otherwise.
            if ((dirtyFlags & 0x1042L) != 0) {

                    // read message.replyMsgId
                    messageReplyMsgId = (message != null) ? message.getReplyMsgId() : null;
                if ((dirtyFlags & 0x1042L) != 0) {
                    // read ApplicationUtils.isEmptyString(message.replyMsgId)
                    applicationUtilsIsEmptyStringMessageReplyMsgId = com.evvotro.tellotalksdk.utils.ApplicationUtils.isEmptyString(messageReplyMsgId);
                    if ((dirtyFlags & 0x1042L) != 0) {
                        if (applicationUtilsIsEmptyStringMessageReplyMsgId) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read ApplicationUtils.isEmptyString(message.replyMsgId) ? android.view.View.GONE : android.view.View.VISIBLE
                        viewJavaLangObjectNullViewGONEViewVISIBLE = (applicationUtilsIsEmptyStringMessageReplyMsgId) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
        }

        // Runs on a message swap or a full rebind, but not on single property changes, so the
        // image is loaded only when the message object itself changes.
        if ((dirtyFlags & 0x1002L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);

            this.mBindingComponent.getMessageBindingAdapter().loadImage(this.messageImage, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.messageImage.setOnClickListener(mCallback32);
        }
        // Reruns when transmissionCancelled, progress, transferable or msgStatus changes, or when
        // the message or everything is rebound.
        if ((dirtyFlags & 0x1782L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.messageProgressBar, messageGetTransferable, messageGetProgress, messageGetMsgStatus, message, messageIsTransmissionCancelled);
        }
        // Mask 0x1802 is caption, message swap or full rebind.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setUpFileTag(this.msgFileTag, messageGetCaption);
        }
        // Passes the adapter to both children so they can use the same adapter.
        if ((dirtyFlags & 0x1008L) != 0) {

            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            this.replyContainer.getRoot().setVisibility(viewJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Only the reply layout receives the view variable.
        if ((dirtyFlags & 0x1020L) != 0) {

            this.replyContainer.setView(view);
        }
        // The children run their pending bindings after this binding has set their message,
        // adapter and view, so they show this pass's values.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyContainer
        flag 1 (0x2L): message
        flag 2 (0x4L): msgSentFooter
        flag 3 (0x8L): adapter
        flag 4 (0x10L): body
        flag 5 (0x20L): view
        flag 6 (0x40L): message.replyMsgId
        flag 7 (0x80L): message.transmissionCancelled
        flag 8 (0x100L): message.progress
        flag 9 (0x200L): message.transferable
        flag 10 (0x400L): message.msgStatus
        flag 11 (0x800L): message.caption
        flag 12 (0x1000L): null
        flag 13 (0x2000L): ApplicationUtils.isEmptyString(message.replyMsgId) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 14 (0x4000L): ApplicationUtils.isEmptyString(message.replyMsgId) ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}

/*
 * Binds the received file-message row by tracking which inputs changed in a bit mask, mDirtyFlags,
 * and on each rebind pushing only the affected values into the views. Setters and observer
 * callbacks from the message, adapter and included bindings set bits. executeBindings takes and
 * clears the mask under the object lock and reads the message once. It then calls the component's
 * MessageBindingAdapter for the file name, icon, foreground and progress, forwards the message,
 * adapter and view to the reply and footer bindings, and runs their pending bindings. A click on
 * innerContainer comes back through _internalCallbackOnClick, which asks the adapter to open the
 * message's attachment.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;
import com.evvotro.tellotalksdk.utils.TransferInfo;

public class FileMessageReceivedItemBindingImpl extends FileMessageReceivedItemBinding implements com.evvotro.tellotalksdk.generated.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 1, innerContainer, hosts the included reply_layout
        // and message_footer, which are mapped into slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"reply_layout", "message_footer"},
            new int[] {5, 6},
            new int[] {R.layout.reply_layout,
                R.layout.message_footer});
        // newsImage is located by R.id.news_image and stored in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_image, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FileMessageReceivedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 8 entries, in the slot order the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FileMessageReceivedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[5]
            );
        // Fails fast when the binding component lacks a MessageBindingAdapter. executeBindings
        // dereferences that adapter whenever the message or its progress is rebound.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the tags that located these views during mapBindings.
        this.audioLengthTxt.setTag(null);
        this.downloadProgressBar.setTag(null);
        this.fileIcon.setTag(null);
        this.innerContainer.setTag(null);
        this.mainContainer.setTag(null);
        // Registers the included bindings as children of this binding.
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        // listeners
        mCallback33 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 1);
        // Must run after the listener exists. It replaces the all-ones initial mask with 0x200,
        // which every mask tested in executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x200 means a full refresh. Assigning it rather than or-ing drops the finer
                // bits, which it already covers.
                mDirtyFlags = 0x200L;
        }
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
        // A pending change in either included layout also reports this row as pending.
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
        // Moves the change observer from the previous message to this one under local field id 1,
        // so later property notifications reach onChangeMessage.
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
        // The view is not observed, so only replacing it triggers a rebind. It does so through
        // flag 0x10, which executeBindings forwards to replyContainer.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id. Returning true marks the change as needing a rebind; false
        // ignores it.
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
    /**
     * Each message property maps to its own bit. For example, a progress notification sets only
     * 0x40, so executeBindings refreshes just the progress bar and leaves the name, icon and reply
     * visibility untouched.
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
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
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
        else if (fieldId == BR.transferable) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;



        int messageReplyMsgIdIsEmptyStringIdMessageGone = 0;
        boolean messageReplyMsgIdIsEmptyString = false;
        boolean messageTransmissionCancelled = false;
        int messageProgress = 0;
        android.view.View view = mView;
        TransferInfo messageTransferable = null;

        // 0x3e2 combines the full refresh, the message itself and its four tracked properties; any
        // of these requires reading message data.
        if ((dirtyFlags & 0x3e2L) != 0) {


            if ((dirtyFlags & 0x3c2L) != 0) {
                    // With a null message the locals keep their defaults: not cancelled, no
                    // transfer info, and progress 0.
                    if (message != null) {
                        // read message.transmissionCancelled
                        messageTransmissionCancelled = message.isTransmissionCancelled();
                        // read message.transferable
                        messageTransferable = message.getTransferable();
                        // read message.progress
                        messageProgress = message.getProgress();
                    }
            }
            // Reply visibility is re-evaluated only for a new message, a replyMsgId change or a
            // full refresh. For example, a message whose replyMsgId counts as empty gets GONE,
            // which hides the reply block.
            if ((dirtyFlags & 0x222L) != 0) {

                    // read ApplicationUtils.isEmptyString(message.replyMsgId)
                    messageReplyMsgIdIsEmptyString = ApplicationUtils.isEmptyString((message != null) ? message.getReplyMsgId() : null);
                if((dirtyFlags & 0x222L) != 0) {
                    if(messageReplyMsgIdIsEmptyString) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
                    messageReplyMsgIdIsEmptyStringIdMessageGone = ((messageReplyMsgIdIsEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Runs only for a new message or a full refresh. A property notification alone, such as
        // progress, does not re-run these adapters or re-push the message to the children.
        if ((dirtyFlags & 0x202L) != 0) {
                mBindingComponent.getMessageBindingAdapter().setFileName(this.audioLengthTxt, message);
                mBindingComponent.getMessageBindingAdapter().setFileIcon(this.fileIcon, message);
                mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
                this.msgSentFooter.setMessage(message);
                this.replyContainer.setMessage(message);
        }
        if ((dirtyFlags & 0x3c2L) != 0) {
                // Refreshes for a new message or any change to progress, cancellation or transfer
                // info. The fourth argument is always null here.
                mBindingComponent.getMessageBindingAdapter().setUpProgress(this.downloadProgressBar, messageTransferable, messageProgress, null, message, messageTransmissionCancelled);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener is attached once per full refresh. It reads mAdapter and mMessage at
            // click time, so later setter calls need no rebind for it.
            this.innerContainer.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                this.msgSentFooter.setAdapter(adapter);
                this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // Applies the GONE or VISIBLE value computed above to the reply block's root view.
            this.replyContainer.getRoot().setVisibility(messageReplyMsgIdIsEmptyStringIdMessageGone);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.replyContainer.setView(view);
        }
        // The children run last so they see the message, adapter and view pushed into them during
        // this same pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // adapter != null
        boolean adapterJavaLangObjectNull = false;
            // adapter
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
            // message
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;



        // sourceId is not checked; mCallback33 is the only listener routed here.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            // With no adapter the click does nothing. The message is passed as it is and may be
            // null.
            adapter.openAttachment(message);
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
        flag 6 (0x40L): message.progress
        flag 7 (0x80L): message.transmissionCancelled
        flag 8 (0x100L): message.transferable
        flag 9 (0x200L): null
        flag 10 (0x400L): ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

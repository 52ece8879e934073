/*
 * Implements the sent location-message row binding by recording what changed in a dirty-bit mask
 * and applying only the affected view updates in executeBindings. Setters, and change callbacks
 * from the message, the adapter and the two nested bindings, set bits under the object lock. The
 * setters also request a rebind. executeBindings snapshots and clears the mask, reads message
 * fields, works out visibilities and caption text, and hands the progress bar, foreground and
 * image to the component's MessageBindingAdapter. The reply and footer bindings get message,
 * adapter and view, then run in the same pass. A tap on the image comes back through
 * _internalCallbackOnClick to the adapter.
 */
package com.evvotro.tellotalksdk.databinding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.generated.callback.ClickForwarder;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar;
import com.evvotro.tellotalksdk.ui.emojis.utilities.EmojiUtilities;
import com.evvotro.tellotalksdk.utils.AndroidUtilities;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import com.evvotro.tellotalksdk.utils.TransferInfo;

public class LocationMessageSentItemBindingImpl extends LocationMessageSentItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven bound views in total; view index 1 (the message box) hosts both included layouts,
        // which take indices 5 and 6, matching the casts in the private constructor.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"reply_layout", "message_footer_sent"},
                new int[]{5, 6},
                new int[]{R.layout.reply_layout,
                        R.layout.message_footer_sent});
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Bits: 0x1 reply binding, 0x2 message, 0x4 footer binding, 0x8 adapter, 0x10 body, 0x20 view,
     * 0x40 replyMsgId, 0x80 progress, 0x100 transmissionCancelled, 0x200 msgStatus, 0x400
     * transferable, 0x800 caption, 0x1000 full rebind; the constructor's invalidateAll replaces
     * the initial value.
     */
    private long mDirtyFlags = -1L;

    public LocationMessageSentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LocationMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 reply binding, 1 message, 2 footer binding, 3 adapter; these
        // match the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (SimpleDraweeView) bindings[2]
                , (CircularProgressBar) bindings[3]
                , (TextView) bindings[4]
                , (MessageFooterSentBinding) bindings[6]
                , (ReplyLayoutBinding) bindings[5]
        );
        // Fails early when no binding component is present, because executeBindings calls
        // getMessageBindingAdapter on it.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // The tags that mapBindings used to find the views are cleared so the views carry no
        // binding markers afterwards.
        this.mainContainer.setTag(null);
        this.messageBox.setTag(null);
        this.messageImage.setTag(null);
        this.messageProgressBar.setTag(null);
        this.msgFileTag.setTag(null);
        // Links both nested bindings to this one as their container.
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        // listeners
        mCallback22 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock; the nested bindings are asked only
        // after the lock is released.
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 is part of every mask tested in executeBindings, so
            // this bit alone makes each view update run.
            mDirtyFlags = 0x1000L;
        }
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested layouts observe with the same owner as this row.
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration; an unknown slot returns false, meaning
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0:
                return onChangeReplyContainer((ReplyLayoutBinding) object, fieldId);
            case 1:
                return onChangeMessage((TTMessage) object, fieldId);
            case 2:
                return onChangeMsgSentFooter((MessageFooterSentBinding) object, fieldId);
            case 3:
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReplyContainer(ReplyLayoutBinding ReplyContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each observed TTMessage property gets its own bit so that only the dependent views refresh;
     * for example, a progress change sets 0x80, which falls only inside mask 0x1782 and reruns
     * just setUpProgress.
     */
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.replyMsgId) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.progress) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.transmissionCancelled) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.msgStatus) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.transferable) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.caption) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMsgSentFooter(MessageFooterSentBinding MsgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter and returns false for ids this layout does not
        // declare.
        if (BR.body == variableId) {
            setBody((TextView) variable);
        } else if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        } else if (BR.view == variableId) {
            setView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBody(@Nullable TextView Body) {
        // Body is not registered for change observation, so only a fresh setBody marks 0x10; that
        // reruns the caption path, because the emoji sizing reads body's paint.
        this.mBody = Body;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // Moves observation on slot 1 to the new message, so property notifications from the bound
        // message reach onChangeMessage.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        // Adapter is observed on slot 3; a whole-object change sets 0x8, which passes it to both
        // nested bindings again.
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable View View) {
        // View is stored without observation and is only forwarded to the reply binding.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during binding set new
            // bits and bring another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Paint menuTextViewPaint = null;
        java.lang.CharSequence captionMenuTextView = null;
        boolean messageMsgStatusNull = false;
        java.lang.String messageCaption = null;
        com.evvotro.tellotalksdk.entities.TTMessage.MsgStatus messageMsgStatus = null;
        boolean hasCaption = false;
        int msgFileTagVisibilityInt8 = 0;
        TransferInfo messageTransferable = null;
        int messageProgress = 0;
        int replyContainerRootVisibilityInt8VisibleInt0 = 0;
        boolean messageTransmissionCancelled = false;
        java.lang.String messageReplyMsgId = null;
        boolean messageCaptionIsEmptyString = false;

        // 0x1fd2 is the union of the three computation masks below; when none of them match, no
        // message field is read.
        if ((dirtyFlags & 0x1fd2L) != 0) {


            // 0x1782 covers message, progress, transmissionCancelled, msgStatus, transferable and
            // full rebind; with a null message, setUpProgress receives false, null, null and 0.
            if ((dirtyFlags & 0x1782L) != 0) {

                    if (mMessage != null) {
                        // read message.transmissionCancelled
                        messageTransmissionCancelled = mMessage.isTransmissionCancelled();
                        // read message.msgStatus
                        messageMsgStatus = mMessage.getMsgStatus();
                        // read message.transferable
                        messageTransferable = mMessage.getTransferable();
                        // read message.progress
                        messageProgress = mMessage.getProgress();
                    }
                }
            // 0x1812 covers message, body, caption and full rebind; a null message leaves the
            // caption null, and that null is what isEmptyString then tests.
            if ((dirtyFlags & 0x1812L) != 0) {

                    if (mMessage != null) {
                        // read message.caption
                        messageCaption = mMessage.getCaption();
                    }
                    // read ApplicationUtils.isEmptyString(message.caption)
                    messageCaptionIsEmptyString = ApplicationUtils.isEmptyString(messageCaption);
                    // read !ApplicationUtils.isEmptyString(message.caption)
                    hasCaption = (messageCaptionIsEmptyString) ? false : true;
                // Records the chosen caption branch in local bits above the stored range: 0x4000
                // selects emoji processing below, and 0x2000 marks the plain-text case.
                if((dirtyFlags & 0x1812L) != 0) {
                    if(hasCaption) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(hasCaption) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ApplicationUtils.isEmptyString(message.caption) ? View.GONE : View.VISIBLE
                    msgFileTagVisibilityInt8 = ((messageCaptionIsEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1042 covers message, replyMsgId and full rebind; the reply block is shown only
            // when the reply id is not empty.
            if ((dirtyFlags & 0x1042L) != 0) {

                    if (mMessage != null) {
                        // read message.replyMsgId
                        messageReplyMsgId = mMessage.getReplyMsgId();
                    }
                    // read ApplicationUtils.isEmptyString(message.replyMsgId)
                    messageMsgStatusNull = ApplicationUtils.isEmptyString(messageReplyMsgId);
                if((dirtyFlags & 0x1042L) != 0) {
                    if(messageMsgStatusNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
                    replyContainerRootVisibilityInt8VisibleInt0 = ((messageMsgStatusNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only when a caption exists; the caption passes through EmojiUtilities with body's
        // font metrics (null if no body is set) at an emoji size of 23 dp.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (mBody != null) {
                    // read body.paint
                    menuTextViewPaint = mBody.getPaint();
                }
                // read EmojiUtilities.replaceEmoji(message.caption, body.paint.fontMetricsInt, AndroidUtilities.dp(23f), false)
                captionMenuTextView = EmojiUtilities.replaceEmoji(messageCaption, ((menuTextViewPaint == null) ? null : menuTextViewPaint.getFontMetricsInt()), AndroidUtilities.dp(23f), false);
        }
        if ((dirtyFlags & 0x1812L) != 0) {

            // without a caption the plain caption text is shown
            if(!hasCaption) {
                    captionMenuTextView = messageCaption;
            }
        }
        if ((dirtyFlags & 0x1782L) != 0) {

            // Transfer info, progress, status, the message itself and the cancellation flag all go
            // into one adapter call, so the bar's state is settled in one place.
            mBindingComponent.getMessageBindingAdapter().setUpProgress(this.messageProgressBar, messageTransferable, messageProgress, messageMsgStatus, mMessage, messageTransmissionCancelled);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.msgFileTag.setVisibility(msgFileTagVisibilityInt8);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            this.replyContainer.getRoot().setVisibility(replyContainerRootVisibilityInt8VisibleInt0);
        }
        // A new message or a full rebind refreshes the foreground and the image load, and gives
        // the message to both nested bindings.
        if ((dirtyFlags & 0x1002L) != 0) {

            mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, mMessage);
            mBindingComponent.getMessageBindingAdapter().loadImage(this.messageImage, mMessage);
            this.msgSentFooter.setMessage(mMessage);
            this.replyContainer.setMessage(mMessage);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // The listener is attached only on a full rebind, because the callback object never
            // changes after construction.
            this.messageImage.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            this.msgSentFooter.setAdapter(mAdapter);
            this.replyContainer.setAdapter(mAdapter);
        }
        if ((dirtyFlags & 0x1812L) != 0) {

            // With no caption the text set here is just the plain caption, while the visibility
            // step above has already hidden msgFileTag.
            TextViewBindingAdapter.setText(this.msgFileTag, captionMenuTextView);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            this.replyContainer.setView(mView);
        }
        // Nested bindings run after they get their variables, so the reply and footer layouts
        // render in this same pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {

            // adapter.openAttachment(message)
            com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapterOpenAttachmentMessage = mAdapter;
            com.evvotro.tellotalksdk.entities.TTMessage messageOpenAttachmentMessage = mMessage;

            boolean adapterOpenAttachmentMessageJavaLangObjectNull = false;

            // The adapter and message are read at tap time; with no adapter the tap does nothing,
            // while a null message is still passed to openAttachment.
            adapterOpenAttachmentMessageJavaLangObjectNull = (adapterOpenAttachmentMessage) != (null);
            if (adapterOpenAttachmentMessageJavaLangObjectNull) {



                adapterOpenAttachmentMessage.openAttachment(messageOpenAttachmentMessage);
            }

    }
}

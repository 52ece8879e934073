/*
 * Concrete binding for a received location message. It pushes a TTMessage's caption, reply state,
 * image, foreground and transfer progress into the item's views, passes message, adapter and view
 * on to the nested reply and footer bindings, and sends image clicks to the adapter's
 * openAttachment. Setters and observed property changes each set a bit in mDirtyFlags, whose
 * meanings are listed at the end. executeBindings copies and clears the bits, then runs each view
 * update only when its mask overlaps them. The message is watched per property, so a progress
 * change, for instance, refreshes only the progress bar.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.generated.callback.ClickForwarder;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.ui.emojis.utilities.EmojiUtilities;
import com.evvotro.tellotalksdk.utils.AndroidUtilities;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;
import com.evvotro.tellotalksdk.utils.TransferInfo;

public class LocationMessageReceivedItemBindingImpl extends LocationMessageReceivedItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots. Slots 0 to 4 are this layout's own views, and slots 5 and 6 receive
        // the reply_layout and message_footer bindings included inside the view at index 1, the
        // message box.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"reply_layout", "message_footer"},
                new int[]{5, 6},
                new int[]{R.layout.reply_layout, R.layout.message_footer});
        // No views are looked up by id alone; every slot comes from tags or includes.
        sViewsWithIds = null;
    }

    /**
     * One forwarder with source id 1, attached to the image on full rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with the full-rebind bit
     * 0x1000.
     */
    private long mDirtyFlags = -1L;

    public LocationMessageReceivedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 must match the size given to IncludedLayouts so that slots 5 and 6 exist for the
        // nested bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LocationMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching the onFieldChange cases: 0 replyContainer, 1 message, 2
        // msgSentFooter, 3 adapter. The footer comes from slot 6 and the reply from slot 5,
        // following the order given to setIncludes.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[6]
                , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[5]
        );
        // Throws if no binding component was supplied, because executeBindings calls
        // getMessageBindingAdapter for the foreground, image and progress.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.mainContainer.setTag(null);
        this.messageBox.setTag(null);
        this.messageImage.setTag(null);
        this.messageProgressBar.setTag(null);
        this.msgFileTag.setTag(null);
        // Links each nested binding to this one, so their rebinds run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is in every mask in executeBindings except the derived 0x4000, so all updates
            // run. The nested bindings are invalidated as well so they refresh in the same pass.
            mDirtyFlags = 0x1000L;
        }
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either nested binding also counts, so callers that wait on this binding
        // cover the whole item.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id. Any id this layout does not declare returns false.
        if (BR.body == variableId) {
            setBody((android.widget.TextView) variable);
        } else if (BR.message == variableId) {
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
    public void setBody(@Nullable TextView Body) {
        // body and view are plain references and are not registered as observables, so only their
        // setters mark them dirty.
        this.mBody = Body;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // Registered in slot 1 so that per-property notifications from the message reach
        // onChangeMessage.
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
        // Registered in slot 3, replacing any earlier adapter, so its change notifications reach
        // onChangeAdapter.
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
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings so they observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number fixed in the constructor and used by updateRegistration.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeReplyContainer((com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) object, fieldId);
            case 1:
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 2:
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterBinding) object, fieldId);
            case 3:
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReplyContainer(com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding ReplyContainer, int fieldId) {
        // Only a whole-object change of the nested reply binding counts, and it just requests a
        // pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(TTMessage MessageObj, int fieldId) {
        // Each observed message property sets its own bit, so only its dependants are recomputed.
        // Example: BR.caption sets 0x800, which matches masks 0x1fd2, 0x1812 and 0x1802. That
        // re-runs the caption text and its visibility but not the image or the progress. Any other
        // property id returns false.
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

    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk.databinding.MessageFooterBinding MsgSentFooter, int fieldId) {
        // Only a whole-object change of the nested footer binding counts.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter AdapterObj, int fieldId) {
        // Only a whole-object change counts. The bit set, 0x8, drives the adapter hand-off to the
        // nested bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so any bit set during this pass is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextView body = mBody;
        TTMessage message = mMessage;
        BaseMessageAdapter adapter = mAdapter;
        View view = mView;
        boolean MessageTransmissionCancelled = false;
        TTMessage.MsgStatus MessageMsgStatus = null;
        java.lang.CharSequence msgFileTagJavaLangObjectNullMsgFileTagEmptyStringMsgFileTa = null;
        boolean MessageReplyMsgIdEmptyString = false;
        TransferInfo MessageTransferable = null;
        java.lang.String MessageCaption = null;
        java.lang.String messageReplyMsgId = null;
        boolean MessageCaptionEmptyString = false;
        boolean MessageCaptionNotEmptyString = false;
        int MessageProgress = 0;
        int msgFileTagVISIBLEMsgFileTagGONE = 0;
        int replyContainerRootVISIBLEReplyContainerRootGONE = 0;
        java.lang.CharSequence emojisCaptionOverlappingCl = null;
        android.text.TextPaint bodyGetPaint = null;
        android.graphics.Paint.FontMetricsInt bodyGetPaintGetFontMetricsInt = null;

        // 0x1fd2 gathers every bit that feeds a computed value: message, body, the six watched
        // message properties, and full rebind. The view and adapter bits are left out because
        // those values are passed through unchanged.
        if ((dirtyFlags & 0x1fd2L) != 0) {

            // 0x1782 is message, progress, transmissionCancelled, msgStatus, transferable or full
            // rebind. With a null message, setUpProgress receives false, null and 0 defaults.
            if ((dirtyFlags & 0x1782L) != 0) {

                if (message != null) {
                    // read message.transmissionCancelled
                    MessageTransmissionCancelled = message.isTransmissionCancelled();
                    // read message.msgStatus
                    MessageMsgStatus = message.getMsgStatus();
                    // read message.transferable
                    MessageTransferable = message.getTransferable();
                    // read message.progress
                    MessageProgress = message.getProgress();
                }
            }
            // 0x1812 is message, body, caption or full rebind. body is included because the emoji
            // step sizes by body's font metrics. isEmptyString is called even when the message is
            // null, in which case it receives null.
            if ((dirtyFlags & 0x1812L) != 0) {

                if (message != null) {
                    // read message.caption
                    MessageCaption = message.getCaption();
                }
                // read ApplicationUtils.isEmptyString(message.caption)
                MessageCaptionEmptyString = ApplicationUtils.isEmptyString(MessageCaption);
                // read !ApplicationUtils.isEmptyString(message.caption)
                MessageCaptionNotEmptyString = !MessageCaptionEmptyString;
                // 0x4000 and 0x2000 are derived bits that record which side of the caption ternary
                // applies, so the emoji conversion below runs only for a non-empty caption.
                if (MessageCaptionNotEmptyString) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                // Visibility depends on the caption but not on body, so a body-only change (0x10)
                // skips this. The caption is shown when isEmptyString reports it non-empty, and
                // set to View.GONE otherwise.
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (MessageCaptionNotEmptyString) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }

                    // read ApplicationUtils.isEmptyString(message.caption) ? View.GONE : View.VISIBLE
                    msgFileTagVISIBLEMsgFileTagGONE = ((MessageCaptionEmptyString)) ? (View.GONE) : (View.VISIBLE);
                }
            }
            // 0x1042 is message, replyMsgId or full rebind. The reply container is hidden when
            // isEmptyString reports the reply id empty.
            if ((dirtyFlags & 0x1042L) != 0) {

                if (message != null) {
                    // read message.replyMsgId
                    messageReplyMsgId = message.getReplyMsgId();
                }
                // read ApplicationUtils.isEmptyString(message.replyMsgId)
                MessageReplyMsgIdEmptyString = ApplicationUtils.isEmptyString(messageReplyMsgId);
                if (MessageReplyMsgIdEmptyString) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }

                // read ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
                replyContainerRootVISIBLEReplyContainerRootGONE = ((MessageReplyMsgIdEmptyString)) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // Runs only on the non-empty caption branch. If body or its paint is null, replaceEmoji
        // receives null font metrics. The size argument is 23 dp converted by AndroidUtilities.dp.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (body != null) {
                        // read body.getPaint()
                        bodyGetPaint = body.getPaint();
                }
                if (bodyGetPaint != null) {
                        // read body.getPaint().getFontMetricsInt()
                        bodyGetPaintGetFontMetricsInt = bodyGetPaint.getFontMetricsInt();
                }

                // read EmojiUtilities.replaceEmoji(message.caption, body.getPaint().getFontMetricsInt(), AndroidUtilities.dp(23), false)
                emojisCaptionOverlappingCl = EmojiUtilities.replaceEmoji(MessageCaption, bodyGetPaintGetFontMetricsInt, AndroidUtilities.dp(23.0F), false);
        }
        // Uses the emoji-converted caption when it is non-empty, otherwise the raw caption, which
        // may be null or empty.
        if ((dirtyFlags & 0x1812L) != 0) {

                // read !ApplicationUtils.isEmptyString(message.caption) ? EmojiUtilities.replaceEmoji(...) : message.caption
                msgFileTagJavaLangObjectNullMsgFileTagEmptyStringMsgFileTa = ((MessageCaptionNotEmptyString)) ? (emojisCaptionOverlappingCl) : (MessageCaption);
        }
        if ((dirtyFlags & 0x1812L) != 0) {
            TextViewBindingAdapter.setText(this.msgFileTag, msgFileTagJavaLangObjectNullMsgFileTagEmptyStringMsgFileTa);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.msgFileTag.setVisibility(msgFileTagVISIBLEMsgFileTagGONE);
        }
        // 0x1002 is message or full rebind. These calls take the whole message, so a single
        // property notification does not re-run the foreground, the image load or the nested
        // message hand-off.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.mBindingComponent.getMessageBindingAdapter().loadImage(this.messageImage, message);
            this.replyContainer.setMessage(message);
            this.msgSentFooter.setMessage(message);
        }
        // The adapter goes to the nested bindings on an adapter change or full rebind. Here it is
        // otherwise read only at click time.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // Hides or shows the whole included reply layout through its root view.
            this.replyContainer.getRoot().setVisibility(replyContainerRootVISIBLEReplyContainerRootGONE);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // view is forwarded only to the reply binding, on a view change (0x20) or full rebind.
            this.replyContainer.setView(view);
        }
        if ((dirtyFlags & 0x1782L) != 0) {
            // Receives every transfer-related value at once, so a change to any one of them
            // re-runs the whole progress setup.
            this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.messageProgressBar, MessageTransferable,
                    MessageProgress, MessageMsgStatus, message, MessageTransmissionCancelled);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Set only on full rebind, so the image listener is attached after construction or
            // invalidateAll.
            this.messageImage.setOnClickListener(mCallback);
        }
        // The nested bindings run last, after their message, adapter and view were set above, so
        // they bind the new values in this same pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;

        // A click with no adapter bound is ignored. The message is passed on even when it is null.
        if (adapter != null) {
            adapter.openAttachment(message);
        }
    }

    /* flag mapping
        flag 0 (0x1L): replyContainer
        flag 1 (0x2L): message
        flag 2 (0x4L): msgSentFooter
        flag 3 (0x8L): adapter
        flag 4 (0x10L): body
        flag 5 (0x20L): view
        flag 6 (0x40L): message.replyMsgId
        flag 7 (0x80L): message.progress
        flag 8 (0x100L): message.transmissionCancelled
        flag 9 (0x200L): message.msgStatus
        flag 10 (0x400L): message.transferable
        flag 11 (0x800L): message.caption
        flag 12 (0x1000L): full rebind
        flag 13 (0x2000L): caption empty, text branch
        flag 14 (0x4000L): caption not empty, text branch
        flag 15 (0x8000L): caption empty, visibility branch
        flag 16 (0x10000L): caption not empty, visibility branch
        flag 17 (0x20000L): replyMsgId empty
        flag 18 (0x40000L): replyMsgId not empty
    flag mapping end*/
}

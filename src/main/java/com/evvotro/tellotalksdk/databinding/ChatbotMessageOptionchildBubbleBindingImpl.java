/*
 * Binds a TTMessage and a BaseMessageAdapter onto a chatbot option-child bubble. The bubble holds
 * a framed container, the message text, a RecyclerView of options and an included message footer.
 * Setters and observed-property callbacks OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and runs only the
 * MessageBindingAdapter calls whose bits are set. The footer is a child binding: invalidation,
 * pending-work checks, the lifecycle owner, the message and the adapter are forwarded to it, and
 * its own bindings run at the end of each pass.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class ChatbotMessageOptionchildBubbleBindingImpl extends ChatbotMessageOptionchildBubbleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the included message_footer layout sits inside slot 3
        // (footerContainer) and its binding fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3,
                new String[] {"message_footer"},
                new int[] {4},
                new int[] {R.layout.message_footer});
        // Views found only by id: news_image goes to slot 5 and message_box to slot 6, and
        // executeBindings never writes to either.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_image, 5);
        sViewsWithIds.put(R.id.message_box, 6);
    }
    /**
     * Dirty bits: 0x1 message, 0x2 footer binding, 0x4 adapter, 0x20 message replyMsgId, 0x40
     * message sourceContent, 0x80 full refresh; the -1L start sets every bit until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ChatbotMessageOptionchildBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 7-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatbotMessageOptionchildBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the message, 1 the footer binding, 2 the adapter,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Stops early when no binding component was supplied, because every binding pass asks that
        // component for MessageBindingAdapter.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the tags that marked these views for mapBindings.
        this.footerContainer.setTag(null);
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        // Links the included footer binding to this one as its parent.
        setContainedBinding(this.msgSentFooter);
        this.questions.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits collapse to the single
                // full-refresh bit; 0x80 passes every mask in executeBindings (0xe1, 0x81, 0x84).
                mDirtyFlags = 0x80L;
        }
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the footer still has unexecuted work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk.entities.TTMessage) variable);
        }
        else if (BR.body == variableId) {
            setBody((android.widget.TextView) variable);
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
        // Moves observation in slot 0 from the previous message to this one, so later property
        // notifications reach onChangeMessage.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable android.widget.TextView Body) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads mBody.
        this.mBody = Body;
    }
    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        updateRegistration(2, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Like body, stored without scheduling a rebind.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer is a separate binding, so the owner has to be passed on explicitly.
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 1 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterBinding) object, fieldId);
            case 2 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        // A whole-object change redoes everything tied to the message, while replyMsgId (0x20) or
        // sourceContent (0x40) alone only reruns setMinWidth.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.replyMsgId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.sourceContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other message property is ignored and causes no rebind.
        return false;
    }
    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk.databinding.MessageFooterBinding MsgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copies and clears the bits under the lock, so a change made during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
            com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        java.lang.String messageGetReplyMsgId = null;
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent messageGetSourceContent = null;

        // 0xe1 covers full refresh, message swap and the two message properties; with a null
        // message both values stay null for setMinWidth.
        if ((dirtyFlags & 0xe1L) != 0) {
                if (message != null) {
                    // read message.getReplyMsgId()
                    messageGetReplyMsgId = message.getReplyMsgId();
                    // read message.getSourceContent()
                    messageGetSourceContent = message.getSourceContent();
                }
        }


        // Example: a replyMsgId change sets only 0x20, and 0x20 & 0x81 is 0, so this block is
        // skipped while the 0xe1 block below still runs.
        if ((dirtyFlags & 0x81L) != 0) {

            com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter messageBindingAdapter1 = mBindingComponent.getMessageBindingAdapter();
            messageBindingAdapter1.setMessageForeGround(this.mainContainer,
                message);
            com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter messageBindingAdapter3 = mBindingComponent.getMessageBindingAdapter();
            messageBindingAdapter3.setOptionChildTitle(this.messageBody,
                    message);
                    this.msgSentFooter.setMessage(message);
            com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter messageBindingAdapter5 = mBindingComponent.getMessageBindingAdapter();
            messageBindingAdapter5.setChatbubbleOption(this.questions,
                    message);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter messageBindingAdapter2 = mBindingComponent.getMessageBindingAdapter();
            messageBindingAdapter2.setMinWidth(this.messageBody,
                            messageGetReplyMsgId, messageGetSourceContent);
        }
        // Only an adapter swap (0x4) or a full refresh passes the adapter on to the footer.
        if ((dirtyFlags & 0x84L) != 0) {

                    this.msgSentFooter.setAdapter(adapter);
        }
        // Runs the footer's pending bindings after its message and adapter were set above; a
        // footer-only change (0x2) matches no mask and reaches just this call.
        executeBindingsOn(msgSentFooter);
    }
}

/*
 * Binds the bubble shown for unsupported chat-bot messages. One TTMessage fills both messageBody
 * and messageDescription through the component's MessageBindingAdapter, sets the container
 * foreground and feeds an included message-footer binding together with the adapter. setMessage,
 * setAdapter and the observable callbacks mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits and reruns only the groups whose masks match.
 * Changes to the message's replyMsgId or sourceContent refresh just the minimum widths, not the
 * text.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class ChatbotUnsupportedBubbleBindingImpl extends ChatbotUnsupportedBubbleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root FrameLayout, 1 messageBody, 2 messageDescription, 3 footerContainer,
        // 4 footer include, 5 newsImage, 6 messageBox.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // message_footer sits inside slot 3, and its binding lands in slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"message_footer"},
            new int[] {4},
            new int[] {com.evvotro.tellotalksdk.R.layout.message_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // newsImage and messageBox come from sViewsWithIds, so no tag is cleared on them in the
        // constructor.
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.news_image, 5);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.message_box, 6);
    }

    public ChatbotUnsupportedBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatbotUnsupportedBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observed local fields: 0 message, 1 msgSentFooter, 2 adapter.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[2]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            );
        // executeBindings calls mBindingComponent on every message rebind, so a null component
        // fails here instead.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.footerContainer.setTag(null);
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        this.messageDescription.setTag(null);
        // Makes the footer a child binding so this binding drives its execution.
        setContainedBinding(this.msgSentFooter);
        setRootTag(root);
        // Starts from the invalidateAll flag so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xe1, 0x81, 0x84).
                mDirtyFlags = 0x80L;
        }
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
        // The footer is the only include here, so it is the only child consulted.
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((TTMessage) variable);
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
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // The message is observed as local field 0, so its property changes arrive in
        // onChangeMessage.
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
        // Stores only: no dirty bit is set and no rebind is requested.
        this.mBody = Body;
    }
    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // The adapter is local field 2 and reaches only the footer, through the 0x84 branch.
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
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the footer on the same lifecycle owner as this binding.
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((TTMessage) object, fieldId);
            case 1 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterBinding) object, fieldId);
            case 2 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    /**
     * _all marks the whole message (0x1). replyMsgId (0x20) and sourceContent (0x40) mark only the
     * min-width inputs, since those bits hit mask 0xe1 but not 0x81.
     */
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageReplyMsgId = null;
        TTMessage message = mMessage;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent messageSourceContent = null;

        // 0xe1 = message (0x1) | replyMsgId (0x20) | sourceContent (0x40) | invalidateAll (0x80).
        // For example, a replyMsgId change gives 0x20 & 0xe1 = 0x20, so both values are reread.
        if ((dirtyFlags & 0xe1L) != 0) {



                // With a null message, both values stay null and are passed on as null.
                if (message != null) {
                    // read message.replyMsgId
                    messageReplyMsgId = message.getReplyMsgId();
                    // read message.sourceContent
                    messageSourceContent = message.getSourceContent();
                }
        }

        // Runs on a whole-message change or invalidateAll. Since 0x20 & 0x81 = 0, a replyMsgId
        // change alone leaves the text untouched.
        if ((dirtyFlags & 0x81L) != 0) {

            mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            // The same adapter method formats both text views from the same message.
            mBindingComponent.getMessageBindingAdapter().setUnsupportedTextMessage(this.messageBody, message);
            mBindingComponent.getMessageBindingAdapter().setUnsupportedTextMessage(this.messageDescription, message);
            this.msgSentFooter.setMessage(message);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // Both text views get the same minimum-width inputs.
            mBindingComponent.getMessageBindingAdapter().setMinWidth(this.messageBody, messageReplyMsgId, messageSourceContent);
            mBindingComponent.getMessageBindingAdapter().setMinWidth(this.messageDescription, messageReplyMsgId, messageSourceContent);
        }
        // Runs on an adapter change (0x4) or invalidateAll.
        if ((dirtyFlags & 0x84L) != 0) {

            this.msgSentFooter.setAdapter(adapter);
        }
        // Runs the footer's own pending bindings after its message and adapter were set above.
        executeBindingsOn(msgSentFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): msgSentFooter
        flag 2 (0x4L): adapter
        flag 5 (0x20L): message.replyMsgId
        flag 6 (0x40L): sourceContent
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}

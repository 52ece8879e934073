/*
 * Binds a TTMessage and an adapter onto the form-view chatbot bubble. The setters record each
 * change as a bit in mDirtyFlags and request a rebind, and executeBindings later reads those bits
 * to choose which MessageBindingAdapter calls to rerun. The message and adapter are registered in
 * observer slots 0 and 2, so their property changes reach onFieldChange, which maps them to
 * further bits. The included footer binding is kept in step because each pass hands it the same
 * message and adapter and then runs its bindings.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class ChatbotFormviewBubbleBindingImpl extends ChatbotFormviewBubbleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots in all; slot 3, the footer container, hosts the
        // message_footer include, and that include's binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"message_footer"},
            new int[] {4},
            new int[] {R.layout.message_footer});
        // These are views that have ids but no bound expressions; they are mapped to slots 5 to 10
        // so that mapBindings can pass them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_image, 5);
        sViewsWithIds.put(R.id.message_box, 6);
        sViewsWithIds.put(R.id.lay_unfillform, 7);
        sViewsWithIds.put(R.id.tv_initiate_form, 8);
        sViewsWithIds.put(R.id.lay_submitted, 9);
        sViewsWithIds.put(R.id.tv_view_submitform, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout formviewContainer;

    public ChatbotFormviewBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and uses the two tables above to fill an 11-entry
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatbotFormviewBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        // executeBindings calls getMessageBindingAdapter on the component, so a missing component
        // is reported here at construction rather than in the middle of a binding pass.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.footerContainer.setTag(null);
        this.mainContainer.setTag(null);
        // This bound view has no id, so it can only be reached through this field.
        this.formviewContainer = (android.widget.LinearLayout) bindings[2];
        this.formviewContainer.setTag(null);
        this.messageBody.setTag(null);
        setContainedBinding(this.msgSentFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask that executeBindings tests (0xe1, 0x81, 0x84), so
                // the next pass reruns every step; for example, 0x80 & 0x84 = 0x80, which is
                // nonzero.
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
        // Work counts as pending if this binding has a dirty bit set or the nested footer binding
        // has pending work of its own.
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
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
            // Ids that this layout does not declare return false, which tells the caller the
            // variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // Slot 0 switches observation to the new message, so its later property changes reach
        // onFieldChange.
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
        // The value is only stored and sets no dirty bit, because no binding step reads body;
        // setView behaves the same way.
        this.mBody = Body;
    }
    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // Slot 2 watches the adapter, and bit 0x4 makes the next pass hand it to the footer.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls and the superclass field count of 3;
        // any other slot reports no change.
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
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        // A whole-object change dirties the message in full, while a change to only replyMsgId
        // (0x20) or sourceContent (0x40) sets a narrower bit, so only setMinWidth reruns. Any
        // other field returns false and triggers nothing.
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
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TTMessage message = mMessage;
        java.lang.String messageReplyMsgId = null;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent messageSourceContent = null;

        // Mask 0xe1 covers the message itself, invalidate-all and both observed properties; a null
        // message leaves both values null for setMinWidth.
        if ((dirtyFlags & 0xe1L) != 0) {


                if (message != null) {
                    // read message.replyMsgId
                    messageReplyMsgId = message.getReplyMsgId();
                    // read message.sourceContent
                    messageSourceContent = message.getSourceContent();
                }
        }
        // This runs only for a new message or invalidate-all; for example, a change to replyMsgId
        // alone gives 0x20 & 0x81 = 0, which skips these four calls.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.mBindingComponent.getMessageBindingAdapter().setFormview(this.formviewContainer, message);
            this.mBindingComponent.getMessageBindingAdapter().setChatbotTitle(this.messageBody, message);
            this.msgSentFooter.setMessage(message);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setMinWidth(this.messageBody, messageReplyMsgId, messageSourceContent);
        }
        // The adapter reaches the footer only when bit 0x4 or invalidate-all is set.
        if ((dirtyFlags & 0x84L) != 0) {

            this.msgSentFooter.setAdapter(adapter);
        }
        // This runs after the footer has received the message and adapter above, so its pending
        // bindings use the current values.
        executeBindingsOn(msgSentFooter);
    }
    // dirty flags: 0x1 message, 0x2 msgSentFooter, 0x4 adapter,
    // 0x20 message.replyMsgId, 0x40 message.sourceContent, 0x80 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

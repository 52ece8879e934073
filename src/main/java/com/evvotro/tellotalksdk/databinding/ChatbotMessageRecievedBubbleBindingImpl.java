/*
 * Binds a TTMessage and a BaseMessageAdapter onto a received chatbot bubble. MessageBindingAdapter
 * calls fill its main text, a carousel section and a form section, and an included message footer
 * binding sits beneath them. Setter calls and observed property changes record bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits, then reruns only the
 * adapter calls each bit selects. The carousel and form containers have no public field and are
 * reached through mboundView2 and mboundView3, while the id-only views in slots 6 to 15 are
 * exposed but never written here.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class ChatbotMessageRecievedBubbleBindingImpl extends ChatbotMessageRecievedBubbleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the footer layout is included inside slot 4 (footerContainer) and its
        // binding takes slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4,
                new String[] {"message_footer"},
                new int[] {5},
                new int[] {R.layout.message_footer});
        // Ten views mapped purely by id into slots 6 to 15; the carousel title, pager,
        // description, dots and form widgets become fields but are not set by this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_image, 6);
        sViewsWithIds.put(R.id.message_box, 7);
        sViewsWithIds.put(R.id.tv_carousal_title, 8);
        sViewsWithIds.put(R.id.carousel_view, 9);
        sViewsWithIds.put(R.id.tv_carousal_des, 10);
        sViewsWithIds.put(R.id.SliderDots, 11);
        sViewsWithIds.put(R.id.lay_unfillform, 12);
        sViewsWithIds.put(R.id.tv_initiate_form, 13);
        sViewsWithIds.put(R.id.lay_submitted, 14);
        sViewsWithIds.put(R.id.tv_view_submitform, 15);
    }
    /**
     * Carousel section container (slot 2), filled by setChatCarousalOption.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Form section container (slot 3), filled by setFormview.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Bits: 0x1 message, 0x2 footer binding, 0x4 adapter, 0x20 replyMsgId, 0x40 sourceContent,
     * 0x80 full refresh; -1L keeps every bit set until invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ChatbotMessageRecievedBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-slot array once; the private constructor then casts each slot
        // to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChatbotMessageRecievedBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: SliderDots is
        // slot 11 and carouselView slot 9; the 3 observed fields are message, footer and adapter.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[10]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[8]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Throws early when no binding component is supplied, since every pass pulls
        // MessageBindingAdapter from it.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.footerContainer.setTag(null);
        this.mainContainer.setTag(null);
        // Assigned after super because the parent constructor has no parameters for these two
        // containers.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messageBody.setTag(null);
        // Attaches the footer binding as a child of this one.
        setContainedBinding(this.msgSentFooter);
        setRootTag(root);
        // Starts with a full rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set rather than ORed: 0x80 alone passes all three masks in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The footer is invalidated too, so it rebinds its own views.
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
        // Also pending while the included footer has unexecuted changes.
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids give false; body and view are accepted but only stored, with no rebind.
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
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Registers observation of the new message in slot 0 and drops it from the previous one,
        // so its property changes reach onChangeMessage.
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
        // Slot 2 observes the adapter; only whole-object notifications (BR._all) mark it dirty.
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
        // The footer binding keeps its own owner, so it is set here as well.
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind; false leaves the change ignored.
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
        // A whole-message change reruns everything message-driven; replyMsgId and sourceContent
        // only affect the minimum-width call.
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
        // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
            com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        java.lang.String messageGetReplyMsgId = null;
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent messageGetSourceContent = null;

        // Both getters are read for a full refresh, a message swap, a replyMsgId change or a
        // sourceContent change; with a null message they stay null.
        if ((dirtyFlags & 0xe1L) != 0) {
                if (message != null) {
                    // read message.getReplyMsgId()
                    messageGetReplyMsgId = message.getReplyMsgId();
                    // read message.getSourceContent()
                    messageGetSourceContent = message.getSourceContent();
                }
        }


        // On a message swap or full refresh, the foreground, carousel, form, title and footer
        // message are reapplied with the current message, which may be null.
        if ((dirtyFlags & 0x81L) != 0) {

            com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter messageBindingAdapter1 = mBindingComponent.getMessageBindingAdapter();
            messageBindingAdapter1.setMessageForeGround(this.mainContainer,
                message);
            com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter messageBindingAdapter3 = mBindingComponent.getMessageBindingAdapter();
            messageBindingAdapter3.setChatCarousalOption(this.mboundView2,
                    message);
            com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter messageBindingAdapter6 = mBindingComponent.getMessageBindingAdapter();
            messageBindingAdapter6.setFormview(this.mboundView3,
                    message);
            com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter messageBindingAdapter4 = mBindingComponent.getMessageBindingAdapter();
            messageBindingAdapter4.setChatbotTitle(this.messageBody,
                    message);
                    this.msgSentFooter.setMessage(message);
        }
        // Example: a sourceContent change sets 0x40, and 0x40 & 0xe1 is 0x40, so setMinWidth runs,
        // while 0x40 & 0x81 is 0 and the block above is skipped.
        if ((dirtyFlags & 0xe1L) != 0) {

            com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter messageBindingAdapter2 = mBindingComponent.getMessageBindingAdapter();
            messageBindingAdapter2.setMinWidth(this.messageBody,
                            messageGetReplyMsgId, messageGetSourceContent);
        }
        // The adapter reaches the footer only on an adapter swap (0x4) or a full refresh.
        if ((dirtyFlags & 0x84L) != 0) {

                    this.msgSentFooter.setAdapter(adapter);
        }
        // Runs the footer's pending work last on every pass, after its inputs above have been set.
        executeBindingsOn(msgSentFooter);
    }
}

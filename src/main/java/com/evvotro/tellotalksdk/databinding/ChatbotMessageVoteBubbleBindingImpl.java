/*
 * Concrete binding for the vote bubble. It tracks changed inputs in a bit mask and, in
 * executeBindings, pushes the message and adapter into the views and the included footer binding.
 * The message and adapter setters register observation, set a dirty bit and request a rebind,
 * while the body and view setters only store their value. onFieldChange turns notifications from
 * the observed message, footer and adapter into dirty bits. executeBindings takes a snapshot of
 * the mask under the lock, clears it, and runs only the groups whose bits are set.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class ChatbotMessageVoteBubbleBindingImpl extends ChatbotMessageVoteBubbleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the array that mapBindings fills. The include says slot 4, the footer
        // container, hosts the message_footer layout, whose binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"message_footer"},
            new int[] {5},
            new int[] {R.layout.message_footer});
        // Views that have ids but no binding expression get slots 6 to 10, so the constructor can
        // pick them out of the array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_image, 6);
        sViewsWithIds.put(R.id.message_box, 7);
        sViewsWithIds.put(R.id.message_body_vote, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    /**
     * This LinearLayout at slot 1 has no public field, and it is kept here because executeBindings
     * passes it to setVoteOptions.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ChatbotMessageVoteBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-entry array using the slot numbers set
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatbotMessageVoteBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local field slots, matching the ids in updateRegistration and onFieldChange:
        // 0 for message, 1 for msgSentFooter and 2 for adapter. Slot 0 of the bindings array is
        // the root FrameLayout.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[10]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // This checks the binding component up front, because executeBindings calls
        // getMessageBindingAdapter on it.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // These calls clear the tags on the views that carry binding expressions once mapping has
        // found them.
        this.footerContainer.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Linking the footer binding lets its changes report back here through local field 1.
        setContainedBinding(this.msgSentFooter);
        this.tvTitle.setTag(null);
        this.voteOption.setTag(null);
        setRootTag(root);
        // This sets bit 0x80 so that the first executeBindings runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x80 bit is part of every group mask (0xe1, 0x81, 0x84), so assigning it
                // alone still reruns everything.
                mDirtyFlags = 0x80L;
        }
        // The footer keeps its own dirty state, so it must be invalidated separately.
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
        // Work pending in the footer counts as pending here, since executeBindings finishes by
        // running the footer's bindings.
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns false for ids that do not belong to this layout, so a caller can tell that
        // the variable was ignored.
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
        // Slot 0 observes the message, so later field changes arrive through onFieldChange.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 appears in both 0xe1 and 0x81, so a new message reruns the value lookup, the
            // view setters and setMinWidth.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setBody(@Nullable TextView Body) {
        // No dirty bit or rebind is set here, because executeBindings never reads mBody.
        this.mBody = Body;
    }

    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // Slot 2 observes the adapter, and bit 0x4 reruns only the group with mask 0x84.
        updateRegistration(2, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable View View) {
        // As with body, the value is only stored, because executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same lifecycle owner, so its observations follow the same owner as
        // this binding.
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * A change to replyMsgId sets 0x20 and a change to sourceContent sets 0x40. Both bits appear
     * only in 0xe1, so such a change refreshes only setMinWidth. Other field ids return false and
     * change nothing.
     */
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.replyMsgId) {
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
    /**
     * Only whole-object notifications from the footer set bit 0x2; any other field id returns
     * false.
     */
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
        // Taking the snapshot and clearing the mask under the lock means a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        java.lang.String messageReplyMsgId = null;
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent messageSourceContent = null;

        // 0xe1 is 0x80|0x40|0x20|0x1. If the message is null, both values stay null and are passed
        // on as null.
        if ((dirtyFlags & 0xe1L) != 0) {



                if (message != null) {
                    messageReplyMsgId = message.getReplyMsgId();
                    messageSourceContent = message.getSourceContent();
                }
        }
        // 0x81 covers a new message or invalidateAll. For example, setMessage alone gives dirty
        // 0x1, and 0x1 & 0x81 is non-zero.
        if ((dirtyFlags & 0x81L) != 0) {

            mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            mBindingComponent.getMessageBindingAdapter().setVoteOptions(this.mboundView1, message);
            this.msgSentFooter.setMessage(message);
            mBindingComponent.getMessageBindingAdapter().setVoteListAdapter(this.voteOption, message);
        }
        // After setAdapter alone, dirty is 0x4. That passes this test but skips the 0x81 and 0xe1
        // groups.
        if ((dirtyFlags & 0x84L) != 0) {

            this.msgSentFooter.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // This reuses the replyMsgId and sourceContent values read in the first 0xe1 block.
            mBindingComponent.getMessageBindingAdapter().setMinWidth(this.tvTitle, messageReplyMsgId, messageSourceContent);
        }
        // The footer's pending bindings run now, in the same pass as this binding.
        executeBindingsOn(msgSentFooter);
    }
    /**
     * The all-ones starting value is overwritten by invalidateAll in the constructor, leaving
     * 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): msgSentFooter
        flag 2 (0x4L): adapter
        flag 5 (0x20L): message.replyMsgId
        flag 6 (0x40L): message.sourceContent
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}

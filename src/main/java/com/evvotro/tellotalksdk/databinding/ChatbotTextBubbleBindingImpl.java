/*
 * Binds a chat-bot text bubble layout, pushing a TTMessage and a BaseMessageAdapter into its
 * views, an included link-preview binding and an included message-footer binding. setMessage,
 * setAdapter and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reapplies just the view updates whose
 * masks they hit, then runs both included bindings. The link preview is hidden whenever the
 * message has no source content. Text and foreground go through the component's
 * MessageBindingAdapter, so construction needs a DataBindingComponent that supplies one.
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

public class ChatbotTextBubbleBindingImpl extends ChatbotTextBubbleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total: 0 root FrameLayout, 1 messageBox, 2 messageBody, 3
        // footerContainer, 4 and 5 the two includes, 6 newsImage, matching the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // link_preview_layout is included inside the view in slot 1, and its binding lands in slot
        // 4.
        sIncludes.setIncludes(1, 
            new String[] {"link_preview_layout"},
            new int[] {4},
            new int[] {com.evvotro.tellotalksdk.R.layout.link_preview_layout});
        // message_footer is included inside slot 3 (footerContainer), and its binding lands in
        // slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"message_footer"},
            new int[] {5},
            new int[] {com.evvotro.tellotalksdk.R.layout.message_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // newsImage has no bound expression; it is found by resource id and stored in slot 6.
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.news_image, 6);
    }

    public ChatbotTextBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatbotTextBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0 to 3 as dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            );
        // A null component fails here rather than later, because executeBindings dereferences
        // mBindingComponent on every message rebind.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the binding tags that were used to locate these views during mapping.
        this.footerContainer.setTag(null);
        // Registers each include as a child binding so this binding drives its execution.
        setContainedBinding(this.linkPreviewContainer);
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        this.messageBox.setTag(null);
        setContainedBinding(this.msgSentFooter);
        setRootTag(root);
        // Replaces the all-ones initial flags so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because each mask tested in executeBindings (0xc2, 0x88,
                // 0x82) contains it.
                mDirtyFlags = 0x80L;
        }
        linkPreviewContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        // Schedules a binding pass instead of binding synchronously.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linkPreviewContainer.hasPendingBindings()) {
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
            // Unknown ids return false so a caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // Observes the message as local field 1 so its property changes reach onChangeMessage; a
        // later call replaces the previous registration.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable android.widget.TextView Body) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and no binding
        // expression in this class reads mBody.
        this.mBody = Body;
    }
    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // The adapter is local field 3; its bit 0x8 drives the 0x88 branch, which hands it to both
        // includes.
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
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Propagated so both included bindings share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        linkPreviewContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateRegistration calls, and any id outside 0 to 3 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLinkPreviewContainer((com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMessage((TTMessage) object, fieldId);
            case 2 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterBinding) object, fieldId);
            case 3 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkPreviewContainer(com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding LinkPreviewContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks 0x2. A sourceContent change marks only 0x40, which hits the
     * link-preview mask 0xc2 but not the text mask 0x82, so body and foreground are not rebound.
     */
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking the snapshot and clearing it under the lock means changes arriving during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TTMessage message = mMessage;
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent messageSourceContent = null;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        boolean javaLangObjectNullMessageSourceContent = false;

        // 0xc2 = message (0x2) | sourceContent (0x40) | invalidateAll (0x80). For example, after
        // invalidateAll, 0x80 & 0xc2 = 0x80, so the source content is read.
        if ((dirtyFlags & 0xc2L) != 0) {



                // With a null message, sourceContent stays null and the preview is treated as
                // empty.
                if (message != null) {
                    // read message.sourceContent
                    messageSourceContent = message.getSourceContent();
                }


                // read (message.sourceContent) == (null)
                javaLangObjectNullMessageSourceContent = (messageSourceContent) == (null);
            if((dirtyFlags & 0xc2L) != 0) {
                if(javaLangObjectNullMessageSourceContent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullMessageSourceContentVisibilityGoneVisibilityVISIBLE = 0;
        if ((dirtyFlags & 0xc2L) != 0) {

            // Null source content gives GONE; anything else gives VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullMessageSourceContentVisibilityGoneVisibilityVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectNullMessageSourceContent) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            this.linkPreviewContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullMessageSourceContentVisibilityGoneVisibilityVISIBLE);
            // Visibility and content share one mask, so they always change together.
            this.linkPreviewContainer.setSourceContent(messageSourceContent);
        }
        // Runs on an adapter change (0x8) or invalidateAll; both includes receive the same
        // adapter.
        if ((dirtyFlags & 0x88L) != 0) {

            this.linkPreviewContainer.setAdapter(adapter);
            this.msgSentFooter.setAdapter(adapter);
        }
        // Runs on a whole-message change (0x2) or invalidateAll, never on a sourceContent change
        // alone.
        if ((dirtyFlags & 0x82L) != 0) {

            mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            mBindingComponent.getMessageBindingAdapter().setChatbotTextMessage(this.messageBody, message);
            this.msgSentFooter.setMessage(message);
        }
        // These run after the variables above were set, so the includes bind the new message and
        // adapter in this same pass.
        executeBindingsOn(linkPreviewContainer);
        executeBindingsOn(msgSentFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkPreviewContainer
        flag 1 (0x2L): message
        flag 2 (0x4L): msgSentFooter
        flag 3 (0x8L): adapter
        flag 6 (0x40L): sourceContent
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): message.sourceContent != null
        flag 9 (0x200L): message.sourceContent == null
    flag mapping end*/
}

/*
 * Implements the received text-message row binding: the constructor maps seven slots (root frame,
 * message box, body text, footer container, two included sub-bindings and the news image). Each
 * setter records what changed as a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits, then pushes only the affected values: message text into the body,
 * link-preview visibility and source content, the adapter into both sub-bindings, and the message
 * to the foreground adapter and the footer. Changes reported by an observed message or adapter
 * arrive through onFieldChange and set the same bits.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class TextMessageReceivedItemBindingImpl extends TextMessageReceivedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total: slot 1 (message box) includes link_preview_layout into slot 4,
        // slot 3 (footer container) includes message_footer into slot 5, and news_image is looked
        // up by id into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"link_preview_layout"},
                new int[]{4},
                new int[]{com.evvotro.tellotalksdk.R.layout.link_preview_layout});
        sIncludes.setIncludes(3,
                new String[]{"message_footer"},
                new int[]{5},
                new int[]{com.evvotro.tellotalksdk.R.layout.message_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.news_image, 6);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TextMessageReceivedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TextMessageReceivedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[3]
                , (com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[5]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
        );
        // executeBindings calls getMessageBindingAdapter on the binding component, so construction
        // fails at once if the component is missing rather than at the first rebind.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the view tags that mapBindings used to locate these views; the included roots are
        // registered as contained bindings instead, so they rebind together with this row.
        this.footerContainer.setTag(null);
        setContainedBinding(this.linkPreviewContainer);
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        this.messageBox.setTag(null);
        setContainedBinding(this.msgSentFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so the next pass rewrites
            // every bound value; the sub-bindings are invalidated too so they also refresh fully.
            mDirtyFlags = 0x100L;
        }
        linkPreviewContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk.entities.TTMessage) variable);
        } else if (BR.body == variableId) {
            setBody((android.widget.TextView) variable);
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
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Slot 1 is watched so property changes on the message reach onChangeMessage; registering
        // a new message drops the listener on the previous one.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized (this) {
            // Bit 0x2 marks the whole message as changed and is included in every
            // message-dependent mask (0x142, 0x182, 0x102).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setBody(@Nullable android.widget.TextView Body) {
        // Stores the value only; no bit is set and executeBindings never reads it.
        this.mBody = Body;
    }

    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x8 is tested only by mask 0x108, which pushes the adapter into both
            // sub-bindings.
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
        super.setLifecycleOwner(lifecycleOwner);
        linkPreviewContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true means a bit was set
        // and a rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeLinkPreviewContainer((com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding) object, fieldId);
            case 1:
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 2:
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterBinding) object, fieldId);
            case 3:
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLinkPreviewContainer(com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding LinkPreviewContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        // A change to all properties dirties the whole message, while a change to only
        // sourceContent or only message sets a narrower bit so just that part is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.sourceContent) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.message) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk.databinding.MessageFooterBinding MsgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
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
        synchronized (this) {
            // Snapshot and clear under the lock: a setter running during the pass sets fresh bits
            // and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        java.lang.String messageMessage = null;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // 0 is View.VISIBLE, so the link preview shows unless the branch below finds no source
        // content.
        int linkPreviewVisibility = 0;
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent messageSourceContent = null;

        // 0x1c2 is the union of 0x2 (message), 0x40 (sourceContent), 0x80 (message text) and 0x100
        // (invalidateAll); message properties are read only when one of these is set.
        if ((dirtyFlags & 0x1c2L) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {
                if (message != null) {
                    // read message.message
                    messageMessage = message.getMessage();
                }
            }


            if ((dirtyFlags & 0x142L) != 0) {

                    if (message != null) {
                        // read message.sourceContent
                        messageSourceContent = message.getSourceContent();
                    }

                    // Also true when message itself is null, so a row without a message hides the
                    // preview.
                    boolean messageSourceContentIsNull = messageSourceContent == null;
                    if ((dirtyFlags & 0x142L) != 0) {
                        dirtyFlags |= messageSourceContentIsNull ? 0x400L : 0x200L;
                    }
                    // the link preview is hidden when the message has no source content
                    if (messageSourceContentIsNull) {
                        linkPreviewVisibility = View.GONE;
                    }
            }
        }
        // Example: only sourceContent changed, so dirtyFlags is 0x40; 0x40 & 0x142 is nonzero so
        // the preview is updated, while 0x40 & 0x182 and 0x40 & 0x102 are zero, leaving the body
        // text, foreground and footer untouched.
        if ((dirtyFlags & 0x142L) != 0) {
            this.linkPreviewContainer.getRoot().setVisibility(linkPreviewVisibility);
            this.linkPreviewContainer.setSourceContent(messageSourceContent);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.linkPreviewContainer.setAdapter(adapter);
            this.msgSentFooter.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Relies on the component checked in the constructor; mainContainer and the message go
            // to its MessageBindingAdapter, and the footer receives the same message, null
            // included.
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.msgSentFooter.setMessage(message);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageMessage);
        }
        // Runs the included layouts' pending bindings after this row has pushed its values into
        // them.
        executeBindingsOn(linkPreviewContainer);
        executeBindingsOn(msgSentFooter);
    }
    // flag mapping
    // 0 - linkPreviewContainer
    // 1 - message
    // 2 - msgSentFooter
    // 3 - adapter
}

/*
 * Binds one TTMessage and one BaseMessageAdapter to a news item layout. Compared with the button
 * layout, it adds a sender name and two clickable areas: an unnamed container at slot 1 and the
 * read-more container. Setters and observed property changes set bits in mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of those bits, clears them under the lock, and pushes
 * the message into the views through the component's MessageBindingAdapter. Both clickable areas
 * go through ClickForwarders to _internalCallbackOnClick, which passes the message URL to the
 * adapter. Bits: 0x1 message, 0x2 adapter, 0x4 msgDate, 0x8 first full bind.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class MessageNewsItemLayoutBindingImpl extends MessageNewsItemLayoutBinding implements com.evvotro.tellotalksdk.generated.callback.ClickForwarder.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id take slots 9 to 15, after slots 0 to 8, which are filled from the
     * layout's binding tags; sender_name is located but never bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.sender_name, 9);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_arrow_left, 10);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_arrow_right, 11);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.news_detail, 12);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_showmore, 13);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.msg_sent_footer, 14);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.message_status, 15);
    }
    /**
     * Container at slot 1 with no field on the base class; it receives the source-1 click
     * listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container at slot 6; the expandable-text adapter targets it instead of a named text view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Forwarder with source id 1, set on mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Forwarder with source id 2, set on layReadMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public MessageNewsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the array indices 0 to 15 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MessageNewsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed slots: 0 for the message and 1 for the adapter.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (com.evvotro.tellotalksdk.utils.CustomExpandableTextview) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Fails at construction if no component supplies a MessageBindingAdapter, because
        // executeBindings calls it without a check.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.layHeading.setTag(null);
        this.layReadMore.setTag(null);
        this.mainContainer.setTag(null);
        // The two unnamed containers come from the same array and have their tags cleared like the
        // named views.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.messageTime.setTag(null);
        this.newsHeading.setTag(null);
        this.newsImage.setTag(null);
        this.questions.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 let _internalCallbackOnClick tell the two forwarders apart.
        mCallback39 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 1);
        mCallback40 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 2);
        // Runs the first full bind: it sets both listeners and binds the views to the message,
        // which is null until setMessage is called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8; every mask in executeBindings contains 0x8, so all three
     * blocks still run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.evvotro.tellotalksdk.BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk.entities.TTMessage) variable);
        }
        else if (com.evvotro.tellotalksdk.BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotro.tellotalksdk.BR.message);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        updateRegistration(1, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evvotro.tellotalksdk.BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 1 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and a msgDate change sets 0x4; any other property returns
     * false and triggers nothing.
     */
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        if (fieldId == com.evvotro.tellotalksdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.evvotro.tellotalksdk.BR.msgDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change counts for the adapter.
     */
    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == com.evvotro.tellotalksdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        java.util.Date msgDateUtilDate = null;
        // 0xd means message, msgDate or first bind. Worked case: setMessage(m) leaves 0x1. 0x1 &
        // 0xd is non-zero, so the date is read. 0x1 & 0x9 is non-zero, so every message view is
        // rebound. 0x1 & 0x8 is zero, so the listeners are left as they were.
        if ((dirtyFlags & 0xdL) != 0) {
            // read message.msgDate
            msgDateUtilDate = (message != null) ? message.getMsgDate() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setHeadingArrow(this.layHeading, message);
            this.mBindingComponent.getMessageBindingAdapter().setReadmoreURL(this.layReadMore, message);
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            // The expandable text goes to mboundView6, the container at slot 6.
            this.mBindingComponent.getMessageBindingAdapter().setExpandableText(this.mboundView6, message);
            this.mBindingComponent.getMessageBindingAdapter().setBroadcastHeading(this.newsHeading, message);
            this.mBindingComponent.getMessageBindingAdapter().setBroadcastImage(this.newsImage, message);
            this.mBindingComponent.getMessageBindingAdapter().setFaqOptions(this.questions, message);
        }
        // The listeners are set only on the first bind or after invalidateAll, never on a plain
        // message change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layReadMore.setOnClickListener(mCallback40);
            this.mboundView1.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the date read, so msgDateUtilDate holds the value just read,
            // or null without a message.
            this.mBindingComponent.getMessageBindingAdapter().messageTime(this.messageTime, msgDateUtilDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Click on mboundView1, the container at slot 1.
            case 1: {
                com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
                com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
                // message != null
                boolean messageJavaLangObjectNull = false;
                //  adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                messageJavaLangObjectNull = (message) != (null);
                if (adapterJavaLangObjectNull && messageJavaLangObjectNull) {


                    adapter.openUrl(message.getMsgURL());
                }
                break;
            }
            // Click on the read-more container; it opens the same URL as source 1.
            case 2: {
                com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
                com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
                // message != null
                boolean messageJavaLangObjectNull = false;
                //  adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                messageJavaLangObjectNull = (message) != (null);
                if (adapterJavaLangObjectNull && messageJavaLangObjectNull) {


                    adapter.openUrl(message.getMsgURL());
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): adapter
        flag 2 (0x4L): msgDate
    flag mapping end*/
}

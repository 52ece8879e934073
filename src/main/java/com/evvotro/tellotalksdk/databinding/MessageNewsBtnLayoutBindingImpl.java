/*
 * Binds one TTMessage and one BaseMessageAdapter to a news message layout that has a read-more
 * button. Each setter, and each observed property change, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits and clears them under the lock, then pushes the
 * message into the views through the binding component's MessageBindingAdapter. A click on the
 * read-more container goes through a ClickForwarder to _internalCallbackOnClick, which hands the
 * message URL to the adapter. Bit 0x1 stands for message, 0x2 for adapter, 0x4 for msgDate, and
 * 0x8 for the first full bind, which also attaches the click listener.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class MessageNewsBtnLayoutBindingImpl extends MessageNewsBtnLayoutBinding implements com.evvotro.tellotalksdk.generated.callback.ClickForwarder.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id; the values 8 to 13 are their slots in the array that mapBindings
     * returns, after slots 0 to 7, which are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_arrow_left, 8);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_arrow_right, 9);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.news_detail, 10);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_showmore, 11);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.msg_sent_footer, 12);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.message_status, 13);
    }
    /**
     * The only click forwarder; it is attached to the read-more container on the first bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public MessageNewsBtnLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, one for each array index the private constructor reads,
        // then passes the array on to that constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MessageNewsBtnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 holds the message and slot 1 the adapter,
        // matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.evvotro.tellotalksdk.utils.CustomExpandableTextview) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // executeBindings calls mBindingComponent.getMessageBindingAdapter() without a null check,
        // so a missing component fails here at construction instead of on the first bind.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the binding tags on the bound views now that mapBindings has located them.
        this.layHeading.setTag(null);
        this.layReadMore.setTag(null);
        this.layText.setTag(null);
        this.mainContainer.setTag(null);
        this.messageTime.setTag(null);
        this.newsHeading.setTag(null);
        this.newsImage.setTag(null);
        this.questions.setTag(null);
        setRootTag(root);
        // Source id 1 is the value the forwarder passes back to _internalCallbackOnClick.
        mCallback31 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 1);
        // Forces a first full bind, so the listener is attached and the views show the current
        // message, which is null until setMessage is called.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of ORing it in; every mask in executeBindings includes 0x8, so all three
     * blocks still run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending; there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than message or adapter; a value of the wrong type fails at
     * the cast.
     */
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

    /**
     * updateRegistration moves observation from the previous message to this one, so its later
     * property changes reach onFieldChange with local id 0.
     */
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
    /**
     * Bit 0x2 on its own matches no mask in executeBindings, so a new adapter changes no view; the
     * adapter is only read when the button is clicked.
     */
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

    /**
     * Routes a change by observed slot; a true result makes the base class schedule a rebind, and
     * false drops the event.
     */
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
     * A change to all properties marks the whole message dirty. A msgDate change sets only 0x4, so
     * only the time label is rebound. Other properties are ignored.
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
    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == com.evvotro.tellotalksdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so changes that arrive while the views are
     * updating set fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        java.util.Date msgDateUtilDate = null;
        // 0xd means message, msgDate or first bind. For example, after only a msgDate change the
        // flags are 0x4: 0x4 & 0xd is non-zero, so the date is read, but 0x4 & 0x9 is zero, so the
        // heading, image and text stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            // read message.msgDate
            msgDateUtilDate = (message != null) ? message.getMsgDate() : null;
        }
        // Mask 0x9 matches a new or fully changed message, or the first bind; a msgDate change
        // alone never reaches this block.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setHeadingArrow(this.layHeading, message);
            this.mBindingComponent.getMessageBindingAdapter().setReadmoreURL(this.layReadMore, message);
            this.mBindingComponent.getMessageBindingAdapter().setExpandableText(this.layText, message);
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.mBindingComponent.getMessageBindingAdapter().setBroadcastHeading(this.newsHeading, message);
            this.mBindingComponent.getMessageBindingAdapter().setBroadcastImage(this.newsImage, message);
            this.mBindingComponent.getMessageBindingAdapter().setFaqOptions(this.questions, message);
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is set on the first bind and after
        // each full invalidation, not on every message change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layReadMore.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask as the date read above, so msgDateUtilDate is the value
            // just read, or null when there is no message.
            this.mBindingComponent.getMessageBindingAdapter().messageTime(this.messageTime, msgDateUtilDate);
        }
    }

    /**
     * Reads mAdapter and mMessage at click time, so it uses whatever was last set rather than what
     * was bound. sourceId is not checked because only one forwarder feeds this method. Nothing
     * happens if either value is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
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
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): adapter
        flag 2 (0x4L): msgDate
    flag mapping end*/
}

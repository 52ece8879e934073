package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valsato.pk.BR;

/**
 * Binds a DepartmentConversations item to a conversation row. dirtyFlags bits: 0x1 last message
 * changed, 0x2 conversation changed as a whole, 0x4 item set, 0x8 listener set, 0x10 and 0x20
 * single conversation fields, 0x40 full rebind. Bits from 0x80 up only appear in executeBindings'
 * local copy.
 */
public class ConversationItemBinding extends ComplainDepartmentItemBinding implements com.valsato.pk.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView nameView;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView lastMessageView;
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView unreadCountView;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView timeView;

    private long dirtyFlags = -1;
    public ConversationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, indices 0 to 6 matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConversationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the last message and 1 is the conversation. onFieldChange
        // switches on these ids.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings matched on.
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2];
        this.nameView.setTag(null);
        this.lastMessageView = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3];
        this.lastMessageView.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[4];
        this.containerLayout.setTag(null);
        this.unreadCountView = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5];
        this.unreadCountView.setTag(null);
        this.timeView = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[6];
        this.timeView.setTag(null);
        setRootTag(root);
        // One callback with id 1 serves every click. It is attached to containerLayout only on a
        // full rebind.
        this.mCallback1 = new com.valsato.pk.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone selects every binding block in
                // executeBindings.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 22 map to the two variables, and any other id returns false. A value of the
        // wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setDepartmentConversations((com.evvotro.tellotalksdk.entities.DepartmentConversations) variable);
        }
        else if (BR.listener == variableId) {
            setComplainDepartment((com.valsato.pk.common.ItemBindingAdapter.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartmentConversations(@Nullable com.evvotro.tellotalksdk.entities.DepartmentConversations Item) {
        this.mDepartmentConversations = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setComplainDepartment(@Nullable com.valsato.pk.common.ItemBindingAdapter.ItemClickListener Listener) {
        this.mComplainDepartment = Listener;
        synchronized(this) {
            // 0x8 is outside the 0x77 mask, so a new listener updates no view. The click handler
            // reads the field at click time instead.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLastMessageChanged((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 1 :
                return onConversationChanged((com.evvotro.tellotalksdk.entities.TTConversation) object, fieldId);
        }
        return false;
    }
    private boolean onLastMessageChanged(com.evvotro.tellotalksdk.entities.TTMessage ItemConversationLastMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means any property of the last message changed.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onConversationChanged(com.evvotro.tellotalksdk.entities.TTConversation ItemConversation, int fieldId) {
        // 0 dirties everything derived from the conversation. 20 dirties only the last-message
        // line, 49 only the unread views (mask 0x56), and 14 only the time (mask 0x66).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Changes that arrive during binding set
            // fresh bits and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evvotro.tellotalksdk.entities.DepartmentConversations departmentConversations = this.mDepartmentConversations;
        java.lang.String departmentConversationsDepartmentDptName = null;
        com.evvotro.tellotalksdk.entities.TTMessage conversationLastMessage = null;
        java.lang.String departmentConversationsDepartmentDptImage = null;
        com.evvotro.tellotalksdk.entities.Department departmentConversationsDepartment = null;
        com.evvotro.tellotalksdk.entities.TTConversation conversation = null;
        java.lang.String conversationUnreadCountInt = null;
        int conversationUnreadCount = 0;
        boolean conversationUnreadCountGreaterThan0 = false;
        java.util.Date conversationCreated = null;
        boolean conversationCreatedNotNull = false;
        boolean departmentConversationsConversationNotNull = false;
        boolean timeViewVisible = false;

        // 0x77 covers every input bit except the listener (0x8).
        if ((dirtyFlags & 0x77L) != 0) {

                // 0x44 means item replaced or full rebind. Department name and image depend on
                // nothing else.
                if ((dirtyFlags & 0x44L) != 0) {
                        if (departmentConversations != null) {
                            // read departmentConversations.department
                            departmentConversationsDepartment = departmentConversations.getDepartment();
                        }

                        if (departmentConversationsDepartment != null) {
                            // read departmentConversations.department.dptName
                            departmentConversationsDepartmentDptName = departmentConversationsDepartment.getDptName();
                            // read departmentConversations.department.dptImage
                            departmentConversationsDepartmentDptImage = departmentConversationsDepartment.getDptImage();
                        }
                }
                if (departmentConversations != null) {
                    // read departmentConversations.conversation
                    conversation = departmentConversations.getConversation();
                }
                // Points local field 1 at the conversation read on this pass, null included, so
                // onFieldChange follows the object now shown.
                updateRegistration(1, conversation);
                if ((dirtyFlags & 0x47L) != 0) {
                        if (conversation != null) {
                            // read departmentConversations.conversation.lastMessage
                            conversationLastMessage = conversation.getLastMessage();
                        }
                        // Same for the last message, on local field 0.
                        updateRegistration(0, conversationLastMessage);
                }
                if ((dirtyFlags & 0x66L) != 0) {
                        if (conversation != null) {
                            // read departmentConversations.conversation.created
                            conversationCreated = conversation.getCreated();
                        }
                }

                if ((dirtyFlags & 0x76L) != 0) {
                        departmentConversationsConversationNotNull = (conversation) != (null);
                        // When a conversation exists, 0x100 and 0x1000 request the unread text and
                        // the greater-than-zero test. Without one, 0x80 and 0x800 are set and the
                        // fallbacks below apply.
                        if((dirtyFlags & 0x56L) != 0) {
                            if(departmentConversationsConversationNotNull) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // 0x400 requests the null test on the created date.
                        if((dirtyFlags & 0x66L) != 0) {
                            if(departmentConversationsConversationNotNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
        }

        if ((dirtyFlags & 0x1100L) != 0) {
                if (conversation != null) {
                    // read departmentConversations.conversation.unreadCount
                    conversationUnreadCount = conversation.getUnreadCount();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    // An unread count of 5 becomes "5", and 0 becomes "0".
                    conversationUnreadCountInt = (conversationUnreadCount) + ("");
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    conversationUnreadCountGreaterThan0 = (conversationUnreadCount) > (0);
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            conversationCreatedNotNull = (conversationCreated) != (null);
        }

        // without a conversation the unread count is blank and the badge hidden
        if ((dirtyFlags & 0x56L) != 0) {
            if (!departmentConversationsConversationNotNull) {
                conversationUnreadCountInt = "";
                conversationUnreadCountGreaterThan0 = false;
            }
        }
        else {
            // Outside mask 0x56 these values are not applied, so the unread views keep their last
            // state.
            conversationUnreadCountInt = null;
            conversationUnreadCountGreaterThan0 = false;
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // The time is visible only when a conversation exists and has a created date.
            timeViewVisible = departmentConversationsConversationNotNull ? conversationCreatedNotNull : false;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            com.valsato.pk.common.BindingAdapters.loadUrl(this.imageView, departmentConversationsDepartmentDptImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, departmentConversationsDepartmentDptName);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            com.valsato.pk.common.BindingAdapters.setTelloMessage(this.lastMessageView, conversationLastMessage);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // mCallback1 never changes, so the listener is set only on a full rebind.
            this.containerLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // An unread count of 0 passes false for containerLayout while the text is still set to
            // "0". A count of 3 passes true with "3".
            com.valsato.pk.common.BindingAdapters.setInvisibleUnless(this.containerLayout, conversationUnreadCountGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountView, conversationUnreadCountInt);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            com.valsato.pk.common.BindingAdapters.setDateTimeAccordingly(this.timeView, conversationCreated);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.timeView, timeViewVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvotro.tellotalksdk.entities.DepartmentConversations departmentConversations = this.mDepartmentConversations;
        com.valsato.pk.common.ItemBindingAdapter.ItemClickListener complainDepartment = this.mComplainDepartment;
        // complainDepartment != null
        boolean complainDepartmentJavaLangObjectNull = false;

        complainDepartmentJavaLangObjectNull = (complainDepartment) != (null);
        if (complainDepartmentJavaLangObjectNull) {

            complainDepartment.onItemAlternateAction(departmentConversations);
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
}

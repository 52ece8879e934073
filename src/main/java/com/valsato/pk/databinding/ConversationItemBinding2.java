/*
 * Binds one list row for a department conversation: an unread badge, the created time, the
 * department name and image, and the last message text. Callers set the row item and a click
 * listener through setVariable or the two setters, and each setter records a dirty bit and
 * requests a rebind. executeBindings reads the item and subscribes to its conversation (local
 * field 1) and last message (local field 0). When those observables change, onFieldChange sets
 * narrower bits, and only the views whose masks match are updated. Clicks on the unread container
 * go through a ClickCallback with source id 1 back to _internalCallbackOnClick.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsato.pk.common.BindingAdapters;
import com.valsato.pk.common.ItemBindingAdapter;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.evvotro.tellotalksdk.entities.Department;
import com.evvotro.tellotalksdk.entities.DepartmentConversations;
import com.evvotro.tellotalksdk.entities.TTConversation;
import com.evvotro.tellotalksdk.entities.TTMessage;

import java.util.Date;
import com.valsato.pk.BR;

public class ConversationItemBinding2 extends ComplainDepartmentItemBinding implements com.valsato.pk.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // With both tables null, no view is looked up by id, and all seven slots are filled by
        // mapBindings alone.
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout unreadContainer;
    @NonNull
    private final FontTextView titleText;
    @NonNull
    private final FontTextView timeText;
    @NonNull
    private final FontTextView departmentText;
    @NonNull
    private final FontTextView lastMessageText;
    @NonNull
    private final AppCompatImageView departmentImage;
    /**
     * One listener instance is created in the constructor and reused on every bind of the unread
     * container.
     */
    @Nullable
    private final View.OnClickListener mClickHandler;

    /**
     * Bits as used here: 0x1 last message, 0x2 whole conversation, 0x4 item, 0x8 listener, 0x10
     * and 0x20 single conversation fields, 0x40 full refresh. Higher bits are only set inside
     * executeBindings. Starting at -1 keeps hasPendingBindings true until the first run.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone forces a full refresh because every mask tested in executeBindings
            // includes it, and it is the only bit that reattaches the click listener.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public ConversationItemBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includedLayouts, viewIdMap));
    }

    private ConversationItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local observable fields are declared: 0 for the last message and 1 for the
        // conversation, matching onFieldChange.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unreadContainer = (RelativeLayout) bindings[1];
        this.unreadContainer.setTag(null);
        this.titleText = (FontTextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText = (FontTextView) bindings[3];
        this.timeText.setTag(null);
        this.departmentText = (FontTextView) bindings[4];
        this.departmentText.setTag(null);
        this.lastMessageText = (FontTextView) bindings[5];
        this.lastMessageText.setTag(null);
        this.departmentImage = (AppCompatImageView) bindings[6];
        this.departmentImage.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on click; _internalCallbackOnClick does not read it
        // because this row has one clickable view.
        mClickHandler = new com.valsato.pk.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void setComplainDepartment(@Nullable com.valsato.pk.common.ItemBindingAdapter.ItemClickListener ComplainDepartment) {
        this.mComplainDepartment = ComplainDepartment;
        synchronized (this) {
            // Bit 0x8 is in none of the masks in executeBindings, so a new listener updates no
            // view; the click handler reads the field at click time instead.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setDepartmentConversations(@Nullable com.evvotro.tellotalksdk.entities.DepartmentConversations DepartmentConversations) {
        this.mDepartmentConversations = DepartmentConversations;
        synchronized (this) {
            // Bit 0x4 is in every view mask, so a new item refreshes all text, images and
            // visibility but does not reattach the click listener, which needs 0x40.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private boolean onDepartmentConversationsConversationChanged(
            com.evvotro.tellotalksdk.entities.TTConversation DepartmentConversationsConversation,
            int fieldId) {
        // Field id 0 means the whole conversation changed; bit 0x2 reaches every view except the
        // department name and image, whose mask 0x44 lacks it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onDepartmentConversationsConversationLastMessageChanged(
            com.evvotro.tellotalksdk.entities.TTMessage DepartmentConversationsConversationLastMessage,
            int fieldId) {
        // Any change on the last message itself sets the same bit as conversation field 20, so
        // only the last message text is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is the last
        // message and 1 is the conversation.
        switch (localFieldId) {
            case 0:
                return onDepartmentConversationsConversationLastMessageChanged(
                        (com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 1:
                return onDepartmentConversationsConversationChanged(
                        (com.evvotro.tellotalksdk.entities.TTConversation) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setDepartmentConversations(
                    (com.evvotro.tellotalksdk.entities.DepartmentConversations) variable);
        } else if (BR.listener == variableId) {
            setComplainDepartment((com.valsato.pk.common.ItemBindingAdapter.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read when the click happens. A null listener drops the click, while a
        // null item is passed on as it is.
        DepartmentConversations departmentConversations = this.mDepartmentConversations;
        ItemBindingAdapter.ItemClickListener complainDepartment = this.mComplainDepartment;
        if (complainDepartment != null) {
            complainDepartment.onItemAlternateAction(departmentConversations);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the run
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DepartmentConversations departmentConversations = this.mDepartmentConversations;
        TTConversation departmentConversationsConversation;
        TTMessage departmentConversationsConversationLastMessage;
        boolean departmentConversationsConversationNotNull;
        String departmentConversationsDepartmentDptImage;
        String departmentConversationsDepartmentNameText;
        Date departmentConversationsConversationCreated;

        if ((dirtyFlags & 0x77L) != 0) {
            if (departmentConversations != null) {
                departmentConversationsConversation = departmentConversations.getConversation();
            } else {
                departmentConversationsConversation = null;
            }
            // Registering again on each relevant pass moves the observation to whatever
            // conversation the item now holds.
            updateRegistration(1, departmentConversationsConversation);

            if ((dirtyFlags & 0x47L) != 0) {
                if (departmentConversationsConversation != null) {
                    departmentConversationsConversationLastMessage = departmentConversationsConversation.getLastMessage();
                } else {
                    departmentConversationsConversationLastMessage = null;
                }
                // The same applies to the last message, but only when a bit in 0x47 asks for it.
                updateRegistration(0, departmentConversationsConversationLastMessage);
            } else {
                departmentConversationsConversationLastMessage = null;
            }

            if ((dirtyFlags & 0x66L) != 0 && departmentConversationsConversation != null) {
                departmentConversationsConversationCreated = departmentConversationsConversation.getCreated();
            } else {
                departmentConversationsConversationCreated = null;
            }

            if ((dirtyFlags & 0x76L) != 0) {
                departmentConversationsConversationNotNull = departmentConversationsConversation != null;
                // Mark which branch values are needed depending on whether a conversation exists
                if ((dirtyFlags & 0x56L) != 0) {
                    if (departmentConversationsConversationNotNull) {
                        // Example: after setDepartmentConversations with a conversation present,
                        // the flags become 0x4 | 0x1100 | 0x400, so the count string and the
                        // positive-count check below are both computed.
                        dirtyFlags |= 0x1100L;
                    } else {
                        // Without a conversation, 0x880 is set instead, so the 0x1100 block is
                        // skipped and the badge flag stays false.
                        dirtyFlags |= 0x880L;
                    }
                }
                if ((dirtyFlags & 0x66L) != 0) {
                    if (departmentConversationsConversationNotNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                departmentConversationsConversationNotNull = false;
            }

            if ((dirtyFlags & 0x44L) != 0) {
                Department departmentConversationsDepartment;
                if (departmentConversations != null) {
                    departmentConversationsDepartment = departmentConversations.getDepartment();
                } else {
                    departmentConversationsDepartment = null;
                }
                String departmentConversationsDepartmentNameU;
                if (departmentConversationsDepartment != null) {
                    departmentConversationsDepartmentNameU = departmentConversationsDepartment.getName_u();
                    departmentConversationsDepartmentDptImage = departmentConversationsDepartment.getDptImage();
                } else {
                    departmentConversationsDepartmentDptImage = null;
                    departmentConversationsDepartmentNameU = null;
                }
                // The name gets a leading space, e.g. "Sales" becomes " Sales".
                departmentConversationsDepartmentNameText = " " + departmentConversationsDepartmentNameU;
            } else {
                departmentConversationsDepartmentDptImage = null;
                departmentConversationsDepartmentNameText = null;
            }
        } else {
            departmentConversationsDepartmentDptImage = null;
            departmentConversationsConversation = null;
            departmentConversationsConversationLastMessage = null;
            departmentConversationsDepartmentNameText = null;
            departmentConversationsConversationCreated = null;
            departmentConversationsConversationNotNull = false;
        }

        String departmentConversationsConversationUnreadCountString;
        boolean departmentConversationsConversationUnreadCountInt1;
        if ((0x1100L & dirtyFlags) != 0) {
            int departmentConversationsConversationUnreadCount;
            if (departmentConversationsConversation != null) {
                departmentConversationsConversationUnreadCount = departmentConversationsConversation.getUnreadCount();
            } else {
                // Without a conversation the count is 0, so the positive-count check fails.
                departmentConversationsConversationUnreadCount = 0;
            }
            // e.g. a count of 3 gives "3" and true; a count of 0 gives "0" and false, which hides
            // the container.
            departmentConversationsConversationUnreadCountString = (0x100L & dirtyFlags) != 0
                    ? "" + departmentConversationsConversationUnreadCount : null;
            departmentConversationsConversationUnreadCountInt1 = (0x1000L & dirtyFlags) != 0
                    && departmentConversationsConversationUnreadCount > 0;
        } else {
            departmentConversationsConversationUnreadCountInt1 = false;
            departmentConversationsConversationUnreadCountString = null;
        }

        // This is only evaluated when 0x400 says a conversation exists; otherwise it is false.
        boolean departmentConversationsConversationCreatedNotNull = (0x400L & dirtyFlags) != 0
                ? departmentConversationsConversationCreated != null : false;

        long unreadDirtyFlags = 0x56L & dirtyFlags;
        String unreadCountText;
        if (unreadDirtyFlags != 0) {
            // Without a conversation the badge text is empty and the container is forced hidden,
            // whatever the count step produced.
            unreadCountText = departmentConversationsConversationNotNull
                    ? departmentConversationsConversationUnreadCountString : "";
            if (!departmentConversationsConversationNotNull) {
                departmentConversationsConversationUnreadCountInt1 = false;
            }
        } else {
            departmentConversationsConversationUnreadCountInt1 = false;
            unreadCountText = null;
        }

        long createdDirtyFlags = dirtyFlags & 0x66L;
        // The time shows only when a conversation exists and its created date is not null;
        // otherwise the time view is set gone.
        boolean showCreatedTime = createdDirtyFlags != 0
                ? (departmentConversationsConversationNotNull ? departmentConversationsConversationCreatedNotNull : false)
                : false;

        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full refresh, because the handler instance never
            // changes.
            this.unreadContainer.setOnClickListener(mClickHandler);
        }
        if (unreadDirtyFlags != 0) {
            // The container's visibility and its text are updated together, under mask 0x56.
            BindingAdapters.setInvisibleUnless(this.unreadContainer,
                    departmentConversationsConversationUnreadCountInt1);
            TextViewBindingAdapter.setText(this.titleText, unreadCountText);
        }
        if (createdDirtyFlags != 0) {
            // A null date is still passed to setDateTimeAccordingly before the view's visibility
            // is decided.
            BindingAdapters.setDateTimeAccordingly(this.timeText,
                    departmentConversationsConversationCreated);
            BindingAdapters.setGoneUnless(this.timeText, showCreatedTime);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.departmentText,
                    departmentConversationsDepartmentNameText);
            // Department name and image are updated together, under mask 0x44, which only item
            // changes or a full refresh reach.
            BindingAdapters.loadUrl(this.departmentImage,
                    departmentConversationsDepartmentDptImage);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // Mask 0x47 covers changes to the last message, the conversation or the item, and a
            // full refresh.
            BindingAdapters.setTelloMessage(this.lastMessageText,
                    departmentConversationsConversationLastMessage);
        }
    }
}

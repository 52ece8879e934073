/*
 * Holds one chat conversation, both as a Room row in the conversation table and as an observable
 * for data binding. Each setter whose getter is @Bindable stores the value and then calls
 * notifyPropertyChanged with the matching BR id, so bound views refresh. lastMessage lives only in
 * memory; the table keeps just lastMessageId beside it.
 */
package com.evvotro.tellotalksdk.entities;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.evvotro.tellotalksdk.BR;

import java.util.Date;

/**
 * A chat conversation, keyed by the contact's (or department's) jid. Bound views observe its
 * last message, unread count and creation date.
 */
@Entity(tableName = "conversation")
public class TTConversation extends BaseObservable {
    /**
     * The primary key gives one row per jid, and Room requires it to be non-null.
     */
    @PrimaryKey
    @NonNull
    private String contactJid;
    private String conversationName;
    private int status;
    private Date created;
    private int mode;
    private boolean isCe;
    private String attributes;
    private String lastMessageId;
    private int unreadCount;
    private int orderFlag;
    private int role;
    private boolean hasMessage;
    @Ignore
    private TTMessage lastMessage;

    /**
     * Fields outside the parameter list (lastMessageId, unreadCount, orderFlag, role, hasMessage)
     * start at null, 0 or false. When Room uses this constructor, whose parameter names match
     * fields, it fills those fields through their setters.
     */
    public TTConversation(String conversationName, @NonNull String contactJid, int status, Date created, int mode, boolean isCe, String attributes) {
        this.conversationName = conversationName;
        this.contactJid = contactJid;
        this.status = status;
        this.created = created;
        this.mode = mode;
        this.isCe = isCe;
        this.attributes = attributes;
    }

    @Bindable
    @NonNull
    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(@NonNull String contactJid) {
        this.contactJid = contactJid;
        // BR.contactJid exists only because the getter carries @Bindable; removing that annotation
        // would stop this line from compiling.
        notifyPropertyChanged(BR.contactJid);
    }

    @Bindable
    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
        notifyPropertyChanged(BR.conversationName);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
        notifyPropertyChanged(BR.created);
    }

    @Bindable
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyPropertyChanged(BR.mode);
    }

    public boolean isCe() {
        return isCe;
    }

    public void setCe(boolean ce) {
        isCe = ce;
    }

    @Bindable
    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
        notifyPropertyChanged(BR.attributes);
    }

    @Bindable
    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
        notifyPropertyChanged(BR.lastMessageId);
    }

    @Bindable
    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Notifies on every call, even when the value is unchanged; setting 0 twice gives two
     * refreshes.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        notifyPropertyChanged(BR.unreadCount);
    }

    @Bindable
    public int getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
        notifyPropertyChanged(BR.orderFlag);
    }

    @Bindable
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
        notifyPropertyChanged(BR.role);
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    @Bindable
    public TTMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(TTMessage lastMessage) {
        // Notifying BR.lastMessage lets a bound row show the new message without any database
        // write, since this field is not stored.
        this.lastMessage = lastMessage;
        notifyPropertyChanged(BR.lastMessage);
    }
}

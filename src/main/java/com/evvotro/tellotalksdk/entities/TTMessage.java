/*
 * Holds one chat message both as a row of the Room messages table and as a data-binding observable
 * for the chat screen. Each setter of a @Bindable property stores the value and then calls
 * notifyPropertyChanged with the matching BR id, so a bound view rereads the getter and sees the
 * new value. Several other setters, such as those for the conversation, chat, department, URL and
 * display status, only store the value. Fields marked @Ignore have no column, so a message read
 * back from the table has them null until they are set again.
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
import java.util.UUID;

/**
 * One chat message. msgType holds a MsgType name, msgStatus says whether it was sent, delivered,
 * received or failed, displayStatus holds a MsgDisplayStatus ordinal. A new message gets a random
 * id.
 */
@Entity(tableName = "messages")
public class TTMessage extends BaseObservable {

    /**
     * Kept in the msgStatus TEXT column by constant name, so renaming a constant changes what is
     * written and no longer matches the names in older rows.
     */
    public enum MsgStatus {SENT, DELIVERED, RECEIVED, ERROR}

    /**
     * Only the ordinal is kept, in the int displayStatus that defaults to 0, so a new message
     * reads as UNREAD, 1 is READ and 2 is READ_AND_ACK. Inserting or reordering constants would
     * shift the meaning of rows already stored.
     */
    public enum MsgDisplayStatus {UNREAD, READ, READ_AND_ACK}

    /**
     * Each constant carries a lowercase label through getName() and the public name field, so
     * TYPE_IMAGE gives "image", while the enum's own name() still gives "TYPE_IMAGE". Whichever of
     * the two is put into msgType is what any comparison against it must use.
     */
    public enum MsgType {
        TYPE_AUDIO("audio"), TYPE_CHATEND("chatend"), TYPE_DELETED("deleted"), TYPE_FILE("file"),
        TYPE_IMAGE("image"), TYPE_LOCATION("location"), TYPE_NEWS("news"), TYPE_NEWSWB("newswb"),
        TYPE_TEXT("text"), TYPE_VIDEO("video");

        public final String name;

        MsgType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The NOT NULL primary key of the messages table; setMessageId may replace the random value
     * but must not be given null.
     */
    @PrimaryKey
    @NonNull
    private String messageId = UUID.randomUUID().toString();
    private String message;
    private String msgType;
    private MsgStatus msgStatus;
    /**
     * Both dates go through DateConverter into INTEGER columns of the messages table.
     */
    private Date msgDate;
    private Date systemDate;
    private String contactId;
    private String conversationId;
    private String chatId;
    private String departmentid;
    private String caption;
    private String replyMsgId;
    private String msgURL;
    /**
     * displayStatus, progress and the three flags are primitives, so their columns are NOT NULL,
     * and a new message starts at 0 and false. The flags are written as INTEGER 0 or 1.
     */
    private int displayStatus;
    private int progress;
    private boolean edited;
    private boolean downloaded;
    private boolean transmissionCancelled;
    /**
     * Only replyMsgId is stored. After loading, the quoted message has to be looked up by that id
     * and set here again before a bound view can show it.
     */
    @Ignore
    private TTMessage replyMessage;

    @Bindable
    @NonNull
    public String getMessageId() {
        return messageId;
    }

    /**
     * The value is stored first and the notification sent second because observers reached through
     * notifyPropertyChanged read the getter; in the reverse order they would see the old value.
     */
    public void setMessageId(@NonNull String messageId) {
        this.messageId = messageId;
        notifyPropertyChanged(BR.messageId);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    @Bindable
    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
        notifyPropertyChanged(BR.msgType);
    }

    @Bindable
    public MsgStatus getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(MsgStatus msgStatus) {
        this.msgStatus = msgStatus;
        notifyPropertyChanged(BR.msgStatus);
    }

    @Bindable
    public Date getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(Date msgDate) {
        this.msgDate = msgDate;
        notifyPropertyChanged(BR.msgDate);
    }

    @Bindable
    public Date getSystemDate() {
        return systemDate;
    }

    public void setSystemDate(Date systemDate) {
        this.systemDate = systemDate;
        notifyPropertyChanged(BR.systemDate);
    }

    @Bindable
    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
        notifyPropertyChanged(BR.contactId);
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public void setDepartmentid(String departmentid) {
        this.departmentid = departmentid;
    }

    @Bindable
    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        notifyPropertyChanged(BR.caption);
    }

    @Bindable
    public String getReplyMsgId() {
        return replyMsgId;
    }

    public void setReplyMsgId(String replyMsgId) {
        this.replyMsgId = replyMsgId;
        notifyPropertyChanged(BR.replyMsgId);
    }

    public String getMsgURL() {
        return msgURL;
    }

    public void setMsgURL(String msgURL) {
        this.msgURL = msgURL;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    @Bindable
    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
        notifyPropertyChanged(BR.edited);
    }

    @Bindable
    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
        notifyPropertyChanged(BR.downloaded);
    }

    @Bindable
    public boolean isTransmissionCancelled() {
        return transmissionCancelled;
    }

    public void setTransmissionCancelled(boolean transmissionCancelled) {
        this.transmissionCancelled = transmissionCancelled;
        notifyPropertyChanged(BR.transmissionCancelled);
    }

    @Bindable
    public TTMessage getReplyMessage() {
        return replyMessage;
    }

    /**
     * Replacing the quoted message notifies BR.replyMessage, but changes made inside the quoted
     * object notify only that object's own observers.
     */
    public void setReplyMessage(TTMessage replyMessage) {
        this.replyMessage = replyMessage;
        notifyPropertyChanged(BR.replyMessage);
    }

    /**
     * The sender's profile id (the agent for received chatbot messages); kept in memory only.
     */
    @Ignore
    private String profileId;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * The link preview of this message's text, once fetched; kept in memory only.
     */
    @Ignore
    private com.evvotro.tellotalksdk.ui.linkpreview.SourceContent sourceContent;

    public com.evvotro.tellotalksdk.ui.linkpreview.SourceContent getSourceContent() {
        return sourceContent;
    }

    public void setSourceContent(com.evvotro.tellotalksdk.ui.linkpreview.SourceContent sourceContent) {
        this.sourceContent = sourceContent;
    }

    /**
     * The upload or download of this message's file while it runs, else null; kept in memory only.
     */
    @Ignore
    private com.evvotro.tellotalksdk.utils.TransferInfo transferable;

    @Bindable
    public com.evvotro.tellotalksdk.utils.TransferInfo getTransferable() {
        return transferable;
    }

    /**
     * Notifies both when a transfer is attached and when it is set back to null, so a bound view
     * sees both changes.
     */
    public void setTransferable(com.evvotro.tellotalksdk.utils.TransferInfo transferable) {
        this.transferable = transferable;
        notifyPropertyChanged(BR.transferable);
    }

    /**
     * The type of the department the message went to ("2" for a chatbot); kept in memory only.
     */
    @Ignore
    private String dptType;

    public String getDptType() {
        return dptType;
    }

    public void setDptType(String dptType) {
        this.dptType = dptType;
    }
}

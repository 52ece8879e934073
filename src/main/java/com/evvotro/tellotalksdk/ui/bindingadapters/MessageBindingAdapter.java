package com.evvotro.tellotalksdk.ui.bindingadapters;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Binding adapters of the message bubbles; the data-binding component hands out one instance. A
 * message list may use an instance as its own component; it then also keeps the messages selected
 * in that list, by id.
 */
public class MessageBindingAdapter implements DataBindingComponent {

    private final Map<String, TTMessage> selectedMessages = new HashMap<>();
    private ContactBindingAdapter contactBindingAdapter;

    public Map<String, TTMessage> getSelectedMessages() {
        return selectedMessages;
    }

    @Override
    public MessageBindingAdapter getMessageBindingAdapter() {
        return this;
    }

    /**
     * Made on first use; making one registers it as the default component, so the default in
     * force before is put back.
     */
    @Override
    public ContactBindingAdapter getContactBindingAdapter() {
        if (contactBindingAdapter == null) {
            DataBindingComponent previous = DataBindingUtil.getDefaultComponent();
            contactBindingAdapter = new ContactBindingAdapter();
            DataBindingUtil.setDefaultComponent(previous);
        }
        return contactBindingAdapter;
    }

    @BindingAdapter("app:messageTime")
    public void messageTime(TextView view, Date date) {
        // No date shows no time.
        view.setText(date == null ? "" : new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date));
    }

    @BindingAdapter("app:setUpFileTag")
    public void setUpFileTag(TextView view, String caption) {
        // The tag is shown only when the file has a caption.
        if (ApplicationUtils.isEmptyString(caption)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(caption);
        }
    }

    @BindingAdapter("app:loadImage")
    public void loadImage(SimpleDraweeView view, TTMessage message) {
        view.setImageURI(message == null || message.getMsgURL() == null ? "" : message.getMsgURL());
    }

    @BindingAdapter("app:setFileName")
    public void setFileName(TextView view, TTMessage message) {
        // The caption names the file; without one the last part of its address does.
        if (message == null) {
            view.setText("");
        } else if (!ApplicationUtils.isEmptyString(message.getCaption())) {
            view.setText(message.getCaption());
        } else {
            view.setText(message.getMsgURL() == null ? "" : Uri.parse(message.getMsgURL()).getLastPathSegment());
        }
    }

    @BindingAdapter("app:setReplyMessageText")
    public void setReplyMessageText(TextView view, TTMessage replyMessage) {
        view.setText(replyMessage == null || replyMessage.getMessage() == null ? "" : replyMessage.getMessage());
    }

    @BindingAdapter("app:setReplyMessageImage")
    public void setReplyMessageImage(SimpleDraweeView view, TTMessage replyMessage) {
        // Only a replied-to image shows its picture.
        if (replyMessage != null && TTMessage.MsgType.TYPE_IMAGE.name.equals(replyMessage.getMsgType())) {
            view.setVisibility(View.VISIBLE);
            view.setImageURI(replyMessage.getMsgURL() == null ? "" : replyMessage.getMsgURL());
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:setReplyAudioIcon")
    public void setReplyAudioIcon(ImageView view, TTMessage replyMessage) {
        // The microphone shows when the replied-to message is a voice note.
        view.setVisibility(replyMessage != null && TTMessage.MsgType.TYPE_AUDIO.name.equals(replyMessage.getMsgType())
                ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("app:setLinkImage")
    public void setLinkImage(SimpleDraweeView view, java.util.List<String> images) {
        // A link preview shows its first image; without one the image is hidden.
        if (images != null && !images.isEmpty() && !ApplicationUtils.isEmptyString(images.get(0))) {
            view.setVisibility(View.VISIBLE);
            view.setImageURI(images.get(0));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:setMessageForeGround")
    public void setMessageForeGround(View view, TTMessage message) {
        // A message selected in the list is tinted; the others show no foreground.
        boolean selected = message != null && selectedMessages.containsKey(message.getMessageId());
        view.setForeground(selected ? new android.graphics.drawable.ColorDrawable(0x3300A0E0) : null);
    }

    @BindingAdapter({"app:replyMsgId", "app:sourceContent"})
    public void setMinWidth(TextView view, String replyMsgId, com.evvotro.tellotalksdk.ui.linkpreview.SourceContent sourceContent) {
        // A bubble with a reply box or a link preview is at least as wide as that box.
        boolean wide = !ApplicationUtils.isEmptyString(replyMsgId) || sourceContent != null;
        view.setMinWidth(wide ? com.evvotro.tellotalksdk.utils.AndroidUtilities.dp(200f) : 0);
    }

    @BindingAdapter({"app:setSenderName", "app:view"})
    public void setSenderName(TextView view, TTMessage replyMessage, View parent) {
        // The replied-to message is named as the user's own or the agent's.
        if (replyMessage == null) {
            view.setText("");
            return;
        }
        boolean received = replyMessage.getMsgStatus() == TTMessage.MsgStatus.RECEIVED;
        view.setText(received ? com.evvotro.tellotalksdk.R.string.tello_reply_agent : com.evvotro.tellotalksdk.R.string.tello_reply_you);
    }

    @BindingAdapter({"app:transferable", "app:progress", "app:msgStatus", "app:message", "app:transmissionCancelled"})
    public void setUpProgress(com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar view, com.evvotro.tellotalksdk.utils.TransferInfo transferable,
                              int progress, TTMessage.MsgStatus msgStatus, TTMessage message, boolean transmissionCancelled) {
        // The ring shows while the file moves: not cancelled, not failed, and not yet complete.
        if (message == null || transferable == null || transmissionCancelled || msgStatus == TTMessage.MsgStatus.ERROR) {
            view.setVisibility(View.GONE);
            return;
        }
        int done = Math.max(progress, transferable.getProgress());
        view.setVisibility(done >= 100 ? View.GONE : View.VISIBLE);
        view.setProgress(done);
    }

    @BindingAdapter("app:setFileIcon")
    public void setFileIcon(ImageView view, TTMessage message) {
        // Pictures and videos get the gallery icon, every other file the generic document icon.
        String url = message == null || message.getMsgURL() == null ? "" : message.getMsgURL();
        String type = java.net.URLConnection.guessContentTypeFromName(url);
        boolean media = type != null && (type.startsWith("image/") || type.startsWith("video/"));
        view.setImageResource(media ? android.R.drawable.ic_menu_gallery : android.R.drawable.ic_menu_agenda);
    }

    @BindingAdapter("app:setChatbotTextMessage")
    public void setChatbotTextMessage(TextView view, TTMessage message) {
        view.setText(message == null || message.getMessage() == null ? "" : message.getMessage());
    }

    @BindingAdapter("app:setUnsupportedTextMessage")
    public void setUnsupportedTextMessage(TextView view, TTMessage message) {
        // A message this version cannot draw shows its text as it came.
        view.setText(message == null || message.getMessage() == null ? "" : message.getMessage());
    }

    @BindingAdapter("app:checkContactExists")
    public void checkContactExists(View view, String vCard) {
        // The add button shows unless the shared number is already among the phone's contacts;
        // without permission to read them it always shows.
        String phone = VCard.field(vCard, "TEL");
        boolean exists = false;
        if (!ApplicationUtils.isEmptyString(phone) && view.getContext().checkSelfPermission(android.Manifest.permission.READ_CONTACTS)
                == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            Uri uri = Uri.withAppendedPath(android.provider.ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
            try (android.database.Cursor cursor = view.getContext().getContentResolver().query(uri,
                    new String[]{android.provider.ContactsContract.PhoneLookup._ID}, null, null, null)) {
                exists = cursor != null && cursor.moveToFirst();
            } catch (RuntimeException e) {
                exists = false;
            }
        }
        view.setVisibility(exists ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads one field of a vCard text.
     */
    public static class VCard {
        public static String field(String vCard, String name) {
            if (vCard == null) {
                return null;
            }
            for (String line : vCard.split("\\r?\\n")) {
                String upper = line.toUpperCase(Locale.ROOT);
                if ((upper.startsWith(name + ":") || upper.startsWith(name + ";")) && line.indexOf(':') > 0) {
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
            return null;
        }
    }
}

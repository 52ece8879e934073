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
}

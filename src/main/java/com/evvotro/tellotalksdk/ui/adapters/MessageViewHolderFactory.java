package com.evvotro.tellotalksdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import java.util.List;

/**
 * Picks, creates and fills the message rows: messages received from the other side use the
 * received bubble, all others (written here) the sent bubble. The bubble shows the message text;
 * an attachment without text shows its caption or its address. A long press is passed to the
 * adapter, a tap on an attachment or location opens it.
 */
public class MessageViewHolderFactory {
    public static final int VIEW_TYPE_SENT = 0;
    public static final int VIEW_TYPE_RECEIVED = 1;

    private static MessageViewHolderFactory instance;

    public static synchronized MessageViewHolderFactory getInstance() {
        if (instance == null) {
            instance = new MessageViewHolderFactory();
        }
        return instance;
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView body;

        MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            body = itemView.findViewById(R.id.message_body);
        }
    }

    public int getViewType(TTMessage message) {
        return message.getMsgStatus() == TTMessage.MsgStatus.RECEIVED ? VIEW_TYPE_RECEIVED : VIEW_TYPE_SENT;
    }

    public RecyclerView.ViewHolder createViewHolder(int viewType, LayoutInflater layoutInflater, ViewGroup parent, Context context) {
        int layout = viewType == VIEW_TYPE_RECEIVED ? R.layout.text_message_received_item : R.layout.text_message_sent_item;
        return new MessageViewHolder(layoutInflater.inflate(layout, parent, false));
    }

    /**
     * Fills the row of message at position; payloads (changed parts) are drawn the same way as a
     * full bind, since the row shows only the text.
     */
    public void bindViewHolder(RecyclerView.ViewHolder holder, TTMessage message, BaseMessageAdapter adapter,
                               TTMessageRepository messageRepository, List<Object> payloads, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        String text = message.getMessage();
        boolean attachment = message.getMsgType() != null && !TTMessage.MsgType.TYPE_TEXT.name.equals(message.getMsgType());
        if (attachment && ApplicationUtils.isEmptyString(text)) {
            text = ApplicationUtils.isEmptyString(message.getCaption()) ? message.getMsgURL() : message.getCaption();
        }
        viewHolder.body.setText(text == null ? "" : text);
        viewHolder.itemView.setOnLongClickListener(v -> {
            adapter.onMessageLongPressed(message);
            return true;
        });
        viewHolder.itemView.setOnClickListener(attachment ? v -> adapter.openAttachment(message) : null);
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);
    }
}

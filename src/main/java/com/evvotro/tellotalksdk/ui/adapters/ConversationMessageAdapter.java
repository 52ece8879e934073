/*
 * Extends the message adapter for ConversationActivity. Taps on attachments and locations, and
 * long presses, are ignored while the activity has an action mode. A long press scrolls to the
 * message and briefly highlights it by putting it in the binding adapter's selected map, then
 * removes it. The binding adapter is also installed as the default DataBinding component before
 * each holder is created, so the inflated layouts bind through it.
 */
package com.evvotro.tellotalksdk.ui.adapters;

import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.activities.ConversationActivity;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

import java.util.List;

public class ConversationMessageAdapter extends BaseMessageAdapter
{

    private ConversationActivity conversationActivity;
    private MessageBindingAdapter bindingAdapter;

    public ConversationMessageAdapter(ConversationActivity context, List<TTMessage> messages, MessageBindingAdapter replyMessageBindingAdapter)
    {
        super(context, messages);
        conversationActivity = context;
        bindingAdapter = replyMessageBindingAdapter;
    }
    private void removeSelectedMessage(TTMessage message, int position)
    {
        // The selected map is keyed by message ID, and the row at the given position is redrawn
        // without the highlight.
        bindingAdapter.getSelectedMessages().remove(message.getMessageId());
        notifyItemChanged(position);
    }

    @Override
    public void openAttachment(TTMessage message)
    {
        if (conversationActivity.getActionMode() != null)
        {
            return;
        }
        super.openAttachment(message);
    }

    @Override
    public void onMessageLongPressed(TTMessage message)
    {
        if (conversationActivity.getActionMode() != null)
        {
            return;
        }
        // indexOf matches with equals and returns the first hit.
        int position = messages.indexOf(message);
        try
        {
            conversationActivity.getMessagesView().scrollToPosition(position);
            // Marks the message as selected, then clears it after 500 ms. The clear looks up the
            // message's current position, so rows shifting in the meantime are handled.
            bindingAdapter.getSelectedMessages().put(message.getMessageId(), message);
            notifyItemChanged(position);
            // The no-argument Handler posts to the calling thread's looper, here the thread that
            // handled the long press.
            new Handler().postDelayed(() -> {
                removeSelectedMessage(message, messages.indexOf(message));
            }, 500);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // setDefaultComponent is process-wide, so it must be called before super inflates the
        // layout for that layout's binding adapters to resolve through this instance.
        DataBindingUtil.setDefaultComponent(bindingAdapter);
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void openLocation(TTMessage message)
    {
        if (conversationActivity.getActionMode() != null)
        {
            return;
        }
        super.openLocation(message);
    }

    @Override
    public void openVCard(String vCard)
    {
    }
}

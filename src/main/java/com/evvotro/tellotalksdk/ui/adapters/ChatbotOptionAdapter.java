/*
 * Lists the options of a chatbot message's node as tappable bubbles and sends the chosen one.
 * Choosing is one-shot. A tap is ignored once any option in the list is selected, when the stored
 * "chatid" is empty or differs from the message's chat, or when the shared agent flag is set. An
 * accepted tap marks the option selected and sets the agent flag for an "agent" child. It then
 * asks AppSessionManager to send the choice, and on success saves the message through the
 * repository and redraws the list. Selected options get the filled background and white text.
 */
package com.evvotro.tellotalksdk.ui.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.databinding.ChatbotBubbleViewBinding;
import com.evvotro.tellotalksdk.entities.ChatbotChild;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository;
import com.evvotro.tellotalksdk.listeners.OnSuccessListener;
import com.evvotro.tellotalksdk.managers.SharedPrefManager;
import com.evvotro.tellotalksdk.managers.AppSessionManager;
import com.evvotro.tellotalksdk.ui.activities.TelloActivity;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;
import com.evvotro.tellotalksdk.utils.Constant;

import java.util.List;

public class ChatbotOptionAdapter extends RecyclerView.Adapter<ChatbotOptionAdapter.ChatbotOptionViewHolder> {

    private TelloActivity activity;
    private TTMessage message;
    private final List<ChatbotChild> children;

    public ChatbotOptionAdapter(TelloActivity activity, TTMessage message) {

        this.activity = activity;
        this.message = message;
        // The option count and the items come from this list for the lifetime of the adapter.
        children = message.getChatbotNode().getChildren();
    }

    @Override
    public void onBindViewHolder(@NonNull ChatbotOptionViewHolder holder, int position) {

        ChatbotChild children = this.children.get(position);

        // Both branches apply the calibri font.
        if (!ApplicationUtils.isEnglish(children.getName())) {
            Typeface typeface = ResourcesCompat.getFont(activity, R.font.calibri);
            holder.getBinding().optionsText.setTypeface(typeface);
        } else {
            Typeface typeface = ResourcesCompat.getFont(activity, R.font.calibri);
            holder.getBinding().optionsText.setTypeface(typeface);
        }

        holder.getBinding().optionsText.setText(children.getName());

        holder.getBinding().optionsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any selected option blocks every further tap in this list.
                for (ChatbotChild child: ChatbotOptionAdapter.this.children) {
                    if(child.isSelected()) return;
                }

                // The message must belong to the chat id stored in shared preferences, and that id
                // must be non-empty. A true isAgentMsg flag also blocks the tap.
                String id = SharedPrefManager.getInstance().getString("chatid");
                boolean msg = SharedPrefManager.getInstance().getBoolean(Constant.isAgentMsg);
                if (!message.getChatId().equals(id)) return;
                if (id.equals(""))return;
                if (!message.getChatId().equals(id)) return;
                if (msg) return;

                // The option is marked before the server call, so a second tap during the request
                // already returns at the check above.
                children.setSelected(true);
                if (children.getChildType().equals("agent")) {
                    // The flag lives in shared preferences, so once an agent option is chosen,
                    // taps in every chatbot option list are ignored.
                    SharedPrefManager.getInstance().putBoolean(Constant.isAgentMsg, true);
                }
                AppSessionManager.getInstance().selectChatbotOption(message, children, new OnSuccessListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean object) {
                        TTMessageRepository.getInstance().updateMessage(message);
                        // The rebind redraws every option, applying the selected colours below.
                        notifyDataSetChanged();
                    }
                });
            }
        });

        if (children.isSelected()) {
            holder.getBinding().layVote.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_selected_bg));
            holder.getBinding().optionsText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            holder.getBinding().layVote.setBackground(ContextCompat.getDrawable(activity, R.drawable.rounded_progress_bg));
            holder.getBinding().optionsText.setTextColor(ContextCompat.getColor(activity, R.color.black87));
        }
        // Applies the binding changes immediately instead of waiting for the next frame.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public ChatbotOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ChatbotBubbleViewBinding binding = ChatbotBubbleViewBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChatbotOptionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public static class ChatbotOptionViewHolder extends RecyclerView.ViewHolder {

        private ChatbotBubbleViewBinding binding;

        public ChatbotOptionViewHolder(ChatbotBubbleViewBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ChatbotBubbleViewBinding getBinding() {
            return binding;
        }
    }

}

/*
 * onCreate reads the partner number and message list from the intent, treats a missing list as
 * empty and shows it in a vertical RecyclerView. The adapter's listener calls onMessageSelected,
 * which builds a WhatsApp send link and opens it with ACTION_VIEW. A device with nothing to handle
 * the link gets a toast instead of a crash.
 */
package com.valsato.pk.screens.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.databinding.ActivityChatWhatsappBinding;
import com.valsato.pk.models.data.ChatMessage;
import com.valsato.pk.screens.helpers.adapters.ChatMessageAdapter;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

/**
 * Lists the predefined chat messages passed by the chat screen; picking one opens a WhatsApp chat
 * with the partner's number (PARTNER_PHONE), the message filled in.
 */
public class ChatWhatsappActivity extends BaseActivity {

    private ActivityChatWhatsappBinding binding;
    /**
     * May be null when the extra is missing; it is passed on as is.
     */
    private String partnerPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_whatsapp);
        setTitleWithBack(getString(R.string.whatsapp_chat));

        partnerPhone = getIntent().getStringExtra("PARTNER_PHONE");
        // getSerializableExtra returns Serializable, so the cast to the list type is unchecked.
        @SuppressWarnings("unchecked")
        ArrayList<ChatMessage> messages = (ArrayList<ChatMessage>) getIntent().getSerializableExtra("PRE_DEFINED_CHAT_MESSAGES");
        // Falling back to an empty list means the adapter always receives a non-null list.
        if (messages == null) {
            messages = new ArrayList<>();
        }
        ChatMessageAdapter adapter = new ChatMessageAdapter(messages, this);
        adapter.setListener(this::onMessageSelected);
        binding.chatMessagesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.chatMessagesList.setAdapter(adapter);
    }

    private void onMessageSelected(int position, ChatMessage item) {
        // A null item does nothing. Uri.encode escapes the text so spaces, & and # stay inside the
        // text parameter.
        if (item != null) {
            // The same "send" link the WhatsApp helpers in ValsatoUtils open, with the message text added.
            String url = "https://api.whatsapp.com/send?phone=" + ValsatoUtils.toPakistanInternational(partnerPhone)
                    + "&text=" + Uri.encode(item.getMessage());
            // When no app handles the link, ActivityNotFoundException is caught below and the
            // toast replaces the launch.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                ValsatoUtils.showToast(this, getString(R.string.whatsapp_not_installed));
            }
        }
    }
}

/*
 * Each row's type comes from comparing the stored user's id with the message's sender id, and that
 * type picks the outgoing or incoming binding. Binding switches between the text and the audio
 * layout. One MediaPlayer and its URL are shared by all rows, so a tap on any note first releases
 * whatever is playing. stopPlayback is public so the screen can release the player itself.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.databinding.ChatMessageInBinding;
import com.valsato.pk.databinding.ChatMessageOutBinding;
import com.valsato.pk.models.data.ChatMessage;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.utils.ValsatoUtils;

import org.apache.commons.lang.StringUtils;

import java.util.ArrayList;

/**
 * The conversation of the chat screen: the passenger's own messages use chat_message_out, the
 * partner's chat_message_in. A "file" message is a voice note played from its audio URL; one note
 * plays at a time. The list is kept as the same reference, so the screen adds to it and notifies.
 */
public class ChatMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values only tell the two layouts apart in onCreateViewHolder.
     */
    private static final int TYPE_OUT = 1;
    private static final int TYPE_IN = 2;
    /** A message's time as ChatActivityNew stamps it (UTC); a row shows it as the local time of day. */
    private static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    private final Context context;
    private final ArrayList<ChatMessage> messages;
    /**
     * player is null and playingUrl is null whenever nothing is playing.
     */
    private MediaPlayer player;
    private String playingUrl;

    public ChatMessagesAdapter(Context context, ArrayList<ChatMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemViewType(int position) {
        // With no stored user the id is null, and StringUtils.equals matches only a null sender
        // id.
        String userId = PreferenceStore.getUser() != null ? PreferenceStore.getUser().get_id() : null;
        return StringUtils.equals(userId, messages.get(position).getSenderId()) ? TYPE_OUT : TYPE_IN;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_OUT) {
            return new OutHolder(ChatMessageOutBinding.inflate(inflater, parent, false));
        }
        return new InHolder(ChatMessageInBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = messages.get(position);
        // Both visibilities are set on every bind because recycled rows may still hold the other
        // message kind's state.
        boolean isVoice = "file".equalsIgnoreCase(message.getMessageType());
        if (holder instanceof OutHolder) {
            ChatMessageOutBinding b = ((OutHolder) holder).binding;
            b.txtMessage.setText(message.getMessage());
            b.txtMessage.setVisibility(isVoice ? View.GONE : View.VISIBLE);
            b.audioLayout.setVisibility(isVoice ? View.VISIBLE : View.GONE);
            // "hh:mm a" is a 12-hour clock with an AM/PM marker, so 18:05 local shows as "06:05
            // PM".
            b.txtDate.setText(ValsatoUtils.reformatDateUtc(message.getTime(), TIME_FORMAT, "hh:mm a"));
            // The listener is rebound on each bind, so a recycled row plays the URL of the message
            // it now shows.
            b.audioLayout.setOnClickListener(v -> togglePlayback(message.getAudioUrl()));
        } else {
            ChatMessageInBinding b = ((InHolder) holder).binding;
            b.messageText.setText(message.getMessage());
            b.messageText.setVisibility(isVoice ? View.GONE : View.VISIBLE);
            b.audioLayout.setVisibility(isVoice ? View.VISIBLE : View.GONE);
            b.dateText.setText(ValsatoUtils.reformatDateUtc(message.getTime(), TIME_FORMAT, "hh:mm a"));
            b.audioLayout.setOnClickListener(v -> togglePlayback(message.getAudioUrl()));
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /** Plays the voice note at url; a second tap on the playing note stops it. */
    private void togglePlayback(String url) {
        // Read before stopPlayback clears playingUrl; otherwise a second tap on the playing note
        // could not be recognised.
        boolean wasPlaying = url != null && url.equals(playingUrl);
        // Releasing first keeps at most one note playing, whichever row was tapped.
        stopPlayback();
        if (wasPlaying || StringUtils.isBlank(url)) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(context, android.net.Uri.parse(url));
            // prepareAsync returns at once and playback starts in this callback, so the UI thread
            // does not wait while the audio buffers.
            player.setOnPreparedListener(MediaPlayer::start);
            // On completion the player is released and playingUrl cleared, so the next tap on the
            // same note plays it again.
            player.setOnCompletionListener(mp -> stopPlayback());
            player.prepareAsync();
            playingUrl = url;
        } catch (Exception e) {
            e.printStackTrace();
            // Resets to the nothing-playing state after a bad URL or a setup failure.
            stopPlayback();
        }
    }

    public void stopPlayback() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even if release threw, so the next tap creates a fresh player.
            player = null;
        }
        playingUrl = null;
    }

    static class OutHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the generated binding so onBindViewHolder can reach the row's views without
         * findViewById.
         */
        final ChatMessageOutBinding binding;

        OutHolder(ChatMessageOutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class InHolder extends RecyclerView.ViewHolder {
        final ChatMessageInBinding binding;

        InHolder(ChatMessageInBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

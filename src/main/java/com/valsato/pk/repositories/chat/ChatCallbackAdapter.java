/*
 * Empty implementation of every ChatCallback method. Callers can subclass it and override only the
 * events they care about. Any event not overridden is dropped without effect. This matters because
 * ChatRepository delivers every reply type to whichever callback was registered last.
 */
package com.valsato.pk.repositories.chat;

import com.valsato.pk.models.data.SendMessageResponse;
import com.valsato.pk.models.response.ConversationChatResponse;
import com.valsato.pk.models.response.ConversationResponse;
import com.valsato.pk.models.response.GetConversationIdResponse;
import com.valsato.pk.models.response.UpdateConversationStatusResponse;
import com.valsato.pk.models.response.UploadFileResponse;

public class ChatCallbackAdapter implements ChatCallback {
    @Override
    public void onErrorCode(int code, String error) {

    }

    @Override
    public void onConversation(ConversationResponse conversationResponse) {

    }

    @Override
    public void onStatusUpdated(UpdateConversationStatusResponse updateConversationStatusResponse) {

    }

    @Override
    public void onMessageSent(SendMessageResponse sendMessageResponse) {

    }

    @Override
    public void onFileUploaded(UploadFileResponse uploadFileResponse) {

    }

    @Override
    public void onConversationId(GetConversationIdResponse getConversationIdResponse) {

    }

    @Override
    public void onConversationChat(ConversationChatResponse conversationChatResponse) {

    }

    @Override
    public void onError(String error) {

    }

    /**
     * The no-argument success comes from ChatRepository only when a callback is registered, so
     * overriding this is optional.
     */
    @Override
    public void onSuccess() {

    }
}

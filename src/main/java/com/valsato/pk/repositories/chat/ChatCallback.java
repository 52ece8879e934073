/*
 * Callback contract for chat requests: one method per chat reply type, plus onErrorCode, onError
 * and onSuccess. ChatRepository's reply dispatcher calls these methods, choosing one by the reply
 * object's class. Failures it receives come through onErrorCode with their numeric code.
 */
package com.valsato.pk.repositories.chat;

import com.valsato.pk.models.data.SendMessageResponse;
import com.valsato.pk.models.response.ConversationChatResponse;
import com.valsato.pk.models.response.ConversationResponse;
import com.valsato.pk.models.response.GetConversationIdResponse;
import com.valsato.pk.models.response.UpdateConversationStatusResponse;
import com.valsato.pk.models.response.UploadFileResponse;

public interface ChatCallback {

    /**
     * Carries both the numeric code and the message, so receivers can branch on the code rather
     * than parse the text.
     */
    void onErrorCode(int code, String error);

    void onConversation(ConversationResponse conversationResponse);

    void onStatusUpdated(UpdateConversationStatusResponse updateConversationStatusResponse);

    void onMessageSent(SendMessageResponse sendMessageResponse);

    void onFileUploaded(UploadFileResponse uploadFileResponse);

    void onConversationId(GetConversationIdResponse getConversationIdResponse);

    void onConversationChat(ConversationChatResponse conversationChatResponse);

    void onError(String error);

    void onSuccess();

}

/*
 * Builds JSON payloads for chat requests from the stored user's id and token and sends them over
 * the shared socket handler, or over the REST client for audio uploads. Each reply goes to the
 * ChatCallback registered most recently. Every public method stores its callback in the static
 * currentCallback before issuing a request. The one responseCallback then picks the ChatCallback
 * method from the reply object's class name. Because the slot is static, a later request from any
 * instance redirects replies to earlier requests that are still pending.
 */
package com.valsato.pk.repositories.chat;

import android.content.Context;

import com.valsato.pk.communication.rest.RestRequestHandler;
import com.valsato.pk.communication.sockets.SocketEventHandler;
import com.valsato.pk.models.data.SendMessageResponse;
import com.valsato.pk.models.response.ConversationChatResponse;
import com.valsato.pk.models.response.ConversationResponse;
import com.valsato.pk.models.response.GetConversationIdResponse;
import com.valsato.pk.models.response.UpdateConversationStatusResponse;
import com.valsato.pk.models.response.UploadFileResponse;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.utils.ValsatoUtils;

import java.io.File;

import okhttp3.Headers;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import app.events.ApiCallback;

public class ChatRepository {

    private Context context;
    private SocketEventHandler socketManager = SocketEventHandler.getInstance();
    /**
     * Static, so one slot is shared by every ChatRepository. It is read through getCallback() when
     * a reply arrives, not when the request is made.
     */
    private static ChatCallback currentCallback;
    private RestRequestHandler restClient = new RestRequestHandler();

    static ChatCallback getCallback() {
        return currentCallback;
    }

    /**
     * Asks the socket for the passenger's conversation with driverId on tripId. Both _id and
     * passenger_id hold the stored user's id, and user_type is fixed to "p".
     */
    public void startConversation(Context context, ChatCallback callback, String driverId, String tripId) {

        this.context = context;
        currentCallback = callback;
        JSONObject obj = new JSONObject();
        try {
            obj.put("token_id", PreferenceStore.getUser().getToken_id());
            obj.put("_id", PreferenceStore.getUser().get_id());
            obj.put("tid", tripId);
            obj.put("user_type", "p");
            obj.put("driver_id", driverId);
            obj.put("passenger_id", PreferenceStore.getUser().get_id());

        } catch (JSONException e) {
            // A JSONException is only printed. The request still goes out with whatever keys were
            // put before the failing one, and the other builders below behave the same way.
            e.printStackTrace();
        }
        // The result comes back asynchronously through responseCallback, not as a return value.
        socketManager.getMyConversation(responseCallback, obj);
    }

    /**
     * Looks up an existing conversation by conversation_id. Unlike startConversation, it sends no
     * trip, driver or passenger ids.
     */
    public void fetchConversation(Context context, ChatCallback callback, String conversation_id) {

        this.context = context;
        currentCallback = callback;
        JSONObject obj = new JSONObject();
        try {
            obj.put("token_id", PreferenceStore.getUser().getToken_id());
            obj.put("user_type", "p");
            obj.put("_id", PreferenceStore.getUser().get_id());
            obj.put("conversation_id", conversation_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        socketManager.getConversationInfo(responseCallback, obj);
    }

    /**
     * Sends one chat message over the socket. service_code is written as a number, and audio_url
     * is added only when the StringUtils.isNotBlank check passes.
     */
    public void sendMessage(Context context, ChatCallback callback, String message, String conversation_id
            , String receiverId, String messageType, String tripId, int service_code, String audio_url) {

        this.context = context;
        currentCallback = callback;
        JSONObject obj = new JSONObject();
        try {
            obj.put("_id", PreferenceStore.getUser().get_id());
            obj.put("token_id", PreferenceStore.getUser().getToken_id());
            obj.put("tid", tripId);
            obj.put("user_type", "p");
            obj.put("receiver_id", receiverId);
            obj.put("conversation_id", conversation_id);
            obj.put("message_type", messageType);
            obj.put("message", message);
            obj.put("service_code", service_code);
            if (StringUtils.isNotBlank(audio_url))
                obj.put("audio_url", audio_url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        socketManager.sendMessage(responseCallback, obj);
    }

    /**
     * The network check runs first with showMessage set to true. When it fails, nothing is sent
     * and currentCallback keeps its previous value, so this callback gets no reply. This method
     * does not store context.
     */
    public void uploadFile(Context context, File uploadableFile, ChatCallback callback) {

        if (isNetworkAvailable(context, true)) {
            currentCallback = callback;
            restClient.uploadAudio(responseCallback, uploadableFile);
        }
    }

    private static boolean isNetworkAvailable(Context context, boolean showMessage) {
        return ValsatoUtils.isInternetAvailable(context, showMessage);
    }

    /**
     * One listener serves every request from this instance. It cannot tell which request a reply
     * answers and goes only by the reply's type.
     */
    private ApiCallback responseCallback = new ApiCallback() {
        // The socket and RestRequestHandler report replies as onSuccess(Object) and failures as
        // onError(int, String); both take the routes below.
        @Override
        public void onSuccess(Object object) {
            onResponse(object);
        }

        @Override
        public void onError(int code, String error) {
            onErrorWithCode(code, error);
        }

        @Override
        public void onResponse(Object object) {

            // dispatch by response class name
            String type = object.getClass().getSimpleName();
            if (getCallback() != null) {
                switch (type) {
                    case "ConversationResponse": {
                        getCallback().onConversation((ConversationResponse) object);
                        break;
                    }

                    case "UpdateConversationStatusResponse": {
                        getCallback().onStatusUpdated((UpdateConversationStatusResponse) object);
                        break;
                    }

                    case "ConversationChatResponse": {
                        getCallback().onConversationChat((ConversationChatResponse) object);
                        break;
                    }

                    case "SendMessageResponse": {
                        getCallback().onMessageSent((SendMessageResponse) object);
                        break;
                    }

                    case "UploadFileResponse": {
                        getCallback().onFileUploaded((UploadFileResponse) object);
                        break;
                    }

                    case "GetConversationIdResponse": {
                        getCallback().onConversationId((GetConversationIdResponse) object);
                        break;
                    }
                }
            } else
                ValsatoUtils.logMessage("ChatRepo", "mUserCallback is Null");

        }

        @Override
        public void onSuccess() {
            // The no-argument success is passed on only when a callback is registered.
            if (getCallback() != null)
                getCallback().onSuccess();
        }

        // onCode, onObjectWithStatus, onObject and onHeaders are ignored by the chat flow.
        @Override
        public void onCode(int code) {

        }

        @Override
        public void onErrorWithCode(int errorCode, String errorMessage) {
            // Both ApiCallback error methods end here and reach ChatCallback.onErrorCode with the
            // code intact. ChatCallback.onError(String) is not called on this path.
            getCallback().onErrorCode(errorCode, errorMessage);
        }

        @Override
        public void onObjectWithStatus(Object obj, int status) {

        }

        @Override
        public void onObject(Object object) {

        }

        @Override
        public void onHeaders(Headers headers) {

        }
    };

}

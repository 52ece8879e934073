/*
 * Talks to the chat server for the host app. The constructor prepares the local store, hands this
 * instance to AppSessionManager and builds a Retrofit service against the stored base URL. The
 * account-bound methods then read TelloApplication's current account, build a header-and-body
 * request and pass the reply to a callback class, which reports to the caller's OnSuccessListener.
 * Those methods return early while no account is stored, reporting false or null where they take a
 * listener. So registerUser has to succeed first. Database writes for the department refresh and
 * ClearUserData go through one shared executor.
 */
package com.evvotro.tellotalksdk.managers;

import android.app.Activity;
import android.content.Context;

import com.evvotro.tellotalksdk.TelloApplication;
import com.evvotro.tellotalksdk.entities.ChatbotChild;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.network.module.FormDataResponse;
import com.evvotro.tellotalksdk.network.module.FormSubmitRequest;
import com.evvotro.tellotalksdk.network.module.MessageReceipt2;
import com.evvotro.tellotalksdk.network.module.RatingRequest;
import com.evvotro.tellotalksdk.entities.Department;
import com.evvotro.tellotalksdk.entities.DepartmentConversations;
import com.evvotro.tellotalksdk.entities.TTAccount;
import com.evvotro.tellotalksdk.entities.TTConversation;
import com.evvotro.tellotalksdk.entities.repository.DaoManager;
import com.evvotro.tellotalksdk.entities.repository.PreferenceManager;
import com.evvotro.tellotalksdk.entities.repository.TTAccountRepository;
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository;
import com.evvotro.tellotalksdk.listeners.MessageCounterListener;
import com.evvotro.tellotalksdk.listeners.OnSuccessListener;
import com.evvotro.tellotalksdk.network.TelloApiService;
import com.evvotro.tellotalksdk.network.module.RegistrationInfo;
import com.evvotro.tellotalksdk.network.module.TokenAPIRequest;
import com.evvotro.tellotalksdk.network.module.TokenObjectRequest;
import com.evvotro.tellotalksdk.ui.activities.ConversationActivity;
import com.evvotro.tellotalksdk.ui.bindingadapters.ContactBindingAdapter;
import com.evvotro.tellotalksdk.utils.SerialSingleThreadExecutor;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's handle on the chat SDK: registers the user with the chat server, keeps its push token
 * there, lists the support departments with their conversations and counts unread messages.
 * The server's address is the "base_url" setting of PreferenceManager.
 */
public class TelloApiClient {
    /**
     * The preference key is read only in the constructor, so changing the stored URL affects only
     * clients built after the change.
     */
    public static final String BASE_URL_KEY = "base_url";
    /**
     * Used only when no base URL has been stored under BASE_URL_KEY.
     */
    public static final String DEFAULT_BASE_URL = "https://www.sdk-services.example/chatsdk/";
    /**
     * This is the preference key for the value storeLoginId writes. registerUser compares that
     * value with the lower-cased user id to decide whether to skip registration.
     */
    private static final String LOGIN_ID = "login_id";
    /**
     * saveRegistrationResponse joins this prefix, an underscore and the login id into a key, so
     * each login id keeps its own copy of the registration body.
     */
    private static final String REGISTRATION_RESPONSE = "registration_response";
    /**
     * This is the preference key of the language code. getLocality falls back to "en" while it is
     * unset.
     */
    private static final String LOCALITY = "locality";

    /**
     * Sent as the accessKey header on every service call this class makes.
     */
    private final String accessKey;
    /**
     * Sent inside the body of the registration and of the re-login in DoCallForgetToken, never as
     * a header.
     */
    private final String projectToken;
    private final Context context;
    private final int notificationIcon;
    /**
     * This value and cryptoLibIv are only held here to be returned by their getters.
     */
    private final String cryptoLibKey;
    private final String cryptoLibIv;
    /**
     * The service is built once in the constructor, so its base URL stays fixed for the life of
     * this client.
     */
    private final TelloApiService service;
    /**
     * fetchDepartments and ClearUserData both hand their database work to this one executor.
     */
    private final SerialSingleThreadExecutor executor = new SerialSingleThreadExecutor();
    /**
     * While this is null, updateFcmToken sends the context's own package name instead.
     */
    private String packageName;
    /**
     * This flag and the two below are only stored and returned by this class. They start false
     * until a setter changes them.
     */
    private boolean hideMsgFromUser;
    private boolean showLargeSendButton;
    private boolean allowSending;
    /**
     * Only onMessageNotificationReceived notifies this listener. While it is null, a push updates
     * the store but tells no one.
     */
    private MessageCounterListener messageCounterListener;

    /**
     * Takes the builder's values as they are. The Builder has no defaults or checks, so any
     * setting left out arrives here as null or 0.
     */
    private TelloApiClient(Builder builder) {
        this.accessKey = builder.accessKey;
        this.projectToken = builder.projectToken;
        this.context = builder.context;
        this.notificationIcon = builder.notificationIcon;
        this.cryptoLibKey = builder.cryptoLibKey;
        this.cryptoLibIv = builder.cryptoLibIv;
        // The local database is prepared before the DAO lookups that later methods make through
        // DaoManager.getInstance().
        DaoManager.instantiate(context);
        // Each build passes its new client to the session manager, so building again hands it the
        // newer instance.
        AppSessionManager.getInstance().setClient(this);
        // Sets the process-wide data-binding component that the SDK's bindings use.
        new ContactBindingAdapter();
        // Retrofit rejects a base URL that does not end in "/", so one is appended when missing: a
        // stored URL ending in "chatsdk" is used as ending in "chatsdk/".
        String baseUrl = PreferenceManager.getInstance().getString(BASE_URL_KEY, DEFAULT_BASE_URL);
        service = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TelloApiService.class);
    }

    /**
     * Collects the constructor's inputs. build() may be called with any of them unset, because
     * nothing here is required.
     */
    public static class Builder {
        private String accessKey;
        private String projectToken;
        private String cryptoLibKey;
        private String cryptoLibIv;
        private Context context;
        private int notificationIcon;

        public Builder accessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public Builder projectToken(String projectToken) {
            this.projectToken = projectToken;
            return this;
        }

        public Builder CRYPTO_LIB_KEY(String cryptoLibKey) {
            this.cryptoLibKey = cryptoLibKey;
            return this;
        }

        public Builder CRYPTO_LIB_IV(String cryptoLibIv) {
            this.cryptoLibIv = cryptoLibIv;
            return this;
        }

        /**
         * The context is needed because the constructor passes it to DaoManager.instantiate, and
         * updateFcmToken may read its package name.
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * This is a drawable resource id that the client only returns through getNotificationIcon.
         */
        public Builder notificationIcon(int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        /**
         * Each call makes a new client, which repeats the whole constructor setup, including
         * building another Retrofit service.
         */
        public TelloApiClient build() {
            return new TelloApiClient(this);
        }
    }

    /**
     * Overrides the package name that updateFcmToken sends along with the push token.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setHideMsgFromUser(boolean hideMsgFromUser) {
        this.hideMsgFromUser = hideMsgFromUser;
    }

    public boolean isHideMsgFromUser() {
        return hideMsgFromUser;
    }

    public void setShowLargeSendButton(boolean showLargeSendButton) {
        this.showLargeSendButton = showLargeSendButton;
    }

    public boolean isShowLargeSendButton() {
        return showLargeSendButton;
    }

    public void setAllowSending(boolean allowSending) {
        this.allowSending = allowSending;
    }

    public boolean isAllowSending() {
        return allowSending;
    }

    public String getCryptoLibKey() {
        return cryptoLibKey;
    }

    public String getCryptoLibIv() {
        return cryptoLibIv;
    }

    public int getNotificationIcon() {
        return notificationIcon;
    }

    /**
     * The value is kept in PreferenceManager rather than in a field, so every client reads the
     * same value.
     */
    public void setLocality(String locality) {
        PreferenceManager.getInstance().putString(LOCALITY, locality);
    }

    public String getLocality() {
        return PreferenceManager.getInstance().getString(LOCALITY, "en");
    }

    /**
     * Each department with its conversation (null when none was started) and that conversation's
     * last stored message.
     */
    public List<DepartmentConversations> getDepartment() {
        // The DAO query runs on the calling thread. The last message is not part of the returned
        // rows, so it is looked up by id below.
        List<DepartmentConversations> departments = DaoManager.getInstance().getDepartmentDao().getDepartmentConversation();
        for (DepartmentConversations department : departments) {
            TTConversation conversation = department.getConversation();
            // A department with no conversation, or a conversation with no last message id, is
            // returned without a last message.
            if (conversation != null && conversation.getLastMessageId() != null) {
                conversation.setLastMessage(TTMessageRepository.getInstance().getMessage(conversation.getLastMessageId()));
            }
        }
        return departments;
    }

    /**
     * Opens the chat screen of the department; text, when given, waits in the message field and
     * attributes are kept with a conversation started now.
     */
    public void openCorporateChat(Activity activity, String text, String attributes, DepartmentConversations departmentConversations) {
        // Passes the arguments straight into the intent. The department's conversation may still
        // be null when no chat has been started.
        activity.startActivity(ConversationActivity.newIntent(activity, departmentConversations, text, attributes));
    }

    public void setMessageCounterListener(MessageCounterListener messageCounterListener) {
        this.messageCounterListener = messageCounterListener;
    }

    /**
     * The DAO is read on every call rather than a count kept in this class.
     */
    public int getUnreadCount() {
        return DaoManager.getInstance().getConversationDao().getUnreadCount();
    }

    /**
     * A chat push counts one more unread message in the conversation of its department and tells
     * the counter listener the new total.
     */
    public void onMessageNotificationReceived(HashMap<String, String> data) {
        // The push's "departmentid" is used as the conversation jid. A push without it changes
        // nothing and tells the listener nothing.
        String jid = data.get("departmentid");
        if (jid == null) {
            return;
        }
        // If no conversation exists for the jid yet, one is made from the push's "title" with an
        // unread count of 0, so the increment below sets it to 1.
        TTConversation conversation = DaoManager.getInstance().getConversationDao().getConversationForJid(jid);
        if (conversation == null) {
            conversation = new TTConversation(data.get("title"), jid, 0, new Date(), 0, false, null);
        }
        conversation.setHasMessage(true);
        // Each push adds exactly one, so the same push delivered twice counts twice: a count of 3
        // becomes 5.
        conversation.setUnreadCount(conversation.getUnreadCount() + 1);
        // The conversation is saved before the listener is told, so the total below already
        // includes this push.
        DaoManager.getInstance().getConversationDao().insertConversation(conversation);
        if (messageCounterListener != null) {
            // The listener receives getUnreadCount's figure from the DAO, not this conversation's
            // own count.
            messageCounterListener.onMessageCounterUpdate(getUnreadCount());
        }
    }

    /**
     * Registers the user once; a user already registered under the same login id is reported as
     * registered without a call.
     */
    public void registerUser(String userId, String name, String customerId, String userType, OnSuccessListener<Boolean> listener) {
        // The id is lower-cased with the default locale, so "ABC" and "abc" match the same stored
        // login id. A null userId throws here, before any call is made.
        String loginKey = userId.toLowerCase(Locale.getDefault());
        // The server is skipped only when all three hold: an earlier success flag, the same stored
        // login id and a loaded account. If any one is missing, registration runs again.
        if (PreferenceManager.getInstance().getBoolean(PreferenceManager.REGISTER_SUCCESS, false)
                && loginKey.equals(PreferenceManager.getInstance().getString(LOGIN_ID, ""))
                && TelloApplication.instance.getAccount() != null) {
            // The listener hears true before the department refresh starts, and that refresh runs
            // on its own afterwards.
            listener.onSuccess(true);
            fetchDepartments();
            return;
        }
        // The project token travels in the body, while the access key goes in the header.
        RegistrationInfo registrationInfo = new RegistrationInfo(userId, name, customerId, userType, projectToken);
        service.register(accessKey, registrationInfo)
                .enqueue(new RegisterCallback(registrationInfo, name, this, userId, result -> {
                    listener.onSuccess(result);
                    if (Boolean.TRUE.equals(result)) {
                        fetchDepartments();
                    }
                }));
    }

    /**
     * The key is stored exactly as given. registerUser compares it with a lower-cased id, so a key
     * with capitals never matches.
     */
    public void storeLoginId(String loginKey) {
        PreferenceManager.getInstance().putString(LOGIN_ID, loginKey);
    }

    public void saveRegistrationResponse(Response<Object> response, String loginKey) {
        // For login id "abc" the key is "registration_response_abc". A null body is written as the
        // JSON text "null".
        PreferenceManager.getInstance().putString(REGISTRATION_RESPONSE + "_" + loginKey, new Gson().toJson(response.body()));
    }

    public void getUser(String accessToken, String profileId, OnSuccessListener<TTAccount> listener) {
        // The access token goes in the authToken header and the profile id in the path. The
        // callback is also given the token.
        service.getProfile(accessKey, accessToken, profileId).enqueue(new ProfileFetchCallback(accessToken, listener, this));
    }

    public void verifyAccount(String userName, OnSuccessListener<Boolean> listener) {
        Map<String, String> body = new HashMap<>();
        body.put("profileId", userName);
        // Only the access key is sent, no auth token, so this call does not depend on a stored
        // account.
        service.verifyAccount(accessKey, body).enqueue(new BooleanResultCallback(listener, true));
    }

    /**
     * Logs the stored account in again to get a fresh access token; reports false without one.
     */
    public void DoCallForgetToken(OnSuccessListener<Boolean> listener) {
        // The stored account supplies the user name. Its old access token is not sent with the
        // login.
        TTAccount account = TelloApplication.instance.getAccount();
        if (account == null) {
            listener.onSuccess(false);
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("profileId", account.getUserName());
        body.put("projectToken", projectToken);
        service.login(accessKey, body).enqueue(new LoginCallback(account, listener));
    }

    /**
     * Sends the push token to the chat server for the signed-in account.
     */
    public void updateFcmToken(String fcmToken) {
        TTAccount account = TelloApplication.instance.getAccount();
        // Without an account the push token is dropped rather than kept, so a token that arrives
        // before registration has to be sent again later.
        if (account == null) {
            return;
        }
        // The token type is always "fcm". The package name is the one set on this client, or the
        // context's own when none was set.
        TokenAPIRequest request = new TokenAPIRequest(account.getUserName(),
                new TokenObjectRequest(fcmToken, "fcm", packageName == null ? context.getPackageName() : packageName, false));
        service.registerToken(accessKey, account.getAccessToken(), request)
                .enqueue(new TokenRegisterCallback(account, fcmToken, this));
    }

    public void sendTokenToClient(String fcmToken, String userName) {
        Map<String, String> body = new HashMap<>();
        body.put("profileId", userName);
        body.put("token", fcmToken);
        // No listener is taken, so the caller never learns whether this call succeeded.
        service.sendTokenToClient(accessKey, body).enqueue(new ResponseDrainCallback());
    }

    public void logOff(OnSuccessListener<Boolean> listener) {
        TTAccount account = TelloApplication.instance.getAccount();
        // With no account there is nothing to log off, so the caller hears true without a server
        // call.
        if (account == null) {
            listener.onSuccess(true);
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("profileId", account.getUserName());
        service.logOff(accessKey, account.getAccessToken(), body).enqueue(new BooleanResultCallback(listener, true));
    }

    /**
     * Forgets the account, the settings, the departments and the conversations, then reports true.
     */
    public void ClearUserData(OnSuccessListener<Boolean> listener) {
        // The listener is called inside the executor task, only after clearAllTables and
        // setUserAccount have both run.
        executor.execute(() -> {
            DaoManager.getInstance().clearAllTables();
            TelloApplication.instance.setUserAccount();
            listener.onSuccess(true);
        });
    }

    /**
     * Replaces the stored departments with the server's list.
     */
    private void fetchDepartments() {
        TTAccount account = TelloApplication.instance.getAccount();
        // Without an account there is no token to ask with, and the stored departments stay as
        // they are.
        if (account == null) {
            return;
        }
        service.getDepartments(accessKey, account.getAccessToken()).enqueue(new Callback<List<Department>>() {
            @Override
            public void onResponse(Call<List<Department>> call, Response<List<Department>> response) {
                List<Department> departments = response.body();
                // An error status or a null body leaves the stored departments untouched.
                if (response.isSuccessful() && departments != null) {
                    // The list is copied before the DAO insert, which runs on the shared executor
                    // rather than in this callback.
                    executor.execute(() -> DaoManager.getInstance().getDepartmentDao().insertDepartments(new ArrayList<>(departments)));
                }
            }

            @Override
            public void onFailure(Call<List<Department>> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the user's rating of a chat with a comment; the server's answer is shown as a toast.
     */
    public void sendRating(Activity activity, int rating, String chatId, String comment, OnSuccessListener<Boolean> listener) {
        TTAccount account = TelloApplication.instance.getAccount();
        if (account == null) {
            listener.onSuccess(false);
            return;
        }
        // chatId must be a decimal number, so "42" is sent as 42. A null or non-numeric id throws
        // NumberFormatException before any call. The rating is sent as text, so 4 becomes "4".
        RatingRequest request = new RatingRequest(account.getUserName(), Integer.parseInt(chatId), String.valueOf(rating), comment);
        // RatingCallback receives every input, not just the listener.
        service.sendRating(accessKey, account.getAccessToken(), request)
                .enqueue(new RatingCallback(activity, listener, this, rating, chatId, comment));
    }

    /**
     * Sends the user's rating of a ride with remarks; the server's answer is shown as a toast.
     */
    public void sendRatingValsato(Context context, String rideId, String rating, String remarks, OnSuccessListener<Boolean> listener) {
        TTAccount account = TelloApplication.instance.getAccount();
        if (account == null) {
            listener.onSuccess(false);
            return;
        }
        // Unlike sendRating, every value here travels as a string in a plain map, with the ride id
        // unparsed.
        Map<String, String> body = new HashMap<>();
        body.put("profileId", account.getUserName());
        body.put("rideId", rideId);
        body.put("rating", rating);
        body.put("remarks", remarks);
        service.sendRideRating(accessKey, account.getAccessToken(), body)
                .enqueue(new RatingCallback2(context, listener, this, rideId, rating, remarks));
    }

    /**
     * Ends the web chat; on success the chat's flag prefKey and the stored chat id are reset.
     */
    public void EndWebChat(Context context, String prefKey, String chatId, OnSuccessListener<Boolean> listener) {
        // Without an account the chat is not ended, and no preference is reset.
        TTAccount account = TelloApplication.instance.getAccount();
        if (account == null) {
            listener.onSuccess(false);
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("profileId", account.getUserName());
        body.put("chatId", chatId);
        // prefKey is not sent to the server. It only reaches the callback, along with the context
        // and chat id.
        service.endWebChat(accessKey, account.getAccessToken(), body)
                .enqueue(new EndWebChatCallback(prefKey, context, listener, this, chatId));
    }

    /**
     * Fetches the chat request form named by token; the listener gets null when there is none.
     */
    public void getformdata(String token, OnSuccessListener<FormDataResponse> listener) {
        TTAccount account = TelloApplication.instance.getAccount();
        if (account == null) {
            // The caller cannot tell a missing account from a missing form, since both give null.
            listener.onSuccess(null);
            return;
        }
        service.getFormData(accessKey, account.getAccessToken(), token)
                .enqueue(new FormDataCallback(listener, this, token));
    }

    /**
     * Submits a filled chat request form; the listener gets the opened chat's id, or null.
     */
    public void submitChatRequestForm(FormSubmitRequest request, OnSuccessListener<String> listener) {
        TTAccount account = TelloApplication.instance.getAccount();
        if (account == null) {
            listener.onSuccess(null);
            return;
        }
        // The whole request is also handed to the callback, not just the listener.
        service.submitChatRequestForm(accessKey, account.getAccessToken(), request)
                .enqueue(new ChatRequestCallback(listener, this, request));
    }

    /**
     * Sends delivery receipts; the messages are then stored as read.
     */
    public void sendMessageReceipts(List<MessageReceipt2> receipts, boolean resend) {
        TTAccount account = TelloApplication.instance.getAccount();
        // Without an account the receipts are neither sent nor kept, and no message is marked as
        // read.
        if (account == null) {
            return;
        }
        // The receipts list and the resend flag go to the callback along with this client.
        service.sendMessageReceipts(accessKey, account.getAccessToken(), receipts)
                .enqueue(new ResendMessagesCallback(receipts, this, resend));
    }

    /**
     * Sends read receipts; with markAsRead the acknowledged messages are stored as read and
     * acknowledged.
     */
    public void updateReadStatuses(List<MessageReceipt2> receipts, boolean markAsRead) {
        // markAsRead only reaches the callback. The request sent is the same either way.
        TTAccount account = TelloApplication.instance.getAccount();
        if (account == null) {
            return;
        }
        service.updateReadStatuses(accessKey, account.getAccessToken(), receipts)
                // The Kotlin callback takes List<? extends MessageReceipt2>; the list is the same at run time.
                .enqueue((Callback<List<MessageReceipt2>>) (Callback<?>) new MessageReadStatusCallback(markAsRead, this, receipts));
    }

    /**
     * Sends the chatbot option the user picked, as the message; its status is stored from the ack.
     */
    public void sendChatBotMessage(TTMessage message, ChatbotChild child, OnSuccessListener<Boolean> listener) {
        TTAccount account = TelloApplication.instance.getAccount();
        // Without an account the option is not sent, and the listener hears false.
        if (account == null) {
            listener.onSuccess(false);
            return;
        }
        // The message's own fields are sent along with the picked option's name under "option".
        Map<String, String> body = new HashMap<>();
        body.put("profileId", account.getUserName());
        body.put("messageId", message.getMessageId());
        body.put("chatId", message.getChatId());
        body.put("departmentId", message.getDepartmentid());
        body.put("message", message.getMessage());
        body.put("msgType", message.getMsgType());
        body.put("option", child.getName());
        service.sendChatbotMessage(accessKey, account.getAccessToken(), body)
                .enqueue(new SendChatbotCallback(listener, message, this, child));
    }

    /**
     * Sends a message of the web chat from sender to recipient; its status is stored from the ack.
     */
    public void sendWebMessage(String recipient, String sender, TTMessage message, String tokenId) {
        TTAccount account = TelloApplication.instance.getAccount();
        if (account == null) {
            return;
        }
        // The sending flag is raised only after the account check passes, so a send without an
        // account leaves it as it was.
        AppSessionManager.getInstance().setSending(true);
        Map<String, String> body = new HashMap<>();
        body.put("recipient", recipient);
        body.put("sender", sender);
        body.put("messageId", message.getMessageId());
        body.put("chatId", message.getChatId());
        body.put("message", message.getMessage());
        body.put("msgType", message.getMsgType());
        // tokenId is sent in the body and is passed to the callback as well.
        body.put("tokenId", tokenId);
        service.sendWebMessage(accessKey, account.getAccessToken(), body)
                .enqueue(new WebMessageSendCallback(message, this, recipient, sender, tokenId));
    }

    /**
     * Fetches the messages the server holds for the user in the running chat (the stored
     * "chat_id") and stores them; nothing happens while no chat runs.
     */
    public void fetchConversations(String accessToken, String userName) {
        // The chat id comes from the stored "chat_id" preference, not a parameter. An unset id
        // reads as "" and stops here. The null check covers a store that returns null.
        String chatId = PreferenceManager.getInstance().getString("chat_id", "");
        if (chatId == null || chatId.isEmpty()) {
            return;
        }
        // The token and user name come from the caller rather than the stored account, so this
        // call needs no loaded account.
        service.getMessages(accessKey, accessToken, userName, chatId)
                .enqueue(new ConversationSyncCallback(chatId, this));
    }

    /**
     * Tells the server the chat's messages were fetched; the listener hears whether it agreed.
     */
    public void confirmConversationSync(String chatId, OnSuccessListener<Boolean> listener) {
        TTAccount account = TelloApplication.instance.getAccount();
        if (account == null) {
            listener.onSuccess(false);
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("profileId", account.getUserName());
        body.put("chatId", chatId);
        // Reuses BooleanResultCallback with true, the same as verifyAccount and logOff.
        service.confirmConversationSync(accessKey, account.getAccessToken(), body)
                .enqueue(new BooleanResultCallback(listener, true));
    }
}

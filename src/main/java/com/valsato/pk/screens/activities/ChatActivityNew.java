/*
 * Runs the passenger-side chat screen for one trip. It reads the partner, trip and conversation
 * details from the launching intent, joins or starts the conversation through ChatRepository, and
 * shows the messages in a RecyclerView. The send button sends typed text. Holding the same button
 * with an empty box records a voice note, which is uploaded and then sent as a file message.
 * Replies come back on one shared messageCallback, whose handlers wrap their work in runOnUiThread
 * before touching the list or views. Templates fetched from GeneralRepository are paired by code
 * into en/ur messages and shown in a collapsible list that trades places with the keyboard.
 */
package com.valsato.pk.screens.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.data.ChatTemplate;
import com.valsato.pk.dal.dataclass.response.ChatTemplatesResponse;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.ChatMessage;
import com.valsato.pk.models.data.ReceivedMessage;
import com.valsato.pk.models.data.SendMessageResponse;
import com.valsato.pk.models.data.Sender;
import com.valsato.pk.models.response.ConversationChatResponse;
import com.valsato.pk.models.response.GetConversationIdResponse;
import com.valsato.pk.models.response.UpdateConversationStatusResponse;
import com.valsato.pk.models.response.UploadFileResponse;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.PhoneDialer;
import com.valsato.pk.screens.helpers.adapters.ChatMessagesAdapter;
import com.valsato.pk.screens.helpers.adapters.ChatMessageAdapter;
import com.valsato.pk.screens.helpers.dialogs.PermissionSettingsDialog;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.dialogs.CallOptionsDialog;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.dal.datasource.repository.GeneralRepository;
import com.valsato.pk.dal.utils.ServiceLocator;
import com.valsato.pk.repositories.chat.ChatCallback;
import com.valsato.pk.repositories.chat.ChatCallbackAdapter;
import com.valsato.pk.repositories.chat.ChatRepository;
import com.valsato.pk.custom.AudioPlayer;
import com.valsato.pk.utils.BookingStatus;
import com.valsato.pk.utils.BookingUtils;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.KeyboardVisibilityObserver;
import com.valsato.pk.utils.NotificationHelper2;
import com.valsato.pk.utils.PermissionUtils;

import numeric.NumericUtils;

import analytics.AnalyticsManager;
import analytics.EventTracker;

import androidx.annotation.NonNull;

import network.errors.ResponseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.lang.StringUtils;

/**
 * Keeps all chat state in fields. It expects the CHAT_MSG extra and leaves through onBackPressed
 * when it is missing. SERVICE_CODE, when present, must be an integer string, because several paths
 * pass it to Integer.parseInt.
 */
public class ChatActivityNew extends BaseActivity {

    @BindView(R.id.messagesContainer)
    RecyclerView messagesContainer;
    @BindView(R.id.messageEdit)
    FontEditText messageEdit;
    @BindView(R.id.chatSendButton)
    AppCompatImageView chatSendButton;
    @BindView(R.id.voiceMsgLayout)
    FrameLayout voiceMsgLayout;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.whatsappBtn)
    AppCompatImageView whatsappBtn;
    @BindView(R.id.rvPreDefinedChat)
    RecyclerView rvPreDefinedChat;
    @BindView(R.id.ivToggleKeyboard)
    AppCompatImageView ivToggleKeyboard;

    /**
     * Subfolder of the app files directory that holds recordings; createAudioFilePath empties it
     * before each new recording path is built.
     */
    private final String VOICE_MESSAGE_FOLDER = "AudioRecorder";
    private final String VOICE_MESSAGE_EXTENSION_THREE_GP = ".3gp";
    private final String VOICE_MESSAGE_EXTENSION_MP3 = ".mp3";
    /**
     * Pattern handed to ValsatoUtils.getUtcFormattedDate to stamp messages built locally:
     * millisecond precision, no zone suffix.
     */
    private final String TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private final String DATE_FOR_HEADERS = "EEEE, MMM dd, hh:mm aa";
    /**
     * Orders templates by ascending numeric code, so all entries sharing a code sit next to each
     * other for the pairing loop in processTemplates.
     */
    public static Comparator<ChatTemplate> TEMPLATE_COMPARATOR = (o1, o2) -> o1.getCode() - o2.getCode();
    /**
     * Same object as this, kept in a field so anonymous classes and callbacks can pass the
     * activity as a Context.
     */
    private ChatActivityNew activity;
    private com.valsato.pk.screens.helpers.ScreenNavigator navigationHelper;
    /**
     * Partner id taken from CHAT_MSG; passed to startConversation and to every sendMessage call.
     */
    private String senderId;
    private String tripId, tripNo;
    /**
     * When blank, joinConversation starts a new conversation instead of fetching one, and
     * onConversationId fills this in once a non-blank id is returned.
     */
    private String conversationId;
    /**
     * True only after MediaRecorder.start succeeded and until the next stopRecording, which resets
     * it in its finally block.
     */
    private boolean isRecording = false;
    /**
     * Cleared on ACTION_DOWN and set on ACTION_UP or ACTION_CANCEL; the 200 ms timer reads it to
     * tell a held press from a quick tap.
     */
    private boolean voiceReleased;
    private ArrayList<ChatMessage> chatMessages;
    private ChatMessagesAdapter chatAdapter;
    private ChatRepository chatRepository;
    private GeneralRepository chatApiRepository;
    /**
     * RECORDING AUDIO
     */
    @SuppressLint("InlinedApi")
    private int[] audioSources = {MediaRecorder.AudioSource.VOICE_UPLINK, MediaRecorder.AudioSource.MIC};
    /**
     * Index into fileExtensions for new recordings; at 0 the file name ends in ".mp3".
     */
    private int fileExtensionIndex = 0;
    private String[] fileExtensions = new String[]{VOICE_MESSAGE_EXTENSION_MP3, VOICE_MESSAGE_EXTENSION_THREE_GP};
    private MediaRecorder mediaRecorder = null;
    private String audioFilePath;
    /**
     * One-shot flag: a qualifying release sets it, and stopRecording uploads the file only when it
     * is set, then clears it.
     */
    private boolean sendAfterRecording;
    /**
     * True from onCreate until releaseResources; exposed through isChatActive.
     */
    private boolean chatActive;
    private AudioPlayer loadingView = null;
    private boolean unusedFlag = false;
    private long recordStartTime = 0;
    private MediaRecorder.OnErrorListener recorderErrorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            ValsatoUtils.logMessage("Chat -> onError", "Error: " + what + ", " + extra);
        }
    };
    private MediaRecorder.OnInfoListener recorderInfoListener = new MediaRecorder.OnInfoListener() {
        @Override
        public void onInfo(MediaRecorder mr, int what, int extra) {
            if (what != 895) {
                ValsatoUtils.logMessage("Chat -> onInfo", "Warning: " + what + ", " + extra);
            }
        }
    };
    private MediaPlayer mediaPlayer;
    private String state;
    private String serviceCode;
    private Toolbar toolbar;
    private ChatMessageAdapter templatesAdapter;
    /**
     * Default HTTPS socket factory captured in onCreate and set back as the default in
     * releaseResources.
     */
    private SSLSocketFactory sslSocketFactory;
    private String partnerPhone;
    /**
     * Tracks whether the template list has a nonzero height; setPredefinedHeight keeps it and the
     * stored preference in step.
     */
    private boolean predefinedShown;
    /**
     * Built by processTemplates and null until templates load; also passed to the messaging-app
     * chat screen.
     */
    ArrayList<ChatMessage> templateMessages;
    /**
     * Set when the toggle icon itself shows or hides the keyboard, so the next keyboard-visibility
     * callback is ignored instead of collapsing the list.
     */
    private boolean suppressNextToggle;
    private TextWatcher messageTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Whitespace-only text counts as empty, matching the trim test the send button's touch
            // listener uses to choose between sending text and recording voice.
            if (s.toString().trim().length() == 0) {
                showVoiceIcon();
            } else {
                showTextIcon();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        private void showVoiceIcon() {
            chatSendButton.setImageResource(R.drawable.chat_voice_btn_selector);
        }

        private void showTextIcon() {
            chatSendButton.setImageResource(R.drawable.chat_text_btn_selector);
        }
    };
    /**
     * Joins the two language texts with a "///" separator; for example, "A" and "B" become
     * "A///B". This is the text template messages are both sent and shown with.
     */
    private String combinedMessage(ChatMessage chatMsg){
        return chatMsg.getMessage() + "///" + chatMsg.getMessageUr();
    }
    /**
     * Single callback shared by every ChatRepository call in this screen. Each handler that
     * touches views, dialogs or chatMessages runs that work through runOnUiThread.
     */
    private ChatCallback messageCallback = new ChatCallbackAdapter() {
        @Override
        public void onStatusUpdated(UpdateConversationStatusResponse response) {
            if (response != null) {
                response.isSuccess();
            }
        }

        @Override
        public void onMessageSent(final SendMessageResponse messageResponse) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only failures are surfaced. The bubble already appended by sendMessage or
                    // appendTemplateMessage stays in the list either way.
                    if (!messageResponse.isSuccess()) {
                        DialogManager.INSTANCE.showErrorSnackbar(activity, messageEdit, messageResponse.getMessage());
                    }
                }
            });
        }

        @Override
        public void onFileUploaded(final UploadFileResponse fileResponse) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Loader and dialog are cleared before the result is checked, so they go away
                    // on success and on failure alike.
                    loader.setVisibility(View.INVISIBLE);
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    if (fileResponse != null && fileResponse.isSuccess()) {
                        // A successful response without a non-blank URL ends here silently:
                        // nothing is appended, sent or shown.
                        if (fileResponse.getData() != null && StringUtils.isNotBlank(fileResponse.getData().getUrl())) {
                            User user = PreferenceStore.getUser();
                            // The local bubble points at the uploaded URL. The message sent next
                            // carries the voice_message text and the uploaded file's name with
                            // type "file".
                            chatMessages.add(buildMessage("", "file", user.get_id(), user.getFull_name(), "", false, fileResponse.getData().getUrl()));
                            chatAdapter.notifyDataSetChanged();
                            if (chatAdapter.getItemCount() > 0) {
                                messagesContainer.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                            }
                            chatRepository.sendMessage(activity, messageCallback, PassengerApp.getAppContext().getString(R.string.voice_message), conversationId,
                                    senderId, "file", tripId, Integer.parseInt(serviceCode), fileResponse.getData().getName());
                        }
                    } else {
                        // Falls back to the generic retry text when the response or its message is
                        // null.
                        ValsatoUtils.showToast(activity, fileResponse != null && fileResponse.getMessage() != null ? fileResponse.getMessage() : activity.getString(R.string.error_try_again));
                    }
                }
            });
        }

        @Override
        public void onConversationId(final GetConversationIdResponse conversationIdResponse) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A non-blank id is stored and its history fetched. The loading dialog is left
                    // open here for the history handler; it is dismissed only on failure.
                    if (conversationIdResponse.isSuccess() && StringUtils.isNotBlank(conversationIdResponse.getConversationId())) {
                        conversationId = conversationIdResponse.getConversationId();
                        chatRepository.fetchConversation(activity, messageCallback, conversationIdResponse.getConversationId());

                        if (StringUtils.isNotBlank(tripId)) {
                            ValsatoUtils.removeUnreadCount(tripId);
                        }
                    } else {
                        DialogManager.INSTANCE.dismissCurrentDialog();
                    }
                }
            });
        }

        @Override
        public void onConversationChat(final ConversationChatResponse chatResponse) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A successful, non-empty result replaces the whole list with server history,
                    // dropping local bubbles added before it. An empty or failed result keeps the
                    // list and shows the response's message instead.
                    if (chatResponse.isSuccess() && chatResponse.getData() != null && chatResponse.getData().size() > 0) {
                        chatMessages.clear();
                        chatMessages.addAll(chatResponse.getData());
                        chatAdapter.notifyDataSetChanged();
                        if (chatAdapter.getItemCount() > 0) {
                            messagesContainer.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                        }

                        if (StringUtils.isNotBlank(tripId)) {
                            ValsatoUtils.removeUnreadCount(tripId);
                        }

                    } else {
                        DialogManager.INSTANCE.showErrorSnackbar(activity, messageEdit, chatResponse.getMessage());
                    }

                    // Dismissed on every path, closing the dialog opened by joinConversation.
                    DialogManager.INSTANCE.dismissCurrentDialog();
                }
            });
        }

        @Override
        public void onError(final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    ValsatoUtils.showToast(activity, message);
                }
            });
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound and chatApiRepository is resolved before setupMessageList, because that
        // method reads views and, through loadChatTemplates, calls the repository.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        activity = this;
        ButterKnife.bind(this);
        navigationHelper = ScreenNavigator.getInstance();
        chatApiRepository = (GeneralRepository) ServiceLocator.INSTANCE.resolveHandler(GeneralRepository.class);
        // Placeholder title; setupMessageList replaces it with the sender's name when CHAT_MSG is
        // present.
        setTitleWithBack("Driver");
        loadingView = new AudioPlayer(activity);
        setupMessageList();
        setupListeners();
        // Runs after setupMessageList, so tripId and tripNo from the intent are already filled
        // into the event.
        sendChatEvent("chat");
        chatActive = true;
        // Saves the current default HTTPS socket factory so releaseResources can restore it as the
        // default.
        sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
    }

    private void setupMessageList() {
        chatMessages = new ArrayList<>();
        chatAdapter = new ChatMessagesAdapter(activity, chatMessages);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ChatActivityNew.this);
        // stackFromEnd keeps a short conversation pinned to the bottom, next to the input box.
        layoutManager.setStackFromEnd(true);
        messagesContainer.setLayoutManager(layoutManager);
        messagesContainer.setAdapter(chatAdapter);

        state = getIntent().getStringExtra("state");
        // Defaults to "0" when the extra is absent. The value is later fed to Integer.parseInt, so
        // a present extra has to be numeric.
        serviceCode = getIntent().hasExtra("SERVICE_CODE") ? getIntent().getStringExtra("SERVICE_CODE") : String.valueOf(0);
        chatRepository = new ChatRepository();

        setupPhoneButton();

        ReceivedMessage chatMessage = (ReceivedMessage) activity.getIntent().getSerializableExtra("CHAT_MSG");
        if (chatMessage != null) {
            senderId = chatMessage.getSenderId();
            String senderName = chatMessage.getFull_name();
            tripId = chatMessage.getTrip_id();
            tripNo = chatMessage.getTrip_no();
            conversationId = chatMessage.getConversationId();
            setTitleWithBack(senderName);
            // Joining is requested before templates. Both calls show the loading dialog, and
            // whichever callback finishes first may dismiss it.
            joinConversation();
            // load chat templates
            if(BookingStatus.isStarted(state) && BookingUtils.isCode100OrCode101(Integer.parseInt(serviceCode))) {
                loadChatTemplates(state, serviceCode);
            } else {
                loadChatTemplates(null, null);
            }
        } else {
            // With no message to open, the screen leaves through the normal back path, which also
            // releases resources.
            onBackPressed();
        }
        // The messaging button is shown only when either of the two checked packages is installed;
        // otherwise it keeps its layout visibility.
        if (ValsatoUtils.isPackageInstalled("com.whatsapp") || ValsatoUtils.isPackageInstalled("com.whatsapp.w4b"))
            this.whatsappBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Send chat response to analytics.
     *
     * @param action {@link String} The action
     */
    private void sendChatEvent(String action) {
        // Fields posted through submitFields. trip_no is left out when null, while trip_id is put
        // even when null. Both result callbacks are empty, so the outcome is ignored.
        Map<String, Object> params = new HashMap<>();
        params.put("entity", "customer");
        params.put("event_name", action);
        params.put("trip_id", tripId);
        if (tripNo != null) {
            params.put("trip_no", tripNo);
        }
        params.put("lat", PreferenceStore.getLatitude());
        params.put("lng", PreferenceStore.getLongitude());
        chatApiRepository.submitFields(params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse successObj) {

            }

            @Override
            public void onFailure(int errorCode, @NonNull String reasonMsg) {

            }
        });
    }


    /**
     * Builds a message for local display, stamped with the current UTC time. Text messages pass an
     * empty audioUrl; file messages pass an empty message and the uploaded URL.
     */
    private ChatMessage buildMessage(String message, String msgType, String senderId, String senderName, String senderImage, boolean recei, String audioUrl) {
        ChatMessage chatMessage = new ChatMessage();
        Sender sender = new Sender();
        applySenderInfo(senderId, senderName, senderImage, chatMessage, sender);
        chatMessage.setSender(sender);
        chatMessage.setMessageType(msgType);
        chatMessage.setTime(ValsatoUtils.getUtcFormattedDate(TIMESTAMP_FORMAT));
        chatMessage.setAudioUrl(audioUrl);
        chatMessage.setMessage(message);
        return chatMessage;
    }

    /**
     * Writes the sender id onto both the message and its Sender, so either lookup finds it.
     */
    private void applySenderInfo(String senderId, String senderName, String senderImage, ChatMessage chatMessage, Sender sender) {
        chatMessage.setSenderId(senderId);
        sender.setImage(senderImage);
        sender.setSenderId(senderId);
        sender.setUsername(senderName);
    }

    public void joinConversation() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing when the internet check fails. Otherwise it shows the loading
                // dialog and fetches the known conversation, or asks to start one for this partner
                // and trip.
                if (ValsatoUtils.isInternetAvailable(activity, true)) {
                    DialogManager.INSTANCE.showLoadingDialog(activity);
                    if (StringUtils.isNotBlank(conversationId)) {
                        chatRepository.fetchConversation(activity, messageCallback, conversationId);
                    } else {
                        chatRepository.startConversation(activity, messageCallback, senderId, tripId);
                    }
                }
            }
        });
    }

    /**
     * Reached from both onBackPressed and onDestroy, so it can run twice; each step just sets the
     * same values again. It restores the saved socket factory, or the current default if none was
     * saved.
     */
    private void releaseResources() {
        if (sslSocketFactory == null) {
            sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
        PreferenceStore.setChatForeground(false);
        if (chatAdapter != null) {
            chatAdapter.stopPlayback();
        }
        chatActive = false;
    }

    private void setupPhoneButton() {
        partnerPhone = activity.getIntent().getStringExtra("PARTNER_PHONE");
        // The phone icon is shown only for a non-blank PARTNER_PHONE; onCallOptionSelected still
        // checks the number again before acting.
        if (StringUtils.isNotBlank(partnerPhone)) {
            setRightIcon(
                    ContextCompat.getDrawable(activity, R.drawable.ic_phone), (int) (getResources().getDimension(R.dimen._8sdp)), this::onCallClicked);
        } else {
            hideRightIcon();
        }
    }

    private void setupListeners() {
        messageEdit.addTextChangedListener(messageTextWatcher);
        // A touch listener rather than a click listener. A press with text in the box sends it at
        // once; with an empty box, press, release and cancel drive voice recording.
        chatSendButton.setOnTouchListener(new View.OnTouchListener() {
            private float touchDownX;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Text wins on any action, including ACTION_DOWN. sendMessage clears the box, so
                // the matching ACTION_UP then takes the voice path and only calls stopRecording
                // with nothing recorded.
                if (messageEdit.getText().toString().trim().length() > 0) {
                    sendMessage();
                    return true;
                }
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (!PermissionUtils.isRecordAudioGranted(activity)) {
                            // Without RECORD_AUDIO, the permission is requested directly unless
                            // the system says a rationale is due; in that case the settings dialog
                            // is shown instead.
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                                PermissionUtils.requestAudioPermissionFromContext(activity);
                            } else {
                                PermissionSettingsDialog.INSTANCE.show(activity, getString(R.string.record_audio_permission), getString(R.string.record_audio_permission_content));
                            }
                            return true;
                        }
                        if (!ValsatoUtils.isInternetAvailable(activity, true)) {
                            return true;
                        }

                        voiceReleased = false;

                        // Only a held press becomes a recording. If ACTION_UP arrives within 200
                        // ms, voiceReleased is already true when onFinish runs, and nothing
                        // starts.
                        if (!isRecording && messageEdit.getText().toString().trim().length() == 0) {
                            // start recording only if the button is still held after a short delay
                            new CountDownTimer(200, 200) {
                                public void onTick(long millisUntilFinished) {
                                }

                                public void onFinish() {
                                    if (!voiceReleased) {
                                        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        vibe.vibrate(100);
                                        voiceMsgLayout.setVisibility(View.VISIBLE);
                                        messageEdit.setVisibility(View.GONE);
                                        try {
                                            logChatEvent(buildEventName("response_chat_voice"));
                                            recordStartTime = System.currentTimeMillis();
                                            startRecording();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }.start();
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_UP: {
                        voiceReleased = true;
                        voiceMsgLayout.setVisibility(View.GONE);
                        messageEdit.setVisibility(View.VISIBLE);
                        // Going offline before release always discards the recording, because
                        // stopRecording runs with sendAfterRecording still false.
                        if (!ValsatoUtils.isInternetAvailable(activity, false)) {
                            stopRecording();
                            return true;
                        }

                        try {
                            // Time since startRecording set the chronometer base. A release 1500
                            // ms in at raw X 600 sends the note. A release at raw X 300, or one
                            // only 800 ms in, is discarded.
                            long recordTime = SystemClock.elapsedRealtime() - chronometer.getBase();
                            if (isRecording && recordTime >= 1000 && motionEvent.getRawX() > 400) {
                                sendAfterRecording = true;
                                stopRecording();
                            } else {
                                stopRecording();
                            }
                        } catch (Exception e) {
                            stopRecording();
                            e.printStackTrace();
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        return true;
                    }
                    // Cancel discards explicitly by clearing the send flag before stopping.
                    case MotionEvent.ACTION_CANCEL: {
                        voiceReleased = true;
                        voiceMsgLayout.setVisibility(View.GONE);
                        messageEdit.setVisibility(View.VISIBLE);
                        sendAfterRecording = false;
                        stopRecording();
                        return true;
                    }
                }
                return true;
            }
        });
        whatsappBtn.setOnClickListener(this::onWhatsappClicked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PreferenceStore.setChatForeground(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the chat as foreground, then clears posted notifications and this trip's unread
        // count.
        PreferenceStore.setChatForeground(true);
        NotificationHelper2.clearNotifications(activity);
        if (StringUtils.isNotBlank(tripId)) {
            ValsatoUtils.removeUnreadCount(tripId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logged on every start. buildEventName returns an empty name for bookings that get no
        // prefix.
        logChatEvent(buildEventName("response_chat"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the foreground flag and stops any voice note the adapter is playing.
        PreferenceStore.setChatForeground(false);
        if (this.chatAdapter != null)
            this.chatAdapter.stopPlayback();
    }

    /**
     * When user clicks on send button, check if message box is empty or not. If empty then do not send anything else
     * send message
     */
    private void sendMessage() {
        String message = messageEdit.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        messageEdit.setText("");
        // Sends first, then appends a local bubble without waiting for the reply. A failed send
        // only shows the snackbar from onMessageSent.
        chatRepository.sendMessage(activity, messageCallback, message, conversationId, senderId, "text", tripId,
                Integer.parseInt(serviceCode), "");
        chatMessages.add(buildMessage(message, "text", PreferenceStore.getUser().get_id(),
                PreferenceStore.getUser().getFull_name(), "", false, ""));
        chatAdapter.notifyDataSetChanged();
        if (chatAdapter.getItemCount() > 0) {
            messagesContainer.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * This function is for recording audio message
     */
    @SuppressLint("InlinedApi")
    private synchronized void startRecording() {
        // Stops any voice note playing in the list before recording begins.
        chatAdapter.stopPlayback();
        // The base is set before setup, so the release check in the touch listener measures from
        // this call.
        chronometer.setBase(SystemClock.elapsedRealtime());
        try {
            mediaRecorder = new MediaRecorder();
            // Setters follow the order MediaRecorder requires (source, then output format, then
            // file and encoder, then prepare and start). The result is mono, 8 kHz, 8000 bps AAC,
            // capped at 60000 ms.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setAudioChannels(1);
            mediaRecorder.setAudioEncodingBitRate(8000);
            mediaRecorder.setAudioSamplingRate(8000);
            mediaRecorder.setOutputFormat(6);
            mediaRecorder.setOutputFile(createAudioFilePath());
            mediaRecorder.setMaxDuration(60000);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.prepare();
            mediaRecorder.start();
            this.chronometer.start();

        } catch (Exception e) {
            e.printStackTrace();
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            return;
        }
        // Set after the try block, which returns early when setup, prepare or start threw.
        isRecording = true;
    }

    private synchronized void stopRecording() throws IllegalStateException {
        // Can be called with no recorder. The chronometer is stopped only if recording had begun,
        // and the upload happens only when sendAfterRecording was set by the release.
        try {
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            mediaRecorder = null;
            if (isRecording) {
                chronometer.stop();
            }
            if (sendAfterRecording) {
                String audioFilePath = this.audioFilePath;
                // The upload result arrives in onFileUploaded, which then sends the file message
                // to the partner.
                this.chatRepository.uploadFile(activity, new File(audioFilePath), messageCallback);
                sendAfterRecording = false;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {
            isRecording = false;
        }
    }

    private void logChatEvent(final String eventName) {
        AnalyticsManager.INSTANCE.logEvent2(this, eventName, new HashMap<>());
    }

    /**
     * Creates the voice recording folder (or clears its old files) and builds the path for a new recording.
     *
     * @return the path of the new recording file
     */
    private String createAudioFilePath() {
        // For example, the path becomes <files>/AudioRecorder/<current millis>.mp3. An existing
        // folder has its old contents deleted first.
        File folder = new File(getFilesDir(), VOICE_MESSAGE_FOLDER);
        if (!folder.exists()) {
            folder.mkdirs();
        } else {
            ValsatoUtils.deleteDirectoryContents(folder);
        }
        // Also stored in the field, because stopRecording uploads from audioFilePath rather than
        // from the return value.
        audioFilePath = folder.getAbsolutePath()
                + File.separator
                + System.currentTimeMillis()
                + fileExtensions[fileExtensionIndex];
        return audioFilePath;
    }

    private void onWhatsappClicked(View view) {
        // Logs the server event and the analytics event, then opens the messaging-app chat with
        // the partner's number and the loaded templates, which are null if none have loaded.
        sendChatEvent("whatsapp_chat");
        logChatEvent("whatsapp_click");
        ScreenNavigator.getInstance().openChatWhatsapp(activity, partnerPhone, templateMessages);
    }

    private void onCallClicked(View view) {
        sendChatEvent("call");
        logChatEvent(buildEventName("response_chat_call"));
        // With neither checked package installed, it dials straight away. Otherwise
        // CallOptionsDialog lets the user choose between the messaging app and the SIM.
        if (!ValsatoUtils.isPackageInstalled("com.whatsapp") && !ValsatoUtils.isPackageInstalled("com.whatsapp.w4b")) {
            PhoneDialer.dial(activity, partnerPhone);
            return;
        }
        CallOptionsDialog optionsDialog = new CallOptionsDialog();
        optionsDialog.setOptionSelectedListener(option -> {
            onCallOptionSelected(optionsDialog, option);
            // The listener is a Kotlin function type, so the Java lambda has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
        optionsDialog.show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());
    }

    public void onMessageReceived(final ReceivedMessage message) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A message for this trip is appended as received and its unread count
                    // cleared, and a notification is still posted when the app's activity count is
                    // zero. A message for any other trip only raises a notification.
                    if (message.getTrip_id().equalsIgnoreCase(tripId)) {
                        chatMessages.add(buildMessage(message.getMessage(), message.getMessageType(),
                                message.getSender(), message.getFull_name(), "", true, message.getAudioUrl()));

                        chatAdapter.notifyDataSetChanged();
                        if (chatAdapter.getItemCount() > 0) {
                            messagesContainer.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                        }

                        ValsatoUtils.removeUnreadCount(message.getTrip_id());
                        if (PassengerApp.getInstance().getActivityCount() == 0) {
                            NotificationHelper2.showNotification(PassengerApp.getAppContext(), message);
                        }
                    } else {
                        NotificationHelper2.showNotification(PassengerApp.getAppContext(), message);
                    }
                }
            });
        }
    }

    public void onTripStatusChanged(final TripStatusResponse message) {
        // "Cancelled" shows trip details and stores a job-accept time. "feedback" or "finished"
        // opens feedback and closes the chat. Whatever the trip, the message is then flagged as
        // seen with chat in front and posted to StatusBus.
        if (activity.getTripId().equalsIgnoreCase(message.getData().getTrip_id())) {
            if ("Cancelled".equalsIgnoreCase(message.getStatus())) {
                ValsatoUtils.showTripDetails(activity, message.getData());
                PreferenceStore.setJobAcceptTimeNow(message.getData().getTrip_id());
            } else if ("feedback".equalsIgnoreCase(message.getStatus())
                    || "finished".equalsIgnoreCase(message.getStatus())) {
                ScreenNavigator.getInstance().openFeedback(activity, message);
                activity.finish();
            }
        }
        message.setChatScreenInFront(true);
        StatusBus.post(message);
    }

    public boolean isChatActive() {
        return chatActive;
    }

    public String getTripId() {
        return tripId;
    }

    @Override
    public void onBackPressed() {
        ViewGroup.LayoutParams rvLayoutParams = rvPreDefinedChat.getLayoutParams();
        // With templates visible, the first back only collapses the list. It sets the height
        // directly, so predefinedShown and the stored preference keep their shown value.
        if (predefinedShown && rvLayoutParams.height != 0) {
            rvLayoutParams.height = 0;
            rvPreDefinedChat.setLayoutParams(rvLayoutParams);
        } else {
            releaseResources();
            // When neither MainActivity nor BookingActivity is in the task, the user is sent to
            // the main screen with clear-top instead of leaving the app.
            if (!ValsatoUtils.isActivityInTasks(activity, MainActivity.class) && !ValsatoUtils.isActivityInTasks(activity, BookingActivity.class)) {
                navigationHelper.openMainClearTop(activity);
                activity.finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    private void onCallOptionSelected(CallOptionsDialog callOptionsDialog, String option) {
        callOptionsDialog.dismiss();
        if (StringUtils.isNotBlank(partnerPhone)) {
            // "WHATS_APP" and "SIM" each log their events before acting. Any other option, or a
            // blank number, does nothing beyond dismissing the dialog.
            switch (option) {
                case "WHATS_APP": {
                    sendChatEvent("whatsapp_call");
                    logChatEvent(buildEventName("response_chat_call_whatsapp"));
                    ValsatoUtils.sendWhatsAppMessage(activity, partnerPhone);
                    break;
                }
                case "SIM": {
                    sendChatEvent("mobile_call");
                    logChatEvent(buildEventName("response_chat_call_phone"));
                    PhoneDialer.dial(activity, partnerPhone);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    private ChatMessage createTemplateMessage(String msg, String msgUr, int count) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setMessage(msg);
        // The Urdu text is wrapped by the place_holder_ur_strings format resource before being
        // stored, so combinedMessage sends the formatted string.
        chatMessage.setMessageUr(getString(R.string.place_holder_ur_strings, msgUr));
        // One-based position among the pairs kept so far, passed in by processTemplates.
        chatMessage.setCount(count);
        chatMessage.setSenderId(PreferenceStore.getUser().get_id());
        chatMessage.setMessageType("text");
        return chatMessage;
    }

    private void setupTemplatesList() {
        for (int i = 0; i < templateMessages.size(); i++) {
            // Numbers templates from 1 in list order, kept separately from the count set when each
            // was created.
            templateMessages.get(i).setPosition(i + 1);
        }
        templatesAdapter = new ChatMessageAdapter(templateMessages, activity);
        templatesAdapter.setListener(this::onTemplateSelected);

        rvPreDefinedChat.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvPreDefinedChat.setAdapter(templatesAdapter);
        ivToggleKeyboard.setOnClickListener(this::onToggleKeyboardClicked);
        // Restores the last shown or hidden choice from preferences; updateKeyboardFocus then
        // hides or shows the keyboard to match.
        setPredefinedHeight(PreferenceStore.isShowPreDefinedChats() ? calculatePredefinedHeight() : 0);
        updateKeyboardFocus();
        // Attached after the initial height and focus are set, so later keyboard openings collapse
        // the list.
        KeyboardVisibilityObserver.attach(ChatActivityNew.this,
                this::onKeyboardVisibilityChanged);
    }

    private void onTemplateSelected(int position, ChatMessage item) {
        if (!ValsatoUtils.isInternetAvailable(activity, true)) {
            return;
        }
        if (item != null) {
            logChatEvent(buildEventName("response_chat_templete_reason"));
            EventTracker.sendCustomerMessage(item, tripId);
            appendTemplateMessage(item);
            chatRepository.sendMessage(activity, messageCallback, combinedMessage(item), conversationId, senderId,
                    "text", tripId, Integer.parseInt(serviceCode),"");
        }
    }

    private void loadChatTemplates(String state, String serviceCode) {
        // The dialog shown here is dismissed on both success and failure.
        DialogManager.INSTANCE.showLoadingDialog(activity);
        chatApiRepository.getChatTemplates(state, serviceCode, new ResponseCallback<ChatTemplatesResponse>() {
            @Override
            public void onSuccess(ChatTemplatesResponse chatTemplatesResponse) {
                chatTemplatesResponse.setTimeStamp(System.currentTimeMillis());
                processTemplates(chatTemplatesResponse);
                DialogManager.INSTANCE.dismissCurrentDialog();
            }

            @Override
            public void onFailure(int errorCode, @NonNull String reasonMsg) {
                DialogManager.INSTANCE.dismissCurrentDialog();
            }
        });
    }

    private void processTemplates(ChatTemplatesResponse chatTemplatesResponse) {
        if (chatTemplatesResponse.getData() != null && chatTemplatesResponse.getData().size() > 0) {
            // After sorting, entries are read two at a time. For example, [1 en "A", 1 ur "B", 2
            // ur "C", 2 en "D"] yields ("A","B",1) and ("D","C",2).
            Collections.sort(chatTemplatesResponse.getData(), TEMPLATE_COMPARATOR);
            ArrayList<ChatMessage> templateMessages = new ArrayList<>();
            for (int i = 0; i < chatTemplatesResponse.getData().size(); i = i + 2) {
                if ("en".equalsIgnoreCase(chatTemplatesResponse.getData().get(i).getLang())) {
                    // A pair is kept only if both neighbours share a code. If a code has a single
                    // entry, every later pair is offset by one, so pairs whose two entries differ
                    // in code are skipped.
                    if (i + 1 < chatTemplatesResponse.getData().size() && chatTemplatesResponse.getData().get(i).getCode() == chatTemplatesResponse.getData().get(i + 1).getCode()) {
                        templateMessages.add(createTemplateMessage(chatTemplatesResponse.getData().get(i).getMessage(),
                                chatTemplatesResponse.getData().get(i + 1).getMessage(), templateMessages.size() + 1));
                    }
                } else if ("ur".equalsIgnoreCase(chatTemplatesResponse.getData().get(i).getLang())) {
                    if (i + 1 < chatTemplatesResponse.getData().size() && chatTemplatesResponse.getData().get(i).getCode() == chatTemplatesResponse.getData().get(i + 1).getCode()) {
                        templateMessages.add(createTemplateMessage(chatTemplatesResponse.getData().get(i + 1).getMessage(),
                                chatTemplatesResponse.getData().get(i).getMessage(), templateMessages.size() + 1));
                    }
                }
            }
            // Replaced only when data is non-empty. An empty result leaves templateMessages null,
            // setupTemplatesList never runs, and the toggle icon gets no click listener.
            this.templateMessages = templateMessages;
            setupTemplatesList();
        }
    }

    private int calculatePredefinedHeight() {
        // For example, 6 templates give a fixed _200sdp height, and 3 give WRAP_CONTENT.
        // WRAP_CONTENT is nonzero, so setPredefinedHeight still marks the list as shown.
        return templatesAdapter.getItemCount() > 5
                ? (int) getResources().getDimension(R.dimen._200sdp)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void onToggleKeyboardClicked(View view) {
        // Marks the keyboard change this click causes, so onKeyboardVisibilityChanged skips it
        // instead of collapsing the list again.
        suppressNextToggle = true;
        Log.d("ChatActivityNew", "setPreDefinedChats: showPreDefinedChats = " + predefinedShown);
        if (predefinedShown) {
            setPredefinedHeight(0);
            ValsatoUtils.showKeyboard(messageEdit);
        } else {
            ValsatoUtils.hideKeyboardFor(activity, messageEdit);
            logChatEvent(buildEventName("response_chat_templete"));
            // The list expands 200 ms after the keyboard is asked to hide, not immediately.
            new Handler().postDelayed(() -> {
                this.expandPredefinedList();
            }, 200);
        }
    }

    private void expandPredefinedList() {
        setPredefinedHeight(calculatePredefinedHeight());
    }

    private void setPredefinedHeight(int height) {
        // Zero is the only hidden height. The state is saved to preferences so the next chat
        // screen reopens the list the same way.
        predefinedShown = height != 0;
        PreferenceStore.setShowPreDefinedChats(predefinedShown);
        ViewGroup.LayoutParams params = rvPreDefinedChat.getLayoutParams();
        params.height = height;
        rvPreDefinedChat.setLayoutParams(params);
        updateToggleIcon();
    }

    private void updateToggleIcon() {
        if (predefinedShown) {
            ivToggleKeyboard.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_keyboard));
        } else {
            ivToggleKeyboard.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_chat));
        }
    }

    private void updateKeyboardFocus() {
        if (predefinedShown) {
            ValsatoUtils.hideKeyboardFor(activity, messageEdit);
        } else {
            ValsatoUtils.showKeyboard(messageEdit);
        }

    }

    private void onKeyboardVisibilityChanged(boolean visible) {
        // Only the keyboard change right after a toggle click is swallowed. After that, a keyboard
        // the user opens collapses the list; a keyboard closing never reopens it.
        if (suppressNextToggle) {
            suppressNextToggle = false;
            return;
        }
        if (visible) {
            setPredefinedHeight(0);
        }
    }

    private void appendTemplateMessage(ChatMessage chatMessage) {
        ChatMessage message = new ChatMessage();
        message.setMessageType("text");
        message.setSenderId(PreferenceStore.getUser().get_id());
        // The local bubble shows the same combined text that onTemplateSelected sends.
        // notifyItemInserted refreshes only the new last row.
        message.setMessage(combinedMessage(chatMessage));
        message.setTime(ValsatoUtils.getUtcFormattedDate(TIMESTAMP_FORMAT));
        chatMessages.add(message);
        chatAdapter.notifyItemInserted(chatMessages.size() - 1);
        if (chatAdapter.getItemCount() > 0) {
            messagesContainer.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    private String buildEventName(String eventName) {
        String prefix = "";
        // For example, serviceCode "100" and event "response_chat" give "delivery_response_chat".
        // A "Sawari" vehicle type gives a "sawari_" prefix whatever the code. Any other booking
        // gets an empty string.
        if ("Sawari".equals(getIntent().getStringExtra("VEHICLE_TYPE"))) {
            prefix = "sawari_";
        } else if (NumericUtils.isNumeric(serviceCode)
                && (Integer.parseInt(serviceCode) == 100 || Integer.parseInt(serviceCode) == 101)
        ) {
            prefix = "delivery_";
        }
        // events are only named for sawari and delivery bookings
        return prefix.isEmpty() ? "" : prefix + eventName;
    }
}

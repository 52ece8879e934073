/*
 * Manages one shared Socket.IO connection for a logged-in user. The socket is built with a query
 * carrying the user's id and token, and its HTTP and WebSocket traffic goes through a configured
 * OkHttp client. Built-in listeners tear the connection down on auth failure or errors. All state
 * lives in two static fields, and nearly every method reaches the socket through getInstance(),
 * which rebuilds the manager whenever either field is null. Callers attach listeners with
 * registerListeners, which then connects; emit and emitWithAck send only while connected;
 * clearConnection or reset drop the socket so the next getInstance() builds a new one.
 */
package com.valsato.pk.communication.sockets;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.SocketAcknowledgementResponse;
import com.valsato.pk.dal.utils.AppHeadersInterceptor;
import com.valsato.pk.dal.utils.ClientBuilderConfigurer;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.utils.AppUtils;
import com.google.gson.Gson;

import app.events.ApiCallback;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

public class SocketManager {

    private static final String TAG = "b";

    /**
     * Shared by every instance. It is set only when the constructor runs for a logged-in user, and
     * clearConnection sets it back to null.
     */
    private static Socket socket;
    private static SocketManager instance;

    /**
     * Logs the first argument and detaches itself: the on(...) helper below calls off for this
     * listener, so it runs once per registration.
     */
    private Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            getInstance().on("connect", this);

            if (args != null && args.length > 0) {
                String response = args[0].toString();
                AppUtils.logMessage(TAG, "connect : " + response);
            }
        }
    };
    /**
     * Teardown happens only when the payload parses to a non-null BaseResponse; the raw payload is
     * logged either way. Stored preferences are reset except user data, and the login screen is
     * opened.
     */
    private Emitter.Listener authFailedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                String response = args[0].toString();

                BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                if (baseResponse != null) {
                    clearConnection();
                    PreferenceStore.resetPreferencesKeepingUserData();
                    ScreenNavigator.getInstance().openLogin(PassengerApp.getAppContext());
                }
                AppUtils.logMessage(TAG, "Server response from AUTH_FAILED : " + response);
            }
        }
    };
    /**
     * Differs from errorListener only by also posting ON_SOCKET_TIME_OUT_ERROR after
     * ON_SOCKET_ERROR, so subscribers to the generic event hear about timeouts too.
     */
    private Emitter.Listener timeoutErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                AppUtils.logMessage("onError", args[0].toString());
                getInstance().clearConnection();
                EventBus.getDefault().post("ON_SOCKET_ERROR");
                EventBus.getDefault().post("ON_SOCKET_TIME_OUT_ERROR");
            }
        }
    };
    private Emitter.Listener errorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                AppUtils.logMessage("onError", args[0].toString());
                getInstance().clearConnection();
                EventBus.getDefault().post("ON_SOCKET_ERROR");
            }
        }
    };

    /**
     * Leaves the socket null when the user is not logged in, so getInstance() tries again on its
     * next call. Any exception while building the socket is printed and swallowed.
     */
    private SocketManager() {
        try {
            if (PreferenceStore.isLoggedIn()) {

                IO.Options options = new IO.Options();
                options.query = buildQuery();
                // 15 000 ms, matching the 15-second connect, read and write timeouts set in
                // buildHttpClient.
                options.timeout = 15_000;
                // forceNew gives this socket its own connection manager. Because reconnection is
                // off, a dropped connection must be cleared and rebuilt through getInstance().
                options.forceNew = true;
                options.upgrade = true;
                options.transports = new String[]{"websocket", "polling"};
                options.reconnection = false;
                options.path = PreferenceStore.getStringByKey("SOCKET_PATH");

                configureClient(options);

                socket = IO.socket(PreferenceStore.getStringByKey("SOCKET_URL"), options);
            }


        } catch (Exception e) {
            e.printStackTrace();
            instance = null;
        }
    }

    /**
     * Installs the client both as the library-wide default and on these options. If building the
     * client fails, the options keep their own defaults.
     */
    private void configureClient(IO.Options options) {
        try {
            OkHttpClient client = buildHttpClient().build();
            IO.setDefaultOkHttpWebSocketFactory(client);
            IO.setDefaultOkHttpCallFactory(client);
            options.callFactory = client;
            options.webSocketFactory = client;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the four %s slots in order: client type, user id, token, and a random UUID that is new
     * for each constructed manager. Requires PreferenceStore.getUser() to return a user.
     */
    private String buildQuery() {
        String query =
                "appName=Terminal&AppId=YOUR_APP_ID&AppSecret=YOUR_APP_SECRET&client_type=%s&client_id=%s&client_token=%s&uuid=%s";


        query =
                String.format(
                        query,
                        "PASSENGER_ANDROID",
                        PreferenceStore.getUser().get_id(),
                        PreferenceStore.getUser().getToken_id(),
                        UUID.randomUUID().toString());

        return query;
    }

    /**
     * Rebuilds when either static is null, so while logged out every call constructs a fresh
     * manager with no socket. It is synchronized so concurrent callers don't build two sockets at
     * once.
     */
    public synchronized static SocketManager getInstance() {
        if (instance == null
                || socket == null) {
            instance = new SocketManager();
        }

        return instance;
    }

    private Socket getSocket() {
        return socket;
    }

    /**
     * Matches by class-name substring, so SocketEventHandler and its inner or anonymous listener
     * classes count, while this class's own connectListener does not.
     */
    private boolean hasConnectListener() {
        boolean isConnectListenerFound = false;
        if (SocketManager.getInstance() != null
                && SocketManager.getInstance().getSocket() != null
                && SocketManager.getInstance().getSocket().listeners("connect").size() > 0) {
            for (Emitter.Listener listener : SocketManager.getInstance().getSocket().listeners("connect")) {
                if (listener.getClass().getName().contains(SocketEventHandler.class.getName())) {
                    isConnectListenerFound = true;
                }
            }
        }

        return isConnectListenerFound;
    }

    private boolean hasListeners(String EventName) {
        return SocketManager.getInstance() != null
                && SocketManager.getInstance().getSocket() != null
                && SocketManager.getInstance().getSocket().listeners(EventName).size() > 0;
    }

    private boolean hasNoListeners(String EventName) {
        return SocketManager.getInstance() == null
                || SocketManager.getInstance().getSocket() == null
                || SocketManager.getInstance().getSocket().listeners(EventName).size() <= 0;
    }

    /**
     * The error code is always -1. Example: an ack of {"status":"success"} calls onSuccess;
     * {"status":"failed"}, a missing status, or no arguments call onError(-1).
     */
    private static void handleAcknowledgment(final ApiCallback callback, Object... args) {
        Integer errorCode = -1;
        if (args != null && args.length > 0) {
            String response = args[0].toString();
            SocketAcknowledgementResponse socketAcknowledgementResponse = new Gson().fromJson(response, SocketAcknowledgementResponse.class);
            if (socketAcknowledgementResponse.getStatus() != null && socketAcknowledgementResponse.getStatus().equals("success")) {
                callback.onSuccess();
            } else {
                callback.onError(errorCode);
            }
        } else {
            callback.onError(errorCode);
        }
    }

    /**
     * This method is used to clear current connection and reset socket listeners
     */
    public static synchronized void reset(){
        // Drops the socket first, then asks SocketEventHandler to remove its auth listener.
        getInstance().clearConnection();
        SocketEventHandler.getInstance().removeAuthListener();
    }

    /**
     * This method is used for clearing connection and prepare socket instance to lazily get initialize
     */
    public void clearConnection() {
        // off() clears the socket's listeners and io().off() clears the manager's, before
        // disconnecting and closing. Each step goes through getInstance(), which builds a fresh
        // manager if the socket is already null. If that still yields no socket, the
        // NullPointerException is caught and the message is logged anyway.
        try {
            SocketManager.getInstance().getSocket().off();
            SocketManager.getInstance().getSocket().io().off();

            SocketManager.getInstance().getSocket().disconnect();
            SocketManager.getInstance().getSocket().close();
            // Nulling both statics makes the next getInstance() construct a new socket with a new
            // UUID.
            instance = null;
            socket = null;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        AppUtils.logMessage("Socket", "Connection Cleared !");
    }

    /**
     * Listeners are attached before connect() so that connection and auth events reach them. Each
     * addListener is skipped when that event already has a listener, so repeat calls don't stack
     * duplicates. The same errorListener serves both error and connect_error.
     */
    void registerListeners(final Emitter.Listener onAuthSuccess) {
        try {
            if (!hasConnectListener()) {
                getInstance().getSocket().on("connect", connectListener);
            }

            addListener("AUTH_FAILED", authFailedListener);
            addListener("AUTH_SUCCESS", onAuthSuccess);
            addListener("connect_timeout", timeoutErrorListener);
            addListener("error", errorListener);
            addListener("connect_error", errorListener);
            getInstance().getSocket().connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false without sending or queueing anything when not connected.
     */
    public boolean emit(String EventName, Object... Data) {
        if (!isConnected()) return false;
        getInstance().getSocket().emit(EventName, Data);
        return true;
    }

    public boolean emitWithAck(String EventName, final ApiCallback callback, Object... Data) {
        if (!isConnected()) return false;
        // The ack arguments go to handleAcknowledgment, which turns them into onSuccess or onError
        // on the callback.
        getInstance().getSocket().emit(EventName, Data, args -> handleAcknowledgment(callback, args));
        return true;
    }

    public OkHttpClient.Builder buildHttpClient() {
        OkHttpClient.Builder okHttpClient = ClientBuilderConfigurer.configure(new OkHttpClient.Builder());
        final HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // Level NONE, so the logging interceptor added below records nothing; the headers
        // interceptor runs after it.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        okHttpClient.followRedirects(true);
        okHttpClient.followSslRedirects(true);
        okHttpClient.retryOnConnectionFailure(true);
        okHttpClient.cache(null);
        okHttpClient.connectTimeout(15, TimeUnit.SECONDS);
        okHttpClient.readTimeout(15, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(15, TimeUnit.SECONDS);
        // logs HTTP request response
        okHttpClient.interceptors().add(logInterceptor);
        okHttpClient.interceptors().add(new AppHeadersInterceptor());
        return okHttpClient;
    }

    public boolean isConnected() {
        return SocketManager.getInstance() != null &&
                SocketManager.getInstance().getSocket() != null &&
                SocketManager.getInstance().getSocket().connected();
    }

    public void off(String EventName) {
        if (hasListeners(EventName)) {
            getInstance().getSocket().off(EventName);
        }
    }

    /**
     * Despite its name this removes the given listener, and only when the event already has
     * listeners; connectListener relies on it to detach itself.
     */
    void on(String EventName, Emitter.Listener callBack) {
        if (hasListeners(EventName)) {
            getInstance().getSocket().off(EventName, callBack);
        }
    }

    /**
     * Requires an existing socket; the same callback handles both error and disconnect.
     */
    public void onError(Emitter.Listener callBack) {
        getInstance().getSocket()
                .on("error", callBack)
                .on("disconnect", callBack);
    }

    /**
     * Adds the callback only when the event has no listener yet; otherwise the callback is
     * ignored.
     */
    public void addListener(String EventName, Emitter.Listener callBack) {
        if (hasNoListeners(EventName) && SocketManager.getInstance().getSocket() != null) {
            getInstance().getSocket().on(EventName, callBack);
        }
    }

    public void removeErrorListeners(Emitter.Listener callBack) {
        getInstance().getSocket()
                .off("error", callBack)
                .off("disconnect", callBack);
    }

    /**
     * Null-checked, unlike removeErrorListeners, so it does nothing when no socket exists.
     */
    public void removeListener(String EventName, Emitter.Listener callBack) {
        if (SocketManager.getInstance() != null &&
                SocketManager.getInstance().getSocket() != null) {
            getInstance().getSocket().off(EventName, callBack);
        }
    }

    /**
     * Closes the socket connection; does nothing when no socket exists.
     */
    public void disconnect() {
        // Only disconnects: listeners and both static fields remain, unlike clearConnection.
        if (getSocket() != null) {
            getSocket().disconnect();
        }
    }
}

/*
 * Sets up process-wide services at startup and hands the injected database and preferences to
 * repository and preference helpers. Its own lifecycle callbacks track the most recently started
 * activity and the number of started but not stopped activities, and getAppContext and the
 * foreground checks read both. Connectivity and screen broadcasts drive the socket and an event
 * bus. A local broadcast carrying a key_value_map stores an admin message and restarts the main
 * screen.
 */
package com.valsato.pk;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.valsato.pk.common.utils.SwitchThread;
import com.valsato.pk.communication.sockets.SocketEventHandler;
import com.valsato.pk.communication.sockets.SocketManager;
import com.valsato.pk.constants.AppConstants;
import com.valsato.pk.dal.utils.ApiCallNetworkListener;
import com.valsato.pk.dal.utils.AppContextHolder;
import com.valsato.pk.di.CommonPrefs;
import com.valsato.pk.models.data.NotificationData;
import com.valsato.pk.models.request.OrderItems;
import com.valsato.pk.room.AppDatabase;
import com.valsato.pk.room.TripCacheRepository;
import com.valsato.pk.screens.helpers.BaseActivityIntentFilter;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.utils.AnalyticsHelper;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.FileUtil;
import com.valsato.pk.utils.LocaleHelper;
import com.valsato.pk.utils.NotificationDataMapper;
import com.github.anrwatchdog.ANRError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zendesk.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.HiltAndroidApp;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import zendesk.core.Zendesk;
import zendesk.support.Support;

@HiltAndroidApp
public class PassengerApp extends BaseHiltApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Set by whichever of attachBaseContext or onCreate runs first, and kept afterwards by the
     * null checks; getInstance returns null before that.
     */
    private static PassengerApp instance;
    /**
     * Assigned by initLogger on the IO coroutine, so it stays null until that work has run.
     */
    public static com.elvishew.xlog.printer.Printer fileLogPrinter;
    private static String attributionInfo = "";
    private static int attributionCount = 0;
    private static String loggingTag;
    /**
     * One list shared by every caller of getOrderItems; onSessionChanged clears it in place.
     */
    private final ArrayList<OrderItems> items = new ArrayList<>();
    private Activity currentActivity;
    /**
     * Started minus stopped activities; zero means no activity is started and the app counts as in
     * the background.
     */
    private int activeActivityCount;
    /**
     * Filled by BaseHiltApplication.inject during super.onCreate, before onCreate hands it to
     * TripCacheRepository.
     */
    @javax.inject.Inject
    public AppDatabase database;
    @javax.inject.Inject
    @CommonPrefs
    public SharedPreferences sharedPreferences;

    static PassengerApp getInstanceInternal() {
        return instance;
    }

    public static PassengerApp getInstance() {
        return instance;
    }

    /**
     * Returns the application context when no activity is held. currentActivity is set back to
     * null when that activity is destroyed; otherwise the last started activity is returned.
     */
    public static Context getAppContext() {
        // getInstance must already be set; before attachBaseContext it is null and this line
        // throws NullPointerException.
        if (getInstance().getCurrentActivity() == null) {
            return getInstance().getApplicationContext();
        }
        return getInstance().getCurrentActivity();
    }

    public static String getLoggingTag() {
        return loggingTag;
    }

    private void initOptional() {
        initZendesk();
    }

    private static void reportAnr(ANRError e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function to SwitchThread.launch; the logger is
     * set up before the receiver is registered.
     */
    private Unit registerConnectivityReceiver() {
        initLogger();
        // From API 33 the flag form is used; RECEIVER_NOT_EXPORTED keeps broadcasts from other
        // apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(connectivityReceiver, BaseActivityIntentFilter.getInstance(), RECEIVER_NOT_EXPORTED);
        } else
            registerReceiver(connectivityReceiver, BaseActivityIntentFilter.getInstance());
        return Unit.INSTANCE;
    }

    private static void logAttribution(Map<String, Object> conversionData) {
        // Only the first call appends, since attributionCount is 1 afterwards. A missing key is
        // concatenated as the text null, for example Media Source: null, and a null map throws
        // NullPointerException.
        if (attributionCount == 0) {
            String afStatus = "Install Type: " + conversionData.get("af_status") + "\n";
            String mediaSource = "Media Source: " + conversionData.get("media_source") + "\n";
            String instalTime = "Install Time(GMT): " + conversionData.get("install_time") + "\n";
            String clickTime = "Click Time(GMT): " + conversionData.get("click_time") + "\n";
            String firstLaunch = "Is First Launch: " + conversionData.get("is_first_launch") + "\n";
            attributionInfo += afStatus + mediaSource + instalTime + clickTime + firstLaunch;
            attributionCount++;
        }
    }

    public static void setLoggingTag(String telloTripHistoryTag) {
        PassengerApp.loggingTag = telloTripHistoryTag;
    }

    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // equalsIgnoreCase returns false for a null action, so an intent without an action
            // matches no branch. Connectivity changes are reposted on the default EventBus as the
            // action string itself.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(intent.getAction())) {
                org.greenrobot.eventbus.EventBus.getDefault().post(ConnectivityManager.CONNECTIVITY_ACTION);
            } else if (Intent.ACTION_SCREEN_OFF.equalsIgnoreCase(intent.getAction())) {
                SocketManager.getInstance().disconnect();
            } else if (Intent.ACTION_SCREEN_ON.equalsIgnoreCase(intent.getAction())) {
                // Removes the auth listener only when internet is available, the user is logged in
                // and the socket is not connected.
                if (ValsatoUtils.isInternetAvailable(getAppContext(), false) && PreferenceStore.isLoggedIn() && !SocketManager.getInstance().isConnected()) {
                    SocketEventHandler.getInstance().removeAuthListener();
                }
            }
        }
    };
    private final BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                NotificationData data = new NotificationData();
                data.setTelloTalk(true);
                if (intent != null && intent.getExtras() != null) {
                    Bundle extras = intent.getExtras();
                    // Acts only when extras have key_value_map and no message key; any other
                    // intent leaves the stored admin message unchanged.
                    if (!extras.containsKey("message") && extras.containsKey("key_value_map")) {
                        // A value that is not a HashMap throws ClassCastException, which the catch
                        // below turns into clearing the admin message.
                        HashMap<String, String> keyValue = (HashMap<String, String>) extras.get("key_value_map");
                        NotificationDataMapper.applyNotificationExtras(keyValue, data);
                        PreferenceStore.setAdminMessage(data);
                        ScreenNavigator.getInstance().restartMain(getInstanceInternal());
                    }
                }
            } catch (Exception e) {
                PreferenceStore.setAdminMessage(null);
            }
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        // The saved-language wrapper is applied before super, so the base context carries that
        // language; MultiDex.install then runs on the attached context.
        super.attachBaseContext(LocaleHelper.wrapWithSavedLanguage(base));
        MultiDex.install(this);
        if (instance == null) {
            instance = this;
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public ArrayList<OrderItems> getOrderItems() {
        return items;
    }

    /** Called on login and logout: the order items of the previous session are dropped. */
    public void onSessionChanged() {
        items.clear();
    }

    public int getActivityCount() {
        return activeActivityCount;
    }

    public boolean isInBackground() {
        return getInstance().getActivityCount() == 0;
    }

    public boolean isInForeground() {
        return getInstance().getActivityCount() != 0;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // currentActivity is cleared only on destroy, not on stop, so it can point at an activity
        // that is stopped but still alive.
        currentActivity = activity;
        activeActivityCount++;
        ValsatoUtils.logMessage("TotalActivites", "" + activeActivityCount);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Example: A starts (1), B starts (2), A stops (1); the app counts as foreground until B
        // also stops.
        activeActivityCount--;
        ValsatoUtils.logMessage("TotalActivites", "" + activeActivityCount);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the destroyed activity is the one held, so destroying an older
        // activity keeps the newer reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.wrapWithSelectedLanguage(this);
    }

    @Override
    public void onCreate() {
        // Must stay first, because it triggers injection and database and sharedPreferences are
        // read a few steps below.
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
        initOptional();
        TripCacheRepository.getInstance().setDatabase(database);
        PreferenceStore.setPreferences(sharedPreferences);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ApiCallNetworkListener.INSTANCE.registerCallback(this);
        }
        AnalyticsHelper.enableLog();
        AppContextHolder.Companion.setContext(this);
        // Empty public hook, called after the context holder is set and before Facebook
        // initialization.
        onAppReady();
        new FacebookInitialization(this).initialize();
        registerActivityLifecycleCallbacks(this);
        // Runs asynchronously on the IO dispatcher, so the logger and connectivity receiver may
        // not be ready when onCreate returns.
        new SwitchThread().launch(Dispatchers.getIO(), this::registerConnectivityReceiver);
        try {
            // Registers for the custom-event-name local broadcast; a failure is printed and
            // startup continues.
            LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver, new IntentFilter("custom-event-name"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocaleHelper.wrapWithSelectedLanguage(this);
    }

    public void onAppReady() {

    }

    private void initLogger() {
        final com.elvishew.xlog.LogConfiguration config = new com.elvishew.xlog.LogConfiguration.Builder()
                        .logLevel(Integer.MAX_VALUE)
                        .tag(getString(R.string.global_tag))
                        .build();

        final com.elvishew.xlog.printer.AndroidPrinter androidPrinter = new com.elvishew.xlog.printer.AndroidPrinter();
        File logDir = FileUtil.getLogsDirectory(this);
        // Files are named by date and backed up once one grows past 1024 × 1024 = 1,048,576 bytes,
        // with lines in the classic flattener format.
        final com.elvishew.xlog.printer.file.FilePrinter filePrinter = new com.elvishew.xlog.printer.file.FilePrinter.Builder(logDir.getPath()).fileNameGenerator(new com.elvishew.xlog.printer.file.naming.DateFileNameGenerator()).backupStrategy(new com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy(1024L * 1024)).flattener(new com.elvishew.xlog.flattener.ClassicFlattener()).build();
        com.elvishew.xlog.XLog.init(config, androidPrinter, filePrinter);
        fileLogPrinter = filePrinter;
    }

    private void initZendesk() {
        // Enable Zendesk SDK logging
        Logger.setLoggable(true);
        Zendesk zendesk = Zendesk.INSTANCE;
        // Zendesk is initialized with the configured URL, app id and client id before Support,
        // which takes that instance.
        zendesk.init(this,
                AppConstants.ZendeskConfig.ZENDESK_URL,
                AppConstants.ZendeskConfig.ZENDESK_APP_ID,
                AppConstants.ZendeskConfig.ZENDESK_CLIENT_ID);
        Support.INSTANCE.init(zendesk);
    }
}

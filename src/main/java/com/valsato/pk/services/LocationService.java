/*
 * Runs a foreground service that tracks location until the LocationTracker invokes its callback or
 * two minutes pass. onCreate posts the ongoing notification. Each onStartCommand reposts it only
 * if it is missing, replaces any running tracker with a new one and arms a stop timer. Both the
 * tracker callback and the timer end in stopLocationTracking, which stops the tracker, removes the
 * notification on API 26 and up, and calls stopSelf. Bound clients reach the instance through
 * LocationBinder.
 */
package com.valsato.pk.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valsato.pk.R;
import com.valsato.pk.screens.activities.SplashActivity;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.LocationTracker;
import com.valsato.pk.utils.NotificationHelper;

import java.util.Timer;
import java.util.TimerTask;

public class LocationService extends Service {

    public static final String FETCHING_LOCATION_TEXT = "Fetching Location";
    public static final int FOREGROUND_NOTIFICATION_ID = 878;

    private final String TAG = "LocationService";
    private LocationTracker locationHelper;
    private Context appContext;
    /**
     * 2 * 60 * 1000 = 120,000 ms between a start and its scheduled stop.
     */
    private final long timeoutMillis = 2 * 60 * 1000L; // 2 Minutes
    /**
     * java.util.Timer runs its tasks on one background thread, not the main thread; onDestroy
     * cancels it.
     */
    private Timer timer = new Timer();
    private final IBinder binder = new LocationBinder();

    public LocationService() {

    }

    /**
     * Null until the first onStartCommand, and replaced by a new tracker on every later one.
     */
    public LocationTracker getLocationHelper() {
        return locationHelper;
    }

    public class LocationBinder extends Binder {
        /**
         * Returns the service itself, so a client in the same process can call its methods
         * directly after binding.
         */
        public LocationService getService() {
            return LocationService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate Called");
        showForegroundNotification();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.e(TAG, "onStartCommand Called");
        startLocationTracking();
        // If the process is killed, the system does not recreate the service until it is started
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling drops any auto-stop tasks still pending, so none of them runs after
        // destruction.
        if (timer != null) {
            timer.cancel();
        }
        if (locationHelper != null) {
            locationHelper.stop();
        }
    }

    private Notification buildForegroundNotification() {
        Intent notificationIntent = new Intent(this, SplashActivity.class);
        // Immutable, so whoever fires the PendingIntent cannot change its Intent.
        int flags = PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        this,
                        0,
                        notificationIntent,
                        flags
                );

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, ValsatoUtils.createChannel(this, "valsato_u_channel_id_for_loc", "Valsato Location"));

        // The user cannot swipe away an ongoing notification.
        return notificationBuilder
                .setContentTitle("Valsato")
                .setContentText(FETCHING_LOCATION_TEXT)
                .setSmallIcon(R.drawable.customer_notification_icon)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(FETCHING_LOCATION_TEXT)).build();
    }

    private void startLocationTracking() {
        appContext = getApplicationContext();

        if (!hasForegroundNotification()) {
            ValsatoUtils.logMessage(TAG, "onStartCommand (!hasForeGroundNotification)");
            showForegroundNotification();
        } else {
            ValsatoUtils.logMessage(TAG, "onStartCommand (hasForeGroundNotification)");
        }

        // Stops the previous tracker first, so only one tracker runs at a time.
        if (locationHelper != null) {
            locationHelper.stop();
        }
        locationHelper = new LocationTracker(this, this::stopLocationTracking);
        locationHelper.start();
        // Each start adds another task to the same Timer without cancelling earlier ones. For
        // example, starts at 0 s and 90 s schedule stops at 120 s and 210 s, and the first of
        // these ends the service.
        scheduleAutoStop();
    }

    private void stopLocationTracking() {
        if (locationHelper != null) {
            locationHelper.stop();
        }
        stopForegroundNotification();
        stopSelf();
        ValsatoUtils.logMessage(TAG, "onStopLocationService()");
    }

    private void showForegroundNotification() {
        NotificationHelper.INSTANCE.startForegroundSafely(this, buildForegroundNotification());
    }

    private boolean hasForegroundNotification() {
        boolean found = false;
        // getActiveNotifications is only called on API 26 and up; the fallback below means
        // onStartCommand never reposts the notification on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notifManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notifManager != null) {
                StatusBarNotification[] notifications = notifManager.getActiveNotifications();
                for (android.service.notification.StatusBarNotification notif : notifications) {
                    // Matches by id only, against FOREGROUND_NOTIFICATION_ID (878).
                    if (notif.getId() == FOREGROUND_NOTIFICATION_ID) {
                        found = true;
                        break;
                    }
                }
            }
        } else {
            // Treated as present below API 26
            found = true;
        }
        return found;
    }

    private void scheduleAutoStop() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopLocationTracking();
            }
        }, timeoutMillis);
    }


    private void stopForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing true also removes the notification; below API 26 this method does nothing.
            stopForeground(true);
        }
    }
}

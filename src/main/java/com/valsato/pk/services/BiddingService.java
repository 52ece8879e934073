package com.valsato.pk.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.valsato.pk.utils.NotificationHelper;

/**
 * Foreground service that keeps the bidding (tip) offers of one waiting trip running while the
 * customer waits for a partner. ScreenNavigator binds it, starts it in the foreground and unbinds;
 * the work itself is done by BiddingManager, the same class ForegroundServiceWorker runs.
 */
public class BiddingService extends Service {

    private final IBinder binder = new BiddingBinder();
    private BiddingManager biddingManager;

    public class BiddingBinder extends Binder {
        public BiddingService getService() {
            return BiddingService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String tripId = intent != null ? intent.getStringExtra("tripId") : null;
        int serviceCode = intent != null ? intent.getIntExtra("SERVICE_CODE", 0) : 0;
        // A start by startForegroundService must reach startForeground in time, also when the
        // caller's bind failed and it started the service directly.
        NotificationHelper.INSTANCE.startForegroundSafely(this,
                NotificationHelper.INSTANCE.createWaitingNotification(this, tripId != null ? tripId : ""));
        // One manager per service life: a repeated start for the running trip keeps its timer.
        if (biddingManager == null && tripId != null) {
            biddingManager = new BiddingManager(this, tripId, serviceCode);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (biddingManager != null) {
            biddingManager.stop();
        }
        biddingManager = null;
        stopForeground(true);
        super.onDestroy();
    }
}

/*
 * Handles Huawei push token refreshes and incoming messages. A new token is stored in
 * PreferenceStore; when ValsatoUtils.refreshPushToken returns true,
 * UserRepository.updateAppVersion is also called with the label "huawei". Each message's data map
 * goes to a new PushNotificationHandler, but only while a user is logged in.
 */
package com.valsato.pk.services;

import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.utils.ValsatoUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/**
 * A service class for handling push notifications from the Huawei push service.
 */
public class PushMessagingService extends HmsMessageService {
    private final String TAG = "HMS Msg";

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        ValsatoUtils.logMessage(TAG, "REFRESHED TOKEN GENERATED : " + refreshedToken);
        registerPushToken(refreshedToken);
    }

    private void registerPushToken(String token) {
        PreferenceStore.setGcmId(token);
        if (ValsatoUtils.refreshPushToken(this)) {
            new UserRepository().updateAppVersion(new NoOpApiCallback(), "huawei");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        ValsatoUtils.logMessage(TAG, "" + remoteMessage.getDataOfMap());
        // Messages received while no user is logged in are logged above and otherwise dropped.
        if (!PreferenceStore.isLoggedIn()) return;

        new PushNotificationHandler(this).handlePushNotification(remoteMessage.getDataOfMap());
    }
}

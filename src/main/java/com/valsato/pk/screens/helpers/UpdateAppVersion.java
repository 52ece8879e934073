/*
 * Broadcast receiver that, after the app package is replaced, starts the audio file download
 * through UserRepository. This happens only when the talos URL is usable, a user is logged in, and
 * the stored app version differs from the running one.
 */
package com.valsato.pk.screens.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.URLUtil;

import com.valsato.pk.constants.ApiEndpoints;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.utils.ValsatoUtils;

public class UpdateAppVersion extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The replaced-package action name is logged for every broadcast, whichever action
        // actually arrived.
        ValsatoUtils.logMessage(this.getClass().getName(), Intent.ACTION_MY_PACKAGE_REPLACED);
        String talosUrl = ApiEndpoints.talosUrl;
        // URLUtil.isNetworkUrl accepts only http and https URLs.
        if (talosUrl == null || !URLUtil.isNetworkUrl(talosUrl)) {
            return;
        }
        if (Intent.ACTION_MY_PACKAGE_REPLACED.equalsIgnoreCase(intent.getAction())
                && PreferenceStore.isLoggedIn()
                && !ValsatoUtils.getVersionName().equalsIgnoreCase(PreferenceStore.getUser().getAppVersion())) {
            new UserRepository().downloadAudioFile();
        }
    }
}

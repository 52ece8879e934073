/*
 * Looks up the Google advertising id on a background thread and stores it in PreferenceStore on
 * the main thread. doInBackground retries the lookup through fetchAdvertisingId and hands the
 * result to onPostExecute, which saves only non-blank ids.
 */
package com.valsato.pk.screens.helpers;

import android.os.AsyncTask;

import androidx.annotation.Nullable;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.utils.ValsatoUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

import org.apache.commons.lang.StringUtils;

public class AdvertisingIdTask extends AsyncTask<Void, Void, String> {

    @Override
    protected String doInBackground(Void... params) {
        String googleAdId = "";
        int errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(PassengerApp.getAppContext());
        // 0 is ConnectionResult.SUCCESS; when Play Services is unavailable no lookup is tried and
        // the empty string is returned.
        if (errorCode == 0) {
            // Up to five attempts, stopping at the first id StringUtils.isNotBlank accepts.
            for (int i = 0; i < 5; i++) {
                googleAdId = fetchAdvertisingId();
                if (StringUtils.isNotBlank(googleAdId)) {
                    break;
                }
            }
        }
        // Concatenating with an empty string makes a null id log as the text null.
        ValsatoUtils.logMessage("OneSignal AdvertisingIdTask doInBackground", "" + googleAdId);
        return googleAdId;
    }

    /**
     * Gives an empty string when getAdvertisingIdInfo throws or returns null, and null when getId
     * throws; exceptions are printed and not rethrown.
     */
    @Nullable
    private String fetchAdvertisingId() {
        AdvertisingIdClient.Info advertisingIdInfo = null;
        try {
            advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(PassengerApp.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String googleAdId = null;
        try {
            googleAdId = advertisingIdInfo != null ? advertisingIdInfo.getId() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return googleAdId;
    }

    @Override
    protected void onPostExecute(String googleAdId) {
        ValsatoUtils.logMessage("OneSignal AdvertisingIdTask onPostExecute", "" + googleAdId);
        // Nothing is stored unless StringUtils.isNotBlank accepts the id, and the first-launch flag is cleared
        // only after an id has been saved.
        if (StringUtils.isNotBlank(googleAdId)) {
            PreferenceStore.setGoogleAdId(googleAdId);
            // On a later run with the first-launch flag already cleared, the id is still saved but
            // not logged again.
            if (PreferenceStore.isAppOpenFirstTime()) {
                PreferenceStore.setAppOpenedBefore();
                ValsatoUtils.logMessage("OneSignalExternalIDOnFirstLaunch", PreferenceStore.getGoogleAdId());
            }
        }
    }
}

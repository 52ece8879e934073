package com.valsato.pk.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.EventTracker;

import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.utils.ValsatoUtils;

import org.apache.commons.lang.StringUtils;

public class ManyInstallTrackersReceiver extends BroadcastReceiver {
    private static final String REFERRER_EXTRA = "referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        ValsatoUtils.logMessage("Install Referrer", "onReceive");
        // A null intent or a referrer rejected by StringUtils.isNotBlank is stored as "No Referrer Found". Only
        // accepted referrers are logged and sent to EventTracker.
        if (intent == null || !StringUtils.isNotBlank(intent.getStringExtra(REFERRER_EXTRA))) {
            PreferenceStore.setInstallReferrer("No Referrer Found");
        } else {
            PreferenceStore.setInstallReferrer(intent.getStringExtra(REFERRER_EXTRA));
            ValsatoUtils.logMessage("Install Referrer", intent.getStringExtra(REFERRER_EXTRA));
            EventTracker.logCampaignReferrer(context, intent.getStringExtra(REFERRER_EXTRA));
        }
    }
}

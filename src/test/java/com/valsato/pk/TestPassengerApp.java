package com.valsato.pk;

import android.preference.PreferenceManager;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.evvotro.tellotalksdk.managers.TelloApiClient;
import com.squareup.picasso.PicassoProvider;
import com.valsato.pk.dal.datasource.remote.CommonServicesClient;
import com.valsato.pk.dal.datasource.remote.IPlacesRestClient;

import stubs.backend.BackendServer;

/**
 * Robolectric runs this in place of PassengerApp (its "Test" prefix): the app itself, started the same way, with its
 * backend settings pointed at the backend stand-in on this machine before the app's own onCreate runs.
 */
public class TestPassengerApp extends PassengerApp {
    public static BackendServer backend;

    @Override
    public void onCreate() {
        if (backend == null) backend = BackendServer.start(0);
        CommonServicesClient.holder.setBaseUrl(backend.baseUrl());
        IPlacesRestClient.holder.setBaseUrl(backend.baseUrl());
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("TALOS_URL", backend.baseUrl()).commit();
        // On a device the manifest's startup provider (InitializationProvider) does this before onCreate; Robolectric
        // starts no provider.
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, new Configuration.Builder().build());
        // Picasso.get() takes its context from the manifest's PicassoProvider, which a device creates before onCreate.
        new PicassoProvider().attachInfo(this, null);
        // The chat SDK's project settings (AwsConfig reads them from the machine), as a device build carries them.
        System.setProperty("tellotalk.accessKey", "local");
        System.setProperty("tellotalk.projectToken", "local");
        super.onCreate();
        // The chat SDK's server address, its "base_url" setting: the stand-in serves it under chatsdk/.
        com.evvotro.tellotalksdk.entities.repository.PreferenceManager.getInstance().putString(TelloApiClient.BASE_URL_KEY, backend.baseUrl() + "chatsdk/");
    }
}

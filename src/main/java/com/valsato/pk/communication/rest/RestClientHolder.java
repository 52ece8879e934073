package com.valsato.pk.communication.rest;

import com.valsato.pk.constants.ApiEndpoints;
import com.valsato.pk.dal.datasource.remote.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A singleton class to provide the instance of {@link IRestClient}
 */
public class RestClientHolder {

    /**
     * The static reference of {@link IRestClient}
     */
    private static IRestClient restClient;

    /**
     * private constructor to not to allow other to initialize the class instance {@link RestClientHolder}
     */
    private RestClientHolder() {
    }

    /**
     * Get the reference of {@link IRestClient}, creating it lazily on first use
     *
     * @return {@link IRestClient} a reference
     */
    public static IRestClient getRestClient() {
        // Built once, on the first call. The base URL is read from ApiEndpoints.talosUrl at that
        // moment, so later changes to talosUrl do not reach a client that already exists.
        if (restClient == null) {
            final Retrofit retrofit =
                new Retrofit.Builder().baseUrl(ApiEndpoints.talosUrl).
                    client(HttpClientHolder.INSTANCE.getClient()).
                    addConverterFactory(GsonConverterFactory.create()).build();

            // Retrofit builds the implementation of IRestClient from its interface declarations.
            // The same object is returned on every later call.
            restClient = retrofit.create(IRestClient.class);
        }
        return restClient;
    }
}

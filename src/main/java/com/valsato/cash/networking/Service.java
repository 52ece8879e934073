/*
 * Retrofit API that sends a HEAD request to a caller-supplied full URL, fetching only response
 * headers.
 */
package com.valsato.cash.networking;

import retrofit2.Call;
import retrofit2.http.HEAD;
import retrofit2.http.Url;

import androidx.annotation.Nullable;

public interface Service {
    @HEAD
    @Nullable
    Call<Void> getDownloadHeaders(@Url @Nullable String url);
}

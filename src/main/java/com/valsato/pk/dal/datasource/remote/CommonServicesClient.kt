/*
 * Declares the Retrofit call for the common services list and builds one shared implementation in
 * ClientHolder. The holder picks the base URL, sets up an OkHttp client with 15-second timeouts,
 * retries, no cache and two interceptors, and creates the Retrofit client the first time client is
 * read.
 */
package com.valsato.pk.dal.datasource.remote

import com.valsato.pk.dal.dataclass.response.CommonServicesResponse
import com.valsato.pk.dal.utils.AppContextHolder
import com.valsato.pk.dal.utils.AppHeadersInterceptor
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.dal.utils.configure
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface CommonServicesClient {

    companion object {
        @JvmField
        val holder = ClientHolder
    }

    @GET("api/v1/common/services")
    fun getCommonServices(): Call<CommonServicesResponse>

    object ClientHolder {
        // Evaluated once when ClientHolder initializes; null when no app context is held.
        private val localBaseUrl = AppContextHolder.getContext()?.let { ServiceLocator.getInstance(it).findString("BASE_URL_LOCAL", null) }

        // The locally stored base URL is only used for the "local" build type
        var baseUrl = if ("production".equals("local", ignoreCase = true) && localBaseUrl != null)
            localBaseUrl else "https://services.example"

        private val loggingInterceptor =
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }

        private val okHttpClient =
            OkHttpClient.Builder().configure()
                .followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
                .cache(null)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .apply {
                    // Application interceptors run in the order they are added, so logging sees
                    // each request before AppHeadersInterceptor handles it.
                    interceptors().add(loggingInterceptor)
                    interceptors().add(AppHeadersInterceptor())
                }
                .build()

        // lazy is synchronized by default, so concurrent first reads build a single client, which
        // keeps the baseUrl seen at that moment; later changes to baseUrl are ignored.
        private val lazyClient = lazy { provideClient() }
        val client: CommonServicesClient
            get() = lazyClient.value

        private fun provideClient(): CommonServicesClient {
            return buildClient()
        }

        private fun buildClient(): CommonServicesClient {
            val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(CommonServicesClient::class.java)
        }
    }
}

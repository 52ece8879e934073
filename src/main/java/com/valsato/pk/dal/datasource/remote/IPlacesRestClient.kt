/*
 * Declares a Retrofit directions call and builds one shared implementation in PlacesClientHolder
 * on the first read of client. It runs over an OkHttp client with 15-second timeouts and a logging
 * interceptor set to record nothing.
 */
package com.valsato.pk.dal.datasource.remote

import com.valsato.pk.dal.dataclass.response.DirectionApiResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface IPlacesRestClient {
    companion object {
        @JvmField
        val holder = PlacesClientHolder
    }
    @GET("maps/api/directions/json")
    fun getSmartRoute(@Query("origin") pickup: String, @Query("destination") destination: String, @Query("key") googleKey: String): Call<DirectionApiResponse>

    object PlacesClientHolder {
        // The Directions host, a setting; read once, when the client is first built.
        var baseUrl = ""

        private val loggingInterceptor =
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }

        // Unlike the common services client, no AppHeadersInterceptor is added here.
        private val okHttpClient =
            OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .apply { interceptors().add(loggingInterceptor) }
                .build()

        // If buildClient throws, for example because baseUrl is not a valid URL ending in a slash,
        // lazy stores nothing and the next read of client tries again.
        private val lazyClient = lazy { provideClient() }
        val client: IPlacesRestClient
            get() = lazyClient.value

        private fun provideClient(): IPlacesRestClient {
            return buildClient()
        }

        private fun buildClient(): IPlacesRestClient {
            val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(IPlacesRestClient::class.java)
        }
    }
}

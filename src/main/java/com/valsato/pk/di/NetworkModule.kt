/*
 * Builds the app's single OkHttpClient and Retrofit and creates the IRestClient API from them.
 * Hilt chains the providers: the client feeds provideRetrofit, and that Retrofit feeds
 * provideRestClient. Network interceptors sit after OkHttp's own retry, redirect and gzip
 * handling, which is why readBodyString undoes gzip by hand.
 */
package com.valsato.pk.di

import com.valsato.pk.communication.rest.IRestClient
import com.valsato.pk.communication.rest.RxErrorCallAdapterFactory
import com.valsato.pk.constants.ApiEndpoints
import com.valsato.pk.dal.utils.AppHeadersInterceptor
import com.valsato.pk.dal.utils.ClientBuilderConfigurer
import com.valsato.pk.dal.utils.interceptors.DelayInterceptor
import com.valsato.pk.dal.utils.interceptors.ErrorLoggingInterceptor
import com.valsato.pk.dal.utils.interceptors.RetryOn408Interceptor
import com.valsato.pk.dal.utils.interceptors.UnauthorizedResponseInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        val builder = ClientBuilderConfigurer.configure(OkHttpClient.Builder())

        builder.followRedirects(true)
        builder.followSslRedirects(true)
        builder.retryOnConnectionFailure(true)
        builder.cache(null)
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)
        // Application interceptors run in the order they are added. RetryOn408Interceptor comes
        // last, so its repeated proceed calls skip DelayInterceptor and AppHeadersInterceptor and
        // reuse the request they already shaped.
        builder.addInterceptor(DelayInterceptor())
        builder.addInterceptor(AppHeadersInterceptor())
        // Network interceptors run once per network attempt, so each redirect hop and each 408
        // retry passes through them again.
        builder.addNetworkInterceptor(ErrorLoggingInterceptor())
        builder.addNetworkInterceptor(UnauthorizedResponseInterceptor())
        builder.addInterceptor(RetryOn408Interceptor())

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRestClient(retrofit: Retrofit): IRestClient {
        return retrofit.create(IRestClient::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ApiEndpoints.talosUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxErrorCallAdapterFactory.createDefault())
            .build()
    }
}

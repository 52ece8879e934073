package com.valsato.pk.dal.utils

import com.valsato.pk.dal.datasource.remote.HttpClientHolder
import okhttp3.OkHttpClient

/**
 * Settings every OkHttp client of the app starts from: host names resolve to IPv4 addresses only
 * (HttpClientHolder.dns). Callers add their own timeouts and interceptors afterwards.
 */
object ClientBuilderConfigurer {
    @JvmStatic
    fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.dns(HttpClientHolder.dns)
}

fun OkHttpClient.Builder.configure(): OkHttpClient.Builder = ClientBuilderConfigurer.configure(this)

/*
 * Builds one shared OkHttpClient on first access of client and keeps it for the process, and also
 * offers a resolver that keeps only IPv4 addresses. The client starts from the builder returned by
 * ClientBuilderConfigurer, then sets redirects, retries, cache and timeouts and adds application
 * and network interceptors.
 */
package com.valsato.pk.dal.datasource.remote

import com.valsato.pk.dal.utils.AppHeadersInterceptor
import com.valsato.pk.dal.utils.ClientBuilderConfigurer
import com.valsato.pk.dal.utils.interceptors.ErrorLoggingInterceptor
import com.valsato.pk.dal.utils.interceptors.RetryOn408Interceptor
import com.valsato.pk.dal.utils.interceptors.UnauthorizedResponseInterceptor
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Singleton that holds the shared [OkHttpClient] and a custom IPv4-only DNS resolver.
 */
object HttpClientHolder {

    /**
     * A [Dns] implementation that resolves through the system DNS and returns only IPv4 addresses.
     */
    val dns: Dns = object : Dns {
        @Throws(UnknownHostException::class)
        override fun lookup(hostname: String): List<InetAddress> {
            val addresses = Dns.SYSTEM.lookup(hostname)

            // A host that resolves only to IPv6 addresses yields an empty list.
            return addresses.filterIsInstance<Inet4Address>()
        }
    }

    /**
     * SYNCHRONIZED lazy means concurrent first accesses still build the client only once.
     */
    val client: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { buildClient() }

    private fun buildClient(): OkHttpClient {

        val builder = ClientBuilderConfigurer.configure(OkHttpClient.Builder())

        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // Level NONE keeps the logging interceptor in the chain but makes it log nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
        builder.followRedirects(true)
        builder.followSslRedirects(true)
        builder.retryOnConnectionFailure(true)
        // No HTTP response cache.
        builder.cache(null)
        // Each 15-second limit applies separately to connecting, reading and writing.
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(15L, TimeUnit.SECONDS)
        builder.writeTimeout(15L, TimeUnit.SECONDS)
        // Application interceptors run in the order added, and addInterceptor appends to this same
        // list: logging, app headers, then the 408 retry. The two network interceptors run after
        // them on each network request.
        builder.interceptors().add(loggingInterceptor)
        builder.interceptors().add(AppHeadersInterceptor())
        builder.addNetworkInterceptor(ErrorLoggingInterceptor())
        builder.addNetworkInterceptor(UnauthorizedResponseInterceptor())
        builder.addInterceptor(RetryOn408Interceptor())
        return builder.build()
    }
}

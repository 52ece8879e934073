/*
 * Watches networks that have internet over Wi-Fi or cellular and records the current link speed
 * and transport type. registerCallback attaches one shared ConnectivityManager callback, which
 * updates these fields and then forwards events to the subclass's abstract hooks. The callback
 * keeps the last network it saw, so subclasses only hear of availability after a first network has
 * been seen. Capability changes write their speed and type into ApiCallNetworkListener instead of
 * this monitor.
 */
package com.valsato.pk.dal.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import com.valsato.pk.dal.dataclass.request.ErrorLoggingRequest

abstract class NetworkMonitor(
    internetSpeed: ErrorLoggingRequest.InternetSpeed? = null,
    networkType: String? = null,
    connectivityManager: ConnectivityManager? = null
) {


    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        // Last network seen by any callback event; null until the first event arrives.
        var lastNetwork: Network? = null

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Speed and type are refreshed only when the connectivity manager is set and the
            // network reports internet capability; otherwise the previous values stay.
            this@NetworkMonitor.connectivityManager?.getNetworkCapabilities(network)?.run {
                if (hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    val downSpeedKbps = linkDownstreamBandwidthKbps
                    val upSpeedKbps = linkUpstreamBandwidthKbps
                    this@NetworkMonitor.internetSpeed = ErrorLoggingRequest.InternetSpeed(upSpeedKbps, downSpeedKbps)
                    this@NetworkMonitor.networkType = when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> wifiType()
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> mobileType()
                        else -> "OTHER"
                    }
                }
            }
            // The first onAvailable after creation only records the network; subclasses are
            // notified from the next call on.
            if (lastNetwork != null) {
                onNetworkAvailable(network)
            }
            lastNetwork = network
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            // Mirrors the latest speed and transport into the shared listener
            ApiCallNetworkListener.apply {
                this.internetSpeed = ErrorLoggingRequest.InternetSpeed(
                    networkCapabilities.linkUpstreamBandwidthKbps,
                    networkCapabilities.linkDownstreamBandwidthKbps
                )
                // Wi-Fi wins when both transports are present because it is checked first; any
                // other transport is labelled OTHER.
                this.networkType = when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> this@NetworkMonitor.wifiType()
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> this@NetworkMonitor.mobileType()
                    else -> "OTHER"
                }
            }
            super.onCapabilitiesChanged(network, networkCapabilities)
            this.lastNetwork = network
            onNetworkCapabilitiesChanged(network, networkCapabilities)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // The lost network is still stored, so a later onAvailable reaches onNetworkAvailable
            // as a reconnection.
            this.lastNetwork = network
            onNetworkLost(network)
        }
    }
    var internetSpeed: ErrorLoggingRequest.InternetSpeed? = internetSpeed
    var networkType: String? = networkType
    var connectivityManager: ConnectivityManager? = connectivityManager

    private fun mobileType(): String = "MOBILE"

    private fun wifiType(): String = "WIFI"

    @RequiresApi(Build.VERSION_CODES.M)
    fun registerCallback(context: Context) {
        try {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            connectivityManager =
                context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            // Removing the callback first stops repeated calls from registering the same callback
            // twice, which ConnectivityManager rejects.
            unregisterCallback(context)
            connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
        } catch (e: Throwable) {
            // Registration failures are ignored
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun unregisterCallback(context: Context) {
        try {
            connectivityManager =
                context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            // Unregistering a callback that was never registered throws; that exception is caught
            // and only printed.
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    abstract fun onNetworkAvailable(network: Network)
    abstract fun onNetworkLost(network: Network)
    abstract fun onNetworkCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities)
}

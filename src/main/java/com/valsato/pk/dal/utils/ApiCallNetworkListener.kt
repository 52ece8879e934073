/*
 * Keeps a connection state that observers can collect, and for each tracked API path a history of
 * link bandwidth and network type readings. startTracking seeds the lists for a path with the
 * current values, and each capabilities change appends a new reading to every tracked path.
 * stopTracking drops both lists, and readers fetch them by the same path string.
 */
package com.valsato.pk.dal.utils

import android.net.Network
import android.net.NetworkCapabilities
import com.valsato.pk.dal.dataclass.request.ErrorLoggingRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object ApiCallNetworkListener : NetworkMonitor() {

    // Map<ApiUrl, List<InternetSpeedSnapshots>>
    private val internetSpeeds = ConcurrentHashMap<String, MutableList<ErrorLoggingRequest.InternetSpeed>>()
    // Map<ApiUrl, List<ConnectionTYpe>
    private val connectionTypes = ConcurrentHashMap<String, MutableList<String>>()

    private val _connectionState = MutableStateFlow<ConnectionState?>(null)
    val connectionState: StateFlow<ConnectionState?> = _connectionState.asStateFlow()

    override fun onNetworkAvailable(network: Network) {}
    override fun onNetworkLost(network: Network) {}

    override fun onNetworkCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // A network counts as connected only when it reports the internet capability, and the flow
        // is written only when the state actually changes.
        val currentState = if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) ConnectionState.CONNECTED else ConnectionState.DISCONNTED
        if (currentState != _connectionState.value) _connectionState.value = currentState

        // Bandwidth figures are in Kbps as the platform reports them, and a path stopped meanwhile
        // is skipped by the null-safe add.
        internetSpeeds.keys.forEach { apiUrl ->
            internetSpeeds[apiUrl]?.add(
                ErrorLoggingRequest.InternetSpeed(
                    downloadSpeed = networkCapabilities.linkDownstreamBandwidthKbps,
                    uploadSpeed = networkCapabilities.linkUpstreamBandwidthKbps,
                ))

            networkType?.let { networkType ->
                connectionTypes[apiUrl]?.add(networkType)
            }
        }
    }

    fun startTracking(url: String) {
        // Calling again for the same path replaces its lists and drops earlier readings. The
        // copy-on-write lists let a reader iterate while the callback appends.
        internetSpeeds[url] = CopyOnWriteArrayList<ErrorLoggingRequest.InternetSpeed>().apply {
            internetSpeed?.let { add(it) }
        }

        connectionTypes[url] = CopyOnWriteArrayList<String>().apply {
            networkType?.let { add(it) }
        }
    }

    fun stopTracking(url: String) {
        internetSpeeds.remove(url)
        connectionTypes.remove(url)
    }

    /**
     * Returns the live tracked list, or a fresh empty list that is not stored when the path is
     * untracked.
     */
    fun getInternetSpeeds(url: String): MutableList<ErrorLoggingRequest.InternetSpeed> {
        return internetSpeeds[url] ?: arrayListOf()
    }

    fun getConnectionTypes(url: String): MutableList<String> {
        return connectionTypes[url] ?: arrayListOf()
    }
}

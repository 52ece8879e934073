/*
 * Exposes network connectivity as LiveData of ConnectionState and listens for connectivity
 * broadcasts only while it has active observers. onActive registers the receiver and onInactive
 * unregisters it, so the two must stay paired. The receiver posts a new state only when the
 * connected flag changes: code 1 for Wi-Fi, 2 for mobile and 0 with false when disconnected.
 */
package com.valsato.cash.custom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.LiveData

class ConnectionLiveData(private val context: Context) : LiveData<ConnectionState>() {

    /**
     * Holds the last posted flag so repeats are suppressed, which means a switch from Wi-Fi to
     * mobile while connected posts nothing.
     */
    private var _isConnected = false

    override fun onActive() {
        super.onActive()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(networkReceiver, filter)
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(networkReceiver)
    }

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.extras == null) {
                return
            }
            val info =
                intent.extras?.get(ConnectivityManager.EXTRA_NETWORK_INFO) as NetworkInfo
            if (info.isConnectedOrConnecting) {
                // A connected network of any other type leaves the state unchanged.
                when (info.type) {
                    ConnectivityManager.TYPE_MOBILE -> {
                        if (!_isConnected) {
                            _isConnected = true
                            postValue(ConnectionState(2, true))
                        }
                    }
                    ConnectivityManager.TYPE_WIFI -> {
                        if (!_isConnected) {
                            _isConnected = true
                            postValue(ConnectionState(1, true))
                        }
                    }
                }
            } else {
                if (_isConnected) {
                    _isConnected = false
                    postValue(ConnectionState(0, false))
                }
            }
        }
    }


}

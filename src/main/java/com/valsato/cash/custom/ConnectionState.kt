package com.valsato.cash.custom

/** What ConnectionLiveData posts: the network type code (2 mobile, 1 Wi-Fi, 0 none) and whether it is connected. */
data class ConnectionState(val type: Int, val isConnected: Boolean)

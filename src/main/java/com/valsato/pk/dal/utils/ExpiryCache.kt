/*
 * Keeps expiry times per key in one process-wide in-memory map, so callers can check whether a key
 * is still active.
 */
package com.valsato.pk.dal.utils

object ExpiryCache {

    private val expiryMap = linkedMapOf<String, Long>()

    fun remove(key: String) {
        if (expiryMap.contains(key)) {
            expiryMap.remove(key)
        }
    }

    fun isActive(key: String): Boolean {
        val now = System.currentTimeMillis()
        return expiryMap[key]?.let {
            it > now
        } ?: false
    }

    fun setExpiry(key: String, seconds: Long) {
        val expiry = System.currentTimeMillis() + (seconds * 1000)
        // Expiry only moves later: an earlier time than the stored one is ignored.
        if (expiry > (expiryMap[key] ?: 0L)) {
            expiryMap[key] = expiry
        }
    }
}

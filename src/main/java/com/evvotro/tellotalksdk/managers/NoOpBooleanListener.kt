/*
 * Listener for callers that must supply one but ignore the Boolean result.
 */
package com.evvotro.tellotalksdk.managers

import com.evvotro.tellotalksdk.listeners.OnSuccessListener

internal class NoOpBooleanListener : OnSuccessListener<Boolean?> {
    override fun onSuccess(authenticated: Boolean?) {
        // Result is ignored
    }
}

/*
 * After a token refresh reports true, requests the form data again with the stored token and
 * listener; on false no request is made.
 */
package com.evvotro.tellotalksdk.managers

import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import com.evvotro.tellotalksdk.network.module.FormDataResponse

internal class TokenRetryListener(
    private val client: TelloApiClient,
    private val token: String,
    private val listener: OnSuccessListener<FormDataResponse?>
) :
    OnSuccessListener<Boolean?> {
    override fun onSuccess(auth: Boolean?) {
        if (auth!!) {
            client.getformdata(token, listener)
        }
    }
}

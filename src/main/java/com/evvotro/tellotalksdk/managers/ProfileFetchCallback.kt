/*
 * Turns the reply to a profile lookup into an account for the listener. A successful body is read
 * as a map, and its profileId, name and tokenId entries, together with the access token used for
 * the request, build a new account. An error body containing "invalidtoken" in any case refreshes
 * the token, then repeats the lookup with the stored current account's access token and user name.
 * Other errors, a failed refresh and transport failures give null.
 */
package com.evvotro.tellotalksdk.managers

import com.evvotro.tellotalksdk.TelloApplication
import com.evvotro.tellotalksdk.entities.TTAccount
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

internal class ProfileFetchCallback(
    private val accessToken: String,
    private val listener: OnSuccessListener<TTAccount?>,
    private val client: TelloApiClient
) :
    Callback<Any?> {

    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        try {
             if (response.isSuccessful) {
                 // Missing keys are not rejected: toString on a null map value gives the text
                 // "null", so a body without profileId yields an account whose id is the word
                 // "null".
                 val profileId: String = (response.body() as Map<*, *>)["profileId"].toString()
                 val name: String = (response.body() as Map<*, *>)["name"].toString()
                 val tokenId: String = (response.body() as Map<*, *>)["tokenId"].toString()
                 val qbTwilioAccount: TTAccount =
                     TTAccount(profileId, name, "", tokenId, accessToken)
                 listener.onSuccess(qbTwilioAccount)
             }
            else {
                val errorBody: String = response.errorBody()!!.string()
                // Any other error body is reported as a null account.
                if (errorBody.lowercase(Locale.getDefault()).contains("invalidtoken")) {
                    // Refresh the token, then fetch the user again with the stored account
                    val onSuccessListener =
                        OnSuccessListener { auth: Boolean? ->
                            val tlrAccount: TTAccount? =
                               TelloApplication.instance!!.account
                            // Comparing with true treats both false and null as a failed refresh.
                            if (auth == true) {
                                client.getUser(
                                    tlrAccount!!.accessToken, tlrAccount.userName, listener
                                )
                            } else {
                                listener.onSuccess(null)
                            }
                        }
                    client.DoCallForgetToken(onSuccessListener)
                } else {
                    listener.onSuccess(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(
        call: Call<Any?>,
        throwable: Throwable
    ) {
        listener.onSuccess(null)
    }
}

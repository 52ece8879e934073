/*
 * Finishes registering a push token with the server. On success the token is stored on the
 * account, the account is saved and made current, and the tokenUpdated preference is set. The
 * token is then passed on through sendTokenToClient. On an invalid-token error the API token is
 * refreshed and, if that succeeds, updateFcmToken is called again with the same push token.
 */
package com.evvotro.tellotalksdk.managers

import android.util.Log
import com.evvotro.tellotalksdk.TelloApplication
import com.evvotro.tellotalksdk.entities.TTAccount
import com.evvotro.tellotalksdk.entities.repository.PreferenceManager
import com.evvotro.tellotalksdk.entities.repository.TTAccountRepository
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class TokenRegisterCallback(
    private val account: TTAccount,
    private val fcmToken: String,
    private val client: TelloApiClient
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        // Network failures are only logged, and the account and the preference stay unchanged.
        Log.d("register_error", "Sorry, could not process your request.")
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        try {
            if (response.isSuccessful) {
                // The account is updated before it is saved, so the stored copy and the current
                // account both carry the new token.
                account.setTokenId(fcmToken)
                TTAccountRepository.getInstance().insertAccount(account)
                TelloApplication.instance!!.setCurrentAccount(account)
                PreferenceManager.getInstance()!!.putBoolean("tokenUpdated", true)
                client.sendTokenToClient(fcmToken, account.userName)
            } else {
                val errors = response.errorBody()!!
                val errorString = errors.string().lowercase(Locale.getDefault())
                if (errorString.contains("invalidtoken")) {
                    client.DoCallForgetToken(object : OnSuccessListener<Boolean?> {
                        override fun onSuccess(isTokenRefreshed: Boolean?) {
                            onTokenRefreshedForFcm(isTokenRefreshed!!)
                        }

                        private fun onTokenRefreshedForFcm(isTokenRefreshed: Boolean) {
                            if (isTokenRefreshed) {
                                client.updateFcmToken(fcmToken)
                            }
                        }
                    })
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

/*
 * Completes a registration request. On success it builds an account from the lowercased profile
 * id, the given name and the token in the body's otherInfo entry, then saves and selects that
 * account. It also sets the registered preference, stores the lowercased login key and the
 * response, and reports true. Next it fetches the user with that token and, if an account comes
 * back, saves and selects it again on a serial executor. Errors and transport failures are logged
 * and report false.
 */
package com.evvotro.tellotalksdk.managers

import android.util.Log
import com.evvotro.tellotalksdk.TelloApplication
import com.evvotro.tellotalksdk.entities.TTAccount
import com.evvotro.tellotalksdk.entities.repository.PreferenceManager
import com.evvotro.tellotalksdk.entities.repository.TTAccountRepository
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import com.evvotro.tellotalksdk.network.module.RegistrationInfo
import com.evvotro.tellotalksdk.utils.SerialSingleThreadExecutor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

internal class RegisterCallback(
    private val registrationInfo: RegistrationInfo,
    private val name: String,
    private val client: TelloApiClient,
    private val loginKey: String,
    private val listener: OnSuccessListener<Boolean?>
) :
    Callback<Any?> {
    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        if (response.isSuccessful) {
            val profileId: String = registrationInfo.profileId.lowercase(Locale.getDefault())
            val token = (response.body() as Map<*, *>)["otherInfo"].toString()
            val account =
                TTAccount(profileId, name, "", "", token)
            TTAccountRepository.getInstance().insertAccount(account)
            TelloApplication.instance!!.setCurrentAccount(account)
            PreferenceManager.getInstance().putBoolean("registered", true)
            client.storeLoginId(loginKey.lowercase(Locale.getDefault()))
            client.saveRegistrationResponse(response, loginKey.lowercase(Locale.getDefault()))
            // The listener hears true before the user fetch below starts, so that fetch's outcome
            // never changes what the caller is told.
            listener.onSuccess(true)
            val successListener =
                OnSuccessListener { acc: TTAccount? -> persistAccount(acc) }
            // The fetch uses the profile id as given, not the lowercased id stored in the account
            // above.
            client.getUser(
                (response.body() as Map<*, *>)["otherInfo"].toString(),
                registrationInfo.profileId, successListener
            )
        } else {
            var errorMessage = "Sorry, could not process your request."
            try {
                // The error body's text replaces the default message; if reading it fails, the
                // default is logged instead.
                errorMessage = response.errorBody()!!.string()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("register_error", errorMessage)
            listener.onSuccess(false)
        }
    }

    private fun persistAccount(account: TTAccount?) {
        // A null account from the user fetch leaves the account saved at registration in place.
        if (account != null) {
            SerialSingleThreadExecutor().execute({ saveAndSetCurrent(account) })
        }
    }

    private fun saveAndSetCurrent(acc: TTAccount) {
        TTAccountRepository.getInstance().insertAccount(acc)
        TelloApplication.instance!!.setCurrentAccount(acc)
    }

    override fun onFailure(
        call: Call<Any?>,
        throwable: Throwable
    ) {
        Log.d("register_error", "Sorry, could not process your request.")
        listener.onSuccess(false)
    }

}

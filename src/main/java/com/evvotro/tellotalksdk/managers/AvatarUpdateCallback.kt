/*
 * Handles the reply to an avatar upload. A successful reply with a body copies the returned avatar
 * onto the account, saves the account through the repository, makes it the application's current
 * account, and then notifies the listener. A transport failure reports false.
 */
package com.evvotro.tellotalksdk.managers

import com.evvotro.tellotalksdk.TelloApplication
import com.evvotro.tellotalksdk.entities.TTAccount
import com.evvotro.tellotalksdk.entities.repository.TTAccountRepository
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import com.evvotro.tellotalksdk.network.module.ProfileAvatarResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AvatarUpdateCallback(
    private val account: TTAccount,
    listener: OnSuccessListener<Boolean?>
) :
    Callback<ProfileAvatarResponse?> {
    private val listener: OnSuccessListener<Boolean?>

    override fun onResponse(
        call: Call<ProfileAvatarResponse?>,
        response: Response<ProfileAvatarResponse?>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val profileAvatarResponse: ProfileAvatarResponse = response.body()!!
            // Only the avatar changes; every other field of the account passed in is saved as it
            // was.
            account.avatar=(profileAvatarResponse.avatar)
            TTAccountRepository.getInstance().insertAccount(account)
            TelloApplication.instance!!.setCurrentAccount(account)
            listener.onSuccess(true)
        } else {
            listener.onSuccess(true)
        }
    }

    override fun onFailure(
        call: Call<ProfileAvatarResponse?>,
        throwable: Throwable
    ) {
        // The listener is told first, and only then is the stack trace printed.
        listener.onSuccess(false)
        throwable.printStackTrace()
    }

    init {
        this.listener = listener
    }
}

/*
 * When the preceding step reports true, looks up the application's current account and asks the
 * API client to verify its user name, ignoring that result; a false result or no account sends
 * nothing.
 */
package com.evvotro.tellotalksdk.managers

import com.evvotro.tellotalksdk.TelloApplication
import com.evvotro.tellotalksdk.entities.TTAccount
import com.evvotro.tellotalksdk.listeners.OnSuccessListener

internal class AccountVerifyListener(private val client: TelloApiClient) :
    OnSuccessListener<Boolean?> {
    override fun onSuccess(auth: Boolean?) {
        if (auth!!) {
            val account: TTAccount? = TelloApplication.instance!!.account
            if (account == null) return
            client.verifyAccount(account.userName, NoOpBooleanListener())
        }
    }
}

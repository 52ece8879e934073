/*
 * Follows a token refresh started after a failed sync. On success it fetches conversations with
 * the current account's token and user name; on failure it does nothing.
 */
package com.evvotro.tellotalksdk.managers

import com.evvotro.tellotalksdk.TelloApplication
import com.evvotro.tellotalksdk.listeners.OnSuccessListener

class ReloginAfterTokenListener(private val client: TelloApiClient) : OnSuccessListener<Boolean> {

    override fun onSuccess(result: Boolean) {
        val acc = TelloApplication.instance!!.account
        if (result)
            client.fetchConversations(acc!!.accessToken, acc.userName)
    }
}

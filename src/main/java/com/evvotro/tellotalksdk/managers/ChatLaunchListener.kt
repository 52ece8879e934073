/*
 * Opens a chat with the given user through the session manager whenever it is called, whatever
 * value the preceding fetch reports, including false or null.
 */
package com.evvotro.tellotalksdk.managers

import android.app.Activity
import com.evvotro.tellotalksdk.listeners.OnSuccessListener

internal class ChatLaunchListener(
    private val activity: Activity,
    private val userId: String,
    private val userName: String
) :
    OnSuccessListener<Boolean?> {
    override fun onSuccess(accountFetched: Boolean?) {
        AppSessionManager.getInstance().openChat(activity, userId, userName)
    }
}

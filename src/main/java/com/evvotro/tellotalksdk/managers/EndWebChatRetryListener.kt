/*
 * Continues an end-web-chat call after a token refresh: a true result repeats EndWebChat with the
 * same arguments, and false goes straight to the listener.
 */
package com.evvotro.tellotalksdk.managers

import android.content.Context
import com.evvotro.tellotalksdk.listeners.OnSuccessListener

class EndWebChatRetryListener(private val client: TelloApiClient, private val context: Context, private val prefKey: String,
							  private val chatId: String, private val listener: OnSuccessListener<Boolean>) : OnSuccessListener<Boolean> {

	override fun onSuccess(result: Boolean) {
		if (result)
			client.EndWebChat(context, prefKey,chatId,listener)
		else
			listener.onSuccess(false)
	}

}

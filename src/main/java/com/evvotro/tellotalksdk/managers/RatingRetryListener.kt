package com.evvotro.tellotalksdk.managers

import android.app.Activity
import com.evvotro.tellotalksdk.listeners.OnSuccessListener

class RatingRetryListener(private val client: TelloApiClient, private val activity: Activity, private val rating: Int,
						  private val chatId: String, private val comment: String, private val listener: OnSuccessListener<Boolean>) : OnSuccessListener<Boolean> {

	/**
	 * Resends the same rating through sendRating only after a successful token refresh. Otherwise
	 * the listener gets false.
	 */
	override fun onSuccess(result: Boolean) {
		if (result)
			client.sendRating(activity, rating, chatId, comment,listener)
		else
			listener.onSuccess(false)
	}

}

/*
 * Handles the reply to a rating submission. On success it shows the server's text in a toast and
 * reports true. An "invalidtoken" error refreshes the token, and RatingRetryListener then resends
 * the same rating and comment. Other error replies and network failures report false, and a
 * network failure's message is also logged.
 */
package com.evvotro.tellotalksdk.managers

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RatingCallback(private val activity: Activity, private val listener: OnSuccessListener<Boolean>, private val client: TelloApiClient,
					 private val rating: Int, private val chatId: String, private val comment: String) : Callback<ResponseBody> {

	override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
		val errMsg = t.message
		if (errMsg != null)
			Log.d("TAG", errMsg)
		listener.onSuccess(false)
	}

	override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
		try {
			if (response.isSuccessful) {
				val res = response.body()!!.string()
				// the text to show is the second ':'-separated part, stripped of braces, backslashes and quotes
				val s = res.split(":".toRegex()).dropLastWhile { it.isEmpty() }
				// For a body such as {"result":"Thanks"} the split gives {"result" and "Thanks"},
				// and stripping braces and quotes leaves Thanks. A body with no ':' makes s[1]
				// throw, which the catch handles.
				val st = s[1].replace("}", "").replace("\\", "").replace("\"", "")
				Toast.makeText(activity, st, Toast.LENGTH_LONG).show()
				listener.onSuccess(true)
			} else {
				val err = response.errorBody()!!.string().lowercase(Locale.getDefault())
				if (err.contains("invalidtoken"))
					// Other errors report failure to the listener.
					client.DoCallForgetToken(RatingRetryListener(client, activity, rating, chatId, comment, listener))
				else
					listener.onSuccess(false)
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
	}
}

/*
 * Handles the reply to an end-web-chat request. On success it shows the server's text as a toast,
 * sets the flag under prefKey to false, empties the saved chat_id and reports true. An
 * "invalidtoken" error refreshes the token and lets EndWebChatRetryListener repeat the request.
 * Any other error reply, network failure or thrown exception reports false.
 */
package com.evvotro.tellotalksdk.managers

import android.content.Context
import android.widget.Toast
import com.evvotro.tellotalksdk.entities.repository.PreferenceManager
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EndWebChatCallback(private val prefKey: String, private val context: Context, private val listener: OnSuccessListener<Boolean>,
						 private val client: TelloApiClient, private val chatId: String) : Callback<ResponseBody> {

	override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
		listener.onSuccess(false)
	}

	override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
		try {
			if (response.isSuccessful) {
				val res = response.body()!!.string()
				// the text to show is the second ':'-separated part, stripped of braces, backslashes and quotes
				val s = res.split(":".toRegex()).dropLastWhile { it.isEmpty() }
				// For a body such as {"message":"Chat ended"} the split gives {"message" and "Chat
				// ended"}, which is stripped to Chat ended. A body without ':' makes s[1] throw,
				// so the catch reports false.
				val st = s[1].replace("}", "").replace("\\", "").replace("\"", "")
				PreferenceManager.getInstance().putBoolean(prefKey,false)
				PreferenceManager.getInstance().putString("chat_id","")
				Toast.makeText(context, st, Toast.LENGTH_LONG).show()
				listener.onSuccess(true)
			} else {
				val err = response.errorBody()!!.string().lowercase(Locale.getDefault())
				if (err.contains("invalidtoken"))
					// Other errors report failure to the listener.
					client.DoCallForgetToken(EndWebChatRetryListener(client, context, prefKey,chatId,listener))
				else
					listener.onSuccess(false)
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
			listener.onSuccess(false)
		}
	}
}

/*
 * Handles the reply to a rating submission. A successful reply is parsed for its message text,
 * shown as a long toast and reported as true, while failures report false. An invalid-token error
 * refreshes the token and, if that works, sends the same ride id, rating and remarks again with
 * the same listener through sendRatingValsato.
 */
package com.evvotro.tellotalksdk.managers

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

internal class RatingCallback2(
    private val context: Context, private val listener: OnSuccessListener<Boolean>,
    private val client: TelloApiClient, private val rideId: String, private val rating: String,
    private val remarks: String
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        if (t.message != null) Log.d("TAG", t.message!!)
        listener.onSuccess(false)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            if (response.isSuccessful) {
                val v = response.body()?.string()
                val words = v?.split(":".toRegex())
                val result = words?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                // Takes the piece after the first colon and strips braces, backslashes and quotes,
                // so {"message":"Thanks"} becomes Thanks. If the text has further colons, only the
                // second piece is kept. A body without a colon makes index 1 throw, and the catch
                // below only prints that exception.
                val resultSet = result!![1].replace("}", "").replace("\\", "")
                    .replace("\"", "")
                Toast.makeText(context, resultSet, Toast.LENGTH_LONG).show()
                listener.onSuccess(true)
            } else {
                val errors = response.errorBody()!!
                val errorString = errors.string().lowercase(Locale.getDefault())
                if (errorString.contains("invalidtoken")) {
                    client.DoCallForgetToken(object : OnSuccessListener<Boolean?> {
                        override fun onSuccess(isTokenRefreshed: Boolean?) {
                            // A null refresh result is treated the same as a failed refresh.
                            onTokenRefreshedForRating(isTokenRefreshed == true)
                        }

                        private fun onTokenRefreshedForRating(isTokenRefreshed: Boolean) {
                            if (isTokenRefreshed) {
                                client.sendRatingValsato(context, rideId, rating, remarks, listener)
                            } else {
                                listener.onSuccess(false)
                            }
                        }
                    })
                } else {
                    listener.onSuccess(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

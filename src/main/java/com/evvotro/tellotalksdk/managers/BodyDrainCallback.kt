/*
 * Fire-and-forget Retrofit callback that ignores the result of a call: a failure's message is
 * logged, and a successful body is read to the end and then discarded.
 */
package com.evvotro.tellotalksdk.managers

import android.util.Log
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class BodyDrainCallback : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        if (t.message != null) Log.d("TAG", t.message!!)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            response.body()!!.string()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

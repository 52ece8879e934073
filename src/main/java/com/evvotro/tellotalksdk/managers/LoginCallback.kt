/*
 * Handles the login reply. It reads authToken from the JSON body and stores it on the account,
 * then saves that account through TTAccountRepository, makes it the current account and reports
 * true. A network failure, a non-200 status, JSON that cannot be parsed and a missing authToken
 * all report false.
 */
package com.evvotro.tellotalksdk.managers

import android.util.Log
import com.evvotro.tellotalksdk.TelloApplication
import com.evvotro.tellotalksdk.entities.TTAccount
import com.evvotro.tellotalksdk.entities.repository.TTAccountRepository
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginCallback(private val account: TTAccount, private val listener: OnSuccessListener<Boolean>) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        listener.onSuccess(false)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Any response that is not exactly 200 reports failure to the listener.
        if (response.isSuccessful && response.code() == 200) {
            Log.d("TAG", response.toString())
            try {
                // getString throws when authToken is absent, which lands in the catch and reports
                // false.
                val res = response.body()!!.string()
                val json = JSONObject(res)
                val authToken = json.getString("authToken")
                account.accessToken = authToken
                // The token is set before the insert so that the saved account carries it.
                TTAccountRepository.getInstance().insertAccount(account)
                TelloApplication.instance!!.setCurrentAccount(account)
                listener.onSuccess(true)
            } catch (ex: Exception) {
                listener.onSuccess(false)
            }

        } else {
            listener.onSuccess(false)
        }
    }

}

/*
 * Handles the server's answer to a batch of message receipts. When the call succeeds with a list
 * body, each message named by a receipt is loaded, given the READ display status and saved,
 * whatever status the receipt carried. An "invalidtoken" error refreshes the token and resends
 * through ResendAfterTokenListener. Network failures are only logged.
 */
package com.evvotro.tellotalksdk.managers

import android.util.Log
import com.evvotro.tellotalksdk.entities.TTMessage
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository
import com.evvotro.tellotalksdk.network.module.MessageReceipt2
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResendMessagesCallback(private val receipts: List<MessageReceipt2>, private val client: TelloApiClient, private val resend: Boolean) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        try {
            // The cast throws when the body is not a list, so such a reply ends in the catch. The
            // entries of the list are never examined.
            val ack = response.body() as List<*>?
            if (response.isSuccessful && ack != null) {
                for (r in receipts) {
                    val ttm = TTMessageRepository.getInstance().getMessage(r.messageId)
                    ttm.displayStatus = TTMessage.MsgDisplayStatus.READ.ordinal
                    TTMessageRepository.getInstance().updateMessage(ttm)
                }

            } else {
                val err = response.errorBody()!!.string().lowercase(Locale.getDefault())
                if (err.contains("invalidtoken"))
                    client.DoCallForgetToken(ResendAfterTokenListener(client, receipts, resend))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        val errMsg = t.message
        if (errMsg != null)
            Log.d("TAG", errMsg)
    }


}

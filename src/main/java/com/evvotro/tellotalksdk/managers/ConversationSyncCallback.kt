/*
 * Handles the server's reply to a conversation sync for one chat id. On success each returned
 * message goes to AppSessionManager.processMessage and gets a DELIVERED receipt. When the open
 * conversation's contactJid equals the message's departmentId, that conversation is also flagged
 * as having a message, gets a READ receipt and is saved. The client is then asked to confirm the
 * sync. An error body containing "invalidtoken" starts a token refresh whose success fetches the
 * conversations again.
 */
package com.evvotro.tellotalksdk.managers

import com.evvotro.tellotalksdk.TelloApplication
import com.evvotro.tellotalksdk.entities.repository.TTConversationRepository
import com.evvotro.tellotalksdk.network.module.MessageReceipt2
import com.evvotro.tellotalksdk.network.module.MessagesResponse
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConversationSyncCallback(private val chatId: String, private val client: TelloApiClient) : Callback<MessagesResponse> {

    override fun onResponse(call: Call<MessagesResponse>, response: Response<MessagesResponse>) {
        try {
            val res = response.body()
            // Both a 2xx status and a non-null body are required. A 2xx reply with no body falls
            // to the else branch, where errorBody() is null, so the !! throws and the catch only
            // prints the stack trace.
            if (response.isSuccessful && res != null) {
                val delivered = ArrayList<MessageReceipt2>()
                val read = ArrayList<MessageReceipt2>()
                for (d in res.messages) {
                    AppSessionManager.getInstance().processMessage(d, chatId)
                    delivered.add(
                        MessageReceipt2(d.messageId,
                        MessageReceipt2.Status.DELIVERED.value, Date(), TelloApplication.instance!!.account!!.userName)
                    )
                    val cnr = TelloApplication.instance!!.getmCurrentConversationOpen()
                    if (cnr != null) {
                        val num = cnr.contactJid
                        if (num == d.departmentId) {
                            cnr.isHasMessage = true
                            read.add(
                                MessageReceipt2(d.messageId,
                                MessageReceipt2.Status.READ.value, Date(), TelloApplication.instance!!.account!!.userName)
                            )
                            TTConversationRepository.getInstance().updateConversation(cnr)
                        }
                    }
                }
                client.confirmConversationSync(chatId) {i -> ignoreResult(i) }
            } else {
                // Lowercasing lets the check match any casing of the server's token error, e.g.
                // "InvalidToken".
                val err = response.errorBody()!!.string().lowercase(Locale.getDefault())
                if (err.contains("invalidtoken"))
                    client.DoCallForgetToken(ReloginAfterTokenListener(client))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun onFailure(call: Call<MessagesResponse>, t: Throwable) {

    }

    companion object {

        private fun ignoreResult(b: Boolean?) {

        }
    }
}

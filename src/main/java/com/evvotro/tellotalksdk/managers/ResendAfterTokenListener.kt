/*
 * After a successful token refresh, sends the same receipts again with the original resend flag;
 * if the refresh fails, nothing is sent.
 */
package com.evvotro.tellotalksdk.managers

import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import com.evvotro.tellotalksdk.network.module.MessageReceipt2

class ResendAfterTokenListener(private val client: TelloApiClient, private val receipts: List<MessageReceipt2>, private val resend: Boolean) : OnSuccessListener<Boolean> {

    override fun onSuccess(result: Boolean) {
        if(result)
            client.sendMessageReceipts(receipts, resend)
    }
}

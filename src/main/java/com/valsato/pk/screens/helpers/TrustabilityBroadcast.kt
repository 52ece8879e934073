/*
 * Two broadcast receivers share a ChatRepository from the sealed base. ImComing sends the
 * configured trust prompt message to the driver of the stored trip over chat. ContactPartner opens
 * the chat screen for the stored trip status.
 */
package com.valsato.pk.screens.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valsato.pk.repositories.chat.ChatCallbackAdapter
import com.valsato.pk.repositories.chat.ChatRepository
import com.valsato.pk.utils.CommonUtils

sealed class TrustabilityBroadcast : BroadcastReceiver() {
    val chatRepository = ChatRepository()

  class ImComing : TrustabilityBroadcast() {
    override fun onReceive(context: Context?, intent: Intent?) {
      val info = PreferenceStore.getTripStatus()
      // When no trip status is stored, nothing is sent, and the arrived_prompt_showed flag stays
      // unset.
      info?.let {
        val data = info.data
        chatRepository.sendMessage(
          context,
          ChatCallbackAdapter(),
          CommonUtils.getSettings().customerTrustablityPromptMessage, "", data.driver_id, "text",
          data.trip_id, data.tripStatusCode, "")
        PreferenceStore.setBooleanValue("arrived_prompt_showed", true)
      }
    }
  }

  class ContactPartner : TrustabilityBroadcast() {
    override fun onReceive(context: Context?, intent: Intent?) {
      val info = PreferenceStore.getTripStatus()
      ScreenNavigator.getInstance().openChat(context, info)
    }
  }

}

package com.valsato.pk.screens.activities

import android.app.Activity
import android.content.Intent
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.Views
import com.valsato.pk.models.data.ChatMessage
import com.valsato.pk.screens.helpers.ScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Chat with the partner, the WhatsApp button: the chat screen hands the partner's number and its predefined
 * messages to ChatWhatsappActivity; picking a message opens WhatsApp's send link to that number with the text.
 */
@RunWith(RobolectricTestRunner::class)
class ChatWhatsappActivityTest {

    @Test
    fun pickedMessageOpensWhatsappChatWithPartner() {
        val chat = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScreenNavigator.getInstance().openChatWhatsapp(chat, "03001234567", arrayListOf(ChatMessage().apply { message = "I am at the gate" }))
        val screen = Robolectric.buildActivity(ChatWhatsappActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        while (shadowOf(screen).nextStartedActivity != null) Unit // BaseActivity's permission request

        val list = screen.findViewById<RecyclerView>(R.id.rVChatMessages)
        list.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(470, MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 470)
        Views.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)

        val whatsapp = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertEquals("https://api.whatsapp.com/send?phone=+923001234567&text=I%20am%20at%20the%20gate", whatsapp.dataString)
    }
}

/*
 * Shows a bottom-anchored confirmation dialog that asks whether to end a chat, and on confirmation
 * ends it through the session manager and records a chat-end message locally. newInstance nests
 * the caller's bundle under Constant.bundle, and onCreate reads the chat and conversation ids back
 * out of it. The Yes button calls confirmEndChat, which needs network access, fills in a missing
 * chat id and calls endChat. Only when that reports success does sendChatEndMessage store the
 * message, update the conversation, reset the saved chat state and dismiss. chatId is shared
 * between these steps and is reset to empty once the message is sent.
 */
package com.evvotro.tellotalksdk.ui.dialog.chatendfeedback.chatEndProcedure

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.evvotro.tellotalksdk.R
import com.evvotro.tellotalksdk.databinding.WcChatendBinding
import com.evvotro.tellotalksdk.entities.TTMessage
import com.evvotro.tellotalksdk.entities.repository.TTConversationRepository
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository
import com.evvotro.tellotalksdk.managers.AppSessionManager
import com.evvotro.tellotalksdk.entities.repository.PreferenceManager
import com.evvotro.tellotalksdk.utils.ApplicationUtils
import com.evvotro.tellotalksdk.utils.Constant
import java.util.Date

class ChatEndConfirmDialog : DialogFragment() {

    private lateinit var binding: WcChatendBinding
    /**
     * Empty means the chat id is not known yet; confirmEndChat and sendChatEndMessage both look it
     * up from the repositories in that case.
     */
    private var chatId: String = ""
    private var conversationId: String = ""

    private val viewModel: ChatEndViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) =
            ChatEndConfirmDialog().apply {
                // The caller's bundle is nested rather than used directly, so onCreate must unwrap
                // it with getBundle(Constant.bundle).
                arguments = Bundle().apply {
                    putBundle(Constant.bundle, bundle)
                }
            }
    }

    private fun sendChatEndMessage() {
        val ttMessage = TTMessage()
        ttMessage.setContactId(conversationId)
        ttMessage.setMessage(this@ChatEndConfirmDialog.getString(R.string.chatend_user))
        ttMessage.setEdited(false)
        // This is a second fallback: if confirmEndChat found no id, the chat id is taken from the
        // conversation's last stored message.
        if (chatId == "") {
            chatId = TTMessageRepository.getInstance().getLastMessageOfConversation(conversationId)
                .getChatId()
        }
        ttMessage.setChatId(chatId)
        // The conversation id also fills the contact and department fields, so the conversation
        // lookup below finds this same conversation.
        ttMessage.setDepartmentid(conversationId)
        ttMessage.setConversationId(conversationId)
        ttMessage.setMsgStatus(TTMessage.MsgStatus.DELIVERED)
        ttMessage.setMsgDate(Date())
        ttMessage.setSystemDate(Date())
        ttMessage.setMsgType(TTMessage.MsgType.TYPE_CHATEND.name)

        val ttConversation =
            TTConversationRepository.getInstance().getConversationForJid(ttMessage.getContactId())
        if (ttConversation != null) {

            // Making this message the conversation's latest lets conversation lists show the
            // chat-end entry.
            ttConversation.setHasMessage(true)
            ttConversation.setLastMessageId(ttMessage.getMessageId())
            ttConversation.setLastMessage(ttMessage)

            TTConversationRepository.getInstance().updateConversation(ttConversation)
        }

        viewModel.addMessage(ttMessage)
        // Clearing the id and saving an empty "chatid" with the agent-message flag off means a
        // later chat does not reuse this chat's state.
        chatId = ""
        PreferenceManager.getInstance().putBoolean(Constant.isAgentMsg, false)
        PreferenceManager.getInstance().putString("chatid", chatId)
        dismiss()

    }

    private fun confirmEndChat() {
        if (ApplicationUtils.isNetworkAvailable(activity)) {

            // The id is resolved from the conversation's last message id before endChat, because
            // the server call needs a chat id.
            if (chatId == "") {
                TTConversationRepository.getInstance().getConversationForJid(conversationId)?.let {
                    chatId = TTMessageRepository.getInstance().getMessage(
                        it.getLastMessageId()
                    ).getChatId()
                }
            }

            // sendChatEndMessage runs only on a successful callback; on failure nothing is stored
            // and the dialog stays open.
            AppSessionManager.getInstance()
                .endChat(activity, conversationId, chatId) { chatEndSuccess: Boolean ->
                    if (chatEndSuccess) {
                        // send message notification in chat
                        sendChatEndMessage()
                    }
                }

        } else {
            // Without network, endChat is not attempted and only a short toast in the app's
            // language is shown.
            if (ApplicationUtils.isAppEnglish()) {
                Toast.makeText(
                    activity,
                    this@ChatEndConfirmDialog.getString(R.string.chatend_internet_popup_eng),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    activity,
                    this@ChatEndConfirmDialog.getString(R.string.chatend_internet_popup_urdu),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setupViews() {
        if (ApplicationUtils.isAppEnglish()) {
            binding.tvTitle.text = getString(R.string.chat_end_confirm_eng)
            binding.tvSubYes.setText(R.string.chat_end_confirm_yes_eng)
            binding.tvSubNo.setText(R.string.chat_end_confirm_no_eng)
        } else {
            binding.tvTitle.setText(R.string.chat_end_confirm_urdu)
            binding.tvSubYes.setText(R.string.chat_end_confirm_yes_urdu)
            binding.tvSubNo.setText(R.string.chat_end_confirm_no_urdu)

            // Urdu mode also switches the three labels to the bundled calibri font.
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.calibri)
            binding.tvTitle.typeface = typeface
            binding.tvSubYes.typeface = typeface
            binding.tvSubNo.typeface = typeface
        }

        binding.tvSubYes.setOnClickListener { }
        binding.tvSubYes.setOnClickListener {
            confirmEndChat()
        }
        binding.tvSubNo.setOnClickListener {
            this@ChatEndConfirmDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing chat id becomes empty so that the repository fallbacks run later.
            chatId = it.getBundle(Constant.bundle)?.getString(Constant.chatID) ?: ""
            conversationId = it.getBundle(Constant.bundle)?.getString(Constant.conversationID).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WcChatendBinding.inflate(inflater, container, false)
        // Back presses and outside taps cannot close the dialog; only No or a successful end
        // dismisses it.
        isCancelable = false
        setupViews()
        return binding.root
    }

    /**
     * Initially called when the dialog starts
     */
    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart because the dialog's window exists by then: full
        // width, height fitted to content, and a transparent background so the layout's own shape
        // shows.
        dialog!!.window!!.apply {
            setGravity(Gravity.BOTTOM)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}

/*
 * Binds a chatbot option message to its list row: bind writes the message, its body view and the
 * adapter into the data-binding layout, sets the body font, loads the agent's avatar as a circle
 * and then flushes the bindings. clear empties those layout variables once the row is no longer
 * shown.
 */
package com.evvotro.tellotalksdk.ui.viewholders

import android.content.Context
import android.graphics.Typeface
import android.view.ContextMenu
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.RoundingParams
import com.evvotro.tellotalksdk.R
import com.evvotro.tellotalksdk.databinding.ChatbotMessageOptionchildBubbleBinding
import com.evvotro.tellotalksdk.entities.TTMessage
import com.evvotro.tellotalksdk.entities.repository.TTAgentRepository
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView
import com.evvotro.tellotalksdk.utils.ApplicationUtils

class MessageOptionChildViewHolder(
    private val binding: ViewDataBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root), View.OnCreateContextMenuListener {

    private var message: TTMessage? = null


    /**
     * Precondition: the holder was built with a ChatbotMessageOptionchildBubbleBinding, or the
     * cast below throws ClassCastException.
     */
    fun bind(message: TTMessage, adapter: BaseMessageAdapter) {
        this.message = message
        val binding = binding as ChatbotMessageOptionchildBubbleBinding
        binding.message = message
        binding.body = binding.messageBody
        binding.adapter = adapter
        // The tag lets code that holds only the container view reach this holder.
        binding.mainContainer.tag = this
        // The font is set only when the message text is non-null and non-empty; otherwise the body
        // view keeps its current typeface.
        val typeface: Typeface?
        if (message.message != null && message.message!!.isNotEmpty()) {
            // Both results of isEnglish lead to calibri on message_body; the !! throws if the
            // layout has no view with that id.
            if (!ApplicationUtils.isEnglish(message.message!!)) {
                typeface = ResourcesCompat.getFont(context, R.font.calibri)
                val whatsAppTextView = binding.root.findViewById<WhatsAppTextView>(R.id.message_body)
                whatsAppTextView!!.typeface = typeface
            } else {
                typeface = ResourcesCompat.getFont(context, R.font.calibri)
                val whatsAppTextView = binding.root.findViewById<WhatsAppTextView>(R.id.message_body)
                whatsAppTextView!!.typeface = typeface
            }
        }
        val hierarchy: GenericDraweeHierarchy = binding.newsImage.hierarchy
        hierarchy.setRoundingParams(RoundingParams.asCircle())
        // A null repository instance or an unknown profileId leaves the avatar view unchanged.
        val agentModel = TTAgentRepository.getInstance()?.getAgent(message.profileId)
        if (agentModel != null){
            binding.newsImage.setImageURI(ApplicationUtils.isStringContainURL(agentModel.agentAvatar))
        }
        try {
            // Evaluates binding expressions now rather than on the next frame, so a reused row
            // shows this message at once; any exception is printed and dropped.
            binding.executePendingBindings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The safe cast makes this a no-op for any other binding type.
     */
    fun clear() {
        val binding = binding as? ChatbotMessageOptionchildBubbleBinding
        if (binding != null) {
            binding.message = null
            binding.body = null
            binding.adapter = null
            binding.mainContainer.tag = this
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo) {

    }
}

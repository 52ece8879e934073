/*
 * Binds a chatbot message of an unsupported kind to its list row via data binding. bind stores the
 * message and adapter in the layout, shapes the avatar as a circle, fetches the sender's agent
 * from the repository to load its avatar, then executes the bindings at once. clear nulls the
 * message and adapter layout variables.
 */
package com.evvotro.tellotalksdk.ui.viewholders

import android.content.Context
import android.graphics.Typeface
import android.view.ContextMenu
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.evvotro.tellotalksdk.databinding.ChatbotUnsupportedBubbleBinding
import com.evvotro.tellotalksdk.entities.TTMessage
import com.evvotro.tellotalksdk.entities.repository.TTAgentRepository
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter
import com.evvotro.tellotalksdk.utils.ApplicationUtils

class UnsupportedBubbleViewHolder(
        private val binding: ViewDataBinding,
        private val context: Context
) : RecyclerView.ViewHolder(binding.root), View.OnCreateContextMenuListener {

    private var message: TTMessage? = null
    private var typeface: Typeface? = null
    /**
     * Requires a ChatbotUnsupportedBubbleBinding; otherwise the cast throws ClassCastException.
     */
    fun bind(message: TTMessage, adapter: BaseMessageAdapter) {
        this.message = message
        val binding = binding as ChatbotUnsupportedBubbleBinding
        binding.message = message
        binding.adapter = adapter
        // Through this tag, code given only the container view can reach the holder.
        binding.mainContainer.tag = this

        val hierarchy = binding.newsImage.hierarchy
        hierarchy.setRoundingParams(RoundingParams.asCircle())
        // The avatar is updated only when the repository exists and has an agent for profileId;
        // otherwise the view is left unchanged.
        val agentModel = TTAgentRepository.getInstance()?.getAgent(message.profileId)
        if (agentModel != null){
            binding.newsImage.setImageURI(ApplicationUtils.isStringContainURL(agentModel.agentAvatar))
        }
        try {
            // Applies bound values immediately instead of on the next frame; any exception is
            // printed and bind carries on.
            binding.executePendingBindings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing if the binding is not a ChatbotUnsupportedBubbleBinding.
     */
    fun clear() {
        val binding = binding as? ChatbotUnsupportedBubbleBinding
        if (binding != null) {
            binding.message = null
            binding.adapter = null
            binding.mainContainer.tag = this
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo) {
    }
}

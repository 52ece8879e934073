/*
 * Shows a list of ChatMessage items in a RecyclerView, each row inflated from a data-binding
 * layout. onCreateViewHolder builds the row, and onBindViewHolder hands the message to the binding
 * and sets the row's text size from a dimension resource. A tap on a row looks up the row's
 * position at that moment and passes it, with its message, to the listener given to setListener.
 */
package com.valsato.pk.screens.helpers.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.databinding.ChatPreDefinedItemBinding
import com.valsato.pk.models.data.ChatMessage

class ChatMessageAdapter(list: ArrayList<ChatMessage>, private val context: Context) : RecyclerView.Adapter<ChatMessageAdapter.ChatMessageViewHolder>() {

    private var messages: ArrayList<ChatMessage> = list
    /**
     * Created from the parent's context on the first onCreateViewHolder call, then reused for
     * every later row.
     */
    private var inflater: LayoutInflater? = null

    /**
     * Stays null until setListener is called; while it is null, row taps do nothing.
     */
    private var listener: OnMessageClickListener? = null

    interface OnMessageClickListener {
        fun onItemClick(position: Int, predefinedMessageResponse: ChatMessage?)
    }

    override fun onBindViewHolder(viewHolder: ChatMessageViewHolder, position: Int) {
        val message = messages[position]
        viewHolder.bind(message)
        // getDimension already returns pixels scaled for the screen, so the size is applied in px
        // to avoid scaling it a second time.
        viewHolder.binding.tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.chat_pre_defined_msg_text_size))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding: ChatPreDefinedItemBinding = DataBindingUtil.inflate(inflater!!, R.layout.chat_pre_defined_item, parent, false)
        return ChatMessageViewHolder(binding)
    }

    fun setListener(clickListener: OnMessageClickListener?) {
        listener = clickListener
    }

    override fun getItemCount() = messages.size

    inner class ChatMessageViewHolder(val binding: ChatPreDefinedItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The listener is read on each tap, so a listener set after rows already exist
                // still receives clicks.
                this@ChatMessageAdapter.listener?.let { listener ->
                    listener.onItemClick(layoutPosition, messages[layoutPosition])
                }
            }
        }

        fun bind(message: ChatMessage?) {
            binding.chatMessage = message
            // Applies the new message at once, so a recycled row does not briefly show the text of
            // its previous message.
            binding.executePendingBindings()
        }
    }
}

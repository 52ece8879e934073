/*
 * Builds drawer rows from two parallel string arrays, using the entry at the same index in titles
 * and in titlesUr for each row. The row count comes from titles alone. A tap passes the row's
 * current layout position to the onClick lambda.
 */
package com.valsato.pk.screens.helpers.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.databinding.DrawerItemLayoutBinding

class TitleListAdapter(
    private val titles: Array<String>,
    private val titlesUr: Array<String>,
    private val context: Context,
    val onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<TitleListAdapter.TitleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = DrawerItemLayoutBinding.inflate(inflater, parent, false)
        return TitleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        val text = titles[position]
        // If titlesUr is shorter than titles, this index throws ArrayIndexOutOfBoundsException.
        val textUr = titlesUr[position]
        holder.bind(text, textUr)
    }

    override fun getItemCount(): Int = titles.size


    inner class TitleViewHolder(private val binding: DrawerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(title: String, titleUr: String) {
            binding.tvNavTitle.text = title
            // The second text is not shown as given; it is passed as the argument to a format
            // string resource.
            binding.tvNavTitleUr.text = String.format(context.getString(R.string.empty_string_sandwich_placeholder), titleUr)
        }

        override fun onClick(v: View) {
            // Reads the position at tap time, so the index is still correct after rows are
            // recycled.
            onClick.invoke(layoutPosition)
        }
    }
}

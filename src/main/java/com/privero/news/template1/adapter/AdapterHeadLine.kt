package com.privero.news.template1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.data.response.ResponseFeaturedNews
import com.privero.news.databinding.ItemHeadlineBinding

/**
 * When onClick is null, taps on a row do nothing.
 */
class AdapterHeadLine(
    private val list: ArrayList<ResponseFeaturedNews.Data>,
    private var onClick:((String)->Unit)?
) :
    RecyclerView.Adapter<AdapterHeadLine.HeadLineViewHolder>() {

    class HeadLineViewHolder(val binding: ItemHeadlineBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadLineViewHolder {
        val binding = ItemHeadlineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeadLineViewHolder(binding)

    }

    override fun onBindViewHolder(holder: HeadLineViewHolder, position: Int) {
        // If news is null, the row shows no title.
        val data = list[position].news
        holder.binding.headLineText.text = data?.title

        holder.itemView.setOnClickListener {
           // A row without news ignores taps; otherwise its id is passed to the callback as a
           // string.
           data?.let { onClick?.invoke(it.id.toString()) }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

/*
 * Lists news items as rows with a title, view count, image, date and a play button for video
 * items. Tapping a row sends that item's id to the callback set by setOnClick. Each bind sets
 * every view, so a recycled row carries nothing over from the item it showed before.
 */
package com.privero.news.template1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import com.privero.news.databinding.ItemVideoBinding

class AdapterVideo(
    private val list: List<NewsData>,
) : RecyclerView.Adapter<AdapterVideo.VideoViewHolder>() {

    private var onClick: ((id: String) -> Unit)? = null
    fun setOnClick(listener: (id: String) -> Unit) { onClick = listener }

    class VideoViewHolder(val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        with(holder.binding) {
            val data = list[position]
                title.text = data.title
                // A null count is shown as "0" instead of being left blank.
                viewCount.text = (data.viewNewsCount ?: 0).toString()
                btnPlay.isVisible = data.newsType == "video"
                imageView.load(data.image) {
                    placeholder(R.drawable.place_holder_image)
                    error(R.drawable.place_holder_image)
                }
                // The date text is shown as received, with no formatting here.
                date.text = data.date

                // The listener is replaced on each bind and captures this item, so the callback
                // gets the id of the row that was actually tapped.
                holder.itemView.setOnClickListener {
                    onClick?.invoke(data.id.toString())
                }

        }
    }


    override fun getItemCount(): Int = list.size


}

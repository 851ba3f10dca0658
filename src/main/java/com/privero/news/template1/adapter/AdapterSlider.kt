/*
 * Feeds a fixed list of news items to a card slider built on CardSliderAdapter, and reports the
 * tapped card's id through a callback set by setOnClick. Each card shows a title, a view count, an
 * image and a play icon for video items. Binding is done in bindVH, the hook this base class uses
 * in place of onBindViewHolder.
 */
package com.privero.news.template1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import com.privero.news.databinding.ItemSliderBinding
import com.github.islamkhsh.CardSliderAdapter

class AdapterSlider(private val list: List<NewsData>) :
    CardSliderAdapter<AdapterSlider.SliderViewHolder>() {

    /**
     * Stays null until setOnClick runs, so taps before then are ignored.
     */
    private var onClick: ((id: String) -> Unit)? = null
    fun setOnClick(listener: (id: String) -> Unit) { onClick = listener }

    class SliderViewHolder(val binding: ItemSliderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val binding = ItemSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SliderViewHolder(binding)
    }

    override fun bindVH(holder: SliderViewHolder, position: Int) {
        val data = list[position]
        with(holder.binding) {
            title.text = data.title
            // The icon is set for every card, so a recycled card from a video item loses it when
            // bound to any other type.
            icPlay.isVisible = data.newsType == "video"
            // A missing count shows as 0: a null gives "0" and 1520 gives "1520".
            viewCount.setText((data.viewNewsCount ?: 0).toString())
            image.load(data.image){
                placeholder(R.drawable.place_holder_image)
                error(R.drawable.place_holder_image)
            }
            holder.itemView.setOnClickListener {
                onClick?.invoke(data.id.toString())
            }
        }
    }

    override fun getItemCount(): Int = list.size

}

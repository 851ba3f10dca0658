/*
 * Binds a fixed list of news items to rows that show a title, an image, a play button for video
 * items and a two-state save button. Row taps and save-button taps go to two separate callbacks
 * set by the host. The adapter never edits the list or redraws the button after a click, so the
 * host has to change the data and notify the adapter before a new saved state appears.
 */
package com.privero.news.template1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import com.privero.news.databinding.ItemSavedBinding

class AdapterSaved(
    private val list: List<NewsData>,
) :
    RecyclerView.Adapter<AdapterSaved.SavedViewHolder>() {

    private var onClick: ((id: String) -> Unit)? = null
    fun setOnClick(listener: (id: String) -> Unit) { onClick = listener }
    /**
     * The position passed is the row's adapter position at click time.
     */
    private var onClickFavorite: ((id: String,position:Int) -> Unit)? = null
    fun setOnClickFavorite(listener: (id: String, position: Int) -> Unit) { onClickFavorite = listener }

    class SavedViewHolder(val binding: ItemSavedBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedViewHolder {
        val binding = ItemSavedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SavedViewHolder, position: Int) {
        with(holder.binding) {
            val data = list[position]
            // A null favorite flag counts as not saved, so the row shows ic_saved_not.
            val isSave = data.isFavorite ?: false
            title.text = data.title
            // Both branches load an image, so a recycled row never keeps the previous item's
            // button state.
            if (isSave) btnSaved.load(R.drawable.ic_saved)
            else btnSaved.load(R.drawable.ic_saved_not)
            // The placeholder shows while the image loads and is also used when loading fails.
            imageView.load(data.image) {
                placeholder(R.drawable.place_holder_image)
                error(R.drawable.place_holder_image)
            }
            // Only the exact string "video" shows the play button; any other type hides it, which
            // also clears the button on recycled rows.
            btnPlay.isVisible = data.newsType == "video"
            btnSaved.setOnClickListener {
                // The adapter position at click time, so rows moved up by a removal pass their
                // current index.
                onClickFavorite?.invoke(data.id.toString(),holder.bindingAdapterPosition)
            }
            holder.itemView.setOnClickListener {
                onClick?.invoke(data.id.toString())
            }
        }
    }


    override fun getItemCount(): Int = list.size

}

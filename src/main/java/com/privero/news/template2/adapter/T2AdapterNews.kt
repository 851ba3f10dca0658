/*
 * Renders news items as rows with title, date, image, a video marker and a save button, and routes
 * taps to two optional callbacks. The item callback receives the row's binding, whose views carry
 * per-item transition names set during binding, and the save callback receives the id and the
 * row's position. The save callback fires only for logged-in users, checked through the shared
 * preference object at tap time.
 */
package com.privero.news.template2.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import com.privero.news.databinding.T2ItemNewsBinding
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast

class T2AdapterNews(private val list: List<NewsData>) :
    RecyclerView.Adapter<T2AdapterNews.T2NewsViewHolder>() {

    private var onClick: ((String, T2ItemNewsBinding, NewsData) -> Unit)? = null
    private var onClickFavorite: ((String, Int) -> Unit)? = null

    fun setOnClick(listener: (String, T2ItemNewsBinding, NewsData) -> Unit) { onClick = listener }
    fun setOnClickFavorite(listener: (String, Int) -> Unit) { onClickFavorite = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T2NewsViewHolder {
        val binding = T2ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return T2NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: T2NewsViewHolder, position: Int) {
        val data = list[position]

        // A null isFavorite counts as not saved and selects the outline save icon below.
        val isSaved = data.isFavorite ?: false
        Log.d("TAG", "bindUi: $isSaved ${data.isFavorite}")

        holder.binding.apply {
            // Suffixing each transition name with the item id keeps them unique across rows, e.g.
            // id 7 gives "image7" and "title7".
            ViewCompat.setTransitionName(image, "image" + data.id)
            ViewCompat.setTransitionName(title, "title" + data.id)
            ViewCompat.setTransitionName(btnSave, "favorite" + data.id)
            ViewCompat.setTransitionName(date, "date" + data.id)
            // Titles longer than 50 characters are cut to the first 50 plus "...", so a
            // 60-character title shows as 53 characters; shorter ones show unchanged.
            title.text =
                if (data.title!!.length > 50) (data.title.substring(
                    0,
                    50
                ) + "...") else data.title
            date.text = data.postedTime
            // Only a newsType of exactly "video" shows the play icon; any other value, including
            // null, hides it.
            icPlay.visibility = if (data.newsType == "video") View.VISIBLE else View.GONE

            if (isSaved) {
                btnSave.load(R.drawable.t2_ic_saved)
            } else {
                btnSave.load(R.drawable.t2_ic_save)
            }
            // The same placeholder covers both loading and a failed or missing image.
            image.load(data.image) {
                placeholder(R.drawable.place_holder_image)
                error(R.drawable.place_holder_image)
            }
            btnSave.setOnClickListener {
                if (mSharePrefarence.isLogin)
                    onClickFavorite?.invoke(data.id.toString(), position)
                else
                    holder.itemView.context.toast("Please Login first...")
            }
        }
        holder.itemView.setOnClickListener {
            onClick?.invoke(data.id.toString(), holder.binding, data)
        }
    }

    override fun getItemCount(): Int = list.size

    class T2NewsViewHolder(val binding: T2ItemNewsBinding) :
        RecyclerView.ViewHolder(binding.root)
}

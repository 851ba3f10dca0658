/*
 * Feeds a card slider with news items. Each card shows a title cut to 50 characters, the posted
 * time, a play badge for video items and a save icon that follows the favorite flag. Taps go out
 * through two optional callbacks: one opens the item and receives its binding, and one saves it
 * but fires only when the shared login flag is set. Transition names built from the item id let
 * the caller animate the image and title into another screen.
 */
package com.privero.news.theme3.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import com.privero.news.databinding.T3ItemNewsBinding
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast
import com.github.islamkhsh.CardSliderAdapter

class T3AdapterNews(private val list: List<NewsData>) :
    CardSliderAdapter<T3AdapterNews.T3ViewHolder>() {

    private var onClick: ((String, T3ItemNewsBinding) -> Unit)? = null
    private var onClickFavorite: ((String, Int) -> Unit)? = null
    fun setOnClick(listener: (String, T3ItemNewsBinding) -> Unit) { onClick = listener }
    fun setOnClickFavorite(listener: (String, Int) -> Unit) { onClickFavorite = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T3ViewHolder {
        return T3ViewHolder(
            T3ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindVH(holder: T3ViewHolder, position: Int) {
        list[position].let { data ->
            val isSaved = data.isFavorite ?: false
            Log.d("TAG", "bindUi: $isSaved ${data.isFavorite}")
            holder.binding.apply {

                // Names are unique per item id, so id 7 gives image7 and title7, which tells each
                // card's views apart in a shared-element transition.
                ViewCompat
                    .setTransitionName(image,
                        "image${data.id}"
                    )
                ViewCompat
                    .setTransitionName(title,
                        "title${data.id}"
                    )

                // A 60-character title becomes its first 50 characters plus three dots, and a
                // title of 50 or fewer is shown as is. The !! makes a null title throw here.
                title.text = if (data.title!!.length>50) "${data.title.substring(0, 50)}..." else data.title
                date.text = data.postedTime
                icPlay.isVisible = (data.newsType == "video")
                if (isSaved) {
                    btnSave.load(R.drawable.t2_ic_saved)

                } else {
                    btnSave.load(R.drawable.t2_ic_save)
                }
                image.load(data.image) {
                    placeholder(R.drawable.place_holder_image)
                    error(R.drawable.place_holder_image)
                }

                btnSave.setOnClickListener {
                    // When the user is not logged in, only a toast is shown and the favorite
                    // callback is not invoked.
                    if (mSharePrefarence.isLogin) {
                        // The position captured at bind time is passed along with the id.
                        onClickFavorite?.let { it("${data.id}", position) }
                    } else holder.itemView.context.toast("Please Login first...")
                }

                holder.itemView.setOnClickListener {
                    // The whole binding is handed over, so the caller can reach the views that
                    // carry the transition names.
                    onClick?.let { it("${data.id}", holder.binding) }
                }
            }
        }
    }

    override fun getItemCount() = list.size

    class T3ViewHolder(val binding: T3ItemNewsBinding) :
        RecyclerView.ViewHolder(binding.root)

}

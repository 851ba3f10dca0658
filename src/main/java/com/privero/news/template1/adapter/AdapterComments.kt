/*
 * Shows a fixed list of comments with no click handling. Each row shows the commenter's name and
 * avatar, the comment text and the added_on value.
 */
package com.privero.news.template1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privero.news.R
import com.privero.news.data.response.ResponseComment
import com.privero.news.databinding.ItemCommentBinding

class AdapterComments(private val list: List<ResponseComment.Data>) :
    RecyclerView.Adapter<AdapterComments.CommentsViewHolder>() {

    class CommentsViewHolder(val binding: ItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsViewHolder {
        val binding =
            ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentsViewHolder(binding)

    }

    override fun onBindViewHolder(holder: CommentsViewHolder, position: Int) {
        val data = list[position]
        holder.binding.apply {
            // A comment with no user gets a null name, which leaves the name view empty.
            name.text = data.user?.name
            // Without an image URL the placeholder is loaded, so a recycled row drops the previous
            // commenter's avatar.
            if (data.user?.image!=null){
                // The profile placeholder covers both the loading period and a failed load of the
                // avatar URL.
                image.load(data.user.image) {
                    placeholder(R.drawable.profile_placeholder)
                    error(R.drawable.profile_placeholder)
                }
            } else {
                image.load(R.drawable.profile_placeholder)
            }

            description.text = data.comment
            // added_on is shown exactly as received, with no date parsing or formatting.
            time.text = data.added_on
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

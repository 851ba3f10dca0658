/*
 * Lists notifications, each showing its title and description. The listener passed to setOnCLick
 * receives the linked news id when a notification that has one is tapped.
 */
package com.privero.news.template1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.data.response.ResponseNotification
import com.privero.news.databinding.ItemNotificationBinding

class AdapterNotification(private val list: List<ResponseNotification.Data>) :
    RecyclerView.Adapter<AdapterNotification.NotificationViewHolder>() {

    class NotificationViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)
/**
 * The listener is null until setOnCLick is called, and a later call replaces it. Rows already
 * bound use whichever listener is stored when they are tapped.
 */
private var onCLick:((String)->Unit)?=null
    fun setOnCLick(listener: (String) -> Unit) { onCLick = listener }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding =
            ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)

    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val data = list[position]
        holder.binding.apply {
            title.text = data.title
            description.text = data.description

            holder.itemView.setOnClickListener {
                // A notification without a newsId ignores taps, as does every row while no
                // listener has been set.
                if (data.newsId!=null){
                    onCLick?.invoke(data.newsId)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

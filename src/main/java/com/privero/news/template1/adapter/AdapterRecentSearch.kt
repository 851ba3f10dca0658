/*
 * Shows a list of strings, each row with a text and a delete button. Callers push lists through
 * differ, which diffs them off the main thread and drives getItemCount and onBindViewHolder from
 * currentList. Row and delete taps are forwarded, with the row's string, to the listeners set
 * beforehand.
 */
package com.privero.news.template1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.databinding.ItemRecentSearchBinding

/**
 * Recent search terms of the search screens of all three templates; the list comes through differ.
 */
class AdapterRecentSearch : RecyclerView.Adapter<AdapterRecentSearch.RecentSearchViewHolder>() {

    /**
     * These stay null until set; taps before that are ignored through the safe calls below.
     */
    private var onClick: ((String) -> Unit)? = null
    private var onClickDelete: ((String) -> Unit)? = null

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<String>() {
        // Strings are compared by value for both checks, so a term matches its old row only by
        // equal text.
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    })

    class RecentSearchViewHolder(val binding: ItemRecentSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnClick(listener: (String) -> Unit) { onClick = listener }

    fun setOnClickDelete(listener: (String) -> Unit) { onClickDelete = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecentSearchViewHolder(
        ItemRecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        val term = differ.currentList[position]
        holder.binding.text.text = term
        holder.itemView.setOnClickListener { onClick?.invoke(term) }
        holder.binding.btnDelete.setOnClickListener { onClickDelete?.invoke(term) }
    }

    override fun getItemCount(): Int = differ.currentList.size
}

/*
 * Shows news categories as RecyclerView rows and reports a tapped category's id and name, both as
 * strings, through one optional callback set with setOnClick.
 */
package com.privero.news.theme3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.data.response.ResponseCategories
import com.privero.news.databinding.T3ItemHomeCategoryBinding

class T3AdapterHomeCategory(private val list: List<ResponseCategories.Data>) :
    RecyclerView.Adapter<T3AdapterHomeCategory.T3HomeCategoryViewHolder>() {

    private var onClick: ((String, String) -> Unit)? = null
    fun setOnClick(listener: (String, String) -> Unit) { onClick = listener }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T3HomeCategoryViewHolder {
        return T3HomeCategoryViewHolder(
            T3ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: T3HomeCategoryViewHolder, position: Int) {
        list[position].let { data ->
            holder.binding.title.text = data.name
            // Only the first row gets the underline, and the value is set on every bind so a
            // recycled holder cannot keep a stale one.
            holder.binding.underLine.isVisible = (position == 0)
            holder.itemView.setOnClickListener {
                // With no listener set the tap is ignored, and a null id or name becomes the text
                // "null" through the string template.
                onClick?.let { it("${data.id}", "${data.name}") }
            }
        }
    }

    class T3HomeCategoryViewHolder(val binding: T3ItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}

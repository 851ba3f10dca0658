/*
 * Shows category names in a RecyclerView and reports taps through one optional callback. The list
 * is fixed at construction, and each click reads the current callback when it fires, so setOnClick
 * may be called before or after binding.
 */
package com.privero.news.template2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.data.response.ResponseCategories
import com.privero.news.databinding.T2ItemHomeCategoryBinding

class T2AdapterHomeCategory(private val list: List<ResponseCategories.Data>) :
    RecyclerView.Adapter<T2AdapterHomeCategory.T2HomeCategoryViewHolder>() {

    private var onClick: ((String, String) -> Unit)? = null

    fun setOnClick(listener: (String, String) -> Unit) { onClick = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T2HomeCategoryViewHolder {
        val binding =
            T2ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return T2HomeCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: T2HomeCategoryViewHolder, position: Int) {
        val data = list[position]
        holder.binding.title.text = data.name
        holder.itemView.setOnClickListener {
            // id and name are turned into strings, so a null value arrives as the text "null"
            // rather than null; with no callback set, taps do nothing.
            onClick?.invoke(data.id.toString(), data.name.toString())
        }
    }

    override fun getItemCount(): Int = list.size

    class T2HomeCategoryViewHolder(val binding: T2ItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}

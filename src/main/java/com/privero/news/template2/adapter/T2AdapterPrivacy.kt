/*
 * Lists legal information entries by title and hands each entry's title and contents to an
 * optional click callback when a row is tapped. Entries may be null; they still take a row, shown
 * with an empty title.
 */
package com.privero.news.template2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.data.response.ResponseLegaInformation
import com.privero.news.databinding.T2ItemPrivacyBinding

class T2AdapterPrivacy(private val list: List<ResponseLegaInformation.Data?>) :
    RecyclerView.Adapter<T2AdapterPrivacy.PrivacyViewHolder>() {

    private var onClick: ((String, String) -> Unit)? = null
    fun setOnClick(listener: (String, String) -> Unit) { onClick = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyViewHolder {
        val binding = T2ItemPrivacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrivacyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrivacyViewHolder, position: Int) {
        val data = list[position]
        holder.binding.title.text = data?.title ?: ""

        // Passes title and contents as strings; a null item or field becomes empty text.
        holder.itemView.setOnClickListener { onClick?.invoke(data?.title ?: "", data?.contents ?: "") }
    }

    /**
     * Null entries are counted too, so every slot in the list produces a row.
     */
    override fun getItemCount(): Int = list.size

    class PrivacyViewHolder(val binding: T2ItemPrivacyBinding): RecyclerView.ViewHolder(binding.root)
}

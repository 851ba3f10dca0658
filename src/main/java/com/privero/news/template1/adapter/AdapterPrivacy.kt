/*
 * Shows legal-information entries as rows that display only each entry's title, and passes the
 * tapped entry's title and contents to a callback set through setOnClick. The list is fixed when
 * the adapter is built and may hold null entries, which appear as blank rows.
 */
package com.privero.news.template1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.data.response.ResponseLegaInformation
import com.privero.news.databinding.ItemPrivacyBinding

class AdapterPrivacy(private val list: List<ResponseLegaInformation.Data?>) :
    RecyclerView.Adapter<AdapterPrivacy.PrivacyViewHolder>() {

    /**
     * Stays null until setOnClick runs, so taps before then do nothing.
     */
    private var onClick: ((title: String, desc: String) -> Unit)? = null
    fun setOnClick(listener: (title: String, desc: String) -> Unit) { onClick = listener }

    class PrivacyViewHolder(val binding: ItemPrivacyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyViewHolder {
        val binding =
            ItemPrivacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrivacyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrivacyViewHolder, position: Int) {
        with(holder.binding) {
            val data = list[position]
            title.text = data?.title ?: ""
            holder.itemView.setOnClickListener {
                // A null item or field reaches the callback as empty text, as shown above.
                onClick?.invoke(data?.title ?: "", data?.contents ?: "")
            }
        }
    }

    /**
     * Null entries are counted too, so each one still gets its own row.
     */
    override fun getItemCount(): Int = list.size

}

/*
 * Lists legal information entries by title and, on tap, passes the entry's title and contents to
 * the public onClick callback, which callers assign directly.
 */
package com.privero.news.theme3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.data.response.ResponseLegaInformation
import com.privero.news.databinding.T3ItemPrivacyBinding

class T3AdapterPrivacy(private val list: List<ResponseLegaInformation.Data?>) :
    RecyclerView.Adapter<T3AdapterPrivacy.PrivacyViewHolder>() {

    /**
     * If this is left null, taps do nothing.
     */
    var onClick: ((String, String) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyViewHolder {
        return PrivacyViewHolder(
            T3ItemPrivacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: PrivacyViewHolder, position: Int) {
        list[position].let { data ->
            holder.binding.title.text = data?.title ?: ""
            holder.itemView.setOnClickListener {
                // A null entry or field is passed on as empty text, as shown above.
                onClick?.let { it(data?.title ?: "", data?.contents ?: "") }
            }
        }
    }

    class PrivacyViewHolder(val binding: T3ItemPrivacyBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds a fixed list of category records into RecyclerView rows, each showing a Coil-loaded image
 * and the category name. The listener stored by setOnClick is read from the field when a row is
 * tapped, not when the row is bound. So a listener set after rows are bound still applies, and
 * taps do nothing until one is set.
 */
package com.privero.news.template1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privero.news.R
import com.privero.news.data.response.ResponseCategories
import com.privero.news.databinding.ItemCategoriesBinding

class AdapterCategories(private val list: List<ResponseCategories.Data>) :
    RecyclerView.Adapter<AdapterCategories.CategoriesViewHolder>() {

    class CategoriesViewHolder(val binding: ItemCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root)
    private var onClick:((String,String) -> Unit) ?=null
    fun setOnClick(listener: (String, String) -> Unit) { onClick = listener }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val binding =
            ItemCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoriesViewHolder(binding)

    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        val data = list[position]
        holder.binding.apply {
            // The same placeholder drawable is shown while the image loads and if loading fails.
            imageView.load(data.image){
                placeholder(R.drawable.place_holder_image)
                error(R.drawable.place_holder_image)
            }
            // A null name shows "Unknown" here, but the click callback below reports "Other's" for
            // the same row.
            title.text = data.name?:"Unknown"
            holder.itemView.setOnClickListener {
                onClick?.invoke(data.id.toString(),data.name?:"Other's")
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

/*
 * Renders social-media entries as icon rows. Each icon is loaded from a remote link or a local
 * resource, depending on the entry's fromOnline flag. A tap opens the entry's link through
 * openAnyWebsite, or shows a toast when the entry has no link.
 */
package com.privero.news.template1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.privero.news.R
import com.privero.news.data.request.SocialMedia
import com.privero.news.databinding.ItemExtraSocialBinding
import com.privero.news.util.openAnyWebsite
import com.privero.news.util.toast

class AdapterExtraSocialLink(private val list: ArrayList<SocialMedia>) :
    RecyclerView.Adapter<AdapterExtraSocialLink.ViewHolderExtraSocial>() {

    class ViewHolderExtraSocial(val binding: ItemExtraSocialBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderExtraSocial {
        val binding = ItemExtraSocialBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolderExtraSocial(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolderExtraSocial, position: Int) {
        val data = list[position]
        // fromOnline selects imageLink; otherwise imageLocal is used and imageLink is ignored.
        if (data.fromOnline) {
            holder.binding.image.load(data.imageLink){
                placeholder(R.drawable.loading)
                error(R.drawable.loading)
                // Scale.FIT keeps the whole icon inside the view instead of cropping it to fill.
                scale(Scale.FIT)
            }
        } else {
            // A null imageLocal falls back to the facebookicon drawable, so an offline entry
            // always has an icon to show.
            holder.binding.image.load(data.imageLocal ?: R.drawable.facebookicon){
                placeholder(R.drawable.loading)
                error(R.drawable.loading)
                scale(Scale.FIT)
            }
        }
        holder.itemView.setOnClickListener {
            // The context is taken from the item view at tap time, so it is the one the row is
            // currently attached to.
            val context = holder.itemView.context
            // A null link produces the toast and opens nothing.
            if (data.link!=null){
                context.openAnyWebsite(data.link)
            }else{
                context.toast("Link not valid!!")
            }

        }

    }

}

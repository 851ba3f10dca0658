package com.privero.news.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * A spinner adapter whose selected item is drawn without padding, so it lines up with the text around it.
 */
class NoPaddingArrayAdapter(context: Context, resource: Int, objects: Array<String>) :
    ArrayAdapter<String>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply { setPadding(0, 0, 0, 0) }
}

package com.privero.news.template2.explore

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Holds the category details screen's arguments, read from the "id" and "title" keys that
 * T2HomeFragmentDirections and T2CategoriesFragmentDirections write. Both are required.
 */
data class T2CategoriesDetailsFragmentArgs(
    val id: String,
    val title: String
) : NavArgs {
    companion object {
        /**
         * Found by navArgs() through reflection, so it must stay a static method with this name.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): T2CategoriesDetailsFragmentArgs {
            bundle.classLoader = T2CategoriesDetailsFragmentArgs::class.java.classLoader
            val id = if (bundle.containsKey("id")) {
                bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            val title = if (bundle.containsKey("title")) {
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return T2CategoriesDetailsFragmentArgs(id, title)
        }
    }
}

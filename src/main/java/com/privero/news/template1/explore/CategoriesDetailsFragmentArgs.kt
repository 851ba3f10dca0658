/*
 * Reads the category id and title from a navigation Bundle into a value object.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of a category's news: the required strings id and title.
 */
data class CategoriesDetailsFragmentArgs(
    val id: String,
    val title: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoriesDetailsFragmentArgs {
            // requireNotNull throws IllegalArgumentException for an absent key or a null value
            // alike; id is checked first.
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" }
            val title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" }
            return CategoriesDetailsFragmentArgs(id, title)
        }
    }
}

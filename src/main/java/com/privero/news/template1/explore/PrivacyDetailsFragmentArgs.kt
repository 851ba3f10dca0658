/*
 * Reads the title and description strings from a navigation Bundle into a value object.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of a legal page: the required strings title and description.
 */
data class PrivacyDetailsFragmentArgs(
    val title: String,
    val description: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyDetailsFragmentArgs {
            // A missing key or a null value fails with IllegalArgumentException; title is checked
            // before description.
            val title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" }
            val description = requireNotNull(bundle.getString("description")) { "Required argument \"description\" is missing" }
            return PrivacyDetailsFragmentArgs(title, description)
        }
    }
}

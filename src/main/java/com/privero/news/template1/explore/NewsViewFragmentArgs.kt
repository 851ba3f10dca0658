package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the news view: its required string id.
 */
data class NewsViewFragmentArgs(
    val id: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsViewFragmentArgs {
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" }
            return NewsViewFragmentArgs(id)
        }
    }
}

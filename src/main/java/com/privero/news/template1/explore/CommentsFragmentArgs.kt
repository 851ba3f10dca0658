package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the comments of a news item: its required string id.
 */
data class CommentsFragmentArgs(
    val id: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentsFragmentArgs {
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" }
            return CommentsFragmentArgs(id)
        }
    }
}

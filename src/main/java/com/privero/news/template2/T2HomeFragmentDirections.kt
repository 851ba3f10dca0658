/*
 * Builds navigation directions from the T2 home screen to three destinations: search, a news view
 * and a category details screen. The outer constructor is private, so instances come only from the
 * companion factory methods, each returning a NavDirections that pairs a fixed action id with an
 * argument Bundle. The news-view and category directions are private data classes whose arguments
 * getter builds a fresh Bundle on every read from the values given to the factory.
 */
package com.privero.news.template2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import java.io.Serializable

class T2HomeFragmentDirections private constructor() {
    companion object {
        /**
         * Search takes no arguments, so the action-only directions class is enough.
         */
        fun actionHomeFragmentT2ToT2SearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragmentT2_to_t2SearchFragment)

        /**
         * newsData defaults to null, so callers with only an id can still navigate.
         */
        fun actionHomeFragmentT2ToT2NewsViewFragment(
            id: String,
            newsData: NewsData? = null
        ): NavDirections =
            ActionHomeFragmentT2ToT2NewsViewFragment(id, newsData)

        fun actionHomeFragmentT2ToT2CategoriesDetailsFragment2(
            id: String,
            title: String
        ): NavDirections =
            ActionHomeFragmentT2ToT2CategoriesDetailsFragment2(id, title)
    }

    private data class ActionHomeFragmentT2ToT2NewsViewFragment(
        val id: String,
        val newsData: NewsData? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragmentT2_to_t2NewsViewFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                // Picks the Bundle type at runtime from NewsData's class, with Parcelable winning
                // if both apply; if NewsData is neither, no newsData key is written, and a null
                // newsData is stored as a null value.
                if (Parcelable::class.java.isAssignableFrom(NewsData::class.java)) {
                    result.putParcelable("newsData", this.newsData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
                    result.putSerializable("newsData", this.newsData as Serializable?)
                }
                return result
            }
    }

    private data class ActionHomeFragmentT2ToT2CategoriesDetailsFragment2(
        val id: String,
        val title: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_homeFragmentT2_to_t2CategoriesDetailsFragment2

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("title", this.title)
                return result
            }
    }
}

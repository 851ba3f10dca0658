/*
 * Builds the navigation actions that leave the news-view screen: one reopens the same screen with
 * a new id and an optional NewsData, and one opens the comments screen with only an id. Callers
 * get them from the companion factories as plain NavDirections, and each arguments getter builds a
 * new Bundle whenever it is read.
 */
package com.privero.news.template2.explore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to use this type.
 */
class T2NewsViewFragmentDirections private constructor() {
    private data class ActionT2NewsViewFragmentSelf(
        val id: String,
        val newsData: NewsData? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_t2NewsViewFragment_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                // Uses the same "id" and "newsData" keys that T2NewsViewFragmentArgs.fromBundle
                // reads, and a null newsData is still written under its key, which fromBundle then
                // turns back into null.
                if (Parcelable::class.java.isAssignableFrom(NewsData::class.java)) {
                    result.putParcelable("newsData", this.newsData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
                    result.putSerializable("newsData", this.newsData as Serializable?)
                }
                return result
            }
    }

    private data class ActionT2NewsViewFragmentToCommentsFragment(
        val id: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_t2NewsViewFragment_to_commentsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    companion object {
        fun actionT2NewsViewFragmentSelf(id: String, newsData: NewsData? = null): NavDirections = ActionT2NewsViewFragmentSelf(id, newsData)

        fun actionT2NewsViewFragmentToCommentsFragment(id: String): NavDirections = ActionT2NewsViewFragmentToCommentsFragment(id)
    }
}

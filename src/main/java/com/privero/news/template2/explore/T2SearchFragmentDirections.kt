/*
 * Builds the single navigation action from the search screen to the news-view screen, carrying a
 * required id and an optional NewsData under the "id" and "newsData" keys that
 * T2NewsViewFragmentArgs.fromBundle expects.
 */
package com.privero.news.template2.explore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import java.io.Serializable

class T2SearchFragmentDirections private constructor() {
    private data class ActionT2SearchFragmentToT2NewsViewFragment(
        val id: String,
        val newsData: NewsData? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_t2SearchFragment_to_t2NewsViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                // If NewsData implements neither Parcelable nor Serializable, only id is written,
                // and the receiving screen's newsData is null.
                if (Parcelable::class.java.isAssignableFrom(NewsData::class.java)) {
                    result.putParcelable("newsData", this.newsData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
                    result.putSerializable("newsData", this.newsData as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionT2SearchFragmentToT2NewsViewFragment(id: String, newsData: NewsData? = null): NavDirections = ActionT2SearchFragmentToT2NewsViewFragment(id, newsData)
    }
}

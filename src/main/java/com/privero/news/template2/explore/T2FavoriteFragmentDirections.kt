/*
 * Builds the navigation actions the favorite screen uses: one to the search screen with no
 * arguments, and one to the news view screen carrying an id and an optional NewsData. The private
 * constructor leaves the companion functions as the only way to get them.
 */
package com.privero.news.template2.explore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import java.io.Serializable

class T2FavoriteFragmentDirections private constructor() {
  private data class ActionT2FavoriteFragmentToT2NewsViewFragment(
    val id: String,
    val newsData: NewsData? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_t2FavoriteFragment_to_t2NewsViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "id" and "newsData" must match the argument names the destination reads.
        result.putString("id", this.id)
        // The key is packed according to NewsData's runtime type. If NewsData is neither
        // Parcelable nor Serializable, "newsData" is left out and only "id" is sent.
        if (Parcelable::class.java.isAssignableFrom(NewsData::class.java)) {
          result.putParcelable("newsData", this.newsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
          result.putSerializable("newsData", this.newsData as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionT2FavoriteFragmentToT2NewsViewFragment(id: String, newsData: NewsData? = null):
        NavDirections = ActionT2FavoriteFragmentToT2NewsViewFragment(id, newsData)

    public fun actionT2FavoriteFragmentToT2SearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_t2FavoriteFragment_to_t2SearchFragment)
  }
}

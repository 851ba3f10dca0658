/*
 * Builds the navigation actions that leave the video screen. One goes to search with no arguments,
 * and the other goes to the news detail screen with an id and optional news data. The private
 * constructor leaves the companion functions as the only way to get these NavDirections.
 */
package com.privero.news.template2.explore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import java.io.Serializable

class T2VideoFragmentDirections private constructor() {
  private data class ActionT2VideoFragmentToT2NewsViewFragment(
    public val id: String,
    public val newsData: NewsData? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_t2VideoFragment_to_t2NewsViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        // Stores newsData as Parcelable if NewsData implements Parcelable, otherwise as
        // Serializable if it implements that, and leaves it out of the bundle if it implements
        // neither.
        if (Parcelable::class.java.isAssignableFrom(NewsData::class.java)) {
          result.putParcelable("newsData", this.newsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
          result.putSerializable("newsData", this.newsData as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionT2VideoFragmentToT2SearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_t2VideoFragment_to_t2SearchFragment)

    public fun actionT2VideoFragmentToT2NewsViewFragment(id: String, newsData: NewsData? = null):
        NavDirections = ActionT2VideoFragmentToT2NewsViewFragment(id, newsData)
  }
}

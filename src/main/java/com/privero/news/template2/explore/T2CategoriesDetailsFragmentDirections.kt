/*
 * Builds the navigation directions from the categories-details screen to the news-view screen.
 * They carry a required id string and an optional NewsData. The companion factory hides the
 * private data class behind the plain NavDirections type. The navigation component then reads its
 * actionId and its arguments bundle when navigate is called.
 */
package com.privero.news.template2.explore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import java.io.Serializable

class T2CategoriesDetailsFragmentDirections private constructor() {
  private data class ActionT2CategoriesDetailsFragmentToT2NewsViewFragment(
    public val id: String,
    public val newsData: NewsData? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_t2CategoriesDetailsFragment_to_t2NewsViewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        // The branch depends on whether NewsData implements Parcelable or Serializable. If it
        // implements neither, no "newsData" key is written and only "id" is sent. When a branch
        // matches, a null newsData is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(NewsData::class.java)) {
          result.putParcelable("newsData", this.newsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
          result.putSerializable("newsData", this.newsData as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionT2CategoriesDetailsFragmentToT2NewsViewFragment(id: String, newsData: NewsData?
        = null): NavDirections = ActionT2CategoriesDetailsFragmentToT2NewsViewFragment(id,
        newsData)
  }
}

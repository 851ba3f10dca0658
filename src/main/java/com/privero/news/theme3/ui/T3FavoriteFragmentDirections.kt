/*
 * Builds navigation actions from the favourites screen. The search action carries no arguments.
 * The news-view action wraps the news id in a Bundle under the key "id", which the destination
 * reads.
 */
package com.privero.news.theme3.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privero.news.R

class T3FavoriteFragmentDirections private constructor() {
  private data class ActionT3FavoriteFragmentToT3NewsViewFragment(
    public val id: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_t3FavoriteFragment_to_t3NewsViewFragment

    /**
     * A new Bundle is built on each read, holding only the id.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionT3FavoriteFragmentToT3SearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_t3FavoriteFragment_to_t3SearchFragment)

    /**
     * Used when a saved item is tapped, passing that item's id.
     */
    public fun actionT3FavoriteFragmentToT3NewsViewFragment(id: String): NavDirections =
        ActionT3FavoriteFragmentToT3NewsViewFragment(id)
  }
}

/*
 * Builds the navigation request from the category details screen to the news view screen. The
 * companion factory wraps a news id in a private NavDirections, which supplies the graph action id
 * and a bundle that carries the id.
 */
package com.privero.news.theme3.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

public class T3CategoriesDetailsFragmentDirections private constructor() {
  private data class ActionT3CategoriesDetailsFragmentToT3NewsViewFragment(
    public val id: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_t3CategoriesDetailsFragment_to_t3NewsViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read. The "id" key has to match the argument name that the
        // news view destination reads.
        result.putString("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionT3CategoriesDetailsFragmentToT3NewsViewFragment(id: String): NavDirections =
        ActionT3CategoriesDetailsFragmentToT3NewsViewFragment(id)
  }
}

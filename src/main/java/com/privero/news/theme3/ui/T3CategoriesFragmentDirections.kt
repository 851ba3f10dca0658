/*
 * Builds the navigation requests that leave the categories screen. The details action is a private
 * NavDirections that carries a category id and title in a bundle. The search action carries no
 * arguments, so it uses ActionOnlyNavDirections with just the graph action id. Both are created
 * only through the companion factory, because the outer constructor is private.
 */
package com.privero.news.theme3.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privero.news.R

public class T3CategoriesFragmentDirections private constructor() {
  private data class ActionT3CategoriesFragmentToT3CategoriesDetailsFragment(
    public val id: String,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_t3CategoriesFragment_to_t3CategoriesDetailsFragment

    /**
     * The "id" and "title" keys have to match the argument names that the details destination
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public fun actionT3CategoriesFragmentToT3CategoriesDetailsFragment(id: String, title: String):
        NavDirections = ActionT3CategoriesFragmentToT3CategoriesDetailsFragment(id, title)

    public fun actionT3CategoriesFragmentToT3SearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_t3CategoriesFragment_to_t3SearchFragment)
  }
}

/*
 * Builds the NavDirections that CategoriesDetailsFragment uses to reach the search and news view
 * destinations. The class cannot be instantiated; callers use the companion functions, which wrap
 * their arguments in private data classes that supply the action id and pack the values into a
 * fresh Bundle on each read of arguments.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

class CategoriesDetailsFragmentDirections private constructor() {
  private data class ActionCategoriesDetailsFragmentToSearchFragment(
    public val isVideo: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoriesDetailsFragment_to_searchFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the destination's argument name for the value to be found there.
        result.putBoolean("isVideo", this.isVideo)
        return result
      }
  }

  private data class ActionCategoriesDetailsFragmentToNewsViewFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoriesDetailsFragment_to_newsViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public companion object {
    /**
     * isVideo defaults to false, which is what CategoriesDetailsFragment gets by calling this
     * without arguments.
     */
    public fun actionCategoriesDetailsFragmentToSearchFragment(isVideo: Boolean = false):
        NavDirections = ActionCategoriesDetailsFragmentToSearchFragment(isVideo)

    public fun actionCategoriesDetailsFragmentToNewsViewFragment(id: String): NavDirections =
        ActionCategoriesDetailsFragmentToNewsViewFragment(id)
  }
}

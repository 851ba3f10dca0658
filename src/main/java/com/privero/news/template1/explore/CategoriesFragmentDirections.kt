/*
 * Builds the navigation action from the categories screen to the category details screen. It
 * carries the category id and title as string arguments. Callers get it only through the public
 * companion function, since the data class is private.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

class CategoriesFragmentDirections private constructor() {
  private data class ActionCategoriesFragmentToCategoriesDetailsFragment(
    val id: String,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragment_to_categoriesDetailsFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, holding the keys "id" and "title".
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    public fun actionCategoriesFragmentToCategoriesDetailsFragment(id: String, title: String):
        NavDirections = ActionCategoriesFragmentToCategoriesDetailsFragment(id, title)
  }
}

/*
 * Builds the navigation directions leaving the categories screen. One goes to category details
 * carrying id and title strings, and one goes to search without arguments. The companion functions
 * are the only way to create them. Each returns a NavDirections whose actionId and arguments the
 * navigation component reads.
 */
package com.privero.news.template2.explore

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privero.news.R

class T2CategoriesFragmentDirections private constructor() {
  private data class ActionT2CategoriesFragmentToT2CategoriesDetailsFragment(
    public val id: String,
    public val title: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_t2CategoriesFragment_to_t2CategoriesDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Both keys are always written. They must match the argument names that the destination
        // declares.
        result.putString("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public fun actionT2CategoriesFragmentToT2CategoriesDetailsFragment(id: String, title: String):
        NavDirections = ActionT2CategoriesFragmentToT2CategoriesDetailsFragment(id, title)

    /**
     * ActionOnlyNavDirections carries only the action id, together with an empty arguments bundle.
     */
    public fun actionT2CategoriesFragmentToT2SearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_t2CategoriesFragment_to_t2SearchFragment)
  }
}

/*
 * Builds the NavDirections for the three actions that leave the home destination, pairing each
 * action id with its argument Bundle. The profile action carries no arguments, the search action
 * passes isVideo (false by default), and the news view action passes a required id string. Callers
 * reach these only through the companion factories, because the data classes are private.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privero.news.R

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToSearchFragment(
    val isVideo: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_searchFragment

    /**
     * A new Bundle is built on each read of this property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isVideo", this.isVideo)
        return result
      }
  }

  private data class ActionHomeFragmentToNewsViewFragment(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_newsViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    fun actionHomeFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_profileFragment)

    fun actionHomeFragmentToSearchFragment(isVideo: Boolean = false): NavDirections =
        ActionHomeFragmentToSearchFragment(isVideo)

    fun actionHomeFragmentToNewsViewFragment(id: String): NavDirections =
        ActionHomeFragmentToNewsViewFragment(id)
  }
}

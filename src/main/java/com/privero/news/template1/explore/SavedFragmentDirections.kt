/*
 * Builds the navigation actions that leave the saved-news screen. Each companion method returns a
 * NavDirections whose actionId picks the nav-graph action. Its arguments Bundle carries either the
 * news id string or the isVideo flag.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

class SavedFragmentDirections private constructor() {
  private data class ActionSavedFragmentToNewsViewFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_savedFragment_to_newsViewFragment

    /**
     * A new Bundle is built on every read; the key "id" must match the destination's argument
     * name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  private data class ActionSavedFragmentToSearchFragment(
    public val isVideo: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_savedFragment_to_searchFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "isVideo" must match the search destination's argument name; false is sent
        // unless the caller passes true.
        result.putBoolean("isVideo", this.isVideo)
        return result
      }
  }

  public companion object {
    public fun actionSavedFragmentToNewsViewFragment(id: String): NavDirections =
        ActionSavedFragmentToNewsViewFragment(id)

    public fun actionSavedFragmentToSearchFragment(isVideo: Boolean = false): NavDirections =
        ActionSavedFragmentToSearchFragment(isVideo)
  }
}

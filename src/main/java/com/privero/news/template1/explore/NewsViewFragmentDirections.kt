/*
 * Builds navigation requests out of the news view screen. Each companion function wraps a news id
 * in a private NavDirections data class that pairs one navigation action with that id. One request
 * goes to the comments screen, and the other reopens the news view itself with a new id.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

class NewsViewFragmentDirections private constructor() {
  private data class ActionNewsViewFragmentToCommentsFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_newsViewFragment_to_commentsFragment

    /**
     * Builds a new Bundle on every read, holding the id under the key "id".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  private data class ActionNewsViewFragmentSelf(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newsViewFragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionNewsViewFragmentToCommentsFragment(id: String): NavDirections =
        ActionNewsViewFragmentToCommentsFragment(id)

    public fun actionNewsViewFragmentSelf(id: String): NavDirections =
        ActionNewsViewFragmentSelf(id)
  }
}

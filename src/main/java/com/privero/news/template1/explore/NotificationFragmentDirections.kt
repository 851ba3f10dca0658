/*
 * Builds the navigation request from the notification list to the news view screen. It packs the
 * chosen notification's id under the key "id" in a Bundle that is made fresh on each read of
 * arguments.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

class NotificationFragmentDirections private constructor() {
  private data class ActionNotificationFragmentToNewsViewFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_notificationFragment_to_newsViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionNotificationFragmentToNewsViewFragment(id: String): NavDirections =
        ActionNotificationFragmentToNewsViewFragment(id)
  }
}

/*
 * Builds the action from registration to the privacy details screen, carrying a title and
 * description as string arguments.
 */
package com.privero.news.authentication

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

class RegisterFragmentDirections private constructor() {
  /**
   * Private, so callers can only obtain it through the companion function, which returns it as
   * plain NavDirections.
   */
  private data class ActionRegisterFragmentToPrivacyDetailsFragment(
    val title: String,
    val description: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerFragment_to_privacyDetailsFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read of arguments.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        return result
      }
  }

  companion object {
    fun actionRegisterFragmentToPrivacyDetailsFragment(title: String, description: String):
        NavDirections = ActionRegisterFragmentToPrivacyDetailsFragment(title, description)
  }
}

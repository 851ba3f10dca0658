/*
 * Builds the navigation action from the OTP screen to the new-password screen, carrying the email
 * as a Bundle argument.
 */
package com.privero.news.authentication

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

class OtpFragmentDirections private constructor() {
  private data class ActionOtpFragmentToNewPassFragment(
    val email: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_otpFragment_to_newPassFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name declared for the destination.
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun actionOtpFragmentToNewPassFragment(email: String): NavDirections =
        ActionOtpFragmentToNewPassFragment(email)
  }
}

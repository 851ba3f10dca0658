/*
 * Builds the navigation action from the forgot screen to the OTP screen. The email goes in as the
 * argument, and only the companion factory can create the action.
 */
package com.privero.news.authentication

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

public class ForgotFragmentDirections private constructor() {
  private data class ActionForgotFragmentToOtpFragment(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_forgotFragment_to_otpFragment

    public override val arguments: Bundle
      get() {
        // Rebuilt on every read, so each caller gets a new Bundle holding the email under "email".
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionForgotFragmentToOtpFragment(email: String): NavDirections =
        ActionForgotFragmentToOtpFragment(email)
  }
}

/*
 * Provides the navigation actions from the login screen to the forgot and register screens. Each
 * one only wraps an action id and carries no arguments.
 */
package com.privero.news.authentication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privero.news.R

public class LoginFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginFragmentToForgotFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotFragment)

    public fun actionLoginFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)
  }
}

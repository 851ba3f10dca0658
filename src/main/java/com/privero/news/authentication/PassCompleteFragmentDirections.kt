/*
 * Supplies the argument-free action from the completion screen to login, wrapped in
 * ActionOnlyNavDirections with an empty arguments bundle.
 */
package com.privero.news.authentication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privero.news.R

class PassCompleteFragmentDirections private constructor() {
  companion object {
    fun actionPassCompleteFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passCompleteFragment_to_loginFragment)
  }
}

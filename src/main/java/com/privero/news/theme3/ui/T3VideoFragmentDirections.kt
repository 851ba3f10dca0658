/*
 * Builds navigation directions for the two actions leaving the video screen. The search action
 * carries no arguments, while the news-view action wraps an id. Only the companion functions
 * create instances.
 */
package com.privero.news.theme3.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privero.news.R

class T3VideoFragmentDirections private constructor() {
  private data class ActionT3VideoFragmentToT3NewsViewFragment(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_t3VideoFragment_to_t3NewsViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read, and the key "id" must match the argument name the
        // destination reads.
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    fun actionT3VideoFragmentToT3SearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_t3VideoFragment_to_t3SearchFragment)

    fun actionT3VideoFragmentToT3NewsViewFragment(id: String): NavDirections =
        ActionT3VideoFragmentToT3NewsViewFragment(id)
  }
}

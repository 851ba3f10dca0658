package com.privero.news.theme3.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

/**
 * Creates the single direction from search to news view. The factory wraps an id string in a
 * private data class, and each read of arguments returns a new Bundle holding that id under "id".
 */
public class T3SearchFragmentDirections private constructor() {
    private data class ActionT3SearchFragmentToT3NewsViewFragment(
        public val id: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_t3SearchFragment_to_t3NewsViewFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    public companion object {
        /**
         * The data class is private, so callers get the direction only through this function.
         */
        public fun actionT3SearchFragmentToT3NewsViewFragment(id: String): NavDirections =
                ActionT3SearchFragmentToT3NewsViewFragment(id)
    }
}

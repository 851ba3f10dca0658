/*
 * Builds the action from the search screen to the news view and packs the news id string into its
 * arguments Bundle under the key "id".
 */
package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

public class SearchFragmentDirections private constructor() {
    private data class ActionSearchFragmentToNewsViewFragment(
        public val id: String
    ) : NavDirections {
        override public val actionId: Int =
            R.id.action_searchFragment_to_newsViewFragment

        override public val arguments: Bundle
            get() {
                // Each read of arguments returns a newly built Bundle.
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    public companion object {
        public fun actionSearchFragmentToNewsViewFragment(id: String): NavDirections =
            ActionSearchFragmentToNewsViewFragment(id)
    }
}

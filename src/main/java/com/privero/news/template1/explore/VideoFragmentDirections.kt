/*
 * Builds the two actions that leave the video list: one to the news view carrying an "id" string,
 * and one to the search screen carrying an "isVideo" boolean. Each arguments getter packs its
 * field into a new Bundle under that key for the receiving screen to read back.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

public class VideoFragmentDirections private constructor() {
    private data class ActionVideoFragmentToNewsViewFragment(
        public val id: String
    ) : NavDirections {
        override public val actionId: Int =
            R.id.action_videoFragment_to_newsViewFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    /**
     * isVideo defaults to false; VideoFragment passes true.
     */
    private data class ActionVideoFragmentToSearchFragment(
        public val isVideo: Boolean = false
    ) : NavDirections {
        override public val actionId: Int =
            R.id.action_videoFragment_to_searchFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // This key matches the one SearchFragmentArgs reads, so writing false here gives
                // the same result there as an absent key.
                result.putBoolean("isVideo", this.isVideo)
                return result
            }
    }

    public companion object {
        public fun actionVideoFragmentToNewsViewFragment(id: String): NavDirections =
            ActionVideoFragmentToNewsViewFragment(id)

        public fun actionVideoFragmentToSearchFragment(isVideo: Boolean = false): NavDirections =
            ActionVideoFragmentToSearchFragment(isVideo)
    }
}

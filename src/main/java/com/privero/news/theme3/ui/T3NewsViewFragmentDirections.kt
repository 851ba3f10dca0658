package com.privero.news.theme3.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privero.news.R

/**
 * Supplies the two directions out of the news-view screen, one for the comments action and one for
 * the self action. Both factory functions wrap a single id string in a private data class, whose
 * arguments getter stores that id under the key "id" in a fresh Bundle.
 */
public class T3NewsViewFragmentDirections private constructor() {
    /**
     * As a data class, two directions built with the same id compare equal.
     */
    private data class ActionT3NewsViewFragmentToCommentsFragment(
        public val id: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_t3NewsViewFragment_to_commentsFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    /**
     * This class carries the same single id as the comments direction but fixes a different
     * actionId, so the two actions stay distinct.
     */
    private data class ActionT3NewsViewFragmentSelf(
        public val id: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_t3NewsViewFragment_self

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    public companion object {
        public fun actionT3NewsViewFragmentToCommentsFragment(id: String): NavDirections =
                ActionT3NewsViewFragmentToCommentsFragment(id)

        public fun actionT3NewsViewFragmentSelf(id: String): NavDirections =
                ActionT3NewsViewFragmentSelf(id)
    }
}

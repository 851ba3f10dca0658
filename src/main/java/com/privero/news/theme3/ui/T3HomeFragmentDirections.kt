/*
 * Builds the navigation directions that lead from the home screen to the search, news-view and
 * category-details actions. Callers obtain each direction from a companion factory function. That
 * function returns a NavDirections whose actionId picks the navigation action and whose arguments
 * getter packs the given strings into a Bundle. The private constructor and private data classes
 * leave these factories as the only way to create the directions.
 */
package com.privero.news.theme3.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privero.news.R

public class T3HomeFragmentDirections private constructor() {
    private data class ActionT3HomeFragmentToT3NewsViewFragment(
        public val id: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_t3HomeFragment_to_t3NewsViewFragment

        /**
         * The getter builds a new Bundle on every read, so changing one returned Bundle does not
         * affect later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    private data class ActionT3HomeFragmentToT3CategoriesDetailsFragment(
        public val id: String,
        public val title: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_t3HomeFragment_to_t3CategoriesDetailsFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                // The keys "id" and "title" are fixed strings, so the receiving side must read
                // these exact names.
                result.putString("title", this.title)
                return result
            }
    }

    public companion object {
        /**
         * Search needs no arguments, so ActionOnlyNavDirections carries just the action id.
         */
        public fun actionT3HomeFragmentToT3SearchFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_t3HomeFragment_to_t3SearchFragment)

        public fun actionT3HomeFragmentToT3NewsViewFragment(id: String): NavDirections =
                ActionT3HomeFragmentToT3NewsViewFragment(id)

        public fun actionT3HomeFragmentToT3CategoriesDetailsFragment(id: String, title: String):
                NavDirections = ActionT3HomeFragmentToT3CategoriesDetailsFragment(id, title)
    }
}

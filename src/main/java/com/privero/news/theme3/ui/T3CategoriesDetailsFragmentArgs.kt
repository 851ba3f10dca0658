/*
 * Builds the category screen's id and title from a navigation Bundle, rejecting an absent or null
 * value for either.
 */
package com.privero.news.theme3.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the theme-3 category screen: the category id and its title.
 */
data class T3CategoriesDetailsFragmentArgs(
    val id: String,
    val title: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): T3CategoriesDetailsFragmentArgs {
            bundle.setClassLoader(T3CategoriesDetailsFragmentArgs::class.java.classLoader)
            return T3CategoriesDetailsFragmentArgs(required(bundle, "id"), required(bundle, "title"))
        }

        /**
         * Tells an absent key from a key mapped to null by giving each its own
         * IllegalArgumentException message; id is resolved before title, as arguments are
         * evaluated left to right.
         */
        private fun required(bundle: Bundle, key: String): String {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            return bundle.getString(key)
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}

/*
 * Carries the theme-3 news view's single navigation argument and rebuilds it from a navigation
 * Bundle, which must hold a non-null "id" string.
 */
package com.privero.news.theme3.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation argument of the theme-3 news view: the id of the article to show.
 */
data class T3NewsViewFragmentArgs(
    val id: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): T3NewsViewFragmentArgs {
            bundle.setClassLoader(T3NewsViewFragmentArgs::class.java.classLoader)
            // A missing key and a key stored as null both end in IllegalArgumentException, so any
            // object returned here has an id.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __id = bundle.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            return T3NewsViewFragmentArgs(__id)
        }
    }
}

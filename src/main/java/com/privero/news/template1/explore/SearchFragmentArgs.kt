/*
 * Moves the single boolean argument "isVideo" between navigation destinations, converting it to
 * and from a Bundle or SavedStateHandle under that one key. A missing key in either source falls
 * back to false.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
    val isVideo: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one that fromBundle reads and that the navigation directions
        // write. Otherwise the receiver sees false.
        result.putBoolean("isVideo", this.isVideo)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isVideo", this.isVideo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
            val __isVideo : Boolean
            if (bundle.containsKey("isVideo")) {
                __isVideo = bundle.getBoolean("isVideo")
            } else {
                __isVideo = false
            }
            return SearchFragmentArgs(__isVideo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SearchFragmentArgs {
            // This is nullable because the handle lookup is untyped. A present key mapped to null
            // throws, while an absent key defaults to false.
            val __isVideo : Boolean?
            if (savedStateHandle.contains("isVideo")) {
                __isVideo = savedStateHandle["isVideo"]
                if (__isVideo == null) {
                    throw
                        IllegalArgumentException("Argument \"isVideo\" of type boolean does not support null values")
                }
            } else {
                __isVideo = false
            }
            return SearchFragmentArgs(__isVideo)
        }
    }
}

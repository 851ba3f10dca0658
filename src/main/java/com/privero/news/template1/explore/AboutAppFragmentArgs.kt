/*
 * Converts the single required "about" argument between a typed value and a Bundle or
 * SavedStateHandle. toBundle and toSavedStateHandle store AboutData under the key "about", as
 * Parcelable if the class implements it and otherwise as Serializable. fromBundle and
 * fromSavedStateHandle read it back from the same key. Each path throws
 * UnsupportedOperationException when AboutData implements neither interface. The readers throw
 * IllegalArgumentException when the key is absent or holds null, so a returned instance always has
 * a non-null about.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.privero.news.data.response.AboutData

import java.io.Serializable

data class AboutAppFragmentArgs(
  public val about: AboutData
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the instance, so the same branch is taken on every call;
    // Parcelable wins if AboutData implements both.
    if (Parcelable::class.java.isAssignableFrom(AboutData::class.java)) {
      result.putParcelable("about", this.about as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AboutData::class.java)) {
      result.putSerializable("about", this.about as Serializable)
    } else {
      throw UnsupportedOperationException(AboutData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AboutData::class.java)) {
      // The cast only picks which overload of the stored type applies; the object itself is put
      // into the handle.
      result.set("about", this.about as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AboutData::class.java)) {
      result.set("about", this.about as Serializable)
    } else {
      throw UnsupportedOperationException(AboutData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AboutAppFragmentArgs {
      // Setting the class loader before reading lets the bundle unmarshal AboutData using the
      // app's classes.
      bundle.classLoader = AboutAppFragmentArgs::class.java.classLoader
      val __about : AboutData?
      if (bundle.containsKey("about")) {
        if (Parcelable::class.java.isAssignableFrom(AboutData::class.java) ||
            Serializable::class.java.isAssignableFrom(AboutData::class.java)) {
          // The cast to AboutData? throws ClassCastException if the key holds a value of another
          // type.
          __about = bundle.get("about") as AboutData?
        } else {
          throw UnsupportedOperationException(AboutData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a key mapped to null are both rejected, with different messages, so
        // callers can tell the cases apart.
        if (__about == null) {
          throw IllegalArgumentException("Argument \"about\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so whoever navigates here must supply the argument.
        throw IllegalArgumentException("Required argument \"about\" is missing and does not have an android:defaultValue")
      }
      return AboutAppFragmentArgs(__about)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AboutAppFragmentArgs {
      val __about : AboutData?
      if (savedStateHandle.contains("about")) {
        if (Parcelable::class.java.isAssignableFrom(AboutData::class.java) ||
            Serializable::class.java.isAssignableFrom(AboutData::class.java)) {
          // The generic get is typed by the declared AboutData? variable.
          __about = savedStateHandle["about"]
        } else {
          throw UnsupportedOperationException(AboutData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__about == null) {
          throw IllegalArgumentException("Argument \"about\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"about\" is missing and does not have an android:defaultValue")
      }
      // __about is smart-cast to non-null here, because every path above that leaves it null
      // throws.
      return AboutAppFragmentArgs(__about)
    }
  }
}

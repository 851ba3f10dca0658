/*
 * Holds the single required profile argument for the edit profile destination and converts it to
 * and from a Bundle or a SavedStateHandle under the key "profile". When writing, it decides at
 * runtime whether ProfileData is stored as Parcelable or Serializable, and throws
 * UnsupportedOperationException if it is neither. When reading, it runs the same type check and
 * then requires the key to be present with a non-null value. Otherwise it throws
 * IllegalArgumentException, so a caller never gets args without a profile.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.privero.news.data.response.ProfileData
import java.io.Serializable

data class EditProfileFragmentArgs(
  val profile: ProfileData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ProfileData::class.java)) {
      result.putParcelable("profile", this.profile as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProfileData::class.java)) {
      result.putSerializable("profile", this.profile as Serializable)
    } else {
      throw UnsupportedOperationException(ProfileData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProfileData::class.java)) {
      result.set("profile", this.profile as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProfileData::class.java)) {
      result.set("profile", this.profile as Serializable)
    } else {
      throw UnsupportedOperationException(ProfileData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
      // Lets the bundle load ProfileData from the app's class loader when it unmarshals the value.
      bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
      val __profile : ProfileData?
      if (bundle.containsKey("profile")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileData::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileData::class.java)) {
          // The value is cast to a nullable type, so a stored null reaches the explicit check
          // below instead of failing inside the cast.
          __profile = bundle.get("profile") as ProfileData?
        } else {
          throw UnsupportedOperationException(ProfileData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__profile == null) {
          throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
      }
      return EditProfileFragmentArgs(__profile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileFragmentArgs {
      val __profile : ProfileData?
      if (savedStateHandle.contains("profile")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileData::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileData::class.java)) {
          // The type of __profile sets the expected type of the stored value, and a missing or
          // null entry yields null.
          __profile = savedStateHandle["profile"]
        } else {
          throw UnsupportedOperationException(ProfileData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__profile == null) {
          throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
      }
      return EditProfileFragmentArgs(__profile)
    }
  }
}

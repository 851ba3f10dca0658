/*
 * Builds the two navigation actions that leave the profile screen: one carries a title and
 * description string pair to the privacy details screen, and one carries a required ProfileData to
 * the edit-profile screen. Each action is a private data class behind a companion factory that
 * returns it as NavDirections, and its arguments getter builds a new Bundle on every read.
 */
package com.privero.news.template2.explore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.privero.news.R
import com.privero.news.data.response.ProfileData
import java.io.Serializable

class T2ProfileFragmentDirections private constructor() {
    private data class ActionT2ProfileFragmentToPrivacyDetailsFragment(
        val title: String,
        val description: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_t2ProfileFragment_to_privacyDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("description", this.description)
                return result
            }
    }

    private data class ActionT2ProfileFragmentToEditProfileFragment(
        val profile: ProfileData
    ) : NavDirections {
        override val actionId: Int = R.id.action_t2ProfileFragment_to_editProfileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the optional newsData in the news actions, profile is non-null and must
                // be stored. A ProfileData that is neither Parcelable nor Serializable therefore
                // throws UnsupportedOperationException when arguments is read, not when the action
                // is created.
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
    }

    companion object {
        fun actionT2ProfileFragmentToPrivacyDetailsFragment(title: String, description: String): NavDirections =
            ActionT2ProfileFragmentToPrivacyDetailsFragment(title, description)

        fun actionT2ProfileFragmentToEditProfileFragment(profile: ProfileData): NavDirections =
            ActionT2ProfileFragmentToEditProfileFragment(profile)
    }
}

package com.privero.news.theme3.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.privero.news.R
import com.privero.news.data.response.ProfileData
import java.io.Serializable

/**
 * Builds the directions out of the profile screen: one to privacy details, carrying a title and a
 * description, and one to edit profile, carrying a ProfileData. Each factory stores its values in
 * a private data class. That class turns them into a Bundle only when arguments is read.
 */
public class T3ProfileFragmentDirections private constructor() {
    private data class ActionT3ProfileFragmentToPrivacyDetailsFragment(
        public val title: String,
        public val description: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_t3ProfileFragment_to_privacyDetailsFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both strings go under fixed keys, "title" and "description".
                result.putString("title", this.title)
                result.putString("description", this.description)
                return result
            }
    }

    private data class ActionT3ProfileFragmentToEditProfileFragment(
        public val profile: ProfileData
    ) : NavDirections {
        public override val actionId: Int = R.id.action_t3ProfileFragment_to_editProfileFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test checks the ProfileData class rather than the instance, so every call
                // takes the same branch. Parcelable is tested first, so a class that implements
                // both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ProfileData::class.java)) {
                    result.putParcelable("profile", this.profile as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProfileData::class.java)) {
                    result.putSerializable("profile", this.profile as Serializable)
                } else {
                    // This branch runs when ProfileData implements neither interface. The
                    // exception is raised when arguments is read, not when the factory creates the
                    // direction.
                    throw UnsupportedOperationException(ProfileData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun actionT3ProfileFragmentToPrivacyDetailsFragment(title: String, description: String):
                NavDirections = ActionT3ProfileFragmentToPrivacyDetailsFragment(title, description)

        public fun actionT3ProfileFragmentToEditProfileFragment(profile: ProfileData):
                NavDirections = ActionT3ProfileFragmentToEditProfileFragment(profile)
    }
}

/*
 * Builds the navigation actions that lead from the profile screen to the privacy-details,
 * edit-profile and about-app screens. A caller gets an action from a companion factory, which
 * wraps the arguments in a private data class implementing NavDirections. Navigation then reads
 * actionId to pick the route and arguments to get the Bundle. A new Bundle is built on each read,
 * so no state is shared between calls.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.privero.news.R
import com.privero.news.data.response.AboutData
import com.privero.news.data.response.ProfileData
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class ProfileFragmentDirections private constructor() {
    private data class ActionProfileFragmentToPrivacyDetailsFragment(
        val title: String,
        val description: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_privacyDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The keys "title" and "description" are the names the destination must read back.
                result.putString("title", this.title)
                result.putString("description", this.description)
                return result
            }
    }

    private data class ActionProfileFragmentToEditProfileFragment(
        val profile: ProfileData
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_editProfileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test uses the declared class ProfileData, not the runtime object, so the
                // branch is fixed per type, and Parcelable wins if it implements both. If it
                // implements neither, the throw happens when arguments is read, not when the
                // action is created.
                if (Parcelable::class.java.isAssignableFrom(ProfileData::class.java)) {
                    result.putParcelable("profile", this.profile as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProfileData::class.java)) {
                    result.putSerializable("profile", this.profile as Serializable)
                } else {
                    throw UnsupportedOperationException("${ProfileData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionProfileFragmentToAboutAppFragment(
        val about: AboutData
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_aboutAppFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same rule as for the profile, under the key "about".
                if (Parcelable::class.java.isAssignableFrom(AboutData::class.java)) {
                    result.putParcelable("about", this.about as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AboutData::class.java)) {
                    result.putSerializable("about", this.about as Serializable)
                } else {
                    throw UnsupportedOperationException("${AboutData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The factories return the NavDirections interface, so callers never see the private
         * classes; actions with equal arguments compare equal.
         */
        public fun actionProfileFragmentToPrivacyDetailsFragment(title: String, description: String): NavDirections =
                ActionProfileFragmentToPrivacyDetailsFragment(title, description)

        public fun actionProfileFragmentToEditProfileFragment(profile: ProfileData): NavDirections =
                ActionProfileFragmentToEditProfileFragment(profile)

        public fun actionProfileFragmentToAboutAppFragment(about: AboutData): NavDirections =
                ActionProfileFragmentToAboutAppFragment(about)
    }
}

// Shared by the sign-in stand-ins (Google Sign-In, Facebook Login, Firebase Auth): the account a host
// hands back, as result-Intent extras, and as the self-describing token those stand-ins pass on.
package com.standin.signin

import android.content.Intent
import android.net.Uri

/**
 * An account exists only where a host hands one back: put [toIntent]'s extras into the result Intent
 * of the Google sign-in screen, or pass it to LoginButton.handBackAccount for Facebook. The id token
 * (Google) and access token (Facebook) handed out are [toToken]; Firebase's stand-in signs in the
 * account read back from it.
 */
data class StandInAccount(
    val uid: String,
    val email: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val photoUrl: String? = null,
) {
    fun toIntent(): Intent = Intent()
        .putExtra(EXTRA_UID, uid)
        .putExtra(EXTRA_EMAIL, email)
        .putExtra(EXTRA_NAME, name)
        .putExtra(EXTRA_PHONE, phone)
        .putExtra(EXTRA_PHOTO_URL, photoUrl)

    fun toToken(): String {
        val builder = Uri.Builder().scheme("standin").authority("account").appendQueryParameter("uid", uid)
        email?.let { builder.appendQueryParameter("email", it) }
        name?.let { builder.appendQueryParameter("name", it) }
        phone?.let { builder.appendQueryParameter("phone", it) }
        photoUrl?.let { builder.appendQueryParameter("photo", it) }
        return builder.build().toString()
    }

    companion object {
        const val EXTRA_UID = "standin.account.uid"
        const val EXTRA_EMAIL = "standin.account.email"
        const val EXTRA_NAME = "standin.account.name"
        const val EXTRA_PHONE = "standin.account.phone"
        const val EXTRA_PHOTO_URL = "standin.account.photo_url"

        /** The account in a result Intent, or null when none was handed back (cancelled). */
        @JvmStatic
        fun fromIntent(data: Intent?): StandInAccount? {
            val uid = data?.getStringExtra(EXTRA_UID) ?: return null
            return StandInAccount(
                uid,
                data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_NAME),
                data.getStringExtra(EXTRA_PHONE),
                data.getStringExtra(EXTRA_PHOTO_URL),
            )
        }

        /** The account a token names, or null for a token no stand-in handed out. */
        @JvmStatic
        fun fromToken(token: String): StandInAccount? {
            val uri = Uri.parse(token)
            if (uri.scheme != "standin" || uri.authority != "account") return null
            val uid = uri.getQueryParameter("uid") ?: return null
            return StandInAccount(
                uid,
                uri.getQueryParameter("email"),
                uri.getQueryParameter("name"),
                uri.getQueryParameter("phone"),
                uri.getQueryParameter("photo"),
            )
        }
    }
}

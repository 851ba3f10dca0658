package com.privero.news.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The profile handed to the edit screen. Fields the profile response does not supply stay null.
 */
@Parcelize
data class ProfileData(
    val email: String?,
    val loginProvider: String?,
    val emailVerifiedAt: String?,
    val id: Int?,
    val avatar: String?,
    val birthday: String? = null,
    val name: String?,
    val phone: String?,
    val updatedAt: String? = null,
    val gender: String? = null
) : Parcelable

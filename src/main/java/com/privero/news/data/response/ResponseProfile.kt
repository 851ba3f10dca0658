/*
 * Profile reply. data holds the user's id, name, email, phone, login provider and
 * email-verification time, and the avatar sits one level deeper under profile. Gson maps the
 * snake_case keys, and any missing level is null.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

data class ResponseProfile(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("login_provider")
        val loginProvider: String?,
        @SerializedName("email_verified_at")
        val emailVerifiedAt: String?,
        @SerializedName("profile")
        val profile: Profile?
    )

    data class Profile(
        @SerializedName("avatar")
        val avatar: String?
    )
}

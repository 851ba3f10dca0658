/*
 * Login reply with a message, a status and a data object that holds the token and the user's id,
 * name and email. Every level is nullable, so the token is reached only through null checks on
 * data.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

data class ResponseLogin(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("token")
        val token: String?,
        @SerializedName("user")
        val user: User?
    )

    data class User(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("email")
        val email: String?
    )
}

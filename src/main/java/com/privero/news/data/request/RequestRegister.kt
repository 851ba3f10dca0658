/*
 * Registration request body. Gson writes each property under its @SerializedName key, so the
 * confirmation goes out as password_confirmation.
 */
package com.privero.news.data.request

import com.google.gson.annotations.SerializedName

data class RequestRegister(
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("password_confirmation")
    val passwordConfirmation: String,
    @SerializedName("phone")
    val phone: String
)

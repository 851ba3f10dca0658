/*
 * Login request body, which Gson writes under the keys email and password.
 */
package com.projectx.radio.data.request

import com.google.gson.annotations.SerializedName

data class RequestLogin(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)

package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * The verify-email answer echoes the email the code was sent to.
 */
data class ResponseForgotPassword(
    @SerializedName("email")
    val email: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?
)

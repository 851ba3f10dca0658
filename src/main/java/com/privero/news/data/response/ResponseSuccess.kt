/*
 * Holds a reply with a message and a status; SerializedName ties each field to its JSON key.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

data class ResponseSuccess(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?,
)

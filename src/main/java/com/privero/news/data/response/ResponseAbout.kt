/*
 * Wrapper reply whose data object holds the app information, next to a status string.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

data class ResponseAbout(
    @SerializedName("data")
    val data: AboutData?,
    @SerializedName("status")
    val status: String?
)

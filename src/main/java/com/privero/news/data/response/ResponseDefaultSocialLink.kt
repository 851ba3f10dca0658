/*
 * Reply with one nullable data object that holds a link string for each of four fixed social
 * networks; any of the four may be null.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

data class ResponseDefaultSocialLink(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("facebook")
        val facebook: String?,
        @SerializedName("instagram")
        val instagram: String?,
        @SerializedName("twitter")
        val twitter: String?,
        @SerializedName("youtube")
        val youtube: String?
    )
}

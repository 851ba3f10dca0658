/*
 * Legal pages reply: a list of entries, each with a title and a contents string, both of which may
 * be null.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * Legal pages: Terms first, then Privacy Policy.
 */
data class ResponseLegaInformation(
    @SerializedName("data")
    val data: List<Data>?
) {
    data class Data(
        @SerializedName("title")
        val title: String?,
        @SerializedName("contents")
        val contents: String?
    )
}

/*
 * Reply with a variable-length list of extra links, each a logo image string and a link.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

data class ResponseExtraSocialLink(
    @SerializedName("data")
    val data: List<Item>?
) {
    data class Item(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("link")
        val link: String?
    )
}

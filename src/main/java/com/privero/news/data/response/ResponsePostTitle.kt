/*
 * Reply whose data object carries a single name string and nothing else.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

data class ResponsePostTitle(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("name")
        val name: String?
    )
}

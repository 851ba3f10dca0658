/*
 * Comment list reply. Each entry has the comment text, its author's name and image, and added_on.
 * added_on has no @SerializedName, so Gson matches it by its own name.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

data class ResponseComment(
    @SerializedName("data")
    val data: List<Data>?
) {
    data class Data(
        @SerializedName("user")
        val user: User?,
        @SerializedName("comment")
        val comment: String?,
        val added_on: String?
    )

    data class User(
        @SerializedName("name")
        val name: String?,
        @SerializedName("image")
        val image: String?
    )
}

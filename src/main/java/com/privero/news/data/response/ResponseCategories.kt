/*
 * Category list reply. Each Data entry has an id, a name and an image string, all nullable because
 * Gson leaves missing keys null.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

data class ResponseCategories(
    @SerializedName("data")
    val data: List<Data>?
) {
    data class Data(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("image")
        val image: String?
    )
}

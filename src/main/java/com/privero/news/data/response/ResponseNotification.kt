/*
 * Notification list reply. Each entry has a title, a description and newsId, and newsId arrives as
 * a string, not a number.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

data class ResponseNotification(
    @SerializedName("data")
    val data: List<Data>?
) {
    data class Data(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("news_id")
        val newsId: String?
    )
}

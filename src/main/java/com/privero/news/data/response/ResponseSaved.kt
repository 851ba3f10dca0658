/*
 * Saved-items reply: a list in which each item wraps one NewsData under the news key.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName
import com.privero.news.data.response.news.NewsData

data class ResponseSaved(
    @SerializedName("data")
    val data: List<Item>?
) {
    data class Item(
        @SerializedName("news")
        val news: NewsData?
    )
}

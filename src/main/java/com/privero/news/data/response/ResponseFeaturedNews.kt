package com.privero.news.data.response

import com.google.gson.annotations.SerializedName
import com.privero.news.data.response.news.NewsData

/**
 * Breaking posts, each wrapping one news item.
 */
data class ResponseFeaturedNews(
    @SerializedName("data")
    val data: ArrayList<Data>?
) {
    data class Data(
        @SerializedName("news")
        val news: NewsData?
    )
}

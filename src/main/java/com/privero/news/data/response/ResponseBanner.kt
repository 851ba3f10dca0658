/*
 * Reply whose data is a list of NewsData items, or null when absent.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName
import com.privero.news.data.response.news.NewsData

data class ResponseBanner(
    @SerializedName("data")
    val data: List<NewsData>?
)

/*
 * Gson wrapper holding a list of NewsData under "data" and a status string.
 */
package com.privero.news.data.response.news

import com.google.gson.annotations.SerializedName

data class ResponseNews(
    @SerializedName("data")
    val data: List<NewsData>?,
    @SerializedName("status")
    val status: String?
)

/*
 * Reply that carries a single NewsData item, or null when data is absent.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName
import com.privero.news.data.response.news.NewsData

data class ResponseNewsShow(
    @SerializedName("data")
    val data: NewsData?
)

/*
 * Gson model of the JSON integers "news_id" and "total", both nullable.
 */
package com.privero.news.data.response.news

import com.google.gson.annotations.SerializedName

data class ViewData (
    @SerializedName("news_id")
    val newsId :Int?,
    @SerializedName("total")
    val total :Int?,
)

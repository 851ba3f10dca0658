package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * Ads are on when data.status is "on".
 */
data class ResponseAdsStatus(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("status")
        val status: String?
    )
}

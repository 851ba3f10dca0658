/*
 * Reply whose data object carries one app_id string, read into appId.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

data class ResponseOneSignal(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("app_id")
        val appId: String?
    )
}

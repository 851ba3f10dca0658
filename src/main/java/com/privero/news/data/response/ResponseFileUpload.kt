package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * data is the URL of the stored file.
 */
data class ResponseFileUpload(
    @SerializedName("data")
    val data: String?,
    @SerializedName("message")
    val message: String?
)

package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON keys, so renaming these properties keeps Gson parsing intact.
 */
data class ResponseSuccess(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?,
)

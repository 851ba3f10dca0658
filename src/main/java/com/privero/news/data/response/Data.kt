package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * The theme setting: code is "001", "002" or "003".
 */
data class Data(
    @SerializedName("code")
    val code: String?
)

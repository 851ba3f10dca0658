/*
 * App information that Gson reads from snake_case keys, with email and phone as lists. Every field
 * is nullable, and @Parcelize makes it Parcelable so it can travel in a Bundle.
 */
package com.privero.news.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutData(
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("email")
    val email: List<String>?,
    @SerializedName("phone")
    val phone: List<String>?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("update_app")
    val updateApp: String?
) : Parcelable

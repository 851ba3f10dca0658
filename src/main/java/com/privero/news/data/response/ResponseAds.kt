/*
 * Gson model of the ads reply: a status string and a list of ad configurations. Each entry holds
 * an id, an image and a link for each of the banner, interstitial, app-open and native slots, plus
 * a publisher id for the whole entry. Every value, interstitial_interval and native_index
 * included, arrives as a nullable string, so the caller must parse any number.
 */
package com.privero.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * The ad list. The app uses the first entry whose status is "1".
 */
data class ResponseAds(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * One configuration entry. Each property reads the snake_case key named in its annotation, and
     * any key missing from the reply is left null.
     */
    data class Data(
        @SerializedName("status")
        val status: String?,
        @SerializedName("ad_type")
        val adType: String?,
        @SerializedName("banner_id")
        val bannerId: String?,
        @SerializedName("banner_link")
        val bannerLink: String?,
        @SerializedName("banner_image")
        val bannerImage: String?,
        @SerializedName("interstitial_id")
        val interstitialId: String?,
        @SerializedName("interstitial_image")
        val interstitialImage: String?,
        @SerializedName("interstitial_link")
        val interstitialLink: String?,
        @SerializedName("interstitial_interval")
        val interstitialInterval: String?,
        @SerializedName("publisher_id")
        val publisherId: String?,
        @SerializedName("app_open_image")
        val appOpenImage: String?,
        @SerializedName("app_open_id")
        val appOpenId: String?,
        @SerializedName("app_open_link")
        val appOpenLink: String?,
        @SerializedName("native_id")
        val nativeId: String?,
        @SerializedName("native_link")
        val nativeLink: String?,
        @SerializedName("native_image")
        val nativeImage: String?,
        @SerializedName("native_index")
        val nativeIndex: String?
    )
}

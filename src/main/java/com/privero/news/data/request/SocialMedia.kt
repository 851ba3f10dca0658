package com.privero.news.data.request

/**
 * One social link on the profile: an online logo (fromOnline) or a local drawable.
 */
data class SocialMedia(
    val fromOnline: Boolean,
    val imageLink: String? = null,
    val imageLocal: Int? = null,
    val link: String? = null
)

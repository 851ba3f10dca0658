package com.privero.news.util

/**
 * Theme ids are strings with leading zeros.
 */
object Const {

    // Base URL
    const val BASE_URL = "https://news-api.example/"

    // Theme Id
    const val THEME_1 = "001"
    const val THEME_2 = "002"

    const val THEME_3 = "003"

    // Google Web client ID
    const val DEFAULT_WEB_CLINT = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"

}

/*
 * Wraps a nullable data payload with status text and a numeric status code.
 */
package com.privero.news.data.response

data class ResponseThemes(
    val `data`: Data?,
    val status: String?,
    val statusCode: Int?
)

/*
 * Holds a parsed social-login settings reply: an optional Data payload with ids, secrets and
 * enable flags for each provider, plus status fields.
 */
package com.privero.news.data.response

data class ResponseSocialActivation(
    val `data`: Data?,
    val status: String?,
    val statusCode: Int?
)
{
    /**
     * Every field is nullable, so an absent key yields null; the enable flags are strings, not
     * booleans.
     */
    data class Data(
        val created_at: String?,
        val facebook_app_id: String?,
        val facebook_app_secret: String?,
        val facebook_enable: String?,
        val google_client_id: String?,
        val google_client_secret: Any?,
        val google_enable: String?,
        val id: Int?,
        val twitter_client_id: String?,
        val twitter_client_secret: Any?,
        val twitter_enable: String?,
        val updated_at: String?
    )
}

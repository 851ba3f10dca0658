// Plain stand-in for the Facebook Login SDK's core types (sign-in service): see login.widget.LoginButton
// for how a login ends (an account handed back by the host, else cancelled).
package com.facebook

import android.content.Intent

interface CallbackManager {
    /** No Facebook screen is ever started here, so there is no result to handle: returns false. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
        }
    }
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

open class FacebookException(message: String?) : RuntimeException(message)

class AccessToken(val token: String)

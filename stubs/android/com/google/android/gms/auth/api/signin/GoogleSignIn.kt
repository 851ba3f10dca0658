// Plain stand-in for Google Sign-In (sign-in service): the sign-in Intent needs no activity to resolve;
// its result Intent holds an account only where the host put StandInAccount extras, else it is cancelled.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.standin.signin.StandInAccount

object GoogleSignIn {
    const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    /** The account in the sign-in screen's result (see StandInAccount.toIntent), else ApiException(12501). */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val account = StandInAccount.fromIntent(data)
            ?: return Task.forException(ApiException(ApiException.SIGN_IN_CANCELLED))
        return Task.forResult(GoogleSignInAccount(account.toToken()))
    }
}

class GoogleSignInClient(private val activity: Activity, private val options: GoogleSignInOptions) {
    val signInIntent: Intent get() = Intent(GoogleSignIn.ACTION_SIGN_IN).setPackage(activity.packageName)
}

class GoogleSignInOptions private constructor(val idTokenClientId: String?, val emailRequested: Boolean) {

    class Builder(options: GoogleSignInOptions) {
        private var idTokenClientId = options.idTokenClientId
        private var emailRequested = options.emailRequested

        fun requestIdToken(serverClientId: String) = apply { idTokenClientId = serverClientId }

        fun requestEmail() = apply { emailRequested = true }

        fun build() = GoogleSignInOptions(idTokenClientId, emailRequested)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}

class GoogleSignInAccount(val idToken: String?)

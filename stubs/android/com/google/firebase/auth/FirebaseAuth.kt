// Plain stand-in for Firebase Auth (sign-in service): signInWithCredential signs in the account the
// credential names (the token a Google/Facebook stand-in handed out), and fails for any other token.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.standin.signin.StandInAccount

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    /**
     * Completes at once without asking any server, unlike Firebase, whose sign-in task completes
     * later; a token StandInAccount cannot read fails with IllegalArgumentException.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val account = StandInAccount.fromToken(credential.token)
            ?: return Task.forException(IllegalArgumentException("The supplied auth credential is malformed."))
        val user = FirebaseUser(
            account.uid, account.name, account.email, account.phone, account.photoUrl?.let { Uri.parse(it) }
        )
        currentUser = user
        return Task.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseUser(
    val uid: String,
    val displayName: String?,
    val email: String?,
    val phoneNumber: String?,
    val photoUrl: Uri?,
)

class AuthResult(val user: FirebaseUser)

class AuthCredential internal constructor(val provider: String, internal val token: String)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String, accessToken: String?) = AuthCredential("google.com", idToken)
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String) = AuthCredential("facebook.com", accessToken)
}

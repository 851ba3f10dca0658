// Plain stand-in for the Facebook Login SDK's login button (sign-in service): a click logs in the
// account a host handed back with handBackAccount (onSuccess), or else ends in onCancel.
package com.facebook.login.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import com.standin.signin.StandInAccount

class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Button(context, attrs) {

    private var callback: FacebookCallback<LoginResult>? = null

    init {
        if (text.isNullOrEmpty()) text = "Continue with Facebook"
    }

    fun setReadPermissions(vararg permissions: String) {}

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    /** The login flow: the registered callback gets onSuccess for a handed-back account, else onCancel. */
    override fun performClick(): Boolean {
        super.performClick()
        val account = pendingAccount
        pendingAccount = null
        val callback = callback ?: return true
        if (account == null) {
            callback.onCancel()
        } else {
            callback.onSuccess(LoginResult(AccessToken(account.toToken())))
        }
        return true
    }

    companion object {
        private var pendingAccount: StandInAccount? = null

        /** The account the next Facebook login (one click) hands back; null clears it. */
        @JvmStatic
        fun handBackAccount(account: StandInAccount?) {
            pendingAccount = account
        }
    }
}

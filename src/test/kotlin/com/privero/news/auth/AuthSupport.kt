package com.privero.news.auth

import android.app.Activity
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.authentication.AuthActivity
import com.privero.news.authentication.LoginFragment
import com.privero.news.authentication.PassCompleteFragment
import com.privero.news.authentication.T2AuthActivity
import com.privero.news.authentication.T3AuthActivity
import com.privero.news.host.AppHost
import com.privero.news.template1.MainActivity
import com.privero.news.template2.T2MainActivity
import com.privero.news.theme3.T3MainActivity
import com.privero.news.util.mSharePrefarence
import com.standin.signin.StandInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Each theme with its auth host and its main host. */
val HOSTS = listOf(
    Triple("001", AuthActivity::class.java, MainActivity::class.java),
    Triple("002", T2AuthActivity::class.java, T2MainActivity::class.java),
    Triple("003", T3AuthActivity::class.java, T3MainActivity::class.java),
)

/** Auth screens reached as a guest from the launcher. */
abstract class AuthTest : AppTest() {
    override val settleMs = 100L

    /** Runs [job] in each theme's auth host, started from the launcher as a guest. */
    fun inEachHost(job: (theme: String, auth: Activity, main: Class<*>) -> Unit) {
        for ((theme, host, main) in HOSTS) {
            backend.theme = theme
            val auth = authHost()
            assertEquals(host, auth.javaClass)
            job(theme, auth, main)
        }
    }

    /** The auth host the launcher opens for a guest. */
    fun authHost(): Activity {
        mSharePrefarence.saveIsLogin(false)
        clearStarts()
        return startApp()
    }

    fun awaitError(id: Int, text: String) {
        AppHost.waitFor { error(id) == text }
        assertEquals(text, error(id))
    }

    /** Asserts that [main] opened for the signed-in [email] and the auth host closed. */
    fun Activity.assertLoggedInTo(main: Class<*>, email: String) {
        assertEquals(main.name, started()?.component?.className)
        assertTrue(isFinishing)
        assertTrue(mSharePrefarence.isLogin)
        assertTrue(mSharePrefarence.token!!.isNotBlank())
        assertEquals(email, mSharePrefarence.read("email", null))
    }

    /** Sets [password] on the new-password screen and takes the completion screen's Login. */
    fun setNewPasswordAndLogIn(password: String) {
        type(R.id.newPassEt, password)
        type(R.id.conPassEt, password)
        click(R.id.setPassBtn)
        shown<PassCompleteFragment>()
        click(R.id.btnLogin)
        shown<LoginFragment>()
    }

    /** Taps Google and answers its sign-in screen with [account], or as cancelled for null. */
    fun Activity.signInWithGoogle(account: StandInAccount?) {
        click(R.id.btnGoogle)
        val signIn = shadowOf(this).nextStartedActivityForResult.intent
        shadowOf(this).nextStartedActivity // the same start, taken off the started list too
        shadowOf(this).receiveResult(signIn, if (account == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            account?.toIntent())
        AppHost.settle(100)
    }
}

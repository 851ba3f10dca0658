package com.privero.news.auth

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.authentication.AuthActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Each theme with its auth host and its main host. */
val HOSTS = listOf(
    Triple("001", AuthActivity::class.java, MainActivity::class.java),
    Triple("002", T2AuthActivity::class.java, T2MainActivity::class.java),
    Triple("003", T3AuthActivity::class.java, T3MainActivity::class.java),
)

/** Auth screens reached as a guest from the launcher, with steps on the screen shown. */
abstract class AuthTest : AppTest() {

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

    /** Forgets the activities started so far, so that only the next start is seen. */
    fun clearStarts() = shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

    /** The auth screen shown (the nav host's current fragment). */
    fun Activity.shown(): Fragment = AppHost.fragments(this).last()

    fun Activity.awaitScreen(cls: Class<out Fragment>) =
        assertTrue("${cls.simpleName} expected, shown: ${shown()}", AppHost.waitFor { cls.isInstance(shown()) })

    fun <T : View> Activity.view(id: Int): T = shown().requireView().findViewById<T>(id)!!

    fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun Activity.click(id: Int) {
        clearStarts()
        view<View>(id).performClick()
        AppHost.settle(100)
    }

    fun Activity.error(id: Int): String? = view<TextInputLayout>(id).error?.toString()

    fun Activity.awaitError(id: Int, text: String) {
        AppHost.waitFor { error(id) == text }
        assertEquals(text, error(id))
    }

    /** The activity this one started, once it starts one. */
    fun Activity.opened(): Class<*>? {
        AppHost.waitFor { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity?.component?.className?.let { Class.forName(it) }
    }

    /** Asserts that [main] opened for the signed-in [email] and the auth host closed. */
    fun Activity.assertLoggedInTo(main: Class<*>, email: String) {
        assertEquals(main, opened())
        assertTrue(isFinishing)
        assertTrue(mSharePrefarence.isLogin)
        assertTrue(mSharePrefarence.token!!.isNotBlank())
        assertEquals(email, mSharePrefarence.read("email", null))
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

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

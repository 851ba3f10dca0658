/*
 * Checks the field checks and server errors of login, register, forgot password and new password
 * in the template "001" auth host, along with the social buttons' off and cancelled paths. Local
 * checks set a layout error at once, which error() reads. Server refusals come later, so
 * awaitError waits for them. The forgot test also drives the host's lifecycle through its
 * controller, to cover an answer that lands while the app is in the background and a recreate.
 */
package com.privero.news.auth

import android.view.View
import android.widget.EditText
import com.facebook.login.widget.LoginButton
import com.goodiebag.pinview.Pinview
import com.privero.news.R
import com.privero.news.authentication.ForgotFragment
import com.privero.news.authentication.LoginFragment
import com.privero.news.authentication.NewPassFragment
import com.privero.news.authentication.OtpFragment
import com.privero.news.authentication.RegisterFragment
import com.privero.news.host.AppHost
import com.privero.news.host.DEMO_EMAIL
import com.privero.news.template1.MainActivity
import com.privero.news.util.mSharePrefarence
import com.standin.signin.StandInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The checks and error branches the sign-in jobs rest on (template "001"). */
class AuthRulesTest : AuthTest() {

    @Test
    fun loginShowsLocalAndServerFieldErrors() {
        val auth = authHost()
        // The email is checked first; only once it is valid does the five-character password get
        // its own error.
        type(R.id.emailEt, "not-an-email")
        click(R.id.btnLogin)
        assertEquals("Please give valid email", error(R.id.emailLayout))

        type(R.id.emailEt, DEMO_EMAIL)
        type(R.id.passwordEt, "12345")
        click(R.id.btnLogin)
        assertNull(error(R.id.emailLayout))
        assertEquals("Please give valid password", error(R.id.passwordLayout))

        // A password that passes the local check reaches the server, and the server's refusal
        // shows under the password field.
        type(R.id.passwordEt, "wrong-password")
        click(R.id.btnLogin)
        awaitError(R.id.passwordLayout, "The password is wrong")

        type(R.id.emailEt, "nobody@news.example")
        click(R.id.btnLogin)
        awaitError(R.id.emailLayout, "No account uses this email")
        // No refusal logs the user in or starts another activity.
        assertFalse(mSharePrefarence.isLogin)
        assertNull(shadowOf(auth).peekNextStartedActivity())
    }

    @Test
    fun registerChecksEachFieldInTurnThenTheServersAndLoginGoesBack() {
        val auth = authHost()
        click(R.id.btnRegister)
        shown<RegisterFragment>()
        // Each step presses Register with that field still empty, expects its error, then fills
        // it. This shows the fields are checked one at a time, from name to confirm password.
        val steps = listOf(
            Triple(R.id.nameEt, "Reader", R.id.nameLayout to "Please give a valid name "),
            Triple(R.id.emailEt, DEMO_EMAIL, R.id.emailLayout to "Please give a valid Email"),
            Triple(R.id.phoneEt, "+1 555 0100", R.id.phoneLayout to "Please give a valid Phone Number"),
            Triple(R.id.passwordEt, "secret1", R.id.passwordLayout to "Please Give a valid password"),
            Triple(R.id.ConfirmPasswordEt, "secret1",
                R.id.confirmPasswordLayout to "Confirm password not match with password"),
        )
        for ((field, value, error) in steps) {
            click(R.id.btnRegister)
            assertEquals(error.second, this.error(error.first))
            type(field, value)
        }
        // all fields pass here; the server refuses the taken email
        click(R.id.btnRegister)
        awaitError(R.id.emailLayout, "The email has already been taken")
        assertNull(shadowOf(auth).peekNextStartedActivity())

        // Login on the register screen goes back to the login screen.
        click(R.id.btnLogin)
        shown<LoginFragment>()
    }

    @Test
    fun forgotAndNewPasswordCheckTheirFields() {
        authHost()
        click(R.id.btnForgot)
        shown<ForgotFragment>()
        type(R.id.emailEt, "nobody")
        click(R.id.getOtpBtn)
        assertEquals("Please give a valid Email address", error(R.id.emailLayout))
        type(R.id.emailEt, "nobody@news.example")
        click(R.id.getOtpBtn)
        awaitError(R.id.emailLayout, "No account uses this email")

        // the answer that comes while the app is in the background opens the code screen on return
        type(R.id.emailEt, DEMO_EMAIL)
        // The controller of the current main host drives its lifecycle below.
        val host = AppHost.controllers.first { it.get() === main }
        // performClick sends the request. The host is then paused and stopped before settle lets
        // the answer come in.
        view<View>(R.id.getOtpBtn).performClick()
        host.pause().stop()
        AppHost.settle()
        // On restart the code screen shows, reached from the answer that came while the app was in
        // the background.
        host.restart().resume()
        shown<OtpFragment>()
        (view<Pinview>(R.id.otpView).getChildAt(0) as EditText).setText(backend.codeFor(DEMO_EMAIL))
        shown<NewPassFragment>()
        // Five characters are refused and six pass. The mismatch with 654321 then shows under the
        // confirm field, and the screen stays.
        type(R.id.newPassEt, "12345")
        click(R.id.setPassBtn)
        assertEquals("Please give a valid password", error(R.id.newPassLayout))
        type(R.id.newPassEt, "123456")
        type(R.id.conPassEt, "654321")
        click(R.id.setPassBtn)
        assertNull(error(R.id.newPassLayout))
        assertEquals("Confirm password not match with password", error(R.id.conPassLayout))
        assertEquals(NewPassFragment::class.java, screen.javaClass)

        // a turn of the device remakes the screens, those below without their views; login then drops them
        main = host.recreate().get()
        shown<NewPassFragment>()
        setNewPasswordAndLogIn("123456")
    }

    @Test
    fun socialButtonsHideWhenSocialLoginIsOff() {
        // Turned off before the host opens, so the login screen starts with its social row hidden.
        backend.socialOn = false
        authHost()
        for (id in listOf(R.id.btnGoogle, R.id.btnFacebook, R.id.textOr)) {
            assertEquals(View.GONE, view<View>(id).visibility)
        }
        click(R.id.btnRegister)
        shown<RegisterFragment>()
        // Settle lets the register screen apply the social setting before its views are checked.
        AppHost.settle()
        for (id in listOf(R.id.btnGoogle, R.id.btnFacebook, R.id.textView, R.id.view1, R.id.view2)) {
            assertEquals(View.GONE, view<View>(id).visibility)
        }
    }

    @Test
    fun registerScreenSignsInWithGoogleOrFacebookAndCancelledSignInsStay() {
        val auth = authHost()
        click(R.id.btnRegister)
        shown<RegisterFragment>()
        AppHost.settle()
        // no account handed back: both sign-ins are cancelled and the screen stays
        auth.signInWithGoogle(null)
        click(R.id.btnFacebook)
        AppHost.settle()
        assertNull(shadowOf(auth).peekNextStartedActivity())
        assertFalse(mSharePrefarence.isLogin)

        val google = StandInAccount("g-reg", "google.reg@news.example", "Gina Google")
        auth.signInWithGoogle(google)
        auth.assertLoggedInTo(MainActivity::class.java, google.email!!)

        // The Google login finished the first host, so the Facebook leg opens a new one.
        val again = authHost()
        click(R.id.btnRegister)
        shown<RegisterFragment>()
        AppHost.settle()
        LoginButton.handBackAccount(StandInAccount("f-reg", "facebook.reg@news.example", "Fred Facebook"))
        click(R.id.btnFacebook)
        again.assertLoggedInTo(MainActivity::class.java, "facebook.reg@news.example")
    }
}

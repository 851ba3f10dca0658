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
import com.privero.news.host.DEMO_PASSWORD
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
        auth.type(R.id.emailEt, "not-an-email")
        auth.click(R.id.btnLogin)
        assertEquals("Please give valid email", auth.error(R.id.emailLayout))

        auth.type(R.id.emailEt, DEMO_EMAIL)
        auth.type(R.id.passwordEt, "12345")
        auth.click(R.id.btnLogin)
        assertNull(auth.error(R.id.emailLayout))
        assertEquals("Please give valid password", auth.error(R.id.passwordLayout))

        auth.type(R.id.passwordEt, "wrong-password")
        auth.click(R.id.btnLogin)
        auth.awaitError(R.id.passwordLayout, "The password is wrong")

        auth.type(R.id.emailEt, "nobody@news.example")
        auth.click(R.id.btnLogin)
        auth.awaitError(R.id.emailLayout, "No account uses this email")
        assertFalse(mSharePrefarence.isLogin)
        assertNull(shadowOf(auth).peekNextStartedActivity())
    }

    @Test
    fun registerChecksEachFieldInTurnThenTheServersAndLoginGoesBack() {
        val auth = authHost()
        auth.click(R.id.btnRegister)
        auth.awaitScreen(RegisterFragment::class.java)
        val steps = listOf(
            Triple(R.id.nameEt, "Reader", R.id.nameLayout to "Please give a valid name "),
            Triple(R.id.emailEt, DEMO_EMAIL, R.id.emailLayout to "Please give a valid Email"),
            Triple(R.id.phoneEt, "+1 555 0100", R.id.phoneLayout to "Please give a valid Phone Number"),
            Triple(R.id.passwordEt, "secret1", R.id.passwordLayout to "Please Give a valid password"),
            Triple(R.id.ConfirmPasswordEt, "secret1",
                R.id.confirmPasswordLayout to "Confirm password not match with password"),
        )
        for ((field, value, error) in steps) {
            auth.click(R.id.btnRegister)
            assertEquals(error.second, auth.error(error.first))
            auth.type(field, value)
        }
        // all fields pass here; the server refuses the taken email
        auth.click(R.id.btnRegister)
        auth.awaitError(R.id.emailLayout, "The email has already been taken")
        assertNull(shadowOf(auth).peekNextStartedActivity())

        auth.click(R.id.btnLogin)
        auth.awaitScreen(LoginFragment::class.java)
    }

    @Test
    fun forgotAndNewPasswordCheckTheirFields() {
        val auth = authHost()
        auth.click(R.id.btnForgot)
        auth.awaitScreen(ForgotFragment::class.java)
        auth.type(R.id.emailEt, "nobody")
        auth.click(R.id.getOtpBtn)
        assertEquals("Please give a valid Email address", auth.error(R.id.emailLayout))
        auth.type(R.id.emailEt, "nobody@news.example")
        auth.click(R.id.getOtpBtn)
        auth.awaitError(R.id.emailLayout, "No account uses this email")

        auth.type(R.id.emailEt, DEMO_EMAIL)
        auth.click(R.id.getOtpBtn)
        auth.awaitScreen(OtpFragment::class.java)
        (auth.view<Pinview>(R.id.otpView).getChildAt(0) as EditText).setText(backend.codeFor(DEMO_EMAIL))
        auth.awaitScreen(NewPassFragment::class.java)
        auth.type(R.id.newPassEt, "12345")
        auth.click(R.id.setPassBtn)
        assertEquals("Please give a valid password", auth.error(R.id.newPassLayout))
        auth.type(R.id.newPassEt, "123456")
        auth.type(R.id.conPassEt, "654321")
        auth.click(R.id.setPassBtn)
        assertNull(auth.error(R.id.newPassLayout))
        assertEquals("Confirm password not match with password", auth.error(R.id.conPassLayout))
        assertEquals(NewPassFragment::class.java, auth.shown().javaClass)
    }

    @Test
    fun socialButtonsHideWhenSocialLoginIsOff() {
        backend.socialOn = false
        val auth = authHost()
        for (id in listOf(R.id.btnGoogle, R.id.btnFacebook, R.id.textOr)) {
            assertEquals(View.GONE, auth.view<View>(id).visibility)
        }
        auth.click(R.id.btnRegister)
        auth.awaitScreen(RegisterFragment::class.java)
        AppHost.settle()
        for (id in listOf(R.id.btnGoogle, R.id.btnFacebook, R.id.textView, R.id.view1, R.id.view2)) {
            assertEquals(View.GONE, auth.view<View>(id).visibility)
        }
    }

    @Test
    fun registerScreenSignsInWithGoogleOrFacebookAndCancelledSignInsStay() {
        val auth = authHost()
        auth.click(R.id.btnRegister)
        auth.awaitScreen(RegisterFragment::class.java)
        AppHost.settle()
        // no account handed back: both sign-ins are cancelled and the screen stays
        auth.signInWithGoogle(null)
        auth.click(R.id.btnFacebook)
        AppHost.settle()
        assertNull(shadowOf(auth).peekNextStartedActivity())
        assertFalse(mSharePrefarence.isLogin)

        val google = StandInAccount("g-reg", "google.reg@news.example", "Gina Google")
        auth.signInWithGoogle(google)
        auth.assertLoggedInTo(MainActivity::class.java, google.email!!)

        val again = authHost()
        again.click(R.id.btnRegister)
        again.awaitScreen(RegisterFragment::class.java)
        AppHost.settle()
        LoginButton.handBackAccount(StandInAccount("f-reg", "facebook.reg@news.example", "Fred Facebook"))
        again.click(R.id.btnFacebook)
        again.assertLoggedInTo(MainActivity::class.java, "facebook.reg@news.example")
    }
}

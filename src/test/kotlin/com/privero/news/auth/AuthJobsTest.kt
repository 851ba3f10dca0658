/*
 * Runs each sign-in path in the three auth hosts through inEachHost. For each theme it sets the
 * backend theme, opens that theme's auth host as a guest, and passes the theme code and both host
 * classes to the body. Most bodies end with assertLoggedInTo, which checks that the main host was
 * started, the auth host is finishing, and the login and email were saved. The backend knows
 * DEMO_EMAIL with DEMO_PASSWORD; the other accounts are made inside the tests.
 */
package com.privero.news.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.facebook.login.widget.LoginButton
import com.goodiebag.pinview.Pinview
import com.privero.news.R
import com.privero.news.authentication.ForgotFragment
import com.privero.news.authentication.NewPassFragment
import com.privero.news.authentication.OtpFragment
import com.privero.news.authentication.RegisterFragment
import com.privero.news.host.AppHost
import com.privero.news.host.DEMO_EMAIL
import com.privero.news.host.DEMO_PASSWORD
import com.privero.news.template1.explore.PrivacyDetailsFragment
import com.privero.news.util.mSharePrefarence
import com.standin.signin.StandInAccount
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The sign-in jobs, each in the three auth hosts. */
class AuthJobsTest : AuthTest() {

    @Test
    fun logInWithEmailAndPasswordOpensTheMainHost() = inEachHost { _, auth, main ->
        type(R.id.emailEt, DEMO_EMAIL)
        type(R.id.passwordEt, DEMO_PASSWORD)
        click(R.id.btnLogin)
        auth.assertLoggedInTo(main, DEMO_EMAIL)
        assertEquals("Login Success", lastToast())
        // The saved user id and name come from the backend's record for the demo account.
        assertEquals("1", mSharePrefarence.userId)
        assertEquals("Demo Reader", mSharePrefarence.read("name", null))
    }

    @Test
    fun registerLogsTheNewUserIn() = inEachHost { theme, auth, main ->
        click(R.id.btnRegister)
        shown<RegisterFragment>()
        // Putting the theme in the address gives each of the three runs a fresh email, because the
        // server refuses an email that is already taken.
        val email = "new$theme@news.example"
        type(R.id.nameEt, "New Reader")
        type(R.id.emailEt, email)
        type(R.id.phoneEt, "+1 555 0100")
        type(R.id.passwordEt, "secret$theme")
        type(R.id.ConfirmPasswordEt, "secret$theme")
        click(R.id.btnRegister)
        auth.assertLoggedInTo(main, email)
        assertEquals("New Reader", mSharePrefarence.read("name", null))
    }

    @Test
    fun termsAndPrivacyLinksShowTheLegalTextsFromTheBackend() = inEachHost { _, _, _ ->
        click(R.id.btnRegister)
        shown<RegisterFragment>()
        for ((link, title, text) in listOf(
            Triple(R.id.btnTerms, "Term’s & Condition", "Use this app for your own reading. Stand-in terms."),
            Triple(R.id.btnPrivacyPolicy, "Privacy Policy", "We keep your name, email and favourites. Stand-in policy."),
        )) {
            // the links work once the legal texts have come
            assertTrue(AppHost.waitFor { view<View>(link).hasOnClickListeners() })
            click(link)
            shown<PrivacyDetailsFragment>()
            assertEquals(title, view<TextView>(R.id.title).text.toString())
            // trim() drops the whitespace around the shown text before the compare.
            assertEquals(text, view<TextView>(R.id.description).text.toString().trim())
            click(R.id.btnBack)
            shown<RegisterFragment>()
        }
    }

    @Test
    fun forgotPasswordThroughTheCodeToANewPasswordThatLogsIn() = inEachHost { theme, auth, main ->
        click(R.id.btnForgot)
        shown<ForgotFragment>()
        type(R.id.emailEt, DEMO_EMAIL)
        click(R.id.getOtpBtn)
        shown<OtpFragment>()
        assertEquals(DEMO_EMAIL, view<TextView>(R.id.email).text.toString())
        val countdown = view<TextView>(R.id.resendText)
        // The first tick may or may not have run, so both 59 and 60 pass. Twenty seconds later the
        // count reads 39 or 40.
        assertTrue(countdown.text.matches(Regex("Resend OTP In (59|60)")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertTrue(countdown.text.matches(Regex("Resend OTP In (39|40)")))
        assertEquals(View.GONE, view<View>(R.id.resendOtpBtn).visibility)

        // after the countdown, a resend mails a new code and starts the countdown again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertEquals(View.VISIBLE, view<View>(R.id.resendOtpBtn).visibility)
        // The first code is kept so that a wrong code can be typed below.
        val first = backend.codeFor(DEMO_EMAIL)!!
        click(R.id.resendOtpBtn)
        assertTrue(AppHost.waitFor { lastToast() == "Otp resend success" })
        assertEquals(View.GONE, view<View>(R.id.resendOtpBtn).visibility)
        val code = backend.codeFor(DEMO_EMAIL)!!

        // a wrong code shows the server's error; the right one (six digits send it) opens the next screen
        val pin = view<Pinview>(R.id.otpView).getChildAt(0) as EditText
        // If the resend changed the code, the first one is wrong. Otherwise each digit goes up by
        // one mod 10, so 123459 becomes 234560.
        pin.setText(if (first != code) first else code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        assertTrue(AppHost.waitFor { lastToast() == "The code is wrong" })
        pin.setText(code)
        shown<NewPassFragment>()

        setNewPasswordAndLogIn("renewed$theme")
        // the completion screen left no reset screen behind
        assertEquals(null, screen.findNavController().previousBackStackEntry)

        // Logging in with the renewed password shows that the reset reached the backend.
        type(R.id.emailEt, DEMO_EMAIL)
        type(R.id.passwordEt, "renewed$theme")
        click(R.id.btnLogin)
        auth.assertLoggedInTo(main, DEMO_EMAIL)
    }

    @Test
    fun skipOpensTheMainHostWithoutAnAccount() = inEachHost { _, auth, main ->
        click(R.id.btnSkip)
        // Skip starts the main host and closes the auth host but leaves isLogin false.
        assertEquals(main.name, started()?.component?.className)
        assertTrue(auth.isFinishing)
        assertFalse(mSharePrefarence.isLogin)
    }

    @Test
    fun googleAndFacebookAccountsLogInThroughTheSocialLogin() = inEachHost { theme, auth, main ->
        AppHost.waitFor { view<View>(R.id.textOr).visibility == View.VISIBLE }
        for (id in listOf(R.id.btnGoogle, R.id.btnFacebook, R.id.textOr)) {
            assertEquals(View.VISIBLE, view<View>(id).visibility)
        }
        val google = StandInAccount("g-$theme", "google$theme@news.example", "Gina Google")
        auth.signInWithGoogle(google)
        auth.assertLoggedInTo(main, google.email!!)
        assertEquals("Gina Google", mSharePrefarence.read("name", null))

        // The Google login finished the first auth host, so the Facebook leg starts from a new
        // one.
        val again = authHost()
        val facebook = StandInAccount("f-$theme", "facebook$theme@news.example", "Fred Facebook")
        // The account is readied before the click that hands it back.
        LoginButton.handBackAccount(facebook)
        click(R.id.btnFacebook)
        again.assertLoggedInTo(main, facebook.email!!)
    }
}

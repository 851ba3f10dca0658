package com.privero.news.template2

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.privero.news.R
import com.privero.news.authentication.AuthActivity
import com.privero.news.host.AppHost
import com.privero.news.template1.explore.EditProfileFragment
import com.privero.news.template1.explore.PrivacyDetailsFragment
import com.privero.news.template2.explore.T2ProfileFragment
import com.privero.news.util.mSharePrefarence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class T2ProfileTest : T2Test() {

    private fun openProfile(logIn: Boolean = true): T2ProfileFragment {
        startMain(logIn)
        tab(R.id.btnProfile)
        return shown<T2ProfileFragment>().also { p -> if (logIn) AppHost.waitFor { p.text(R.id.name).isNotEmpty() } }
    }

    private fun T2ProfileFragment.error(id: Int) = v<TextInputLayout>(id).error?.toString()

    @Test
    fun theProfileShowsTheUserAndTheAboutSettingsLegalAndSocialSections() {
        val profile = openProfile()
        assertEquals("Demo Reader", profile.text(R.id.name))
        assertEquals("demo@news.example", profile.text(R.id.mail))
        assertTrue(profile.shows(R.id.layoutMyPhone))
        assertEquals("+1 555 0123", profile.text(R.id.phone))
        assertTrue(profile.shows(R.id.btnChangePass) && profile.shows(R.id.btnLogout) && !profile.shows(R.id.layoutLoginToCreateProfile))

        profile.click(R.id.btnAboutApp)
        assertTrue(profile.shows(R.id.layoutAboutApp))
        assertEquals(0f, profile.v<ImageView>(R.id.arrowAbout).rotation)
        assertEquals("Privero News", profile.text(R.id.companyName))
        assertEquals("desk@news.example\nhelp@news.example", profile.text(R.id.email))
        assertEquals("+1 555 0100\n+1 555 0101", profile.text(R.id.companyPhone))
        profile.click(R.id.btnSetting)
        assertTrue(profile.shows(R.id.layoutSetting))
        for (button in listOf(R.id.btnShare, R.id.btnUpdateApp, R.id.btnRating)) {
            profile.click(button)
            assertEquals("https://news.example/app", started().dataString)
        }
        profile.click(R.id.btnSetting)
        assertFalse(profile.shows(R.id.layoutSetting))
        assertEquals(-90f, profile.v<ImageView>(R.id.arrowSettings).rotation)

        val social = profile.v<RecyclerView>(R.id.recyclerExtraSocial).rows(6)
        social.clickRow(0)
        assertEquals("https://facebook.com/news.example", started().dataString)
        social.clickRow(5)
        assertEquals("https://news.example/podcast", started().dataString)

        val legal = profile.v<RecyclerView>(R.id.recyclerPrivacy).rows(2)
        assertEquals(listOf("Terms and Conditions", "Privacy Policy"), (0..1).map { legal.texts(it)[0] })
        legal.clickRow(1)
        val page = shown<PrivacyDetailsFragment>()
        assertEquals("Privacy Policy", page.text(R.id.title))
        assertEquals("We keep your name, email and favourites. Stand-in policy.", page.text(R.id.description).trim())
    }

    @Test
    fun changingThePasswordChecksItsFieldsAndShowsTheServersAnswer() {
        val profile = openProfile()
        profile.click(R.id.btnChangePass)
        assertTrue(profile.shows(R.id.layoutPassContainer))
        fun update(current: String, new: String, confirm: String) {
            profile.type(R.id.currentPassEt, current)
            profile.type(R.id.newPassEt, new)
            profile.type(R.id.confirmPassEt, confirm)
            profile.click(R.id.btnUpdatePass)
        }
        update("demo", "secret12", "secret12")
        assertEquals("Please Give a valid password", profile.error(R.id.currentPassLayout))
        update("demo1234", "short", "short")
        assertEquals("Please Give a valid password", profile.error(R.id.newPassLayout))
        update("demo1234", "secret12", "secret13")
        assertEquals("Password not match with new password", profile.error(R.id.confirmPassLayout))
        update("wrong-pass", "secret12", "secret12")
        assertTrue(AppHost.waitFor { profile.error(R.id.currentPassLayout) == "The current password is wrong" })
        update("demo1234", "secret12", "secret12")
        assertTrue(toastShows("Password changed"))
        assertEquals("", profile.text(R.id.currentPassEt))
        assertFalse(profile.shows(R.id.layoutPassContainer))
    }

    @Test
    fun theNotificationSwitchIsKeptAndTold() {
        val profile = openProfile()
        profile.click(R.id.btnSetting)
        val enabled = mSharePrefarence.notification
        profile.click(R.id.btnAllowNotification)
        assertTrue(toastShows(if (enabled) "Notification Disabled" else "Notification Enabled"))
        assertEquals(!enabled, mSharePrefarence.notification)
        profile.click(R.id.btnAllowNotification)
        assertEquals(enabled, mSharePrefarence.notification)
    }

    @Test
    fun editProfileOpensTheSharedEditScreenWithTheProfileAndSavesIt() {
        val profile = openProfile()
        profile.click(R.id.btnEditProfile)
        val edit = shown<EditProfileFragment>()
        assertEquals("Demo Reader", edit.text(R.id.nameEt))
        assertEquals("+1 555 0123", edit.text(R.id.phoneEt))
        edit.type(R.id.nameEt, "Demo Editor")
        edit.click(R.id.btnUpdate)
        assertTrue(toastShows("Profile updated"))
        val again = shown<T2ProfileFragment>()
        assertTrue(AppHost.waitFor { again.text(R.id.name) == "Demo Editor" })
    }

    @Test
    fun logoutClearsTheLoginAndOpensTheLoginScreen() {
        openProfile().click(R.id.btnLogout)
        assertFalse(mSharePrefarence.isLogin())
        assertEquals("", mSharePrefarence.token)
        assertEquals(AuthActivity::class.java.name, started().component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aGuestSeesTheLoginPromptInsteadOfAProfile() {
        val profile = openProfile(logIn = false)
        assertTrue(profile.shows(R.id.layoutLoginToCreateProfile))
        assertFalse(profile.shows(R.id.btnLogout) || profile.shows(R.id.name) || profile.shows(R.id.btnChangePass))
        profile.click(R.id.layoutLoginToCreateProfile)
        assertEquals(AuthActivity::class.java.name, started().component!!.className)
    }
}

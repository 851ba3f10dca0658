/*
 * Covers the template "002" profile tab for a signed-in user and for a guest. It checks the
 * account details, the about and settings sections that open and close, the social and legal
 * links, password change validation, the notification setting, profile editing and logout.
 * openProfile starts the app on the profile tab and, when a user is logged in, waits for the name
 * before tests read views. Links are checked through the data of the last started intent. Settings
 * are checked through mSharePrefarence values after taps.
 */
package com.privero.news.template2

import android.widget.ImageView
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

    private fun openProfile(logIn: Boolean = true) {
        startMain(logIn)
        tab(R.id.btnProfile)
        shown<T2ProfileFragment>()
        // A guest has no name to wait for, so the wait is skipped.
        if (logIn) AppHost.waitFor { text(R.id.name).isNotEmpty() }
    }

    @Test
    fun theProfileShowsTheUserAndTheAboutSettingsLegalAndSocialSections() {
        openProfile()
        assertEquals("Demo Reader", text(R.id.name))
        assertEquals("demo@news.example", text(R.id.mail))
        assertTrue(shows(R.id.layoutMyPhone))
        assertEquals("+1 555 0123", text(R.id.phone))
        assertTrue(shows(R.id.btnChangePass) && shows(R.id.btnLogout) && !shows(R.id.layoutLoginToCreateProfile))

        click(R.id.btnAboutApp)
        assertTrue(shows(R.id.layoutAboutApp))
        // An open section shows its arrow at 0 degrees and a closed one at -90, as the settings
        // arrow does after its second tap.
        assertEquals(0f, view<ImageView>(R.id.arrowAbout).rotation)
        assertEquals("Privero News", text(R.id.companyName))
        assertEquals("desk@news.example\nhelp@news.example", text(R.id.email))
        assertEquals("+1 555 0100\n+1 555 0101", text(R.id.companyPhone))
        click(R.id.btnSetting)
        assertTrue(shows(R.id.layoutSetting))
        // Share, update and rating each start an intent whose data is the same app link.
        for (button in listOf(R.id.btnShare, R.id.btnUpdateApp, R.id.btnRating)) {
            click(button)
            assertEquals("https://news.example/app", started()!!.dataString)
        }
        click(R.id.btnSetting)
        assertFalse(shows(R.id.layoutSetting))
        assertEquals(-90f, view<ImageView>(R.id.arrowSettings).rotation)

        rows(R.id.recyclerExtraSocial, 6)
        // The first and last of the six social rows are each checked by the link they open.
        clickRow(R.id.recyclerExtraSocial, 0)
        assertEquals("https://facebook.com/news.example", started()!!.dataString)
        clickRow(R.id.recyclerExtraSocial, 5)
        assertEquals("https://news.example/podcast", started()!!.dataString)

        rows(R.id.recyclerPrivacy, 2)
        assertEquals(listOf("Terms and Conditions", "Privacy Policy"), (0..1).map { texts(R.id.recyclerPrivacy, it)[0] })
        clickRow(R.id.recyclerPrivacy, 1)
        shown<PrivacyDetailsFragment>()
        assertEquals("Privacy Policy", text(R.id.title))
        assertEquals("We keep your name, email and favourites. Stand-in policy.", text(R.id.description).trim())
        // Back on the profile, made again, each social link shows once.
        back()
        shown<T2ProfileFragment>()
        rows(R.id.recyclerExtraSocial, 6)
    }

    @Test
    fun changingThePasswordChecksItsFieldsAndShowsTheServersAnswer() {
        openProfile()
        click(R.id.btnChangePass)
        assertTrue(shows(R.id.layoutPassContainer))
        // Each call fills the current, new and confirm fields and submits. The form first refuses
        // a four-letter current password, then a five-letter new one, then a confirmation that
        // differs. The server then rejects a wrong current password, an error that is awaited with
        // waitFor.
        changePassword("demo", "secret12", "secret12")
        assertEquals("Please Give a valid password", error(R.id.currentPassLayout))
        changePassword("demo1234", "short", "short")
        assertEquals("Please Give a valid password", error(R.id.newPassLayout))
        changePassword("demo1234", "secret12", "secret13")
        assertEquals("Password not match with new password", error(R.id.confirmPassLayout))
        changePassword("wrong-pass", "secret12", "secret12")
        assertTrue(AppHost.waitFor { error(R.id.currentPassLayout) == "The current password is wrong" })
        changePassword("demo1234", "secret12", "secret12")
        // On success a toast shows, the fields are cleared and the password form closes.
        assertTrue(toastShows("Password changed"))
        assertEquals("", text(R.id.currentPassEt))
        assertFalse(shows(R.id.layoutPassContainer))
    }

    @Test
    fun theNotificationSwitchIsKeptAndTold() {
        openProfile()
        click(R.id.btnSetting)
        // The expected toast and stored value follow from the flag before the tap, so the test
        // holds for either starting value. The second tap restores that value.
        val enabled = mSharePrefarence.notification
        click(R.id.btnAllowNotification)
        assertTrue(toastShows(if (enabled) "Notification Disabled" else "Notification Enabled"))
        assertEquals(!enabled, mSharePrefarence.notification)
        click(R.id.btnAllowNotification)
        assertEquals(enabled, mSharePrefarence.notification)
    }

    @Test
    fun editProfileOpensTheSharedEditScreenWithTheProfileAndSavesIt() {
        openProfile()
        click(R.id.btnEditProfile)
        shown<EditProfileFragment>()
        assertEquals("Demo Reader", text(R.id.nameEt))
        assertEquals("+1 555 0123", text(R.id.phoneEt))
        // Only the name is changed, and the profile tab must show the new name after saving.
        type(R.id.nameEt, "Demo Editor")
        click(R.id.btnUpdate)
        assertTrue(toastShows("Profile updated"))
        shown<T2ProfileFragment>()
        assertTrue(AppHost.waitFor { text(R.id.name) == "Demo Editor" })
    }

    @Test
    fun logoutClearsTheLoginAndOpensTheLoginScreen() {
        openProfile()
        // Logout clears the login flag and the token, starts AuthActivity and finishes the host.
        click(R.id.btnLogout)
        assertFalse(mSharePrefarence.isLogin)
        assertEquals("", mSharePrefarence.token)
        assertEquals(AuthActivity::class.java.name, started()!!.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aGuestSeesTheLoginPromptInsteadOfAProfile() {
        openProfile(logIn = false)
        assertTrue(shows(R.id.layoutLoginToCreateProfile))
        // A guest sees none of the account controls, and the login prompt itself opens
        // AuthActivity.
        assertFalse(shows(R.id.btnLogout) || shows(R.id.name) || shows(R.id.btnChangePass))
        click(R.id.layoutLoginToCreateProfile)
        assertEquals(AuthActivity::class.java.name, started()!!.component!!.className)
    }
}

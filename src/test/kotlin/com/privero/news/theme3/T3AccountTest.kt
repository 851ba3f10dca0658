/*
 * Exercises the theme 3 favourites and profile tabs. A guest is routed to the theme 3 login. Saved
 * news appear in the favourites list and leave it. The profile handles password changes, settings,
 * about, social and legal links, editing and logout. Here tab takes a bottom-bar position, 3 for
 * Favourites and 4 for Profile. favouritesOfTwo builds the state that the favourites tests share:
 * the news in home rows 0 and 2, saved.
 */
package com.privero.news.theme3

import android.widget.EditText
import com.privero.news.R
import com.privero.news.authentication.AuthActivity
import com.privero.news.authentication.T3AuthActivity
import com.privero.news.host.AppHost
import com.privero.news.template1.explore.EditProfileFragment
import com.privero.news.template1.explore.PrivacyDetailsFragment
import com.privero.news.theme3.ui.T3FavoriteFragment
import com.privero.news.theme3.ui.T3HomeFragment
import com.privero.news.theme3.ui.T3NewsViewFragment
import com.privero.news.theme3.ui.T3ProfileFragment
import com.privero.news.theme3.ui.T3SearchFragment
import com.privero.news.util.mSharePrefarence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 10: favourites and the profile with its settings and pages. */
class T3AccountTest : T3Test() {
    @Test
    fun aGuestIsSentToTheTheme3LoginFromFavouritesAndProfile() {
        startMain(logIn = false)
        tab(3)
        shown<T3FavoriteFragment>()
        assertTrue(shows(R.id.layoutNotLogged))
        click(R.id.btnLogin)
        // A guest on theme 3 is sent to T3AuthActivity, not to the AuthActivity that logout opens.
        assertEquals(T3AuthActivity::class.java.name, started()!!.component!!.className)

        tab(4)
        shown<T3ProfileFragment>()
        assertFalse(shows(R.id.btnLogout))
        assertFalse(shows(R.id.name))
        click(R.id.layoutLoginToCreateProfile)
        assertEquals(T3AuthActivity::class.java.name, started()!!.component!!.className)
    }

    /** Two news saved from Home, then the Favourites tab. */
    private fun favouritesOfTwo() {
        startMain()
        shown<T3HomeFragment>()
        // Rows 0 and 2 of today's list are the council news and the cup-final news, the two titles
        // the favourites tests expect, in that order.
        clickRow(R.id.recyclerNews2, 0, R.id.btnFavorite)
        clickRow(R.id.recyclerNews2, 2, R.id.btnFavorite)
        tab(3)
        shown<T3FavoriteFragment>()
    }

    @Test
    fun favouritesListTheSavedNewsOpenAndRemoveThem() {
        favouritesOfTwo()
        assertEquals(listOf("City council approves the new river park", "Home team wins the cup final"),
            rowTitles(R.id.recyclerViewNews))
        // Row 1 of favourites opens the cup-final article.
        clickRow(R.id.recyclerViewNews, 1)
        shown<T3NewsViewFragment>()
        assertEquals("Home team wins the cup final", text(R.id.title))
        back()
        shown<T3FavoriteFragment>()

        // Removing a favourite drops its row at once. Once the last row is gone, the empty-state
        // view shows.
        clickRow(R.id.recyclerViewNews, 0, R.id.btnFavorite)
        assertEquals("Removed from favourites", lastToast())
        rows(R.id.recyclerViewNews, 1)
        assertEquals(listOf("Home team wins the cup final"), rowTitles(R.id.recyclerViewNews))
        assertFalse(shows(R.id.dontHaveData))
        clickRow(R.id.recyclerViewNews, 0, R.id.btnFavorite)
        assertTrue(shows(R.id.dontHaveData))
    }

    @Test
    fun aRemovalIsNotRepeatedWhenTheFavouritesComeBackFromSearch() {
        favouritesOfTwo()
        // The cup-final news is removed before the search trip. If the removal were replayed when
        // favourites return, the council news would be lost too.
        clickRow(R.id.recyclerViewNews, 1, R.id.btnFavorite)
        click(R.id.btnSearch)
        shown<T3SearchFragment>()
        back()
        shown<T3FavoriteFragment>()
        rows(R.id.recyclerViewNews, 1)
        assertEquals(listOf("City council approves the new river park"), rowTitles(R.id.recyclerViewNews))
    }

    @Test
    fun theProfileShowsTheAccountAndChangesThePasswordWithItsErrors() {
        startMain()
        tab(4)
        shown<T3ProfileFragment>()
        assertEquals("Demo Reader", text(R.id.name))
        assertEquals("demo@news.example", text(R.id.mail))
        assertEquals("+1 555 0123", text(R.id.phone))

        click(R.id.btnChangePass)
        assertTrue(shows(R.id.layoutPassContainer))
        // Validation runs in order: a four-letter current password, a three-letter new one, a
        // mismatched confirmation, then the server's wrong-password error, and finally success.
        // Here the server error is read without waiting.
        changePassword("demo", "newpass1", "newpass1")
        assertEquals("Please Give a valid password", error(R.id.currentPassLayout))
        changePassword("demo1234", "new", "new")
        assertEquals("Please Give a valid password", error(R.id.newPassLayout))
        changePassword("demo1234", "newpass1", "newpass2")
        assertEquals("Password not match with new password", error(R.id.confirmPassLayout))
        changePassword("wrong-one", "newpass1", "newpass1")
        assertEquals("The current password is wrong", error(R.id.currentPassLayout))
        changePassword("demo1234", "newpass1", "newpass1")
        assertEquals("Password changed", lastToast())
        assertFalse(shows(R.id.layoutPassContainer))
        assertEquals("", view<EditText>(R.id.newPassEt).text.toString())
        // The session is renewed with the new password before the edit screen is opened.
        AppHost.logIn(password = "newpass1")

        click(R.id.btnEditProfile)
        shown<EditProfileFragment>()
        assertEquals("Demo Reader", text(R.id.nameEt))
    }

    @Test
    fun theProfileSettingsAboutLegalAndSocialLinks() {
        startMain()
        tab(4)
        shown<T3ProfileFragment>()
        click(R.id.btnSetting)
        assertTrue(shows(R.id.layoutSetting))
        // Starting from enabled, the first tap disables notifications and stores false, and the
        // second tap enables them again.
        click(R.id.btnAllowNotification)
        assertEquals("Notification Disabled", lastToast())
        assertFalse(mSharePrefarence.notification)
        click(R.id.btnAllowNotification)
        assertEquals("Notification Enabled", lastToast())

        click(R.id.btnAboutApp)
        assertTrue(shows(R.id.layoutAboutApp))
        assertEquals("Privero News", text(R.id.companyName))
        assertEquals("desk@news.example\nhelp@news.example", text(R.id.email))
        click(R.id.btnUpdateApp)
        assertEquals("https://news.example/app", opened())

        // The social list is counted through its adapter rather than through visible rows. The
        // same count after the privacy page shows that nothing was added twice.
        assertEquals(6, view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerExtraSocial).adapter!!.itemCount)
        clickRow(R.id.recyclerExtraSocial, 0)
        assertEquals("https://facebook.com/news.example", opened())
        clickRow(R.id.recyclerExtraSocial, 5)
        assertEquals("https://news.example/podcast", opened())

        assertEquals(listOf("Terms and Conditions", "Privacy Policy"), rowTitles(R.id.recyclerPrivacy))
        clickRow(R.id.recyclerPrivacy, 1)
        shown<PrivacyDetailsFragment>()
        assertEquals("Privacy Policy", text(R.id.title))
        back()
        shown<T3ProfileFragment>()
        assertEquals(6, view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerExtraSocial).adapter!!.itemCount)
    }

    @Test
    fun logoutForgetsTheLoginAndLeavesTheHost() {
        startMain()
        tab(4)
        shown<T3ProfileFragment>()
        click(R.id.btnLogout)
        assertFalse(mSharePrefarence.isLogin)
        // Logout on theme 3 opens the shared AuthActivity and finishes the host.
        assertEquals(AuthActivity::class.java.name, started()!!.component!!.className)
        assertTrue(main.isFinishing)
    }
}

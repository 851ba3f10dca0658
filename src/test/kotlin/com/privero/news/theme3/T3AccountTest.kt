package com.privero.news.theme3

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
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
import com.privero.news.util.mSharePrefarence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 10: favourites and the profile with its settings and pages. */
class T3AccountTest : T3Test() {
    private fun shown(id: Int) = view<View>(id).isShown

    private fun error(id: Int) = view<TextInputLayout>(id).error?.toString()

    private fun opened(): String? = started()?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun aGuestIsSentToTheTheme3LoginFromFavouritesAndProfile() {
        openMain(logIn = false)
        tab(3)
        at<T3FavoriteFragment>()
        assertTrue(shown(R.id.layoutNotLogged))
        click(R.id.btnLogin)
        assertEquals(T3AuthActivity::class.java.name, started()!!.component!!.className)

        tab(4)
        at<T3ProfileFragment>()
        assertFalse(shown(R.id.btnLogout))
        assertFalse(shown(R.id.name))
        click(R.id.layoutLoginToCreateProfile)
        assertEquals(T3AuthActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun favouritesListTheSavedNewsOpenAndRemoveThem() {
        openMain()
        at<T3HomeFragment>()
        tapRow(R.id.recyclerNews2, 0, R.id.btnFavorite)
        tapRow(R.id.recyclerNews2, 2, R.id.btnFavorite)
        tab(3)
        at<T3FavoriteFragment>()
        assertEquals(listOf("City council approves the new river park", "Home team wins the cup final"),
            rowTitles(R.id.recyclerViewNews))
        tapRow(R.id.recyclerViewNews, 1)
        at<T3NewsViewFragment>()
        assertEquals("Home team wins the cup final", text(R.id.title))
        main.onBackPressedDispatcher.onBackPressed()
        at<T3FavoriteFragment>()

        tapRow(R.id.recyclerViewNews, 0, R.id.btnFavorite)
        assertEquals("Removed from favourites", lastToast())
        assertEquals(listOf("Home team wins the cup final"), rowTitles(R.id.recyclerViewNews))
        assertFalse(shown(R.id.dontHaveData))
        tapRow(R.id.recyclerViewNews, 0, R.id.btnFavorite)
        assertTrue(shown(R.id.dontHaveData))
    }

    @Test
    fun theProfileShowsTheAccountAndChangesThePasswordWithItsErrors() {
        openMain()
        tab(4)
        at<T3ProfileFragment>()
        assertEquals("Demo Reader", text(R.id.name))
        assertEquals("demo@news.example", text(R.id.mail))
        assertEquals("+1 555 0123", text(R.id.phone))

        click(R.id.btnChangePass)
        assertTrue(shown(R.id.layoutPassContainer))
        fun update(current: String, new: String, confirm: String) {
            view<EditText>(R.id.currentPassEt).setText(current)
            view<EditText>(R.id.newPassEt).setText(new)
            view<EditText>(R.id.confirmPassEt).setText(confirm)
            click(R.id.btnUpdatePass)
        }
        update("demo", "newpass1", "newpass1")
        assertEquals("Please Give a valid password", error(R.id.currentPassLayout))
        update("demo1234", "new", "new")
        assertEquals("Please Give a valid password", error(R.id.newPassLayout))
        update("demo1234", "newpass1", "newpass2")
        assertEquals("Password not match with new password", error(R.id.confirmPassLayout))
        update("wrong-one", "newpass1", "newpass1")
        assertEquals("The current password is wrong", error(R.id.currentPassLayout))
        update("demo1234", "newpass1", "newpass1")
        assertEquals("Password changed", lastToast())
        assertFalse(shown(R.id.layoutPassContainer))
        assertEquals("", view<EditText>(R.id.newPassEt).text.toString())
        AppHost.logIn(password = "newpass1")

        click(R.id.btnEditProfile)
        at<EditProfileFragment>()
        assertEquals("Demo Reader", text(R.id.nameEt))
    }

    @Test
    fun theProfileSettingsAboutLegalAndSocialLinks() {
        openMain()
        tab(4)
        at<T3ProfileFragment>()
        click(R.id.btnSetting)
        assertTrue(shown(R.id.layoutSetting))
        click(R.id.btnAllowNotification)
        assertEquals("Notification Disabled", lastToast())
        assertFalse(mSharePrefarence.notification)
        click(R.id.btnAllowNotification)
        assertEquals("Notification Enabled", lastToast())

        click(R.id.btnAboutApp)
        assertTrue(shown(R.id.layoutAboutApp))
        assertEquals("Privero News", text(R.id.companyName))
        assertEquals("desk@news.example\nhelp@news.example", text(R.id.email))
        click(R.id.btnUpdateApp)
        assertEquals("https://news.example/app", opened())

        assertEquals(6, view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerExtraSocial).adapter!!.itemCount)
        tapRow(R.id.recyclerExtraSocial, 0)
        assertEquals("https://facebook.com/news.example", opened())
        tapRow(R.id.recyclerExtraSocial, 5)
        assertEquals("https://news.example/podcast", opened())

        assertEquals(listOf("Terms and Conditions", "Privacy Policy"), rowTitles(R.id.recyclerPrivacy))
        tapRow(R.id.recyclerPrivacy, 1)
        at<PrivacyDetailsFragment>()
        assertEquals("Privacy Policy", text(R.id.title))
    }

    @Test
    fun logoutForgetsTheLoginAndLeavesTheHost() {
        openMain()
        tab(4)
        at<T3ProfileFragment>()
        click(R.id.btnLogout)
        assertFalse(mSharePrefarence.isLogin())
        assertEquals(AuthActivity::class.java.name, started()!!.component!!.className)
        assertTrue(main.isFinishing)
    }
}

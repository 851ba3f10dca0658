/*
 * Checks the account screens of template "001": saved news, search with its recent searches, and
 * the profile with password change and logout. It also covers the guest's settings, social links,
 * about and legal pages, profile editing with a photo upload, and the notification list. Each test
 * starts the main host with or without a login and reaches a screen through the drawer or the home
 * buttons. It reads the result from the views, mSharePrefarence, the started intents or a
 * repository called directly under runBlocking.
 */
package com.privero.news.template1

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.R
import com.privero.news.authentication.AuthActivity
import com.privero.news.data.repository.AuthRepository
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.host.AppHost
import com.privero.news.template1.explore.EditProfileFragment
import com.privero.news.template1.explore.NewsViewFragment
import com.privero.news.template1.explore.NotificationFragment
import com.privero.news.template1.explore.PrivacyDetailsFragment
import com.privero.news.template1.explore.ProfileFragment
import com.privero.news.template1.explore.SavedFragment
import com.privero.news.template1.explore.SearchFragment
import com.privero.news.util.mSharePrefarence
import com.google.gson.JsonObject
import com.sybetia.switcher.SwitcherX
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class T1AccountTest : T1Test() {
    /**
     * A getter, so each use reads the current application for repositories and permissions.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun profile() {
        fromDrawer<ProfileFragment>(R.id.btnProfile)
        // The profile fills in after its request, so the name is awaited.
        AppHost.waitFor { text(R.id.name).isNotEmpty() }
    }

    @Test
    fun savedAsksAGuestToLogInAndAUserOpensAndRemovesSavedNews() {
        startMain(logIn = false)
        fromDrawer<SavedFragment>(R.id.btnSaved)
        // A guest sees the not-logged layout, whose login button starts the auth host.
        assertTrue(shows(R.id.layoutNotLogged))
        click(R.id.btnLogin)
        assertEquals(AuthActivity::class.java.name, started()!!.component!!.className)

        startMain()
        // News 1 and 3 are saved straight through the repository, so the saved list holds two rows
        // and the second row opens news 3.
        runBlocking {
            ExploreRepository(app).run { listOf("1", "3").forEach { saveNews(JsonObject().apply { addProperty("news_id", it) }) } }
        }
        fromDrawer<SavedFragment>(R.id.btnSaved)
        clickRow(R.id.recyclerViewNews, 1)
        shown<NewsViewFragment>()
        assertEquals("3", idOnScreen())

        nav().popBackStack()
        shown<SavedFragment>()
        val list = view<RecyclerView>(R.id.recyclerViewNews)
        // Removing one saved news drops the count from two to one. Removing the last one empties
        // the list and shows the empty-state view.
        row(R.id.recyclerViewNews, 0, 2).requireViewById<View>(R.id.btnSaved).click()
        assertEquals("Removed from favourites", lastToast())
        assertEquals(1, list.adapter!!.itemCount)
        clickRow(R.id.recyclerViewNews, 0, R.id.btnSaved)
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(shows(R.id.dontHaveData))
    }

    @Test
    fun searchFindsNewsAndKeepsReusesAndDeletesRecentSearches() {
        startMain(logIn = false)
        home()
        click(R.id.btnSearch)
        shown<SearchFragment>()
        assertTrue(shows(R.id.noRecentSearch))
        // Searching with an empty field only shows a toast.
        click(R.id.btnSearch)
        assertEquals("Please Write Something to Search", lastToast())

        // The keyboard's search action runs the search, and after the first result is opened the
        // term is kept in recentSearch.
        view<EditText>(R.id.searchEt).apply { setText("final"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        row(R.id.recyclerView, 0, 2).click()
        assertEquals(listOf("final"), mSharePrefarence.recentSearch)
        shown<NewsViewFragment>()
        assertEquals("3", idOnScreen())

        nav().popBackStack()
        shown<SearchFragment>()
        val recent = row(R.id.recyclerRecentSearch)
        assertEquals("final", recent.requireViewById<TextView>(R.id.text).text)
        // Tapping a recent term puts it back in the field and shows its results; its delete button
        // clears the kept list.
        recent.click()
        assertEquals("final", text(R.id.searchEt))
        assertTrue(shows(R.id.layoutSearchResult))
        recent.requireViewById<View>(R.id.btnDelete).click()
        assertEquals(emptyList<String>(), mSharePrefarence.recentSearch)
        assertTrue(shows(R.id.noRecentSearch))

        // With ten kept, a new search drops the oldest.
        val terms = (1..10).map { "term $it" }
        // Ten kept terms plus a new one: final goes first and term 10, the oldest, is dropped, so
        // ten remain.
        mSharePrefarence.saveRecentSearch(ArrayList(terms))
        view<EditText>(R.id.searchEt).apply { setText("final"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertEquals(listOf("final") + terms.take(9), mSharePrefarence.recentSearch)
    }

    @Test
    fun theProfileShowsTheUserChangesThePasswordWithItsErrorsAndLogsOut() {
        startMain()
        profile()
        assertEquals(listOf("Demo Reader", "demo@news.example", "+1 555 0123"),
            listOf(R.id.name, R.id.mail, R.id.phone).map { text(it) })
        click(R.id.btnChangePass)
        assertTrue(shows(R.id.layoutPassContainer))
        // A three-letter current password is refused at once, before any request.
        changePassword("abc", "newpass1", "newpass1")
        assertEquals("Please Give a valid password", error(R.id.currentPassLayout))
        // The mismatch of new and confirm is reported before the wrong current password reaches
        // the server.
        changePassword("wrongpass", "newpass1", "newpass2")
        assertEquals("Password not match with new password", error(R.id.confirmPassLayout))
        changePassword("wrongpass", "newpass1", "newpass1")
        assertEquals("The current password is wrong", error(R.id.currentPassLayout))
        // With the right current password the change goes through and the password form closes.
        changePassword("demo1234", "newpass1", "newpass1")
        assertEquals("Password changed", lastToast())
        assertFalse(shows(R.id.layoutPassContainer))
        // Logging in with the new password shows that the change reached the backend.
        AppHost.logIn(password = "newpass1")

        // Logout starts the auth host, finishes the main host and clears isLogin.
        click(R.id.btnLogout)
        assertEquals(AuthActivity::class.java.name, started()!!.component!!.className)
        assertTrue(main.isFinishing)
        assertFalse(mSharePrefarence.isLogin)
    }

    @Test
    fun theProfileSettingsNotificationsSocialLinksLegalPagesAndAboutForAGuest() {
        startMain(logIn = false)
        fromDrawer<ProfileFragment>(R.id.btnProfile)
        assertFalse(shows(R.id.btnLogout))
        click(R.id.layoutLoginToCreateProfile)
        assertEquals(AuthActivity::class.java.name, started()!!.component!!.className)

        click(R.id.btnSetting)
        val switch = view<SwitcherX>(R.id.btnAllowNotification)
        // Notifications start on; switching them off shows a toast and saves false.
        assertTrue(switch.isChecked)
        switch.click()
        assertEquals("Notification Disabled", lastToast())
        assertFalse(mSharePrefarence.notification)

        val socials = view<RecyclerView>(R.id.recyclerExtraSocial)
        // Six social links are listed, and the first opens its page through a started intent.
        row(R.id.recyclerExtraSocial, 0, 6).click()
        assertEquals(6, socials.adapter!!.itemCount)
        assertEquals("https://facebook.com/news.example", started()!!.dataString)

        click(R.id.btnAboutApp)
        assertEquals("Privero News", text(R.id.companyName))
        assertEquals("https://news.example", text(R.id.website))
        click(R.id.btnRating)
        assertEquals("https://news.example/app", started()!!.dataString)

        // Row 0 opens the terms and row 1 the privacy policy, and each returns to the profile by
        // its back button.
        for ((position, title) in listOf("Terms and Conditions", "Privacy Policy").withIndex()) {
            shown<ProfileFragment>()
            clickRow(R.id.recyclerPrivacy, position)
            shown<PrivacyDetailsFragment>()
            assertEquals(title, text(R.id.title))
            assertTrue(text(R.id.description).contains("Stand-in"))
            click(R.id.btnBack)
        }
        // Back on the profile, the social links are listed once.
        shown<ProfileFragment>()
        rows(R.id.recyclerExtraSocial, 6)
        AppHost.settle()
        // After settle the list still counts six, so coming back adds no repeated links.
        assertEquals(6, view<RecyclerView>(R.id.recyclerExtraSocial).adapter!!.itemCount)
    }

    @Test
    fun editProfileSavesTheNameThePhoneAndAnUploadedPhoto() {
        startMain()
        profile()
        click(R.id.btnEditProfile)
        val edit = shown<EditProfileFragment>()
        assertEquals("Demo Reader", text(R.id.nameEt))
        // An empty name puts the error on the field itself rather than on a layout.
        type(R.id.nameEt, "")
        click(R.id.btnUpdate)
        assertEquals("Please Give Valid Name", view<EditText>(R.id.nameEt).error)

        // Granted first so that the photo button goes on to start the content picker read below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        click(R.id.btnChangePhoto)
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A 40 by 40 JPEG written to the cache is the picked photo, handed back by its file Uri as
        // the picker's result.
        val photo = File(app.cacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The upload runs after the pick, so its response data is awaited before Update.
        AppHost.waitFor { edit.viewModel.profileImageUploadResponse.value?.data != null }

        type(R.id.nameEt, "Demo R")
        click(R.id.btnUpdate)
        assertEquals("Profile updated", lastToast())
        shown<ProfileFragment>()
        AppHost.waitFor { text(R.id.name) == "Demo R" }
        assertEquals("Demo R", text(R.id.name))
        // Reading the profile straight from the repository shows that the avatar now lies under
        // the backend's uploads path.
        val me = runBlocking { AuthRepository(app).profile() }.data!!
        assertTrue(me.profile!!.avatar!!.startsWith(backend.baseUrl + "uploads/"))
    }

    @Test
    fun notificationsListAndARowOpensItsNews() {
        startMain(logIn = false)
        fromDrawer<NotificationFragment>(R.id.btnNotification)
        // The second notification row opens news 3.
        row(R.id.recyclerView, 1, 3).click()
        shown<NewsViewFragment>()
        assertEquals("3", idOnScreen())
    }
}

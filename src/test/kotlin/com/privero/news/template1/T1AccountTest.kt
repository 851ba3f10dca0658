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
import com.google.android.material.textfield.TextInputLayout
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.authentication.AuthActivity
import com.privero.news.data.repository.AuthRepository
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.host.AppHost
import com.privero.news.template1.T1.click
import com.privero.news.template1.T1.find
import com.privero.news.template1.T1.row
import com.privero.news.template1.T1.text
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

class T1AccountTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idOnScreen(activity: Activity) = T1.nav(activity).currentBackStackEntry!!.arguments!!.getString("id")

    private fun profile(activity: Activity): ProfileFragment = T1.fromDrawer<ProfileFragment>(activity, R.id.btnProfile)
        .also { p -> AppHost.waitFor { text(p, R.id.name).isNotEmpty() } }

    @Test
    fun savedAsksAGuestToLogInAndAUserOpensAndRemovesSavedNews() {
        val guest = T1.guest(this)
        val prompt = T1.fromDrawer<SavedFragment>(guest, R.id.btnSaved)
        assertTrue(prompt.find<View>(R.id.layoutNotLogged).isShown)
        click(prompt.find(R.id.btnLogin))
        assertEquals(AuthActivity::class.java.name, T1.started(guest)!!.component!!.className)

        val activity = startApp(logIn = true)
        runBlocking {
            ExploreRepository(app).run { listOf("1", "3").forEach { saveNews(JsonObject().apply { addProperty("news_id", it) }) } }
        }
        var saved = T1.fromDrawer<SavedFragment>(activity, R.id.btnSaved)
        click(row(saved.find(R.id.recyclerViewNews), 1))
        T1.screen<NewsViewFragment>(activity)
        assertEquals("3", idOnScreen(activity))

        T1.nav(activity).popBackStack()
        saved = T1.screen(activity)
        val list = saved.find<RecyclerView>(R.id.recyclerViewNews)
        click(row(list, 0, 2).requireViewById(R.id.btnSaved))
        assertEquals("Removed from favourites", T1.toast())
        assertEquals(1, list.adapter!!.itemCount)
        click(row(list).requireViewById(R.id.btnSaved))
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(saved.find<View>(R.id.dontHaveData).isShown)
    }

    @Test
    fun searchFindsNewsAndKeepsReusesAndDeletesRecentSearches() {
        val activity = T1.guest(this)
        click(T1.home(activity).find(R.id.btnSearch))
        var search = T1.screen<SearchFragment>(activity)
        assertTrue(search.find<View>(R.id.noRecentSearch).isShown)
        click(search.find(R.id.btnSearch))
        assertEquals("Please Write Something to Search", T1.toast())

        search.find<EditText>(R.id.searchEt).apply { setText("final"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val results = search.find<RecyclerView>(R.id.recyclerView)
        click(row(results, 0, 2))
        assertEquals(listOf("final"), mSharePrefarence.recentSearch)
        T1.screen<NewsViewFragment>(activity)
        assertEquals("3", idOnScreen(activity))

        T1.nav(activity).popBackStack()
        search = T1.screen(activity)
        val recent = row(search.find(R.id.recyclerRecentSearch))
        assertEquals("final", recent.requireViewById<TextView>(R.id.text).text)
        click(recent)
        assertEquals("final", text(search, R.id.searchEt))
        assertTrue(search.find<View>(R.id.layoutSearchResult).isShown)
        click(recent.requireViewById(R.id.btnDelete))
        assertEquals(emptyList<String>(), mSharePrefarence.recentSearch)
        assertTrue(search.find<View>(R.id.noRecentSearch).isShown)
    }

    @Test
    fun theProfileShowsTheUserChangesThePasswordWithItsErrorsAndLogsOut() {
        val activity = startApp(logIn = true)
        val profile = profile(activity)
        assertEquals(listOf("Demo Reader", "demo@news.example", "+1 555 0123"),
            listOf(R.id.name, R.id.mail, R.id.phone).map { text(profile, it) })
        click(profile.find(R.id.btnChangePass))
        assertTrue(profile.find<View>(R.id.layoutPassContainer).isShown)
        fun change(current: String, new: String, confirm: String) {
            listOf(R.id.currentPassEt to current, R.id.newPassEt to new, R.id.confirmPassEt to confirm)
                .forEach { (id, value) -> profile.find<EditText>(id).setText(value) }
            click(profile.find(R.id.btnUpdatePass))
        }
        fun error(id: Int) = profile.find<TextInputLayout>(id).error?.toString()
        change("abc", "newpass1", "newpass1")
        assertEquals("Please Give a valid password", error(R.id.currentPassLayout))
        change("wrongpass", "newpass1", "newpass2")
        assertEquals("Password not match with new password", error(R.id.confirmPassLayout))
        change("wrongpass", "newpass1", "newpass1")
        assertEquals("The current password is wrong", error(R.id.currentPassLayout))
        change("demo1234", "newpass1", "newpass1")
        assertEquals("Password changed", T1.toast())
        assertFalse(profile.find<View>(R.id.layoutPassContainer).isShown)
        AppHost.logIn(password = "newpass1")

        click(profile.find(R.id.btnLogout))
        assertEquals(AuthActivity::class.java.name, T1.started(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
        assertFalse(mSharePrefarence.isLogin)
    }

    @Test
    fun theProfileSettingsNotificationsSocialLinksLegalPagesAndAboutForAGuest() {
        val activity = T1.guest(this)
        val profile = T1.fromDrawer<ProfileFragment>(activity, R.id.btnProfile)
        assertFalse(profile.find<View>(R.id.btnLogout).isShown)
        click(profile.find(R.id.layoutLoginToCreateProfile))
        assertEquals(AuthActivity::class.java.name, T1.started(activity)!!.component!!.className)

        click(profile.find(R.id.btnSetting))
        val switch = profile.find<SwitcherX>(R.id.btnAllowNotification)
        assertTrue(switch.isChecked)
        click(switch)
        assertEquals("Notification Disabled", T1.toast())
        assertFalse(mSharePrefarence.notification)

        val socials = profile.find<RecyclerView>(R.id.recyclerExtraSocial)
        click(row(socials, 0, 6))
        assertEquals(6, socials.adapter!!.itemCount)
        assertEquals("https://facebook.com/news.example", T1.started(activity)!!.dataString)

        click(profile.find(R.id.btnAboutApp))
        assertEquals("Privero News", text(profile, R.id.companyName))
        assertEquals("https://news.example", text(profile, R.id.website))
        click(profile.find(R.id.btnRating))
        assertEquals("https://news.example/app", T1.started(activity)!!.dataString)

        for ((position, title) in listOf("Terms and Conditions", "Privacy Policy").withIndex()) {
            click(row(T1.screen<ProfileFragment>(activity).find(R.id.recyclerPrivacy), position))
            val page = T1.screen<PrivacyDetailsFragment>(activity)
            assertEquals(title, text(page, R.id.title))
            assertTrue(text(page, R.id.description).contains("Stand-in"))
            click(page.find(R.id.btnBack))
        }
    }

    @Test
    fun editProfileSavesTheNameThePhoneAndAnUploadedPhoto() {
        val activity = startApp(logIn = true)
        click(profile(activity).find(R.id.btnEditProfile))
        val edit = T1.screen<EditProfileFragment>(activity)
        assertEquals("Demo Reader", text(edit, R.id.nameEt))
        edit.find<EditText>(R.id.nameEt).setText("")
        click(edit.find(R.id.btnUpdate))
        assertEquals("Please Give Valid Name", edit.find<EditText>(R.id.nameEt).error)

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        click(edit.find(R.id.btnChangePhoto))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File(app.cacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.waitFor { edit.viewModel.profileImageUploadResponse.value?.data != null }

        edit.find<EditText>(R.id.nameEt).setText("Demo R")
        click(edit.find(R.id.btnUpdate))
        assertEquals("Profile updated", T1.toast())
        val profile = T1.screen<ProfileFragment>(activity)
        AppHost.waitFor { text(profile, R.id.name) == "Demo R" }
        assertEquals("Demo R", text(profile, R.id.name))
        val me = runBlocking { AuthRepository(app).profile() }.data!!
        assertTrue(me.profile!!.avatar!!.startsWith(backend.baseUrl + "uploads/"))
    }

    @Test
    fun notificationsListAndARowOpensItsNews() {
        val activity = T1.guest(this)
        val notifications = T1.fromDrawer<NotificationFragment>(activity, R.id.btnNotification)
        val list = notifications.find<RecyclerView>(R.id.recyclerView)
        click(row(list, 1, 3))
        T1.screen<NewsViewFragment>(activity)
        assertEquals("3", idOnScreen(activity))
    }
}

package com.privero.news.template1

import android.widget.Spinner
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.authentication.AuthActivity
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.host.AppHost
import com.privero.news.template1.T1.click
import com.privero.news.template1.T1.find
import com.privero.news.template1.T1.row
import com.privero.news.template1.T1.text
import com.privero.news.template1.explore.NewsViewFragment
import com.privero.news.template1.explore.SearchFragment
import com.privero.news.util.mSharePrefarence
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

class T1HomeTest : AppTest() {

    private fun savedIds() = runBlocking { ExploreRepository(RuntimeEnvironment.getApplication()).getSavedNews() }
        .data.orEmpty().map { it.news?.id }

    @Test
    fun homeShowsTheHeadlinesTheSliderAndTodaysNewsAndAHeadlineOpensItsNews() {
        val activity = startApp(logIn = true)
        val home = T1.home(activity)
        val headlines = home.find<RecyclerView>(R.id.recyclerHeadLine)
        assertEquals(3, headlines.adapter!!.itemCount)
        assertEquals(3, home.find<com.github.islamkhsh.CardSliderViewPager>(R.id.viewPagerNews).adapter!!.itemCount)
        assertEquals(5, home.find<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        click(row(headlines, 1))
        T1.screen<NewsViewFragment>(activity)
        assertEquals("3", T1.nav(activity).currentBackStackEntry!!.arguments!!.getString("id"))
    }

    @Test
    fun theNewsTypeSpinnerFillsTheListWithFeaturedPopularAndAllNews() {
        val home = T1.home(T1.guest(this))
        val list = home.find<RecyclerView>(R.id.recyclerView)
        for ((position, count, first) in listOf(Triple(1, 4, "City council approves the new river park"),
                Triple(2, 10, "Highlights of the cup final"), Triple(3, 10, null))) {
            home.find<Spinner>(R.id.newsTypeSpinner).setSelection(position)
            AppHost.waitFor { list.adapter!!.itemCount == count }
            assertEquals(count, list.adapter!!.itemCount)
            first?.let { assertEquals(it, (row(list).requireViewById<android.widget.TextView>(R.id.title)).text) }
        }
        assertFalse(home.find<android.view.View>(R.id.noNews).isShown)
    }

    @Test
    fun savingFromTheListAsksAGuestToLogInAndSavesAndUnsavesForAUser() {
        var home = T1.home(T1.guest(this))
        click(row(home.find(R.id.recyclerView)).requireViewById<android.view.View>(R.id.btnSave))
        assertEquals("Please Login first...", T1.toast())

        home = T1.home(startApp(logIn = true))
        val save = row(home.find(R.id.recyclerView)).requireViewById<android.view.View>(R.id.btnSave)
        click(save)
        assertEquals(listOf(1), savedIds())
        click(save)
        assertEquals("Removed from favourites", T1.toast())
        assertEquals(emptyList<Int>(), savedIds())
    }

    @Test
    fun theSearchButtonOpensSearchAndTheDrawerRowsOpenTheirScreens() {
        val activity = T1.guest(this)
        click(T1.home(activity).find(R.id.btnSearch))
        T1.screen<SearchFragment>(activity)
        val nav = T1.nav(activity)
        for ((button, destination) in listOf(R.id.btnSaved to R.id.savedFragment, R.id.btnVideo to R.id.videoFragment,
                R.id.btnCategories to R.id.categoriesFragment, R.id.btnNotification to R.id.notificationFragment,
                R.id.btnProfile to R.id.profileFragment)) {
            nav.popBackStack(R.id.homeFragment, false)
            AppHost.settle(200)
            click(T1.home(activity).find(button))
            assertEquals(destination, nav.currentDestination!!.id)
        }
    }

    @Test
    fun theMenuSwitchesTheDarkStartToLightMode() {
        val home = T1.home(startApp(logIn = true))
        click(home.find(R.id.btnMenu))
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.omDarkMode))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(mSharePrefarence.isLightMode)
    }

    @Test
    fun theDrawerLogsAUserOutAndOpensLoginForAGuest() {
        val activity = startApp(logIn = true)
        var home = T1.home(activity)
        assertEquals("Logout", text(home, R.id.btnLoginOrLogout))
        click(home.find(R.id.btnLoginNav))
        assertEquals("Logout success", T1.toast())
        assertFalse(mSharePrefarence.isLogin)
        assertEquals("Login", text(home, R.id.btnLoginOrLogout))
        assertEquals(AuthActivity::class.java.name, T1.started(activity)!!.component!!.className)

        val guest = T1.guest(this)
        home = T1.home(guest)
        assertEquals("Login", text(home, R.id.btnLoginOrLogout))
        click(home.find(R.id.btnLoginNav))
        assertTrue(T1.started(guest)!!.component!!.className == AuthActivity::class.java.name)
    }
}

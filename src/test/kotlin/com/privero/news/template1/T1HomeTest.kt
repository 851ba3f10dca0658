/*
 * Robolectric tests of template "001"'s Home screen. Each test starts the main activity with
 * startMain, logged in unless logIn = false, and waits for Home. It then checks list sizes,
 * navigation, toasts, the activity started and the stored preferences. The counts asserted follow
 * the data the test backend serves, so new seed data means new numbers here.
 */
package com.privero.news.template1

import android.widget.Spinner
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.R
import com.privero.news.authentication.AuthActivity
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.host.AppHost
import com.privero.news.template1.explore.HomeFragment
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

class T1HomeTest : T1Test() {

    /**
     * Reads the saved news from a fresh ExploreRepository on the test thread and keeps each
     * entry's news id; no data gives an empty list.
     */
    private fun savedIds() = runBlocking { ExploreRepository(RuntimeEnvironment.getApplication()).getSavedNews() }
        .data.orEmpty().map { it.news?.id }

    @Test
    fun homeShowsTheHeadlinesTheSliderAndTodaysNewsAndAHeadlineOpensItsNews() {
        // A breaking post without news comes first: a tap on its headline does nothing.
        backend.breakingGap = true
        startMain()
        home()
        // Four headlines, the first being the post without news; three slider cards; five rows of
        // today's news.
        assertEquals(4, view<RecyclerView>(R.id.recyclerHeadLine).adapter!!.itemCount)
        assertEquals(3, view<com.github.islamkhsh.CardSliderViewPager>(R.id.viewPagerNews).adapter!!.itemCount)
        assertEquals(5, view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // Row 0 is the post without news, so Home stays; row 2 holds news 3, which reaches the
        // news view as its "id" argument.
        clickRow(R.id.recyclerHeadLine, 0)
        assertTrue(screen is HomeFragment)
        clickRow(R.id.recyclerHeadLine, 2)
        shown<NewsViewFragment>()
        assertEquals("3", idOnScreen())
    }

    @Test
    fun theNewsTypeSpinnerFillsTheListWithFeaturedPopularAndAllNews() {
        startMain(logIn = false)
        home()
        val list = view<RecyclerView>(R.id.recyclerView)
        // Each triple is a spinner position, the row count it must give and the first row's title;
        // null skips the title check.
        for ((position, count, first) in listOf(Triple(1, 4, "City council approves the new river park"),
                Triple(2, 10, "Highlights of the cup final"), Triple(3, 10, null))) {
            view<Spinner>(R.id.newsTypeSpinner).setSelection(position)
            // The list refills after the selection, so the count is awaited; the next line fails
            // if the wait timed out.
            AppHost.waitFor { list.adapter!!.itemCount == count }
            assertEquals(count, list.adapter!!.itemCount)
            first?.let { assertEquals(it, (row(R.id.recyclerView).requireViewById<android.widget.TextView>(R.id.title)).text) }
        }
        assertFalse(shows(R.id.noNews))
    }

    @Test
    fun savingFromTheListAsksAGuestToLogInAndSavesAndUnsavesForAUser() {
        startMain(logIn = false)
        home()
        // A guest's save only shows a toast; the next startMain starts again logged in.
        clickRow(R.id.recyclerView, 0, R.id.btnSave)
        assertEquals("Please Login first...", lastToast())

        startMain()
        home()
        // The same button is clicked twice: the first click saves news 1, the second removes it
        // again.
        val save = row(R.id.recyclerView).requireViewById<android.view.View>(R.id.btnSave)
        save.click()
        assertEquals(listOf(1), savedIds())
        save.click()
        assertEquals("Removed from favourites", lastToast())
        assertEquals(emptyList<Int>(), savedIds())
    }

    @Test
    fun theSearchButtonOpensSearchAndTheDrawerRowsOpenTheirScreens() {
        startMain(logIn = false)
        home()
        click(R.id.btnSearch)
        shown<SearchFragment>()
        for ((button, destination) in listOf(R.id.btnSaved to R.id.savedFragment, R.id.btnVideo to R.id.videoFragment,
                R.id.btnCategories to R.id.categoriesFragment, R.id.btnNotification to R.id.notificationFragment,
                R.id.btnProfile to R.id.profileFragment)) {
            // Returns to Home, keeping it, before each button so every row is tried from Home; the
            // settle lets the pop finish.
            nav().popBackStack(R.id.homeFragment, false)
            AppHost.settle(200)
            home()
            click(button)
            assertEquals(destination, nav().currentDestination!!.id)
        }
    }

    @Test
    fun theMenuSwitchesTheDarkStartToLightMode() {
        startMain()
        home()
        click(R.id.btnMenu)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's listener directly with the dark mode item, as a tap on it would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.omDarkMode))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(mSharePrefarence.isLightMode)
    }

    @Test
    fun theDrawerLogsAUserOutAndOpensLoginForAGuest() {
        startMain()
        home()
        // Logged in, the drawer row reads Logout; clicking it logs out, relabels the row and opens
        // AuthActivity.
        assertEquals("Logout", text(R.id.btnLoginOrLogout))
        click(R.id.btnLoginNav)
        assertEquals("Logout success", lastToast())
        assertFalse(mSharePrefarence.isLogin)
        assertEquals("Login", text(R.id.btnLoginOrLogout))
        assertEquals(AuthActivity::class.java.name, started()!!.component!!.className)

        startMain(logIn = false)
        home()
        assertEquals("Login", text(R.id.btnLoginOrLogout))
        click(R.id.btnLoginNav)
        assertTrue(started()!!.component!!.className == AuthActivity::class.java.name)
    }
}

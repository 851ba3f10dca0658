/*
 * Drives the template "002" home screen and bottom bar through Robolectric and checks what each
 * screen shows against the seeded backend data. Each test calls startMain, with or without a
 * logged-in user, and then names the fragment class it expects with shown before it reads any
 * views. Content that can arrive later is awaited with AppHost.waitFor or AppHost.settle. The
 * private menu helper reaches the popup only after btnMenu has created it. Some tests change
 * shared state before or during the run: the main activity reference, the night mode, the seeded
 * categories or backend flags.
 */
package com.privero.news.template2

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.google.gson.JsonNull
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.template2.explore.T2CategoriesDetailsFragment
import com.privero.news.template2.explore.T2CategoriesFragment
import com.privero.news.template2.explore.T2FavoriteFragment
import com.privero.news.template2.explore.T2NewsViewFragment
import com.privero.news.template2.explore.T2ProfileFragment
import com.privero.news.template2.explore.T2SearchFragment
import com.privero.news.template2.explore.T2VideoFragment
import com.privero.news.util.mSharePrefarence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

class T2HomeTest : T2Test() {

    /**
     * Taps the menu button, takes the popup that Robolectric recorded last, and calls its item
     * listener with the item found by id. This reaches the fragment's own handler without drawing
     * the popup. If the tap opened no popup, there is nothing to look up and the test fails here.
     */
    private fun menu(item: Int) {
        click(R.id.btnMenu)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    @Test
    fun homeShowsBreakingNewsPostTitleChipsAndTodaysNews() {
        startMain()
        shown<T2HomeFragment>()
        assertEquals("Breaking News", text(R.id.newsTitle))
        // The seed gives three breaking rows, four category chips and five of today's news.
        rows(R.id.recyclerNews, 3)
        assertEquals(listOf("City council approves the new river park", "Today"), texts(R.id.recyclerNews, 0))
        rows(R.id.recyclerCategory, 4)
        // single() throws unless a chip row yields exactly one text, so each chip holds only its
        // name.
        assertEquals(listOf("World", "Technology", "Sports", "Business"), (0..3).map { texts(R.id.recyclerCategory, it).single() })
        rows(R.id.recyclerNews2, 5)
        assertEquals("Today's News", text(R.id.newsType))
    }

    @Test
    fun theFiveTabsSwitchScreensAndShowWhichIsSelected() {
        startMain()
        shown<T2HomeFragment>()
        // Each triple pairs a tab button with the fragment class it should open and with that
        // tab's (label, icon) view ids. Home comes last, so the loop ends where the test began.
        val tabs = listOf(
            Triple(R.id.btnCategories, T2CategoriesFragment::class.java, R.id.navCategoriesText to R.id.navCategoriesIcon),
            Triple(R.id.btnVideo, T2VideoFragment::class.java, R.id.navVideoText to R.id.navVideoIcon),
            Triple(R.id.btnFavorite, T2FavoriteFragment::class.java, R.id.navFavoriteText to R.id.navFavoriteIcon),
            Triple(R.id.btnProfile, T2ProfileFragment::class.java, R.id.navProfileText to R.id.navProfileIcon),
            Triple(R.id.btnHome, T2HomeFragment::class.java, R.id.navHomeText to R.id.navHomeIcon))
        for ((button, screen, selected) in tabs) {
            tab(button)
            // The last fragment in the host's list is taken as the one on screen. waitFor returns
            // whether that fragment became the expected class, and assertTrue checks the result.
            assertTrue(AppHost.waitFor { AppHost.fragments(main).last().javaClass == screen })
            for ((_, _, views) in tabs) {
                // Pairs compare by value, so views == selected is true for exactly one tab. That
                // tab's label must show and its icon must hide; every other tab shows the reverse.
                assertEquals(views == selected, main.requireViewById<View>(views.first).isShown)
                assertEquals(views != selected, main.requireViewById<View>(views.second).isShown)
            }
        }
        // Recreated (a configuration change), the host keeps the screen shown and its tab selected.
        tab(R.id.btnCategories)
        shown<T2CategoriesFragment>()
        // The controller that owns the current activity is found by identity and recreated. main
        // must be reassigned because recreate yields a new activity instance, and every later view
        // lookup goes through main.
        main = AppHost.controllers.first { it.get() === main }.recreate().get()
        shown<T2CategoriesFragment>()
        assertTrue(main.requireViewById<View>(R.id.navCategoriesText).isShown && !main.requireViewById<View>(R.id.navHomeText).isShown)
    }

    @Test
    fun aBreakingNewsCardAndTheSearchButtonOpenTheirScreens() {
        startMain()
        shown<T2HomeFragment>()
        rows(R.id.recyclerNews, 3)
        clickRow(R.id.recyclerNews, 1)
        shown<T2NewsViewFragment>()
        // Row 1 of the breaking strip is the cup-final post. waitFor allows for the title being
        // set after the fragment is already shown.
        assertTrue(AppHost.waitFor { text(R.id.title) == "Home team wins the cup final" })
        back()
        shown<T2HomeFragment>()
        click(R.id.btnSearch)
        shown<T2SearchFragment>()
    }

    @Test
    fun theCategoriesTabShowsTheBannerAndGridAndACategoryOpensAndSavesFromItsRows() {
        startMain()
        tab(R.id.btnCategories)
        shown<T2CategoriesFragment>()
        assertEquals("World", text(R.id.bannerTitle))
        rows(R.id.recyclerView, 3)
        // The first category, World, fills the banner, so the grid holds only the other three.
        assertEquals(listOf("Technology", "Sports", "Business"), (0..2).map { texts(R.id.recyclerView, it).single() })
        clickRow(R.id.recyclerView, 1)
        val details = shown<T2CategoriesDetailsFragment>()
        assertEquals("Sports", text(R.id.toolbarTitle))
        rows(R.id.recyclerNews, 2)
        // The third argument taps the save button inside the row instead of the row itself.
        clickRow(R.id.recyclerNews, 0, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        rows(R.id.recyclerMoreNews, 4)
        clickRow(R.id.recyclerMoreNews, 0, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        rows(R.id.recyclerTodayNews, 5)
        clickRow(R.id.recyclerTodayNews, 1)
        shown<T2NewsViewFragment>()
        assertTrue(AppHost.waitFor { text(R.id.title) == "Local startup ships a pocket solar charger" })
        back()
        back()
        shown<T2CategoriesFragment>()
        // The banner opens the details screen for the category it shows, World.
        click(R.id.banner)
        shown<T2CategoriesDetailsFragment>(details)
        assertEquals("World", text(R.id.toolbarTitle))
    }

    @Test
    fun theMenuSwitchesTheSecondStripAndTheDarkMode() {
        startMain()
        shown<T2HomeFragment>()
        // Each menu item swaps the second strip's heading and its rows: popular gives ten rows,
        // feature gives four and today gives five.
        menu(R.id.omNewsPopular)
        assertEquals("Popular News", text(R.id.newsType))
        rows(R.id.recyclerNews2, 10)
        assertEquals("Highlights of the cup final", texts(R.id.recyclerNews2, 0)[0])
        menu(R.id.omFeatureNews)
        assertEquals("Feature News", text(R.id.newsType))
        rows(R.id.recyclerNews2, 4)
        assertEquals(listOf("City council approves the new river park", "Local startup ships a pocket solar charger",
            "Inside the new tram depot", "New library opens downtown"), (0..3).map { texts(R.id.recyclerNews2, it)[0] })
        menu(R.id.omNewsToday)
        rows(R.id.recyclerNews2, 5)

        // The expected outcome is derived from the mode before the tap, so the test holds whatever
        // night mode it starts in. From YES the toggle goes to NO and stores light mode as true;
        // from any other mode it goes to YES and stores false.
        val dark = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        menu(R.id.omDarkMode)
        assertEquals(dark, mSharePrefarence.isLightMode)
        assertEquals(if (dark) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES,
            AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun twoModeChangesWithATabScreenBehindEndOnHome() {
        startMain()
        tab(R.id.btnCategories)
        shown<T2CategoriesFragment>()
        tab(R.id.btnHome)
        shown<T2HomeFragment>()
        // main is reread from AppHost.current() after each toggle because the mode change can
        // leave a different activity. Two rounds check that home, not the Categories screen opened
        // earlier, ends up shown each time.
        repeat(2) {
            menu(R.id.omDarkMode)
            AppHost.settle()
            main = AppHost.current()!!
            shown<T2HomeFragment>()
        }
    }

    @Test
    fun aChipOpensItsCategoryWithItsThreeRows() {
        startMain()
        shown<T2HomeFragment>()
        rows(R.id.recyclerCategory, 4)
        clickRow(R.id.recyclerCategory, 2)
        shown<T2CategoriesDetailsFragment>()
        assertEquals("Sports", text(R.id.toolbarTitle))
        assertEquals("Sports", text(R.id.categoriesName))
        rows(R.id.recyclerNews, 2)
        assertEquals("Home team wins the cup final", texts(R.id.recyclerNews, 0)[0])
        rows(R.id.recyclerTodayNews, 5)
        rows(R.id.recyclerMoreNews, 4)
    }

    @Test
    fun theHeartSavesAndUnsavesForAUser() {
        // A breaking post without news comes first: the rows leave it out, and their hearts still mark their own.
        backend.breakingGap = true
        startMain()
        shown<T2HomeFragment>()
        rows(R.id.recyclerNews, 3)
        // The heart toggles, so the second tap on row 1 removes what the first tap added.
        clickRow(R.id.recyclerNews, 1, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        clickRow(R.id.recyclerNews, 1, R.id.btnSave)
        assertTrue(toastShows("Removed from favourites"))
        rows(R.id.recyclerNews2, 5)
        clickRow(R.id.recyclerNews2, 0, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        clickRow(R.id.recyclerNews2, 0, R.id.btnSave)
        assertTrue(toastShows("Removed from favourites"))

    }

    @Test
    fun categoriesThatAreAllNullShowNoChipsAndTheNoCategoriesText() {
        // Every seeded category is replaced with JSON null before startup, so the app gets a list
        // of nulls rather than an empty list. Home must then show no chips, and the Categories tab
        // must show the no-categories text in place of the banner.
        for (i in 0 until seedCategories.size()) seedCategories.set(i, JsonNull.INSTANCE)
        startMain()
        shown<T2HomeFragment>()
        rows(R.id.recyclerCategory, 0)
        tab(R.id.btnCategories)
        shown<T2CategoriesFragment>()
        assertTrue(shows(R.id.noCategories) && !shows(R.id.banner))
    }

    @Test
    fun aGuestIsAskedToLogInToSave() {
        // With logIn false no user is signed in, so the heart shows a login prompt toast and
        // changes no favourite.
        startMain(logIn = false)
        shown<T2HomeFragment>()
        rows(R.id.recyclerNews2, 5)
        clickRow(R.id.recyclerNews2, 0, R.id.btnSave)
        assertTrue(toastShows("Please Login first..."))
    }
}

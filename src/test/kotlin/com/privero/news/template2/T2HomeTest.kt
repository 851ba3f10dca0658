package com.privero.news.template2

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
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

    private fun T2HomeFragment.menu(item: Int) {
        click(R.id.btnMenu)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    @Test
    fun homeShowsBreakingNewsPostTitleChipsAndTodaysNews() {
        startMain()
        val home = shown<T2HomeFragment>()
        assertEquals("Breaking News", home.text(R.id.newsTitle))
        val breaking = home.v<RecyclerView>(R.id.recyclerNews).rows(3)
        assertEquals(listOf("City council approves the new river park", "Today"), breaking.texts(0))
        assertEquals(listOf("World", "Technology", "Sports", "Business"),
            (0..3).map { home.v<RecyclerView>(R.id.recyclerCategory).rows(4).texts(it).single() })
        home.v<RecyclerView>(R.id.recyclerNews2).rows(5)
        assertEquals("Today's News", home.text(R.id.newsType))
    }

    @Test
    fun theFiveTabsSwitchScreensAndShowWhichIsSelected() {
        startMain()
        shown<T2HomeFragment>()
        val tabs = listOf(
            Triple(R.id.btnCategories, T2CategoriesFragment::class.java, R.id.navCategoriesText to R.id.navCategoriesIcon),
            Triple(R.id.btnVideo, T2VideoFragment::class.java, R.id.navVideoText to R.id.navVideoIcon),
            Triple(R.id.btnFavorite, T2FavoriteFragment::class.java, R.id.navFavoriteText to R.id.navFavoriteIcon),
            Triple(R.id.btnProfile, T2ProfileFragment::class.java, R.id.navProfileText to R.id.navProfileIcon),
            Triple(R.id.btnHome, T2HomeFragment::class.java, R.id.navHomeText to R.id.navHomeIcon))
        for ((button, screen, selected) in tabs) {
            tab(button)
            assertTrue(AppHost.waitFor { AppHost.fragments(main).last().javaClass == screen })
            for ((_, _, views) in tabs) {
                assertEquals(views == selected, main.requireViewById<View>(views.first).isShown)
                assertEquals(views != selected, main.requireViewById<View>(views.second).isShown)
            }
        }
    }

    @Test
    fun aBreakingNewsCardAndTheSearchButtonOpenTheirScreens() {
        startMain()
        val home = shown<T2HomeFragment>()
        home.v<RecyclerView>(R.id.recyclerNews).rows(3).clickRow(1)
        val article = shown<T2NewsViewFragment>()
        assertTrue(AppHost.waitFor { article.text(R.id.title) == "Home team wins the cup final" })
        back()
        shown<T2HomeFragment>().click(R.id.btnSearch)
        shown<T2SearchFragment>()
    }

    @Test
    fun theCategoriesTabShowsTheBannerAndGridAndACategoryOpensAndSavesFromItsRows() {
        startMain()
        tab(R.id.btnCategories)
        val categories = shown<T2CategoriesFragment>()
        assertEquals("World", categories.text(R.id.bannerTitle))
        val grid = categories.v<RecyclerView>(R.id.recyclerView).rows(3)
        assertEquals(listOf("Technology", "Sports", "Business"), (0..2).map { grid.texts(it).single() })
        grid.clickRow(1)
        val details = shown<T2CategoriesDetailsFragment>()
        assertEquals("Sports", details.text(R.id.toolbarTitle))
        details.v<RecyclerView>(R.id.recyclerNews).rows(2).clickRow(0, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        details.v<RecyclerView>(R.id.recyclerMoreNews).rows(4).clickRow(0, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        details.v<RecyclerView>(R.id.recyclerTodayNews).rows(5).clickRow(1)
        val article = shown<T2NewsViewFragment>()
        assertTrue(AppHost.waitFor { article.text(R.id.title) == "Local startup ships a pocket solar charger" })
        back()
        back()
        shown<T2CategoriesFragment>().click(R.id.banner)
        assertEquals("World", shown<T2CategoriesDetailsFragment>(details).text(R.id.toolbarTitle))
    }

    @Test
    fun theMenuSwitchesTheSecondStripAndTheDarkMode() {
        startMain()
        val home = shown<T2HomeFragment>()
        val strip = home.v<RecyclerView>(R.id.recyclerNews2)
        home.menu(R.id.omNewsPopular)
        assertEquals("Popular News", home.text(R.id.newsType))
        assertEquals("Highlights of the cup final", strip.rows(10).texts(0)[0])
        home.menu(R.id.omFeatureNews)
        assertEquals("Feature News", home.text(R.id.newsType))
        assertEquals(listOf("City council approves the new river park", "Local startup ships a pocket solar charger",
            "Inside the new tram depot", "New library opens downtown"), (0..3).map { strip.rows(4).texts(it)[0] })
        home.menu(R.id.omNewsToday)
        strip.rows(5)

        val dark = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        home.menu(R.id.omDarkMode)
        assertEquals(dark, mSharePrefarence.isLightMode)
        assertEquals(if (dark) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES,
            AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun aChipOpensItsCategoryWithItsThreeRows() {
        startMain()
        shown<T2HomeFragment>().v<RecyclerView>(R.id.recyclerCategory).rows(4).clickRow(2)
        val details = shown<T2CategoriesDetailsFragment>()
        assertEquals("Sports", details.text(R.id.toolbarTitle))
        assertEquals("Sports", details.text(R.id.categoriesName))
        assertEquals("Home team wins the cup final", details.v<RecyclerView>(R.id.recyclerNews).rows(2).texts(0)[0])
        details.v<RecyclerView>(R.id.recyclerTodayNews).rows(5)
        details.v<RecyclerView>(R.id.recyclerMoreNews).rows(4)
    }

    @Test
    fun theHeartSavesAndUnsavesForAUser() {
        startMain()
        val home = shown<T2HomeFragment>()
        val breaking = home.v<RecyclerView>(R.id.recyclerNews).rows(3)
        breaking.clickRow(1, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        breaking.clickRow(1, R.id.btnSave)
        assertTrue(toastShows("Removed from favourites"))
        val strip = home.v<RecyclerView>(R.id.recyclerNews2).rows(5)
        strip.clickRow(0, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        strip.clickRow(0, R.id.btnSave)
        assertTrue(toastShows("Removed from favourites"))

    }

    @Test
    fun aGuestIsAskedToLogInToSave() {
        startMain(logIn = false)
        shown<T2HomeFragment>().v<RecyclerView>(R.id.recyclerNews2).rows(5).clickRow(0, R.id.btnSave)
        assertTrue(toastShows("Please Login first..."))
    }
}

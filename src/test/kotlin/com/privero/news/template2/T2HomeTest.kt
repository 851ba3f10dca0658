package com.privero.news.template2

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.R
import com.privero.news.template2.explore.T2CategoriesDetailsFragment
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
    fun theHeartSavesAndUnsavesForAUserAndAsksAGuestToLogIn() {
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

        mSharePrefarence.saveIsLogin(false)
        strip.clickRow(0, R.id.btnSave)
        assertTrue(toastShows("Please Login first..."))
    }
}

/*
 * Checks the theme 3 host's bottom bar, home screen, categories and news view against the seeded
 * news. slider reads the card slider by id. menu performs a popup item's action and settles, so
 * list changes are in place before assertions. today holds the titles that several screens list as
 * today's news. One test switches the default night mode, which AppCompatDelegate keeps
 * statically, and restores it in a finally block so later tests again start dark.
 */
package com.privero.news.theme3

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.github.islamkhsh.CardSliderViewPager
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.template1.explore.CommentsFragment
import com.privero.news.theme3.ui.T3CategoriesDetailsFragment
import com.privero.news.theme3.ui.T3CategoriesFragment
import com.privero.news.theme3.ui.T3FavoriteFragment
import com.privero.news.theme3.ui.T3HomeFragment
import com.privero.news.theme3.ui.T3NewsViewFragment
import com.privero.news.theme3.ui.T3ProfileFragment
import com.privero.news.theme3.ui.T3SearchFragment
import com.privero.news.theme3.ui.T3VideoFragment
import com.privero.news.util.mSharePrefarence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowPopupMenu

/** Issue 9: the host's bottom bar, home, categories and the news view. */
class T3ReadingTest : T3Test() {
    /**
     * The titles of today's news in list order, as home and the category details both show them.
     */
    private val today = listOf("City council approves the new river park", "Local startup ships a pocket solar charger",
        "Home team wins the cup final", "Highlights of the cup final", "Live: the evening bulletin")

    private fun slider(): CardSliderViewPager = view(R.id.viewPagerNews)

    private fun menu(item: Int) {
        click(R.id.btnMenu)
        // performIdentifierAction runs the item's action without drawing the popup, and settle
        // lets the list update.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        AppHost.settle()
    }

    @Test
    fun theBottomBarSwitchesBetweenTheFiveScreens() {
        startMain()
        shown<T3HomeFragment>()
        // tab takes a position in the bottom bar: 0 Home, 1 Categories, 2 Video, 3 Favourites, 4
        // Profile.
        tab(1); shown<T3CategoriesFragment>()
        tab(2); shown<T3VideoFragment>()
        tab(3); shown<T3FavoriteFragment>()
        tab(4); shown<T3ProfileFragment>()
        tab(0); shown<T3HomeFragment>()
    }

    @Test
    fun homeShowsItsListsAndTheMenuSwitchesTheListAndTheMode() {
        startMain()
        shown<T3HomeFragment>()
        assertEquals(listOf("World", "Technology", "Sports", "Business"), rowTitles(R.id.recyclerCategory))
        assertEquals("Breaking News", text(R.id.newsTitle))
        assertEquals(3, slider().adapter!!.itemCount)
        assertEquals("Today's News", text(R.id.newsType))
        assertEquals(today, rowTitles(R.id.recyclerNews2))

        menu(R.id.omNewsPopular)
        assertEquals("Popular News", text(R.id.newsType))
        assertEquals("Highlights of the cup final", rowTitles(R.id.recyclerNews2).first())
        menu(R.id.omFeatureNews)
        assertEquals("Feature News", text(R.id.newsType))
        assertEquals(listOf("City council approves the new river park", "Local startup ships a pocket solar charger",
            "Inside the new tram depot", "New library opens downtown"), rowTitles(R.id.recyclerNews2))
        // Row 2 of the feature list is the tram-depot news; tapping its heart twice adds it and
        // then removes it.
        clickRow(R.id.recyclerNews2, 2, R.id.btnFavorite)
        assertEquals("Added to favourites", lastToast())
        clickRow(R.id.recyclerNews2, 2, R.id.btnFavorite)
        assertEquals("Removed from favourites", lastToast())
        // Back from an article Home shows today's news again, and its hearts mark that list.
        clickRow(R.id.recyclerNews2, 2)
        shown<T3NewsViewFragment>()
        back()
        shown<T3HomeFragment>()
        assertEquals(today, rowTitles(R.id.recyclerNews2))
        // Row 2 of today's list is the cup-final news, so its two taps add it and then remove it,
        // ending on the removal toast.
        clickRow(R.id.recyclerNews2, 2, R.id.btnFavorite)
        clickRow(R.id.recyclerNews2, 2, R.id.btnFavorite)
        assertEquals("Removed from favourites", lastToast())
        menu(R.id.omNewsToday)
        assertEquals(today, rowTitles(R.id.recyclerNews2))

        // The splash starts a first run in dark mode; the menu's mode item turns it light.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The finally block restores dark mode even if an assertion fails, because the default
        // night mode would otherwise carry into other tests.
        try {
            menu(R.id.omDarkMode)
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
            assertTrue(mSharePrefarence.isLightMode)
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    @Test
    fun homeSavesOpensNewsCategoriesAndSearch() {
        backend.breakingGap = true
        startMain()
        shown<T3HomeFragment>()
        clickRow(R.id.recyclerNews2, 0, R.id.btnFavorite)
        assertEquals("Added to favourites", lastToast())
        clickRow(R.id.recyclerNews2, 0, R.id.btnFavorite)
        assertEquals("Removed from favourites", lastToast())
        // The slider leaves out the breaking post without news; its hearts still mark their own.
        for (toast in listOf("Added to favourites", "Removed from favourites", "Added to favourites")) {
            // The slider's save button is found by id. Three taps alternate add, remove, add, so
            // that news stays saved after the loop.
            slider().requireViewById<View>(R.id.btnSave).click()
            assertEquals(toast, lastToast())
        }

        click(R.id.btnSearch)
        shown<T3SearchFragment>()
        back()
        shown<T3HomeFragment>()
        // Chip 1 is Technology.
        clickRow(R.id.recyclerCategory, 1)
        shown<T3CategoriesDetailsFragment>()
        assertEquals("Technology", text(R.id.toolbarTitle))
        back()
        shown<T3HomeFragment>()
        clickRow(R.id.recyclerNews2, 1)
        shown<T3NewsViewFragment>()
        assertEquals("Local startup ships a pocket solar charger", text(R.id.title))
    }

    @Test
    fun aGuestIsAskedToLogInBeforeSaving() {
        startMain(logIn = false)
        shown<T3HomeFragment>()
        clickRow(R.id.recyclerNews2, 0, R.id.btnFavorite)
        assertEquals("Please Login first...", lastToast())
        // A guest tapping the slider's save gets the same prompt as in the list. The article's own
        // save shows a prompt worded with two dots.
        slider().requireViewById<View>(R.id.btnSave).performClick()
        assertEquals("Please Login first...", lastToast())
        clickRow(R.id.recyclerNews2, 0)
        shown<T3NewsViewFragment>()
        click(R.id.btnSaved)
        assertEquals("Please Login..", lastToast())
    }

    @Test
    fun categoriesOpenACategoryWithItsNewsToReadAndSave() {
        startMain()
        tab(1)
        shown<T3CategoriesFragment>()
        assertEquals("World", text(R.id.bannerTitle))
        assertEquals(listOf("Technology", "Sports", "Business"), rowTitles(R.id.recyclerView))
        clickRow(R.id.recyclerView, 1)
        shown<T3CategoriesDetailsFragment>()
        assertEquals("Sports", text(R.id.categoriesName))
        // The Sports details slider holds two cards, while its today and more lists show five and
        // four rows.
        assertEquals(2, slider().adapter!!.itemCount)
        assertEquals(today, rowTitles(R.id.recyclerTodayNews))
        assertEquals(4, rowTitles(R.id.recyclerMoreNews).size)

        slider().requireViewById<View>(R.id.btnSave).click()
        assertEquals("Added to favourites", lastToast())
        slider().requireViewById<View>(R.id.btnSave).click()
        assertEquals("Removed from favourites", lastToast())
        clickRow(R.id.recyclerMoreNews, 0, R.id.btnSave)
        assertEquals("Added to favourites", lastToast())
        // Row 2 of the today list opens the cup-final article.
        clickRow(R.id.recyclerTodayNews, 2)
        shown<T3NewsViewFragment>()
        assertEquals("Home team wins the cup final", text(R.id.title))

        back()
        shown<T3CategoriesDetailsFragment>()
        back()
        shown<T3CategoriesFragment>()
        click(R.id.banner)
        shown<T3CategoriesDetailsFragment>()
        assertEquals("World", text(R.id.toolbarTitle))
    }

    @Test
    fun theNewsViewShowsTheArticleCountsTheViewSavesSharesAndRelates() {
        startMain()
        shown<T3HomeFragment>()
        // The backend's view count for news 1 is read before opening, so exactly one more view is
        // expected afterwards.
        val views = backendViews(1)
        clickRow(R.id.recyclerNews2, 0)
        shown<T3NewsViewFragment>()
        assertEquals("City council approves the new river park", text(R.id.title))
        assertEquals("The park site", text(R.id.thumbnailTitle))
        assertTrue(text(R.id.news).startsWith("The council voted for a park along the river."))
        assertTrue(text(R.id.views).endsWith(" Views"))
        assertEquals(views + 1, backendViews(1))
        assertEquals("2 Comments", text(R.id.commentsCount))

        click(R.id.btnSaved)
        assertEquals("Added to favourites", lastToast())
        click(R.id.btnSaved)
        assertEquals("Removed from favourites", lastToast())
        click(R.id.btnShare)
        val shared = started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must start with the title and link to news id 1. It is also passed as
        // the assertion message, so a failure shows it.
        assertTrue(shared, shared.startsWith("City council approves the new river park") && shared.contains("/news-share/1/"))

        // The related list puts the article itself first and then three others. Row 3 opens the
        // library news in the same view, so its title is awaited.
        assertEquals(listOf("City council approves the new river park", "Live: the evening bulletin",
            "Inside the new tram depot", "New library opens downtown"), rowTitles(R.id.recyclerView))
        clickRow(R.id.recyclerView, 3)
        AppHost.waitFor { text(R.id.title) == "New library opens downtown" }
        assertEquals("New library opens downtown", text(R.id.title))
        click(R.id.commentsCount)
        shown<CommentsFragment>()
    }
}

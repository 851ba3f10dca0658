/*
 * Robolectric tests of the template2 screens for favourites, the video tab and search. Tests move
 * between tabs with tab, check a list's row count with rows and read a row's texts with texts.
 * Favourites are filled by saving from Home or from search results. The tests check that removals
 * take exactly the rows tapped, including two tapped at once or one followed by a trip to search.
 * Search keeps recent terms, newest first, in mSharePrefarence.recentSearch.
 */
package com.privero.news.template2

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.privero.news.R
import com.privero.news.authentication.T2AuthActivity
import com.privero.news.host.AppHost
import com.privero.news.template2.explore.T2FavoriteFragment
import com.privero.news.template2.explore.T2NewsViewFragment
import com.privero.news.template2.explore.T2SearchFragment
import com.privero.news.template2.explore.T2VideoFragment
import com.privero.news.util.mSharePrefarence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class T2ExploreTest : T2Test() {

    @Test
    fun favouritesListTheSavedNewsAndRemoveOne() {
        startMain()
        tab(R.id.btnFavorite)
        shown<T2FavoriteFragment>()
        // Before anything is saved the favourites show their empty state.
        assertTrue(shows(R.id.dontHaveData))
        tab(R.id.btnHome)
        shown<T2HomeFragment>()
        // Home lists three news; rows 0 and 1 are saved.
        rows(R.id.recyclerNews, 3)
        clickRow(R.id.recyclerNews, 0, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        clickRow(R.id.recyclerNews, 1, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        tab(R.id.btnFavorite)
        shown<T2FavoriteFragment>()
        rows(R.id.recyclerViewNews, 2)
        assertEquals("City council approves the new river park", texts(R.id.recyclerViewNews, 0)[0])
        // The heart in the favourites list removes the row; the other saved news is left and opens
        // the news view.
        clickRow(R.id.recyclerViewNews, 0, R.id.btnFavorite)
        assertTrue(toastShows("Removed from favourites"))
        rows(R.id.recyclerViewNews, 1)
        assertEquals("Home team wins the cup final", texts(R.id.recyclerViewNews, 0)[0])
        clickRow(R.id.recyclerViewNews, 0)
        shown<T2NewsViewFragment>()
        assertTrue(AppHost.waitFor { text(R.id.title) == "Home team wins the cup final" })
    }

    @Test
    fun aRemovalIsNotRepeatedWhenTheFavouritesComeBackFromSearch() {
        startMain()
        shown<T2HomeFragment>()
        clickRow(R.id.recyclerNews, 0, R.id.btnSave)
        clickRow(R.id.recyclerNews, 1, R.id.btnSave)
        tab(R.id.btnFavorite)
        shown<T2FavoriteFragment>()
        rows(R.id.recyclerViewNews, 2)
        // Removes the second favourite, then leaves for search and comes back; the returning list
        // must still hold only the first.
        clickRow(R.id.recyclerViewNews, 1, R.id.btnFavorite)
        click(R.id.btnSearch)
        shown<T2SearchFragment>()
        back()
        shown<T2FavoriteFragment>()
        rows(R.id.recyclerViewNews, 1)
        assertEquals("City council approves the new river park", texts(R.id.recyclerViewNews, 0)[0])
    }

    @Test
    fun twoRemovalsTappedBeforeTheFirstAnswerRemoveTheirOwnRows() {
        startMain()
        shown<T2HomeFragment>()
        rows(R.id.recyclerNews, 3)
        (0..2).forEach { clickRow(R.id.recyclerNews, it, R.id.btnSave) }
        tab(R.id.btnFavorite)
        shown<T2FavoriteFragment>()
        rows(R.id.recyclerViewNews, 3)
        // Both hearts are taken before either is tapped and are tapped back to back, so the second
        // tap lands before the first removal answers; only the third saved news may remain.
        val hearts = (0..1).map { row(R.id.recyclerViewNews, it).requireViewById<View>(R.id.btnFavorite) }
        hearts.forEach { it.performClick() }
        AppHost.settle()
        rows(R.id.recyclerViewNews, 1)
        assertEquals("Live: the evening bulletin", texts(R.id.recyclerViewNews, 0)[0])
    }

    @Test
    fun aGuestIsAskedToLogInForFavourites() {
        startMain(logIn = false)
        tab(R.id.btnFavorite)
        shown<T2FavoriteFragment>()
        // A guest sees the login prompt instead of a list, and its button opens T2AuthActivity.
        assertTrue(shows(R.id.layoutNotLogged))
        click(R.id.btnLogin)
        assertEquals(T2AuthActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun theVideoTabListsTheVideoNewsOpensOneAndSearches() {
        startMain()
        tab(R.id.btnVideo)
        shown<T2VideoFragment>()
        rows(R.id.recyclerView, 5)
        // The video tab lists the five video news in this order; the first opens with the YouTube
        // player.
        assertEquals(listOf("Highlights of the cup final", "Live: the evening bulletin", "Inside the new tram depot",
            "How the solar charger is made", "Quarterly results explained"), (0..4).map { texts(R.id.recyclerView, it)[0] })
        clickRow(R.id.recyclerView, 0)
        shown<T2NewsViewFragment>()
        assertTrue(AppHost.waitFor { text(R.id.title) == "Highlights of the cup final" && shows(R.id.youtubePlayer) })
        back()
        shown<T2VideoFragment>()
        click(R.id.btnSearch)
        shown<T2SearchFragment>()
    }

    /**
     * Search is always opened from Home here, so back returns there.
     */
    private fun openSearch() {
        shown<T2HomeFragment>()
        click(R.id.btnSearch)
        shown<T2SearchFragment>()
    }

    @Test
    fun searchFindsNewsRefusesAnEmptyTermAndKeepsReusesAndDeletesRecentSearches() {
        startMain()
        openSearch()
        // With no recent searches the recent list's empty state shows and the before-search layout
        // hides.
        assertTrue(shows(R.id.noRecentSearch) && !shows(R.id.layoutBeforeSearch))
        // An empty term is refused with a toast.
        search("")
        assertTrue(toastShows("Please Write Something to Search"))
        search("cup")
        assertTrue(shows(R.id.layoutSearchResult))
        rows(R.id.recyclerView, 2)
        assertEquals(listOf("Home team wins the cup final", "Highlights of the cup final"), (0..1).map { texts(R.id.recyclerView, it)[0] })
        type(R.id.searchEt, "library")
        // A search also runs from the keyboard's search action on the field.
        view<EditText>(R.id.searchEt).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        rows(R.id.recyclerView, 1)
        assertEquals("New library opens downtown", texts(R.id.recyclerView, 0)[0])

        back()
        openSearch()
        rows(R.id.recyclerRecentSearch, 2)
        // Recent searches list newest first; tapping one fills the field and runs it again.
        assertEquals(listOf("library", "cup"), (0..1).map { texts(R.id.recyclerRecentSearch, it)[0] })
        clickRow(R.id.recyclerRecentSearch, 1)
        assertEquals("cup", text(R.id.searchEt))
        rows(R.id.recyclerView, 2)

        back()
        openSearch()
        rows(R.id.recyclerRecentSearch, 2)
        // Deleting the first recent search leaves only "cup" in the stored list; deleting the last
        // shows the empty state.
        clickRow(R.id.recyclerRecentSearch, 0, R.id.btnDelete)
        assertEquals(listOf("cup"), mSharePrefarence.recentSearch)
        rows(R.id.recyclerRecentSearch, 1)
        clickRow(R.id.recyclerRecentSearch, 0, R.id.btnDelete)
        assertTrue(shows(R.id.noRecentSearch))
    }

    @Test
    fun aSearchResultSavesUnsavesAndOpens() {
        startMain()
        openSearch()
        search("cup")
        rows(R.id.recyclerView, 2)
        // The heart on a result toggles: the first tap saves, the second removes.
        clickRow(R.id.recyclerView, 1, R.id.btnFavorite)
        assertTrue(toastShows("Added to favourites"))
        clickRow(R.id.recyclerView, 1, R.id.btnFavorite)
        assertTrue(toastShows("Removed from favourites"))
        clickRow(R.id.recyclerView, 0)
        shown<T2NewsViewFragment>()
        assertTrue(AppHost.waitFor { text(R.id.title) == "Home team wins the cup final" })
    }
}

package com.privero.news.template2

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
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
        assertTrue(shown<T2FavoriteFragment>().v<View>(R.id.dontHaveData).isShown)
        tab(R.id.btnHome)
        val breaking = shown<T2HomeFragment>().v<RecyclerView>(R.id.recyclerNews).rows(3)
        breaking.clickRow(0, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        breaking.clickRow(1, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        tab(R.id.btnFavorite)
        val favourites = shown<T2FavoriteFragment>()
        val list = favourites.v<RecyclerView>(R.id.recyclerViewNews).rows(2)
        assertEquals("City council approves the new river park", list.texts(0)[0])
        list.clickRow(0, R.id.btnFavorite)
        assertTrue(toastShows("Removed from favourites"))
        assertEquals("Home team wins the cup final", list.rows(1).texts(0)[0])
        list.clickRow(0)
        val article = shown<T2NewsViewFragment>()
        assertTrue(AppHost.waitFor { article.text(R.id.title) == "Home team wins the cup final" })
    }

    @Test
    fun aGuestIsAskedToLogInForFavourites() {
        startMain(logIn = false)
        tab(R.id.btnFavorite)
        val favourites = shown<T2FavoriteFragment>()
        assertTrue(favourites.shows(R.id.layoutNotLogged))
        favourites.click(R.id.btnLogin)
        assertEquals(T2AuthActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun theVideoTabListsTheVideoNewsOpensOneAndSearches() {
        startMain()
        tab(R.id.btnVideo)
        val videos = shown<T2VideoFragment>()
        val list = videos.v<RecyclerView>(R.id.recyclerView).rows(5)
        assertEquals(listOf("Highlights of the cup final", "Live: the evening bulletin", "Inside the new tram depot",
            "How the solar charger is made", "Quarterly results explained"), (0..4).map { list.texts(it)[0] })
        list.clickRow(0)
        val article = shown<T2NewsViewFragment>()
        assertTrue(AppHost.waitFor { article.text(R.id.title) == "Highlights of the cup final" && article.shows(R.id.youtubePlayer) })
        back()
        shown<T2VideoFragment>().click(R.id.btnSearch)
        shown<T2SearchFragment>()
    }

    private fun openSearch(): T2SearchFragment {
        shown<T2HomeFragment>().click(R.id.btnSearch)
        return shown()
    }

    private fun T2SearchFragment.search(term: String) {
        type(R.id.searchEt, term)
        click(R.id.btnSearch)
    }

    @Test
    fun searchFindsNewsRefusesAnEmptyTermAndKeepsReusesAndDeletesRecentSearches() {
        startMain()
        var search = openSearch()
        assertTrue(search.shows(R.id.noRecentSearch) && !search.shows(R.id.layoutBeforeSearch))
        search.search("")
        assertTrue(toastShows("Please Write Something to Search"))
        search.search("cup")
        assertTrue(search.shows(R.id.layoutSearchResult))
        val results = search.v<RecyclerView>(R.id.recyclerView).rows(2)
        assertEquals(listOf("Home team wins the cup final", "Highlights of the cup final"), (0..1).map { results.texts(it)[0] })
        search.type(R.id.searchEt, "library")
        search.v<EditText>(R.id.searchEt).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        assertEquals("New library opens downtown", results.rows(1).texts(0)[0])

        back()
        search = openSearch()
        val recent = search.v<RecyclerView>(R.id.recyclerRecentSearch).rows(2)
        assertEquals(listOf("library", "cup"), (0..1).map { recent.texts(it)[0] })
        recent.clickRow(1)
        assertEquals("cup", search.text(R.id.searchEt))
        search.v<RecyclerView>(R.id.recyclerView).rows(2)

        back()
        search = openSearch()
        search.v<RecyclerView>(R.id.recyclerRecentSearch).rows(2).clickRow(0, R.id.btnDelete)
        assertEquals(listOf("cup"), mSharePrefarence.getRecentSearch())
        search.v<RecyclerView>(R.id.recyclerRecentSearch).rows(1).clickRow(0, R.id.btnDelete)
        assertTrue(search.shows(R.id.noRecentSearch))
    }

    @Test
    fun aSearchResultSavesUnsavesAndOpens() {
        startMain()
        val search = openSearch()
        search.search("cup")
        val results = search.v<RecyclerView>(R.id.recyclerView).rows(2)
        results.clickRow(1, R.id.btnFavorite)
        assertTrue(toastShows("Added to favourites"))
        results.clickRow(1, R.id.btnFavorite)
        assertTrue(toastShows("Removed from favourites"))
        results.clickRow(0)
        val article = shown<T2NewsViewFragment>()
        assertTrue(AppHost.waitFor { article.text(R.id.title) == "Home team wins the cup final" })
    }
}

package com.privero.news.theme3

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.theme3.ui.T3HomeFragment
import com.privero.news.theme3.ui.T3NewsViewFragment
import com.privero.news.theme3.ui.T3SearchFragment
import com.privero.news.theme3.ui.T3VideoFragment
import com.privero.news.util.mSharePrefarence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 10: search and the video list; issue 12 for theme 3: a video row plays in its player. */
class T3SearchVideoTest : T3Test() {
    private val players = listOf(R.id.youtubePlayer, R.id.exoPlayer, R.id.vimeoPlayer, R.id.dailyMotionPlayer)

    private fun shown(id: Int) = view<View>(id).isShown

    private fun recent(position: Int) = row(R.id.recyclerRecentSearch, position)

    private fun search(term: String) {
        view<EditText>(R.id.searchEt).setText(term)
        click(R.id.btnSearch)
    }

    @Test
    fun searchFindsNewsKeepsRecentSearchesAndSavesResults() {
        openMain()
        at<T3HomeFragment>()
        click(R.id.btnSearch)
        at<T3SearchFragment>()
        assertTrue(shown(R.id.noRecentSearch))
        search("")
        assertEquals("Please Write Something to Search", lastToast())
        search("solar")
        assertTrue(shown(R.id.layoutSearchResult))
        assertEquals("Local startup ships a pocket solar charger", rowTitles(R.id.recyclerView).first())
        tapRow(R.id.recyclerView, 0, R.id.btnFavorite)
        assertEquals("Added to favourites", lastToast())
        tapRow(R.id.recyclerView, 0, R.id.btnFavorite)
        assertEquals("Removed from favourites", lastToast())
        view<EditText>(R.id.searchEt).setText("river")
        view<EditText>(R.id.searchEt).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        assertEquals("City council approves the new river park", rowTitles(R.id.recyclerView).first())
        assertEquals(listOf("river", "solar"), mSharePrefarence.getRecentSearch())
        tapRow(R.id.recyclerView, 0)
        at<T3NewsViewFragment>()
        assertEquals("City council approves the new river park", text(R.id.title))

        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        at<T3HomeFragment>()
        click(R.id.btnSearch)
        at<T3SearchFragment>()
        assertEquals("river", recent(0).requireViewById<TextView>(R.id.text).text)
        recent(1).performClick()
        AppHost.settle()
        assertEquals("solar", text(R.id.searchEt))
        assertEquals("Local startup ships a pocket solar charger", rowTitles(R.id.recyclerView).first())

        main.onBackPressedDispatcher.onBackPressed()
        at<T3HomeFragment>()
        click(R.id.btnSearch)
        at<T3SearchFragment>()
        recent(0).requireViewById<View>(R.id.btnDelete).performClick()
        AppHost.settle()
        assertEquals(listOf("solar"), mSharePrefarence.getRecentSearch())
        recent(0).requireViewById<View>(R.id.btnDelete).performClick()
        AppHost.settle()
        assertTrue(shown(R.id.noRecentSearch))
        assertFalse(shown(R.id.layoutBeforeSearch))
    }

    @Test
    fun theVideoTabListsVideoNewsAndEachRowPlaysInThePlayerOfItsType() {
        openMain()
        tab(2)
        at<T3VideoFragment>()
        assertEquals(listOf("Highlights of the cup final", "Live: the evening bulletin", "Inside the new tram depot",
            "How the solar charger is made", "Quarterly results explained"), rowTitles(R.id.recyclerView))
        for ((position, player) in listOf(0 to R.id.youtubePlayer, 3 to R.id.vimeoPlayer, 4 to R.id.dailyMotionPlayer)) {
            tapRow(R.id.recyclerView, position)
            at<T3NewsViewFragment>()
            assertFalse(shown(R.id.imageView))
            assertEquals(listOf(player), players.filter { shown(it) })
            if (player == R.id.vimeoPlayer) assertEquals(76979871, view<VimeoPlayerView>(player).videoId)
            main.onBackPressedDispatcher.onBackPressed()
            at<T3VideoFragment>()
        }
    }

    @Test
    fun fullScreenIsLeftByBackBeforeTheScreen() {
        openMain()
        tab(2)
        at<T3VideoFragment>()
        tapRow(R.id.recyclerView, 0)
        at<T3NewsViewFragment>()
        click(R.id.btnScreenRotation)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        main.onConfigurationChanged(Configuration(main.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        })
        AppHost.settle()
        assertFalse(shown(R.id.layoutFullContent))
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.requestedOrientation)
        at<T3NewsViewFragment>()
    }
}

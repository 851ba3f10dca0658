/*
 * Tests theme 3's search screen and video tab by driving the real main activity through clicks,
 * tabs, key actions and back presses. After each step they check the fragment on screen, the texts
 * of views and list rows, the last toast, and the recent searches in mSharePrefarence. The video
 * tests follow a row into the news view and check which player is visible, then take the activity
 * through a background round trip and a rotation.
 */
package com.privero.news.theme3

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.google.android.exoplayer2.ui.PlayerView
import com.norulab.exofullscreen.MediaPlayer
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.theme3.ui.T3HomeFragment
import com.privero.news.theme3.ui.T3NewsViewFragment
import com.privero.news.theme3.ui.T3SearchFragment
import com.privero.news.theme3.ui.T3VideoFragment
import com.privero.news.util.mSharePrefarence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 10: search and the video list; issue 12 for theme 3: a video row plays in its player. */
class T3SearchVideoTest : T3Test() {
    /**
     * A row of the recent-search list; the tests read its text and click its delete button through
     * it.
     */
    private fun recent(position: Int) = row(R.id.recyclerRecentSearch, position)

    @Test
    fun searchFindsNewsKeepsRecentSearchesAndSavesResults() {
        startMain()
        shown<T3HomeFragment>()
        click(R.id.btnSearch)
        shown<T3SearchFragment>()
        assertTrue(shows(R.id.noRecentSearch))
        // An empty query gives only a toast; the result layout is not checked here.
        search("")
        assertEquals("Please Write Something to Search", lastToast())
        search("solar")
        assertTrue(shows(R.id.layoutSearchResult))
        assertEquals("Local startup ships a pocket solar charger", rowTitles(R.id.recyclerView).first())
        clickRow(R.id.recyclerView, 0, R.id.btnFavorite)
        assertEquals("Added to favourites", lastToast())
        // A second click on the same row's favourite button undoes the first, as the toast shows.
        clickRow(R.id.recyclerView, 0, R.id.btnFavorite)
        assertEquals("Removed from favourites", lastToast())
        type(R.id.searchEt, "river")
        // This search runs from the keyboard's search action instead of the button, and settle
        // runs before the rows are read.
        view<EditText>(R.id.searchEt).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        assertEquals("City council approves the new river park", rowTitles(R.id.recyclerView).first())
        // The newest search comes first: "river" is ahead of "solar", which was searched before
        // it.
        assertEquals(listOf("river", "solar"), mSharePrefarence.recentSearch)
        clickRow(R.id.recyclerView, 0)
        shown<T3NewsViewFragment>()
        assertEquals("City council approves the new river park", text(R.id.title))

        // The first back leaves the news view and the second leaves search.
        back()
        back()
        shown<T3HomeFragment>()
        click(R.id.btnSearch)
        shown<T3SearchFragment>()
        assertEquals("river", recent(0).requireViewById<TextView>(R.id.text).text)
        // Clicking a recent entry puts its word in the search field and searches again.
        recent(1).click()
        assertEquals("solar", text(R.id.searchEt))
        assertEquals("Local startup ships a pocket solar charger", rowTitles(R.id.recyclerView).first())

        back()
        shown<T3HomeFragment>()
        click(R.id.btnSearch)
        shown<T3SearchFragment>()
        recent(0).requireViewById<View>(R.id.btnDelete).click()
        assertEquals(listOf("solar"), mSharePrefarence.recentSearch)
        // Deleting "river" at index 0 moved "solar" to index 0, so this click empties the list.
        recent(0).requireViewById<View>(R.id.btnDelete).click()
        assertTrue(shows(R.id.noRecentSearch))
        assertFalse(shows(R.id.layoutBeforeSearch))
    }

    @Test
    fun theVideoTabListsVideoNewsAndEachRowPlaysInThePlayerOfItsType() {
        startMain()
        tab(2)
        shown<T3VideoFragment>()
        assertEquals(listOf("Highlights of the cup final", "Live: the evening bulletin", "Inside the new tram depot",
            "How the solar charger is made", "Quarterly results explained"), rowTitles(R.id.recyclerView))
        // Each pair is a row position and the player id it must show; row 2 is the mp4 row,
        // checked below.
        for ((position, player) in listOf(0 to R.id.youtubePlayer, 3 to R.id.vimeoPlayer, 4 to R.id.dailyMotionPlayer)) {
            clickRow(R.id.recyclerView, position)
            shown<T3NewsViewFragment>()
            assertFalse(shows(R.id.imageView))
            // Of all the player views, only the one expected for this row may be visible.
            assertEquals(listOf(player), players.filter { shows(it) })
            if (player == R.id.vimeoPlayer) assertEquals(76979871, view<VimeoPlayerView>(player).videoId)
            back()
            shown<T3VideoFragment>()
        }

        // An mp4 row keeps its player when the app comes back from the background.
        clickRow(R.id.recyclerView, 2)
        shown<T3NewsViewFragment>()
        // The main activity's controller runs pause, stop, restart, start and resume in that
        // order, as when the app is sent to the background and brought back.
        AppHost.controllers.first { it.get() === main }.pause().stop().restart().start().resume()
        AppHost.settle()
        assertNotNull(MediaPlayer.exoPlayer)
        // The player view must still hold the same ExoPlayer instance after that round trip.
        assertSame(MediaPlayer.exoPlayer, view<PlayerView>(R.id.exoPlayer).player)
    }

    @Test
    fun fullScreenIsLeftByBackBeforeTheScreen() {
        startMain()
        tab(2)
        shown<T3VideoFragment>()
        clickRow(R.id.recyclerView, 0)
        shown<T3NewsViewFragment>()
        click(R.id.btnScreenRotation)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        turn(Configuration.ORIENTATION_LANDSCAPE)
        assertFalse(shows(R.id.layoutFullContent))
        // In landscape full screen, back first resets the requested orientation and keeps the news
        // view on screen.
        back()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.requestedOrientation)
        shown<T3NewsViewFragment>()
    }
}

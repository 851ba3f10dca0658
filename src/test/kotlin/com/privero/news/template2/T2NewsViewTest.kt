/*
 * Checks the template "002" article screen: its text, view and comment counts, saving, sharing,
 * related news, and which video player it picks for each kind of link. openBreaking opens a
 * breaking-news row and openVideo opens a titled row from the video tab. Both wait for content
 * before returning, so later assertions read filled views. onlyPlayer requires that, among
 * players, only the requested one is visible and the image is hidden. Video tests also drive the
 * player libraries directly: the YouTube JavaScript bridge, the shared ExoPlayer held by
 * MediaPlayer, and the result extras of the Vimeo player activity.
 */
package com.privero.news.template2

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.view.View
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.norulab.exofullscreen.MediaPlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.template1.explore.CommentsFragment
import com.privero.news.template2.explore.T2NewsViewFragment
import com.privero.news.template2.explore.T2VideoFragment
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class T2NewsViewTest : T2Test() {

    /**
     * Returns the shown article fragment after waiting for its body text to be non-empty. Callers
     * can hand that fragment back to shown later.
     */
    private fun openBreaking(row: Int, logIn: Boolean = true): T2NewsViewFragment {
        startMain(logIn)
        shown<T2HomeFragment>()
        rows(R.id.recyclerNews, 3)
        clickRow(R.id.recyclerNews, row)
        return shown<T2NewsViewFragment>().also { AppHost.waitFor { text(R.id.news).isNotEmpty() } }
    }

    /** Opens the video news titled [title] from the video tab. */
    private fun openVideo(title: String) {
        tab(R.id.btnVideo)
        shown<T2VideoFragment>()
        rows(R.id.recyclerView, 5)
        // The row index comes from searching the five rows for one whose texts contain the title;
        // first throws if no row does.
        clickRow(R.id.recyclerView, (0 until 5).first { title in texts(R.id.recyclerView, it) })
        shown<T2NewsViewFragment>()
        AppHost.waitFor { shows(R.id.videoView) }
    }

    private fun onlyPlayer(id: Int) {
        assertTrue(!shows(R.id.imageView) && shows(R.id.videoView))
        // Each player's visibility must equal whether it is the requested one, so a second visible
        // player fails the check too.
        players.forEach { assertEquals(it == id, shows(it)) }
    }

    @Test
    fun theArticleShowsItsTextCountsItsViewAndOpensCommentsAndRelatedNews() {
        val article = openBreaking(0)
        assertEquals("City council approves the new river park", text(R.id.title))
        assertEquals("The park site", text(R.id.thumbnailTitle))
        assertEquals("The council voted for a park along the river. Work starts in spring.", text(R.id.news).trim())
        assertTrue(shows(R.id.imageView) && !shows(R.id.videoView))
        assertTrue(AppHost.waitFor { text(R.id.commentsCount) == "2 Comments" })
        // The show endpoint's JSON must report a view_count of 121 for news 1. This checks on the
        // backend that opening the article was counted.
        assertTrue(URL("${backend.baseUrl}api/news/1/show").readText().contains("\"view_count\":121"))

        rows(R.id.recyclerView, 4)
        // Related rows hide their favourite button.
        assertEquals(View.GONE, row(R.id.recyclerView, 0).requireViewById<View>(R.id.btnFavorite).visibility)
        clickRow(R.id.recyclerView, 3)
        shown<T2NewsViewFragment>(article)
        assertTrue(AppHost.waitFor { text(R.id.title) == "New library opens downtown" })
        // Back leaves the related article and returns to the first one, which is still a news
        // view.
        back()
        shown<T2NewsViewFragment>()
        click(R.id.commentsCount)
        shown<CommentsFragment>()
    }

    @Test
    fun theArticleSavesUnsavesAndShares() {
        openBreaking(1)
        click(R.id.btnSaved)
        assertTrue(toastShows("Added to favourites"))
        click(R.id.btnSaved)
        assertTrue(toastShows("Removed from favourites"))
        click(R.id.btnShare)
        // The share button starts a chooser, so the shared text is read from the intent wrapped in
        // EXTRA_INTENT. The text is the title, a spaced newline, and the share link for news id 3.
        val shared = started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Home team wins the cup final \n https://news.example/news-share/3/", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aGuestIsAskedToLogInToSaveTheArticle() {
        openBreaking(0, logIn = false)
        click(R.id.btnSaved)
        assertTrue(toastShows("Please Login..."))
    }

    @Test
    fun eachVideoTypeShowsItsPlayerWithTheIdOrUrlOfItsLink() {
        // Links with parameters after their id, as shared links often are.
        seedNews(6).addProperty("video_link", "https://www.youtube.com/watch?v=aqz-KE-bpKQ&t=30s")
        seedNews(9).addProperty("video_link", "https://vimeo.com/76979871?share=copy")
        startMain()
        openVideo("Highlights of the cup final")
        onlyPlayer(R.id.youtubePlayer)
        // The player starts once the device tells it is online, as a connected device does on registering.
        @Suppress("DEPRECATION")
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppHost.settle()
        // The YouTube player view hosts a WebView, and its bridge is taken from the WebView's
        // JavaScript interfaces.
        val web = webView(view(R.id.youtubePlayer))!!
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The test tells the bridge that the IFrame API and the player are ready, as the page
        // would, which lets the player load its video.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        // The id must appear on its own in the loadVideo call, which shows that the time parameter
        // was cut off the link.
        assertTrue(AppHost.waitFor { shadowOf(web).lastLoadedUrl.orEmpty().contains("loadVideo('aqz-KE-bpKQ'") })
        back()

        // A plain video file and a live stream both play in ExoPlayer. The URI it plays must equal
        // the backend's URL for that file.
        for ((title, url) in listOf("Inside the new tram depot" to "${backend.baseUrl}video/depot.mp4",
                "Live: the evening bulletin" to "${backend.baseUrl}live/bulletin.m3u8")) {
            openVideo(title)
            onlyPlayer(R.id.exoPlayer)
            assertEquals(url, MediaPlayer.exoPlayer!!.currentMediaItem!!.playbackProperties!!.uri.toString())
            back()
        }

        openVideo("How the solar charger is made")
        onlyPlayer(R.id.vimeoPlayer)
        // The Vimeo id is read as the number before the share query. This player offers no
        // rotation button.
        assertEquals(76979871, view<VimeoPlayerView>(R.id.vimeoPlayer).videoId)
        assertTrue(!shows(R.id.btnScreenRotation))
        back()

        openVideo("Quarterly results explained")
        onlyPlayer(R.id.dailyMotionPlayer)
    }

    @Test
    fun fullScreenTurnsToLandscapeBackLeavesItFirstAndLeavingReleasesThePlayer() {
        startMain()
        openVideo("Inside the new tram depot")
        click(R.id.btnScreenRotation)
        // Full screen only requests landscape. turn then applies the new configuration, after
        // which the article content and back button hide and only the player remains.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        turn(Configuration.ORIENTATION_LANDSCAPE)
        assertTrue(!shows(R.id.layoutFullContent) && !shows(R.id.btnBack) && shows(R.id.exoPlayer))
        // The first back leaves full screen instead of leaving the screen, and resets the
        // requested orientation.
        back()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.requestedOrientation)
        turn(Configuration.ORIENTATION_PORTRAIT)
        assertTrue(shows(R.id.layoutFullContent) && shows(R.id.btnBack))
        // Sent to the background and back, the screen keeps its player; leaving releases it.
        val player = MediaPlayer.exoPlayer!!
        // The activity goes through pause, stop, restart and resume, and the same ExoPlayer
        // instance must survive all of it.
        AppHost.controllers.first { it.get() === main }.pause().stop().restart().resume()
        AppHost.settle(200)
        assertSame(player, MediaPlayer.exoPlayer)
        click(R.id.btnBack)
        shown<T2VideoFragment>()
        // Leaving with the back button releases the player, which shows as MediaPlayer.exoPlayer
        // being null.
        assertNull(MediaPlayer.exoPlayer)
    }

    @Test
    fun vimeoFullScreenHandsBackItsPlaceAndStateAndLeavingPausesIt() {
        startMain()
        openVideo("How the solar charger is made")
        val player = view<VimeoPlayerView>(R.id.vimeoPlayer)
        player.performClick()
        val intent = started()!!
        assertEquals(VimeoPlayerActivity::class.java.name, intent.component!!.className)
        // The Vimeo activity's result is faked with a play position of 12.5 and the PLAYING state,
        // and the inline player must adopt both.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, Intent()
            .putExtra("RESULT_STATE_VIDEO_PLAY_AT", 12.5f).putExtra("RESULT_STATE_PLAYER_STATE", "PLAYING"))
        AppHost.settle()
        assertEquals(PlayerState.PLAYING, player.playerState)
        assertEquals(12.5f, player.currentTime)
        back()
        // Back from the article pauses the inline Vimeo player.
        assertEquals(PlayerState.PAUSED, player.playerState)
    }
}

/*
 * Robolectric tests of template "001"'s video side: the video list, the player each kind of video
 * link picks in the news view, and full screen. The open helper leaves the news view one back away
 * from Home. The players are driven by hand: YouTube through its web view's JavaScript bridge,
 * Vimeo through a faked full-screen result, and ExoPlayer through the shared
 * MediaPlayer.exoPlayer.
 */
package com.privero.news.template1

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.norulab.exofullscreen.MediaPlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.template1.explore.HomeFragment
import com.privero.news.template1.explore.HomeFragmentDirections
import com.privero.news.template1.explore.NewsViewFragment
import com.privero.news.template1.explore.SearchFragment
import com.privero.news.template1.explore.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class T1VideoTest : T1Test() {

    /** Home's news view of news [id], once it shows its video area; only [player] of the four players shows. */
    private fun open(id: String, player: Int) {
        nav().popBackStack(R.id.homeFragment, false)
        shown<HomeFragment>()
        // Navigates with the generated action instead of tapping a row, so any news id can be
        // opened.
        nav().navigate(HomeFragmentDirections.actionHomeFragmentToNewsViewFragment(id))
        shown<NewsViewFragment>()
        AppHost.waitFor { shows(R.id.videoView) }
        assertFalse(shows(R.id.imageView))
        // Exactly one of the players may show, and it must be the one given.
        assertEquals(listOf(player), players.filter { shows(it) })
    }

    @Test
    fun theVideoListShowsVideoNewsAndARowOpensTheNewsViewThatPlays() {
        startMain(logIn = false)
        fromDrawer<VideoFragment>(R.id.btnVideo)
        val list = view<RecyclerView>(R.id.recyclerView)
        row(R.id.recyclerView, 0, 5).click()
        assertEquals(5, list.adapter!!.itemCount)
        shown<NewsViewFragment>()
        AppHost.waitFor { shows(R.id.videoView) }
        assertTrue(shows(R.id.videoView))

        // Search from the video list opens in video mode.
        nav().popBackStack()
        shown<VideoFragment>()
        click(R.id.btnSearch)
        shown<SearchFragment>()
        assertTrue(nav().currentBackStackEntry!!.arguments!!.getBoolean("isVideo"))
    }

    @Test
    fun eachVideoTypeShowsItsPlayerWithTheIdOrUrlFromItsLinkAndLeavingReleasesIt() {
        startMain(logIn = false)
        open("6", R.id.youtubePlayer)
        val youtube = view<View>(R.id.youtubePlayer)
        @Suppress("DEPRECATION") // the system's word that the network is up, which the player waits for
        main.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        AppHost.settle(200)
        val web = webView(youtube)!!
        (shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).run {
            sendYouTubeIFrameAPIReady()
            sendReady()
        }
        AppHost.settle(200)
        assertEquals("javascript:loadVideo('aqz-KE-bpKQ', 0.0)", shadowOf(web).lastLoadedUrl)

        // News 7 and 8 both play in ExoPlayer; the media uri must be the backend's base url
        // followed by the path.
        for ((id, path) in listOf("7" to "video/depot.mp4", "8" to "live/bulletin.m3u8")) {
            open(id, R.id.exoPlayer)
            assertEquals(backend.baseUrl + path, MediaPlayer.exoPlayer!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        }
        // Sent to the background and back, the screen keeps its player.
        val player = MediaPlayer.exoPlayer!!
        // Drives the main activity's controller through pause, stop, restart and resume, as when
        // the app goes to the background and back.
        AppHost.controllers.first { it.get() === main }.pause().stop().restart().resume()
        AppHost.settle(200)
        assertSame(player, MediaPlayer.exoPlayer)
        nav().popBackStack()
        AppHost.settle(200)
        // Leaving the news view releases the player, leaving MediaPlayer.exoPlayer null.
        assertNull(MediaPlayer.exoPlayer)

        open("9", R.id.vimeoPlayer)
        val vimeo = view<VimeoPlayerView>(R.id.vimeoPlayer)
        assertEquals(76979871, vimeo.videoId)
        vimeo.click()
        // Clicking the Vimeo view starts VimeoPlayerActivity for a result; the result sent back
        // sets the view's play position to 12 and its state to playing.
        val full = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(VimeoPlayerActivity::class.java.name, full.component!!.className)
        shadowOf(main).receiveResult(full, Activity.RESULT_OK, Intent()
            .putExtra("RESULT_STATE_VIDEO_PLAY_AT", 12f).putExtra("RESULT_STATE_PLAYER_STATE", "PLAYING"))
        AppHost.settle(200)
        assertEquals(12f, vimeo.currentTime)
        assertEquals(PlayerState.PLAYING, vimeo.playerState)
        // A player link with a trailing slash gives the same id.
        seedNews(9).addProperty("video_link", "https://player.vimeo.com/video/76979871/")
        open("9", R.id.vimeoPlayer)
        assertEquals(76979871, view<VimeoPlayerView>(R.id.vimeoPlayer).videoId)

        open("10", R.id.dailyMotionPlayer)
    }

    @Test
    fun fullScreenTurnsToLandscapeAndBackLeavesItBeforeLeavingTheScreen() {
        startMain(logIn = false)
        open("6", R.id.youtubePlayer)
        click(R.id.btnScreenRotation)
        // The rotation button asks for landscape; once turn applies it, the back button and the
        // content below the player hide and the window goes full screen.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        turn(Configuration.ORIENTATION_LANDSCAPE)
        assertFalse(shows(R.id.btnBack))
        assertFalse(shows(R.id.layoutFullContent))
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)

        // In full screen, back only leaves it: the orientation request is cleared and the news
        // view stays; a second back goes Home.
        back()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.requestedOrientation)
        turn(Configuration.ORIENTATION_PORTRAIT)
        assertTrue(shows(R.id.btnBack))
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0)
        assertEquals(R.id.newsViewFragment, nav().currentDestination!!.id)

        back()
        assertEquals(R.id.homeFragment, nav().currentDestination!!.id)
    }
}

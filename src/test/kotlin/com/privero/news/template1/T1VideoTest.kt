package com.privero.news.template1

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.norulab.exofullscreen.MediaPlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.template1.T1.click
import com.privero.news.template1.T1.find
import com.privero.news.template1.T1.row
import com.privero.news.template1.explore.HomeFragment
import com.privero.news.template1.explore.HomeFragmentDirections
import com.privero.news.template1.explore.NewsViewFragment
import com.privero.news.template1.explore.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class T1VideoTest : AppTest() {
    private val players = listOf(R.id.youtubePlayer, R.id.exoPlayer, R.id.vimeoPlayer, R.id.dailyMotionPlayer)

    /** Home's news view of news [id], once it shows its video area; only [player] of the four players shows. */
    private fun open(activity: Activity, id: String, player: Int): NewsViewFragment {
        T1.nav(activity).popBackStack(R.id.homeFragment, false)
        T1.screen<HomeFragment>(activity)
        T1.nav(activity).navigate(HomeFragmentDirections.actionHomeFragmentToNewsViewFragment(id))
        val news = T1.screen<NewsViewFragment>(activity)
        AppHost.waitFor { news.find<View>(R.id.videoView).isShown }
        assertFalse(news.find<View>(R.id.imageView).isShown)
        assertEquals(listOf(player), players.filter { news.find<View>(it).isShown })
        return news
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    private fun turn(activity: Activity, orientation: Int) {
        activity.onConfigurationChanged(Configuration(activity.resources.configuration).apply { this.orientation = orientation })
        AppHost.settle(200)
    }

    @Test
    fun theVideoListShowsVideoNewsAndARowOpensTheNewsViewThatPlays() {
        val activity = T1.guest(this)
        val list = T1.fromDrawer<VideoFragment>(activity, R.id.btnVideo).find<RecyclerView>(R.id.recyclerView)
        click(row(list, 0, 5))
        assertEquals(5, list.adapter!!.itemCount)
        val news = T1.screen<NewsViewFragment>(activity)
        AppHost.waitFor { news.find<View>(R.id.videoView).isShown }
        assertTrue(news.find<View>(R.id.videoView).isShown)
    }

    @Test
    fun eachVideoTypeShowsItsPlayerWithTheIdOrUrlFromItsLinkAndLeavingReleasesIt() {
        val activity = T1.guest(this)
        val youtube = open(activity, "6", R.id.youtubePlayer).find<View>(R.id.youtubePlayer)
        @Suppress("DEPRECATION") // the system's word that the network is up, which the player waits for
        activity.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        AppHost.settle(200)
        val web = webView(youtube)!!
        (shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).run {
            sendYouTubeIFrameAPIReady()
            sendReady()
        }
        AppHost.settle(200)
        assertEquals("javascript:loadVideo('aqz-KE-bpKQ', 0.0)", shadowOf(web).lastLoadedUrl)

        for ((id, path) in listOf("7" to "video/depot.mp4", "8" to "live/bulletin.m3u8")) {
            open(activity, id, R.id.exoPlayer)
            assertEquals(backend.baseUrl + path, MediaPlayer.exoPlayer!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        }
        T1.nav(activity).popBackStack()
        AppHost.settle(200)
        assertNull(MediaPlayer.exoPlayer)

        val vimeo = open(activity, "9", R.id.vimeoPlayer).find<VimeoPlayerView>(R.id.vimeoPlayer)
        assertEquals(76979871, vimeo.videoId)
        click(vimeo)
        val full = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(VimeoPlayerActivity::class.java.name, full.component!!.className)
        shadowOf(activity).receiveResult(full, Activity.RESULT_OK, Intent()
            .putExtra("RESULT_STATE_VIDEO_PLAY_AT", 12f).putExtra("RESULT_STATE_PLAYER_STATE", "PLAYING"))
        AppHost.settle(200)
        assertEquals(12f, vimeo.currentTime)
        assertEquals(PlayerState.PLAYING, vimeo.playerState)

        open(activity, "10", R.id.dailyMotionPlayer)
    }

    @Test
    fun fullScreenTurnsToLandscapeAndBackLeavesItBeforeLeavingTheScreen() {
        val activity = T1.guest(this)
        val news = open(activity, "6", R.id.youtubePlayer)
        click(news.find(R.id.btnScreenRotation))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        turn(activity, Configuration.ORIENTATION_LANDSCAPE)
        assertFalse(news.find<View>(R.id.btnBack).isShown)
        assertFalse(news.find<View>(R.id.layoutFullContent).isShown)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)

        (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        turn(activity, Configuration.ORIENTATION_PORTRAIT)
        assertTrue(news.find<View>(R.id.btnBack).isShown)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0)
        assertEquals(R.id.newsViewFragment, T1.nav(activity).currentDestination!!.id)

        (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        AppHost.settle(200)
        assertEquals(R.id.homeFragment, T1.nav(activity).currentDestination!!.id)
    }
}

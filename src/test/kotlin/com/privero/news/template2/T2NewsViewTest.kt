package com.privero.news.template2

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class T2NewsViewTest : T2Test() {

    private fun openBreaking(row: Int, logIn: Boolean = true): T2NewsViewFragment {
        startMain(logIn)
        shown<T2HomeFragment>().v<RecyclerView>(R.id.recyclerNews).rows(3).clickRow(row)
        return shown<T2NewsViewFragment>().also { article -> AppHost.waitFor { article.text(R.id.news).isNotEmpty() } }
    }

    /** Opens the video news titled [title] from the video tab. */
    private fun openVideo(title: String): T2NewsViewFragment {
        tab(R.id.btnVideo)
        val list = shown<T2VideoFragment>().v<RecyclerView>(R.id.recyclerView).rows(5)
        list.clickRow((0 until 5).first { title in list.texts(it) })
        return shown<T2NewsViewFragment>().also { AppHost.waitFor { it.shows(R.id.videoView) } }
    }

    private val players = listOf(R.id.youtubePlayer, R.id.exoPlayer, R.id.vimeoPlayer, R.id.dailyMotionPlayer)

    private fun T2NewsViewFragment.onlyPlayer(id: Int) {
        assertTrue(!shows(R.id.imageView) && shows(R.id.videoView))
        players.forEach { assertEquals(it == id, shows(it)) }
    }

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    private fun turn(orientation: Int) = main.onConfigurationChanged(
        Configuration(main.resources.configuration).apply { this.orientation = orientation }).also { AppHost.settle() }

    @Test
    fun theArticleShowsItsTextCountsItsViewAndOpensCommentsAndRelatedNews() {
        val article = openBreaking(0)
        assertEquals("City council approves the new river park", article.text(R.id.title))
        assertEquals("The park site", article.text(R.id.thumbnailTitle))
        assertEquals("The council voted for a park along the river. Work starts in spring.", article.text(R.id.news).trim())
        assertTrue(article.shows(R.id.imageView) && !article.shows(R.id.videoView))
        assertTrue(AppHost.waitFor { article.text(R.id.commentsCount) == "2 Comments" })
        assertTrue(URL("${backend.baseUrl}api/news/1/show").readText().contains("\"view_count\":121"))

        val related = article.v<RecyclerView>(R.id.recyclerView).rows(4)
        assertEquals(View.GONE, related.row(0).requireViewById<View>(R.id.btnFavorite).visibility)
        related.clickRow(3)
        val next = shown<T2NewsViewFragment>(article)
        assertTrue(AppHost.waitFor { next.text(R.id.title) == "New library opens downtown" })
        back()
        shown<T2NewsViewFragment>().click(R.id.commentsCount)
        shown<CommentsFragment>()
    }

    @Test
    fun theArticleSavesUnsavesAndShares() {
        val article = openBreaking(1)
        article.click(R.id.btnSaved)
        assertTrue(toastShows("Added to favourites"))
        article.click(R.id.btnSaved)
        assertTrue(toastShows("Removed from favourites"))
        article.click(R.id.btnShare)
        val shared = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Home team wins the cup final \n https://news.example/news-share/3/", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aGuestIsAskedToLogInToSaveTheArticle() {
        openBreaking(0, logIn = false).click(R.id.btnSaved)
        assertTrue(toastShows("Please Login..."))
    }

    @Test
    fun eachVideoTypeShowsItsPlayerWithTheIdOrUrlOfItsLink() {
        startMain()
        val youtube = openVideo("Highlights of the cup final")
        youtube.onlyPlayer(R.id.youtubePlayer)
        // The player starts once the device tells it is online, as a connected device does on registering.
        @Suppress("DEPRECATION")
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppHost.settle()
        val web = webView(youtube.v(R.id.youtubePlayer))!!
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        assertTrue(AppHost.waitFor { shadowOf(web).lastLoadedUrl.orEmpty().contains("loadVideo('aqz-KE-bpKQ'") })
        back()

        for ((title, url) in listOf("Inside the new tram depot" to "${backend.baseUrl}video/depot.mp4",
                "Live: the evening bulletin" to "${backend.baseUrl}live/bulletin.m3u8")) {
            openVideo(title).onlyPlayer(R.id.exoPlayer)
            assertEquals(url, MediaPlayer.exoPlayer!!.currentMediaItem!!.playbackProperties!!.uri.toString())
            back()
        }

        val vimeo = openVideo("How the solar charger is made")
        vimeo.onlyPlayer(R.id.vimeoPlayer)
        assertEquals(76979871, vimeo.v<VimeoPlayerView>(R.id.vimeoPlayer).videoId)
        assertTrue(!vimeo.shows(R.id.btnScreenRotation))
        back()

        openVideo("Quarterly results explained").onlyPlayer(R.id.dailyMotionPlayer)
    }

    @Test
    fun fullScreenTurnsToLandscapeBackLeavesItFirstAndLeavingReleasesThePlayer() {
        startMain()
        val video = openVideo("Inside the new tram depot")
        video.click(R.id.btnScreenRotation)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        turn(Configuration.ORIENTATION_LANDSCAPE)
        assertTrue(!video.shows(R.id.layoutFullContent) && !video.shows(R.id.btnBack) && video.shows(R.id.exoPlayer))
        back()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.requestedOrientation)
        turn(Configuration.ORIENTATION_PORTRAIT)
        assertTrue(video.shows(R.id.layoutFullContent) && video.shows(R.id.btnBack))
        assertTrue(MediaPlayer.exoPlayer != null)
        video.click(R.id.btnBack)
        shown<T2VideoFragment>()
        assertNull(MediaPlayer.exoPlayer)
    }

    @Test
    fun vimeoFullScreenHandsBackItsPlaceAndStateAndLeavingPausesIt() {
        startMain()
        val player = openVideo("How the solar charger is made").v<VimeoPlayerView>(R.id.vimeoPlayer)
        player.performClick()
        val intent = started()
        assertEquals(VimeoPlayerActivity::class.java.name, intent.component!!.className)
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, Intent()
            .putExtra("RESULT_STATE_VIDEO_PLAY_AT", 12.5f).putExtra("RESULT_STATE_PLAYER_STATE", "PLAYING"))
        AppHost.settle()
        assertEquals(PlayerState.PLAYING, player.playerState)
        assertEquals(12.5f, player.currentTime)
        back()
        assertEquals(PlayerState.PAUSED, player.playerState)
    }
}

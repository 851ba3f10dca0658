// Small replacement for the ExoPlayer full-screen helper (com.norulab.exofullscreen, not served): one
// shared SimpleExoPlayer of the real ExoPlayer 2.14.2, shown in a PlayerView, fed HLS (m3u8) or
// progressive (mp4 etc.) sources. It adds no full-screen button (the screens have their own).
package com.norulab.exofullscreen

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

object MediaPlayer {
    /** The shared player: null before initialize, without a context, and after stopPlayer. */
    var exoPlayer: SimpleExoPlayer? = null
        private set

    /** Releases any earlier player and creates a new one. */
    fun initialize(context: Context?) {
        stopPlayer()
        if (context != null) exoPlayer = SimpleExoPlayer.Builder(context).build()
    }

    fun pausePlayer() {
        exoPlayer?.pause()
    }

    /** Stops and releases the player; initialize makes a new one. */
    fun stopPlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }
}

/** Shows this player in [playerView]. [forceLandscape] is accepted for the callers; there is no full-screen button to apply it to. */
fun SimpleExoPlayer.preparePlayer(playerView: PlayerView, forceLandscape: Boolean = false) {
    playerView.player = this
}

/** Loads [url]: HLS when it names an m3u8 playlist, else a progressive file; then prepares the player. */
fun SimpleExoPlayer.setSource(context: Context, url: String) {
    val dataSourceFactory = DefaultDataSourceFactory(context)
    val item = MediaItem.fromUri(url)
    val source = if (url.contains(".m3u8", ignoreCase = true)) {
        HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item)
    } else {
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item)
    }
    setMediaSource(source)
    prepare()
}

// Plain stand-in for the Vimeo player view (outside video service, not served): a plain view that
// accepts the calls and keeps the video id, position and play state; it loads and plays nothing.
package com.ct7ct7ct7.androidvimeoplayer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState

class VimeoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    var videoId = 0
        private set
    var currentTime = 0f
        private set
    var playerState = PlayerState.PAUSED
        private set

    fun initialize(videoId: Int) {
        this.videoId = videoId
    }

    fun setFullscreenClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    fun seekTo(time: Float) {
        currentTime = time
    }

    fun play() {
        playerState = PlayerState.PLAYING
    }

    fun pause() {
        playerState = PlayerState.PAUSED
    }

    override fun onPause(owner: LifecycleOwner) = pause()
}

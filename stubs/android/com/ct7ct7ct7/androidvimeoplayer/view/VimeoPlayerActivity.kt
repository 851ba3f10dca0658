// Plain stand-in for the Vimeo player's full-screen screen: shows a plain VimeoPlayerView and hands the
// position and play state it was given back as its result. The app's manifest declares it (no manifest merger).
package com.ct7ct7ct7.androidvimeoplayer.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class VimeoPlayerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = VimeoPlayerView(this)
        view.initialize(intent.getIntExtra(EXTRA_VIDEO_ID, 0))
        setContentView(view)
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(RESULT_STATE_VIDEO_PLAY_AT, intent.getFloatExtra(RESULT_STATE_VIDEO_PLAY_AT, 0f))
                .putExtra(RESULT_STATE_PLAYER_STATE, intent.getStringExtra(RESULT_STATE_PLAYER_STATE))
        )
    }

    companion object {
        const val RESULT_STATE_VIDEO_PLAY_AT = "RESULT_STATE_VIDEO_PLAY_AT"
        const val RESULT_STATE_PLAYER_STATE = "RESULT_STATE_PLAYER_STATE"
        private const val EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID"

        @JvmStatic
        fun createIntent(context: Context?, playerView: VimeoPlayerView): Intent =
            Intent(requireNotNull(context), VimeoPlayerActivity::class.java)
                .putExtra(EXTRA_VIDEO_ID, playerView.videoId)
                .putExtra(RESULT_STATE_VIDEO_PLAY_AT, playerView.currentTime)
                .putExtra(RESULT_STATE_PLAYER_STATE, playerView.playerState.name)
    }
}

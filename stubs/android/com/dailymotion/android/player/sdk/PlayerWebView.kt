// Plain stand-in for the Dailymotion player view (outside video service, not served): a plain view that
// accepts the calls; it loads and plays nothing (no network).
package com.dailymotion.android.player.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PlayerWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun load(params: Map<String, String>) {}

    fun setFullscreenButton(fullscreen: Boolean) {}

    fun pause() {}

    fun onResume() {}

    fun destroy() {}
}

// Plain stand-in for the Google Mobile Ads SDK's banner view and full-screen callbacks (ad service):
// a banner load reports "no fill" to its AdListener on the main looper, nothing is shown.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    /** Never fills: the AdListener hears onAdFailedToLoad(no fill) on the main looper. */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            adListener?.onAdFailedToLoad(LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."))
        }
    }

    fun pause() {}

    fun resume() {}

    fun destroy() {}
}

class AdError(val code: Int, val message: String)

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

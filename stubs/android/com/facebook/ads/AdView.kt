// Plain stand-in for the Facebook Audience Network SDK's banner and interstitial ads (ad service):
// every load reports "no fill" to the caller's listener onError on the main looper, nothing is shown.
package com.facebook.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

interface AdListener {
    fun onError(ad: Ad?, adError: AdError?)
    fun onAdLoaded(ad: Ad?)
    fun onAdClicked(ad: Ad?)
    fun onLoggingImpression(ad: Ad?)
}

interface InterstitialAdListener : AdListener {
    fun onInterstitialDisplayed(ad: Ad?)
    fun onInterstitialDismissed(ad: Ad?)
}

enum class AdSize { BANNER_HEIGHT_50 }

private fun Ad.failLoad(listener: AdListener?) {
    Handler(Looper.getMainLooper()).post {
        listener?.onError(this, AdError(AdError.NO_FILL_ERROR_CODE, "No fill"))
    }
}

class AdView(context: Context, val placementId: String, val adSize: AdSize) : FrameLayout(context), Ad {
    private var listener: AdListener? = null

    fun setAdListener(listener: AdListener) {
        this.listener = listener
    }

    /** Never fills. */
    fun loadAd() = failLoad(listener)

    fun destroy() {}
}

class InterstitialAd(context: Context, val placementId: String) : Ad {
    private var listener: InterstitialAdListener? = null

    fun setAdListener(listener: InterstitialAdListener) {
        this.listener = listener
    }

    /** Never fills. */
    fun loadAd() = failLoad(listener)

    fun show(): Boolean = false

    fun destroy() {}
}

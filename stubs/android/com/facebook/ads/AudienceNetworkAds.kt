// Plain stand-in for the Facebook Audience Network SDK (ad service): initialisation succeeds, every
// native ad load reports "no fill" to the caller's NativeAdListener.onError on the main looper, nothing is shown.
package com.facebook.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

object AudienceNetworkAds {
    @JvmStatic
    fun initialize(context: Context) {}
}

interface Ad

class AdError(val errorCode: Int, val errorMessage: String) {
    companion object {
        const val NO_FILL_ERROR_CODE = 1001
    }
}

interface NativeAdListener {
    fun onMediaDownloaded(ad: Ad?)
    fun onError(ad: Ad?, adError: AdError?)
    fun onAdLoaded(ad: Ad?)
    fun onAdClicked(ad: Ad?)
    fun onLoggingImpression(ad: Ad?)
}

class NativeAd(context: Context, val placementId: String) : Ad {

    fun buildLoadAdConfig() = NativeAdLoadConfigBuilder()

    /** Never fills: the config's listener hears onError(this, no fill) on the main looper. */
    fun loadAd(config: NativeLoadAdConfig) {
        Handler(Looper.getMainLooper()).post {
            config.listener?.onError(this, AdError(AdError.NO_FILL_ERROR_CODE, "No fill"))
        }
    }

    fun unregisterView() {}

    fun registerViewForInteraction(view: View, mediaView: MediaView, adIconView: MediaView, clickableViews: List<View>) {}

    /** No ad is ever loaded, so there is no ad text. */
    val advertiserName: String? get() = null
    val adBodyText: String? get() = null
    val adSocialContext: String? get() = null

    class NativeAdLoadConfigBuilder {
        private var listener: NativeAdListener? = null

        fun withAdListener(listener: NativeAdListener) = apply { this.listener = listener }

        fun build() = NativeLoadAdConfig(listener)
    }

    class NativeLoadAdConfig(internal val listener: NativeAdListener?)
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class NativeAdLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class AdOptionsView(context: Context, nativeAd: NativeAd, nativeAdLayout: NativeAdLayout) : FrameLayout(context)

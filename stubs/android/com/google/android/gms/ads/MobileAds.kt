// Plain stand-in for the Google Mobile Ads SDK (ad service, not served here): initialisation
// succeeds, every ad load reports "no fill" to the caller's AdListener on the main looper, nothing is shown.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(InitializationStatus())
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class LoadAdError(val code: Int, val message: String) {
    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

class AdLoader private constructor(private val listener: AdListener?) {

    /** Never fills: the AdListener hears onAdFailedToLoad(no fill) on the main looper. */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            listener?.onAdFailedToLoad(LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."))
        }
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }

        fun build() = AdLoader(listener)
    }
}

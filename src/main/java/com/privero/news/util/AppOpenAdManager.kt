package com.privero.news.util

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads and shows Google's app-open ad (id app_open_id) for AppOpenManager. The listener is told
 * when the ad is closed, fails, or when none could be loaded.
 */
class AppOpenAdManager {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false

    /** True while the ad covers the screen, so AppOpenManager keeps the activity under it. */
    var isShowingAd = false

    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        if (isShowingAd || isLoadingAd) return
        val ad = appOpenAd
        if (ad == null) {
            loadAd(activity, onShowAdCompleteListener)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
            }
        }
        isShowingAd = true
        ad.show(activity)
    }

    /** Loads an ad and shows it once loaded; a failed load completes at once. */
    private fun loadAd(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        isLoadingAd = true
        mSharePrefarence.init(activity)
        AppOpenAd.load(
            activity, mSharePrefarence.read("app_open_id", "") ?: "", AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    appOpenAd = ad
                    showAdIfAvailable(activity, onShowAdCompleteListener)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message)
                    onShowAdCompleteListener.onShowAdComplete()
                }
            })
    }
}

/*
 * Picks one ad network per instance from the saved ad type and routes banner, interstitial and
 * app-open requests to it. The constructor reads that type once from mSharePrefarence and starts
 * the Facebook or StartApp SDK when needed, and every later call branches on that fixed value.
 * Banner views built here are kept in fields so the screen's lifecycle can pass resume, pause and
 * destroy on to them. Interstitials are throttled by a counter shared by all instances, and the
 * custom type shows the backend's image in a full-screen dialog whose link goes through openLink.
 */
package com.privero.news.util

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.privero.news.databinding.AdsCustomInterBinding
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerListener
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

/**
 * Banner, interstitial and app-open ads of the type the splash saved under "add_type": "custom" is
 * the app's own ads from the backend, "google", "facebook" and "startapp" go through their SDKs,
 * and anything else ("none") shows nothing. Each screen makes its own instance.
 */
class Ads(private val activity: Activity) {

    /**
     * interstitialCalls is never reset while the process lives, so the count carries over from one
     * screen's instance to the next.
     */
    companion object {
        private const val TAG = "Ads"

        // Counts showInterstitialAds calls across all screens, since each screen has its own Ads.
        private var interstitialCalls = 0
    }

    /**
     * Fixed at construction, so a type saved later only reaches instances made after it.
     */
    private val adType: String

    /**
     * Null until allBannerAds has built a banner of this network; kept only for the lifecycle
     * methods at the end of the class.
     */
    private var googleBanner: AdView? = null
    private var facebookBanner: com.facebook.ads.AdView? = null

    /**
     * Only the facebook and startapp types need SDK setup here; other types need none from this
     * class.
     */
    init {
        // Must come before any read, because the preferences object throws until init has run.
        mSharePrefarence.init(activity)
        // A stored null becomes "none", so every when below gets a string; an unknown value
        // matches no branch, or only the else branch of allBannerAds.
        adType = mSharePrefarence.adType() ?: "none"
        // MobileAds is initialised once by the application (AppOpenManager).
        when (adType) {
            "facebook" -> AudienceNetworkAds.initialize(activity)
            "startapp" -> StartAppSDK.init(activity, read("start_app_id"), false)
        }
    }

    /**
     * A missing key and a stored null both become "", so callers test isEmpty instead of null.
     */
    private fun read(key: String): String = mSharePrefarence.read(key, "") ?: ""

    /**
     * Shows the banner of the saved type: the custom image in customAdBanner, an SDK banner added
     * to container, or the StartApp banner. A banner that fails to load is hidden.
     */
    fun allBannerAds(container: ViewGroup, customAdBanner: ImageView, startAppBanner: Banner) {
        // Both views are hidden first so only the branch that applies shows its own view again;
        // "custom" with no banner_image returns with both still hidden.
        customAdBanner.visibility = View.GONE
        startAppBanner.visibility = View.GONE
        // The else branch hides the whole container for "none" and for any unknown type.
        when (adType) {
            "custom" -> {
                val image = read("banner_image")
                if (image.isEmpty()) return
                customAdBanner.visibility = View.VISIBLE
                customAdBanner.load(image)
                // banner_link is read when the banner is clicked, not when it is shown.
                customAdBanner.setOnClickListener { openLink(read("banner_link")) }
            }

            "google" -> {
                val adView = AdView(activity)
                adView.setAdSize(AdSize.BANNER)
                adView.adUnitId = read("banner_id")
                adView.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d(TAG, "google banner: " + loadAdError.message)
                        // A failed load hides the whole container, not only the ad view.
                        container.visibility = View.GONE
                    }
                }
                // Clearing first replaces any banner from an earlier call instead of stacking a
                // second one.
                container.removeAllViews()
                container.addView(adView)
                // Kept so onResumeAd, onPauseAd and onDestroyAd reach this banner.
                googleBanner = adView
                adView.loadAd(AdRequest.Builder().build())
            }

            "facebook" -> {
                val adView = com.facebook.ads.AdView(
                    activity, read("banner_id"), com.facebook.ads.AdSize.BANNER_HEIGHT_50
                )
                adView.setAdListener(object : com.facebook.ads.AdListener {
                    override fun onError(ad: com.facebook.ads.Ad?, error: com.facebook.ads.AdError?) {
                        Log.d(TAG, "facebook banner: " + error?.errorMessage)
                        container.visibility = View.GONE
                    }

                    override fun onAdLoaded(ad: com.facebook.ads.Ad?) {}
                    override fun onAdClicked(ad: com.facebook.ads.Ad?) {}
                    override fun onLoggingImpression(ad: com.facebook.ads.Ad?) {}
                })
                container.removeAllViews()
                container.addView(adView)
                facebookBanner = adView
                adView.loadAd()
            }

            "startapp" -> {
                // Shown before it loads; onFailedToReceiveAd hides it again.
                startAppBanner.visibility = View.VISIBLE
                startAppBanner.setBannerListener(object : BannerListener {
                    override fun onReceiveAd(banner: View?) {}
                    override fun onFailedToReceiveAd(banner: View?) {
                        Log.d(TAG, "startapp banner: no ad")
                        startAppBanner.visibility = View.GONE
                    }

                    override fun onClick(banner: View?) {}
                })
                startAppBanner.loadAd()
            }

            else -> container.visibility = View.GONE
        }
    }

    /**
     * Counts a call and shows an interstitial on every interstitial_click-th one (never when it is
     * 0 or unset).
     */
    fun showInterstitialAds() {
        // The counter goes up before the check, so the first call counts as 1: with
        // interstitial_click 3, calls 3, 6 and 9 show an ad, and with 1 every call does. It goes
        // up even when the type has no branch below.
        interstitialCalls++
        val every = mSharePrefarence.readInt("interstitial_click", 0)
        // A value of 0 or less returns before the modulo, which also keeps the division from being
        // by zero.
        if (every <= 0 || interstitialCalls % every != 0) return
        // "custom" shows nothing when interstitial_image is empty, and "none" has no branch at
        // all.
        when (adType) {
            "custom" -> showCustomAd(read("interstitial_image"), read("interstitial_link"))

            "google" -> InterstitialAd.load(
                activity, read("interstitial_id"), AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // Shown as soon as it loads and not cached, so every qualifying call makes
                        // a new request.
                        interstitialAd.show(activity)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d(TAG, "google interstitial: " + loadAdError.message)
                    }
                })

            "facebook" -> {
                val interstitialAd = com.facebook.ads.InterstitialAd(activity, read("interstitial_id"))
                interstitialAd.setAdListener(object : InterstitialAdListener {
                    override fun onAdLoaded(ad: com.facebook.ads.Ad?) {
                        interstitialAd.show()
                    }

                    override fun onError(ad: com.facebook.ads.Ad?, error: com.facebook.ads.AdError?) {
                        Log.d(TAG, "facebook interstitial: " + error?.errorMessage)
                    }

                    override fun onInterstitialDisplayed(ad: com.facebook.ads.Ad?) {}
                    override fun onInterstitialDismissed(ad: com.facebook.ads.Ad?) {
                        // Each qualifying call makes a new Facebook ad, so the one just dismissed
                        // is destroyed here.
                        interstitialAd.destroy()
                    }

                    override fun onAdClicked(ad: com.facebook.ads.Ad?) {}
                    override fun onLoggingImpression(ad: com.facebook.ads.Ad?) {}
                })
                interstitialAd.loadAd()
            }

            "startapp" -> {
                // A new StartAppAd is made per call and is shown as soon as it is received.
                val startAppAd = StartAppAd(activity)
                startAppAd.loadAd(object : AdEventListener {
                    override fun onReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {
                        startAppAd.showAd()
                    }

                    override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad?) {
                        Log.d(TAG, "startapp interstitial: " + ad?.errorMessage)
                    }
                })
            }
        }
    }

    /**
     * The app-open ad on entering a main host: the custom app_open_image, or Google's app-open ad
     * through the application's AppOpenAdManager. Facebook and StartApp have no app-open ad.
     */
    fun showOpenAds() {
        // Facebook, StartApp and "none" match no branch here, so this call does nothing for them.
        when (adType) {
            "custom" -> showCustomAd(read("app_open_image"), read("app_open_link"))
            "google" -> (activity.application as? AppOpenManager)?.showAdIfAvailable(
                activity,
                object : OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        // The completion is only logged, because nothing here waits for it.
                        Log.d(TAG, "app open ad complete")
                    }
                })
        }
    }

    /** A full-screen dialog with the image; the image opens the link, the button closes it. */
    private fun showCustomAd(image: String, link: String) {
        // No image means no dialog.
        if (image.isEmpty()) return
        val binding = AdsCustomInterBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(binding.root)
        binding.image.load(image)
        binding.image.setOnClickListener {
            // The dialog is dismissed before the link opens, so it is not left over the activity
            // when the user comes back.
            dialog.dismiss()
            openLink(link)
        }
        binding.btnClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun openLink(link: String) {
        try {
            // openAnyWebsite starts an ACTION_VIEW intent, and any exception it throws, such as
            // when no app can handle the link, is logged and dropped.
            activity.openAnyWebsite(link)
        } catch (e: Exception) {
            Log.d(TAG, "openLink: " + e.message)
        }
    }

    /**
     * Only the Google banner has resume and pause; the Facebook banner is handled only in
     * onDestroyAd.
     */
    fun onResumeAd() {
        googleBanner?.resume()
    }

    fun onPauseAd() {
        googleBanner?.pause()
    }

    fun onDestroyAd() {
        googleBanner?.destroy()
        facebookBanner?.destroy()
    }
}

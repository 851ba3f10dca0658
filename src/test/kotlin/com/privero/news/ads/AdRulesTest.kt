/*
 * Checks, without a backend, how AdapterAdsUtil places ad rows among news rows and how Ads behaves
 * for the SDK ad types when no ad fills. Each test first writes the ad settings into
 * mSharePrefarence through settings() and only then builds the helper under test, so the helper is
 * made after those values are in place.
 */
package com.privero.news.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.privero.news.util.AdapterAdsUtil
import com.privero.news.util.Ads
import com.privero.news.util.mSharePrefarence
import com.startapp.sdk.ads.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the ad jobs rest on: ad-row counting and the SDK types' failure paths. */
@RunWith(RobolectricTestRunner::class)
class AdRulesTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Calls init on each use, then writes the three ad keys the tests vary.
     */
    private fun settings(adType: String, nativePerNews: Int = 0, interstitialClick: Int = 0) {
        mSharePrefarence.init(activity)
        mSharePrefarence.write("add_type", adType)
        mSharePrefarence.writeInt("native_per_news", nativePerNews)
        mSharePrefarence.writeInt("interstitial_click", interstitialClick)
    }

    @Test
    fun adRowsComeAfterEveryNativePerNewsItemsAndKeepEveryNews() {
        settings("custom", nativePerNews = 4)
        val util = AdapterAdsUtil(activity)
        for (size in 1..16) {
            // With four news between ads, each block is four news and one ad, so the ads sit at 4,
            // 9 and 14. For 16 news that gives 19 rows, and for 5 news it gives 6 rows with one ad
            // at 4.
            val count = util.getItemCount(true, size)
            val ads = (0 until count).filter { util.getItemViewType(it) == AdapterAdsUtil.AD_VIEW }
            assertEquals("news rows for $size", size, count - ads.size)
            assertEquals(listOf(4, 9, 14).filter { it < count }, ads)
            // An ad is never the last row: 4 news give 4 rows and 8 news give 9 rows, and both
            // lists end on a news row.
            assertTrue("no ad after the last news", util.getItemViewType(count - 1) == AdapterAdsUtil.ITEM_VIEW)
        }
        assertEquals(0, util.getItemCount(false, 0))
    }

    @Test
    fun noAdRowsWhenAdsAreOffOrNoSpacingIsSet() {
        // Ads off, a zero spacing and a negative spacing each leave 12 news as 12 plain rows.
        for ((type, perNews) in listOf("none" to 4, "custom" to 0, "unity" to -10)) {
            settings(type, nativePerNews = perNews)
            val util = AdapterAdsUtil(activity)
            assertEquals(12, util.getItemCount(true, 12))
            assertTrue((0 until 12).all { util.getItemViewType(it) == AdapterAdsUtil.ITEM_VIEW })
        }
    }

    @Test
    fun sdkTypesHideTheirBannerAndShowNoInterstitialOrOpenAdWhenNothingFills() {
        for (type in listOf("google", "facebook", "startapp")) {
            settings(type, interstitialClick = 1)
            val container = LinearLayout(activity)
            val custom = ImageView(activity)
            val banner = Banner(activity)
            val ads = Ads(activity)
            ads.allBannerAds(container, custom, banner)
            ads.showInterstitialAds()
            ads.showOpenAds()
            // The startapp type shows and hides its Banner view, while the other types use the
            // container.
            val shown = if (type == "startapp") banner else container
            assertEquals(type, View.VISIBLE, shown.visibility)
            // Idling the main looper runs the posted no-fill callbacks. After that the custom
            // image and the shown view are gone, and no interstitial or open-ad dialog is up.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(type, View.GONE, custom.visibility)
            assertEquals(type, View.GONE, shown.visibility)
            assertNull(type, ShadowDialog.getLatestDialog())
            // These lifecycle calls after a failed load pass if they do not throw.
            ads.onPauseAd()
            ads.onResumeAd()
            ads.onDestroyAd()
        }
    }
}

/*
 * Runs the ad features of template "001" end to end from the app's start. start() sets the
 * backend's ad switch and ad type before startMain. Most tests then dismiss the app-open dialog
 * with closeOpenAd before they reach banners, the interstitial or list ad rows. Ad dialogs are
 * found by their close button through adDialog, and each tapped ad is checked by the link it
 * opened.
 */
package com.privero.news.ads

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.template1.T1Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ad jobs in template "001", from the app's start against the backend stand-in. */
class AdsT1Test : T1Test() {

    /**
     * The backend flags must be set before startMain, because the app saves its ad settings while
     * it starts.
     */
    private fun start(adType: String = "custom", adsOn: Boolean = true) {
        backend.adsOn = adsOn
        backend.adType = adType
        startMain()
    }

    @Test
    fun theAppOpenAdShowsOnEnteringTheHostOpensItsLinkAndClosesByItsButton() {
        start()
        assertTrue(AppHost.waitFor { adDialog() != null })
        val image = adDialog()!!.requireViewById<ImageView>(R.id.image)
        assertTrue(AppHost.waitFor { image.drawable != null })
        // Tapping the image opens the app-open link and also closes the dialog.
        image.click()
        assertEquals("https://news.example/ads/app-open", opened())
        assertNull(adDialog())

        // A second start checks the other way out, the close button.
        start()
        closeOpenAd()
        assertNull(adDialog())
    }

    @Test
    fun eachScreenShowsTheBannerThatOpensItsLink() {
        start()
        closeOpenAd()
        // Zero stands for the home screen itself; every other button is reached from home after
        // popping back to it.
        for (button in listOf(0, R.id.btnSaved, R.id.btnVideo, R.id.btnCategories, R.id.btnNotification)) {
            var left: Fragment? = null
            if (button != 0) {
                nav().popBackStack(R.id.homeFragment, false)
                left = home()
                click(button)
            }
            shown<Fragment>(left)
            val banner = view<ImageView>(R.id.customAdBanner)
            // The banner image loads after the view shows, so both are awaited before the tap.
            assertTrue(AppHost.waitFor { banner.isShown && banner.drawable != null })
            banner.click()
            assertEquals("https://news.example/ads/banner", opened())
        }
    }

    @Test
    fun everyThirdOpenShowsTheInterstitialThatClosesByItsButton() {
        start()
        closeOpenAd()
        // The backend sets the interstitial to every third click. Of three row opens, exactly one
        // shows the dialog, and the others take the null branch of adDialog().
        var shown = 0
        repeat(3) {
            home()
            clickRow(R.id.recyclerView)
            adDialog()?.let {
                shown++
                assertEquals("Advertisement", it.requireViewById<TextView>(R.id.title).text)
                it.requireViewById<View>(R.id.btnClose).click()
                assertNull(adDialog())
            }
            nav().popBackStack(R.id.homeFragment, false)
            // Gives the pop back to home time to finish before the next open.
            AppHost.settle(200)
        }
        assertEquals(1, shown)
    }

    @Test
    fun newsListsShowAnAdRowAfterEveryFourNewsThatOpensItsLink() {
        start()
        closeOpenAd()
        home()
        val adapter = view<RecyclerView>(R.id.recyclerView).adapter!!
        // Five news of today: four news, the ad, the fifth news.
        assertEquals(6, adapter.itemCount)
        // View type 1 marks the ad row, and 0 marks a news row.
        assertEquals(listOf(4), (0 until 6).filter { adapter.getItemViewType(it) == 1 })
        val ad = row(R.id.recyclerView, 4)
        assertEquals("Ad", ad.requireViewById<TextView>(R.id.newText).text)
        assertTrue(AppHost.waitFor { ad.requireViewById<ImageView>(R.id.image).drawable != null })
        ad.click()
        assertEquals("https://news.example/ads/native", opened())
    }

    @Test
    fun adsOffShowNoAdAndKeepTheListsWhole() {
        // With ads off no app-open dialog comes, so closeOpenAd is not called.
        start(adsOn = false)
        home()
        assertNull(adDialog())
        assertEquals(View.GONE, view<View>(R.id.customAdBanner).visibility)
        assertEquals(View.GONE, view<View>(R.id.addContainer).visibility)
        val adapter = view<RecyclerView>(R.id.recyclerView).adapter!!
        assertEquals(5, adapter.itemCount)
        assertTrue((0 until 5).all { adapter.getItemViewType(it) == 0 })
    }

    @Test
    fun anSdkTypeHidesTheBannerAndShowsNoAdWhenNothingFills() {
        // The google type gets no fill here; settle lets its failure callbacks run before the
        // checks.
        start(adType = "google")
        home()
        AppHost.settle()
        assertNull(adDialog())
        assertEquals(View.GONE, view<View>(R.id.addContainer).visibility)
        assertEquals(View.GONE, view<View>(R.id.customAdBanner).visibility)
        // The ad row stays an empty container; the adapter's failure path toasts the error.
        val adRow = row(R.id.recyclerView, 4)
        assertEquals(0, adRow.requireViewById<android.view.ViewGroup>(R.id.addContainer).childCount)
        assertEquals("No fill.", lastToast())
    }
}

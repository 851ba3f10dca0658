package com.privero.news.ads

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.template1.MainActivity
import com.privero.news.template1.T1
import com.privero.news.template1.T1.click
import com.privero.news.template1.T1.find
import com.privero.news.template1.explore.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The ad jobs in template "001", from the app's start against the backend stand-in. */
class AdsT1Test : AppTest("001") {

    private fun start(adType: String = "custom", adsOn: Boolean = true): Activity {
        backend.adsOn = adsOn
        backend.adType = adType
        return startApp(logIn = true)
    }

    /** The link [activity] was last asked to open. */
    private fun opened(activity: Activity): String? =
        shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    /** The row at [position] of [list], scrolled to and laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        AppHost.waitFor { list.adapter!!.itemCount > position }
        list.scrollToPosition(position)
        return T1.row(list, position)
    }

    @Test
    fun theAppOpenAdShowsOnEnteringTheHostOpensItsLinkAndClosesByItsButton() {
        val activity = start()
        assertTrue(AppHost.waitFor { adDialog() != null })
        val image = adDialog()!!.requireViewById<ImageView>(R.id.image)
        assertTrue(AppHost.waitFor { image.drawable != null })
        click(image)
        assertEquals("https://news.example/ads/app-open", opened(activity))
        assertNull(adDialog())

        start()
        closeOpenAd()
        assertNull(adDialog())
    }

    @Test
    fun eachScreenShowsTheBannerThatOpensItsLink() {
        val activity = start()
        closeOpenAd()
        val nav = T1.nav(activity)
        for (button in listOf(0, R.id.btnSaved, R.id.btnVideo, R.id.btnCategories, R.id.btnNotification)) {
            if (button != 0) {
                nav.popBackStack(R.id.homeFragment, false)
                click(T1.home(activity).find(button))
            }
            val host = (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
            AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment.let { it?.view != null && (button == 0 || it !is HomeFragment) } }
            val screen = host.childFragmentManager.primaryNavigationFragment!!
            val banner = screen.find<ImageView>(R.id.customAdBanner)
            assertTrue(AppHost.waitFor { banner.isShown && banner.drawable != null })
            click(banner)
            assertEquals("https://news.example/ads/banner", opened(activity))
        }
    }

    @Test
    fun everyThirdOpenShowsTheInterstitialThatClosesByItsButton() {
        val activity = start()
        closeOpenAd()
        val nav = T1.nav(activity)
        var shown = 0
        repeat(3) {
            click(T1.row(T1.home(activity).find(R.id.recyclerView)))
            adDialog()?.let {
                shown++
                assertEquals("Advertisement", it.requireViewById<TextView>(R.id.title).text)
                click(it.requireViewById(R.id.btnClose))
                assertNull(adDialog())
            }
            nav.popBackStack(R.id.homeFragment, false)
            AppHost.settle(200)
        }
        assertEquals(1, shown)
    }

    @Test
    fun newsListsShowAnAdRowAfterEveryFourNewsThatOpensItsLink() {
        val activity = start()
        closeOpenAd()
        val list = T1.home(activity).find<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter!!
        // Five news of today: four news, the ad, the fifth news.
        assertEquals(6, adapter.itemCount)
        assertEquals(listOf(4), (0 until 6).filter { adapter.getItemViewType(it) == 1 })
        val ad = row(list, 4)
        assertEquals("Ad", ad.requireViewById<TextView>(R.id.newText).text)
        assertTrue(AppHost.waitFor { ad.requireViewById<ImageView>(R.id.image).drawable != null })
        click(ad)
        assertEquals("https://news.example/ads/native", opened(activity))
    }

    @Test
    fun adsOffShowNoAdAndKeepTheListsWhole() {
        val activity = start(adsOn = false)
        val home: HomeFragment = T1.home(activity)
        assertNull(adDialog())
        assertEquals(View.GONE, home.find<View>(R.id.customAdBanner).visibility)
        assertEquals(View.GONE, home.find<View>(R.id.addContainer).visibility)
        val adapter = home.find<RecyclerView>(R.id.recyclerView).adapter!!
        assertEquals(5, adapter.itemCount)
        assertTrue((0 until 5).all { adapter.getItemViewType(it) == 0 })
    }

    @Test
    fun anSdkTypeHidesTheBannerAndShowsNoAdWhenNothingFills() {
        val activity = start(adType = "google")
        val home = T1.home(activity)
        AppHost.settle()
        assertNull(adDialog())
        assertEquals(View.GONE, home.find<View>(R.id.addContainer).visibility)
        assertEquals(View.GONE, home.find<View>(R.id.customAdBanner).visibility)
        // The ad row stays an empty container; the adapter's failure path toasts the error.
        val row = row(home.find(R.id.recyclerView), 4)
        assertEquals(0, row.requireViewById<android.view.ViewGroup>(R.id.addContainer).childCount)
        assertEquals("No fill.", T1.toast())
    }
}

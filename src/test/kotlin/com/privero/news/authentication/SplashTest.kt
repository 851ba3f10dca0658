/*
 * Drives the launcher activity through AppHost.launch against the backend. It checks that the
 * splash shows the company name it loads, and that it sends a guest to the theme's auth host and a
 * logged-in user to the theme's main host. It also checks that the splash saves the backend's ad
 * settings and shows a popup with retry and exit when its requests fail. Failures come from
 * pointing Api.BASE_URL_PROPERTY at AppHost.refusingUrl(); the retry test points it back at
 * backend.baseUrl.
 */
package com.privero.news.authentication

import android.widget.TextView
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.network.Api
import com.privero.news.template1.MainActivity
import com.privero.news.template2.T2MainActivity
import com.privero.news.theme3.T3MainActivity
import com.privero.news.util.mSharePrefarence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SplashTest : AppTest() {

    @Test
    fun launchingTheAppShowsTheSplashWithTheCompanyName() {
        val splash = AppHost.launch()
        val companyName = splash.requireViewById<TextView>(R.id.companyName)
        assertNotNull(companyName)
        // The name comes from the backend, so it is awaited before it is read.
        AppHost.waitFor { companyName.text == "Privero News" }
        assertEquals("Privero News", companyName.text)
        assertEquals("00000000-0000-4000-8000-000000000000", mSharePrefarence.oneSignalId)
    }

    @Test
    fun aGuestGoesToTheAuthHostOfTheThemeAndTheSplashCloses() {
        for ((theme, host) in listOf("001" to AuthActivity::class.java, "002" to T2AuthActivity::class.java,
                "003" to T3AuthActivity::class.java)) {
            backend.theme = theme
            val splash = AppHost.launch()
            assertEquals(host.name, started()?.component?.className)
            // The theme code is saved as sent, and the splash finishes after it starts the host.
            assertEquals(theme, mSharePrefarence.themes)
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun aLoggedInUserGoesToTheMainHostOfTheThemeAndTheSplashCloses() {
        // Logged in once; the login is still in effect for all three launches.
        AppHost.logIn()
        for ((theme, host) in listOf("001" to MainActivity::class.java, "002" to T2MainActivity::class.java,
                "003" to T3MainActivity::class.java)) {
            backend.theme = theme
            val splash = AppHost.launch()
            assertEquals(host.name, started()?.component?.className)
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun adsOnSavesTheActiveAdAndAdsOffSavesNone() {
        backend.adsOn = true
        backend.adType = "custom"
        AppHost.launch()
        started()
        assertEquals("custom", mSharePrefarence.adType())
        // Four news per ad row and an interstitial every third click are the values AdsT1Test
        // relies on.
        assertEquals(4, mSharePrefarence.nativePerNews())
        assertEquals(3, mSharePrefarence.readInt("interstitial_click", 0))
        assertTrue(mSharePrefarence.read("banner_image", null)!!.endsWith("images/ad.png"))

        backend.adsOn = false
        AppHost.launch()
        started()
        // With ads off the type is saved as none, which AdRulesTest shows gives no ad rows.
        assertEquals("none", mSharePrefarence.adType())
    }

    @Test
    fun aFailingBackendShowsThePopupWhereRetryAsksAgainAndExitCloses() {
        System.setProperty(Api.BASE_URL_PROPERTY, AppHost.refusingUrl())
        val splash = AppHost.launch()
        AppHost.waitFor { AppHost.dialog() != null }
        val popup = AppHost.dialog()!!
        assertTrue(popup.requireViewById<TextView>(R.id.errorText).text.isNotBlank())

        // Retry asks again against the refusing URL, fails again and shows a new popup, so the
        // count of shown dialogs grows.
        val shown = ShadowDialog.getShownDialogs().size
        popup.requireViewById<TextView>(R.id.btnRetry).performClick()
        AppHost.waitFor { ShadowDialog.getShownDialogs().size > shown }
        assertTrue(ShadowDialog.getShownDialogs().size > shown)

        AppHost.dialog()!!.requireViewById<TextView>(R.id.btnExit).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun retryAsksAgainForWhatFailedAndTheStartGoesOn() {
        backend.adsOn = false
        System.setProperty(Api.BASE_URL_PROPERTY, AppHost.refusingUrl())
        AppHost.launch()
        // Each failed request at start shows its own popup, and the test waits until three are up.
        AppHost.waitFor { AppHost.dialogs().size >= 3 }
        // The working URL is set back before the retries. Each retry then succeeds, and the start
        // goes on to the guest auth host with ads off saved as none.
        System.setProperty(Api.BASE_URL_PROPERTY, backend.baseUrl)
        AppHost.dialogs().forEach { it.requireViewById<TextView>(R.id.btnRetry).performClick() }
        assertEquals(AuthActivity::class.java.name, started()?.component?.className)
        assertEquals("none", mSharePrefarence.adType())
    }
}

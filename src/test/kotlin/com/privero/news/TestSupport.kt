package com.privero.news

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import com.privero.news.backend.BackendStandIn
import com.privero.news.host.AppHost
import com.privero.news.network.Api
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Base of the app's tests: each test gets a fresh backend stand-in on the loopback, the app pointed
 * at it, and fresh app data. Subclasses pick the theme; AppHost holds the steps the start takes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest(private val theme: String = "001") {
    lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn(theme = theme)
        System.setProperty(Api.BASE_URL_PROPERTY, backend.baseUrl)
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(Api.BASE_URL_PROPERTY)
    }

    /**
     * The activities of a test outlive it under Robolectric, and AppCompat recreates every activity it
     * knows of when a later test changes the night mode (as the splash and the menu do): drop them.
     */
    @After
    fun forgetActivities() {
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        delegates.isAccessible = true
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    /** From the launcher to the host the splash routes to, as a guest or after [logIn]. */
    fun startApp(logIn: Boolean = false): Activity {
        if (logIn) AppHost.logIn()
        return AppHost.next(AppHost.launch())!!
    }
}

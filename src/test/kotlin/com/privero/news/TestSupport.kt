package com.privero.news

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.privero.news.backend.BackendStandIn
import com.privero.news.host.AppHost
import com.privero.news.network.Api
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's tests: each test gets a fresh backend stand-in on the loopback, the app pointed
 * at it, and fresh app data. Subclasses pick the theme; AppHost holds the steps the start takes.
 * The steps below act on [main], the activity the app reached last, and on the screen it shows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest(private val theme: String = "001") {
    lateinit var backend: BackendStandIn
    lateinit var main: Activity

    /** How long the app is let answer after a step: a click, a screen shown, Back, a turn. */
    open val settleMs = 500L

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
     * knows of when a later test changes the night mode (as the splash and the menu do): drop them,
     * and the host's hold on them.
     */
    @After
    fun forgetActivities() {
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        delegates.isAccessible = true
        (delegates.get(null) as MutableCollection<*>).clear()
        AppHost.controllers.clear()
    }

    /** From the launcher to the host the splash routes to, as a guest or after [logIn]. */
    fun startApp(logIn: Boolean = false): Activity {
        if (logIn) AppHost.logIn()
        main = AppHost.next(AppHost.launch())!!
        return main
    }

    /** From the launcher to the main host: logged in, or as a guest through the login screen's Skip. */
    fun startMain(logIn: Boolean = true): Activity {
        startApp(logIn)
        if (!logIn) {
            main.requireViewById<View>(R.id.btnSkip).click()
            main = AppHost.next(main)!!
        }
        return main
    }

    /** The screen shown (the nav host's current fragment). */
    val screen: Fragment get() = AppHost.fragments(main).last()

    /** The screen, once it is an [F] (another one than [old], if given). */
    inline fun <reified F : Fragment> shown(old: Fragment? = null): F {
        var found: F? = null
        assertTrue("${F::class.simpleName} shown", AppHost.waitFor {
            found = (AppHost.fragments(main).lastOrNull() as? F)?.takeIf { it !== old }; found != null
        })
        AppHost.settle(settleMs)
        return found!!
    }

    fun <V : View> view(id: Int): V = screen.requireView().requireViewById(id)

    fun text(id: Int): String = view<TextView>(id).text.toString()

    fun shows(id: Int): Boolean = view<View>(id).isShown

    fun error(id: Int): String? = view<TextInputLayout>(id).error?.toString()

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun click(id: Int) = view<View>(id).click()

    /** Clicks this view once the activities started so far are forgotten, and lets the app answer. */
    fun View.click() {
        clearStarts()
        performClick()
        AppHost.settle(settleMs)
    }

    /** Searches for [term] on a search screen. */
    fun search(term: String) {
        type(R.id.searchEt, term)
        click(R.id.btnSearch)
    }

    /** Fills the profile's password fields and sends them. */
    fun changePassword(current: String, new: String, confirm: String) {
        type(R.id.currentPassEt, current)
        type(R.id.newPassEt, new)
        type(R.id.confirmPassEt, confirm)
        click(R.id.btnUpdatePass)
    }

    /** The system Back. */
    fun back() {
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppHost.settle(settleMs)
    }

    /** Turns the device to [orientation]. */
    fun turn(orientation: Int) {
        main.onConfigurationChanged(Configuration(main.resources.configuration).apply { this.orientation = orientation })
        AppHost.settle(settleMs)
    }

    /** Row [position] of the list [list], scrolled to once the list has [count] rows or more. */
    fun row(list: Int, position: Int = 0, count: Int = position + 1): View {
        val recycler = view<RecyclerView>(list)
        assertTrue("row $position of ${recycler.resources.getResourceEntryName(list)}", AppHost.waitFor {
            (recycler.adapter?.itemCount ?: 0) >= count
        })
        recycler.scrollToPosition(position)
        AppHost.waitFor { recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits for the list [list] to have [count] rows (or any, if null). */
    fun rows(list: Int, count: Int? = null) {
        val recycler = view<RecyclerView>(list)
        assertTrue("rows of ${recycler.resources.getResourceEntryName(list)}", AppHost.waitFor {
            recycler.adapter != null && (count?.let { recycler.adapter!!.itemCount == it } ?: (recycler.adapter!!.itemCount > 0))
        })
    }

    fun texts(list: Int, position: Int): List<String> = AppHost.texts(row(list, position))

    fun rowTitles(list: Int): List<String> = (0 until (view<RecyclerView>(list).adapter?.itemCount ?: 0))
        .map { row(list, it).requireViewById<TextView>(R.id.title).text.toString() }

    fun clickRow(list: Int, position: Int = 0, child: Int? = null) =
        row(list, position).let { if (child == null) it else it.requireViewById(child) }.click()

    /** Forgets the activities started so far, so that only the next start is seen. */
    fun clearStarts() = shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

    /** The activity started last, once one starts, as its Intent. */
    fun started(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppHost.waitFor { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** The link the app was last asked to open. */
    fun opened(): String? = started()?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Whether a toast shows [text] within a few seconds; the toasts seen so far are then forgotten. */
    fun toastShows(text: String): Boolean = AppHost.waitFor(5_000) { lastToast() == text }.also { ShadowToast.reset() }

    /** The backend's seed list [name] ("news", "categories"), to answer with data the seed lacks. */
    @Suppress("UNCHECKED_CAST")
    fun <T> seed(name: String): T = BackendStandIn::class.java.getDeclaredField(name).apply { isAccessible = true }.get(backend) as T

    /** The backend's news item [id], to change before the app reads it. */
    fun seedNews(id: Int): JsonObject = seed<List<JsonObject>>("news").first { it["id"].asInt == id }

    /** The video players of a news view. */
    val players = listOf(R.id.youtubePlayer, R.id.exoPlayer, R.id.vimeoPlayer, R.id.dailyMotionPlayer)

    fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}

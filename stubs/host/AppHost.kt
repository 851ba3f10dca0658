// Host stand-in (stubs/host): Robolectric plays the device that starts the app here. main() starts
// the backend stand-in, points the app at it and runs the manifest's Application and launcher
// activity under Robolectric, printing the screens the app reaches. The tests share AppHost's steps.
package com.privero.news.host

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.privero.news.authentication.ActivitySplash
import com.privero.news.backend.BackendStandIn
import com.privero.news.data.repository.AuthRepository
import com.privero.news.network.Api
import com.privero.news.util.mSharePrefarence
import com.projectx.radio.data.request.RequestLogin
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The backend stand-in's demo account. */
const val DEMO_EMAIL = "demo@news.example"
const val DEMO_PASSWORD = "demo1234"

object AppHost {
    /** The activities started here, as their controllers, until they finish. */
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The toasts printed so far. */
    private var toastsPrinted = 0

    /** Runs the main looper until [condition] holds; false if it still fails after [timeoutMs]. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            finishActivities()
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    /**
     * Lets the app's pending calls and their answers run for [ms], the device's clock moving on with
     * them and the screen drawn as it changes (a drawer slides as it is drawn).
     */
    fun settle(ms: Long = 500) {
        var last = System.currentTimeMillis()
        waitFor(ms) {
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            current()?.window?.decorView?.takeIf { it.isDirty }?.draw(Canvas())
            false
        }
    }

    /** Creates, starts, resumes and shows [cls] as the system would, for [intent]. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /** Destroys the activities that finished, as the device does. */
    private fun finishActivities() {
        controllers.filter { it.get().isFinishing }.forEach { controllers -= it; it.close() }
    }

    /** The activity on screen: the last one started that has not finished. */
    fun current(): Activity? = controllers.lastOrNull { !it.get().isFinishing }?.get()

    /** Logs in through the app's own repository and keeps what the login screen keeps. */
    fun logIn(email: String = DEMO_EMAIL, password: String = DEMO_PASSWORD) {
        val context = RuntimeEnvironment.getApplication()
        val data = runBlocking { AuthRepository(context).login(RequestLogin(email, password)) }.data!!
        mSharePrefarence.saveToken(data.token!!)
        mSharePrefarence.saveIsLogin(true)
        mSharePrefarence.saveUserId(data.user?.id.toString())
        mSharePrefarence.write("email", data.user?.email)
        mSharePrefarence.write("name", data.user?.name)
    }

    /** A loopback URL where nothing listens: the app finds no backend there. */
    fun refusingUrl(): String = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        .use { "http://${it.inetAddress.hostAddress}:${it.localPort}/" }

    /** Starts the launcher activity. */
    fun launch(): ActivitySplash = start(ActivitySplash::class.java)

    /**
     * Shows the activity that [from] started, once it starts one within [timeoutMs]. The splash
     * may start its host more than once (it is recreated when it sets the night mode, and its
     * kept ViewModel answers again): the last start wins.
     */
    fun next(from: Activity, timeoutMs: Long = 10_000): Activity? {
        val shadow = shadowOf(from)
        if (!waitFor(timeoutMs) { shadow.peekNextStartedActivity() != null }) return null
        settle(300)
        var intent = shadow.nextStartedActivity
        while (shadow.peekNextStartedActivity() != null) intent = shadow.nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return start(cls, intent).also { settle() }
    }

    /** The dialogs on screen: those still showing that [activity] opened, the top one last. */
    fun dialogs(activity: Activity? = current()): List<Dialog> = ShadowDialog.getShownDialogs().filter { d ->
        d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
    }

    /** The dialog on top, if any. */
    fun dialog(activity: Activity? = current()): Dialog? = dialogs(activity).lastOrNull()

    /** The popup menu open on screen, if any. */
    fun popup(): PopupMenu? = ShadowPopupMenu.getLatestPopupMenu()?.takeIf { shadowOf(it).isShowing }

    /** The fragments on screen, nav hosts followed to the screen they show. */
    fun fragments(activity: Activity): List<Fragment> {
        fun visit(manager: FragmentManager): List<Fragment> = manager.fragments
            .filter { it.isVisible }.flatMap { listOf(it) + visit(it.childFragmentManager) }
        return (activity as? FragmentActivity)?.let { visit(it.supportFragmentManager) } ?: emptyList()
    }

    /** The texts shown in [view] and below it, hints of empty fields included. */
    fun texts(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is EditText -> listOf((view.text?.toString().orEmpty().ifEmpty { view.hint?.toString().orEmpty() }))
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    /** The view on screen (the dialog's, if one is up) that shows [label] as text, hint or id name. */
    fun find(activity: Activity, label: String): View? {
        fun visit(view: View): View? {
            if (!view.isShown) return null
            val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            if (name == label || (view is TextView && (view.text.toString() == label || view.hint?.toString() == label))) {
                return view
            }
            return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { visit(group.getChildAt(it)) } }
        }
        return visit(dialog(activity)?.window?.decorView ?: activity.window.decorView)
    }

    /**
     * A finger on [label]: the open popup menu's item of that title, else the nearest clickable view
     * holding it (the popup menu closes, as at a touch outside it).
     */
    fun tap(activity: Activity, label: String): Boolean {
        popup()?.let { popup ->
            popup.dismiss()
            (0 until popup.menu.size()).map { popup.menu.getItem(it) }.firstOrNull { it.title == label }?.let {
                return popup.menu.performIdentifierAction(it.itemId, 0)
            }
        }
        var view = find(activity, label) ?: return false
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view.performClick()
    }

    /**
     * One user command on [activity]: `tap LABEL`, `type LABEL TEXT` (a field by its hint or id name),
     * `back` or `show`. Answers the activity on screen afterwards.
     */
    fun perform(activity: Activity, command: String): Activity {
        val (verb, rest) = command.trim().split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "tap" -> if (!tap(activity, rest)) println("!! nothing to tap shows \"$rest\"")
            "type" -> (find(activity, rest.substringBefore(' ')) as? EditText)?.setText(rest.substringAfter(' ', ""))
                ?: println("!! no field \"${rest.substringBefore(' ')}\"")
            "back" -> popup()?.dismiss() ?: (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            "show" -> Unit
            else -> println("!! commands: tap LABEL | type LABEL TEXT | back | show")
        }
        settle(800)
        val started = shadowOf(activity).peekNextStartedActivity()
        if (started?.component?.packageName == activity.packageName) next(activity, 0)
        else if (started != null) println("-> opens outside the app: " + shadowOf(activity).nextStartedActivity)
        return current() ?: activity
    }

    /** The text a toast shows. */
    private fun text(toast: Toast): String? =
        ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(Shadow.extract(toast)) as String?

    /**
     * One screen as text: the activity, its fragments, its visible texts, its dialogs', the open popup
     * menu's items and the toasts shown since the last screen.
     */
    fun screen(activity: Activity): String = buildString {
        append("== ").append(activity.javaClass.simpleName)
        fragments(activity).map { it.javaClass.simpleName }.filter { it != "NavHostFragment" }
            .takeIf { it.isNotEmpty() }?.let { append(" > ").append(it.joinToString(" > ")) }
        append('\n')
        texts(activity.window.decorView).forEach { append("   ").append(it).append('\n') }
        dialogs(activity).forEach { d -> texts(d.window?.decorView).forEach { append("   [dialog] ").append(it).append('\n') } }
        popup()?.menu?.let { menu -> (0 until menu.size()).forEach { append("   [menu] ").append(menu.getItem(it).title).append('\n') } }
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        if (toastsPrinted > toasts.size) toastsPrinted = 0
        toasts.drop(toastsPrinted).forEach { append("   [toast] ").append(text(it)).append('\n') }
        toastsPrinted = toasts.size
    }
}

/** The start itself, run by main() under Robolectric; not part of the test suite. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        if (System.getProperty("news.start.login") != null) AppHost.logIn()
        var activity: Activity? = AppHost.launch()
        AppHost.waitFor { AppHost.dialog() != null || shadowOf(activity).peekNextStartedActivity() != null }
        AppHost.settle(1_000)
        var shown: Activity = activity!!
        while (activity != null) {
            print(AppHost.screen(activity))
            shown = activity
            activity = try {
                AppHost.next(activity, 2_000)
            } catch (e: Exception) {
                println("!! the next screen failed: $e")
                null
            }
        }
        // The user: the commands of --do, then those typed on the standard input, one a line.
        val commands = System.getProperty("news.start.do").orEmpty().split(';').filter { it.isNotBlank() }.asSequence() +
            generateSequence { readLine() }
        for (command in commands) {
            println("> " + command.trim())
            shown = AppHost.perform(shown, command)
            if (AppHost.current() == null) println("== no activity is left: the app has closed")
            else print(AppHost.screen(shown))
        }
    }
}

/** Options: --theme 001|002|003, --ads on|off, --ad-type custom|google|facebook|startapp|none,
 *  --login (as the backend's demo user, before the start), --no-backend (the app finds no backend),
 *  --do "tap Skip now; tap Categories" (user commands, see AppHost.perform; more from stdin). */
fun main(args: Array<String>) {
    fun option(name: String) = args.indexOf(name).takeIf { it >= 0 }?.let { args.getOrNull(it + 1) }
    val backend = if ("--no-backend" in args) null else BackendStandIn(
        theme = option("--theme") ?: "001",
        adsOn = option("--ads") == "on",
        adType = option("--ad-type") ?: "custom",
    )
    val url = backend?.baseUrl ?: AppHost.refusingUrl()
    println("backend: " + (backend?.let { url } ?: "none ($url refuses connections)"))
    System.setProperty(Api.BASE_URL_PROPERTY, url)
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    if ("--login" in args) System.setProperty("news.start.login", DEMO_EMAIL)
    option("--do")?.let { System.setProperty("news.start.do", it) }
    val result = JUnitCore().run(AppStart::class.java)
    result.failures.forEach { println(it.trace) }
    backend?.close()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

package com.privero.news.template2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.host.AppHost
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Template "002" tests: the app started with theme "002" against the backend stand-in. */
abstract class T2Test : AppTest("002") {
    lateinit var main: T2MainActivity

    /** From the launcher to T2MainActivity: logged in, or as a guest through the login screen's skip. */
    fun startMain(logIn: Boolean = true): T2MainActivity {
        var activity = startApp(logIn)
        if (!logIn) {
            activity.findViewById<View>(R.id.btnSkip)!!.performClick()
            activity = AppHost.next(activity)!!
        }
        main = activity as T2MainActivity
        return main
    }

    /** The system Back. */
    fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
    }

    /** Taps a tab of the bottom bar. */
    fun tab(id: Int) = main.requireViewById<View>(id).performClick()

    /** The screen the nav host shows once it is an [F] (another one than [old], if given). */
    inline fun <reified F : Fragment> shown(old: Fragment? = null): F {
        var found: F? = null
        assertTrue("${F::class.simpleName} shown", AppHost.waitFor {
            found = (AppHost.fragments(main).lastOrNull() as? F)?.takeIf { it !== old }; found != null
        })
        AppHost.settle(300)
        return found!!
    }

    fun <V : View> Fragment.v(id: Int): V = requireView().requireViewById<V>(id)
    fun Fragment.text(id: Int): String = v<TextView>(id).text.toString()
    fun Fragment.shows(id: Int): Boolean = v<View>(id).isShown
    fun Fragment.click(id: Int) {
        v<View>(id).performClick()
        AppHost.settle()
    }

    /** The list laid out on a phone-sized area, once it has [count] rows (or any, if null). */
    fun RecyclerView.rows(count: Int? = null): RecyclerView {
        assertTrue("rows of ${resources.getResourceEntryName(id)}", AppHost.waitFor {
            adapter != null && (count?.let { adapter!!.itemCount == it } ?: (adapter!!.itemCount > 0))
        })
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    fun RecyclerView.row(position: Int): View {
        rows()
        scrollToPosition(position)
        rows()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun RecyclerView.texts(position: Int): List<String> = AppHost.texts(row(position))

    fun RecyclerView.clickRow(position: Int, child: Int? = null) {
        val row = row(position)
        (child?.let { row.requireViewById<View>(it) } ?: row).performClick()
        AppHost.settle()
    }

    /** Whether a toast shows [text] within a few seconds; the toasts seen so far are then forgotten. */
    fun toastShows(text: String): Boolean =
        AppHost.waitFor(5_000) { ShadowToast.getTextOfLatestToast() == text }.also { ShadowToast.reset() }

    /** The next activity started from [from], as its Intent. */
    fun started(from: Activity = main): Intent = shadowOf(from).nextStartedActivity

    /** Types [text] into the field [id] of this screen. */
    fun Fragment.type(id: Int, text: String) = v<EditText>(id).setText(text)
}

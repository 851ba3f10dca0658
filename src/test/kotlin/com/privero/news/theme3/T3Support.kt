package com.privero.news.theme3

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.host.AppHost
import java.net.URL
import np.com.susanthapa.curved_bottom_navigation.CurvedBottomNavigationView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Theme-3 tests: the app started with theme "003" against the backend stand-in. */
abstract class T3Test : AppTest("003") {
    lateinit var main: T3MainActivity

    /** The theme-3 host: logged in from the splash, or as a guest through the login screen's Skip. */
    fun openMain(logIn: Boolean = true): T3MainActivity {
        var activity: Activity = startApp(logIn)
        if (activity !is T3MainActivity) {
            activity.requireViewById<View>(R.id.btnSkip).performClick()
            activity = AppHost.next(activity)!!
        }
        main = activity as T3MainActivity
        return main
    }

    /** The screen the nav host shows. */
    val screen: Fragment get() = AppHost.fragments(main).last()

    inline fun <reified F : Fragment> at(): F {
        assertTrue("waiting for ${F::class.simpleName}, on ${AppHost.screen(main)}", AppHost.waitFor { screen is F })
        AppHost.settle()
        return screen as F
    }

    fun <V : View> view(id: Int): V = screen.requireView().requireViewById(id)

    fun text(id: Int): String = view<TextView>(id).text.toString()

    fun click(id: Int) {
        view<View>(id).performClick()
        AppHost.settle()
    }

    fun tab(index: Int) {
        main.requireViewById<CurvedBottomNavigationView>(R.id.bottomNavigation).getChildAt(index).performClick()
        AppHost.settle()
    }

    /** Row [position] of the list [list] on the screen, scrolled to once the list has it. */
    fun row(list: Int, position: Int): View {
        val recycler = view<RecyclerView>(list)
        assertTrue("row $position of ${recycler.resources.getResourceEntryName(list)}", AppHost.waitFor {
            (recycler.adapter?.itemCount ?: 0) > position
        })
        recycler.scrollToPosition(position)
        AppHost.waitFor { recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun rowTitles(list: Int): List<String> {
        val recycler = view<RecyclerView>(list)
        return (0 until (recycler.adapter?.itemCount ?: 0)).map { row(list, it).requireViewById<TextView>(R.id.title).text.toString() }
    }

    fun tapRow(list: Int, position: Int, child: Int? = null) {
        row(list, position).let { if (child == null) it else it.requireViewById(child) }.performClick()
        AppHost.settle()
    }

    fun texts(): List<String> = AppHost.texts(screen.requireView())

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun started(): Intent? = shadowOf(main).nextStartedActivity

    /** A news item's view count as the backend has it. */
    fun backendViews(id: Int): Int =
        Regex("\"view_count\":(\\d+)").find(URL("${backend.baseUrl}api/news/$id/show").readText())!!.groupValues[1].toInt()
}

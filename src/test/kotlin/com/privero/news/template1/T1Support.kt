package com.privero.news.template1

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.template1.explore.HomeFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Steps the template "001" tests share: the host's navigation, the screen shown, rows and toasts. */
object T1 {
    fun nav(activity: Activity): NavController =
        ((activity as MainActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    /** The screen the nav host shows, once it is [T] and its view is up. */
    inline fun <reified T : Fragment> screen(activity: Activity): T {
        val host = (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment.let { it is T && it.view != null } }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    fun <V : View> Fragment.find(id: Int): V = requireView().requireViewById<V>(id)

    /** Clicks [view] and lets the app answer. */
    fun click(view: View) {
        view.performClick()
        AppHost.settle(300)
    }

    /** The row at [position] of [list], once it holds at least [count] rows and has laid it out. */
    fun row(list: RecyclerView, position: Int = 0, count: Int = position + 1): View {
        AppHost.waitFor { (list.adapter?.itemCount ?: 0) >= count && list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Home, once its news list shows. */
    fun home(activity: Activity): HomeFragment = screen<HomeFragment>(activity).also { row(it.find(R.id.recyclerView)) }

    /** The screen that the drawer row [drawerRow] of Home opens. */
    inline fun <reified T : Fragment> fromDrawer(activity: Activity, drawerRow: Int): T {
        click(home(activity).find(drawerRow))
        return screen(activity)
    }

    fun text(fragment: Fragment, id: Int): String = fragment.find<TextView>(id).text.toString()

    /** A guest in template "001": the app's start, then the login screen's skip. */
    fun guest(test: AppTest): Activity {
        val login = test.startApp()
        click(login.requireViewById(R.id.btnSkip))
        return AppHost.next(login)!!
    }

    /** The activity [from] asked to start last, if any. */
    fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity
}

package com.privero.news.template1

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.template1.explore.HomeFragment

/** Template "001" tests: the host's navigation, Home and the screens of its drawer. */
abstract class T1Test : AppTest("001") {
    override val settleMs = 300L

    fun nav(): NavController = main.findNavController(R.id.fragmentContainerView)

    /** The id argument of the screen the nav host shows. */
    fun idOnScreen() = nav().currentBackStackEntry!!.arguments!!.getString("id")

    /** Home, once its news list shows. */
    fun home(): HomeFragment = shown<HomeFragment>().also { row(R.id.recyclerView) }

    /** The screen that the drawer row [drawerRow] of Home opens. */
    inline fun <reified T : Fragment> fromDrawer(drawerRow: Int): T {
        home()
        click(drawerRow)
        return shown()
    }
}

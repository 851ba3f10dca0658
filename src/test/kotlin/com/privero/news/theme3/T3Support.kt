package com.privero.news.theme3

import com.privero.news.AppTest
import com.privero.news.R
import java.net.URL
import np.com.susanthapa.curved_bottom_navigation.CurvedBottomNavigationView

/** Theme-3 tests: the app started with theme "003" against the backend stand-in. */
abstract class T3Test : AppTest("003") {
    fun tab(index: Int) = main.requireViewById<CurvedBottomNavigationView>(R.id.bottomNavigation).getChildAt(index).click()

    /** A news item's view count as the backend has it. */
    fun backendViews(id: Int): Int =
        Regex("\"view_count\":(\\d+)").find(URL("${backend.baseUrl}api/news/$id/show").readText())!!.groupValues[1].toInt()
}

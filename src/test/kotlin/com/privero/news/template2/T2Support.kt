package com.privero.news.template2

import android.view.View
import com.google.gson.JsonArray
import com.privero.news.AppTest

/** Template "002" tests: the app started with theme "002" against the backend stand-in. */
abstract class T2Test : AppTest("002") {
    /** Taps a tab of the bottom bar. */
    fun tab(id: Int) = main.requireViewById<View>(id).performClick()

    val seedCategories: JsonArray get() = seed("categories")
}

package com.privero.news.template2

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.privero.news.AppTest
import com.privero.news.backend.BackendStandIn
import com.privero.news.data.viewModel.ExploreViewModel

/** Template "002" tests: the app started with theme "002" against the backend stand-in. */
abstract class T2Test : AppTest("002") {
    /** Taps a tab of the bottom bar. */
    fun tab(id: Int) = main.requireViewById<View>(id).performClick()

    /** The main host's ExploreViewModel, which Home and Categories share: the answers it keeps. */
    val hostModel get() = ViewModelProvider(main as ComponentActivity)[ExploreViewModel::class.java]

    /** The backend's seed list [name] ("news", "categories"), to answer with data the seed lacks. */
    @Suppress("UNCHECKED_CAST")
    fun <T> seed(name: String): T = BackendStandIn::class.java.getDeclaredField(name).apply { isAccessible = true }.get(backend) as T

    /** The backend's news item [id], to change before the app reads it. */
    fun seedNews(id: Int): JsonObject = seed<List<JsonObject>>("news").first { it["id"].asInt == id }

    val seedCategories: JsonArray get() = seed("categories")
}

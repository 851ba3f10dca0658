/*
 * Keeps the app's settings in one private SharedPreferences file, reached through a single object
 * shared by every screen. init binds it to the application context and must run before any getter
 * or write, since the preferences field is lateinit; calling init again rebinds it to the same
 * file. Typed getters and savers cover fixed keys, and read, write, readInt and writeInt take any
 * key, which is how the ad settings saved by the splash are reached. Every write uses apply, so it
 * returns at once and later reads in the same process see the new value.
 */
package com.privero.news.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's saved settings: login, theme, ad settings and recent searches. init must run before
 * any read.
 */
object mSharePrefarence {
    private const val NAME = "news_preferences"
    private const val IS_LOGIN = "is_login"
    private const val TOKEN = "token"
    private const val USER_ID = "user_id"
    private const val THEMES = "themes"
    private const val IS_LIGHT_MODE = "is_light_mode"
    private const val ONE_SIGNAL_ID = "one_signal_id"
    private const val NOTIFICATION = "notification"
    private const val RECENT_SEARCH = "recent_search"

    /**
     * Any access before init throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        // The application context is used so the object does not hold on to an activity.
        preferences = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    /**
     * False until saveIsLogin(true) has run.
     */
    val isLogin: Boolean
        get() = preferences.getBoolean(IS_LOGIN, false)

    fun saveIsLogin(isLogin: Boolean) = preferences.edit().putBoolean(IS_LOGIN, isLogin).apply()

    val token: String?
        get() = preferences.getString(TOKEN, null)

    fun saveToken(token: String) = preferences.edit().putString(TOKEN, token).apply()

    val userId: String?
        get() = preferences.getString(USER_ID, null)

    fun saveUserId(userId: String) = preferences.edit().putString(USER_ID, userId).apply()

    val themes: String?
        get() = preferences.getString(THEMES, null)

    fun saveThemes(themes: String) = preferences.edit().putString(THEMES, themes).apply()

    val isLightMode: Boolean
        get() = preferences.getBoolean(IS_LIGHT_MODE, false)

    fun saveIsLightMode(isLightMode: Boolean) =
        preferences.edit().putBoolean(IS_LIGHT_MODE, isLightMode).apply()

    val oneSignalId: String?
        get() = preferences.getString(ONE_SIGNAL_ID, null)

    fun saveOneSignalId(oneSignalId: String) =
        preferences.edit().putString(ONE_SIGNAL_ID, oneSignalId).apply()

    /** Push notifications are on until the user turns them off. */
    var notification: Boolean
        get() = preferences.getBoolean(NOTIFICATION, true)
        set(value) = preferences.edit().putBoolean(NOTIFICATION, value).apply()

    /**
     * Stored as a Gson JSON array and null when never saved: saving ["a", "b"] reads back as the
     * list "a", "b" in that order.
     */
    val recentSearch: List<String>?
        get() = preferences.getString(RECENT_SEARCH, null)?.let {
            Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
        }

    /**
     * The whole list is replaced each time; its size and order are up to the caller.
     */
    fun saveRecentSearch(list: ArrayList<String>) =
        preferences.edit().putString(RECENT_SEARCH, Gson().toJson(list)).apply()

    /**
     * Putting a null string removes the key, so later reads return their default.
     */
    fun write(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun writeInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun read(key: String, default: String?): String? = preferences.getString(key, default)

    /**
     * A key stored as another type makes getInt throw ClassCastException instead of returning the
     * default.
     */
    fun readInt(key: String, default: Int): Int = preferences.getInt(key, default)

    /** The ad type the splash saves under "add_type": custom, google, facebook, startapp or none. */
    fun adType(): String? = read("add_type", "none")

    /** Native ad rows come after this many news items; 0 shows none. */
    fun nativePerNews(): Int = readInt("native_per_news", 0)

    /**
     * Null when unset, unlike the private read in Ads, which turns a missing key into "".
     */
    fun nativeId(): String? = read("native_id", null)

    fun nativeImage(): String? = read("native_image", null)

    fun nativeLink(): String? = read("native_link", null)
}

// Plain stand-in for the OneSignal 4.x push service client (the real SDK crashes at initWithContext
// under the app's manifest): every call succeeds; it remembers the app id and whether push is disabled.
package com.onesignal

import android.content.Context

object OneSignal {
    enum class LOG_LEVEL { NONE, VERBOSE }

    private var savedAppId: String? = null
    private var pushDisabled = false

    /** What setAppId and disablePush were last given. */
    val appId: String? get() = savedAppId
    val isPushDisabled: Boolean get() = pushDisabled

    @JvmStatic
    fun setLogLevel(logLevel: LOG_LEVEL, visualLogLevel: LOG_LEVEL) {}

    @JvmStatic
    fun initWithContext(context: Context) {}

    @JvmStatic
    fun setAppId(newAppId: String) {
        savedAppId = newAppId
    }

    @JvmStatic
    fun disablePush(disable: Boolean) {
        pushDisabled = disable
    }
}

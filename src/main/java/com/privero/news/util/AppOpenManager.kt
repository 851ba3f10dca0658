/*
 * An Application subclass that sets up the mobile ads SDK and OneSignal push when the process
 * starts. It then tracks the foreground activity through lifecycle callbacks, so that an app open
 * ad can be shown over that activity. onCreate must create appOpenAdManager before any activity
 * starts, because onActivityStarted reads it with !!. showAdIfAvailable passes the request to that
 * manager and does nothing while the manager is null.
 */
package com.privero.news.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.onesignal.OneSignal

class AppOpenManager : Application(), Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null

    private var appOpenAdManager: AppOpenAdManager? = null

    override fun onCreate() {
        super.onCreate()
        oneSignalNotification()
        registerActivityLifecycleCallbacks(this)
        appOpenAdManager = AppOpenAdManager()
    }

    private fun oneSignalNotification() {
        MobileAds.initialize(this) {}
        // Preferences are initialized here, before OneSignal reads the app id and the notification
        // flag from them.
        mSharePrefarence.init(this)
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        // A missing stored id is passed as an empty string.
        OneSignal.setAppId(mSharePrefarence.oneSignalId ?: "")
        Log.d("oneSignal", "onCreate: one signal id: " + mSharePrefarence.oneSignalId)
        // Push is disabled when the stored notification setting is false.
        OneSignal.disablePush(!mSharePrefarence.notification)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager!!.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        appOpenAdManager?.showAdIfAvailable(activity, onShowAdCompleteListener)
    }

}

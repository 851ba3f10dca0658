package com.privero.news.ads

import android.app.Dialog
import android.view.View
import com.privero.news.R
import com.privero.news.host.AppHost
import org.robolectric.shadows.ShadowDialog

/** The ad dialog on screen (the app-open ad or the interstitial), if any. */
fun adDialog(): Dialog? = ShadowDialog.getShownDialogs()
    .lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnClose) != null }

/** Closes the app-open ad by its button once it shows. */
fun closeOpenAd() {
    AppHost.waitFor { adDialog() != null }
    adDialog()!!.requireViewById<View>(R.id.btnClose).performClick()
    AppHost.settle(300)
}

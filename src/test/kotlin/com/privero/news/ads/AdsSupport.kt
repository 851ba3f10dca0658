package com.privero.news.ads

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** The ad dialog on screen (the app-open ad or the interstitial), if any. */
fun adDialog(): Dialog? = ShadowDialog.getShownDialogs()
    .lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnClose) != null }

/** Closes the app-open ad by its button once it shows. */
fun AppTest.closeOpenAd() {
    AppHost.waitFor { adDialog() != null }
    adDialog()!!.requireViewById<View>(R.id.btnClose).click()
}

/** Every fifth row of the list [list] is the custom ad, whose image opens the native link. */
fun AppTest.hasAdRowsOpeningTheirLink(list: Int) {
    val ad = row(list, 4)
    val adapter = view<RecyclerView>(list).adapter!!
    val count = adapter.itemCount
    assertTrue(count > 5)
    assertEquals((0 until count).map { if (it % 5 == 4) 1 else 0 }, (0 until count).map { adapter.getItemViewType(it) })
    assertTrue(AppHost.waitFor { ad.requireViewById<ImageView>(R.id.image).drawable != null })
    clickRow(list, 4)
    val link = started()!!
    assertEquals(Intent.ACTION_VIEW, link.action)
    assertEquals("https://news.example/ads/native", link.dataString)
}

package com.privero.news.ads

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.theme3.T3Test
import com.privero.news.theme3.ui.T3HomeFragment
import com.privero.news.theme3.ui.T3SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ad rows of theme "003", from the app's start with the custom ads on. */
class AdsT3Test : T3Test() {

    /** Every fifth row of [list] is the custom ad, whose image opens the native link. */
    private fun hasAdRowsOpeningTheirLink(list: Int) {
        val ad = row(list, 4)
        val adapter = view<RecyclerView>(list).adapter!!
        val count = adapter.itemCount
        assertTrue(count > 5)
        assertEquals((0 until count).map { if (it % 5 == 4) 1 else 0 }, (0 until count).map { adapter.getItemViewType(it) })
        assertTrue(AppHost.waitFor { ad.requireViewById<ImageView>(R.id.image).drawable != null })
        tapRow(list, 4)
        val link = started()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://news.example/ads/native", link.dataString)
    }

    @Test
    fun theHomeListAndTheSearchResultsShowAnAdRowAfterEveryFourNews() {
        backend.adsOn = true
        openMain()
        closeOpenAd()
        at<T3HomeFragment>()
        hasAdRowsOpeningTheirLink(R.id.recyclerNews2)
        click(R.id.btnSearch)
        at<T3SearchFragment>()
        view<EditText>(R.id.searchEt).setText("the")
        click(R.id.btnSearch)
        hasAdRowsOpeningTheirLink(R.id.recyclerView)
    }
}

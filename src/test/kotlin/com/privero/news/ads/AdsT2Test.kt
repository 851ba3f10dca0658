package com.privero.news.ads

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.R
import com.privero.news.host.AppHost
import com.privero.news.template2.T2HomeFragment
import com.privero.news.template2.T2Test
import com.privero.news.template2.explore.T2SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ad rows of template "002", from the app's start with the custom ads on. */
class AdsT2Test : T2Test() {

    /** Every fifth row is the custom ad, whose image opens the native link. */
    private fun RecyclerView.hasAdRowsOpeningTheirLink() {
        val count = rows().adapter!!.itemCount
        assertTrue(count > 5)
        assertEquals((0 until count).map { if (it % 5 == 4) 1 else 0 }, (0 until count).map { adapter!!.getItemViewType(it) })
        val ad = row(4)
        assertTrue(AppHost.waitFor { ad.requireViewById<ImageView>(R.id.image).drawable != null })
        clickRow(4)
        val link = started()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://news.example/ads/native", link.dataString)
    }

    @Test
    fun theHomeStripAndTheSearchResultsShowAnAdRowAfterEveryFourNews() {
        backend.adsOn = true
        startMain()
        closeOpenAd()
        val home = shown<T2HomeFragment>()
        home.v<RecyclerView>(R.id.recyclerNews2).rows(6).hasAdRowsOpeningTheirLink()
        home.click(R.id.btnSearch)
        val search = shown<T2SearchFragment>()
        search.type(R.id.searchEt, "the")
        search.click(R.id.btnSearch)
        search.v<RecyclerView>(R.id.recyclerView).hasAdRowsOpeningTheirLink()
    }
}

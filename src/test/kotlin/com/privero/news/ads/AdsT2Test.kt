package com.privero.news.ads

import com.privero.news.R
import com.privero.news.template2.T2HomeFragment
import com.privero.news.template2.T2Test
import com.privero.news.template2.explore.T2SearchFragment
import org.junit.Test

/** The ad rows of template "002", from the app's start with the custom ads on. */
class AdsT2Test : T2Test() {

    @Test
    fun theHomeStripAndTheSearchResultsShowAnAdRowAfterEveryFourNews() {
        backend.adsOn = true
        startMain()
        closeOpenAd()
        shown<T2HomeFragment>()
        rows(R.id.recyclerNews2, 6)
        hasAdRowsOpeningTheirLink(R.id.recyclerNews2)
        click(R.id.btnSearch)
        shown<T2SearchFragment>()
        search("the")
        hasAdRowsOpeningTheirLink(R.id.recyclerView)
    }
}

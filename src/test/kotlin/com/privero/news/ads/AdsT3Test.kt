package com.privero.news.ads

import com.privero.news.R
import com.privero.news.theme3.T3Test
import com.privero.news.theme3.ui.T3HomeFragment
import com.privero.news.theme3.ui.T3SearchFragment
import org.junit.Test

/** The ad rows of theme "003", from the app's start with the custom ads on. */
class AdsT3Test : T3Test() {

    @Test
    fun theHomeListAndTheSearchResultsShowAnAdRowAfterEveryFourNews() {
        backend.adsOn = true
        startMain()
        closeOpenAd()
        shown<T3HomeFragment>()
        hasAdRowsOpeningTheirLink(R.id.recyclerNews2)
        click(R.id.btnSearch)
        shown<T3SearchFragment>()
        search("the")
        hasAdRowsOpeningTheirLink(R.id.recyclerView)
    }
}

/*
 * Checks the ad rows of theme "003". The home list and the search results each place an ad after
 * every four news, and removing a favourite from a list that holds an ad row leaves the right
 * news.
 */
package com.privero.news.ads

import com.privero.news.R
import com.privero.news.theme3.T3Test
import com.privero.news.theme3.ui.T3FavoriteFragment
import com.privero.news.theme3.ui.T3HomeFragment
import com.privero.news.theme3.ui.T3SearchFragment
import org.junit.Assert.assertEquals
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

    @Test
    fun aFavouriteIsRemovedFromAListWithAnAdRow() {
        backend.adsOn = true
        startMain()
        closeOpenAd()
        shown<T3HomeFragment>()
        // Position 4 is the ad row, so the five news around it are marked instead.
        for (position in listOf(0, 1, 2, 3, 5)) clickRow(R.id.recyclerNews2, position, R.id.btnFavorite)
        tab(3)
        shown<T3FavoriteFragment>()
        // Five favourites give four news, the ad and the fifth news. After the first is removed,
        // four news remain and no ad row follows them.
        rows(R.id.recyclerViewNews, 6)
        clickRow(R.id.recyclerViewNews, 0, R.id.btnFavorite)
        assertEquals("Removed from favourites", lastToast())
        assertEquals(listOf("Local startup ships a pocket solar charger", "Home team wins the cup final",
            "Highlights of the cup final", "Live: the evening bulletin"), rowTitles(R.id.recyclerViewNews))
    }
}

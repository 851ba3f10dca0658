package com.privero.news.template2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.R
import com.privero.news.template2.explore.T2FavoriteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class T2ExploreTest : T2Test() {

    @Test
    fun favouritesListTheSavedNewsAndRemoveOne() {
        startMain()
        tab(R.id.btnFavorite)
        assertTrue(shown<T2FavoriteFragment>().v<View>(R.id.dontHaveData).isShown)
        tab(R.id.btnHome)
        val breaking = shown<T2HomeFragment>().v<RecyclerView>(R.id.recyclerNews).rows(3)
        breaking.clickRow(0, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        breaking.clickRow(1, R.id.btnSave)
        assertTrue(toastShows("Added to favourites"))
        tab(R.id.btnFavorite)
        val favourites = shown<T2FavoriteFragment>()
        val list = favourites.v<RecyclerView>(R.id.recyclerViewNews).rows(2)
        assertEquals("City council approves the new river park", list.texts(0)[0])
        list.clickRow(0, R.id.btnFavorite)
        assertTrue(toastShows("Removed from favourites"))
        assertEquals("Home team wins the cup final", list.rows(1).texts(0)[0])
    }
}

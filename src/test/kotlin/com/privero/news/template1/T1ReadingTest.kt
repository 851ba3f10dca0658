package com.privero.news.template1

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.islamkhsh.CardSliderViewPager
import com.privero.news.AppTest
import com.privero.news.R
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.host.AppHost
import com.privero.news.template1.T1.click
import com.privero.news.template1.T1.find
import com.privero.news.template1.T1.row
import com.privero.news.template1.T1.text
import com.privero.news.template1.explore.CategoriesDetailsFragment
import com.privero.news.template1.explore.CategoriesFragment
import com.privero.news.template1.explore.CommentsFragment
import com.privero.news.template1.explore.NewsViewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class T1ReadingTest : AppTest() {

    /** The news view of Home's first row (news 1, "World"). */
    private fun firstNews(activity: android.app.Activity): NewsViewFragment {
        click(row(T1.home(activity).find(R.id.recyclerView)))
        return T1.screen<NewsViewFragment>(activity).also { AppHost.waitFor { text(it, R.id.title).isNotEmpty() } }
    }

    @Test
    fun categoriesShowABannerAndAGridAndACategoryOpensItsNews() {
        val activity = T1.guest(this)
        var categories = T1.fromDrawer<CategoriesFragment>(activity, R.id.btnCategories)
        click(row(categories.find(R.id.recyclerView), 2, 3))
        var details = T1.screen<CategoriesDetailsFragment>(activity)
        assertEquals("Business", text(details, R.id.toolbarTitle))

        T1.nav(activity).popBackStack()
        categories = T1.screen(activity)
        AppHost.waitFor { text(categories, R.id.bannerTitle) == "World" }
        assertEquals("World", text(categories, R.id.bannerTitle))
        click(categories.find(R.id.banner))
        details = T1.screen(activity)
        assertEquals("World", text(details, R.id.toolbarTitle))
        val list = details.find<RecyclerView>(R.id.recyclerView)
        val first = row(list)
        assertEquals(4, details.find<CardSliderViewPager>(R.id.viewPagerNews).adapter!!.itemCount)
        assertEquals(1, list.adapter!!.itemCount)
        click(first)
        assertEquals("5", T1.nav(activity).currentBackStackEntry!!.arguments!!.getString("id"))
    }

    @Test
    fun theNewsViewShowsTheArticleCountsTheViewAndListsRelatedNews() {
        val news = firstNews(T1.guest(this))
        assertEquals("City council approves the new river park", text(news, R.id.title))
        assertEquals("The park site", text(news, R.id.thumbnailTitle))
        assertTrue(text(news, R.id.views).endsWith(" Views"))
        assertEquals("The council voted for a park along the river. Work starts in spring.", text(news, R.id.news).trim())
        assertTrue(news.find<View>(R.id.imageView).isShown)
        AppHost.waitFor { text(news, R.id.commentsCount) == "2 Comments" }
        assertEquals("2 Comments", text(news, R.id.commentsCount))
        val related = news.find<RecyclerView>(R.id.recyclerView)
        assertEquals(View.INVISIBLE, row(related, 3, 4).requireViewById<View>(R.id.btnSave).visibility)
        val shown = runBlocking { ExploreRepository(RuntimeEnvironment.getApplication()).showNews("1") }
        assertEquals(121, shown.data!!.viewNewsCount)
    }

    @Test
    fun theNewsViewSavesUnsavesSharesAndOpensItsComments() {
        val guest = T1.guest(this)
        click(firstNews(guest).find(R.id.btnSaved))
        assertEquals("Please Login first...", T1.toast())

        val activity = startApp(logIn = true)
        val news = firstNews(activity)
        click(news.find(R.id.btnSaved))
        assertEquals("Added to favourites", T1.toast())
        click(news.find(R.id.btnSaved))
        assertEquals("Removed from favourites", T1.toast())

        click(news.find(R.id.btnShare))
        val shared = T1.started(activity)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("City council approves the new river park \n https://app.example/news-share/1/",
            shared.getStringExtra(Intent.EXTRA_TEXT))

        AppHost.waitFor { text(news, R.id.commentsCount) == "2 Comments" }
        click(news.find(R.id.commentsCount))
        T1.screen<CommentsFragment>(activity)
        assertEquals("1", T1.nav(activity).currentBackStackEntry!!.arguments!!.getString("id"))
    }

    @Test
    fun commentsListTheArticlesCommentsAndAUserAddsOneButNotAnEmptyOne() {
        val guest = T1.guest(this)
        click(firstNews(guest).find(R.id.commentsCount))
        var comments = T1.screen<CommentsFragment>(guest)
        assertEquals("Finally a park by the river!", row(comments.find(R.id.recyclerView)).requireViewById<TextView>(R.id.description).text)
        assertFalse(comments.find<View>(R.id.layoutComment).isShown)

        val activity = startApp(logIn = true)
        val news = firstNews(activity)
        AppHost.waitFor { text(news, R.id.commentsCount) == "2 Comments" }
        click(news.find(R.id.commentsCount))
        comments = T1.screen(activity)
        val list = comments.find<RecyclerView>(R.id.recyclerView)
        row(list, 1)
        click(comments.find(R.id.btnAddComment))
        assertEquals("Please write comment first", T1.toast())
        comments.find<EditText>(R.id.commentEt).setText("See you at the park")
        click(comments.find(R.id.btnAddComment))
        AppHost.waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("", text(comments, R.id.commentEt))
    }
}

/*
 * Robolectric tests of template "001"'s reading screens: categories, the news view and comments.
 * Most tests reach an article through firstNews. Parts that fill in on their own, such as the
 * category banner and the comment count, are awaited with AppHost.waitFor before they are read or
 * tapped. The view count is checked by asking the repository directly.
 */
package com.privero.news.template1

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.util.CoilUtils
import com.github.islamkhsh.CardSliderViewPager
import com.privero.news.R
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.host.AppHost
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

class T1ReadingTest : T1Test() {

    /** The news view of Home's first row (news 1, "World"). */
    private fun firstNews() {
        home()
        clickRow(R.id.recyclerView)
        shown<NewsViewFragment>()
        // The fragment shows before its article arrives, so the title is empty at first.
        AppHost.waitFor { text(R.id.title).isNotEmpty() }
    }

    @Test
    fun categoriesShowABannerAndAGridAndACategoryOpensItsNews() {
        startMain(logIn = false)
        fromDrawer<CategoriesFragment>(R.id.btnCategories)
        // Row 2 of the grid opens Business, shown as the toolbar title.
        clickRow(R.id.recyclerView, 2)
        shown<CategoriesDetailsFragment>()
        assertEquals("Business", text(R.id.toolbarTitle))

        nav().popBackStack()
        shown<CategoriesFragment>()
        // The banner fills in after the screen comes back, so its title is awaited.
        AppHost.waitFor { text(R.id.bannerTitle) == "World" }
        assertEquals("World", text(R.id.bannerTitle))
        click(R.id.banner)
        shown<CategoriesDetailsFragment>()
        assertEquals("World", text(R.id.toolbarTitle))
        val list = view<RecyclerView>(R.id.recyclerView)
        val first = row(R.id.recyclerView)
        // The World category has four slider cards and one list row, and that row opens news 5.
        assertEquals(4, view<CardSliderViewPager>(R.id.viewPagerNews).adapter!!.itemCount)
        assertEquals(1, list.adapter!!.itemCount)
        first.click()
        assertEquals("5", idOnScreen())
    }

    @Test
    fun theNewsViewShowsTheArticleCountsTheViewAndListsRelatedNews() {
        startMain(logIn = false)
        firstNews()
        assertEquals("City council approves the new river park", text(R.id.title))
        assertEquals("The park site", text(R.id.thumbnailTitle))
        // Only the suffix is checked, so the number of views does not matter here.
        assertTrue(text(R.id.views).endsWith(" Views"))
        assertEquals("The council voted for a park along the river. Work starts in spring.", text(R.id.news).trim())
        assertTrue(shows(R.id.imageView))
        AppHost.waitFor { text(R.id.commentsCount) == "2 Comments" }
        assertEquals("2 Comments", text(R.id.commentsCount))
        // The fourth related row keeps its save button's space but hides it.
        assertEquals(View.INVISIBLE, row(R.id.recyclerView, 3).requireViewById<View>(R.id.btnSave).visibility)
        // Asks the repository for news 1 to read its view count after the screen has shown it.
        val shown = runBlocking { ExploreRepository(RuntimeEnvironment.getApplication()).showNews("1") }
        assertEquals(121, shown.data!!.viewNewsCount)
    }

    @Test
    fun theNewsViewSavesUnsavesSharesAndOpensItsComments() {
        startMain(logIn = false)
        firstNews()
        click(R.id.btnSaved)
        assertEquals("Please Login first...", lastToast())

        startMain()
        firstNews()
        click(R.id.btnSaved)
        assertEquals("Added to favourites", lastToast())
        click(R.id.btnSaved)
        assertEquals("Removed from favourites", lastToast())

        click(R.id.btnShare)
        // The started intent is a chooser; the share intent sits in its EXTRA_INTENT extra, with
        // the title, a space, a newline, a space and the share link as its text.
        val shared = started()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("City council approves the new river park \n https://app.example/news-share/1/",
            shared.getStringExtra(Intent.EXTRA_TEXT))

        AppHost.waitFor { text(R.id.commentsCount) == "2 Comments" }
        click(R.id.commentsCount)
        shown<CommentsFragment>()
        assertEquals("1", idOnScreen())
    }

    @Test
    fun commentsListTheArticlesCommentsAndAUserAddsOneButNotAnEmptyOne() {
        startMain(logIn = false)
        firstNews()
        click(R.id.commentsCount)
        shown<CommentsFragment>()
        assertEquals("Finally a park by the river!", row(R.id.recyclerView).requireViewById<TextView>(R.id.description).text)
        // A guest gets no field to write a comment.
        assertFalse(shows(R.id.layoutComment))
        // The row showing the first avatar, bound again to the second comment (no image), drops it.
        val comments = view<RecyclerView>(R.id.recyclerView)
        val holder = comments.findViewHolderForAdapterPosition(0)!!
        val image = holder.itemView.requireViewById<ImageView>(R.id.image)
        // Waits until Coil has attached its request data to the avatar, so the first image is in
        // place before the rebind.
        assertTrue(AppHost.waitFor { CoilUtils.metadata(image) != null })
        val avatar = image.drawable
        @Suppress("UNCHECKED_CAST")
        (comments.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 1)
        assertTrue(AppHost.waitFor { image.drawable !== avatar })

        startMain()
        firstNews()
        AppHost.waitFor { text(R.id.commentsCount) == "2 Comments" }
        click(R.id.commentsCount)
        shown<CommentsFragment>()
        val list = view<RecyclerView>(R.id.recyclerView)
        // Waits for the second comment row so both comments are listed before one is added.
        row(R.id.recyclerView, 1)
        click(R.id.btnAddComment)
        assertEquals("Please write comment first", lastToast())
        type(R.id.commentEt, "See you at the park")
        click(R.id.btnAddComment)
        AppHost.waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("", text(R.id.commentEt))
    }
}

/*
 * Hosts a navigation fragment under a custom five-button bottom bar, where each tab is a text/icon
 * pair and the selected tab shows its text. onCreate inflates the binding, starts four view model
 * loads, restores which tab is selected from the navigation back stack, wires the buttons, and
 * then shows the open ad. The bar changes only through onCreate and the click listeners. The
 * binding must be set before any of these steps, because each one writes to its views.
 */
package com.privero.news.template2

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privero.news.R
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.ActivityT2MainBinding
import com.privero.news.util.Ads

class T2MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityT2MainBinding
    /**
     * The factory lambda runs only when the view model is first read in onCreate. The repository
     * is given this activity; the view model itself is kept by the activity's ViewModelStore
     * across recreation.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(ExploreRepository(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityT2MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These four calls run on every onCreate, including after a rotation, since nothing here
        // checks savedInstanceState.
        viewModel.breakingNews()
        viewModel.categories()
        viewModel.todayNews()
        viewModel.postTitle()

        // This must follow setContentView, because the container's NavHostFragment exists only
        // once the layout is inflated; if that id held another fragment type, the cast would throw
        // ClassCastException.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView2) as NavHostFragment
        val mNavController = navHostFragment.navController

        // Home starts as the selected tab; when the activity is recreated (e.g. turned), the tab
        // shown last on the restored back stack is selected instead. Each tab shows either its text
        // (selected) or its icon (not selected), never both, and only one tab shows text at a time.
        val tabs = listOf(R.id.homeFragmentT2, R.id.t2CategoriesFragment, R.id.t2VideoFragment,
            R.id.t2FavoriteFragment, R.id.t2ProfileFragment)
        // lastOrNull scans from the top of the stack, so a non-tab screen on top is skipped. For
        // example, if a detail screen was opened from Categories, Categories is selected; with no
        // tab entry at all, Home is used.
        val tab = mNavController.currentBackStack.value
            .lastOrNull { it.destination.id in tabs }?.destination?.id ?: R.id.homeFragmentT2
        binding.navHomeText.visibility = if (tab == R.id.homeFragmentT2) View.VISIBLE else View.GONE
        binding.navHomeIcon.visibility = if (tab == R.id.homeFragmentT2) View.GONE else View.VISIBLE
        binding.navCategoriesText.visibility = if (tab == R.id.t2CategoriesFragment) View.VISIBLE else View.GONE
        binding.navCategoriesIcon.visibility = if (tab == R.id.t2CategoriesFragment) View.GONE else View.VISIBLE
        binding.navVideoText.visibility = if (tab == R.id.t2VideoFragment) View.VISIBLE else View.GONE
        binding.navVideoIcon.visibility = if (tab == R.id.t2VideoFragment) View.GONE else View.VISIBLE
        binding.navFavoriteText.visibility = if (tab == R.id.t2FavoriteFragment) View.VISIBLE else View.GONE
        binding.navFavoriteIcon.visibility = if (tab == R.id.t2FavoriteFragment) View.GONE else View.VISIBLE
        binding.navProfileText.visibility = if (tab == R.id.t2ProfileFragment) View.VISIBLE else View.GONE
        binding.navProfileIcon.visibility = if (tab == R.id.t2ProfileFragment) View.GONE else View.VISIBLE

        // The listeners are attached after the initial visibilities are set, so they only handle
        // later taps.
        controlBottomNav(mNavController)
        // Ads is constructed fresh on each onCreate.
        Ads(this).showOpenAds()
    }

    /**
     * Each listener writes all ten text/icon views rather than only the old and new tab, so the
     * bar stays consistent whatever was shown before. It then navigates, so the bar changes before
     * the destination fragment appears.
     */
    private fun controlBottomNav(mNavController: NavController) {
        // Home: only navHomeText visible.
        binding.btnHome.setOnClickListener {
            binding.navHomeText.visibility = View.VISIBLE
            binding.navHomeIcon.visibility = View.GONE
            binding.navCategoriesText.visibility = View.GONE
            binding.navCategoriesIcon.visibility = View.VISIBLE
            binding.navVideoText.visibility = View.GONE
            binding.navVideoIcon.visibility = View.VISIBLE
            binding.navFavoriteText.visibility = View.GONE
            binding.navFavoriteIcon.visibility = View.VISIBLE
            binding.navProfileText.visibility = View.GONE
            binding.navProfileIcon.visibility = View.VISIBLE
            mNavController.navigate(R.id.homeFragmentT2)
        }

        // Categories: only navCategoriesText visible.
        binding.btnCategories.setOnClickListener {
            binding.navHomeText.visibility = View.GONE
            binding.navHomeIcon.visibility = View.VISIBLE
            binding.navCategoriesText.visibility = View.VISIBLE
            binding.navCategoriesIcon.visibility = View.GONE
            binding.navVideoText.visibility = View.GONE
            binding.navVideoIcon.visibility = View.VISIBLE
            binding.navFavoriteText.visibility = View.GONE
            binding.navFavoriteIcon.visibility = View.VISIBLE
            binding.navProfileText.visibility = View.GONE
            binding.navProfileIcon.visibility = View.VISIBLE
            mNavController.navigate(R.id.t2CategoriesFragment)
        }

        // Video: only navVideoText visible.
        binding.btnVideo.setOnClickListener {
            binding.navHomeText.visibility = View.GONE
            binding.navHomeIcon.visibility = View.VISIBLE
            binding.navCategoriesText.visibility = View.GONE
            binding.navCategoriesIcon.visibility = View.VISIBLE
            binding.navVideoText.visibility = View.VISIBLE
            binding.navVideoIcon.visibility = View.GONE
            binding.navFavoriteText.visibility = View.GONE
            binding.navFavoriteIcon.visibility = View.VISIBLE
            binding.navProfileText.visibility = View.GONE
            binding.navProfileIcon.visibility = View.VISIBLE
            mNavController.navigate(R.id.t2VideoFragment)
        }

        // Favorite: only navFavoriteText visible.
        binding.btnFavorite.setOnClickListener {
            binding.navHomeText.visibility = View.GONE
            binding.navHomeIcon.visibility = View.VISIBLE
            binding.navCategoriesText.visibility = View.GONE
            binding.navCategoriesIcon.visibility = View.VISIBLE
            binding.navVideoText.visibility = View.GONE
            binding.navVideoIcon.visibility = View.VISIBLE
            binding.navFavoriteText.visibility = View.VISIBLE
            binding.navFavoriteIcon.visibility = View.GONE
            binding.navProfileText.visibility = View.GONE
            binding.navProfileIcon.visibility = View.VISIBLE
            mNavController.navigate(R.id.t2FavoriteFragment)
        }

        // Profile: only navProfileText visible; any new tab needs its id added to tabs in onCreate
        // and a matching pair of lines in every listener.
        binding.btnProfile.setOnClickListener {
            binding.navHomeText.visibility = View.GONE
            binding.navHomeIcon.visibility = View.VISIBLE
            binding.navCategoriesText.visibility = View.GONE
            binding.navCategoriesIcon.visibility = View.VISIBLE
            binding.navVideoText.visibility = View.GONE
            binding.navVideoIcon.visibility = View.VISIBLE
            binding.navFavoriteText.visibility = View.GONE
            binding.navFavoriteIcon.visibility = View.VISIBLE
            binding.navProfileText.visibility = View.VISIBLE
            binding.navProfileIcon.visibility = View.GONE
            mNavController.navigate(R.id.t2ProfileFragment)
        }
    }
}

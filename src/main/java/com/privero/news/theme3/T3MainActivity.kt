/*
 * Hosts the third theme's main screen: it inflates the view binding, finds the navigation host in
 * the fragment container and hands its NavController to a curved bottom bar, so each of the five
 * tabs opens its matching destination. The companion constants reuse the fragment destination ids
 * as menu item ids, which lets the bar and the controller agree on which tab belongs to which
 * destination. Once navigation is wired, an opening ad is requested through Ads.
 */
package com.privero.news.theme3

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privero.news.R
import com.privero.news.databinding.ActivityT3MainBinding
import com.privero.news.util.Ads
import np.com.susanthapa.curved_bottom_navigation.CbnMenuItem

class T3MainActivity : AppCompatActivity() {

    /**
     * Each id here is both a menu item id and a navigation destination id, so the two must stay
     * identical.
     */
    companion object {
        const val CATEGORIES_ITEM = R.id.t3CategoriesFragment
        const val FAVORITE_ITEM = R.id.t3FavoriteFragment
        const val HOME_ITEM = R.id.t3HomeFragment
        const val PROFILE_ITEM = R.id.t3ProfileFragment
        const val VIDEO_ITEM = R.id.t3VideoFragment
    }

    private lateinit var binding: ActivityT3MainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityT3MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast fails if the container does not hold a NavHostFragment, so the layout and this
        // id must stay in step.
        val mNavHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerViewT3) as NavHostFragment
        val mNavController = mNavHostFragment.navController

        setBottomNavigation(mNavController)

        Ads(this).showOpenAds()

    }

    private fun setBottomNavigation(mNavController: NavController) {

        // Array order is tab order, and each item pairs two drawables with a destination id.
        val menuItems =
            arrayOf(
                CbnMenuItem(
                    R.drawable.t2_ic_home, R.drawable.t2_avd_home, HOME_ITEM
                ),
                CbnMenuItem(
                    R.drawable.t2_ic_category, R.drawable.t2_avd_categories, CATEGORIES_ITEM
                ),
                CbnMenuItem(
                    R.drawable.t2_ic_video, R.drawable.t2_avd_video, VIDEO_ITEM
                ),
                CbnMenuItem(
                    R.drawable.t2_ic_favorite, R.drawable.t2_avd_favorite, FAVORITE_ITEM
                ),
                CbnMenuItem(
                    R.drawable.ic_profile, R.drawable.t2_avd_profile, PROFILE_ITEM
                ),
            )

        // The 0 refers to the first array entry, the home tab.
        binding.bottomNavigation.setMenuItems(menuItems, 0)
        // The items are set first, so the bar has entries to match against the controller's
        // destinations.
        binding.bottomNavigation.setupWithNavController(mNavController)
    }
}

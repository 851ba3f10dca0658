/*
 * Builds and shows popup option menus, picking day or night menu resources to match the current
 * configuration. showMenu offers three news filters plus a dark mode toggle. Each filter asks the
 * ExploreViewModel to load that list, then passes a fixed title string to onClick. showMenuT1
 * offers only the toggle. The toggle saves the opposite light-mode flag and switches the app-wide
 * night mode.
 */
package com.privero.news.util

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatDelegate
import com.privero.news.R
import com.privero.news.data.viewModel.ExploreViewModel

object HandleMenuClick {

    fun showMenu(
        activity: Activity,
        view: View,
        viewModel: ExploreViewModel,
        onClick: (String) -> Unit
    ) {
        val popupMenu = PopupMenu(activity, view)
        popupMenu.apply {
            menuInflater.inflate(
                if (isDarkTheme(activity)) R.menu.option_menu_night else R.menu.option_menu_day,
                menu
            )

            setOnMenuItemClickListener { menuItem ->

                when (menuItem.itemId) {
                    R.id.omNewsPopular -> {
                        viewModel.popularNews()

                        onClick("Popular News")
                    }
                    R.id.omFeatureNews -> {
                        viewModel.featuredNews()

                        onClick("Feature News")
                    }
                    R.id.omNewsToday -> {
                        viewModel.todayNews()

                        onClick("Today's News")
                    }
                    // The toggle reads the configuration on screen, not the saved preference. In
                    // dark mode it stores light mode as true and forces MODE_NIGHT_NO; otherwise
                    // it stores false and forces MODE_NIGHT_YES.
                    R.id.omDarkMode -> {
                        if (isDarkTheme(activity)) {
                            mSharePrefarence.saveIsLightMode(true)
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        } else {
                            mSharePrefarence.saveIsLightMode(false)
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        }
                    }
                }

                // Returning true for every item, including ids not matched above, marks the click
                // as consumed.
                return@setOnMenuItemClickListener true
            }

        }.show()

    }

    /**
     * Uses the same day or night menu choice and toggle as showMenu, but takes no view model or
     * callback, so it cannot start any news load.
     */
    fun showMenuT1(
        activity: Activity,
        view: View,
    ) {
        val popupMenu = PopupMenu(activity, view)
        popupMenu.apply {
            menuInflater.inflate(
                if (isDarkTheme(activity)) R.menu.option_menu_t1_night else R.menu.option_menu_t1_day,
                menu
            )

            setOnMenuItemClickListener { menuItem ->

                when (menuItem.itemId) {
                    R.id.omDarkMode -> {
                        if (isDarkTheme(activity)) {
                            mSharePrefarence.saveIsLightMode(true)
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        } else {
                            mSharePrefarence.saveIsLightMode(false)
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        }
                    }
                }

                return@setOnMenuItemClickListener true
            }

        }.show()

    }

    /**
     * Masks uiMode down to its night bits, so a configuration whose night mode is undefined counts
     * as light.
     */
    private fun isDarkTheme(activity: Activity) =
        activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

}

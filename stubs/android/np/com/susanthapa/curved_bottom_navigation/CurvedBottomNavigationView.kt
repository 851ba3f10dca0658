// Small replacement for the curved bottom navigation library (np.com.susanthapa, not served): a bar
// of menu icons that highlights the selected one and, once set up with a NavController, navigates on
// a click and follows the controller's destination.
package np.com.susanthapa.curved_bottom_navigation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** A menu item: its icon, its animated icon (kept, not played here), and the destination it opens. */
data class CbnMenuItem(@DrawableRes val icon: Int, @DrawableRes val avdIcon: Int, @IdRes val destinationId: Int)

class CurvedBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var items: Array<CbnMenuItem> = emptyArray()
    private var selectedIndex = -1
    private var navController: NavController? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Shows [items] left to right, with [activeIndex] selected. */
    fun setMenuItems(items: Array<CbnMenuItem>, activeIndex: Int = 0) {
        this.items = items
        removeAllViews()
        val padding = (12 * resources.displayMetrics.density).toInt()
        items.forEachIndexed { index, item ->
            val icon = ImageView(context)
            icon.id = item.destinationId
            icon.setImageResource(item.icon)
            icon.setPadding(padding, padding, padding, padding)
            icon.setOnClickListener { onItemClick(index) }
            addView(icon, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(activeIndex)
    }

    /** A click navigates the controller to the item's destination; the bar follows every destination change. */
    fun setupWithNavController(navController: NavController) {
        this.navController = navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val index = items.indexOfFirst { it.destinationId == destination.id }
            if (index >= 0) select(index)
        }
    }

    private fun onItemClick(index: Int) {
        val controller = navController
        if (controller == null) {
            select(index)
            return
        }
        val destinationId = items[index].destinationId
        if (controller.currentDestination?.id == destinationId) return
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(controller.graph.startDestinationId, false)
            .build()
        controller.navigate(destinationId, null, options)
    }

    private fun select(index: Int) {
        selectedIndex = index
        for (i in 0 until childCount) {
            val icon = getChildAt(i)
            val selected = i == index
            icon.isSelected = selected
            icon.alpha = if (selected) 1f else 0.5f
            icon.background = if (selected) {
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.LTGRAY)
                }
            } else {
                null
            }
        }
    }
}

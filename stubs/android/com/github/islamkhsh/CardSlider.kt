// Small replacement for the CardSlider library (com.github.islamkhsh, not served), on ViewPager2: a
// pager of cards (each card fills the page), its adapter, and a dot indicator that follows it.
package com.github.islamkhsh

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** An adapter for [CardSliderViewPager]: subclasses bind in [bindVH] (in place of onBindViewHolder). */
abstract class CardSliderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun bindVH(holder: VH, position: Int)

    final override fun onBindViewHolder(holder: VH, position: Int) {
        // ViewPager2 requires every page to fill it.
        val params = holder.itemView.layoutParams
        if (params == null) {
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        bindVH(holder, position)
    }
}

/** A horizontal pager of cards (a ViewPager2 inside, since ViewPager2 is final). */
class CardSliderViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateIndicator()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateIndicator()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateIndicator()
    }

    internal var indicator: CardSliderIndicator? = null
        set(value) {
            field = value
            updateIndicator()
        }

    var adapter: RecyclerView.Adapter<*>?
        get() = pager.adapter
        set(value) {
            pager.adapter?.unregisterAdapterDataObserver(observer)
            pager.adapter = value
            value?.registerAdapterDataObserver(observer)
            updateIndicator()
        }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = updateIndicator()
        })
    }

    private fun updateIndicator() {
        indicator?.show(adapter?.itemCount ?: 0, pager.currentItem)
    }
}

/** Dots for the pages of the first CardSliderViewPager in its window; the current page's dot is dark. */
class CardSliderIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findPager(rootView)?.indicator = this
    }

    private fun findPager(view: View): CardSliderViewPager? {
        if (view is CardSliderViewPager) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findPager(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    internal fun show(count: Int, selected: Int) {
        val size = (8 * resources.displayMetrics.density).toInt()
        while (childCount > count) removeViewAt(childCount - 1)
        while (childCount < count) {
            addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        for (i in 0 until count) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == selected) Color.DKGRAY else Color.LTGRAY)
            }
        }
    }
}

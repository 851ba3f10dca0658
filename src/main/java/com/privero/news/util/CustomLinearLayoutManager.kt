/*
 * A horizontal layout manager that shrinks each visible child the farther its centre sits from a
 * focus point. It recomputes the scale after every layout pass and every horizontal scroll.
 */
package com.privero.news.util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.absoluteValue

class CustomLinearLayoutManager(
    context: Context,
    private val mShrinkDistance: Float = 2F,
    private val mShrinkAmount: Float = 0.13F
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
            scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // If the orientation has been changed to vertical, this reports 0 pixels scrolled and
        // scales nothing.
        return if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildren()
            scrolled
        } else 0
    }

    private fun scaleChildren() {

        // The focus point is width / 3.8, left of the true centre. On a list 380 px wide it sits
        // at x = 100, and with the default distance of 2, full shrinking starts 200 px away.
        val centreOfScreen = width / 3.8F
        val shrinkDistance = mShrinkDistance * centreOfScreen

        for (i in 0 until childCount) {

            val view = getChildAt(i) as View

            val childCentre = ((getDecoratedRight(view) + getDecoratedLeft(view)) / 2F)
            val distanceFromCentre = (centreOfScreen - childCentre).absoluteValue

            val weight = distanceFromCentre.coerceAtMost(shrinkDistance)

            // Scale falls linearly from 1 at the focus point to 1 - mShrinkAmount at
            // shrinkDistance or beyond. With the defaults, a child 100 px off on that 380 px list
            // gets 1 - 0.13 * 100 / 200 = 0.935.
            val scaleFactor = (1f - (mShrinkAmount * weight) / shrinkDistance)

            view.apply {
                scaleX = scaleFactor
                scaleY = scaleFactor
            }
        }
    }
}

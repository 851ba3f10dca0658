// Small replacement for the auto-scrolling headline list (its library is not known; this neutral
// package is the stand-ins' own): a RecyclerView that keeps scrolling on its own, optionally looping.
package com.autoscroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var canTouch = true
    private var loopEnabled = false
    private var autoScroll = false
    private var touching = false

    private val step = object : Runnable {
        override fun run() {
            if (!touching) scrollOneStep()
            postDelayed(this, STEP_DELAY_MS)
        }
    }

    /** With false, touches are swallowed; with true, a touch pauses the scrolling until released. */
    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }

    /** With true, the list starts again from the first item once its end is reached. */
    fun setLoopEnabled(loopEnabled: Boolean) {
        this.loopEnabled = loopEnabled
    }

    /** Scrolls a few pixels every frame while the list is attached. */
    fun startAutoScroll() {
        autoScroll = true
        removeCallbacks(step)
        if (isAttachedToWindow) postDelayed(step, STEP_DELAY_MS)
    }

    private fun scrollOneStep() {
        val manager = layoutManager ?: return
        val horizontal = manager.canScrollHorizontally()
        val canGoOn = if (horizontal) canScrollHorizontally(1) else canScrollVertically(1)
        val offset = if (horizontal) computeHorizontalScrollOffset() else computeVerticalScrollOffset()
        when {
            canGoOn -> if (horizontal) scrollBy(STEP_PX, 0) else scrollBy(0, STEP_PX)
            loopEnabled && offset > 0 -> scrollToPosition(0)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!canTouch) return true
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> touching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touching = false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScroll) startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP_PX = 2
        const val STEP_DELAY_MS = 16L
    }
}

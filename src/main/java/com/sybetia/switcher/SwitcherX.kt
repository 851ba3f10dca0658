/*
 * A custom toggle view: checked holds the state, and progress only animates the thumb toward it. A
 * click or setChecked flips the state, starts a 200 ms animation from the current progress, and
 * tells the listener at once, before the animation ends. onDraw reads both values, so the track
 * colour changes right away while the thumb slides.
 */
package com.sybetia.switcher

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.sybetia.switcher.common.lerp
import com.sybetia.switcher.common.toPx

/**
 * An on/off switch drawn as a rounded track with a round thumb. A click toggles it; every change of
 * state, by click or by setChecked, is reported to the listener.
 */
class SwitcherX @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var checked = false
    private var listener: ((Boolean) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()

    /** 0 draws the thumb at the left (off), 1 at the right (on). */
    private var progress = 0f
    /**
     * Kept so that a new change can cancel an animation still running.
     */
    private var animator: ValueAnimator? = null

    val isChecked: Boolean get() = checked

    init {
        isClickable = true
        setOnClickListener { setChecked(!checked) }
    }

    fun setChecked(checked: Boolean) {
        // Setting the same value returns without animating or notifying, so two calls of
        // setChecked(true) in a row notify only once.
        if (this.checked == checked) return
        this.checked = checked
        // The animation starts from the current progress, so a second click in the middle reverses
        // from where the thumb is, for example from 0.4 back to 0.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, if (checked) 1f else 0f).apply {
            duration = 200
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
        // The listener is told for changes made by code as well as by clicks.
        listener?.invoke(checked)
    }

    fun setOnCheckedChangeListener(listener: (checked: Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps the default 52 by 30 size unless the parent's measure spec asks for
        // something else.
        setMeasuredDimension(
            resolveSize(context.toPx(52f), widthMeasureSpec),
            resolveSize(context.toPx(30f), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        track.set(0f, 0f, width.toFloat(), h)
        // The track colour follows checked straight away, not progress, so it switches at the
        // start of the animation.
        paint.color = if (checked) Color.rgb(0x4C, 0xAF, 0x50) else Color.rgb(0xBD, 0xBD, 0xBD)
        // Corner radii of half the height give the track fully round ends.
        canvas.drawRoundRect(track, h / 2, h / 2, paint)
        // The thumb is 3 (through toPx) smaller in radius than half the height, which leaves a rim
        // of track around it.
        val radius = h / 2 - context.toPx(3f)
        paint.color = Color.WHITE
        canvas.drawCircle(lerp(h / 2, width - h / 2, progress), h / 2, radius, paint)
    }
}

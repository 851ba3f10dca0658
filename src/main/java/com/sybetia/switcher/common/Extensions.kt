/*
 * Small helpers: linear interpolation between floats, dp-to-pixel conversion truncated to Int, and
 * a Lollipop-or-newer check.
 */
package com.sybetia.switcher.common

import android.content.Context
import android.os.Build
import android.util.TypedValue

fun lerp(a: Float, b: Float, t: Float): Float {
    return a + (b - a) * t
}

fun Context.toPx(value: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics
).toInt()

val isLollipopOrAbove get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

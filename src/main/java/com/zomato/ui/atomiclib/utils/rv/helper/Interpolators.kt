package com.zomato.ui.atomiclib.utils.rv.helper

import android.animation.TimeInterpolator

/** An interpolator that follows the one it wraps; restarted animations wrap their previous one. */
open class InterpolatorWrapper(private val wrapped: TimeInterpolator) : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = wrapped.getInterpolation(input)
}

/** The same wrapper under the name other listeners use. */
class WrappingInterpolator(wrapped: TimeInterpolator) : InterpolatorWrapper(wrapped)

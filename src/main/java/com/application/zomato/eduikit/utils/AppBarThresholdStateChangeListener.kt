package com.application.zomato.eduikit.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports how far an app bar is collapsed, once per change: EXPANDED below [threshold] (a fraction
 * of its scroll range), MET_THRESHOLD from there until fully collapsed, then COLLAPSED.
 */
abstract class AppBarThresholdStateChangeListener(private val threshold: Double) : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, MET_THRESHOLD, COLLAPSED }

    /** The last state reported; null until the first offset arrives. */
    var currentState: State? = null
        private set

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val offset = abs(verticalOffset)
        val state = when {
            range > 0 && offset >= range -> State.COLLAPSED
            range > 0 && offset >= range * threshold -> State.MET_THRESHOLD
            else -> State.EXPANDED
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(state)
        }
    }

    abstract fun onStateChanged(state: State?)
}

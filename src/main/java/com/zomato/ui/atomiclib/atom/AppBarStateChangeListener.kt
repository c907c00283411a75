/*
 * Maps each offset callback to one of three states and calls onStateChanged only when that state
 * differs from the last one, which currentState keeps.
 */
package com.zomato.ui.atomiclib.atom

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports an AppBarLayout's state (expanded, collapsed, in between) once per change instead of on
 * every offset.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var currentState: State = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState = when {
            verticalOffset == 0 -> State.EXPANDED
            // An offset at least as large as totalScrollRange counts as collapsed, e.g. -300 with
            // a 300 px range.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (newState != currentState) {
            currentState = newState
            onStateChanged(appBarLayout, newState)
        }
    }

    abstract fun onStateChanged(appbarlayout: AppBarLayout?, state: State?)
}

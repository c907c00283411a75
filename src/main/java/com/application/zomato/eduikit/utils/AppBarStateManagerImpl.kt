package com.application.zomato.eduikit.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Tracks an app bar's state from its offset changes. The listener gets every offset (with the
 * scroll range as the threshold) and each change of state once: EXPANDED at offset 0, COLLAPSED
 * at the full scroll range, IDLE in between.
 */
class AppBarStateManagerImpl : AppBarStateListener {

    enum class AppBarState { EXPANDED, COLLAPSED, IDLE }

    var listener: EdSnippetCallbacks? = null

    override var appBarState: AppBarState = AppBarState.IDLE
        private set

    private var stateReported = true

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val range = appBarLayout?.totalScrollRange ?: return
        val offset = abs(verticalOffset)
        listener?.onOffsetChanged(offset, range)
        val state = when {
            verticalOffset == 0 -> AppBarState.EXPANDED
            offset >= range -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }
        if (stateReported && state == appBarState) return
        stateReported = true
        appBarState = state
        when (state) {
            AppBarState.EXPANDED -> listener?.onExpanded()
            AppBarState.COLLAPSED -> listener?.onCollapsed()
            AppBarState.IDLE -> listener?.onIdle()
        }
    }

    override fun setAppBarStateChangeListener(listener: EdSnippetCallbacks?) {
        this.listener = listener
    }

    /** Forgets the last state, so the next offset reports its state again. */
    override fun resetState() {
        appBarState = AppBarState.IDLE
        stateReported = false
    }
}

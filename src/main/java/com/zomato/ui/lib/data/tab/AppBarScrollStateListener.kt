package com.zomato.ui.lib.data.tab

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Tracks an app bar's state for a page with autoplaying videos: when the bar collapses the
 * [separator] under the toolbar shows and videos pause; when it expands again the separator hides
 * and videos resume. [currentState] is the last state seen.
 */
class AppBarScrollStateListener(
    private val separator: View,
    private val adapter: UniversalAdapter?,
    private val resumeVideo: () -> Unit,
    private val pauseVideo: (Boolean) -> Unit
) : AppBarStateChangeListener() {

    var currentState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.IDLE
        private set

    override fun onStateChanged(appbarlayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
        currentState = state ?: AppBarStateChangeListener.State.IDLE
        when (state) {
            AppBarStateChangeListener.State.COLLAPSED -> {
                separator.visibility = View.VISIBLE
                pauseVideo(false)
            }
            AppBarStateChangeListener.State.EXPANDED -> {
                separator.visibility = View.INVISIBLE
                resumeVideo()
            }
            else -> Unit
        }
    }
}

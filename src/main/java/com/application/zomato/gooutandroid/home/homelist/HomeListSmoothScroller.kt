package com.application.zomato.gooutandroid.home.homelist

import android.content.ContextWrapper
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls the home list so that the target row lands at the top. */
class HomeListSmoothScroller(
    private val fragment: HomeListFragment,
    context: ContextWrapper?
) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}

package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth scroller of the type 76 snippet's auto scroll; the target item ends at the list's start. */
class AutoSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}

package com.zomato.ui.atomiclib.utils.rv.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel

/**
 * Touch listener of a list, acting on target by kind. Kind 1: the touches over the list go to the
 * video view model's gesture detector, which only watches them; the list and its rows still get
 * every touch.
 */
class VideoItemTouchListener(val target: Any, val kind: Int) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (kind == 1) (target as VideoPlayerViewModel).gestureDetector?.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}

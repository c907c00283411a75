/*
 * Handles touches on a story. Pressing pauses the player and the progress animation, and lifting
 * or cancelling resumes both. Dragging upward by more than 10 pixels closes the activity when the
 * communicator allows swipe-up. The press position is stored in the fragment's swipeOffset so that
 * the drag can be measured against it.
 */
package com.jalmevel.dining.stories.type

import android.view.MotionEvent
import android.view.View
import ticketnew.android.ui.R

class StoryTouchListener(private val fragment: EdStoryFragmentType4) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.swipeOffset = event.rawY
                fragment.player?.pause()
                fragment.progressAnimator?.pause()
            }
            MotionEvent.ACTION_MOVE -> {
                // An upward swipe closes the story screen when the communicator allows it
                val swipeDistance = fragment.swipeOffset - event.rawY
                // Example: a press at y 500 followed by a move to 485 gives a distance of 15 and
                // closes the screen. A downward drag gives a negative distance and is ignored.
                if (fragment.swipeOffset > event.rawY && swipeDistance > 10) {
                    if (fragment.communicator?.isSwipeUpAllowed() == true) {
                        (if (fragment.isAdded) fragment else null)?.activity?.let {  activity ->
                            if (activity.isFinishing || activity.isDestroyed) return true
                            activity.finish()
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                fragment.player?.play()
                fragment.resumeProgressAnimation()
            }
        }
        // Returns true for every event so that later move and up events keep coming to this
        // listener.
        return true
    }
}

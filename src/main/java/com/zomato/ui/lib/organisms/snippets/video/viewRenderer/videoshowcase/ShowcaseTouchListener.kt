package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Touch on the showcase video: a press records the list position the video is bound at in
 * [currentIndex], and a release at the same position is a tap on the showcase, handled as a click
 * of the snippet. A release after the holder was bound elsewhere does nothing.
 */
class ShowcaseTouchListener(
    val currentIndex: Ref.ObjectRef<String>,
    val holder: VideoShowcaseViewHolder
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                currentIndex.element = holder.videoVM.position
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (currentIndex.element == holder.videoVM.position) {
                    holder.handleShowcaseClick()
                }
                return true
            }
        }
        return false
    }
}

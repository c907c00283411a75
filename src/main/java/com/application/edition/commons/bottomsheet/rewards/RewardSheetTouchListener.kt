/*
 * Handles touch events by kind. Kind 0 closes the reward detail sheet when a press lands outside
 * its content and consumes only that press. Every other kind reports the touch to the carousel
 * gallery and never consumes it.
 */
package com.application.edition.commons.bottomsheet.rewards

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

class RewardSheetTouchListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean =
        when (kind) {
            0 -> {
                var handled = false
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val rect = Rect()
                    val sheet = target as DTRewardDetailBottomSheet
                    // Raw event coordinates are screen-based, so they are checked against the
                    // container's global visible rect rather than its local bounds.
                    sheet.binding.constraintContainer.getGlobalVisibleRect(rect)
                    // A touch outside the sheet content closes it
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        sheet.activity?.onBackPressed()
                        handled = true
                    }
                }
                handled
            }
            else -> {
                CarouselGalleryView.onGalleryTouched(target as CarouselGalleryView)
                // Returning false leaves the event unconsumed, so the view's normal touch handling
                // still runs.
                false
            }
        }
}

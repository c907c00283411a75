/*
 * One touch listener shared by three screens, picked by type: 0 hides the keyboard for a
 * GenericOfferWallFragment, 1 forwards the event to DetailedScratchCardActivityV2, and any other
 * value drags a form sheet owned by a ChatFormSheetHelper. The target must match its type, or the
 * cast throws. In the sheet branch, DOWN fixes the height limits once, MOVE resizes the form
 * within them, and UP animates to the nearer limit, with lastY carrying the finger position
 * between events.
 */
package com.application.edition.promo.base

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.chatsdk.activities.helpers.ChatFormSheetHelper
import com.zomato.commons.helpers.KeyboardHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class PromoTouchHandler(private val target: Any, private val type: Int) : View.OnTouchListener {

    /**
     * Raw screen y of the last handled DOWN or MOVE, used to turn each MOVE into a pixel delta.
     */
    private var lastY = 0f

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        with(target) {
            return when (type) {
                0 -> {
                    KeyboardHelper.hideKeyboard((this as GenericOfferWallFragment).requireActivity())
                    // Returning false leaves the touch unconsumed, so the view still gets it after
                    // the keyboard is hidden.
                    false
                }
                1 -> {
                    DetailedScratchCardActivityV2.onTouchViaGesture(
                        (this as DetailedScratchCardActivityV2),
                        event
                    )
                }
                else -> with(this as ChatFormSheetHelper) {
                    val y = event?.y
                    when (event?.action) {
                        // The three limits are set only while null, so they are computed on the
                        // first touch and kept for later drags.
                        MotionEvent.ACTION_DOWN -> {
                            val offset = y?.toInt() ?: 0
                            lastY = event?.rawY ?: lastY

                            if (expandedHeight == null)
                                // expandedHeight, the drag layout's height and never below 0, is
                                // the smallest height the form can be dragged to.
                                expandedHeight = max(0, (dragBottomLayout.measuredHeight))

                            if (pendingHeight == null)
                                // The form can grow no taller than halfExpandedHeight; for
                                // example, a form of 900 with a half height of 600 gives 600.
                                pendingHeight =
                                    min(formLayout.measuredHeight, halfExpandedHeight)

                            if (savedHeight == null)
                                // The snap threshold is halfway between the pending and collapsed
                                // heights, e.g. 200 + (600 - 200) * 0.5 = 400.
                                savedHeight = (expandedHeight ?: max(0, dragBottomLayout.measuredHeight)) +
                                    (((pendingHeight ?: formLayout.measuredHeight)
                                    .minus(expandedHeight ?: max(0, dragBottomLayout.measuredHeight)))
                                    .times(0.5)).toInt()
                        }
                        MotionEvent.ACTION_MOVE -> {

                            // The delta is truncated to whole pixels, and lastY advances by that
                            // truncated amount, so fractions carry over; for example, lastY 100.0
                            // and rawY 103.7 give offset 3 and lastY 103.0.
                            val offset = ((event?.rawY ?: lastY) - lastY).toInt()
                            lastY += offset
                            // Dragging down shrinks the form by the delta, clamped at
                            // expandedHeight (500 − 30 = 470, raised to 480 if that is the limit);
                            // dragging up grows it, clamped at pendingHeight; a zero delta changes
                            // nothing.
                            val add = if (offset > 0) {
                                val sub = formLayout.measuredHeight - (abs(offset))
                                formLayout.layoutParams.height = sub
                                if (formLayout.layoutParams.height <= (expandedHeight ?: 0))
                                    formLayout.layoutParams.height =
                                        expandedHeight ?: 0
                                formLayout.layoutParams
                            } else {
                                if (offset < 0) {
                                    val add = (abs(offset)) + (formLayout.measuredHeight)
                                    formLayout.layoutParams.height = add
                                    if (formLayout.layoutParams.height >= (pendingHeight ?: halfExpandedHeight))
                                        formLayout.layoutParams.height =
                                            pendingHeight ?: halfExpandedHeight
                                    formLayout.layoutParams
                                } else null
                            }
                            // The params are assigned back so the view picks up the new height.
                            if (add != null) formLayout.layoutParams = add

                        }
                        // Over 500 ms, a height at or below savedHeight (peekHeight if unset)
                        // animates down to expandedHeight, and anything above it animates to
                        // pendingHeight; with the 400 threshold, 380 collapses and 420 opens.
                        MotionEvent.ACTION_UP -> {
                            val animator = formLayout.layoutParams
                            val pair = animator.height to (savedHeight ?: peekHeight)
                            if (pair.first <= pair.second) {
                                val valueAnimator = ValueAnimator.ofInt(
                                    animator.height,
                                    expandedHeight ?: 0
                                )
                                valueAnimator.setDuration(500L)
                                valueAnimator.addUpdateListener(animatorUpdateListener)
                                valueAnimator.start()
                            } else {
                                val valueAnimator = ValueAnimator.ofInt(
                                    animator.height,
                                    pendingHeight ?: halfExpandedHeight
                                )
                                valueAnimator.setDuration(500L)
                                valueAnimator.addUpdateListener(animatorUpdateListener)
                                valueAnimator.start()
                            }

                        }
                    }
                    // The sheet branch consumes every event, including ones it does not handle.
                    true
                }
            }
        }
    }
}

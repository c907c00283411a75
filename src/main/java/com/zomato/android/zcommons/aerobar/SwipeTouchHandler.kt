/*
 * Turns horizontal drags on a view into translationX movement, settling and dismissal, asking an
 * AeroBarInteraction which directions are allowed, where the threshold lies and how wide the
 * reveal is. ACTION_DOWN records the start point, ACTION_MOVE decides whether the gesture is a
 * horizontal swipe and moves the view, and ACTION_UP either slides the view a full revealWidth to
 * one side and then calls onSwipeEnd, or settles it closed or at the reveal offset. Settling runs
 * a ValueAnimator whose TaggedAnimatorUpdateListener writes back into translation and isOpen, so
 * touch handling and animation share those fields. wasOpen carries the settled state into the next
 * drag as its starting offset.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration

open class SwipeTouchHandler(
    @JvmField
    val view: View,
    @JvmField
    val interaction: AeroBarInteraction
) : View.OnTouchListener {
    /**
     * The offset currently applied to the view; its sign also picks the side in revealTranslation
     * when both directions are allowed.
     */
    var translation: Float = DEFAULT_STATE.toFloat()

    var downX = 0f
    var downY = 0f
    var isSwiping = false
    /**
     * Set only by animateSettle; when true, the next drag starts from revealTranslation instead of
     * zero.
     */
    var wasOpen: Boolean = false
    /**
     * Recomputed from isPastThreshold on each drag step and animation frame; animateSettle reads
     * it to choose its target.
     */
    var isOpen: Boolean = false

    val minFlingVelocity: Int
    val maxFlingVelocity: Int

    var velocityTracker: VelocityTracker

    init {
        val configuration = ViewConfiguration.get(view.getContext())
        // The platform minimum is multiplied by 16 before being compared with the velocity
        // measured at ACTION_UP.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity()
        // Replaced by a fresh tracker on each ACTION_DOWN and recycled on ACTION_UP or
        // ACTION_CANCEL.
        velocityTracker = VelocityTracker.obtain()
    }

    /**
     * With both directions allowed the side follows the current sign: with revealOffset 120,
     * translation -30 gives -120, 45 gives 120, and exactly 0 gives -120. With no direction
     * allowed it is 0.
     */
    val revealTranslation: Float
        get() = if (interaction.canSwipeRight() && interaction.canSwipeLeft()) {
            if (translation > 0) {
                interaction.revealOffset
            } else {
                -interaction.revealOffset
            }
        } else if (interaction.canSwipeLeft()) {
            -interaction.revealOffset
        } else if (interaction.canSwipeRight()) {
            interaction.revealOffset
        } else {
            DEFAULT_STATE.toFloat()
        }

    /**
     * Animates over 100 ms from the current translation to the reveal offset or to 0. wasOpen is
     * set before the animation starts, so a drag beginning mid-animation already uses the new
     * base.
     */
    fun animateSettle() {
        val targetTranslation: Float
        if (isOpen) {
            wasOpen = true
            targetTranslation = revealTranslation
        } else {
            wasOpen = false
            targetTranslation = DEFAULT_STATE.toFloat()
        }

        val settleTranslationAnimator =
            ValueAnimator.ofFloat(translation, targetTranslation)
        settleTranslationAnimator.addUpdateListener(
            TaggedAnimatorUpdateListener(
                this,
                DEFAULT_STATE
            )
        )
        settleTranslationAnimator.duration = 100
        settleTranslationAnimator.start()
    }

    final override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning false leaves the event unconsumed so the view's own touch handling still sees
        // it.
        if (!interaction.isSwipeEnabled()) {
            return false
        }
        if (event == null) {
            return false
        }

        when (event.actionMasked) {
            // Not consumed, so the view's own handling also receives the down event.
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                velocityTracker = VelocityTracker.obtain()
                velocityTracker.addMovement(event)
                isSwiping = false
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker.addMovement(event)

                val deltaX = event.rawX - downX
                val deltaY = event.rawY - downY

                // A move counts as a swipe once vertical travel is under half the horizontal
                // travel: deltaX 40 with deltaY 15 qualifies (15 < 20), deltaY 25 does not. Once
                // set, isSwiping stays true until the next down or cancel, and the parent is told
                // not to intercept the rest of the gesture.
                if (Math.abs(deltaX) > 0 && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    isSwiping = true
                    view.getParent().requestDisallowInterceptTouchEvent(true)
                }

                if (isSwiping) {
                    interaction.onSwipeMove(null)
                    if (deltaX < DEFAULT_STATE) {
                        if (interaction.canSwipeLeft()) {
                            // The offset is the drag distance plus the base; subtracting
                            // DEFAULT_STATE (0) changes nothing. Example: wasOpen with
                            // revealTranslation -120 and deltaX -30 gives -150.
                            translation = deltaX - DEFAULT_STATE + (if (wasOpen) revealTranslation else DEFAULT_STATE.toFloat())

                            view.translationX = translation
                            isOpen = interaction.isPastThreshold(translation)
                        } else if (wasOpen) {
                            isOpen = false
                            animateSettle()
                        }
                    } else if (deltaX > DEFAULT_STATE) {
                        if (interaction.canSwipeRight()) {
                            translation = deltaX - DEFAULT_STATE + (if (wasOpen) revealTranslation else DEFAULT_STATE.toFloat())

                            view.translationX = translation
                            isOpen = interaction.isPastThreshold(translation)
                        } else if (wasOpen) {
                            isOpen = false
                            animateSettle()
                        }
                    }
                    return true
                } else {
                    return false
                }
            }

            MotionEvent.ACTION_UP -> {
                velocityTracker.addMovement(event)
                // The unit 100 makes velocities pixels per 100 ms.
                velocityTracker.computeCurrentVelocity(100)

                val deltaX = event.rawX - downX
                val absVelocityX = Math.abs(velocityTracker.xVelocity)
                val absVelocityY = Math.abs(velocityTracker.yVelocity)

                var dismiss = false
                var dismissRight = false

                // Distance wins over speed: with revealWidth 300, any swipe travelling more than
                // 150 px dismisses toward its side, e.g. deltaX -160 dismisses left. revealWidth /
                // 2 is integer division, so 301 also gives 150.
                if (Math.abs(deltaX) > interaction.revealWidth / 2 && isSwiping) {
                    dismiss = true
                    dismissRight = deltaX > 0
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                    && absVelocityY < absVelocityX && isSwiping
                ) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = (velocityTracker.xVelocity < 0) == (deltaX < 0)
                    dismissRight = velocityTracker.xVelocity > 0
                }

                if (dismiss) {
                    // If the chosen direction is not allowed, neither branch runs, and no settle
                    // follows either.
                    if (interaction.canSwipeLeft() && !dismissRight) {
                        // The view slides a full revealWidth off to the left in 50 ms, and
                        // onSwipeEnd fires when that animation ends.
                        view.animate().translationX(-interaction.revealWidth.toFloat())
                            .setDuration(50)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    interaction.onSwipeEnd(null)
                                }
                            })
                    } else if (interaction.canSwipeRight() && dismissRight) {
                        view.animate().translationX(interaction.revealWidth.toFloat())
                            .setDuration(50)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    interaction.onSwipeEnd(null)
                                }
                            })
                    }
                } else if (isSwiping) {
                    animateSettle()
                }

                velocityTracker.recycle()

                downX = DEFAULT_STATE.toFloat()
                downY = DEFAULT_STATE.toFloat()

                // Reports the event as consumed only when it ended a swipe.
                return isSwiping
            }

            MotionEvent.ACTION_CANCEL -> {
                // animateSettle must run before translation is reset, because it starts its
                // animation from the current translation.
                animateSettle()
                velocityTracker.recycle()
                translation = DEFAULT_STATE.toFloat()
                downX = DEFAULT_STATE.toFloat()
                downY = DEFAULT_STATE.toFloat()
                isSwiping = false
                return false
            }

            else -> return false
        }
    }

    companion object {
        /**
         * Zero, used both as the resting offset and as the animation type tag that
         * TaggedAnimatorUpdateListener checks.
         */
        const val DEFAULT_STATE: Int = 0
    }
}

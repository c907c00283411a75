/*
 * Runnable that casts target b by mode a and runs one UI step on it: refreshing a video list,
 * shaking an aero bar, or starting a stored animation on a scratch card screen. For any other
 * mode, it advances a view pager to its next page.
 */
package androidx.camera.video.internal.audio

import android.animation.ObjectAnimator
import android.view.animation.CycleInterpolator
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView
import com.zomato.android.zcommons.aerobar.AeroBarView
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1

/**
 * Runs one of several tasks chosen by a.
 */
class w : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    constructor(target: Any?, mode: Int) {
        this.a = mode
        this.b = target
    }

    override fun run() {
        val target = this.b
        when (this.a) {
            2 -> {
                val recyclerView = target as DTVideoRecyclerView
                recyclerView.refreshSelection()
                recyclerView.updatePlayback()
                recyclerView.onVisibleAreaTracked()
            }
            5 -> {
                val view = target as AeroBarView
                // With a single value, the animation runs from the current translationX to -8.
                // CycleInterpolator(2) swings the fraction through two full sine cycles, so
                // starting from 0 the bar moves between -8 and 8 px twice in 400 ms and ends where
                // it started.
                val animator = ObjectAnimator.ofFloat(view, "translationX", -8.0f)
                animator.duration = 400L
                animator.interpolator = CycleInterpolator(2.0f)
                animator.start()
            }
            6 -> {
                val activity = target as DetailedScratchCardActivityV2
                val animation = activity.translateAnimation
                if (animation != null) {
                    activity.binding.animatedView?.startAnimation(animation)
                }
            }
            else -> {
                val snippet = target as ViewPagerSnippetType1
                val viewPager = snippet.viewPager
                // Advance to the next page, jumping back to the first one without animation.
                if (viewPager != null) {
                    // With 5 items, page 4 wraps to 0 and page 2 goes to 3.
                    val nextItem = if (viewPager.currentItem == snippet.adapter.items.size - 1) {
                        0
                    } else {
                        viewPager.currentItem + 1
                    }
                    // Wrapping resets the indicator, sets isWrappingAround and jumps without
                    // animation; other moves animate through the currentItem setter.
                    if (nextItem == 0) {
                        snippet.pagerIndicator?.reset()
                        snippet.isWrappingAround = true
                        viewPager.setCurrentItem(nextItem, false)
                    } else {
                        viewPager.currentItem = nextItem
                    }
                }
            }
        }
    }
}

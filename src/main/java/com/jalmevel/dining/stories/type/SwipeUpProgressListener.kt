/*
 * Watches story progress bar updates and, once playback passes a configured percentage while the
 * user is not touching, starts the swipe-up container animation. It reads its threshold and
 * animation settings from the fragment's story data. It also increments a stored lifetime count
 * and sets a global played flag. Then it passes the container, repeat count and duration to the
 * fragment's communicator.
 */
package com.jalmevel.dining.stories.type

import com.application.zomato.gooutandroid.GoOutAppState
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl
import com.google.gson.internal.c_2
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.atom.ZProgressBar

class SwipeUpProgressListener(val storyFragment: EdStoryFragmentType4) : ZProgressBar.ProgressListener {

    override fun onProgressUpdate(bar: ZProgressBar?) {
        if (!storyFragment.isSwipeUpAnimationEligible()) return

        bar ?: return
        val progress = bar.getProgress()
        val swipeAnimationData = storyFragment.storyData?.swipeUpAnimationData ?: return
        val playPercentage = swipeAnimationData.playPercentageDuration ?: return
        // Any fraction of the percentage is dropped: 62.7 becomes 62, giving 0.62 and a threshold
        // of 620000.
        val triggerFraction = playPercentage.toInt() / 100f

        // Progress is compared on a 0..1,000,000 scale
        if (progress > triggerFraction * 1000000 && !storyFragment.isTouching) {
            val data = swipeAnimationData.animationData ?: return

            if (data.containerAnimationType == "y_axis_translate") {
                // Record that the animation has been shown
                val communicator: ZCommonsCommunicatorImpl = c_2.a
                GoOutAppState.isSwipeAnimationPlayed = true
                BasePreferencesManager.putInt(
                    BasePreferencesManager.getInt("ed_lifetime_animation_count", 0) + 1,
                    "ed_lifetime_animation_count"
                )

                // Preparing params
                val repeatCount = data.containerAnimationConfig?.repeatCount ?: 2
                val translateDuration = data.containerAnimationConfig?.duration ?: 1000f

                // Mark as played and hand the container to the communicator for the animation
                storyFragment.isTouching = true

                swipeAnimationData.swipeUpContainer?.let {
                    storyFragment.communicator?.onSwipeProgress(it, repeatCount, translateDuration)
                }
            }
        }
    }
}

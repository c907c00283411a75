package com.zomato.android.zcommons.zStories

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class StoryLongPressListener(val storyFragment: ZStoryFragmentType4) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // Handle long press event
        storyFragment.apply {
            // Remember the long press so that releasing the finger resumes the story
            isLongPressed = true

            // Pause story and related animations
            indexController?.setStoriesPaused(true)
            progressAnimator?.pause()
            videoViewModel?.pauseInternal()
            // Fails if the binding has already been released.
            binding!!.apply {
                playerContainer.visibility = View.GONE
                includedHeader.root.visibility = View.GONE
                progressBar.visibility = View.GONE
                pauseIcon.visibility = View.GONE
                playIcon.visibility = View.GONE
            }

            // Track the long press event if applicable
            if (h_2.b != null) {
                AtomicInitConfig.oxygen.trackEvent(
                    baseTrackingData = BaseTrackingData.getBaseTrackingDataObject(storyData?.trackingDataList),
                    type = "tap6",
                    customParams = mapOf("var3" to (indexController?.getStoryIndex() ?: 0))
                )
            }

            // Disable swipe gesture
            indexController?.setSwipeEnabled(false)
        }
        // Returning true consumes the long press so no click follows it.
        return true
    }
}

/*
 * Handles touches on a type 4 story screen. A downward drag on the first story closes the
 * activity, and a release after a long press restores the hidden views and resumes playback. A
 * short tap on a video story toggles the global sound preference. ACTION_DOWN stores the start
 * positions in the fragment, and MOVE and UP read them later, so those branches rely on DOWN
 * having run first. The fragment's isLongPressed flag, set by the long-press handler and cleared
 * here on UP, decides which path a release takes.
 */
package com.zomato.android.zcommons.zStories

import android.view.MotionEvent
import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import kotlin.math.abs
import ticketnew.android.ui.R

class StoryTouchListener(val storyFragment: ZStoryFragmentType4) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // The view gets the event first, so its own handling, such as long-click detection, still
        // runs even though this listener consumes everything.
        view?.onTouchEvent(event)
        // A null event has still been passed to the view and is then consumed without further
        // work.
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen Y is kept for the swipe check and view-local Y for the tap check, and
                // both are reused by later events of the same gesture.
                storyFragment.startRawY = event.rawY
                storyFragment.startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moved up, negative when it moved down.
                val deltaY = storyFragment.startRawY - event.rawY
                // A downward swipe on the first story closes the screen
                if (!(storyFragment.startRawY > event.rawY) && deltaY < -20.0) {
                    storyFragment.indexController?.getStoryIndex()?.let {
                        // Only the first story closes on a downward drag.
                        if (it == 0) {
                            if (h_2.b != null) {
                                AtomicInitConfig.oxygen.trackEvent(
                                    baseTrackingData = BaseTrackingData.getBaseTrackingDataObject(storyFragment.storyData?.trackingDataList),
                                    type = "page_dismiss",
                                    customParams = mapOf("var3" to it)
                                )
                            }
                            // The activity is looked up only while the fragment is added and is
                            // finished only if it is neither finishing nor destroyed, so repeated
                            // MOVE events in one drag finish it once.
                            if (storyFragment.isAdded) {
                                storyFragment
                            } else {
                                null
                            }?.activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.apply {
                                finish()
                                overridePendingTransition(
                                    R.anim.fade_in,
                                    R.anim.slide_out_bottom
                                )
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                val endY = event.y

                // Taken in the view's own coordinates from the ACTION_DOWN position, ignoring
                // direction.
                val deltaY = abs(endY - storyFragment.startY)

                // A release after a long press undoes the long press instead of counting as a tap.
                if (storyFragment.isLongPressed) {
                    storyFragment.isLongPressed = false
                    storyFragment.binding!!.apply {
                        // Each view reappears only when the story data has its matching field:
                        // toggleButton for the player container, shareIcon for the pause icon,
                        // shouldShowProgressBar for the progress bar and moreIcon for the play
                        // icon.
                        if (storyFragment.storyData?.rightIconsContainer?.toggleButtonContainer?.toggleButton != null)
                            playerContainer.visibility = View.VISIBLE
                        else
                            playerContainer.visibility = View.GONE
                        includedHeader.root.visibility = View.VISIBLE
                        if (storyFragment.storyData?.rightIconsContainer?.shareIcon != null)
                            pauseIcon.visibility = View.VISIBLE
                        else
                            pauseIcon.visibility = View.GONE
                        if (storyFragment.storyData?.shouldShowProgressBar == true)
                            progressBar.visibility = View.VISIBLE
                        else
                            progressBar.visibility = View.GONE
                        if (storyFragment.storyData?.rightIconsContainer?.moreIcon != null)
                            playIcon.visibility = View.VISIBLE
                        else
                            playIcon.visibility = View.GONE
                    }
                    // Swiping and the story timer are re-enabled, a paused animator is resumed and
                    // the video plays again.
                    storyFragment.indexController?.setSwipeEnabled(true)
                    storyFragment.indexController?.setStoriesPaused(false)
                    if (storyFragment.progressAnimator?.isPaused == true) {
                        storyFragment.progressAnimator?.resume()
                    }
                    storyFragment.videoViewModel?.playInternal()
                } else {
                    // Check if it's a tap (small movement)
                    if (deltaY <= ResourceUtils.getDimension(R.dimen.size_32)) {
                        // This is a tap
                        val storyData =
                            storyFragment.storyData as? ZStoryType4Data
                        // Only video media reacts to a tap, and any other media, or data that is
                        // not ZStoryType4Data, falls into the empty branch.
                        when (val mediaData = storyData?.media?.mediaData) {
                            is NetworkVideoData -> {
                                // Toggle the sound based on the saved preference
                                val storyIndex = storyFragment.indexController?.getStoryIndex()
                                // The current preference sets the direction: when set, the sound
                                // is muted and the preference cleared; when unset, the sound is
                                // unmuted and the preference set.
                                val isGlobalAutoplaySet =
                                    VideoPreferences.isGlobalAutoplaySet
                                if (isGlobalAutoplaySet) {
                                    storyFragment.showVolumeIcon(false)
                                    VideoPreferences.setGlobalAutoplay(false)
                                    storyFragment.videoViewModel?.playerHelper?.muteAudio()
                                    if (h_2.b != null) {
                                        // The tap5 event sends var3 as the story index, or 0, and
                                        // var4 as true when muting.
                                        AtomicInitConfig.oxygen.trackEvent(
                                            baseTrackingData = BaseTrackingData.getBaseTrackingDataObject(
                                                storyFragment.storyData?.trackingDataList
                                            ), type = "tap5", customParams = mapOf(
                                                "var3" to (storyIndex ?: 0),
                                                "var4" to true
                                            )
                                        )
                                    }
                                } else {
                                    storyFragment.showVolumeIcon(true)
                                    VideoPreferences.setGlobalAutoplay(true)
                                    storyFragment.videoViewModel?.playerHelper?.unmuteAudio()

                                    if (h_2.b != null) {
                                        AtomicInitConfig.oxygen.trackEvent(
                                            baseTrackingData = BaseTrackingData.getBaseTrackingDataObject(
                                                storyFragment.storyData?.trackingDataList
                                            ), type = "tap5", customParams = mapOf(
                                                "var3" to (storyIndex ?: 0),
                                                "var4" to false
                                            )
                                        )
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        // Every event is reported as handled, whatever its action.
        return true // Consume the event
    }
}

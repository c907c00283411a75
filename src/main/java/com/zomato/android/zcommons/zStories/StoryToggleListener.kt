/*
 * Handles a toggle tap on a type-4 story. It restyles the fragment's toggle button for the new
 * state, copies that state into every type-4 page in the fragment's vibes list whose toggle has
 * the same id, and tracks the tap. When the toggle is switched on while the fragment's
 * animationRunning flag is set, it also slides the player container left by the expanded width and
 * attaches a StoryFadeInListener, which reveals extra views at the start and schedules a follow-up
 * at the end.
 */
package com.zomato.android.zcommons.zStories

import android.animation.ObjectAnimator
import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutTrackingProvider
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import ticketnew.android.ui.R

class StoryToggleListener(val fragment: ZStoryFragmentType4): ToggleInteraction {
    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String, view: View?) {
        data?.let {
            with(fragment) {
                SnippetHelper.setToggleState(
                    binding!!.muteButton,
                    it.isSelected,
                    "bookmark",
                    ResourceUtils.getThemeColor(R.attr.themeColor600),
                    ResourceUtils.getColorFromContext(context, R.color.sushi_white),
                    null
                )

                // Throws when the communicator has not been initialised yet.
                c_2.communicator
                val isSelected = it.isSelected
                val toggleId = HelperUtils.nullToEmpty(it.id)
                // The selected flag lives in each page's own data, so every page carrying this
                // toggle id is updated, not only the button on screen.
                vibesList?.vibesList?.forEach { vibe ->
                    (vibe.storyPageData)?.let { page ->
                        if(page is ZStoryType4Data) {
                            if (page.rightIconsContainer?.toggleButtonContainer?.toggleButton?.id == toggleId) {
                                page.rightIconsContainer?.toggleButtonContainer?.toggleButton?.isSelected = isSelected
                            }
                        }
                    }
                }
                if (h_2.b != null) {
                    GoOutTrackingProvider.trackImpression(storyData?.rightIconsContainer?.toggleButtonContainer?.toggleButton)
                }
            }
        }

        data?.let {
            val isSelected = it.isSelected
            // Only a switch to selected starts the slide; switching off does nothing here, and
            // nothing runs while animationRunning is false.
            isSelected.takeIf { selected -> selected && fragment.animationRunning }?.let {
                fragment.binding!!.playerContainer.let {
                     // The target translationX is the negated expanded width, for example -300 for
                     // an expandedWidth of 300, reached over animationDuration.
                     ObjectAnimator.ofFloat(it, "translationX", fragment.expandedWidth.times(-1))
                        .apply {
                            duration = fragment.animationDuration
                            addListener(StoryFadeInListener(fragment, this))
                        }.start()
                }
            }
        }
    }
}

/*
 * Handles the card's rating toggle. A state change builds an accessibility string, announces it
 * and sets it on the inflated rating view. A click forwards the click action of the current
 * state's bottom button to the card's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.zomato.ui.atomiclib.data.ToggleRatingState
import com.zomato.ui.atomiclib.snippets.RatingSnippetCallbacks
import com.zomato.ui.atomiclib.snippets.ToggleRatingData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import ticketnew.android.ui.R

class ToggleRatingListener(private val cardView: ResCardV2Type16Holder) :
    RatingSnippetCallbacks.RatingToggleListener {
    override fun onToggleStateChanged(isSelected: Boolean) {
        val accesibilityString = cardView.cardData?.let {
            val accessibilityContentDescription =
                it.ratingContainerData?.contentDescription?.accessibilityTextToRead
            // For example, when the toggle is selected, the result is the container's description
            // followed by the "personalised for you" text and the tap-toggle hint. When it is
            // unselected, only the hint is appended. With no description, the result is null, and
            // null is passed to both later calls.
            val accessibilityDescription = accessibilityContentDescription?.let { contentDesc ->
                StringBuilder(contentDesc).append(
                    if (isSelected) {
                        cardView.resources.getString(R.string.accessibility_personalised_for_you) +
                                cardView.resources.getString(R.string.accessibility_personalised_tap_toggle)
                    } else {
                        cardView.resources.getString(R.string.accessibility_personalised_tap_toggle)
                    }
                ).toString()
            }
            accessibilityDescription
        }
        AccessibilityUtils.announceForAccessibility(cardView.context, accesibilityString)
        val ratingSnippet =
            cardView.ratingSnippet?.inflatedRatingView?.get() as? RatingSnippetCallbacks
        ratingSnippet?.setAccessibilityText(accesibilityString)
    }

    override fun onToggleRatingClicked(data: ToggleRatingData?) {
        // The callback receives the action of the current state's data; it is null when data is null.
        cardView.interaction?.onZV2ResType16RightButtonClicked(
            if (data?.state == ToggleRatingState.ON) data.onStateData?.bottomButton?.clickAction
            else data?.offStateData?.bottomButton?.clickAction
        )
    }
}

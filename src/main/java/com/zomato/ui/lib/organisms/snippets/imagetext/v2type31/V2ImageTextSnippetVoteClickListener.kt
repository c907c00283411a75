/*
 * Handles taps on a vote button, debounced by its base class: it gives haptic feedback, then hands
 * the holder's toggle button data to the holder's interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type31

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.edition.commons.base.ViewActionHandler
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

class V2ImageTextSnippetVoteClickListener(@JvmField val holder: V2ImageTextSnippetType39View): DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        holder.voteButton.isHapticFeedbackEnabled = true
        holder.voteButton.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        // Nothing is sent when interaction is null.
        holder.interaction?.onV2SnippetType39VoteButtonClick(holder.data?.toggleButtonData, onResultArrived  = ViewActionHandler(holder, 11))
    }
}

/*
 * Reacts to a tag pill being toggled. It gives haptic feedback, updates the tag's selected flag
 * under single-select or multi-select rules, and then reports the resulting state and the tag's
 * tracking data to the holder's listener.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewholder

import android.view.HapticFeedbackConstants
import com.jalmevel.dining.reviews.feedback.snippets.FeedbackTogglePillData
import com.jalmevel.dining.reviews.feedback.snippets.FeedbackTogglePillView
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewTag
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewTagsSnippetData

class FeedbackTagToggleListener(
    val pillView: FeedbackTogglePillView,
    val tagsData: FeedbackReviewTagsSnippetData,
    val tag: FeedbackReviewTag,
    val holder: FeedbackTagsViewHolder
) : FeedbackTogglePillView.OnToggleListener {

    override fun onToggle(pillData: FeedbackTogglePillData) {
        pillView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        if (tagsData.singleSelect == true) {
            // Single-select: choosing a new tag clears every tag and rebinds the whole grid so the
            // other pills redraw as inactive. For example, with A selected, tapping B leaves only
            // B selected.
            if (!tag.isSelected) {
                tagsData.tags.forEach { it?.isSelected = false }
                tag.isSelected = true
                holder.bindTags(tagsData)
            } else {
                // Tapping the already selected tag only clears its own flag, and no rebind is
                // done.
                tag.isSelected = false
            }
        } else {
            // Multi-select mirrors the state the pill reports.
            tag.isSelected = pillData.isActive
        }
        holder.listener?.onToggle(tag.isSelected, tag.trackingDataProvider)
    }
}

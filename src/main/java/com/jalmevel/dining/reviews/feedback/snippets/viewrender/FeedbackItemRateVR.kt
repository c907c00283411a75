/*
 * Renders item-rating snippets. It inflates feedback_itemrate_snippet into a
 * FeedbackItemRateViewHolder with the optional rate listener. Each bind stores the data, sets
 * visibility and three text fields, and then shows the star bar and the voting controls
 * independently, according to which rating data is present.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewrender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackItemRateSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackItemRateViewHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

class FeedbackItemRateVR @JvmOverloads constructor(
        val rateListener: FeedbackItemRateViewHolder.ItemRateListener? = null
): ViewRenderer<FeedbackItemRateSnippetData, FeedbackItemRateViewHolder>(FeedbackItemRateSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): FeedbackItemRateViewHolder {
        val renderLayoutView = LayoutInflater.from(parent.context).inflate(ticketnew.android.ui.R.layout.feedback_itemrate_snippet, parent, false)
        return FeedbackItemRateViewHolder(renderLayoutView, rateListener)
    }

    override fun bindView(data: FeedbackItemRateSnippetData, holder: FeedbackItemRateViewHolder?) {
        super.bindView(data, holder)
        holder?.apply {
            // Assigned first so the holder's listener callbacks see this item.
            itemRateData = data
            container?.visibility = if (data.isVisible) View.VISIBLE else View.GONE
            // Title, subtitle and top-right info all go through the same text binder.
            ViewUtils2.bindTextWithOptions(title, data.title)
            ViewUtils2.bindTextWithOptions(subtitle, data.subtitle)
            ViewUtils2.bindTextWithOptions(topRightInfo, data.topRightInfo)

            val starData = data.starRatingData
            // The star bar shows only when star data exists. A null value counts as 0, and a
            // fractional value is cut by toInt, so 3.7 shows 3 stars.
            if (starData != null) {
                ratingBar?.visibility = View.VISIBLE
                ratingBar?.updateRating((starData.value ?: 0).toInt())
            } else {
                ratingBar?.visibility = View.GONE
            }

            val voteData = data.voteRatingData
            // The vote controls are independent of the stars, so a snippet may show both, either
            // or neither. The vote value is passed on unchanged, even when it is null.
            if (voteData != null) {
                votingContainer?.visibility = View.VISIBLE
                updateVoteColors(voteData.value)
            } else {
                votingContainer?.visibility = View.GONE
            }
        }
    }

}

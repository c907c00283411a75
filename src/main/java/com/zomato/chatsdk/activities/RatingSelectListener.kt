package com.zomato.chatsdk.activities

import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * A rating tapped on the feedback screen (the rate view has already redrawn the selection): the
 * view model takes it as the selected rating, its name is shown and its questions replace the
 * previous rating's, the same steps the screen takes for the rating it was opened with.
 */
class RatingSelectListener(private val activity: FeedbackActivity) : FeedbackRateView.FeedbackRatingListener {
    override fun onRatingSelected(data: FeedbackRatingViewData) {
        activity.viewModel?.selectRating(Pair(data.id, data.feedbackRatingId))
        ViewUtils2.setTextData(
            activity.ratingTextView,
            ZTextData.create(type = 15, text = data.ratingName, colorAttr = R.attr.color_text_secondary),
        )
        activity.populateTags(data)
    }
}

/*
 * On each rating change, plays a key haptic on the rating bar and passes the rating with the
 * current footer value to the view model.
 */
package com.jalmevel.dining.reviews.ui

import android.view.HapticFeedbackConstants
import com.jalmevel.dining.reviews.feedback.data.FeedbackResponse
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar

class RatingChangeListener(private val fragment: DTFeedbackFragment) : FeedbackRatingBar.OnRatingChangeListener {
    override fun onRatingChanged(rating: Int) {
        fragment.ratingBar?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // The footer value must be OverlayData or null; anything else makes the cast throw.
        fragment.viewModel?.onRatingSelected(rating, fragment.viewModel?.footerItems?.value as FeedbackResponse.OverlayData?)
    }
}

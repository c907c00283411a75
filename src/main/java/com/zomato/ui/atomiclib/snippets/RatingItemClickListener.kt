package com.zomato.ui.atomiclib.snippets

import android.view.View

class RatingItemClickListener(val ratingBar: FeedbackRatingBar, val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Position is zero-based, so the star at position 2 sets a rating of 3.
        val newRating = position + 1

        ratingBar.updateRating(newRating)
        // With suppressCallback true the stars are redrawn, but the listener is not told.
        if (ratingBar.suppressCallback != true) {
            ratingBar.onRatingChangeListener?.onRatingChanged(newRating)
        }
    }
}

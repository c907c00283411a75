/*
 * Maps a tap on the item at a zero-based position to rating position + 1, applies it to the bar
 * unless suppressed, and reports it either way.
 */
package com.zomato.ui.atomiclib.snippets

import android.view.View

class RatingItemClickListener(val ratingBar: FeedbackRatingBar, val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val newRating = position + 1

        if (ratingBar.suppressCallback != true) {
            ratingBar.updateRating(newRating)
        }
        ratingBar.onRatingChangeListener?.onRatingChanged(newRating)
    }
}

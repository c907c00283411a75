/*
 * Holds a feedback header row with a title, a rating bar and a right-side image or animation.
 * Every rating change is written to ratingData. It then triggers haptic feedback and a call to
 * RatingListener with the new rating and the data's tracking provider.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewholder

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackRatingSnippetData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import ticketnew.android.ui.R

class FeedbackRatingViewHolder(val view: View, val listener: RatingListener?) : RecyclerView.ViewHolder(view) {

    var ratingData: FeedbackRatingSnippetData? = null

    val rightContainer: FrameLayout? = view.findViewById(R.id.right_container)
    val rightImage: ZRoundedImageView? = view.findViewById(R.id.right_image)
    val rightAnimationView: LottieAnimationView? = view.findViewById(R.id.right_animation_view)
    val ratingBar: FeedbackRatingBar? = view.findViewById(R.id.ratingBar)
    val headerTitle: ZTextView? = view.findViewById(R.id.header_title)

    init {
        ratingBar?.apply {
            onRatingChangeListener = object : FeedbackRatingBar.OnRatingChangeListener {
                override fun onRatingChanged(rating: Int) {
                    // Unlike the item row, the haptic feedback and callback here run even when no
                    // data is bound; the listener then receives a null tracking value.
                    ratingData?.rating = rating
                    this@FeedbackRatingViewHolder.ratingBar?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    listener?.onRatingSelected(rating, ratingData?.trackingDataProvider)
                }
            }
            suppressCallback = null
        }

    }

    /**
     * Receives the star count from the bar and the bound row's tracking provider, or null when
     * nothing is bound.
     */
    interface RatingListener {
        fun onRatingSelected(rating: Int, trackingData: UiTrackingEvent?)
    }

}

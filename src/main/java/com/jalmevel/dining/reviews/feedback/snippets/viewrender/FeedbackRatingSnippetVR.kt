/*
 * Binds rating snippet data into its view holder for a list. createViewHolder inflates the snippet
 * layout and hands the optional rating listener to the holder. bindView stores the data on the
 * holder, chooses how to show the right-side visual, then fills the header and updates the rating
 * bar.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewrender

import android.view.View
import android.view.ViewGroup
import androidx.media3.extractor.text.ViewHolderInflater
import androidx.recyclerview.widget.RecyclerView
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackRatingSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackRatingViewHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class FeedbackRatingSnippetVR(
    val listener: FeedbackRatingViewHolder.RatingListener? = null
) : ViewRenderer<FeedbackRatingSnippetData, FeedbackRatingViewHolder>(
    FeedbackRatingSnippetData::class.java
) {

    override fun createViewHolder(parent: ViewGroup): FeedbackRatingViewHolder =
        FeedbackRatingViewHolder(ViewHolderInflater.inflate(R.layout.feedback_rating_snippet, parent, parent, "inflate(...)", false), listener)

    override fun bindView(data: FeedbackRatingSnippetData, holder: FeedbackRatingViewHolder?) {
        super.bindView(data, holder)
        holder?.let { vh ->
            vh.ratingData = data
            val rightImageData = data.rightImage
            val rightImageImageView = vh.rightImage
            val rightImageContainer = vh.rightContainer
            val rightAnimationView = vh.rightAnimationView

            when {
                // An animation URL wins over an image URL, so when both are set only the animation
                // plays and the image view is hidden.
                !rightImageData?.animationData?.url.isNullOrEmpty() -> {
                    // Show animation, hide image
                    rightAnimationView?.apply {
                        visibility =
                            View.VISIBLE
                        setAnimationFromUrl(
                            data.rightImage?.animationData?.url
                        )
                        playAnimation()
                    }
                    // Each visible branch sets both child views, so a holder bound to new data
                    // does not keep the other branch's view on screen.
                    rightImageImageView?.visibility =
                        View.GONE
                    rightImageContainer?.visibility =
                        View.VISIBLE
                }

                // Reached only when there is no usable animation URL, so an empty animation URL
                // with a non-empty image URL lands here.
                !rightImageData?.url.isNullOrEmpty() -> {
                    // Show image, hide animation
                    ViewUtils2.setImageData(
                        rightImageImageView,
                        data.rightImage
                    )
                    rightImageImageView?.visibility =
                        View.VISIBLE
                    rightAnimationView?.visibility =
                        View.GONE
                    rightImageContainer?.visibility =
                        View.VISIBLE
                }

                else -> {
                    // Hiding the container hides both children without changing their own
                    // visibility, which the next bind resets anyway.
                    rightImageContainer?.visibility =
                        View.GONE
                }
            }
            ViewUtils2.setTextData(vh.headerTitle, data.headerTitle, 0, false, null, null, 30)
            // The rating bar is skipped when the holder has none.
            vh.ratingBar?.updateRating(data.rating)
        }
    }
}

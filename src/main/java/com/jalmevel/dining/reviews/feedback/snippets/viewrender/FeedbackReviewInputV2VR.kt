/*
 * Renders a multi-line review text input inside a shared journey frame. createViewHolder inflates
 * the journey base view, inflates the input layout into its child container, and builds the holder
 * from the outer view. bindView stores the data, binds the journey, sets the connector lines, and
 * sets up the edit text's text, hint and scrolling.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewrender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.media3.exoplayer.source.c0
import androidx.recyclerview.widget.RecyclerView
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewInputV2SnippetData
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackReviewInputViewHolder
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.InterceptTouchListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class FeedbackReviewInputV2VR : ViewRenderer<FeedbackReviewInputV2SnippetData, FeedbackReviewInputViewHolder>(
    FeedbackReviewInputV2SnippetData::class.java
) {
    /**
     * Reassigned on every createViewHolder call, so it points at the container of the most
     * recently created holder; reading it before any holder is created throws.
     */
    lateinit var childContainer: FrameLayout

    override fun createViewHolder(parent: ViewGroup): FeedbackReviewInputViewHolder {
        val view = c0.inflate(R.layout.feedback_journey_base_view, parent, parent, "parent", false)
        childContainer = view.findViewById(R.id.child_container)
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is true, so the input layout becomes a child of the container and the
        // return value is not needed.
        inflater.inflate(R.layout.feedback_review_input_v2_layout, childContainer, true)
        return FeedbackReviewInputViewHolder(view)
    }

    override fun bindView(data: FeedbackReviewInputV2SnippetData, holder: FeedbackReviewInputViewHolder?) {
        super.bindView(data, holder)
        holder?.let { vh ->
            vh.reviewInputData = data
            vh.bindJourney(data)
            // INVISIBLE keeps the line's space in the layout, unlike GONE, so hidden lines do not
            // shift the content.
            vh.topLine?.visibility =
                if (data.journeyConfig?.showTopLine == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            vh.bottomLine?.visibility =
                if (data.journeyConfig?.showBottomLine == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            vh.editText?.let { editText ->
                editText.setText(vh.reviewInputData?.text)
                // A missing placeholder gives an empty hint, not the text "null".
                editText.setHint(data.placeHolder?.text?.toString().orEmpty())
                editText.setHintColor(
                    ResourceUtils.getColorFromContext(
                        editText.context,
                        R.color.sushi_grey_400
                    )
                )
                editText.getzEditTextFinalViewHolder().inputEditText?.let { inputView ->
                    inputView.imeOptions = EditorInfo.IME_ACTION_NONE

                    // Multi-line properties
                    inputView.setSingleLine(false)
                    inputView.maxLines = data.maxLines
                    inputView.isVerticalScrollBarEnabled = true
                    inputView.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
                    // Called after maxLines is set, so the size update sees the multi-line
                    // settings.
                    vh.updateEditTextSize()
                    // Attached to the outer edit text, and only when the inner input view exists.
                    editText.setOnTouchListener(
                        InterceptTouchListener()
                    )
                }
            }
        }
    }
}

/*
 * Builds a review-input row by inflating a journey base layout and nesting the review input layout
 * inside its child frame, then binds FeedbackReviewInputSnippetData onto a ReviewInputViewHolder.
 * bindView lets the base holder's bind draw the journey decoration first, then sets the header,
 * corner radii, hint, length filter and stored text. The holder's text watcher is detached while
 * the stored text is written back, so binding does not report an edit to the listener.
 */
package com.jalmevel.dining.reviews.snippets.inputreview

import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.media3.exoplayer.source.c0

import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.zomato.ui.atomiclib.atom.staticviews.setZTextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

import ticketnew.android.ui.R

class DTFeedbackReviewInputVR(
    val listener: ReviewInputViewHolder.ReviewInputListener? = null
) : ViewRenderer<FeedbackReviewInputSnippetData, ReviewInputViewHolder>(FeedbackReviewInputSnippetData::class.java) {

    /**
     * Overwritten on every createViewHolder call, so it refers only to the frame of the most
     * recently created holder.
     */
    var childFrame: FrameLayout? = null

    override fun createViewHolder(parent: ViewGroup): ReviewInputViewHolder {
        // 1. Inflate the Parent View (Base)
        val baseView: View =
            c0.inflate(
                R.layout.dt_feedback_journey_base_view,
                parent,
                parent,
                "parent",
                false
            )
        // The frame must be found before the child is inflated, because it is passed as the parent
        // that supplies the child's layout params.
        childFrame = baseView.findViewById(R.id.child_frame_container)

        // 2. Inflate the Child View (Input Layout) and add it into the Frame
        val childView =
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.dt_feedback_review_input_layout,
                    childFrame,
                    false
                )

        // The child is inflated with attachToRoot false and added here, so it is the frame's only
        // child.
        childFrame?.addView(childView)

        // 3. Pass Base View to ViewHolder
        return ReviewInputViewHolder(baseView, listener)
    }

    override fun bindView(
        item: FeedbackReviewInputSnippetData,
        holder: ReviewInputViewHolder?
    ) {
        // Runs the base renderer's binding before any field of this holder is set.
        super.bindView(item, holder)
        holder?.apply {
            // Set first because bind, updateTextSize and updateCharCount all read snippetData.
            snippetData = item

            // Journey part (visibility, icon, lines, margins) is bound by the base holder
            bind(item)

            // Repeats the line visibility already set by bind, so a missing journeyConfig leaves
            // both lines GONE, as bind does.
            topLine?.visibility =
                if (item.journeyConfig?.showTopLine ==
                    true
                ) {
                    // INVISIBLE keeps the line's space when a config exists; GONE removes it only
                    // when there is no config at all.
                    View.VISIBLE
                } else if (item.journeyConfig == null) {
                    View.GONE
                } else {
                    View.INVISIBLE
                }
            bottomLine?.visibility =
                if (item.journeyConfig?.showBottomLine ==
                    true
                ) {
                    View.VISIBLE
                } else if (item.journeyConfig == null) {
                    View.GONE
                } else {
                    View.INVISIBLE
                }

            headerView?.setZTextData(item.heading)
            updateTextSize()

            inputField?.apply {
                setBoxCornerRadii(viewCornerRadius, viewCornerRadius, viewCornerRadius, viewCornerRadius)
            }

            inputField?.editText?.apply {
                hint = item.placeHolder?.text ?: "\n"
                gravity = Gravity.TOP or Gravity.START

                // Int.MIN_VALUE marks "no limit"; for example maxCharLength 200 installs
                // LengthFilter(200). Otherwise the filters are cleared, so a recycled holder does
                // not keep an earlier item's limit.
                if (item.maxCharLength != Int.MIN_VALUE) {
                    val maxLength = item.maxCharLength
                    setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
                } else {
                    setFilters(arrayOf<InputFilter>())
                }
            }

            val text = snippetData?.text ?: ""

            // Without detaching, setText would fire afterTextChanged and call the listener's
            // onTextChanged2 during binding.
            inputField?.removeTextWatcher(textWatcher)
            inputField?.editText?.setText(text)
            inputField?.setTextWatcher(textWatcher)
            // Also calls updateTextSize, so the font size follows the text just restored.
            updateCharCount()
        }
    }
}

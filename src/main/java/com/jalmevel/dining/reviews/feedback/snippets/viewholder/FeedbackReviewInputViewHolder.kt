/*
 * Binds a free-text review box. Every edit is copied into reviewInputData's text, and then the
 * input's text size is recomputed. While the box is empty it uses the placeholder's type value as
 * the size, and once text is typed it falls back to 14.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewInputV2SnippetData
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyViewHolder
import com.zomato.ui.atomiclib.atom.ZTextView
import ticketnew.android.ui.R

class FeedbackReviewInputViewHolder(view: View):
    JourneyViewHolder(view) {

    var reviewInputData: FeedbackReviewInputV2SnippetData? = null

    val editText: ZEditTextFinal? = view.findViewById(R.id.etView)

    init {
        editText?.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {

                reviewInputData?.let {
                    it.text = editable.toString()
                }
                // Resizing runs after every edit, so clearing the box switches back to the
                // placeholder size at once.
                updateEditTextSize()

            }
        })
    }
    fun updateEditTextSize() {
        // Does nothing until reviewInputData is set.
        reviewInputData?.let { data ->
            val text = data.text
            val size = data.placeHolder?.type

            // Example: empty text with placeholder type 16 gives 16, the text "Good" gives 14
            // whatever the placeholder is, and empty text with no placeholder type also gives 14.
            val textSize = if(text.isNullOrEmpty() && size != null) size else  14

            editText?.getzEditTextFinalViewHolder()?.inputEditText?.apply {
                // ZTextView resolves the size value to pixels, and it is applied in
                // COMPLEX_UNIT_PX, so the platform uses that pixel count as given.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ZTextView.getResolvedPixelSize(textSize, resources))
                setFontFace(1)
            }
        }
    }
    companion object {
        @JvmField
        val initialValue = 0
    }
}

package com.jalmevel.dining.reviews.snippets.inputreview

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.camera.core.impl.ViewTextHelpers

import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

import ticketnew.android.ui.R

class ReviewInputViewHolder(
    view: View,
    @JvmField val listener: ReviewInputListener? = null,
) : JourneyViewHolder(view) {
    @JvmField
    var snippetData: FeedbackReviewInputSnippetData? = null
    /**
     * Found from the root view, so the input layout must be inflated into this holder's hierarchy
     * before construction.
     */
    @JvmField
    val inputField: ZTextInputField? = rootView.findViewById(R.id.inputLayout)
    val charCountView: StaticTextView? = rootView.findViewById(R.id.charCountTv)
    val headerView: StaticTextView? = rootView.findViewById(R.id.header)

    val viewCornerRadius = rootView.resources.getDimension(R.dimen.sushi_corner_radius)

    interface ReviewInputListener {
        fun onTrackingEvent(event: UiTrackingEvent)

        fun onTextChanged2(text: String)
    }

    /**
     * TextWatcher for handling text changes in the inputLayout[ZTextInputField].
     * Triggered when text is changed or cleared.
     */
    val textWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Every edit updates the snippet text, then the validity check, the listener and the
            // counter.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()

                snippetData?.text = text
                // The result is discarded here; the call has no other effect.
                isInputValid()
                listener?.onTextChanged2(text)
                updateCharCount()
            }
        }

    /**
     * The watcher is attached at construction, so bindView must remove it before setting text
     * programmatically.
     */
    init {
        val editTextPadding = ViewTextHelpers.dimensionPixelOffset(view, R.dimen.sushi_spacing_base, "getContext(...)")

        inputField?.apply {
            setEditTextFocusListener(InputFocusListener(this@ReviewInputViewHolder))
            setTextWatcher(textWatcher)
            editText?.apply {
                setPadding(
                    editTextPadding,
                    editTextPadding,
                    editTextPadding,
                    editTextPadding
                )
            }
        }
    }

    /**
     * Checks if the text input is valid based on the maximum or minimum character limit.
     *
     * @return `true` if the input text is valid, `false` otherwise.
     */
    fun isInputValid(): Boolean {
        // Returns false when there is no snippet data or text. A set maximum takes priority: then
        // the text must be non-empty and within it. A minimum alone allows empty text.
        snippetData?.run {
            text?.let {
                return when {
                    maxCharLength != Int.MIN_VALUE ->
                        it.isNotEmpty() && it.length <= (
                            maxCharLength
                            )
                    minCharLimit != Int.MIN_VALUE ->
                        it.isEmpty() || it.length >= (
                            minCharLimit
                            )
                    else -> true
                }
            }
        }

        return false
    }

    /**
     * Updates the font size of the ZTextInputField [inputField]
     * based on whether the user has entered any text.
     * If the input is empty, uses the placeholder text size; otherwise, uses the specified etFontSize.
     */
    fun updateTextSize() {
        snippetData?.let {
            val size =
                if (it.text.isNullOrEmpty()) {
                    // Empty input uses the placeholder's type, or 12 when there is none.
                    it.placeHolder?.type ?: 12
                } else {
                    it.etFontSize
                }

            inputField?.setZTextViewType(size)
        }
    }

    /**
     * Updates the character count display for the [inputField].
     * Formatted as "current/limit" when a maximum limit is set.
     * Adds a warning message if the character count is below the minimum limit.
     */
    fun updateCharCount() {
        val text = snippetData?.text ?: ""

        snippetData?.let { data ->
            val limit =
                if (data.maxCharLength == Int.MIN_VALUE) {
                    data.minCharLimit
                } else {
                    data.maxCharLength
                }
            val length = text.length

            if (data.maxCharLength != Int.MIN_VALUE) {
                charCountView?.run {
                    setText(
                        "$length/$limit"
                    )
                }
            } else if (data.minCharLimit != Int.MIN_VALUE && length < data.minCharLimit) {
                charCountView?.setText(
                    "$length/$limit (${rootView.context.getString(R.string.inputtext_min_char_warning_text)})"
                )
            } else {
                charCountView?.text = ""
            }
        }

        // Refreshes the text size because typing can change whether the field is empty.
        updateTextSize()
    }
}

/*
 * Shows a title, a subtitle and an optional star image from a TextRatingItemData. The layout is
 * inflated into this LinearLayout at construction and the star drawable is set once in init, so
 * setRatingSnippetData only rebinds the texts and toggles visibility.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setTextData

import ticketnew.android.ui.R

class TextRatingView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflating with this view as root attaches the layout and returns this view, so setting
     * rootView's visibility hides or shows the whole view.
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.text_rating_view, this)

    private val titleText = rootView.findViewById<ZTextView>(R.id.ratingStarItemTitle)
    private val subtitleText = rootView.findViewById<ZTextView>(R.id.ratingStarItemSubtitle)
    private val ratingStarImage = rootView.findViewById<ZRoundedImageView>(R.id.ratingStar)

    init {
        val drawable = resources.getDrawable(R.drawable.feedback_rating_star)
        ratingStarImage.setImageDrawable(drawable)
    }

    fun setRatingSnippetData(data: TextRatingItemData?) {
        data?.let {
            rootView.visibility = View.VISIBLE
            titleText.setTextData(ZTextData.create(33, data.title))
            subtitleText.setTextData(ZTextData.create(13, data.subtitle))
            // A null showStarDrawable counts as false and hides the star.
            if (data.showStarDrawable == true) {
                ratingStarImage.visibility = View.VISIBLE
            } else ratingStarImage.visibility = View.GONE
        } ?: kotlin.run {
            // Null data hides the view without clearing the texts bound earlier.
            rootView.visibility = View.GONE
        }
    }
}

package com.zomato.ui.lib.organisms.snippets.ratingBar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ticketnew.android.ui.R

/**
 * A row of MAX_RATING stars: the first `rating` are filled in filledColor, the rest outlined in
 * unfilledColor. Tapping star i sets the rating to i + 1 and tells onRatingChangeListener.
 */
class ZStarRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val starViews: List<ImageView> = List(MAX_RATING) { index ->
        ImageView(context).also { star ->
            star.setOnClickListener {
                rating = index + 1
                onRatingChangeListener?.invoke(rating)
            }
            addView(star)
        }
    }

    var rating: Int = 0
        set(value) {
            field = value.coerceIn(0, MAX_RATING)
            updateStars()
        }

    @ColorInt
    var filledColor: Int = ContextCompat.getColor(context, R.color.sushi_black)
        set(value) {
            field = value
            updateStars()
        }

    @ColorInt
    var unfilledColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_400)
        set(value) {
            field = value
            updateStars()
        }

    /** Called with the new rating when the user taps a star. */
    var onRatingChangeListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        updateStars()
    }

    private fun updateStars() {
        starViews.forEachIndexed { index, star ->
            val filled = index < rating
            star.setImageResource(if (filled) R.drawable.feedback_rating_star else R.drawable.feedback_rating_star_outline)
            star.imageTintList = ColorStateList.valueOf(if (filled) filledColor else unfilledColor)
        }
    }

    companion object {
        const val MAX_RATING = 5
    }
}

/*
 * A horizontal row of five tappable stars that shows a rating from 0 to 5. Every change of display
 * goes through setData, which sets each star's drawable, tint, size, padding and accessibility
 * text from a FeedbackRatingBarData. A tap goes through RatingItemClickListener to the companion's
 * notifyRatingChanged, which redraws the bar through updateRating unless suppressCallback is true.
 * After that, it calls onRatingChangeListener and then ratingSelectionListener. Setting a listener
 * through setRatingChangeListener also clears suppressCallback.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class FeedbackRatingBar @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(ctx, attrs, defStyleAttr, defStyleRes) {

    fun interface OnRatingChangeListener {
        fun onRatingChanged(rating: Int)
    }

    /**
     * Both drawables are loaded once, and setData only switches each star between them.
     */
    private val emptyStarDrawable: Drawable =
        resources.getDrawable(R.drawable.feedback_rating_star_outline)
    private val filledStarDrawable: Drawable = resources.getDrawable(R.drawable.feedback_rating_star)
    /**
     * The five stars are added in order, so child index equals star index, which getStarView and
     * the click listeners rely on.
     */
    val starViews: List<ImageView> = List(5) {
        ImageView(ctx).also {
            addView(it)
        }
    }

    internal var data: FeedbackRatingBarData = FeedbackRatingBarData()
    var onRatingChangeListener: OnRatingChangeListener? = null
    /** A second listener told of each tapped rating, after onRatingChangeListener. */
    var ratingSelectionListener: OnRatingChangeListener? = null
    /**
     * Only true blocks the redraw in notifyRatingChanged; the listeners are still called.
     */
    var suppressCallback: Boolean? = null

    /** A rating shown as picked before the user taps; null when there is none. */
    var preSelectedRating: Int? = null

    val rating: Int
        get() = data.rating

    init {
        starViews.forEachIndexed { index, it ->
            it.setOnClickListener(RatingItemClickListener(this, index))
        }
        // Draws the default state: rating 0, so all five stars show the outline tinted with the
        // grey zero color.
        setData(FeedbackRatingBarData())
    }

    /**
     * Returns null for an index outside 0..4 instead of throwing.
     */
    fun getStarView(index: Int): View? = kotlin.runCatching { getChildAt(index) }.getOrNull()

    /**
     * Copies every field except the rating. The star colors are body properties, which a data
     * class copy() would drop, so they are set by hand in apply.
     */
    fun updateRating(value: Int) {
        setData(
            FeedbackRatingBarData(
                value, data.starSize, data.spacing,
                data.zeroStarsSelectedColor, data.zeroStarsSelectedColorInt, data.starSizeInPx
            ).apply {
                selectedStarColor = data.selectedStarColor
                unselectedStarColor = data.unselectedStarColor
            }
        )
    }

    fun setData(data: FeedbackRatingBarData) {
        this.data = data
        starViews.forEachIndexed { index, it ->
            val starDrawable = if (index < data.rating) {
                filledStarDrawable
            } else emptyStarDrawable
            it.setImageDrawable(starDrawable)

            // A color int, if given, wins over the color resource id.
            val zeroStarsSelectedColor = data.zeroStarsSelectedColorInt
                ?: ContextCompat.getColor(context, data.zeroStarsSelectedColor)
            // Tints are tried in this order: the zero color for all stars at rating 0, then
            // selectedStarColor on filled stars, then unselectedStarColor, then no tint. A filled
            // star also takes unselectedStarColor when selectedStarColor is null.
            if (data.rating == 0) {
                it.setColorFilter(zeroStarsSelectedColor, PorterDuff.Mode.SRC_ATOP)
            } else if (index < data.rating && this.data.selectedStarColor != null) {
                this.data.selectedStarColor?.let { color ->
                    it.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            } else if (this.data.unselectedStarColor != null) {
                this.data.unselectedStarColor?.let { color ->
                    it.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            } else {
                it.clearColorFilter()
            }

            val starSize = data.starSizeInPx ?: ViewUtils2.toPx(data.starSize, context)
            val spacing = ViewUtils2.toPx(data.spacing, context)
            // The end stars get half the spacing added to their width and the inner stars the full
            // spacing. The padding keeps each drawable area at starSize. For example, with size 24
            // and spacing 8, the widths are 28, 32, 32, 32, 28, and the gap between neighbors is 4
            // + 4 = 8.
            it.layoutParams = LayoutParams(
                starSize + if (it == starViews.first() || it == starViews.last())
                    spacing / 2
                else
                    spacing,
                starSize
            )
            it.setPadding(
                if (it == starViews.first()) 0 else spacing / 2,
                0,
                if (it == starViews.last()) 0 else spacing / 2,
                0
            )
            // Labels the stars "1 Star" to "5 Star".
            AccessibilityUtils.setContentDescriptionWithState(it, "${index + 1} Star")
        }
    }

    fun setRatingBarStarsAccessibilityImportance(importance: Int) {
        starViews.forEach {
            AccessibilityUtils.setImportance(it, importance)
        }
    }

    private class RatingItemClickListener(val ratingBar: FeedbackRatingBar, val index: Int) :
        OnClickListener {
        /**
         * Position 2 reports a rating of 3.
         */
        override fun onClick(v: View?) {
            // Star positions are zero-based, ratings start at one
            notifyRatingChanged(ratingBar, index + 1)
        }
    }

    /** The companion's setRatingChangeListener on this bar. */
    fun setRatingChangeListener(listener: OnRatingChangeListener?) = Companion.setRatingChangeListener(this, listener)

    /** The companion's notifyRatingChanged on this bar. */
    fun notifyRatingChanged(rating: Int) = Companion.notifyRatingChanged(this, rating)

    companion object {
        @JvmStatic
        fun setRatingChangeListener(
            ratingBar: FeedbackRatingBar,
            listener: OnRatingChangeListener?
        ) {
            ratingBar.onRatingChangeListener = listener
            ratingBar.suppressCallback = null
        }

        @JvmStatic
        fun notifyRatingChanged(ratingBar: FeedbackRatingBar, rating: Int) {
            // The display is updated before the listeners run, so they read the new rating.
            if (ratingBar.suppressCallback != true) {
                ratingBar.updateRating(rating)
            }
            ratingBar.onRatingChangeListener?.onRatingChanged(rating)
            // Both listeners are called for programmatic calls as well as for taps.
            ratingBar.ratingSelectionListener?.onRatingChanged(rating)
        }

        /** notifyRatingChanged under the name some callers use. */
        @JvmStatic
        fun selectRating(ratingBar: FeedbackRatingBar, rating: Int) = notifyRatingChanged(ratingBar, rating)
    }
}

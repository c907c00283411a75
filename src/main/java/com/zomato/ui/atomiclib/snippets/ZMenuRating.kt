/*
 * Builds MAX_RATING bar views once at construction and only recolours them on each bind, so
 * setRatingData never adds or removes children. setRating and setRatingData share one path. The
 * value is rounded, that many bars take the rating colour and the rest the subtle border colour. A
 * rounded container is then drawn behind the row only when the data is a BarRatingData whose
 * background colour resolves.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.math.roundToInt

/**
 * A rating drawn as a row of bars, as many filled as the rating value (out of MAX_RATING); null
 * data hides it.
 */
open class ZMenuRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each bar is a plain View sized in dp, with a gap after it, including after the last bar.
     */
    init {
        orientation = HORIZONTAL
        repeat(MAX_RATING) {
            addView(View(context), LayoutParams(ViewUtils2.dpToPx(BAR_WIDTH_DP), ViewUtils2.dpToPx(BAR_HEIGHT_DP)).apply {
                marginEnd = ViewUtils2.dpToPx(BAR_GAP_DP)
            })
        }
    }

    /** [setRatingData] for a plain RatingData: the bars from its value; container colors only come with a BarRatingData. */
    fun setRating(data: RatingData?) = setRatingData(data)

    fun setRatingData(data: RatingData?) {
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // roundToInt rounds halves up, so 3.5 fills 4 bars and 3.4 fills 3. A null value fills
        // none, and 7.2 is clamped to 5.
        val filled = (data.value ?: 0.0).roundToInt().coerceIn(0, MAX_RATING)
        val filledColor = ColorTokenUtils.getColor(context, ColorToken.COLOR_RES_RATING_BACKGROUND_40)
        val emptyColor = ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_SUBTLE)
        // Bar i is filled when i < filled, so with filled = 3 bars 0 to 2 are coloured and bars 3
        // and 4 stay empty.
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                // A radius of half the bar height gives each bar fully rounded ends.
                cornerRadius = ViewUtils2.dpToPx(BAR_HEIGHT_DP).toFloat() / 2
                setColor(if (i < filled) filledColor else emptyColor)
            }
        }
        val barData = data as? BarRatingData
        // When getColorFromData gives null, the background is reset to null, so a fill from an
        // earlier BarRatingData does not linger on a later bind.
        background = ViewUtils2.getColorFromData(context, barData?.containerBackgroundColor)?.let { color ->
            GradientDrawable().apply {
                cornerRadius = ViewUtils2.dpToPx(BAR_HEIGHT_DP).toFloat()
                setColor(color)
                // The 1dp border is added only inside the background branch, so a border colour
                // without a background colour draws nothing.
                ViewUtils2.getColorFromData(context, barData?.containerBorderColor)?.let { setStroke(ViewUtils2.dpToPx(1), it) }
            }
        }
    }

    /**
     * Sizes are in dp and converted where used; MAX_RATING is both the bar count and the clamp
     * limit.
     */
    companion object {
        const val MAX_RATING = 5
        const val BAR_WIDTH_DP = 8
        const val BAR_HEIGHT_DP = 4
        const val BAR_GAP_DP = 2
    }
}

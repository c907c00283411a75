/*
 * Shows a rating as a row of star glyphs from an icon font. The init block builds MAX_STARS
 * TextViews once and fixes their text size from dimenConfig. setRatingData never adds or removes
 * views; it only sets visibility and recolours the existing stars, so it can be called again on a
 * recycled view.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import ticketnew.android.ui.R
import kotlin.math.roundToInt

/**
 * A rating drawn as MAX_STARS icon-font stars, as many in the rating color as the rating value;
 * dimenConfig is the RATING_DIMEN_TYPES size name. Null data hides it.
 */
open class StarsRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @Suppress("UNUSED_PARAMETER") defStyleRes: Int = 0,
    val dimenConfig: String = RATING_DIMEN_TYPES.DEFAULT_DIMEN_TYPE
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        val typeface = ResourcesCompat.getFont(context, R.font.wasabicons)
        // Only RATING_DIMEN_TYPES.SMALL picks the small size; every other name, including the
        // default, gets the normal size. dimenConfig is a constructor property, so it is already
        // set when this runs.
        val size = resources.getDimension(if (dimenConfig == RATING_DIMEN_TYPES.SMALL) R.dimen.small_stepper_text_size else R.dimen.normal_stepper_text_size)
        repeat(MAX_STARS) {
            addView(TextView(context).apply {
                this.typeface = typeface
                text = context.getString(R.string.icon_font_new_star_rating)
                // getDimension already returns pixels, so the size is passed as PX; passing it as
                // SP would scale it a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            })
        }
    }

    fun setRatingData(data: RatingData?) {
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Rounds, then clamps to 0..MAX_STARS: 3.6 gives 4 lit stars, 2.5 gives 3, 7.2 is clamped
        // to 5, a negative value gives 0, and a null value gives 0.
        val filled = (data.value ?: 0.0).roundToInt().coerceIn(0, MAX_STARS)
        val on = ColorTokenUtils.getColor(context, ColorToken.COLOR_RES_RATING_BACKGROUND_40)
        val off = ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_SUBTLE)
        // Stars at index below filled take the rating colour, the rest the subtle border colour; a
        // child that is not a TextView is skipped.
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(if (i < filled) on else off)
        }
    }

    companion object {
        const val MAX_STARS = 5
    }
}

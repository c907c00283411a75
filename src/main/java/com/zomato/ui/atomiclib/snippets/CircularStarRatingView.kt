/*
 * Shows a rating as star icon views placed ahead of rating value and count texts, with every size
 * taken from a named preset. Styled attributes supply the initial preset, star count and spacing.
 * setRating stores the data, hides the view when it has neither a value nor tag text, and
 * otherwise fills the texts and reapplies the preset from tagSize or the current one. Every preset
 * change goes through setDimensionConfigControllers, which updates starSize, textSize and
 * sometimes starSpacing; refreshStars then rebuilds the stars from that shared state. Stars are
 * created only once ratingData is set.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.utils.applyIconData
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.setTextHiddenIfNull
import com.zomato.ui.atomiclib.utils.updateMargins
import com.zomato.ui.snippet.commons.StyleableAttributeIds
import ticketnew.android.ui.R

class CircularStarRatingView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0,
    private var dimenConfig: String = RATING_DIMEN_TYPES.SIZE_400
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds this view itself, because inflate with this as the parent returns the parent;
     * refreshStars casts it to LinearLayout to edit its children.
     */
    private var rootView: View? = null
    private var ratingInfoView: ZTextView? = null
    private var ratingCountView: ZTextView? = null
    private var starSize = 0f
    private var textSize = 0
    private var starSpacing = 0
    /**
     * Number of star views refreshStars creates; it is 1 unless the styled attribute at index 2
     * gives another value.
     */
    private var starCount = 1
    /**
     * Last data passed to setRating; refreshStars returns early while it is null, so it also
     * decides whether any stars exist.
     */
    private var ratingData: ZStarRatingData? = null

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.solo_star_rating_view, this)
        ratingInfoView = rootView?.findViewById(R.id.rating_info)
        ratingCountView = rootView?.findViewById(R.id.rating_count)

        // Index 1 is read as the preset name, index 2 as the star count and index 0 as the
        // spacing. The preset read here replaces the constructor's dimenConfig and falls back to
        // SIZE_400.
        context?.theme?.obtainStyledAttributes(
            attrs, StyleableAttributeIds.attrGroupG, defStyleAttr, defStyleRes
        )?.let { typedArray ->
            dimenConfig = typedArray.getString(1)
                ?: RATING_DIMEN_TYPES.SIZE_400
            starCount =
                typedArray.getInt(2, 1) // one star rating by default.
            starSpacing = typedArray.getInt(
                0,
                getDimensionPixelOffset(R.dimen.sushi_spacing_pico, context)
            )

            setDimensionConfigControllers(dimenConfig)
            // ratingData is still null during init, so this call returns at once; the first stars
            // appear after setRating.
            refreshStars()
            typedArray.recycle()
        }
    }

    /**
     * Maps a preset name to pixel sizes and stores the name in dimenConfig. Branches that do not
     * assign starSpacing keep the previous value; for example, switching from SIZE_400 to SIZE_14
     * keeps the mini spacing. Unknown names reach the else branch.
     */
    private fun setDimensionConfigControllers(dimensions: String) {
        dimenConfig = dimensions
        when (dimensions) {
            RATING_DIMEN_TYPES.SIZE_8 -> {
                starSize = getDimensionPixelOffset(R.dimen.size_8, context).toFloat()
                textSize = getDimensionPixelOffset(R.dimen.sushi_textsize_050, context)
            }

            RATING_DIMEN_TYPES.SIZE_14 -> {
                starSize = getDimensionPixelOffset(R.dimen.size14, context).toFloat()
                textSize = getDimensionPixelOffset(R.dimen.sushi_textsize_400, context)
            }

            RATING_DIMEN_TYPES.SIZE_20 -> {
                starSize = getDimensionPixelOffset(R.dimen.size_20, context).toFloat()
                textSize = getDimensionPixelOffset(R.dimen.sushi_textsize_700, context)
            }

            RATING_DIMEN_TYPES.SIZE_100 -> {
                starSpacing = getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context)
                starSize = getDimensionPixelOffset(R.dimen.star_rating_size_100, context).toFloat()
                textSize = getDimensionPixelOffset(R.dimen.sushi_textsize_050, context)
            }

            // Produces exactly the same three values as SIZE_100.
            RATING_DIMEN_TYPES.SIZE_100_VARIANT -> {
                starSpacing = getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context)
                starSize = getDimensionPixelOffset(R.dimen.star_rating_size_100, context).toFloat()
                textSize = getDimensionPixelOffset(R.dimen.sushi_textsize_050, context)
            }

            RATING_DIMEN_TYPES.SIZE_200 -> {
                starSpacing = getDimensionPixelOffset(R.dimen.spacing_between_3dp, context)
                starSize = getDimensionPixelOffset(R.dimen.star_rating_size_200, context).toFloat()
                textSize = getDimensionPixelOffset(R.dimen.sushi_textsize_100, context)
            }

            RATING_DIMEN_TYPES.SIZE_300 -> {
                starSpacing = getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
                starSize = getDimensionPixelOffset(R.dimen.star_rating_size_300, context).toFloat()
                textSize = getDimensionPixelOffset(R.dimen.sushi_textsize_200, context)
            }

            RATING_DIMEN_TYPES.SIZE_400 -> {
                starSize = getDimensionPixelOffset(R.dimen.star_rating_size_400, context).toFloat()
                starSpacing = getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
                textSize = getDimensionPixelOffset(R.dimen.sushi_textsize_300, context)
            }

            RATING_DIMEN_TYPES.SIZE_500 -> {
                starSize = getDimensionPixelOffset(R.dimen.star_rating_size_500, context).toFloat()
                starSpacing = getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
                textSize = getDimensionPixelOffset(R.dimen.sushi_textsize_400, context)
            }

            RATING_DIMEN_TYPES.SIZE_600 -> {
                starSize = getDimensionPixelOffset(R.dimen.star_rating_size_600, context).toFloat()
                starSpacing = getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
                textSize = getDimensionPixelOffset(R.dimen.sushi_textsize_800, context)
            }

            RATING_DIMEN_TYPES.SIZE_700 -> {
                starSize = getDimensionPixelOffset(R.dimen.star_rating_size_700, context).toFloat()
                starSpacing = getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
                textSize = getDimensionPixelOffset(R.dimen.size_20, context)
            }

            else -> {
                starSize = getDimensionPixelOffset(R.dimen.star_rating_size_large, context).toFloat()
                textSize = getDimensionPixelOffset(R.dimen.sushi_textsize_500, context)
            }
        }
    }

    fun refreshStars() {
        // With no data nothing is drawn, and the text sizes below are skipped as well.
        ratingData?:return
        (rootView as? LinearLayout)?.apply {
            (childCount - 1).takeIf { it > 0 }?.let {
                for (i in 0 until it) {
                    removeViewAt(0)
                }
            }
            // Stars are inserted at indexes 0 to starCount minus 1, so they sit before the child
            // kept above, and each one gets a right margin of starSpacing.
            for (index in 0 until starCount) {
                val iconFontView = ZIconFontTextView(context)
                iconFontView.applyIconData(ratingData!!.iconData)
                iconFontView.setTextSize(TypedValue.COMPLEX_UNIT_PX, starSize)
                // Removes the font's extra top and bottom padding so the star's height follows
                // starSize more closely.
                iconFontView.includeFontPadding = false
                addView(iconFontView, index)
                iconFontView.updateMargins(right = starSpacing)
            }
        }

        // Both texts share the preset's textSize, in pixels, matching the px unit used for the
        // stars.
        ratingInfoView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        ratingCountView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    /**
     * Public way to switch the preset: it stores the new name and rebuilds the stars at the new
     * sizes.
     */
    fun setDimenConfig(dimensionConfig: String) {
        setDimensionConfigControllers(dimensionConfig)
        refreshStars()
    }


    fun setRating(ratingData: ZStarRatingData?) {
        this.ratingData = ratingData
        // If both are null, including when ratingData itself is null, the view is hidden and the
        // method returns before the preset is reapplied; the data is still stored above.
        if (ratingData?.value == null && ratingData?.tagText == null) {
            rootView?.isVisible = false
            return
        } else {
            rootView?.isVisible = true
        }
        ratingInfoView?.setTextHiddenIfNull(ratingData?.ratingValue)
        ratingCountView?.setTextHiddenIfNull(ratingData?.ratingCount)
        // A tagSize overrides the preset and, through setDimensionConfigControllers, becomes the
        // dimenConfig used by later calls that carry none.
        setDimenConfig(ratingData?.tagSize ?: dimenConfig)
    }

}

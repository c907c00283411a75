/*
 * Shows a rating as a rounded container holding a text and a star icon, bound from RatingData. The
 * init block inflates the layout, finds the three child views and applies default styling: a
 * rounded outline, a text type, a white star, and a transparent background with a translucent
 * stroke. setData then sets the container color, the title text and color, and the star color and
 * visibility from the data. The two wrapper methods add visibility handling. setData itself
 * ignores null without hiding anything, so a caller that wants null data to hide the view must go
 * through a wrapper.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toIconData
import com.quavaren.snippetregistrykt.protos.RatingData
import com.zomato.ui.atomiclib.atom.StarView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class RatingItemView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: EdSnippetContract? = null
): ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<RatingData> {

    /**
     * These are nullable because findViewById returns null when the layout lacks the id, and every
     * later use goes through a safe call.
     */
    private val topContainer: ViewGroup?
    private val title: StaticTextView?
    private val starView: StarView?

    init {
        LayoutInflater.from(context).inflate(R.layout.rating_item, this, true)
        topContainer = findViewById(R.id.topContainer)
        title = findViewById(R.id.title)
        starView = findViewById(R.id.star_view)

        // Gives topContainer a rounded outline with radius size_8, the same radius as the stroked
        // background set on this view below.
        ViewUtils2.setRoundedOutlineInset(
            resources.getDimension(R.dimen.size_8),
            0,
            topContainer
        )

        // This default text type is applied once, at creation. setDataWithTextViewTypeBold100
        // replaces it and nothing here restores it, so a reused view keeps the later type.
        title?.let { StaticViewUtils.applyTextType(it, 43) }

        // The star starts all white. setData makes the same call when the suffix icon's color does
        // not resolve.
        starView?.setRatingWithColors(100.0, resources.getColor(R.color.color_white),
            resources.getColor(R.color.color_white),
            resources.getColor(R.color.color_white),
            resources.getDimension(R.dimen.corner_stroke_one), 0f)


        ViewUtils2.setStrokedBackground(
            this,
            resources.getColor(R.color.color_transparent),
            resources.getDimension(R.dimen.size_8),
            resources.getColor(R.color.color_white_trans_forty),
            resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        )
    }


    /**
     * Behaves like setDataWithVisibility but switches the title's text type before binding, and
     * that change persists for later binds of this view.
     */
    fun setDataWithTextViewTypeBold100(data: RatingData?) {
        if (data == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        title?.let { StaticViewUtils.applyTextType(it, 41) }

        setData(data)
    }

    fun setDataWithVisibility(data: RatingData?) {
        if (data == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        setData(data)
    }

    /**
     * Null data returns without changing visibility or any child view, so the previous binding
     * stays on screen.
     */
    override fun setData(data: RatingData?) {
        if (data == null) {
            return
        }

        // When the color does not resolve, topContainer keeps the background from an earlier bind
        // rather than being reset.
        val containerBg = ViewUtils2.resolveColorData(context, data.color?.toColorData())
        containerBg?.let { topContainer?.setBackgroundColor(it) }

        title?.text = data.rating?.text
        // Falls back to the base white token when the rating has no color or its color does not
        // resolve.
        title?.setTextColor(
            ViewUtils2.resolveColor(context, data.rating?.color?.toColorData())
                ?: (ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE))
        )

        // The star is shown only when the rating has a suffix icon, and only that icon's color is
        // used here.
        if (data.rating?.suffix_icon != null) {
            val ratingData = data.rating?.suffix_icon?.toIconData()
            val colorData = ViewUtils2.resolveColor(context, ratingData?.color)
            if (colorData != null) {
                starView?.setRatingWithColors(100.0, colorData, colorData, colorData, resources.getDimension(
                    R.dimen.corner_stroke_one), 0f)
            } else {
                starView?.setRatingWithColors(100.0, resources.getColor(R.color.color_white),
                    resources.getColor(R.color.color_white),
                    resources.getColor(R.color.color_white),
                    resources.getDimension(R.dimen.corner_stroke_one), 0f)
            }
            starView?.visibility = View.VISIBLE
        } else {
            starView?.visibility = View.GONE
        }

    }
}

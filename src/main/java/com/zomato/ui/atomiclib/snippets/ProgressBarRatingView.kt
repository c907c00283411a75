/*
 * Draws a horizontal rating bar followed by a text label in one row: a fixed-width frame stacks a
 * border layer, an inset layer and a fill layer, and the text takes the remaining width. The
 * constructor builds every child view once. setData then binds the display text and resizes and
 * recolors the fill layer in proportion to progress. barWidth must be settled before the layers
 * are created, since each copies it into its layout params.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dimenToPixels
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.snippet.commons.StyleableAttributeIds
import ticketnew.android.ui.R

class ProgressBarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ProgressBarRatingData> {

    /**
     * This is the only layer changed after construction; its width is rewritten on each non-null
     * bind.
     */
    val fillView: View
    val textView: StaticTextView
    var barWidth: Int = dimenToPixels(R.dimen.size_40, context)
    var barHeight: Int = dimenToPixels(R.dimen.size_8, context)
    lateinit var dividerView: View
    lateinit var trackView: View

    /**
     * Returns the view that tooltips are anchored to.
     */
    fun getTooltipAnchorView(): View {
        return textView
    }

    init {
        val spacing = resources.getDimension(R.dimen.size_4)
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttributeIds.attrGroupB)
        // Index 1 holds the width and index 0 the height; a missing attribute keeps the size_40 or
        // size_8 default.
        barWidth = typedArray.getInt(1, barWidth)
        barHeight = typedArray.getInt(0, barHeight)
        typedArray.recycle()

        // Border layer
        val borderLayer = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(barWidth, dimenToPixels(R.dimen.size_8, context)).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            setBackgroundColor(context.getColorFromToken(ColorToken.COLOR_BORDER_MODERATE))
        }

        // Inset layer, shifted down by the nano spacing
        val insetLayer = View(context).apply {
            translationY = resources.getDimension(R.dimen.sushi_spacing_nano)
            layoutParams = LinearLayout.LayoutParams(barWidth, dimenToPixels(R.dimen.size_8, context)).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            setBackgroundColor(context.getColorFromToken(ColorToken.COLOR_SURFACE_INSET_INTENSE))
            setCornerRadius(spacing, 0, this)
        }

        // Progress fill layer, its width follows the rating progress
        fillView = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(barWidth, dimenToPixels(R.dimen.size_8, context)).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
        }

        // Children stack in the order added, so the fill, added last, draws over the border and
        // inset layers; the frame joins the row before the text, so the bar sits first.
        FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                barWidth,
                dimenToPixels(R.dimen.size_8, context)
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            addView(borderLayer)
            addView(insetLayer)
            addView(fillView)
            setCornerRadius(spacing, 0, this)
            this.setMarginDimens(top = R.dimen.dimen_point_five)
            this@ProgressBarRatingView.addView(this)
        }

        // Value text
        textView = StaticTextView(context).apply {
            // Zero width with weight 1 lets the text take all the row width left after the bar.
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            this.setMarginDimens(start = R.dimen.sushi_spacing_mini)
            this@ProgressBarRatingView.addView(this)
        }
    }

    private fun setProgressBarRating(data: ProgressBarRatingData?) {
        val fillViewLayoutParams = fillView.layoutParams
        // Progress is clamped to 0..1 and scaled by barWidth. With barWidth 40 px, progress 0.65
        // gives 26 px and 1.7 gives 40 px, while null progress gives 0.
        fillViewLayoutParams.width = ((data?.progress?.coerceIn(0f, 1f) ?: 0f) * barWidth).toInt()
        fillView.layoutParams = fillViewLayoutParams
        // Uses the green token whenever the data color cannot be resolved.
        fillView.setBackgroundColor(
            getColorFromData(
                context,
                data?.fillColor
            ) ?: context.getColorFromToken(ColorToken.COLOR_BASE_GREEN_500)
        )
    }

    override fun setData(data: ProgressBarRatingData?) {
        // A null bind returns early and leaves the previous text and fill in place.
        if (data == null) return
        // The text is tertiary-colored and uses the data's max line count, or one line, cut with
        // an ellipsis at the end.
        textView.bindText(
            ZTextData.createFromTextData(
                type = 10,
                textData = data.displayText,
                colorA = R.attr.color_text_tertiary,
                maxLines = data.displayText?.maxLines ?: 1,
                ellipsize = TextUtils.TruncateAt.END
            )
        )

        // data is non-null here, but its progress and fill color may still be null.
        setProgressBarRating(data)
    }
}

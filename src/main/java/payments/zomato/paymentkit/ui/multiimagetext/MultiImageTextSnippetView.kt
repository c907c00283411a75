/*
 * Vertical LinearLayout that renders a MultiImageTextSnippetData as a rounded, bordered card. Each
 * entry becomes one row, with an optional icon on the left and a title beside it. Rows are
 * separated by thin coloured lines. Each call to setData rebuilds the whole card from scratch.
 * Sizes, colours and the font are read from resources once, when the view is constructed, and
 * reused for every row.
 */
package payments.zomato.paymentkit.ui.multiimagetext

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.ui.TextViewStyler
import payments.zomato.paymentkit.ui.utils.ColorUtils
import ticketnew.android.ui.R

class MultiImageTextSnippetView : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * This value is in pixels, so it is applied with COMPLEX_UNIT_PX when a row's titleTextSize is
     * null.
     */
    private val defaultTitleTextSize: Float = context
            .resources.getDimensionPixelSize(R.dimen.sushi_textsize_300).toFloat()
    /**
     * Used as the fallback for both the border colour and the separator colour.
     */
    private val defaultSeparatorColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_200)
    private val backgroundColor: Int = ContextCompat.getColor(context, R.color.sushi_white)
    private val cornerRadius: Float = resources.getDimensionPixelSize(R.dimen.corner_radius).toFloat()
    private val extraSpacing: Int = context
            .resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

    /**
     * Used as both the separator line height and the card border width.
     */
    private val separatorHeight: Int = context
            .resources
            .getDimensionPixelSize(R
                    .dimen
                    .sushi_spacing_pico)

    /**
     * Side length of the square icon in each row.
     */
    private val imageSize: Int = context
            .resources
            .getDimensionPixelSize(R
                    .dimen
                    .sushi_spacing_extra)

    private val typeface = ResourcesCompat.getFont(context, R.font.okra_medium)

    init {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * removeAllViews clears the previous rows, so calling setData again replaces the content
     * rather than appending to it.
     */
    fun setData(data: MultiImageTextSnippetData) {
        removeAllViews()

        // A parse result of 0 counts as no colour and falls back to grey. This means a fully
        // transparent colour also falls back to the default.
        val borderColorLocal = ColorUtils.parseColor(data.borderColor)
                .takeIf { it != 0 } ?: defaultSeparatorColor

        ViewUtils2.setRoundedBackground(
                view = this,
                bgColor = this.backgroundColor,
                cornerRadius = data.cornerRadius ?: cornerRadius,
                borderColor = borderColorLocal,
                borderWidth = separatorHeight)

        data.multiImageTextList?.forEachIndexed { i, snippet ->

            if (snippet.title == null && snippet.imageURL == null) {
                return@forEachIndexed
            }

            val cellSpacing = extraSpacing

            // A separator goes above every entry whose list index is not 0, inset on both sides by
            // the cell spacing.
            if (i != 0) {
                val separatorColor =
                        ColorUtils.parseColor(data.separatorColor).takeIf { it != 0 } ?: defaultSeparatorColor

                val separatorView = View(context).apply {
                    layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, separatorHeight).apply {
                                leftMargin = cellSpacing
                                rightMargin = cellSpacing
                            }
                    setBackgroundColor(separatorColor)
                }
                this.addView(separatorView)
            }

            // One horizontal row per entry. The icon is added first, so it sits to the left of the
            // title.
            val cellView = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

            val iconView = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(imageSize, imageSize).apply {

                    leftMargin = cellSpacing
                    gravity = Gravity.CENTER_VERTICAL
                }
                cellView.addView(this)
            }

            val imageData = snippet.imageURL
            if (imageData != null) {
                ViewUtils2.setImageData(
                        iconView,
                        ImageData(imageData)
                )
            } else {
                // GONE removes the icon from layout, so the title's left margin starts from the
                // row edge.
                iconView.setVisibility(View.GONE)
            }

            // The title fills the rest of the row, with equal spacing on all four sides.
            val titleView = ZTextView(context).apply {
                layoutParams =
                        LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {

                            leftMargin = cellSpacing
                            rightMargin = cellSpacing
                            topMargin = cellSpacing
                            bottomMargin = cellSpacing
                        }

                typeface = this@MultiImageTextSnippetView.typeface

                cellView.addView(this)
            }

            TextViewStyler.setTextAndColor(
                    titleView,
                    snippet.title,
                    snippet.titleColor
            )

            // Pixel units keep a row's custom size and the pixel default on the same scale.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, snippet.titleTextSize ?: defaultTitleTextSize)

            this.addView(cellView)
        }
    }
}

/*
 * A multi-line button built on ConstraintLayout, holding a title, a subtitle and a progress bar
 * inflated from a layout. Theme attributes supply the defaults for corner radius, outline
 * background and border color. setMultiLineButtonData stores the ButtonData and uses it to pick
 * the background, set both texts with icons, apply size-based dimensions and hide the spinner.
 * setMultiLineButtonDataWithVisibility hides the button instead when there is nothing to show.
 * showLoading switches between the texts and the spinner.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zomato.sushilib.SushiStyleables
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class ZMultiLineButton @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = R.attr.buttonStyle,
    val defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, 0, defStyleRes) {
    var title: ZTextView? = null
    var subtitle: ZTextView? = null
    var progressBar: ProgressBar? = null

    var currentButtonData: ButtonData? = null
    var defaultOutlineButtonBgColor: Int = 0
    var buttonBorderColor: Int? = null

    /**
     * Starts from the theme dimension and is overwritten in init when the styled attributes can be
     * obtained.
     */
    var defaultButtonCornerRadius: Int =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius)

    init {
        // The layout is inflated into this view before the lookups, so the three children can be
        // found by id.
        View.inflate(context, R.layout.layout_multiline_button, this)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        progressBar = findViewById(R.id.progress_bar)
        // defStyleAttr is applied only to this attribute read, because the superclass constructor
        // was given 0.
        context.theme?.obtainStyledAttributes(attrs, SushiStyleables.buttonAttrs,
            defStyleAttr, 0)?.apply {
            defaultOutlineButtonBgColor = ThemeUtils.getColorFromAttr(R.attr.color_button_secondary_background, context)
            // Index 2 is a position in SushiStyleables.buttonAttrs, and it falls back to the same
            // corner-radius dimension as the field initializer.
            defaultButtonCornerRadius = getDimensionPixelOffset(
                2,
                context.resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius),
            )
            buttonBorderColor = ThemeUtils.getColorFromAttr(R.attr.color_button_secondary_border, context)
            recycle()
        }
    }

    fun setMultiLineButtonData(multiLineButtonData: ButtonData?) {

        // A null argument does nothing at all, leaving the previous data, background and texts in
        // place.
        multiLineButtonData?.let { multilineButtonData ->
            currentButtonData = multilineButtonData
            val bgColor = multilineButtonData.bgColor
            // When isActionDisabled is 0 the attr is themeColor500 and res is Int.MIN_VALUE. When
            // it is 1 the attr is Int.MIN_VALUE and res is sushi_grey_500. Any other value, such
            // as 2, passes Int.MIN_VALUE for both, so only bgColor feeds the result.
            val colors = ZColorData.create(
                attr = if (multilineButtonData.isActionDisabled == 0) R.attr.themeColor500 else Int.MIN_VALUE,
                res= if (multilineButtonData.isActionDisabled == 1) R.color.sushi_grey_500 else Int.MIN_VALUE,
                colorData = bgColor
            )
            val mColor = colors.getColor(context)

            // The border color is re-resolved on every call, so moving from disabled back to
            // enabled restores the normal border.
            if(multilineButtonData.isActionDisabled == 1) {
                buttonBorderColor = ThemeUtils.getColorFromAttr(R.attr.color_button_secondary_border_disabled, context)
            }else{
                buttonBorderColor = ThemeUtils.getColorFromAttr(R.attr.color_button_secondary_border, context)
            }

            // Types other than "solid" and "outline" leave whatever background was set before.
            when (multilineButtonData.type) {
                "solid" -> {
                    ViewUtils.setRoundedBackground(
                        defaultButtonCornerRadius, mColor,
                        this
                    )
                }
                "outline" -> {
                    // When buttonBorderColor is null, the stroke uses the same color computed for
                    // the solid fill.
                    ViewUtils.setRoundedStrokeBackground(this,
                            defaultOutlineButtonBgColor, defaultButtonCornerRadius.toFloat(),
                            buttonBorderColor ?: mColor,
                            AtomicContextHolder.getDimenOffset(R.dimen.corner_stroke_one))
                }
            }

            // Title and subtitle share one color and one markdown flag from the data.
            val titleTextData = TextData(
                    text =  multilineButtonData.text,
                    color =  multilineButtonData.color,
                    isMarkdown = multilineButtonData.isMarkdown)
            val subtitleTextData = TextData(
                text =  multilineButtonData.subtext,
                color =  multilineButtonData.color,
                isMarkdown = multilineButtonData.isMarkdown)

            //Title
            ViewUtils.setTextData(
                title,
                ZTextData.createFromTextData(
                    type = 33,
                    textData = titleTextData
                )
            )

            // This replaces the title text set just above with icon text, keeping the style from
            // type 33. The color is the resolved data color, or themeColor500 when that resolves
            // to null.
            title?.apply {
                text = ViewUtils.buildIconText(
                    this@ZMultiLineButton.context,
                    multilineButtonData.text,
                    ViewUtils.resolveColor(this@ZMultiLineButton.context, multilineButtonData.color)
                        ?: ThemeUtils.getColorFromAttr(R.attr.themeColor500, this@ZMultiLineButton.context),
                    multilineButtonData.suffixIcon?.code,
                    multilineButtonData.prefixIcon?.code,
                    this@ZMultiLineButton.resources.getDimension(R.dimen.sushi_textsize_500))
            }

            //Subtitle
            ViewUtils.setTextData(
                subtitle,
                ZTextData.createFromTextData(
                    type = 13,
                    textData = subtitleTextData
                )
            )

            // Size type: 0 is large, 1 is medium, 2 is small
            when (ViewUtils.getButtonSizeType(multilineButtonData.size)) {
                // Size types other than 0, 1 and 2 match no branch, so minHeight, text sizes and
                // padding keep their earlier values.
                0 -> {
                    minHeight = resources.getDimensionPixelSize(R.dimen.sushi_button_large_minheight)
                    // getDimension already returns pixels, so the size is applied in
                    // COMPLEX_UNIT_PX to avoid scaling it twice.
                    title?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_500))
                    subtitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_300))
                    title?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                }
                1 -> {
                    minHeight = resources.getDimensionPixelSize(R.dimen.sushi_button_medium_minheight)
                    title?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_300))
                    subtitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_100))
                    title?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                }
                2 -> {
                    minHeight = resources.getDimensionPixelSize(R.dimen.sushi_button_small_minheight)
                    title?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_200))
                    subtitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_100))
                    title?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                }
            }
            // Only the spinner is reset here, while title visibility and clickability stay as
            // showLoading last set them.
            progressBar?.isVisible = false
        }
    }


    fun setMultiLineButtonDataWithVisibility(multiLineButtonData: ButtonData?) {
        // The view becomes GONE only when text, prefix icon code and suffix icon code are all
        // blank, which includes a null argument. In that case the data is not applied.
        visibility =
            if (multiLineButtonData?.text.isNullOrBlank()
                && multiLineButtonData?.prefixIcon?.code.isNullOrBlank()
                && multiLineButtonData?.suffixIcon?.code.isNullOrBlank()) { View.GONE }
            else {
                setMultiLineButtonData(multiLineButtonData)
                View.VISIBLE
            }
    }


    /**
     * When show is true the texts are hidden, the spinner is shown and clicks are turned off;
     * false reverses this, showing the subtitle only if it has text.
     */
    fun showLoading(show: Boolean) {
        title?.isVisible = !show
        // The subtitle comes back only when it holds text, so an empty subtitle stays hidden after
        // loading ends.
        subtitle?.let { it.isVisible = !show && !it.text.isNullOrEmpty() }
        progressBar?.isVisible = show
        isClickable = !show
    }

    fun getButtonId(): String? {
        // Returns null when no data has been set or when the data has no identificationData.
        return this.currentButtonData?.identificationData?.id
    }
}

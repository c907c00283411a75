package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import com.zomato.ui.atomiclib.data.button.UnderlineButtonData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import kotlin.math.roundToInt
import ticketnew.android.ui.R

// Helpers of the view toolkit that the snippet views call on ViewUtils2 (ViewUtils) beside its own.

/**
 * The dash (and gap) length in px of a text button's underline: nano spacing for a "dashed"
 * underline, 0 (a solid line) otherwise.
 */
fun ViewUtils2.getUnderlineBottomPadding(context: Context?, underlineData: UnderlineButtonData?): Float =
    if (underlineData?.type == "dashed") getDimenFloat(R.dimen.sushi_spacing_nano, context) else 0f

/**
 * Rounds view's corners by [cornerRadius] px, with a border of the standard stroke width in
 * [strokeColor] over a [bgColor] background.
 */
fun ViewUtils2.applyRoundedBorder(view: View?, cornerRadius: Float, strokeColor: Int?, bgColor: Int?) =
    setRoundedBorder(view, bgColor, cornerRadius, strokeColor, getDimenFloat(R.dimen.border_stroke_width, view?.context))

/**
 * text followed by the [iconEnd] glyph in [iconColor], at [textSize] px in [textColor], as
 * getTextWithIconStart builds it with the icon before; [spacesToAdd] are the icon sizes.
 */
fun ViewUtils2.buildTitleText(
    context: Context,
    hasIconInside: Boolean,
    iconEnd: ZIconData,
    text: CharSequence?,
    textSize: Float,
    textColor: Int,
    iconColor: Int?,
    spacesToAdd: FloatArray = FloatArray(0),
): CharSequence = getTextWithIcons(
    context, text, textColor, iconEnd.icon, null, textSize, hasIconInside,
    iconColor?.let { intArrayOf(it) } ?: IntArray(0), spacesToAdd,
)

/** The screen's size class (Configuration.SCREENLAYOUT_SIZE_SMALL ... XLARGE) of [context]. */
fun ViewUtils2.getSizeType(context: Context): Int =
    context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

/**
 * A snippet container's common look from its data: its border (first colour, width and radius in
 * dp) drawn around [view]; data without a border leaves the view as it is.
 */
fun ViewUtils2.setCommonContainerData(view: View?, data: BaseSnippetData?) {
    val border = data?.border ?: return
    setBorder(
        view,
        null,
        border.radius?.let { floatDpToPxFloat(it) } ?: 0f,
        getColorFromData(view?.context, border.colors?.firstOrNull()),
        border.width?.let { floatDpToPxInt(it) },
    )
}

/**
 * [color] with each of its red, green and blue channels scaled by [factor] (below 1 darkens) and
 * its alpha scaled by [alpha].
 */
fun ViewUtils2.adjustColor(factor: Float, color: Int, alpha: Float): Int = Color.argb(
    (Color.alpha(color) * alpha).roundToInt().coerceIn(0, 255),
    (Color.red(color) * factor).roundToInt().coerceIn(0, 255),
    (Color.green(color) * factor).roundToInt().coerceIn(0, 255),
    (Color.blue(color) * factor).roundToInt().coerceIn(0, 255),
)

/**
 * The snippet's corner config: [view] is clipped to its top corners rounded by topRadius and its
 * bottom ones by bottomRadius (dp); with neither radius the view is not clipped.
 */
fun ViewUtils2.applySnippetConfig(view: View?, data: HighlightDataHolder?) {
    view ?: return
    val top = data?.topRadius?.let { dpToPxFloat(it) } ?: 0f
    val bottom = data?.bottomRadius?.let { dpToPxFloat(it) } ?: 0f
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            val path = Path().apply {
                addRoundRect(
                    RectF(0f, 0f, v.width.toFloat(), v.height.toFloat()),
                    floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom),
                    Path.Direction.CW,
                )
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) outline.setPath(path) else @Suppress("DEPRECATION") outline.setConvexPath(path)
        }
    }
    view.clipToOutline = top > 0f || bottom > 0f
}

/**
 * [text] with [iconStart]'s glyph before it and [iconEnd]'s after it (either may be empty), at
 * [iconOffset] px in [textColor]; [gradientColors] colour the present icons, prefix first.
 * [cornerRadius] is the rounding of the icons' background, which these glyphs do not draw.
 */
@Suppress("UNUSED_PARAMETER")
fun ViewUtils2.toSpannedWithTextIconsUsingData(
    context: Context,
    text: CharSequence?,
    textColor: Int,
    iconEnd: ZIconData?,
    iconStart: ZIconData?,
    iconOffset: Float,
    gradientColors: IntArray,
    cornerRadius: FloatArray,
): CharSequence = getTextWithIcons(
    context, text, textColor, iconEnd?.icon?.takeIf { it.isNotEmpty() }, iconStart?.icon?.takeIf { it.isNotEmpty() },
    iconOffset, true, gradientColors,
)

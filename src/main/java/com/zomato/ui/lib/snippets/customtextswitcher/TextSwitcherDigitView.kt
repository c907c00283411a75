/*
 * Shows one digit as a TextSwitcher inside a rounded, bordered frame, styled from the counter
 * data. init finds the switcher in the inflated layout. setData then draws the background and
 * applies the digit color and font size to both of the switcher's views. The caller must set a
 * view factory first, because until then the current and next views are null and the styling is
 * skipped.
 */
package com.zomato.ui.lib.snippets.customtextswitcher

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextSwitcher
import androidx.core.content.ContextCompat
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.TextSwitcherCustomViewData
import ticketnew.android.ui.R

class TextSwitcherDigitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), DataBindable<TextSwitcherCustomViewData> {

    /**
     * Fallbacks used when the data has no border color, digit color or border width.
     */
    val defaultBorderColor: Int = context.resources.getColor(R.color.sushi_red_800)
    val defaultDigitColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_700)
    val defaultBorderWidth: Int = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)

    val textSwitcherView: TextSwitcher

    init {
        val view = View.inflate(context, R.layout.layout_text_switcher_custom_view_digit, this)
        // TextCounterWithDotsView passes its own params to addView, and those replace these.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        textSwitcherView = view.findViewById(R.id.text_switcher)
    }

    /**
     * Null data is not rejected: every value then falls back, giving a corner radius of 0 and the
     * default border, color and font size of 47.
     */
    override fun setData(data: TextSwitcherCustomViewData?) {

        // The gradient from bottomContainer takes precedence over the one in counterData, and the
        // corner radius is converted from dp to pixels.
        ViewUtils2.setRoundedBackground(
            this,
            data?.bottomContainer?.counterData?.bgColor,
            (data?.bottomContainer?.gradientBGColor) ?: (data?.bottomContainer?.counterData?.gradientBGColor),
            data?.bottomContainer?.counterData?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f,
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            data?.bottomContainer?.counterData?.borderStrokeWidth ?: defaultBorderWidth,
            ViewUtils2.resolveColorData(context, data?.bottomContainer?.counterData?.borderStrokeColor) ?: defaultBorderColor
        )
        val currentViewDigitColor = ViewUtils2.getColorFromData(context,
            data?.bottomContainer?.counterData?.digitColor) ?: defaultDigitColor
        // Both views are colored because the switcher alternates between them, so a digit keeps
        // its color after each animation.
        textSwitcherView.currentView?.let { it as? ZTextView }?.setTextColor(currentViewDigitColor)
        textSwitcherView.nextView?.let { it as? ZTextView }?.setTextColor(currentViewDigitColor)


        val digitFontSize = data?.bottomContainer?.counterData?.digitFont?.let { ViewUtils2.getTextSizeType(it) } ?: 47
        textSwitcherView.currentView?.let { it as? ZTextView }?.apply {
            // The size is taken as raw pixels, using COMPLEX_UNIT_PX.
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                GoogleWalletCallbacks.getTextSizeInPx(ZTextView.Companion, digitFontSize, context.resources).toFloat())
        }

        textSwitcherView.nextView?.let {  it as? ZTextView }?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                GoogleWalletCallbacks.getTextSizeInPx(ZTextView.Companion, digitFontSize, context.resources).toFloat())
        }

    }
}

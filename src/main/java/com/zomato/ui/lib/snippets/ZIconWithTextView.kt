package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A row of an icon-font glyph followed by a text. The icon hides itself when it has no code, the
 * text when it is empty, and the row when both are hidden. Built in code, so it needs no layout.
 */
class ZIconWithTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val iconView: ZIconFontTextView = ZIconFontTextView(context)
    val textView: ZTextView = ZTextView(context)

    /** Text shown after the icon; setting it binds it. */
    @set:JvmName("setTextDataValue") var textData: ZTextData? = null
        set(value) {
            field = value
            ViewUtils2.setTextData(textView, value)
            updateVisibility()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView, LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(textView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = ViewUtils2.dpToPx(4)
        })
    }

    /**
     * Binds the icon; its colour is the icon's own, else [fallbackColor]; [iconSizePx], when given,
     * overrides the icon's size.
     */
    fun setIconData(iconData: IconData?, fallbackColor: ColorData?, iconSizePx: Int?) {
        val color = ViewUtils2.getColorFromData(context, iconData?.color)
            ?: ViewUtils2.getColorFromData(context, fallbackColor)
        ViewUtils2.setIconData(iconView, iconData, color)
        iconSizePx?.let { iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
        updateVisibility()
    }

    /** Same as [setIconData]. */
    fun textAndIconTextData(iconData: IconData?, fallbackColor: ColorData?, iconSizePx: Int?) =
        setIconData(iconData, fallbackColor, iconSizePx)

    fun setTextData(data: ZTextData?) {
        textData = data
    }

    private fun updateVisibility() {
        visibility = if (iconView.visibility == View.VISIBLE || textView.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

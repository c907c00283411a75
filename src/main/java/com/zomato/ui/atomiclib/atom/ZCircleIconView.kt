package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import ticketnew.android.ui.R

/**
 * An icon-font glyph on a filled circle, optionally with a ring around it.
 */
open class ZCircleIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StaticTextView(context, attrs, defStyleAttr) {

    init {
        setTypeFace(ResourcesCompat.getFont(context, R.font.wasabicons))
        gravity = Gravity.CENTER
    }

    /** Fills the circle with fillColor and draws a strokeWidth px ring in strokeColor (0 for none). */
    fun applyFillAndStroke(@ColorInt fillColor: Int, @ColorInt strokeColor: Int, strokeWidth: Int) {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(fillColor)
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }
    }
}

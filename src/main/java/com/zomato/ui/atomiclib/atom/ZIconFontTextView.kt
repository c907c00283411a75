/*
 * An icon-font text view that reads two boolean flags from styled attributes, turns on
 * anti-aliasing, can attach a touch listener and draws a shadow layer behind its glyphs. The
 * constructor must read the flags before it uses them to choose the listener and the shadow color.
 * Changing the shadow flag later through setShadowOnIconfont runs applyShadow again, and
 * setTextColor keeps a stored copy of the color in step.
 */
package com.zomato.ui.atomiclib.atom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zomato.sushilib.atoms.textviews.BaseIconTextView
import com.zomato.ui.atomiclib.AtomicStyleables
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class ZIconFontTextView : BaseIconTextView {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val attrs: AttributeSet?

    internal var animateOnTouch = false

    var shadowOnIconFont: Boolean = false
        private set

    private var currentTextColor: Int

    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.sushiIconAppearance,
        defStyleRes: Int = DEFAULT_VALUE,
    ) : super(ctx, attrs, defStyleAttr, defStyleRes) {
        this.attrs = attrs
        // Indices 0 and 1 below are positions in AtomicStyleables.iconFontTextViewAttrs, so
        // reordering that array changes which flag is read.
        val a = context.obtainStyledAttributes(attrs, AtomicStyleables.iconFontTextViewAttrs)
        animateOnTouch = a.getBoolean(0, false)
        shadowOnIconFont = a.getBoolean(1, false)
        a.recycle()

        paintFlags = paintFlags or (Paint.ANTI_ALIAS_FLAG)
        // currentTextColor has no initializer, so it has to be assigned here, from the color
        // already resolved by the superclass.
        currentTextColor = getCurrentTextColor()
        // Any exception while creating or setting the listener is dropped, so the view is still
        // built, just without touch animation.
        try {
            if (animateOnTouch) {
                setOnTouchListener(ZIconFontTextViewTouchListener(this))
            }
        } catch (ignore: Exception) {
        }
        applyShadow()
    }

    fun setShadowOnIconfont(shadowOnIconFont: Boolean) {
        this.shadowOnIconFont = shadowOnIconFont
        applyShadow()
    }

    @SuppressLint("ResourceAsColor")
    fun applyShadow() {
        try {
            if (shadowOnIconFont) {
                setShadowLayer(
                    ViewUtils.getDimension(R.dimen.icon_font_shadow_radius, context),
                    ViewUtils.getDimension(R.dimen.icon_font_shadow_dx, context),
                    ViewUtils.getDimension(R.dimen.icon_font_shadow_dy, context),
                    ContextCompat.getColor(context, R.color.text_shadow)
                )
            } else {
                // Turning the shadow off keeps the same radius and offsets and only swaps in a
                // transparent color, so the text geometry is the same in both branches.
                setShadowLayer(
                    ViewUtils.getDimension(R.dimen.icon_font_shadow_radius, context),
                    ViewUtils.getDimension(R.dimen.icon_font_shadow_dx, context),
                    ViewUtils.getDimension(R.dimen.icon_font_shadow_dy, context),
                    ContextCompat.getColor(context, R.color.color_transparent)
                )
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Records the color passed in, so currentTextColor follows every later call and not just the
     * constructor value.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        currentTextColor = color
    }
}

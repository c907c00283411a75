/*
 * A SwitchCompat whose thumb and track take checked and unchecked colours from XML attributes,
 * falling back to app colour resources. Each constructor reads the four colours first and then
 * applies them as tint lists, so the tints are set once, at construction.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.zomato.ui.atomiclib.AtomicStyleables
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

open class ZSwitch : SwitchCompat {
    constructor(context: Context) : super(context) {
        initAttributes(context, null)
        applyTints()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
        applyTints()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
        applyTints()
    }

    /**
     * Until initAttributes runs, these colours stay 0; every constructor runs it before
     * applying the tints.
     */
    private var thumbOnColor: Int = 0
    private var thumbOffColor: Int = 0
    private var trackOnColor: Int = 0
    private var trackOffColor: Int = 0

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Index 0 is thumb-on, 2 thumb-off, 1 track-on and 3 track-off. These positions must match
        // the order of AtomicStyleables.iconAttrs.
        val attributes = context.obtainStyledAttributes(attrs, AtomicStyleables.iconAttrs)
        thumbOnColor = attributes.getColor(
            0,
            ContextCompat.getColor(context, R.color.color_green)
        )
        thumbOffColor = attributes.getColor(
            2,
            ContextCompat.getColor(context, R.color.color_light_grey)
        )
        trackOnColor = attributes.getColor(
            1,
            ContextCompat.getColor(context, R.color.color_disabled_grey)
        )
        trackOffColor = attributes.getColor(
            3,
            ContextCompat.getColor(context, R.color.color_disabled_grey)
        )
        // Recycled only after all four reads, because a TypedArray must not be read once it has
        // been recycled.
        attributes.recycle()
    }

    private fun applyTints() {
        // The first entry matches the unchecked state (a negated attribute) and the second matches
        // checked. ColorStateList picks the first matching entry, so both colour arrays list off
        // before on.
        val stateList = arrayOf(
            intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
        )

        val thumbColor = intArrayOf(thumbOffColor, thumbOnColor)
        val trackColor = intArrayOf(trackOffColor, trackOnColor)
        // Any exception is logged, not thrown. If the track call fails, the thumb tint already
        // applied stays.
        try {
            DrawableCompat.wrap(thumbDrawable).setTintList(ColorStateList(stateList, thumbColor))

            DrawableCompat.wrap(trackDrawable).setTintList(ColorStateList(stateList, trackColor))
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
        }
    }
}

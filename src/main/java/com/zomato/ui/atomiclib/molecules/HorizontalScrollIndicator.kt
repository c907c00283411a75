package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * How far a horizontal list has been scrolled, as a thumb (the indicator) on a track; progress
 * runs from 0 to 100. It only shows the position, so it takes no touches.
 */
class HorizontalScrollIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle,
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /** Width of the thumb in px. */
    var thumbSize: Int = 0

    /** Height of the track in px. */
    var trackHeight: Int = 0
        set(value) {
            field = value
            minimumHeight = value
            requestLayout()
        }

    init {
        max = 100
        isEnabled = false
    }

    fun setIndicatorColor(color: Int) {
        thumbTintList = ColorStateList.valueOf(color)
    }

    fun setTrackColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
        progressBackgroundTintList = ColorStateList.valueOf(color)
    }
}

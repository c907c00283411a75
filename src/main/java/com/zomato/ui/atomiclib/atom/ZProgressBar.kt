package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The kit's horizontal progress bar.
 */
open class ZProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    /** Told after every progress change. */
    interface ProgressListener {
        fun onProgressUpdate(bar: ZProgressBar?)
    }

    var progressListener: ProgressListener? = null

    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        progressListener?.onProgressUpdate(this)
    }

    /** Colour of the progress (the bar, or the spinner when indeterminate); one that doesn't resolve leaves it as it is. */
    var progressColor: ColorData? = null
        set(value) {
            field = value
            ViewUtils2.getColorFromData(context, value)?.let {
                progressTintList = ColorStateList.valueOf(it)
                indeterminateTintList = ColorStateList.valueOf(it)
            }
        }

    /** Tints the bar's track with colorData; a colour that doesn't resolve leaves the track as it is. */
    fun setBackGroundColor(colorData: ColorData?) {
        ViewUtils2.getColorFromData(context, colorData)?.let { progressBackgroundTintList = ColorStateList.valueOf(it) }
    }

    /**
     * Fills the progress with a left-to-right gradient of colors (DineActionProgressHolder passes the start and end
     * colours); colours that don't resolve are skipped, and with none left the progress keeps its drawable. The track
     * layer, when there is one, is kept.
     */
    fun setGradientColor(colors: List<ColorData?>) {
        val ints = colors.mapNotNull { ViewUtils2.getColorFromData(context, it) }
        if (ints.isEmpty()) return
        val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, (if (ints.size == 1) ints + ints else ints).toIntArray())
        val track = (progressDrawable as? LayerDrawable)?.findDrawableByLayerId(android.R.id.background)
        val layers = listOfNotNull(track, ClipDrawable(gradient, Gravity.START, ClipDrawable.HORIZONTAL))
        progressDrawable = LayerDrawable(layers.toTypedArray()).apply {
            if (track != null) setId(0, android.R.id.background)
            setId(layers.size - 1, android.R.id.progress)
        }
        progressTintList = null
    }
}

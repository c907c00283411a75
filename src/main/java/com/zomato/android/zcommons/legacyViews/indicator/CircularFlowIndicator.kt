package com.zomato.android.zcommons.legacyViews.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig

/**
 * The row of page dots under the aerobar's cards. The holder gives it its config (dot type and
 * auto-scroll delay) and the colours of the selected and the other dots; each change redraws it.
 */
class CircularFlowIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var indicatorConfig: IndicatorConfig? = null
        set(value) {
            field = value
            invalidate()
        }

    private var selectedColor: Int = 0
    private var defaultColor: Int = 0

    fun setSelectedIndicatorColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    fun setDefaultIndicatorColor(color: Int) {
        defaultColor = color
        invalidate()
    }
}

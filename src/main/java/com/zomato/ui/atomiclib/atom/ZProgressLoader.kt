/*
 * A platform spinner that uses the default progress style as its default style attribute. It is
 * forced indeterminate, so it animates without any progress value.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The kit's loading spinner, shown while content loads.
 */
open class ZProgressLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        isIndeterminate = true
    }
}

/*
 * A ProgressBar that starts with the platform progressBarStyle and is always made indeterminate,
 * so it spins without a progress value.
 */
package com.zomato.ui.atomiclib.atom.progress.progressView

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The kit's indeterminate (spinning) progress indicator.
 */
open class ZProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        // This runs after ProgressBar's constructor has read the XML attributes, so it overrides
        // any indeterminate value set in a layout.
        isIndeterminate = true
    }
}

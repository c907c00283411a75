package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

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
}

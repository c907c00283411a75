package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image whose loading goes through the states of [Status]. */
open class ProgressiveImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Current value of the loading animation; the animator sets it each frame, then redraws the view. */
    var animationProgress: Float = 0f

    /** Loading state of the image: not yet opened, opened, loading, or loading after a click. */
    enum class Status {
        UNCLICKED,
        CLICKED,
        LOADING,
        LOADING_CLICKED,
    }
}

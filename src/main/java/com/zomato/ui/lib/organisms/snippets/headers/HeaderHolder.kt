package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.ViewUpdateRunnable

/**
 * Holds a header's [contentView] inside a frame, placed at [bounds] (size and margins, in pixels)
 * with a bottom padding; the layout is applied on the next frame.
 */
class HeaderHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val contentView: View = FrameLayout(context),
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val bounds = RectF()

    init {
        addView(contentView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Places [contentView] at [newBounds] with [bottomPadding] below its content. */
    fun setContentBounds(newBounds: RectF, bottomPadding: Int) {
        bounds.set(newBounds)
        post(ViewUpdateRunnable(this, bottomPadding, 1))
    }
}

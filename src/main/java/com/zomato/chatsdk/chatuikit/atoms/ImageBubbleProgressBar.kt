package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

/**
 * The round control over an image bubble: a download or upload icon to start the transfer, or a
 * spinning ring with a stop icon while it runs.
 */
class ImageBubbleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Icon(val drawableRes: Int) {
        DOWNLOAD_ICON(android.R.drawable.stat_sys_download),
        UPLOAD_ICON(android.R.drawable.stat_sys_upload),
        STOP_ICON(android.R.drawable.ic_menu_close_clear_cancel)
    }

    private val ring = ProgressBar(context).apply { isIndeterminate = true }
    private val iconView = ImageView(context)

    init {
        addView(ring, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setIcon(Icon.DOWNLOAD_ICON)
    }

    /** Shows [icon]; the ring spins only while a transfer runs (the stop icon). */
    fun setIcon(icon: Icon) {
        iconView.setImageResource(icon.drawableRes)
        ring.visibility = if (icon == Icon.STOP_ICON) View.VISIBLE else View.GONE
    }
}

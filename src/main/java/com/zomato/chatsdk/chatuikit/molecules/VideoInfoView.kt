package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter

/**
 * The length of a video ("m:ss") shown over its thumbnail, in white on a dark translucent strip so
 * it stays readable on any picture. A null duration shows nothing.
 */
class VideoInfoView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    private val durationView = TextView(ctx)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
        setBackgroundColor(Color.argb(153, 0, 0, 0))
        durationView.setTextColor(Color.WHITE)
        addView(durationView)
    }

    /** Shows [durationMillis] as "m:ss". */
    fun setVideoDuration(durationMillis: Long?) {
        durationView.text = durationMillis?.let { ChatTimeFormatter.formatClock(it) }
    }
}

package com.zomato.chatsdk.chatuikit.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer

/**
 * LinearLayout that never grows wider than a share of the screen, so that a chat bubble leaves
 * room beside it: 75% of the screen width, or 80% in the V2 chat template.
 */
open class MaxWidthLinearLayout @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes) {

    /** The widest this layout may be, in pixels. */
    fun computeMaxWidth(isChatV2Template: Boolean): Int =
        (ChatViewUtils.getScreenWidth(context) * if (isChatV2Template) 0.8f else 0.75f).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = computeMaxWidth(ChatUiKitInitializer.provider?.isChatV2Template() == true)
        val size = View.MeasureSpec.getSize(widthMeasureSpec)
        val spec = if (maxWidth > 0 && (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED || size > maxWidth)) {
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
        } else {
            widthMeasureSpec
        }
        super.onMeasure(spec, heightMeasureSpec)
    }
}

package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.helpers.MaxWidthLinearLayout
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * The rounded box a bubble's content sits in. Its fill and stroke come from the bubble data, or
 * from the owner (own messages light blue, others white); the last bubble of a run gets a sharp
 * bottom corner on its owner's side, which reads as the bubble's tail.
 */
class ChatBubbleBackground @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : MaxWidthLinearLayout(ctx, attrs, defStyleAttr, defStyleRes) {

    /**
     * Full width is the screen less the page margins on both sides; otherwise the bubble's capped
     * width.
     */
    fun getMaxBubbleWidth(isFullWidth: Boolean): Int = if (isFullWidth) {
        ChatViewUtils.getScreenWidth(context) - 2 * resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    } else {
        computeMaxWidth(ChatUiKitInitializer.provider?.isChatV2Template() == true)
    }

    fun setBackgroundAndTail(context: Context, data: BaseBubbleData?, isLastMessage: Boolean) {
        val isSender = data?.owner?.ownerType == OwnerType.SENDER
        val fill = ViewUtils2.getColorFromData(context, data?.bubbleColor)
            ?: ContextCompat.getColor(context, if (isSender) R.color.sushi_blue_100 else R.color.sushi_white)
        val radius = resources.getDimension(R.dimen.corner_radius_base)
        // Radii run top-left, top-right, bottom-right, bottom-left, each as an x/y pair; the tail
        // corner is mirrored for right-to-left layouts.
        val tailOnRight = isSender != (layoutDirection == View.LAYOUT_DIRECTION_RTL)
        val bottomRight = if (isLastMessage && tailOnRight) 0f else radius
        val bottomLeft = if (isLastMessage && !tailOnRight) 0f else radius
        background = GradientDrawable().apply {
            setColor(fill)
            cornerRadii = floatArrayOf(radius, radius, radius, radius, bottomRight, bottomRight, bottomLeft, bottomLeft)
        }
        updateBackgroundLayout(data)
    }

    /**
     * Draws the stroke: the bubble's stroke colour first, else the border of its snippet config,
     * else a hairline grey one for bubbles of others; own messages have none.
     */
    fun updateBackgroundLayout(data: BaseBubbleData?) {
        val drawable = background as? GradientDrawable ?: return
        val border = data?.baseChatSnippetBubbleConfig?.border
        val strokeColor = ViewUtils2.getColorFromData(context, data?.strokeColor)
            ?: ViewUtils2.getColorFromData(context, border?.colors?.firstOrNull())
            ?: if (data?.owner?.ownerType == OwnerType.SENDER) null else ContextCompat.getColor(context, R.color.sushi_grey_300)
        val strokeWidth = border?.width?.let { (it * resources.displayMetrics.density).toInt() }
            ?: resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        drawable.setStroke(if (strokeColor == null) 0 else strokeWidth.coerceAtLeast(1), strokeColor ?: 0)
        invalidate()
    }
}

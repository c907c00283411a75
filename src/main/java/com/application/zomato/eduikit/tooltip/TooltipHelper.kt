package com.application.zomato.eduikit.tooltip

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.tooltip.base.TooltipDirection
import com.application.zomato.eduikit.tooltip.tooltipType1.DTTooltipType1Data
import com.application.zomato.eduikit.tooltip.tooltipType1.DTTooltipType1View
import com.application.zomato.eduikit.tooltip.tooltipType2.DTTooltipType2Data
import com.application.zomato.eduikit.tooltip.tooltipType2.DTTooltipType2View
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** Shows one tooltip at a time in a popup next to its anchor. */
object TooltipHelper {

    /** The tooltip on screen, cleared when it is dismissed. */
    @JvmField
    var popupWindow: PopupWindow? = null

    /** A tooltip is shown only when it has content to show. */
    @JvmStatic
    fun shouldShowTooltip(data: DTTooltipData?): Boolean = data?.content != null

    /**
     * Replaces any tooltip on screen with [data]'s content below (or above) [anchor]; [onShow] runs
     * once it is up, [onHidden] when it goes. Data without content shows nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun showTooltip(
        context: Context,
        data: DTTooltipData,
        anchor: View,
        interaction: EdSnippetContract? = null,
        direction: TooltipDirection = TooltipDirection.BOTTOM,
        onShow: (() -> Unit)? = null,
        onHidden: (() -> Unit)? = null
    ) {
        val content = data.content ?: return
        val contentView: View = when (content) {
            is DTTooltipType1Data -> DTTooltipType1View(context).apply { setData(content) }
            is DTTooltipType2Data -> DTTooltipType2View(context, interaction = interaction).apply { setData(content) }
            else -> return
        }
        dismiss()
        val popup = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = true
        ViewUtils2.getColorFromData(context, content.bgColor)?.let { popup.setBackgroundDrawable(ColorDrawable(it)) }
        popup.setOnDismissListener(TooltipDismissListener(onHidden))
        popupWindow = popup
        if (direction == TooltipDirection.TOP) {
            val height = content.provideViewHeight(anchor.width)
            popup.showAsDropDown(anchor, 0, -(anchor.height + height))
        } else {
            popup.showAsDropDown(anchor)
        }
        onShow?.invoke()
    }

    @JvmStatic
    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}

/**
 * Shows [tooltipData] next to [view] once the view is laid out, when [container] handles the
 * tooltip's actions (an EdSnippetContract); [onShow] runs when it appears.
 */
fun showOnAnchor(
    container: Any?,
    tooltipData: DTTooltipData,
    view: View,
    onShow: (() -> Unit)? = null,
    direction: TooltipDirection = TooltipDirection.BOTTOM
) {
    if (!TooltipHelper.shouldShowTooltip(tooltipData)) return
    view.post(TooltipShowRunnable(view, tooltipData, container as? EdSnippetContract, direction, onShow, null))
}

package com.zomato.dining.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import com.zomato.dining.resPageV2.HeaderConfig
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

object HeaderIconColorUtils {

    /**
     * Applies the icon background color of the expanded or collapsed header state
     * to the given views.
     *
     * @param toolbarIcons Optional list of toolbar icon views to tint.
     */
    fun applyIconBackgroundColor(
        config: HeaderConfig?,
        isExpanded: Boolean,
        context: Context?,
        ivBack: View?,
        ivShare: View?,
        toolbarIcons: List<ZIconFontTextView>?,
    ) {
        // Without a context no color can be resolved, so no view is changed.
        context ?: return

        // A missing config or a missing state color falls back to transparent, which clears the
        // icon backgrounds.
        val iconBgColor =
            if (isExpanded) {
                ViewUtils2.getColorFromData(context, config?.headerExpandedState?.iconBgColor)
            } else {
                ViewUtils2.getColorFromData(context, config?.headerCollapsedState?.iconBgColor)
            } ?: Color.TRANSPARENT

        // Zero corner radius and zero padding values are passed so only the fill color changes.
        ivBack?.let { ViewUtils2.applyBackgroundColor(iconBgColor, it, 0, 0) }
        ivShare?.let { ViewUtils2.applyBackgroundColor(iconBgColor, it, 0, 0) }
        toolbarIcons?.forEach { ViewUtils2.applyBackgroundColor(iconBgColor, it, 0, 0) }
    }
}

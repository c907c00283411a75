package com.zomato.ui.lib.utils

import android.util.TypedValue
import android.view.View

/** Click styling for snippet roots. */
object Utils {

    /** Makes [root] clickable with the theme's pressed-state ripple drawn over it. */
    @JvmStatic
    fun setRippleClick(root: View?) {
        root ?: return
        val value = TypedValue()
        root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        root.foreground = if (value.resourceId != 0) root.context.getDrawable(value.resourceId) else null
        root.isClickable = true
    }

    /** Removes the ripple and click handling from [root]. */
    @JvmStatic
    fun clearClick(root: View?) {
        root ?: return
        root.foreground = null
        root.setOnClickListener(null)
        root.isClickable = false
    }
}

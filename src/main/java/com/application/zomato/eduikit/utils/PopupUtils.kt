package com.application.zomato.eduikit.utils

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

object PopupUtils {

    /**
     * Shows [contentView] in a focusable popup dropped below [anchor], [verticalOffset] px lower,
     * and returns it so the caller can dismiss it later. A null [width] wraps the content.
     */
    fun showPopupWindow(
        anchor: View,
        contentView: View,
        height: Int,
        verticalOffset: Int,
        width: Int?
    ): PopupWindow =
        PopupWindow(contentView, width ?: ViewGroup.LayoutParams.WRAP_CONTENT, height, true).apply {
            showAsDropDown(anchor, 0, verticalOffset)
        }
}

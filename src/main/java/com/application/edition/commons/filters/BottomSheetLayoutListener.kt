/*
 * Sizes the filter sheet once layout has run. The dialog's bottom-sheet view gets the same peek
 * and layout height and is forced expanded, and then the sheet's stored layout listener is removed
 * from the anchor view.
 */
package com.application.edition.commons.filters

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class BottomSheetLayoutListener(
    val sheet: ModalFilterBottomSheet,
    val anchorView: View,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val a = sheet
        a.dialog?.let { dialog ->
            val sheet = dialog.findViewById<View?>(R.id.design_bottom_sheet) ?: return@let

            val behavior = BottomSheetBehavior.from(sheet)

            // This is 70% of screen height, truncated, so a 2400 px screen gives 1680.
            val targetHeight = (ViewUtils.getScreenHeight() * 0.70).toInt()
            behavior.setPeekHeight(targetHeight, false)

            sheet.layoutParams.height = targetHeight
            sheet.requestLayout()

            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            val listener = a.layoutListener
            listener?.let { anchorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        }
    }
}

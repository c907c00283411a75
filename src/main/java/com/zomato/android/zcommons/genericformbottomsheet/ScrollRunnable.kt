/*
 * Runnable that smooth-scrolls the sheet's recycler view to a fixed position, reading the recycler
 * view and the sheet's scrollOffset when it runs rather than when it is created.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.android.zcommons.utils.CommonsUiUtils

class ScrollRunnable(
    private val sheet: GenericFormBottomSheet,
    private val position: Int
) : Runnable {
    override fun run() {
        val recyclerView = sheet.recyclerView
        CommonsUiUtils.smoothScrollToPosition(
            recyclerView,
            position,
            null,
            sheet.scrollOffset
        )
    }
}

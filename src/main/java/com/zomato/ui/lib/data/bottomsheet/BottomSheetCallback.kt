package com.zomato.ui.lib.data.bottomsheet

/** Implemented by the host of an action sheet; told when one of the sheet's actions ran. */
interface BottomSheetCallback {
    fun onSheetActionPerformed()
}

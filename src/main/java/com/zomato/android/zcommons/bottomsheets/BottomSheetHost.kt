/*
 * Declares a single callback, onAction, for code hosting a bottom sheet.
 */
package com.zomato.android.zcommons.bottomsheets

interface BottomSheetHost {
    fun onAction()
}

/*
 * Supplies the bottom sheet's page background color on demand as a zero-argument function
 * returning Int.
 */
package com.zomato.android.zcommons.genericbottomsheet

internal class PageBgColorProvider(private val receiver: BaseGenericBottomSheet) : () -> Int {
    override fun invoke(): Int {
        return with(BaseGenericBottomSheet) {
            receiver.getPageBackgroundColor()
        }
    }
}

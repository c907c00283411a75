/*
 * Suspending extension that hands the sheet's recycler view and adapter to
 * notifyCompletelyVisibleItems, and returns early when the adapter is null.
 */
package com.zomato.android.zcommons.genericformbottomsheet

internal suspend fun GenericFormBottomSheet.notifyCompletelyVisibleItemEvent() {
    val recyclerView = recyclerView
    val adapter = adapter ?: return
    notifyCompletelyVisibleItems(recyclerView, adapter)
}

/*
 * Passes location-card clicks from CartLocationViewHolder to a GenericFormBottomSheet. It runs the
 * action on the sheet, then tracks the click against the sheet's bottom sticky snippet, then sets
 * the sheet state when the host activity is still alive. Exceptions reported through
 * logAndPrintException are dropped.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class LocationActionListener(private val sheet: GenericFormBottomSheet) :
    CartLocationViewHolder.LocationCallback {

    override fun logAndPrintException(e: java.lang.Exception) {
    }

    override fun onActionClick(actionData: ActionItemData?) {
        sheet.handleActionClick(actionData, true)

        // track the click
        val trackingProvider = if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null
        // Tracking runs only when AtomicContextHolder.logger is set.
        if (trackingProvider != null) {
            val bottomStickySnippet = sheet.viewModel?.bottomStickySnippet?.value
            trackingProvider.trackClick(bottomStickySnippet)
        }

        // The activity is read only while the sheet is added, and the state changes only if that
        // activity is neither finishing nor destroyed.
        val activity = sheet.takeIf { it.isAdded }?.activity
        if (activity?.isFinishing?.not() == true && activity.isDestroyed.not()) {
            sheet.setSheetState(6)
        }
    }
}

package com.zomato.android.zcommons.genericbottomsheet

import android.view.View

import com.application.zomato.gooutandroid.init.atomic.AtomicKitProviders
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

import com.zomato.commons.helpers.HelperUtils

/**
 * Click handler for bottom-sheet action buttons: tracks the click, then lets the sheet handle the
 * button's action and each of its secondary click actions.
 */
class ButtonClickListener(private val sheet: BaseGenericBottomSheet, private val data: ButtonData, private val action: ActionItemData?, private val view: View?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicks are tracked only while this provider field is set; the actions below run either
        // way.
        if (co.touchlab.kermit.h_2.b != null) {
            AtomicKitProviders.trackingProvider.trackClick(data)
        }
        // The main action runs before the secondary ones, which then run in list order.
        action?.let { sheet.handleClickAction(it, view) }
        val secondary = data.secondaryClickActions
        // A null or empty list skips the loop; the explicit null check lets the compiler treat
        // secondary as non-null.
        if (!HelperUtils.isNullOrEmpty(secondary) && secondary != null) {
            for (secondaryAction in secondary) {
                sheet.handleClickAction(secondaryAction, view)
            }
        }
    }
}

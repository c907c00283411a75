/*
 * Observer that applies each emitted event as an update to a target object, with the integer kind
 * choosing the cast and the update performed. Kind 0 reloads the form whatever the event, kind 1
 * adjusts a bottom sheet's height ratio, and kind 12 shows or hides a money sheet's bottom
 * container. Kinds outside 0 to 12 recolor a retry sheet's data container, and the rest forward
 * the raw event to a callback's invoke. A target that does not match its kind fails the cast on
 * the first event.
 */
package com.zomato.android.zcommons.genericForm

import android.view.View
import com.application.edition.commons.base.BaseActionCallback
import com.application.edition.commons.base.CallbackDispatcher
import com.application.edition.commons.base.ViewActionHandler
import com.application.edition.login.ui.activity.LoginUiCallback
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheetPageData
import ticketnew.android.ui.R
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

class GenericFormUpdateHandler(val target: Any, val kind : Int) : TypedObserver<Any?> {
    override fun onChanged(event: Any?) {
        when(kind) {
            0 -> {
                (target as BaseGenericFormActivity).loadFormData()
            }
            1 -> {
                val value = event as Double?
                val sheet = target as BaseGenericBottomSheet
                // A missing or zero ratio keeps the current one
                sheet.heightRatio = if (value != null && value != 0.0) value else sheet.heightRatio
            }
            2 -> {
                (target as ViewActionHandler).invoke(event)
            }
            3 -> {
                (target as CallbackDispatcher).invoke(event)
            }
            4 -> {
                (target as CallbackDispatcher).invoke(event)
            }
            5 -> {
                (target as CallbackDispatcher).invoke(event)
            }
            6 -> {
                (target as LoginUiCallback).invoke(event)
            }
            7 -> {
                (target as app.rive.runtime.kotlin.core.g_2).invoke(event)
            }
            8 -> {
                (target as app.rive.runtime.kotlin.a_2).invoke(event)
            }
            9 -> {
                (target as CallbackDispatcher).invoke(event)
            }
            10 -> {
                (target as BaseActionCallback).invoke(event)
            }
            11 -> {
                (target as CallbackDispatcher).invoke(event)
            }
            12 -> {
                // The container ends up visible, with base vertical padding and its button filled,
                // only when both the container data and the button exist. A null container, or a
                // missing button, falls through to hiding it.
                val container = event as ZMoneyBottomSheetPageData.BottomContainer?
                val sheet = target as ZMoneyBottomSheet
                if (container != null) {
                    sheet.bottomViewContainer?.visibility = View.VISIBLE
                    ViewUtils2.setVerticalPadding(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        0,
                        sheet.bottomViewContainer
                    )
                    val button = sheet.bottomButton
                    if (button != null) {
                        ZButtonWithLoader.setButtonData(button, container.buttonData)
                        // Returning here skips the hide below, which every other path reaches.
                        return
                    }
                }
                sheet.bottomViewContainer?.visibility = View.GONE
            }
            else -> {
                // The event must be a non-null ColorData. A color that cannot be resolved, or a
                // missing container or context, leaves the background unchanged.
                val data = event as ColorData
                val fragment = target as RetryV2BottomSheetFragment
                fragment.dataContainer?.context?.let { context ->
                    ViewUtils2.getColorOrNull(context, data)?.let { color ->
                        fragment.dataContainer?.setBackgroundColor(color)
                    }
                }
            }
        }
    }
}

/*
 * Observer that forwards each emitted event to a target object, with the integer kind choosing how
 * the target is cast and which call receives the event. The pairing of kind and target is fixed at
 * construction, so a target whose type does not match its kind fails the cast on the first event.
 * Kinds 0 and 1 unpack the event into action resolution for a form activity or a header for a
 * bottom sheet; kinds 2 to 11 pass the raw event to a callback's invoke.
 */
package com.zomato.android.zcommons.genericForm

import com.application.edition.commons.base.BaseActionCallback
import com.application.edition.commons.discovery.ui.DiscoveryCallback
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.utils.ActionResolver
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

class GenericFormResultHandler(val target: Any, val kind : Int) : TypedObserver<Any?> {
    override fun onChanged(event: Any?) {
        when(kind) {
            0 -> {
                // Resolves the action within the activity's current tag, using the action-item
                // resolver flow type.
                ActionResolver.resolveAction(
                    (target as BaseGenericFormActivity).currentTag,
                    event as ActionItemData?,
                    target,
                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
            1 -> {
                (target as BaseGenericBottomSheet).bindHeader(event as GenericBottomSheetData.Header?)
            }
            2 -> {
                (target as DiscoveryCallback).invoke(event)
            }
            3 -> {
                (target as DiscoveryCallback).invoke(event)
            }
            4 -> {
                (target as BaseActionCallback).invoke(event)
            }
            5 -> {
                (target as DiscoveryCallback).invoke(event)
            }
            6 -> {
                (target as DiscoveryCallback).invoke(event)
            }
            7 -> {
                (target as DiscoveryCallback).invoke(event)
            }
            8 -> {
                (target as DiscoveryCallback).invoke(event)
            }
            9 -> {
                (target as DiscoveryCallback).invoke(event)
            }
            10 -> {
                (target as DiscoveryCallback).invoke(event)
            }
            11 -> {
                (target as BaseActionCallback).invoke(event)
            }
            else -> {
                // Any kind outside 0 to 11 lands here; the action is handled only while the
                // fragment still has a context.
                val data = event as ActionItemData?
                (target as RetryV2BottomSheetFragment).context?.let {
                    ClickActionHandler.handleClickAction(
                        it,
                        data
                    )
                }
            }
        }
    }
}

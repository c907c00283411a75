/*
 * Publishes an action to the view model's action stream. Before that, API-call actions get the
 * current requestBody, serialized to JSON with serviceType, as their post body.
 */
package com.zomato.walletkit.giftCard.balancePage.viewModel

import com.zomato.commons.network.BaseGsonParser
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

internal suspend fun GiftCardClaimVM.emitResolvedActionItem(actionItemData: ActionItemData?){
    if (actionItemData != null) {
        if (actionItemData.actionType == "api_call_on_tap" || actionItemData.actionType == "wallet_api_call_on_tap") {
            val apiCallActionData = actionItemData.actionData as? ApiCallActionData
            if (apiCallActionData != null) {
                // This replaces any post body the action arrived with. A null action is dropped
                // without emitting anything.
                apiCallActionData.postBody = (
                    BaseGsonParser.toJson(
                        requestBody, serviceType
                    )
                )
            }
        }
        _actionItemResolver.emit(actionItemData)
    }
}

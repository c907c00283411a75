/*
 * Adds wallet-specific behaviour to the generic form bottom sheet. It consumes linking success
 * actions, runs nested action lists and reloads the page when the sheet is recreated from saved
 * state. It also supplies the wallet spacing rules for its list. Any action type it does not match
 * goes to the parent handler.
 */
package com.zomato.walletkit.wallet.linking

import android.os.Bundle
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class WalletGenericFormBottomSheet : GenericFormBottomSheet() {

    override fun handleActionItem(actionData: ActionItemData?, isCustomSubmitAction: Boolean): Boolean {
        when (actionData?.actionType) {

            "money_linking_success",
            "manage_mandate_update_success" -> {
                // Returning true marks these success actions as handled, so the parent handler
                // never sees them.
                return true
            }

            // Runs every action item contained in the list
            "action_list" -> {
                // Elements that are not ActionItemData are skipped. A payload that is not a list
                // runs nothing but still returns true.
                val actionItemList = actionData?.actionData as? List<*>
                actionItemList?.let { subActions ->
                    subActions.forEach { subAction ->
                        (subAction as? ActionItemData)?.let { operateOnAction(it) }
                    }
                }
                return true
            }
        }
        return super.handleActionItem(actionData, isCustomSubmitAction)
    }

    // Reload the page when it is restored after being recreated
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState?.getBoolean(HAS_PAGE_BEEN_CREATED_BEFORE) == true) {
            reloadPage()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is present in every saved bundle, so onCreate can tell a restore apart from a
        // first creation.
        outState.putBoolean(HAS_PAGE_BEEN_CREATED_BEFORE, true)
    }

    override fun getSpacingConfigurationProvider(): BaseSpacingConfigurationProvider = WalletSpacingConfigProvider(adapter)

    companion object {
        private const val HAS_PAGE_BEEN_CREATED_BEFORE = "has_page_recreated"
    }
}

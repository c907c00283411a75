/*
 * Listener for bottom-sheet messages and dismissal; handling native actions is optional.
 */
package com.zomato.walletkit

import com.zomato.ui.lib.data.action.NativeActionData

interface WalletKitCallback {
    fun onNativeAction(actionData: NativeActionData) {}
    fun onMessage(message: String?)
    fun onDismiss()
}

/*
 * Java callers get three static names for the same wallet action handling, and each returns the
 * package-level function's Boolean unchanged. Because they all end in one call, a change in that
 * function reaches all three.
 */
package com.zomato.walletkit.wallet.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Static entry points for wallet click actions. Each one hands the action to the package-level
 * [com.zomato.walletkit.wallet.utils.handleAction] with the caller's service type.
 */
object WalletActionUtils {

    @JvmStatic
    @JvmOverloads
    fun handleAction(
        context: Context?,
        actionData: ActionItemData?,
        actionCallback: ActionCallback? = null,
        serviceType: String
    ): Boolean = com.zomato.walletkit.wallet.utils.handleAction(
        context = context,
        data = actionData,
        actionCallback = actionCallback,
        serviceType = serviceType
    )

    /**
     * An alias that passes every argument to handleAction above.
     */
    @JvmStatic
    @JvmOverloads
    fun dispatchAction(
        context: Context?,
        actionData: ActionItemData?,
        actionCallback: ActionCallback? = null,
        serviceType: String
    ): Boolean = handleAction(context, actionData, actionCallback, serviceType)

    /**
     * Another alias that passes every argument to handleAction above.
     */
    @JvmStatic
    @JvmOverloads
    fun handleClickAction(
        context: Context?,
        actionData: ActionItemData?,
        actionCallback: ActionCallback? = null,
        serviceType: String
    ): Boolean = handleAction(context, actionData, actionCallback, serviceType)
}

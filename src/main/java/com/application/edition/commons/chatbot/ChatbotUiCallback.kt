/*
 * Runs one of nine single-argument callbacks chosen by caseIndex, casting target and the argument
 * p1 to the types that branch needs. The branches drive chat actions, list refresh, visibility
 * tracking, a callback screen's progress and error toasts, SQL parameter binding, payment click
 * actions and window insets. The secondary constructor fixes caseIndex at 6, so a bare list
 * becomes a parameter binder. A caseIndex without its own branch, such as any value above 7, runs
 * the window-insets branch.
 */
package com.application.edition.commons.chatbot

import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.cash.sqldelight.db.SqlPreparedStatement
import com.application.edition.commons.utils.DtProperty
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.viewmodels.CallbackActivityVM
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.webview.PaymentWebviewActivity

class ChatbotUiCallback(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Pairs the list with caseIndex 6, so invoke binds each element as a string parameter; every
     * element must be a String at that point.
     */
    constructor(list: List<*>) : this(list, 6)

    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                // Input is re-enabled before each action is performed, once per action; an empty
                // list does nothing. Each element must be an ActionItemData.
                val actions = p1 as List<*>
                actions.forEach {
                    (target as EdChatbotFragment).apply {
                        setInputEnabled(true)
                        actionHandler.performAction(it as ActionItemData, null)
                    }
                }
            }
            1 -> {
                val prop = p1 as DtProperty
                // True only when the argument's key equals the target property's key.
                prop.key == (target as DtProperty).key
            }
            2 -> {
                val list = p1 as List<UniversalRvData>?
                if (list != null) {
                    val fragment = target as HomeListFragment
                    fragment.binding?.refreshLayout?.isRefreshing = false
                    fragment.universalAdapter.setItems(list)
                }
                Unit
            }
            3 -> {
                val recyclerView = p1 as RecyclerView
                val fragment = target as GenericListingFragment
                // Reports STARTED for the adapter to the visibility tracker; no report is made
                // when the tracker is null.
                fragment.visibilityTracker?.onLifecycleChanged(fragment.adapter, Lifecycle.State.STARTED)
                Unit
            }
            4 -> {
                // The pair holds the response first and the restart type second. A RETRY restart
                // toggles the retry loader, while any other restart uses the progress dialog.
                val handlerPair = p1 as Pair<*, *>
                val errorMessage: String
                val responseStatus = handlerPair.first as ChatCoreBaseResponse<*>?
                val status = responseStatus?.status
                // For example, LOADING on RETRY calls setRetryLoading(true), while SUCCESS on a
                // non-retry restart dismisses the dialog. A null response or status does nothing,
                // and any status other than the three listed calls handleCallbackState(1).
                when (status) {
                    ChatCoreApiStatus.LOADING -> {
                        if (handlerPair.second == CallbackActivityVM.RestartCallbackType.RETRY) {
                            (target as CallbackActivity).setRetryLoading(true)
                        } else {
                            // with makes ChatSDKDialogFragment's companion the receiver in scope,
                            // so showProgress, dismiss and hideProgress are resolved through it.
                            with(ChatSDKDialogFragment) { (target as CallbackActivity).showProgress() }
                        }
                    }
                    ChatCoreApiStatus.SUCCESS -> {
                        if (handlerPair.second == CallbackActivityVM.RestartCallbackType.RETRY) {
                            (target as CallbackActivity).setRetryLoading(false)
                        } else {
                            with(ChatSDKDialogFragment) { (target as CallbackActivity).dismiss() }
                        }
                    }
                    ChatCoreApiStatus.FAIL -> {
                        if (handlerPair.second == CallbackActivityVM.RestartCallbackType.RETRY) {
                            (target as CallbackActivity).setRetryLoading(false)
                        } else {
                            with(ChatSDKDialogFragment) { (target as CallbackActivity).hideProgress() }
                        }

                        // falls back to the SDK's default retry text
                        errorMessage =
                            ((handlerPair.first as ChatCoreBaseResponse<*>?)
                                ?.error
                                ?.backendErrorResponse
                                ?.errorObject
                                ?.productMessage)
                                ?: ChatUiKitInitializer.getString(
                                    ticketnew.android.ui.R.string.chat_sdk_retry_toast
                                )

                        // The toast is shown whether or not the failure came from a retry.
                        ChatViewUtils.showToastIfActive(
                            target as CallbackActivity?,
                            errorMessage
                        )
                    }
                    null -> {}
                    else -> (target as CallbackActivity).handleCallbackState(1)
                }
                Unit
            }
            5 -> {
                // Refreshes the tips snippet with true on every call.
                val recyclerView = p1 as RecyclerView
                (target as ZomatoPayV3CartFragment).updateTipsSnippet(true)
                Unit
            }
            6 -> {
                // Binds each string to the index matching its list position, starting at 0; for
                // example, ["a", "b"] binds "a" at 0 and "b" at 1.
                val statement = p1 as SqlPreparedStatement
                (target as List<String>).forEachIndexed { index, parameter ->
                    statement.bindString(index, parameter)
                }
            }
            7 -> {
                val data = p1 as ActionItemData
                val fragment = target as PaymentOptionsBottomSheet?
                val activity = fragment?.takeIf { it.isAdded }?.activity
                if (fragment != null && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    ClickActionHandler.handleAction(activity, data, fragment.viewModel)
                }
                Unit
            }
            else -> {
                // Passes the insets to the webview activity, which applies them.
                val insets = p1 as WindowInsetsCompat
                (target as PaymentWebviewActivity).applyWindowInsets(insets)
                Unit
            }
        }
}

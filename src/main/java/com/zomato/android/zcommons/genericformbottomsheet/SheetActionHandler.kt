/*
 * Runs one of six callback bodies chosen by an integer kind. Each body casts the captured target
 * and argument to the types it needs and treats the invoke argument as the event payload. Kinds 0,
 * 1 and 3 and the else branch trigger a view or click action, kind 2 stores a picked date range,
 * and kind 4 hands off to a wallet cart helper. Every branch returns Unit except kind 4, which
 * returns whatever that helper returns.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.core.util.Pair
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.youtubeplayer.utils.YouTubeTaskRunnable
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.DateRangePair
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl
import androidx.fragment.app.FragmentActivity
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl

// Runs one of several callbacks, chosen by [kind], on the captured target and argument.
class SheetActionHandler(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {
    /**
     * Every cast is unchecked, so a target, argument or invoke argument of the wrong type throws
     * ClassCastException in the chosen branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // Posting with a zero delay puts the runnable on the sheet root view's message
                // queue, so it runs after the code now on the main thread finishes rather than
                // inside this call.
                val it = p0 as RecyclerView
                (target as GenericFormBottomSheet).getSheetRootView().postDelayed(YouTubeTaskRunnable(argument as Function0<Unit>, 2), 0L)
                return Unit
            }
            1 -> {
                val it = p0 as ButtonData?
                (target as FeedbackActivity).onChannelButtonClicked(argument as ChatSessionPubSubChannel?)
                return Unit
            }
            2 -> {
                // The pair must hold two Numbers, which are widened to Long, so Pair(10, 20)
                // becomes DateRangePair(10L, 20L). The event is tracked first, and the callback
                // runs after the assignment so it sees the new range. A null target skips only the
                // assignment.
                val it = p0 as Pair<*, *>
                ChatEventTracker.trackEvent("DATE_RANGE_PICKER_SELECTED")
                (target as ChatInputDateRangePickerData?)?.selectedPair = DateRangePair((it.first as Number).toLong(), (it.second as Number).toLong())
                (argument as Function0<*>).invoke()
                return Unit
            }
            3 -> {
                val it = p0 as FragmentActivity
                (target as DiningSnippetInteractionProvider).handleClickAction((argument as V2ImageTextSnippetDataType77?)?.clickAction)
                return Unit
            }
            4 -> {
                val liveData = argument as MediatorLiveData<*>?
                val it = p0 as Boolean?
                return ZWalletBaseCartVMImpl.resetOngoingAndClearProgressOnFailure(target as ZWalletBaseCartVMImpl, liveData)
            }
            else -> {
                val it = p0 as FragmentActivity
                (target as PaymentsSnippetInteractionProviderImpl).handleActionItemData(it, (argument as ImageTextSnippetDataType10?)?.bottomButton?.clickAction)
                return Unit
            }
        }
    }
}

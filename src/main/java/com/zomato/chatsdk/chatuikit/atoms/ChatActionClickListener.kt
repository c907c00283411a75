/*
 * Routes clicks from several unrelated widgets through one View.OnClickListener, choosing the
 * behaviour by the integer type given at construction. The untyped target and payload are cast to
 * whatever that branch expects, so each type must be paired with matching objects or the click
 * throws ClassCastException. The numbered branches forward to a callback held by target, payload
 * or a snippet, and the fallback dispatches a wallet action from a fragment.
 */
package com.zomato.chatsdk.chatuikit.atoms

import android.app.Dialog
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.Type29SnippetView
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3Snippet
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils

class ChatActionClickListener(
    private val type: Int,
    private val target: Any?,
    private val payload: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val view = target as ChatDateRangePickerView
                // The picked callback runs only when the view has data with a non-null id, and a
                // null payload makes the call a no-op.
                view.viewData?.id?.let {
                    (payload as ChatDateRangePickerView.OnPickedListener?)?.onPicked(it)
                }
            }

            1 -> {
                (target as Dialog).dismiss()
                (payload as PermissionUtils.PermissionCallback).onSecondaryClick()
            }

            2 -> {
                (payload as Type29SnippetView).snippetData?.let {
                    (target as Type29SnippetView.Type29Listener?)?.onType29ItemClicked(it)
                }
            }

            3 -> {
                val snippet = target as TimelineType3Snippet
                snippet.listener?.onTimelineType3RightIconClicked(payload as TimelineData, snippet.data)
            }

            4 -> {
                val button = target as GenericCartButton
                // The as-cast in the first argument smart-casts payload, which lets the second
                // argument read nativeActionData directly.
                button.interaction?.onActionClicked((payload as CartButtonNetworkData.StickyFooterDataItem).clickAction, payload.nativeActionData)
            }

            else -> {
                // Each guard returns silently: a null fragment, a fragment not added, a finishing
                // or destroyed activity, or a missing click action ends the click before anything
                // is dispatched.
                val fragment = (target as ZomatoMoneyIntroPageFragment?)?.takeIf { it.isAdded } ?: return
                val activity = fragment.activity?.takeUnless { it.isFinishing || it.isDestroyed } ?: return
                val data: ButtonData = payload as ZButtonFontWithBadgeCountData
                val clickAction = data.clickAction ?: return
                WalletActionUtils.dispatchAction(activity, clickAction, null, fragment.source!!)
                // Tracking happens only after dispatch, and only when a logger is registered.
                val tracker = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
                tracker?.trackClick(data)
            }
        }
    }
}

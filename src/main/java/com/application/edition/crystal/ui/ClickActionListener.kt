/*
 * Routes a view click to one of eleven handlers chosen by the integer kind, casting the untyped
 * owner and payload to the view, fragment or data types that handler expects. Most branches
 * forward a click action to a listener or communicator reached through the owner; others toggle a
 * checkbox, expand or collapse an accordion, dismiss a sheet or hide a view. The listener keeps no
 * state beyond its three constructor fields, so each kind must be built with the owner and payload
 * types its branch casts to, since the casts only run at click time.
 */
package com.application.edition.crystal.ui

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.media3.common.util.a_2
import co.touchlab.kermit.h_2
import com.application.edition.commons.bottomsheet.BottomSheetValueThunk
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.chatsdk.chatuikit.data.ActionableButtonWithSubtitle
import com.zomato.chatsdk.chatuikit.snippets.ClosingBannerViewType1
import com.zomato.ui.atomiclib.data.OverlayContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetType11View
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailVideoTracker
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetType8
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder

/**
 * Shared click listener; [kind] selects which view/data pair [owner] and [payload] belong to.
 */
class ClickActionListener(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val payload: Any?) : View.OnClickListener {
    /**
     * Reads owner once and dispatches on kind; any kind outside 0 to 9 falls to the payment option
     * branch, which needs a non-null view.
     */
    override fun onClick(view: View?) {
        val source = owner
        when (kind) {
            0 -> {
                val communicator = a_2.a
                // The click action is sent only when a_2.a is non-null; otherwise the click does
                // nothing.
                if (communicator != null) {
                    // The fragment's activity is passed inside a WeakReference, so the send holds
                    // no strong reference to it, and a null payload passes a null click action.
                    DiningCommunicatorUtils.sendActionItem(
                        communicator,
                        WeakReference((source as CrystalFragment).activity),
                        (payload as ButtonData?)?.clickAction,
                        null,
                        null,
                        null,
                        28
                    )
                }
            }
            // Forwards the click action of the location data's primary action; when the holder's
            // listener is null the click is dropped.
            1 -> {
                (source as CartLocationViewHolder).listener?.onActionClick((payload as CartLocationData).primaryaction.clickAction)
            }
            2 -> {
                val m = source as ActionInputBottomSheetFragmentType1
                // The listener gets the sheet's parent message and selected snippet before
                // closeSheet runs, so it receives them while the sheet is still open.
                m.listener?.onSheetDismissed(
                    (payload as ActionableButton).action,
                    m.parentMessageData,
                    m.selectedSnippetData
                )
                m.closeSheet()
            }
            // Here owner is the button data and payload the banner view, the reverse of most
            // branches, and nothing is sent when actionButton is null.
            3 -> {
                (source as ActionableButtonWithSubtitle).actionButton?.let {
                    (payload as ClosingBannerViewType1).interaction?.onButtonClicked(it)
                }
            }
            4 -> {
                val m = source as AccordionSnippetDataType11.TopContainerExpandedData
                // A null flag counts as collapsed: null and false become true, true becomes false.
                m.isExpanded = m.isExpanded?.not() ?: true
                // The view follows the new flag, so a true result expands and anything else
                // collapses.
                if (m.isExpanded == true) {
                    (payload as AccordionSnippetType11View).expand()
                } else {
                    (payload as AccordionSnippetType11View).apply {
                        // Collapsing hides the item container and top separator directly and turns the arrow,
                        // instead of calling a collapse method.
                        itemContainer.setVisibility(View.GONE)
                        topContainerSeparator.setVisibility(View.GONE)
                        animateArrow(false)
                    }
                }
            }
            // The interaction is held weakly; once it is cleared the click is dropped, and a null
            // payload is passed through as a null item.
            5 -> {
                (source as InfoRailItemView).interactionRef?.get()?.let { listener ->
                    (listener as InfoRailVideoTracker).onItemClicked(payload as RailItemsData?)
                }
            }
            6 -> {
                // currentData reaches the interaction only when it is TabSnippetType8Data;
                // otherwise null is passed.
                val m = source as ZTabSnippetType8
                // HapticFeedbackConstants.CONTEXT_CLICK exists only from API 23, hence the version
                // check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    m.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                }
                (m.interaction)?.onEndContainerClicked(
                    (payload as OverlayContainerData?)?.clickAction,
                    m.currentData as? TabSnippetType8Data
                )
            }
            7 -> {
                val m = source as ZCheckBoxType3Snippet
                // The tracking event is built from the snippet's tracking data list and fires
                // before the toggle check, so the toggle-only path is tracked too.
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                        AtomicInitConfig,
                        BaseTrackingData.Companion.fromTrackingDataList(m.snippetData?.trackingDataList),
                        null,
                        14
                    )
                }
                // Without a click action of its own, the snippet just toggles its checkbox when the checkbox carries one.
                if (m.snippetData?.clickAction == null && m.snippetData?.checkBoxData?.clickActionData != null) {
                    m.checkBox.toggle()
                    // Returning here keeps a toggle-only click from also reaching
                    // onZCheckBoxType3SnippetClicked.
                    return
                }
                // The payload is passed as a possibly null ActionItemData.
                m.listener?.onZCheckBoxType3SnippetClicked(payload as ActionItemData?)
            }
            8 -> {
                (payload as ButtonData).clickAction.let {
                    // Owner is the activity; the string extra under x-service-type from its launch
                    // intent goes with the click action and must be present.
                    val activity = source as GiftCardBalanceActivity
                    WalletActionUtils.dispatchAction(activity,
                            it,
                            null, activity.getIntent().extras?.getString("x-service-type")!!
                        )
                }
            }
            // The thunk runs before the payload view is hidden.
            9 -> {
                (source as BottomSheetValueThunk).invoke()
                (payload as View).setVisibility(View.GONE)
            }
            else -> {
                (source as PaymentOptionViewHolder.PaymentOptionListener?)?.onOptionClicked(view!!, payload as PaymentOption)
            }
        }
    }
}

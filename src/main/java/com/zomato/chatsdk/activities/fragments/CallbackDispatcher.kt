/*
 * Routes each observed value to one of several screen handlers, picked by the integer kind. Kinds
 * 0 and 4 forward to a CrystalFunction1Dispatcher and kind 2 to a CartLoadingResetter. Kind 1
 * removes snippets from a tab on the dining search list, kind 3 refreshes wallet pill states, and
 * every other kind opens a UPI payment from a PaymentsActivity. Each branch casts target to the
 * type it expects, so a dispatcher built with a mismatched target and kind throws
 * ClassCastException on its first change. The tab branch keeps two lists in step: the adapter rows
 * and the tab's own curatedChildRvItems.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.crystal.ui.CrystalFunction1Dispatcher
import com.google.android.apps.nbu.paisa.inapp.client.api.b_2
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.HelperUtils
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.CartLoadingResetter
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsConfig
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.data.action.RemoveOrUpdateTabSnippetItemActionData
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.base.ViewRendererBase
import com.zomato.walletkit.wallet.commons.utils.ZWalletUtil
import com.zomato.walletkit.wallet.dashboard.view.SelectedPillRunnable
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import java.security.NoSuchAlgorithmException
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.models.PackageIntentData
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * Observer that forwards each change to the handler selected by [kind].
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    TypedObserver<Any?> {

    /**
     * The value is cast without checks to the type the chosen branch expects: an Event for kind 1,
     * a List<GenericPillData> for kind 3, and a nullable PackageIntentData for any kind not
     * listed.
     */
    override fun onChanged(value: Any?) {
        when(kind) {
            // Kind 0 has the same body as kind 4; both hand the raw value on unchanged.
            0 -> { (target as CrystalFunction1Dispatcher).invoke(value) }
            1 -> {
                // Kind 1 does nothing unless the event carries a
                // RemoveOrUpdateTabSnippetItemActionData; other event payloads fall through
                // silently.
                val event = value as Event
                val data = event.data as? RemoveOrUpdateTabSnippetItemActionData
                val adapter = (target as DiningSearchV14Fragment).adapter
                if (data != null) {
                    val snippetIds = data.snippetIds
                    // The work runs when the id list is null or non-empty. A null list gets past
                    // this check, but the let below then skips, so nothing is removed.
                    if (snippetIds == null || !HelperUtils.isEmpty(snippetIds)) {
                        // Find the tab snippet that holds the tab with the requested id
                        var selectedTab: BaseTabSnippetItem? = null
                        // The predicate assigns selectedTab as a side effect. Because firstOrNull
                        // stops at the first true result, selectedTab ends up holding the tab from
                        // the matching snippet. If no snippet holds data.tabId, the bare return
                        // leaves onChanged.
                        val snippet = adapter.items.filterIsInstance<BaseTabSnippet>().firstOrNull { tabSnippet ->
                            selectedTab = tabSnippet.items?.firstOrNull { it.id == data.tabId }
                            selectedTab != null
                        } ?: return
                        val tabItem = selectedTab ?: return
                        // A tab with null curatedChildRvItems gives a count of zero, so the copy
                        // is empty and only adapter rows can be removed.
                        val childCount = tabItem.curatedChildRvItems?.size ?: 0
                        // Copy of the tab's children, so the originals can be changed while iterating
                        val childItems = ArrayList<UniversalRvData?>(childCount)
                        for (i in 0 until childCount) {
                            childItems.add(ViewUtils3.getItemOrNull(i, selectedTab?.curatedChildRvItems))
                        }
                        // Each id is handled in two passes. The first pass changes adapter rows,
                        // and only while the tab is selected. The second pass changes the tab's
                        // stored children, whether or not the tab is selected.
                        data.snippetIds?.let { ids ->
                            for (s in ids) {
                                // Selection is read again for every id, because only a selected
                                // tab has its children on screen as adapter rows.
                                val isTabSelected = selectedTab?.isSelected == true
                                val adapterItems = adapter.items
                                if (isTabSelected) {
                                    // Walking backwards lets removeItem(index) drop a row without
                                    // shifting the indices still to be visited.
                                    for (index in adapterItems.indices.reversed()) {
                                        val rvData = adapterItems[index]
                                        if ((rvData as? Identifiable)?.id == s) {
                                            // A whole row whose id matches is removed outright.
                                            // Rows that are not Identifiable give a null id and
                                            // never match.
                                            adapter.removeItem(index)
                                        } else if (rvData is HorizontalListData) {
                                            // removedCount is the number of cards in this row that
                                            // carry the id. This block never removes them from
                                            // horizontalListItems, so that size still includes
                                            // them and the count is subtracted below.
                                            var removedCount = 0
                                            rvData.horizontalListItems?.let { horizontalItems ->
                                                for (horizontalItem in horizontalItems) {
                                                    if ((horizontalItem as? Identifiable)?.id == s) {
                                                        removedCount++
                                                    }
                                                }
                                            }
                                            // Shrink the section count to what the remaining items need
                                            rvData.horizontalListItems?.let { horizontalItems ->
                                                for (horizontalItem in horizontalItems) {
                                                    (horizontalItem as? ItemSpanProvider)?.spanLayoutConfig
                                                        ?.takeIf { it.layoutSectionCount != null }
                                                        ?.let { spanLayoutConfig ->
                                                            val visibleCardCount =
                                                                (horizontalItem as? VisibleCardsConfig)?.visibleCards?.roundToInt()
                                                            // A zero or missing visibleCards skips only this
                                                            // item. It also keeps the division below from
                                                            // dividing by zero.
                                                            if (visibleCardCount == 0 || visibleCardCount == null) {
                                                                return@let
                                                            }
                                                            val remainingItems = rvData.horizontalListItems ?: return
                                                            val sectionCount =
                                                                (remainingItems.size - removedCount - 1) / visibleCardCount + 1
                                                            // Taking the minimum means a section count can only
                                                            // shrink here, never grow. A null count is left
                                                            // alone.
                                                            spanLayoutConfig.layoutSectionCount?.let { currentCount ->
                                                                spanLayoutConfig.layoutSectionCount =
                                                                    Math.min(currentCount, sectionCount)
                                                            }
                                                        }
                                                }
                                            }
                                            rvData.horizontalListItems?.let { horizontalItems ->
                                                for ((position, horizontalItem) in horizontalItems.withIndex()) {
                                                    if ((horizontalItem as? Identifiable)?.id == s) {
                                                        // The payload type follows the row's data class.
                                                        // Overlay rows get the ViewRendererBase payload and
                                                        // other rows the HorizontalListVR one, and both
                                                        // carry the card position inside the row.
                                                        adapter.notifyItemChanged(
                                                            index,
                                                            if (ViewUtils3.getItemOrNull(index, adapterItems) is HorizontalOverlayRvData)
                                                                ViewRendererBase.Payload.RemoveItemPayload(position)
                                                            else
                                                                HorizontalListVR.HorizontalVRPayload.RemoveItemPayload(position)
                                                        )
                                                        // Only the first card with this id in each row is
                                                        // reported. Later duplicates in the same row get no
                                                        // payload.
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The copy taken before the loop is walked, so removing from
                                // curatedChildRvItems below does not disturb this iteration.
                                // Children removed for an earlier id are still visited for later
                                // ids.
                                for (childItem in childItems) {
                                    // A child that does not match the id itself is searched one
                                    // level down, inside its horizontal list.
                                    if ((childItem as? Identifiable)?.id != s) {
                                        if (childItem is HorizontalListData) {
                                            val horizontalCount = childItem.horizontalListItems?.size ?: 0
                                            // The inner list is copied before the matching cards
                                            // are removed from the live list, so removal does not
                                            // break this loop.
                                            val horizontalItems = ArrayList<UniversalRvData?>(horizontalCount)
                                            for (i in 0 until horizontalCount) {
                                                horizontalItems.add(ViewUtils3.getItemOrNull(i, childItem.horizontalListItems))
                                            }
                                            for (horizontalItem in horizontalItems) {
                                                if ((horizontalItem as? Identifiable)?.id == s) {
                                                    (childItem.horizontalListItems as MutableList<UniversalRvData?>?)?.remove(horizontalItem)
                                                    val remainingItems = childItem.horizontalListItems
                                                    // Once a horizontal child has lost its last card,
                                                    // the whole child is dropped from the tab. If the
                                                    // tab is showing, it is dropped from the adapter
                                                    // too.
                                                    if (remainingItems != null && remainingItems.size == 0) {
                                                        selectedTab?.curatedChildRvItems?.remove(childItem)
                                                        if (selectedTab?.isSelected == true) {
                                                            adapter.removeItem(childItem)
                                                        }
                                                        // When replacement data is supplied, it is converted
                                                        // into rows and stored in the tab. If the tab is
                                                        // showing, the rows are also inserted directly below
                                                        // the tab snippet. A snippet no longer found in the
                                                        // adapter gives -1, which skips the insert.
                                                        data.updateSnippetData?.let { updateSnippetData ->
                                                            val curatedItems =
                                                                SnippetLayoutHelper.convertSnippetList(listOf(updateSnippetData))
                                                            selectedTab?.curatedChildRvItems?.addAll(curatedItems)
                                                            if (selectedTab?.isSelected == true) {
                                                                adapterItems.indexOf(snippet).takeIf { it >= 0 }?.let { snippetPosition ->
                                                                    adapter.addItems(snippetPosition + 1, curatedItems)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Non-matching children never reach the removal below. The
                                        // loop goes on looking for a child that carries the id
                                        // itself.
                                        continue
                                    }
                                    // A child matching the id leaves only the tab's stored list
                                    // here. Its adapter row, if shown, was already removed in the
                                    // first pass.
                                    selectedTab?.curatedChildRvItems?.remove(childItem)
                                    selectedTab?.curatedChildRvItems?.let { remainingChildren ->
                                        if (remainingChildren.size == 0) {
                                            // If removing this child empties the tab, the
                                            // replacement snippet fills it in the same way as for
                                            // an emptied horizontal child.
                                            data.updateSnippetData?.let { updateSnippetData ->
                                                val curatedItems =
                                                    SnippetLayoutHelper.convertSnippetList(listOf(updateSnippetData))
                                                selectedTab?.curatedChildRvItems?.addAll(curatedItems)
                                                if (selectedTab?.isSelected == true) {
                                                    adapterItems.indexOf(snippet).takeIf { it >= 0 }?.let { snippetPosition ->
                                                        adapter.addItems(snippetPosition + 1, curatedItems)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Only the first child carrying this id is removed; the loop
                                    // then moves on to the next id.
                                    break
                                }
                            }
                        }
                        return
                    }
                }
            }
            // Kind 2 forwards the value unchanged to the resetter.
            2 -> { (target as CartLoadingResetter).invoke(value) }
            3 -> {
                val data = value as List<GenericPillData>
                val fragment = target as ZWalletDashboardFragment

                // The first element of the returned pair is the adapter position of the pill row.
                // A null position means no pill row exists, and nothing is updated.
                ZWalletUtil.findBorderDataPosition(fragment.adapter).first?.let { pillPosition ->
                    var selectedItemIndex = RecyclerView.NO_POSITION
                    // Only a HorizontalRvData at that position is treated as the pill carousel.
                    // Any other item leaves the pills untouched.
                    fragment.adapter?.getItemAt(pillPosition)?.let { item ->
                        (item as? HorizontalRvData)?.let { pillCarouselData ->
                            for (item in data) {
                                // Pills are matched by id among GenericPillData cards only. Each
                                // match gets a payload that carries its index and the new pill
                                // data, so only that card rebinds and not the whole row.
                                pillCarouselData.horizontalListItems?.indexOfFirst {it is GenericPillData && it.id == item.id}?.let { index ->
                                    if(item.isSelected == true) {
                                        // If several incoming pills are marked selected, the index
                                        // of the last one wins.
                                        selectedItemIndex = index
                                    }
                                    fragment.adapter?.notifyItemChanged(pillPosition, HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(index, item))
                                }
                            }

                            // When no incoming pill is selected, nothing is posted.
                            if(selectedItemIndex != RecyclerView.NO_POSITION) {
                                // Posting defers the selection work until after the pending row
                                // updates are processed. The runnable gets the row position and
                                // the index of the selected pill.
                                fragment.recyclerView?.post(SelectedPillRunnable(fragment, pillPosition, selectedItemIndex))
                            }
                        }
                    }
                }
            }
            // Kind 4 matches kind 0 and forwards the value to the same dispatcher type.
            4 -> { (target as CrystalFunction1Dispatcher).invoke(value) }
            else -> {
                // Every kind not matched above reaches this branch, including negative values, and
                // the value must be a PackageIntentData or null.
                val data = value as PackageIntentData?

                (target as PaymentsActivity).takeIf {
                        // A finishing or destroyed activity is skipped, so no payment screen is
                        // launched from an activity that is going away.
                        !it.isFinishing && !it.isDestroyed
                    }?.let {
                        // A null value or an empty URI ends the branch without any tracking.
                        if (data != null && !TextUtils.isEmpty(data.uri)) {
                            if (data.isPaymentThroughSdk) {
                                // The in-app path runs only for one fixed package name. Any other
                                // package returns at once, without launching or tracking anything.
                                if (!TextUtils.isEmpty(data.packageName)
                                    && data.packageName == "com.google.android.apps.nbu.paisa.user"
                                ) {
                                    val uri =
                                        data.uri
                                    val requestCode = data.requestCode
                                    // The payment details are read from the URI's standard UPI
                                    // query parameters. A parameter that is missing yields null.
                                    val lookup = Uri.parse(uri)
                                    val upiId = lookup.getQueryParameter("pa")
                                    val upiName = lookup.getQueryParameter("pn")
                                    val mcc = lookup.getQueryParameter("mc")
                                    val transactionId = lookup.getQueryParameter("tid")
                                    val transactionRefID =
                                        lookup.getQueryParameter("tr")
                                    val transactionNote = lookup.getQueryParameter("tn")
                                    val totalPrice = lookup.getQueryParameter("am")
                                    val currencyCode = lookup.getQueryParameter("cu")
                                    var jsonString: String? = null
                                    try {
                                        val jsonObject =
                                            JSONObject()
                                        // The request asks for API version 2.0 and marks the price
                                        // as final.
                                        jsonObject.put("apiVersion", 2)
                                        jsonObject.put("apiVersionMinor", 0)
                                        val jsonObjectTransactionInfo =
                                            JSONObject()
                                        jsonObjectTransactionInfo.put(
                                            "totalPriceStatus",
                                            "FINAL"
                                        )
                                        jsonObjectTransactionInfo.put(
                                            "totalPrice",
                                            totalPrice
                                        )
                                        jsonObjectTransactionInfo.put(
                                            "currencyCode",
                                            currencyCode
                                        )
                                        jsonObjectTransactionInfo.put(
                                            "transactionNote",
                                            transactionNote
                                        )
                                        jsonObject.put(
                                            "transactionInfo",
                                            jsonObjectTransactionInfo
                                        )
                                        val jsonObjectUPI =
                                            JSONObject()
                                        jsonObjectUPI.put("type", "UPI")
                                        val jsonObjectParams = JSONObject()
                                        jsonObjectParams.put("payeeVpa", upiId)
                                        jsonObjectParams.put("payeeName", upiName)
                                        jsonObjectParams.put("mcc", mcc)
                                        jsonObjectParams.put(
                                            "transactionReferenceId",
                                            transactionRefID
                                        )
                                        jsonObjectParams.put("transactionId", transactionId)
                                        jsonObjectUPI.put("parameters", jsonObjectParams)
                                        val tokenizationSpecification =
                                            JSONObject()
                                        // DIRECT tokenization goes with the single UPI entry,
                                        // which is the only payment method in the allowed list.
                                        tokenizationSpecification.put("type", "DIRECT")
                                        jsonObjectUPI.put(
                                            "tokenizationSpecification",
                                            tokenizationSpecification
                                        )
                                        val jsonArrayPaymentMethods = JSONArray()
                                        jsonArrayPaymentMethods.put(jsonObjectUPI)
                                        jsonObject.put(
                                            "allowedPaymentMethods",
                                            jsonArrayPaymentMethods
                                        )
                                        jsonString = jsonObject.toString()
                                    } catch (e: Exception) {
                                        // After a failure here, jsonString stays null and is still
                                        // passed to loadPaymentData below.
                                        PaymentTracker.trackError("returnJsonForGooglePaymentUri", e)
                                    }

                                    try {
                                        // The load event is recorded before the call is made, so
                                        // it is logged even if the call does nothing.
                                        PaymentTracker.trackEvent(
                                            "SDKUpiGpayLoadSuccessful",
                                            28,
                                            uri,
                                            null,
                                            null,
                                            null
                                        )
                                        // Comparing with true makes a null flag take the else
                                        // route. A null client in either route skips the call
                                        // without an error.
                                        if (PaymentSdk.isInAppEnabled == true) {
                                            val paymentsClient =
                                                PaymentSdk.paymentsClient
                                            paymentsClient?.loadPaymentData(
                                                it,
                                                jsonString,
                                                requestCode
                                            )
                                        } else {
                                            // Same activity, request JSON and request code as
                                            // above, passed by the other route.
                                            b_2.a?.loadPaymentData(
                                                it,
                                                jsonString,
                                                requestCode
                                            )
                                        }
                                    } catch (e: NoSuchAlgorithmException) {
                                        // Only NoSuchAlgorithmException is caught here. Any other
                                        // exception from these calls propagates out of onChanged.
                                        PaymentTracker.trackError(
                                            "handleGooglePay",
                                            e
                                        )
                                        // Returning here skips the redirection tracking at the
                                        // end.
                                        return
                                    }
                                } else {
                                    return
                                }
                            } else {
                                if (TextUtils.isEmpty(data.uri)) {
                                    return
                                }
                                try {
                                    // Outside the SDK path, the URI itself is opened with a VIEW
                                    // intent.
                                    val intent =
                                        android.content.Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(data.uri)
                                        )
                                    // With a package name, the intent is pinned to that app and a
                                    // non-blank string payload is attached under the key "data".
                                    // Without one, the system picks a handler and no payload is
                                    // sent.
                                    if (TextUtils.isEmpty(data.packageName).not()) {
                                        intent.setPackage(data.packageName)
                                        if (data.payload is String && data.payload.isNullOrBlank()
                                                .not()
                                        ) {
                                            intent.putExtra("data", data.payload as String)
                                        }
                                    }
                                    // The result comes back to this activity under
                                    // data.requestCode.
                                    it.startActivityForResult(intent, data.requestCode)
                                } catch (e: Exception) {
                                    // Any failure to start the activity, such as no app handling
                                    // the URI, ends the branch without tracking.
                                    return
                                }
                            }
                            // This is reached only after a launch or load attempt that did not
                            // return early. The track id is read from the extras of the intent
                            // that opened this activity.
                            PaymentTracker.trackEvent(
                                "SDKUPIAppRedirectionSuccess",
                                24,
                                it.intent.extras?.getString("track_id"),
                                data.uri,
                                null,
                                null
                            )
                        }
                    }
            }
        }
    }
}

/*
 * Dispatches observed values to gift card, wallet and payment screens by the kind given at
 * construction. onChanged casts the value and the target to the types the chosen branch expects,
 * then updates overlays, refreshes view models, recreates an activity or launches a wallet app.
 * Kinds 0 and 2 hand the value to a BaseActionCallback. Kind 7 checks that the payments activity
 * is alive, then picks a route from the wallet type: the in-app add-money screen, Amazon Pay
 * through its helper, or a Paytm intent chosen by the installed version. The in-app wallet and
 * Paytm routes launch for a result under the activity's walletRequestCode.
 */
package com.zomato.android.zcommons.genericForm

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.application.edition.commons.base.BaseActionCallback
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.events.Event
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.ZWalletPageType
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.models.WalletInvokeFlowData
import payments.zomato.paymentkit.paymentszomato.utils.PaytmUtils
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import payments.zomato.paymentkit.wallets.AmazonPayHelper

/**
 * Routes an observed value to the handler selected by [kind], acting on [target].
 */
class GenericFormEventHandler(private val target: Any?, private val kind: Int) : TypedObserver<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> (target as BaseActionCallback).invoke(data)
            1 -> {
                // The !! turns a null value into a NullPointerException before the sheet is
                // touched.
                val overlayData = (data as NitroOverlayData?)!!
                val sheet = target as BaseGenericBottomSheet
                // The overlay takes the sheet's page background color before setItem, so it is
                // drawn in the same color as the sheet.
                overlayData.backgroundColor = sheet.getPageBackgroundColor()
                sheet.overlay?.setItem(overlayData)
                val paddingBottom = overlayData.paddingBottom
                // paddingBottom works as a state code: 1 and 2 both hide the list and show the
                // overlay. Any other value hides the overlay and leaves the list's visibility as
                // it was.
                if (paddingBottom != 1) {
                    if (paddingBottom != 2) {
                        sheet.overlay?.visibility = View.GONE
                    } else {
                        sheet.recyclerView.visibility = View.INVISIBLE
                        sheet.overlay?.visibility = View.VISIBLE
                    }
                } else {
                    sheet.recyclerView.visibility = View.INVISIBLE
                    sheet.overlay?.visibility = View.VISIBLE
                }
            }
            2 -> (target as BaseActionCallback).invoke(data)
            3 -> {
                val event = data as Event?
                val activity = target as BaseActivity
                // runOnUiThread runs the task immediately when already on the UI thread, and
                // otherwise posts it.
                // As BaseActivity's own listener does for its events, the event recreates the
                // activity (whatever it carries).
                activity.runOnUiThread { activity.recreate() }
            }
            4 -> {
                val overlayData = data as NitroOverlayData?
                val fragment = target as GiftCardClaimFragment
                fragment.overlay?.setItem(overlayData)
                // The overlay is made visible on every change, even when the value is null.
                fragment.overlay?.visibility = View.VISIBLE
            }
            5 -> {
                val event = data as Event
                val refreshData = event.data as? GenericRefreshData
                // Payloads that are not GenericRefreshData are ignored, so the fragment is neither
                // flagged nor refreshed.
                if (refreshData != null) {
                    val fragment = target as GiftCardCustomisationFragment
                    // The flag is set even when viewModel is null, since only the refresh call
                    // below is null-safe.
                    fragment.refreshTriggered = true
                    fragment.viewModel?.onRefresh(refreshData)
                }
            }
            6 -> {
                val event = data as Event
                val refreshData = event.data as? GenericRefreshData
                val fragment = target as ZWalletCartFragment
                if (refreshData != null) {
                    val postbackParams = refreshData.postbackParams
                    // Postback params are set before loadPage so the reload sees them. loadPage
                    // runs whatever the payload is.
                    if (postbackParams != null) {
                        fragment.viewModel?.setPostbackParams(postbackParams)
                    }
                }
                fragment.viewModel?.loadPage()
            }
            7 -> {
                val walletInvokeFlowData = data as WalletInvokeFlowData?
                val activity = target as PaymentsActivity?
                if (activity != null) {
                    // A finishing or destroyed activity cannot start another screen for a result,
                    // so the flow is dropped. A null walletType, or a type that none of the cases
                    // below matches, is dropped as well.
                    val liveActivity = if (!activity.isFinishing and !activity.isDestroyed) activity else null
                    if (liveActivity != null) {
                        val flowData = walletInvokeFlowData!!
                        val walletType = flowData.walletType
                        if (walletType != null) {
                            // All three routes use this one request code, so their results return
                            // under the same code.
                            val requestCode = activity.walletRequestCode
                            when (walletType) {
                                "ppi_wallet" -> {
                                    // Without a communicator, onChanged returns here and nothing
                                    // is launched.
                                    if (PaymentSdk.communicator == null) {
                                        return
                                    }
                                    val serviceType = PaymentSdk.globalServiceType
                                    val walletActivity =
                                        if (!liveActivity.isFinishing and !liveActivity.isDestroyed) liveActivity else null
                                    if (walletActivity != null) {
                                        // The amount stays null when absent, but walletServiceType
                                        // goes through toString, so a null there becomes the text
                                        // null in the query map.
                                        val initModel = ZWalletActivity.InitModel(
                                            ZWalletPageType.ADD_MONEY,
                                            deeplinkQueryParams = hashMapOf("service_type" to flowData.walletServiceType.toString()),
                                            amount = flowData.amount?.toString(),
                                            minRechargeAmount = flowData.minAmount,
                                            source = flowData.source,
                                            trackId = flowData.trackId,
                                        )
                                        val headerServiceType = WalletKit.buildTag(serviceType.orEmpty())
                                        val intent = Intent(walletActivity, ZWalletActivity::class.java)
                                        intent.putExtra("KEY_CONFIG", initModel)
                                        intent.putExtra("x-service-type", headerServiceType)
                                        // The intent is built against walletActivity but launched
                                        // from liveActivity; both refer to the same checked
                                        // activity.
                                        liveActivity.startActivityForResult(intent, requestCode)
                                    }
                                }
                                "amazon_pay_later", "amazon_pay" -> AmazonPayHelper.openAmazonPay(
                                    liveActivity, requestCode, "insufficient_balance", flowData.payUrl,
                                    flowData.packageName, flowData.walletType, flowData.orderId
                                )
                                "paytm" -> {
                                    val paytmVersion = PaytmUtils.getInstalledVersion(liveActivity)
                                    val intent: Intent?
                                    if (paytmVersion == null) {
                                        // When no Paytm version can be read, no intent is built
                                        // and the flow is reported through onInvokeFailed without
                                        // a stack trace.
                                        intent = null
                                    } else {
                                        // Compares the installed Paytm version with 8.6.0, part by part.
                                        val comparison: Int
                                        if (!TextUtils.isEmpty(paytmVersion) && !TextUtils.isEmpty("8.6.0")) {
                                            val versionParts = Regex("\\.").split(paytmVersion, 0)
                                            val minVersionParts = Regex("\\.").split("8.6.0", 0)
                                            var i = 0
                                            while (i < versionParts.size && i < minVersionParts.size &&
                                                versionParts[i].equals(minVersionParts[i], ignoreCase = true)
                                            ) {
                                                i++
                                            }
                                            comparison = if (i < versionParts.size && i < minVersionParts.size) {
                                                Integer.signum(
                                                    Integer.valueOf(versionParts[i]).compareTo(Integer.valueOf(minVersionParts[i]))
                                                )
                                            } else {
                                                Integer.signum(versionParts.size - minVersionParts.size)
                                            }
                                        } else {
                                            // An empty version string counts as newer than 8.6.0
                                            // and takes the second intent form.
                                            comparison = 1
                                        }
                                        // Versions below 8.6.0 get the payment details wrapped in
                                        // a bill bundle for the splash activity. 8.6.0 and later
                                        // get flat extras for the recharge payment activity.
                                        if (comparison < 0) {
                                            intent = Intent()
                                            val bundle = Bundle()
                                            val amount = flowData.amount
                                            // The amount is added to the bill only when present,
                                            // as a double.
                                            if (amount != null) {
                                                bundle.putDouble("nativeSdkForMerchantAmount", amount.toDouble())
                                            }
                                            bundle.putString("orderid", flowData.orderId)
                                            bundle.putString("txnToken", flowData.txnToken)
                                            bundle.putString("mid", flowData.mid)
                                            intent.putExtra("paymentmode", 2)
                                            intent.putExtra("bill", bundle)
                                            // The explicit component sends the intent straight to
                                            // the named activity in that package, so no chooser is
                                            // shown.
                                            intent.component = ComponentName("net.one97.paytm", "net.one97.paytm.AJRJarvisSplash")
                                        } else {
                                            intent = Intent()
                                            intent.putExtra("paymentmode", 2)
                                            intent.putExtra("enable_paytm_invoke", true)
                                            intent.putExtra("paytm_invoke", true)
                                            intent.putExtra("price", flowData.price)
                                            intent.putExtra("nativeSdkEnabled", true)
                                            intent.putExtra("orderid", flowData.orderId)
                                            intent.putExtra("txnToken", flowData.txnToken)
                                            intent.putExtra("mid", flowData.mid)
                                            intent.component = ComponentName(
                                                "net.one97.paytm",
                                                "net.one97.paytm.AJRRechargePaymentActivity"
                                            )
                                        }
                                    }
                                    if (intent != null) {
                                        // A launch that throws, for example when the target
                                        // activity does not exist on the device, is reported
                                        // through onInvokeFailed with its stack trace instead of
                                        // escaping onChanged.
                                        try {
                                            liveActivity.startActivityForResult(intent, requestCode)
                                        } catch (e: Exception) {
                                            PaytmUtils.onInvokeFailed(flowData, liveActivity, Log.getStackTraceString(e))
                                        }
                                    } else {
                                        PaytmUtils.onInvokeFailed(flowData, liveActivity, null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = data as List<Nothing>?
                val adapter = (target as RetryV2BottomSheetFragment).adapter
                // Without an adapter the list is dropped; with one, the list replaces the
                // adapter's data.
                if (adapter != null) {
                    adapter.setData(items!!)
                }
            }
        }
    }
}

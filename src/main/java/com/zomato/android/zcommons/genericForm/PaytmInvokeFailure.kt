package com.zomato.android.zcommons.genericForm

import android.app.Activity
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.paymentszomato.utils.PaytmUtils
import payments.zomato.paymentkit.models.WalletInvokeFlowData

/**
 * The Paytm app could not be opened for [flowData]'s order (it is missing, or its launch threw
 * [stackTrace]): the failure goes to the payment kit's tracker with the order and the wallet type.
 */
@Suppress("UNUSED_PARAMETER")
fun PaytmUtils.onInvokeFailed(flowData: WalletInvokeFlowData, activity: Activity, stackTrace: String?) {
    PaymentSdk.tracker?.onError(
        "wallet_invoke_${flowData.walletType}",
        "PAYTM_INVOKE_FAILED",
        listOfNotNull("order_id=${flowData.orderId}", stackTrace).joinToString("\n"),
    )
}

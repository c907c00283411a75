/*
 * Sets up the payment helper. It stores the data and scope before throwing if setup reported
 * failure.
 */
package com.zomato.cartkit.genericcartV2

import androidx.lifecycle.viewModelScope
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData

suspend fun GenericCartViewModel.setupPaymentSdk(paymentSdkData: GenericPaymentSdkData) {
      val isPaymentSdkSetup = paymentHelper.setup(paymentSdkData)
      this.paymentSdkData = paymentSdkData
      paymentHelper.setScope(viewModelScope)
      if (!isPaymentSdkSetup) throw Exception("Payment sdk setup failed")
}

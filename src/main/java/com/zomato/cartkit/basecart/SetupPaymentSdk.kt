package com.zomato.cartkit.basecart

import androidx.lifecycle.viewModelScope
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData

internal suspend fun CartViewModel.setupPaymentSdk(sdkData: GenericPaymentSdkData?) {
  val isSetupDone = paymentHelper?.setup(sdkData)
  // The scope is handed over whatever the setup result was
  paymentHelper?.setScope(viewModelScope)
  // A null result, from a missing helper, also counts as failure.
  if (isSetupDone != true) {
    throw Exception("Payment sdk setup failed")
  }
}

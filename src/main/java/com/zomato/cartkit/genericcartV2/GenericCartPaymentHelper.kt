package com.zomato.cartkit.genericcartV2

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.PaymentSdkHelper
import payments.zomato.paymentkit.basePaymentHelper.PaymentSdkListener
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Payment bridge for the cart. Exposes observable button state, the chosen instrument, one-shot
 * actions and payment payloads, plus a processing flag.
 */
interface GenericCartPaymentHelper : PaymentSdkHelper, PaymentSdkListener {
  val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData?>

  val selectedInstrument: PaymentInstrument?

  val actionLD: SingleLiveEvent<ActionItemData>

  val paymentDataLD: SingleLiveEvent<Map<String, String>>

  val processingLD: LiveData<Boolean?>

  /**
   * Mutates the given map in place to add payment fields before a request.
   */
  fun addPaymentParams(initMap: HashMap<String, Any?>)

  fun setScope(coroutineScope: CoroutineScope)

  /**
   * Results of the screens the payment flow opened, passed on by the cart's host.
   */
  fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

  /** Whether the place-order tap first shows the confirmation countdown. */
  fun shouldShowConfirmation(): Boolean

  /** Pays for the cart with the selected instrument. */
  fun proceedToPayment()

  /** Opens the payment options to pick another instrument. */
  fun onChangePaymentClicked()

  /** Run when the place-order confirmation countdown ends: the held-back payment goes on. */
  fun refresh()
}

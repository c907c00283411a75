package com.application.edition.cart.base

import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.TrackingProviderDefaults
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton

public class CartButtonListener(
    public val fragment: GenericCartFragment
) : GenericCartButton.Interaction {
  /**
   * The payment step runs before the tracking check, so a tap advances the payment flow whether or
   * not an event is logged.
   */
  public override fun onRightButtonClicked() {
    val a1 = this.fragment
    val it = a1.viewModel.paymentCallbacks
    if (it != null) {
      it.handleNextAction()
    }
    if (co.touchlab.kermit.h_2.b != null) {
      val trackingProvider = AtomicInitConfig.trackingProvider
      val trackingData = EdBaseTrackingData()
      // Each hop, cartResponse → cart_button_data → rightButton → tracking_data, tolerates null. A
      // missing cart response or button therefore reaches applyTrackingData as null instead of
      // throwing.
      val cartResponse = a1.viewModel.cartResponse
      val cartButtonData = cartResponse?.cart_button_data
      val rightButton = if (cartButtonData != null) {
        cartButtonData.rightButton
      } else {
          null
      }
      val rightTrackingData = if (rightButton != null) {
        rightButton.tracking_data
      } else {
          null
      }
      TrackingHelper.applyTrackingData(trackingData, rightTrackingData)
      TrackingProviderDefaults.trackEventWithName(trackingProvider,
          trackingData, null, 14)
    }
  }

  /**
   * Does nothing when the view model has no payment callbacks set.
   */
  public override fun onChangePaymentClicked() {
    val it = this.fragment.viewModel.paymentCallbacks
    if (it != null) {
      it.onChangePaymentClicked()
    }
  }

  /**
   * Both interaction hooks are deliberately no-ops for this listener.
   */
  public override fun onNativeActionClicked(p0: ActionItemData?, p1: NativeActionData?): Unit = Unit

  public override fun onActionItemClicked(p0: ActionItemData?): Unit = Unit
}

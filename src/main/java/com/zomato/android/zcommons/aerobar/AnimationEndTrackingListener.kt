/*
 * When a MultiCardAeroBarView animation ends, clears its animating flag and fills the shared
 * aerobar tracking object with the items' resID values, the button text, a checkout status and a
 * product tap source. It then pushes a refresh event. Finally it shows the shadow container and
 * resets the bar when canShowButton is true, or hides the container otherwise.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AerobarEntitiesAppTracking

class AnimationEndTrackingListener(private val aeroBar: MultiCardAeroBarView): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        aeroBar.isAnimating = false
        val products = aeroBar.multiCardData?.items?.map { it.resID.toString() }
        val rightButtonData = aeroBar.multiCardData?.rightButtonData
        // Conditions are checked in this order and the first match wins, so any case not matched
        // falls to SINGLE_CHECKOUT.
        val status = if (rightButtonData?.text?.isNullOrBlank() == true) {
            AerobarEntitiesAppTracking.CheckoutStatus.CHECKOUT_BTN
        } else if (aeroBar.multiCardData?.rightButtonData?.clickAction?.actionType == "open_mro_cart_aerobar") {
            AerobarEntitiesAppTracking.CheckoutStatus.MULTI_CHECKOUT
        } else if (aeroBar.multiCardData?.rightButtonData?.clickAction?.actionType == "open_multi_cart_aerobar") {
            AerobarEntitiesAppTracking.CheckoutStatus.MULTI_ATC
        } else AerobarEntitiesAppTracking.CheckoutStatus.SINGLE_CHECKOUT
        // A failure while filling or pushing the tracking data is only logged, so the visibility
        // handling below still runs.
        try {
            AeroBarHelper.getAerobarEntityTrackingObject()?.apply {
                this.productIds = products
                this.textToAnimate = rightButtonData?.text
                this.checkoutStatus = status
                this.tapSourceStatus = AerobarEntitiesAppTracking.TapSourceStatus.PRODUCT
            }
            AeroBarHelper.pushAerobarRefreshTrackingEvent()
        } catch (e: Exception) {
            Jumbo.logException(e)
        }
        // With a shadow container, it is shown when canShowButton is true and set to GONE
        // otherwise.
        aeroBar.shadowContainer?.let { shadowContainer ->
            if (aeroBar.canShowButton()) {
                aeroBar.shadowContainer?.visibility = View.VISIBLE
                // The actions object is resumed and its selection cleared before the bar resets.
                aeroBar.actionsRef?.get()?.apply {
                    onResume()
                }
                aeroBar.actionsRef?.get()?.clearSelection()
                aeroBar.reset()
            } else {
                shadowContainer.visibility = View.GONE
            }
        } ?: run {
            aeroBar.shadowContainer?.visibility = View.GONE
        }
    }
}

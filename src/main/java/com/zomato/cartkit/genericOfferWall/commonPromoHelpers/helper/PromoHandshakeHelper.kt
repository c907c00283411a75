/*
 * Starts the payment SDK's promo-based payment lookup for a handshake request and relays the SDK's
 * callbacks to a PromoPaymentCallback built for the helper and that request. The method request is
 * built from the payment gateway data in the helper's init model and the current city. An SDK
 * error only stops the promo's loading state on the helper. Promo-specific status updates and
 * general payment info both reach the listener as PaymentInformation.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper

import android.content.Context
import com.quavaren.location.LocationHelper
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.TriggerPaymentHandshakeFlowRequest
import payments.zomato.paymentkit.models.PaymentInformation
import payments.zomato.paymentkit.models.PromoPaymentInformation
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories

/**
 * Runs a promo's payment handshake through the payment SDK's promo lookup, for the payment data of
 * [helper]'s init model (as the cart's applyPromo builds it); [helper] hears how it went through a
 * [PromoPaymentCallback].
 */
class PromoHandshakeHelper(private val helper: CommonPromoHelper) {

    fun triggerPaymentHandshakeFlow(context: Context, request: TriggerPaymentHandshakeFlowRequest) {
        // When the init model or its gateway data is null, every amount, user and flag field of
        // the request below is null.
        val sdkData = helper.initModel?.paymentGatewayData
        val listener = PromoPaymentCallback(helper, request)
        val methodRequest = PaymentMethodRequest(
            amount = sdkData?.amount,
            cityId = LocationHelper.getCityId(),
            userEmail = sdkData?.userDetails?.userEmail,
            additionalParams = sdkData?.additionalParams,
            phone = sdkData?.userDetails?.phoneNumber,
            onlinePaymentFlag = sdkData?.onlinePaymentFlag
        )
        // A null SDK payload on the request is sent as an empty string, and the init model's
        // instrument is passed last as the current one.
        PaymentFactories.functionalityFactory.processPromoPayment(
            context,
            PromoBasedPaymentMethodRequest(request.paymentSdkData.orEmpty(), methodRequest),
            object : payments.zomato.paymentkit.makePayment.PromoPaymentCallback {
                override fun onStart() = listener.onStart()

                override fun onSuccess() = listener.onSuccess()

                // The handshake listener has no error step; the promo only stops loading.
                override fun onError() =
                    helper.setPromoLoading(request.promoCode ?: "", request.isTypedPromo, isLoading = false)

                // Converts the promo status into a PaymentInformation, so the listener handles one
                // type: IntentRequired keeps its intent and InstrumentSelected becomes Selected
                // with its instrument.
                override fun onInformation(status: PromoPaymentInformation) = listener.onInformation(
                    when (status) {
                        is PromoPaymentInformation.IntentRequired -> PaymentInformation.IntentRequired(status.intent)
                        is PromoPaymentInformation.InstrumentSelected -> PaymentInformation.Selected(status.paymentInstrument)
                    }
                )

                override fun onPaymentInfo(information: PaymentInformation) = listener.onInformation(information)
            },
            helper.initModel?.paymentInstrument
        )
    }
}

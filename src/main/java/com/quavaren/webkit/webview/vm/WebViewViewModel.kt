/*
 * Implements the payment bridge's actions and the JsInvoker role for a web page, holding a
 * BridgeRouter built with itself. Most actions forward to the optional paymentHelper, and
 * buildPaymentSdkData turns the page's payload into GenericPaymentSdkData first. Calls to the page
 * go out through dispatchToJs onto a shared flow. Payment status goes back through the router's
 * paymentsCallback bridge, and checkout failure is signaled through updateTrigger. paymentHelper
 * has to be assigned before these actions arrive, or they skip their payment work.
 */
package com.quavaren.webkit.webview.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.network.getGson
import com.quavaren.webkit.bridges.BridgeRouter
import com.quavaren.webkit.bridges.JsInvoker
import com.quavaren.webkit.bridges.http.HttpRequestBridge
import com.quavaren.webkit.bridges.offerWall.OfferWallResultDelegate
import com.quavaren.webkit.bridges.payments.PaymentBridge
import com.quavaren.webkit.bridges.payments.PaymentBridgePayload
import com.quavaren.webkit.bridges.payments.PaymentsCallbackResponsePayload
import com.quavaren.webkit.payments.PaymentInfoCallback
import com.quavaren.webkit.payments.WebBasePaymentHelper
import com.quavaren.webkit.webview.InvokeJsData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.CartButtonRightButtonData
import com.zomato.walletkit.WalletKit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.PaymentResult
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest

class WebViewViewModel(

) : ViewModel(),
    JsInvoker,
    PaymentBridge.PaymentActions {

    /**
     * When this is null, every payment action except checkoutFailed does no payment work.
     */
    var paymentHelper: WebBasePaymentHelper? = null
    var httpRequestCallback: HttpRequestBridge.ActivityResultDelegate? = null
    var paymentResultListener: OfferWallResultDelegate? = null

    var flowStep: Int = 0
    var flowCount: Int = 0

    /**
     * System bar insets of the page in px, reported to the page by the displaySettings bridge.
     */
    var topInset: Int = 0
    var bottomInset: Int = 0

    /**
     * This is the fallback for buildPaymentSdkData; refresh and initialize overwrite it when the
     * payload carries a service type, and it stays empty until one does.
     */
    var serviceType: String = ""

    /**
     * It has no replay or buffer, so an emit with no collector is dropped, and with collectors it
     * suspends until each has taken the value.
     */
    val _jsInvocationFlow = MutableSharedFlow<InvokeJsData>()
    /**
     * This is the same instance as _jsInvocationFlow, so collectors see every emit made by
     * dispatchToJs.
     */
    val jsInvocations = _jsInvocationFlow

    /**
     * It carries no data; each assignment in checkoutFailed only notifies observers.
     */
    val updateTrigger = MutableLiveData<Unit>()
    /**
     * It is nulled in onCleared, after which sendPaymentCallback returns early.
     */
    var jsBridge: BridgeRouter? = BridgeRouter(this)

    /**
     * Bridge action for a click of left button
     */
    override fun leftButtonTapped() {
        paymentHelper?.onChangePaymentClicked()
    }

    override fun refresh(data: PaymentBridgePayload.Data?) {
        // The work runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            data?.serviceType?.let { serviceType = it }
            paymentHelper?.let {
                val paymentSdkData = buildPaymentSdkData(this@WebViewViewModel, data)
                // New data replaces the helper's stored paymentSdkData before the response is
                // awaited, whereas initialize passes the data to initPaymentSdk instead.
                it.paymentSdkData = paymentSdkData
                it.awaitPaymentResponse()
            }
        }
    }

    /**
     * Bridge action for binding the payment strip
     */
    override fun initialize(data: PaymentBridgePayload.Data?) {
        viewModelScope.launch {
            data?.serviceType?.let { serviceType = it }
            paymentHelper?.let {
                val paymentSdkData = buildPaymentSdkData(this@WebViewViewModel, data)
                it.initPaymentSdk(paymentSdkData)
            }

            paymentHelper?.viewModelCoroutineScope = viewModelScope
            // Create the wallet kit once, only when a context is available
            paymentHelper?.let { helper ->
                if (helper.walletKit == null) {
                    // walletKit stays null when the helper has no context, and a later initialize
                    // call tries again.
                    helper.walletKit = helper.context?.let { context ->
                        WalletKit(context, helper.getWalletKitParams())
                    }
                }
            }
        }
    }

    override fun paymentBasedPromo(data: PaymentBridgePayload.Data?) {
        paymentHelper?.let {
            // A missing promo code becomes an empty string, while the offer id can stay null.
            val offerCode = data?.promoData ?: ""
            val offerId = data?.offerId
            // When contextRef yields null, nothing happens, and pendingOfferId is not set either.
            it.contextRef.get()?.let { context ->
                it.pendingOfferId = offerId
                val sdkData = it.paymentSdkData
                val amount = sdkData?.amount
                // toString on a null value gives the text "null", so a missing sdkData sends
                // country_id "null" rather than null.
                val countryId = sdkData?.countryID.toString()
                val userEmail = sdkData?.userDetails?.userEmail
                val onlineFlag = sdkData?.onlinePaymentFlag
                val additionalParams = sdkData?.additionalParams
                val user_number = sdkData?.userDetails?.phoneNumber
                val paymentDataCallBacks = PaymentInfoCallback(it, offerId)
                val paymentRequestObject = PaymentMethodRequest(
                    amount = amount,
                    country_id = countryId,
                    phone = user_number,
                    additionalParams = additionalParams,
                    userEmail = userEmail,
                    onlinePaymentFlag = onlineFlag
                )
                val paymentRequestModel =
                    PromoBasedPaymentMethodRequest(offerCode, paymentRequestObject)
                // No request is made when paymentKit is null.
                it.paymentKit?.makePromoPayment(
                    context, paymentRequestModel, paymentDataCallBacks, it.paymentInstrument
                )
            }
        }
    }

    override fun makePayment(data: PaymentBridgePayload.Data?) {
        paymentHelper?.run {
            // The payload is wrapped as a successful PaymentResult before payBill runs the
            // MAKE_PAYMENT step.
            orderDetails = PaymentSuccessResult(data)
            payBill(BasePaymentHelperImpl.PayBillStep.MAKE_PAYMENT)
        }
    }

    fun sendPaymentCallback(status: String) {
        val bridge = jsBridge ?: return
        // Nothing is sent if the page has not registered the paymentsCallback bridge.
        if (!bridge.hasBridge("paymentsCallback")) return

        val dataObject = PaymentsCallbackResponsePayload.Data(status = status)
        val payload =
            PaymentsCallbackResponsePayload(action = "payment_completion_status", data = dataObject)
        // The payload is serialized to a JsonObject with the shared Gson instance before it
        // reaches the router.
        bridge.sendResponse(
            getGson().toJsonTree(payload).asJsonObject,
            bridgeName = "paymentsCallback"
        )
    }

    override fun dispatchToJs(data: InvokeJsData) {
        // Launching here lets a non-suspending caller emit, and launches made after clearing never
        // run.
        viewModelScope.launch {
            _jsInvocationFlow.emit(data)
        }
    }

    override fun onCleared() {
        jsBridge = null
        super.onCleared()
    }

    companion object {
        /**
         * Util to convert the params of bridge call to PayBill call params
         */
        @JvmStatic
        fun buildPaymentSdkData(
            model: WebViewViewModel,
            data: PaymentBridgePayload.Data?
        ): GenericPaymentSdkData {
            // As a side effect, the display price is stored on the helper, taken from
            // displayPrice, then amount, then "0"; for example, a null displayPrice with amount
            // "250" stores "250".
            model.paymentHelper?.cartDisplayPrice = data?.displayPrice ?: data?.amount ?: "0"
            val dataContainer = data
            // The payload supplies the strip texts only when shouldHandlePaymentStrip is true;
            // otherwise a default strip reading Total, the price and Pay Now is built.
            val paymentDataSdkButton = if (dataContainer?.shouldHandlePaymentStrip == true) {
                CartButtonNetworkData(
                    cartButtonRightButtonData = CartButtonRightButtonData(
                        rightContainerLeftTitle = TextData(dataContainer.rightContainerLeftTitle),
                        rightContainerLeftSubtitle = TextData(
                            dataContainer.rightContainerLeftSubtitle?.let {
                                (dataContainer.currencyCode?.takeIf { currencyCode ->
                                    currencyCode.isNotEmpty()
                                } ?: "₹").plus(it)
                            }
                        ),
                        rightContainerRightTitle = TextData(dataContainer.rightContainerRightTitle)
                    ),

                    shouldHideLeftView = dataContainer.shouldHideLeftView
                )
            } else {
                // The price is the cartDisplayPrice just stored, or "0" when there is no helper;
                // for example, amount "120" with no currency shows "₹120".
                CartButtonNetworkData(
                    CartButtonRightButtonData(
                        TextData("Total"),
                        TextData(
                            (
                                    dataContainer?.currencyCode
                                        ?.takeIf { it.isNotEmpty() } ?: "₹"
                                    ).plus(
                                        model.paymentHelper?.cartDisplayPrice ?: "0"
                                    )
                        ),
                        TextData("Pay Now")
                    )
                )
            }

            // The payload's serviceType takes precedence over the stored one, countryId defaults
            // to 1, and onlinePaymentFlag, isFab and paymentSdkVersion are fixed values.
            return GenericPaymentSdkData(
                dataContainer?.serviceType ?: model.serviceType,
                dataContainer?.countryId ?: 1,
                dataContainer?.amount,
                onlinePaymentFlag = "",
                additionalParams = dataContainer?.additionalParams,
                zcredits = dataContainer?.creditsUsed?.toString(),
                paymentMethodSubtype = dataContainer?.paymentMethodSubtype,
                cartButtonsData = paymentDataSdkButton,
                isFab = "1",
                paymentSdkVersion = "V2",
                businessFeatures = dataContainer?.businessFeatures
            )
        }
    }

    override fun rightButtonTapped() {
        paymentHelper?.onNextAction()
    }

    override fun checkoutFailed() {
        // setValue has to run on the main thread, and each call notifies observers even though the
        // value is always Unit.
        updateTrigger.value = Unit
    }

    /**
     * It reports success whatever the payload holds, passing the order id, payment hash and config
     * params straight through, and a null payload gives null for all three.
     */
    class PaymentSuccessResult(
        private val data: PaymentBridgePayload.Data?
    ) : PaymentResult {

        override fun getOrderID(): String? = data?.orderId

        override fun getPaymentHash(): String? = data?.paymentsHash

        override fun getPaymentsConfigParams(): String? = data?.paymentsConfigParams

        override fun getStatus(): String = "success"

        override fun getMessage(): String = "success"

        /**
         * A success result never carries failure data.
         */
        override fun getPaymentFailureData(): CartPaymentFailureData? = null
    }
}

package com.zomato.dining.zomatoPayV3.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.PaymentSession
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3PaymentStatusResponseWrapper
import com.zomato.dining.zomatoPayV3.network.PayV3Repository
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.snippets.GenericCartButton
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentResponse
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentsFunctions
import ticketnew.android.ui.R

/**
 * The pay-at-restaurant cart's payment helper: it keeps the instrument the cart pays with (the
 * pay session's, until another is picked), builds the cart button from it, and runs the payment
 * SDK's bill flow (eligibility, place order and status polls through [repository], make payment).
 * Its events reach the cart screen through the cart's view model, whose scope the flow runs in;
 * that scope is not the main thread, so every event is posted.
 */
class PayV3PaymentHandler(
    contextRef: WeakReference<Context>,
    private val repository: PayV3Repository,
) : BasePaymentHelperImpl(contextRef), CartPaymentHelper {

    private var scope: CoroutineScope? = null

    /** The order form the pay tap built; the place-order step sends it with the payment info. */
    private var orderParams: HashMap<String, String>? = null

    override val cartButtonDataLD = MutableLiveData<GenericCartButton.GenericCartButtonData?>()
    override val paymentSdkIntentLD: SingleLiveEvent<Intent> = SingleLiveEvent()
    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData> = SingleLiveEvent()
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData?> = SingleLiveEvent()
    override val paymentCancelledLD: SingleLiveEvent<Boolean> = SingleLiveEvent()
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument> = SingleLiveEvent()
    override val paymentSdkErrorLD: SingleLiveEvent<String?> = SingleLiveEvent()
    override val openCardNoCvvFlow = MutableLiveData<NoCvvDetailsData>()
    override val closeCardNoCvvFlow: SingleLiveEvent<Void?> = SingleLiveEvent()
    override val paymentActionLD: SingleLiveEvent<ActionItemData?> = SingleLiveEvent()
    override val paymentStatusLD = MutableLiveData<ZomatoPayV3PaymentStatusResponseWrapper?>()
    override val paymentUpdateLD: SingleLiveEvent<Void?> = SingleLiveEvent()

    override val coroutineScope: CoroutineScope?
        get() = scope

    /** The cart's service type names the flow in the payment events. */
    override val paymentFlowType: String
        get() = paymentSdkData?.serviceType.orEmpty()

    override fun attach(coroutineScope: CoroutineScope) {
        scope = coroutineScope
    }

    /**
     * Keeps the cart's payment data and sets up the payment SDK for its service type. Until the
     * user picks another one, the cart pays with the instrument of the pay session.
     */
    override fun setupPaymentSdk(paymentSdkData: GenericPaymentSdkData): Boolean {
        val isSetup = setup(paymentSdkData)
        if (paymentsFunctions == null) {
            contextReference.get()?.let { context ->
                paymentsFunctions = PaymentsFunctions(
                    context,
                    paymentSdkData.serviceType.orEmpty(),
                    paymentSdkData.countryID?.toString(),
                    null,
                    null,
                    null,
                    null
                )
            }
        }
        if (selectedInstrument == null) {
            selectedInstrument = PaymentSession.getInstance()?.paymentInstrument
        }
        updateCartButton()
        return isSetup
    }

    override fun getSelectedPaymentInstrument(): PaymentInstrument? = selectedInstrument

    override fun setOrderParams(params: HashMap<String, String>) {
        orderParams = params
    }

    /** The countdown is shown when the cart button data carries a confirmation. */
    override fun shouldShowPaymentConfirmation(): Boolean =
        paymentSdkData?.cartButtonsData?.confirmationData != null

    /** With an instrument selected the payment runs at once, so the cart shows it as processing. */
    override fun shouldShowProcessingState(): Boolean = selectedInstrument != null

    /** Pays again with the selected instrument after a failed payment. */
    override fun retryPayment() {
        isRetryFlow = true
        makePayment()
    }

    /** Opens the payment options page for this cart's amount and user. */
    override fun onChangePaymentClicked() {
        val context = contextReference.get() ?: return
        val functions = paymentsFunctions ?: return
        val sdkData = paymentSdkData
        val request = PaymentMethodRequest(
            amount = sdkData?.amount,
            phone = sdkData?.userDetails?.phoneNumber,
            email = sdkData?.userDetails?.userEmail,
            additionalParams = sdkData?.additionalParams,
            priceText = sdkData?.priceText,
            onlinePaymentsFlag = sdkData?.onlinePaymentFlag,
            businessS2SFeatures = sdkData?.businessFeatures,
            creditsUsed = sdkData?.zcredits,
            mandateRegistration = sdkData?.mandateRegistration
        )
        onPaymentSdkIntent(CHANGE_PAYMENT_REQ_CODE, functions.getPaymentMethodIntent(context, request))
    }

    /** Opens the business details form on the cart's activity while it is alive. */
    override fun openBusinessDetails(data: GenericFormBottomSheetData?) {
        val activity = (contextReference.get() as? FragmentActivity)
            ?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        GenericFormBottomSheet.newInstance(data).show(activity.supportFragmentManager, "GenericFormBottomSheet")
    }

    /** The button shows its checkout loader until the refreshed cart sets the payment up again. */
    override fun onCartRefreshStarted() {
        updateCartButton(isRefreshing = true)
    }

    override fun buildPreOrderPaymentRequest(): PreOrderPaymentRequest {
        val sdkData = paymentSdkData
        return PreOrderPaymentRequest(
            sdkData?.amount.orEmpty(),
            sdkData?.userDetails?.phoneNumber,
            promoCode = sdkData?.promoCode,
            userEmail = sdkData?.userDetails?.userEmail,
            zcredits = sdkData?.zcredits,
            gatewayInfo = sdkData?.gatewayInfo,
            mandateRegistration = sdkData?.mandateRegistration,
            mandateConfig = sdkData?.mandateConfig,
            criteria = sdkData?.criteria
        )
    }

    /**
     * Places the order: the form the pay tap built, then the payment step's params (payment info,
     * cart, additional params). A failed call answers with its message and no status.
     */
    override suspend fun placeOrder(requestParams: HashMap<String, String>): PaymentResponse {
        val body = HashMap<String, String>()
        orderParams?.let { body.putAll(it) }
        body.putAll(requestParams)
        val resource = repository.placeOrder(body)
        val data = resource.data
        return object : PaymentResponse() {
            override fun getStatus(): String? = data?.status
            override fun getMessage(): String? = data?.message ?: resource.message
            override fun getOrderID(): String? = data?.orderId
            override fun getPaymentHash(): String? = data?.paymentHash
            override fun getPaymentsConfigParams(): String? = data?.paymentsConfigParams
        }
    }

    /** A placed order needs an order id to be paid and polled; any other answer shows its message. */
    override fun getPlaceOrderErrorMessage(response: PaymentResponse): String? {
        return if (response.status == "success" && !response.orderID.isNullOrBlank()) {
            null
        } else {
            response.message ?: AtomicContextHolder.context.getString(R.string.something_went_wrong_generic)
        }
    }

    /**
     * Polls the payment's state until it leaves "pending" or the server allows no more retries,
     * waiting the seconds the server gives between polls and sending back its retry count and
     * interval. Each answer is published on [paymentStatusLD].
     */
    override suspend fun requestPaymentStatus(orderId: String?): Resource<out PaymentSuccessData?>? {
        val params = HashMap<String, String>()
        params["order_id"] = orderId.orEmpty()
        paymentSdkData?.serviceType?.let { params["service_type"] = it }
        var resource = repository.getTransactionStatus(params)
        while (true) {
            val response = resource.data
            paymentStatusLD.postValue(response)
            if (resource.status != Resource.Status.SUCCESS || response == null) break
            val retryCount = response.retryCount ?: 0
            if (response.status != "pending" || retryCount <= 0) break
            val pollInterval = response.delay
            delay(TimeUnit.SECONDS.toMillis(pollInterval?.toLong() ?: 0L))
            params["retry_count"] = retryCount.toString()
            pollInterval?.let { params["poll_interval"] = it.toString() }
            resource = repository.getTransactionStatus(params)
        }
        return resource
    }

    override fun onPaymentSdkIntent(requestCode: Int, intent: Intent) {
        paymentSdkIntentLD.postValue(intent)
    }

    override fun onPaymentError(paymentResponse: PaymentResponse?, message: String) {
        updateCartButton()
        paymentSdkErrorLD.postValue(message)
    }

    override fun onPaymentCancelled() {
        updateCartButton()
        paymentCancelledLD.postValue(true)
    }

    /** The failure goes to the screen, and the action it gives runs. */
    override fun onPaymentFailure(failureData: PaymentFailureData) {
        updateCartButton()
        paymentFailureLD.postValue(failureData)
        failureData.retryActionData?.let { paymentActionLD.postValue(it) }
    }

    override fun onPaymentSuccess(paymentSuccessData: PaymentSuccessData?) {
        paymentSuccessfulLD.postValue(paymentSuccessData)
    }

    /** The retry page's result replaces the instrument, so the cart is fetched again with it. */
    override fun onRetryPaymentResult(data: Intent, source: String?) {
        super.onRetryPaymentResult(data, source)
        updateCartButton()
        paymentUpdateLD.postValue(null)
    }

    /** The options page's result selects its instrument; other results belong to the bill flow. */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CHANGE_PAYMENT_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null && paymentsFunctions?.isValidPaymentResult(data) == true) {
                paymentsFunctions?.extractPaymentInstrument(data)?.let { selectPaymentInstrument(it) }
            }
            return
        }
        super.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * The chosen instrument becomes the pay session's (which the cart request sends), and the
     * change is published so the cart reloads with it.
     */
    override fun selectPaymentInstrument(paymentInstrument: PaymentInstrument?) {
        paymentInstrument ?: return
        selectedInstrument = paymentInstrument
        PaymentSession.getInstance()?.paymentInstrument = paymentInstrument
        updateCartButton()
        paymentMethodChangeLD.postValue(paymentInstrument)
    }

    /**
     * The button shows the selected instrument on its payment side and the server's checkout texts;
     * without an instrument it asks for a payment method. It shows its checkout loader while a
     * payment runs or the cart is being fetched again.
     */
    override fun updateCartButton() = updateCartButton(isRefreshing = false)

    private fun updateCartButton(isRefreshing: Boolean) {
        val networkData = paymentSdkData?.cartButtonsData
        val rightButton = networkData?.cartButtonRightButtonData
        val data = GenericCartButton.GenericCartButtonData()
        val instrument = selectedInstrument
        if (instrument != null) {
            data.paymentData = GenericCartButton.GenericPaymentData(
                imageUrl = instrument.imageURL,
                title = instrument.displayText,
                subtitle1 = instrument.subtitle,
                rightSubtitle2 = instrument.rightSubtitle,
                rightSubtitle2Color = instrument.rightSubtitleColor
            )
            data.checkoutData = GenericCartButton.GenericCheckoutData(
                rightButton?.rightContainerLeftTitle?.text,
                rightButton?.rightContainerLeftSubtitle?.text,
                rightButton?.rightContainerRightTitle?.text ?: instrument.cartCheckoutText
            )
            nextActionType = NextActionType.PLACE_ORDER
        } else {
            data.checkoutData = GenericCartButton.GenericCheckoutData(
                rightButton?.rightContainerLeftTitle?.text,
                rightButton?.rightContainerLeftSubtitle?.text,
                AtomicContextHolder.context.getString(R.string.payments_select_payment_method_title)
            )
            nextActionType = NextActionType.ADD_PAYMENT
        }
        data.shouldHidePaymentSection = networkData?.shouldHideLeftView == true
        data.checkoutButtonEnabled = rightButton?.isDisabled != true
        data.shouldShowCheckoutLoader = isPaymentInProgress || isRefreshing
        cartButtonDataLD.postValue(data)
    }

    companion object {
        /** The payment options page opened from the cart button's payment side. */
        const val CHANGE_PAYMENT_REQ_CODE = 905
    }
}

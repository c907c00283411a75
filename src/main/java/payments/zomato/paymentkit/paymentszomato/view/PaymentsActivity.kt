/*
 * Hosts one payment step chosen by the launching intent's "handle" extra. onCreate builds a
 * PaymentsViewModel from that handle and the "page_data" extra, observes its streams with this
 * activity as owner, and on a fresh start pushes the page data into the stream that matches the
 * handle. Results of sub-flows arrive in onActivityResult, which tells them apart by request code.
 * Most UPI and wallet returns become a message for the complete-payment call made through
 * invokeCompletePayment, while other returns end the activity at once. Every ending made here
 * except a cancel returns RESULT_OK with a "status" extra of success, retry, failed or unknown, so
 * callers must read that extra; a cancel returns 0 with no data.
 */
package payments.zomato.paymentkit.paymentszomato.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.edition.login.ui.activity.LoginUiCallback
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetEventObserver
import com.zomato.android.zcommons.genericbottomsheet.ObserverDispatcher
import com.zomato.android.zcommons.genericForm.EventDispatcher
import com.zomato.android.zcommons.genericForm.GenericFormEventHandler
import com.zomato.android.zcommons.genericForm.GenericFormActionHandler
import com.zomato.android.zcommons.genericformbottomsheet.ResultDispatcher
import com.zomato.android.zmediakit.photos.photos.view.ResultObserver
import com.zomato.chatsdk.activities.fragments.CallbackDispatcher
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsLazyProvider
import org.json.JSONObject
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.base.BaseTransparentActivity
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.models.PackageIntentData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.WalletInvokeFlowData
import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.viewmodel.PaymentsViewModel
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.zomato.paymentkit.verification.data.PaymentVerificationCommModel
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import ticketnew.android.ui.R

/**
 * Must be started with a "handle" extra, or onCreate throws. The track_id, flow_type,
 * is_premium_checkout, page_data, back_button_dialog and make_payment_retry_data extras are all
 * read from that same launching intent.
 */
class PaymentsActivity : BaseTransparentActivity() {

    /**
     * Assigned in onCreate only after the handle check. Reading it before then throws
     * UninitializedPropertyAccessException, as for any lateinit; the wallet branch of
     * onActivityResult reads walletInvokeFlowEvent from it.
     */
    lateinit var paymentsActivityViewModel: PaymentsViewModel
    /**
     * Read from the back_button_dialog extra. The as? cast leaves it null when the extra is absent
     * or holds another type.
     */
    var backButtonDialog: AlertData? = null
    /**
     * Null until onCreate. Bundle.getBoolean gives false when is_premium_checkout is absent. The
     * value is passed on to every complete-payment call.
     */
    var isPremiumCheckout: Boolean? = null
    /**
     * Request codes that onActivityResult matches to decide how a returned result is handled. The
     * UPI branches use the literal codes 7997 and 7990 instead of fields.
     */
    val requestCodeIntentFlow = 1
    val requestCodePaymentStatus = 2
    val requestCodeNativeFlow = 3
    val bankTransferRequestCode = 4
    val requestCodeVerificationB = 5
    val vpaRequestCode = 6
    val requestCodeRetry = 8
    val walletRequestCode = 9

    /**
     * Holds the cancel result code and a Java-callable overload of trackCompletePaymentFlow. That
     * overload adapts complete-payment callback arguments to the top-level function of the same
     * name.
     */
    companion object {
        /**
         * Equal to Activity.RESULT_CANCELED. finishCancelled sets it with no data intent, and that
         * is how callers tell a cancel apart from the RESULT_OK outcomes.
         */
        const val defaultResultCode = 0

        /**
         * The complete-payment flow event in the form the complete-payment callback sends it: the
         * flow type, the callback name and the payment method ride in the slots that callback keeps
         * them in (paymentId, orderNumber, flowId); the error text is the exception's message, else
         * the callback's note on the response.
         */
        @JvmStatic
        fun trackCompletePaymentFlow(
            activity: PaymentsActivity,
            flowState: AppOrderTransactionMetrics.FlowState,
            flowType: String?,
            trackId: String?,
            completePaymentResponse: CompletePaymentResponse?,
            responseNotNullAction: String?,
            statusCode: Int? = null,
            exceptionMessage: String? = null,
            stackTrace: String? = null,
            exceptionType: String? = null,
            orderNumber: String? = null,
            flowId: String? = null
        ) {
            // The first-commit event has no slots for the HTTP code, stack trace or exception type.
            payments.zomato.paymentkit.paymentszomato.view.trackCompletePaymentFlow(
                activity,
                flowState,
                flowType,
                trackId,
                completePaymentResponse,
                error_message = exceptionMessage ?: responseNotNullAction,
                callback_name = orderNumber,
                payment_method = flowId
            )
        }
    }

    /**
     * Wallet and UPI results lead to a complete-payment call and do not finish here; the outcome
     * goes to PaymentCompleteCallback. Verification, status, native, intent and retry results
     * finish the activity at once with a status.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == walletRequestCode) {
            // The wallet type comes from the view model's current wallet-invoke value. With no
            // value, the safe cast gives null and the else branch only tracks an invalid-method
            // event.
            val walletType =
                (paymentsActivityViewModel.walletInvokeFlowEvent?.value as WalletInvokeFlowData?)?.walletType
            when (walletType) {
                "paytm" -> completePaymentWithResult(
                    data?.getStringExtra("response"),
                    "SDKPaytmInvokeFlowCallback",
                    "wallet"
                )

                "ppi_wallet" -> if (resultCode == RESULT_OK) {
                    // On RESULT_OK the recharge return goes on to the complete-payment call. It
                    // uses the same callback name that the cancel branch below tracks.
                    completePaymentWithResult(
                        data?.getStringExtra(""),
                        "SDKRedirectionFromPpiWalletRechargeSuccess",
                        "wallet"
                    )
                } else {
                    // Any result code other than RESULT_OK counts as a user cancel. The event is
                    // tracked with an insufficient_balance wallet message, and the activity ends
                    // with the cancel code.
                    PaymentTracker.trackPaymentEvent(
                        "SDKRedirectionFromPpiWalletRechargeSuccess",
                        "canceled by user",
                        wallet_error_message = "insufficient_balance"
                    )
                    finishCancelled()
                }

                "amazon_pay", "amazon_pay_later" -> {
                    // Amazon Pay results are left to AmazonPayHelper. This branch neither
                    // completes the payment nor finishes the activity itself.
                    AmazonPayHelper.handleActivityResult(
                        resultCode,
                        data,
                        "insufficient_balance",
                        LoginUiCallback(this, 15)
                    )
                }

                else ->
                    PaymentTracker.trackPaymentEvent(
                        "SDKWalletInvokeInvalidPaymentMethod",
                        (paymentsActivityViewModel.walletInvokeFlowEvent?.value as WalletInvokeFlowData?)?.walletType
                    )
            }
        } else if (requestCode == 7997) {
            // Result extras of the UPI app, sent on as a JSON object
            val upiNativeFlowMessage = if (data != null) {
                // Each extra is read with getString and an empty default, so a value that is not a
                // String is stored as "". For example, an Int extra appears as an empty string in
                // the JSON.
                if (data.extras != null) {
                    val map = HashMap<String, String?>()
                    for (key in data.extras!!.keySet()) {
                        map[key] = data.extras!!.getString(key, "")
                    }
                    // Gson turns the map into a JSON object string. Null data or no extras gives
                    // an empty message instead.
                    BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments").toJson(map) ?: ""
                } else {
                    ""
                }
            } else {
                ""
            }
            // Both extras are required here. A missing track_id or flow_type makes !! throw before
            // anything is tracked or sent.
            val trackId = intent.extras?.getString("track_id")!!

            val flowType = intent.extras?.getString("flow_type")!!
            PaymentTracker.trackPaymentEvent(
                "SDKRedirectionFromUPIAppSuccess",
                trackId,
                upiNativeFlowMessage,
            )
            // Unlike completePaymentWithResult, this call passes no callback name. Only the
            // payment method upi is attached to the flow event.
            invokeCompletePayment(
                isPremiumCheckout,
                trackId,
                upiNativeFlowMessage,
                flowType,
                payment_method = "upi"
            )
        } else if (requestCode == 7990) {
            // This read defaults to an empty string when track_id is absent. However,
            // completePaymentWithResult below reads track_id again with !!.
            val trackId = intent.extras?.getString("track_id", "")
            when (resultCode) {
                RESULT_OK -> {
                    val upiGPayPaymentID =
                        data?.getStringExtra("paymentDataJson")
                    // A RESULT_OK with null data is tracked with the message EMPTY_DATA. It still
                    // completes, with an empty message, because completePaymentWithResult maps
                    // null to "".
                    PaymentTracker.trackPaymentEvent(
                        "SDKUpiGpayPaymentSuccess",
                        trackId,
                        message = if (data == null) "EMPTY_DATA" else null
                    )
                    completePaymentWithResult(
                        upiGPayPaymentID,
                        "SDKRedirectionFromUPIAppSuccess",
                        payment_method = "upi"
                    )
                }
                // Result code 1 becomes a JSON error message. Example: with no errorCode extra the
                // default 8 is used, so the message is {"error":8} and the failure event carries
                // "8". With null data errorCode is null: JSONObject.put with a null value removes
                // the key, so the message is {} and the event carries "null".
                1 -> {
                    val errorCode = data?.getIntExtra("errorCode", 8)

                    val json = JSONObject()
                    json.put("error", errorCode)

                    completePaymentWithResult(
                        json.toString(),
                        "SDKRedirectionFromUPIAppSuccess",
                        payment_method = "upi"
                    )
                    PaymentTracker.trackPaymentEvent(
                        "SDKUpiGpayPaymentFailed",
                        trackId,
                        errorCode.toString()
                    )
                }
                // Result code 0, which is RESULT_CANCELED, still goes through the complete-payment
                // call. Here the error is held as the string "0" rather than a number.
                0 -> {
                    val json = JSONObject()
                    json.put("error", "0")

                    completePaymentWithResult(
                        json.toString(),
                        "SDKRedirectionFromUPIAppSuccess",
                        payment_method = "upi"
                    )
                    PaymentTracker.trackPaymentEvent(
                        "SDKUpiGpayPaymentCancelled",
                        trackId
                    )
                }
            }
        } else if (requestCode == bankTransferRequestCode || requestCode == requestCodeVerificationB || requestCode == vpaRequestCode) {
            // The bank transfer, verification and VPA sub-flows share one result form: a
            // PaymentVerificationCommModel under the comm_model extra.
            val resultIntentData = Intent()
            // A present comm_model decides the outcome. Status true means success, a manual cancel
            // ends with the cancel code, and anything else is a retry carrying the model's
            // message.
            data?.extras?.getSerializable("comm_model")?.let {
                // The unchecked cast throws ClassCastException if comm_model holds another
                // Serializable type.
                val result = it as PaymentVerificationCommModel
                resultIntentData?.putExtra("message", result.message)

                if (result.status) {
                    finishSuccess(resultIntentData)
                } else if (result.userManuallyCancelled) {
                    finishCancelled()
                } else {
                    finishWithRetry(resultIntentData)
                }

                return
            }
            // Reached when there is no data, no extras or no comm_model. The unknown status goes
            // back with no message.
            finishUnknown(resultIntentData)
            return
        } else if (requestCode == requestCodePaymentStatus) {
            val resultIntentData = Intent()
            // Because of as? Int, a missing or non-Int payment_status falls through to the
            // result-code mapping below.
            val paymentStatus = data?.extras?.get("payment_status") as? Int

            if (paymentStatus != null) {
                // The message extra is copied before the mapping, so success, retry and unknown
                // all carry it.
                resultIntentData.putExtra("message", data?.extras?.getString("message"))
                // Status codes map as follows: 0 is success, 1 is retry and 4 is unknown.
                when (paymentStatus) {
                    0 -> finishSuccess(resultIntentData)
                    1 -> finishWithRetry(resultIntentData)
                    4 -> finishUnknown(resultIntentData)
                }
            } else {
                // Without a status extra, the result code decides. Example: 997 becomes a retry
                // carrying the returned message, 999 is success with no message, and 100 or 998 is
                // a cancel. Any other code, RESULT_OK included, is unknown.
                when (resultCode) {
                    100 -> finishCancelled()
                    999 -> finishSuccess(resultIntentData)
                    997 -> finishWithRetry(
                        resultIntentData.apply {
                            putExtra("message", data?.extras?.getString("message"))
                        }
                    )
                    998 -> finishCancelled()
                    else -> finishUnknown(resultIntentData)
                }
            }
        } else if (requestCode == requestCodeNativeFlow) {
            // This uses the same result-code mapping as the status page's fallback. Here, though,
            // 100 is not a cancel and falls to unknown.
            val resultIntentData = Intent()
            when (resultCode) {
                999 -> finishSuccess(resultIntentData)
                997 -> finishWithRetry(
                    resultIntentData.apply {
                        putExtra("message", data?.extras?.getString("message"))
                    }
                )
                998 -> finishCancelled()
                else -> finishUnknown(resultIntentData)
            }
        } else if (requestCode == requestCodeIntentFlow) {
            // The intent flow maps only success and retry. Its retry carries no message, so
            // finishWithRetry reads a null message.
            val resultIntentData = Intent()
            when (resultCode) {
                999 -> finishSuccess(resultIntentData)
                997 -> finishWithRetry(resultIntentData)
                else -> finishUnknown(resultIntentData)
            }
        } else if (requestCode == requestCodeRetry) {
            // Hand the returned data back to the caller as a retry
            when (resultCode) {
                // The returned intent itself becomes the result, so all its extras reach the
                // caller with status set to retry. This block runs only when data is non-null.
                RESULT_OK -> {
                    data?.apply {
                        putExtra("status", "retry")
                        setResult(RESULT_OK, this)
                        finish()
                    }
                }
                RESULT_CANCELED -> {
                    finishCancelled()
                }
            }
        }
    }

    /**
     * Used whenever the outcome cannot be read. It returns RESULT_OK with status unknown, and any
     * extras already on data go along.
     */
    fun finishUnknown(data: Intent) {
        data.putExtra("status", "unknown")
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Success also returns RESULT_OK, so only the status extra tells it apart from failed or
     * unknown.
     */
    fun finishSuccess(data: Intent) {
        data.putExtra("status", "success")
        setResult(RESULT_OK, data)
        finish()
    }

    fun finishCancelled() {
        setResult(defaultResultCode)
        finish()
    }

    /**
     * A retry result is built only when the launching intent carried a make_payment_retry_data
     * Bundle. That result is a fresh intent, so any extras on data other than message are dropped.
     */
    fun finishWithRetry(data: Intent) {
        (intent.extras?.get("make_payment_retry_data") as? Bundle)?.let {
            val mBundle = it
            val message = data.getStringExtra("message")
            val trackingId = intent.extras?.getString("track_id")
            val paymentInstrument =
                mBundle["payment_instrument"] as PaymentInstrument
            val paymentMeta =
                mBundle["payment_method_request"] as PaymentMethodRequest?
            val res = Intent()
            res.putExtra("track_id", trackingId)
            res.putExtra("message", message)
            res.putExtra("payment_instrument", paymentInstrument)
            res.putExtra("payment_method_request", paymentMeta)
            res.putExtra("status", "retry")
            setResult(RESULT_OK, res)
            finish()
            return
        }

        // Without retry data the payment is reported as failed
        data.putExtra("status", "failed")
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * super.onBackPressed is not called, so the default back handling never runs. finishUnknown
     * does the finishing instead.
     */
    override fun onBackPressed() {
        // Back press ends the flow with an unknown status
        finishUnknown(Intent())
    }

    /**
     * Tracks the start, records an API-triggered flow event with no response attached yet, then
     * enqueues the call. Nothing here finishes the activity; PaymentCompleteCallback receives the
     * activity and the same identifiers.
     */
    fun invokeCompletePayment(
        isPremiumCheckout: Boolean?,
        trackId: String,
        message: String?,
        flow_type: String?,
        callback_name: String? = null,
        payment_method: String? = null,
    ) {
        PaymentTracker.trackEvent("CompletePaymentCallStarted", trackId = trackId)

        trackCompletePaymentFlow(
            this@PaymentsActivity,
            AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_TRIGGERED,
            flow_type,
            trackId,
            callback_name = callback_name,
            payment_method = payment_method
        )

        // If PaymentSdk.paymentMethodsApi is null, request is null and enqueue is skipped.
        val request = PaymentSdk?.paymentMethodsApi?.completePayment(flow_type, trackId, message)
        request?.enqueue(
            PaymentCompleteCallback(
                isPremiumCheckout,
                trackId,
                this@PaymentsActivity,
                flow_type,
                callback_name,
                payment_method
            )
        )
    }

    /**
     * This is the shared tail of the wallet and UPI returns. It tracks the raw data under
     * callbackName, then completes with that data, or with an empty string when it is null. It
     * requires the track_id and flow_type extras, and !! throws when either is missing.
     */
    fun completePaymentWithResult(data: String?, callbackName: String, payment_method: String) {
        val trackId = intent.extras?.getString("track_id")!!
        val flow_type = intent.extras?.getString("flow_type")!!

        PaymentTracker.trackPaymentEvent(
            callbackName,
            trackId,
            data
        )
        invokeCompletePayment(
            isPremiumCheckout,
            trackId,
            data ?: "",
            flow_type,
            callbackName,
            payment_method
        )
    }

    /**
     * The handle extra is required. Without it the activity throws before any view model exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_payments)
        val handleKey = intent.extras?.getString("handle")

        if (handleKey != null) {
            // page_data may be of any type. The type it must have depends on the handle and is
            // enforced by the casts in the fresh-start branch.
            val savedState = intent.extras?.get("page_data")
            backButtonDialog =
                intent.extras!!.getSerializable("back_button_dialog") as? AlertData
            isPremiumCheckout =
                intent.extras!!.getBoolean("is_premium_checkout")
            // The handle and page data reach the view model through this object and the factory.
            // The branch below reads them back as handle and savedState.
            val extra = TipsLazyProvider(
                1,
                handleKey,
                savedState
            )
            val factory = ViewModelFactory(extra)
            // ViewModelProvider returns the existing instance after a configuration change. The
            // factory, and so this intent's page data, is used only when the view model is first
            // created.
            paymentsActivityViewModel =
                ViewModelProvider(this, factory).get(PaymentsViewModel::class.java)

            // Observers are attached here, before the fresh-start branch sets a value on one of
            // these streams.
            paymentsActivityViewModel.bankVerificationLiveData.observeWithOwner(this, EventDispatcher(this, 11))
            paymentsActivityViewModel.packageIntentLiveData.observeWithOwner(this, CallbackDispatcher(this, 5))
            paymentsActivityViewModel.resultBundleLiveData.observeWithOwner(this, ResultDispatcher(this, 10))
            paymentsActivityViewModel.errorBundleLiveData.observeWithOwner(this, ResultObserver(this,8))
            paymentsActivityViewModel.redirectBundleLiveData.observeWithOwner(this, ObserverDispatcher(this, 11))
            paymentsActivityViewModel.loadingBundleLiveData.observeWithOwner(this, GenericFormActionHandler(this, 7))
            paymentsActivityViewModel.dismissEvent.observeWithOwner(this, BottomSheetEventObserver(this, 11))
            paymentsActivityViewModel.walletInvokeFlowEvent.observeWithOwner(this, GenericFormEventHandler(this, 7))

            // Only a fresh start pushes page data. When savedInstanceState is present, no value is
            // set again.
            if (savedInstanceState == null) {
                // fresh state...
                when (paymentsActivityViewModel.handle) {
                    "page_bank_transfer_polling" -> {
                        // Each handle expects page_data of one type, and a mismatch makes the cast
                        // throw ClassCastException. A handle that is not listed sets nothing.
                        paymentsActivityViewModel.bankVerificationLiveData.setValue(paymentsActivityViewModel.savedState as BankVerificationIM)
                    }
                    "page_intent_app" -> {
                        paymentsActivityViewModel.packageIntentLiveData.setValue(paymentsActivityViewModel.savedState as PackageIntentData)
                    }
                    "page_otp_verification" -> {
                        paymentsActivityViewModel.resultBundleLiveData.setValue(paymentsActivityViewModel.savedState as Bundle)
                    }
                    "page_redirection" -> {
                        paymentsActivityViewModel.redirectBundleLiveData.setValue(paymentsActivityViewModel.savedState as Bundle)
                    }
                    "page_native_otp" -> {
                        paymentsActivityViewModel.errorBundleLiveData.setValue(paymentsActivityViewModel.savedState as Bundle)
                    }
                    "page_direct_polling" -> {
                        paymentsActivityViewModel.loadingBundleLiveData.setValue(paymentsActivityViewModel.savedState as Bundle)
                    }
                    "page_wallet_invoke" -> {
                        paymentsActivityViewModel.walletInvokeFlowLiveData.setValue(paymentsActivityViewModel.savedState as WalletInvokeFlowData)
                    }
                    "page_intent_app_not_present" -> {
                        // This handle uses no page data. It sets a null value instead.
                        paymentsActivityViewModel.dismissLiveData.setValue(null)
                    }
                }
            }
        } else {
            throw RuntimeException("[CRASH] SDK does not understand what to handle")
        }
    }
}

/**
 * Sends one complete-payment flow event. Raw strings go through PaymentTracker helpers into the
 * tracker's types. status and statusText come from the response and are null when none is given,
 * and sdkApi is always "v2/sdk/complete_payment".
 */
fun trackCompletePaymentFlow(
        context: PaymentsActivity,
        flowState: AppOrderTransactionMetrics.FlowState,
        flow_type: String?,
        trackId: String?,
        completePaymentResponse: CompletePaymentResponse? = null,
        source: String? = null,
        intent_resolution: Int? = null,
        wallet_error_message: String? = null,
        payment_auth: String? = null,
        error_message: String? = null,
        callback_name: String? = null,
        payment_method: String? = null
    ) {

        PaymentTracker.trackFlowEvent(
          eventName = AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
          status = PaymentTracker.toTrackedStatus(completePaymentResponse?.status),
          flowState = flowState,
          paymentMethodSummary = PaymentTracker.toTrackedMethod(payment_method),
          flowType = PaymentTracker.toPaymentFlowType(flow_type),
          id = trackId,
          sdkApi = "v2/sdk/complete_payment",
          statusText = completePaymentResponse?.message,
          intentResolution = intent_resolution,
          walletErrorMessage = wallet_error_message,
          paymentAuth = payment_auth,
          errorMessage = error_message,
          source = source,
          callbackName = callback_name
        )
    }

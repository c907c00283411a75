/*
 * Holds the native OTP screen's state as LiveData fields the activity observes, and drives OTP
 * entry, submission and the resend countdown. Text changes arrive through onOtpChanged, which
 * checks the length and, on a match with the known length, calls submitOtp. submitOtp enqueues the
 * complete-payment call, whose callback reports back through the repository. The repository
 * outputs are wired up in init, so its results reach these fields or the handler objects.
 * OtpCountDownTimer shares remainingAttempts and timer with this class, decrementing the first and
 * cancelling the second.
 */
package payments.zomato.paymentkit.nativeotp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.commons.helpers.HelperUtils
import com.zomato.lifecycle.observeWeakly
import com.application.edition.crystal.ui.CrystalCallbackHandler
import com.application.edition.crystal.ui.CrystalUiAction
import com.application.zomato.eduikit.textfieldsnippet.type2.ActionDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.json.JSONObject
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.nativeotp.repository.CompletePaymentCallback
import payments.zomato.paymentkit.nativeotp.repository.NativeOTPRepository
import payments.zomato.paymentkit.nativeotp.utils.NativeOTPInitModel
import payments.zomato.paymentkit.nativeotp.utils.ViewTextModel
import payments.zomato.paymentkit.tracking.PaymentTracker

class NativeOTPActivityViewModel : ViewModel() {

    val repository = NativeOTPRepository()

    /**
     * Must be assigned before submitOtp runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nativeOTPInitModel: NativeOTPInitModel

    val resultState: MutableLiveData<ViewTextModel> = MutableLiveData()
    val actionItem: MutableLiveData<ActionItemData> = MutableLiveData()
    val statusText: MutableLiveData<String> = MutableLiveData()
    val toastMessage: MutableLiveData<String> = MutableLiveData()
    val hintText: MutableLiveData<String> = MutableLiveData()
    val progressVisible: MutableLiveData<Boolean> = MutableLiveData()
    val timerVisible: MutableLiveData<Boolean> = MutableLiveData()
    val loadingVisible: MutableLiveData<Boolean> = MutableLiveData()
    val timerText: MutableLiveData<String> = MutableLiveData()
    val otpStatus: MutableLiveData<NativeOTPStatusObj> = MutableLiveData()
    /** Track id of a successful complete-payment response; the screen returns it as its result. */
    val trackId: MutableLiveData<String> = MutableLiveData()
    val resendEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val resendAllowed: MutableLiveData<Boolean> = MutableLiveData()
    // True when more than one OTP SMS arrived (the screen's SMS receiver then ignores them); nothing posts it yet.
    val smsMultiple: MutableLiveData<Boolean> = MutableLiveData()
    /** Bottom height of the on-screen keyboard, as the screen's insets listener last reported it. */
    var keypadHeight: Int = 0
    var retryCount: Int = 0
    var timer: OtpCountDownTimer? = null
    /**
     * Resend countdowns left: each finished countdown takes one, and at zero the timer stops on
     * its first tick.
     */
    var remainingAttempts: Int = 5
    /**
     * Expected OTP length; null switches onOtpChanged to the 4 to 10 range check and turns off
     * auto-submit.
     */
    var otpLength: Int? = null
    /**
     * Countdown length in seconds, read only when startResendTimer first creates the timer.
     */
    var timeoutSeconds: Int = 30
    val otpValid: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Subscribes once, at construction, to every repository output, so results of calls started
     * from submitOtp land here.
     */
    init {
        repository.completePaymentLiveData.observeWeakly(Observer { CrystalCallbackHandler(this, 12).invoke(it) })
        repository.failureLiveData.observeWeakly(Observer { CrystalUiAction(this, 12).invoke(it) })
        repository.actionLiveData.observeWeakly(Observer { actionItem.value = it })
        repository.resendResponseLiveData.observeWeakly(Observer { ActionDispatcher(this, 11).invoke(it) })
        repository.errorMessageLiveData.observeWeakly(Observer { statusText.value = it })
    }

    fun submitOtp(otp: String) {
        // Loading is shown and the OTP marked not valid while the call runs.
        loadingVisible.value = true
        otpValid.value = false
        val jsonObject = JSONObject()
        jsonObject.put("otp", otp)
        // A null track id is sent as an empty string, both to tracking and to the API.
        val trackId = nativeOTPInitModel.trackId ?: ""
        val orderId = nativeOTPInitModel.orderId
        val amount = nativeOTPInitModel.amount
        val checkoutUrl = nativeOTPInitModel.checkoutUrl
        val responseUrl = nativeOTPInitModel.responseUrl
        val isNoCvv = nativeOTPInitModel.isNoCvvFlow
        val isPremiumCheckout = nativeOTPInitModel.isPremiumCheckoutFlow
        // The request body is a JSON object with a single otp field, for example {"otp":"123456"}.
        val request = jsonObject.toString()
        PaymentTracker.trackEvent("CompletePaymentCallStarted", null, HelperUtils.booleanToString(isPremiumCheckout), trackId, orderId)
        repository.trackCompletePaymentFlow(AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_TRIGGERED, orderId = orderId, amount = amount, checkoutUrl = checkoutUrl, source = nativeOTPInitModel.source, otpMessage = null, premiumCheckoutFlow = isPremiumCheckout)
        val api = PaymentSdk.paymentMethodsApi
        // When the payment API is null, no call is made.
        api?.completePayment("native_otp", trackId, request)?.run {
            // The callback gets the repository, so success and failure come back through the
            // LiveData observed in init.
            enqueue(CompletePaymentCallback(orderId, isPremiumCheckout, trackId, repository, amount, checkoutUrl, responseUrl, isNoCvv))
        }
    }

    fun onOtpChanged(otp: String) {
        // With length 6, "12345" sets otpValid false, while "123456" sets it true and submits at
        // once; any later change that leaves the text at full length submits again.
        otpLength?.let {
            otpValid.value = otp.length == it
            if (otp.length == it) submitOtp(otp)
        } ?: run {
            // Without a known OTP length, accept 4 to 10 characters
            otpValid.value = otp.length in 4..10
        }
    }

    fun startResendTimer() {
        // The first call builds the timer from timeoutSeconds, so 30 gives 30000 ms. Later calls
        // cancel and restart that same instance, so later changes to timeoutSeconds have no
        // effect.
        if (timer == null)
            timer = OtpCountDownTimer(this, timeoutSeconds * 1000L)
        else
            timer?.cancel()
        timer?.start()
    }
}

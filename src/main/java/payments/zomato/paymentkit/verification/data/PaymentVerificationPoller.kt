/*
 * Drives a bank-transfer payment check: it asks the status fetcher for the payment state, re-polls
 * on a one-shot Timer while the server reports pending, and runs a main-thread countdown that ends
 * the screen when time runs out. Results reach observers through LiveData: statusLiveData carries
 * the outcome code, actionLiveData any success action, and remainingSecondsLiveData the countdown.
 * startVerification sends the first request. Each valid reply sets the retry count and interval
 * used by the next poll, and each failure either schedules another poll or gives up. Account
 * details come straight from the init model, most of them through a cast to BankVerificationIM.
 */
package payments.zomato.paymentkit.verification.data

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.util.Timer
import java.util.TimerTask
import payments.zomato.paymentkit.models.verifyPayment.VerifyPaymentApiResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.tracking.PaymentTracker
import retrofit2.Call
import retrofit2.Response

class PaymentVerificationPoller(
    private val paymentStatusFetcher: PaymentStatusFetcher,
    private val initModel: InitModel
): BankVerificationData, VerificationDataListener {
    
    companion object {
        /**
         * Kept in the companion, so one flag is shared by every poller instance: stopPolling on
         * any of them makes every pending poll task cancel itself instead of polling.
         */
        @JvmField
        var pollRequested: Boolean = false
    }
    
    private var pollTimer: Timer? = null
    private var pollTask: TimerTask? = null
    /**
     * Retry count echoed back by the server on each valid reply and sent with the next request;
     * starts at 0.
     */
    private var pollAttempt: Int = 0
    /**
     * Consecutive failed requests; any valid reply resets it to 0.
     */
    private var failureCount: Int = 0
    
    override val actionLiveData = MutableLiveData<ActionItemData?>()
    /**
     * Seconds until the next poll; replaced by the server's pollInterval on each valid reply, so a
     * retry after a failure on the very first request waits 5 s.
     */
    private var pollIntervalSeconds: Long = 5L
    /**
     * Falls back to 150 seconds when initModel is not a BankVerificationIM.
     */
    private val expiryTime: Int = (initModel as? BankVerificationIM)?.accountExpiryTime ?: 150
    /**
     * Starts true when the screen should not expire, which makes startCountdown return at once;
     * the activity sets it true on a real destroy, so later startCountdown calls do nothing.
     */
    var destroyed: Boolean = !initModel.shouldExpireScreen
    override fun startVerification() {
        checkPaymentStatus(initModel.trackId)
    }

    override fun onCancel() {
        // 3 is the cancel status, for which commModel adds a trailing true argument.
        statusLiveData.value = 3
    }

    override val statusLiveData = MutableLiveData<Int>()
    private var responseMessage: String = ""
    override val accNameTitle: String
        get() = (initModel as? BankVerificationIM)?.accNameTitle ?: ""
    override val accNumberTitle: String
        get() = (initModel as? BankVerificationIM)?.accNumberTitle ?: ""
    /**
     * This and the other hard casts require initModel to be a BankVerificationIM and throw
     * otherwise; the properties read with as? fall back to empty or null instead.
     */
    override val accName2: String
        get() = (initModel as BankVerificationIM).accName
    override val accNumber2: String
        get() = (initModel as BankVerificationIM).accNumber
    override val transferAmountText2: String
        get() = (initModel as BankVerificationIM).transferAmountText
    override val transferInstructionText: String
        get() = (initModel as? BankVerificationIM)?.transferInstructionText ?: ""

    override val accountExpiryTime: Int
        get() = expiryTime

    override val accountExpiryText2: String
        get() = (initModel as BankVerificationIM).accountExpiryText

    override val bankImageUrl2: String
        get() = (initModel as BankVerificationIM).bankImageUrl

    override val instructionUrl: String?
        get() = (initModel as? BankVerificationIM)?.transferInstructionUrl

    /**
     * Clears the shared poll flag and drops the pending poll; a poll that already went out still
     * posts its result.
     */
    override fun stopPolling() {
        pollRequested = false
        pollTask?.cancel()
        pollTimer?.cancel()
        pollTimer?.purge()
    }


    override val remainingSecondsLiveData = MutableLiveData<Int>()
    private var handler: Handler? = null
    override val remainingSeconds: Int
        get() = remainingSecondsLiveData.value ?: expiryTime
    private fun trackPaymentEvent(
        flowState: AppOrderTransactionMetrics.FlowState,
        trackId: String?,
        responseBody: VerifyPaymentApiResponse? = null,
        responseCode: Int? = null,
        message: String? = null,
        messageDetails: String? = null,
        stackTrace: String? = null,
        exception: String? = null
    ) {
        // Copies the reply's status, message, retry count and poll interval into the tracked
        // event; requestId is always the verify endpoint path.
        PaymentTracker.trackTransactionEvent(
            AppOrderTransactionMetrics.EventName.EVENT_VERIFY_PAYMENT_STATUS_FLOW,
            PaymentTracker.getPaymentApiStatus(responseBody?.status),
            flowState,
            PaymentTracker.getPaymentMethodType(initModel.paymentMethodType),
            trackId = trackId,
            requestId = "v2/sdk/verify_payment_status",
            errorDetail = responseBody?.message,
            currentAttemptCount = responseBody?.retryCount,
            nextlyRetry = responseBody?.pollInterval,
            responseCode = responseCode,
            message = message,
            messageDetails = messageDetails,
            stackTrace = stackTrace,
            exception = exception
        )
    }

    /**
     * Runs after the property initializers above and relies on them: statusLiveData, handler,
     * remainingSecondsLiveData and expiryTime must already exist.
     */
    init {
        // 2 is the same code the API uses for pending, so observers start in the waiting state.
        statusLiveData.setValue(2)
        if (initModel.shouldExpireScreen) {
            // The handler is created only here, so without screen expiry it stays null and no
            // countdown step is ever posted.
            handler = Handler(Looper.getMainLooper())
            startCountdown(expiryTime)
        }
    }

    fun startCountdown(seconds: Int) {
        if (destroyed) return
        // Set synchronously, so remainingSeconds sees it at once; e.g. startCountdown(150)
        // publishes 150 and posts the next step one second later.
        remainingSecondsLiveData.value = seconds
        if (seconds > 0) {
            handler?.postDelayed(DecrementRunnable(this, seconds), 1000L)
        } else {
            // Reaching zero sets status 1, the same code used when polling gives up.
            statusLiveData.value = 1
        }
    }
    
    override val commModel: PaymentVerificationCommModel
        get() = when (statusLiveData.value) {
            0 -> PaymentVerificationCommModel(true, responseMessage, initModel.trackId, initModel.landingPageUrl)
            3 -> PaymentVerificationCommModel(false, responseMessage, initModel.trackId, initModel.landingPageUrl, true)
            else -> PaymentVerificationCommModel(false, responseMessage, initModel.trackId, initModel.landingPageUrl)
        }

    fun checkPaymentStatus(requestTrackId: String) {
        trackPaymentEvent(
            AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_TRIGGERED,
            requestTrackId
        )
        // The request always uses initModel.trackId; requestTrackId only labels the tracking
        // events.
        paymentStatusFetcher.fetchPaymentStatus(initModel.trackId, pollAttempt, object : APICallback<VerifyPaymentApiResponse.Container>() {
            override fun onSuccess(call: Call<VerifyPaymentApiResponse.Container>, response: Response<VerifyPaymentApiResponse.Container>) {
                val body = response.body()
                val data = body?.response?.successAction
                if(data != null) {
                    // Posted before the validity check, so a success action is delivered even when
                    // the reply is then treated as an error.
                    actionLiveData.postValue(data)
                }
                val code = response.raw().code
                // A non-2xx code or a missing body goes through onError like a network failure and
                // counts toward the failure limit.
                if (!response.raw().isSuccessful || body == null) {
                    trackPaymentEvent(
                        AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                        requestTrackId,
                        responseCode = code,
                        message = "Either response body is null or response code is not in range of 200-300"
                    )
                    onError(call, Throwable("Invalid API response"))
                    return
                }

                trackPaymentEvent(
                    AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                    requestTrackId,
                    responseBody = body.response,
                    responseCode = code
                )
                body.response!!.let { response ->
                    failureCount = 0
                    // The server's retry count and interval drive the next request; e.g.
                    // pollInterval 5 schedules the next poll 5000 ms later.
                    pollAttempt = response.retryCount
                    pollIntervalSeconds = response.pollInterval.toLong()
                    responseMessage = response.message
                    // 2 means pending, so polling continues; any other status is published as the
                    // final outcome and no further poll is scheduled.
                    if (response.statusType == 2) {
                        trackPaymentEvent(
                            AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_PENDING,
                            trackId = response.trackId,
                            responseBody = response
                        )
                        schedulePolling()
                    } else {
                        trackPaymentEvent(
                            AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_UNSPECIFIED,
                            trackId = response.trackId,
                            responseBody = response,
                            message = "status is other than pending"
                        )
                        statusLiveData.value = response.statusType
                    }
                }
            }
            override fun onError(call: Call<VerifyPaymentApiResponse.Container>, t: Throwable?) {
                trackPaymentEvent(
                    AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_FAILED,
                    requestTrackId,
                    message = "inside onFailureImpl",
                    messageDetails = t?.message,
                    stackTrace = Log.getStackTraceString(t),
                    exception = t?.javaClass?.canonicalName
                )

                // Post-increment compares the old count: failures seen with counts 0, 1 and 2
                // retry, and the fourth consecutive failure (old value 3) sets status 1.
                if (failureCount++ == 3) {
                    // Give up after repeated failures
                    statusLiveData.value = 1
                } else {
                    // Retry after the poll interval
                    schedulePolling()
                }
            }
        })
    }

    fun schedulePolling() {
        // Sets the shared flag so the task polls when it fires; cancelling the earlier task and
        // timer first leaves at most one pending poll for this instance.
        pollRequested = true
        pollTask?.cancel()
        pollTimer?.cancel()
        pollTimer?.purge()
        // A one-shot task that runs on the Timer's own thread, so checkPaymentStatus and the next
        // schedulePolling start from that thread.
        pollTask = object : TimerTask() {
            override fun run() {
                if (pollRequested) {
                    checkPaymentStatus(initModel.trackId)
                } else {
                    // Reached when stopPolling cleared the flag after scheduling, so the timer is
                    // torn down instead of polling.
                    pollTask?.cancel()
                    pollTimer?.cancel()
                    pollTimer?.purge()
                }
            }
        }
        // A fresh Timer each time, because a cancelled java.util.Timer rejects new tasks.
        pollTimer = Timer().apply {
            schedule(pollTask!!, pollIntervalSeconds * 1000)
        }
    }
    
}

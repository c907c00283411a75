/*
 * Shows the resend request's progress through the loader on the sheet's resend button. Success
 * sets the view model's timeoutMillis from waitingTime and starts its countdown timer. Failure
 * posts -1 to mutableTimerData and cancels the timer.
 */
package com.zomato.android.zcommons.otpBottomSheet

import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

class ResendOtpCallback(val sheet: BaseOTPBottomSheet) : ActionCallback {

    override fun onStarted() {
        sheet.resendOTPButton.runAfterLayout(
            endDrawables = null,
            shouldShowLoader = true
        )
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        with(sheet) {
            resendOTPButton.runAfterLayout(
                endDrawables = null,
                shouldShowLoader = false
            )
            viewModel.apply {
                // waitingTime is in seconds and is scaled to milliseconds, so 20 gives 20000;
                // without it the fallback is 30 seconds.
                timeoutMillis = (this@with.waitingTime?.times(1000)?.toLong() ?: 30 * 1000L)
                this@apply.countdownTimer.value.start()
            }
        }
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        with(sheet) {
            resendOTPButton.runAfterLayout(
                endDrawables = null,
                shouldShowLoader = false
            )
            viewModel.apply {
                // OtpSheetObserver case 0 treats -1 as the end of the countdown and re-enables the
                // resend button.
                mutableTimerData.postValue(-1L)
                this@apply.countdownTimer.value.cancel()
            }
        }
    }
}

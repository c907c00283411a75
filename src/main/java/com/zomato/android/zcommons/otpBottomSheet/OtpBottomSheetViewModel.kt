/*
 * Runs the OTP resend countdown for BaseOTPBottomSheet and publishes the remaining milliseconds
 * through timerData, which is the same object as mutableTimerData. The caller sets timeoutMillis
 * and then calls countdownTimer.value.start(). The lazy timer reads timeoutMillis only once, at
 * first access, so later assignments do not change an existing timer.
 */
package com.zomato.android.zcommons.otpBottomSheet

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.zomato.kits.zcommonscore.base.views.BaseCommonsKitViewModel

class OtpBottomSheetViewModel : BaseCommonsKitViewModel() {
    var timeoutMillis: Long? = null
    val mutableTimerData: MutableLiveData<Long> =
        MutableLiveData()
    val timerData: MutableLiveData<Long> = mutableTimerData
    /**
     * Countdown Timer
     */
    val countdownTimer = lazy {
        CountdownTimer(timeoutMillis ?: 0L)
    }

    /**
     * Ticks once per second. postValue hands each value to observers on the main thread, and
     * onFinish posts 0 so the observer sees the end.
     */
    inner class CountdownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            mutableTimerData.postValue(millisUntilFinished)
        }

        override fun onFinish() {
            mutableTimerData.postValue(0L)
        }
    }

    override fun onCleared() {
        // Reading value here creates the timer if it was never used, and cancel stops any further
        // posts after the view model is cleared.
        countdownTimer.value.cancel()
        super.onCleared()
    }

    companion object
}

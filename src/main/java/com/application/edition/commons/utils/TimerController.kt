/*
 * Runs a page-scoped countdown driven by InitPageTimerData. onTimerDataUpdated stores the data;
 * when its pageType matches, it fires the start action and starts a CountDownHandler toward
 * endTime. When the countdown finishes, the end action runs through onEndAction or
 * DiningCommunicatorUtils.sendActionItem, and timerData is cleared. A lifecycle observer on the
 * activity cancels the countdown on stop and destroy, and restarts it on start from the stored
 * data.
 */
package com.application.edition.commons.utils

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.zomato.eduikit.actionitem.InitPageTimerData
import com.application.zomato.eduikit.utils.currentEpochSeconds
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

/**
 * The lifecycle observer is attached only if the activity is still reachable when the controller
 * is constructed.
 */
class TimerController(
    val activityRef: WeakReference<FragmentActivity?>,
    val pageType: String? = null,
    val adapterRef: WeakReference<UniversalAdapter>? = null,
    val onStartAction: ((ActionItemData?) -> Unit)? = null,
    val onEndAction: ((ActionItemData?) -> Unit)? = null
) {

    /**
     * At most one countdown runs at a time, because startTimer cancels the previous one before
     * replacing it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Holds the last received data for the onStart restart and the end action; cleared when a
     * countdown finishes.
     */
    var timerData: InitPageTimerData? = null

    init {
        activityRef.get()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            // Removing the observer here stops it from being called after the activity is
            // destroyed.
            override fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
                activityRef.get()?.lifecycle?.removeObserver(this)
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
                // An end passed while stopped fires at once; a fired end clears timerData.
                timerData?.takeIf {
                    pageType == it.pageType && (it.endTime ?: 0) > 0
                }?.let { startTimer(it.endTime) }
            }

            // Stopping cancels the countdown but keeps timerData, so onStart can restart toward
            // the same endTime.
            override fun onStop(owner: LifecycleOwner) {
                countDownTimer?.cancel()
            }
        })
    }

    /**
     * Ticks once per second, but only onFinish does any work.
     */
    class CountDownHandler(
        millisInFuture: Long,
        private val timerController: TimerController
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(p0: Long) {}

        override fun onFinish() {
            // invoke returns Unit, so the fallback send runs only when onEndAction is null.
            timerController.onEndAction?.invoke(timerController.timerData?.onTimeEndAction)
                ?: androidx.media3.common.util.a_2.a?.let { applicationContext ->
                    DiningCommunicatorUtils.sendActionItem(
                        applicationContext,
                        timerController.activityRef,
                        timerController.timerData?.onTimeEndAction,
                        adapterRef = timerController.adapterRef
                    )
                }
            // Clearing the data stops onStart from restarting a countdown that has already
            // finished.
            timerController.timerData = null
        }
    }

    fun startTimer(endTimeSeconds: Long?) {
        endTimeSeconds?.let {
            // An endTime 100 seconds after now gives 100000 ms; an endTime already past gives a
            // negative length.
            val secondsInFuture = (it - currentEpochSeconds()) * 1000
            countDownTimer?.cancel()
            countDownTimer = CountDownHandler(secondsInFuture, this)
            countDownTimer?.start()
        }
    }

    fun onTimerDataUpdated(timerData: InitPageTimerData?) {
        // The data is stored even when the page type does not match; onStart restarts only data
        // for this page.
        this.timerData = timerData

        timerData?.takeIf {
            pageType == it.pageType
        }?.let {
            // As in onFinish, the fallback send runs only when onStartAction is null.
            onStartAction?.invoke(it.onTimeStartAction)
                ?: androidx.media3.common.util.a_2.a?.let { applicationContext ->
                    DiningCommunicatorUtils.sendActionItem(
                        applicationContext,
                        activityRef,
                        it.onTimeStartAction,
                        adapterRef = adapterRef
                    )
                }

            // A null or non-positive endTime fires the start action but starts no countdown.
            it.endTime?.takeIf { endTime ->
                endTime > 0
            }?.let { _ ->
                startTimer(it.endTime)
            }
        }
    }
}

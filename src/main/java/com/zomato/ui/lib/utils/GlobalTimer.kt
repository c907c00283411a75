package com.zomato.ui.lib.utils

import android.os.CountDownTimer
import android.os.SystemClock
import com.zomato.ui.lib.data.TimerData

/**
 * A countdown shared by every view that shows the same snippet's timer: timers are kept by
 * snippet id, so a rebound or recycled view joins the running countdown instead of restarting it.
 * Listeners get a tick every [tickInterval] ms and a call when it ends.
 */
class GlobalTimer private constructor(private val initModel: InitModel) {

    /** Receives a timer's ticks; [cookie] is the timer's data. */
    interface TimerListener {
        fun onTick(millisUntilFinished: Long, cookie: TimerData)
        fun onFinish(cookie: TimerData)
    }

    /**
     * What a timer counts: [timerData] (its duration, or its start time), the time it was created
     * at (or the tick interval, when only the start time matters) and the snippet id it is kept by.
     */
    data class InitModel(
        val timerData: TimerData,
        val time: Long,
        val id: String
    )

    private val listeners = LinkedHashSet<TimerListener>()
    private var countDownTimer: CountDownTimer? = null

    /** Milliseconds left; 0 once the timer is over. */
    var millisUntilFinished: Long = 0
        private set

    fun addListener(listener: TimerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: TimerListener) {
        listeners.remove(listener)
    }

    private fun start() {
        val data = initModel.timerData
        val total = data.duration ?: data.startTime?.let { it - System.currentTimeMillis() } ?: 0L
        millisUntilFinished = total.coerceAtLeast(0L)
        countDownTimer = object : CountDownTimer(millisUntilFinished, tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                this@GlobalTimer.millisUntilFinished = millisUntilFinished
                listeners.toList().forEach { it.onTick(millisUntilFinished, data) }
            }

            override fun onFinish() {
                this@GlobalTimer.millisUntilFinished = 0
                timerMap.remove(initModel.id)
                listeners.toList().forEach { it.onFinish(data) }
            }
        }.start()
    }

    private fun stop() {
        countDownTimer?.cancel()
        countDownTimer = null
        listeners.clear()
    }

    /** The timer registry under the names the list builders use. */
    object TimerController {
        @JvmStatic
        fun clearTimer(id: String) = removeTimer(id)

        @JvmStatic
        fun createTimer(model: InitModel): GlobalTimer? = GlobalTimer.createTimer(model)

        @JvmStatic
        fun getCurrentTime(): Long = currentTime()
    }

    companion object {
        /** Time between ticks, in ms. */
        const val TICK_INTERVAL = 1000L

        @JvmStatic
        val tickInterval: Long = TICK_INTERVAL

        /** Running timers by snippet id. */
        @JvmStatic
        val timerMap: HashMap<String, GlobalTimer> = HashMap()

        @JvmStatic
        val timers: HashMap<String, GlobalTimer>
            get() = timerMap

        @JvmStatic
        fun currentTime(): Long = SystemClock.elapsedRealtime()

        /** Starts a timer for [model] in place of any timer kept under the same id; null when there is nothing to count. */
        @JvmStatic
        fun createTimer(model: InitModel): GlobalTimer? {
            removeTimer(model.id)
            val data = model.timerData
            val total = data.duration ?: data.startTime?.let { it - System.currentTimeMillis() } ?: 0L
            if (total <= 0L) return null
            return GlobalTimer(model).also {
                timerMap[model.id] = it
                it.start()
            }
        }

        /** The running timer kept under [model]'s id, else a new one. */
        @JvmStatic
        fun getTimer(model: InitModel): GlobalTimer? = timerMap[model.id] ?: createTimer(model)

        @JvmStatic
        fun removeTimer(id: String) {
            timerMap.remove(id)?.stop()
        }
    }
}

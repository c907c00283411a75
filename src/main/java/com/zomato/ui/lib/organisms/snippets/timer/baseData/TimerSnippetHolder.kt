package com.zomato.ui.lib.organisms.snippets.timer.baseData

import android.os.CountDownTimer
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Runs the countdown of a [TimerSnippetData] shown in [adapter]: each tick updates its text and
 * redraws its row; at the end the row is told it finished and [onComplete] gets the complete action.
 */
class TimerSnippetHolder(
    var timerData: TimerSnippetData?,
    duration: Long,
    interval: Long,
    private val onComplete: (ActionItemData?) -> Unit,
    private val adapter: UniversalAdapter?,
) : CountDownTimer(duration, interval) {

    override fun onTick(millisUntilFinished: Long) {
        timerData?.updateTimerText(millisUntilFinished)
        notifyRow(TimerSnippetPayload.TimerTick)
    }

    override fun onFinish() {
        timerData?.updateTimerText(0L)
        notifyRow(TimerSnippetPayload.TimerFinished)
        onComplete(timerData?.timerCompleteAction)
    }

    private fun notifyRow(payload: TimerSnippetPayload) {
        val data = timerData ?: return
        val index = adapter?.items?.indexOfFirst { it is TimerSnippetData && it.id == data.id } ?: -1
        if (index >= 0) adapter?.notifyItemChanged(index, payload)
    }
}

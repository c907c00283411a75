/*
 * Drives a once-per-second countdown for an aerobar subtitle. On each tick and at the end, it
 * picks the active entry from the timer configs and fires that entry's action once by flagging the
 * config itself. It then rebinds the view's subtitle with the remaining time filled into its
 * placeholders. When no entry is active, the subtitle falls back to the left container's subtitle.
 */
package com.application.zomato.eduikit.aerobar.type1

import android.os.CountDownTimer
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.application.zomato.eduikit.utils.EduTextUtils.replacePlaceholders
import com.application.zomato.eduikit.utils.EduTextUtils.toTimeParts
import com.application.zomato.eduikit.utils.currentEpochSeconds
import kotlin.math.ceil

class AerobarCountDownTimer(
    val timerConfigs: List<DTTimerConfig>?,
    val view: AerobarType1View,
    val leftContainer: DTAerobarLeftContainer,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1_000) {

    override fun onFinish() {
        val now = currentEpochSeconds()
        var config: DTTimerConfig? = null
        timerConfigs?.let {
            // Scans from the end, so the last entry in list order whose apply time has been
            // reached wins, and a missing apply time counts as zero so it always qualifies. For
            // example, apply times [0, 100, 200] at now=150 select the middle entry.
            for (index in it.indices.reversed()) {
                if ((it[index].configApplyTimeInSeconds
                        ?: 0L) > now
                ) continue else {
                    config = it[index]
                    break
                }
            }
        }
        val subtitle = config?.subtitleData ?: leftContainer.subtitle1Data

        // actionTriggered is stored on the shared config object, so each config's action fires at
        // most once across ticks, even when a new timer is built from the same configs.
        if (config?.actionTriggered != true) {
            config?.actionTriggered = true
            view.interaction?.onTimerAction(config?.actionItemData)
        }
        view.interaction?.onTimerAction(leftContainer.timerEndAction) // whenever the timer finishes, we always call this
        view.subtitleView?.bindStaticTextView(
            data = subtitle?.replacePlaceholders(0L.toTimeParts())
        )
    }

    override fun onTick(millisUntilFinished: Long) {
        val now = currentEpochSeconds()
        // Rounds up, so 1,500 ms left shows as 2 seconds rather than 1.
        val secondsRemaining = ceil(millisUntilFinished / 1000.0f).toLong()
        var config: DTTimerConfig? = null
        timerConfigs?.let {
            for (index in it.indices.reversed()) {
                if ((it[index].configApplyTimeInSeconds
                        ?: 0L) > now
                ) continue else {
                    config = it[index]
                    break
                }
            }
        }
        if (config?.actionTriggered != true) {
            config?.actionTriggered = true
            view.interaction?.onTimerAction(config?.actionItemData)
        }

        val subtitle = config?.subtitleData ?: leftContainer.subtitle1Data
        view.subtitleView?.bindStaticTextView(
            data = subtitle?.replacePlaceholders(secondsRemaining.toTimeParts())
        )
    }
}

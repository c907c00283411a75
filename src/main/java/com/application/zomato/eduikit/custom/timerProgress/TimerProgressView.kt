package com.application.zomato.eduikit.custom.timerProgress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EduTextUtils
import com.application.zomato.eduikit.utils.currentEpochSeconds
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Shows a countdown subtitle and a draining progress bar toward endTime, then reports endAction
 * through the interaction.
 */
class TimerProgressView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(ctx, set, defStyleAttr, defStyleRes), DataBindable<TimerProgressData> {

    internal var titleView: StaticTextView?
    internal var subtitleView: StaticTextView?
    internal var rightIconView: StaticIconView?
    internal var progressBar: ProgressBar?
    internal var data: TimerProgressData? = null
    internal var countDownTimer: CountDownTimer? = null
    internal var interaction :TimerInteraction? = null
    private var progressAnimator: ValueAnimator? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * This function updates the subtitle of the TimerProgressView with formatted time.
         * @param view The TimerProgressView instance.
         * @param time The time in seconds to format.
         */
        fun updateSubtitleWithTimer(view: TimerProgressView, time: Long) {
            view.setTextWithTimer(time)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.timer_progress_view, this, true)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        rightIconView = findViewById(R.id.rightIcon)
        progressBar = findViewById(R.id.progressBar)
    }

    /**
     * Formats the time in seconds and updates the subtitle TextView.
     * @param time The time in seconds to format.
     */
    private fun setTextWithTimer(time: Long) {
        val finalData = data?.subtitle?.let { EduTextUtils.replacePlaceholders(it, EduTextUtils.toTimeParts(time)) }
        subtitleView?.let {
            AtomicViewBinder.bindStaticTextView(
                it,
                finalData
            )
        }
    }

    /**
     * Starts the countdown timer based on the endTime in the data.
     * Updates the subtitle on each tick and animates the progress bar.
     * If endTime is not set, it does nothing; if it has already passed, the end action is triggered.
     */
    fun startCountdown() {
        // Read the clock first so remaining time is measured from the moment the countdown starts.
        val nowSec = currentEpochSeconds()
        val dataRef = data ?: return
        val endTimeRef = dataRef.endTime ?: return // do nothing when endTime is not set

        val remainingSec = endTimeRef - nowSec
        // Already expired: show zero and fire the end action at once instead of starting a timer.
        if (remainingSec <= 0) {
            setTextWithTimer(0)
            progressBar?.setProgress(0)
            interaction?.onEndAction(dataRef.endAction)
            return
        }

        setTextWithTimer(remainingSec)
        // Cancel any earlier timer so a restart from reattach or new data never leaves two tickers
        // updating the view.
        countDownTimer?.cancel()
        // Example: 90 seconds left gives 90000 ms.
        val millisInFuture = remainingSec * 1000
        countDownTimer = TimerCountdownTicker(this,millisInFuture).start()

        // animate progress bar if needed
        if (dataRef.shouldAnimate) {
            progressBar?.let { pb ->
                val total = millisInFuture.toInt().coerceAtMost(Int.MAX_VALUE)
                // totalDuration sets the bar's full scale; when missing or zero the remaining time
                // is used, so the bar starts full. Example: totalDuration 120 and 90 left gives
                // max 120000 and progress 90000, three quarters full.
                val maxProgress = (dataRef.totalDuration?.times(1000))?.takeIf { it > 0 }?.toInt() ?: total
                pb.max = maxProgress
                pb.setProgress(total)
                // Runs linearly from the remaining millis to zero over that many millis, so the
                // bar empties exactly as the timer ends; this animator is cancelled on detach.
                progressAnimator?.cancel()
                progressAnimator = ValueAnimator.ofInt(total, 0).apply {
                    duration = total.toLong()
                    interpolator = LinearInterpolator()
                    addUpdateListener(TimerProgressUpdateListener(this@TimerProgressView))
                    start()
                }
            }
        } else {
            progressBar?.setProgress(0) // <-- Set progress to 0 here
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach restarts from the current clock, so time spent detached is accounted for.
        startCountdown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks reaching a view that is off screen; restarted on the next attach.
        countDownTimer?.cancel()
        progressAnimator?.cancel()
    }

    fun setInteraction(interaction: TimerInteraction) {
        this.interaction = interaction
    }

    /**
     * Sets the data for the TimerProgressView and updates all relevant UI components.
     * Binds the title, subtitle, right icon, and progress bar colors.
     * @param data The TimerProgressData to set.
     */
    override fun setData(data: TimerProgressData?) {
        // Null data is ignored, keeping the previous binding.
        if (data == null) return
        this.data = data

        titleView?.let { AtomicViewBinder.bindStaticTextView(it, data.title) }
        // Binds the raw subtitle with placeholders; the countdown replaces it with formatted time
        // once started.
        subtitleView?.let { AtomicViewBinder.bindStaticTextView(it, data.subtitle) }
        rightIconView?.let { StaticViewUtils.bindIcon(it, data.rightIcon) }

        progressBar?.let { pb ->
            val finalProgressColor: Int = ViewUtils2.getColorFromData(context, data.progressColor) ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_WHITE)
            val finalBgColor: Int = ViewUtils2.getColorFromData(context, data.bgColor) ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_GREY_150)
            val finalCornerRadius = data.cornerRadius?.let { ViewUtils2.dpToPx(it) } ?: ViewUtils2.getDimen(R.dimen.dimen_12, context)
            // Colours apply only to a layer-list progress drawable; any other drawable is left
            // untouched.
            val layer = pb.progressDrawable as? LayerDrawable ?: return@let
            val backgroundDrawable =
                layer.findDrawableByLayerId(android.R.id.background) as? GradientDrawable
            backgroundDrawable?.let {
                it.setColor(finalBgColor)
                it.cornerRadius = finalCornerRadius.toFloat()
            }
            val progressLayer = layer.findDrawableByLayerId(android.R.id.progress) as? ClipDrawable
            val progressDrawable =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    progressLayer?.drawable as? GradientDrawable
                } else {
                    null
                }
            progressDrawable?.let { it ->
                it.setColor(finalProgressColor)
                it.cornerRadius = finalCornerRadius.toFloat()
            }
            pb.invalidate()
        }
    }

    interface TimerInteraction{
        fun onEndAction(action: ActionItemData?)
    }
}

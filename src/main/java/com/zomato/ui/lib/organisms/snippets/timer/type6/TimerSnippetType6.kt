/*
 * Shows a countdown snippet: a title, subtitles, a tag and hours/minutes/seconds boxes bound from
 * TimerSnippetType6Data, which then swap to static bottom content or a Lottie animation once the
 * end time passes. setData binds the views and calls startCountdown. That puts a one-second
 * CountdownTicker on the data object, and each tick goes through updateRemainingTime into the
 * three per-unit setters. When the ticker ends it calls onCountdownFinished. The host should
 * forward lifecycle changes to onActivityLifecycleChanged so the ticker is paused and restarted.
 * The ticker and the last shown digits live on the data object rather than the view, so they
 * survive rebinding.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type6

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.applyBackground
import com.zomato.ui.atomiclib.utils.applyCornerRadii
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.applySpacing
import com.zomato.ui.atomiclib.utils.convertDpToPixel
import com.zomato.ui.atomiclib.utils.resolveColorInt
import com.zomato.ui.atomiclib.utils.setTagClickListeners
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import ticketnew.android.ui.R

/**
 * Binds TimerSnippetType6Data and reports clicks and timer completion to the optional interaction
 * listener.
 */
class TimerSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: TimerType6ActionListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<TimerSnippetType6Data> {
    var data: TimerSnippetType6Data? = null
        private set
    /**
     * Resolved only the first time font scaling is requested.
     */
    private val sizeDimen50Lazy = lazy { context.resources.getDimensionPixelSize(R.dimen.size_50) }
    private val sizeDimen50 get() = sizeDimen50Lazy.value
    /**
     * Read once at construction, and used as the box colour when containerBgColor does not
     * resolve.
     */
    val surfaceColor = ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY)
    /**
     * Kept so the tag click handler can read the tag currently on screen, whether that is the live
     * tag or the bottom-container tag.
     */
    var lastTagData: TagData? = null

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the layout must
     * be inflated here, before the findViewById properties below run; otherwise they would all be
     * null.
     */
    init {
        inflate(context, R.layout.layout_timer_snippet_type_6, this)
    }

    private val titleView: StaticTextView? = findViewById(R.id.timer_type_6_title)
    private val subtitleView: StaticTextView? = findViewById(R.id.timer_type_6_subtitle)
    private val subtitle2View: StaticTextView? = findViewById(R.id.timer_type_6_subtitle_2)

    private val hoursView: StaticTextView? = findViewById(R.id.timerHour)
    private val hoursTitleView: StaticTextView? = findViewById(R.id.timerHourTitle)
    private val separator1View: StaticTextView? = findViewById(R.id.timerSeparator1)
    private val minsView: StaticTextView? = findViewById(R.id.timerMins)
    private val minsTitleView: StaticTextView? = findViewById(R.id.timerMinsTitle)
    private val separator2View: StaticTextView? = findViewById(R.id.timerSeparator2)
    private val secondsView: StaticTextView? = findViewById(R.id.timerSeconds)
    private val secondsTitleView: StaticTextView? = findViewById(R.id.timerSecondsTitle)

    private val lottieView: ZLottieAnimationView? = findViewById(R.id.lottie_view)
    private val tagView: ZTag? = findViewById(R.id.tag)

    init {
        // Lambdas are passed instead of values, so each click reads the current lastTagData and
        // data rather than the values at construction time.
        setTagClickListeners(tagView, { lastTagData }, { data })
    }

    /**
     * Hides only the time digits, their titles and the separators; the title, subtitles and tag
     * keep their current state.
     */
    fun hideAllTexts() {
        hoursView?.hide()
        hoursTitleView?.hide()
        separator1View?.hide()
        minsView?.hide()
        minsTitleView?.hide()
        separator2View?.hide()
        secondsView?.hide()
        secondsTitleView?.hide()
    }

    /**
     * Zero-pads the whole hours, for example 3725 s / 3600 = 1, shown as "01". Values of 10 or
     * more are shown unpadded, and 100 or more hours give three digits. The value is written into
     * the data's hoursContent and into localTimerData, so a later setData shows the last ticked
     * value.
     */
    private fun setHoursRemainingTime(remainingSeconds: Long) {
        if (hasHoursText()) {

            val hourHourRemaining = (remainingSeconds / 3600).toString()
            val hours =
                if (hourHourRemaining.toInt() < 10) "0" + hourHourRemaining else hourHourRemaining

            val hoursContent = data?.timerData?.hoursContent
            hoursContent?.text = hours
            localTimerData.localHoursText = hoursContent

            hoursView?.text = hours
        }
    }

    /**
     * The minute count is padded to two digits when it is below 10. It is written back to the data
     * and to localTimerData in the same way as the hours.
     */
    private fun setMinsRemainingTime(remainingSeconds: Long) {
        if (hasMinsText()) {
            val minsRemaining = androidx.browser.trusted.ClockFace.minutesPastHour(remainingSeconds).toString()
            val mins = if (minsRemaining.toInt() < 10) "0" + minsRemaining else minsRemaining

            val minsContent = data?.timerData?.minsContent
            minsContent?.text = mins
            localTimerData.localMinsText = minsContent

            minsView?.text = mins
        }
    }

    /**
     * Pads the seconds part the same way and stores it back so that a rebind restores the last
     * displayed second.
     */
    private fun setSecsRemainingTime(remainingSeconds: Long) {
        if (hasSecondsText()) {
            val secondsRemaining = androidx.browser.trusted.ClockFace.secondsPastMinute(remainingSeconds).toString()
            val seconds =
                if (secondsRemaining.toInt() < 10) "0" + secondsRemaining else secondsRemaining

            val secondsContent = data?.timerData?.secondsContent
            secondsContent?.text = seconds
            localTimerData.localSecondsText = secondsContent

            secondsView?.text = seconds
        }
    }

    /**
     * Called once right away by startCountdown and then on every ticker tick.
     */
    fun updateRemainingTime(millisRemaining: Long) {
        // updateRemainingTime takes milliseconds but passes whole seconds to the three setters;
        // e.g. 3,725,400 ms becomes 3725 s.
        val secondsRemaining: Long = millisRemaining / 1000
        setHoursRemainingTime(secondsRemaining)
        setMinsRemainingTime(secondsRemaining)
        setSecsRemainingTime(secondsRemaining)

        // The ":" is written only to separators that setData made visible, so a hidden separator
        // never reappears here.
        if (separator1View?.visibility == View.VISIBLE) {
            separator1View.text = ":"
        }
        if (separator2View?.visibility == View.VISIBLE) {
            separator2View.text = ":"
        }
    }

    /**
     * A null endTime counts as already passed. The result is true only when the end time has
     * passed and isCompleteActionFinished is true, so an expired timer whose completion action has
     * not been marked finished still returns false.
     */
    fun isTimerFinished(): Boolean = (data?.endTime ?: 0L) < System.currentTimeMillis() && data?.isCompleteActionFinished == true

    /**
     * Passing null clears data and returns before any view is touched, so the previous content
     * stays on screen.
     */
    override fun setData(t: TimerSnippetType6Data?) {
        data = t
        if (t == null) return
        lottieView?.hide()

        titleView.bindText(t.title.toZTextData())
        subtitleView.bindText(t.subtitle.toZTextData())
        subtitle2View.bindText(t.subtitle2Data.toZTextData())

        // The scaled size is applied with setTextSize, so its unit is whatever that setter uses.
        if (data?.shouldScaleFont == true) {
            subtitleView?.setTextSize(sizeDimen50.toFloat())
        }

        tagView?.setZTagDataWithVisibility(
            ZTagData.createFromTagData(t.tagData)
        )
        tagView?.setBackgroundColorOrGradient(t.tagData)
        lastTagData = t.tagData

        val timerFinished = isTimerFinished()
        // A "global" timer never shows static content here, even when finished, and startCountdown
        // returns right away for it. Any other finished timer shows static content without
        // starting a ticker.
        if (timerFinished && data?.timerType != "global") {
            showStaticContent()
        } else {
            // Digits prefer the stored localTimerData text over the server content, so rebinding
            // the same data object keeps the last ticked value instead of showing the original
            // value again.
            t.timerData?.let { timerData ->
                hoursView.bindText(
                    (localTimerData.localHoursText ?: timerData.hoursContent).toZTextData()
                )
                hoursTitleView.bindText(timerData.hoursTitle.toZTextData())
                separator1View.bindText(timerData.separatorData.toZTextData())

                minsView.bindText(
                    (localTimerData.localMinsText ?: timerData.minsContent).toZTextData()
                )
                minsTitleView.bindText(timerData.minsTitle.toZTextData())
                separator2View.bindText(timerData.separatorData.toZTextData())

                secondsView.bindText(
                    (localTimerData.localSecondsText ?: timerData.secondsContent).toZTextData()
                )
                secondsTitleView.bindText(timerData.secondsTitle.toZTextData())

                if (data?.shouldScaleFont == true) {
                    separator1View?.setTextSize(sizeDimen50.toFloat())
                    hoursView?.setTextSize(sizeDimen50.toFloat())
                    minsView?.setTextSize(sizeDimen50.toFloat())
                    separator2View?.setTextSize(sizeDimen50.toFloat())
                    secondsView?.setTextSize(sizeDimen50.toFloat())
                }

                // A separator is shown only when both of its neighbouring units have some text.
                // For example, with only minutes and seconds present, just the second separator is
                // shown.
                if (hasSecondsText() && hasMinsText()) {
                    separator2View?.show()
                } else {
                    separator2View?.hide()
                }
                if (hasHoursText() && hasMinsText()) {
                    separator1View?.show()
                } else {
                    separator1View?.hide()
                }
            }
            // A null endTime gives a null duration, and startCountdown then hides all digits.
            startCountdown(data?.endTime?.minus(System.currentTimeMillis()))
        }

        applyLayoutConfig(data?.layoutConfigData)

        applyBackground(data?.bgColor, data?.gradientColorData, 0f)

        // All four corners use the same containerCornerRadius, converted from dp to pixels; when
        // it is absent every corner is 0.
        val topLeftCornerRadius =
            data?.timerData?.containerCornerRadius?.let { convertDpToPixel(it) } ?: 0f
        val topRightCornerRadius =
            data?.timerData?.containerCornerRadius?.let { convertDpToPixel(it) } ?: 0f
        val bottomRightCornerRadius =
            data?.timerData?.containerCornerRadius?.let { convertDpToPixel(it) } ?: 0f
        val bottomLeftCornerRadius =
            data?.timerData?.containerCornerRadius?.let { convertDpToPixel(it) } ?: 0f

        // Holds two values per corner in the order top-left, top-right, bottom-right, bottom-left,
        // following the eight-value corner-radii layout of Android drawables.
        val borderRadiusMatrix = floatArrayOf(
            topLeftCornerRadius,
            topLeftCornerRadius,
            topRightCornerRadius,
            topRightCornerRadius,
            bottomRightCornerRadius,
            bottomRightCornerRadius,
            bottomLeftCornerRadius,
            bottomLeftCornerRadius
        )

        val colorSurface = surfaceColor

        // Each digit box gets the resolved containerBgColor, or surfaceColor when it does not
        // resolve.
        hoursView?.applyCornerRadii(
            context.resolveColorInt(
                data?.timerData?.containerBgColor
            ) ?: colorSurface, borderRadiusMatrix
        )
        minsView?.applyCornerRadii(
            context.resolveColorInt(
                data?.timerData?.containerBgColor
            ) ?: colorSurface, borderRadiusMatrix
        )
        secondsView?.applyCornerRadii(
            context.resolveColorInt(
                data?.timerData?.containerBgColor
            ) ?: colorSurface, borderRadiusMatrix
        )

        hoursView?.applyLayoutConfig(data?.timerData?.layoutConfigData)
        minsView?.applyLayoutConfig(data?.timerData?.layoutConfigData)
        secondsView?.applyLayoutConfig(data?.timerData?.layoutConfigData)

        // clickAction is read from data when the click happens, not when the listener is set.
        setOnClickListener { interaction?.onTimerType6Clicked(data?.clickAction) }
        // Digit boxes with a background colour get micro horizontal spacing; without a colour they
        // get base spacing.
        if (data?.timerData?.containerBgColor != null) {
            hoursView?.applySpacing(horizontal = R.dimen.sushi_spacing_micro)
            minsView?.applySpacing(horizontal = R.dimen.sushi_spacing_micro)
            separator1View?.applySpacing(horizontal = R.dimen.sushi_spacing_micro)
            separator2View?.applySpacing(horizontal = R.dimen.sushi_spacing_micro)
        } else {
            hoursView?.applySpacing(horizontal = R.dimen.sushi_spacing_base)
            minsView?.applySpacing(horizontal = R.dimen.sushi_spacing_base)
            separator1View?.applySpacing(horizontal = R.dimen.sushi_spacing_base)
            separator2View?.applySpacing(horizontal = R.dimen.sushi_spacing_base)
        }
    }

    /**
     * When timerData has no localTimerData, a new empty instance is returned on each access, and
     * anything written to it is lost.
     */
    private val localTimerData: LocalTimerData
        get() = data?.timerData?.localTimerData ?: LocalTimerData()

    /**
     * A unit counts as present when its title, its server content or its stored local text is
     * non-null. This decides both whether the setters update it and whether the separators next to
     * it are shown.
     */
    fun hasHoursText(): Boolean {
        val hoursTitle = data?.timerData?.hoursTitle
        val hoursContent = data?.timerData?.hoursContent
        val localHoursContent = data?.timerData?.localTimerData?.localHoursText
        return (hoursTitle != null) || (hoursContent != null) || (localHoursContent != null)
    }

    fun hasMinsText(): Boolean {
        val minsTitle = data?.timerData?.minsTitle
        val minsContent = data?.timerData?.minsContent
        val localMinsContent = data?.timerData?.localTimerData?.localMinsText
        return (minsTitle != null) || (minsContent != null) || (localMinsContent != null)
    }

    fun hasSecondsText(): Boolean {
        val secondsTitle = data?.timerData?.secondsTitle
        val secondsContent = data?.timerData?.secondsContent
        val localSecondsContent = data?.timerData?.localTimerData?.localSecondsText
        return (secondsTitle != null) || (secondsContent != null) || (localSecondsContent != null)
    }

    /**
     * RESUMED restarts the countdown from the remaining time. STARTED but not resumed only cancels
     * the ticker. Lower states do nothing, and nothing happens at all without an endTime.
     */
    fun onActivityLifecycleChanged(activityLifeCycleState: Lifecycle.State) {
        if (data?.endTime == null) return
        if (activityLifeCycleState.isAtLeast(Lifecycle.State.RESUMED)) {
            resumeCountdown()
        } else if (activityLifeCycleState.isAtLeast(Lifecycle.State.STARTED)) {
            data?.countDownTimer?.cancel()
        }
    }

    /**
     * For example, an endTime 5000 ms from now restarts the ticker with about 5000 ms. An endTime
     * already past goes straight to onCountdownFinished.
     */
    fun resumeCountdown() {
        if (data?.endTime == null) return
        val isRunning = System.currentTimeMillis() < (data?.endTime ?: 0L)
        val remaining = data?.endTime?.minus(System.currentTimeMillis())
        if (!isRunning) {
            onCountdownFinished()
        } else {
            startCountdown(remaining)
        }
    }

    /**
     * Any previous ticker on the data object is cancelled first, so one data object never drives
     * two tickers. The display is updated at once instead of waiting up to a second for the first
     * tick.
     */
    fun startCountdown(millisUntilFinished: Long?) {
        if (data?.timerType == "global") return
        if (millisUntilFinished != null) {
            data?.countDownTimer?.cancel()
            data?.countDownTimer = null
            updateRemainingTime(millisUntilFinished)
            data?.countDownTimer = CountdownTicker(millisUntilFinished, snippet = this)
            data?.countDownTimer?.start()
        } else {
            hideAllTexts()
        }
    }

    /**
     * The ticker is cleared before the end state is chosen, so a lifecycle resume cannot keep
     * using it.
     */
    fun onCountdownFinished() {
        data?.countDownTimer?.cancel()
        data?.countDownTimer = null

        // Not finished here means the completion action is not yet marked finished, or the end
        // time is still ahead. With a bgAnimation, the texts and tag are hidden and the animation
        // plays. Without one, static content is shown and the end action is reported.
        if (!isTimerFinished()) {
            if (data?.bgAnimation != null) {
                titleView?.hide()
                subtitleView?.hide()
                hideAllTexts()
                tagView?.hide()

                // The height keeps the animation's ratio to the root view's width, for example
                // 1080 px / 2.0 = 540 px. A missing heightRatio gives a square.
                val width = rootView.width.toFloat()
                val height = width / (data?.bgAnimation?.heightRatio ?: 1f)

                lottieView?.apply {
                    layoutParams?.height = height.toInt()
                    applyAnimationData(
                        data?.bgAnimation,
                        data?.bgAnimation?.repeatCount ?: 0
                    )
                    // BgAnimationListener receives the snippet itself, so it can act on it when
                    // the animation events fire.
                    setAnimatorListener(
                        BgAnimationListener(this@TimerSnippetType6)
                    )
                }
            } else {
                hideAllTexts()
                showStaticContent()
                interaction?.onType6TimerComplete(timerCompleteAction)
            }
        } else {
            showStaticContent()
        }
    }

    /**
     * Swaps the title, subtitle and tag to timerType6BottomContainer. Digit visibility is left
     * alone, so callers hide the digits when needed.
     */
    fun showStaticContent() {
        lottieView?.hide()
        titleView.bindText(data?.timerType6BottomContainer?.title.toZTextData())
        subtitleView.bindText(data?.timerType6BottomContainer?.subtitle.toZTextData())
        if (data?.shouldScaleFont == true) {
            subtitleView?.setTextSize(sizeDimen50.toFloat())
        }
        val tagData = data?.timerType6BottomContainer?.tagData
        tagView?.setZTagDataWithVisibility(
            ZTagData.createFromTagData(tagData)
        )
        tagView?.setBackgroundColorOrGradient(tagData)
        // Updated so that tag clicks now refer to the bottom-container tag.
        lastTagData = tagData
    }

    /**
     * Ticks every 1000 ms and holds a strong reference to the snippet for as long as the ticker
     * lives on the data object.
     */
    private class CountdownTicker(
        millisInFuture: Long,
        private val snippet: TimerSnippetType6
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            snippet.updateRemainingTime(millisUntilFinished)
        }

        override fun onFinish() {
            snippet.onCountdownFinished()
        }
    }

    /**
     * The action reported through onType6TimerComplete when the countdown ends without a
     * background animation.
     */
    private val timerCompleteAction: ActionItemData?
        get() = data?.timerData?.timerEndState?.timerEndAction

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Converts nullable server text to ZTextData with the fixed type argument 59; every text
         * binding in this class goes through it.
         */
        fun TextData?.toZTextData() = ZTextData.create(59, this)
    }
}

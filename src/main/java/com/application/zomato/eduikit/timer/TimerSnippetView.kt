/*
 * A list cell that shows a top title and subtitle, a separator and a bottom title, and counts down
 * to the data's end time. setData binds the texts and starts a timer only while the view is
 * attached. Otherwise onAttachedToWindow starts the timer from the stored data, and
 * onDetachedFromWindow cancels it. Each tick calls updateSubtitle, which picks the latest config
 * already due and fills its subtitle with the remaining time.
 */
package com.application.zomato.eduikit.timer

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.currentEpochSeconds
import com.application.zomato.eduikit.utils.replacePlaceholders
import com.application.zomato.eduikit.utils.toTimeParts
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class TimerSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null,
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<DTTimerSnippetType1Data> {
    override fun getLayoutId(): Int {
        return R.layout.timer_snippet_type_1
    }

    companion object {
        /**
         * Reads the view's snippetData on each call, and uses its bottom title when no config
         * applies.
         */
        fun updateSubtitle(
            changeMillis: Long,
            view: TimerSnippetView,
            timerConfig: List<DTTimerSnippetType1Data.TimerConfigData>?,
        ) {
            // findLast picks the latest-applying config only because both callers sort by
            // applyTimeInSeconds; with apply times 0, 100 and 200 at time 150, the 100 config
            // wins.
            val currentTime: Long = currentEpochSeconds()
            // Last config whose apply time has already been reached (a missing apply time counts as 0)
            val currentTimerConfig: DTTimerSnippetType1Data.TimerConfigData? = timerConfig?.findLast { config ->
                (config.applyTimeInSeconds ?: 0L) <= currentTime
            }

            // If no config is due, the static bottom title is used, still with its placeholders
            // filled.
            val subtitle: ZTextData? = currentTimerConfig?.subtitleData
                ?: view.snippetData?.bottomContainerData?.title

            // changeMillis holds seconds here; its time parts replace the placeholders in the
            // chosen text.
            view.bottomTitleView?.bindStaticTextView(
                data = subtitle?.replacePlaceholders(changeMillis.toTimeParts())
            )
        }
    }

    interface InteractionListener {
        fun onActionClicked(actionItemData: ActionItemData?)
    }

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var separator: DTSeparator? = null
    private var bottomTitleView: StaticTextView? = null

    /**
     * Cancelled before each replacement and on detach, so no earlier timer keeps writing into
     * bottomTitleView.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Internal so updateSubtitle can read the fallback bottom title.
     */
    internal var snippetData: DTTimerSnippetType1Data? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val currentTime = currentEpochSeconds()
        val endTime = snippetData?.endTimeInSeconds ?: return
        val endTimeFromNow = endTime - currentTime
        // sortedBy places null apply times first, consistent with the 0 default in updateSubtitle.
        val sortedTimerConfig = snippetData?.timerConfig?.sortedBy { it.applyTimeInSeconds }
        countDownTimer?.cancel()
        // If the end time has passed, millisInFuture is zero or negative and CountDownTimer calls
        // onFinish at once; end 1000 at now 1010 gives -10000.
        countDownTimer = SnippetCountDownTimer(
            millisInFuture = endTimeFromNow * 1000,
            view = this,
            configs = sortedTimerConfig
        ).start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        subtitleView = view.findViewById(R.id.topContainerSubtitle)
        titleView = view.findViewById(R.id.topContainerTitle)
        separator = view.findViewById(R.id.separator)
        bottomTitleView = view.findViewById(R.id.bottomContainerTitle)

        setOnClickListener(
            SnippetClickDispatcher(
                this,
                3,
            )
        )
    }

    override fun setData(data: DTTimerSnippetType1Data?) {
        this.snippetData = data
        // Stops the old timer before the null check, so clearing the data also stops the
        // countdown.
        countDownTimer?.cancel()
        countDownTimer = null
        if (data == null) return

        data.let {
            titleView?.bindStaticTextView(
                data = it.topContainerData?.title
            )

            subtitleView?.bindStaticTextView(
                data = it.topContainerData?.subtitle
            )

            separator?.bindDTSeparator(it.separator)

            // Shows the unformatted title until the timer's first tick or onFinish rewrites it.
            bottomTitleView?.bindStaticTextView(
                data = it.bottomContainerData?.title
            )
        }

        // While detached, no timer starts here; onAttachedToWindow starts it later from
        // snippetData.
        if (isAttachedToWindow) {
            val endTime = data.endTimeInSeconds ?: return
            countDownTimer = SnippetCountDownTimer(
                millisInFuture = (endTime - currentEpochSeconds()) * 1000,
                view = this,
                configs = data.timerConfig?.sortedBy { it.applyTimeInSeconds }
            ).start()
        }
    }
}

/*
 * Shows an aerobar card with an image, a title, a countdown subtitle and a right button and icon,
 * and forwards clicks and timer events to an AerobarInteraction. Views are looked up once in
 * onViewInflated, and setData stores the data and binds the static content. The countdown runs
 * only while the view is attached: onAttachedToWindow starts an AerobarCountDownTimer that
 * rewrites subtitleView each second, and onDetachedFromWindow cancels it. The timer uses whatever
 * data setData stored before the attach.
 */
package com.application.zomato.eduikit.aerobar.type1

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindButton
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.currentEpochSeconds
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class AerobarType1View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: AerobarInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTAerobarType1Data> {

    /**
     * Holds the last bound data; click listeners and the timer read it when they run, not when
     * they were set up.
     */
    @JvmField internal var data: DTAerobarType1Data? = null
    var imageView: ZRoundedImageView? = null
    var titleView: StaticTextView? = null
    var subtitleView: StaticTextView? = null
    /**
     * At most one timer is kept; it is replaced on attach and cleared on detach.
     */
    var countDownTimer: CountDownTimer? = null
    var rightButton: ZButton? = null
    var rightIcon: StaticIconView? = null

    override fun getLayoutId(): Int = R.layout.aerobar_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle1)
        rightButton = view.findViewById(R.id.right_button)
        rightIcon = view.findViewById(R.id.right_icon)

        ViewUtils2.applyCardStyle(
            view = this,
            bgColor = context.getColorFromToken(
                ColorToken.COLOR_SURFACE_PRIMARY
            ),
            cornerRadius = AtomicContextHolder.getDimensionPixelOffset(R.dimen.dimen_16),
            borderColor = context.getColorFromToken(
                ColorToken.COLOR_BORDER_SUBTLE
            ),
            strokeWidth = AtomicContextHolder.getDimensionPixelSize(R.dimen.border_stroke_width)
        )

        // The card click fires only when both data and its clickAction are set.
        setOnClickListener {
            data?.let { data ->
                data.clickAction?.let { action ->
                    interaction?.onActionWithData(action = action, data = data)
                }
            }
        }

        // Both lambdas read data at click time, so they follow whatever setData last bound.
        rightButton?.setTrackingClickListener({
            data?.rightButtonData?.clickAction
        }) {
            data?.rightButtonData?.clickAction?.let { action ->
                interaction?.onPrimaryAction(action)
            }
        }

        rightIcon?.setTrackingClickListener({
            data?.rightIcon?.clickAction
        }) {
            data?.rightIcon?.clickAction?.let { action ->
                interaction?.onIconAction(action)
            }
        }
    }

    override fun setData(data: DTAerobarType1Data?) {
        // Null input leaves the previous data and bindings as they are.
        data ?: return
        this.data = data

        // Reset position and opacity when the view is bound again
        translationX = 0f
        alpha = 1f

        val leftContainer = data.leftContainer

        imageView.bindRoundedImageWithDefaults(
            imageData = leftContainer?.imageData,
            width = AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_44),
            height = AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_44)
        )

        titleView?.bindStaticTextView(data = leftContainer?.titleData)
        // Binds the raw subtitle; once the timer runs, it overwrites this text with the filled-in
        // time.
        subtitleView?.bindStaticTextView(data = leftContainer?.subtitle1Data)
        rightButton?.bindButton(buttonData = data.rightButtonData)
        rightIcon?.bindIcon(data = data.rightIcon)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        data?.leftContainer?.let { leftContainer ->
            val currentTimeStamp = currentEpochSeconds()
            // Without an endTime no timer starts, and the subtitle keeps its static text.
            val endTime = leftContainer.endTime ?: return
            // endTime and the current time are both in epoch seconds, so 90 seconds left gives
            // 90,000 ms. If endTime has passed, the value is zero or negative, and
            // CountDownTimer.start then calls onFinish straight away.
            val remainingTimeMillis = (endTime - currentTimeStamp) * 1000
            val timerConfigs = leftContainer.timerConfig
            // Cancels any earlier timer so that two timers never write to the same subtitle.
            countDownTimer?.cancel()
            countDownTimer =
                AerobarCountDownTimer(
                    timerConfigs = timerConfigs,
                    view = this,
                    leftContainer = leftContainer,
                    millisInFuture = remainingTimeMillis
                ).start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks from touching a detached view; reattaching builds a fresh timer from the
        // current time.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Callbacks for card, right button, right icon and timer events; onTimerAction may receive
     * null when the active config or the container has no action.
     */
    interface AerobarInteraction {
        fun onActionWithData(action: ActionItemData, data: DTAerobarType1Data)
        fun onPrimaryAction(action: ActionItemData?)
        fun onIconAction(action: ActionItemData)
        fun onTimerAction(actionItemData: ActionItemData?)
    }
}

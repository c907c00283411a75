/*
 * Renders a footer cell with title, subtitle, main button, toggle image and an optional top
 * container, and can run a countdown whose remaining seconds are written into the title. Views are
 * looked up in onViewInflated, setData binds them, and click listeners forward each action to
 * FooterInteraction. The countdown is rebuilt from the bound data when the view attaches or the
 * lifecycle reaches STARTED, and is cancelled on detach, CREATED or DESTROYED. The system bar
 * insets set the bottom padding.
 */
package com.application.zomato.eduikit.footer.snippet.type1

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import com.application.zomato.eduikit.base.lifecycle.LifecycleStateListener
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.bindToggle
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.application.zomato.eduikit.utils.EduTextUtils
import com.application.zomato.eduikit.utils.InsetsListener
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.setToggleButtonData
import com.application.zomato.eduikit.utils.currentEpochSeconds
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.setBackgroundWithGradient
import com.zomato.ui.atomiclib.utils.setOnClickListener2
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Footer snippet of type 1 with an optional top container and a countdown timer shown in the title.
 * */

class DTFooterSnippetType1View @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: FooterInteraction? = null
) : AsyncCell(mContext, attrs, defStyle), DataBindable<FooterSnippetDataType1>,
    InsetsListener, LifecycleStateListener {

    /**
     * Callbacks for the footer's clicks and for the timer end; each receives the related
     * clickAction or endTimeAction, which may be null, and toggle callbacks come from the
     * inherited interface.
     */
    interface FooterInteraction : DTToggleImageView.ToggleImageInteraction {
        fun onButtonClick(data: ActionItemData?)
        fun onSubtitleClick(data: ActionItemData?)
        fun onTopButtonClick(data: ActionItemData?)
        fun onTimerEnd(data: ActionItemData?)
    }

    val mContext = mContext
    val attrs = attrs
    val defStyleAttr = defStyle

    private var subtitle: StaticTextView? = null
    private var title: StaticTextView? = null

    private var topContainer: ViewGroup? = null

    private var topTitle: StaticTextView? = null
    private var topImage: ZRoundedImageView? = null
    private var rightIcon: StaticIconView? = null
    private var topButton: ZButtonWithLoader? = null
    internal var button: ZButtonWithLoader? = null
    internal var toggleView: DTToggleImageView? = null
    private var bottomSpace: View? = null

    override fun getLayoutId(): Int {
        return R.layout.dt_footer_snippet_type_1
    }

    @JvmField
    var data: FooterSnippetDataType1? = null

    override fun setData(data: FooterSnippetDataType1?) {
        this.data = data

        // A null model is stored, but the views keep whatever they showed before.
        data ?: return

        bindStaticTextView(title, data.title)
        bindStaticTextView(subtitle, data.subtitle)

        button?.setToggleButtonData(this.data?.toggleButtonData, data.button)
        topButton?.let { AtomicViewBinder.bindLoaderButton(it, data.topButton) }

        // Without top container data the container is only hidden, so its title, image and icon
        // keep their last values.
        if (data.topContainerData != null) {
            showView(topContainer)
            topContainer?.apply {
                setBackgroundWithGradient(
                    colorData = data.topContainerData?.bgColor,
                    gradientData = data.topContainerData?.gradient,
                    borderColor = getColor(this@DTFooterSnippetType1View.context, ColorToken.COLOR_SURFACE_SECONDARY)
                )
            }
            bindStaticTextView(topTitle, data.topContainerData?.title)
            // The image uses R.dimen.size_24 for both width and height.
            topImage.bindRoundedImageWithDefaults(
                imageData = data.topContainerData?.image,
                width = context.resources.getDimensionPixelOffset(R.dimen.size_24),
                height = context.resources.getDimensionPixelOffset(R.dimen.size_24)
            )
            rightIcon.bindIcon(data.topContainerData?.rightIcon)
        } else {
            topContainer?.let { hideView(it) }
        }

        // The bottom space is hidden only when title and subtitle text are both null or empty and
        // there is no button; any one of the three keeps it visible.
        if (TextUtils.isEmpty(this.data?.title?.text) && TextUtils.isEmpty(this.data?.subtitle?.text)) {
            if (this.data?.button == null) {
                hideView(bottomSpace)
            } else {
                showView(bottomSpace)
            }
        } else {
            showView(bottomSpace)
        }

        toggleView?.setData(data.toggleImageData)
    }

    /**
     * time is the remaining seconds. The text is the chosen config's title, else data.timerTitle,
     * with placeholders filled from EduTextUtils.toTimeParts(time). Callers here pass the list
     * sorted by applyTime, with nulls first and null counting as 0. Example: applyTime null, 100
     * and 200 at now 150 selects the 100 entry.
     */
    fun updateTimerText(time: Long, timerConfigList: List<FooterSnippetDataType1.TimerConfig>?) {

        val currentTimeInSeconds = currentEpochSeconds()

        // Latest config whose apply time has already been reached
        val config = timerConfigList?.findLast {
            it.applyTime ?: 0 <= currentTimeInSeconds
        }

        val text = config?.title ?: data?.timerTitle

        title?.let { titleView ->
            bindStaticTextView(
                titleView,
                text?.let { EduTextUtils.replacePlaceholders(it, EduTextUtils.toTimeParts(time)) }
            )
        }
    }

    /**
     * Holds the running countdown; setupCountDownTimer cancels it before replacing it, so only one
     * instance ticks for this view.
     */
    private var timer: CountDownTimer? = null

    private fun setupCountDownTimer() {
        val currentTimeInSeconds = currentEpochSeconds()
        // Without an end time no countdown starts, and the title stays as setData bound it.
        data?.timerData?.endTime?.let {
            val endTime = it
            // endTime and the current time are both epoch seconds, so remainingTime is in seconds.
            val remainingTime = endTime - currentTimeInSeconds

            val timerConfigList =
                data?.timerData?.timerConfig?.sortedBy { config -> config.applyTime }

            // Once the end time has passed, the title shows zero and onTimerEnd fires on every
            // setup, such as each attach or STARTED, without a timer being started.
            if (remainingTime <= 0) {
                updateTimerText(0, timerConfigList)
                interaction?.onTimerEnd(data?.timerData?.endTimeAction)
                return
            }

            // The title is filled now rather than waiting for the first posted tick.
            updateTimerText(remainingTime, timerConfigList)

            timer?.cancel()
            // Example: 90 seconds remaining gives millisInFuture 90000, with a tick every 500 ms.
            timer = FooterCountDownTimer(
                view = this,
                timerConfigs = timerConfigList,
                millisInFuture = remainingTime * 1000
            )
            timer?.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupCountDownTimer()
    }

    /**
     * Dropping the timer stops ticks from updating a detached view; reattaching builds a new one
     * from the current data.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }

    /**
     * STARTED rebuilds the timer from the current time, so the countdown resyncs after a pause;
     * CREATED and DESTROYED only cancel it and keep the reference.
     */
    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        when (state) {
            Lifecycle.State.STARTED -> setupCountDownTimer()
            Lifecycle.State.CREATED -> timer?.cancel()
            Lifecycle.State.DESTROYED -> timer?.cancel()
            else -> { // ignore
            }
        }
    }

    override fun onApplyWindowInsets(rootWindowInsets: WindowInsetsCompat) {
        val insets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The bottom padding follows the system bar inset, and the left, top and right padding are
        // reset to zero.
        this.setPadding(0, 0, 0, insets.bottom)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        button = view.findViewById(R.id.button)
        toggleView = view.findViewById(R.id.right_toggle_view)

        topContainer = view.findViewById(R.id.topContainer)
        topTitle = view.findViewById(R.id.topTitle)
        topImage = view.findViewById(R.id.topImage)
        rightIcon = view.findViewById(R.id.rightIcon)
        bottomSpace = view.findViewById(R.id.bottom_space)
        topButton = view.findViewById(R.id.top_button)

        // These listeners read data through lambdas at click time, so they act on whatever setData
        // bound most recently.
        button?.setOnClickListener2(
            interaction = { interaction as? FooterInteraction }
        ) { footerInteraction, _ ->
            footerInteraction?.onButtonClick(data?.button?.clickAction)
        }

        topButton?.setTrackingClickListener(
            { data?.topButton }
        ) {
            interaction?.onTopButtonClick(data?.topButton?.clickAction)
        }

        toggleView?.bindToggle(
            data = { data?.toggleImageData },
            interaction = { interaction as? FooterInteraction }
        )

        toggleView?.setToggleImageInteraction(interaction)

        topContainer?.setTrackingClickListener({
            data?.topContainerData
        }) {
            // A click on the top container is reported as onSubtitleClick with the container's
            // clickAction.
            interaction?.onSubtitleClick(data?.topContainerData?.clickAction)
        }

        // The minimum width is set on the inner button of the loader button, from
        // R.dimen.size_150.
        button?.button?.minimumWidth = ResourceUtils.getDimensionPixelSize(R.dimen.size_150)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

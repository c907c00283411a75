/*
 * Shows a footer cell with an optional top banner (title, left image, right icon) and a countdown
 * progress bar, and passes taps and timer completion to a DTFooterSnippetType3Interaction. Child
 * views are looked up once in onViewInflated, which also wires the click listeners. Those
 * listeners read snippetData at tap time, so they follow whatever setData stored last. setData
 * hands the timer data to the progress view and then shows or hides the banner depending on
 * topContainerData. Lifecycle changes start or cancel the countdown, and window insets pad the
 * bottom edge.
 */
package com.application.zomato.eduikit.footer.snippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import com.application.zomato.eduikit.base.lifecycle.LifecycleStateListener
import com.application.zomato.eduikit.custom.timerProgress.TimerProgressView
import com.application.zomato.eduikit.utils.InsetsListener
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.htmlifyAndSetText
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundWithGradient
import com.zomato.ui.atomiclib.utils.showView
import ticketnew.android.ui.R

class DTFooterSnippetType3View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: DTFooterSnippetType3Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DTFooterSnippetDataType3>, InsetsListener, LifecycleStateListener {

    override fun getLayoutId() = R.layout.dt_footer_snippet_type_3

    private var titleView: StaticTextView? = null
    private var leftImageView: ZRoundedImageView? = null
    private var rightIconView: StaticIconView? = null
    private var topContainer: ViewGroup? = null
    private var progressView: TimerProgressView? = null
    /**
     * The last non-null data bound. The click listeners read it at tap time for the actions and
     * for the tracking source.
     */
    internal var snippetData: DTFooterSnippetDataType3? = null

    /**
     * STARTED starts the countdown, and CREATED and DESTROYED cancel the running timer.
     * INITIALIZED and RESUMED leave it alone. Nothing happens before inflation, because
     * progressView is still null then.
     */
    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        progressView?.let {
            when (state) {
                Lifecycle.State.STARTED -> {
                    it.startCountdown()
                }
                Lifecycle.State.CREATED,
                Lifecycle.State.DESTROYED -> {
                    it.countDownTimer?.cancel()
                }
                else -> {}
            }
        }
    }

    /**
     * Only the bottom is padded, by the system bar inset. For example, a 48px bottom inset gives
     * padding (0, 0, 0, 48), which replaces any earlier padding on the other sides.
     */
    override fun onApplyWindowInsets(insets: WindowInsetsCompat) {
        val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        setPadding(0, 0, 0, bottomInsets)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        topContainer = view.findViewById(R.id.topContainer)
        titleView = view.findViewById(R.id.topTitle)
        leftImageView = view.findViewById(R.id.topLeftImage)
        rightIconView = view.findViewById(R.id.topRightIcon)
        progressView = view.findViewById(R.id.progressView)

        setBackgroundColor(
            ColorTokenUtils.getColor(
                context, ColorToken.COLOR_BACKGROUND_SECONDARY
            )
        )

        // A banner tap is reported through onRightAction with the banner's clickAction. No
        // callback fires when that action is null.
        topContainer?.setTrackingClickListener({ snippetData }, { _ ->
            snippetData?.topContainerData?.clickAction?.run {
                interaction?.onRightAction(this)
            }
        })

        // Relays the end of the countdown to the interaction's onTimerAction, together with
        // whatever action data the timer supplies.
        progressView?.interaction = object : TimerProgressView.TimerInteraction {
            override fun onEndAction(data: ActionItemData?) {
                interaction?.onTimerAction(data)
            }
        }

        // A tap on the progress bar reports the timer button's clickAction through onLeftAction.
        // It is skipped when that action is null.
        progressView?.setTrackingClickListener({ snippetData }, { _ ->
            snippetData?.timerButton?.clickAction?.run {
                interaction?.onLeftAction(this)
            }
        })
    }

    override fun setData(data: DTFooterSnippetDataType3?) {
        // Null data is ignored, so the previous binding and snippetData stay as they were.
        data ?: return
        snippetData = data

        progressView?.setData(data.timerProgressData)

        // If topContainerData is null, run is skipped and the elvis branch hides the container.
        // This way a recycled cell does not keep a banner from earlier data.
        snippetData?.topContainerData?.run {
            showView(topContainer)
            // The fill comes from the data's colour or gradient, and the border always uses the
            // secondary surface token.
            topContainer?.setBackgroundWithGradient(
                colorData = bgColor,
                gradientData = gradient,
                borderColor = ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_SECONDARY)
            )

            titleView.htmlifyAndSetText(title)

            // Height and width both use size_24, so the left image is always a square of that
            // dimension.
            leftImageView.bindRoundedImageWithDefaults(
                imageData = leftImage,
                height = context.resources.getDimensionPixelOffset(R.dimen.size_24),
                width = context.resources.getDimensionPixelOffset(R.dimen.size_24)
            )

            StaticViewUtils.setIconFromData(rightIconView, snippetData?.topContainerData?.rightIcon)

        } ?: topContainer?.run {
            hideView(this)
        }

    }

    /**
     * Implemented by the host. Left and right map to the progress bar tap and the banner tap, and
     * onTimerAction receives the timer's end action.
     */
    interface DTFooterSnippetType3Interaction : TimerProgressView.TimerInteraction {
        fun onLeftAction(clickAction: ActionItemData?)
        fun onRightAction(clickAction: ActionItemData?)
        fun onTimerAction(clickAction: ActionItemData?)
    }

}

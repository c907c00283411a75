/*
 * Shows tooltip data in a PopupWindow placed next to an anchor view. The builder copies its
 * options into a new TooltipPopup, and it creates the window only when the activity is alive and
 * tooltip data exists. Call show() after building; it measures the content, positions it, tracks
 * the view and notifies the listener. It can also dim the background and schedule an auto-dismiss.
 * dismiss() cancels the animator, closes the window and clears pending callbacks. After that,
 * show() does nothing.
 */
package com.zomato.ui.lib.utils

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.data.tooltip.ToolTipConfigData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.screenWidth
import java.lang.ref.WeakReference
import kotlin.math.min
import ticketnew.android.ui.R

class TooltipPopup private constructor(
    private val activityRef: WeakReference<FragmentActivity>,
    private val dataContainer: ZTooltipDataContainer,
    private val anchorView: View
) {
    /**
     * Posts the timed auto-dismiss. It is nulled in dismiss(), so later posts through it become
     * no-ops.
     */
    private var handler: Handler? = Handler()
    var popupWindow: PopupWindow? = null
    var animator: Animator? = null
    var listener: TooltipView.TooltipInteraction? = null
    /**
     * Copied onto the window's isOutsideTouchable by the builder.
     */
    private var outsideTouchable = true
    private var tag: Any? = null

    /** The id the popup was shown for: the tag given to its builder, when that is a String. */
    val sourceId: String?
        get() = tag as? String

    /** The tooltip data the popup shows. */
    val tooltipData: ZTooltipDataContainer
        get() = dataContainer

    /**
     * Does nothing while the activity is gone, finishing or destroyed. Otherwise it tears down the
     * animator, the window and the handler, in that order.
     */
    fun dismiss() {
        val activity = activityRef.get()

        if (activity?.takeIf { !it.isFinishing and !it.isDestroyed } == null) {
            return
        }

        animator?.let {
            it.cancel()
        }
        popupWindow?.dismiss()

        animator = null

        popupWindow = null

        // A null token removes every pending callback, including a scheduled auto-dismiss.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }


    /**
     * Returns early when the activity is not alive, when there is no window or content, or when
     * the window is already showing.
     */
    fun show() {
        val activity: Activity? = activityRef.get()

        if (activity?.takeIf { !it.isFinishing and !it.isDestroyed } == null) {
            return
        }

        popupWindow?.contentView ?: return

        if (popupWindow?.isShowing == true) {
            return
        }

        // A width of 0 means the screen width was unknown, so the window keeps its own width.
        val size = measurePopup()
        if (size.width > 0) {
            popupWindow?.width = size.width
        }

        val data = dataContainer
        val align = data.config?.alignment

        val anchorLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorLocation)

        val anchorWidth = anchorView.width
        // Example: with an anchor 200 px wide and a popup 300 px wide, the offset is -50, which
        // centres the popup over the anchor.
        val anchorXOffset = (anchorWidth - measurePopup().width) / 2
        val shouldCenterAnchorView = data.tooltipData?.data?.shouldCenterAnchorView == true
        val xGravity = Gravity.START or Gravity.TOP
        // Example: with the anchor's left edge at 400 and a popup 300 px wide, x is 250. The
        // popup's centre then sits on the anchor's left edge.
        val popupX = if (shouldCenterAnchorView) {
            anchorLocation[0] + anchorXOffset
        } else {
            // With START gravity, x is an absolute left edge. This subtracts half the popup
            // width.
            anchorLocation[0] - size.width / 2
        }


        // For BOTTOM alignment the popup goes above the anchor. Example: anchor top 800, popup
        // height 120 and offset 10 give y = 670. Otherwise the popup sits just below the anchor:
        // 800 plus an anchor height of 60 gives 860.
        popupWindow?.showAtLocation(
            anchorView,
            xGravity,
            popupX,
            if (align == ToolTipConfigData.Alignment.BOTTOM)
                anchorLocation[1] - size.height - (data.config?.bottomAlignmentYPositionOffset
                    ?: 0)
            else
                anchorLocation[1] + anchorView.height
        )

        // Tracking runs only when AtomicContextHolder has a provider.
        val initConfig = if (AtomicContextHolder.provider != null) AtomicInitConfig.instance else null
        initConfig?.let {
            it.trackView(data.tooltipData?.data)
        }

        listener?.onTooltipAction(this)

        // The builder leaves this null, so the animation runs only if a caller assigns one before
        // show().
        animator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }

        // Adds FLAG_DIM_BEHIND at 0.5 to the popup's root window. New params are used if the root
        // holds no WindowManager params.
        if (data.config?.dimBackground == true) {
            popupWindow?.run {
                val container = contentView.rootView
                val context = contentView.context
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val p = container.layoutParams as? WindowManager.LayoutParams
                    ?: WindowManager.LayoutParams()
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.5f
                wm.updateViewLayout(container, p)
            }
        }
        // The delay is in milliseconds. For example, a dismissTime of 3000 closes the popup after
        // 3 s.
        data.config?.dismissConfig?.dismissTime?.let {
            handler?.postDelayed({ dismiss() }, it.toLong())
        }
    }

    // Measures the popup content; the width is capped at the screen width unless full width is configured.
    private fun measurePopup(): Size {
        var size = Size(0, 0)

        // With UNSPECIFIED specs the content reports its natural size. Example: on a 1080 px
        // screen, a natural width of 1400 becomes 1080, and full width always gives 1080.
        popupWindow?.contentView?.let {
            val screenWidth = activityRef.get()?.run { screenWidth() } ?: 0
            val data = dataContainer
            if (screenWidth > 0) {
                val isFullWidth = data.config?.isFullWidth ?: false
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                size = Size(
                    if (isFullWidth) screenWidth else min(screenWidth, it.measuredWidth),
                    it.measuredHeight
                )
            } else {
                // The size stays 0x0 here, and show() then leaves the window width unchanged.
                AtomicContextHolder.logException(Throwable("screen width is $screenWidth for popupwindow ${data.id}"))
            }
        }

        return size
    }

    class TooltipPopupBuilder(
        private val contextRef: WeakReference<FragmentActivity>,
        private val tooltipDataContainer: ZTooltipDataContainer,
        private val anchorView: View
    ) {
        var listener: TooltipView.TooltipInteraction? = null
        var outsideTouchable: Boolean = true
        var tag: Any? = null

        /**
         * The window is created only when the activity is alive and the container has tooltip
         * data. Otherwise the popup is returned without a window, and show() on it does nothing.
         */
        fun build(): TooltipPopup {
            var popupWindow: PopupWindow? = null
            val tooltipPopup: TooltipPopup = TooltipPopup(
                contextRef,
                tooltipDataContainer,
                anchorView
            )
            tooltipPopup.listener = listener
            tooltipPopup.outsideTouchable = outsideTouchable
            tooltipPopup.animator = null
            tooltipPopup.tag = tag

            val activity: Activity? = tooltipPopup.activityRef.get()
            if (activity?.takeIf { !it.isFinishing and !it.isDestroyed } != null) {
                tooltipPopup.anchorView.context?.let { anchorContext ->
                    // The popup is only created when there is tooltip data to show
                    tooltipDataContainer.tooltipData?.data ?: return@let
                    val tooltipView = TooltipView(
                        anchorContext,
                        null,
                        0,
                        DelegatingSnackListener(tooltipPopup),
                        tooltipPopup.anchorView
                    ).apply {
                        setData(tooltipDataContainer)
                    }
                    popupWindow = PopupWindow(anchorContext, null, 0, R.style.AppTheme)

                    popupWindow!!.contentView = tooltipView
                }

                tooltipPopup.popupWindow = popupWindow
                // Routes the window's dismissal back through a delegate built from this popup.
                tooltipPopup.popupWindow?.setOnDismissListener(PopupDismissDelegate(tooltipPopup))
                tooltipPopup.popupWindow?.isOutsideTouchable = tooltipPopup.outsideTouchable
                // A focusable popup window receives key events such as back while it is shown.
                tooltipPopup.popupWindow?.isFocusable = true
            }
            return tooltipPopup
        }

        /**
         * Compares only the three constructor values; listener, outsideTouchable and tag are
         * ignored. WeakReference uses identity equality, so two refs to the same activity do not
         * match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TooltipPopupBuilder) return false

            if (contextRef != other.contextRef) return false
            if (tooltipDataContainer != other.tooltipDataContainer) return false
            if (anchorView != other.anchorView) return false

            return true
        }

        /**
         * Combines the same three values as equals, so equal builders hash alike.
         */
        override fun hashCode(): Int {
            var result = contextRef.hashCode()
            result = 31 * result + tooltipDataContainer.hashCode()
            result = 31 * result + anchorView.hashCode()
            return result
        }

        override fun toString(): String {
            return "Builder(contextRef=$contextRef, tooltipDataContainer=$tooltipDataContainer, anchorView=$anchorView)"
        }
    }
}

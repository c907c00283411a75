/*
 * Decides whether a tooltip may appear, shows it in a popup with an optional entry animation, and
 * keeps per-id display state. The gate reads an in-memory map of ids shown in this process, a
 * counter of tooltips acted on, and two preference keys per id: a show flag and a session count.
 * The listener wrapped around the caller's listener writes this state when the popup reports a
 * tooltip action or an action click.
 */
package com.zomato.dining.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipConfigData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.TooltipPopup
import com.zomato.ui.lib.utils.TooltipView
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

object TooltipUtils {

    /**
     * A true entry keeps the id hidden for the rest of the process unless setDismissDataOfAToolip
     * stores false for it.
     */
    @JvmField
    val shownTooltips: LinkedHashMap<String, Boolean> = LinkedHashMap()

    /**
     * Incremented on each tooltip action for a non-empty id; the gate lets an id-gated tooltip
     * through only while this is 0.
     */
    @JvmField
    var activeTooltipCount = 0

    fun buildEntryAnimator(contentView: View?): AnimatorSet? {
        if (contentView == null) return null

        // Starting at 1 gives the translation five restarts, six runs in all.
        val repeatCount = Ref.IntRef().apply { element = 1 }

        // A fade-in whose duration is then fixed at 200 ms, half of the translation's 400 ms.
        val scaleYAnimator: Animator =
            AnimatorUtil
                .fadeIn(contentView, 300)
                .apply {
                    duration = 200
                }

        // Moves the view down by the micro spacing, or by 0 if resources are missing. Only this
        // animator has the repeating listener, so the fade plays once while the bounce repeats.
        val translationAnimatorY =
            ObjectAnimator.ofFloat(
                contentView,
                View.TRANSLATION_Y,
                0f,
                contentView.resources?.getDimension(R.dimen.sushi_spacing_micro)?.times(1) ?: 0f
            )
                .apply {
                    duration = 400
                    interpolator = AccelerateDecelerateInterpolator()
                    addListener(RepeatingAnimatorListener(repeatCount))
                }

        return AnimatorSet().apply {
            playTogether(scaleYAnimator, translationAnimatorY)
        }
    }

    fun showTooltip(
        activity: FragmentActivity?,
        tag: String?,
        view: View?,
        toolTipDataContainer: ZTooltipDataContainer,
        listener: TooltipView.TooltipInteraction,
        animationProvider: (contentView: View, config: ToolTipConfigData?) -> Animator?,
    ) {
        if (toolTipDataContainer.tooltipData == null) return
        // A tooltip with no id, or one configured to always show, skips every check. Any other
        // tooltip needs all of these: not shown in this process, a stored show flag that is still
        // true (default true), fewer stored sessions than the maximum, and no tooltip acted on
        // yet. For example, an id with a stored count of 2 and the default maximum of 2 is
        // refused.
        val shouldShowToolTip =
            toolTipDataContainer.tooltipData?.run {
                val maxSessionCount = toolTipDataContainer.config?.sessionCount ?: 2

                val ztooltipId = toolTipDataContainer.id.orEmpty()
                val shouldShowToolTip = true
                (ztooltipId.isEmpty() || toolTipDataContainer.config?.shouldShowPopupAlways == true) ||
                    (shownTooltips[ztooltipId] != true
                        && BasePreferencesManager.getBoolean("SHOULD_SHOW_TOOLTIP.$ztooltipId", shouldShowToolTip)
                        && BasePreferencesManager.getInt("TOOLTIP_SESSION_COUNT.$ztooltipId", 0) < maxSessionCount
                        && activeTooltipCount < 1)
            } ?: false

        if (!shouldShowToolTip) return

        // Nothing is shown for a null, finishing or destroyed activity; once an activity passes,
        // view must be non-null because of the !! below.
        val safeActivity = activity?.takeIf { !it.isFinishing and !it.isDestroyed }
        if (safeActivity != null) {
            val popup = TooltipPopup
                .TooltipPopupBuilder(
                    WeakReference(safeActivity),
                    toolTipDataContainer,
                    view!!
                )
                .apply {
                    // A null setting counts as true, so only an explicit false keeps outside
                    // touches from dismissing.
                    outsideTouchable = toolTipDataContainer.config?.dismissOnOutsideTouch != false
                    this.tag = tag
                    this.listener =
                        object : TooltipView.TooltipInteraction {
                            override fun onDismiss() {
                                listener.onDismiss()
                            }

                            override fun shouldDismiss(): Boolean = listener.shouldDismiss()

                            override fun onTooltipShown() = listener.onTooltipShown()

                            override fun onActionItem(buttonData: ActionItemData?) = listener.onActionItem(buttonData)

                            override fun onTooltipAction(tooltipPopup: TooltipPopup?) {
                                // For non-empty ids this bumps the active count, marks the id
                                // shown and adds one stored session, and each of these can block
                                // later calls to showTooltip.
                                toolTipDataContainer.id?.takeIf { it.isNotEmpty() }?.run {
                                    activeTooltipCount++
                                    shownTooltips[this] = true
                                    BasePreferencesManager.putInt(
                                        BasePreferencesManager.getInt("TOOLTIP_SESSION_COUNT.$this", 0) + 1,
                                        "TOOLTIP_SESSION_COUNT.$this",
                                    )
                                }
                                listener.onTooltipAction(tooltipPopup)
                            }

                            override fun onActionClick(
                                clickedButton: ActionItemData?,
                                uiTrackingEvent: UiTrackingEvent?,
                            ) {
                                // Stores the show flag as false, which blocks this id in later
                                // sessions until setDismissDataOfAToolip sets it back.
                                toolTipDataContainer.id?.run {
                                    BasePreferencesManager.putBoolean("SHOULD_SHOW_TOOLTIP.$this", false)
                                }
                                listener.onActionClick(clickedButton, uiTrackingEvent)
                            }
                        }
                }.build()
            // The animator is attached only when the popup has a content view.
            val tooltipView: View? = popup.popupWindow?.contentView
            if (tooltipView != null) {
                popup.animator =
                    animationProvider(tooltipView, toolTipDataContainer.config)
            }
            popup.show()
        }
    }

    /**
     * Records whether the tooltip [id] counts as dismissed; a tooltip marked not dismissed may
     * show again, in this session and later ones.
     */
    fun setDismissDataOfAToolip(id: String, isDismissed: Boolean) {
        shownTooltips[id] = isDismissed
        BasePreferencesManager.putBoolean("SHOULD_SHOW_TOOLTIP.$id", !isDismissed)
    }
}

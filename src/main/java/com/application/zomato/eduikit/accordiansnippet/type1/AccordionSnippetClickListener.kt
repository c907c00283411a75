/*
 * Routes a click to one of fifteen behaviours, chosen by the integer kind given at construction,
 * and applies it to target after casting target to the type that branch expects. Kinds 0 through
 * 13 each have their own branch, and every other value falls to the order-history branch. Several
 * branches read data and a listener or interaction off the target view and forward the data. Some
 * first record a tracking event through AtomicInitConfig. Others close or go back from an
 * activity, or flip between two views with animators.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.imagetext.type31.ImageTextSnippetView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.webkit.dtwebview.DtWebViewFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.renderers.RecommendedSearchViewRenderer
import com.zomato.android.zcommons.search.viewholders.RecommendedSearchViewHolder
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleView
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6View
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.FlipAnimationListener
import com.zomato.ui.lib.organisms.snippets.filters.FilterSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetType26View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.V2ImageTextSnippetType78View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetType21View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ImageTextSnippetType41View
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View
import ticketnew.android.ui.R

/**
 * Shared click listener; [kind] selects which click handling runs for [target].
 */
class AccordionSnippetClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    /**
     * Builds the listener for a recommended-search holder with kind 4, keeping only the holder as
     * target; item and data are not retained.
     */
    constructor(viewHolder: RecommendedSearchViewHolder, item: AutoSuggestData.RecommendedSearchDataItem, data: RecommendedSearchViewRenderer.Data) :
        this(viewHolder, 4)

    /**
     * Every branch casts target to one type, so a null target or one of another type throws before
     * any handling. The clicked view argument is never read.
     */
    override fun onClick(clickedView: View?) {
        // Shared tracking entry point, used by branches 7, 10, 12 and the default branch.
        val atomicInitConfig = AtomicInitConfig
        when (kind) {
            0 -> {
                // The bottom-container button of AccordionSnippetView sets up this branch. It
                // forwards the snippet's click action along with the whole data, or a null action
                // when data is absent.
                val view = target as AccordionSnippetView
                val interaction = view.interaction
                if (interaction != null) {
                    interaction.onActionClick(view.data?.clickAction, view.data)
                }
                return
            }

            1 -> {
                val view = target as ImageTextSnippetView
                val interaction = view.interaction
                if (interaction != null) {
                    // Only the subtitle1 icon's action is forwarded; if any link in that chain is
                    // null, the interaction receives null.
                    interaction.onActionClick(view.data?.subtitle1Icon?.clickAction)
                }
                return
            }

            2 -> {
                (target as DtWebViewFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
                return
            }

            3 -> {
                val activity = target as DetailedScratchCardActivity
                ViewUtils3.finishActivity(activity)
                // This is called after finishing so that the fade pair applies to this activity's
                // exit.
                activity.overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
                return
            }

            4 -> {
                // Only the cast is performed; no further action.
                target as RecommendedSearchViewHolder
                return
            }

            5 -> {
                val activity = target as ChatSdkShareLocationActivity
                // Back is handled first, then the keyboard is hidden and the back event is
                // tracked, in that order.
                activity.onBackPressed()
                ChatViewUtils.hideKeyboard(activity, activity)
                ChatEventTracker.trackEvent("LOCATION_ON_BACK_PRESSED")
                return
            }

            6 -> {
                val bubbleView = target as ChatBubbleView
                // The tap reaches the listener only when bubble data is present.
                bubbleView.bubbleData?.let { data ->
                    bubbleView.listener?.onBubbleTap(data)
                }
                return
            }

            7 -> {
                val zRadioButton6View = target as ZRadioButton6View
                // The current data is tracked only while AtomicContextHolder has a logger; this
                // click does nothing else.
                if (AtomicContextHolder.logger != null) {
                    atomicInitConfig.trackEventWithName(zRadioButton6View.currentData)
                }
                return
            }

            8 -> {
                (target as FilterSnippetView).handleClick()
                return
            }

            9 -> {
                val view = target as ImageTextSnippetType26View
                // The data is marked as interacted before the callback, so the callback already
                // sees the flag.
                view.data?.hasInteracted = true
                view.interaction?.onOverlayAnimationClick(view.data)
                val context = view.context

                val visibleView = view.visibleView
                val invisibleView = view.invisibleView
                try {
                    // 0 is View.VISIBLE; the incoming view must be shown before it can animate in.
                    visibleView.visibility = 0
                    val scale: Float = context.getResources().getDisplayMetrics().density
                    // The distance scales with screen density, e.g. a density of 3.0 gives 24000.
                    // A far camera keeps the 3D flip from distorting on dense screens.
                    val distance = 8000f * scale
                    visibleView.cameraDistance = distance
                    invisibleView.cameraDistance = distance
                    val flipOutAnim = AnimatorInflater.loadAnimator(
                        context,
                        R.animator.flip_out
                    ) as AnimatorSet
                    // invisibleView rotates out while visibleView rotates in, and both sets start
                    // together.
                    flipOutAnim.setTarget(invisibleView)
                    val flipInAnim = AnimatorInflater.loadAnimator(
                        context,
                        R.animator.flip_in
                    ) as AnimatorSet
                    flipInAnim.setTarget(visibleView)
                    flipOutAnim.start()
                    flipInAnim.start()
                    // The listener is added after start, so only callbacks fired later reach it.
                    flipInAnim.addListener(FlipAnimationListener(invisibleView))
                } catch (e: Exception) {
                    // If loading or starting the animators fails, the end state is set directly
                    // (invisibleView gone, visibleView shown) and the error is logged.
                    invisibleView.visibility = View.GONE
                    visibleView.visibility = 0
                    AtomicContextHolder.logException(e)
                }
                return
            }

            10 -> {
                val view = target as V2ImageTextSnippetView
                // The top container is tracked only when h_2.b is non-null, but the listener is
                // called either way.
                if (h_2.b != null) {
                    atomicInitConfig.trackEventWithName(view.data?.topContainer)
                }
                val listener = view.listener
                if (listener != null) {
                    listener.onZV2ImageTextSnippetType47TopContainerClick(view.data)
                }
                return
            }

            11 -> {
                val view = target as V2ImageTextSnippetType78View
                // Forwards the stepper data as an increment click, with no tracking.
                view.stepperListener?.onMetadataInterfaceStepperIncrementClicked(view.stepperData)
                return
            }

            12 -> {
                val view = target as V3ImageTextSnippetType21View
                if (h_2.b != null) {
                    atomicInitConfig.trackEventWithName(view.data)
                }
                // The second argument is always false from this listener.
                view.listener?.onV3ImageTextSnippetType21Clicked(view.data, false)
                return
            }

            13 -> {
                val view = target as ImageTextSnippetType41View
                // Clicks on snippets without a click action are ignored and never reach the
                // interaction.
                if (view.snippetData?.clickAction != null) {
                    view.interaction?.onV3ImageTextSnippetType41Click(view.snippetData)
                }
                return
            }

            else -> {
                // Reached by any kind other than 0 to 13, including negative values.
                val orderHistoryView = target as OrderHistorySnippetType2View
                if (h_2.b != null) {
                    atomicInitConfig.trackEventWithName(orderHistoryView.data)
                }
                orderHistoryView.interaction?.onOrderHistoryType2SnippetClicked(orderHistoryView.data)
                return
            }
        }
    }
}

/*
 * Routes clicks from several unrelated views through one View.OnClickListener class, using an
 * integer type code to pick the handler. Each branch casts host and payload to the types that
 * branch expects. Most branches then pass a click action or item to the host's interaction or
 * handler. A mismatched host or payload throws ClassCastException at click time, because every
 * cast is an unchecked as.
 */
package com.application.zomato.eduikit.imagetext.type25

import android.view.View
import android.widget.ImageView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.utils.ViewScaleAnimator
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type28.V2ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type28.V2ImageTextType28View
import com.zomato.ui.lib.organisms.snippets.password.PasswordInputView

/**
 * Click listener shared by several views; [clickType] selects the handler and decides
 * what [host] and [payload] hold.
 */
class MultiTypeClickListener(
    @JvmField val clickType: Int,
    @JvmField val host: Any?,
    @JvmField val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Codes 0 to 4 have their own branches, and any other value, including negatives, falls to
        // the password input branch.
        when (clickType) {
            // Type 25 snippet root click
            0 -> {
                (host as ImageTextType25View).interaction?.onAction(
                    (payload as DTImageTextSnippetDataType25).clickAction)
            }

            // Scratch card bottom button click
            1 -> {
                // For this branch the host is the container data and the payload is the activity,
                // the reverse of most branches.
                val data = host as DetailedScratchCardData.BottomContainerData
                val clickAction = data.button?.clickAction
                if (clickAction != null) {
                    // Tracking happens only when a communicator is registered, and before the
                    // activity is checked, so a click on a closing screen is still tracked.
                    val tracker = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
                    tracker?.trackButtonClick(data.button)
                    val activity = payload as DetailedScratchCardActivityV2?
                    if (activity != null) {
                        // Only act on an activity that is still alive
                        val liveActivity = if (!activity.isFinishing and !activity.isDestroyed) activity else null
                        // The infix and evaluates both sides, so isDestroyed is read even when
                        // isFinishing is already true.
                        if (liveActivity != null) {
                            // The handler comes from the activity's current tag, and nothing runs
                            // if no handler is registered for it.
                            getClickActionHandler(activity.currentTag)?.handleClickAction(
                                clickAction,
                                liveActivity,
                                flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                            )
                        }
                    }
                }
            }

            // Feedback rating item click
            2 -> {
                val host = host as FeedbackRateView
                // Clicks do nothing while rating is disabled, not even the scale animation or
                // vibration.
                if (!host.ratingEnabled) return
                // The animator singleton is created on first use because getInstance can return
                // null.
                if (ViewScaleAnimator.getInstance() == null) {
                    ViewScaleAnimator.setInstance(ViewScaleAnimator())
                }
                ViewScaleAnimator.getInstance().scaleView(view, 0.7f, 0.2f, 0.1f)
                // A null view throws here through the not-null assertion.
                ChatViewUtils.vibrateView(view!!)
                val data = payload as FeedbackRatingViewData
                val wasSelected = data.selected
                // Tapping an already selected item keeps it selected and still notifies the
                // listener. Tapping another clears every item, then sets this one, so there is at
                // most one selection.
                if (!wasSelected) {
                    host.ratingItems?.forEach { it.selected = false }
                    data.selected = !data.selected
                }
                host.interaction?.onRatingSelected(data)
                // Each child at the same index as its rating item is redrawn. For example, with
                // three items where the second is selected, tapping the third leaves only the
                // third showing its selected image. Children that are not ImageViews are skipped.
                host.ratingItems?.withIndex()?.forEach { (index, item) ->
                    (host.getChildAt(index) as? ImageView)?.setImageData(
                        if (item.selected) item.selectedData else item.unSelectedData
                    )
                }
            }

            // Tag click on the restaurant page
            3 -> {
                val clickAction = (payload as TagData).clickAction
                val fragment = host as ResPageV2Fragment
                // The fragment's own activity is passed as the context, and both remaining
                // arguments are null.
                fragment.handleClickAction(clickAction, fragment.activity, null, null)
            }

            // V2 type 28 snippet item click
            4 -> {
                (host as V2ImageTextType28View).clickListener?.onV2Type28ItemClicked(payload as V2ImageTextSnippetDataType28)
            }

            else -> {
                (host as PasswordInputView).interaction?.handleClickAction(payload as ActionItemData)
            }
        }
    }
}

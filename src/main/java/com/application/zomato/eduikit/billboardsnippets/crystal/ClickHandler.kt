/*
 * Routes one click to one of many snippet views: the integer kind picks the view type that target
 * is cast to, so a kind paired with the wrong kind of target throws ClassCastException. Most
 * branches read the snippet's current data and pass its click action or data to the view's
 * interaction listener, which may be null, in which case nothing is forwarded. Some branches first
 * change view state, such as a loader flag, a shake count or an expanded state, or send a tracking
 * event through AtomicInitConfig.
 */
package com.application.zomato.eduikit.billboardsnippets.crystal

import android.text.TextUtils
import android.view.View

import co.touchlab.kermit.h_2

import com.application.zomato.eduikit.imagetext.type31.ImageTextSnippetView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.search.viewholders.AutoSuggestionGenericViewHolder
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.radiobutton.type4.RadioButton4View
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.filters.FilterType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetType9View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ImageTextSnippetType76View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetType16View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ImageTextSnippetType66View as V3ImageTextSnippetType66View
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistoryType1Snippet
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.RadioButton7Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17.ZV2RestaurantCardType17Listener
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13View
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30

/**
 * Shared click listener for several snippet views; [kind] selects how [target] is handled.
 */
class ClickHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    /**
     * The clicked view is read only by kind 5; every other branch works from target alone.
     */
    override fun onClick(view: View) {
        val config = AtomicInitConfig
        when (kind) {
            0 -> {
                val v = target as CrystalBillBoardSnippetView
                v.interaction?.onActionClicked(v.data?.buttonData?.clickAction)
            }
            13 -> (target as TextSnippetType13View).interaction?.onTextSnippetType13Clicked(
                target.currentData
            )
            11 -> {
                val v = target as RadioButton7Snippet
                // Null data passes both checks, because null != true, so the radio button is still
                // clicked; a snippet that is already selected or inactive ignores the tap.
                if (v.data?.isInactive != true && v.data?.isSelected != true) {
                    v.radioButton?.performClick()
                }
            }
            10 -> {
                val v = target as OrderHistoryType1Snippet
                v.interaction?.onOrderHistoryType1SnippetBottomContainerClicked(
                    v.data?.bottomContainer?.clickAction
                )
            }
            9 -> {
                val v = target as V3ImageTextSnippetType66View
                v.interaction?.onV3ImageTextSnippetType66Click(v.data?.buttonData?.clickAction)
            }
            7 -> {
                val v = target as ImageTextSnippetType76View
                v.interaction?.onV2ImageTextSnippetType76Clicked(v.currentData!!)
                // Tracking runs only when disableClickTracking() returns exactly false and h_2.b
                // is non-null; null currentData gives null here, so nothing is tracked.
                if (v.currentData?.disableClickTracking() == false && h_2.b != null) {
                    config.trackEvent(v.currentData)
                }
            }
            8 -> {
                val v = target as V3ImageTextSnippetType16View
                v.interaction?.onV3ImageTextSnippetType16ButtonClick(v.data)
            }
            6 -> {
                val v = target as V2ImageTextSnippetView
                // The shake count is reset before the listener runs; when the data has no max
                // repeat count it becomes -1.
                v.shakeRepeatCount = v.currentData?.imageAnimationMaxRepeatCount ?: -1
                v.interaction?.v2ImageTextSnippetType44SnippetClick(v.currentData)
            }
            5 -> {
                val v = target as V2ImageTextSnippetType9View
                // A null showLoader fails this check just as true does, so the click is dropped.
                // Setting it to true before the listener runs means a second tap fails the check
                // until the flag is set back to false.
                if (v.snippetData?.showLoader == false) {
                    v.snippetData?.showLoader = true
                    // The bottom button is marked 1 when the clicked view is enabled and 0 when it
                    // is not.
                    v.snippetData?.bottomButton?.isActionDisabled = if (view.isEnabled) 1 else 0
                    v.resetLoaderState()
                    v.interaction?.onImageTextType9V2Click(v.snippetData)
                }
            }
            12 -> {
                val v = target as ZV2RestaurantCardType17
                // The safe cast means that when interaction is not a
                // ZV2RestaurantCardType17Listener, the click does nothing.
                val iv = v.interaction as? ZV2RestaurantCardType17Listener
                val data = v.cardData
                iv?.onZV2RestaurantCardType17BottomButtonClicked(
                    data?.bottomButton?.clickAction
                )
            }
            4 -> {
                val v = target as FilterType1View
                // The expanded state is toggled before the listener and tracking run, so both
                // happen after the view has changed.
                v.toggleExpanded()
                v.interaction?.onFilterType1RightButtonClicked(
                    v.currentData?.rightButton?.clickAction
                )
                if (h_2.b != null) {
                    config.trackEvent(v.currentData?.rightButton)
                }
            }
            // Clicking the inner radio button hands the selection logic to that button's own
            // listener.
            3 -> (target as RadioButton4View).radioButton.performClick()
            1 -> {
                val v = target as ImageTextSnippetView
                v.interaction?.onActionLongClick(v.data?.clickAction)
            }
            2 -> {
                val v = target as AutoSuggestionGenericViewHolder
                val action = v.data?.data?.clickAction
                val url = HelperUtils.nullToEmpty((action?.actionData as? DeeplinkActionData)?.url)
                TextUtils.isEmpty(url)
            }
            else -> {
                // Any kind not matched above, including negative ones, ends here and must be
                // paired with an ImageTextViewHolder.
                val v = target as ImageTextViewRendererType30.ImageTextViewHolder
                v.listener?.onButtonClick(v.boundData?.rightButton, null)
            }
        }
    }
}

/*
 * Routes a click to one of many snippet views through one shared listener, picking the target's
 * type from an integer code fixed at construction. onClick casts the stored target to the class
 * matching that code and passes the relevant click action or data to that snippet's interaction or
 * listener callback, sometimes only after a state check. Codes 0 to 16 each map to a fixed type,
 * and any other code is handled as a payment snippet. Each branch uses an unchecked cast, so the
 * code and target must agree or the click throws ClassCastException. Branches 11 and 16 also fire
 * a tracking event, and branch 3 plays haptic feedback.
 */
package com.application.zomato.eduikit.aerobar.type2

import android.view.HapticFeedbackConstants
import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.imagetext.type39.DTImageTextSnippetView
import com.application.zomato.eduikit.imagetext.type9.ImageTextSnippetView
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetType2View
import com.application.zomato.eduikit.spotlightsnippet.type4.SpotlightSnippetView
import com.application.zomato.eduikit.textsnippet.type12.EdTextSnippetView
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetType12View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.ImageTextV3Type81
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardType15VideoView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardVideoData15
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetView
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View

/**
 * Shared click listener; [clickType] selects which kind of snippet [clickTarget] is.
 */
class SnippetClickDispatcher(val clickTarget: Any, val clickType: Int) : View.OnClickListener {
    /**
     * The clicked view v is only used for haptic feedback in branch 3; every other branch works
     * from clickTarget alone.
     */
    override fun onClick(v: View?) {
        // Read once per click but only used by the tracking calls in branches 11 and 16.
        val atomicInitConfig = AtomicInitConfig.instance
        when(clickType){
            0 -> {
                val clickedObject = clickTarget as AerobarType2Snippet
                // let skips the callback entirely when clickAction is null, unlike most branches,
                // which forward a null action.
                clickedObject.data?.clickAction?.let { clickedObject.interaction?.onActionTap(it) }
            }
            1 -> {
                val clickedObject = clickTarget as DTImageTextSnippetView
                clickedObject.interaction?.onActionClick(clickedObject.snippetData?.buttonData?.clickAction)
            }
            2 -> {
                val clickedObject = clickTarget as ImageTextSnippetView
                // Without toggle data the click does nothing.
                if ((clickedObject.snippetData?.toggleButtonData != null)) {
                    // Only the selected state uses stateSelected's action; any other state,
                    // including a null currentState, falls through to stateUnselected.
                    if (clickedObject.snippetData?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                        clickedObject.interaction?.onItemClicked(clickedObject.snippetData?.toggleButtonData?.stateSelected?.clickAction)
                    }
                    else{
                        clickedObject.interaction?.onItemClicked(clickedObject.snippetData?.toggleButtonData?.stateUnselected?.clickAction
                        )
                    }
                }
            }
            3 -> {
                val clickedObject = clickTarget as PillSnippetType2View
                // The double negation returns only when isSelected is exactly true, so tapping an
                // already selected pill is ignored, while false or null data proceeds to the
                // haptic tap and callback.
                if (!(clickedObject.data?.isSelected != true)) {
                    return
                }
                else{
                    v?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    clickedObject.interaction?.onPillClicked(clickedObject.data?.clickAction, clickedObject.data)
                }
            }
            4 -> {
                val clickedObject = clickTarget as SpotlightSnippetView
                clickedObject.interaction?.onActionClick4(clickedObject.data?.clickAction)
            }
            5 -> {
                val clickedObject = clickTarget as EdTextSnippetView
                clickedObject.interaction?.onPrimaryClick(clickedObject.data?.clickAction)
            }
            6 -> {
                val clickedObject = clickTarget as YouTubeSnippetType1View
                clickedObject.interaction?.onActionItemClicked(clickedObject.data?.actionItemData)
            }
            7 -> {
                val clickedObject = clickTarget as CartLocationViewHolder
                // Returns when no listener is attached; the safe call below is then redundant but
                // harmless.
                if (!(clickedObject.listener != null)) {
                    return
                }
                else{
                    clickedObject.listener?.onActionClick(clickedObject.cartLocationData?.infoContainerV2?.clickAction)
                }
            }
            8 -> {
                val clickedObject = clickTarget as ZStoryFragmentType1
                // A click pauses the story by flipping both flags and cancelling the progress
                // animation, with no callback fired.
                clickedObject.isPaused = true
                clickedObject.isPlaying = false
                clickedObject.progressAnimator?.cancel()
            }
            9 -> {
                val clickedObject = clickTarget as ImageBubbleView
                if (!(clickedObject.data != null)) {
                    return
                }
                else{
                    // Both values are re-read with elvis returns so the callback gets non-null
                    // locals; a missing interaction also ends the click silently.
                    val interaction = clickedObject.interaction ?: return
                    val data = clickedObject.data ?: return
                    interaction.onUploadClick(data)
                }
            }
            10 -> {
                val clickedObject = clickTarget as InteractiveSnippetType1View
                clickedObject.onHeadRadioClicked()
            }
            11 -> {
                val clickedObject = clickTarget as ZV2ImageTextSnippetType59
                // Tracking depends on h_2.b being set, but the listener call below runs either
                // way.
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, clickedObject.data, null, 14)
                }
                clickedObject.listener?.onV2ImageTextSnippetDataType59Clicked(clickedObject.data)
            }
            12 -> {
                val clickedObject = clickTarget as ZV3ImageTextSnippetType12View
                // Only an EnabledState stepper forwards the click; null data, null stepper or any
                // other state is ignored.
                if (clickedObject.data?.stepperData?.activeState == StepperState.EnabledState) {
                    clickedObject.listener?.onZV3ImageTextSnippetType12Clicked(clickedObject.data)
                }
            }
            13 -> {
                val clickedObject = clickTarget as ImageTextV3Type81
                clickedObject.interaction?.onV3ImageTextSnippetType81ButtonClicked(clickedObject.data?.clickAction)
            }
            14 -> {
                val clickedObject = clickTarget as ResTopHeaderVH
                ResTopHeaderVH.handleSubtitleSelect(clickedObject)
            }
            15 -> {
                val clickedObject = clickTarget as ZV2ResCardType15VideoView
                var videoData : NetworkVideoData? = null
                // videoData stays null when currentData is not a ZV2ResCardVideoData15, which
                // leads to the early return below.
                val typedData = clickedObject.currentData as? ZV2ResCardVideoData15
                if (typedData != null) {
                    videoData = typedData.videoData
                }
                if (videoData?.snippetVideoConfig?.hasAudio == null) {
                    return
                }
                else{
                    val hasAudio = videoData?.snippetVideoConfig?.hasAudio
                    // Only hasAudio equal to 1 goes on; for example, 0 returns and leaves
                    // soundState unchanged.
                    if (!(hasAudio == 1)) {
                        return
                    }
                    else{
                        // The new state is the negation of VideoPreferences.defaultAutoplay, not
                        // of the current soundState; with defaultAutoplay true, every click sets
                        // soundState to false.
                        val newState = !VideoPreferences.defaultAutoplay
                        clickedObject.soundState = newState
                        val listener = clickedObject.interaction as? ZV2ResCardType15VideoView.MuteButtonListener
                        if (listener != null) {
                            // Reaching here required typedData to be non-null, so this hard cast
                            // matches the earlier safe cast.
                            val data = clickedObject.currentData as ZV2ResCardVideoData15
                            listener.onMuteButtonClicked(data, newState)
                        }
                    }
                }
            }
            16 -> {
                val clickedObject = clickTarget as TabularSnippetView
                // Takes the element at index 1 of items, then index 0 inside it, and passes that
                // element's actionItemData; if either index is missing the callback still runs
                // with null.
                clickedObject.interaction?.onSingleImageClicked(clickedObject.currentData?.items?.let { ViewUtils3.getListItemOrNull(1, it) }?.let { ViewUtils3.getListItemOrNull(0, it) }?.actionItemData)
                if (h_2.b != null) {
                    // Tracks the nested element itself rather than its actionItemData, using the
                    // same two-step lookup as above.
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, clickedObject.currentData?.items?.let { ViewUtils3.getListItemOrNull(1, it) }?.let { ViewUtils3.getListItemOrNull(0, it) }, null, 14)
                }
            }
            else -> {
                // Any code outside 0 to 16, including negative values, lands here.
                val clickedObject = clickTarget as PaymentSnippetType1View
                // With no click action on the subtitle's suffix icon the whole container click is
                // reported; otherwise only the right icon callback fires with that action.
                if (!((clickedObject.snippetData?.subtitle1Data?.suffixIcon?.clickAction) != null)) {
                    clickedObject.interaction?.onPaymentSnippetType1ContainerClicked(clickedObject.snippetData)
                    return
                }
                else{
                    clickedObject.interaction?.onPaymentSnippetType1RightIconClicked(clickedObject.snippetData?.subtitle1Data?.suffixIcon?.clickAction)
                }
            }
        }
    }
}

/*
 * Routes snippet callbacks from the payment cart screen into the cart fragment's view model,
 * adapter and view binding. Most click handlers take a click action and at most the first
 * secondary action from the snippet data, then pass them to performAction or handleDialogAction.
 * Tip handlers also write payment params under "input_tip_amount" and "input_tip_save". The
 * fragment field inputTipSave is state shared by the checkbox, reset and amount callbacks, so the
 * value sent depends on which of them ran last. Several handlers find a snippet in adapter.items
 * by type, id or equality and refresh only that row with a payload; the media player overrides
 * have empty bodies.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.zomatoPayV3.ZomatoPayTrackingHelper
import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ActionHandlerListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetInteractionListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.nonNullString
import com.zomato.ui.atomiclib.utils.postSafely
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType3
import com.zomato.ui.lib.utils.rv.viewrenderer.UpdateSwitchContainerItemsPayload

/**
 * The activity is forced non-null with !!, so building this provider with a null activity throws
 * NullPointerException before anything else runs. Every interaction from this provider is tagged
 * with the fixed cart interaction source key.
 */
class CartInteractionProvider(
    private val cartFragment: ZomatoPayV3CartFragment,
    activity: FragmentActivity?
) : DiningSnippetInteractionProvider(
    activity = activity!!,
    interactionSource = "key_interaction_source_zomato_pay_cart"
) {

    /**
     * Only the secondary action at index ZERO is forwarded; later secondary actions are ignored.
     * The third argument is passed as null.
     */
    override fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13) {
        cartFragment.viewModel.performAction(
            data = data.clickAction,
            secondaryData = data.secondaryClickActions?.getOrNull(ZERO),
            null
        )
    }

    /**
     * Every parameter except actionItemData is ignored, so the snippet data, callback, listeners
     * and view have no effect here. The one-argument calls elsewhere in this class rely on that
     * and reach performAction with no secondary action.
     */
    override fun handleClickActionEvent(
        actionItemData: ActionItemData?,
        snippetInteractionData: SnippetClickHandlerData?,
        actionType: ActionCallback?,
        actionActivity: ActionHandlerListener?,
        actionFragment: SnippetInteractionListener?,
        view: View?
    ) {
        cartFragment.viewModel.performAction(
            data = actionItemData
        )
    }

    /**
     * Form field edits go straight to the view model, with no validation or posting in this class.
     */
    override fun handleFormField(formField: FormFieldData) {
        cartFragment.viewModel.onFormFieldChanged(formField)
    }

    /**
     * Routed through handleClickActionEvent, so the button's secondary actions are never sent.
     */
    override fun onBottomButtonClicked(
        data: V2ImageTextSnippetDataType10?
    ) {
        handleClickActionEvent(data?.button?.clickAction)
    }

    override fun onEditButtonClick(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * Ticket taps use handleDialogAction rather than performAction. requireContext throws
     * IllegalStateException if the fragment is not attached when the tap arrives.
     */
    override fun onTicketSnippetType6Clicked(data: TicketSnippetType6Data?) {
        cartFragment.viewModel.handleDialogAction(
            context = cartFragment.requireContext(),
            data?.clickAction,
            data?.secondaryClickActions?.getOrNull(ZERO)
        )
    }

    /**
     * Uses the bottom container button's own actions, not the ticket's top-level clickAction, and
     * takes only its first secondary action.
     */
    override fun onTicketSnippetType6BottomButtonClicked(data: TicketSnippetType6Data?) {
        cartFragment.viewModel.handleDialogAction(
            context = cartFragment.requireContext(),
            data?.bottomContainerData?.button?.clickAction,
            data?.bottomContainerData?.button?.secondaryClickActions?.getOrNull(ZERO)
        )
    }

    /**
     * Only the second right button is handled here, with its first secondary action and a null
     * third argument.
     */
    override fun onV2ImageTextType10RightAction2Click(data: V2ImageTextSnippetDataType10?) {

        cartFragment.viewModel.performAction(
            data = data?.rightButton2Data?.clickAction,
            secondaryData = data?.rightButton2Data?.secondaryClickActions?.getOrNull(ZERO),
            null
        )
    }

    /**
     * The increment reuses the stepper's single clickAction, so any amount logic must live in that
     * action.
     */
    override fun onV2ImageTextSnippetType10StepperIncrement(data: V2ImageTextSnippetDataType10?) {
        cartFragment.viewModel.performAction(
            data = data?.stepperData?.clickAction
        )
    }

    override fun onV3ImageTextSnippetType34BottomButtonClicked(
        data: V3ImageTextSnippetType34Data?
    ) {
        handleClickActionEvent(data?.button?.clickAction)
    }

    /**
     * Handles a two-state switch inside a type 34 snippet. takeIf turns the -1 from indexOfFirst
     * into null, so an unknown id makes this a no-op. A null id matches a snippet whose id is also
     * null.
     */
    override fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, id: String?) {
        val index = cartFragment.adapter.items.indexOfFirst {
            it is V3ImageTextSnippetType34Data && it.id == id
        }.takeIf { it >= ZERO }

        index?.let {
            val snippetData = cartFragment.adapter.getItem(it) as? V3ImageTextSnippetType34Data
            // The first item not applied yet is the one being switched to
            val itemToApply =
                snippetData?.switchData?.items?.firstOrNull { switchItem -> switchItem.isApplied != true } ?: return
            // This flips both flags on every item. For two items with the first applied, [applied,
            // not] becomes [not, applied]. itemToApply was chosen before the flip, so it is the
            // item that is now on.
            snippetData.switchData?.items?.forEach { switchItem ->
                switchItem.isApplied = switchItem.isApplied != true
                switchItem.isSelected = switchItem.isSelected != true
            }

            // The payload lets the renderer update only the switch container instead of rebinding
            // the whole snippet. The item data has already been changed in place.
            cartFragment.adapter.notifyItemChanged(it, UpdateSwitchContainerItemsPayload())
            // The action runs after the UI state is changed, so the toggle shows at once, whatever
            // the request returns.
            cartFragment.viewModel.performAction(
                data = itemToApply.clickAction
            )
        }
    }

    /**
     * This and the following playback, audio, cue and volume callbacks are required overrides
     * whose empty bodies make the cart ignore player events.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun onRenderedFirstFrame() {

    }

    override fun onAudioAttributesChanged(audioAttributes: androidx.media3.common.AudioAttributes) {

    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {

    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onCues(cueGroup: CueGroup) {

    }

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {

    }

    override fun onVolumeChanged(volume: Float) {

    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {

    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

    }

    /**
     * The snippet's own clickAction wins, and the right button's action is used only when that is
     * null. The secondary action always comes from the right button, even when the snippet's
     * action was chosen.
     */
    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {
        cartFragment.viewModel.performAction(
            data = data?.clickAction ?: data?.rightButton?.clickAction,
            secondaryData = data?.rightButton?.secondaryClickActions?.getOrNull(ZERO),
            null
        )
    }

    /**
     * Called without the null third argument that some other handlers pass, so that parameter
     * takes its default value.
     */
    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        cartFragment.viewModel.performAction(
            data = data?.rightContainer?.button?.clickAction,
            secondaryData = data?.rightContainer?.button?.secondaryClickActions?.getOrNull(ZERO)
        )
    }

    override fun onZInfoRailType14Clicked(
        data: InfoRailType14Data?
    ) {
        cartFragment.viewModel.performAction(
            data = data?.clickAction,
            secondaryData = data?.secondaryClickActions?.getOrNull(ZERO)
        )
    }

    /**
     * Validation does not run inside the text-change callback. A CartInputValidationHandler
     * holding the text, the snippet and the action is handed to postSafely with the recycler view.
     */
    override fun onZInputType5TextChanged(
        text: String?,
        data: ActionItemData?,
        snippetData: InputTextSnippetType5Data?
    ) {

        postSafely(
            cartFragment.binding.recyclerView,
            CartInputValidationHandler(
                inputData = snippetData,
                text = text,
                fragment = cartFragment,
                actionData = data
            )
        )
    }

    /**
     * focus is nullable, and only true collapses the app bar; false and null leave it as it is.
     */
    override fun onZInputType5FocusChanged(focus: Boolean?) {
        if (focus == true) {
            cartFragment.binding.appBar.setExpanded(false)
        }
    }

    /**
     * Losing focus both hides the keyboard and asks the view model to refresh the payment SDK, so
     * each blur triggers a refresh.
     */
    override fun onFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            cartFragment.ensureKeyboardVisible()
        } else {
            cartFragment.hideKeyboard()
            cartFragment.viewModel.refreshPaymentSdk()
        }
    }

    /**
     * Resetting sets inputTipSave to "0" before the params map is built, so the map sends save "0"
     * together with amount "-1".
     */
    override fun onResetTipButtonClicked(tipsSnippetDataType3: TipsSnippetDataType3?) {
        AtomicContextHolder.trackingProvider?.trackClick(tipsSnippetDataType3?.resetButton)
        cartFragment.inputTipSave = "0"
        cartFragment.hideKeyboard()

        val position =
            cartFragment.adapter.items.indexOfFirst { it is TipsSnippetDataType3 }
        // indexOfFirst gives -1 when no type 3 tips snippet is in the list; the custom-card
        // refresh is then skipped, but the params are still sent.
        if (position != -1) {
            cartFragment.adapter.notifyItemChanged(
                position,
                TipsSnippetViewRendererType3.UpdatePayload(updateCustomCard = true)
            )
        }
        cartFragment.viewModel.setPaymentParams(
            hashMapOf("input_tip_amount" to "-1", "input_tip_save" to cartFragment.inputTipSave)
        )
    }

    /**
     * A reset click refreshes the custom card and sends "-1". Otherwise the pill's amount is sent
     * as text, and a missing amount falls back to "-1" too. inputTipSave is sent unchanged in both
     * cases.
     */
    override fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isTipResetClick: Boolean) {
        AtomicContextHolder.trackingProvider?.trackClick(data)
        val mTipValue = if (isTipResetClick) {
            val position =
                cartFragment.adapter.items.indexOfFirst { it is TipsSnippetDataType3 }
            if (position != -1) {
                cartFragment.adapter.notifyItemChanged(
                    position,
                    TipsSnippetViewRendererType3.UpdatePayload(updateCustomCard = true)
                )
            }
            "-1"
        } else {
            data?.amount?.toString() ?: "-1"
        }
        cartFragment.viewModel.setPaymentParams(
            hashMapOf("input_tip_amount" to mTipValue, "input_tip_save" to cartFragment.inputTipSave)
        )
    }

    /**
     * Only marks a save as pending on the fragment; data and isSaveClick are not read.
     */
    override fun onTipsSnippetType3CustomCardTipClicked(
        data: ZTipPillViewData?,
        isSaveClick: Boolean
    ) {
        cartFragment.isPendingSave = true
    }

    /**
     * The button's enabled state is set first, so a manual click is performed only when isEnabled
     * was true. A disabled button never gets the programmatic click.
     */
    override fun saveButtonState(
        isEnabled: Boolean,
        data: ZTipPillViewData?,
        isClick: Boolean,
        manualClick: Boolean
    ) {
        cartFragment.binding.secondaryButton.isEnabled = isEnabled

        if (manualClick && cartFragment.binding.secondaryButton.isEnabled)
            cartFragment.binding.secondaryButton.performClick()
    }

    /**
     * The loading state follows focus, keyed by the snippet's identification id. On blur the row
     * is found by equality with snippetData, not by type, and its custom card is refreshed in a
     * posted block.
     */
    override fun onCustomCardEditTextFocusChanged(
        isFocused: Boolean,
        data: ZTipPillViewData?,
        snippetData: TipsSnippetDataType3?
    ) {
        cartFragment.viewModel.updateLoadingState(
            source = snippetData?.identificationData?.id,
            isLoading = isFocused
        )
        if (!isFocused) {
            postSafely(cartFragment.binding.recyclerView) {
                val position = cartFragment.adapter.items.indexOfFirst { it == snippetData }
                if (position != -1) {
                    cartFragment.adapter.notifyItemChanged(
                        position,
                        TipsSnippetViewRendererType3.UpdatePayload(updateCustomCard = true)
                    )
                }
            }
        }
    }

    /**
     * The tracking meta falls back to "" when there is no amount, while the payment param falls
     * back to "0.0". resetButtonClickAction is not used.
     */
    override fun onTipsSnippetType3CustomCardAmountEntered(
        customItem: ZTipPillViewData?,
        resetButtonClickAction: ActionItemData?
    ) {
        val tipAmount = customItem?.amount?.toString()
            ?: ""
        AtomicContextHolder.trackingProvider?.trackEvent(customItem, "tap", mapOf("meta" to tipAmount))
        cartFragment.viewModel.setPaymentParams(
            hashMapOf(
                "input_tip_amount" to (customItem?.amount?.toString() ?: "0.0"),
                "input_tip_save" to cartFragment.inputTipSave
            )
        )
    }

    /**
     * Showing the keyboard also scrolls, in a posted block, to the row whose id equals the view
     * model's itineraryEditTipId. If no row matches, takeIf yields null and no scroll happens.
     */
    override fun onTipsSnippetType3ToggleKeyboard(
        show: Boolean,
        view: View,
        data: TipsSnippetDataType3?
    ) {
        if (show) {

            GradientUtils.showKeyboard(view, view.context)
            val position = cartFragment.adapter.items.indexOfFirst {
                ((it is IdentifiableData) && it.identificationData?.id == cartFragment.viewModel.itineraryEditTipId)
            }.takeIf { it != -1 }

            position?.let { index ->

                postSafely(cartFragment.binding.recyclerView) {
                    cartFragment.binding.recyclerView.smoothScrollToPosition(index)
                }
            }
        } else {
            GradientUtils.hideKeyboard(view, view.context)
        }
        // Runs for both show and hide, so loading is on exactly while the keyboard is requested.
        cartFragment.viewModel.updateLoadingState(data?.identificationData?.id, show)
    }

    /**
     * This only stores "1" or "-1" on the fragment and sends nothing itself. The value goes out
     * with the next setPaymentParams call from another tip handler.
     */
    override fun onTipsSnippetType3CheckBoxClick(
        isApplied: Boolean,
        checkboxClickAction: ActionItemData?,
        data: TipsSnippetDataType3?
    ) {
        AtomicContextHolder.trackingProvider?.trackEvent(
            data?.tipCheckBoxData,
            "tap",
            mapOf("meta" to isApplied.toString())
        )
        cartFragment.inputTipSave = if (isApplied) "1" else "-1"
    }

    /**
     * Type 1 tips use the fragment's keyboard helpers rather than GradientUtils with a view.
     */
    override fun onTipsSnippetType1ToggleKeyboard(show: Boolean) {
        if (show) {
            cartFragment.ensureKeyboardVisible()
        } else {
            cartFragment.hideKeyboard()
        }
    }

    /**
     * A null pill does nothing. The pill's amount as text becomes the action's source, and the
     * action comes from the text field's right button.
     */
    override fun onTipsSnippetType1ApplyClicked(applyTipAmount: ZTipPillViewData?) {
        if (applyTipAmount == null) return
        cartFragment.viewModel.performAction(
            data = applyTipAmount.textfield?.rightButton?.clickAction,
            source = applyTipAmount.amount?.toString()?.nonNullString()
        )
        ZomatoPayTrackingHelper.trackTapEvent(applyTipAmount, value = applyTipAmount.amount.toString().nonNullString())
    }

    /**
     * After the reset action, the payment button is re-enabled and the button tap is tracked.
     */
    override fun onTipsSnippetType1ResetClick(clickAction: ButtonData?) {
        if (clickAction == null) return
        cartFragment.viewModel.performAction(
            data = clickAction.clickAction
        )
        cartFragment.viewModel.setPaymentButtonEnabled(true)
        ZomatoPayTrackingHelper.trackButtonTap(clickAction)
    }

    /**
     * The checked state is encoded the same way as the type 3 checkbox: "1" when checked, "-1"
     * when not.
     */
    override fun onTipsSnippetType1CheckBoxClick(isChecked: Boolean, checkBoxAction: ActionItemData?) {
        cartFragment.viewModel.performAction(
            data = checkBoxAction,
            source = if (isChecked) "1" else "-1"
        )
    }

    /**
     * When the user typed an amount, the footer maps that text to adapter positions. Each pair's
     * first value is a position that gets a shimmer payload with startShimmer false and
     * shimmerOnPills true. footerLazy.value creates the footer on first use.
     */
    override fun onTipsSnippetType1Click(clickedItem: ZTipPillViewData?, userEditedAmount: String?) {
        if (clickedItem == null) return

        if (!userEditedAmount.isNullOrBlank()) {
            val payloads =
                cartFragment.footerLazy.value.getPositionsForIds(
                    cartFragment.adapter.items,
                    listOf(
                        userEditedAmount
                    )
                )
            payloads.forEach {
                cartFragment.adapter.notifyItemChanged(
                    it.first,
                    ZTipsSnippetDataType1.ShimmerPayload(startShimmer = false, shimmerOnPills = true)
                )
            }
        }

        cartFragment.viewModel.performAction(
            data = clickedItem.clickAction
        )
        ZomatoPayTrackingHelper.trackTapEvent(clickedItem, null)
        // The animation is added only when the pill carries tipsAnimation; the action and tracking
        // have already run either way.
        val animationData = clickedItem.tipsAnimation ?: return
        cartFragment.addAnimationToView(animationData)
    }

    override fun onTipsSnippetType1CustomTipClick(clickAction: ActionItemData?) {
        cartFragment.viewModel.performAction(
            data = clickAction
        )
    }

    /**
     * Uses the bottom container's actions rather than the rail's own clickAction, and takes only
     * its first secondary action.
     */
    override fun onZInfoRailType14BottomContainerClicked(
        data: InfoRailType14Data?
    ) {
        cartFragment.viewModel.performAction(
            data = data?.bottomContainer?.clickAction,
            secondaryData = data?.bottomContainer?.secondaryClickActions?.getOrNull(ZERO)
        )
    }
    // region player listeners
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {

    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

    }

    override fun onTracksChanged(tracks: Tracks) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onPlaybackStateChanged(state: Int) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onPlayerError(error: PlaybackException) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {

    }

    /**
     * Like the other player listener overrides in this region, this does nothing with the player
     * or its events.
     */
    override fun onEvents(player: Player, events: Player.Events) {

    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {

    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {

    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {

    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {

    }
    //end region

    companion object {
        /**
         * Used as the index of the first secondary action in the handlers above, and as the lowest
         * valid position in the switch item lookup.
         */
        const val ZERO = 0
    }
}

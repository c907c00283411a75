/*
 * Routes callbacks from cart snippets to the owning GenericCartFragment. Clicks and most stepper
 * events become fragment.handleAction or fragment.updateStepper calls. Tip events write
 * viewModel.repository.tipAmount, show the cart button loader and then call fetchCart(false), in
 * that order. Collapsible buttons splice hidden items in or out of fragment.adapter directly,
 * using viewModel.snippetResponses to track expansion. Media player callbacks are empty, except
 * the error-state callback, which drives the keyboard footer button.
 */
package com.zomato.cartkit.genericcartV2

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

import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.SelectableRvData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType3

/**
 * Built with the fragment whose binding, adapter and viewModel every handler reaches into, and
 * passes a fixed interaction-source key to the base interaction along with sourceId and activity.
 */
class GenericCartInteraction(
    private val fragment: GenericCartFragment,
    sourceId: String,
    activity: FragmentActivity
) : BaseCommonsSnippetInteraction(
        sourceId,
        activity,
        "key_interaction_source_generic_cart"
    ) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The player listener callbacks from here down have empty bodies, so playback events reaching
     * this interaction change nothing.
     */
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onCues(cues: CueGroup) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPlaybackStateChanged(playbackState: Int) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onRenderedFirstFrame() {}
    /**
     * The footer's second button stays disabled for as long as an error is reported. If the
     * binding is null, the safe calls make this a no-op.
     */
    override fun onErrorStateChanged(isError: Boolean) {
        fragment.binding?.keyboardFooter?.button2?.isEnabled = !isError
    }
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onPlayerError(error: PlaybackException) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {}


    /**
     * The snippet's own clickAction wins. The right container button's action is used only when
     * the snippet has none, and if both are missing, null is passed to handleAction.
     */
    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        var actionData: ActionItemData? = data?.clickAction
        if(actionData == null) {
            actionData = data?.rightContainer?.button?.clickAction
        }
        fragment.handleAction(actionData)
    }

    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        fragment.handleAction(data?.rightContainer?.button?.clickAction)
    }

    /**
     * Type 79, 22 and 32 steppers all go through updateStepper with the snippet data, where true
     * means increase and false means decrease.
     */
    override fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {
        fragment.updateStepper(data, true)
    }

    override fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {
        fragment.updateStepper(data, false)
    }

    override fun onV3ImageTextSnippetType22RightIconClick(data: ActionItemData?) {
        fragment.handleAction(data)
    }

    override fun onV3ImageTextSnippetType22ButtonClick(data: ButtonData?) {
        fragment.handleAction(data?.clickAction)
    }

    override fun onV3ImageTextSnippetType22StepperIncrease(data: V3ImageTextSnippetDataType22?) {
        fragment.updateStepper(data, true)
    }

    override fun onV3ImageTextSnippetType22StepperDecrease(data: V3ImageTextSnippetDataType22?) {
        fragment.updateStepper(data, false)
    }
    /**
     * A failed increment does not touch the stepper. It only runs the click action of the
     * stepper's limitConfigData, for example a message about the limit.
     */
    override fun onV3ImageTextSnippetType22StepperIncrementFail(data: V3ImageTextSnippetDataType22?) {
        fragment.handleAction(data?.stepperData?.limitConfigData?.clickAction)
    }

    /**
     * Unlike types 22 and 32, type 16 stepper changes go through handleAction, carrying the
     * stepper's clickAction together with the snippet data and the direction.
     */
    override fun onV4ImageTextSnippetType16StepperIncrease(data: V4ImageTextSnippetDataType16?) {
        fragment.handleAction(data?.stepperData?.clickAction, snippetDataForStepper = data, isIncrease = true)
    }

    override fun onV4ImageTextSnippetType16StepperDecrease(data: V4ImageTextSnippetDataType16?) {
        fragment.handleAction(data?.stepperData?.clickAction, snippetDataForStepper = data, isIncrease = false)
    }

    override fun onV4ImageTextSnippetType16StepperIncrementFail(data: V4ImageTextSnippetDataType16?) {
        // The failure path sends the limit config action and reports the direction as isIncrease =
        // false.
        fragment.handleAction(data?.stepperData?.limitConfigData?.clickAction, snippetDataForStepper = data, isIncrease = false)
    }
    
    override fun onV3ImageTextSnippetType32StepperIncrease(data: ZV3ImageTextSnippetDataType32?) {
        fragment.updateStepper(data, true)
    }
    
    override fun onV3ImageTextSnippetType32StepperDecrease(data: ZV3ImageTextSnippetDataType32?) {
        fragment.updateStepper(data, false)
    }

    override fun onV3ImageTextSnippetType80RightButtonClicked(data: ZV3ImageTextSnippetDataType80?) {
        // Passes the snippet id along with the action. When the data or its id is null, an empty
        // string is sent instead.
        fragment.handleAction(data?.rightButtonData?.clickAction, snippetId = data?.id ?: "")
    }

    override fun onV3ImageTextSnippetType66Click(data: ActionItemData?) {
        fragment.handleAction(data)
    }

    override fun onZV4ImageTextSnippetType6RightButtonClicked(data: ZV4ImageTextSnippetDataType6?) {
        fragment.handleAction(data?.rightButton?.clickAction)
    }

    override fun onZSavingSnippetType2RightButtonClicked(data: ActionItemData?) {
        fragment.handleAction(data)
    }

    override fun onZSavingSnippetType2BottomButtonClicked(data: ActionItemData?) {
        fragment.handleAction(data)
    }

    override fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isDeselected: Boolean) {
        // Deselecting a pill, or getting a null pill, clears the tip. Otherwise the pill's amount
        // becomes the tip before the cart is refetched.
        fragment.viewModel.repository.tipAmount = if(isDeselected || data == null) null else data.amount
        fragment.showCartButtonLoader()
        fragment.viewModel.fetchCart(false)
    }

    override fun onTipsSnippetType3ToggleKeyboard(
        shouldShow: Boolean,
        view: View,
        snippetData: TipsSnippetDataType3?
    ) {
        // The keyboard update is posted to the root view's queue, so it runs after the current
        // frame's work rather than inside this callback. No update is posted if the binding is
        // null.
        fragment.binding?.root?.post(
            GenericCartKeyboardUpdater(
                fragment,
                shouldShow
            )
        )
    }

    override fun onTipsSnippetType3CustomCardAmountEntered(
        data: ZTipPillViewData?,
        actionItemData: ActionItemData?
    ) {
        // A null pill clears the tip. Otherwise its amount is used as-is, even if it is null.
        fragment.viewModel.repository.tipAmount = data?.amount
        fragment.showCartButtonLoader()
        fragment.viewModel.fetchCart(false)

    }

    override fun onTipsSnippetType3SuffixIconClicked(data: ActionItemData?) {
        fragment.handleAction(data)
    }

    override fun onResetTipButtonClicked(itemData: TipsSnippetDataType3?) {
        // Returns without changing the tip if the fragment is detached or its activity is null,
        // finishing or destroyed, so no refetch starts against a dead screen.
        if (!fragment.isAdded) return
        val frActivity = fragment.activity
        if (frActivity == null || frActivity.isFinishing || frActivity.isDestroyed) return

        fragment.viewModel.repository.tipAmount = null
        fragment.showCartButtonLoader()
        // The keyboard is hidden before the refetch, so the tip input does not stay open over the
        // reloaded cart.
        KeyboardHelper.hideKeyboard(fragment.activity)
        fragment.viewModel.fetchCart(false)
    }

    override fun saveButtonState(
        isApplyButtonEnabled: Boolean,
        sltdItem: ZTipPillViewData?,
        isValidClick: Boolean,
        isEmptyValueClear: Boolean
    ) {
        // The apply button state is always copied to the footer button. Everything after this line
        // runs only when isEmptyValueClear is true.
        fragment.binding?.keyboardFooter?.button2?.isEnabled = isApplyButtonEnabled

        if(!isEmptyValueClear)
            return
        KeyboardHelper.hideKeyboard(fragment.activity)

        var tipAmount: Double? = null
        if(sltdItem != null){
            // Custom text takes priority over the pill amount. For example, customTipAmount "25"
            // gives 25.0 and "abc" gives null, while null or empty text falls back to amount.
            tipAmount = if(sltdItem.customTipAmount.isNullOrEmpty()){
                sltdItem.amount
            } else sltdItem.customTipAmount?.toDoubleOrNull()
        }
        // When custom text is present, every TipsSnippetDataType3 in the adapter is notified with
        // a refreshList payload. indexOf returns the first equal item, so equal duplicates map to
        // the same position.
        if(sltdItem?.customTipAmount?.isNotEmpty() == true){
            // refresh list for current select omc tip
            val refreshCartPayload = TipsSnippetViewRendererType3.UpdatePayload(refreshList = true)
            val currentList = fragment.adapter?.items
            val tipSnippetPayloadList = currentList?.filterIsInstance<TipsSnippetDataType3>()
                ?.mapNotNull { currentTipPayload ->
                    val payLoadIndex = currentList.indexOf(currentTipPayload)
                    if (payLoadIndex != -1)
                        return@mapNotNull (payLoadIndex to refreshCartPayload)
                    null
                } ?: emptyList()

            tipSnippetPayloadList.forEach {
                fragment.adapter?.notifyItemChanged(it.first, it.second)
            }
        }

        // The tip becomes null when no pill is selected, so the refetch then runs without a tip.
        fragment.viewModel.repository.tipAmount = tipAmount
        fragment.showCartButtonLoader()
        fragment.viewModel.fetchCart(false)
    }

    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {
        // The identifier keys viewModel.snippetResponses and also finds the matching
        // ZCollapsibleButtonRendererData in the adapter. An empty or null identifier skips the
        // toggle entirely.
        var snippetIdentifier = data?.clickAction?.snippetIdentifier

        if(!snippetIdentifier.isNullOrEmpty()) {
            val collapsibleCartResponse = fragment.viewModel.snippetResponses[snippetIdentifier]

            // The expanded branch collapses the list. The stored isExpanded flag decides the
            // direction, not the button's own isExpanded.
            if(collapsibleCartResponse?.layoutData?.isExpanded == true) {
                val collapseSnippetData = fragment.viewModel.snippetResponses[snippetIdentifier]?.snippetData
                val collapsibleItemList = (collapseSnippetData as? SnippetItemListResponse<UniversalRvData>)?.itemList

                var collapsedList: List<UniversalRvData>?=null
                if (collapsibleCartResponse != null && collapsibleItemList != null){
                    collapsibleCartResponse.layoutData?.isExpanded = false
                    // Keeps the first collapsedCount items, or all of them when no count is set.
                    // For example, 5 items with collapsedCount 2 keep items 0 and 1.
                    val endIndex = collapsibleCartResponse.layoutData?.collapsedCount ?:collapsibleItemList.size
                    collapsedList = collapsibleItemList.subList(0, endIndex )
                }

                if(collapsedList != null ){
                    val items = fragment.adapter?.items
                    // Finds the last item that stays visible and locates it in the adapter. If it
                    // is absent, the index is -1 and nothing between it and the button is removed.
                    val lastElementToKeep = ViewUtils3.getListItemOrNull(collapsedList.size - 1, collapsedList)
                    val indexOfLastCollapsed = items?.indexOf(lastElementToKeep) ?: -1

                    val snippetCollapsibleData = items?.firstOrNull {
                        it is ZCollapsibleButtonRendererData && it.clickAction?.snippetIdentifier == snippetIdentifier
                    } as ZCollapsibleButtonRendererData?

                    snippetCollapsibleData?.isExpanded = false

                    if (snippetCollapsibleData != null) {
                        // The button's index is looked up before it is removed and put back at the
                        // same position, so a range is removed only when the button was in the list.
                        val collapsibleImportantIndex = fragment.adapter?.items?.indexOf(snippetCollapsibleData) ?: -1
                        fragment.adapter?.removeItem(snippetCollapsibleData)
                        if (collapsibleImportantIndex >= 0) {
                            fragment.adapter?.addItems(collapsibleImportantIndex, listOf<UniversalRvData>(snippetCollapsibleData))
                        }

                        if (indexOfLastCollapsed >= 0 && collapsibleImportantIndex >= 0) {
                            // Removes the items strictly between the last kept item and the
                            // button. For example, a last kept item at 3 and the button at 7 give
                            // removeItems(4, 3), which drops positions 4 to 6.
                            fragment.adapter?.removeItems(indexOfLastCollapsed + 1, collapsibleImportantIndex - indexOfLastCollapsed - 1)
                        }
                    }

                }
            }
            else{
                val collapseSnippetData = fragment.viewModel.snippetResponses[snippetIdentifier]?.snippetData
                val collapsibleItemList = (collapseSnippetData as? SnippetItemListResponse<UniversalRvData>)?.itemList

                var filteredList: List<UniversalRvData>?=null
                if (collapsibleCartResponse != null && collapsibleItemList != null){
                    // The list expands only when collapsedCount is set and smaller than the list
                    // size. Otherwise both isExpanded and the adapter stay unchanged.
                    if(collapsibleCartResponse.layoutData?.collapsedCount != null) {
                        val collapseCount =  collapsibleCartResponse.layoutData?.collapsedCount?:0
                        if (collapseCount < collapsibleItemList.size) {
                            collapsibleCartResponse.layoutData?.isExpanded = true
                            val startIndex = collapsibleCartResponse.layoutData?.collapsedCount ?: 0
                            // With 5 items and collapsedCount 2, this takes subList(2, 5), the
                            // items at positions 2 to 4 of the snippet list, which were hidden
                            // while collapsed.
                            filteredList = collapsibleItemList.subList(startIndex, collapsibleItemList.size)
                        }
                    }
                }

                if(filteredList != null){
                    // Mark the collapsible button expanded and insert the filtered items at its position
                    val newSnippetCollapsibleData = fragment.adapter?.items?.firstOrNull { it is ZCollapsibleButtonRendererData && it.clickAction?.snippetIdentifier == snippetIdentifier } as ZCollapsibleButtonRendererData?
                    newSnippetCollapsibleData?.isExpanded = true

                    newSnippetCollapsibleData?.let{
                        // Insertion happens only when the button was found before removeItem;
                        // the filtered items then go in at its index, ahead of it.
                        val newCollapsibleImportantIndex = fragment.adapter?.items?.indexOf(it)?:-1
                        fragment.adapter?.removeItem(it)
                        filteredList?.let{ filteredList ->
                            if(newCollapsibleImportantIndex >= 0){
                                fragment.adapter?.addItems(newCollapsibleImportantIndex, filteredList + it)
                            }
                        }
                    }
                }

            }
        }

        // Runs after either branch, whichever way the toggle went, and also when the identifier
        // was empty. The first matching button is then removed from the adapter for good.
        if (data?.shouldHideOnExpand == true) {
            val newSnippetCollapsibleData = fragment.adapter?.items?.firstOrNull { it is ZCollapsibleButtonRendererData && it.clickAction?.snippetIdentifier == snippetIdentifier } as ZCollapsibleButtonRendererData?
            if (newSnippetCollapsibleData != null) {
                fragment.adapter?.removeItem(newSnippetCollapsibleData)
            }
        }
    }

    override fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {
        // Ignores data that is not selectable, is inactive, or is already selected, so tapping the
        // current choice does nothing.
        if (data !is SelectableRvData) return
        val isInactive = data.isInactive
        if (isInactive == true || data.isSelected == true) return
        var sltdData = data as? SelectableRvData
        var index = -1
        var oldIdx = -1
        // A single pass records the index of the last previously selected item and the index of
        // the item whose id matches. The match also sets selectedTag, updates the checkout button
        // and is marked selected. The old item's flag is not cleared here.
        fragment.adapter?.items?.forEachIndexed{ idx, item ->
            if (item is SelectableRvData){
                if(item.isSelected == true){
                    oldIdx = idx
                }
                if( sltdData?.id == item.id) {
                    index = idx
                    fragment.viewModel.selectedTag = sltdData?.id
                    fragment.updateCheckoutButtonState(item)
                    item.isSelected = true
                }
            }
        }

        // Both indices, which are -1 when not found, are wrapped in IntRef holders and posted to
        // the RecyclerView container, so the selection runnable runs after this callback returns.
        fragment.binding?.rvContainer?.post(SnippetSelectionRunnable(fragment, kotlin.jvm.internal.Ref.IntRef().apply { element = index }, kotlin.jvm.internal.Ref.IntRef().apply { element = oldIdx }))
    }

    /**
     * Restores selection state from data that arrives already selected.
     */
    override fun handlePreSelectedRadioButtonSnippet7(data: ZRadioButton7Data?) {
        if (data !is SelectableRvData) return
        // Only an active, selected radio sets selectedTag and the checkout button. Any other radio
        // reaching this method resets selectedTag to null, so a later unselected snippet undoes an
        // earlier selected one.
        if (data.isInactive != true && data.isSelected == true) {
            fragment.viewModel.selectedTag = data.id
            fragment.updateCheckoutButtonState(data as? UniversalRvData)
        } else {
            fragment.viewModel.selectedTag = null
        }
    }

    /**
     * The three-argument discontinuity overload is empty as well, like the deprecated
     * single-argument one.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {

    }

}

package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters

import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceItem
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.VideoControl
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType8.InteractiveSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderWithUIConfigData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2BottomContainer
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Tag
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherRvData
import com.zomato.ui.lib.utils.NudgeInfoData

// Snippet interaction callbacks are forwarded to the wrapped provider; player callbacks are no-ops.
class GiftCardClaimVM(
  private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) : ViewModel(), IBaseCommonSnippetInteractionProvider, ActionCallback {

  /**
   * Every snippet interaction below is handed straight to the wrapped provider with the same
   * arguments. This class adds no filtering, ordering or null handling, so behaviour on null input
   * is whatever the provider does.
   */
  override fun onInfoRailType9ButtonClick(data: ButtonData?) {
    snippetInteractionProvider.onInfoRailType9ButtonClick(data)
  }

  override fun onInfoType7ButtonClicked(data: ButtonData?) {
    snippetInteractionProvider.onInfoType7ButtonClicked(data)
  }

  override fun onInstructionParamsUpdated(json: String?) {
    snippetInteractionProvider.onInstructionParamsUpdated(json)
  }

  override fun onInteractiveSnippetType2Clicked(data: InteractiveSnippetDataType2?) {
    snippetInteractionProvider.onInteractiveSnippetType2Clicked(data)
  }

  override fun onInteractiveSnippetType2RightImageClicked(data: InteractiveSnippetDataType2?) {
    snippetInteractionProvider.onInteractiveSnippetType2RightImageClicked(data)
  }

  override fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?) {
    snippetInteractionProvider.onInteractiveSnippetType3Clicked(data)
  }

  override fun onInteractiveSnippetType3DropdownClicked(data: ActionItemData?) {
    snippetInteractionProvider.onInteractiveSnippetType3DropdownClicked(data)
  }

  override fun onInteractiveSnippetType4DropdownClicked(data: ActionItemData?) {
    snippetInteractionProvider.onInteractiveSnippetType4DropdownClicked(data)
  }

  override fun onInteractiveSnippetType6ItemClicked(
    actionData: ActionItemData?,
    itemData: InteractiveSnippetDataType6?
  ) {
    snippetInteractionProvider.onInteractiveSnippetType6ItemClicked(actionData, itemData)
  }

  override fun onInteractiveSnippetType6ToggleClicked(
    data: ActionItemData?,
    interactiveSnippetDataType6: InteractiveSnippetDataType6?
  ) {
    // Named arguments are used here so the two nullable parameters cannot be swapped, which would
    // compile if both types matched.
    snippetInteractionProvider.onInteractiveSnippetType6ToggleClicked(
      data = data,
      interactiveSnippetDataType6 = interactiveSnippetDataType6
    )
  }

  override fun onInteractiveSnippetType8Clicked(
    data: InteractiveSnippetDataType8?,
    actionData: ActionItemData?
  ) {
    // The argument order is data first, then action. This is the reverse of the type 6 item click,
    // so named arguments keep the mapping explicit.
    snippetInteractionProvider.onInteractiveSnippetType8Clicked(
      data = data,
      actionData = actionData
    )
  }

  override fun onInteractiveType7PreferenceCheckBoxClicked(
    isChecked: Boolean,
    data: ActionItemData?,
    itemData: InteractiveSnippetDataType7?
  ) {
    // `isChecked` is forwarded as given. This class keeps no checkbox state of its own.
    snippetInteractionProvider.onInteractiveType7PreferenceCheckBoxClicked(
      isChecked = isChecked,
      data = data,
      itemData = itemData
    )
  }

  override fun onInteractiveType7SliderPointSelected(
    index: Int,
    sliderActionData: ActionItemData?,
    itemData: InteractiveSnippetDataType7?
  ) {
    // The slider index is passed through without any range check. The wrapped provider sees
    // whatever index the snippet reports.
    snippetInteractionProvider.onInteractiveType7SliderPointSelected(
      index = index,
      sliderActionData = sliderActionData,
      itemData = itemData
    )
  }

  override fun onInteractiveType7TriggerClickAction(
    clickAction: ActionItemData,
    itemData: InteractiveSnippetDataType7?
  ) {
    // `clickAction` is non-null in this signature, unlike most parameters here, so the wrapped
    // provider always receives an action.
    snippetInteractionProvider.onInteractiveType7TriggerClickAction(
      clickAction = clickAction,
      itemData = itemData
    )
  }

  /**
   * This is a media player event, not a snippet event. Like the other player callbacks here, it is
   * left empty, so loading changes never reach the wrapped provider.
   */
  override fun onIsLoadingChanged(isLoading: Boolean) {}

  override fun onIsPlayingChanged(isPlaying: Boolean) {}

  override fun onItemClicked(data: RailItemsData?) {
    snippetInteractionProvider.onItemClicked(data)
  }

  override fun onKnowMoreClicked(voucherRvData: VoucherRvData?, contextualData: UniversalRvData?) {
    snippetInteractionProvider.onKnowMoreClicked(voucherRvData, contextualData)
  }

  /**
   * The data parameter is non-null here, so a missing crystal snippet model cannot reach this
   * call.
   */
  override fun onLeftImageClicked(data: CrystalSnippetDataType1) {
    snippetInteractionProvider.onLeftImageClicked(data)
  }

  /**
   * This deprecated override is still required by the inherited interface. The body stays empty,
   * like the other player callbacks.
   */
  @Deprecated("Deprecated in Java")
  override fun onLoadingChanged(isLoading: Boolean) {}

  override fun onMaxQuantityAdded(data: MetadataInterfaceItem?) {
    snippetInteractionProvider.onMaxQuantityAdded(data)
  }

  /**
   * This is a player callback with an empty body. Seek limits reported by the player are dropped
   * here.
   */
  override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

  override fun onMediaHeaderWithUIConfigIconClicked(
    actionItemData: ActionItemData?,
    source: String?
  ) {
    snippetInteractionProvider.onMediaHeaderWithUIConfigIconClicked(actionItemData, source)
  }

  override fun onMediaHeaderWithUIConfigViewed(data: MediaHeaderWithUIConfigData?) {
    snippetInteractionProvider.onMediaHeaderWithUIConfigViewed(data)
  }

  /**
   * This is a player callback with an empty body. Item transitions and their reason codes are
   * ignored.
   */
  override fun onMediaItemTransition(item: MediaItem?, reason: Int) {}

  override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata?) {}

  override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType36?) {
    snippetInteractionProvider.onMenuItemDescriptionExpanded(data)
  }

  /**
   * This is a player callback. Timed metadata from the stream is dropped here; it is not the same
   * thing as the snippet `MetadataInterfaceItem` callbacks below, which are forwarded.
   */
  override fun onMetadata(metadata: Metadata?) {}

  /**
   * The answer comes entirely from the wrapped provider, so whether the add stepper is allowed is
   * decided there. This class adds no rule of its own.
   */
  override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
    return snippetInteractionProvider.onMetadataInterfaceAddStepperActionAllowed()
  }

  override fun onMetadataInterfaceStepperDecrementClicked(data: MetadataInterfaceItem?) {
    snippetInteractionProvider.onMetadataInterfaceStepperDecrementClicked(data)
  }

  /**
   * The Boolean result is passed back unchanged. Callers that read it get exactly what the wrapped
   * provider decided about the increment.
   */
  override fun onMetadataInterfaceStepperIncrementClicked(data: MetadataInterfaceItem?): Boolean {
    return snippetInteractionProvider.onMetadataInterfaceStepperIncrementClicked(data)
  }

  override fun onMetadataInterfaceStepperTapped(data: MetadataInterfaceItem?) {
    snippetInteractionProvider.onMetadataInterfaceStepperTapped(data)
  }

  /**
   * The misspelled method name comes from the inherited interface and must stay as is for the
   * override to match.
   */
  override fun onMetdataInterfaceItemViewed(data: MetadataInterfaceItem?) {
    snippetInteractionProvider.onMetdataInterfaceItemViewed(data)
  }

  override fun onMiddleButtonClicked(data: CrystalSnippetDataType2) {
    snippetInteractionProvider.onMiddleButtonClicked(data)
  }

  override fun onMultiImageClicked(item: ActionItemData?) {
    snippetInteractionProvider.onMultiImageClicked(item)
  }

  override fun onMultiLineTextSnippetType10BottomTagClicked(data: ActionItemData?) {
    snippetInteractionProvider.onMultiLineTextSnippetType10BottomTagClicked(data)
  }

  override fun onMultiLineTextSnippetType10Clicked(data: MultilineTextSnippetDataType10?) {
    snippetInteractionProvider.onMultiLineTextSnippetType10Clicked(data)
  }

  override fun onMultiLineTextSnippetType11Clicked(data: MultilineTextSnippetDataType11?) {
    snippetInteractionProvider.onMultiLineTextSnippetType11Clicked(data)
  }

  override fun onMultiLineTextSnippetType12Clicked(data: ZMultilineTextSnippetDataType12?) {
    snippetInteractionProvider.onMultiLineTextSnippetType12Clicked(data)
  }

  override fun onMultilineButtonClicked(data: ActionItemData?, stepperConfig: MultilineTextSnippetDataType1?) {
    snippetInteractionProvider.onMultilineButtonClicked(data,stepperConfig)
  }

  override fun onMultilineTextSnippet1Clicked(data: MultilineTextSnippetDataType1?) {
    snippetInteractionProvider.onMultilineTextSnippet1Clicked(data)
  }

  override fun onMultilineTextSnippetType3ButtonClicked(data: MultilineTextSnippetDataType3?) {
    snippetInteractionProvider.onMultilineTextSnippetType3ButtonClicked(data)
  }

  override fun onMultilineTextSnippetType7Button1Click(data: MultilineTextSnippetDataType7?) {
    snippetInteractionProvider.onMultilineTextSnippetType7Button1Click(data)
  }

  override fun onMultilineTextSnippetType7Button2Click(data: MultilineTextSnippetDataType7?) {
    snippetInteractionProvider.onMultilineTextSnippetType7Button2Click(data)
  }

  override fun onMultilineTextSnippetType9ButtonClicked(data: ButtonData?) {
    snippetInteractionProvider.onMultilineTextSnippetType9ButtonClicked(data)
  }

  override fun onMultilineType2BottomContainerButtonClick(data: ButtonData?) {
    snippetInteractionProvider.onMultilineType2BottomContainerButtonClick(data)
  }

  override fun onMultilineType2SnippetClick(data: MultilineTextSnippetDataType2?) {
    snippetInteractionProvider.onMultilineType2SnippetClick(data)
  }

  override fun onMultilineType4ButtonClicked(data: ButtonData?) {
    snippetInteractionProvider.onMultilineType4ButtonClicked(data)
  }

  /**
   * Mute is the one video-related event forwarded to the wrapped provider. The other player
   * callbacks in this class are empty.
   */
  override fun onMuteButtonClicked(videoControl: VideoControl?, isMuted: Boolean) {
    snippetInteractionProvider.onMuteButtonClicked(videoControl, isMuted)
  }

  /**
   * Both the anchor view and the nudge data are non-null. The view is handed on directly, so the
   * receiver should not hold it past the view's lifetime.
   */
  override fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
    snippetInteractionProvider.onNudgeVisible(anchorView, nudgeInfoData)
  }

  override fun onOrderHistoryType1SnippetBottomContainerClicked(data: ActionItemData?) {
    snippetInteractionProvider.onOrderHistoryType1SnippetBottomContainerClicked(data)
  }

  override fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?) {
    snippetInteractionProvider.onOrderHistoryType1SnippetClicked(data)
  }

  override fun onOrderHistoryType1SnippetRightButtonClicked(data: ActionItemData?) {
    snippetInteractionProvider.onOrderHistoryType1SnippetRightButtonClicked(data)
  }

  override fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?) {
    snippetInteractionProvider.onOrderHistoryType1SnippetStatusClicked(data)
  }

  override fun onOrderHistoryType1SnippetTitleContainerLongPressed(data: ZOrderHistorySnippetType1Data?) {
    snippetInteractionProvider.onOrderHistoryType1SnippetTitleContainerLongPressed(data)
  }

  override fun onOrderHistoryType2BottomLeftButtonClicked(data: ButtonData?) {
    snippetInteractionProvider.onOrderHistoryType2BottomLeftButtonClicked(data)
  }

  override fun onOrderHistoryType2ButtonClicked(
    data: OrderHistorySnippetType2Data?,
    clickAction: ActionItemData?
  ) {
    snippetInteractionProvider.onOrderHistoryType2ButtonClicked(data, clickAction)
  }

  /**
   * The odd capitalisation in the name follows the interface and must be kept for the override to
   * match.
   */
  override fun onOrderHistoryType2HandleCLickAction(clickAction: ActionItemData?) {
    snippetInteractionProvider.onOrderHistoryType2HandleCLickAction(clickAction)
  }

  /**
   * The parameter named `reason` carries the snippet data, not a reason value. The rating integer
   * is forwarded without validation.
   */
  override fun onOrderHistoryType2RatingChanged(
    reason: OrderHistorySnippetType2Data?,
    clickData: ActionItemData?,
    rating: Int
  ) {
    snippetInteractionProvider.onOrderHistoryType2RatingChanged(reason, clickData, rating)
  }

  /**
   * The view may be null here and is forwarded as is.
   */
  override fun onOrderHistoryType2RightIconClicked(id: String?, clickAction: ActionItemData?, view: View?) {
    snippetInteractionProvider.onOrderHistoryType2RightIconClicked(id, clickAction, view)
  }

  override fun onOrderHistoryType2SnippetBottomContainerClicked(container: OrderHistorySnippetType2BottomContainer?) {
    snippetInteractionProvider.onOrderHistoryType2SnippetBottomContainerClicked(container)
  }

  override fun onOrderHistoryType2SnippetClicked(data: OrderHistorySnippetType2Data?) {
    snippetInteractionProvider.onOrderHistoryType2SnippetClicked(data)
  }

  override fun onOrderHistoryType2SnippetTopContainerClicked(data: OrderHistorySnippetType2Data?) {
    snippetInteractionProvider.onOrderHistoryType2SnippetTopContainerClicked(data)
  }

  override fun onOrderHistoryType2TopRightButtonClicked(
    data: OrderHistorySnippetType2Data?,
    clickAction: ActionItemData?
  ) {
    snippetInteractionProvider.onOrderHistoryType2TopRightButtonClicked(data, clickAction)
  }

  /**
   * Both values are forwarded unchanged. `hasFocus` is an Int, not a Boolean, and this class does
   * not interpret it.
   */
  override fun onOtpTextChange(hasFocus: Int, length: Int) {
    snippetInteractionProvider.onOtpTextChange(hasFocus, length)
  }

  override fun onOverlayAnimationClick(data: UniversalRvData?) {
    snippetInteractionProvider.onOverlayAnimationClick(data)
  }

  override fun onOverlayLottieAnimationComplete(data: TimerSnippetDataType3?) {
    snippetInteractionProvider.onOverlayLottieAnimationComplete(data)
  }

  override fun onPillClicked(data: GenericPillData?) {
    snippetInteractionProvider.onPillClicked(data)
  }

  override fun onPillSnippetType1Clicked(data: PillSnippetType1Data?) {
    snippetInteractionProvider.onPillSnippetType1Clicked(data)
  }

  override fun onPillSnippetType2Clicked(data: PillSnippetType2Data?, tag: PillSnippetType2Tag?) {
    snippetInteractionProvider.onPillSnippetType2Clicked(data, tag)
  }

  override fun onPillSnippetType2InputFieldFocusChange(data: PillSnippetType2Data?) {
    snippetInteractionProvider.onPillSnippetType2InputFieldFocusChange(data)
  }

  /**
   * `text` is non-null in this signature even though the pill data may be null.
   */
  override fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {
    snippetInteractionProvider.onPillSnippetType2TextChanged(data, text)
  }

  /**
   * The view is non-null here but the data may be null. A receiver must handle a click with no
   * snippet data.
   */
  override fun onPlanWidgetSnippetType3Click(view: View, data: PlanWidgetSnippetDataType3?) {
    snippetInteractionProvider.onPlanWidgetSnippetType3Click(view, data)
  }

  override fun onPlanWidgetSnippetType4BottomButtonImpression(
    v: View?,
    data: ZTooltipDataContainer?
  ) {
    snippetInteractionProvider.onPlanWidgetSnippetType4BottomButtonImpression(v, data)
  }

  /**
   * Play and pause intent changes are ignored, whatever the reason code. Only mute is forwarded,
   * through `onMuteButtonClicked`.
   */
  override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

  override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {}

  override fun onPlaybackStateChanged(state: Int) {}

  override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

  /**
   * Playback errors are swallowed without logging. A failing video produces no signal through this
   * class.
   */
  override fun onPlayerError(error: PlaybackException?) {}

  /**
   * This has an empty body like `onPlayerError`. A null error, meaning the error was cleared, is
   * ignored the same way.
   */
  override fun onPlayerErrorChanged(error: PlaybackException?) {}

  /**
   * This deprecated callback is kept empty only to satisfy the inherited interface.
   */
  @Deprecated("Deprecated in Java")
  override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {}

  override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata?) {}

  /**
   * This deprecated callback has an empty body. Position jumps are not tracked here.
   */
  @Deprecated("Deprecated in Java")
  override fun onPositionDiscontinuity(reason: Int) {}

  /**
   * The position, offset and switch data are forwarded unchanged. The data is non-null in this
   * signature.
   */
  override fun onPositionSelected(
    position: Int,
    offset: Int,
    data: ZTvSwitchDataWithEndText
  ) {
    snippetInteractionProvider.onPositionSelected(position, offset, data)
  }

  override fun onPreferenceCheckBoxClick(
    isChecked: Boolean,
    data: ActionItemData?,
    itemData: V3ImageTextSnippetDataType43?
  ) {
    snippetInteractionProvider.onPreferenceCheckBoxClick(isChecked, data, itemData)
  }

  override fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?) {
    snippetInteractionProvider.onProgressSnippetType1AnimationFinished(data)
  }

  override fun onProgressSnippetType1RightButtonClicked(data: ButtonData?) {
    snippetInteractionProvider.onProgressSnippetType1RightButtonClicked(data)
  }

  override fun onPromoCodeTapped(voucherRvData: VoucherRvData?) {
    snippetInteractionProvider.onPromoCodeTapped(voucherRvData)
  }

  /**
   * Clearing is forwarded rather than handled here. Any cleanup of the wrapped provider happens
   * only through this call, and this class keeps no state of its own to release.
   */
  override fun onProviderCleared() {
    snippetInteractionProvider.onProviderCleared()
  }

  override fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?) {
    snippetInteractionProvider.onRadioButtonSnippet3ButtonClicked(data)
  }

  override fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?) {
    snippetInteractionProvider.onRadioButtonSnippet3SelectedChanged(data)
  }

  override fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data?) {
    snippetInteractionProvider.onRadioButtonSnippet4SelectedChanged(data)
  }

  override fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?) {
    snippetInteractionProvider.onRadioButtonSnippet5ButtonClicked(data)
  }

}

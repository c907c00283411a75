package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.E
import androidx.media3.ui.PlayerView
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.interfaces.FilterActionHandler
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherRvData
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardVideoData15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetItemDataType8
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.utils.TooltipView
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Every interaction override forwards its arguments unchanged to snippetInteractionProvider and
 * adds no logic of its own. The only exceptions are onCues and onPositionDiscontinuity, which do
 * nothing. A new abstract member on IBaseCommonSnippetInteractionProvider must be added here as a
 * forward, or this class stops compiling.
 */
class GiftCardClaimVM(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    private val exceptionHandler: CoroutineExceptionHandler
) : ViewModel(),
    IBaseCommonSnippetInteractionProvider,
    ActionCallback {

    /**
     * create accepts a nullable snippetInteractionProvider, but the constructor requires a
     * non-null one. An implementation must supply a non-null provider before constructing.
     * exceptionHandler is not a create parameter, so the implementation must also supply that
     * itself.
     */
    interface GiftCardClaimVMFactory {
        fun create(initModel: GiftCardBalanceActivity.InitModel, source: String, snippetInteractionProvider: IBaseCommonSnippetInteractionProvider?): GiftCardClaimVM
    }

    override fun handleSoundStateChanged(playSound: Boolean, headerData: ResTopHeaderData?) {
        snippetInteractionProvider.handleSoundStateChanged(playSound, headerData)
    }

    /**
     * The callback is handed on as is, so the provider, not this view model, receives the
     * completion for this progressId.
     */
    override fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, progressId: String?, callback: ActionCallback?) {
        snippetInteractionProvider.onBottomButtonClicked(data, progressId, callback)
    }

    override fun onBottomButtonClicked(data: SectionHeaderVR.Data?) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    override fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    override fun onBottomButtonClicked(position: Int?, id: String?, actionItemData: ActionItemData?) {
        snippetInteractionProvider.onBottomButtonClicked(position, id, actionItemData)
    }

    override fun onButtonClicked(actionItemData: ActionItemData?, timerData: TimerSnippetDataType2?) {
        snippetInteractionProvider.onButtonClicked(actionItemData, timerData)
    }

    /**
     * The callback is handed on as is, so the provider, not this view model, receives the
     * completion for this progressId.
     */
    override fun onCheckboxInstructionPillClicked(data: InstructionsV4Data?, checkBoxData: ImageTextCheckBox3Data?, progressId: String?, callback: ActionCallback?) {
        snippetInteractionProvider.onCheckboxInstructionPillClicked(data, checkBoxData, progressId, callback)
    }

    override fun onItemClicked(data: V3ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onItemClicked(data)
    }

    override fun onItemClicked(item: ZMultiScrollViewRvDataItem) {
        snippetInteractionProvider.onItemClicked(item)
    }

    override fun onLeftImageClicked(data: CrystalSnippetDataType2) {
        snippetInteractionProvider.onLeftImageClicked(data)
    }

    override fun onMaxQuantityAdded(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onMaxQuantityAdded(data)
    }

    override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(data)
    }

    override fun onMuteButtonClicked(data: V2ImageTextSnippetType68Data?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData14?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData15?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onMuteButtonClicked(isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(isMuted)
    }

    /**
     * This override is deliberately left empty and is not forwarded. Cue updates reaching this
     * view model are dropped.
     */
    @Deprecated("")
    override fun onCues(cues: MutableList<Cue>?) {
    }

    /**
     * This forwards playback state unchanged. The ExoPlayer, media source and views belong to the
     * caller, and this view model keeps no reference to them.
     */
    override fun onPlaybackStateChanged(bgImage: ImageView, view: PlayerView, data: VideoSnippetDataType7?, exoPlayer: ExoPlayer?, mediaSource: E, playbackState: Int) {
        snippetInteractionProvider.onPlaybackStateChanged(bgImage, view, data, exoPlayer, mediaSource, playbackState)
    }

    /**
     * This override is deliberately left empty and is not forwarded. Position discontinuities
     * reaching this view model are ignored.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo?, newPosition: Player.PositionInfo?, reason: Int) {
    }

    override fun onRightButtonClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onRightButtonClicked(data)
    }

    override fun onRightIconClicked(data: DeliveryInstructionsV2Data?) {
        snippetInteractionProvider.onRightIconClicked(data)
    }

    override fun onRightIconClicked(data: IconData?) {
        snippetInteractionProvider.onRightIconClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onZV3ImageTextSnippetType33Click(data: ZV3ImageTextSnippetDataType33?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33Click(data)
    }

    override fun onZV3ImageTextSnippetType57Click(v3ImageTextSnippetDataType57: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57Click(v3ImageTextSnippetDataType57)
    }

    /**
     * The listener goes directly to the provider. Filter results do not pass through this view
     * model.
     */
    override fun openSchedulingBottomSheetForV2Filters(data: ApiCallActionData?, listener: FilterActionHandler) {
        snippetInteractionProvider.openSchedulingBottomSheetForV2Filters(data, listener)
    }

    override fun pushTrackingEvent(eventName: String, trackingData: MutableList<String>?) {
        snippetInteractionProvider.pushTrackingEvent(eventName, trackingData)
    }

    override fun resetOfferPositionsOnCollapse(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.resetOfferPositionsOnCollapse(data)
    }

    override fun resolveClickAction(voucher: VoucherRvData?, actionItemData: ActionItemData?) {
        snippetInteractionProvider.resolveClickAction(voucher, actionItemData)
    }

    /**
     * All four flags are passed through unchanged. Whether the stored state is updated is decided
     * by the provider.
     */
    override fun saveButtonState(isActive: Boolean, data: ZTipPillViewData?, shouldAnimate: Boolean, updateInRVData: Boolean) {
        snippetInteractionProvider.saveButtonState(isActive, data, shouldAnimate, updateInRVData)
    }

    /**
     * Marking a key complete is stored only by the provider. shouldAnimateCheckboxAnimation
     * depends on the provider keeping that state.
     */
    override fun setCheckboxAnimationComplete(key: String?) {
        snippetInteractionProvider.setCheckboxAnimationComplete(key)
    }

    override fun setExpandCollapseState(instruction: DeliveryInstructionsV2Data?) {
        snippetInteractionProvider.setExpandCollapseState(instruction)
    }

    override fun setImageZoomable(view: View) {
        snippetInteractionProvider.setImageZoomable(view)
    }

    override fun setShownCheckBoxBottomContainerSizeChangeAnimation(hasShown: Boolean) {
        snippetInteractionProvider.setShownCheckBoxBottomContainerSizeChangeAnimation(hasShown)
    }

    override fun setShownPureVegFleetCheckboxAnimation(hasShown: Boolean) {
        snippetInteractionProvider.setShownPureVegFleetCheckboxAnimation(hasShown)
    }

    override fun setShownSaveTipCheckboxAnimation(hasShown: Boolean) {
        snippetInteractionProvider.setShownSaveTipCheckboxAnimation(hasShown)
    }

    override fun setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(hasShown: Boolean) {
        snippetInteractionProvider.setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(hasShown)
    }

    /**
     * The result comes entirely from the provider, so this class has no say in whether the tab
     * animates.
     */
    override fun shouldAnimateCampaignTab(tabData: TabSnippetItemDataType8?): Boolean {
        return snippetInteractionProvider.shouldAnimateCampaignTab(tabData)
    }

    /**
     * The result comes entirely from the provider, which is expected to hold the checkbox
     * animation state for this key.
     */
    override fun shouldAnimateCheckboxAnimation(key: String?): Boolean {
        return snippetInteractionProvider.shouldAnimateCheckboxAnimation(key)
    }

    /**
     * The listener goes directly to the provider. Tooltip events do not pass through this view
     * model.
     */
    override fun showToolTip(text: String?, view: View?, toolTipDataContainer: ZTooltipDataContainer, listener: TooltipView.Listener?) {
        snippetInteractionProvider.showToolTip(text, view, toolTipDataContainer, listener)
    }

    override fun showToolTipOnOrderHistorySnippetType2(text: String?, view: View?, toolTipDataContainer: ZTooltipDataContainer) {
        snippetInteractionProvider.showToolTipOnOrderHistorySnippetType2(text, view, toolTipDataContainer)
    }

    override fun showTooltip(tooltipData: TooltipActionData, tooltipId: Int, anchorView: View?) {
        snippetInteractionProvider.showTooltip(tooltipData, tooltipId, anchorView)
    }

    override fun showTooltip(anchorView: View, tooltipData: ZTooltipDataContainer) {
        snippetInteractionProvider.showTooltip(anchorView, tooltipData)
    }

    override fun showTooltipOnV4Type44Snippet(anchorView: View, containerData: ZTooltipDataContainer?) {
        snippetInteractionProvider.showTooltipOnV4Type44Snippet(anchorView, containerData)
    }

    override fun startCountryCodeSelection(actionData: SelectCountryCodeActionData?) {
        snippetInteractionProvider.startCountryCodeSelection(actionData)
    }

    override fun titleButtonClicked(item: TitleRvData) {
        snippetInteractionProvider.titleButtonClicked(item)
    }

    override fun toggleCarouselAutoScroll(actionItemData: ActionItemData?) {
        snippetInteractionProvider.toggleCarouselAutoScroll(actionItemData)
    }

    override fun trackAudioDeleted(data: TrackingData?) {
        snippetInteractionProvider.trackAudioDeleted(data)
    }

    override fun trackAudioSaved(data: TrackingData?, secondsLeft: Double?) {
        snippetInteractionProvider.trackAudioSaved(data, secondsLeft)
    }

    override fun trackCrystalVideoSnippetType1(eventName: String, trackingData: MutableList<String>?) {
        snippetInteractionProvider.trackCrystalVideoSnippetType1(eventName, trackingData)
    }

    override fun trackError(data: BaseVideoData) {
        snippetInteractionProvider.trackError(data)
    }

    override fun trackPause(videoData: BaseVideoData, position: Long, duration: Long, soundOn: Boolean, isAutoplay: Boolean) {
        snippetInteractionProvider.trackPause(videoData, position, duration, soundOn, isAutoplay)
    }

    override fun trackPlay(videoData: BaseVideoData, position: Long, duration: Long, soundOn: Boolean, isAutoplay: Boolean) {
        snippetInteractionProvider.trackPlay(videoData, position, duration, soundOn, isAutoplay)
    }

    override fun trackRightIconClick(iconData: IconData?, isActive: Boolean) {
        snippetInteractionProvider.trackRightIconClick(iconData, isActive)
    }

    override fun trackSoundToggle(data: BaseVideoData, soundOn: Boolean, position: Long) {
        snippetInteractionProvider.trackSoundToggle(data, soundOn, position)
    }

    override fun trackVideoLag(data: BaseVideoData, position: Long, resolution: String) {
        snippetInteractionProvider.trackVideoLag(data, position, resolution)
    }

    override fun trackVideoShowcaseClicked(trackingData: MutableList<TrackingData>?, position: Long) {
        snippetInteractionProvider.trackVideoShowcaseClicked(trackingData, position)
    }

    override fun triggerClickActionOnPermissionGrantedForV2Type72(data: ActionItemData?, snippetId: String?) {
        snippetInteractionProvider.triggerClickActionOnPermissionGrantedForV2Type72(data, snippetId)
    }

    override fun updateButtonState(isActive: Boolean) {
        snippetInteractionProvider.updateButtonState(isActive)
    }

    override fun updateCampaignTabLottieCount(count: Int?) {
        snippetInteractionProvider.updateCampaignTabLottieCount(count)
    }

    override fun updateCarousalGalleryCurrentItemId(data: String?, shouldUpdateRecentIdInVm: Boolean?) {
        snippetInteractionProvider.updateCarousalGalleryCurrentItemId(data, shouldUpdateRecentIdInVm)
    }

    override fun updateCurrentSwitcherPosition(id: Int, currentIdKey: String?) {
        snippetInteractionProvider.updateCurrentSwitcherPosition(id, currentIdKey)
    }

    override fun updateLeftButtonEnabledState(isEnabled: Boolean) {
        snippetInteractionProvider.updateLeftButtonEnabledState(isEnabled)
    }

    override fun v2ImageTextSnippetType44SnippetClick(data: V2ImageTextSnippetDataType44?) {
        snippetInteractionProvider.v2ImageTextSnippetType44SnippetClick(data)
    }

    override fun v2ImageTextSnippetType53SnippetClick(v2ImageTextSnippetDataType53: V2ImageTextSnippetDataType53?) {
        snippetInteractionProvider.v2ImageTextSnippetType53SnippetClick(v2ImageTextSnippetDataType53)
    }

    override fun v2ImageTextSnippetType56SnippetClick(v2ImageTextSnippetDataType56: V2ImageTextSnippetDataType56?) {
        snippetInteractionProvider.v2ImageTextSnippetType56SnippetClick(v2ImageTextSnippetDataType56)
    }

    override fun v2ImageTextSnippetType58ButtonClick(data: ButtonData?) {
        snippetInteractionProvider.v2ImageTextSnippetType58ButtonClick(data)
    }

    override fun v2ImageTextSnippetType58Click(v2ImageTextSnippetDataType58: V2ImageTextSnippetDataType58?) {
        snippetInteractionProvider.v2ImageTextSnippetType58Click(v2ImageTextSnippetDataType58)
    }

    override fun v2ImageTextSnippetType62ButtonClick(data: V2ImageTextSnippetDataType62?) {
        snippetInteractionProvider.v2ImageTextSnippetType62ButtonClick(data)
    }

    override fun v2ImageTextSnippetType68Clicked(t: V2ImageTextSnippetType68Data) {
        snippetInteractionProvider.v2ImageTextSnippetType68Clicked(t)
    }

    /**
     * The result comes entirely from the provider. This class keeps no playback state of its own.
     */
    override fun videoPlaybackEnded(): Boolean {
        return snippetInteractionProvider.videoPlaybackEnded()
    }

    /**
     * Resolving can finish after this method returns, because the work is launched and not
     * awaited. Callers should not expect its effects to be visible right after the call.
     */
    fun resolveActionItem(
        actionItemData: ActionItemData?,
    ) {
        // The coroutine runs in viewModelScope, so it is cancelled when this view model is
        // cleared. Any exception thrown inside goes to the injected exceptionHandler rather than
        // the default uncaught handler.
        viewModelScope.launch(exceptionHandler) {
            // This view model is passed as the ActionCallback, so results of resolving the action
            // come back to this instance. They are not routed through snippetInteractionProvider.
            actionItemData.resolveActionItemBody(actionCallback = this@GiftCardClaimVM)
        }
    }

}

package com.zomato.walletkit.giftCard.balancePage.viewModel

import androidx.lifecycle.ViewModel
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.calculation.ZCalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.ZCatalogueRecommendationSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetItemDataType8
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data

// The snippet interaction callbacks below hand each call on to the wrapped
// snippetInteractionProvider.
class GiftCardClaimVM(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
) : ViewModel(),
    IBaseCommonSnippetInteractionProvider,
    ActionCallback {
    override fun handleFormField(formField: FormFieldData) {
        snippetInteractionProvider.handleFormField(formField)
    }

    override fun handleImageTextType14V2Clickaction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleImageTextType14V2Clickaction(clickAction)
    }

    /**
     * The caller's callback is handed on as is, possibly null. Any result reaches that callback
     * through the provider, not through this view model's own ActionCallback role.
     */
    override fun handleInputTypeBottomButtonClickAction(
        actionData: ActionItemData?,
        actionCallback: ActionCallback?,
    ) {
        snippetInteractionProvider.handleInputTypeBottomButtonClickAction(actionData, actionCallback)
    }

    override fun handleInputTypeClickAction(
        data: ActionItemData?,
        actionCallback: ActionCallback?,
    ) {
        snippetInteractionProvider.handleInputTypeClickAction(data, actionCallback)
    }

    override fun handleKeyboardBackPressed(formField: FormFieldData) {
        snippetInteractionProvider.handleKeyboardBackPressed(formField)
    }

    override fun handleMastHeadClickAction(
        clickAction: ActionItemData?,
        data: UniversalRvData?,
    ) {
        snippetInteractionProvider.handleMastHeadClickAction(clickAction, data)
    }

    override fun handleMastHeadScratchCardClickEvent(
        clickAction: ActionItemData?,
        data: MastHeadScratchCardDataType1?,
    ) {
        snippetInteractionProvider.handleMastHeadScratchCardClickEvent(clickAction, data)
    }

    override fun handleMultilineTextSnippetType4ClickAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleMultilineTextSnippetType4ClickAction(clickAction)
    }

    /**
     * The two OTP bottom buttons go to separate provider methods. Swapping them would make one
     * button run the other's action.
     */
    override fun handleOtpTypeBottomButton1ClickAction(
        actionData: ActionItemData?,
        actionCallback: ActionCallback?,
    ) {
        snippetInteractionProvider.handleOtpTypeBottomButton1ClickAction(actionData, actionCallback)
    }

    override fun handleOtpTypeBottomButton2ClickAction(
        actionData: ActionItemData?,
        actionCallback: ActionCallback?,
    ) {
        snippetInteractionProvider.handleOtpTypeBottomButton2ClickAction(actionData, actionCallback)
    }

    override fun handleOtpTypeTextChange(
        data: ActionItemData?,
        actionCallback: ActionCallback?,
        text: String?,
        newLengthOfText: Int,
        dataMap: Map<String, Any?>?,
        trackingData: BaseTrackingData?,
        headersMap: Map<String, String?>?,
    ) {
        // All seven arguments are passed in the order they were received. The length value comes
        // from the caller and is not recomputed from the text here, so both go through as given,
        // null text included.
        snippetInteractionProvider.handleOtpTypeTextChange(
            data,
            actionCallback,
            text,
            newLengthOfText,
            dataMap,
            trackingData,
            headersMap,
        )
    }

    override fun handlePreSelectedRadioButtonSnippet7(data: ZRadioButton7Data?) {
        snippetInteractionProvider.handlePreSelectedRadioButtonSnippet7(data)
    }

    override fun handleResCardType3ClickActions(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleResCardType3ClickActions(clickAction)
    }

    /**
     * Tracking events are forwarded even when null. Any filtering of empty events is left to the
     * provider.
     */
    override fun handleScrollEventTracking(
        event: UiTrackingEvent?,
        swipeDirection: SwipeDirection?,
    ) {
        snippetInteractionProvider.handleScrollEventTracking(event, swipeDirection)
    }

    override fun handleSelectionConfig(data: V2ImageTextSnippetType67Data?) {
        snippetInteractionProvider.handleSelectionConfig(data)
    }

    override fun handleSoundStateChanged(
        isEnabled: Boolean,
        type: MastHeadVideoSnippetDataType1?,
    ) {
        snippetInteractionProvider.handleSoundStateChanged(isEnabled, type)
    }

    override fun handleV2ImageTextSnippetType16Tap(type: ZV2ImageTextSnippetDataType16?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType16Tap(type)
    }

    override fun handleV2ImageTextSnippetType69Interaction(type: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType69Interaction(type)
    }

    override fun handleV2ImageTextSnippetType77Interaction(type: V2ImageTextSnippetDataType77?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType77Interaction(type)
    }

    override fun handleV341PillsClickAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleV341PillsClickAction(clickAction)
    }

    override fun handleV4Type2SnippetClick(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleV4Type2SnippetClick(clickAction)
    }

    /**
     * The viewed duration and the total duration are sent as received and are not combined here. A
     * null total reaches the provider unchanged.
     */
    override fun handleVideoDurationTracking(
        event: UiTrackingEvent?,
        durationViewed: Int,
        totalDuration: Long?,
    ) {
        snippetInteractionProvider.handleVideoDurationTracking(event, durationViewed, totalDuration)
    }

    override fun handleZV2ImageTextSnippetType27ViewClick(
        clickAction: ActionItemData?,
        data: ZV2ImageTextSnippetDataType27?,
    ) {
        snippetInteractionProvider.handleZV2ImageTextSnippetType27ViewClick(clickAction, data)
    }

    /**
     * The provider alone holds the "already shown" flags for these animations. Answering here with
     * a constant or a local field would put this screen out of step with the provider.
     */
    override fun hasShownCheckBoxBottomContainerSizeChangeAnimation(): Boolean =
        snippetInteractionProvider.hasShownCheckBoxBottomContainerSizeChangeAnimation()

    override fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean =
        snippetInteractionProvider.hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation()

    override fun haveShownPureVegFleetCheckboxAnimation(): Boolean =
        snippetInteractionProvider.haveShownPureVegFleetCheckboxAnimation()

    override fun haveShownSaveTipCheckboxAnimation(): Boolean = snippetInteractionProvider.haveShownSaveTipCheckboxAnimation()

    /**
     * The count is kept only by the provider. This class holds no counter, so each call raises the
     * provider's count exactly once.
     */
    override fun incrementMediaRequestCount() {
        snippetInteractionProvider.incrementMediaRequestCount()
    }

    override fun interactiveSnippetType1AnimationEnd(clickAction: ActionItemData?) {
        snippetInteractionProvider.interactiveSnippetType1AnimationEnd(clickAction)
    }

    override fun interactiveSnippetType1ButtonClick(
        data: InteractiveSnippetDataType1?,
        key: String?,
        buttonCallbackMobile: Boolean,
    ) {
        snippetInteractionProvider.interactiveSnippetType1ButtonClick(data, key, buttonCallbackMobile)
    }

    override fun interactiveSnippetType1HeadRadioButtonClick() {
        snippetInteractionProvider.interactiveSnippetType1HeadRadioButtonClick()
    }

    override fun interactiveSnippetType1TailRadioButtonClick() {
        snippetInteractionProvider.interactiveSnippetType1TailRadioButtonClick()
    }

    /**
     * These setters write straight into the provider's state for interactive snippet type 1. This
     * view model keeps no state of its own that could drift from it.
     */
    override fun interactiveSnippetType1UpdateAnimationPlayedFlag(value: Boolean) {
        snippetInteractionProvider.interactiveSnippetType1UpdateAnimationPlayedFlag(value)
    }

    override fun interactiveSnippetType1UpdateButtonState(state: String) {
        snippetInteractionProvider.interactiveSnippetType1UpdateButtonState(state)
    }

    override fun interactiveSnippetType1UpdateFallback(value: Boolean) {
        snippetInteractionProvider.interactiveSnippetType1UpdateFallback(value)
    }

    override fun interactiveSnippetType1UpdatePauseState(value: Boolean) {
        snippetInteractionProvider.interactiveSnippetType1UpdatePauseState(value)
    }

    /**
     * Whether a new radio selection is allowed is decided entirely by the provider. The current
     * selection is passed through untouched, so this class adds no rule of its own.
     */
    override fun isRadioButtonSnippet3NewSelectedValueAllowed(currentlySelectedValue: Boolean): Boolean =
        snippetInteractionProvider.isRadioButtonSnippet3NewSelectedValueAllowed(currentlySelectedValue)

    override fun isRadioButtonSnippet4NewSelectedValueAllowed(currentlySelectedValue: Boolean): Boolean =
        snippetInteractionProvider.isRadioButtonSnippet4NewSelectedValueAllowed(currentlySelectedValue)

    /**
     * Exceptions are not logged here. Reporting depends on the provider's handler.
     */
    override fun logAndPrintException(e: Exception) {
        snippetInteractionProvider.logAndPrintException(e)
    }

    override fun onAccordion8BottomButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onAccordion8BottomButtonClicked(clickAction)
    }

    override fun onAccordion8ExpandCollapseButtonClicked(isExpanded: Boolean?) {
        snippetInteractionProvider.onAccordion8ExpandCollapseButtonClicked(isExpanded)
    }

    override fun onAccordion8RightButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onAccordion8RightButtonClicked(clickAction)
    }

    override fun onAccordion8TitleButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onAccordion8TitleButtonClicked(clickAction)
    }

    override fun onAccordionSnippetType12ItemClicked(clickActionData: ActionItemData?) {
        snippetInteractionProvider.onAccordionSnippetType12ItemClicked(clickActionData)
    }

    override fun onAccordionSnippetType17ButtonClick(data: ButtonData?) {
        snippetInteractionProvider.onAccordionSnippetType17ButtonClick(data)
    }

    override fun onAccordionSnippetType17RightIconClick(clickAction: ActionItemData?) {
        snippetInteractionProvider.onAccordionSnippetType17RightIconClick(clickAction)
    }

    override fun onAccordionSnippetType1ExpandClicked(accordionDataType1: AccordionSnippetDataType1) {
        snippetInteractionProvider.onAccordionSnippetType1ExpandClicked(accordionDataType1)
    }

    override fun onActionItem1Clicked(clickActionData: ActionItemData?) {
        snippetInteractionProvider.onActionItem1Clicked(clickActionData)
    }

    override fun onActionItem2Clicked(clickActionData: ActionItemData?) {
        snippetInteractionProvider.onActionItem2Clicked(clickActionData)
    }

    /**
     * The dark mode flag is passed through so the provider can choose how to handle the click.
     * This class makes no choice based on it.
     */
    override fun onActionItemClicked(
        actionItemData: ActionItemData,
        isDarkMode: Boolean,
    ) {
        snippetInteractionProvider.onActionItemClicked(actionItemData, isDarkMode)
    }

    override fun onActionSnippetType3ButtonClick(clickAction: ActionItemData?) {
        snippetInteractionProvider.onActionSnippetType3ButtonClick(clickAction)
    }

    override fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData) {
        snippetInteractionProvider.onAddRatingSnippetType2BottomButtonClicked(clickAction)
    }

    override fun onAddRattingSnippetType1RatingChanged(
        clickActionOnRatingChange: ActionItemData?,
        rating: Int?,
        ratingString: String?,
    ) {
        snippetInteractionProvider.onAddRattingSnippetType1RatingChanged(clickActionOnRatingChange, rating, ratingString)
    }

    override fun onAddRattingSnippetType2RatingChanged(
        clickActionOnRatingChange: ActionItemData?,
        rating: Int?,
    ) {
        snippetInteractionProvider.onAddRattingSnippetType2RatingChanged(clickActionOnRatingChange, rating)
    }

    override fun onAnimationComplete(actionEvent: String?) {
        snippetInteractionProvider.onAnimationComplete(actionEvent)
    }

    override fun onApplyPromoClicked(promoData: VoucherRvData?) {
        snippetInteractionProvider.onApplyPromoClicked(promoData)
    }

    /**
     * Unlike the other callbacks, this one is not forwarded, so the wrapped provider never sees
     * audio attribute changes made through this view model. Forward it before expecting the
     * provider to react.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes?) {
        // No implementation provided.
    }

    /**
     * Every field of the audio instruction update, including the error text and the callback, goes
     * to the provider in the order received. Nothing is checked or dropped here.
     */
    override fun onAudioInstructionUpdated(
        isEnabled: Boolean,
        data: InstructionsV4Data?,
        pillTitle: String?,
        errorText: String?,
        actionCallback: ActionCallback?,
    ) {
        snippetInteractionProvider.onAudioInstructionUpdated(
            isEnabled,
            data,
            pillTitle,
            errorText,
            actionCallback,
        )
    }

    override fun onAudioPillCancelled(data: ActionItemData?) {
        snippetInteractionProvider.onAudioPillCancelled(data)
    }

    override fun onAudioPillClick(data: LocationAudioData?) {
        snippetInteractionProvider.onAudioPillClick(data)
    }

    /**
     * Also dropped rather than forwarded: a new audio session id stops here, and nothing in this
     * class keeps or reports it.
     */
    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        // No implementation provided.
    }

    /**
     * Also dropped: changes to the player's available commands are ignored, so nothing downstream
     * can enable or disable controls through this path.
     */
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands?) {
        // No implementation provided.
    }

    override fun onBGActionButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onBGActionButtonClicked(actionItemData)
    }

    /**
     * The click and the page selection of the same billboard go to different provider methods,
     * each with the position as received. Nothing checks that the position falls inside the
     * pager's data.
     */
    override fun onBillBoardType1Clicked(
        position: Int,
        data: ZViewPagerV2Data?,
    ) {
        snippetInteractionProvider.onBillBoardType1Clicked(position, data)
    }

    override fun onBillBoardType1PageSelected(
        position: Int,
        data: ZViewPagerV2Data?,
    ) {
        snippetInteractionProvider.onBillBoardType1PageSelected(position, data)
    }

    override fun onBottomButtonClickHandled(data: ActionItemData?) {
        snippetInteractionProvider.onBottomButtonClickHandled(data)
    }

    override fun onBottomButtonClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    override fun onBottomContainerButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onBottomContainerButtonClicked(clickAction)
    }

    override fun onBottomRightButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onBottomRightButtonClicked(clickAction)
    }

    override fun onButtonClicked(clickActionData: ActionItemData?) {
        snippetInteractionProvider.onButtonClicked(clickActionData)
    }

    override fun onButtonShimmerAnimationPlayed(position: Int) {
        snippetInteractionProvider.onButtonShimmerAnimationPlayed(position)
    }

    override fun onCRType1ButtonClicked(type: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1ButtonClicked(type)
    }

    /**
     * The nullable result comes back from the provider unchanged. Callers must handle null as its
     * own case and not read it as false.
     */
    override fun onCRType1IsMaxItemsCountReached(): Boolean? = snippetInteractionProvider.onCRType1IsMaxItemsCountReached()

    override fun onCRType1MaxCountReached(type: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1MaxCountReached(type)
    }

    override fun onCRType1StepperDecrementClicked(type: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1StepperDecrementClicked(type)
    }

    override fun onCRType1StepperIncrementClicked(type: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1StepperIncrementClicked(type)
    }

    override fun onCRType1StepperIncrementFailedClicked(type: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1StepperIncrementFailedClicked(type)
    }

    override fun onCRType1Viewed(type: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1Viewed(type)
    }

    override fun onCalculationItemClick(clickAction: ZCalculationsSnippetDataType1?) {
        snippetInteractionProvider.onCalculationItemClick(clickAction)
    }

    override fun onCampaignTabAnimationFinished(type: TabSnippetItemDataType8?) {
        snippetInteractionProvider.onCampaignTabAnimationFinished(type)
    }

    override fun onCarouselBottomRightTagClicked(
        clickAction: ActionItemData?,
        carouselItem: ZCarouselGalleryRvData?,
        trackingData: UiTrackingEvent?,
    ) {
        snippetInteractionProvider.onCarouselBottomRightTagClicked(clickAction, carouselItem, trackingData)
    }

    override fun onCarouselCloseIconClicked(
        clickAction: ActionItemData?,
        data: ZCarouselGalleryRvData?,
    ) {
        snippetInteractionProvider.onCarouselCloseIconClicked(clickAction, data)
    }

    override fun onCarouselGalleryItemActionButtonClicked(
        data: ActionItemData?,
        carouselItem: UniversalRvData?,
    ) {
        snippetInteractionProvider.onCarouselGalleryItemActionButtonClicked(data, carouselItem)
    }

    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {
        snippetInteractionProvider.onCarouselGalleryItemClicked(item)
    }

    override fun onCarouselGalleryViewed(carouselData: ZCarouselGalleryRvData?) {
        snippetInteractionProvider.onCarouselGalleryViewed(carouselData)
    }

    override fun onCarouselItemButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onCarouselItemButtonClicked(data)
    }

    override fun onCarouselTouch() {
        snippetInteractionProvider.onCarouselTouch()
    }

    /**
     * The item position is passed on exactly as received. No check against the carousel's item
     * count happens here.
     */
    override fun onCarouselType9ItemRatingClicked(itemPosition: Int, clickAction: ActionItemData?) {
        snippetInteractionProvider.onCarouselType9ItemRatingClicked(itemPosition, clickAction)
    }

    override fun onCartItemSnippetType1ButtonClicked(clickActionData: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1ButtonClicked(clickActionData)
    }

    override fun onCartItemSnippetType1Clicked(clickActionData: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1Clicked(clickActionData)
    }

    override fun onCartItemSnippetType1HorizontalImageClicked(clickActionData: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1HorizontalImageClicked(clickActionData)
    }

    override fun onCartItemSnippetType1StepperDecrement(stepperDecrementAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1StepperDecrement(stepperDecrementAction)
    }

    override fun onCartItemSnippetType1StepperIncrement(stepperIncrementAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1StepperIncrement(stepperIncrementAction)
    }

    override fun onChangePaymentClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onChangePaymentClicked(clickAction)
    }

    /**
     * The checked state comes from the caller and is passed on as given. This class keeps no copy,
     * so the provider's view is the only record of it.
     */
    override fun onCheckBox3Tapped(
        isChecked: Boolean,
        data: ImageTextCheckBox3Data?,
    ) {
        snippetInteractionProvider.onCheckBox3Tapped(isChecked, data)
    }

    override fun onCheckboxClick(data: DeliveryInstructionsV2Data?) {
        snippetInteractionProvider.onCheckboxClick(data)
    }

    /**
     * The key and callback may both be null and are forwarded that way. Any lookup by key happens
     * in the provider.
     */
    override fun onCheckboxInstructionPillClicked(
        data: DeliveryInstructionsV2Data?,
        checkboxData: ImageTextCheckBox3Data?,
        key: String?,
        actionCallback: ActionCallback?,
    ) {
        snippetInteractionProvider.onCheckboxInstructionPillClicked(data, checkboxData, key, actionCallback)
    }
}

package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.view.View
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioButton9Data
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.walletkit.utils.ButtonState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Forwards nearly every snippet event unchanged to snippetInteractionProvider, so the screen's
 * behaviour for those events lives in the provider, not here. It also acts as an ActionCallback
 * whose only effect is writing _toggleButtonState. That flow is passed in, so the caller owns it
 * and sees every write made here.
 */
class GiftCardClaimVM(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    private val _toggleButtonState: MutableStateFlow<ButtonState>,
) : ViewModel(), IBaseCommonSnippetInteractionProvider, ActionCallback {

    override fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?) {
        snippetInteractionProvider.onRadioButtonSnippet5SelectedChanged(data)
    }

    override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {
        snippetInteractionProvider.onRadioButtonSnippet6SelectedChanged(data)
    }

    override fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {
        snippetInteractionProvider.onRadioButtonSnippet7SelectedChanged(data)
    }

    /**
     * The interface pairs the "Snippet8" callback with ZRadioButton9Data. Keep the name and type
     * as declared so the override still matches.
     */
    override fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?) {
        snippetInteractionProvider.onRadioButtonSnippet8SelectedChanged(data)
    }

    /**
     * Same pairing as above: a "Snippet8" title click carrying ZRadioButton9Data.
     */
    override fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?) {
        snippetInteractionProvider.onRadioButtonSnippet8TitleClicked(data)
    }

    override fun onRatingInfoClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onRatingInfoClicked(actionItemData)
    }

    /**
     * rating, source and data go to the provider as received. Nothing here checks the range of
     * rating or whether source is null.
     */
    override fun onRatingSelected(rating: Int, source: String?, data: ActionItemData?) {
        snippetInteractionProvider.onRatingSelected(rating, source, data)
    }

    /**
     * Playback callbacks such as this one are deliberately swallowed rather than forwarded. The
     * provider never receives them from this VM, so any handling added there will not run until
     * this body forwards the call.
     */
    override fun onRenderedFirstFrame() {
        // DO NOTHING
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        // DO NOTHING
    }

    override fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?) {
        snippetInteractionProvider.onResTopHeaderSubtitleClicked(data)
    }

    override fun onResTopHeaderViewed(data: ResTopHeaderData?) {
       snippetInteractionProvider.onResTopHeaderViewed(data)
    }

    override fun onResV2Type7BottomItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onResV2Type7BottomItemClicked(data)
    }

    /**
     * The incoming callback is handed on, not this VM. Results of the resend request therefore go
     * to the caller's callback and never change _toggleButtonState.
     */
    override fun onResendOtpButtonClicked(data: ActionItemData?, callback: ActionCallback?) {
       snippetInteractionProvider.onResendOtpButtonClicked(data, callback)
    }

    override fun onResetTipButtonClicked(type: TipsSnippetDataType3?) {
        snippetInteractionProvider.onResetTipButtonClicked(type)
    }

    override fun onRestaurantClick(
        resCardBaseData: ZResCardBaseData?,
        leftAction: ActionItemData?,
        rightAction: ActionItemData?,
    ) {
        snippetInteractionProvider.onRestaurantClick(resCardBaseData, leftAction, rightAction)
    }

    override fun onRetryClicked() {
        snippetInteractionProvider.onRetryClicked()
    }

    override fun onRiderTipAmountClicked(data: ActionItemData?, tipItem: ZTipPillViewData?) {
        snippetInteractionProvider.onRiderTipAmountClicked(data, tipItem)
    }

    override fun onRightActionClicked(rightActionData: SectionHeaderVR.Data?) {
        snippetInteractionProvider.onRightActionClicked(rightActionData)
    }

    override fun onRightButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onRightButtonClicked(buttonData)
    }

    override fun onRightButtonInteracted(buttonData: ButtonData?) {
        snippetInteractionProvider.onRightButtonInteracted(buttonData)
    }

    /**
     * The View is passed through as is, so the provider can anchor UI to the tapped icon.
     */
    override fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?) {
        snippetInteractionProvider.onRightIconClicked(view, data)
    }

    override fun onRightItemClicked(data: ActionItemData?, type: CrystalSnippetDataType1?) {
        snippetInteractionProvider.onRightItemClicked(data, type)
    }

    override fun onRightTextTapped(actionItemData: ActionItemData) {
        snippetInteractionProvider.onRightTextTapped(actionItemData)
    }

    override fun onSavingsSnippetBottomContainerClicked(
        data: ActionItemData?,
        savingSnippetDataType1: ZSavingSnippetDataType1?,
    ) {
        snippetInteractionProvider.onSavingsSnippetBottomContainerClicked(data, savingSnippetDataType1)
    }

    override fun onScratchCardSnippetType1ButtonClicked(data: ScratchCardSnippetDataType1?) {
        snippetInteractionProvider.onScratchCardSnippetType1ButtonClicked(data)
    }

    override fun onScratchCardSnippetType1Clicked(data: ScratchCardSnippetDataType1?) {
        snippetInteractionProvider.onScratchCardSnippetType1Clicked(data)
    }

    override fun onSearchBarSnippetType1Tapped(action: ActionItemData?) {
        snippetInteractionProvider.onSearchBarSnippetType1Tapped(action)
    }

    /**
     * The caller's callback is passed through rather than this, so this button's request never
     * drives the toggle button state held here.
     */
    override fun onSecondButtonClicked(data: CrystalSnippetDataType2, callback: ActionCallback?) {
        snippetInteractionProvider.onSecondButtonClicked(data, callback)
    }

    /**
     * Swallowed like the other playback callbacks; the increment value is ignored.
     */
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        // DO NOTHING
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        // DO NOTHING
    }

    override fun onShareButtonTapped(type: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onShareButtonTapped(type)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        // DO NOTHING
    }

    override fun onSingleImageClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onSingleImageClicked(actionData)
    }

    /**
     * extraData is non-null here, so callers must supply it. The provider receives it unchanged.
     */
    override fun onSingleTagItemClicked(extraData: ActionItemData) {
        snippetInteractionProvider.onSingleTagItemClicked(extraData)
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        // DO NOTHING
    }

    override fun onSlotSelectionMade() {
        snippetInteractionProvider.onSlotSelectionMade()
    }

    override fun onSnackbarType4SnippetImpression(snackbarSnippetDataType4: SnackbarSnippetDataType4?) {
        snippetInteractionProvider.onSnackbarType4SnippetImpression(snackbarSnippetDataType4)
    }

    override fun onSnippet37BottomButtonClicked(data: ImageTextSnippetDataType37) {
        snippetInteractionProvider.onSnippet37BottomButtonClicked(data)
    }

    override fun onSnippetClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onSnippetClicked(actionData)
    }

    /**
     * Dismissal handling, including any removal from the list, happens in the provider. This VM
     * keeps no list of its own.
     */
    override fun onSnippetDismissed(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetDismissed(data)
    }

    /**
     * The parameter is named it, but it is an ordinary parameter, not a lambda receiver.
     */
    override fun onSnippetHeaderClicked(it: ActionItemData?) {
        snippetInteractionProvider.onSnippetHeaderClicked(it)
    }

    override fun onSnippetType32BottomButtonClicked(data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32BottomButtonClicked(data)
    }

    override fun onSnippetType32BottomRightButtonClicked(data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32BottomRightButtonClicked(data)
    }

    override fun onSnippetType32Clicked(data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32Clicked(data)
    }

    override fun onSnippetType37Clicked(
        type: ActionItemData?,
        data: ImageTextSnippetDataType37,
    ) {
        snippetInteractionProvider.onSnippetType37Clicked(type, data)
    }

    override fun onSnippetType37RightButtonClicked(
        button: ActionItemData?,
        data: ImageTextSnippetDataType37?,
    ) {
        snippetInteractionProvider.onSnippetType37RightButtonClicked(button, data)
    }

    override fun onSnippetType37TimerEnd(button: ActionItemData?) {
        snippetInteractionProvider.onSnippetType37TimerEnd(button)
    }

    /**
     * callBack is only forwarded and never invoked here. Whether and when it reports the toggled
     * value is up to the provider.
     */
    override fun onSnippetType37ToggleButtonClicked(
        button: ToggleButtonData?,
        callBack: (Boolean) -> Unit,
    ) {
        snippetInteractionProvider.onSnippetType37ToggleButtonClicked(button, callBack)
    }

    override fun onSnippetType48Clicked(topLayoutData: ActionItemData?, currentData: ImageTextSnippetDataType48?) {
        snippetInteractionProvider.onSnippetType48Clicked(topLayoutData, currentData)
    }

    override fun onSnippetViewClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onSnippetViewClicked(actionData)
    }

    override fun onStaggeredRvSnippetType1itemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onStaggeredRvSnippetType1itemClicked(data)
    }

    override fun onStart() {
        snippetInteractionProvider.onStart()
    }
    /**
     * Do not confuse this with onStart just above. onStart forwards to the provider, while
     * onStarted is the one that moves the toggle button to LOADING. Swapping the bodies would
     * leave the button showing LOADING at the wrong time.
     */
    override fun onStarted() {
        _toggleButtonState.value = ButtonState.LOADING
    }
    override fun onStepperDecrementIconClicked(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onStepperDecrementIconClicked(data)
    }

    override fun onStepperIncrementIconClicked(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onStepperIncrementIconClicked(data)
    }

    override fun onSubItemButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSubItemButtonClicked(data)
    }

    override fun onSubtitleButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSubtitleButtonClicked(data)
    }

    override fun onSubtitleIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSubtitleIconClicked(data)
    }

    /**
     * A successful call disables the toggle button rather than returning it to an active state, so
     * the same action cannot be fired again from it. Only onStarted and onSuccess write
     * _toggleButtonState in this class.
     */
    override fun onSuccess(data: ApiCallActionResponse?) {
        _toggleButtonState.value = ButtonState.DISABLE
    }

    override fun onSuffixButtonClicked(textData: TextData?) {
        snippetInteractionProvider.onSuffixButtonClicked(textData)
    }

    /**
     * Surface size changes are dropped; width and height are not passed on.
     */
    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        // DO NOTHING
    }

    override fun onSwitchClicked(view: View, data: ActionSnippetType4Data?) {
        snippetInteractionProvider.onSwitchClicked(view, data)
    }

    override fun onTab8ScrollStateChanged(
        view: BaseTabSnippet?,
        data: RecyclerViewScrollData?,
    ) {
        snippetInteractionProvider.onTab8ScrollStateChanged(view, data)
    }

    /**
     * position is forwarded raw and is not checked against the tab count here.
     */
    override fun onTabLayoutScrolled(position: Int) {
        snippetInteractionProvider.onTabLayoutScrolled(position)
    }

    /**
     * itemPosition may be null and is forwarded without a default. The provider has to cope with a
     * missing position.
     */
    override fun onTabSnippetItemClicked(
        baseTabSnippetData: BaseTabSnippet,
        baseTabItemData: BaseTabSnippetItem?,
        itemPosition: Int?,
    ) {
        snippetInteractionProvider.onTabSnippetItemClicked(baseTabSnippetData, baseTabItemData, itemPosition)
    }

    override fun onTabSnippetItemUnSelected(
        baseTabSnippetData: BaseTabSnippet,
        baseTabItemData: BaseTabSnippetItem?,
    ) {
        snippetInteractionProvider.onTabSnippetItemUnSelected(baseTabSnippetData, baseTabItemData)
    }

    override fun onTagLayoutType1Clicked(item: TagLayoutItemDataType1?) {
        snippetInteractionProvider.onTagLayoutType1Clicked(item)
    }

    override fun onTagLayoutType2Clicked(item: ZTagLayoutItemDataType2?) {
        snippetInteractionProvider.onTagLayoutType2Clicked(item)
    }

    override fun onTagLayoutType3ActionClicked(item: TagLayoutItemDataType3?) {
        snippetInteractionProvider.onTagLayoutType3ActionClicked(item)
    }

    override fun onTextButtonSnippetType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextButtonSnippetType5Clicked(data)
    }

    override fun onTextButtonType3ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextButtonType3ButtonClicked(data)
    }

    override fun onTextButtonType3Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextButtonType3Clicked(data)
    }

    /**
     * text may be null and is not normalised, so an empty field and a null value reach the
     * provider as they are.
     */
    override fun onTextChanged(text: String?) {
        snippetInteractionProvider.onTextChanged(text)
    }

    override fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {
        snippetInteractionProvider.onTextClicked(view, data)
    }

    override fun onTextFieldFocusChange(hasFocus: Boolean) {
        snippetInteractionProvider.onTextFieldFocusChange(hasFocus)
    }

    override fun onTextFieldType5SnippetItemClicked(clickAction: ActionItemData) {
        snippetInteractionProvider.onTextFieldType5SnippetItemClicked(clickAction)
    }

    override fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?) {
        snippetInteractionProvider.onTextParentClicked(view, data)
    }

    override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {
        snippetInteractionProvider.onTextSnippetType10Clicked(data)
    }

    override fun onTextSnippetType13Clicked(data: TextSnippetType13Data?) {
        snippetInteractionProvider.onTextSnippetType13Clicked(data)
    }

    override fun onTextSnippetType15BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType15BottomButtonClicked(data)
    }

    override fun onTextSnippetType15Clicked(data: TextSnippetType15Data?) {
        snippetInteractionProvider.onTextSnippetType15Clicked(data)
    }

    override fun onTextSnippetType15RightButton2Clicked(data: TextSnippetType15Data?) {
        snippetInteractionProvider.onTextSnippetType15RightButton2Clicked(data)
    }

    override fun onTextSnippetType15RightButtonClicked(data: TextSnippetType15Data?) {
        snippetInteractionProvider.onTextSnippetType15RightButtonClicked(data)
    }

    override fun onTextSnippetType15TitleButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType15TitleButtonClicked(data)
    }

    override fun onTextSnippetType15TooltipButtonClicked(data: ActionItemData?, button: String?) {
        snippetInteractionProvider.onTextSnippetType15TooltipButtonClicked(data, button)
    }

    override fun onTextSnippetType16Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType16Clicked(data)
    }

    override fun onTextSnippetType17ItemClicked(data: TextSnippetType17Item?) {
        snippetInteractionProvider.onTextSnippetType17ItemClicked(data)
    }

    override fun onTextSnippetType20Clicked(data: TextSnippetType20Data?) {
        snippetInteractionProvider.onTextSnippetType20Clicked(data)
    }

    override fun onTextSnippetType21Clicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType21Clicked(actionData)
    }

    override fun onTextSnippetType21RightIconClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType21RightIconClicked(actionData)
    }

    override fun onTextSnippetType22Clicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType22Clicked(actionData)
    }

    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTextSnippetType2Clicked(actionItemData)
    }

    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) {
        snippetInteractionProvider.onTextSnippetType3Click(data)
    }

    /**
     * Like the other callback-taking handlers, this forwards the caller's callback, not this VM.
     * The right-icon request therefore leaves _toggleButtonState untouched.
     */
    override fun onTextSnippetType3RightIconClick(rightData: ActionItemData?, callback: ActionCallback?) {
       snippetInteractionProvider.onTextSnippetType3RightIconClick(rightData, callback)
    }

    override fun onTextSnippetType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType5Clicked(data)
    }
}

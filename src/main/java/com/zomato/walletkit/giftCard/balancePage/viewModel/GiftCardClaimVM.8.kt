package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.view.View
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type28.V2ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type31.V2ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22

/**
 * Implements IBaseCommonSnippetInteractionProvider itself and also wraps one, so it can be handed
 * to snippets as their interaction listener while the wrapped provider decides what each
 * interaction does. Every override shown here forwards to snippetInteractionProvider with the same
 * arguments in the same order, adds no logic of its own, and returns nothing back to the snippet.
 * Any behaviour change for a snippet type belongs in the wrapped provider, or in an override here
 * that stops forwarding.
 */
class GiftCardClaimVM(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
) : ViewModel(), IBaseCommonSnippetInteractionProvider, ActionCallback {

    /**
     * Nullable snippet data is passed through as received. This class never checks it for null, so
     * the wrapped provider must handle a null type.
     */
    override fun onV2ImageTextSnippetType10TopButtonClicked(type: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10TopButtonClicked(type)
    }

    override fun onV2ImageTextSnippetType14Clicked(type: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onV2ImageTextSnippetType14Clicked(type)
    }

    override fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(type: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onV2ImageTextSnippetType14SubtitleTailButtonClicked(type)
    }

    override fun onV2ImageTextSnippetType16StepperIncrement(type: ZV2ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV2ImageTextSnippetType16StepperIncrement(type)
    }

    override fun onV2ImageTextSnippetType17ItemClicked(type: V2ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onV2ImageTextSnippetType17ItemClicked(type)
    }

    /**
     * isChecked is the state reported by the snippet and is forwarded as is. This class keeps no
     * copy of checked state between calls.
     */
    override fun onV2ImageTextSnippetType23ButtonClicked(
        type: V2ImageTextSnippetDataType23?,
        isChecked: Boolean,
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType23ButtonClicked(type, isChecked)
    }

    override fun onV2ImageTextSnippetType23Clicked(
        type: V2ImageTextSnippetDataType23?,
        isChecked: Boolean,
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Clicked(type, isChecked)
    }

    override fun onV2ImageTextSnippetType23Decremented(type: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Decremented(type)
    }

    /**
     * A failed increment is its own event, separate from any increment call. It is forwarded so
     * the wrapped provider can react, and no count is changed here.
     */
    override fun onV2ImageTextSnippetType23IncrementFailed(type: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23IncrementFailed(type)
    }

    /**
     * Type 30 has two callbacks with different payloads. The button callback receives only the
     * ActionItemData, while the snippet click receives the whole ZV2ImageTextSnippetDataType30.
     */
    override fun onV2ImageTextSnippetType30ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType30ButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType30Clicked(type: ZV2ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onV2ImageTextSnippetType30Clicked(type)
    }

    override fun onV2ImageTextSnippetType37RightButtonClicked(
        type: V2ImageTextSnippetDataType37?,
        data: ActionItemData?,
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType37RightButtonClicked(type, data)
    }

    override fun onV2ImageTextSnippetType37SnippetClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType37SnippetClicked(data)
    }

    override fun onV2ImageTextSnippetType38ItemClicked(type: V2ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV2ImageTextSnippetType38ItemClicked(type)
    }

    override fun onV2ImageTextSnippetType43Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType43Clicked(data)
    }

    override fun onV2ImageTextSnippetType46Clicked(type: V2ImageTextSnippetDataType46?) {
        snippetInteractionProvider.onV2ImageTextSnippetType46Clicked(type)
    }

    override fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType60Clicked(data)
    }

    /**
     * The actionCallback given by the caller is forwarded, not this instance. The caller's
     * callback may therefore differ from this class's own ActionCallback role.
     */
    override fun onV2ImageTextSnippetType60RightButtonClicked(
        data: ButtonData?,
        actionCallback: ActionCallback?,
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType60RightButtonClicked(data, actionCallback)
    }

    override fun onV2ImageTextSnippetType63Clicked(data: V2ImageTextSnippetType63Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType63Clicked(data)
    }

    override fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType64Clicked(data)
    }

    override fun onV2ImageTextSnippetType65ButtonClicked(
        data: ActionItemData?,
        snippetData: ZV2ImageTextSnippetType65Data?,
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType65ButtonClicked(data, snippetData)
    }

    override fun onV2ImageTextSnippetType65Clicked(
        data: ActionItemData?,
        snippetData: ZV2ImageTextSnippetType65Data?,
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType65Clicked(data, snippetData)
    }

    override fun onV2ImageTextSnippetType67Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType67Clicked(data)
    }

    /**
     * position comes from the snippet's pager and is forwarded unchanged. This class does no
     * bounds check against data.
     */
    override fun onV2ImageTextSnippetType67PageSelected(
        position: Int,
        data: V2ImageTextSnippetType67Data?,
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType67PageSelected(position, data)
    }

    override fun onV2ImageTextSnippetType69ItemViewed(type: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69ItemViewed(type)
    }

    override fun onV2ImageTextSnippetType69StepperDecrease(type: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69StepperDecrease(type)
    }

    override fun onV2ImageTextSnippetType69StepperIncrease(type: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69StepperIncrease(type)
    }

    override fun onV2ImageTextSnippetType70Clicked(data: ZV2ImageTextSnippetType70Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType70Clicked(data)
    }

    override fun onV2ImageTextSnippetType76ButtonClicked(data: V2ImageTextSnippetType76Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType76ButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType76Clicked(data: V2ImageTextSnippetType76Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType76Clicked(data)
    }

    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79Clicked(data)
    }

    override fun onV2ImageTextSnippetType79IncrementFail(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79IncrementFail(data)
    }

    override fun onV2ImageTextSnippetType79LeftButtonClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79LeftButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79RightButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType79RightIconClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79RightIconClicked(data)
    }

    override fun onV2ImageTextSnippetType79RightImageClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79RightImageClicked(data)
    }

    override fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79StepperDecrement(data)
    }

    override fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79StepperIncrement(data)
    }

    /**
     * Carries no snippet data, so the wrapped provider cannot tell from this call alone which type
     * 79 snippet's timer ended.
     */
    override fun onV2ImageTextSnippetType79TimerEnd() {
        snippetInteractionProvider.onV2ImageTextSnippetType79TimerEnd()
    }

    /**
     * id and time are non-null and timerVal may be null. All three are forwarded as given, with no
     * throttling or formatting here, so every tick reaches the wrapped provider.
     */
    override fun onV2ImageTextSnippetType79TimerTick(id: String, time: Long, timerVal: String?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79TimerTick(id, time, timerVal)
    }

    override fun onV2ImageTextSnippetType82ButtonClick(type: V2ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV2ImageTextSnippetType82ButtonClick(type)
    }

    override fun onV2ImageTextSnippetType82Click(type: V2ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV2ImageTextSnippetType82Click(type)
    }

    override fun onV2ImageTextType10RightAction2Click(type: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextType10RightAction2Click(type)
    }

    override fun onV2Res10HeaderContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2Res10HeaderContainerClicked(data)
    }

    /**
     * anchorView is a non-null View that the snippet passes in, so the wrapped provider can
     * position UI relative to it. This class only passes the reference along and does not store
     * it.
     */
    override fun onV2Res10TopRightCircularIconClicked(value: String?, anchorView: View, data: IconData?) {
        snippetInteractionProvider.onV2Res10TopRightCircularIconClicked(value, anchorView, data)
    }

    override fun onV2Res15TopLeftImageClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2Res15TopLeftImageClicked(data)
    }

    /**
     * Same forwarding as the Res10 icon click, with value, anchorView and data passed through
     * unchanged.
     */
    override fun onV2Res17TopRightCircularIconClicked(value: String?, anchorView: View, data: IconData?) {
        snippetInteractionProvider.onV2Res17TopRightCircularIconClicked(value, anchorView, data)
    }

    override fun onV2ResCardType8Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8Clicked(data)
    }

    override fun onV2ResCardType8StoryOpenClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8StoryOpenClicked(data)
    }

    override fun onV2ResCardType8TimerComplete(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8TimerComplete(data)
    }

    override fun onV2ResCardType8TimerTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8TimerTagClicked(data)
    }

    override fun onV2ResCartType8BottomTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCartType8BottomTagClicked(data)
    }

    override fun onV2Snippet39ButtonClicked(type: V2ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onV2Snippet39ButtonClicked(type)
    }

    override fun onV2Snippet39ButtonTimerCompleted(type: V2ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onV2Snippet39ButtonTimerCompleted(type)
    }

    /**
     * Carries no snippet data, like the type 79 timer end.
     */
    override fun onV2Snippet39ButtonTimerStarted() {
        snippetInteractionProvider.onV2Snippet39ButtonTimerStarted()
    }

    override fun onV2Snippet39Clicked(type: V2ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onV2Snippet39Clicked(type)
    }

    /**
     * callBack is handed to the wrapped provider without being invoked here. Whether and when the
     * vote result is reported back to the snippet depends only on the wrapped provider.
     */
    override fun onV2SnippetType39VoteButtonClick(
        voteData: ToggleButtonData?,
        callBack: (Boolean) -> Unit,
    ) {
        snippetInteractionProvider.onV2SnippetType39VoteButtonClick(voteData, callBack)
    }

    override fun onV2TextSnippetType83Interaction(type: V2TextSnippetDataType83?) {
        snippetInteractionProvider.onV2TextSnippetType83Interaction(type)
    }

    override fun onV2TitleSubtitleSnippetType84Interacted(type: V2TitleSubtitleSnippetDataType84?) {
        snippetInteractionProvider.onV2TitleSubtitleSnippetType84Interacted(type)
    }

    override fun onV2Type13ItemClicked(type: V2ImageTextSnippetDataType13?) {
        snippetInteractionProvider.onV2Type13ItemClicked(type)
    }

    /**
     * Type 13 has two callbacks with different payloads. The right button callback receives
     * ButtonData plus a separate id rather than the snippet data, while the item click receives
     * V2ImageTextSnippetDataType13.
     */
    override fun onV2Type13RightButtonClicked(data: ButtonData?, id: String?) {
        snippetInteractionProvider.onV2Type13RightButtonClicked(data, id)
    }

    override fun onV2Type28ItemClicked(type: V2ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onV2Type28ItemClicked(type)
    }

    override fun onV2Type29ItemClicked(type: V2ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onV2Type29ItemClicked(type)
    }

    override fun onV2Type68BottomRightIconClicked(data: IconData?) {
        snippetInteractionProvider.onV2Type68BottomRightIconClicked(data)
    }

    /**
     * Only the playing flag is forwarded. No snippet data is passed that would identify which
     * video changed state.
     */
    override fun onV2Type68VideoStateChange(isPlaying: Boolean) {
        snippetInteractionProvider.onV2Type68VideoStateChange(isPlaying)
    }

    override fun onV2Type71ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onV2Type71ButtonClick(data)
    }

    override fun onV2Type71SnippetClick(type: V2ImageTextSnippetDataType71?) {
        snippetInteractionProvider.onV2Type71SnippetClick(type)
    }

    override fun onV2Type72BottomButtonClicked(type: V2ImageTextSnippetDataType72?) {
        snippetInteractionProvider.onV2Type72BottomButtonClicked(type)
    }

    override fun onV2Type72CheckBoxOrSnippetClicked(type: V2ImageTextSnippetDataType72?) {
        snippetInteractionProvider.onV2Type72CheckBoxOrSnippetClicked(type)
    }

    override fun onV2Type72RightIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2Type72RightIconClicked(data)
    }

    override fun onV2Type72TagClicked(type: V2ImageTextSnippetDataType72?) {
        snippetInteractionProvider.onV2Type72TagClicked(type)
    }

    override fun onV3ImageTextSnippetType12Subtitle4Expanded(type: ZV3ImageTextSnippetDataType12?) {
        snippetInteractionProvider.onV3ImageTextSnippetType12Subtitle4Expanded(type)
    }

    override fun onV3ImageTextSnippetType15Click(type: V3ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onV3ImageTextSnippetType15Click(type)
    }

    override fun onV3ImageTextSnippetType16ButtonClick(type: V3ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV3ImageTextSnippetType16ButtonClick(type)
    }

    /**
     * Same forwarding as the type 23 click, with the reported checked state passed through
     * unchanged.
     */
    override fun onV3ImageTextSnippetType21Clicked(
        type: V3ImageTextSnippetDataType21?,
        isChecked: Boolean,
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType21Clicked(type, isChecked)
    }

    override fun onV3ImageTextSnippetType21Decremented(type: V3ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onV3ImageTextSnippetType21Decremented(type)
    }

    override fun onV3ImageTextSnippetType21IncrementFailed(type: V3ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onV3ImageTextSnippetType21IncrementFailed(type)
    }

    /**
     * Type 22 callbacks carry different payloads: ButtonData for the button, ActionItemData for
     * the right icon, and V3ImageTextSnippetDataType22 for the click and the stepper.
     */
    override fun onV3ImageTextSnippetType22ButtonClick(data: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22ButtonClick(data)
    }

    override fun onV3ImageTextSnippetType22Click(type: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22Click(type)
    }

    override fun onV3ImageTextSnippetType22RightIconClick(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22RightIconClick(data)
    }

    override fun onV3ImageTextSnippetType22StepperDecrease(type: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22StepperDecrease(type)
    }

}

package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks

import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.data.tooltipsnippet.type4.TooltipSnippetType4Data
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData

import java.lang.ref.WeakReference

// The view model forwards snippet interaction callbacks to the wrapped snippet interaction provider.
class GiftCardClaimVM(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) : ViewModel(),
    IBaseCommonSnippetInteractionProvider,
    ActionCallback {

    /**
     * These three player callbacks are deliberately left empty: player timeline, track selection
     * and track changes are not forwarded, so the wrapped provider never receives them from this
     * view model.
     */
    override fun onTimelineChanged(timeline: Timeline?, reason: Int) {
    }

    /**
     * Empty on purpose, like the timeline callback above. A change in track selection parameters
     * ends here and the wrapped provider is not told of it.
     */
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters?) {
    }

    /**
     * Track changes stop here without being forwarded. To pass them on, add a call to the wrapped
     * provider as the other overrides do.
     */
    override fun onTracksChanged(tracks: Tracks?) {
    }

    /**
     * Each snippet callback below passes its arguments unchanged to the wrapped provider. Nulls
     * are forwarded as they are, and this class adds no checks, state or ordering of its own.
     */
    override fun onType29ItemClicked(item: ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onType29ItemClicked(item)
    }

    override fun onType28ItemClicked(item: ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onType28ItemClicked(item)
    }

    override fun onType27ItemClicked(item: ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onType27ItemClicked(item)
    }

    override fun onType27ButtonClicked(item: ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onType27ButtonClicked(item)
    }

    override fun onType40ItemClicked(item: ImageTextSnippetDataType40?) {
        snippetInteractionProvider.onType40ItemClicked(item)
    }

    override fun onType39ItemClicked(item: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ItemClicked(item)
    }

    override fun onType39InfoClicked(item: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39InfoClicked(item)
    }

    /**
     * The caller's ActionCallback goes through unchanged rather than being replaced by this view
     * model, even though this class is an ActionCallback too. The result therefore reaches whoever
     * started the click.
     */
    override fun onType39RightButtonClicked(item: ImageTextSnippetDataType39?, actionCallback: ActionCallback?) {
        snippetInteractionProvider.onType39RightButtonClicked(item, actionCallback)
    }

    /**
     * The view is held in a WeakReference and passed on as the same reference. Wrapping it again
     * here would not change how long the view lives, because the caller already made the reference
     * weak.
     */
    override fun onType39ViewImpression(view: WeakReference<View>, item: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ViewImpression(view, item)
    }

    override fun onType38ItemDecremented(item: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemDecremented(item)
    }

    override fun onType38ItemIncrementFailed(item: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemIncrementFailed(item)
    }

    override fun onType38ItemClicked(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemClicked(data)
    }

    override fun onType36ItemIncrementFailed(item: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemIncrementFailed(item)
    }

    override fun onType36ItemIncremented(item: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemIncremented(item)
    }

    override fun onType36ItemDecremented(item: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemDecremented(item)
    }

    /**
     * The shouldCheck flag is forwarded exactly as received. Whatever it decides is decided by the
     * wrapped provider, not by this class.
     */
    override fun onType36ItemClicked(data: ActionItemData?, item: ImageTextSnippetDataType36?, shouldCheck: Boolean) {
        snippetInteractionProvider.onType36ItemClicked(data, item, shouldCheck)
    }

    override fun onType29ButtonClicked(item: ActionItemData?) {
        snippetInteractionProvider.onType29ButtonClicked(item)
    }

    /**
     * The item is typed Any? in the interface, so no type is narrowed here; the wrapped provider
     * receives whatever object was passed.
     */
    override fun onType14ItemClicked(item: Any?) {
        snippetInteractionProvider.onType14ItemClicked(item)
    }

    override fun onType6TimerComplete(data: ActionItemData?) {
        snippetInteractionProvider.onType6TimerComplete(data)
    }

    override fun onType47ItemButtonClicked(itemData: ActionItemData?) {
        snippetInteractionProvider.onType47ItemButtonClicked(itemData)
    }

    override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {
        snippetInteractionProvider.onTooltipSnippetType1Clicked(data)
    }

    override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {
        snippetInteractionProvider.onTooltipSnippetType2Clicked(data)
    }

    override fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?) {
        snippetInteractionProvider.onTooltipSnippetType3Clicked(data)
    }

    override fun onTooltipSnippetType4Clicked(data: TooltipSnippetType4Data?) {
        snippetInteractionProvider.onTooltipSnippetType4Clicked(data)
    }

    override fun onTicketSnippetType8Clicked(data: TicketSnippetType8Data?) {
        snippetInteractionProvider.onTicketSnippetType8Clicked(data)
    }

    override fun onTicketSnippetType7Click(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType7Click(data)
    }

    /**
     * tabData is non-null in this signature, so callers must supply it. Only the empty-state data
     * may be null.
     */
    override fun onTransactionTabSelected(tabData: TransactionCategoryData, tabsEmptyViewData: TabsEmptyStateData?) {
        snippetInteractionProvider.onTransactionTabSelected(tabData, tabsEmptyViewData)
    }

    override fun onToggleSnippetTittleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onToggleSnippetTittleClicked(data)
    }

    override fun onToggleSnippetType1Toggled(data: ToggleSnippetDataType1?) {
        snippetInteractionProvider.onToggleSnippetType1Toggled(data)
    }

    /**
     * Both vote button callbacks take non-null data, unlike most callbacks here. Keep them
     * non-null when the interface changes, or Kotlin will refuse the override.
     */
    override fun onToggleVoteSnippetRightButtonClicked(data: ToggleVoteSnippetData) {
        snippetInteractionProvider.onToggleVoteSnippetRightButtonClicked(data)
    }

    override fun onToggleVoteSnippetLeftButtonClicked(data: ActionItemData) {
        snippetInteractionProvider.onToggleVoteSnippetLeftButtonClicked(data)
    }

    override fun onTimerType6TagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerType6TagClicked(data)
    }

    override fun onTimerType6Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerType6Clicked(data)
    }

    override fun onTimerSnippetType5TimerCompleted(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType5TimerCompleted(data)
    }

    override fun onTimerSnippetType4ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType4ButtonClicked(data)
    }

    override fun onTimerSnippetType8CountdownEnded(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType8CountdownEnded(data)
    }

    override fun onTimerSnippetType4TimerCompleted(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType4TimerCompleted(data)
    }

    override fun onTimerSnippetDataType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetDataType5Clicked(data)
    }

    override fun onTimerFinish(data: ActionItemData?) {
        snippetInteractionProvider.onTimerFinish(data)
    }

    override fun onTimelineType3CheckBoxClicked(timelineData: TimelineData?, timelineDataType3: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3CheckBoxClicked(timelineData, timelineDataType3)
    }

    override fun onTimelineType3Clicked(data: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3Clicked(data)
    }

    override fun onTimelineFooterRightIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimelineFooterRightIconClicked(data)
    }

    override fun onTimelineType3HeaderLongClicked(data: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3HeaderLongClicked(data)
    }

    override fun onTipsSnippetType1Click(data: ZTipPillViewData?, element: String?) {
        snippetInteractionProvider.onTipsSnippetType1Click(data, element)
    }

    override fun onTipsSnippetType1CheckBoxClick(isChecked: Boolean, actionData: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType1CheckBoxClick(isChecked, actionData)
    }

    override fun onTipsSnippetType1ApplyClicked(data: ZTipPillViewData?) {
        snippetInteractionProvider.onTipsSnippetType1ApplyClicked(data)
    }

    /**
     * Keyboard show and hide requests are only forwarded. This view model does not touch the
     * keyboard or any view itself.
     */
    override fun onTipsSnippetType1ToggleKeyboard(shouldShow: Boolean) {
        snippetInteractionProvider.onTipsSnippetType1ToggleKeyboard(shouldShow)
    }

    override fun onTipsSnippetType1ResetClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onTipsSnippetType1ResetClick(buttonData)
    }

    override fun onTipsSnippetType1CustomTipClick(actionData: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType1CustomTipClick(actionData)
    }

    override fun onTipRiderButtonClicked(isUopAllowed: Boolean?) {
        snippetInteractionProvider.onTipRiderButtonClicked(isUopAllowed)
    }

    override fun onTipsSnippetType2ApplyClicked(data: ZTipPillViewData?) {
        snippetInteractionProvider.onTipsSnippetType2ApplyClicked(data)
    }

    override fun onTipsSnippetType2TipClicked(data: ZTipPillViewData?, element: String?) {
        snippetInteractionProvider.onTipsSnippetType2TipClicked(data, element)
    }

    override fun onTipsSnippetType2ToggleKeyboard(shouldShow: Boolean) {
        snippetInteractionProvider.onTipsSnippetType2ToggleKeyboard(shouldShow)
    }

    override fun onTipsSnippetType3CheckBoxClick(isChecked: Boolean, actionData: ActionItemData?, item: TipsSnippetDataType3?) {
        snippetInteractionProvider.onTipsSnippetType3CheckBoxClick(isChecked, actionData, item)
    }

    override fun onTipsSnippetType3CustomCardAmountEntered(data: ZTipPillViewData?, actionData: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType3CustomCardAmountEntered(data, actionData)
    }

    override fun onTipsSnippetType3CustomCardTipClicked(data: ZTipPillViewData?, isSelected: Boolean) {
        snippetInteractionProvider.onTipsSnippetType3CustomCardTipClicked(data, isSelected)
    }

    override fun onTipsSnippetType3SuffixIconClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType3SuffixIconClicked(actionData)
    }

    override fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isSelected: Boolean) {
        snippetInteractionProvider.onTipsSnippetType3TipClicked(data, isSelected)
    }

    /**
     * The view is a non-null View, passed straight through. This view model keeps no reference to
     * it after the call returns, so it does not outlive the callback here.
     */
    override fun onTipsSnippetType3ToggleKeyboard(shouldShow: Boolean, view: View, item: TipsSnippetDataType3?) {
        snippetInteractionProvider.onTipsSnippetType3ToggleKeyboard(shouldShow, view, item)
    }

    override fun onType7SnippetStepperIncrease(data: ZTextSnippetType7Data?) {
        snippetInteractionProvider.onType7SnippetStepperIncrease(data)
    }

    override fun onType7SnippetStepperDecrease(data: ZTextSnippetType7Data?) {
        snippetInteractionProvider.onType7SnippetStepperDecrease(data)
    }

    /**
     * actionItemData is non-null in this signature, so a null from the caller is rejected by the
     * type system before this runs.
     */
    override fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTicketSnippetType9ButtonClicked(actionItemData)
    }

    override fun onTicketSnippetType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType5Clicked(data)
    }

    override fun onTicketSnippetType5RightIconClicked(key: String?, view: View, data: IconData?) {
        snippetInteractionProvider.onTicketSnippetType5RightIconClicked(key, view, data)
    }

    override fun onTicketSnippetType3Click(data: TicketSnippetType3Data?) {
        snippetInteractionProvider.onTicketSnippetType3Click(data)
    }

    override fun onTicketSnippetType12RightTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType12RightTagClicked(data)
    }

    override fun onTicketSnippetType12Clicked(data: TicketSnippetType12Data?) {
        snippetInteractionProvider.onTicketSnippetType12Clicked(data)
    }

    override fun onTicketSnippetType6BottomButtonClicked(data: TicketSnippetType6Data?) {
        snippetInteractionProvider.onTicketSnippetType6BottomButtonClicked(data)
    }

    override fun onTicketSnippetType6Clicked(data: TicketSnippetType6Data?) {
        snippetInteractionProvider.onTicketSnippetType6Clicked(data)
    }

    override fun onTicketSnippetType5BottomContainerButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType5BottomContainerButtonClicked(data)
    }

    override fun onTicketSnippetType11Clicked(data: TicketSnippetType11Data?) {
        snippetInteractionProvider.onTicketSnippetType11Clicked(data)
    }

    override fun onTicketSnippetType11BottomButtonClicked(data: TicketSnippetType11Data?) {
        snippetInteractionProvider.onTicketSnippetType11BottomButtonClicked(data)
    }

    /**
     * sourceId is a non-null String while the toggle data and view may be null. The forwarding
     * keeps those nullabilities exactly as they are.
     */
    override fun onToggleInteracted(switchToggle: ToggleButtonData?, sourceId: String, view: View?) {
        snippetInteractionProvider.onToggleInteracted(switchToggle, sourceId, view)
    }

    override fun onTopRightIconClicked(key: String?, actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTopRightIconClicked(key, actionItemData)
    }

    override fun onTopRightImageClicked(imageData: ImageData?) {
        snippetInteractionProvider.onTopRightImageClicked(imageData)
    }

    override fun onTimelineType3RightIconClicked(timelineData: TimelineData?, timelineDataType3: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3RightIconClicked(timelineData, timelineDataType3)
    }

    /**
     * The rating Int is forwarded as received, with no range check here. Any bounds on it are up
     * to the wrapped provider.
     */
    override fun onTextSnippetType9RatingChanged(textSnippetType9Data: ZTextSnippetType9Data?, rating: Int) {
        snippetInteractionProvider.onTextSnippetType9RatingChanged(textSnippetType9Data, rating)
    }

    /**
     * All four arguments are passed in the same order. Swapping shouldCheck or tag would still
     * compile for some edits, so keep the order matched to the interface.
     */
    override fun onTimelineType1RightIconClicked(timelineType1Data: ActionItemData?, type: TimelineDataType1?, shouldCheck: Boolean, tag: String?) {
        snippetInteractionProvider.onTimelineType1RightIconClicked(timelineType1Data, type, shouldCheck, tag)
    }

    /**
     * root and textboxView are non-null. Focus changes go to the wrapped provider only; no focus
     * state is kept here.
     */
    override fun onTextboxEditTextFocusChange(root: View, textboxView: TextBoxSnippet, isFocused: Boolean) {
        snippetInteractionProvider.onTextboxEditTextFocusChange(root, textboxView, isFocused)
    }

    override fun onV2ImageTextSnippet55Clicked(item: ZV2ImageTextSnippetDataType55?) {
        snippetInteractionProvider.onV2ImageTextSnippet55Clicked(item)
    }

    override fun onTimelineContainerButtonClicked(button: ButtonData?) {
        snippetInteractionProvider.onTimelineContainerButtonClicked(button)
    }

    override fun onV2ImageTextSnippetType10StepperIncrement(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10StepperIncrement(data)
    }

    override fun onV2ImageTextSnippetDataType59Clicked(item: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59Clicked(item)
    }

    override fun onV2ImageTextSnippetDataType59RightIcon1Clicked(item: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightIcon1Clicked(item)
    }

    override fun onV2ImageTextSnippetDataType59RightIcon2Clicked(item: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightIcon2Clicked(item)
    }

    override fun onV2ImageTextSnippetDataType59RightButtonClicked(item: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightButtonClicked(item)
    }

    override fun onTopRightButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onTopRightButtonClicked(buttonData)
    }

    override fun onTimelineType3InstructionEdit(data: TimelineData?, timelineDataType3: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3InstructionEdit(data, timelineDataType3)
    }

    override fun onTimelineType3RightButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onTimelineType3RightButtonClicked(buttonData)
    }

    /**
     * anchorView is non-null and forwarded as received, for callers that position something
     * relative to it.
     */
    override fun onTopRightCircularIconClicked(key: String?, anchorView: View, data: IconData?) {
        snippetInteractionProvider.onTopRightCircularIconClicked(key, anchorView, data)
    }
}

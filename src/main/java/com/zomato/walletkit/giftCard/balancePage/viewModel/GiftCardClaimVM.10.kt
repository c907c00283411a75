package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.media3.common.VideoSize
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.TagLayoutDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.V4ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.V4ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type4.V4ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type7.V4ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type9.V4ImageTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type18.ZInfoRailType18Data
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textfield.type6.TextFieldSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type13.TicketSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import java.util.Date

// Most snippet and video callbacks forward to the wrapped interaction provider.
class GiftCardClaimVM(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) : ViewModel(), IBaseCommonSnippetInteractionProvider, ActionCallback {

    override fun onV4ImageTextSnippetType4Clicked(data: V4ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onV4ImageTextSnippetType4Clicked(data)
    }

    /**
     * curationId is passed along with the action so the provider can tie the click to its
     * curation.
     */
    override fun onV4ImageTextSnippetType5Clicked(actionItemData: ActionItemData?, curationId: String?) {
        snippetInteractionProvider.onV4ImageTextSnippetType5Clicked(actionItemData, curationId)
    }

    override fun onV4ImageTextSnippetType7Clicked(data: V4ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onV4ImageTextSnippetType7Clicked(data)
    }

    override fun onV4ImageTextSnippetType9Clicked(data: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9Clicked(data)
    }

    /**
     * Increment and decrement are forwarded as separate events; any bounds on the stepper value
     * are applied by the provider, not here.
     */
    override fun onV4ImageTextSnippetType9StepperIncrement(data: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9StepperIncrement(data)
    }

    override fun onV4ImageTextSnippetType9StepperDecrement(data: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9StepperDecrement(data)
    }

    override fun onV4ImageTextSnippetType15Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15Click(actionItemData)
    }

    override fun onV4ImageTextSnippetType15RightTagClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15RightTagClick(actionItemData)
    }

    override fun onV4ImageTextSnippetType15BottomButtonClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15BottomButtonClick(actionItemData)
    }

    override fun onV4ImageTextSnippetType15BottomTagClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15BottomTagClick(actionItemData)
    }

    override fun onV4ImageTextSnippetType16Click(data: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16Click(data)
    }

    override fun onV4ImageTextSnippetType16StepperIncrease(data: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperIncrease(data)
    }

    override fun onV4ImageTextSnippetType16StepperDecrease(data: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperDecrease(data)
    }

    override fun onV4ImageTextSnippetType16ButtonClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16ButtonClick(buttonData)
    }

    /**
     * A failed stepper increment is reported as its own event so the provider can react, for
     * example at a quantity limit, without treating it as a normal increase.
     */
    override fun onV4ImageTextSnippetType16StepperIncrementFail(data: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperIncrementFail(data)
    }

    override fun onZImageCollectionSnippetType1ContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZImageCollectionSnippetType1ContainerClicked(actionItemData)
    }

    override fun onZV2ImageTextSnippetType18Clicked(data: V2ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType18Clicked(data)
    }

    /**
     * Both the data and the clicked View are passed through, so the provider can use the View, for
     * example as an anchor, not just the data.
     */
    override fun onZV2ImageTextSnippetType19Clicked(
        actionItemData: V2ImageTextSnippetDataType19?,
        view: View?
    ) {
        snippetInteractionProvider.onZV2ImageTextSnippetType19Clicked(actionItemData, view)
    }

    /**
     * The parameter names here do not match their types (view holds snippet data), but they are
     * forwarded in the same positions, so the call matches the interface order.
     */
    override fun onZV2ImageTextSnippetType19ImageClicked(actionItemData: ActionItemData?, view: V2ImageTextSnippetDataType19?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType19ImageClicked(actionItemData, view)
    }

    /**
     * Threshold, end and completion events for video are each forwarded one-to-one; this class
     * keeps no playback state between them.
     */
    override fun onVideoThresholdReached(snippetData: ActionItemData?) {
        snippetInteractionProvider.onVideoThresholdReached(snippetData)
    }

    /**
     * The Boolean from the wrapped provider is passed back unchanged, so the caller acts on the
     * provider's answer and this class adds no handling of its own.
     */
    override fun onVideoEnded(url: String): Boolean {
        return snippetInteractionProvider.onVideoEnded(url)
    }

    override fun onVideoPlaybackEnded(url: String) {
        snippetInteractionProvider.onVideoPlaybackEnded(url)
    }

    /**
     * The action and the snippet data both go to the provider, so it can act with the full snippet
     * context.
     */
    override fun onViewPagerSnippetType6BottomContainerButtonClicked(actionItemData: ActionItemData?, data: ViewPagerSnippetType6Data?) {
        snippetInteractionProvider.onViewPagerSnippetType6BottomContainerButtonClicked(actionItemData, data)
    }

    override fun onVideoSnippetType4Clicked(snippetData: ActionItemData?, containerUrl: String?) {
        snippetInteractionProvider.onVideoSnippetType4Clicked(snippetData, containerUrl)
    }

    override fun onVideoSnippetType4Impression(snippetData: ActionItemData?, videoId: String?) {
        snippetInteractionProvider.onVideoSnippetType4Impression(snippetData, videoId)
    }

    /**
     * isMute is forwarded unchanged; this class does not track mute state itself.
     */
    override fun onVideoSoundToggled(isMute: Boolean) {
        snippetInteractionProvider.onVideoSoundToggled(isMute)
    }

    /**
     * Volume changes are not forwarded; the wrapped provider never sees them from this screen, so
     * any volume-driven logic there stays inactive here.
     */
    override fun onVolumeChanged(currentVolume: Float) {
    }

    /**
     * Carousel position changes and updates go through separate callbacks, each forwarded to its
     * own provider method, so the provider can tell them apart.
     */
    override fun onVideoCarouselPositionChange(videoId: String?, isTapped: Boolean, currentPosition: Long) {
        snippetInteractionProvider.onVideoCarouselPositionChange(videoId, isTapped, currentPosition)
    }

    /**
     * Video size changes are dropped as well, so the wrapped provider never sees them from this
     * screen.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {

    }

    /**
     * Forwarded on its own, apart from onVideoCarouselPositionChange, with the same arguments.
     */
    override fun onVideoCarouselPositionUpdate(videoId: String?, isTapped: Boolean, currentPosition: Long) {
        snippetInteractionProvider.onVideoCarouselPositionUpdate(videoId, isTapped, currentPosition)
    }

    override fun onVideoCompleted(groupId: String?, videoId: String?) {
        snippetInteractionProvider.onVideoCompleted(groupId, videoId)
    }

    override fun onVideoShowcaseButtonClicked(buttonData: ActionItemData?, data: ZVideoShowcaseSnippetData?) {
        snippetInteractionProvider.onVideoShowcaseButtonClicked(buttonData, data)
    }

    /**
     * Toggle, item, container, tooltip and title clicks on the accordion are distinct provider
     * calls, so expand state and navigation can be handled separately.
     */
    override fun onZAccordionSnippetType10Toggled(data: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onZAccordionSnippetType10Toggled(data)
    }

    override fun onZAccordionSnippetType10ItemClicked(data: AccordionSnippetDataType10ExpandedContainerItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10ItemClicked(data)
    }

    override fun onZAccordionSnippetType10ContainerClicked(data: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onZAccordionSnippetType10ContainerClicked(data)
    }

    override fun onZAccordionSnippetType17ContainerClicked(data: AccordionSnippetDataType17?) {
        snippetInteractionProvider.onZAccordionSnippetType17ContainerClicked(data)
    }

    override fun onZAccordionSnippetType10TooltipClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10TooltipClicked(actionItemData)
    }

    override fun onZAccordionSnippetType10TitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10TitleClicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType19ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19ButtonClicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType19Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19Clicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType19LeftImageClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19LeftImageClicked(actionItemData)
    }

    override fun onZTagLayout5Clicked(data: TagLayoutDataType5?) {
        snippetInteractionProvider.onZTagLayout5Clicked(data)
    }

    override fun onZTagLayout6Clicked(data: TagLayoutDataType6?) {
        snippetInteractionProvider.onZTagLayout6Clicked(data)
    }

    /**
     * Data is non-null here and position is passed as given, so the provider sees the same index
     * the radio group reported.
     */
    override fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int) {
        snippetInteractionProvider.onZRadioButtonChecked(data, position)
    }

    override fun onZCheckBoxType3BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType3BottomButtonClicked(actionItemData)
    }

    override fun onZCheckBoxType3SnippetClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType3SnippetClicked(actionItemData)
    }

    override fun onZCheckBoxType4Clicked(data: CheckBoxSnippetType4Data?) {
        snippetInteractionProvider.onZCheckBoxType4Clicked(data)
    }

    /**
     * YouTube playback is left wholly to the wrapped provider.
     */
    override fun playYoutube(snippetData: ActionItemData?) {
        snippetInteractionProvider.playYoutube(snippetData)
    }

    /**
     * tabId is non-null while curationId may be null; both reach the provider unchanged.
     */
    override fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, curationId: String?) {
        snippetInteractionProvider.onZPlanWidgetSnippetType2ItemSelected(tabId, curationId)
    }

    /**
     * Unlike most callbacks here, data and tabId are non-null, so callers must supply them;
     * productId may still be null.
     */
    override fun onZPlanWidgetSnippetType2ButtonTapped(
        data: ActionItemData,
        tabId: String,
        productId: String?,
    ) {
        snippetInteractionProvider.onZPlanWidgetSnippetType2ButtonTapped(data, tabId, productId)
    }

    override fun onZCheckBoxType5Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType5Clicked(actionItemData)
    }

    override fun onZCheckBoxType7RightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType7RightButtonClicked(actionItemData)
    }

    override fun onZTextFieldType6RightIconClicked(actionItemData: TextFieldSnippetType6Data?) {
        snippetInteractionProvider.onZTextFieldType6RightIconClicked(actionItemData)
    }

    override fun onZTextFieldType6InputFieldFocusChange(data: TextFieldSnippetType6Data?) {
        snippetInteractionProvider.onZTextFieldType6InputFieldFocusChange(data)
    }

    override fun onZVideoShowcaseButtonClicked(
        buttonData: ActionItemData?,
        data: ZVideoShowcaseSnippetData?
    ) {
        // Named arguments are used because the provider's second parameter is called snippetData
        // while this override calls it data; the names keep the mapping explicit if the parameter
        // order ever differs.
        snippetInteractionProvider.onZVideoShowcaseButtonClicked(
            buttonData = buttonData,
            snippetData = data
        )
    }

    override fun onZTextFieldType6PillClicked(
        position: Int?,
        data: TextFieldSnippetType6Data.PillData?,
    ) {
        // position may be null and is forwarded as is, together with the pill data.
        snippetInteractionProvider.onZTextFieldType6PillClicked(position, data)
    }

    override fun onZTickerSnippetType2Click(data: ZTickerSnippetType2Data?) {
        snippetInteractionProvider.onZTickerSnippetType2Click(data)
    }

    override fun onZTicketSnippetType1Clicked(data: TicketSnippetType1Data?) {
        snippetInteractionProvider.onZTicketSnippetType1Clicked(data)
    }

    override fun onZTicketSnippetType2BottomButtonClicked(data: TicketSnippetType2Data?) {
        snippetInteractionProvider.onZTicketSnippetType2BottomButtonClicked(data)
    }

    override fun onZTicketSnippetType2BottomButton2Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZTicketSnippetType2BottomButton2Clicked(actionItemData)
    }

    override fun onZTicketSnippetType13Clicked(data: TicketSnippetType13Data?) {
        snippetInteractionProvider.onZTicketSnippetType13Clicked(data)
    }

    /**
     * The text, action data and snippet data are forwarded together as received; a null or empty
     * text is passed on as is.
     */
    override fun onZInputType5TextChanged(
        text: String?,
        snippetData: ActionItemData?,
        inputTextSnippetData: InputTextSnippetType5Data?,
    ) {
        snippetInteractionProvider.onZInputType5TextChanged(text, snippetData, inputTextSnippetData)
    }

    override fun onZTextButtonSnippetType6TitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6TitleClicked(actionItemData)
    }

    /**
     * All four calendar values are forwarded unchanged, including the two month-validity flags, so
     * any check on invalid or next-week-valid months happens in the provider.
     */
    override fun onZCalendarSnippetDateChanged(selectedDate: Date, snippetData: CalendarSnippetDataType1?, clickedMonthInvalid: Boolean, clickedMonthNextWeekValid: Boolean) {
        snippetInteractionProvider.onZCalendarSnippetDateChanged(selectedDate, snippetData, clickedMonthInvalid, clickedMonthNextWeekValid)
    }

    override fun onZHorizontalSliderProgressValueChanged(data: HorizontalSliderSnippetData?) {
        snippetInteractionProvider.onZHorizontalSliderProgressValueChanged(data)
    }

    override fun onZCheckBoxType5CheckboxToggled(data: CheckBoxSnippetType5Data?) {
        snippetInteractionProvider.onZCheckBoxType5CheckboxToggled(data)
    }

    override fun onZCheckBoxType6Clicked(data: CheckBoxSnippetType6Data?) {
        snippetInteractionProvider.onZCheckBoxType6Clicked(data)
    }

    override fun onZCheckBoxType6Toggled(data: CheckBoxSnippetType6Data?) {
        snippetInteractionProvider.onZCheckBoxType6Toggled(data)
    }

    override fun onZInfoRailType14BottomContainerClicked(data: InfoRailType14Data?) {
        snippetInteractionProvider.onZInfoRailType14BottomContainerClicked(data)
    }

    override fun onZInputType3TimerEnd(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZInputType3TimerEnd(actionItemData)
    }

    /**
     * hasFocus is nullable and forwarded as is, so the provider must handle a null focus state.
     */
    override fun onZInputType5FocusChanged(hasFocus: Boolean?) {
        snippetInteractionProvider.onZInputType5FocusChanged(hasFocus)
    }

    override fun onV4ImageTextSnippetType30Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType30Clicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType30BottomRightTagClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType30BottomRightTagClicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType23RightIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType23RightIconClicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType23Clicked(data: V4ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV4ImageTextSnippetType23Clicked(data)
    }

    /**
     * ActionItemData is non-null in this signature, unlike the nullable sibling callbacks, so
     * callers must never pass null.
     */
    override fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onZTextSnippetType6ButtonClicked(actionItemData)
    }

    /**
     * The checked state is passed separately from the snippet data, so the provider gets the new
     * state even when snippetData is null.
     */
    override fun onZCheckBoxType8CheckboxToggled(
        isChecked: Boolean,
        snippetData: CheckboxSnippetType8Data?,
    ) {
        snippetInteractionProvider.onZCheckBoxType8CheckboxToggled(isChecked, snippetData)
    }

    override fun onZInfoRailType19RatingItemClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZInfoRailType19RatingItemClicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType18ButtonClicked(data: V4ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onV4ImageTextSnippetType18ButtonClicked(data)
    }

    override fun onV4ImageTextSnippetType18Clicked(data: V4ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onV4ImageTextSnippetType18Clicked(data)
    }

    override fun onZInfoRailType18Clicked(data: ZInfoRailType18Data?) {
        snippetInteractionProvider.onZInfoRailType18Clicked(data)
    }

    override fun onZInfoRailType18RightButtonClicked(data: ZInfoRailType18Data?) {
        snippetInteractionProvider.onZInfoRailType18RightButtonClicked(data)
    }

    override fun onZInfoRailType14Clicked(data: InfoRailType14Data?) {
        snippetInteractionProvider.onZInfoRailType14Clicked(data)
    }

    override fun onZTextButtonSnippetType6LeftButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6LeftButtonClicked(actionItemData)
    }

    override fun onZTextButtonSnippetType6RightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6RightButtonClicked(actionItemData)
    }

    override fun onZCheckBoxType5SuffixIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType5SuffixIconClicked(actionItemData)
    }

    override fun onZCheckBoxType7Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType7Clicked(actionItemData)
    }

    override fun onZCheckBoxType7CheckboxToggled(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType7CheckboxToggled(actionItemData)
    }

    override fun onZSavingSnippetType2BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZSavingSnippetType2BottomButtonClicked(actionItemData)
    }

    override fun onZSavingSnippetType2RightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZSavingSnippetType2RightButtonClicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType44Clicked(actionItemData: ActionItemData?) {
        // Last forwarded callback; adding a new interface method means adding a matching override
        // here, or the interface default applies instead of the provider's handler.
        snippetInteractionProvider.onV4ImageTextSnippetType44Clicked(actionItemData)

    }
}

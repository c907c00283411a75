package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.view.View
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.KeyboardFooterPayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8.ZV4ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.ZV2ResCardDataType18
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.utils.NudgeInfoData

// Forwards snippet interaction callbacks (clicks, impressions, toggles and similar events)
// to the wrapped snippet interaction provider.
class GiftCardClaimVM(private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider): ViewModel(), IBaseCommonSnippetInteractionProvider, ActionCallback {

    /**
     * Each override passes its arguments to the wrapped provider unchanged and in the same order.
     * Nothing is checked, filtered or defaulted here, so a null snippet data object reaches the
     * provider as null and the provider decides what to do with it.
     */
    override fun onZV2ImageTextSnippetType20Clicked(view: View, data: V2ImageTextSnippetDataType20?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType20Clicked(view, data)
    }

    override fun onZV2ImageTextSnippetType20CopyIconClicked(data: V2ImageTextSnippetDataType20?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType20CopyIconClicked(data)
    }

    override fun onZV2ImageTextSnippetType22Clicked(data: ZV2ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType22Clicked(data)
    }

    override fun onZV2ImageTextSnippetType27StepperDecrease(data: ZV2ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType27StepperDecrease(data)
    }

    override fun onZV2ImageTextSnippetType27StepperIncrease(data: ZV2ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType27StepperIncrease(data)
    }

    /**
     * Both the action item and the button data are optional. Either may be null independently of
     * the other.
     */
    override fun onZV2ImageTextSnippetType40ButtonClicked(actionItemData: ActionItemData?, buttonData: ButtonData?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType40ButtonClicked(actionItemData, buttonData)
    }

    override fun onZV2ImageTextSnippetType40Clicked(view: View, data: V2ImageTextSnippetDataType40?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType40Clicked(view, data)
    }

    override fun onZV2ImageTextSnippetType41ButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType41ButtonClicked(buttonData)
    }

    override fun onZV2ImageTextSnippetType45Clicked(data: V2ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType45Clicked(data)
    }

    override fun onZV2ImageTextSnippetType47BottomButtonClick(data: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47BottomButtonClick(data)
    }

    /**
     * This type 47 res card click carries V2ImageTextSnippetDataType2 rather than the type 47 data
     * used by the neighbouring type 47 callbacks. Keep the type as declared when editing.
     */
    override fun onZV2ImageTextSnippetType47ResCardClick(data: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47ResCardClick(data)
    }

    override fun onZV2ImageTextSnippetType47TopContainerClick(data: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47TopContainerClick(data)
    }

    override fun onZV2ImageTextSnippetType74Clicked(view: View, data: V2ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType74Clicked(view, data)
    }

    override fun onZV2ImageTextType52Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ImageTextType52Click(data)
    }

    override fun onZV2ResCardType18Click(data: ZV2ResCardDataType18?) {
        snippetInteractionProvider.onZV2ResCardType18Click(data)
    }

    override fun onZV2ResType12AdditionalInfoClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12AdditionalInfoClicked(data)
    }

    override fun onZV2ResType12BottomContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12BottomContainerClicked(data)
    }

    /**
     * Impressions may arrive with a null view or a null tooltip container. Both are forwarded as
     * they are.
     */
    override fun onZV2ResType12Impression(view: View?, tooltipDataContainer: ZTooltipDataContainer?) {
        snippetInteractionProvider.onZV2ResType12Impression(view, tooltipDataContainer)
    }

    /**
     * The argument order here is data first, then view, which is the reverse of the view-first
     * click callbacks above. Swapping them would not compile, because the types differ.
     */
    override fun onZV2ResType12RightButtonClicked(data: ActionItemData?, view: View?) {
        snippetInteractionProvider.onZV2ResType12RightButtonClicked(data, view)
    }

    override fun onZV2ResType12SubtitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12SubtitleClicked(data)
    }

    override fun onZV2ResType12TopContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12TopContainerClicked(data)
    }

    override fun onZV2ResType13BottomItemButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType13BottomItemButtonClicked(data)
    }

    override fun onZV2ResType13BottomItemImpression(view: View?, tooltipDataContainer: ZTooltipDataContainer?) {
        snippetInteractionProvider.onZV2ResType13BottomItemImpression(view, tooltipDataContainer)
    }

    override fun onZV2ResType13RightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType13RightButtonClicked(data)
    }

    override fun onZV2ResType16FloatingContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16FloatingContainerClicked(data)
    }

    override fun onZV2ResType16FloatingContainerDismissed(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16FloatingContainerDismissed(data)
    }

    override fun onZV2ResType16Impression(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16Impression(data)
    }

    override fun onZV2ResType16InfoContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16InfoContainerClicked(data)
    }

    override fun onZV2ResType16LeftTagContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16LeftTagContainerClicked(data)
    }

    /**
     * Both the anchor view and the nudge info are non-null. A nudge is only reported with a view
     * to anchor it to and the data that describes it.
     */
    override fun onZV2ResType16NudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
        snippetInteractionProvider.onZV2ResType16NudgeVisible(anchorView, nudgeInfoData)
    }

    override fun onZV2ResType16RightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16RightButtonClicked(data)
    }

    override fun onZV2ResType16SecondarySubtitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SecondarySubtitleClicked(data)
    }

    override fun onZV2ResType16SecondarySubtitleIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SecondarySubtitleIconClicked(data)
    }

    override fun onZV2ResType16SubtitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SubtitleClicked(data)
    }

    override fun onZV2ResType16TitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16TitleClicked(data)
    }

    override fun onZV2RestaurantCardType10BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2RestaurantCardType10BottomButtonClicked(data)
    }

    override fun onZV2RestaurantCardType17BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2RestaurantCardType17BottomButtonClicked(data)
    }

    override fun onZV3ImageTextSnippetType10Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType10Clicked(data)
    }

    override fun onZV3ImageTextSnippetType12Clicked(data: ZV3ImageTextSnippetDataType12?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType12Clicked(data)
    }

    override fun onZV3ImageTextSnippetType13ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType13ButtonClick(data)
    }

    override fun onZV3ImageTextSnippetType13Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType13Click(data)
    }

    override fun onZV3ImageTextSnippetType25Clicked(data: ZV3ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType25Clicked(data)
    }

    override fun onZV3ImageTextSnippetType33ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33ButtonClick(data)
    }

    override fun onZV3ImageTextSnippetType33Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33Click(data)
    }

    override fun onZV3ImageTextSnippetType33TopRightIconClick(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33TopRightIconClick(data)
    }

    override fun onZV3ImageTextSnippetType33ViewPagerImgClick(data: ZV3ImageTextSnippetDataType33?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33ViewPagerImgClick(data)
    }

    /**
     * Unlike most callbacks here, the data parameter is non-null, so callers must always supply a
     * V3ImageTextSnippetDataType37. Making it nullable would no longer match the interface
     * signature being overridden.
     */
    override fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) {
        snippetInteractionProvider.onZV3ImageTextSnippetType37Click(data)
    }

    override fun onZV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42Clicked(data)
    }

    override fun onZV3ImageTextSnippetType42TagClicked(data: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42TagClicked(data)
    }

    /**
     * Only a nullable string value is reported when the bottom animation completes. No snippet
     * data accompanies it.
     */
    override fun onZV3ImageTextSnippetType43BottomAnimationCompleted(value: String?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43BottomAnimationCompleted(value)
    }

    override fun onZV3ImageTextSnippetType43ButtonClickHandled(data: V3ImageTextSnippetDataType43?, value: String?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43ButtonClickHandled(data, value)
    }

    /**
     * All three values, including the new checked state, go to the provider in the order received.
     * No local state records whether the checkbox is on.
     */
    override fun onZV3ImageTextSnippetType43CheckboxToggled(
        isChecked: Boolean,
        data: V3ImageTextSnippetDataType43?,
        value: String?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43CheckboxToggled(isChecked, data, value)
    }

    /**
     * The parameter named type is the snippet data object, not a type code. It is forwarded
     * together with the focus flag.
     */
    override fun onZV3ImageTextSnippetType43FocusChanged(hasFocus: Boolean, type: V3ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43FocusChanged(hasFocus, type)
    }

    /**
     * The boolean flag is passed through uninterpreted, so its meaning is defined by the provider.
     */
    override fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(flag: Boolean, data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardActionButtonTapped(flag, data)
    }

    override fun onZV3ImageTextSnippetType43KeyboardCancel(data: V3ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardCancel(data)
    }

    /**
     * The keyboard footer payload may be null. It is forwarded alongside the current value without
     * inspection.
     */
    override fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(
        data: V3ImageTextSnippetDataType43?,
        value: String?,
        payload: KeyboardFooterPayload?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(data, value, payload)
    }

    override fun onZV3ImageTextSnippetType43TitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43TitleClicked(data)
    }

    override fun onZV3ImageTextSnippetType45Clicked(data: ZV3ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType45Clicked(data)
    }

    override fun onZV3ImageTextSnippetType46Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType46Clicked(data)
    }

    override fun onZV3ImageTextSnippetType53Clicked(data: ZV3ImageTextSnippetDataType53?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType53Clicked(data)
    }

    override fun onZV3ImageTextSnippetType57ButtonClick(data: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57ButtonClick(data)
    }

    override fun onZV3ImageTextSnippetType57Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57Click(data)
    }

    /**
     * The two arguments are typed Any? and are forwarded without casting. Interpreting them,
     * including any type checks, is left entirely to the provider.
     */
    override fun onZV3ImageTextSnippetType57TopRightIconClick(first: Any?, second: Any?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57TopRightIconClick(first, second)
    }

    override fun onZV3ImageTextSnippetType57ViewPagerImgClick(data: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57ViewPagerImgClick(data)
    }

    override fun onZV3ImageTextSnippetType58Clicked(data: V3ImageTextSnippetDataType58?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType58Clicked(data)
    }

    override fun onZV3ImageTextSnippetType59BottomButtonClicked(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59BottomButtonClicked(data)
    }

    override fun onZV3ImageTextSnippetType59Clicked(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59Clicked(data)
    }

    override fun onZV3ImageTextSnippetType59MiddleContainerButtonClicked(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59MiddleContainerButtonClicked(data)
    }

    override fun onZV3ImageTextSnippetType63BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType63BottomButtonClicked(data)
    }

    override fun onZV3VideoTextSnippetType45Clicked(data: ZV3VideoTextSnippetDataType45?) {
        snippetInteractionProvider.onZV3VideoTextSnippetType45Clicked(data)
    }

    /**
     * The button index is nullable and is not range-checked here. A null or out-of-range index
     * reaches the provider unchanged.
     */
    override fun onZV4ImageTextSnippetType1ButtonClick(buttonData: ButtonData?, index: Int?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1ButtonClick(buttonData, index)
    }

    override fun onZV4ImageTextSnippetType1Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1Click(data)
    }

    /**
     * The rating is forwarded without bounds checking, so any Int the snippet reports, including
     * zero or negative values, reaches the provider.
     */
    override fun onZV4ImageTextSnippetType1RatingChanged(rating: Int, data: ActionItemData?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1RatingChanged(rating, data)
    }

    override fun onZV4ImageTextSnippetType6ButtonClicked(data: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6ButtonClicked(data)
    }

    override fun onZV4ImageTextSnippetType6Clicked(data: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6Clicked(data)
    }

    override fun onZV4ImageTextSnippetType6RightButtonClicked(data: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6RightButtonClicked(data)
    }

    override fun onZV4ImageTextSnippetType8Clicked(data: ZV4ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType8Clicked(data)
    }

    /**
     * Impressions from the video snippet adapter are forwarded once per call. Any de-duplication
     * of repeated impressions happens in the provider, if anywhere.
     */
    override fun onZVideoSnippetType4AdapterImpression(data: VideoSnippetDataType4?) {
        snippetInteractionProvider.onZVideoSnippetType4AdapterImpression(data)
    }

    override fun onZViewPagerSnippetType1ItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZViewPagerSnippetType1ItemClicked(data)
    }

    /**
     * The data and tabId parameters are non-null, while value may be null. The provider receives
     * tabId exactly as given, including an empty string.
     */
    override fun onZViewPagerSnippetType2ButtonTapped(data: ActionItemData, tabId: String, value: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ButtonTapped(data, tabId, value)
    }

    /**
     * The tab id is required, and the selected value may be null when the item carries none.
     */
    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, value: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ItemSelected(tabId, value)
    }
}

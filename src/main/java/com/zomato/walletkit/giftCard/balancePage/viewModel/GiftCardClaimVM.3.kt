package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type11.CrystalSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1RadioItemData
import com.zomato.ui.lib.organisms.snippets.filters.type7.FilterDataType7
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.password.PasswordInputView
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.walletkit.utils.ButtonState
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Request

/**
 * Forwards the interaction callbacks of the snippets to the provider and
 * keeps the state of the toggle button in line with the form field.
 */
class GiftCardClaimVM(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) :
    ViewModel(),
    IBaseCommonSnippetInteractionProvider,
    ActionCallback {

    /**
     * Starts as DISABLE, so the toggle button is off until a form field interaction reports valid
     * input. Only onFailure and onFormFieldType2SnippetInteracted change it. MutableStateFlow
     * skips a value equal to the current one, so writing the same state twice does not notify
     * collectors again.
     */
    private val _toggleButtonState = MutableStateFlow(ButtonState.DISABLE)

    /**
     * Each snippet callback is passed unchanged to the injected provider. This class implements
     * the same interface so it can stand in wherever a provider is expected. Any callback of
     * IBaseCommonSnippetInteractionProvider that should reach the real handler has to be forwarded
     * here, or it stops at this ViewModel.
     */
    override fun onCheckboxStateChanged(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCheckboxStateChanged(actionItemData)
    }

    override fun onCheckoutClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCheckoutClicked(actionItemData)
    }

    override fun onClickActionTriggered(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onClickActionTriggered(actionItemData)
    }

    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {
        snippetInteractionProvider.onCollapsibleItemClicked(data)
    }

    override fun onCollectionsInteracted(item: Any?, position: Int) {
        snippetInteractionProvider.onCollectionsInteracted(item, position)
    }

    override fun onComplete() {
        snippetInteractionProvider.onComplete()
    }

    override fun onCopyTapped(data: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onCopyTapped(data)
    }

    override fun onCounterSnippetType1ButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onCounterSnippetType1ButtonClicked(buttonData)
    }

    override fun onCrystalHeaderBannerRightIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalHeaderBannerRightIconClicked(actionItemData)
    }

    override fun onCrystalHeaderBannerSnippetType1ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalHeaderBannerSnippetType1ButtonClicked(actionItemData)
    }

    override fun onCrystalHeaderBannerSnippetType1Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalHeaderBannerSnippetType1Clicked(actionItemData)
    }

    /**
     * clickAction is non-null while data may be null. The provider receives both exactly as given.
     */
    override fun onCrystalOfferSnippetButtonTapped(data: CrystalOfferSnippetData?, clickAction: ActionItemData) {
        snippetInteractionProvider.onCrystalOfferSnippetButtonTapped(data, clickAction)
    }

    override fun onCrystalOfferSnippetToggleStates(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.onCrystalOfferSnippetToggleStates(data)
    }

    /**
     * The data parameter here is non-null, unlike most callbacks in this class, so callers must
     * supply it.
     */
    override fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onCrystalSnippet1Clicked(data)
    }

    /**
     * ratingBarType is passed through untouched. Its meaning is defined by the provider, not by
     * this class.
     */
    override fun onCrystalSnippet1RatingStarBarClicked(
        data: PostOrderReviewActionData?,
        type: CrystalSnippetDataType1?,
        ratingBarType: Int
    ) {
        snippetInteractionProvider.onCrystalSnippet1RatingStarBarClicked(data, type, ratingBarType)
    }

    /**
     * itemIndex is passed through as given, with no bounds check here.
     */
    override fun onCrystalSnippet1RatingViewClicked(item: ActionItemData?, type: CrystalSnippetDataType1?, itemIndex: Int) {
        snippetInteractionProvider.onCrystalSnippet1RatingViewClicked(item, type, itemIndex)
    }

    override fun onCrystalSnippet1RightIconClicked(rightIconClickData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippet1RightIconClicked(rightIconClickData)
    }

    override fun onCrystalSnippetType10ImageClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType10ImageClicked(actionItemData)
    }

    override fun onCrystalSnippetType11Clicked(type: CrystalSnippetType11Data?) {
        snippetInteractionProvider.onCrystalSnippetType11Clicked(type)
    }

    override fun onCrystalSnippetType5Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType5Clicked(actionItemData)
    }

    override fun onCrystalSnippetType5ExpandCollapseClick(data: CrystalSnippetDataType5?, isExpanded: Boolean?) {
        snippetInteractionProvider.onCrystalSnippetType5ExpandCollapseClick(data, isExpanded)
    }

    /**
     * actionItemData is non-null for this callback, unlike the other type 5 handlers.
     */
    override fun onCrystalSnippetType5ImageExpanded(actionItemData: ActionItemData) {
        snippetInteractionProvider.onCrystalSnippetType5ImageExpanded(actionItemData)
    }

    override fun onCrystalSnippetType5TitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType5TitleClicked(actionItemData)
    }

    override fun onCrystalSnippetType6BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6BottomButtonClicked(actionItemData)
    }

    override fun onCrystalSnippetType6BottomContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6BottomContainerClicked(actionItemData)
    }

    override fun onCrystalSnippetType6Clicked(data: CrystalSnippetDataType6?) {
        snippetInteractionProvider.onCrystalSnippetType6Clicked(data)
    }

    override fun onCrystalSnippetType6ImpressionActionTriggered(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6ImpressionActionTriggered(actionItemData)
    }

    override fun onCrystalSnippetType6RightItemClicked(actionItemData: ActionItemData?, data: CrystalSnippetDataType6?) {
        snippetInteractionProvider.onCrystalSnippetType6RightItemClicked(actionItemData, data)
    }

    override fun onCrystalSnippetType6StoryImageClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6StoryImageClicked(actionItemData)
    }

    override fun onCrystalSnippetType9ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType9ButtonClicked(actionItemData)
    }

    override fun onCrystalSnippetType9Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType9Clicked(actionItemData)
    }

    override fun onCrystalSnippetType9RatingClicked(rating: Int, actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType9RatingClicked(rating, actionItemData)
    }

    override fun onCrystalSnippetV2Type1RightButton1Clicked(data: CrystalSnippetDataType1?) {
        snippetInteractionProvider.onCrystalSnippetV2Type1RightButton1Clicked(data)
    }

    override fun onCrystalSnippetV2Type2Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetV2Type2Clicked(actionItemData)
    }

    override fun onCrystalSnippetV2Type2RightIconClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetV2Type2RightIconClick(actionItemData)
    }

    override fun onCrystalVideoSnippetType1Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCrystalVideoSnippetType1Clicked(actionItemData)
    }

    /**
     * The player callbacks (onCues, onDeviceInfoChanged, onDeviceVolumeChanged, onEvents) are
     * overridden as no-ops. Player events reaching this ViewModel are dropped and are not passed
     * on to snippetInteractionProvider.
     */
    override fun onCues(cueGroup: CueGroup) {}

    /**
     * Both the custom tip pill and the tips snippet may be null. They are forwarded together with
     * the focus flag.
     */
    override fun onCustomCardEditTextFocusChanged(hasFocus: Boolean, custom: ZTipPillViewData?, item: TipsSnippetDataType3?) {
        snippetInteractionProvider.onCustomCardEditTextFocusChanged(hasFocus, custom, item)
    }

    override fun onCustomCardTipAmountFocusChanged(hasFocus: Boolean, custom: ZTipPillViewData?, item: TipsSnippetDataType3?) {
        snippetInteractionProvider.onCustomCardTipAmountFocusChanged(hasFocus, custom, item)
    }

    override fun onCustomIconViewClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onCustomIconViewClicked(actionItemData)
    }

    override fun onDateRangeNegativeButtonClicked(id: String) {
        snippetInteractionProvider.onDateRangeNegativeButtonClicked(id)
    }

    /**
     * startDate and endDate may be null, for example when no range is picked. They are forwarded
     * without parsing or validation.
     */
    override fun onDateRangePositiveButtonClicked(id: String, startDate: String?, endDate: String?) {
        snippetInteractionProvider.onDateRangePositiveButtonClicked(id, startDate, endDate)
    }

    override fun onDetailPageAnimationCompleted() {
        snippetInteractionProvider.onDetailPageAnimationCompleted()
    }

    /**
     * Device info changes are ignored here and are not forwarded.
     */
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    /**
     * Volume and mute changes are ignored here and are not forwarded.
     */
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onDropdownItemClicked(type: FormFieldDataType2?, data: ActionItemData?) {
        snippetInteractionProvider.onDropdownItemClicked(type, data)
    }

    override fun onEditButtonClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onEditButtonClick(actionItemData)
    }

    override fun onEndContainerClicked(data: ActionItemData?, horizontalListData: HorizontalListData?) {
        snippetInteractionProvider.onEndContainerClicked(data, horizontalListData)
    }

    /**
     * buttonData is non-null here, unlike onCounterSnippetType1ButtonClicked.
     */
    override fun onErrorButtonClicked(buttonData: ButtonData) {
        snippetInteractionProvider.onErrorButtonClicked(buttonData)
    }

    /**
     * Only the selection flag is forwarded. It does not affect _toggleButtonState.
     */
    override fun onErrorStateChanged(isAnythingSelected: Boolean) {
        snippetInteractionProvider.onErrorStateChanged(isAnythingSelected)
    }

    /**
     * Player event batches are ignored here and are not forwarded.
     */
    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onExpandCollapseTriggered(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.onExpandCollapseTriggered(data)
    }

    override fun onExpandableFormSnippetType1Clicked(data: ExpandableFormSnippetType1Data?) {
        snippetInteractionProvider.onExpandableFormSnippetType1Clicked(data)
    }

    override fun onExpandableFormSnippetType1RightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onExpandableFormSnippetType1RightButtonClicked(actionItemData)
    }

    override fun onExpandableTextClicked(data: ZTextSnippetType6Data?) {
        snippetInteractionProvider.onExpandableTextClicked(data)
    }

    /**
     * From ActionCallback. Any failed API call action forces the button to DISABLE, whatever the
     * form validity was. It stays that way until the next onFormFieldType2SnippetInteracted
     * recomputes it. The response and request are not inspected, so every failure is treated the
     * same.
     */
    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        _toggleButtonState.value = ButtonState.DISABLE
    }

    override fun onFavInteracted(item: Any?, position: Int) {
        snippetInteractionProvider.onFavInteracted(item, position)
    }

    override fun onFavoriteIconClicked(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onFavoriteIconClicked(data)
    }

    override fun onFeedbackButtonClicked(item: ActionItemData?, id: Int?) {
        snippetInteractionProvider.onFeedbackButtonClicked(item, id)
    }

    override fun onFilterSnippetItemClicked(data: BaseFilterItem?) {
        snippetInteractionProvider.onFilterSnippetItemClicked(data)
    }

    override fun onFilterType1Clicked(data: FilterDataType1?) {
        snippetInteractionProvider.onFilterType1Clicked(data)
    }

    override fun onFilterType1RadioBoxClicked(data: FilterType1RadioItemData?, id: String?) {
        snippetInteractionProvider.onFilterType1RadioBoxClicked(data, id)
    }

    override fun onFilterType1RightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onFilterType1RightButtonClicked(data)
    }

    override fun onFilterType7CheckBoxChanged(isSelected: Boolean, filterData: FilterDataType7?) {
        snippetInteractionProvider.onFilterType7CheckBoxChanged(isSelected, filterData)
    }

    /**
     * data is non-null for this callback.
     */
    override fun onFirstButtonClicked(data: CrystalSnippetDataType2) {
        snippetInteractionProvider.onFirstButtonClicked(data)
    }

    override fun onFocusChange(hasFocus: Boolean) {
        snippetInteractionProvider.onFocusChange(hasFocus)
    }

    override fun onFooterType3Clicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onFooterType3Clicked(actionData)
    }

    /**
     * inputFieldText is non-null but may be empty. It is forwarded without trimming or checks, and
     * it does not update the toggle button.
     */
    override fun onFormActionButtonClicked(type: ZFormSnippetDataType1?, inputFieldText: CharSequence, button: View?) {
        snippetInteractionProvider.onFormActionButtonClicked(type, inputFieldText, button)
    }

    override fun onFormFieldType2FocusClear(hasFocus: Boolean) {
        snippetInteractionProvider.onFormFieldType2FocusClear(hasFocus)
    }

    /**
     * Focus changes on password fields are forwarded with their views. They do not update the
     * toggle button, which reacts only to onFormFieldType2SnippetInteracted.
     */
    override fun onFormFieldType2PasswordEditTextFocusChange(
        root: View,
        passwordView: PasswordInputView,
        hasFocus: Boolean
    ) {
        snippetInteractionProvider.onFormFieldType2PasswordEditTextFocusChange(root, passwordView, hasFocus)
    }

    override fun onFormFieldType2PhoneNumberEditTextFocusChange(hasFocus: Boolean) {
        snippetInteractionProvider.onFormFieldType2PhoneNumberEditTextFocusChange(hasFocus)
    }

    override fun onFormFieldType2SnippetInteracted(
        type: FormFieldDataType2?,
        actionItemData: ActionItemData?,
        data: List<ActionItemData?>?
    ) {
        // This runs before the button state is worked out, and the call is not handed straight to
        // snippetInteractionProvider the way the other callbacks are. Keep the order: the state
        // write below has to stay the last step, so the button reflects this interaction.
        resolveActionItem(actionItemData)
        // Without form field data the button stays enabled
        _toggleButtonState.value = type?.let {
            // Both flags must be exactly true. A null isValid or a null allMandatoryFieldsFilled
            // counts as not filled in and gives DISABLE. For example, isValid = true with
            // allMandatoryFieldsFilled = null still disables the button.
            if (it.isValid == true && it.allMandatoryFieldsFilled == true) {
                ButtonState.ENABLED
            } else ButtonState.DISABLE
        } ?: run {
            // A null type turns the button on even when it was DISABLE before, such as after a
            // failed call. An interaction that carries no form data therefore re-enables the
            // button without any validation.
            ButtonState.ENABLED
        }
    }

    override fun onFormFieldType2TextboxEditTextFocusChange(root: View, textboxView: TextBoxSnippet, hasFocus: Boolean) {
        snippetInteractionProvider.onFormFieldType2TextboxEditTextFocusChange(root, textboxView, hasFocus)
    }

    /**
     * Type 3 form field interactions are only forwarded. Unlike type 2, they never change the
     * toggle button state.
     */
    override fun onFormFieldType3SnippetInteracted(type: FormFieldDataType3?) {
        snippetInteractionProvider.onFormFieldType3SnippetInteracted(type)
    }

    override fun onFormSnippetEditTextHasFocus(type: ZFormSnippetDataType1?) {
        snippetInteractionProvider.onFormSnippetEditTextHasFocus(type)
    }

    /**
     * Both the video data and the playback info are non-null and are forwarded together.
     */
    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo) {
        snippetInteractionProvider.onFullScreenClicked(data, playbackInfo)
    }

    override fun onGiftCardsTransactionClicked(data: TransactionItemData?) {
        snippetInteractionProvider.onGiftCardsTransactionClicked(data)
    }

    override fun onHeaderSnippetType14ButtonClicked(type: HeaderSnippetDataType14?) {
        snippetInteractionProvider.onHeaderSnippetType14ButtonClicked(type)
    }

    override fun onHeaderSnippetType6BottomContainerButtonClicked(type: HeaderSnippetDataType6?) {
        snippetInteractionProvider.onHeaderSnippetType6BottomContainerButtonClicked(type)
    }

    override fun onHeaderSnippetType7BottomContainerButtonClicked(type: HeaderSnippetDataType7?) {
        snippetInteractionProvider.onHeaderSnippetType7BottomContainerButtonClicked(type)
    }

    override fun onHeaderSnippetType9BottomContainerClicked(data: HeaderSnippetDataType9?) {
        snippetInteractionProvider.onHeaderSnippetType9BottomContainerClicked(data)
    }

    override fun onHeaderSnippetType9BottomContainerRightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onHeaderSnippetType9BottomContainerRightButtonClicked(data)
    }

    override fun onHeaderType2Clicked(data: SnippetHeaderType2Data?) {
        snippetInteractionProvider.onHeaderType2Clicked(data)
    }

    override fun onHeaderType2RightButtonClicked(data: SnippetHeaderType2Data?) {
        snippetInteractionProvider.onHeaderType2RightButtonClicked(data)
    }

    override fun onHeaderType3Clicked(item: SnippetHeaderType3Data?) {
        snippetInteractionProvider.onHeaderType3Clicked(item)
    }

    override fun onHeaderType4Clicked(data: SnippetHeaderType4DataV2?) {
        snippetInteractionProvider.onHeaderType4Clicked(data)
    }

    override fun onCouponSnippetType1Clicked(data: CouponSnippetType1Data?) {
        snippetInteractionProvider.onCouponSnippetType1Clicked(data)
    }
}

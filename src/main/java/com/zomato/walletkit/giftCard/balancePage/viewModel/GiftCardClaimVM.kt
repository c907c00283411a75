/*
 * Backs the gift card claim page. When it is built, it fetches the page through a repository made
 * for serviceType and turns each Resource status into state flows for the header, list, bottom
 * container and full-screen overlay. Loading, success and error each replace the overlay value; an
 * error chooses its empty-state type from the current network connection and attaches a retry that
 * fetches again. Form snippet interactions recompute a toggle button state from the form's
 * validity flags, and the started, success and failure handlers move that state to loading and
 * then back to disabled. Action items from page load, the bottom button and form interactions all
 * go through resolveActionItem, while requestBody reads entered text and password values out of
 * the kept snippets. Most other snippet and player callbacks are overridden only to pass their
 * arguments unchanged to the wrapped interaction provider, or are left empty.
 */
package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.password.PasswordData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.walletkit.WalletSnippetConverter
import com.zomato.walletkit.giftCard.balancePage.data.ClaimGiftCardResponse
import com.zomato.walletkit.giftCard.balancePage.repo.GiftCardRepositoryImpl
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.logError
import com.zomato.walletkit.utils.ButtonState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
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
import android.view.View
import androidx.media3.common.DeviceInfo
import androidx.media3.common.text.CueGroup
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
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
import okhttp3.Request
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34BottomContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetData
import java.lang.ref.WeakReference
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceItem
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.utils.video.VideoControl
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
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
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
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
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.data.tooltipsnippet.type4.TooltipSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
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
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetDataType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import androidx.media3.common.VideoSize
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
import com.zomato.ui.atomiclib.snippets.KeyboardFooterPayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8.ZV4ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.ZV2ResCardDataType18
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import android.widget.ImageView
import androidx.media3.common.text.Cue
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.zomato.android.zcommons.filters.interfaces.FilterActionHandler
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardVideoData15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.utils.TooltipView
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * The class implements the snippet interaction interface by delegation to
 * snippetInteractionProvider and also overrides a large number of its members explicitly. Explicit
 * bodies take precedence over the generated ones, so a member whose body is not a plain
 * pass-through is where this page changes behaviour: the form field handler, onStarted, onSuccess,
 * onFailure and the empty player callbacks. The view model also implements ActionCallback;
 * onStarted, onSuccess and onFailure update _toggleButtonState instead of calling the provider.
 */
class GiftCardClaimVM(
    private val repositoryFactory: GiftCardRepositoryImpl.Factory,
    private val initModel: GiftCardBalanceActivity.InitModel, internal val serviceType: String,
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) : ViewModel(), IBaseCommonSnippetInteractionProvider by snippetInteractionProvider, ActionCallback {

    /**
     * The repository is created on first access, which happens inside the fetch coroutine started
     * from init, on an IO thread. The default lazy mode is synchronized, so concurrent first reads
     * still run the factory only once, and later reads reuse that instance.
     */
    private val repository: GiftCardRepositoryImpl by lazy {
        repositoryFactory.create(serviceType = serviceType)
    }

    /**
     * This calls the factory again instead of reading the repository lazy. Whether it returns the
     * same instance that repository holds depends on the factory.
     */
    companion object {
        /** The body of the [repository] lazy, as the shared lambda dispatcher calls it. */
        fun createRepository(vm: GiftCardClaimVM): GiftCardRepositoryImpl =
            vm.repositoryFactory.create(serviceType = vm.serviceType)
    }

    /**
     * Holds only the most recent page fetch. fetchClaimGiftCardApiData cancels it before launching
     * another, so an older fetch stops delivering results once it reaches its next suspension
     * point.
     */
    private var fetchJob: Job? = null

    /**
     * The first element is the header snippet; the second is the navigation header, whose right
     * button feeds getToolbarButtonData. Both start null, and onPageSuccess replaces the pair as a
     * whole.
     */
    private val _headerData = MutableStateFlow<Pair<SnippetResponseData?, ClaimGiftCardResponse.NavigationHeaderData?>>(null to null)

    /**
     * Holds the non-null result snippets from the last successful load. They are kept beside
     * _rvData because requestBody reads form values from these data objects, not from the
     * converted list.
     */
    private var rvSnippets: List<SnippetResponseData>? = null

    /**
     * Set from the response's bottomContainer on success. loadingActionButtonData and
     * onBottomActionClicked read its button at call time, so both see null before the first
     * success.
     */
    private val _bottomData = MutableStateFlow<ClaimGiftCardResponse.BottomContainerData?>(null)

    /**
     * Starts empty, so the list shows nothing until a success, when WalletSnippetConverter fills
     * it from rvSnippets.
     */
    private val _rvData = MutableStateFlow<List<UniversalRvData>>(emptyList())

    /**
     * Starts with the same three values that onPageLoading sets, so the page shows the loading
     * overlay from construction, before the repository emits anything.
     */
    private val _overlayData = MutableStateFlow(
        NitroOverlayData().apply {
            paddingBottom = 2
            spanCount = 6
            paddingTop = 1
        }
    )

    /**
     * Starts as DISABLE and changes only through onFormFieldType2SnippetInteracted, onStarted,
     * onSuccess and onFailure.
     */
    private val _toggleButtonState = MutableStateFlow(ButtonState.DISABLE)

    /**
     * Read-only view for the page; only this class can write _toggleButtonState because the
     * mutable flow is private.
     */
    val toggleButtonState: StateFlow<ButtonState> = _toggleButtonState

    val overlayData: StateFlow<NitroOverlayData> = _overlayData

    val rvData: StateFlow<List<UniversalRvData>> = _rvData

    /**
     * Created with no replay and no extra buffer. An action emitted while nothing is collecting is
     * not kept for later collectors, and emit suspends until the current collectors take the
     * value. The flow is internal, so other code in the same module can emit on it too.
     */
    internal val _actionItemResolver = MutableSharedFlow<ActionItemData?>()

    val actionItemResolver: SharedFlow<ActionItemData?> = _actionItemResolver

    val bottomData: StateFlow<ClaimGiftCardResponse.BottomContainerData?> = _bottomData

    val headerData: StateFlow<Pair<SnippetResponseData?, ClaimGiftCardResponse.NavigationHeaderData?>> = _headerData

    /** The bottom container's button, which the page binds to its loader button. */
    val loadingActionButtonData: ButtonData? get() = _bottomData.value?.button

    /** The navigation header's right button action, for the toolbar button. */
    fun getToolbarButtonData(): ActionItemData? = _headerData.value.second?.rightButton?.clickAction

    /** The bottom button's action goes through resolveActionItem so api calls carry the form's requestBody. */
    fun onBottomActionClicked() {
        // If the container, its button or the button's clickAction is missing, resolveActionItem
        // receives null; nothing is filtered here.
        resolveActionItem(_bottomData.value?.button?.clickAction)
    }

    /**
     * This must stay above the init block: Kotlin runs property initializers and init blocks in
     * textual order, so the fetch launched from init would otherwise see this field unset. The
     * handler discards the throwable and shows the error overlay with a null response. It also
     * covers failures inside resolveActionItem. Cancelling fetchJob does not reach it, because
     * cancellation is not reported to a CoroutineExceptionHandler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        onPageError(null)
    }

    /**
     * Starts the first load as soon as the view model is built, with no refresh data, so the first
     * request carries only the deeplink query parameters.
     */
    init {
        fetchClaimGiftCardApiData()
    }

    /**
     * Called with refreshData to reload using its postBody and postbackParams. The retry in
     * onPageError calls it with no arguments.
     */
    fun fetchClaimGiftCardApiData(refreshData: GenericRefreshData? = null) {
        // Cancelling does not wait for the old coroutine to finish; the new one is launched
        // straight away.
        fetchJob?.cancel()
        // Runs on the IO dispatcher with the shared handler, so every state update below runs off
        // the main thread. Assigning MutableStateFlow values from any thread is supported.
        fetchJob = viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            // The query map is built once per fetch, before collection starts, so later changes to
            // initModel do not affect this request.
            repository.getClaimGiftCardPage(
                createQueryParamsForClaimGiftCardPage(refreshData)
            ).collectLatest {
                // collectLatest cancels a handler that is still running when a newer Resource
                // arrives. The handlers here do not suspend, so in practice each status is applied
                // in arrival order.
                when (it.status) {
                    Resource.Status.SUCCESS -> onPageSuccess(it.data)
                    // ERROR passes the response body, which may be null, so onPageError can log
                    // its message.
                    Resource.Status.ERROR -> onPageError(it.data)
                    Resource.Status.LOADING -> onPageLoading()
                }
            }
        }
    }

    /**
     * Merges three sources into one map, with later sources overwriting earlier keys. Example:
     * postBody {"a":"1","b":null}, postbackParams "p" and deeplink {a=2} give {a=2,
     * postback_params=p}; b is dropped because its value is null.
     */
    private fun createQueryParamsForClaimGiftCardPage(refreshData: GenericRefreshData?): HashMap<String, String> {
        val body = HashMap<String, String>()

        // postBody is parsed as JSON into a string map using serviceType. If parsing yields null,
        // nothing from postBody is added.
        refreshData?.postBody?.let {
            val requestMap =
                BaseGsonParser.fromJson(it, LinkedHashMap<String, String?>().javaClass, serviceType)
            requestMap?.let {
                it.forEach {
                    // Null JSON values are skipped rather than sent; the !! is reached only after
                    // the null check on the same entry.
                    if (it.value != null) {
                        body[it.key] = it.value!!
                    }
                }
            }
        }

        // Stored under the fixed key postback_params, overwriting a postBody entry with that name.
        refreshData?.postbackParams?.let {
            body["postback_params"] = it
        }

        // Deeplink values are turned into text with toString. Because they are added last, they
        // win over postBody entries and postback_params when keys clash.
        initModel.deeplinkQueryParams?.let {
            val queryMap = LinkedHashMap<String, String>()
            for ((key, value) in it) {
                queryMap[key] = value.toString()
            }
            // queryMap is copied into a HashMap before putAll, so its insertion order is not
            // carried into body, which is itself an unordered HashMap.
            body.putAll(HashMap(queryMap))
        }

        // Returns an empty map when there is no refresh data and no deeplink parameters.
        return body
    }

    /**
     * Builds a fresh overlay with the same padding and span values as the initial _overlayData, so
     * every LOADING status puts the page back into its starting overlay state.
     */
    internal fun onPageLoading() {
        val overlay = NitroOverlayData()
        overlay.paddingBottom = 2
        overlay.spanCount = 6
        overlay.paddingTop = 1
        _overlayData.value = overlay
    }

    /**
     * Applies a full page response. With a null response or a null inner response, the header pair
     * and bottom container become null and rvSnippets becomes null, rather than keeping the
     * previous values.
     */
    internal fun onPageSuccess(response: ClaimGiftCardResponse?) {
        // The page load action is handed over first, but resolveActionItem only launches a
        // coroutine on viewModelScope. Because this runs on an IO thread, the emission is
        // dispatched to the main thread and may happen after the state updates below.
        resolveActionItem(response?.response?.pageLoadActionData)
        // Null entries are removed here, so both the converter and requestBody see only real
        // snippets.
        rvSnippets = response?.response?.results?.filterNotNull()
        // Both parts of the header are set in one assignment, so a collector never sees one part
        // updated without the other.
        _headerData.value = Pair(response?.response?.headerSnippet, response?.response?.navigationHeaderData)
        // Converted from rvSnippets, the same list requestBody walks, so the list rows and the
        // form values come from one snapshot of the response.
        _rvData.value = WalletSnippetConverter.toUniversalRvData(rvSnippets)
        _bottomData.value = response?.response?.bottomContainer
        // A new overlay with only paddingBottom set to 0; its other fields keep NitroOverlayData's
        // defaults rather than the loading values.
        val overlay = NitroOverlayData()
        overlay.paddingBottom = 0
        _overlayData.value = overlay
    }

    /**
     * Called for ERROR statuses with the response body and, with null, from exceptionHandler. The
     * tag and the response message are logged before the overlay is built.
     */
    internal fun onPageError(response: ClaimGiftCardResponse?) {
        logError("GiftCardClaimFragment", response?.message)
        // Retry reloads without refresh data, so a page shown through a refresh loses that
        // refresh's postBody and postbackParams when retried; deeplink parameters are still sent.
        val retry: () -> Unit = { fetchClaimGiftCardApiData() }
        val overlay = NitroOverlayData()
        val context: Context = com.google.gson.internal.c_2.b
        // Connectivity is checked when the error is handled, not when the request was made.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // The error view differs between a failed request and a missing connection
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            // Both branches attach the same retry. Only noContentData.type differs: 1 when a
            // network is connected, 0 otherwise.
            overlay.noContentData.type = 1
            overlay.callback = com.zomato.ui.atomiclib.data.interfaces.OverlayCallback { retry() }
        } else {
            overlay.noContentData.type = 0
            overlay.callback = com.zomato.ui.atomiclib.data.interfaces.OverlayCallback { retry() }
        }
        // spanCount matches the loading overlay, but paddingBottom here is 1, not the 2 used while
        // loading.
        overlay.spanCount = 6
        overlay.paddingBottom = 1
        _overlayData.value = overlay
    }

    /**
     * Rebuilt on every read with nothing cached, so it reflects whatever the kept snippet data
     * objects hold at that moment. Before the first success it is an empty map.
     */
    val requestBody: Map<String, String?> get() {
        val map = mutableMapOf<String, String?>()
            rvSnippets?.forEach {
                // Only FormFieldDataType2 snippets are read; other snippet types are skipped even
                // if they contain inputs.
                if (it.snippetData is FormFieldDataType2) {
                    val data = (it.snippetData as? FormFieldDataType2)
                    val fields = data?.inputFields
                    fields?.forEach {
                        // Form field types other than TextFieldData and PasswordData are ignored.
                        // A field with a null id is skipped, and a field with null text is stored
                        // with a null value.
                        when (it.formFieldData) {
                            is TextFieldData -> {
                                val fieldId = (it.formFieldData as? TextFieldData)?.id
                                val inputText = (it.formFieldData as? TextFieldData)?.text
                                // Values are keyed by field id, so a later field with the same id,
                                // in this snippet or a later one, overwrites the earlier value.
                                // Example: a TextFieldData with id card and text ABC plus a
                                // PasswordData with id pin and no text give {card=ABC, pin=null}.
                                fieldId?.let {
                                    map[it] = inputText?.text
                                }
                            }

                            is PasswordData -> {
                                val fieldId = (it.formFieldData as? PasswordData)?.id
                                val inputText = (it.formFieldData as? PasswordData)?.text
                                fieldId?.let {
                                    map[it] = inputText?.text
                                }

                            }
                        }
                    }
                }
            }
        return map
    }


    // The snippet interaction callbacks below hand each call on to the wrapped
    // snippetInteractionProvider.

    override fun handleFormField(formField: FormFieldData) {
        // Form field events go straight to the provider; unlike onFormFieldType2SnippetInteracted,
        // this path does not change the toggle button state.
        snippetInteractionProvider.handleFormField(formField)
    }

    override fun handleImageTextType14V2Clickaction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleImageTextType14V2Clickaction(clickAction)
    }

    /**
     * The snippet's callback is forwarded as given. This view model's onStarted, onSuccess and
     * onFailure run only if that callback happens to be this view model.
     */
    override fun handleInputTypeBottomButtonClickAction(
        actionData: ActionItemData?,
        actionCallback: ActionCallback?,
    ) {
        snippetInteractionProvider.handleInputTypeBottomButtonClickAction(actionData, actionCallback)
    }

    /**
     * Follows the same rule as the bottom button variant: the provider receives the caller's
     * callback, not this view model.
     */
    override fun handleInputTypeClickAction(
        data: ActionItemData?,
        actionCallback: ActionCallback?,
    ) {
        snippetInteractionProvider.handleInputTypeClickAction(data, actionCallback)
    }

    /**
     * Keyboard back presses go to the provider only; the form values that requestBody reads are
     * not cleared here.
     */
    override fun handleKeyboardBackPressed(formField: FormFieldData) {
        snippetInteractionProvider.handleKeyboardBackPressed(formField)
    }

    /**
     * The row data arrives as UniversalRvData, the same base type held in _rvData, but this view
     * model does not look it up in its own list.
     */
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
     * Neither OTP bottom button handler updates the toggle button state; both pass their callbacks
     * through unchanged.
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

    /**
     * All seven arguments are passed positionally in declaration order, including the new text
     * length and the data and header maps; this view model inspects none of them.
     */
    override fun handleOtpTypeTextChange(
        data: ActionItemData?,
        actionCallback: ActionCallback?,
        text: String?,
        newLengthOfText: Int,
        dataMap: Map<String, Any?>?,
        trackingData: BaseTrackingData?,
        headersMap: Map<String, String?>?,
    ) {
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
     * Tracking events go to the provider; the view model keeps no tracking state of its own.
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

    /**
     * One of two handleSoundStateChanged overloads, chosen by the type of the second argument. The
     * other, taking ResTopHeaderData, is near the end of the class.
     */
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
     * durationViewed is an Int and totalDuration a nullable Long; both pass through without
     * conversion, in whatever units the caller used.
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
     * Read from the provider on each call. The matching
     * setShownCheckBoxBottomContainerSizeChangeAnimation near the end also writes to the provider,
     * so this view model stores no copy of the flag.
     */
    override fun hasShownCheckBoxBottomContainerSizeChangeAnimation(): Boolean =
        snippetInteractionProvider.hasShownCheckBoxBottomContainerSizeChangeAnimation()

    /**
     * Like the flag above, this one and the two that follow are read from the provider and set
     * through matching setters near the end of the class.
     */
    override fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean =
        snippetInteractionProvider.hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation()

    override fun haveShownPureVegFleetCheckboxAnimation(): Boolean =
        snippetInteractionProvider.haveShownPureVegFleetCheckboxAnimation()

    override fun haveShownSaveTipCheckboxAnimation(): Boolean = snippetInteractionProvider.haveShownSaveTipCheckboxAnimation()

    /**
     * The request count is kept by the provider; this view model has no counter of its own.
     */
    override fun incrementMediaRequestCount() {
        snippetInteractionProvider.incrementMediaRequestCount()
    }

    override fun interactiveSnippetType1AnimationEnd(clickAction: ActionItemData?) {
        snippetInteractionProvider.interactiveSnippetType1AnimationEnd(clickAction)
    }

    /**
     * The key and the buttonCallbackMobile flag are passed through exactly as given.
     */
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
     * The interactive snippet type 1 update methods here each pass one value to the provider; none
     * of that state is stored in this view model.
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
     * Returns the provider's answer as is, so the provider alone decides whether a new selection
     * is allowed.
     */
    override fun isRadioButtonSnippet3NewSelectedValueAllowed(currentlySelectedValue: Boolean): Boolean =
        snippetInteractionProvider.isRadioButtonSnippet3NewSelectedValueAllowed(currentlySelectedValue)

    /**
     * Works the same way as the type 3 check above: the provider's Boolean is returned unchanged.
     */
    override fun isRadioButtonSnippet4NewSelectedValueAllowed(currentlySelectedValue: Boolean): Boolean =
        snippetInteractionProvider.isRadioButtonSnippet4NewSelectedValueAllowed(currentlySelectedValue)

    /**
     * Exceptions reported by snippets go to the provider; they do not show the page's error
     * overlay, which only onPageError sets.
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
     * isDarkMode is forwarded with the item, and the item is non-null here, unlike most action
     * handlers in this class.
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
     * Because the body is empty, the provider does not receive audio attribute changes through
     * this view model.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        // No implementation provided.
    }

    /**
     * Passes instruction audio updates, including pill title, error text and the caller's
     * callback, to the provider in the same order.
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
     * Audio session id changes stop here; nothing is forwarded.
     */
    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        // No implementation provided.
    }

    /**
     * Changes in available player commands are dropped here as well.
     */
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        // No implementation provided.
    }

    override fun onBGActionButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onBGActionButtonClicked(actionItemData)
    }

    /**
     * The position and the view pager data are passed on unchanged; the page-selected handler
     * below works the same way.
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

    /**
     * First of several onBottomButtonClicked overloads. Kotlin picks one by the static argument
     * type, and this one needs a non-null CrystalSnippetDataType1.
     */
    override fun onBottomButtonClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    /**
     * This does not call onBottomActionClicked; the clickAction goes to the provider, not to
     * resolveActionItem.
     */
    override fun onBottomContainerButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onBottomContainerButtonClicked(clickAction)
    }

    override fun onBottomRightButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onBottomRightButtonClicked(clickAction)
    }

    /**
     * A generic button click goes to the provider, not through resolveActionItem, so it does not
     * surface on actionItemResolver.
     */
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
     * Returns the provider's nullable Boolean unchanged, so a null answer reaches the caller as
     * null.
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

    /**
     * The three arguments reach the provider in the same order; nothing is read from the carousel
     * item here.
     */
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
     * isChecked comes first and data second, matching the provider's parameter order.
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
     * Overloaded: this version takes DeliveryInstructionsV2Data and a key, while the one near the
     * end takes InstructionsV4Data and a progressId. Both forward the callback.
     */
    override fun onCheckboxInstructionPillClicked(
        data: DeliveryInstructionsV2Data?,
        checkboxData: ImageTextCheckBox3Data?,
        key: String?,
        actionCallback: ActionCallback?,
    ) {
        snippetInteractionProvider.onCheckboxInstructionPillClicked(data, checkboxData, key, actionCallback)
    }

    /**
     * Forwards the interaction callbacks of the snippets to the provider and
     * keeps the state of the toggle button in line with the form field.
     */

    override fun onCheckboxStateChanged(actionItemData: ActionItemData?) {
        // This handler leaves _toggleButtonState untouched; the toggle state changes only in
        // onFormFieldType2SnippetInteracted and in the onStarted, onSuccess and onFailure
        // handlers.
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

    /**
     * item is typed Any?, so whatever object the snippet reports reaches the provider without a
     * type check here.
     */
    override fun onCollectionsInteracted(item: Any?, position: Int) {
        snippetInteractionProvider.onCollectionsInteracted(item, position)
    }

    /**
     * Forwarded to the provider, so, unlike onStarted, onSuccess and onFailure, it leaves the
     * toggle button state alone.
     */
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

    override fun onCrystalOfferSnippetButtonTapped(data: CrystalOfferSnippetData?, clickAction: ActionItemData) {
        snippetInteractionProvider.onCrystalOfferSnippetButtonTapped(data, clickAction)
    }

    override fun onCrystalOfferSnippetToggleStates(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.onCrystalOfferSnippetToggleStates(data)
    }

    override fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onCrystalSnippet1Clicked(data)
    }

    /**
     * ratingBarType is an Int passed along with the review data and snippet; no mapping is applied
     * here.
     */
    override fun onCrystalSnippet1RatingStarBarClicked(
        data: PostOrderReviewActionData?,
        type: CrystalSnippetDataType1?,
        ratingBarType: Int
    ) {
        snippetInteractionProvider.onCrystalSnippet1RatingStarBarClicked(data, type, ratingBarType)
    }

    /**
     * itemIndex is passed through with the item and the snippet, in that order.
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
     * Cues in their CueGroup form are ignored, as is the deprecated list form near the end of the
     * class.
     */
    override fun onCues(cueGroup: CueGroup) {}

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
     * Dates arrive as nullable strings and reach the provider unparsed.
     */
    override fun onDateRangePositiveButtonClicked(id: String, startDate: String?, endDate: String?) {
        snippetInteractionProvider.onDateRangePositiveButtonClicked(id, startDate, endDate)
    }

    override fun onDetailPageAnimationCompleted() {
        snippetInteractionProvider.onDetailPageAnimationCompleted()
    }

    /**
     * Device info changes are not forwarded.
     */
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    /**
     * Device volume and mute changes are not forwarded either; onVideoSoundToggled is the sound
     * path that does reach the provider.
     */
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    /**
     * Dropdown choices in a FormFieldDataType2 go only to the provider; they do not recompute
     * _toggleButtonState the way onFormFieldType2SnippetInteracted does.
     */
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
     * Takes a non-null ButtonData. The page's own error overlay retries through its overlay
     * callback, not through this method.
     */
    override fun onErrorButtonClicked(buttonData: ButtonData) {
        snippetInteractionProvider.onErrorButtonClicked(buttonData)
    }

    override fun onErrorStateChanged(isAnythingSelected: Boolean) {
        snippetInteractionProvider.onErrorStateChanged(isAnythingSelected)
    }

    /**
     * The combined player events callback is empty, so event batches do not reach the provider
     * through this view model.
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
     * Both the response and the request are ignored; any failure just disables the toggle button.
     * Trace: onStarted sets LOADING, then onFailure sets DISABLE, and the button stays off until
     * the next form interaction recomputes it.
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
     * inputFieldText is a CharSequence and button an optional View; the view is passed on and not
     * kept.
     */
    override fun onFormActionButtonClicked(type: ZFormSnippetDataType1?, inputFieldText: CharSequence, button: View?) {
        snippetInteractionProvider.onFormActionButtonClicked(type, inputFieldText, button)
    }

    override fun onFormFieldType2FocusClear(hasFocus: Boolean) {
        snippetInteractionProvider.onFormFieldType2FocusClear(hasFocus)
    }

    /**
     * The root and password views are passed on without being stored, so this call leaves no view
     * references in the view model.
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

    /**
     * Overridden instead of forwarded, so the provider does not see this event. The method
     * resolves the form's action and then recomputes the toggle button from the form's validity
     * flags.
     */
    override fun onFormFieldType2SnippetInteracted(
        type: FormFieldDataType2?,
        actionItemData: ActionItemData?,
        data: List<ActionItemData>?
    ) {
        // Any action the form attached, including null, is handed to resolveActionItem before the
        // button state is set.
        resolveActionItem(actionItemData)
        // Without form field data the button stays enabled
        _toggleButtonState.value = type?.let {
            // Both flags must be exactly true; a null isValid or allMandatoryFieldsFilled counts
            // as false. Example: isValid true with allMandatoryFieldsFilled null gives DISABLE;
            // both true gives ENABLED.
            if (it.isValid == true && it.allMandatoryFieldsFilled == true) {
                ButtonState.ENABLED
            } else ButtonState.DISABLE
        } ?: run {
            ButtonState.ENABLED
        }
    }

    override fun onFormFieldType2TextboxEditTextFocusChange(root: View, textboxView: TextBoxSnippet, hasFocus: Boolean) {
        snippetInteractionProvider.onFormFieldType2TextboxEditTextFocusChange(root, textboxView, hasFocus)
    }

    override fun onFormFieldType3SnippetInteracted(type: FormFieldDataType3?) {
        snippetInteractionProvider.onFormFieldType3SnippetInteracted(type)
    }

    override fun onFormSnippetEditTextHasFocus(type: ZFormSnippetDataType1?) {
        snippetInteractionProvider.onFormSnippetEditTextHasFocus(type)
    }

    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo) {
        snippetInteractionProvider.onFullScreenClicked(data, playbackInfo)
    }

    /**
     * Transaction clicks go to the provider; this view model does not fetch again or change any
     * state for them.
     */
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

    // Snippet interaction callbacks are forwarded to the wrapped snippet interaction provider.

    override fun onHeaderType5ShareButtonClicked(data: HeaderSnippetDataType5?) {
        snippetInteractionProvider.onHeaderType5ShareButtonClicked(data)
    }

    override fun onImageTextType43Click(actionItemData: ActionItemData?, data: ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onImageTextType43Click(actionItemData, data)
    }

    override fun onImageTextType43ButtonClick(buttonData: ButtonData?, data: ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onImageTextType43ButtonClick(buttonData, data)
    }

    override fun onInfoRailType7BottomViewClick(data: V2RestaurantCardDataType4?) {
        snippetInteractionProvider.onInfoRailType7BottomViewClick(data)
    }

    override fun onInfoRailType4Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onInfoRailType4Clicked(actionItemData)
    }

    override fun onInfoRailType4RightIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onInfoRailType4RightIconClicked(data)
    }

    override fun onInfoRailType10TabChanged(data: InfoRailType10ItemData?) {
        snippetInteractionProvider.onInfoRailType10TabChanged(data)
    }

    override fun onImageVideoSnippetMuteIconClick(muted: Boolean) {
        snippetInteractionProvider.onImageVideoSnippetMuteIconClick(muted)
    }

    override fun onImageVideoSnippetSnippetClick(data: ImageVideoPlayerSnippetData?) {
        snippetInteractionProvider.onImageVideoSnippetSnippetClick(data)
    }

    override fun onImageTextSnippet55RightButtonClicked(data: ZV2ImageTextSnippetDataType55?) {
        snippetInteractionProvider.onImageTextSnippet55RightButtonClicked(data)
    }

    override fun onImageTextSnippet55BottomButtonClicked(data: ZV2ImageTextSnippetDataType55?) {
        snippetInteractionProvider.onImageTextSnippet55BottomButtonClicked(data)
    }

    override fun onImageTextSnippetDataType34Clicked(data: V2ImageTextSnippetDataType34) {
        snippetInteractionProvider.onImageTextSnippetDataType34Clicked(data)
    }

    override fun onImageTextSnippetDataType34BottomContainerClicked(data: V2ImageTextSnippetDataType34BottomContainer) {
        snippetInteractionProvider.onImageTextSnippetDataType34BottomContainerClicked(data)
    }

    override fun onImageTextSnippetDataType33Clicked(data: V2ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetDataType33Clicked(data)
    }

    override fun onImageTextSnippetType33Clicked(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33Clicked(data)
    }

    override fun onImageTextSnippetType33CrossButtonClicked(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33CrossButtonClicked(data)
    }

    override fun onImageTextSnippetType33TopRightButtonClicked(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33TopRightButtonClicked(data)
    }

    override fun onImageTextSnippetType33Impression(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33Impression(data)
    }

    override fun onImageTextType33ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onImageTextType33ButtonClick(data)
    }

    override fun onImageTextType30RightButtonClick(data: ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onImageTextType30RightButtonClick(data)
    }

    override fun onImageTextType30RightIconClick(data: ActionItemData?) {
        snippetInteractionProvider.onImageTextType30RightIconClick(data)
    }

    override fun onImageTimerSnippetType1Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onImageTimerSnippetType1Clicked(data)
    }

    override fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5ButtonClicked(data)
    }

    override fun onInfoRailType5AnimationStarted(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5AnimationStarted(data)
    }

    override fun onInfoRailType5AnimationFinished(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5AnimationFinished(data)
    }

    override fun onImageTextType42Click(data: ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onImageTextType42Click(data)
    }

    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType7V10ActionClick(data)
    }

    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {
        snippetInteractionProvider.onImageTextType16Click(dataType16)
    }

    override fun onImageTextType35Click(data: ImageTextSnippetDataType35?) {
        snippetInteractionProvider.onImageTextType35Click(data)
    }

    override fun onImageTextType9Click(data: ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9Click(data)
    }

    override fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9V2Click(data)
    }

    override fun onImageTextSnippetDataType32Clicked(data: V2ImageTextSnippetDataType32) {
        snippetInteractionProvider.onImageTextSnippetDataType32Clicked(data)
    }

    override fun onImageTextSnippetDataType32Image2Clicked(data: V2ImageTextSnippetDataType32) {
        snippetInteractionProvider.onImageTextSnippetDataType32Image2Clicked(data)
    }

    override fun onImageTextSnippetDataType32ActionButtonClicked(data: V2ImageTextSnippetDataType32) {
        snippetInteractionProvider.onImageTextSnippetDataType32ActionButtonClicked(data)
    }

    override fun onImageTextType6Click(data: ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6Click(data)
    }

    override fun onInfoRailType8ButtonClick(buttonData: ButtonData?, snippetId: String?) {
        snippetInteractionProvider.onInfoRailType8ButtonClick(buttonData, snippetId)
    }

    override fun onImageTextType17Click(data: ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onImageTextType17Click(data)
    }

    override fun onImageTextType2Click(data: ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2Click(data)
    }

    override fun onImageTextType1Click(data: ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1Click(data)
    }

    override fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1V2Click(data)
    }

    override fun onImageTextType4Click(data: ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onImageTextType4Click(data)
    }

    override fun onIconTextViewCliked(data: ActionItemData?) {
        snippetInteractionProvider.onIconTextViewCliked(data)
    }

    /**
     * extras maps strings to lists of rows and is forwarded as the same map reference; nothing
     * here reads or copies it.
     */
    override fun onInfoRailType16FilterItemClicked(
        data: ActionItemData?,
        extras: Map<String, List<UniversalRvData>>?
    ) {
        snippetInteractionProvider.onInfoRailType16FilterItemClicked(data, extras)
    }

    override fun onInfoRailType3Clicked(
        data: ActionItemData?,
        trackingData: UiTrackingEvent?
    ) {
        snippetInteractionProvider.onInfoRailType3Clicked(data, trackingData)
    }

    override fun onInfoRailType17ItemClicked(
        data: ActionItemData?,
        extras: Map<String, List<UniversalRvData>>?
    ) {
        snippetInteractionProvider.onInfoRailType17ItemClicked(data, extras)
    }

    override fun onHorizontalRVBottomTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onHorizontalRVBottomTagClicked(data)
    }

    override fun onImageTextType3Click(data: ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3Click(data)
    }

    override fun onImageTextType3V2Click(data: V2ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3V2Click(data)
    }

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onImageTextType8Click(data)
    }

    override fun onImageTextType10BottomButtonClick(data: ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType10BottomButtonClick(data)
    }

    /**
     * The rail data is non-null and the view optional; the view is only passed on.
     */
    override fun onHorizontalRailImpression(horizontalRvData: HorizontalListData, view: View?) {
        snippetInteractionProvider.onHorizontalRailImpression(horizontalRvData, view)
    }

    override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {
        snippetInteractionProvider.onHorizontalListActionClicked(data)
    }

    override fun onHorizontalListActionViewed(data: ZHorizontalListActionData?) {
        snippetInteractionProvider.onHorizontalListActionViewed(data)
    }

    override fun onHorizontalRVItemInteraction(interactionFrom: String?, data: HorizontalListData?) {
        snippetInteractionProvider.onHorizontalRVItemInteraction(interactionFrom, data)
    }

    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?) {
        snippetInteractionProvider.onImageTextType5Click(data)
    }

    /**
     * The view stays wrapped in its WeakReference when handed on, so this call creates no strong
     * reference to it here.
     */
    override fun onImageTextType5TopRightIconClick(data: ActionItemData?, view: WeakReference<View>?) {
        snippetInteractionProvider.onImageTextType5TopRightIconClick(data, view)
    }

    override fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2V2Click(data)
    }

    override fun onImageTextType15V2BottomActionClick(data: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2BottomActionClick(data)
    }

    override fun onImageTextType15V2RightActionClick(data: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2RightActionClick(data)
    }

    override fun onImageTextType15V2ActionClick(data: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2ActionClick(data)
    }

    override fun onImageTextType14V2Impression(data: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onImageTextType14V2Impression(data)
    }

    override fun onImageTextType14V2RightActionClick(data: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onImageTextType14V2RightActionClick(data)
    }

    override fun onImageTextType31Click(data: ImageTextSnippetDataType31?) {
        snippetInteractionProvider.onImageTextType31Click(data)
    }

    override fun onImageTextType41Click(data: ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onImageTextType41Click(data)
    }

    override fun onImageTextType7Click(data: ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7Click(data)
    }

    override fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7V2Click(data)
    }

    override fun onImageTextSnippetType11Click(data: ImageTextSnippetDataType11?) {
        snippetInteractionProvider.onImageTextSnippetType11Click(data)
    }

    override fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6V2Click(data)
    }

    override fun onImageTextType26ItemClicked(data: ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onImageTextType26ItemClicked(data)
    }

    override fun onImageTextType26ItemViewed(data: ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onImageTextType26ItemViewed(data)
    }

    override fun onImageTextType25Click(data: ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onImageTextType25Click(data)
    }

    override fun onImageTextType23Click(data: ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onImageTextType23Click(data)
    }

    override fun onImageTextType22Click(data: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Click(data)
    }

    override fun onImageTextType22Impression(data: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Impression(data)
    }

    override fun onImageTextType21Click(data: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Click(data)
    }

    override fun onImageTextType21Impression(data: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Impression(data)
    }

    override fun onImageTextType30Click(data: ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onImageTextType30Click(data)
    }

    override fun onImageTextType18Click(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Click(data)
    }

    override fun onImageTextType18Impression(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Impression(data)
    }

    override fun onImageTextType18OverlayImageClick(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18OverlayImageClick(data)
    }

    // Snippet interaction callbacks are forwarded to the wrapped provider; player callbacks are no-ops.

  override fun onInfoRailType9ButtonClick(data: ButtonData?) {
    snippetInteractionProvider.onInfoRailType9ButtonClick(data)
  }

  override fun onInfoType7ButtonClicked(data: ButtonData?) {
    snippetInteractionProvider.onInfoType7ButtonClicked(data)
  }

  /**
   * The instruction parameters arrive as a JSON string and are forwarded without parsing.
   */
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
    // The named arguments bind data and interactiveSnippetDataType6 one to one onto the provider's
    // parameters of the same names.
    snippetInteractionProvider.onInteractiveSnippetType6ToggleClicked(
      data = data,
      interactiveSnippetDataType6 = interactiveSnippetDataType6
    )
  }

  override fun onInteractiveSnippetType8Clicked(
    data: InteractiveSnippetDataType8?,
    actionData: ActionItemData?
  ) {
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
    snippetInteractionProvider.onInteractiveType7PreferenceCheckBoxClicked(
      isChecked = isChecked,
      data = data,
      itemData = itemData
    )
  }

  /**
   * The slider's selected index goes with its action and item data, each bound by name.
   */
  override fun onInteractiveType7SliderPointSelected(
    index: Int,
    sliderActionData: ActionItemData?,
    itemData: InteractiveSnippetDataType7?
  ) {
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
    snippetInteractionProvider.onInteractiveType7TriggerClickAction(
      clickAction = clickAction,
      itemData = itemData
    )
  }

  /**
   * Player loading and playing changes are not forwarded.
   */
  override fun onIsLoadingChanged(isLoading: Boolean) {}

  override fun onIsPlayingChanged(isPlaying: Boolean) {}

  override fun onItemClicked(data: RailItemsData?) {
    snippetInteractionProvider.onItemClicked(data)
  }

  override fun onKnowMoreClicked(voucherRvData: VoucherRvData?, contextualData: UniversalRvData?) {
    snippetInteractionProvider.onKnowMoreClicked(voucherRvData, contextualData)
  }

  override fun onLeftImageClicked(data: CrystalSnippetDataType1) {
    snippetInteractionProvider.onLeftImageClicked(data)
  }

  /**
   * The annotation mirrors the deprecation of the member being overridden, which stops the
   * compiler warning about overriding a deprecated member; the body is empty.
   */
  @Deprecated("Deprecated in Java")
  override fun onLoadingChanged(isLoading: Boolean) {}

  override fun onMaxQuantityAdded(data: MetadataInterfaceItem?) {
    snippetInteractionProvider.onMaxQuantityAdded(data)
  }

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
   * Media item transitions, and the metadata callbacks just below, are all dropped here.
   */
  override fun onMediaItemTransition(item: MediaItem?, reason: Int) {}

  override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

  override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType36?) {
    snippetInteractionProvider.onMenuItemDescriptionExpanded(data)
  }

  override fun onMetadata(metadata: Metadata) {}

  /**
   * The provider decides whether a stepper may add, and its Boolean is returned unchanged.
   */
  override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
    return snippetInteractionProvider.onMetadataInterfaceAddStepperActionAllowed()
  }

  override fun onMetadataInterfaceStepperDecrementClicked(data: MetadataInterfaceItem?) {
    snippetInteractionProvider.onMetadataInterfaceStepperDecrementClicked(data)
  }

  /**
   * Returns the provider's Boolean for the increment, so the caller sees exactly its result.
   */
  override fun onMetadataInterfaceStepperIncrementClicked(data: MetadataInterfaceItem?): Boolean {
    return snippetInteractionProvider.onMetadataInterfaceStepperIncrementClicked(data)
  }

  override fun onMetadataInterfaceStepperTapped(data: MetadataInterfaceItem?) {
    snippetInteractionProvider.onMetadataInterfaceStepperTapped(data)
  }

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
   * One of several onMuteButtonClicked overloads. This one takes a VideoControl; the others near
   * the end take snippet data types or only the flag.
   */
  override fun onMuteButtonClicked(videoControl: VideoControl?, isMuted: Boolean) {
    snippetInteractionProvider.onMuteButtonClicked(videoControl, isMuted)
  }

  /**
   * anchorView is non-null and is passed on with the nudge data without being stored.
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

  override fun onOrderHistoryType2HandleCLickAction(clickAction: ActionItemData?) {
    snippetInteractionProvider.onOrderHistoryType2HandleCLickAction(clickAction)
  }

  override fun onOrderHistoryType2RatingChanged(
    reason: OrderHistorySnippetType2Data?,
    clickData: ActionItemData?,
    rating: Int
  ) {
    snippetInteractionProvider.onOrderHistoryType2RatingChanged(reason, clickData, rating)
  }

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
   * hasFocus is an Int here, not a Boolean, and is forwarded as such together with the text
   * length.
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

  override fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {
    snippetInteractionProvider.onPillSnippetType2TextChanged(data, text)
  }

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
   * The player callbacks from here through onPositionDiscontinuity are empty, so play-when-ready,
   * playback parameters, state, suppression and errors do not reach the provider through this view
   * model.
   */
  override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

  override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

  override fun onPlaybackStateChanged(state: Int) {}

  override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

  /**
   * Player errors are dropped too and do not show the page's error overlay, which only onPageError
   * sets.
   */
  override fun onPlayerError(error: PlaybackException) {}

  override fun onPlayerErrorChanged(error: PlaybackException?) {}

  @Deprecated("Deprecated in Java")
  override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {}

  override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

  @Deprecated("Deprecated in Java")
  override fun onPositionDiscontinuity(reason: Int) {}

  /**
   * position and offset are Ints passed with non-null switch data, in the same order.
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
   * Forwards the provider's cleared notice. This class does not override onCleared; ViewModel
   * cancels viewModelScope when cleared, which also stops fetchJob and any pending
   * resolveActionItem coroutine.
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



    override fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?) {
        snippetInteractionProvider.onRadioButtonSnippet5SelectedChanged(data)
    }

    override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {
        snippetInteractionProvider.onRadioButtonSnippet6SelectedChanged(data)
    }

    override fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {
        snippetInteractionProvider.onRadioButtonSnippet7SelectedChanged(data)
    }

    override fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?) {
        snippetInteractionProvider.onRadioButtonSnippet8SelectedChanged(data)
    }

    override fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?) {
        snippetInteractionProvider.onRadioButtonSnippet8TitleClicked(data)
    }

    override fun onRatingInfoClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onRatingInfoClicked(actionItemData)
    }

    override fun onRatingSelected(rating: Int, source: String?, data: ActionItemData?) {
        snippetInteractionProvider.onRatingSelected(rating, source, data)
    }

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
     * The caller's resend callback reaches the provider unchanged.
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

    /**
     * A retry from a snippet goes to the provider. The page's own retry, set on the error overlay,
     * calls fetchClaimGiftCardApiData instead.
     */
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
     * The second button's callback is forwarded together with the non-null snippet data.
     */
    override fun onSecondButtonClicked(data: CrystalSnippetDataType2, callback: ActionCallback?) {
        snippetInteractionProvider.onSecondButtonClicked(data, callback)
    }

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

    override fun onSnippetDismissed(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetDismissed(data)
    }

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
     * The callBack lambda is handed to the provider, which decides when, or whether, to call it.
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

    /**
     * onStart is forwarded; onStarted, just below, is not and changes the button state instead.
     */
    override fun onStart() {
        snippetInteractionProvider.onStart()
    }

    /**
     * Sets LOADING while an action runs, without telling the provider.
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
     * The response is ignored. Success disables the toggle button, the same end state as
     * onFailure, so the button comes back on only through onFormFieldType2SnippetInteracted.
     */
    override fun onSuccess(data: ApiCallActionResponse?) {
        _toggleButtonState.value = ButtonState.DISABLE
    }

    override fun onSuffixButtonClicked(textData: TextData?) {
        snippetInteractionProvider.onSuffixButtonClicked(textData)
    }

    /**
     * Surface size changes are not forwarded.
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

    override fun onTabLayoutScrolled(position: Int) {
        snippetInteractionProvider.onTabLayoutScrolled(position)
    }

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
     * Text changes go only to the provider. requestBody needs no update here because it is rebuilt
     * on every read.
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

    override fun onTextSnippetType3RightIconClick(rightData: ActionItemData?, callback: ActionCallback?) {
       snippetInteractionProvider.onTextSnippetType3RightIconClick(rightData, callback)
    }

    override fun onTextSnippetType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType5Clicked(data)
    }

    // The view model forwards snippet interaction callbacks to the wrapped snippet interaction provider.

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    /**
     * Track selection and track changes are dropped; the view model keeps no player state.
     */
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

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
     * The right button's callback is passed along with the item.
     */
    override fun onType39RightButtonClicked(item: ImageTextSnippetDataType39?, actionCallback: ActionCallback?) {
        snippetInteractionProvider.onType39RightButtonClicked(item, actionCallback)
    }

    /**
     * The view is handed on still inside its WeakReference.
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
     * shouldCheck travels with the click data and the item, in that order.
     */
    override fun onType36ItemClicked(data: ActionItemData?, item: ImageTextSnippetDataType36?, shouldCheck: Boolean) {
        snippetInteractionProvider.onType36ItemClicked(data, item, shouldCheck)
    }

    override fun onType29ButtonClicked(item: ActionItemData?) {
        snippetInteractionProvider.onType29ButtonClicked(item)
    }

    /**
     * The item is typed Any? and is forwarded without a cast.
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
     * tabData is non-null and the empty-state data optional; this view model does not filter
     * transactions itself.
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

    override fun onTipsSnippetType3ToggleKeyboard(shouldShow: Boolean, view: View, item: TipsSnippetDataType3?) {
        snippetInteractionProvider.onTipsSnippetType3ToggleKeyboard(shouldShow, view, item)
    }

    override fun onType7SnippetStepperIncrease(data: ZTextSnippetType7Data?) {
        snippetInteractionProvider.onType7SnippetStepperIncrease(data)
    }

    override fun onType7SnippetStepperDecrease(data: ZTextSnippetType7Data?) {
        snippetInteractionProvider.onType7SnippetStepperDecrease(data)
    }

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
     * sourceId is a non-null String and the view is optional; both are passed with the toggle
     * data.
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

    override fun onTextSnippetType9RatingChanged(textSnippetType9Data: ZTextSnippetType9Data?, rating: Int) {
        snippetInteractionProvider.onTextSnippetType9RatingChanged(textSnippetType9Data, rating)
    }

    override fun onTimelineType1RightIconClicked(timelineType1Data: ActionItemData?, type: TimelineDataType1?, shouldCheck: Boolean, tag: String?) {
        snippetInteractionProvider.onTimelineType1RightIconClicked(timelineType1Data, type, shouldCheck, tag)
    }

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

    override fun onTopRightCircularIconClicked(key: String?, anchorView: View, data: IconData?) {
        snippetInteractionProvider.onTopRightCircularIconClicked(key, anchorView, data)
    }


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

    override fun onV2ImageTextSnippetType23IncrementFailed(type: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23IncrementFailed(type)
    }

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

    override fun onV2ImageTextSnippetType60RightButtonClicked(
        data: ButtonData?,
        actionCallback: ActionCallback?,
    ) {
        // The button data and the caller's callback reach the provider unchanged.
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

    override fun onV2ImageTextSnippetType79TimerEnd() {
        snippetInteractionProvider.onV2ImageTextSnippetType79TimerEnd()
    }

    /**
     * Every timer tick is forwarded with its id, time and formatted value; nothing is throttled
     * here.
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

    override fun onV2Res10TopRightCircularIconClicked(value: String?, anchorView: View, data: IconData?) {
        snippetInteractionProvider.onV2Res10TopRightCircularIconClicked(value, anchorView, data)
    }

    override fun onV2Res15TopLeftImageClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2Res15TopLeftImageClicked(data)
    }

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

    override fun onV2Snippet39ButtonTimerStarted() {
        snippetInteractionProvider.onV2Snippet39ButtonTimerStarted()
    }

    override fun onV2Snippet39Clicked(type: V2ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onV2Snippet39Clicked(type)
    }

    /**
     * The vote callback lambda is the provider's to call.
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


    // Snippet interaction callbacks are forwarded to the wrapped snippetInteractionProvider.

    override fun onV3Type50Clicked(data: V3ImageTextSnippetDataType50?) {
        snippetInteractionProvider.onV3Type50Clicked(data)
    }

    override fun onV3Type50ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type50ButtonClicked(data)
    }

    override fun onV3Type51ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type51ButtonClicked(data)
    }

    override fun onV3Type51Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type51Clicked(data)
    }

    override fun onV3Type60Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type60Clicked(data)
    }

    override fun onV3Type60BottomButtonClicked(data: ActionItemData?, type: ZV3ImageTextSnippetDataType60?) {
        snippetInteractionProvider.onV3Type60BottomButtonClicked(data,type)
    }

    override fun onV3Type71ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type71ButtonClick(data)
    }

    override fun onV3Type47Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type47Clicked(data)
    }

    override fun onV3Type51StepperIncrementFailedClicked(type: ZV3ImageTextSnippetDataType51?) {
        snippetInteractionProvider.onV3Type51StepperIncrementFailedClicked(type)
    }

    override fun onV3Type51StepperDecrementClicked(type: ZV3ImageTextSnippetDataType51?) {
        snippetInteractionProvider.onV3Type51StepperDecrementClicked(type)
    }

    /**
     * The Boolean isIncrement is passed with the snippet data unchanged.
     */
    override fun onV3Type51StepperIncrementClicked(
        type: ZV3ImageTextSnippetDataType51?,
        isIncrement: Boolean
    ) {
        snippetInteractionProvider.onV3Type51StepperIncrementClicked(type, isIncrement)
    }

    override fun onV4ImageTextSnippetType11Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType11Clicked(data)
    }

    override fun onV4ImageTextSnippetType14Clicked(data: V4ImageTextSnippetType14Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType14Clicked(data)
    }

    override fun onV4ImageTextSnippetDataType17Clicked(data: V4ImageTextSnippetDataType17) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType17Clicked(data)
    }

    override fun onV4ImageTextSnippetDataType20BottomTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20BottomTagClicked(data)
    }

    override fun onV4ImageTextSnippetDataType20Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20Clicked(data)
    }

    override fun onV3ImageTextType26Click(type: V3ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onV3ImageTextType26Click(type)
    }

    override fun onV3ImageTextType26AddIconClick(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextType26AddIconClick(data)
    }

    override fun onV3ImageTextType26BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextType26BottomButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType6ButtonClicked(
        data: ActionItemData?,
        type6Data: V3ImageTextSnippetType6Data?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType6ButtonClicked(data, type6Data)
    }

    override fun onV3ImageTextSnippetType54ButtonClicked(
        data: ActionItemData?,
        type: V3ImageTextSnippetDataType54?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType54ButtonClicked(data, type)
    }

    override fun onV3ImageTextSnippetType22StepperIncrease(type: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrease(type)
    }

    override fun onV3ImageTextSnippetType22StepperIncrementFail(type: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrementFail(type)
    }

    override fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24BottomButtonClick(data)
    }

    override fun onV3ImageTextSnippetType24Click(type: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24Click(type)
    }

    override fun onV3ImageTextSnippetType24RightButtonClick(type: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24RightButtonClick(type)
    }

    override fun onV3ImageTextSnippetType24LeftButtonClick(type: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24LeftButtonClick(type)
    }

    override fun onV3ImageTextSnippetType28Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType28Click(data)
    }

    override fun onV3ImageTextSnippetType29BottomButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType29BottomButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType29IconClicked(data: IconData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType29IconClicked(data)
    }

    override fun onV3ImageTextSnippetType30RightButtonClicked(item: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30RightButtonClicked(item)
    }

    override fun onV3ImageTextSnippetType30LeftButtonClicked(item: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30LeftButtonClicked(item)
    }

    override fun onV3ImageTextSnippetType30Clicked(
        item: V3ImageTextSnippetDataType30,
        isEnabled: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Clicked(item, isEnabled)
    }

    override fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType31Clicked(data)
    }

    override fun onV3ImageTextSnippetType32Click(
        data: ActionItemData?,
        type: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32Click(data, type)
    }

    override fun onV3ImageTextSnippetType32StepperDecrease(type: ZV3ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperDecrease(type)
    }

    override fun onV3ImageTextSnippetType32StepperIncrease(type: ZV3ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrease(type)
    }

    override fun onV3ImageTextSnippetType32StepperIncrementFail(type: ZV3ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrementFail(type)
    }

    override fun onV3ImageTextSnippetType32ButtonClick(
        data: ActionItemData?,
        type: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32ButtonClick(data, type)
    }

    override fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34Clicked(data)
    }

    override fun onV3ImageTextSnippetType34TooltipButtonClicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34TooltipButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType34BottomButtonClicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType34CheckboxChecked(
        isChecked: Boolean,
        data: V3ImageTextSnippetType34Data?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34CheckboxChecked(isChecked, data)
    }

    /**
     * The three arguments, including the optional view, are forwarded positionally.
     */
    override fun onV3ImageTextSnippetType34BottomContainerItemClicked(
        data: V3Type34BottomContainerItemData?,
        tag: String?,
        view: View?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerItemClicked(
            data,
            tag,
            view
        )
    }

    override fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(
        data: V3Type34BottomContainerItemData?,
        tag: String?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerRightIconClicked(
            data,
            tag
        )
    }

    /**
     * SwitchItem is non-null here while the tag may be null.
     */
    override fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, tag: String?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34SwitchItemClicked(item, tag)
    }

    override fun onV3ImageTextSnippetType34RightButtonClicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType34RightButton2Clicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightButton2Clicked(data)
    }

    override fun onV3ImageTextSnippetType34RightIconClicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightIconClicked(data)
    }

    override fun onV3ImageTextSnippetType35Clicked(type: V3ImageTextSnippetDataType35?) {
        snippetInteractionProvider.onV3ImageTextSnippetType35Clicked(type)
    }

    override fun onV3ImageTextSnippetType38Clicked(type: V3ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV3ImageTextSnippetType38Clicked(type)
    }

    override fun onV3ImageTextSnippetType38RightIconClicked(type: V3ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV3ImageTextSnippetType38RightIconClicked(type)
    }

    override fun onV3ImageTextSnippetType41Click(type: V3ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onV3ImageTextSnippetType41Click(type)
    }

    override fun onV3ImageTextSnippetType44Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType44Click(data)
    }

    override fun onV3ImageTextSnippetType48Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType48Click(data)
    }

    override fun onV3ImageTextSnippetType48BottomButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType48BottomButtonClick(data)
    }

    override fun onV3ImageTextSnippetType49Decremented(type: V3ImageTextSnippetDataType49?) {
        snippetInteractionProvider.onV3ImageTextSnippetType49Decremented(type)
    }

    override fun onV3ImageTextSnippetType49IncrementFailed(type: V3ImageTextSnippetDataType49?) {
        snippetInteractionProvider.onV3ImageTextSnippetType49IncrementFailed(type)
    }

    override fun onV3ImageTextSnippetType49Clicked(
        type: V3ImageTextSnippetDataType49?,
        isEnabled: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType49Clicked(type, isEnabled)
    }

    override fun onV3ImageTextSnippetType8ItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType8ItemClicked(data)
    }

    override fun onV3ImageTextSnippetType8ItemButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType8ItemButtonClicked(data)
    }

    /**
     * data is Any? and position an Int; both reach the provider as given.
     */
    override fun onV3VideoTextSnippetType45FavInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45FavInteracted(data, position)
    }

    override fun onV3VideoTextSnippetType45CollectionInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45CollectionInteracted(data, position)
    }

    override fun onV3ImageTextSnippetType45Subtitle3Expanded(type: ZV3ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onV3ImageTextSnippetType45Subtitle3Expanded(type)
    }

    override fun onV3VideoTextSnippetType45Subtitle3Expanded(type: ZV3VideoTextSnippetDataType45?) {
        snippetInteractionProvider.onV3VideoTextSnippetType45Subtitle3Expanded(type)
    }

    override fun onV3ImageTextSnippetType66Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType66Click(data)
    }

    override fun onV3ImageTextSnippetType67Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType67Click(data)
    }

    override fun onV3ImageTextSnippetType40Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType40Click(data)
    }

    override fun onV3ImageTextSnippetType30Decremented(
        item: V3ImageTextSnippetDataType30?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Decremented(item)
    }

    override fun onV3ImageTextSnippetType30IncrementFailed(
        item: V3ImageTextSnippetDataType30?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30IncrementFailed(item)
    }

    override fun onV3ImageTextSnippetType30StepperClicked(
        item: V3ImageTextSnippetDataType30,
        isIncrement: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30StepperClicked(item, isIncrement)
    }

    override fun onV3ImageTextSnippetType74Viewed(type: V3ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onV3ImageTextSnippetType74Viewed(type)
    }

    override fun onV3ImageTextSnippetType74Clicked(type: V3ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onV3ImageTextSnippetType74Clicked(type)
    }

    override fun onV3ImageTextSnippetType77Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType77Clicked(data)
    }

    override fun onV3ImageTextSnippetType77ButtonClicked(data: ActionItemData?, tag: String?) {
        snippetInteractionProvider.onV3ImageTextSnippetType77ButtonClicked(data, tag)
    }

    override fun onV3ImageTextSnippetType80Click(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80Click(type)
    }

    override fun onV3ImageTextSnippetType80ButtonClick(data: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80ButtonClick(data)
    }

    override fun onV3ImageTextSnippetType80RightButtonClicked(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80RightButtonClicked(type)
    }

    override fun onV3ImageTextSnippetType80StepperDecrease(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperDecrease(type)
    }

    override fun onV3ImageTextSnippetType80StepperIncrease(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrease(type)
    }

    override fun onV3ImageTextSnippetType80StepperIncrementFail(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrementFail(type)
    }

    override fun onV3ImageTextSnippetType81ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType81ButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType82Clicked(type: ZV3ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV3ImageTextSnippetType82Clicked(type)
    }

    override fun onV3ImageTextSnippetType82RightTagClicked(type: ZV3ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV3ImageTextSnippetType82RightTagClicked(type)
    }

    /**
     * Generic action item clicks are forwarded to the wrapped provider's onActionItemClick with
     * the same nullable item.
     */
    override fun onActionItemClick(item: ActionItemData?) {
        snippetInteractionProvider.onActionItemClick(item)
    }

    /**
     * Refresh notices go back to the provider; this view model does not reload the page on them.
     */
    override fun onProviderDataRefreshed() {
        snippetInteractionProvider.onProviderDataRefreshed()
    }

    override fun onProviderDataUpdateFailed() {
        snippetInteractionProvider.onProviderDataUpdateFailed()
    }


    // Most snippet and video callbacks forward to the wrapped interaction provider.

    override fun onV4ImageTextSnippetType4Clicked(data: V4ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onV4ImageTextSnippetType4Clicked(data)
    }

    /**
     * curationId is an optional string passed with the action.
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

    override fun onV4ImageTextSnippetType16StepperIncrementFail(data: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperIncrementFail(data)
    }

    override fun onZImageCollectionSnippetType1ContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZImageCollectionSnippetType1ContainerClicked(actionItemData)
    }

    override fun onZV2ImageTextSnippetType18Clicked(data: V2ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType18Clicked(data)
    }

    override fun onZV2ImageTextSnippetType19Clicked(
        actionItemData: V2ImageTextSnippetDataType19?,
        view: View?
    ) {
        snippetInteractionProvider.onZV2ImageTextSnippetType19Clicked(actionItemData, view)
    }

    override fun onZV2ImageTextSnippetType19ImageClicked(actionItemData: ActionItemData?, view: V2ImageTextSnippetDataType19?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType19ImageClicked(actionItemData, view)
    }

    override fun onVideoThresholdReached(snippetData: ActionItemData?) {
        snippetInteractionProvider.onVideoThresholdReached(snippetData)
    }

    /**
     * Returns the provider's Boolean for the ended video URL.
     */
    override fun onVideoEnded(url: String): Boolean {
        return snippetInteractionProvider.onVideoEnded(url)
    }

    override fun onVideoPlaybackEnded(url: String) {
        snippetInteractionProvider.onVideoPlaybackEnded(url)
    }

    override fun onViewPagerSnippetType6BottomContainerButtonClicked(actionItemData: ActionItemData?, data: ViewPagerSnippetType6Data?) {
        snippetInteractionProvider.onViewPagerSnippetType6BottomContainerButtonClicked(actionItemData, data)
    }

    override fun onVideoSnippetType4Clicked(snippetData: ActionItemData?, containerUrl: String?) {
        snippetInteractionProvider.onVideoSnippetType4Clicked(snippetData, containerUrl)
    }

    override fun onVideoSnippetType4Impression(snippetData: ActionItemData?, videoId: String?) {
        snippetInteractionProvider.onVideoSnippetType4Impression(snippetData, videoId)
    }

    override fun onVideoSoundToggled(isMute: Boolean) {
        snippetInteractionProvider.onVideoSoundToggled(isMute)
    }

    /**
     * Player volume changes are dropped, and so is the video size change below.
     */
    override fun onVolumeChanged(currentVolume: Float) {
    }

    /**
     * currentPosition is a Long and isTapped a flag; both go with the optional video id.
     */
    override fun onVideoCarouselPositionChange(videoId: String?, isTapped: Boolean, currentPosition: Long) {
        snippetInteractionProvider.onVideoCarouselPositionChange(videoId, isTapped, currentPosition)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {

    }

    override fun onVideoCarouselPositionUpdate(videoId: String?, isTapped: Boolean, currentPosition: Long) {
        snippetInteractionProvider.onVideoCarouselPositionUpdate(videoId, isTapped, currentPosition)
    }

    override fun onVideoCompleted(groupId: String?, videoId: String?) {
        snippetInteractionProvider.onVideoCompleted(groupId, videoId)
    }

    override fun onVideoShowcaseButtonClicked(buttonData: ActionItemData?, data: ZVideoShowcaseSnippetData?) {
        snippetInteractionProvider.onVideoShowcaseButtonClicked(buttonData, data)
    }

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
     * Takes non-null radio button data and its position.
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

    override fun playYoutube(snippetData: ActionItemData?) {
        snippetInteractionProvider.playYoutube(snippetData)
    }

    override fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, curationId: String?) {
        snippetInteractionProvider.onZPlanWidgetSnippetType2ItemSelected(tabId, curationId)
    }

    /**
     * data and tabId are non-null here, while productId may be null.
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
        // Named arguments keep the mapping explicit if the parameter order ever differs.
        snippetInteractionProvider.onZVideoShowcaseButtonClicked(
            buttonData = buttonData,
            data = data
        )
    }

    override fun onZTextFieldType6PillClicked(
        position: Int?,
        data: TextFieldSnippetType6Data.PillData?,
    ) {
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
     * Text changes from input type 5 reach only the provider; requestBody reads only TextFieldData
     * and PasswordData inside FormFieldDataType2 snippets.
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
     * selectedDate is a java.util.Date passed as the same object, along with the two month flags.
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

    override fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onZTextSnippetType6ButtonClicked(actionItemData)
    }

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
        snippetInteractionProvider.onV4ImageTextSnippetType44Clicked(actionItemData)

    }

    // Forwards snippet interaction callbacks (clicks, impressions, toggles and similar events)
    // to the wrapped snippet interaction provider.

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
     * The view may be null and is not kept after the call.
     */
    override fun onZV2ResType12Impression(view: View?, tooltipDataContainer: ZTooltipDataContainer?) {
        snippetInteractionProvider.onZV2ResType12Impression(view, tooltipDataContainer)
    }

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

    override fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) {
        snippetInteractionProvider.onZV3ImageTextSnippetType37Click(data)
    }

    override fun onZV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42Clicked(data)
    }

    override fun onZV3ImageTextSnippetType42TagClicked(data: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42TagClicked(data)
    }

    override fun onZV3ImageTextSnippetType43BottomAnimationCompleted(value: String?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43BottomAnimationCompleted(value)
    }

    override fun onZV3ImageTextSnippetType43ButtonClickHandled(data: V3ImageTextSnippetDataType43?, value: String?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43ButtonClickHandled(data, value)
    }

    override fun onZV3ImageTextSnippetType43CheckboxToggled(
        isChecked: Boolean,
        data: V3ImageTextSnippetDataType43?,
        value: String?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43CheckboxToggled(isChecked, data, value)
    }

    override fun onZV3ImageTextSnippetType43FocusChanged(hasFocus: Boolean, type: V3ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43FocusChanged(hasFocus, type)
    }

    override fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(flag: Boolean, data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardActionButtonTapped(flag, data)
    }

    override fun onZV3ImageTextSnippetType43KeyboardCancel(data: V3ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardCancel(data)
    }

    /**
     * The keyboard footer payload is forwarded with the data and value, in the same order.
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
     * Both arguments are Any? and are forwarded in order without casts.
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
     * index is a nullable Int passed with the button data.
     */
    override fun onZV4ImageTextSnippetType1ButtonClick(buttonData: ButtonData?, index: Int?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1ButtonClick(buttonData, index)
    }

    override fun onZV4ImageTextSnippetType1Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1Click(data)
    }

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

    override fun onZVideoSnippetType4AdapterImpression(data: VideoSnippetDataType4?) {
        snippetInteractionProvider.onZVideoSnippetType4AdapterImpression(data)
    }

    override fun onZViewPagerSnippetType1ItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZViewPagerSnippetType1ItemClicked(data)
    }

    override fun onZViewPagerSnippetType2ButtonTapped(data: ActionItemData, tabId: String, value: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ButtonTapped(data, tabId, value)
    }

    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, value: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ItemSelected(tabId, value)
    }


    /**
     * Callers build the view model through this interface with an init model, a source string and
     * an optional provider. The constructor itself takes a repository factory, a serviceType and a
     * non-null provider.
     */
    interface GiftCardClaimVMFactory {
        fun create(initModel: GiftCardBalanceActivity.InitModel, source: String, snippetInteractionProvider: IBaseCommonSnippetInteractionProvider?): GiftCardClaimVM
    }

    /**
     * The second handleSoundStateChanged overload, picked when the second argument is a
     * ResTopHeaderData.
     */
    override fun handleSoundStateChanged(playSound: Boolean, headerData: ResTopHeaderData?) {
        snippetInteractionProvider.handleSoundStateChanged(playSound, headerData)
    }

    /**
     * The overload with delivery instruction data, a progressId and a callback; the callback is
     * forwarded, not replaced.
     */
    override fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, progressId: String?, callback: ActionCallback?) {
        snippetInteractionProvider.onBottomButtonClicked(data, progressId, callback)
    }

    /**
     * This overload and the V2ImageTextSnippetDataType10 one each take one nullable argument, so a
     * call with a bare null would be ambiguous and needs a typed value.
     */
    override fun onBottomButtonClicked(data: SectionHeaderVR.Data?) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    override fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    /**
     * A nullable position and id are passed with the action, in that order.
     */
    override fun onBottomButtonClicked(position: Int?, id: String?, actionItemData: ActionItemData?) {
        snippetInteractionProvider.onBottomButtonClicked(position, id, actionItemData)
    }

    /**
     * The onButtonClicked overload with timer data; the one-argument version earlier handles plain
     * actions.
     */
    override fun onButtonClicked(actionItemData: ActionItemData?, timerData: TimerSnippetDataType2?) {
        snippetInteractionProvider.onButtonClicked(actionItemData, timerData)
    }

    override fun onCheckboxInstructionPillClicked(data: InstructionsV4Data?, checkBoxData: ImageTextCheckBox3Data?, progressId: String?, callback: ActionCallback?) {
        snippetInteractionProvider.onCheckboxInstructionPillClicked(data, checkBoxData, progressId, callback)
    }

    /**
     * onItemClicked has three overloads: RailItemsData?, this V3ImageTextSnippetDataType2? one and
     * a non-null ZMultiScrollViewRvDataItem one. A bare null would be ambiguous between the first
     * two.
     */
    override fun onItemClicked(data: V3ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onItemClicked(data)
    }

    override fun onItemClicked(item: ZMultiScrollViewRvDataItem) {
        snippetInteractionProvider.onItemClicked(item)
    }

    override fun onLeftImageClicked(data: CrystalSnippetDataType2) {
        snippetInteractionProvider.onLeftImageClicked(data)
    }

    /**
     * Overloads onMaxQuantityAdded; the other version takes a MetadataInterfaceItem.
     */
    override fun onMaxQuantityAdded(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onMaxQuantityAdded(data)
    }

    override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(data)
    }

    /**
     * The six overloads from here differ only in their snippet data type, and each forwards to the
     * provider's overload of the same type.
     */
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

    /**
     * The flag-only overload, chosen when no data argument is given.
     */
    override fun onMuteButtonClicked(isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(isMuted)
    }

    /**
     * The deprecated list form of the cue callback is empty, like the CueGroup form.
     */
    @Deprecated("")
    override fun onCues(cues: MutableList<Cue>) {
    }

    /**
     * Shares its name with the one-argument player callback, which is empty. This six-argument
     * version is forwarded, so of the two only these video snippet playback changes reach the
     * provider.
     */
    override fun onPlaybackStateChanged(bgImage: ImageView, view: PlayerView, data: VideoSnippetDataType7?, exoPlayer: ExoPlayer?, mediaSource: MediaSource, playbackState: Int) {
        snippetInteractionProvider.onPlaybackStateChanged(bgImage, view, data, exoPlayer, mediaSource, playbackState)
    }

    /**
     * Neither position discontinuity overload is forwarded.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }

    override fun onRightButtonClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onRightButtonClicked(data)
    }

    override fun onRightIconClicked(data: DeliveryInstructionsV2Data?) {
        snippetInteractionProvider.onRightIconClicked(data)
    }

    /**
     * There are three onRightIconClicked overloads; this IconData? one and the
     * DeliveryInstructionsV2Data? one would clash on a bare null.
     */
    override fun onRightIconClicked(data: IconData?) {
        snippetInteractionProvider.onRightIconClicked(data)
    }

    /**
     * onSnippetClicked is overloaded for ActionItemData?, a non-null ImageTextSnippetDataType12,
     * and nullable types 15 and 24; passing null to the nullable ones needs a typed argument.
     */
    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    /**
     * Overloads the ActionItemData? version, so a bare null would not resolve.
     */
    override fun onZV3ImageTextSnippetType33Click(data: ZV3ImageTextSnippetDataType33?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33Click(data)
    }

    override fun onZV3ImageTextSnippetType57Click(v3ImageTextSnippetDataType57: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57Click(v3ImageTextSnippetDataType57)
    }

    /**
     * The listener lambda is passed to the provider as is.
     */
    override fun openSchedulingBottomSheetForV2Filters(data: ApiCallActionData?, listener: (ApiCallActionData?) -> Unit) {
        snippetInteractionProvider.openSchedulingBottomSheetForV2Filters(data, listener)
    }

    /**
     * eventName and the mutable tracking list are passed on; this view model adds no page fields
     * to them.
     */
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
     * Saves a button state in the provider. It is separate from _toggleButtonState, which this
     * call does not touch.
     */
    override fun saveButtonState(isActive: Boolean, data: ZTipPillViewData?, shouldAnimate: Boolean, updateInRVData: Boolean) {
        snippetInteractionProvider.saveButtonState(isActive, data, shouldAnimate, updateInRVData)
    }

    override fun setCheckboxAnimationComplete(key: String?) {
        snippetInteractionProvider.setCheckboxAnimationComplete(key)
    }

    override fun setExpandCollapseState(instruction: DeliveryInstructionsV2Data?) {
        snippetInteractionProvider.setExpandCollapseState(instruction)
    }

    override fun setImageZoomable(view: View) {
        snippetInteractionProvider.setImageZoomable(view)
    }

    /**
     * Writes the flag that hasShownCheckBoxBottomContainerSizeChangeAnimation reads back; both
     * ends go to the provider.
     */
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
     * The provider's Boolean is returned unchanged.
     */
    override fun shouldAnimateCampaignTab(tabData: TabSnippetItemDataType8?): Boolean {
        return snippetInteractionProvider.shouldAnimateCampaignTab(tabData)
    }

    override fun shouldAnimateCheckboxAnimation(key: String?): Boolean {
        return snippetInteractionProvider.shouldAnimateCheckboxAnimation(key)
    }

    /**
     * The two showToolTip methods and the two showTooltip overloads all pass their views through
     * without storing them.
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

    /**
     * Updates the provider's button state, not _toggleButtonState, so the page's toggle flow does
     * not see this change.
     */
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
     * Returns the provider's Boolean.
     */
    override fun videoPlaybackEnded(): Boolean {
        return snippetInteractionProvider.videoPlaybackEnded()
    }

    /**
     * Called from onPageSuccess, onBottomActionClicked and onFormFieldType2SnippetInteracted. Each
     * call starts its own coroutine, so several actions can be in flight at once, and they are
     * emitted in the order their coroutines reach the emit.
     */
    fun resolveActionItem(
        actionItemData: ActionItemData?,
    ) {
        // Runs on viewModelScope's main dispatcher with the shared handler, so a failure while
        // emitting shows the page error overlay, and clearing the view model cancels any emission
        // still pending.
        viewModelScope.launch(exceptionHandler) {
            // The resolved action goes out on actionItemResolver for the page to run; it is not
            // routed through snippetInteractionProvider.
            emitResolvedActionItem(actionItemData)
        }
    }
}

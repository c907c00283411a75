/*
 * Routes the taps and events of many snippet renderers through one object built for a single page.
 * It implements a long list of interaction interfaces at once. A callback that carries an action
 * goes through handleActionItem or handleClickAction into handleClickActionEvent. That method
 * reads the activity from a weak reference and stops if it is missing, finishing or destroyed.
 * Otherwise it passes the action to ActionResolver.resolveAction, with serviceType as the first
 * argument. The remaining callbacks have empty bodies or return false or null, and a subclass can
 * override any of them, since the class is open.
 */
package com.zomato.android.zcommons.utils.ui

import android.view.View
import android.widget.ImageView
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.zomato.android.zcommons.filters.interfaces.FilterActionHandler
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceItem
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.KeyboardFooterPayload
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.VideoControl
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.data.tooltipsnippet.type4.TooltipSnippetType4Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.calculation.ZCalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.ZCatalogueRecommendationSnippetType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoSnippetDataType1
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
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType8.InteractiveSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.TagLayoutDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type28.V2ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type31.V2ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34BottomContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetDataType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8.ZV4ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.V4ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.V4ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type4.V4ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type7.V4ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type9.V4ImageTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type18.ZInfoRailType18Data
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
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
import com.zomato.ui.lib.organisms.snippets.password.PasswordInputView
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Tag
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherRvData
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioButton9Data
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardVideoData15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.ZV2ResCardDataType18
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetItemDataType8
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textfield.type6.TextFieldSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.ticket.type13.TicketSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.lib.utils.TooltipView
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import java.lang.ref.WeakReference
import java.util.Date
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.utils.ActionResolver
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.ActionHandlerListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.data.interfaces.SnippetInteractionListener
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7View
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3Snippet
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3View
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

/**
 * The snippet interaction a commons page hands to its renderers (it is the listener of the shared
 * renderers RendererUtils wires). Every callback that carries a click action (or a button with
 * one) resolves that action through the click action handler registered for [serviceType]; the
 * other callbacks do nothing here and are for pages to override. The activity is held weakly,
 * so a callback after the page is gone does nothing.
 */
open class BaseCommonsSnippetInteraction @JvmOverloads constructor(
    val serviceType: String,
    context: FragmentActivity?,
    val source: String = "",
    val pageId: String? = null,
    val autoScrollListener: AutoScrollListener? = null
) : IBaseCommonSnippetInteractionProvider,
    SectionHeaderViewHolder.SectionHeaderListener,
    ZTextViewItemViewHolder.Interaction,
    ZTextSnippetType7View.ZTextSnippetType7Interaction,
    TimelineType3Snippet.TimelineType3Listener,
    TipsSnippetType3View.TipsInteractionListener,
    AccordionSnippetType7Holder.AccordionSnippetType7Listener,
    com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH.Interaction,
    com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextV2Type20Interaction,
    com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextListener,
    com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler {

    /**
     * Holding the activity in a WeakReference means this object never keeps the activity from
     * being collected, however long something else holds on to this object. After collection the
     * getter below returns null, and every click path in this class returns early without
     * resolving anything.
     */
    private val activityRef = WeakReference(context)

    /**
     * This is read again on every access, so two reads can disagree: a value that is non-null now
     * may be null a moment later. handleClickActionEvent therefore reads it once into a local and
     * checks that same value, instead of reading it a second time when it calls the resolver.
     */
    val activity: FragmentActivity?
        get() = activityRef.get()

    /** Resolves [actionItemData] for this page's tag; nothing happens without a live activity. */
    open fun handleClickActionEvent(
        actionItemData: ActionItemData?,
        snippetClickHandlerData: SnippetClickHandlerData? = null,
        actionCallback: ActionCallback? = null,
        actionHandlerListener: ActionHandlerListener? = null,
        snippetInteractionListener: SnippetInteractionListener? = null,
        view: View? = null
    ) {
        // The null check, isFinishing and isDestroyed are combined in one expression on a single
        // read, so the activity that is checked is the one handed on. isFinishing catches an
        // activity that has started to close but is not yet destroyed. isDestroyed catches one
        // past onDestroy. In any of these cases the method returns before the resolver is called,
        // so a tap on a closing screen has no effect.
        val host = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        // host fills both activity positions of resolveAction, and the constructor's serviceType
        // is the first argument (the companion passes null there instead). Trace: onButtonClick
        // with a button whose clickAction is A, on a live activity, calls handleClickAction(A),
        // which reaches this line as resolveAction(serviceType, A, host, null, host, null). If
        // instead the activity is finishing, the line above returns and nothing is resolved.
        ActionResolver.resolveAction(serviceType, actionItemData, host, actionCallback, host, snippetClickHandlerData)
    }

    /**
     * Most of the one-argument callbacks below end here, and snippetClickHandlerData and
     * actionCallback are left null. Because this method and handleClickActionEvent are both open,
     * a subclass that overrides this one reroutes every such callback. The callbacks that call
     * handleClickActionEvent directly to pass an ActionCallback are not rerouted by that override.
     */
    open fun handleClickAction(clickAction: ActionItemData?) = handleClickActionEvent(clickAction)

    /**
     * Adds one more hop on the same path: handleActionItem calls handleClickAction, which calls
     * handleClickActionEvent. An override at any level cuts off the levels below it, so overriding
     * handleClickAction also changes what this method does.
     */
    open fun handleActionItem(clickAction: ActionItemData?) = handleClickAction(clickAction)

    /** Called before a tag's click action is resolved. */
    open fun onTagClicked(tagData: TagData?) {}

    /**
     * This is not an interface override, and its name starts with a capital letter. Code can reach
     * it only through this class's own type or a subclass. It resolves the snippet's own
     * clickAction, and a null clickAction still goes down the shared path as null.
     */
    open fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13) = handleClickAction(data.clickAction)

    /**
     * Only the click action goes on; trackingDataList does not reach the resolver. A page that
     * needs the tracking list has to override this method.
     */
    override fun onImageTextClick(clickAction: ActionItemData?, trackingDataList: List<TrackingData>?) = handleClickAction(clickAction)
    /**
     * The safe call turns a null buttonData into a null action. That null still reaches
     * handleClickActionEvent, where the liveness check runs before the resolver sees it.
     */
    override fun onButtonClick(buttonData: ButtonData?, trackingData: TrackingData?) = handleClickAction(buttonData?.clickAction)
    /**
     * This works like onImageTextClick: the tracking list does not reach the resolver, and the
     * action goes down the one-argument path.
     */
    override fun onIconClick(clickAction: ActionItemData?, trackingDataList: List<TrackingData>?) = handleClickAction(clickAction)

    /**
     * The empty body satisfies AccordionSnippetType7Listener, so a tap on that accordion has no
     * effect here unless a subclass overrides it.
     */
    override fun handleAccordionSnippetType7Tap(data: AccordionSnippetDataType7?) {}

    /**
     * Nothing is done with the form field. This method and handleKeyboardBackPressed below are the
     * form hooks a page overrides when it needs them.
     */
    override fun handleFormField(formField: FormFieldData) {}
    override fun handleImageTextType14V2Clickaction(clickAction: ActionItemData?) = handleClickAction(clickAction)
    /**
     * This calls handleClickActionEvent directly so that actionCallback reaches the resolver;
     * going through handleClickAction would leave it null. For the same reason, overriding
     * handleClickAction does not change this path.
     */
    override fun handleInputTypeBottomButtonClickAction(actionData: ActionItemData?, actionCallback: ActionCallback?) = handleClickActionEvent(actionData, actionCallback = actionCallback)
    /**
     * Same as the bottom-button variant above: the callback is passed by name, so
     * snippetClickHandlerData stays null while actionCallback is forwarded.
     */
    override fun handleInputTypeClickAction(data: ActionItemData?, actionCallback: ActionCallback?) = handleClickActionEvent(data, actionCallback = actionCallback)
    override fun handleKeyboardBackPressed(formField: FormFieldData) {}
    /**
     * data is not passed on; the masthead is resolved only by clickAction. Two mastheads with the
     * same action therefore give the same result.
     */
    override fun handleMastHeadClickAction(clickAction: ActionItemData?, data: UniversalRvData?) = handleClickAction(clickAction)
    /**
     * The scratch-card data does not affect the result; only clickAction is resolved, on the
     * one-argument path.
     */
    override fun handleMastHeadScratchCardClickEvent(clickAction: ActionItemData?, data: MastHeadScratchCardDataType1?) = handleClickAction(clickAction)
    override fun handleMultilineTextSnippetType4ClickAction(clickAction: ActionItemData?) = handleClickAction(clickAction)
    /**
     * Both OTP bottom buttons forward their callback directly. The two methods differ only in
     * which interface method a renderer calls, not in what happens here.
     */
    override fun handleOtpTypeBottomButton1ClickAction(actionData: ActionItemData?, actionCallback: ActionCallback?) = handleClickActionEvent(actionData, actionCallback = actionCallback)
    override fun handleOtpTypeBottomButton2ClickAction(actionData: ActionItemData?, actionCallback: ActionCallback?) = handleClickActionEvent(actionData, actionCallback = actionCallback)
    /**
     * Of the seven arguments, only data and actionCallback go on. The typed text, newLengthOfText,
     * dataMap, trackingData and headersMap do not reach the resolver. Every call resolves data
     * again, so ten text-change callbacks give ten resolutions of the same action.
     */
    override fun handleOtpTypeTextChange(data: ActionItemData?, actionCallback: ActionCallback?, text: String?, newLengthOfText: Int, dataMap: Map<String, Any?>?, trackingData: BaseTrackingData?, headersMap: Map<String, String?>?) = handleClickActionEvent(data, actionCallback = actionCallback)
    override fun handlePreSelectedRadioButtonSnippet7(data: ZRadioButton7Data?) {}
    override fun handleResCardType3ClickActions(clickAction: ActionItemData?) = handleClickAction(clickAction)
    /**
     * Scroll tracking is left to subclasses; the event and swipe direction are dropped here.
     */
    override fun handleScrollEventTracking(event: UiTrackingEvent?, swipeDirection: SwipeDirection?) {}
    override fun handleSelectionConfig(data: V2ImageTextSnippetType67Data?) {}
    /**
     * There are two handleSoundStateChanged overloads, one for the masthead video and one for the
     * top header. Kotlin chooses between them by the static type of the second argument, and
     * neither body does anything.
     */
    override fun handleSoundStateChanged(isEnabled: Boolean, type: MastHeadVideoSnippetDataType1?) {}
    override fun handleSoundStateChanged(playSound: Boolean, headerData: ResTopHeaderData?) {}
    override fun handleV2ImageTextSnippetType16Tap(type: ZV2ImageTextSnippetDataType16?) {}
    override fun handleV2ImageTextSnippetType69Interaction(type: V2ImageTextSnippetDataType69?) {}
    override fun handleV2ImageTextSnippetType77Interaction(type: V2ImageTextSnippetDataType77?) {}
    override fun handleV341PillsClickAction(clickAction: ActionItemData?) = handleClickAction(clickAction)
    override fun handleV4Type2SnippetClick(clickAction: ActionItemData?) = handleClickAction(clickAction)
    /**
     * durationViewed is an Int while totalDuration is a nullable Long. A subclass that compares
     * them needs to convert the Int and handle the null.
     */
    override fun handleVideoDurationTracking(event: UiTrackingEvent?, durationViewed: Int, totalDuration: Long?) {}
    override fun handleZV2ImageTextSnippetType27ViewClick(clickAction: ActionItemData?, data: ZV2ImageTextSnippetDataType27?) = handleClickAction(clickAction)
    /**
     * This returns false on every call. The matching setter,
     * setShownCheckBoxBottomContainerSizeChangeAnimation, has an empty body, so a value set
     * through it is never read back here.
     */
    override fun hasShownCheckBoxBottomContainerSizeChangeAnimation(): Boolean = false
    /**
     * This always returns false, and its paired setter below does nothing, so the answer stays
     * false after any number of set calls.
     */
    override fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean = false
    /**
     * This answers false every time. setShownPureVegFleetCheckboxAnimation keeps no state, so the
     * pair holds no memory between calls.
     */
    override fun haveShownPureVegFleetCheckboxAnimation(): Boolean = false
    /**
     * Like the other animation flags, this is constant false, and its setter further down does not
     * change it.
     */
    override fun haveShownSaveTipCheckboxAnimation(): Boolean = false
    override fun incrementMediaRequestCount() {}
    /**
     * An animation ending is treated like a tap: the action passed in is resolved once per call.
     */
    override fun interactiveSnippetType1AnimationEnd(clickAction: ActionItemData?) = handleClickAction(clickAction)
    /**
     * The button state, key and buttonCallbackMobile flag are all ignored. The
     * interactiveSnippetType1 callbacks below likewise change no state here.
     */
    override fun interactiveSnippetType1ButtonClick(data: InteractiveSnippetDataType1?, key: String?, buttonCallbackMobile: Boolean) {}
    override fun interactiveSnippetType1HeadRadioButtonClick() {}
    override fun interactiveSnippetType1TailRadioButtonClick() {}
    override fun interactiveSnippetType1UpdateAnimationPlayedFlag(value: Boolean) {}
    override fun interactiveSnippetType1UpdateButtonState(state: String) {}
    override fun interactiveSnippetType1UpdateFallback(value: Boolean) {}
    override fun interactiveSnippetType1UpdatePauseState(value: Boolean) {}
    /**
     * This returns false whatever currentlySelectedValue is, so the answer never depends on the
     * state passed in.
     */
    override fun isRadioButtonSnippet3NewSelectedValueAllowed(currentlySelectedValue: Boolean): Boolean = false
    /**
     * Like the type-3 check above, this returns false for both true and false inputs.
     */
    override fun isRadioButtonSnippet4NewSelectedValueAllowed(currentlySelectedValue: Boolean): Boolean = false
    /**
     * The body is empty: the exception is neither logged nor rethrown here, and the caller
     * continues as if nothing happened.
     */
    override fun logAndPrintException(e: Exception) {}
    /**
     * The three onAccordion8 button callbacks that carry an action all take the same one-argument
     * path. The expand/collapse callback between them only reports a flag and does nothing.
     */
    override fun onAccordion8BottomButtonClicked(clickAction: ActionItemData?) = handleClickAction(clickAction)
    override fun onAccordion8ExpandCollapseButtonClicked(isExpanded: Boolean?) {}
    override fun onAccordion8RightButtonClicked(clickAction: ActionItemData?) = handleClickAction(clickAction)
    override fun onAccordion8TitleButtonClicked(clickAction: ActionItemData?) = handleClickAction(clickAction)
    override fun onAccordionSnippetType12ItemClicked(clickActionData: ActionItemData?) = handleClickAction(clickActionData)
    /**
     * A null ButtonData or a null clickAction both reach the shared path as a null action.
     */
    override fun onAccordionSnippetType17ButtonClick(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun onAccordionSnippetType17RightIconClick(clickAction: ActionItemData?) = handleClickAction(clickAction)
    override fun onAccordionSnippetType1ExpandClicked(accordionDataType1: AccordionSnippetDataType1) {}
    override fun onActionItem1Clicked(clickActionData: ActionItemData?) = handleClickAction(clickActionData)
    override fun onActionItem2Clicked(clickActionData: ActionItemData?) = handleClickAction(clickActionData)
    override fun onActionItemClick(item: ActionItemData?) = handleClickAction(item)
    /**
     * isDarkMode does not change the result. This overload and the nullable one on the next line
     * both end at handleClickAction with the same action.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData, isDarkMode: Boolean) = handleClickAction(actionItemData)
    override fun onActionItemClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onActionSnippetType3ButtonClick(clickAction: ActionItemData?) = handleClickAction(clickAction)
    /**
     * The parameter is non-null in this signature, so a caller cannot pass null here, unlike most
     * of the sibling callbacks.
     */
    override fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData) = handleClickAction(clickAction)
    /**
     * rating and ratingString do not reach the resolver. The action resolved is the same whatever
     * rating the user picks, so any rating the action needs must come from the action itself.
     */
    override fun onAddRattingSnippetType1RatingChanged(clickActionOnRatingChange: ActionItemData?, rating: Int?, ratingString: String?) = handleClickAction(clickActionOnRatingChange)
    /**
     * As with the type-1 rating snippet, only clickActionOnRatingChange goes on; a change from 3
     * to 4 stars resolves the same action as a change from 1 to 2.
     */
    override fun onAddRattingSnippetType2RatingChanged(clickActionOnRatingChange: ActionItemData?, rating: Int?) = handleClickAction(clickActionOnRatingChange)
    override fun onAnimationComplete(actionEvent: String?) {}
    override fun onApplyPromoClicked(promoData: VoucherRvData?) {}
    /**
     * The audio instruction update is ignored, and actionCallback is not invoked, so a caller that
     * waits on it gets no answer from this class.
     */
    override fun onAudioInstructionUpdated(isEnabled: Boolean, data: InstructionsV4Data?, pillTitle: String?, errorText: String?, actionCallback: ActionCallback?) {}
    /**
     * Cancelling the audio pill resolves the action it carries, the same way a tap would.
     */
    override fun onAudioPillCancelled(data: ActionItemData?) = handleClickAction(data)
    override fun onAudioPillClick(data: LocationAudioData?) {}
    override fun onBGActionButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onBillBoardType1Clicked(position: Int, data: ZViewPagerV2Data?) {}
    override fun onBillBoardType1PageSelected(position: Int, data: ZViewPagerV2Data?) {}
    override fun onBottomButtonClickHandled(data: ActionItemData?) = handleClickAction(data)
    override fun onBottomButtonClicked(data: CrystalSnippetDataType1) {}
    override fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, progressId: String?, callback: ActionCallback?) {}
    /**
     * This follows three safe calls. A null data, sectionHeaderData or bottomButton each yields a
     * null action, which still goes through handleClickAction.
     */
    override fun onBottomButtonClicked(data: SectionHeaderVR.Data?) = handleClickAction(data?.sectionHeaderData?.bottomButton?.clickAction)
    override fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?) {}
    /**
     * position and id do not reach the resolver; only actionItemData decides the result.
     */
    override fun onBottomButtonClicked(position: Int?, id: String?, actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onBottomContainerButtonClicked(clickAction: ActionItemData?) = handleClickAction(clickAction)
    override fun onBottomRightButtonClicked(clickAction: ActionItemData?) = handleClickAction(clickAction)
    /**
     * timerData is not passed on; the timer snippet's button resolves only actionItemData.
     */
    override fun onButtonClicked(actionItemData: ActionItemData?, timerData: TimerSnippetDataType2?) = handleClickAction(actionItemData)
    override fun onButtonClicked(clickActionData: ActionItemData?) = handleClickAction(clickActionData)
    override fun onButtonShimmerAnimationPlayed(position: Int) {}
    override fun onCRType1ButtonClicked(type: ZCatalogueRecommendationSnippetType1?) {}
    /**
     * This returns null rather than true or false. The Boolean? type leaves the meaning of null to
     * whatever code reads it.
     */
    override fun onCRType1IsMaxItemsCountReached(): Boolean? = null
    override fun onCRType1MaxCountReached(type: ZCatalogueRecommendationSnippetType1?) {}
    override fun onCRType1StepperDecrementClicked(type: ZCatalogueRecommendationSnippetType1?) {}
    override fun onCRType1StepperIncrementClicked(type: ZCatalogueRecommendationSnippetType1?) {}
    /**
     * As with the other onCRType1 stepper callbacks, no count is kept here, so a failed increment
     * changes nothing.
     */
    override fun onCRType1StepperIncrementFailedClicked(type: ZCatalogueRecommendationSnippetType1?) {}
    override fun onCRType1Viewed(type: ZCatalogueRecommendationSnippetType1?) {}
    override fun onCalculationItemClick(clickAction: ZCalculationsSnippetDataType1?) {}
    override fun onCampaignTabAnimationFinished(type: TabSnippetItemDataType8?) {}
    /**
     * carouselItem and the tracking event are dropped; only clickAction goes on.
     */
    override fun onCarouselBottomRightTagClicked(clickAction: ActionItemData?, carouselItem: ZCarouselGalleryRvData?, trackingData: UiTrackingEvent?) = handleClickAction(clickAction)
    override fun onCarouselCloseIconClicked(clickAction: ActionItemData?, data: ZCarouselGalleryRvData?) = handleClickAction(clickAction)
    /**
     * carouselItem is typed as UniversalRvData here, unlike the gallery-specific types nearby, but
     * it is not used either way.
     */
    override fun onCarouselGalleryItemActionButtonClicked(data: ActionItemData?, carouselItem: UniversalRvData?) = handleClickAction(data)
    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {}
    override fun onCarouselGalleryViewed(carouselData: ZCarouselGalleryRvData?) {}
    override fun onCarouselItemButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onCarouselTouch() {}
    /**
     * itemPosition does not reach the resolver, so every rating item in the carousel resolves
     * whatever action it carries, whatever its index.
     */
    override fun onCarouselType9ItemRatingClicked(itemPosition: Int, clickAction: ActionItemData?) = handleClickAction(clickAction)
    override fun onCartItemSnippetType1ButtonClicked(clickActionData: ActionItemData?) = handleClickAction(clickActionData)
    override fun onCartItemSnippetType1Clicked(clickActionData: ActionItemData?) = handleClickAction(clickActionData)
    override fun onCartItemSnippetType1HorizontalImageClicked(clickActionData: ActionItemData?) = handleClickAction(clickActionData)
    /**
     * Each step resolves its own action once per call, and nothing here merges repeated calls:
     * three quick taps give three resolutions of stepperDecrementAction.
     */
    override fun onCartItemSnippetType1StepperDecrement(stepperDecrementAction: ActionItemData?) = handleClickAction(stepperDecrementAction)
    /**
     * This mirrors the decrement callback above, with the increment action; no cart count is kept
     * in this class.
     */
    override fun onCartItemSnippetType1StepperIncrement(stepperIncrementAction: ActionItemData?) = handleClickAction(stepperIncrementAction)
    override fun onChangePaymentClicked(clickAction: ActionItemData?) = handleClickAction(clickAction)
    override fun onCheckBox3Tapped(isChecked: Boolean, data: ImageTextCheckBox3Data?) {}
    override fun onCheckboxClick(data: DeliveryInstructionsV2Data?) {}
    /**
     * There are two onCheckboxInstructionPillClicked overloads, for the V2 and V4 instruction
     * data. Neither invokes its callback.
     */
    override fun onCheckboxInstructionPillClicked(data: DeliveryInstructionsV2Data?, checkboxData: ImageTextCheckBox3Data?, key: String?, actionCallback: ActionCallback?) {}
    override fun onCheckboxInstructionPillClicked(data: InstructionsV4Data?, checkBoxData: ImageTextCheckBox3Data?, progressId: String?, callback: ActionCallback?) {}
    /**
     * A checkbox state change is handled as a click: the action is resolved whichever way the box
     * was toggled.
     */
    override fun onCheckboxStateChanged(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCheckoutClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onClickActionTriggered(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {}
    override fun onCollectionsInteracted(item: Any?, position: Int) {}
    override fun onComplete() {}
    override fun onCopyTapped(data: ZShareSnippetDataType1?) {}
    override fun onCounterSnippetType1ButtonClicked(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)
    override fun onCouponSnippetType1Clicked(data: CouponSnippetType1Data?) {}
    override fun onCrystalHeaderBannerRightIconClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalHeaderBannerSnippetType1ButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalHeaderBannerSnippetType1Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    /**
     * clickAction is non-null in this signature, while data may be null. Only clickAction reaches
     * the resolver.
     */
    override fun onCrystalOfferSnippetButtonTapped(data: CrystalOfferSnippetData?, clickAction: ActionItemData) = handleClickAction(clickAction)
    override fun onCrystalOfferSnippetToggleStates(data: CrystalOfferSnippetData?) {}
    override fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1) {}
    override fun onCrystalSnippet1RatingStarBarClicked(data: PostOrderReviewActionData?, type: CrystalSnippetDataType1?, ratingBarType: Int) {}
    /**
     * itemIndex and type are not used. Any rating view in the snippet resolves just the item
     * passed in.
     */
    override fun onCrystalSnippet1RatingViewClicked(item: ActionItemData?, type: CrystalSnippetDataType1?, itemIndex: Int) = handleClickAction(item)
    override fun onCrystalSnippet1RightIconClicked(rightIconClickData: ActionItemData?) = handleClickAction(rightIconClickData)
    override fun onCrystalSnippetType10ImageClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalSnippetType11Clicked(type: CrystalSnippetType11Data?) {}
    override fun onCrystalSnippetType5Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalSnippetType5ExpandCollapseClick(data: CrystalSnippetDataType5?, isExpanded: Boolean?) {}
    /**
     * Unlike its siblings this takes a non-null ActionItemData, so a null action cannot arrive
     * through this callback.
     */
    override fun onCrystalSnippetType5ImageExpanded(actionItemData: ActionItemData) = handleClickAction(actionItemData)
    override fun onCrystalSnippetType5TitleClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalSnippetType6BottomButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalSnippetType6BottomContainerClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalSnippetType6Clicked(data: CrystalSnippetDataType6?) {}
    /**
     * This fires on an impression rather than a tap, yet takes the same path, so the impression
     * action is resolved every time the callback fires, subject to the same live-activity check.
     */
    override fun onCrystalSnippetType6ImpressionActionTriggered(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    /**
     * data is ignored; the right item resolves only actionItemData.
     */
    override fun onCrystalSnippetType6RightItemClicked(actionItemData: ActionItemData?, data: CrystalSnippetDataType6?) = handleClickAction(actionItemData)
    override fun onCrystalSnippetType6StoryImageClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalSnippetType9ButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalSnippetType9Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    /**
     * The rating Int does not reach the resolver, so the result is the same for any star count.
     */
    override fun onCrystalSnippetType9RatingClicked(rating: Int, actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalSnippetV2Type1RightButton1Clicked(data: CrystalSnippetDataType1?) {}
    override fun onCrystalSnippetV2Type2Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalSnippetV2Type2RightIconClick(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onCrystalVideoSnippetType1Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    /**
     * Focus changes on the custom tip card do nothing here, and neither does the matching
     * amount-focus callback on the next line.
     */
    override fun onCustomCardEditTextFocusChanged(hasFocus: Boolean, custom: ZTipPillViewData?, item: TipsSnippetDataType3?) {}
    override fun onCustomCardTipAmountFocusChanged(hasFocus: Boolean, custom: ZTipPillViewData?, item: TipsSnippetDataType3?) {}
    override fun onCustomIconViewClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onDateRangeNegativeButtonClicked(id: String) {}
    override fun onDateRangePositiveButtonClicked(id: String, startDate: String?, endDate: String?) {}
    override fun onDetailPageAnimationCompleted() {}
    /**
     * type is dropped; choosing a dropdown item resolves only the action passed with it.
     */
    override fun onDropdownItemClicked(type: FormFieldDataType2?, data: ActionItemData?) = handleClickAction(data)
    override fun onEditButtonClick(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onEndContainerClicked(data: ActionItemData?, horizontalListData: HorizontalListData?) = handleClickAction(data)
    /**
     * buttonData is non-null here, so its clickAction is read without a safe call before it goes
     * on.
     */
    override fun onErrorButtonClicked(buttonData: ButtonData) = handleClickAction(buttonData.clickAction)
    override fun onErrorStateChanged(isAnythingSelected: Boolean) {}
    override fun onExpandCollapseTriggered(data: CrystalOfferSnippetData?) {}
    override fun onExpandableFormSnippetType1Clicked(data: ExpandableFormSnippetType1Data?) {}
    override fun onExpandableFormSnippetType1RightButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onExpandableTextClicked(data: ZTextSnippetType6Data?) {}
    override fun onFavInteracted(item: Any?, position: Int) {}
    override fun onFavoriteIconClicked(data: ImageTextSnippetDataType38?) {}
    /**
     * id is nullable and does not reach the resolver.
     */
    override fun onFeedbackButtonClicked(item: ActionItemData?, id: Int?) = handleClickAction(item)
    override fun onFilterSnippetItemClicked(data: BaseFilterItem?) {}
    override fun onFilterType1Clicked(data: FilterDataType1?) {}
    override fun onFilterType1RadioBoxClicked(data: FilterType1RadioItemData?, id: String?) {}
    /**
     * Only the right button of filter type 1 resolves an action. Its clicks, radio taps and type-7
     * checkbox changes around it have empty bodies.
     */
    override fun onFilterType1RightButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onFilterType7CheckBoxChanged(isSelected: Boolean, filterData: FilterDataType7?) {}
    override fun onFirstButtonClicked(data: CrystalSnippetDataType2) {}
    override fun onFocusChange(hasFocus: Boolean) {}
    override fun onFooterType3Clicked(actionData: ActionItemData?) = handleClickAction(actionData)
    /**
     * inputFieldText and the button view are not used, so pressing the form's action button does
     * nothing unless a subclass overrides this.
     */
    override fun onFormActionButtonClicked(type: ZFormSnippetDataType1?, inputFieldText: CharSequence, button: View?) {}
    override fun onFormFieldType2FocusClear(hasFocus: Boolean) {}
    override fun onFormFieldType2PasswordEditTextFocusChange(root: View, passwordView: PasswordInputView, hasFocus: Boolean) {}
    override fun onFormFieldType2PhoneNumberEditTextFocusChange(hasFocus: Boolean) {}
    /**
     * The list of extra actions in data does not reach the resolver; only actionItemData goes on.
     */
    override fun onFormFieldType2SnippetInteracted(type: FormFieldDataType2?, actionItemData: ActionItemData?, data: List<ActionItemData>?) = handleClickAction(actionItemData)
    override fun onFormFieldType2TextboxEditTextFocusChange(root: View, textboxView: TextBoxSnippet, hasFocus: Boolean) {}
    override fun onFormFieldType3SnippetInteracted(type: FormFieldDataType3?) {}
    /**
     * Nothing is fetched and callback is never invoked. A subclass that serves dropdown options
     * has to supply both the fetch and the callback call.
     */
    override fun fetchOptionsData(callback: com.zomato.ui.lib.organisms.snippets.dropdown.DropdownFetchCallback?, dropdownData: com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData?, searchString: String?) {}
    /**
     * This has nothing to cancel, since fetchOptionsData above starts no request.
     */
    override fun cancelFetchOptionsData(fetchData: ApiCallActionData?) {}
    override fun onFormSnippetEditTextHasFocus(type: ZFormSnippetDataType1?) {}
    /**
     * playbackInfo is not used, so a full-screen request leaves playback as it is unless a
     * subclass overrides this.
     */
    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo) {}
    override fun onGiftCardsTransactionClicked(data: TransactionItemData?) {}
    override fun onHeaderSnippetType14ButtonClicked(type: HeaderSnippetDataType14?) {}
    override fun onHeaderSnippetType6BottomContainerButtonClicked(type: HeaderSnippetDataType6?) {}
    override fun onHeaderSnippetType7BottomContainerButtonClicked(type: HeaderSnippetDataType7?) {}
    override fun onHeaderSnippetType9BottomContainerClicked(data: HeaderSnippetDataType9?) {}
    /**
     * This is the only header type-9 callback that resolves anything. The bottom-container click
     * above it has an empty body.
     */
    override fun onHeaderSnippetType9BottomContainerRightButtonClicked(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun onHeaderType2Clicked(data: SnippetHeaderType2Data?) {}
    override fun onHeaderType2RightButtonClicked(data: SnippetHeaderType2Data?) {}
    override fun onHeaderType3Clicked(item: SnippetHeaderType3Data?) {}
    override fun onHeaderType4Clicked(data: SnippetHeaderType4DataV2?) {}
    override fun onHeaderType5ShareButtonClicked(data: HeaderSnippetDataType5?) {}
    override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {}
    override fun onHorizontalListActionViewed(data: ZHorizontalListActionData?) {}
    override fun onHorizontalRVBottomTagClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onHorizontalRVItemInteraction(interactionFrom: String?, data: HorizontalListData?) {}
    /**
     * The non-null horizontalRvData and nullable view are not used; rail impressions are not
     * reported anywhere from this class.
     */
    override fun onHorizontalRailImpression(horizontalRvData: HorizontalListData, view: View?) {}
    override fun onIconTextViewCliked(data: ActionItemData?) = handleClickAction(data)
    override fun onImageTextSnippet55BottomButtonClicked(data: ZV2ImageTextSnippetDataType55?) {}
    override fun onImageTextSnippet55RightButtonClicked(data: ZV2ImageTextSnippetDataType55?) {}
    override fun onImageTextSnippetDataType32ActionButtonClicked(data: V2ImageTextSnippetDataType32) {}
    override fun onImageTextSnippetDataType32Clicked(data: V2ImageTextSnippetDataType32) {}
    override fun onImageTextSnippetDataType32Image2Clicked(data: V2ImageTextSnippetDataType32) {}
    override fun onImageTextSnippetDataType33Clicked(data: V2ImageTextSnippetDataType33) {}
    override fun onImageTextSnippetDataType34BottomContainerClicked(data: V2ImageTextSnippetDataType34BottomContainer) {}
    override fun onImageTextSnippetDataType34Clicked(data: V2ImageTextSnippetDataType34) {}
    override fun onImageTextSnippetType11Click(data: ImageTextSnippetDataType11?) {}
    override fun onImageTextSnippetType33Clicked(data: ImageTextSnippetDataType33) {}
    override fun onImageTextSnippetType33CrossButtonClicked(data: ImageTextSnippetDataType33) {}
    override fun onImageTextSnippetType33Impression(data: ImageTextSnippetDataType33) {}
    override fun onImageTextSnippetType33TopRightButtonClicked(data: ImageTextSnippetDataType33) {}
    override fun onImageTextType10BottomButtonClick(data: ImageTextSnippetDataType10?) {}
    override fun onImageTextType14V2Impression(data: V2ImageTextSnippetDataType14?) {}
    override fun onImageTextType14V2RightActionClick(data: V2ImageTextSnippetDataType14?) {}
    override fun onImageTextType15V2ActionClick(data: V2ImageTextSnippetDataType15?) {}
    override fun onImageTextType15V2BottomActionClick(data: V2ImageTextSnippetDataType15?) {}
    override fun onImageTextType15V2RightActionClick(data: V2ImageTextSnippetDataType15?) {}
    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {}
    override fun onImageTextType17Click(data: ImageTextSnippetDataType17?) {}
    override fun onImageTextType18Click(data: ImageTextSnippetDataType18?) {}
    override fun onImageTextType18Impression(data: ImageTextSnippetDataType18?) {}
    override fun onImageTextType18OverlayImageClick(data: ImageTextSnippetDataType18?) {}
    override fun onImageTextType1Click(data: ImageTextSnippetDataType1?) {}
    override fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?) {}
    override fun onImageTextType21Click(data: ImageTextSnippetDataType21?) {}
    override fun onImageTextType21Impression(data: ImageTextSnippetDataType21?) {}
    override fun onImageTextType22Click(data: ImageTextSnippetDataType22?) {}
    override fun onImageTextType22Impression(data: ImageTextSnippetDataType22?) {}
    override fun onImageTextType23Click(data: ImageTextSnippetDataType23?) {}
    override fun onImageTextType25Click(data: ImageTextSnippetDataType25?) {}
    override fun onImageTextType26ItemClicked(data: ImageTextSnippetDataType26?) {}
    override fun onImageTextType26ItemViewed(data: ImageTextSnippetDataType26?) {}
    override fun onImageTextType2Click(data: ImageTextSnippetDataType2?) {}
    override fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?) {}
    /**
     * Unlike most image-text click callbacks, which have empty bodies, this one reads the
     * snippet's own clickAction. A null data gives a null action.
     */
    override fun onImageTextType30Click(data: ImageTextSnippetDataType30?) = handleClickAction(data?.clickAction)
    override fun onImageTextType30RightButtonClick(data: ImageTextSnippetDataType30?) {}
    /**
     * The right icon of type 30 resolves its action. The right button on the line above does
     * nothing.
     */
    override fun onImageTextType30RightIconClick(data: ActionItemData?) = handleClickAction(data)
    override fun onImageTextType31Click(data: ImageTextSnippetDataType31?) {}
    override fun onImageTextType33ButtonClick(data: ActionItemData?) = handleClickAction(data)
    override fun onImageTextType35Click(data: ImageTextSnippetDataType35?) {}
    override fun onImageTextType3Click(data: ImageTextSnippetDataType3?) {}
    override fun onImageTextType3V2Click(data: V2ImageTextSnippetDataType3?) {}
    override fun onImageTextType41Click(data: ImageTextSnippetDataType41?) {}
    override fun onImageTextType42Click(data: ImageTextSnippetDataType42?) {}
    /**
     * data is not used; the button's clickAction goes on through a safe call.
     */
    override fun onImageTextType43ButtonClick(buttonData: ButtonData?, data: ImageTextSnippetDataType43?) = handleClickAction(buttonData?.clickAction)
    /**
     * The type-43 snippet tap resolves actionItemData directly, without looking into data.
     */
    override fun onImageTextType43Click(actionItemData: ActionItemData?, data: ImageTextSnippetDataType43?) = handleClickAction(actionItemData)
    override fun onImageTextType4Click(data: ImageTextSnippetDataType4?) {}
    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?) {}
    /**
     * The view reference is not used; only data goes on.
     */
    override fun onImageTextType5TopRightIconClick(data: ActionItemData?, view: WeakReference<View>?) = handleClickAction(data)
    override fun onImageTextType6Click(data: ImageTextSnippetDataType6?) {}
    override fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6?) {}
    override fun onImageTextType7Click(data: ImageTextSnippetDataType7?) {}
    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {}
    override fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?) {}
    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) {}
    override fun onImageTextType9Click(data: ImageTextSnippetDataType9?) {}
    override fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?) {}
    override fun onImageTimerSnippetType1Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onImageVideoSnippetMuteIconClick(muted: Boolean) {}
    override fun onImageVideoSnippetSnippetClick(data: ImageVideoPlayerSnippetData?) {}
    override fun onInfoRailType10TabChanged(data: InfoRailType10ItemData?) {}
    /**
     * extras is not used. The filter click resolves data alone, so no list of items is passed to
     * the resolver.
     */
    override fun onInfoRailType16FilterItemClicked(data: ActionItemData?, extras: Map<String, List<UniversalRvData>>?) = handleClickAction(data)
    /**
     * As with the type-16 filter, the extras map stops here and only data is resolved.
     */
    override fun onInfoRailType17ItemClicked(data: ActionItemData?, extras: Map<String, List<UniversalRvData>>?) = handleClickAction(data)
    /**
     * trackingData is not forwarded.
     */
    override fun onInfoRailType3Clicked(data: ActionItemData?, trackingData: UiTrackingEvent?) = handleClickAction(data)
    /**
     * The parameter is non-null, so this callback always passes a real action.
     */
    override fun onInfoRailType4Clicked(actionItemData: ActionItemData) = handleClickAction(actionItemData)
    override fun onInfoRailType4RightIconClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onInfoRailType5AnimationFinished(data: InfoRailType5Data?) {}
    override fun onInfoRailType5AnimationStarted(data: InfoRailType5Data?) {}
    override fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?) {}
    override fun onInfoRailType7BottomViewClick(data: V2RestaurantCardDataType4?) {}
    /**
     * snippetId does not reach the resolver.
     */
    override fun onInfoRailType8ButtonClick(buttonData: ButtonData?, snippetId: String?) = handleClickAction(buttonData?.clickAction)
    override fun onInfoRailType9ButtonClick(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun onInfoType7ButtonClicked(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun onInstructionParamsUpdated(json: String?) {}
    override fun onInteractiveSnippetType2Clicked(data: InteractiveSnippetDataType2?) {}
    override fun onInteractiveSnippetType2RightImageClicked(data: InteractiveSnippetDataType2?) {}
    override fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?) {}
    override fun onInteractiveSnippetType3DropdownClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onInteractiveSnippetType4DropdownClicked(data: ActionItemData?) = handleClickAction(data)
    /**
     * itemData is not used; the tapped item's action is resolved.
     */
    override fun onInteractiveSnippetType6ItemClicked(actionData: ActionItemData?, itemData: InteractiveSnippetDataType6?) = handleClickAction(actionData)
    /**
     * Toggling resolves the action passed in, whichever way the toggle moved, since no toggle
     * state reaches the resolver.
     */
    override fun onInteractiveSnippetType6ToggleClicked(data: ActionItemData?, interactiveSnippetDataType6: InteractiveSnippetDataType6?) = handleClickAction(data)
    /**
     * The argument order is reversed compared with its neighbours: the action comes second. Only
     * actionData is resolved.
     */
    override fun onInteractiveSnippetType8Clicked(data: InteractiveSnippetDataType8?, actionData: ActionItemData?) = handleClickAction(actionData)
    /**
     * isChecked and itemData are not used, so checking and unchecking resolve the same action.
     */
    override fun onInteractiveType7PreferenceCheckBoxClicked(isChecked: Boolean, data: ActionItemData?, itemData: InteractiveSnippetDataType7?) = handleClickAction(data)
    /**
     * index does not reach the resolver. Selecting any slider point resolves whatever
     * sliderActionData the renderer attached to it.
     */
    override fun onInteractiveType7SliderPointSelected(index: Int, sliderActionData: ActionItemData?, itemData: InteractiveSnippetDataType7?) = handleClickAction(sliderActionData)
    /**
     * clickAction is non-null in this signature.
     */
    override fun onInteractiveType7TriggerClickAction(clickAction: ActionItemData, itemData: InteractiveSnippetDataType7?) = handleClickAction(clickAction)
    /**
     * There are three onItemClicked overloads, for rail items, V3 type-2 data and multi-scroll
     * items. Kotlin picks one by the static argument type, and none of them does anything here.
     */
    override fun onItemClicked(data: RailItemsData?) {}
    override fun onItemClicked(data: V3ImageTextSnippetDataType2?) {}
    override fun onItemClicked(item: ZMultiScrollViewRvDataItem) {}
    override fun onKnowMoreClicked(voucherRvData: VoucherRvData?, contextualData: UniversalRvData?) {}
    override fun onLeftImageClicked(data: CrystalSnippetDataType1) {}
    override fun onLeftImageClicked(data: CrystalSnippetDataType2) {}
    override fun onMaxQuantityAdded(data: MetadataInterfaceItem?) {}
    override fun onMaxQuantityAdded(data: V2ImageTextSnippetDataType69?) {}
    /**
     * The parameter named source shadows the class property of the same name. Inside this body,
     * source means the argument, not the constructor value.
     */
    override fun onMediaHeaderWithUIConfigIconClicked(actionItemData: ActionItemData?, source: String?) = handleClickAction(actionItemData)
    override fun onMediaHeaderWithUIConfigViewed(data: MediaHeaderWithUIConfigData?) {}
    override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType36?) {}
    override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?) {}
    /**
     * This answers false every time.
     */
    override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean = false
    override fun onMetadataInterfaceStepperDecrementClicked(data: MetadataInterfaceItem?) {}
    /**
     * This returns false and changes no count, on every call.
     */
    override fun onMetadataInterfaceStepperIncrementClicked(data: MetadataInterfaceItem?): Boolean = false
    override fun onMetadataInterfaceStepperTapped(data: MetadataInterfaceItem?) {}
    override fun onMetdataInterfaceItemViewed(data: MetadataInterfaceItem?) {}
    override fun onMiddleButtonClicked(data: CrystalSnippetDataType2) {}
    override fun onMultiImageClicked(item: ActionItemData?) = handleClickAction(item)
    override fun onMultiLineTextSnippetType10BottomTagClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onMultiLineTextSnippetType10Clicked(data: MultilineTextSnippetDataType10?) {}
    override fun onMultiLineTextSnippetType11Clicked(data: MultilineTextSnippetDataType11?) {}
    override fun onMultiLineTextSnippetType12Clicked(data: ZMultilineTextSnippetDataType12?) {}
    /**
     * stepperConfig is ignored; only data is resolved.
     */
    override fun onMultilineButtonClicked(data: ActionItemData?, stepperConfig: MultilineTextSnippetDataType1?) = handleClickAction(data)
    override fun onMultilineTextSnippet1Clicked(data: MultilineTextSnippetDataType1?) {}
    override fun onMultilineTextSnippetType3ButtonClicked(data: MultilineTextSnippetDataType3?) {}
    override fun onMultilineTextSnippetType7Button1Click(data: MultilineTextSnippetDataType7?) {}
    override fun onMultilineTextSnippetType7Button2Click(data: MultilineTextSnippetDataType7?) {}
    override fun onMultilineTextSnippetType9ButtonClicked(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun onMultilineType2BottomContainerButtonClick(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun onMultilineType2SnippetClick(data: MultilineTextSnippetDataType2?) {}
    override fun onMultilineType4ButtonClicked(data: ButtonData?) = handleClickAction(data?.clickAction)
    /**
     * The onMuteButtonClicked overloads for different video data types, and the ones taking only a
     * Boolean or a VideoControl, all have empty bodies. Muting is not tracked here.
     */
    override fun onMuteButtonClicked(data: V2ImageTextSnippetType68Data?, isMuted: Boolean) {}
    override fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, isMuted: Boolean) {}
    override fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean) {}
    override fun onMuteButtonClicked(data: ZV2ResCardVideoData14?, isMuted: Boolean) {}
    override fun onMuteButtonClicked(data: ZV2ResCardVideoData15?, isMuted: Boolean) {}
    override fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, isMuted: Boolean) {}
    override fun onMuteButtonClicked(isMuted: Boolean) {}
    override fun onMuteButtonClicked(videoControl: VideoControl?, isMuted: Boolean) {}
    override fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {}
    override fun onOrderHistoryType1SnippetBottomContainerClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?) {}
    override fun onOrderHistoryType1SnippetRightButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?) {}
    override fun onOrderHistoryType1SnippetTitleContainerLongPressed(data: ZOrderHistorySnippetType1Data?) {}
    override fun onOrderHistoryType2BottomLeftButtonClicked(data: ButtonData?) = handleClickAction(data?.clickAction)
    /**
     * data is not used; clickAction goes on.
     */
    override fun onOrderHistoryType2ButtonClicked(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?) = handleClickAction(clickAction)
    override fun onOrderHistoryType2HandleCLickAction(clickAction: ActionItemData?) = handleClickAction(clickAction)
    /**
     * The argument named reason holds the snippet data. It and rating are not used, so every
     * rating change resolves clickData.
     */
    override fun onOrderHistoryType2RatingChanged(reason: OrderHistorySnippetType2Data?, clickData: ActionItemData?, rating: Int) = handleClickAction(clickData)
    /**
     * id and view are not used.
     */
    override fun onOrderHistoryType2RightIconClicked(id: String?, clickAction: ActionItemData?, view: View?) = handleClickAction(clickAction)
    override fun onOrderHistoryType2SnippetBottomContainerClicked(container: OrderHistorySnippetType2BottomContainer?) {}
    override fun onOrderHistoryType2SnippetClicked(data: OrderHistorySnippetType2Data?) {}
    override fun onOrderHistoryType2SnippetTopContainerClicked(data: OrderHistorySnippetType2Data?) {}
    override fun onOrderHistoryType2TopRightButtonClicked(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?) = handleClickAction(clickAction)
    override fun onOtpTextChange(hasFocus: Int, length: Int) {}
    override fun onOverlayAnimationClick(data: UniversalRvData?) {}
    override fun onOverlayLottieAnimationComplete(data: TimerSnippetDataType3?) {}
    override fun onPillClicked(data: GenericPillData?) {}
    override fun onPillSnippetType1Clicked(data: PillSnippetType1Data?) {}
    override fun onPillSnippetType2Clicked(data: PillSnippetType2Data?, tag: PillSnippetType2Tag?) {}
    override fun onPillSnippetType2InputFieldFocusChange(data: PillSnippetType2Data?) {}
    override fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {}
    override fun onPlanWidgetSnippetType3Click(view: View, data: PlanWidgetSnippetDataType3?) {}
    override fun onPlanWidgetSnippetType4BottomButtonImpression(v: View?, data: ZTooltipDataContainer?) {}
    /**
     * None of the player arguments are touched, so playback state changes cause no action here.
     */
    override fun onPlaybackStateChanged(bgImage: ImageView, view: PlayerView, data: VideoSnippetDataType7?, exoPlayer: ExoPlayer?, mediaSource: MediaSource, playbackState: Int) {}
    override fun onPositionSelected(position: Int, offset: Int, data: ZTvSwitchDataWithEndText) {}
    override fun onPreferenceCheckBoxClick(isChecked: Boolean, data: ActionItemData?, itemData: V3ImageTextSnippetDataType43?) = handleClickAction(data)
    override fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?) {}
    override fun onProgressSnippetType1RightButtonClicked(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun onPromoCodeTapped(voucherRvData: VoucherRvData?) {}
    override fun onProviderCleared() {}
    override fun onProviderDataRefreshed() {}
    override fun onProviderDataUpdateFailed() {}
    override fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?) {}
    override fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?) {}
    override fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data?) {}
    override fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?) {}
    override fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?) {}
    override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {}
    override fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {}
    override fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?) {}
    override fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?) {}
    override fun onRatingInfoClicked(actionItemData: ActionItemData) = handleClickAction(actionItemData)
    /**
     * rating and the shadowing parameter source are not used. Any rating selection resolves data.
     */
    override fun onRatingSelected(rating: Int, source: String?, data: ActionItemData?) = handleClickAction(data)
    override fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?) {}
    override fun onResTopHeaderViewed(data: ResTopHeaderData?) {}
    override fun onResV2Type7BottomItemClicked(data: ActionItemData?) = handleClickAction(data)
    /**
     * This forwards the callback by name through handleClickActionEvent, so a resend request can
     * report back to the caller, unlike the one-argument paths.
     */
    override fun onResendOtpButtonClicked(data: ActionItemData?, callback: ActionCallback?) = handleClickActionEvent(data, actionCallback = callback)
    override fun onResetTipButtonClicked(type: TipsSnippetDataType3?) {}
    /**
     * Only leftAction goes on. rightAction and resCardBaseData do not reach the resolver, so two
     * calls that differ only in rightAction give the same result.
     */
    override fun onRestaurantClick(resCardBaseData: ZResCardBaseData?, leftAction: ActionItemData?, rightAction: ActionItemData?) = handleClickAction(leftAction)
    override fun onRetryClicked() {}
    /**
     * tipItem is not used; the tip amount's action is resolved.
     */
    override fun onRiderTipAmountClicked(data: ActionItemData?, tipItem: ZTipPillViewData?) = handleClickAction(data)
    override fun onRightActionClicked(rightActionData: SectionHeaderVR.Data?) {}
    /**
     * There are two onRightButtonClicked overloads: the ButtonData one resolves the button's
     * clickAction, while the CrystalSnippetDataType1 one does nothing.
     */
    override fun onRightButtonClicked(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)
    override fun onRightButtonClicked(data: CrystalSnippetDataType1) {}
    /**
     * A null buttonData or a null clickAction both arrive at the resolver path as null.
     */
    override fun onRightButtonInteracted(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)
    override fun onRightIconClicked(data: DeliveryInstructionsV2Data?) {}
    /**
     * There are three onRightIconClicked overloads, and all have empty bodies. The right icon
     * actions that do resolve are the ones typed with ActionItemData.
     */
    override fun onRightIconClicked(data: IconData?) {}
    override fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?) {}
    /**
     * type is not used.
     */
    override fun onRightItemClicked(data: ActionItemData?, type: CrystalSnippetDataType1?) = handleClickAction(data)
    /**
     * The parameter is non-null.
     */
    override fun onRightTextTapped(actionItemData: ActionItemData) = handleClickAction(actionItemData)
    /**
     * savingSnippetDataType1 does not reach the resolver.
     */
    override fun onSavingsSnippetBottomContainerClicked(data: ActionItemData?, savingSnippetDataType1: ZSavingSnippetDataType1?) = handleClickAction(data)
    override fun onScratchCardSnippetType1ButtonClicked(data: ScratchCardSnippetDataType1?) {}
    override fun onScratchCardSnippetType1Clicked(data: ScratchCardSnippetDataType1?) {}
    override fun onSearchBarSnippetType1Tapped(action: ActionItemData?) = handleClickAction(action)
    /**
     * callback is never invoked by this body.
     */
    override fun onSecondButtonClicked(data: CrystalSnippetDataType2, callback: ActionCallback?) {}
    override fun onShareButtonTapped(type: ZShareSnippetDataType1?) {}
    override fun onSingleImageClicked(actionData: ActionItemData?) = handleClickAction(actionData)
    override fun onSingleTagItemClicked(extraData: ActionItemData) = handleClickAction(extraData)
    override fun onSlotSelectionMade() {}
    override fun onSnackbarType4SnippetImpression(snackbarSnippetDataType4: SnackbarSnippetDataType4?) {}
    override fun onSnippet37BottomButtonClicked(data: ImageTextSnippetDataType37) {}
    /**
     * Kotlin picks the overload by the static type of the argument. An ActionItemData resolves
     * through this one, while the ImageTextSnippetDataType12, 15 and 24 overloads below do
     * nothing.
     */
    override fun onSnippetClicked(actionData: ActionItemData?) = handleClickAction(actionData)
    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {}
    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) {}
    override fun onSnippetClicked(data: ImageTextSnippetDataType24?) {}
    override fun onSnippetDismissed(data: ImageTextSnippetDataType24?) {}
    override fun onSnippetHeaderClicked(it: ActionItemData?) = handleClickAction(it)
    override fun onSnippetType32BottomButtonClicked(data: ImageTextSnippetDataType32?) {}
    override fun onSnippetType32BottomRightButtonClicked(data: ImageTextSnippetDataType32?) {}
    override fun onSnippetType32Clicked(data: ImageTextSnippetDataType32?) {}
    /**
     * The action arrives in the parameter named type, and data does not affect the result.
     */
    override fun onSnippetType37Clicked(type: ActionItemData?, data: ImageTextSnippetDataType37) = handleClickAction(type)
    override fun onSnippetType37RightButtonClicked(button: ActionItemData?, data: ImageTextSnippetDataType37?) = handleClickAction(button)
    /**
     * The timer ending resolves the action passed in, once per call.
     */
    override fun onSnippetType37TimerEnd(button: ActionItemData?) = handleClickAction(button)
    /**
     * callBack is never invoked, so a caller waiting for the new toggle state gets no answer from
     * this class.
     */
    override fun onSnippetType37ToggleButtonClicked(button: ToggleButtonData?, callBack: (Boolean) -> Unit) {}
    /**
     * currentData is not used; the top layout's action is resolved.
     */
    override fun onSnippetType48Clicked(topLayoutData: ActionItemData?, currentData: ImageTextSnippetDataType48?) = handleClickAction(topLayoutData)
    override fun onSnippetViewClicked(actionData: ActionItemData?) = handleClickAction(actionData)
    override fun onStaggeredRvSnippetType1itemClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onStart() {}
    override fun onStepperDecrementIconClicked(data: InteractiveSnippetDataType3?) {}
    override fun onStepperIncrementIconClicked(data: InteractiveSnippetDataType3?) {}
    override fun onSubItemButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onSubtitleButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onSubtitleIconClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onSuffixButtonClicked(textData: TextData?) {}
    override fun onSwitchClicked(view: View, data: ActionSnippetType4Data?) {}
    override fun onTab8ScrollStateChanged(view: BaseTabSnippet?, data: RecyclerViewScrollData?) {}
    override fun onTabLayoutScrolled(position: Int) {}
    override fun onTabSnippetItemClicked(baseTabSnippetData: BaseTabSnippet, baseTabItemData: BaseTabSnippetItem?, itemPosition: Int?) {}
    override fun onTabSnippetItemUnSelected(baseTabSnippetData: BaseTabSnippet, baseTabItemData: BaseTabSnippetItem?) {}
    override fun onTagLayoutType1Clicked(item: TagLayoutItemDataType1?) {}
    override fun onTagLayoutType2Clicked(item: ZTagLayoutItemDataType2?) {}
    override fun onTagLayoutType3ActionClicked(item: TagLayoutItemDataType3?) {}
    override fun onTextButtonSnippetType5Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onTextButtonType3ButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onTextButtonType3Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onTextChanged(text: String?) {}
    override fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {}
    override fun onTextFieldFocusChange(hasFocus: Boolean) {}
    override fun onTextFieldType5SnippetItemClicked(clickAction: ActionItemData) = handleClickAction(clickAction)
    override fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?) {}
    override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {}
    override fun onTextSnippetType13Clicked(data: TextSnippetType13Data?) {}
    override fun onTextSnippetType15BottomButtonClicked(data: ActionItemData?) = handleClickAction(data)
    /**
     * This reads data?.clickAction, so a null snippet gives a null action. The two right-button
     * callbacks below have empty bodies.
     */
    override fun onTextSnippetType15Clicked(data: TextSnippetType15Data?) = handleClickAction(data?.clickAction)
    override fun onTextSnippetType15RightButton2Clicked(data: TextSnippetType15Data?) {}
    override fun onTextSnippetType15RightButtonClicked(data: TextSnippetType15Data?) {}
    override fun onTextSnippetType15TitleButtonClicked(data: ActionItemData?) = handleClickAction(data)
    /**
     * The button string does not reach the resolver; only data does.
     */
    override fun onTextSnippetType15TooltipButtonClicked(data: ActionItemData?, button: String?) = handleClickAction(data)
    override fun onTextSnippetType16Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onTextSnippetType17ItemClicked(data: TextSnippetType17Item?) {}
    override fun onTextSnippetType20Clicked(data: TextSnippetType20Data?) {}
    override fun onTextSnippetType21Clicked(actionData: ActionItemData?) = handleClickAction(actionData)
    override fun onTextSnippetType21RightIconClicked(actionData: ActionItemData?) = handleClickAction(actionData)
    override fun onTextSnippetType22Clicked(actionData: ActionItemData?) = handleClickAction(actionData)
    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) = handleClickAction(actionItemData)
    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) {}
    /**
     * The callback is forwarded through handleClickActionEvent, so the right icon can report back,
     * while the plain tap on the line above does nothing.
     */
    override fun onTextSnippetType3RightIconClick(rightData: ActionItemData?, callback: ActionCallback?) = handleClickActionEvent(rightData, actionCallback = callback)
    override fun onTextSnippetType5Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onTextSnippetType9RatingChanged(textSnippetType9Data: ZTextSnippetType9Data?, rating: Int) {}
    override fun onTextboxEditTextFocusChange(root: View, textboxView: TextBoxSnippet, isFocused: Boolean) {}
    override fun onTicketSnippetType11BottomButtonClicked(data: TicketSnippetType11Data?) {}
    override fun onTicketSnippetType11Clicked(data: TicketSnippetType11Data?) {}
    override fun onTicketSnippetType12Clicked(data: TicketSnippetType12Data?) {}
    override fun onTicketSnippetType12RightTagClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onTicketSnippetType3Click(data: TicketSnippetType3Data?) {}
    override fun onTicketSnippetType5BottomContainerButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onTicketSnippetType5Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onTicketSnippetType5RightIconClicked(key: String?, view: View, data: IconData?) {}
    override fun onTicketSnippetType6BottomButtonClicked(data: TicketSnippetType6Data?) {}
    override fun onTicketSnippetType6Clicked(data: TicketSnippetType6Data?) {}
    override fun onTicketSnippetType7Click(data: ActionItemData?) = handleClickAction(data)
    override fun onTicketSnippetType8Clicked(data: TicketSnippetType8Data?) {}
    override fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData) = handleClickAction(actionItemData)
    override fun onTimelineContainerButtonClicked(button: ButtonData?) = handleClickAction(button?.clickAction)
    override fun onTimelineFooterRightIconClicked(data: ActionItemData?) = handleClickAction(data)
    /**
     * type, shouldCheck and tag are not used.
     */
    override fun onTimelineType1RightIconClicked(timelineType1Data: ActionItemData?, type: TimelineDataType1?, shouldCheck: Boolean, tag: String?) = handleClickAction(timelineType1Data)
    override fun onTimelineType3CheckBoxClicked(timelineData: TimelineData?, timelineDataType3: TimelineDataType3?) {}
    override fun onTimelineType3Clicked(data: TimelineDataType3?) {}
    override fun onTimelineType3HeaderLongClicked(data: TimelineDataType3?) {}
    override fun onTimelineType3InstructionEdit(data: TimelineData?, timelineDataType3: TimelineDataType3?) {}
    /**
     * This is the only TimelineType3 callback here that resolves an action; the checkbox, edit and
     * icon callbacks around it have empty bodies.
     */
    override fun onTimelineType3RightButtonClicked(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)
    override fun onTimelineType3RightIconClicked(timelineData: TimelineData?, timelineDataType3: TimelineDataType3?) {}
    /**
     * A finished timer resolves its action through the same path as a tap, including the liveness
     * check, so a timer that ends after the screen closes resolves nothing.
     */
    override fun onTimerFinish(data: ActionItemData?) = handleClickAction(data)
    override fun onTimerSnippetDataType5Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onTimerSnippetType4ButtonClicked(data: ActionItemData?) = handleClickAction(data)
    /**
     * The type-4 and type-5 timer completions and the type-8 countdown end all resolve the action
     * they carry, once per call.
     */
    override fun onTimerSnippetType4TimerCompleted(data: ActionItemData?) = handleClickAction(data)
    override fun onTimerSnippetType5TimerCompleted(data: ActionItemData?) = handleClickAction(data)
    override fun onTimerSnippetType8CountdownEnded(data: ActionItemData?) = handleClickAction(data)
    override fun onTimerType6Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onTimerType6TagClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onTipRiderButtonClicked(isUopAllowed: Boolean?) {}
    override fun onTipsSnippetType1ApplyClicked(data: ZTipPillViewData?) {}
    /**
     * isChecked is not used, so checking and unchecking resolve the same action.
     */
    override fun onTipsSnippetType1CheckBoxClick(isChecked: Boolean, actionData: ActionItemData?) = handleClickAction(actionData)
    override fun onTipsSnippetType1Click(data: ZTipPillViewData?, element: String?) {}
    override fun onTipsSnippetType1CustomTipClick(actionData: ActionItemData?) = handleClickAction(actionData)
    override fun onTipsSnippetType1ResetClick(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)
    override fun onTipsSnippetType1ToggleKeyboard(shouldShow: Boolean) {}
    override fun onTipsSnippetType2ApplyClicked(data: ZTipPillViewData?) {}
    override fun onTipsSnippetType2TipClicked(data: ZTipPillViewData?, element: String?) {}
    override fun onTipsSnippetType2ToggleKeyboard(shouldShow: Boolean) {}
    /**
     * isChecked and item are not used.
     */
    override fun onTipsSnippetType3CheckBoxClick(isChecked: Boolean, actionData: ActionItemData?, item: TipsSnippetDataType3?) = handleClickAction(actionData)
    /**
     * data is not used; entering a custom amount resolves actionData.
     */
    override fun onTipsSnippetType3CustomCardAmountEntered(data: ZTipPillViewData?, actionData: ActionItemData?) = handleClickAction(actionData)
    override fun onTipsSnippetType3CustomCardTipClicked(data: ZTipPillViewData?, isSelected: Boolean) {}
    override fun onTipsSnippetType3SuffixIconClicked(actionData: ActionItemData?) = handleClickAction(actionData)
    override fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isSelected: Boolean) {}
    override fun onTipsSnippetType3ToggleKeyboard(shouldShow: Boolean, view: View, item: TipsSnippetDataType3?) {}
    override fun onToggleInteracted(switchToggle: ToggleButtonData?, sourceId: String, view: View?) {}
    override fun onToggleSnippetTittleClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onToggleSnippetType1Toggled(data: ToggleSnippetDataType1?) {}
    /**
     * The left button resolves its non-null action. The right button on the type-level data, on
     * the next line after it, does nothing.
     */
    override fun onToggleVoteSnippetLeftButtonClicked(data: ActionItemData) = handleClickAction(data)
    override fun onToggleVoteSnippetRightButtonClicked(data: ToggleVoteSnippetData) {}
    override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {}
    override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {}
    override fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?) {}
    override fun onTooltipSnippetType4Clicked(data: TooltipSnippetType4Data?) {}
    override fun onTopRightButtonClicked(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)
    override fun onTopRightCircularIconClicked(key: String?, anchorView: View, data: IconData?) {}
    /**
     * key is not used.
     */
    override fun onTopRightIconClicked(key: String?, actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onTopRightImageClicked(imageData: ImageData?) {}
    override fun onTransactionTabSelected(tabData: TransactionCategoryData, tabsEmptyViewData: TabsEmptyStateData?) {}
    override fun onType14ItemClicked(item: Any?) {}
    override fun onType27ButtonClicked(item: ImageTextSnippetDataType27?) {}
    override fun onType27ItemClicked(item: ImageTextSnippetDataType27?) {}
    override fun onType28ItemClicked(item: ImageTextSnippetDataType28?) {}
    /**
     * Of the type-29 callbacks, only the button resolves an action. The item click has an empty
     * body.
     */
    override fun onType29ButtonClicked(item: ActionItemData?) = handleClickAction(item)
    override fun onType29ItemClicked(item: ImageTextSnippetDataType29?) {}
    /**
     * item and shouldCheck are not used.
     */
    override fun onType36ItemClicked(data: ActionItemData?, item: ImageTextSnippetDataType36?, shouldCheck: Boolean) = handleClickAction(data)
    override fun onType36ItemDecremented(item: ImageTextSnippetDataType36?) {}
    override fun onType36ItemIncrementFailed(item: ImageTextSnippetDataType36?) {}
    override fun onType36ItemIncremented(item: ImageTextSnippetDataType36?) {}
    override fun onType38ItemClicked(data: ImageTextSnippetDataType38?) {}
    override fun onType38ItemDecremented(item: ImageTextSnippetDataType38?) {}
    override fun onType38ItemIncrementFailed(item: ImageTextSnippetDataType38?) {}
    override fun onType39InfoClicked(item: ImageTextSnippetDataType39?) {}
    override fun onType39ItemClicked(item: ImageTextSnippetDataType39?) {}
    /**
     * actionCallback is not invoked here.
     */
    override fun onType39RightButtonClicked(item: ImageTextSnippetDataType39?, actionCallback: ActionCallback?) {}
    override fun onType39ViewImpression(view: WeakReference<View>, item: ImageTextSnippetDataType39?) {}
    override fun onType40ItemClicked(item: ImageTextSnippetDataType40?) {}
    override fun onType47ItemButtonClicked(itemData: ActionItemData?) = handleClickAction(itemData)
    /**
     * The timer completion resolves data once per call.
     */
    override fun onType6TimerComplete(data: ActionItemData?) = handleClickAction(data)
    override fun onType7SnippetStepperDecrease(data: ZTextSnippetType7Data?) {}
    override fun onType7SnippetStepperIncrease(data: ZTextSnippetType7Data?) {}
    override fun onV2ImageTextSnippet55Clicked(item: ZV2ImageTextSnippetDataType55?) {}
    override fun onV2ImageTextSnippetDataType59Clicked(item: V2ImageTextSnippetDataType59?) {}
    override fun onV2ImageTextSnippetDataType59RightButtonClicked(item: V2ImageTextSnippetDataType59?) {}
    override fun onV2ImageTextSnippetDataType59RightIcon1Clicked(item: V2ImageTextSnippetDataType59?) {}
    override fun onV2ImageTextSnippetDataType59RightIcon2Clicked(item: V2ImageTextSnippetDataType59?) {}
    override fun onV2ImageTextSnippetType10StepperIncrement(data: V2ImageTextSnippetDataType10?) {}
    override fun onV2ImageTextSnippetType10TopButtonClicked(type: V2ImageTextSnippetDataType10?) {}
    override fun onV2ImageTextSnippetType14Clicked(type: V2ImageTextSnippetDataType14?) {}
    override fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(type: V2ImageTextSnippetDataType14?) {}
    override fun onV2ImageTextSnippetType16StepperIncrement(type: ZV2ImageTextSnippetDataType16?) {}
    override fun onV2ImageTextSnippetType17ItemClicked(type: V2ImageTextSnippetDataType17?) {}
    override fun onV2ImageTextSnippetType23ButtonClicked(type: V2ImageTextSnippetDataType23?, isChecked: Boolean) {}
    override fun onV2ImageTextSnippetType23Clicked(type: V2ImageTextSnippetDataType23?, isChecked: Boolean) {}
    override fun onV2ImageTextSnippetType23Decremented(type: V2ImageTextSnippetDataType23?) {}
    override fun onV2ImageTextSnippetType23IncrementFailed(type: V2ImageTextSnippetDataType23?) {}
    /**
     * This is the only type-30 callback that resolves; the snippet click below has an empty body.
     */
    override fun onV2ImageTextSnippetType30ButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV2ImageTextSnippetType30Clicked(type: ZV2ImageTextSnippetDataType30?) {}
    /**
     * type is not used.
     */
    override fun onV2ImageTextSnippetType37RightButtonClicked(type: V2ImageTextSnippetDataType37?, data: ActionItemData?) = handleClickAction(data)
    override fun onV2ImageTextSnippetType37SnippetClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV2ImageTextSnippetType38ItemClicked(type: V2ImageTextSnippetDataType38?) {}
    override fun onV2ImageTextSnippetType43Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV2ImageTextSnippetType46Clicked(type: V2ImageTextSnippetDataType46?) {}
    override fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?) {}
    /**
     * This uses a safe call on data and forwards actionCallback, so a null ButtonData reaches the
     * resolver as a null action with the callback still attached.
     */
    override fun onV2ImageTextSnippetType60RightButtonClicked(data: ButtonData?, actionCallback: ActionCallback?) = handleClickActionEvent(data?.clickAction, actionCallback = actionCallback)
    override fun onV2ImageTextSnippetType63Clicked(data: V2ImageTextSnippetType63Data?) {}
    override fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?) {}
    /**
     * snippetData is not used in either type-65 callback; both resolve data.
     */
    override fun onV2ImageTextSnippetType65ButtonClicked(data: ActionItemData?, snippetData: ZV2ImageTextSnippetType65Data?) = handleClickAction(data)
    override fun onV2ImageTextSnippetType65Clicked(data: ActionItemData?, snippetData: ZV2ImageTextSnippetType65Data?) = handleClickAction(data)
    override fun onV2ImageTextSnippetType67Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV2ImageTextSnippetType67PageSelected(position: Int, data: V2ImageTextSnippetType67Data?) {}
    override fun onV2ImageTextSnippetType69ItemViewed(type: V2ImageTextSnippetDataType69?) {}
    override fun onV2ImageTextSnippetType69StepperDecrease(type: V2ImageTextSnippetDataType69?) {}
    override fun onV2ImageTextSnippetType69StepperIncrease(type: V2ImageTextSnippetDataType69?) {}
    override fun onV2ImageTextSnippetType70Clicked(data: ZV2ImageTextSnippetType70Data?) {}
    override fun onV2ImageTextSnippetType76ButtonClicked(data: V2ImageTextSnippetType76Data?) {}
    override fun onV2ImageTextSnippetType76Clicked(data: V2ImageTextSnippetType76Data?) {}
    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {}
    override fun onV2ImageTextSnippetType79IncrementFail(data: V2ImageTextSnippetType79Data?) {}
    override fun onV2ImageTextSnippetType79LeftButtonClicked(data: V2ImageTextSnippetType79Data?) {}
    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {}
    override fun onV2ImageTextSnippetType79RightIconClicked(data: V2ImageTextSnippetType79Data?) {}
    override fun onV2ImageTextSnippetType79RightImageClicked(data: V2ImageTextSnippetType79Data?) {}
    override fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {}
    override fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {}
    override fun onV2ImageTextSnippetType79TimerEnd() {}
    /**
     * id, time and timerVal are not used, so timer ticks change nothing here.
     */
    override fun onV2ImageTextSnippetType79TimerTick(id: String, time: Long, timerVal: String?) {}
    override fun onV2ImageTextSnippetType82ButtonClick(type: V2ImageTextSnippetDataType82?) {}
    override fun onV2ImageTextSnippetType82Click(type: V2ImageTextSnippetDataType82?) {}
    override fun onV2ImageTextType10RightAction2Click(type: V2ImageTextSnippetDataType10?) {}
    override fun onV2Res10HeaderContainerClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV2Res10TopRightCircularIconClicked(value: String?, anchorView: View, data: IconData?) {}
    override fun onV2Res15TopLeftImageClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV2Res17TopRightCircularIconClicked(value: String?, anchorView: View, data: IconData?) {}
    override fun onV2ResCardType8Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV2ResCardType8StoryOpenClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV2ResCardType8TimerComplete(data: ActionItemData?) = handleClickAction(data)
    override fun onV2ResCardType8TimerTagClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV2ResCartType8BottomTagClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV2Snippet39ButtonClicked(type: V2ImageTextSnippetDataType39?) {}
    override fun onV2Snippet39ButtonTimerCompleted(type: V2ImageTextSnippetDataType39?) {}
    override fun onV2Snippet39ButtonTimerStarted() {}
    override fun onV2Snippet39Clicked(type: V2ImageTextSnippetDataType39?) {}
    /**
     * callBack is never invoked, so the vote result is not reported back from this class.
     */
    override fun onV2SnippetType39VoteButtonClick(voteData: ToggleButtonData?, callBack: (Boolean) -> Unit) {}
    override fun onV2TextSnippetType83Interaction(type: V2TextSnippetDataType83?) {}
    override fun onV2TitleSubtitleSnippetType84Interacted(type: V2TitleSubtitleSnippetDataType84?) {}
    override fun onV2Type13ItemClicked(type: V2ImageTextSnippetDataType13?) {}
    /**
     * id is not used.
     */
    override fun onV2Type13RightButtonClicked(data: ButtonData?, id: String?) = handleClickAction(data?.clickAction)
    override fun onV2Type28ItemClicked(type: V2ImageTextSnippetDataType28?) {}
    override fun onV2Type29ItemClicked(type: V2ImageTextSnippetDataType29?) {}
    override fun onV2Type68BottomRightIconClicked(data: IconData?) {}
    override fun onV2Type68VideoStateChange(isPlaying: Boolean) {}
    override fun onV2Type71ButtonClick(data: ActionItemData?) = handleClickAction(data)
    override fun onV2Type71SnippetClick(type: V2ImageTextSnippetDataType71?) {}
    override fun onV2Type72BottomButtonClicked(type: V2ImageTextSnippetDataType72?) {}
    override fun onV2Type72CheckBoxOrSnippetClicked(type: V2ImageTextSnippetDataType72?) {}
    override fun onV2Type72RightIconClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV2Type72TagClicked(type: V2ImageTextSnippetDataType72?) {}
    override fun onV3ImageTextSnippetType12Subtitle4Expanded(type: ZV3ImageTextSnippetDataType12?) {}
    override fun onV3ImageTextSnippetType15Click(type: V3ImageTextSnippetDataType15?) {}
    override fun onV3ImageTextSnippetType16ButtonClick(type: V3ImageTextSnippetDataType16?) {}
    override fun onV3ImageTextSnippetType21Clicked(type: V3ImageTextSnippetDataType21?, isChecked: Boolean) {}
    override fun onV3ImageTextSnippetType21Decremented(type: V3ImageTextSnippetDataType21?) {}
    override fun onV3ImageTextSnippetType21IncrementFailed(type: V3ImageTextSnippetDataType21?) {}
    override fun onV3ImageTextSnippetType22ButtonClick(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun onV3ImageTextSnippetType22Click(type: V3ImageTextSnippetDataType22?) {}
    override fun onV3ImageTextSnippetType22RightIconClick(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType22StepperDecrease(type: V3ImageTextSnippetDataType22?) {}
    override fun onV3ImageTextSnippetType22StepperIncrease(type: V3ImageTextSnippetDataType22?) {}
    override fun onV3ImageTextSnippetType22StepperIncrementFail(type: V3ImageTextSnippetDataType22?) {}
    override fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType24Click(type: V3ImageTextSnippetDataType24?) {}
    override fun onV3ImageTextSnippetType24LeftButtonClick(type: V3ImageTextSnippetDataType24?) {}
    override fun onV3ImageTextSnippetType24RightButtonClick(type: V3ImageTextSnippetDataType24?) {}
    override fun onV3ImageTextSnippetType28Click(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType29BottomButtonClicked(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun onV3ImageTextSnippetType29IconClicked(data: IconData?) {}
    override fun onV3ImageTextSnippetType30Clicked(item: V3ImageTextSnippetDataType30, isEnabled: Boolean) {}
    override fun onV3ImageTextSnippetType30Decremented(item: V3ImageTextSnippetDataType30?) {}
    override fun onV3ImageTextSnippetType30IncrementFailed(item: V3ImageTextSnippetDataType30?) {}
    override fun onV3ImageTextSnippetType30LeftButtonClicked(item: V3ImageTextSnippetDataType30) {}
    override fun onV3ImageTextSnippetType30RightButtonClicked(item: V3ImageTextSnippetDataType30) {}
    override fun onV3ImageTextSnippetType30StepperClicked(item: V3ImageTextSnippetDataType30, isIncrement: Boolean) {}
    override fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType32ButtonClick(data: ActionItemData?, type: ZV3ImageTextSnippetDataType32?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType32Click(data: ActionItemData?, type: ZV3ImageTextSnippetDataType32?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType32StepperDecrease(type: ZV3ImageTextSnippetDataType32?) {}
    override fun onV3ImageTextSnippetType32StepperIncrease(type: ZV3ImageTextSnippetDataType32?) {}
    override fun onV3ImageTextSnippetType32StepperIncrementFail(type: ZV3ImageTextSnippetDataType32?) {}
    override fun onV3ImageTextSnippetType34BottomButtonClicked(data: V3ImageTextSnippetType34Data?) {}
    override fun onV3ImageTextSnippetType34BottomContainerItemClicked(data: V3Type34BottomContainerItemData?, tag: String?, view: View?) {}
    override fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(data: V3Type34BottomContainerItemData?, tag: String?) {}
    override fun onV3ImageTextSnippetType34CheckboxChecked(isChecked: Boolean, data: V3ImageTextSnippetType34Data?) {}
    override fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) {}
    override fun onV3ImageTextSnippetType34RightButton2Clicked(data: V3ImageTextSnippetType34Data?) {}
    override fun onV3ImageTextSnippetType34RightButtonClicked(data: V3ImageTextSnippetType34Data?) {}
    override fun onV3ImageTextSnippetType34RightIconClicked(data: V3ImageTextSnippetType34Data?) {}
    override fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, tag: String?) {}
    override fun onV3ImageTextSnippetType34TooltipButtonClicked(data: V3ImageTextSnippetType34Data?) {}
    override fun onV3ImageTextSnippetType35Clicked(type: V3ImageTextSnippetDataType35?) {}
    override fun onV3ImageTextSnippetType38Clicked(type: V3ImageTextSnippetDataType38?) {}
    override fun onV3ImageTextSnippetType38RightIconClicked(type: V3ImageTextSnippetDataType38?) {}
    override fun onV3ImageTextSnippetType40Click(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType41Click(type: V3ImageTextSnippetDataType41?) {}
    override fun onV3ImageTextSnippetType44Click(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType45Subtitle3Expanded(type: ZV3ImageTextSnippetDataType45?) {}
    override fun onV3ImageTextSnippetType48BottomButtonClick(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType48Click(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType49Clicked(type: V3ImageTextSnippetDataType49?, isEnabled: Boolean) {}
    override fun onV3ImageTextSnippetType49Decremented(type: V3ImageTextSnippetDataType49?) {}
    override fun onV3ImageTextSnippetType49IncrementFailed(type: V3ImageTextSnippetDataType49?) {}
    /**
     * type is not used.
     */
    override fun onV3ImageTextSnippetType54ButtonClicked(data: ActionItemData?, type: V3ImageTextSnippetDataType54?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType66Click(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType67Click(data: ActionItemData?) = handleClickAction(data)
    /**
     * type6Data is not used.
     */
    override fun onV3ImageTextSnippetType6ButtonClicked(data: ActionItemData?, type6Data: V3ImageTextSnippetType6Data?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType74Clicked(type: V3ImageTextSnippetDataType74?) {}
    override fun onV3ImageTextSnippetType74Viewed(type: V3ImageTextSnippetDataType74?) {}
    /**
     * tag is not used.
     */
    override fun onV3ImageTextSnippetType77ButtonClicked(data: ActionItemData?, tag: String?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType77Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType80ButtonClick(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun onV3ImageTextSnippetType80Click(type: ZV3ImageTextSnippetDataType80?) {}
    override fun onV3ImageTextSnippetType80RightButtonClicked(type: ZV3ImageTextSnippetDataType80?) {}
    override fun onV3ImageTextSnippetType80StepperDecrease(type: ZV3ImageTextSnippetDataType80?) {}
    override fun onV3ImageTextSnippetType80StepperIncrease(type: ZV3ImageTextSnippetDataType80?) {}
    override fun onV3ImageTextSnippetType80StepperIncrementFail(type: ZV3ImageTextSnippetDataType80?) {}
    override fun onV3ImageTextSnippetType81ButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextSnippetType82Clicked(type: ZV3ImageTextSnippetDataType82?) {}
    override fun onV3ImageTextSnippetType82RightTagClicked(type: ZV3ImageTextSnippetDataType82?) {}
    override fun onV3ImageTextSnippetType8ItemButtonClicked(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun onV3ImageTextSnippetType8ItemClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextType26AddIconClick(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextType26BottomButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV3ImageTextType26Click(type: V3ImageTextSnippetDataType26?) {}
    override fun onV3Type47Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV3Type50ButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV3Type50Clicked(data: V3ImageTextSnippetDataType50?) {}
    override fun onV3Type51ButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV3Type51Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV3Type51StepperDecrementClicked(type: ZV3ImageTextSnippetDataType51?) {}
    override fun onV3Type51StepperIncrementClicked(type: ZV3ImageTextSnippetDataType51?, isIncrement: Boolean) {}
    override fun onV3Type51StepperIncrementFailedClicked(type: ZV3ImageTextSnippetDataType51?) {}
    /**
     * type is not used.
     */
    override fun onV3Type60BottomButtonClicked(data: ActionItemData?, type: ZV3ImageTextSnippetDataType60?) = handleClickAction(data)
    override fun onV3Type60Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV3Type71ButtonClick(data: ActionItemData?) = handleClickAction(data)
    override fun onV3VideoTextSnippetType45CollectionInteracted(data: Any?, position: Int) {}
    override fun onV3VideoTextSnippetType45FavInteracted(data: Any?, position: Int) {}
    override fun onV3VideoTextSnippetType45Subtitle3Expanded(type: ZV3VideoTextSnippetDataType45?) {}
    override fun onV4ImageTextSnippetDataType17Clicked(data: V4ImageTextSnippetDataType17) {}
    override fun onV4ImageTextSnippetDataType20BottomTagClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV4ImageTextSnippetDataType20Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV4ImageTextSnippetType11Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onV4ImageTextSnippetType14Clicked(data: V4ImageTextSnippetType14Data?) {}
    override fun onV4ImageTextSnippetType15BottomButtonClick(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType15BottomTagClick(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType15Click(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType15RightTagClick(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType16ButtonClick(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)
    override fun onV4ImageTextSnippetType16Click(data: V4ImageTextSnippetDataType16?) {}
    override fun onV4ImageTextSnippetType16StepperDecrease(data: V4ImageTextSnippetDataType16?) {}
    override fun onV4ImageTextSnippetType16StepperIncrease(data: V4ImageTextSnippetDataType16?) {}
    override fun onV4ImageTextSnippetType16StepperIncrementFail(data: V4ImageTextSnippetDataType16?) {}
    override fun onV4ImageTextSnippetType18ButtonClicked(data: V4ImageTextSnippetDataType18?) {}
    override fun onV4ImageTextSnippetType18Clicked(data: V4ImageTextSnippetDataType18?) {}
    override fun onV4ImageTextSnippetType19ButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType19Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType19LeftImageClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType23Clicked(data: V4ImageTextSnippetDataType23?) {}
    override fun onV4ImageTextSnippetType23RightIconClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType30BottomRightTagClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType30Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType44Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType4Clicked(data: V4ImageTextSnippetDataType4?) {}
    /**
     * curationId does not reach the resolver.
     */
    override fun onV4ImageTextSnippetType5Clicked(actionItemData: ActionItemData?, curationId: String?) = handleClickAction(actionItemData)
    override fun onV4ImageTextSnippetType7Clicked(data: V4ImageTextSnippetDataType7?) {}
    override fun onV4ImageTextSnippetType9Clicked(data: V4ImageTextSnippetType9Data?) {}
    override fun onV4ImageTextSnippetType9StepperDecrement(data: V4ImageTextSnippetType9Data?) {}
    override fun onV4ImageTextSnippetType9StepperIncrement(data: V4ImageTextSnippetType9Data?) {}
    override fun onVideoCarouselPositionChange(videoId: String?, isTapped: Boolean, currentPosition: Long) {}
    override fun onVideoCarouselPositionUpdate(videoId: String?, isTapped: Boolean, currentPosition: Long) {}
    override fun onVideoCompleted(groupId: String?, videoId: String?) {}
    /**
     * This returns false for every url.
     */
    override fun onVideoEnded(url: String): Boolean = false
    override fun onVideoPlaybackEnded(url: String) {}
    override fun onVideoShowcaseButtonClicked(buttonData: ActionItemData?, data: ZVideoShowcaseSnippetData?) = handleClickAction(buttonData)
    /**
     * containerUrl is not used.
     */
    override fun onVideoSnippetType4Clicked(snippetData: ActionItemData?, containerUrl: String?) = handleClickAction(snippetData)
    /**
     * Like a tap, an impression resolves snippetData on each call.
     */
    override fun onVideoSnippetType4Impression(snippetData: ActionItemData?, videoId: String?) = handleClickAction(snippetData)
    override fun onVideoSoundToggled(isMute: Boolean) {}
    /**
     * Reaching the threshold resolves snippetData through the same path as a tap.
     */
    override fun onVideoThresholdReached(snippetData: ActionItemData?) = handleClickAction(snippetData)
    /**
     * data is not used.
     */
    override fun onViewPagerSnippetType6BottomContainerButtonClicked(actionItemData: ActionItemData?, data: ViewPagerSnippetType6Data?) = handleClickAction(actionItemData)
    override fun onZAccordionSnippetType10ContainerClicked(data: AccordionSnippetDataType10?) {}
    override fun onZAccordionSnippetType10ItemClicked(data: AccordionSnippetDataType10ExpandedContainerItemData?) {}
    override fun onZAccordionSnippetType10TitleClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZAccordionSnippetType10Toggled(data: AccordionSnippetDataType10?) {}
    override fun onZAccordionSnippetType10TooltipClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZAccordionSnippetType17ContainerClicked(data: AccordionSnippetDataType17?) {}
    /**
     * The calendar selection and both month flags are ignored.
     */
    override fun onZCalendarSnippetDateChanged(selectedDate: Date, snippetData: CalendarSnippetDataType1?, clickedMonthInvalid: Boolean, clickedMonthNextWeekValid: Boolean) {}
    override fun onZCheckBoxType3BottomButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZCheckBoxType3SnippetClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZCheckBoxType4Clicked(data: CheckBoxSnippetType4Data?) {}
    override fun onZCheckBoxType5CheckboxToggled(data: CheckBoxSnippetType5Data?) {}
    override fun onZCheckBoxType5Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZCheckBoxType5SuffixIconClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZCheckBoxType6Clicked(data: CheckBoxSnippetType6Data?) {}
    override fun onZCheckBoxType6Toggled(data: CheckBoxSnippetType6Data?) {}
    override fun onZCheckBoxType7CheckboxToggled(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZCheckBoxType7Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZCheckBoxType7RightButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZCheckBoxType8CheckboxToggled(isChecked: Boolean, snippetData: CheckboxSnippetType8Data?) {}
    override fun onZHorizontalSliderProgressValueChanged(data: HorizontalSliderSnippetData?) {}
    override fun onZImageCollectionSnippetType1ContainerClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZInfoRailType14BottomContainerClicked(data: InfoRailType14Data?) {}
    override fun onZInfoRailType14Clicked(data: InfoRailType14Data?) {}
    override fun onZInfoRailType18Clicked(data: ZInfoRailType18Data?) {}
    override fun onZInfoRailType18RightButtonClicked(data: ZInfoRailType18Data?) {}
    override fun onZInfoRailType19RatingItemClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZInputType3TimerEnd(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZInputType5FocusChanged(hasFocus: Boolean?) {}
    /**
     * text and inputTextSnippetData do not reach the resolver. Each text change resolves
     * snippetData again, so five changes give five resolutions.
     */
    override fun onZInputType5TextChanged(text: String?, snippetData: ActionItemData?, inputTextSnippetData: InputTextSnippetType5Data?) = handleClickAction(snippetData)
    /**
     * tabId and productId are not used; the button resolves data.
     */
    override fun onZPlanWidgetSnippetType2ButtonTapped(data: ActionItemData, tabId: String, productId: String?) = handleClickAction(data)
    override fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, curationId: String?) {}
    override fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int) {}
    override fun onZSavingSnippetType2BottomButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZSavingSnippetType2RightButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZTagLayout5Clicked(data: TagLayoutDataType5?) {}
    override fun onZTagLayout6Clicked(data: TagLayoutDataType6?) {}
    override fun onZTextButtonSnippetType6LeftButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZTextButtonSnippetType6RightButtonClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZTextButtonSnippetType6TitleClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZTextFieldType6InputFieldFocusChange(data: TextFieldSnippetType6Data?) {}
    override fun onZTextFieldType6PillClicked(position: Int?, data: TextFieldSnippetType6Data.PillData?) {}
    override fun onZTextFieldType6RightIconClicked(actionItemData: TextFieldSnippetType6Data?) {}
    override fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData) = handleClickAction(actionItemData)
    override fun onZTickerSnippetType2Click(data: ZTickerSnippetType2Data?) {}
    override fun onZTicketSnippetType13Clicked(data: TicketSnippetType13Data?) {}
    override fun onZTicketSnippetType1Clicked(data: TicketSnippetType1Data?) {}
    override fun onZTicketSnippetType2BottomButton2Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun onZTicketSnippetType2BottomButtonClicked(data: TicketSnippetType2Data?) {}
    override fun onZV2ImageTextSnippetType18Clicked(data: V2ImageTextSnippetDataType18?) {}
    override fun onZV2ImageTextSnippetType19Clicked(actionItemData: V2ImageTextSnippetDataType19?, view: View?) {}
    /**
     * The parameter named view holds snippet data, and it is not used.
     */
    override fun onZV2ImageTextSnippetType19ImageClicked(actionItemData: ActionItemData?, view: V2ImageTextSnippetDataType19?) = handleClickAction(actionItemData)
    /**
     * This reads data?.clickAction; the view argument is not used.
     */
    override fun onZV2ImageTextSnippetType20Clicked(view: View, data: V2ImageTextSnippetDataType20?) = handleClickAction(data?.clickAction)
    override fun onZV2ImageTextSnippetType20CopyIconClicked(data: V2ImageTextSnippetDataType20?) {}
    override fun onZV2ImageTextSnippetType22Clicked(data: ZV2ImageTextSnippetDataType22?) {}
    override fun onZV2ImageTextSnippetType27StepperDecrease(data: ZV2ImageTextSnippetDataType27?) {}
    override fun onZV2ImageTextSnippetType27StepperIncrease(data: ZV2ImageTextSnippetDataType27?) {}
    /**
     * buttonData is not used. The separate actionItemData argument is the one that goes on.
     */
    override fun onZV2ImageTextSnippetType40ButtonClicked(actionItemData: ActionItemData?, buttonData: ButtonData?) = handleClickAction(actionItemData)
    override fun onZV2ImageTextSnippetType40Clicked(view: View, data: V2ImageTextSnippetDataType40?) {}
    override fun onZV2ImageTextSnippetType41ButtonClicked(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)
    override fun onZV2ImageTextSnippetType45Clicked(data: V2ImageTextSnippetDataType45?) {}
    override fun onZV2ImageTextSnippetType47BottomButtonClick(data: V2ImageTextSnippetDataType47?) {}
    override fun onZV2ImageTextSnippetType47ResCardClick(data: V2ImageTextSnippetDataType2?) {}
    override fun onZV2ImageTextSnippetType47TopContainerClick(data: V2ImageTextSnippetDataType47?) {}
    override fun onZV2ImageTextSnippetType74Clicked(view: View, data: V2ImageTextSnippetDataType74?) {}
    override fun onZV2ImageTextType52Click(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResCardType18Click(data: ZV2ResCardDataType18?) {}
    override fun onZV2ResType12AdditionalInfoClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType12BottomContainerClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType12Impression(view: View?, tooltipDataContainer: ZTooltipDataContainer?) {}
    /**
     * view is not used.
     */
    override fun onZV2ResType12RightButtonClicked(data: ActionItemData?, view: View?) = handleClickAction(data)
    override fun onZV2ResType12SubtitleClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType12TopContainerClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType13BottomItemButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType13BottomItemImpression(view: View?, tooltipDataContainer: ZTooltipDataContainer?) {}
    override fun onZV2ResType13RightButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType16FloatingContainerClicked(data: ActionItemData?) = handleClickAction(data)
    /**
     * Dismissing the floating container resolves the action it carries, the same way the click
     * above does.
     */
    override fun onZV2ResType16FloatingContainerDismissed(data: ActionItemData?) = handleClickAction(data)
    /**
     * An impression of this card resolves data on each call, subject to the liveness check.
     */
    override fun onZV2ResType16Impression(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType16InfoContainerClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType16LeftTagContainerClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType16NudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {}
    override fun onZV2ResType16RightButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType16SecondarySubtitleClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType16SecondarySubtitleIconClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType16SubtitleClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2ResType16TitleClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2RestaurantCardType10BottomButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV2RestaurantCardType17BottomButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV3ImageTextSnippetType10Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV3ImageTextSnippetType12Clicked(data: ZV3ImageTextSnippetDataType12?) {}
    override fun onZV3ImageTextSnippetType13ButtonClick(data: ActionItemData?) = handleClickAction(data)
    override fun onZV3ImageTextSnippetType13Click(data: ActionItemData?) = handleClickAction(data)
    override fun onZV3ImageTextSnippetType25Clicked(data: ZV3ImageTextSnippetDataType25?) {}
    override fun onZV3ImageTextSnippetType33ButtonClick(data: ActionItemData?) = handleClickAction(data)
    /**
     * For type 33, an ActionItemData argument resolves through this overload, while a
     * ZV3ImageTextSnippetDataType33 argument goes to the empty overload on the next line.
     */
    override fun onZV3ImageTextSnippetType33Click(data: ActionItemData?) = handleClickAction(data)
    override fun onZV3ImageTextSnippetType33Click(data: ZV3ImageTextSnippetDataType33?) {}
    override fun onZV3ImageTextSnippetType33TopRightIconClick(data: ActionItemData?) = handleClickAction(data)
    override fun onZV3ImageTextSnippetType33ViewPagerImgClick(data: ZV3ImageTextSnippetDataType33?) {}
    override fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) {}
    override fun onZV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?) {}
    override fun onZV3ImageTextSnippetType42TagClicked(data: ZV3ImageTextSnippetDataType42?) {}
    override fun onZV3ImageTextSnippetType43BottomAnimationCompleted(value: String?) {}
    override fun onZV3ImageTextSnippetType43ButtonClickHandled(data: V3ImageTextSnippetDataType43?, value: String?) {}
    override fun onZV3ImageTextSnippetType43CheckboxToggled(isChecked: Boolean, data: V3ImageTextSnippetDataType43?, value: String?) {}
    override fun onZV3ImageTextSnippetType43FocusChanged(hasFocus: Boolean, type: V3ImageTextSnippetDataType43?) {}
    override fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(flag: Boolean, data: ActionItemData?) = handleClickAction(data)
    override fun onZV3ImageTextSnippetType43KeyboardCancel(data: V3ImageTextSnippetDataType43?) {}
    override fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(data: V3ImageTextSnippetDataType43?, value: String?, payload: KeyboardFooterPayload?) {}
    override fun onZV3ImageTextSnippetType43TitleClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV3ImageTextSnippetType45Clicked(data: ZV3ImageTextSnippetDataType45?) {}
    override fun onZV3ImageTextSnippetType46Clicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV3ImageTextSnippetType53Clicked(data: ZV3ImageTextSnippetDataType53?) {}
    override fun onZV3ImageTextSnippetType57ButtonClick(data: ZV3ImageTextSnippetDataType57?) {}
    /**
     * For type 57, as for type 33, the ActionItemData overload resolves and the snippet-data
     * overload below does nothing.
     */
    override fun onZV3ImageTextSnippetType57Click(data: ActionItemData?) = handleClickAction(data)
    override fun onZV3ImageTextSnippetType57Click(v3ImageTextSnippetDataType57: ZV3ImageTextSnippetDataType57?) {}
    /**
     * first and second are typed Any? and not used.
     */
    override fun onZV3ImageTextSnippetType57TopRightIconClick(first: Any?, second: Any?) {}
    override fun onZV3ImageTextSnippetType57ViewPagerImgClick(data: ZV3ImageTextSnippetDataType57?) {}
    override fun onZV3ImageTextSnippetType58Clicked(data: V3ImageTextSnippetDataType58?) {}
    override fun onZV3ImageTextSnippetType59BottomButtonClicked(data: V3ImageTextSnippetDataType59?) {}
    override fun onZV3ImageTextSnippetType59Clicked(data: V3ImageTextSnippetDataType59?) {}
    override fun onZV3ImageTextSnippetType59MiddleContainerButtonClicked(data: V3ImageTextSnippetDataType59?) {}
    override fun onZV3ImageTextSnippetType63BottomButtonClicked(data: ActionItemData?) = handleClickAction(data)
    override fun onZV3VideoTextSnippetType45Clicked(data: ZV3VideoTextSnippetDataType45?) {}
    /**
     * index is not used.
     */
    override fun onZV4ImageTextSnippetType1ButtonClick(buttonData: ButtonData?, index: Int?) = handleClickAction(buttonData?.clickAction)
    override fun onZV4ImageTextSnippetType1Click(data: ActionItemData?) = handleClickAction(data)
    /**
     * rating is not used.
     */
    override fun onZV4ImageTextSnippetType1RatingChanged(rating: Int, data: ActionItemData?) = handleClickAction(data)
    override fun onZV4ImageTextSnippetType6ButtonClicked(data: ZV4ImageTextSnippetDataType6?) {}
    override fun onZV4ImageTextSnippetType6Clicked(data: ZV4ImageTextSnippetDataType6?) {}
    override fun onZV4ImageTextSnippetType6RightButtonClicked(data: ZV4ImageTextSnippetDataType6?) {}
    override fun onZV4ImageTextSnippetType8Clicked(data: ZV4ImageTextSnippetDataType8?) {}
    override fun onZVideoShowcaseButtonClicked(buttonData: ActionItemData?, data: ZVideoShowcaseSnippetData?) = handleClickAction(buttonData)
    override fun onZVideoSnippetType4AdapterImpression(data: VideoSnippetDataType4?) {}
    override fun onZViewPagerSnippetType1ItemClicked(data: ActionItemData?) = handleClickAction(data)
    /**
     * tabId and value are not used; tapping the button resolves data.
     */
    override fun onZViewPagerSnippetType2ButtonTapped(data: ActionItemData, tabId: String, value: String?) = handleClickAction(data)
    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, value: String?) {}
    /**
     * listener is never invoked, so no ApiCallActionData is returned to the caller from this
     * class.
     */
    override fun openSchedulingBottomSheetForV2Filters(data: ApiCallActionData?, listener: (ApiCallActionData?) -> Unit) {}
    override fun playYoutube(snippetData: ActionItemData?) = handleClickAction(snippetData)
    override fun pushTrackingEvent(eventName: String, trackingData: MutableList<String>?) {}
    override fun resetOfferPositionsOnCollapse(data: CrystalOfferSnippetData?) {}
    /**
     * voucher is not used.
     */
    override fun resolveClickAction(voucher: VoucherRvData?, actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun saveButtonState(isActive: Boolean, data: ZTipPillViewData?, shouldAnimate: Boolean, updateInRVData: Boolean) {}
    override fun setCheckboxAnimationComplete(key: String?) {}
    override fun setExpandCollapseState(instruction: DeliveryInstructionsV2Data?) {}
    override fun setImageZoomable(view: View) {}
    override fun setShownCheckBoxBottomContainerSizeChangeAnimation(hasShown: Boolean) {}
    override fun setShownPureVegFleetCheckboxAnimation(hasShown: Boolean) {}
    override fun setShownSaveTipCheckboxAnimation(hasShown: Boolean) {}
    override fun setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(hasShown: Boolean) {}
    override fun shouldAnimateCampaignTab(tabData: TabSnippetItemDataType8?): Boolean = false
    override fun shouldAnimateCheckboxAnimation(key: String?): Boolean = false
    /**
     * The four tooltip callbacks and the type-44 one below have empty bodies, so tooltip requests
     * from renderers show nothing unless a subclass overrides them.
     */
    override fun showToolTip(text: String?, view: View?, toolTipDataContainer: ZTooltipDataContainer, listener: TooltipView.Listener?) {}
    override fun showToolTipOnOrderHistorySnippetType2(text: String?, view: View?, toolTipDataContainer: ZTooltipDataContainer) {}
    override fun showTooltip(anchorView: View, tooltipData: ZTooltipDataContainer) {}
    override fun showTooltip(tooltipData: TooltipActionData, tooltipId: Int, anchorView: View?) {}
    override fun showTooltipOnV4Type44Snippet(anchorView: View, containerData: ZTooltipDataContainer?) {}
    override fun startCountryCodeSelection(actionData: SelectCountryCodeActionData?) {}
    override fun titleButtonClicked(item: TitleRvData) {}
    /**
     * This is handled as an ordinary click action: the action is resolved, and this body changes
     * no scroll state itself.
     */
    override fun toggleCarouselAutoScroll(actionItemData: ActionItemData?) = handleClickAction(actionItemData)
    override fun trackAudioDeleted(data: TrackingData?) {}
    override fun trackAudioSaved(data: TrackingData?, secondsLeft: Double?) {}
    override fun trackCrystalVideoSnippetType1(eventName: String, trackingData: MutableList<String>?) {}
    override fun trackError(data: BaseVideoData) {}
    override fun trackPause(videoData: BaseVideoData, position: Long, duration: Long, soundOn: Boolean, isAutoplay: Boolean) {}
    override fun trackPlay(videoData: BaseVideoData, position: Long, duration: Long, soundOn: Boolean, isAutoplay: Boolean) {}
    override fun trackRightIconClick(iconData: IconData?, isActive: Boolean) {}
    override fun trackSoundToggle(data: BaseVideoData, soundOn: Boolean, position: Long) {}
    override fun trackVideoLag(data: BaseVideoData, position: Long, resolution: String) {}
    override fun trackVideoShowcaseClicked(trackingData: MutableList<TrackingData>?, position: Long) {}
    /**
     * snippetId is not used.
     */
    override fun triggerClickActionOnPermissionGrantedForV2Type72(data: ActionItemData?, snippetId: String?) = handleClickAction(data)
    override fun updateButtonState(isActive: Boolean) {}
    override fun updateCampaignTabLottieCount(count: Int?) {}
    override fun updateCarousalGalleryCurrentItemId(data: String?, shouldUpdateRecentIdInVm: Boolean?) {}
    override fun updateCurrentSwitcherPosition(id: Int, currentIdKey: String?) {}
    override fun updateLeftButtonEnabledState(isEnabled: Boolean) {}
    override fun v2ImageTextSnippetType44SnippetClick(data: V2ImageTextSnippetDataType44?) {}
    override fun v2ImageTextSnippetType53SnippetClick(v2ImageTextSnippetDataType53: V2ImageTextSnippetDataType53?) {}
    override fun v2ImageTextSnippetType56SnippetClick(v2ImageTextSnippetDataType56: V2ImageTextSnippetDataType56?) {}
    override fun v2ImageTextSnippetType58ButtonClick(data: ButtonData?) = handleClickAction(data?.clickAction)
    override fun v2ImageTextSnippetType58Click(v2ImageTextSnippetDataType58: V2ImageTextSnippetDataType58?) {}
    override fun v2ImageTextSnippetType62ButtonClick(data: V2ImageTextSnippetDataType62?) {}
    override fun v2ImageTextSnippetType68Clicked(t: V2ImageTextSnippetType68Data) {}
    /**
     * This returns false on every call.
     */
    override fun videoPlaybackEnded(): Boolean = false

    /**
     * Gives code without an instance a way to reach the resolver. The companion holds no state.
     */
    companion object {
        /** Resolves [clickAction] with the commons handler, for callers without an interaction. */
        @JvmStatic
        fun handleClickAction(context: FragmentActivity?, clickAction: ActionItemData?) {
            // This passes null where instances pass serviceType. Unlike handleClickActionEvent, it
            // does not check whether the context is null, finishing or destroyed, so the context
            // goes to the resolver exactly as given, null included.
            ActionResolver.resolveAction(null, clickAction, context, null, context)
        }
    }
}

/*
 * Gathers every callback that the common snippets can raise into one abstract contract, extending
 * media3's Player.Listener and thirty-nine snippet listener interfaces and adding members of its
 * own. Every member declared here is abstract, with no body and no property, so a concrete class
 * must implement all of them, including those marked override, where one body also satisfies the
 * supertype member of the same signature. Most members carry data one way, from the snippet to the
 * implementer, as nullable snippet data or an ActionItemData; results come back only through the
 * Boolean-returning queries, the ActionCallback arguments and the lambda parameters. Many names
 * are overloaded and resolved by argument type, so where two overloads take nullable types in the
 * same position, a bare null argument there does not compile.
 */
package com.zomato.android.zcommons.baseinterface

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

/**
 * What a page hands to the common snippets as their interaction listener: one callback per snippet
 * interaction, and the player callbacks of the video snippets. A view model that wraps a provider
 * forwards each callback to it.
 */
interface IBaseCommonSnippetInteractionProvider :
    Player.Listener,
    com.zomato.ui.lib.utils.rv.viewrenderer.VideoSnippetType7VR.Interaction,
    com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH.Interaction,
    com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1Interaction,
    com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextType10Interaction,
    com.zomato.ui.lib.organisms.snippets.textfield.type5.TextFieldType5SnippetInteraction,
    com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerType1Listener,
    com.zomato.ui.lib.utils.ActionItemCallback,
    com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.ImageTextSnippetInteraction,
    com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.ImageTextType45Listener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetType46Listener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetType29Listener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ImageTextV2Type18View.ImageTextV2Type18Listener,
    com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetType3View.Listener,
    com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4.Interaction,
    com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5.Interaction,
    com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetType7View.Interaction,
    com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetType1Holder.AccordionSnippetType1Interaction,
    com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1.Interaction,
    com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetType3View.Interaction,
    com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerListener,
    com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveType7Snippet.InteractiveType7PreferenceListener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetType16Interaction,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetType2View.Listener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetType31View.V3ImageTextSnippetType31Listener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ImageTextV3Type45.ImageTextV3Type45Listener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.V3ImageTextSnippetType71View.Interaction,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.V3ImageTextSnippetType53ViewHolder.Listener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.ZV3ImageTextSnippetType63.Interaction,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type67.V3ImageTextSnippetType67Listener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ImageTextSnippetV3Type12View.Interaction,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetType12View.Listener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3ImageTextSnippetType82View.Listener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetType21View.Listener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type46.ImageTextV3Type46Holder.ClickListener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type48.V3ImageTextSnippetType48View.Interaction,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetType58View.Interaction,
    com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60View.Interaction,
    com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextV2Type20Interaction,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ImageTextSnippetType80Interaction {
    // Takes a non-null FormFieldData, the same type handleKeyboardBackPressed receives, so one
    // implementation can route a field's own event and a back press on its keyboard through shared
    // handling keyed on that data.
    fun handleFormField(formField: FormFieldData)
    // Only the click action reaches the provider here, not the snippet data;
    // onV2ImageTextSnippetType14Clicked, onImageTextType14V2Impression and
    // onImageTextType14V2RightActionClick pass the whole V2ImageTextSnippetDataType14? instead.
    fun handleImageTextType14V2Clickaction(clickAction: ActionItemData?)
    // The ActionCallback is the only way to report an outcome back to the snippet, since the
    // member returns nothing; it is nullable, so an implementation must check it before calling
    // it.
    fun handleInputTypeBottomButtonClickAction(actionData: ActionItemData?, actionCallback: ActionCallback?)
    // Same parameter shape as handleInputTypeBottomButtonClickAction; the two cases are told apart
    // only by which member the snippet calls, not by any argument.
    fun handleInputTypeClickAction(data: ActionItemData?, actionCallback: ActionCallback?)
    // No key event is passed, only the field's data, so the decision that back was pressed has
    // already been made by the caller.
    fun handleKeyboardBackPressed(formField: FormFieldData)
    // The data arrives as the general UniversalRvData rather than a snippet-specific type, so an
    // implementation needs a type check before it can read snippet fields from it.
    fun handleMastHeadClickAction(clickAction: ActionItemData?, data: UniversalRvData?)
    // Unlike handleMastHeadClickAction, the data arrives already typed as
    // MastHeadScratchCardDataType1?, so no cast is needed, but it can still be null.
    fun handleMastHeadScratchCardClickEvent(clickAction: ActionItemData?, data: MastHeadScratchCardDataType1?)
    // Redeclared with override from one of the supertypes and left without a body, so every
    // implementation must supply one even if that supertype offers a default.
    override fun handleMultilineTextSnippetType4ClickAction(clickAction: ActionItemData?)
    // Button 1 and button 2 of the OTP input get separate members with identical parameters, so
    // which button was pressed is carried by the member called, not by an argument.
    fun handleOtpTypeBottomButton1ClickAction(actionData: ActionItemData?, actionCallback: ActionCallback?)
    fun handleOtpTypeBottomButton2ClickAction(actionData: ActionItemData?, actionCallback: ActionCallback?)
    // The new length arrives beside the text, and the text may be null while the length is a plain
    // Int, so an implementation should not derive one from the other; dataMap and headersMap are
    // nullable maps whose values may themselves be null.
    fun handleOtpTypeTextChange(data: ActionItemData?, actionCallback: ActionCallback?, text: String?, newLengthOfText: Int, dataMap: Map<String, Any?>?, trackingData: BaseTrackingData?, headersMap: Map<String, String?>?)
    // A separate entry point from onRadioButtonSnippet7SelectedChanged, which takes the same
    // ZRadioButton7Data?, so the two cases reach the provider through different members and can be
    // handled differently.
    fun handlePreSelectedRadioButtonSnippet7(data: ZRadioButton7Data?)
    fun handleResCardType3ClickActions(clickAction: ActionItemData?)
    // Both arguments are nullable; a missing SwipeDirection must be handled as its own case rather
    // than read as a direction.
    fun handleScrollEventTracking(event: UiTrackingEvent?, swipeDirection: SwipeDirection?)
    // Takes V2ImageTextSnippetType67Data?, the same type onV2ImageTextSnippetType67PageSelected
    // receives with a position.
    fun handleSelectionConfig(data: V2ImageTextSnippetType67Data?)
    // One of two handleSoundStateChanged overloads, told apart only by the nullable type of the
    // second argument; a call passing a bare null there is ambiguous and does not compile, so
    // callers must pass a typed value.
    fun handleSoundStateChanged(isEnabled: Boolean, type: MastHeadVideoSnippetDataType1?)
    // The Boolean is named playSound here but isEnabled in the other overload; Kotlin callers
    // using named arguments must use the name of the overload they mean.
    fun handleSoundStateChanged(playSound: Boolean, headerData: ResTopHeaderData?)
    fun handleV2ImageTextSnippetType16Tap(type: ZV2ImageTextSnippetDataType16?)
    // Takes V2ImageTextSnippetDataType69?, the same type as the type 69 stepper and viewed members
    // and one onMaxQuantityAdded overload, so all of them can key on that data.
    fun handleV2ImageTextSnippetType69Interaction(type: V2ImageTextSnippetDataType69?)
    fun handleV2ImageTextSnippetType77Interaction(type: V2ImageTextSnippetDataType77?)
    fun handleV341PillsClickAction(clickAction: ActionItemData?)
    fun handleV4Type2SnippetClick(clickAction: ActionItemData?)
    // durationViewed is a non-null Int while totalDuration is a nullable Long, so a ratio between
    // them needs a null check and a widening of the Int; the signature fixes no unit for either.
    fun handleVideoDurationTracking(event: UiTrackingEvent?, durationViewed: Int, totalDuration: Long?)
    fun handleZV2ImageTextSnippetType27ViewClick(clickAction: ActionItemData?, data: ZV2ImageTextSnippetDataType27?)
    // A Boolean query with no arguments; the matching writer is
    // setShownCheckBoxBottomContainerSizeChangeAnimation. The interface declares no properties, so
    // the implementation must keep the flag itself for the pair to agree.
    fun hasShownCheckBoxBottomContainerSizeChangeAnimation() : Boolean
    // Read side of setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation; the flag lives wholly
    // in the implementation.
    fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation() : Boolean
    // Read side of setShownPureVegFleetCheckboxAnimation; the flag lives wholly in the
    // implementation.
    fun haveShownPureVegFleetCheckboxAnimation() : Boolean
    // Read side of setShownSaveTipCheckboxAnimation; the flag lives wholly in the implementation.
    fun haveShownSaveTipCheckboxAnimation() : Boolean
    // Takes no argument and returns nothing, so the count it changes is held only by the
    // implementation and nothing in this interface reads it back.
    fun incrementMediaRequestCount()
    // This and the interactiveSnippetType1 Update members pass animation, button, fallback and
    // pause values out as plain arguments; none returns a value, so nothing in this interface
    // reads those values back.
    fun interactiveSnippetType1AnimationEnd(clickAction: ActionItemData?)
    // buttonCallbackMobile is a non-null Boolean while data and key are nullable, so the flag is
    // supplied even when the snippet data is absent.
    fun interactiveSnippetType1ButtonClick(data: InteractiveSnippetDataType1?, key: String?, buttonCallbackMobile: Boolean)
    // Head and tail radio buttons get separate no-argument members, so the implementation must
    // already know which interactive snippet is meant.
    fun interactiveSnippetType1HeadRadioButtonClick()
    fun interactiveSnippetType1TailRadioButtonClick()
    fun interactiveSnippetType1UpdateAnimationPlayedFlag(value: Boolean)
    // The button state travels as a free-form String rather than an enum, so the set of accepted
    // values is not fixed by this signature.
    fun interactiveSnippetType1UpdateButtonState(state: String)
    fun interactiveSnippetType1UpdateFallback(value: Boolean)
    fun interactiveSnippetType1UpdatePauseState(value: Boolean)
    // Receives the current selection and returns whether a new value may be taken; the answer is
    // returned synchronously, so the implementation must decide before returning.
    fun isRadioButtonSnippet3NewSelectedValueAllowed(currentlySelectedValue: Boolean) : Boolean
    // Same contract as the Snippet3 query, for ZRadioButton4 snippets; the other radio button
    // types in this interface have no such query.
    fun isRadioButtonSnippet4NewSelectedValueAllowed(currentlySelectedValue: Boolean) : Boolean
    // Takes Exception, not Throwable, so an Error cannot be passed through this member.
    fun logAndPrintException(e: Exception)
    fun onAccordion8BottomButtonClicked(clickAction: ActionItemData?)
    // isExpanded is Boolean?, so besides expanded and collapsed the implementation receives a
    // third, null, case to handle.
    fun onAccordion8ExpandCollapseButtonClicked(isExpanded: Boolean?)
    fun onAccordion8RightButtonClicked(clickAction: ActionItemData?)
    fun onAccordion8TitleButtonClicked(clickAction: ActionItemData?)
    fun onAccordionSnippetType12ItemClicked(clickActionData: ActionItemData?)
    // The type 17 button passes ButtonData?, while its right icon passes only an ActionItemData?;
    // onZAccordionSnippetType17ContainerClicked passes the whole AccordionSnippetDataType17?.
    fun onAccordionSnippetType17ButtonClick(data: ButtonData?)
    fun onAccordionSnippetType17RightIconClick(clickAction: ActionItemData?)
    // Redeclared from a supertype with a non-null argument; a Kotlin implementation gets a
    // generated null check on it, so a Java caller passing null fails at the call.
    override fun onAccordionSnippetType1ExpandClicked(accordionDataType1: AccordionSnippetDataType1)
    // Action items 1 and 2 are told apart by the member called; both take the same nullable
    // ActionItemData.
    fun onActionItem1Clicked(clickActionData: ActionItemData?)
    fun onActionItem2Clicked(clickActionData: ActionItemData?)
    fun onActionItemClick(item: ActionItemData?)
    // Differs from onActionItemClick by a non-null ActionItemData and an isDarkMode flag; the
    // names differ only in their ending, so check which one a snippet calls before changing
    // either.
    fun onActionItemClicked(actionItemData: ActionItemData, isDarkMode: Boolean)
    fun onActionSnippetType3ButtonClick(clickAction: ActionItemData?)
    // The type 2 bottom button passes a non-null ActionItemData, so no null case reaches the
    // implementation here.
    fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData)
    // rating and ratingString both arrive nullable and independently, so either may be missing
    // while the other is present.
    fun onAddRattingSnippetType1RatingChanged(clickActionOnRatingChange: ActionItemData?, rating: Int?, ratingString: String?)
    // The type 2 variant carries only the Int? rating, without the string form that the type 1
    // member passes.
    fun onAddRattingSnippetType2RatingChanged(clickActionOnRatingChange: ActionItemData?, rating: Int?)
    fun onAnimationComplete(actionEvent: String?)
    // onApplyPromoClicked, onPromoCodeTapped, onKnowMoreClicked and resolveClickAction all take
    // VoucherRvData?, so one voucher can be followed through all four members.
    fun onApplyPromoClicked(promoData: VoucherRvData?)
    // isEnabled is the only non-null argument; the InstructionsV4Data, pill title, error text and
    // callback may each be null, so an update can arrive with no data at all.
    fun onAudioInstructionUpdated(isEnabled: Boolean, data: InstructionsV4Data?, pillTitle: String?, errorText: String?, actionCallback: ActionCallback?)
    // Cancel and click on the audio pill pass different types: the cancel carries only an
    // ActionItemData?, the click a LocationAudioData?.
    fun onAudioPillCancelled(data: ActionItemData?)
    fun onAudioPillClick(data: LocationAudioData?)
    fun onBGActionButtonClicked(actionItemData: ActionItemData?)
    // position is a plain Int beside nullable ViewPager data, so a valid position may arrive with
    // no data to index into; click and page selection share this shape.
    fun onBillBoardType1Clicked(position: Int, data: ZViewPagerV2Data?)
    fun onBillBoardType1PageSelected(position: Int, data: ZViewPagerV2Data?)
    fun onBottomButtonClickHandled(data: ActionItemData?)
    // First of five onBottomButtonClicked overloads. This one is non-null and redeclared with
    // override; among the one-argument overloads, a null argument matches only the two nullable
    // ones and is ambiguous between them.
    override fun onBottomButtonClicked(data: CrystalSnippetDataType1)
    // The only overload carrying both a progressId and an ActionCallback; since it returns
    // nothing, the callback is the only channel back to the snippet.
    fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, progressId: String?, callback: ActionCallback?)
    // One of the two nullable one-argument overloads, together with the
    // V2ImageTextSnippetDataType10? one, so callers must pass a typed value rather than a bare
    // null.
    fun onBottomButtonClicked(data: SectionHeaderVR.Data?)
    fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?)
    // Same arity as the delivery-instructions overload but with Int?, String?, ActionItemData?
    // types, so overload choice depends on the argument types.
    fun onBottomButtonClicked(position: Int?, id: String?, actionItemData: ActionItemData?)
    fun onBottomContainerButtonClicked(clickAction: ActionItemData?)
    fun onBottomRightButtonClicked(clickAction: ActionItemData?)
    // Two onButtonClicked overloads exist, one- and two-argument; this one adds the
    // TimerSnippetDataType2? the button belongs to.
    fun onButtonClicked(actionItemData: ActionItemData?, timerData: TimerSnippetDataType2?)
    fun onButtonClicked(clickActionData: ActionItemData?)
    // position is a non-null Int, so the implementation can key any once-only shimmer state on it
    // without a null case.
    fun onButtonShimmerAnimationPlayed(position: Int)
    fun onCRType1ButtonClicked(type: ZCatalogueRecommendationSnippetType1?)
    // Returns Boolean?, so the caller gets three answers; a null result is neither yes nor no and
    // has to be handled apart from false.
    fun onCRType1IsMaxItemsCountReached() : Boolean?
    fun onCRType1MaxCountReached(type: ZCatalogueRecommendationSnippetType1?)
    fun onCRType1StepperDecrementClicked(type: ZCatalogueRecommendationSnippetType1?)
    fun onCRType1StepperIncrementClicked(type: ZCatalogueRecommendationSnippetType1?)
    // Decrement has no failure counterpart here; only an increment can report a failed attempt
    // through this interface.
    fun onCRType1StepperIncrementFailedClicked(type: ZCatalogueRecommendationSnippetType1?)
    // Viewing and clicking a type 1 recommendation reach separate members, both with the same
    // ZCatalogueRecommendationSnippetType1?.
    fun onCRType1Viewed(type: ZCatalogueRecommendationSnippetType1?)
    // The argument named clickAction is the whole ZCalculationsSnippetDataType1, not an
    // ActionItemData.
    fun onCalculationItemClick(clickAction: ZCalculationsSnippetDataType1?)
    // Works with shouldAnimateCampaignTab and updateCampaignTabLottieCount, all three about
    // campaign tab animation; only shouldAnimateCampaignTab returns an answer.
    fun onCampaignTabAnimationFinished(type: TabSnippetItemDataType8?)
    // All three arguments are nullable, including the UiTrackingEvent, so tracking may be absent
    // even when the tag and carousel data are present.
    fun onCarouselBottomRightTagClicked(clickAction: ActionItemData?, carouselItem: ZCarouselGalleryRvData?, trackingData: UiTrackingEvent?)
    fun onCarouselCloseIconClicked(clickAction: ActionItemData?, data: ZCarouselGalleryRvData?)
    // The carousel item arrives as the general UniversalRvData?, while
    // onCarouselGalleryItemClicked gets a non-null ZCarouselGalleryRvDataItem, so only this member
    // needs a type check.
    fun onCarouselGalleryItemActionButtonClicked(data: ActionItemData?, carouselItem: UniversalRvData?)
    fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem)
    fun onCarouselGalleryViewed(carouselData: ZCarouselGalleryRvData?)
    fun onCarouselItemButtonClicked(data: ActionItemData?)
    // No argument identifies the carousel touched, so the implementation has to relate it to
    // toggleCarouselAutoScroll or other state on its own.
    fun onCarouselTouch()
    // itemPosition is a non-null Int passed with the rating action; nothing here bounds it, so
    // indexing with it needs a range check.
    fun onCarouselType9ItemRatingClicked(itemPosition: Int, clickAction: ActionItemData?)
    fun onCartItemSnippetType1ButtonClicked(clickActionData: ActionItemData?)
    fun onCartItemSnippetType1Clicked(clickActionData: ActionItemData?)
    fun onCartItemSnippetType1HorizontalImageClicked(clickActionData: ActionItemData?)
    // Stepper changes pass only the decrement or increment action, not the cart item data, so the
    // action must carry whatever identifies the item.
    fun onCartItemSnippetType1StepperDecrement(stepperDecrementAction: ActionItemData?)
    fun onCartItemSnippetType1StepperIncrement(stepperIncrementAction: ActionItemData?)
    fun onChangePaymentClicked(clickAction: ActionItemData?)
    // isChecked is non-null, so an implementation can rely on it even when data is null.
    fun onCheckBox3Tapped(isChecked: Boolean, data: ImageTextCheckBox3Data?)
    fun onCheckboxClick(data: DeliveryInstructionsV2Data?)
    // Two onCheckboxInstructionPillClicked overloads share four parameters and differ by
    // DeliveryInstructionsV2Data? versus InstructionsV4Data? first, so a bare null first argument
    // is ambiguous.
    fun onCheckboxInstructionPillClicked(data: DeliveryInstructionsV2Data?, checkboxData: ImageTextCheckBox3Data?, key: String?, actionCallback: ActionCallback?)
    fun onCheckboxInstructionPillClicked(data: InstructionsV4Data?, checkBoxData: ImageTextCheckBox3Data?, progressId: String?, callback: ActionCallback?)
    fun onCheckboxStateChanged(actionItemData: ActionItemData?)
    fun onCheckoutClicked(actionItemData: ActionItemData?)
    fun onClickActionTriggered(actionItemData: ActionItemData?)
    fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?)
    // item is Any?, so the implementation must check its type before reading it; position is a
    // plain Int with no bound stated here.
    fun onCollectionsInteracted(item: Any?, position: Int)
    // No arguments, so nothing here says which process completed; the implementation must track
    // that itself.
    fun onComplete()
    fun onCopyTapped(data: ZShareSnippetDataType1?)
    fun onCounterSnippetType1ButtonClicked(buttonData: ButtonData?)
    fun onCouponSnippetType1Clicked(data: CouponSnippetType1Data?)
    fun onCrystalHeaderBannerRightIconClicked(actionItemData: ActionItemData?)
    // The header banner's button and body clicks are both redeclared with override from a
    // supertype and share the ActionItemData? shape; onCrystalHeaderBannerRightIconClicked is
    // declared here only.
    override fun onCrystalHeaderBannerSnippetType1ButtonClicked(actionItemData: ActionItemData?)
    override fun onCrystalHeaderBannerSnippetType1Clicked(actionItemData: ActionItemData?)
    // The click action is non-null while the offer data is nullable, the reverse of most members
    // in this interface.
    fun onCrystalOfferSnippetButtonTapped(data: CrystalOfferSnippetData?, clickAction: ActionItemData)
    // onCrystalOfferSnippetToggleStates, onExpandCollapseTriggered and
    // resetOfferPositionsOnCollapse all take only CrystalOfferSnippetData?, so any state between
    // them has to be read from that data or kept by the implementation.
    fun onCrystalOfferSnippetToggleStates(data: CrystalOfferSnippetData?)
    override fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1)
    // ratingBarType and, in the next member, itemIndex are plain Ints; nothing here bounds them,
    // so an implementation indexing with them has to check the range.
    override fun onCrystalSnippet1RatingStarBarClicked(data: PostOrderReviewActionData?, type: CrystalSnippetDataType1?, ratingBarType: Int)
    override fun onCrystalSnippet1RatingViewClicked(item: ActionItemData?, type: CrystalSnippetDataType1?, itemIndex: Int)
    // Unlike the neighbouring type 1 members, this one is not marked override, so it belongs to
    // this interface alone and takes only the right icon's action.
    fun onCrystalSnippet1RightIconClicked(rightIconClickData: ActionItemData?)
    fun onCrystalSnippetType10ImageClicked(actionItemData: ActionItemData?)
    fun onCrystalSnippetType11Clicked(type: CrystalSnippetType11Data?)
    fun onCrystalSnippetType5Clicked(actionItemData: ActionItemData?)
    // The expand state is Boolean?, so a null is a third case beside expanded and collapsed.
    fun onCrystalSnippetType5ExpandCollapseClick(data: CrystalSnippetDataType5?, isExpanded: Boolean?)
    // Unlike the other type 5 members, the action here is non-null.
    fun onCrystalSnippetType5ImageExpanded(actionItemData: ActionItemData)
    fun onCrystalSnippetType5TitleClicked(actionItemData: ActionItemData?)
    fun onCrystalSnippetType6BottomButtonClicked(actionItemData: ActionItemData?)
    fun onCrystalSnippetType6BottomContainerClicked(actionItemData: ActionItemData?)
    fun onCrystalSnippetType6Clicked(data: CrystalSnippetDataType6?)
    fun onCrystalSnippetType6ImpressionActionTriggered(actionItemData: ActionItemData?)
    // Passes both the right item's action and the whole CrystalSnippetDataType6?, so the
    // implementation can reach the snippet without a lookup.
    fun onCrystalSnippetType6RightItemClicked(actionItemData: ActionItemData?, data: CrystalSnippetDataType6?)
    fun onCrystalSnippetType6StoryImageClicked(actionItemData: ActionItemData?)
    fun onCrystalSnippetType9ButtonClicked(actionItemData: ActionItemData?)
    fun onCrystalSnippetType9Clicked(actionItemData: ActionItemData?)
    // rating is a non-null Int; nothing in the signature fixes its range.
    fun onCrystalSnippetType9RatingClicked(rating: Int, actionItemData: ActionItemData?)
    fun onCrystalSnippetV2Type1RightButton1Clicked(data: CrystalSnippetDataType1?)
    fun onCrystalSnippetV2Type2Clicked(actionItemData: ActionItemData?)
    fun onCrystalSnippetV2Type2RightIconClick(actionItemData: ActionItemData?)
    fun onCrystalVideoSnippetType1Clicked(actionItemData: ActionItemData?)
    // Two focus members with identical parameters; the edit text and the tip amount are told apart
    // only by the member called, and hasFocus is non-null in both.
    fun onCustomCardEditTextFocusChanged(hasFocus: Boolean, custom: ZTipPillViewData?, item: TipsSnippetDataType3?)
    fun onCustomCardTipAmountFocusChanged(hasFocus: Boolean, custom: ZTipPillViewData?, item: TipsSnippetDataType3?)
    fun onCustomIconViewClicked(actionItemData: ActionItemData?)
    // The negative button passes only the non-null id, so no dates reach the implementation on
    // that path.
    fun onDateRangeNegativeButtonClicked(id: String)
    // startDate and endDate arrive as String? rather than Date, so parsing and format are left to
    // the implementation, and either end may be missing.
    fun onDateRangePositiveButtonClicked(id: String, startDate: String?, endDate: String?)
    fun onDetailPageAnimationCompleted()
    // Redeclared with override; the field data and the chosen item's action are both nullable.
    override fun onDropdownItemClicked(type: FormFieldDataType2?, data: ActionItemData?)
    fun onEditButtonClick(actionItemData: ActionItemData?)
    fun onEndContainerClicked(data: ActionItemData?, horizontalListData: HorizontalListData?)
    // ButtonData is non-null here, so the implementation can read the error button without a null
    // check.
    fun onErrorButtonClicked(buttonData: ButtonData)
    // A single Boolean reports whether anything is selected; no item is passed.
    fun onErrorStateChanged(isAnythingSelected: Boolean)
    fun onExpandCollapseTriggered(data: CrystalOfferSnippetData?)
    fun onExpandableFormSnippetType1Clicked(data: ExpandableFormSnippetType1Data?)
    fun onExpandableFormSnippetType1RightButtonClicked(actionItemData: ActionItemData?)
    // Takes the whole ZTextSnippetType6Data?, while onZTextSnippetType6ButtonClicked takes only a
    // non-null ActionItemData.
    fun onExpandableTextClicked(data: ZTextSnippetType6Data?)
    fun onFavInteracted(item: Any?, position: Int)
    fun onFavoriteIconClicked(data: ImageTextSnippetDataType38?)
    // The id is an Int? here, where most ids in this interface are Strings.
    fun onFeedbackButtonClicked(item: ActionItemData?, id: Int?)
    fun onFilterSnippetItemClicked(data: BaseFilterItem?)
    fun onFilterType1Clicked(data: FilterDataType1?)
    // The radio item and its id arrive separately and both nullable, so the id cannot be assumed
    // to come from the item.
    fun onFilterType1RadioBoxClicked(data: FilterType1RadioItemData?, id: String?)
    fun onFilterType1RightButtonClicked(data: ActionItemData?)
    fun onFilterType7CheckBoxChanged(isSelected: Boolean, filterData: FilterDataType7?)
    // The first, middle and second button members take CrystalSnippetDataType2 non-null; only
    // onSecondButtonClicked also gets an ActionCallback?.
    fun onFirstButtonClicked(data: CrystalSnippetDataType2)
    fun onFocusChange(hasFocus: Boolean)
    fun onFooterType3Clicked(actionData: ActionItemData?)
    // inputFieldText is a CharSequence, not a String; if it is an Editable it can still change
    // after the call, so convert it with toString() before keeping it.
    fun onFormActionButtonClicked(type: ZFormSnippetDataType1?, inputFieldText: CharSequence, button: View?)
    // The type 2 form field focus members are all redeclared with override from a supertype, so
    // their bodies serve that supertype's contract as well.
    override fun onFormFieldType2FocusClear(hasFocus: Boolean)
    // The password and textbox focus members pass the root view and the concrete input view as
    // non-null arguments, so the implementation can act on the views directly rather than on data.
    override fun onFormFieldType2PasswordEditTextFocusChange(root: View, passwordView: PasswordInputView, hasFocus: Boolean)
    override fun onFormFieldType2PhoneNumberEditTextFocusChange(hasFocus: Boolean)
    // A single action and a whole list of actions may be passed together; both are nullable and
    // nothing here says one contains the other.
    override fun onFormFieldType2SnippetInteracted(type: FormFieldDataType2?, actionItemData: ActionItemData?, data: List<ActionItemData>?)
    override fun onFormFieldType2TextboxEditTextFocusChange(root: View, textboxView: TextBoxSnippet, hasFocus: Boolean)
    fun onFormFieldType3SnippetInteracted(type: FormFieldDataType3?)
    fun onFormSnippetEditTextHasFocus(type: ZFormSnippetDataType1?)
    // Both arguments are non-null, so a video snippet must have its BaseVideoData and PlaybackInfo
    // ready before calling.
    fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo)
    fun onGiftCardsTransactionClicked(data: TransactionItemData?)
    fun onHeaderSnippetType14ButtonClicked(type: HeaderSnippetDataType14?)
    fun onHeaderSnippetType6BottomContainerButtonClicked(type: HeaderSnippetDataType6?)
    fun onHeaderSnippetType7BottomContainerButtonClicked(type: HeaderSnippetDataType7?)
    // The type 9 bottom container passes the whole header data, while its right button passes only
    // ButtonData?.
    fun onHeaderSnippetType9BottomContainerClicked(data: HeaderSnippetDataType9?)
    fun onHeaderSnippetType9BottomContainerRightButtonClicked(data: ButtonData?)
    fun onHeaderType2Clicked(data: SnippetHeaderType2Data?)
    fun onHeaderType2RightButtonClicked(data: SnippetHeaderType2Data?)
    fun onHeaderType3Clicked(item: SnippetHeaderType3Data?)
    fun onHeaderType4Clicked(data: SnippetHeaderType4DataV2?)
    fun onHeaderType5ShareButtonClicked(data: HeaderSnippetDataType5?)
    // Clicked and viewed share the ZHorizontalListActionData? shape, so the same data keys both
    // kinds of event.
    fun onHorizontalListActionClicked(data: ZHorizontalListActionData?)
    fun onHorizontalListActionViewed(data: ZHorizontalListActionData?)
    fun onHorizontalRVBottomTagClicked(data: ActionItemData?)
    // interactionFrom is a free-form String?, so the set of sources is not fixed by this
    // signature.
    fun onHorizontalRVItemInteraction(interactionFrom: String?, data: HorizontalListData?)
    // The list data is non-null but the view may be null, so an impression can be reported without
    // a view to measure.
    fun onHorizontalRailImpression(horizontalRvData: HorizontalListData, view: View?)
    fun onIconTextViewCliked(data: ActionItemData?)
    fun onImageTextSnippet55BottomButtonClicked(data: ZV2ImageTextSnippetDataType55?)
    fun onImageTextSnippet55RightButtonClicked(data: ZV2ImageTextSnippetDataType55?)
    // These three take V2ImageTextSnippetDataType32 non-null; the onSnippetType32 members further
    // down take the different type ImageTextSnippetDataType32, nullable.
    fun onImageTextSnippetDataType32ActionButtonClicked(data: V2ImageTextSnippetDataType32)
    fun onImageTextSnippetDataType32Clicked(data: V2ImageTextSnippetDataType32)
    fun onImageTextSnippetDataType32Image2Clicked(data: V2ImageTextSnippetDataType32)
    fun onImageTextSnippetDataType33Clicked(data: V2ImageTextSnippetDataType33)
    // The bottom container arrives as its own V2ImageTextSnippetDataType34BottomContainer, not as
    // the parent snippet data that onImageTextSnippetDataType34Clicked receives.
    fun onImageTextSnippetDataType34BottomContainerClicked(data: V2ImageTextSnippetDataType34BottomContainer)
    fun onImageTextSnippetDataType34Clicked(data: V2ImageTextSnippetDataType34)
    fun onImageTextSnippetType11Click(data: ImageTextSnippetDataType11?)
    // The four ImageTextSnippetDataType33 members, including the impression one, take the data
    // non-null.
    fun onImageTextSnippetType33Clicked(data: ImageTextSnippetDataType33)
    fun onImageTextSnippetType33CrossButtonClicked(data: ImageTextSnippetDataType33)
    fun onImageTextSnippetType33Impression(data: ImageTextSnippetDataType33)
    fun onImageTextSnippetType33TopRightButtonClicked(data: ImageTextSnippetDataType33)
    // Redeclared with override from a supertype; the type 10 data may be null.
    override fun onImageTextType10BottomButtonClick(data: ImageTextSnippetDataType10?)
    fun onImageTextType14V2Impression(data: V2ImageTextSnippetDataType14?)
    fun onImageTextType14V2RightActionClick(data: V2ImageTextSnippetDataType14?)
    fun onImageTextType15V2ActionClick(data: V2ImageTextSnippetDataType15?)
    fun onImageTextType15V2BottomActionClick(data: V2ImageTextSnippetDataType15?)
    fun onImageTextType15V2RightActionClick(data: V2ImageTextSnippetDataType15?)
    // One of the few image-text click members with a non-null argument.
    fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16)
    fun onImageTextType17Click(data: ImageTextSnippetDataType17?)
    fun onImageTextType18Click(data: ImageTextSnippetDataType18?)
    fun onImageTextType18Impression(data: ImageTextSnippetDataType18?)
    fun onImageTextType18OverlayImageClick(data: ImageTextSnippetDataType18?)
    fun onImageTextType1Click(data: ImageTextSnippetDataType1?)
    fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?)
    fun onImageTextType21Click(data: ImageTextSnippetDataType21?)
    fun onImageTextType21Impression(data: ImageTextSnippetDataType21?)
    fun onImageTextType22Click(data: ImageTextSnippetDataType22?)
    fun onImageTextType22Impression(data: ImageTextSnippetDataType22?)
    fun onImageTextType23Click(data: ImageTextSnippetDataType23?)
    fun onImageTextType25Click(data: ImageTextSnippetDataType25?)
    fun onImageTextType26ItemClicked(data: ImageTextSnippetDataType26?)
    fun onImageTextType26ItemViewed(data: ImageTextSnippetDataType26?)
    fun onImageTextType2Click(data: ImageTextSnippetDataType2?)
    // Redeclared with override; the other type 2 click, onImageTextType2Click, takes the non-V2
    // data and belongs to this interface only.
    override fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?)
    fun onImageTextType30Click(data: ImageTextSnippetDataType30?)
    fun onImageTextType30RightButtonClick(data: ImageTextSnippetDataType30?)
    // The right icon passes only an ActionItemData?, while the right button passes the whole
    // ImageTextSnippetDataType30?.
    fun onImageTextType30RightIconClick(data: ActionItemData?)
    fun onImageTextType31Click(data: ImageTextSnippetDataType31?)
    // Takes only an ActionItemData?, unlike the onImageTextSnippetType33 members that take the
    // whole non-null data.
    fun onImageTextType33ButtonClick(data: ActionItemData?)
    fun onImageTextType35Click(data: ImageTextSnippetDataType35?)
    fun onImageTextType3Click(data: ImageTextSnippetDataType3?)
    fun onImageTextType3V2Click(data: V2ImageTextSnippetDataType3?)
    fun onImageTextType41Click(data: ImageTextSnippetDataType41?)
    fun onImageTextType42Click(data: ImageTextSnippetDataType42?)
    // The button click passes ButtonData? and the plain click an ActionItemData?; both also pass
    // the snippet data.
    fun onImageTextType43ButtonClick(buttonData: ButtonData?, data: ImageTextSnippetDataType43?)
    fun onImageTextType43Click(actionItemData: ActionItemData?, data: ImageTextSnippetDataType43?)
    fun onImageTextType4Click(data: ImageTextSnippetDataType4?)
    fun onImageTextType5Click(data: ImageTextSnippetDataType5?)
    // The view comes wrapped in a nullable WeakReference: both the reference and its get() can be
    // null, the latter once the view has been collected, so keep the reference rather than the
    // View.
    fun onImageTextType5TopRightIconClick(data: ActionItemData?, view: WeakReference<View>?)
    fun onImageTextType6Click(data: ImageTextSnippetDataType6?)
    fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6?)
    fun onImageTextType7Click(data: ImageTextSnippetDataType7?)
    // Takes V2ImageTextSnippetDataType10?, the same type as one onBottomButtonClicked overload and
    // onV2ImageTextType10RightAction2Click.
    fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?)
    fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?)
    fun onImageTextType8Click(data: ImageTextSnippetDataType8?)
    fun onImageTextType9Click(data: ImageTextSnippetDataType9?)
    fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?)
    fun onImageTimerSnippetType1Clicked(data: ActionItemData?)
    // Both image-video snippet members are redeclared with override; muting passes only the
    // Boolean, with no snippet data.
    override fun onImageVideoSnippetMuteIconClick(muted: Boolean)
    override fun onImageVideoSnippetSnippetClick(data: ImageVideoPlayerSnippetData?)
    fun onInfoRailType10TabChanged(data: InfoRailType10ItemData?)
    // extras maps String keys to lists of rows; the map is nullable but its lists are not, so a
    // key present in the map yields a list, which may still be empty.
    fun onInfoRailType16FilterItemClicked(data: ActionItemData?, extras: Map<String, List<UniversalRvData>>?)
    fun onInfoRailType17ItemClicked(data: ActionItemData?, extras: Map<String, List<UniversalRvData>>?)
    // The tracking event is passed next to the action and may be null.
    fun onInfoRailType3Clicked(data: ActionItemData?, trackingData: UiTrackingEvent?)
    // The action is non-null here, while the right icon member takes a nullable one.
    fun onInfoRailType4Clicked(actionItemData: ActionItemData)
    fun onInfoRailType4RightIconClicked(data: ActionItemData?)
    // Animation start and finish both pass the same InfoRailType5Data?, so an implementation can
    // pair them on that data.
    fun onInfoRailType5AnimationFinished(data: InfoRailType5Data?)
    fun onInfoRailType5AnimationStarted(data: InfoRailType5Data?)
    fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?)
    // Takes V2RestaurantCardDataType4?, a restaurant card type rather than an info rail type.
    fun onInfoRailType7BottomViewClick(data: V2RestaurantCardDataType4?)
    // The snippet id arrives beside the button, both nullable.
    fun onInfoRailType8ButtonClick(buttonData: ButtonData?, snippetId: String?)
    fun onInfoRailType9ButtonClick(data: ButtonData?)
    fun onInfoType7ButtonClicked(data: ButtonData?)
    // The parameters arrive as a JSON string; parsing it, and a null or malformed string, are left
    // to the implementation.
    fun onInstructionParamsUpdated(json: String?)
    fun onInteractiveSnippetType2Clicked(data: InteractiveSnippetDataType2?)
    fun onInteractiveSnippetType2RightImageClicked(data: InteractiveSnippetDataType2?)
    fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?)
    fun onInteractiveSnippetType3DropdownClicked(data: ActionItemData?)
    fun onInteractiveSnippetType4DropdownClicked(data: ActionItemData?)
    // Action first, snippet data second, both nullable.
    fun onInteractiveSnippetType6ItemClicked(actionData: ActionItemData?, itemData: InteractiveSnippetDataType6?)
    fun onInteractiveSnippetType6ToggleClicked(data: ActionItemData?, interactiveSnippetDataType6: InteractiveSnippetDataType6?)
    // Snippet data first, action second, the reverse of the InteractiveSnippetType6 members; the
    // two differ in type, so swapped arguments fail to compile.
    fun onInteractiveSnippetType8Clicked(data: InteractiveSnippetDataType8?, actionData: ActionItemData?)
    override fun onInteractiveType7PreferenceCheckBoxClicked(isChecked: Boolean, data: ActionItemData?, itemData: InteractiveSnippetDataType7?)
    // index is a non-null Int with no bound stated here; the slider action and snippet data may be
    // null.
    override fun onInteractiveType7SliderPointSelected(index: Int, sliderActionData: ActionItemData?, itemData: InteractiveSnippetDataType7?)
    // Redeclared with override; the click action is non-null while the snippet data may be null.
    override fun onInteractiveType7TriggerClickAction(clickAction: ActionItemData, itemData: InteractiveSnippetDataType7?)
    // Three onItemClicked overloads: RailItemsData? here, V3ImageTextSnippetDataType2? marked
    // override, and a non-null ZMultiScrollViewRvDataItem; a bare null matches the first two and
    // is ambiguous.
    fun onItemClicked(data: RailItemsData?)
    override fun onItemClicked(data: V3ImageTextSnippetDataType2?)
    fun onItemClicked(item: ZMultiScrollViewRvDataItem)
    // Redeclared with override; contextualData is the general UniversalRvData?, so reading it
    // needs a type check.
    override fun onKnowMoreClicked(voucherRvData: VoucherRvData?, contextualData: UniversalRvData?)
    // Two onLeftImageClicked overloads, both non-null; the CrystalSnippetDataType1 one is marked
    // override and the CrystalSnippetDataType2 one is not.
    override fun onLeftImageClicked(data: CrystalSnippetDataType1)
    fun onLeftImageClicked(data: CrystalSnippetDataType2)
    // Two onMaxQuantityAdded overloads with different nullable types, so onMaxQuantityAdded(null)
    // is ambiguous.
    fun onMaxQuantityAdded(data: MetadataInterfaceItem?)
    fun onMaxQuantityAdded(data: V2ImageTextSnippetDataType69?)
    // The source is a free-form String? passed with the action.
    fun onMediaHeaderWithUIConfigIconClicked(actionItemData: ActionItemData?, source: String?)
    fun onMediaHeaderWithUIConfigViewed(data: MediaHeaderWithUIConfigData?)
    // Two onMenuItemDescriptionExpanded overloads with different nullable types, so a bare null is
    // ambiguous.
    fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType36?)
    fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?)
    // Takes no arguments, so the Boolean answer is not tied to any item.
    fun onMetadataInterfaceAddStepperActionAllowed() : Boolean
    fun onMetadataInterfaceStepperDecrementClicked(data: MetadataInterfaceItem?)
    // Unlike decrement, increment returns a Boolean, so the caller gets an answer about the
    // increment itself; an implementation must return one even when data is null.
    fun onMetadataInterfaceStepperIncrementClicked(data: MetadataInterfaceItem?) : Boolean
    fun onMetadataInterfaceStepperTapped(data: MetadataInterfaceItem?)
    // Called with the same MetadataInterfaceItem? as the stepper members, so impression and
    // stepper events can be matched on it.
    fun onMetdataInterfaceItemViewed(data: MetadataInterfaceItem?)
    fun onMiddleButtonClicked(data: CrystalSnippetDataType2)
    fun onMultiImageClicked(item: ActionItemData?)
    fun onMultiLineTextSnippetType10BottomTagClicked(data: ActionItemData?)
    fun onMultiLineTextSnippetType10Clicked(data: MultilineTextSnippetDataType10?)
    fun onMultiLineTextSnippetType11Clicked(data: MultilineTextSnippetDataType11?)
    fun onMultiLineTextSnippetType12Clicked(data: ZMultilineTextSnippetDataType12?)
    // The second argument, named stepperConfig, is the whole MultilineTextSnippetDataType1?.
    fun onMultilineButtonClicked(data: ActionItemData?, stepperConfig: MultilineTextSnippetDataType1?)
    fun onMultilineTextSnippet1Clicked(data: MultilineTextSnippetDataType1?)
    // The multiline type 3 and type 7 button members are redeclared with override from supertypes;
    // type 7 has separate members for its two buttons.
    override fun onMultilineTextSnippetType3ButtonClicked(data: MultilineTextSnippetDataType3?)
    override fun onMultilineTextSnippetType7Button1Click(data: MultilineTextSnippetDataType7?)
    override fun onMultilineTextSnippetType7Button2Click(data: MultilineTextSnippetDataType7?)
    // Takes only ButtonData?, with no snippet data.
    fun onMultilineTextSnippetType9ButtonClicked(data: ButtonData?)
    fun onMultilineType2BottomContainerButtonClick(data: ButtonData?)
    fun onMultilineType2SnippetClick(data: MultilineTextSnippetDataType2?)
    // Redeclared with override, so the one body also serves the supertype that declares it.
    override fun onMultilineType4ButtonClicked(data: ButtonData?)
    // First of eight onMuteButtonClicked overloads. Seven take a nullable first argument and a
    // Boolean, so onMuteButtonClicked(null, true) is ambiguous and does not compile; only the
    // one-argument form is chosen by arity alone.
    fun onMuteButtonClicked(data: V2ImageTextSnippetType68Data?, isMuted: Boolean)
    fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, isMuted: Boolean)
    fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean)
    fun onMuteButtonClicked(data: ZV2ResCardVideoData14?, isMuted: Boolean)
    fun onMuteButtonClicked(data: ZV2ResCardVideoData15?, isMuted: Boolean)
    fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, isMuted: Boolean)
    // The one-argument form carries no data, so the implementation cannot tell which snippet was
    // muted from this call alone.
    fun onMuteButtonClicked(isMuted: Boolean)
    // Takes a VideoControl? rather than snippet data, the only overload that hands over a player
    // control.
    fun onMuteButtonClicked(videoControl: VideoControl?, isMuted: Boolean)
    // Both arguments are non-null; onZV2ResType16NudgeVisible has the same shape.
    fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData)
    fun onOrderHistoryType1SnippetBottomContainerClicked(data: ActionItemData?)
    fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?)
    fun onOrderHistoryType1SnippetRightButtonClicked(data: ActionItemData?)
    fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?)
    // A long press on the title container reaches its own member, apart from the plain click.
    fun onOrderHistoryType1SnippetTitleContainerLongPressed(data: ZOrderHistorySnippetType1Data?)
    fun onOrderHistoryType2BottomLeftButtonClicked(data: ButtonData?)
    // The whole snippet data and the button's action arrive together, both nullable.
    fun onOrderHistoryType2ButtonClicked(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?)
    fun onOrderHistoryType2HandleCLickAction(clickAction: ActionItemData?)
    // The snippet data arrives under the parameter name reason; rating is a non-null Int.
    fun onOrderHistoryType2RatingChanged(reason: OrderHistorySnippetType2Data?, clickData: ActionItemData?, rating: Int)
    // The id and view arrive with the action, all nullable.
    fun onOrderHistoryType2RightIconClicked(id: String?, clickAction: ActionItemData?, view: View?)
    fun onOrderHistoryType2SnippetBottomContainerClicked(container: OrderHistorySnippetType2BottomContainer?)
    fun onOrderHistoryType2SnippetClicked(data: OrderHistorySnippetType2Data?)
    fun onOrderHistoryType2SnippetTopContainerClicked(data: OrderHistorySnippetType2Data?)
    fun onOrderHistoryType2TopRightButtonClicked(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?)
    // Both arguments are plain Ints; nothing in the signature bounds them or ties them to the text
    // handled by handleOtpTypeTextChange.
    fun onOtpTextChange(hasFocus: Int, length: Int)
    fun onOverlayAnimationClick(data: UniversalRvData?)
    fun onOverlayLottieAnimationComplete(data: TimerSnippetDataType3?)
    fun onPillClicked(data: GenericPillData?)
    fun onPillSnippetType1Clicked(data: PillSnippetType1Data?)
    fun onPillSnippetType2Clicked(data: PillSnippetType2Data?, tag: PillSnippetType2Tag?)
    fun onPillSnippetType2InputFieldFocusChange(data: PillSnippetType2Data?)
    // The text is non-null even though the snippet data may be null.
    fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String)
    // The View is non-null and passed before the data.
    fun onPlanWidgetSnippetType3Click(view: View, data: PlanWidgetSnippetDataType3?)
    // Same (View?, ZTooltipDataContainer?) shape as onZV2ResType12Impression and
    // onZV2ResType13BottomItemImpression.
    fun onPlanWidgetSnippetType4BottomButtonImpression(v: View?, data: ZTooltipDataContainer?)
    // Redeclared with override; it does not replace Player.Listener's single-Int
    // onPlaybackStateChanged, which stays beside it as a separate overload. bgImage, view and
    // mediaSource are non-null, the player and data nullable.
    override fun onPlaybackStateChanged(bgImage: ImageView, view: PlayerView, data: VideoSnippetDataType7?, exoPlayer: ExoPlayer?, mediaSource: MediaSource, playbackState: Int)
    // position and offset are non-null Ints and the switch data is non-null.
    fun onPositionSelected(position: Int, offset: Int, data: ZTvSwitchDataWithEndText)
    // Same shape as onInteractiveType7PreferenceCheckBoxClicked, but for
    // V3ImageTextSnippetDataType43?.
    fun onPreferenceCheckBoxClick(isChecked: Boolean, data: ActionItemData?, itemData: V3ImageTextSnippetDataType43?)
    fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?)
    fun onProgressSnippetType1RightButtonClicked(data: ButtonData?)
    fun onPromoCodeTapped(voucherRvData: VoucherRvData?)
    // Cleared, refreshed and update-failed take no arguments, so onProviderDataUpdateFailed gives
    // no error cause to act on.
    fun onProviderCleared()
    fun onProviderDataRefreshed()
    fun onProviderDataUpdateFailed()
    fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?)
    fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?)
    fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data?)
    fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?)
    fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?)
    fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?)
    fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?)
    // The Snippet8 members take ZRadioButton9Data?; the number in the member name and in the data
    // type differ, so search by type when tracing callers.
    fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?)
    fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?)
    // The action is non-null.
    fun onRatingInfoClicked(actionItemData: ActionItemData)
    // rating is a non-null Int; source and data may be null.
    fun onRatingSelected(rating: Int, source: String?, data: ActionItemData?)
    fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?)
    fun onResTopHeaderViewed(data: ResTopHeaderData?)
    fun onResV2Type7BottomItemClicked(data: ActionItemData?)
    // The callback is the only way to report the resend's outcome back, and it may be null.
    fun onResendOtpButtonClicked(data: ActionItemData?, callback: ActionCallback?)
    fun onResetTipButtonClicked(type: TipsSnippetDataType3?)
    // Both the left and the right action arrive together in one call, each nullable, next to the
    // card data.
    fun onRestaurantClick(resCardBaseData: ZResCardBaseData?, leftAction: ActionItemData?, rightAction: ActionItemData?)
    fun onRetryClicked()
    fun onRiderTipAmountClicked(data: ActionItemData?, tipItem: ZTipPillViewData?)
    fun onRightActionClicked(rightActionData: SectionHeaderVR.Data?)
    // Two onRightButtonClicked overloads: ButtonData? here and a non-null CrystalSnippetDataType1
    // marked override.
    fun onRightButtonClicked(buttonData: ButtonData?)
    override fun onRightButtonClicked(data: CrystalSnippetDataType1)
    fun onRightButtonInteracted(buttonData: ButtonData?)
    // Three onRightIconClicked overloads; the two one-argument ones take nullable types, so
    // onRightIconClicked(null) is ambiguous.
    fun onRightIconClicked(data: DeliveryInstructionsV2Data?)
    fun onRightIconClicked(data: IconData?)
    // The two-argument overload takes a non-null View first.
    fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?)
    fun onRightItemClicked(data: ActionItemData?, type: CrystalSnippetDataType1?)
    fun onRightTextTapped(actionItemData: ActionItemData)
    // Action and savings snippet data arrive together, both nullable.
    fun onSavingsSnippetBottomContainerClicked(data: ActionItemData?, savingSnippetDataType1: ZSavingSnippetDataType1?)
    fun onScratchCardSnippetType1ButtonClicked(data: ScratchCardSnippetDataType1?)
    fun onScratchCardSnippetType1Clicked(data: ScratchCardSnippetDataType1?)
    fun onSearchBarSnippetType1Tapped(action: ActionItemData?)
    // The only CrystalSnippetDataType2 button member with an ActionCallback?, the sole way to
    // report its outcome.
    fun onSecondButtonClicked(data: CrystalSnippetDataType2, callback: ActionCallback?)
    fun onShareButtonTapped(type: ZShareSnippetDataType1?)
    fun onSingleImageClicked(actionData: ActionItemData?)
    // The tag's action is non-null.
    fun onSingleTagItemClicked(extraData: ActionItemData)
    // No arguments, so the slot chosen is not passed here.
    fun onSlotSelectionMade()
    fun onSnackbarType4SnippetImpression(snackbarSnippetDataType4: SnackbarSnippetDataType4?)
    fun onSnippet37BottomButtonClicked(data: ImageTextSnippetDataType37)
    // Four onSnippetClicked overloads; three take nullable arguments, so onSnippetClicked(null) is
    // ambiguous, while the ImageTextSnippetDataType12 one is non-null.
    fun onSnippetClicked(actionData: ActionItemData?)
    fun onSnippetClicked(data: ImageTextSnippetDataType12)
    fun onSnippetClicked(data: ImageTextSnippetDataType15?)
    fun onSnippetClicked(data: ImageTextSnippetDataType24?)
    // Takes the same ImageTextSnippetDataType24? as its onSnippetClicked overload, so a dismissal
    // can be matched to the snippet.
    fun onSnippetDismissed(data: ImageTextSnippetDataType24?)
    fun onSnippetHeaderClicked(it: ActionItemData?)
    fun onSnippetType32BottomButtonClicked(data: ImageTextSnippetDataType32?)
    fun onSnippetType32BottomRightButtonClicked(data: ImageTextSnippetDataType32?)
    fun onSnippetType32Clicked(data: ImageTextSnippetDataType32?)
    // The parameter named type is an ActionItemData?; the snippet data is non-null.
    fun onSnippetType37Clicked(type: ActionItemData?, data: ImageTextSnippetDataType37)
    fun onSnippetType37RightButtonClicked(button: ActionItemData?, data: ImageTextSnippetDataType37?)
    // The timer end passes only a nullable action, under the name button.
    fun onSnippetType37TimerEnd(button: ActionItemData?)
    // The outcome goes back through callBack rather than a return value, so the caller learns it
    // only if the implementation invokes callBack, possibly after the call returns.
    fun onSnippetType37ToggleButtonClicked(button: ToggleButtonData?, callBack: (Boolean) -> Unit)
    fun onSnippetType48Clicked(topLayoutData: ActionItemData?, currentData: ImageTextSnippetDataType48?)
    fun onSnippetViewClicked(actionData: ActionItemData?)
    fun onStaggeredRvSnippetType1itemClicked(data: ActionItemData?)
    // No arguments, so nothing here says what started.
    fun onStart()
    fun onStepperDecrementIconClicked(data: InteractiveSnippetDataType3?)
    // Increment and decrement each pass the same InteractiveSnippetDataType3?.
    fun onStepperIncrementIconClicked(data: InteractiveSnippetDataType3?)
    fun onSubItemButtonClicked(data: ActionItemData?)
    fun onSubtitleButtonClicked(data: ActionItemData?)
    fun onSubtitleIconClicked(data: ActionItemData?)
    // Takes TextData? rather than ButtonData or an action.
    fun onSuffixButtonClicked(textData: TextData?)
    // The View is non-null and passed before the data.
    fun onSwitchClicked(view: View, data: ActionSnippetType4Data?)
    // Both the tab snippet and the scroll data may be null.
    fun onTab8ScrollStateChanged(view: BaseTabSnippet?, data: RecyclerViewScrollData?)
    fun onTabLayoutScrolled(position: Int)
    // baseTabSnippetData is non-null while the item and itemPosition are nullable, so a click can
    // be reported without a known item or position.
    fun onTabSnippetItemClicked(baseTabSnippetData: BaseTabSnippet, baseTabItemData: BaseTabSnippetItem?, itemPosition: Int?)
    // Unselection passes no position, unlike onTabSnippetItemClicked.
    fun onTabSnippetItemUnSelected(baseTabSnippetData: BaseTabSnippet, baseTabItemData: BaseTabSnippetItem?)
    fun onTagLayoutType1Clicked(item: TagLayoutItemDataType1?)
    fun onTagLayoutType2Clicked(item: ZTagLayoutItemDataType2?)
    fun onTagLayoutType3ActionClicked(item: TagLayoutItemDataType3?)
    fun onTextButtonSnippetType5Clicked(data: ActionItemData?)
    fun onTextButtonType3ButtonClicked(data: ActionItemData?)
    fun onTextButtonType3Clicked(data: ActionItemData?)
    // text may be null.
    fun onTextChanged(text: String?)
    // The text click and the parent click share a non-null View plus nullable
    // ZTextViewItemRendererData, so only the member called tells them apart.
    fun onTextClicked(view: View, data: ZTextViewItemRendererData?)
    fun onTextFieldFocusChange(hasFocus: Boolean)
    // Redeclared with override; the click action is non-null.
    override fun onTextFieldType5SnippetItemClicked(clickAction: ActionItemData)
    fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?)
    // TextSnippetType10Data comes from the textsnippet.type6 package, next to
    // ZTextSnippetType6Data, and is taken non-null.
    fun onTextSnippetType10Clicked(data: TextSnippetType10Data)
    fun onTextSnippetType13Clicked(data: TextSnippetType13Data?)
    fun onTextSnippetType15BottomButtonClicked(data: ActionItemData?)
    fun onTextSnippetType15Clicked(data: TextSnippetType15Data?)
    fun onTextSnippetType15RightButton2Clicked(data: TextSnippetType15Data?)
    fun onTextSnippetType15RightButtonClicked(data: TextSnippetType15Data?)
    fun onTextSnippetType15TitleButtonClicked(data: ActionItemData?)
    // The button is identified by a String? rather than ButtonData.
    fun onTextSnippetType15TooltipButtonClicked(data: ActionItemData?, button: String?)
    fun onTextSnippetType16Clicked(data: ActionItemData?)
    fun onTextSnippetType17ItemClicked(data: TextSnippetType17Item?)
    fun onTextSnippetType20Clicked(data: TextSnippetType20Data?)
    fun onTextSnippetType21Clicked(actionData: ActionItemData?)
    fun onTextSnippetType21RightIconClicked(actionData: ActionItemData?)
    fun onTextSnippetType22Clicked(actionData: ActionItemData?)
    fun onTextSnippetType2Clicked(actionItemData: ActionItemData)
    fun onTextSnippetType3Click(data: TextSnippetType3Data?)
    // The callback may be null, so the result of the right icon tap may have no way back.
    fun onTextSnippetType3RightIconClick(rightData: ActionItemData?, callback: ActionCallback?)
    fun onTextSnippetType5Clicked(data: ActionItemData?)
    // rating is a non-null Int.
    fun onTextSnippetType9RatingChanged(textSnippetType9Data: ZTextSnippetType9Data?, rating: Int)
    // Same parameter types as onFormFieldType2TextboxEditTextFocusChange but a different name;
    // they are distinct members, both marked override.
    override fun onTextboxEditTextFocusChange(root: View, textboxView: TextBoxSnippet, isFocused: Boolean)
    fun onTicketSnippetType11BottomButtonClicked(data: TicketSnippetType11Data?)
    fun onTicketSnippetType11Clicked(data: TicketSnippetType11Data?)
    fun onTicketSnippetType12Clicked(data: TicketSnippetType12Data?)
    fun onTicketSnippetType12RightTagClicked(data: ActionItemData?)
    fun onTicketSnippetType3Click(data: TicketSnippetType3Data?)
    fun onTicketSnippetType5BottomContainerButtonClicked(data: ActionItemData?)
    fun onTicketSnippetType5Clicked(data: ActionItemData?)
    // Same (String?, View, IconData?) shape as onTopRightCircularIconClicked and the
    // V2Res10/V2Res17 circular icon members; the String is named key here but value in the V2Res
    // ones.
    fun onTicketSnippetType5RightIconClicked(key: String?, view: View, data: IconData?)
    fun onTicketSnippetType6BottomButtonClicked(data: TicketSnippetType6Data?)
    fun onTicketSnippetType6Clicked(data: TicketSnippetType6Data?)
    fun onTicketSnippetType7Click(data: ActionItemData?)
    fun onTicketSnippetType8Clicked(data: TicketSnippetType8Data?)
    fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData)
    fun onTimelineContainerButtonClicked(button: ButtonData?)
    fun onTimelineFooterRightIconClicked(data: ActionItemData?)
    // shouldCheck is non-null and travels with the action, the snippet data and a nullable tag.
    fun onTimelineType1RightIconClicked(timelineType1Data: ActionItemData?, type: TimelineDataType1?, shouldCheck: Boolean, tag: String?)
    // The check box passes the single TimelineData? and the enclosing TimelineDataType3?.
    fun onTimelineType3CheckBoxClicked(timelineData: TimelineData?, timelineDataType3: TimelineDataType3?)
    fun onTimelineType3Clicked(data: TimelineDataType3?)
    // A long press on the type 3 header reaches its own member.
    fun onTimelineType3HeaderLongClicked(data: TimelineDataType3?)
    fun onTimelineType3InstructionEdit(data: TimelineData?, timelineDataType3: TimelineDataType3?)
    fun onTimelineType3RightButtonClicked(buttonData: ButtonData?)
    fun onTimelineType3RightIconClicked(timelineData: TimelineData?, timelineDataType3: TimelineDataType3?)
    // Several timer members report completion with only an ActionItemData?, so a finished timer is
    // identified by its action alone.
    fun onTimerFinish(data: ActionItemData?)
    fun onTimerSnippetDataType5Clicked(data: ActionItemData?)
    fun onTimerSnippetType4ButtonClicked(data: ActionItemData?)
    fun onTimerSnippetType4TimerCompleted(data: ActionItemData?)
    fun onTimerSnippetType5TimerCompleted(data: ActionItemData?)
    fun onTimerSnippetType8CountdownEnded(data: ActionItemData?)
    fun onTimerType6Clicked(data: ActionItemData?)
    fun onTimerType6TagClicked(data: ActionItemData?)
    // isUopAllowed is Boolean?, so a null arrives as a third case.
    fun onTipRiderButtonClicked(isUopAllowed: Boolean?)
    fun onTipsSnippetType1ApplyClicked(data: ZTipPillViewData?)
    fun onTipsSnippetType1CheckBoxClick(isChecked: Boolean, actionData: ActionItemData?)
    // element is a free-form String? passed with the tip pill.
    fun onTipsSnippetType1Click(data: ZTipPillViewData?, element: String?)
    fun onTipsSnippetType1CustomTipClick(actionData: ActionItemData?)
    fun onTipsSnippetType1ResetClick(buttonData: ButtonData?)
    // Types 1 and 2 pass only whether to show the keyboard; type 3 also passes the View and its
    // TipsSnippetDataType3?.
    fun onTipsSnippetType1ToggleKeyboard(shouldShow: Boolean)
    fun onTipsSnippetType2ApplyClicked(data: ZTipPillViewData?)
    fun onTipsSnippetType2TipClicked(data: ZTipPillViewData?, element: String?)
    fun onTipsSnippetType2ToggleKeyboard(shouldShow: Boolean)
    fun onTipsSnippetType3CheckBoxClick(isChecked: Boolean, actionData: ActionItemData?, item: TipsSnippetDataType3?)
    fun onTipsSnippetType3CustomCardAmountEntered(data: ZTipPillViewData?, actionData: ActionItemData?)
    // isSelected is non-null, so the selection state is known even when the tip data is null.
    fun onTipsSnippetType3CustomCardTipClicked(data: ZTipPillViewData?, isSelected: Boolean)
    fun onTipsSnippetType3SuffixIconClicked(actionData: ActionItemData?)
    fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isSelected: Boolean)
    fun onTipsSnippetType3ToggleKeyboard(shouldShow: Boolean, view: View, item: TipsSnippetDataType3?)
    // sourceId is a non-null String, unlike the toggle and view.
    fun onToggleInteracted(switchToggle: ToggleButtonData?, sourceId: String, view: View?)
    fun onToggleSnippetTittleClicked(data: ActionItemData?)
    fun onToggleSnippetType1Toggled(data: ToggleSnippetDataType1?)
    // The left vote button passes a non-null ActionItemData while the right one passes the whole
    // non-null ToggleVoteSnippetData.
    fun onToggleVoteSnippetLeftButtonClicked(data: ActionItemData)
    fun onToggleVoteSnippetRightButtonClicked(data: ToggleVoteSnippetData)
    fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?)
    fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?)
    fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?)
    fun onTooltipSnippetType4Clicked(data: TooltipSnippetType4Data?)
    fun onTopRightButtonClicked(buttonData: ButtonData?)
    // The anchor View is non-null, so a tooltip or popup can be placed against it.
    fun onTopRightCircularIconClicked(key: String?, anchorView: View, data: IconData?)
    fun onTopRightIconClicked(key: String?, actionItemData: ActionItemData?)
    fun onTopRightImageClicked(imageData: ImageData?)
    // The tab data is non-null; the empty-state data may be null.
    fun onTransactionTabSelected(tabData: TransactionCategoryData, tabsEmptyViewData: TabsEmptyStateData?)
    // item is Any?, so the implementation must check its type before use.
    fun onType14ItemClicked(item: Any?)
    fun onType27ButtonClicked(item: ImageTextSnippetDataType27?)
    fun onType27ItemClicked(item: ImageTextSnippetDataType27?)
    fun onType28ItemClicked(item: ImageTextSnippetDataType28?)
    fun onType29ButtonClicked(item: ActionItemData?)
    fun onType29ItemClicked(item: ImageTextSnippetDataType29?)
    // shouldCheck is non-null and comes with the action and the type 36 data.
    fun onType36ItemClicked(data: ActionItemData?, item: ImageTextSnippetDataType36?, shouldCheck: Boolean)
    fun onType36ItemDecremented(item: ImageTextSnippetDataType36?)
    fun onType36ItemIncrementFailed(item: ImageTextSnippetDataType36?)
    fun onType36ItemIncremented(item: ImageTextSnippetDataType36?)
    fun onType38ItemClicked(data: ImageTextSnippetDataType38?)
    // Type 38 has decrement and increment-failed members but, unlike type 36, none for a
    // successful increment.
    fun onType38ItemDecremented(item: ImageTextSnippetDataType38?)
    fun onType38ItemIncrementFailed(item: ImageTextSnippetDataType38?)
    fun onType39InfoClicked(item: ImageTextSnippetDataType39?)
    fun onType39ItemClicked(item: ImageTextSnippetDataType39?)
    // The callback may be null, so the result of the right button may have no way back.
    fun onType39RightButtonClicked(item: ImageTextSnippetDataType39?, actionCallback: ActionCallback?)
    // The WeakReference is non-null here, but its get() may still return null once the view is
    // gone.
    fun onType39ViewImpression(view: WeakReference<View>, item: ImageTextSnippetDataType39?)
    fun onType40ItemClicked(item: ImageTextSnippetDataType40?)
    fun onType47ItemButtonClicked(itemData: ActionItemData?)
    // The timer's completion passes only its action.
    fun onType6TimerComplete(data: ActionItemData?)
    fun onType7SnippetStepperDecrease(data: ZTextSnippetType7Data?)
    fun onType7SnippetStepperIncrease(data: ZTextSnippetType7Data?)
    fun onV2ImageTextSnippet55Clicked(item: ZV2ImageTextSnippetDataType55?)
    fun onV2ImageTextSnippetDataType59Clicked(item: V2ImageTextSnippetDataType59?)
    fun onV2ImageTextSnippetDataType59RightButtonClicked(item: V2ImageTextSnippetDataType59?)
    // The two right icons of type 59 get separate members with the same data.
    fun onV2ImageTextSnippetDataType59RightIcon1Clicked(item: V2ImageTextSnippetDataType59?)
    fun onV2ImageTextSnippetDataType59RightIcon2Clicked(item: V2ImageTextSnippetDataType59?)
    fun onV2ImageTextSnippetType10StepperIncrement(data: V2ImageTextSnippetDataType10?)
    fun onV2ImageTextSnippetType10TopButtonClicked(type: V2ImageTextSnippetDataType10?)
    fun onV2ImageTextSnippetType14Clicked(type: V2ImageTextSnippetDataType14?)
    fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(type: V2ImageTextSnippetDataType14?)
    fun onV2ImageTextSnippetType16StepperIncrement(type: ZV2ImageTextSnippetDataType16?)
    // Redeclared with override; the type 17 item may be null.
    override fun onV2ImageTextSnippetType17ItemClicked(type: V2ImageTextSnippetDataType17?)
    // isChecked is non-null for both the button and the snippet click of type 23.
    fun onV2ImageTextSnippetType23ButtonClicked(type: V2ImageTextSnippetDataType23?, isChecked: Boolean)
    fun onV2ImageTextSnippetType23Clicked(type: V2ImageTextSnippetDataType23?, isChecked: Boolean)
    fun onV2ImageTextSnippetType23Decremented(type: V2ImageTextSnippetDataType23?)
    fun onV2ImageTextSnippetType23IncrementFailed(type: V2ImageTextSnippetDataType23?)
    fun onV2ImageTextSnippetType30ButtonClicked(data: ActionItemData?)
    fun onV2ImageTextSnippetType30Clicked(type: ZV2ImageTextSnippetDataType30?)
    fun onV2ImageTextSnippetType37RightButtonClicked(type: V2ImageTextSnippetDataType37?, data: ActionItemData?)
    fun onV2ImageTextSnippetType37SnippetClicked(data: ActionItemData?)
    fun onV2ImageTextSnippetType38ItemClicked(type: V2ImageTextSnippetDataType38?)
    fun onV2ImageTextSnippetType43Clicked(data: ActionItemData?)
    override fun onV2ImageTextSnippetType46Clicked(type: V2ImageTextSnippetDataType46?)
    override fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?)
    // Redeclared with override; the callback is the only way back and may be null.
    override fun onV2ImageTextSnippetType60RightButtonClicked(data: ButtonData?, actionCallback: ActionCallback?)
    fun onV2ImageTextSnippetType63Clicked(data: V2ImageTextSnippetType63Data?)
    fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?)
    fun onV2ImageTextSnippetType65ButtonClicked(data: ActionItemData?, snippetData: ZV2ImageTextSnippetType65Data?)
    fun onV2ImageTextSnippetType65Clicked(data: ActionItemData?, snippetData: ZV2ImageTextSnippetType65Data?)
    fun onV2ImageTextSnippetType67Clicked(data: ActionItemData?)
    // position is a non-null Int next to nullable type 67 data.
    fun onV2ImageTextSnippetType67PageSelected(position: Int, data: V2ImageTextSnippetType67Data?)
    fun onV2ImageTextSnippetType69ItemViewed(type: V2ImageTextSnippetDataType69?)
    fun onV2ImageTextSnippetType69StepperDecrease(type: V2ImageTextSnippetDataType69?)
    fun onV2ImageTextSnippetType69StepperIncrease(type: V2ImageTextSnippetDataType69?)
    fun onV2ImageTextSnippetType70Clicked(data: ZV2ImageTextSnippetType70Data?)
    fun onV2ImageTextSnippetType76ButtonClicked(data: V2ImageTextSnippetType76Data?)
    fun onV2ImageTextSnippetType76Clicked(data: V2ImageTextSnippetType76Data?)
    fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?)
    // Only increments report a failure for type 79; decrement has no failure member.
    fun onV2ImageTextSnippetType79IncrementFail(data: V2ImageTextSnippetType79Data?)
    fun onV2ImageTextSnippetType79LeftButtonClicked(data: V2ImageTextSnippetType79Data?)
    fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?)
    fun onV2ImageTextSnippetType79RightIconClicked(data: V2ImageTextSnippetType79Data?)
    fun onV2ImageTextSnippetType79RightImageClicked(data: V2ImageTextSnippetType79Data?)
    fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?)
    fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?)
    // No id is passed, so an implementation tracking several timers cannot tell from this call
    // which one ended.
    fun onV2ImageTextSnippetType79TimerEnd()
    // Each tick carries a non-null id, a Long and a formatted String?; the unit of time is not
    // stated in this signature.
    fun onV2ImageTextSnippetType79TimerTick(id: String, time: Long, timerVal: String?)
    fun onV2ImageTextSnippetType82ButtonClick(type: V2ImageTextSnippetDataType82?)
    fun onV2ImageTextSnippetType82Click(type: V2ImageTextSnippetDataType82?)
    fun onV2ImageTextType10RightAction2Click(type: V2ImageTextSnippetDataType10?)
    fun onV2Res10HeaderContainerClicked(data: ActionItemData?)
    // Same shape as the V2Res17 circular icon member; the String is named value and the anchor
    // View is non-null.
    fun onV2Res10TopRightCircularIconClicked(value: String?, anchorView: View, data: IconData?)
    fun onV2Res15TopLeftImageClicked(data: ActionItemData?)
    fun onV2Res17TopRightCircularIconClicked(value: String?, anchorView: View, data: IconData?)
    fun onV2ResCardType8Clicked(data: ActionItemData?)
    fun onV2ResCardType8StoryOpenClicked(data: ActionItemData?)
    // Completion of the type 8 timer passes only its action.
    fun onV2ResCardType8TimerComplete(data: ActionItemData?)
    fun onV2ResCardType8TimerTagClicked(data: ActionItemData?)
    fun onV2ResCartType8BottomTagClicked(data: ActionItemData?)
    fun onV2Snippet39ButtonClicked(type: V2ImageTextSnippetDataType39?)
    fun onV2Snippet39ButtonTimerCompleted(type: V2ImageTextSnippetDataType39?)
    fun onV2Snippet39ButtonTimerStarted()
    fun onV2Snippet39Clicked(type: V2ImageTextSnippetDataType39?)
    // The vote result goes back through callBack, so the caller learns it only if the
    // implementation invokes it.
    fun onV2SnippetType39VoteButtonClick(voteData: ToggleButtonData?, callBack: (Boolean) -> Unit)
    fun onV2TextSnippetType83Interaction(type: V2TextSnippetDataType83?)
    fun onV2TitleSubtitleSnippetType84Interacted(type: V2TitleSubtitleSnippetDataType84?)
    fun onV2Type13ItemClicked(type: V2ImageTextSnippetDataType13?)
    fun onV2Type13RightButtonClicked(data: ButtonData?, id: String?)
    fun onV2Type28ItemClicked(type: V2ImageTextSnippetDataType28?)
    // Redeclared with override; the type 29 data may be null.
    override fun onV2Type29ItemClicked(type: V2ImageTextSnippetDataType29?)
    fun onV2Type68BottomRightIconClicked(data: IconData?)
    // isPlaying is non-null and no snippet data is passed.
    fun onV2Type68VideoStateChange(isPlaying: Boolean)
    fun onV2Type71ButtonClick(data: ActionItemData?)
    fun onV2Type71SnippetClick(type: V2ImageTextSnippetDataType71?)
    fun onV2Type72BottomButtonClicked(type: V2ImageTextSnippetDataType72?)
    // One member serves both the check box and the snippet body, so the two taps cannot be told
    // apart here.
    fun onV2Type72CheckBoxOrSnippetClicked(type: V2ImageTextSnippetDataType72?)
    fun onV2Type72RightIconClicked(data: ActionItemData?)
    fun onV2Type72TagClicked(type: V2ImageTextSnippetDataType72?)
    // Redeclared with override; the type 12 data may be null.
    override fun onV3ImageTextSnippetType12Subtitle4Expanded(type: ZV3ImageTextSnippetDataType12?)
    fun onV3ImageTextSnippetType15Click(type: V3ImageTextSnippetDataType15?)
    override fun onV3ImageTextSnippetType16ButtonClick(type: V3ImageTextSnippetDataType16?)
    // Redeclared with override; isChecked is non-null.
    override fun onV3ImageTextSnippetType21Clicked(type: V3ImageTextSnippetDataType21?, isChecked: Boolean)
    fun onV3ImageTextSnippetType21Decremented(type: V3ImageTextSnippetDataType21?)
    fun onV3ImageTextSnippetType21IncrementFailed(type: V3ImageTextSnippetDataType21?)
    fun onV3ImageTextSnippetType22ButtonClick(data: ButtonData?)
    fun onV3ImageTextSnippetType22Click(type: V3ImageTextSnippetDataType22?)
    fun onV3ImageTextSnippetType22RightIconClick(data: ActionItemData?)
    fun onV3ImageTextSnippetType22StepperDecrease(type: V3ImageTextSnippetDataType22?)
    fun onV3ImageTextSnippetType22StepperIncrease(type: V3ImageTextSnippetDataType22?)
    // Type 22 reports a failed increment through its own member, beside increase and decrease.
    fun onV3ImageTextSnippetType22StepperIncrementFail(type: V3ImageTextSnippetDataType22?)
    fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?)
    fun onV3ImageTextSnippetType24Click(type: V3ImageTextSnippetDataType24?)
    fun onV3ImageTextSnippetType24LeftButtonClick(type: V3ImageTextSnippetDataType24?)
    fun onV3ImageTextSnippetType24RightButtonClick(type: V3ImageTextSnippetDataType24?)
    fun onV3ImageTextSnippetType28Click(data: ActionItemData?)
    fun onV3ImageTextSnippetType29BottomButtonClicked(data: ButtonData?)
    fun onV3ImageTextSnippetType29IconClicked(data: IconData?)
    // The item is non-null and isEnabled is a non-null Boolean.
    fun onV3ImageTextSnippetType30Clicked(item: V3ImageTextSnippetDataType30, isEnabled: Boolean)
    fun onV3ImageTextSnippetType30Decremented(item: V3ImageTextSnippetDataType30?)
    fun onV3ImageTextSnippetType30IncrementFailed(item: V3ImageTextSnippetDataType30?)
    fun onV3ImageTextSnippetType30LeftButtonClicked(item: V3ImageTextSnippetDataType30)
    fun onV3ImageTextSnippetType30RightButtonClicked(item: V3ImageTextSnippetDataType30)
    // The direction is the isIncrement flag here, whereas Decremented and IncrementFailed report
    // through separate members.
    fun onV3ImageTextSnippetType30StepperClicked(item: V3ImageTextSnippetDataType30, isIncrement: Boolean)
    override fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?)
    fun onV3ImageTextSnippetType32ButtonClick(data: ActionItemData?, type: ZV3ImageTextSnippetDataType32?)
    fun onV3ImageTextSnippetType32Click(data: ActionItemData?, type: ZV3ImageTextSnippetDataType32?)
    fun onV3ImageTextSnippetType32StepperDecrease(type: ZV3ImageTextSnippetDataType32?)
    fun onV3ImageTextSnippetType32StepperIncrease(type: ZV3ImageTextSnippetDataType32?)
    fun onV3ImageTextSnippetType32StepperIncrementFail(type: ZV3ImageTextSnippetDataType32?)
    fun onV3ImageTextSnippetType34BottomButtonClicked(data: V3ImageTextSnippetType34Data?)
    // tag and view are both nullable, so the item may arrive with no view to anchor to.
    fun onV3ImageTextSnippetType34BottomContainerItemClicked(data: V3Type34BottomContainerItemData?, tag: String?, view: View?)
    fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(data: V3Type34BottomContainerItemData?, tag: String?)
    // isChecked is non-null while the snippet data may be null.
    fun onV3ImageTextSnippetType34CheckboxChecked(isChecked: Boolean, data: V3ImageTextSnippetType34Data?)
    fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?)
    fun onV3ImageTextSnippetType34RightButton2Clicked(data: V3ImageTextSnippetType34Data?)
    fun onV3ImageTextSnippetType34RightButtonClicked(data: V3ImageTextSnippetType34Data?)
    fun onV3ImageTextSnippetType34RightIconClicked(data: V3ImageTextSnippetType34Data?)
    // The switch item is non-null and the tag nullable.
    fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, tag: String?)
    fun onV3ImageTextSnippetType34TooltipButtonClicked(data: V3ImageTextSnippetType34Data?)
    fun onV3ImageTextSnippetType35Clicked(type: V3ImageTextSnippetDataType35?)
    fun onV3ImageTextSnippetType38Clicked(type: V3ImageTextSnippetDataType38?)
    fun onV3ImageTextSnippetType38RightIconClicked(type: V3ImageTextSnippetDataType38?)
    fun onV3ImageTextSnippetType40Click(data: ActionItemData?)
    fun onV3ImageTextSnippetType41Click(type: V3ImageTextSnippetDataType41?)
    fun onV3ImageTextSnippetType44Click(data: ActionItemData?)
    override fun onV3ImageTextSnippetType45Subtitle3Expanded(type: ZV3ImageTextSnippetDataType45?)
    fun onV3ImageTextSnippetType48BottomButtonClick(data: ActionItemData?)
    override fun onV3ImageTextSnippetType48Click(data: ActionItemData?)
    // isEnabled is non-null while the type 49 data may be null.
    fun onV3ImageTextSnippetType49Clicked(type: V3ImageTextSnippetDataType49?, isEnabled: Boolean)
    fun onV3ImageTextSnippetType49Decremented(type: V3ImageTextSnippetDataType49?)
    fun onV3ImageTextSnippetType49IncrementFailed(type: V3ImageTextSnippetDataType49?)
    fun onV3ImageTextSnippetType54ButtonClicked(data: ActionItemData?, type: V3ImageTextSnippetDataType54?)
    fun onV3ImageTextSnippetType66Click(data: ActionItemData?)
    override fun onV3ImageTextSnippetType67Click(data: ActionItemData?)
    // The action and the type 6 data arrive together, both nullable.
    fun onV3ImageTextSnippetType6ButtonClicked(data: ActionItemData?, type6Data: V3ImageTextSnippetType6Data?)
    fun onV3ImageTextSnippetType74Clicked(type: V3ImageTextSnippetDataType74?)
    fun onV3ImageTextSnippetType74Viewed(type: V3ImageTextSnippetDataType74?)
    // The tag is a free-form String? passed with the action.
    fun onV3ImageTextSnippetType77ButtonClicked(data: ActionItemData?, tag: String?)
    fun onV3ImageTextSnippetType77Clicked(data: ActionItemData?)
    fun onV3ImageTextSnippetType80ButtonClick(data: ButtonData?)
    override fun onV3ImageTextSnippetType80Click(type: ZV3ImageTextSnippetDataType80?)
    fun onV3ImageTextSnippetType80RightButtonClicked(type: ZV3ImageTextSnippetDataType80?)
    fun onV3ImageTextSnippetType80StepperDecrease(type: ZV3ImageTextSnippetDataType80?)
    fun onV3ImageTextSnippetType80StepperIncrease(type: ZV3ImageTextSnippetDataType80?)
    fun onV3ImageTextSnippetType80StepperIncrementFail(type: ZV3ImageTextSnippetDataType80?)
    fun onV3ImageTextSnippetType81ButtonClicked(data: ActionItemData?)
    fun onV3ImageTextSnippetType82Clicked(type: ZV3ImageTextSnippetDataType82?)
    override fun onV3ImageTextSnippetType82RightTagClicked(type: ZV3ImageTextSnippetDataType82?)
    fun onV3ImageTextSnippetType8ItemButtonClicked(data: ButtonData?)
    fun onV3ImageTextSnippetType8ItemClicked(data: ActionItemData?)
    fun onV3ImageTextType26AddIconClick(data: ActionItemData?)
    fun onV3ImageTextType26BottomButtonClicked(data: ActionItemData?)
    fun onV3ImageTextType26Click(type: V3ImageTextSnippetDataType26?)
    fun onV3Type47Clicked(data: ActionItemData?)
    fun onV3Type50ButtonClicked(data: ActionItemData?)
    fun onV3Type50Clicked(data: V3ImageTextSnippetDataType50?)
    fun onV3Type51ButtonClicked(data: ActionItemData?)
    fun onV3Type51Clicked(data: ActionItemData?)
    fun onV3Type51StepperDecrementClicked(type: ZV3ImageTextSnippetDataType51?)
    // Named for increment yet takes an isIncrement flag, while decrement has its own member; go by
    // the flag rather than the name.
    fun onV3Type51StepperIncrementClicked(type: ZV3ImageTextSnippetDataType51?, isIncrement: Boolean)
    fun onV3Type51StepperIncrementFailedClicked(type: ZV3ImageTextSnippetDataType51?)
    fun onV3Type60BottomButtonClicked(data: ActionItemData?, type: ZV3ImageTextSnippetDataType60?)
    fun onV3Type60Clicked(data: ActionItemData?)
    override fun onV3Type71ButtonClick(data: ActionItemData?)
    // data is Any?, so the implementation must check its type before use; position is a plain Int.
    fun onV3VideoTextSnippetType45CollectionInteracted(data: Any?, position: Int)
    fun onV3VideoTextSnippetType45FavInteracted(data: Any?, position: Int)
    fun onV3VideoTextSnippetType45Subtitle3Expanded(type: ZV3VideoTextSnippetDataType45?)
    // The type 17 data is non-null.
    fun onV4ImageTextSnippetDataType17Clicked(data: V4ImageTextSnippetDataType17)
    fun onV4ImageTextSnippetDataType20BottomTagClicked(data: ActionItemData?)
    fun onV4ImageTextSnippetDataType20Clicked(data: ActionItemData?)
    fun onV4ImageTextSnippetType11Clicked(data: ActionItemData?)
    fun onV4ImageTextSnippetType14Clicked(data: V4ImageTextSnippetType14Data?)
    fun onV4ImageTextSnippetType15BottomButtonClick(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType15BottomTagClick(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType15Click(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType15RightTagClick(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType16ButtonClick(buttonData: ButtonData?)
    fun onV4ImageTextSnippetType16Click(data: V4ImageTextSnippetDataType16?)
    fun onV4ImageTextSnippetType16StepperDecrease(data: V4ImageTextSnippetDataType16?)
    fun onV4ImageTextSnippetType16StepperIncrease(data: V4ImageTextSnippetDataType16?)
    fun onV4ImageTextSnippetType16StepperIncrementFail(data: V4ImageTextSnippetDataType16?)
    fun onV4ImageTextSnippetType18ButtonClicked(data: V4ImageTextSnippetDataType18?)
    fun onV4ImageTextSnippetType18Clicked(data: V4ImageTextSnippetDataType18?)
    fun onV4ImageTextSnippetType19ButtonClicked(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType19Clicked(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType19LeftImageClicked(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType23Clicked(data: V4ImageTextSnippetDataType23?)
    fun onV4ImageTextSnippetType23RightIconClicked(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType30BottomRightTagClicked(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType30Clicked(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType44Clicked(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType4Clicked(data: V4ImageTextSnippetDataType4?)
    // curationId is a nullable String passed with the action.
    fun onV4ImageTextSnippetType5Clicked(actionItemData: ActionItemData?, curationId: String?)
    fun onV4ImageTextSnippetType7Clicked(data: V4ImageTextSnippetDataType7?)
    fun onV4ImageTextSnippetType9Clicked(data: V4ImageTextSnippetType9Data?)
    fun onV4ImageTextSnippetType9StepperDecrement(data: V4ImageTextSnippetType9Data?)
    fun onV4ImageTextSnippetType9StepperIncrement(data: V4ImageTextSnippetType9Data?)
    // Same parameters as onVideoCarouselPositionUpdate; the Long position's unit is not fixed
    // here, and isTapped is non-null.
    fun onVideoCarouselPositionChange(videoId: String?, isTapped: Boolean, currentPosition: Long)
    fun onVideoCarouselPositionUpdate(videoId: String?, isTapped: Boolean, currentPosition: Long)
    // Both the group id and the video id may be null.
    fun onVideoCompleted(groupId: String?, videoId: String?)
    // Three end-of-video members differ in shape: this one takes the url and returns a Boolean,
    // onVideoPlaybackEnded takes the url and returns nothing, and videoPlaybackEnded takes nothing
    // and returns a Boolean.
    fun onVideoEnded(url: String) : Boolean
    fun onVideoPlaybackEnded(url: String)
    // Same parameters as onZVideoShowcaseButtonClicked; the two are told apart only by the member
    // called.
    fun onVideoShowcaseButtonClicked(buttonData: ActionItemData?, data: ZVideoShowcaseSnippetData?)
    fun onVideoSnippetType4Clicked(snippetData: ActionItemData?, containerUrl: String?)
    // The impression passes a video id, while the click passes a container URL.
    fun onVideoSnippetType4Impression(snippetData: ActionItemData?, videoId: String?)
    fun onVideoSoundToggled(isMute: Boolean)
    fun onVideoThresholdReached(snippetData: ActionItemData?)
    fun onViewPagerSnippetType6BottomContainerButtonClicked(actionItemData: ActionItemData?, data: ViewPagerSnippetType6Data?)
    fun onZAccordionSnippetType10ContainerClicked(data: AccordionSnippetDataType10?)
    fun onZAccordionSnippetType10ItemClicked(data: AccordionSnippetDataType10ExpandedContainerItemData?)
    fun onZAccordionSnippetType10TitleClicked(actionItemData: ActionItemData?)
    fun onZAccordionSnippetType10Toggled(data: AccordionSnippetDataType10?)
    fun onZAccordionSnippetType10TooltipClicked(actionItemData: ActionItemData?)
    fun onZAccordionSnippetType17ContainerClicked(data: AccordionSnippetDataType17?)
    // selectedDate is a non-null java.util.Date, a mutable type; two non-null Booleans about the
    // clicked month come with it.
    fun onZCalendarSnippetDateChanged(selectedDate: Date, snippetData: CalendarSnippetDataType1?, clickedMonthInvalid: Boolean, clickedMonthNextWeekValid: Boolean)
    fun onZCheckBoxType3BottomButtonClicked(actionItemData: ActionItemData?)
    fun onZCheckBoxType3SnippetClicked(actionItemData: ActionItemData?)
    fun onZCheckBoxType4Clicked(data: CheckBoxSnippetType4Data?)
    fun onZCheckBoxType5CheckboxToggled(data: CheckBoxSnippetType5Data?)
    fun onZCheckBoxType5Clicked(actionItemData: ActionItemData?)
    fun onZCheckBoxType5SuffixIconClicked(actionItemData: ActionItemData?)
    fun onZCheckBoxType6Clicked(data: CheckBoxSnippetType6Data?)
    fun onZCheckBoxType6Toggled(data: CheckBoxSnippetType6Data?)
    fun onZCheckBoxType7CheckboxToggled(actionItemData: ActionItemData?)
    fun onZCheckBoxType7Clicked(actionItemData: ActionItemData?)
    fun onZCheckBoxType7RightButtonClicked(actionItemData: ActionItemData?)
    // isChecked is non-null while the type 8 data may be null.
    fun onZCheckBoxType8CheckboxToggled(isChecked: Boolean, snippetData: CheckboxSnippetType8Data?)
    fun onZHorizontalSliderProgressValueChanged(data: HorizontalSliderSnippetData?)
    fun onZImageCollectionSnippetType1ContainerClicked(actionItemData: ActionItemData?)
    fun onZInfoRailType14BottomContainerClicked(data: InfoRailType14Data?)
    fun onZInfoRailType14Clicked(data: InfoRailType14Data?)
    fun onZInfoRailType18Clicked(data: ZInfoRailType18Data?)
    fun onZInfoRailType18RightButtonClicked(data: ZInfoRailType18Data?)
    fun onZInfoRailType19RatingItemClicked(actionItemData: ActionItemData?)
    fun onZInputType3TimerEnd(actionItemData: ActionItemData?)
    // hasFocus is Boolean?, so a null arrives as a third case.
    fun onZInputType5FocusChanged(hasFocus: Boolean?)
    // The parameter named snippetData is an ActionItemData?, and the input snippet data comes
    // separately.
    fun onZInputType5TextChanged(text: String?, snippetData: ActionItemData?, inputTextSnippetData: InputTextSnippetType5Data?)
    // tabId is non-null and productId nullable; the view pager type 2 members have the same shape
    // with value in place of the id.
    fun onZPlanWidgetSnippetType2ButtonTapped(data: ActionItemData, tabId: String, productId: String?)
    fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, curationId: String?)
    // The radio data is non-null and position is a plain Int.
    fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int)
    fun onZSavingSnippetType2BottomButtonClicked(actionItemData: ActionItemData?)
    fun onZSavingSnippetType2RightButtonClicked(actionItemData: ActionItemData?)
    fun onZTagLayout5Clicked(data: TagLayoutDataType5?)
    fun onZTagLayout6Clicked(data: TagLayoutDataType6?)
    fun onZTextButtonSnippetType6LeftButtonClicked(actionItemData: ActionItemData?)
    fun onZTextButtonSnippetType6RightButtonClicked(actionItemData: ActionItemData?)
    fun onZTextButtonSnippetType6TitleClicked(actionItemData: ActionItemData?)
    fun onZTextFieldType6InputFieldFocusChange(data: TextFieldSnippetType6Data?)
    // position is Int?, so a pill click can arrive without a known position.
    fun onZTextFieldType6PillClicked(position: Int?, data: TextFieldSnippetType6Data.PillData?)
    // The parameter named actionItemData is the whole TextFieldSnippetType6Data?.
    fun onZTextFieldType6RightIconClicked(actionItemData: TextFieldSnippetType6Data?)
    // The action is non-null.
    fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData)
    fun onZTickerSnippetType2Click(data: ZTickerSnippetType2Data?)
    fun onZTicketSnippetType13Clicked(data: TicketSnippetType13Data?)
    fun onZTicketSnippetType1Clicked(data: TicketSnippetType1Data?)
    fun onZTicketSnippetType2BottomButton2Clicked(actionItemData: ActionItemData?)
    fun onZTicketSnippetType2BottomButtonClicked(data: TicketSnippetType2Data?)
    fun onZV2ImageTextSnippetType18Clicked(data: V2ImageTextSnippetDataType18?)
    // Parameter names do not follow their types here: the snippet data is named actionItemData; in
    // the image member below the snippet data is named view. Go by the types.
    fun onZV2ImageTextSnippetType19Clicked(actionItemData: V2ImageTextSnippetDataType19?, view: View?)
    fun onZV2ImageTextSnippetType19ImageClicked(actionItemData: ActionItemData?, view: V2ImageTextSnippetDataType19?)
    // Both type 20 members are redeclared with override; the click passes a non-null View first.
    override fun onZV2ImageTextSnippetType20Clicked(view: View, data: V2ImageTextSnippetDataType20?)
    override fun onZV2ImageTextSnippetType20CopyIconClicked(data: V2ImageTextSnippetDataType20?)
    fun onZV2ImageTextSnippetType22Clicked(data: ZV2ImageTextSnippetDataType22?)
    fun onZV2ImageTextSnippetType27StepperDecrease(data: ZV2ImageTextSnippetDataType27?)
    fun onZV2ImageTextSnippetType27StepperIncrease(data: ZV2ImageTextSnippetDataType27?)
    // The action and the button data arrive together, both nullable.
    fun onZV2ImageTextSnippetType40ButtonClicked(actionItemData: ActionItemData?, buttonData: ButtonData?)
    fun onZV2ImageTextSnippetType40Clicked(view: View, data: V2ImageTextSnippetDataType40?)
    fun onZV2ImageTextSnippetType41ButtonClicked(buttonData: ButtonData?)
    override fun onZV2ImageTextSnippetType45Clicked(data: V2ImageTextSnippetDataType45?)
    fun onZV2ImageTextSnippetType47BottomButtonClick(data: V2ImageTextSnippetDataType47?)
    // The res card inside type 47 passes V2ImageTextSnippetDataType2?, not type 47 data.
    fun onZV2ImageTextSnippetType47ResCardClick(data: V2ImageTextSnippetDataType2?)
    fun onZV2ImageTextSnippetType47TopContainerClick(data: V2ImageTextSnippetDataType47?)
    fun onZV2ImageTextSnippetType74Clicked(view: View, data: V2ImageTextSnippetDataType74?)
    fun onZV2ImageTextType52Click(data: ActionItemData?)
    fun onZV2ResCardType18Click(data: ZV2ResCardDataType18?)
    fun onZV2ResType12AdditionalInfoClicked(data: ActionItemData?)
    fun onZV2ResType12BottomContainerClicked(data: ActionItemData?)
    // The view and the tooltip container are both nullable, so an impression may arrive with
    // nothing to anchor a tooltip to.
    fun onZV2ResType12Impression(view: View?, tooltipDataContainer: ZTooltipDataContainer?)
    // The right button passes a nullable View along with the action.
    fun onZV2ResType12RightButtonClicked(data: ActionItemData?, view: View?)
    fun onZV2ResType12SubtitleClicked(data: ActionItemData?)
    fun onZV2ResType12TopContainerClicked(data: ActionItemData?)
    fun onZV2ResType13BottomItemButtonClicked(data: ActionItemData?)
    fun onZV2ResType13BottomItemImpression(view: View?, tooltipDataContainer: ZTooltipDataContainer?)
    fun onZV2ResType13RightButtonClicked(data: ActionItemData?)
    // Eleven members serve parts of ZV2ResType16; all but the nudge one take only an
    // ActionItemData?, so the part tapped is known from the member and the item from the action.
    fun onZV2ResType16FloatingContainerClicked(data: ActionItemData?)
    fun onZV2ResType16FloatingContainerDismissed(data: ActionItemData?)
    fun onZV2ResType16Impression(data: ActionItemData?)
    fun onZV2ResType16InfoContainerClicked(data: ActionItemData?)
    fun onZV2ResType16LeftTagContainerClicked(data: ActionItemData?)
    fun onZV2ResType16NudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData)
    fun onZV2ResType16RightButtonClicked(data: ActionItemData?)
    fun onZV2ResType16SecondarySubtitleClicked(data: ActionItemData?)
    fun onZV2ResType16SecondarySubtitleIconClicked(data: ActionItemData?)
    fun onZV2ResType16SubtitleClicked(data: ActionItemData?)
    fun onZV2ResType16TitleClicked(data: ActionItemData?)
    fun onZV2RestaurantCardType10BottomButtonClicked(data: ActionItemData?)
    fun onZV2RestaurantCardType17BottomButtonClicked(data: ActionItemData?)
    fun onZV3ImageTextSnippetType10Clicked(data: ActionItemData?)
    // Redeclared with override; the type 12 data may be null.
    override fun onZV3ImageTextSnippetType12Clicked(data: ZV3ImageTextSnippetDataType12?)
    fun onZV3ImageTextSnippetType13ButtonClick(data: ActionItemData?)
    fun onZV3ImageTextSnippetType13Click(data: ActionItemData?)
    fun onZV3ImageTextSnippetType25Clicked(data: ZV3ImageTextSnippetDataType25?)
    fun onZV3ImageTextSnippetType33ButtonClick(data: ActionItemData?)
    // Two onZV3ImageTextSnippetType33Click overloads take ActionItemData? and
    // ZV3ImageTextSnippetDataType33?, so a bare null argument is ambiguous.
    fun onZV3ImageTextSnippetType33Click(data: ActionItemData?)
    fun onZV3ImageTextSnippetType33Click(data: ZV3ImageTextSnippetDataType33?)
    fun onZV3ImageTextSnippetType33TopRightIconClick(data: ActionItemData?)
    fun onZV3ImageTextSnippetType33ViewPagerImgClick(data: ZV3ImageTextSnippetDataType33?)
    // The type 37 data is non-null.
    fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37)
    fun onZV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?)
    fun onZV3ImageTextSnippetType42TagClicked(data: ZV3ImageTextSnippetDataType42?)
    // value is a String? that also travels through several other type 43 members, so it can tie
    // their calls together.
    fun onZV3ImageTextSnippetType43BottomAnimationCompleted(value: String?)
    fun onZV3ImageTextSnippetType43ButtonClickHandled(data: V3ImageTextSnippetDataType43?, value: String?)
    fun onZV3ImageTextSnippetType43CheckboxToggled(isChecked: Boolean, data: V3ImageTextSnippetDataType43?, value: String?)
    fun onZV3ImageTextSnippetType43FocusChanged(hasFocus: Boolean, type: V3ImageTextSnippetDataType43?)
    // The flag is a non-null Boolean passed with a nullable action.
    fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(flag: Boolean, data: ActionItemData?)
    fun onZV3ImageTextSnippetType43KeyboardCancel(data: V3ImageTextSnippetDataType43?)
    // The keyboard footer payload may be null, as may the data and value.
    fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(data: V3ImageTextSnippetDataType43?, value: String?, payload: KeyboardFooterPayload?)
    fun onZV3ImageTextSnippetType43TitleClicked(data: ActionItemData?)
    // The type 45, 46 and 53 clicks are redeclared with override from supertypes.
    override fun onZV3ImageTextSnippetType45Clicked(data: ZV3ImageTextSnippetDataType45?)
    override fun onZV3ImageTextSnippetType46Clicked(data: ActionItemData?)
    override fun onZV3ImageTextSnippetType53Clicked(data: ZV3ImageTextSnippetDataType53?)
    fun onZV3ImageTextSnippetType57ButtonClick(data: ZV3ImageTextSnippetDataType57?)
    // Two onZV3ImageTextSnippetType57Click overloads take ActionItemData? and
    // ZV3ImageTextSnippetDataType57?, so a bare null argument is ambiguous.
    fun onZV3ImageTextSnippetType57Click(data: ActionItemData?)
    fun onZV3ImageTextSnippetType57Click(v3ImageTextSnippetDataType57: ZV3ImageTextSnippetDataType57?)
    // Both arguments are Any?, so an implementation has to check their types before use; the
    // signature fixes neither.
    fun onZV3ImageTextSnippetType57TopRightIconClick(first: Any?, second: Any?)
    fun onZV3ImageTextSnippetType57ViewPagerImgClick(data: ZV3ImageTextSnippetDataType57?)
    override fun onZV3ImageTextSnippetType58Clicked(data: V3ImageTextSnippetDataType58?)
    fun onZV3ImageTextSnippetType59BottomButtonClicked(data: V3ImageTextSnippetDataType59?)
    fun onZV3ImageTextSnippetType59Clicked(data: V3ImageTextSnippetDataType59?)
    fun onZV3ImageTextSnippetType59MiddleContainerButtonClicked(data: V3ImageTextSnippetDataType59?)
    // Redeclared with override; the bottom button passes only its action.
    override fun onZV3ImageTextSnippetType63BottomButtonClicked(data: ActionItemData?)
    fun onZV3VideoTextSnippetType45Clicked(data: ZV3VideoTextSnippetDataType45?)
    // index is Int?, so a button can be reported without a known position.
    fun onZV4ImageTextSnippetType1ButtonClick(buttonData: ButtonData?, index: Int?)
    fun onZV4ImageTextSnippetType1Click(data: ActionItemData?)
    // rating is a non-null Int.
    fun onZV4ImageTextSnippetType1RatingChanged(rating: Int, data: ActionItemData?)
    fun onZV4ImageTextSnippetType6ButtonClicked(data: ZV4ImageTextSnippetDataType6?)
    fun onZV4ImageTextSnippetType6Clicked(data: ZV4ImageTextSnippetDataType6?)
    fun onZV4ImageTextSnippetType6RightButtonClicked(data: ZV4ImageTextSnippetDataType6?)
    fun onZV4ImageTextSnippetType8Clicked(data: ZV4ImageTextSnippetDataType8?)
    fun onZVideoShowcaseButtonClicked(buttonData: ActionItemData?, data: ZVideoShowcaseSnippetData?)
    fun onZVideoSnippetType4AdapterImpression(data: VideoSnippetDataType4?)
    // Redeclared with override; the item's action may be null.
    override fun onZViewPagerSnippetType1ItemClicked(data: ActionItemData?)
    // tabId is non-null and value nullable, the same shape as the plan widget type 2 members.
    fun onZViewPagerSnippetType2ButtonTapped(data: ActionItemData, tabId: String, value: String?)
    fun onZViewPagerSnippetType2ItemSelected(tabId: String, value: String?)
    // listener takes ApiCallActionData?, so the implementation can report a null result through
    // it; nothing in the signature says it is called exactly once.
    fun openSchedulingBottomSheetForV2Filters(data: ApiCallActionData?, listener: (ApiCallActionData?) -> Unit)
    fun playYoutube(snippetData: ActionItemData?)
    // Same signature as trackCrystalVideoSnippetType1; the event name is non-null and the list
    // nullable.
    fun pushTrackingEvent(eventName: String, trackingData: MutableList<String>?)
    fun resetOfferPositionsOnCollapse(data: CrystalOfferSnippetData?)
    fun resolveClickAction(voucher: VoucherRvData?, actionItemData: ActionItemData?)
    // Three non-null Booleans in a row make positional calls easy to misorder; named arguments
    // keep isActive, shouldAnimate and updateInRVData apart.
    fun saveButtonState(isActive: Boolean, data: ZTipPillViewData?, shouldAnimate: Boolean, updateInRVData: Boolean)
    // Keyed writer paired with shouldAnimateCheckboxAnimation; the key is nullable in both, so a
    // null key is a legal input to the pair.
    fun setCheckboxAnimationComplete(key: String?)
    fun setExpandCollapseState(instruction: DeliveryInstructionsV2Data?)
    // The View is non-null.
    fun setImageZoomable(view: View)
    // Writers for the has/haveShown queries above; each takes the new flag value and returns
    // nothing.
    fun setShownCheckBoxBottomContainerSizeChangeAnimation(hasShown: Boolean)
    fun setShownPureVegFleetCheckboxAnimation(hasShown: Boolean)
    fun setShownSaveTipCheckboxAnimation(hasShown: Boolean)
    fun setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(hasShown: Boolean)
    // A Boolean query about the given campaign tab, which may be null.
    fun shouldAnimateCampaignTab(tabData: TabSnippetItemDataType8?) : Boolean
    // Reads what setCheckboxAnimationComplete records under the same key, as far as the
    // implementation keeps the two in step.
    fun shouldAnimateCheckboxAnimation(key: String?) : Boolean
    // showToolTip and showTooltip differ only in the case of one letter; they are distinct members
    // with different parameters. Here the container is non-null and the listener nullable.
    fun showToolTip(text: String?, view: View?, toolTipDataContainer: ZTooltipDataContainer, listener: TooltipView.Listener?)
    // Same as showToolTip without a listener, so nothing here reports the tooltip's dismissal.
    fun showToolTipOnOrderHistorySnippetType2(text: String?, view: View?, toolTipDataContainer: ZTooltipDataContainer)
    // Two showTooltip overloads: this one with a non-null anchor and container, the other with
    // TooltipActionData, an Int id and a nullable anchor.
    fun showTooltip(anchorView: View, tooltipData: ZTooltipDataContainer)
    fun showTooltip(tooltipData: TooltipActionData, tooltipId: Int, anchorView: View?)
    fun showTooltipOnV4Type44Snippet(anchorView: View, containerData: ZTooltipDataContainer?)
    fun startCountryCodeSelection(actionData: SelectCountryCodeActionData?)
    // The title data is non-null.
    fun titleButtonClicked(item: TitleRvData)
    fun toggleCarouselAutoScroll(actionItemData: ActionItemData?)
    fun trackAudioDeleted(data: TrackingData?)
    // secondsLeft is Double?, so a save can be tracked without a remaining time.
    fun trackAudioSaved(data: TrackingData?, secondsLeft: Double?)
    fun trackCrystalVideoSnippetType1(eventName: String, trackingData: MutableList<String>?)
    fun trackError(data: BaseVideoData)
    // trackPause and trackPlay share one shape; position and duration are non-null Longs whose
    // unit is not stated here.
    fun trackPause(videoData: BaseVideoData, position: Long, duration: Long, soundOn: Boolean, isAutoplay: Boolean)
    fun trackPlay(videoData: BaseVideoData, position: Long, duration: Long, soundOn: Boolean, isAutoplay: Boolean)
    fun trackRightIconClick(iconData: IconData?, isActive: Boolean)
    fun trackSoundToggle(data: BaseVideoData, soundOn: Boolean, position: Long)
    // The resolution arrives as a non-null String.
    fun trackVideoLag(data: BaseVideoData, position: Long, resolution: String)
    // position is a non-null Long passed beside a nullable list of tracking data.
    fun trackVideoShowcaseClicked(trackingData: MutableList<TrackingData>?, position: Long)
    fun triggerClickActionOnPermissionGrantedForV2Type72(data: ActionItemData?, snippetId: String?)
    // Redeclared with override; isActive is non-null.
    override fun updateButtonState(isActive: Boolean)
    // count is Int?, so a null count is a case the implementation must handle.
    fun updateCampaignTabLottieCount(count: Int?)
    // shouldUpdateRecentIdInVm is Boolean?, so besides yes and no a null arrives as a third case.
    fun updateCarousalGalleryCurrentItemId(data: String?, shouldUpdateRecentIdInVm: Boolean?)
    // id is a non-null Int and the key a nullable String.
    fun updateCurrentSwitcherPosition(id: Int, currentIdKey: String?)
    fun updateLeftButtonEnabledState(isEnabled: Boolean)
    fun v2ImageTextSnippetType44SnippetClick(data: V2ImageTextSnippetDataType44?)
    fun v2ImageTextSnippetType53SnippetClick(v2ImageTextSnippetDataType53: V2ImageTextSnippetDataType53?)
    fun v2ImageTextSnippetType56SnippetClick(v2ImageTextSnippetDataType56: V2ImageTextSnippetDataType56?)
    fun v2ImageTextSnippetType58ButtonClick(data: ButtonData?)
    fun v2ImageTextSnippetType58Click(v2ImageTextSnippetDataType58: V2ImageTextSnippetDataType58?)
    fun v2ImageTextSnippetType62ButtonClick(data: V2ImageTextSnippetDataType62?)
    // The type 68 data is non-null here, while the mute overload for type 68 takes it nullable.
    fun v2ImageTextSnippetType68Clicked(t: V2ImageTextSnippetType68Data)
    // Takes no url, unlike onVideoEnded, so it reports an end without naming the video.
    fun videoPlaybackEnded() : Boolean
}

package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.camera.core.impl.ViewTextHelpers
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.GradientUtils
import kotlin.math.max
import kotlin.math.min
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.AnimatableItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.ImageDataProvider
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.data.radiobutton.type3.RadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetRemovable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvBorderAware
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.V2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.V2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.V2ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.ZV2ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.V2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.V2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.V2ImageTextSnippetDataType78
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.V3ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.V3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type44.V4ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.ZRatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import java.util.Collections
import android.view.Gravity
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.V3ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.utils.nonNullString
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.staggeredRvSnippet.type1.StaggeredRvDataType1
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import androidx.camera.core.impl.utils.f_2
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.utils.ImageDimensionHelper
import androidx.camera.core.impl.utils.MiscUtils
import android.text.TextUtils
import com.zomato.android.zcommons.data.ActionButtonData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.nocontentview.NoContentViewDrawables
import com.zomato.dining.search.source.curators.DiningSearchResultCurator
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.interfaces.PositionSettable
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.data.action.AddSnippetItemActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.config.SwitchColorConfig
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionType2Data
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type3.AccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.accordion.type9.AccordionSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.form.type1.FormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType3
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.V2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type72.V3ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13Data
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type7.InfoRailType7Data
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Data
import com.zomato.ui.lib.organisms.snippets.inputtext.InputTextDataType3
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputTextDataType3
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.models.TabRendererData
import com.zomato.ui.lib.organisms.snippets.models.TabsResponseData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.promo.type1.PromoRailType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.V2RestaurantCardType10Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.V2RestaurantCardDataType11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ZV2ResCardCarouselData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.V2RestaurantCardDataType12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2RestaurantCardDataType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardData13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2RestaurantCardDataType15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ZV2ResCardCarouselData15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardVideoData15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselData3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.V2RestaurantCardDataType7
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type9.V2RestaurantCardDataType9
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.V2RestaurantCardDataType2
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.share.type1.ShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.ZTabularSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.TextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.ZTextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type18.TextSnippetType18Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.TextSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.jalmevel.dining.reviews.viewmodel.FeedbackTransformer
import com.zomato.ui.atomiclib.data.interfaces.CardCountProvider
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import kotlin.math.floor
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.utils.TextViewUtils
import com.google.firebase.g_2
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.GridItemUtils
import com.zomato.ui.atomiclib.utils.orEmptyText
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import android.text.Spannable
import android.text.TextPaint
import com.zomato.ui.atomiclib.utils.getFontSize
import com.zomato.ui.atomiclib.utils.getFontTypeface
import com.zomato.ui.atomiclib.utils.getHeight
import com.zomato.ui.atomiclib.utils.getItemWidth
import com.zomato.ui.atomiclib.utils.getTextPaint
import com.zomato.ui.atomiclib.utils.processSpansIfNeeded
import com.zomato.ui.atomiclib.utils.resolveFromMarkup
import com.zomato.ui.lib.organisms.snippets.calculation.ZCalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.utils.TextSpanHelper
import java.util.ArrayList
import kotlin.Pair
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfigHelper
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8Data
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetItemHelper
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsHolder
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.DummyViewData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailDataType10
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3RendererData
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsSource
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetItemDataType6
import androidx.recyclerview.widget.PagerSnapHelper
import com.zomato.ui.atomiclib.data.interfaces.HeaderTitleSubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.HeightProvider
import com.zomato.ui.atomiclib.data.interfaces.MagnifyingFactorSettable
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.lib.data.textfield.CheckableFormFieldData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.base.ViewRendererBase

// Spacing configurations and measurement of snippet text heights and widths for dining snippets.
object SnippetLayoutHelper {
    /**
     * Shared, mutable and process-wide. Anything added here outlives a single screen unless
     * cleared.
     */
    @JvmField
    val snippetItems = ArrayList<Any?>()

    fun pageSideSpacingConfig(): SpacingConfig {
        return SpacingConfig(
            R.dimen.sushi_spacing_page_side,
            R.dimen.sushi_spacing_page_side,
            R.dimen.sushi_spacing_page_side,
            R.dimen.sushi_spacing_page_side
        )
    }

    fun buildSpacingConfig(
        marginTopRes: Int = R.dimen.dimen_0,
        marginBottomRes: Int = R.dimen.dimen_0,
        marginLeftRes: Int = R.dimen.dimen_0,
        marginRightRes: Int = R.dimen.dimen_0
    ): SpacingConfig {
        // Arguments are passed as top, left, bottom, right, which is not the order of this
        // function's parameters. Keep this order if the parameters are reordered.
        return SpacingConfig(marginTopRes, marginLeftRes, marginBottomRes, marginRightRes)
    }

    fun measureSubtitle2Height(list: List<UniversalRvData>, itemsPerScreen: Float): Int {
        // Items that are not HasSubtitle2, or that have no text, contribute an empty string, so
        // every item is still measured.
        val texts = list.map { (it as? HasSubtitle2)?.subtitle2Data?.text ?: "" }
        val baseSpacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val cellW = androidx.core.content.res.LayoutMath.splitItemWidth(2, baseSpacing, ViewUtils2.getScreenWidth(), itemsPerScreen).toInt()
        val padding = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side) +
            ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)

        val regularTf = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
        // If the typeface fails to load, Integer.MIN_VALUE is returned unchanged. Callers must
        // handle that value rather than a zero height.
        var subtitle2MaxHeight = Integer.MIN_VALUE
        if (regularTf != null) {
            subtitle2MaxHeight = maxOf(
                subtitle2MaxHeight,
                GradientUtils.measureTextHeight(
                    ResourceUtils.getContext(),
                    texts,
                    padding,
                    regularTf,
                    ResourceUtils.getDimension4(R.dimen.sushi_textsize_200),
                    cellW.toFloat()
                )
            )
        }

        return subtitle2MaxHeight
    }

    fun measureSubtitleHeight(
        list: List<UniversalRvData>,
        itemsPerScreen: Float? = null,
        subtitles: List<String>? = null
    ): Int {
        val titles = ArrayList<String>()
        if (HelperUtils.isNullOrEmpty(subtitles)) {
             // Item subtitles are used only when the override list is null or empty. A non-empty
             // override replaces them entirely, even if its size differs from the list.
             titles.addAll(list.map { (it as? ColorableData)?.subtitleData?.text ?: "" })
        } else {
             subtitles?.let { titles.addAll(it) }
        }

        val baseSpacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val perScreen = itemsPerScreen ?: ViewUtils2.getDimensionFloat(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        val cellW = androidx.core.content.res.LayoutMath.splitItemWidth(2, baseSpacing, ViewUtils2.getScreenWidth(), perScreen).toInt()
        val macroW = ResourceUtils.getDimension4(R.dimen.sushi_spacing_macro)
        val textPadding = macroW.plus(ResourceUtils.getDimension4(R.dimen.sushi_spacing_macro))
        val tf = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
        // As in the other measurers, a null typeface leaves the result at Integer.MIN_VALUE.
        var maxH = Integer.MIN_VALUE
        if (tf != null) {
            maxH = maxOf(maxH, GradientUtils.measureTextHeight(
                ResourceUtils.getContext(),
                titles,
                textPadding,
                tf,
                ResourceUtils.getDimension4(R.dimen.sushi_textsize_200),
                cellW.toFloat()
            ))
        }
        return maxH
    }

    fun measureTitleHeight(list: List<UniversalRvData>, itemsPerScreen: Float?): Int {
        val textDataList = ArrayList<TextData>()
        // Items without titleData are skipped, not measured as empty.
        list.forEach { item ->
            (item as? TitledItem)?.titleData?.let { textDataList.add(it) }
        }
        val baseSpacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val perScreen = itemsPerScreen ?: ViewUtils2.getDimensionFloat(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        val cellW = androidx.core.content.res.LayoutMath.splitItemWidth(2, baseSpacing, ViewUtils2.getScreenWidth(), perScreen).toInt()
        val textPadding = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val tf = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)
        var maxH = Integer.MIN_VALUE
        if (tf != null) {
            // Only the first title's font sets the size for all titles. With no font, size 13 is
            // used.
            val fontSize = textDataList.firstOrNull()?.font?.let { ViewUtils2.getFontSizeSp(it) } ?: 13
            val maxTextSizeRes = ResourceUtils.getDimensionPixelSize3(ZTextView.TextStyleHelper.getTextSizeRes(fontSize))

            maxH = maxOf(maxH, GradientUtils.measureTextHeight(
                ResourceUtils.getContext(),
                textDataList.map { it.text.orEmpty() },
                textPadding.toFloat(),
                tf,
                maxTextSizeRes,
                cellW.toFloat()
            ))
        }
        return maxH
    }

    fun measureMaxTitleHeight(list: List<ImageTextSnippetDataType43>?, itemsPerScreen: Float?): Int {
        val perScreen = itemsPerScreen ?: ViewUtils2.getDimensionFloat(R.dimen.items_new_per_screen_image_text_type_43, ResourceUtils.getContext())
        val w = SpanUtils.getColumnWidth(ResourceUtils.getContext(), 2, perScreen, 0, null, 28)
        val tf = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)
        // Unlike the sibling measurers, a missing typeface yields 0 here, not Integer.MIN_VALUE.
        if (tf == null) return 0
        var max = 0
        list?.forEach { item ->
            val maxSubtitleLines = item.titleData?.maxLines ?: 2
            // Each item's measured height is capped by its title maxLines (default 2) before
            // taking the maximum. An empty or null list returns 0.
            max = maxOf(max, minOf(
                GradientUtils.measureTextHeight(
                    ResourceUtils.getContext(), listOf(ViewUtils3.nonNullString(item.titleData?.text)), 0f, tf,
                    ResourceUtils.getDimension4(R.dimen.sushi_textsize_200), w.toFloat()
                ), maxSubtitleLines))
        }
        return max
    }

    fun measureTitleHeightRegular(list: List<UniversalRvData>, itemsPerScreen: Float): Int {
        val texts = list.map { (it as? TitledItem)?.titleData?.text ?: "" }
        val baseSpacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val cellW = androidx.core.content.res.LayoutMath.splitItemWidth(2, baseSpacing, ViewUtils2.getScreenWidth(), itemsPerScreen).toInt()
        val tf = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
        var maxH = Integer.MIN_VALUE
        if (tf == null) return maxH
        maxH = max(maxH, GradientUtils.measureTextHeight(
            ResourceUtils.getContext(), texts,
            ResourceUtils.getDimension4(R.dimen.sushi_spacing_femto).toFloat(), tf,
            ResourceUtils.getDimension4(R.dimen.sushi_textsize_300), cellW.toFloat()
        ))
        return maxH
    }

    fun measureTitleHeightWithGap(list: List<UniversalRvData>, itemsPerScreen: Float): Int {
        val texts = list.map { (it as? TitledItem)?.titleData?.text ?: "" }
        val baseSpacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val margin = ResourceUtils.getDimension4(R.dimen.sushi_spacing_macro).toFloat()
        // Cell width is the screen minus both side spacings, divided by items per screen, divided
        // by 1.9, minus a macro margin on each side. For example, screen 1080, spacing 16, 2 per
        // screen and macro 8 give (1048 / 2) / 1.9 - 16 ≈ 259.8.
        val cellW = (ViewUtils2.getScreenWidth().toFloat().minus(baseSpacing * 2).div(itemsPerScreen).div(1.9f) - (2 * margin))
        val tf = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)
        var maxH = Integer.MIN_VALUE
        if (tf == null) return maxH
        maxH = max(maxH, GradientUtils.measureTextHeight(
            ResourceUtils.getContext(), texts,
            ResourceUtils.getDimension4(R.dimen.sushi_spacing_femto).toFloat(), tf,
            ResourceUtils.getDimension4(R.dimen.sushi_textsize_300), cellW))
        return maxH
    }

    fun measureImageTextHeight(list: List<UniversalRvData>, itemsPerScreen: Float?): Int {
        val firstItem = list.getOrNull(0) as? V3ImageTextSnippetDataType37
        val snippetPadding = ResourceUtils.getDimension4(R.dimen.sushi_spacing_base) * 2f
        val width = itemsPerScreen ?: ViewUtils2.getDimensionFloat(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        var leftImageW =
            (firstItem?.leftImage?.height?.let { ViewUtils2.toFloatValue(it) / (firstItem?.leftImage?.aspectRatio ?: 1f) }
                ?: AtomicContextHolder.getDimenOffset(R.dimen.size22)).toFloat() * 2f
        // Division binds first: usable width is split per item, then padding and image width are
        // subtracted.
        var textW = ViewUtils2.getUsableWidth(AtomicContextHolder.context) /
                width - snippetPadding - leftImageW
        var titlePadding = ResourceUtils.getDimension4(R.dimen.sushi_spacing_base)
        // Without a title font, size 24 is assumed. Both the weight and the text size derive from
        // it.
        val fontSize = firstItem?.titleData?.font?.let { ViewUtils2.getFontSizeSp(it) } ?: 24
        var titleTypeface = StaticViewUtils.loadTypeface(
            ZTextView.TextStyleHelper.getFontWeight(fontSize),
            AtomicContextHolder.context
        )
        var textSize = AtomicContextHolder.context.resources.getDimensionPixelOffset(
            ZTextView.TextStyleHelper.getTextSizeRes(fontSize)
        ).toFloat()
        val titles = list.map { (it as? TitledItem)?.titleData?.text ?: "" }
        var maxH = Integer.MIN_VALUE
        if (titleTypeface != null) {
            maxH = max(maxH, GradientUtils.measureTextHeight(
                ResourceUtils.getContext(),
                titles,
                titlePadding,
                titleTypeface,
                textSize,
                textW
            ))
        }
        return maxH
    }

    @Suppress("UNCHECKED_CAST")
    fun addItemWithBorder(
        itemList: List<*>,
        snippetBottomButtonSnippetItem: SnippetItemListResponse<*>,
        bottomButtonLiveData: MutableLiveData<*>?,
        universalList: ArrayList<in UniversalRvData>,
        snippetBgColorData: ColorData?,
        localSnippetData: SnippetResponseData,
        snippetBgGradientColorData: GradientColorData?,
        isCyclic: Boolean = false,
        border: Border? = null
    ) {
        val borderDesign = buildRvData(itemList as List<UniversalRvData>, snippetBottomButtonSnippetItem, bottomButtonLiveData as MutableLiveData<Boolean>?, universalList, snippetBgColorData, localSnippetData, snippetBgGradientColorData, isCyclic, border)
        // The built item is appended after existing cached items; nothing is deduplicated.
        universalList.add(borderDesign)
    }

    fun applySampleTextVisibility(data: List<V3ImageTextSnippetDataType33>?, itemsPerScreen: Float) {
        val verticalMargin = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base) * 2f
        // Fixed vertical budget: two base spacings plus extra, nano and micro. It is subtracted
        // from the column width when counting subtitle1 lines.
        val max2LinesForTitle = verticalMargin +
            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra) +
            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_nano) +
            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_micro)
        var atLeast2LinesForTitle = false
        var atLeast3LinesForSubtitle1 = false
        var subTitle4NeedSpace = false

        data?.forEach { item ->
            item.subtitle4Data?.let {
                subTitle4NeedSpace = true
            }

            val sampleTitleBounds = Rect()
            val colWidth = SpanUtils.getColumnWidth(ResourceUtils.getContext(), 2, itemsPerScreen, 0, null, 28)
            val titlePaint = Paint()
            titlePaint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_400)
            titlePaint.typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_bold)
            titlePaint.style = Paint.Style.FILL
            // When titleData has no text, the placeholder is what gets measured. An item without a
            // title is therefore judged by a short sample string.
            var textForLineCount = "sample title"
            val sampleSubtitleBounds = ViewTextHelpers.measureTextBounds(titlePaint, "sample title", 0, 12, sampleTitleBounds)
            val subtitlePaint = Paint()
            subtitlePaint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_300)
            subtitlePaint.typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
            subtitlePaint.style = Paint.Style.FILL
            subtitlePaint.getTextBounds("Freshly prepared and flown in from Bangalore today", 0, 50, sampleSubtitleBounds)

            // The longer of the two button texts decides the reserved button width
            val buttonTextLength = item.button?.text?.length ?: 0
            val button2TextLength = item.button2?.text?.length ?: 0
            // On equal lengths, button2 is chosen. The literal fallbacks only size the measurement
            // and are never shown.
            val buttonText = if (buttonTextLength > button2TextLength) {
                item.button?.text ?: "Order Now"
            } else {
                item.button2?.text ?: "Out of Stock"
            }
            val buttonBounds = Rect()
            val buttonPaint = Paint()
            buttonPaint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_300)
            buttonPaint.typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
            buttonPaint.style = Paint.Style.FILL
            buttonPaint.getTextBounds(buttonText, 0, buttonText.length, buttonBounds)
            val buttonWidth = buttonBounds.width()

            // The fallback text stands in when rightTitle3 is absent, so space is still reserved
            // for it.
            val rightTitle3Text = item.rightTitle3Data?.text ?: "Only 27 packs left"
            val rightTitle3Bounds = Rect()
            val rightTitle3Paint = Paint()
            rightTitle3Paint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_100)
            rightTitle3Paint.typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
            rightTitle3Paint.style = Paint.Style.FILL
            rightTitle3Paint.getTextBounds(rightTitle3Text, 0, rightTitle3Text.length, rightTitle3Bounds)
            val rightTitle3Width = rightTitle3Bounds.width()

            // Reserved right-side width is the larger of the button (text width plus
            // sushi_spacing_extra on both sides) and the rightTitle3 text, plus
            // sushi_spacing_micro. For example, extra 12, button text 60, rightTitle3 70 and micro
            // 4 give max(84, 70) + 4 = 88.
            val reserved = max(
                ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra) * 2 + buttonWidth,
                rightTitle3Width
            ).toFloat() + ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_micro)

            val titleWithGapOffset = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base) * 2f + reserved
            item.titleData?.text?.let { textForLineCount = it }
            val colWidthF = colWidth.toFloat()
            // A title that needs more than one line in the column, after subtracting both base
            // paddings and the reserved width, marks this item and the whole list as needing the
            // two-line title layout.
            if (ViewUtils2.getLineCount(textForLineCount, colWidthF - titleWithGapOffset, titlePaint) > 1) {
                item.shouldShowSampleTitleTextView = false
                atLeast2LinesForTitle = true
            }

            if (ViewUtils2.getLineCount(
                    ViewUtils2.parseMarkdown(null, item.subtitle1Data?.text).toString(),
                    colWidthF - max2LinesForTitle,
                    subtitlePaint
                ) > 1
            ) {
                item.shouldSetSubtitle1MaxNumberOfLines = true
                atLeast3LinesForSubtitle1 = true
            }
        }

        // Second pass. An item flagged in the first pass keeps its own value. Only items still
        // null take the list-wide result, so once any item wraps, every unflagged item is set the
        // same way.
        data?.forEach { item ->
            if (item.shouldShowSampleTitleTextView == null) item.shouldShowSampleTitleTextView =  atLeast2LinesForTitle
            if (item.shouldSetSubtitle1MaxNumberOfLines == null) item.shouldSetSubtitle1MaxNumberOfLines =  atLeast3LinesForSubtitle1
            // Unlike the two flags above, this one is always overwritten. Every item reserves
            // subtitle4 space if any single item has subtitle4Data.
            item.shouldShowSampleSubtitle4TextView =  subTitle4NeedSpace
        }
    }

    fun collectRoundedCornerItems(response: SnippetItemListResponse<*>, cachedItems: ArrayList<Any>) {
        // Only the first item of the response is examined. An empty or null itemList adds nothing.
        response.itemList?.getOrNull(0)?.let { first ->
            if (first is V2ImageTextSnippetType63Data) {
                if (first.shouldRoundCorner == true) {
                    // A stored radius is converted with scaleToPx. Without one,
                    // sushi_spacing_extra in pixels is used. The result is copied onto the
                    // gradient only when gradientColorData exists.
                    first.radius = first.radius?.let { ViewUtils2.scaleToPx(it).toFloat() }
                        ?: ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra).toFloat()
                    first.radius?.let { first.gradientColorData?.cornerRadius = it }
                }
                // The first item is cached whenever it is type 63, whether or not rounding was
                // applied.
                cachedItems.add(first)
            }
        }
    }

    /**
     * Helper for building snippet item lists.
     */

    /**
     * Converts snippet data items to Z layout wrappers and sets
     * positions, grid coordinates, corner radius and border.
     */
    @JvmStatic
    fun buildSnippetItems(
        itemDataList: List<UniversalRvData>,
        layoutsList: ArrayList<Any?>,
        rowCount: Int?,
        sectionCount: Int?,
        spanCount: Int?,
        snippetConfig: SnippetConfig?,
        isTitleItemData: TitleRvData?,
        defaultGradientColorData: GradientColorData?,
        snippetResponseData: SnippetResponseData
    ) {
        val layoutData = snippetResponseData.layoutData
        itemDataList.forEachIndexed { index, data ->
            // Grid position properties
            if (data is GridItem) {
                data.isGridItem = true
                // With spanCount 3, indexes 0 to 2 form the first row. A null spanCount is treated
                // as a single column.
                data.isFirstRowItem = index < (spanCount ?: 1)
                // With 7 items and spanCount 3, indexes 3 to 6 count as last row (7 - 3 <= index +
                // 1). The result follows this arithmetic rather than the true last-row boundary,
                // so partial rows can flag earlier items.
                data.isLastRowItem = itemDataList.size - (spanCount ?: 1) <= index + 1
                data.totalGridItems = itemDataList.size
                // Unlike the row checks above, a null spanCount stores 0 here, not 1.
                data.sectionCount = spanCount ?: 0
                data.gridItemPosition = index + 1
            }
            if (data is PositionAware) {
                // Positions are taken from the current output size, so items appended earlier by
                // the caller shift every position. Positions are assigned before any item is
                // filtered out by rowCount or sectionCount below.
                data.position = layoutsList.size
            }
            if (data is GradientColorHolder) {
                // An item's own gradient wins; the default only fills a null.
                data.gradientColorData = data.gradientColorData ?: defaultGradientColorData
            }
            if (data is OffsetRemovable) {
                data.shouldRemoveOffset = snippetConfig?.shouldRemoveOffset
            }
            if (data is RvBorderAware) {
                data.shouldAddOffset = snippetConfig?.shouldAddOffset
            }
            if (data is HighlightDataHolder) {
                // A title row above the list takes the top corners, so the first item stays square
                // in that case.
                val shouldApplyTopRadius = index == 0 && isTitleItemData == null
                val topRadiusValue = snippetConfig?.topRadius?.takeIf { shouldApplyTopRadius }
                data.topRadius = topRadiusValue?.let { ViewUtils2.dpToPx(it).toFloat() }
                // Only the last item in the full list gets bottom corners, even if rowCount later
                // cuts the list shorter.
                val bottomRadiusValue = if (index == itemDataList.size - 1) {
                    snippetConfig?.bottomradius
                } else null
                data.bottomRadius = bottomRadiusValue?.let { ViewUtils2.dpToPx(it).toFloat() }
            }
            if (layoutData != null) {
                // Both the id and the flag must be present, so an item never receives one without
                // the other.
                if ((layoutData.shouldAnimate != null) && layoutData.id != null) {
                    if (data is AnimatableItem) {
                        data.id = layoutData.id
                        data.shouldAnimate = layoutData.shouldAnimate
                    }
                }
            }
            if (snippetConfig?.border != null) {
                if (data is BorderedData) {
                    // The explicit top flag only takes effect on the first item, because && binds
                    // tighter than ?: here. With no config flag, the first item gets a top edge
                    // only when no title row sits above it.
                    val isTopLeftRequired = index == 0 && snippetConfig.border?.config?.top ?: (index == 0 && isTitleItemData == null)
                    // A lone item takes its bottom edge from the config, which may be null.
                    // Otherwise only the last item gets one, regardless of config.
                    val isBottomLeftRequired = if (itemDataList.size == 1) {
                        snippetConfig.border?.config?.bottom
                    } else {
                        index == itemDataList.size - 1
                    }
                    // The first and third flags are always true, so every bordered item keeps both
                    // side edges and only the top and bottom edges vary by position.
                    val myConfig = Border.Config(true, isTopLeftRequired, true, isBottomLeftRequired)
                    data.border = Border(
                        snippetConfig.border?.width,
                        snippetConfig.border?.colors,
                        snippetConfig.border?.radius,
                        myConfig,
                        snippetConfig?.border?.type
                    )
                }
            }
        }

        // The title's top radius is set even without a border. Its bottom corners round only when
        // there are no items below it.
        isTitleItemData?.let { titleData ->
            snippetConfig?.border?.let { border ->
                val myConfig = Border.Config(true, true, true, itemDataList.size == 0)
                titleData.border =
                    Border(
                        border.width,
                        border.colors,
                        border.radius,
                        myConfig,
                        border.type
                    )
            }
            titleData.topRadius =
                snippetConfig?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
            titleData.bottomRadius =
                if (itemDataList.size == 0) {
                    snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }
                } else null
        }

        val snippetItemListResponse = snippetResponseData.snippetData as? SnippetItemListResponse<*>

        val sectionData = snippetItemListResponse?.sectionData
        // A section-based response replaces the per-item conversion entirely. The item flags set
        // above still apply, but nothing from the loop below is added.
        if (sectionData != null) {
            addSpannedSectionItems(
                snippetItemListResponse,
                layoutsList
            )
            return
        }

        // An item is kept only while its index is below both rowCount and sectionCount. A null
        // limit means unbounded, so with rowCount 4 and sectionCount 2 only indexes 0 and 1 are
        // added.
        itemDataList.forEachIndexed { index, specificData ->
            if (index <= ((rowCount ?: Int.MAX_VALUE) - 1) &&
                index <= ((sectionCount ?: Int.MAX_VALUE) - 1)
            ) {
                // Items of a layout with more than one section take the snippet's own corner radii
                if (specificData is HighlightDataHolder) {
                    // This overwrites the position-based radii set earlier, so every item in a
                    // multi-section layout gets both top and bottom corners.
                    val numberOfSections = snippetResponseData.layoutData?.sectionCount ?: 1
                    if (numberOfSections > 1) {
                        specificData.topRadius =
                            snippetResponseData.snippetConfig.takeIf {
                                it?.topRadius != null
                            }?.topRadius?.let {
                                ViewUtils2.dpToPx(it).toFloat()
                            }
                        specificData.bottomRadius =
                            snippetResponseData.snippetConfig.takeIf {
                                it?.bottomradius != null
                            }?.bottomradius?.let {
                                ViewUtils2.dpToPx(it).toFloat()
                            }
                    }
                }

                when {
                    // The first matching branch wins, so this form-field check runs before any
                    // type-specific handling. Only the inner form data is added, not the wrapper.
                    specificData is FormField && specificData.getFormFieldData() is FormFieldData -> {
                        layoutsList.add(specificData.getFormFieldData() as FormFieldData)
                    }

                    (specificData is V2ImageTextSnippetDataType13) -> {
                        // A separator gets the wider side and bottom padding with a near-zero top,
                        // so it sits flush with the item above.
                        specificData.layoutConfigData = if (specificData.separatorData != null) {
                            LayoutConfigData(
                                paddingBottom = R.dimen.sushi_spacing_extra,
                                paddingStart = R.dimen.sushi_spacing_extra,
                                paddingEnd = R.dimen.sushi_spacing_extra,
                                paddingTop = R.dimen.sushi_spacing_femto
                            )
                        } else {
                            LayoutConfigData(
                                paddingBottom = R.dimen.sushi_spacing_base,
                                paddingStart = R.dimen.sushi_spacing_base,
                                paddingEnd = R.dimen.sushi_spacing_base,
                                paddingTop = R.dimen.sushi_spacing_base
                            )
                        }
                        layoutsList.add(specificData)
                    }

                    (specificData is TagLayoutItemDataType2) -> {
                        layoutsList.add(
                            ZTagLayoutItemDataType2.fromNetworkData(specificData)
                        )
                    }

                    (specificData is V2ImageTextSnippetDataType6) -> {
                        layoutsList.add(
                            ZV2ImageTextSnippetDataType6.fromNetworkData(specificData)
                        )
                    }

                    (specificData is V2ImageTextSnippetDataType7) -> {
                        layoutsList.add(
                            ZV2ImageTextSnippetDataType7.fromNetworkData(specificData)
                        )
                    }

                    (specificData is ImageBackgroundData &&
                        (specificData as? ClickActionProvider)?.clickAction?.actionType == "open_gallery" &&
                        HelperUtils.isNullOrEmpty(
                            ((specificData as? ClickActionProvider)?.clickAction?.actionData as? OpenGalleryActionData)?.images
                        )) -> {
                        /**
                         * Gallery items without images of their own get the images of the listed items,
                         * focused on this item's position.
                         */
                        val findRestaurantItemIndex =
                            ((specificData as? ClickActionProvider)?.clickAction?.actionData as? OpenGalleryActionData)?.index
                                ?: itemDataList.indexOf(specificData)
                        val isRestaurantItemFound = findRestaurantItemIndex != -1
                        // The gallery receives images from every listed item with a non-empty URL,
                        // not just this one. With no index found, the images become null.
                        val finalRestaurantListingItemsWithImages = itemDataList.takeIf {
                            isRestaurantItemFound
                        }?.filterIsInstance<ImageBackgroundData>()?.filter {
                            it.imageData?.url?.isNotEmpty() == true
                        }?.mapNotNull { it.imageData }
                        ((specificData as? ClickActionProvider)?.clickAction?.actionData as? OpenGalleryActionData)?.images = finalRestaurantListingItemsWithImages
                        ((specificData as? ClickActionProvider)?.clickAction?.actionData as? OpenGalleryActionData)?.index =
                            findRestaurantItemIndex
                        layoutsList.add(specificData)
                    }

                    (specificData is TicketSnippetType5Data) -> {
                        layoutsList.add(
                            ZTicketSnippetType5Data.fromNetworkData(specificData)
                        )
                    }

                    (specificData is ImageTextSnippetDataType12) -> {
                        // Blank text is treated as absent, so it is neither parsed nor cleared.
                        val subtitle3DataText = specificData.subtitle3Data?.text?.let {
                            it.takeIf { it.isNotBlank() }
                        }
                        if (subtitle3DataText != null) {
                            specificData.markdownSubtitle3Text = (
                                MarkdownParser.parse(subtitle3DataText)
                            )
                            // Plain text is emptied after parsing so the subtitle shows only in
                            // its markdown form.
                            specificData.subtitle3Data?.text = ""
                        }
                        layoutsList.add(specificData)
                    }

                    (specificData is ImageTextSnippetDataType31) -> {
                        // The last visible tile shows a count of the hidden items. For example, 10
                        // items with rowCount 4 gives "+6". An existing title is never
                        // overwritten.
                        if ((rowCount != null) &&
                            index + 1 == rowCount &&
                            specificData.titleData == null
                        ) {
                            specificData.titleData = (
                                TextData(
                                    "+" + ((itemDataList.size - rowCount).toString()),
                                    ColorData("white", null),
                                    TextSizeData("semibold", "800"),
                                    alignment = "center"
                                )
                            )
                        }
                        if (specificData.actionItemData?.actionType == "open_gallery") {
                            // Gallery data is built only when none was supplied. Its images come
                            // from all type-31 items in the full list, including the ones hidden
                            // by rowCount.
                            if (specificData.actionItemData?.actionData == null) {
                                val findRestaurantItemIndex =
                                    itemDataList.indexOf(specificData)
                                val isRestaurantItemFound = findRestaurantItemIndex != -1
                                val finalRestaurantListingItemsWithImages =
                                    itemDataList.takeIf { isRestaurantItemFound }
                                        ?.filter {
                                            (it as? ImageTextSnippetDataType31)?.imageData?.url?.isNotEmpty() == true
                                        }
                                        ?.mapNotNull {
                                            (it as? ImageTextSnippetDataType31)?.imageData
                                        }
                                specificData.actionItemData = (
                                    ActionItemData(
                                        actionType = "open_gallery",
                                        actionData = OpenGalleryActionData(
                                            images = Collections.unmodifiableList(
                                                finalRestaurantListingItemsWithImages
                                            ),
                                            index = findRestaurantItemIndex
                                        )
                                    )
                                )
                            }
                        }
                        layoutsList.add(specificData)
                    }

                    (specificData is SavingSnippetDataType1) -> {
                        val spacingConfig = buildSpacingConfig(
                            marginTopRes = R.dimen.sushi_spacing_page_side,
                            marginLeftRes = R.dimen.sushi_spacing_page_side
                        )
                        layoutsList.add(
                            ZSavingSnippetDataType1.fromNetworkData(specificData, spacingConfig)
                        )
                    }

                    (specificData is V2ImageTextSnippetDataType24) -> {
                        layoutsList.add(ZV2ImageTextSnippetDataType24(specificData))
                    }

                    (specificData is V2ImageTextSnippetDataType22) -> {
                        layoutsList.add(
                            ZV2ImageTextSnippetDataType22.fromNetworkData(specificData)
                        )
                    }

                    (specificData is V2ImageTextSnippetDataType16) -> {
                        layoutsList.add(
                            ZV2ImageTextSnippetDataType16.fromNetworkData(specificData)
                        )
                    }

                    (specificData is V2ImageTextSnippetDataType27) -> {
                        layoutsList.add(
                            ZV2ImageTextSnippetDataType27.fromNetworkData(specificData)
                        )
                    }

                    (specificData is V3ImageTextSnippetDataType32) -> {
                        layoutsList.add(
                            ZV3ImageTextSnippetDataType32.fromNetworkData(specificData)
                        )
                    }

                    (specificData is V3ImageTextSnippetDataType13) -> {
                        var timer: GlobalTimer? = null

                        // Any timer under the same id is removed first, so rebuilding the list
                        // does not leave two timers running for one snippet. Items without an id
                        // share the fallback key and so replace each other's timers.
                        GlobalTimer.removeTimer(specificData.identificationData?.id ?: "v3_image_text_snippet_type_13")

                        // Only a positive duration starts a timer. A null, zero or negative
                        // duration leaves the timer null, after the old one has already been
                        // removed.
                        if (specificData.topContainer?.timer?.duration != null && (specificData.topContainer?.timer?.duration ?: 0) > 0) {
                            val timerData = TimerData(
                                specificData.topContainer?.timer?.duration?.toLong()
                            )
                            val timerInitModel = GlobalTimer.InitModel(
                                timerData,
                                GlobalTimer.currentTime(),
                                specificData.identificationData?.id ?: "v3_image_text_snippet_type_13",
                            )

                            timer = GlobalTimer.createTimer(timerInitModel)
                        }

                        layoutsList.add(ZV3ImageTextSnippetDataType13.fromNetworkData(specificData, timer))
                    }

                    (specificData is V3ImageTextSnippetDataType33) -> {
                        var timer: GlobalTimer? = null
                        // Same rule as type 13: the old timer is always removed, and a new one is
                        // created only for a positive duration.
                        GlobalTimer.removeTimer(specificData.identificationData?.id ?: "v3_image_text_snippet_type_33")

                        if ((specificData.topContainer?.timer?.duration?.toLong() ?: 0) > 0) {
                            val timerData = TimerData(
                                specificData.topContainer?.timer?.duration?.toLong()
                            )
                            val timerInitModel = GlobalTimer.InitModel(
                                timerData,
                                GlobalTimer.currentTime(),
                                specificData.identificationData?.id ?: "v3_image_text_snippet_type_33",
                            )
                            timer = GlobalTimer.createTimer(timerInitModel)
                        }
                        layoutsList.add(ZV3ImageTextSnippetDataType33.fromNetworkData(specificData, timer))
                    }

                    (specificData is V3ImageTextSnippetDataType40) -> {
                        layoutsList.add(ZV3ImageTextSnippetDataType40.fromNetworkData(specificData))
                    }

                    (specificData is V2ImageTextSnippetDataType41) -> {
                        bindCardImage(specificData)
                        specificData.shouldTextOverlapOnRightImage = true
                        layoutsList.add(specificData)
                    }

                    (specificData is V2ImageTextSnippetDataType30) -> {
                        val zv2Type30 = ZV2ImageTextSnippetDataType30.fromNetworkData(specificData)
                        // Page-side padding is added only when a background or border exists to
                        // frame the content.
                        if (zv2Type30.bgColor != null || zv2Type30.borderColor != null) {
                            zv2Type30.layoutConfigData = LayoutConfigData(
                                paddingStart = R.dimen.sushi_spacing_page_side,
                                paddingEnd = R.dimen.sushi_spacing_page_side,
                                paddingTop = R.dimen.sushi_spacing_page_side,
                                paddingBottom = R.dimen.sushi_spacing_page_side
                            )
                        }
                        layoutsList.add(zv2Type30)
                    }

                    (specificData is V2ImageTextSnippetDataType59) -> {
                        // Only a gradient turns the margin on, and an explicit false is kept as
                        // false.
                        if (specificData.gradientColorData != null && specificData.shouldShowMargin != false) {
                            specificData.shouldShowMargin = true
                        }
                        layoutsList.add(specificData)
                    }

                    (specificData is ZV3ImageTextSnippetDataType42) -> {
                        layoutsList.add(specificData)
                    }

                    (specificData is V3ImageTextSnippetDataType58) -> {
                        layoutsList.add(specificData)
                    }

                    (specificData is V4ImageTextSnippetDataType44) -> {
                        layoutsList.add(specificData)
                    }

                    (specificData is V3ImageTextSnippetDataType59) -> {
                        layoutsList.add(specificData)
                    }

                    (specificData is ZV3ImageTextSnippetDataType80) -> {
                        layoutsList.add(specificData)
                    }

                    (specificData is TicketSnippetType8Data) -> {
                        layoutsList.add(specificData)
                    }

                    (specificData is RadioButton3Data) -> {
                        layoutsList.add(ZRadioButton3Data.toSnippetData(specificData))
                    }

                    (specificData is MultilineTextSnippetType4Data) -> {
                        layoutsList.add(specificData)
                    }

                    (specificData is V2ImageTextSnippetDataType38) -> {
                        layoutsList.add(specificData)
                    }

                    (specificData is RatingSnippetType1Data) -> {
                        layoutsList.add(
                            ZRatingSnippetType1Data.fromNetworkData(specificData)
                        )
                    }

                    (specificData is V2ImageTextSnippetType70Data) -> {
                        layoutsList.add(
                            ZV2ImageTextSnippetType70Data.fromNetworkData(specificData)
                        )
                    }

                    (specificData is V2ImageTextSnippetDataType78) -> {
                        bindCardImage(specificData)
                        layoutsList.add(specificData)
                    }

                    (specificData is V2ImageTextSnippetDataType34) -> {
                        // Minimum lines are set from the whole list using the span, which defaults
                        // to 2 columns. The cast assumes every item in the list is type 34.
                        applyMinLinesType34(
                            itemDataList as MutableList<V2ImageTextSnippetDataType34>,
                            spanCount?.toFloat() ?: 2.0f
                        )
                        layoutsList.add(specificData)
                    }

                    (specificData is V2ImageTextSnippetDataType19) -> {
                        // Tag visibility depends on whether any item in the list has tag data, so
                        // sibling items stay aligned.
                        specificData.shouldTagInvisible = (
                            hasTagData((itemDataList as? MutableList<UniversalRvData>) ?: ArrayList())
                        )
                        layoutsList.add(specificData)
                    }

                    else -> {
                        if (specificData is ImageTextSnippetDataType14) {
                            val data = specificData
                            val horizontalList = data.horizontalSubtitles
                            val ratingSnippetItemData = data.ratingSnippetItemData
                            val container = data.imageData
                            // Text width is measured against a 64-size image slot, or against none
                            // when the image has no URL.
                            val imageWidth = if (container?.url != null) ResourceUtils.getDimension(R.dimen.size_64) else ResourceUtils.getDimension(R.dimen.dimen_0)
                            val pair = measureTextLineWidths(horizontalList, imageWidth)
                            // A count above 1 means the first subtitle, or the whole row of
                            // subtitles, wraps onto more than one line.
                            specificData.isFirstHorizontalSubtitleMultiline = pair.first > 1
                            specificData.isHorizontalSubtitlesInMultiLine = pair.second > 1
                        }
                        layoutsList.add(specificData)
                    }
                }
            }
        }

    }

    // ----------------- Utility helpers -----------------

    @JvmStatic
    fun addItem(data: UniversalRvData?, cardBgColor: ColorData?, result: ArrayList<in UniversalRvData>) {
        // Null data adds nothing and leaves result unchanged.
        if (data == null) return

        // The position is the index the item will take in result, so it must be set before the add
        // below.
        if (data is PositionAware) data.position = result.size

        if (data is SnippetHeaderType4DataV2) {
            // When the font cannot be loaded the height stays null, which ends up as Int.MIN_VALUE
            // on the copy.
            val titleTypeface = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_medium)
            // Height of the visible title rows, capped at the title's max lines (2 when unset)
            val height = titleTypeface?.let { font ->
                val lineCount = GradientUtils.getTextLineCount(
                    ResourceUtils.getAppContext(),
                    listOf(ViewUtils3.nonNullString(data.title?.text)),
                    ResourceUtils.getDimension4(R.dimen.size_8) * 2,
                    font,
                    ResourceUtils.getDimensionPixelSize3(
                        ZTextView.Companion.getTextSizeRes(
                            data.title?.font?.let { ViewUtils2.getTextSizeType(it) } ?: 13
                        )
                    ),
                    (ViewUtils2.getScreenWidth() -
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.size_64) -
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.size_36)).toFloat()
                )
                // The measured line count is capped at the title's maxLines, or 2 when unset, so a
                // long title never reserves more rows than it can show.
                val visibleLines = Math.min(lineCount, data.title?.maxLines ?: 2)
                // One row's height comes from the bounds of a fixed ten-character sample in the
                // title's font and size, plus micro spacing; multiplied by visible lines, e.g. 18
                // px bounds plus 4 px spacing over 2 lines gives 44.
                Rect().also { bound ->
                    Paint().apply {
                        textSize = ResourceUtils.getDimensionPixelSize3(
                            ZTextView.Companion.getTextSizeRes(
                                data.title?.font?.let { ViewUtils2.getTextSizeType(it) } ?: 13
                            )
                        ).toFloat()
                        typeface = font
                        style = Paint.Style.FILL
                    }.getTextBounds("dummyTitle", 0, 10, bound)
                }.height().plus(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_micro))
                    .times(visibleLines)
            }

            // The copy, not the original, goes into the list; the header's own background wins
            // over the card colour, and a non-positive or unmeasured height is stored as
            // Int.MIN_VALUE.
            result.add(
                data.copy(
                    bgColor = data.bgColor ?: cardBgColor,
                    layoutConfigData = LayoutConfigData(
                        paddingStart = (data.bgColor ?: cardBgColor)?.let {
                            // Left padding widens to micro only when some background colour
                            // applies, so text is not flush against a coloured edge.
                            R.dimen.sushi_spacing_micro
                        } ?: R.dimen.sushi_spacing_femto,
                        paddingEnd = R.dimen.sushi_spacing_femto,
                        paddingTop = R.dimen.sushi_spacing_femto,
                        paddingBottom = R.dimen.sushi_spacing_femto
                    ),
                    height = height?.takeIf { it > 0 } ?: Int.MIN_VALUE
                ).apply {
                    // The id is carried over by hand onto the copy.
                    id = (data as? Identifiable)?.id
                }
            )
        } else {
            result.add(data)
        }
    }

    @JvmStatic
    fun addPlainItem(data: UniversalRvData?, cardBgColor: ColorData?, result: ArrayList<Any?>) {
        addItem(data, cardBgColor, result)
    }

    @JvmStatic
    fun addMultiScrollView(
        response: SnippetItemListResponse<*>, localSnippetData: SnippetResponseData,
        universalList: ArrayList<in Any>
    ) {
        val list = mutableListOf<ZMultiScrollViewRvDataItem>()
        // Only ImageTextSnippetDataType1 items are kept; other item types are dropped silently.
        response.itemList?.forEach {
            if (it is ImageTextSnippetDataType1) {
                list.add(ZMultiScrollViewRvDataItem("image_text_snippet_type_1", it))
            }
        }

        universalList.add(
            ZMultiScrollViewRvData(
                list,
                localSnippetData.layoutData?.shouldAutoScroll,
                localSnippetData.layoutData?.sectionCount ?: 1
            )
        )
    }

    /**
     * Lays out the items of the rail's bottom item list using the items-per-screen value
     * and the extra and page-side spacings.
     */
    @JvmStatic
    fun applyBottomItemSpacing(data: InfoRailType5Data?) {
        val snippetData: SnippetItemListResponse<*>? = data?.bottomItem?.snippetData as? SnippetItemListResponse<*>
        if (snippetData != null) {
            val ir5Bottom = ResourceUtils.getDimension4(R.dimen.sushi_spacing_extra)
            val ir5Edge = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
            val itemsPerScreen = ViewUtils2.getItemsPerScreen(
                R.dimen.items_per_screen_image_text_v2_type_16, ResourceUtils.getAppContext()
            )
            // Text lines are aligned before the layout is measured, with the same items-per-screen
            // value for both.
            alignSnippetTextLines(snippetData.itemList?.filterIsInstance<V2ImageTextSnippetDataType16>(), itemsPerScreen, ir5Bottom, ir5Edge)
            measureSnippetLayout(snippetData.itemList?.filterIsInstance<V2ImageTextSnippetDataType16>(), itemsPerScreen)
        }
    }

    @JvmStatic
    fun addSeparator(result: ArrayList<in UniversalRvData>, separator: SnippetConfigSeparator?) {
        separator?.apply source@{
            // A separator without a type adds nothing, even when it has a title.
            snippetConfigSeparatorType?.let { configSeparatorType ->
                title?.text?.takeIf { it.isNotEmpty() }?.let {
                    result.add(ZSeparatorWithTextData(this))
                } ?: result.add(
                    configSeparatorType.apply {
                        colorData = this@source.colorData
                        bgColor = this@source.bgColor
                        gradient = this@source.gradient
                        triangleData = this@source.triangleData
                        data = this@source.data
                        id = this@source.id
                    }
                )
            }
        }
    }

    /**
     * Adds a separator. A separator without a title gets a copy of [border] whose bottom edge
     * is turned off when [isVerticalBorder] is true and whose top edge is turned off otherwise.
     */
    @JvmStatic
    fun addSeparatorWithBorder(
        result: ArrayList<in UniversalRvData>, separator: SnippetConfigSeparator?,
        border: Border, isVerticalBorder: Boolean?, isZeroTopAlignment: Boolean?
    ) {
        separator?.apply source@{
            snippetConfigSeparatorType?.let { configSeparatorType ->
                title?.text?.takeIf { it.isNotEmpty() }?.let {
                    result.add(ZSeparatorWithTextData(this))
                } ?: result.add(
                    configSeparatorType.apply {
                        colorData = this@source.colorData
                        bgColor = this@source.bgColor
                        gradient = this@source.gradient
                        triangleData = this@source.triangleData
                        data = this@source.data
                        id = this@source.id
                        this.shouldAddOffset = isZeroTopAlignment
                        // A new Border is built rather than changing the passed one, so the
                        // caller's border keeps all its edges.
                        this.border = Border(
                            border.width,
                            border.colors,
                            border.radius,
                            if (isVerticalBorder == true) Border.Config(
                                left = border.config?.left,
                                top = border.config?.top,
                                right = border.config?.right,
                                bottom = false
                            ) else Border.Config(
                                left = border.config?.left,
                                top = false,
                                right = border.config?.right,
                                bottom = border.config?.bottom
                            ),
                            border.type
                        )
                    }
                )
            }
        }
    }

    /**
     * Adds a separator whose border keeps all edges of [defaultBorder] except the top one.
     */
    @JvmStatic
    fun addSeparatorWithDefaultBorder(
        result: ArrayList<in UniversalRvData>, separator: SnippetConfigSeparator?,
        defaultBorder: Border
    ) {
        // Passing false keeps the bottom edge and turns the top edge off.
        addSeparatorWithBorder(result, separator, defaultBorder, false, null)
    }

    /**
     * Adds a bottom button widget using the data provided in [data].
     */
    @JvmStatic
    fun addBottomButton(
        layoutType: String?, data: SnippetItemListResponse<*>,
        infoBgColorData: ColorData?, result: ArrayList<in Any>
    ) {
        // These two layouts get a wrap-content button; all others fill the parent width.
        val isImageTextSnippetType38Or16V2 = layoutType?.let {
            it == "image_text_snippet_type_38" ||
                    it == "v2_image_text_snippet_type_16"
        } ?: false
        val buttonWidth =
            if (isImageTextSnippetType38Or16V2) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        val buttonType = data.bottomButton?.type ?: "solid"
        val buttonSize = data.bottomButton?.size ?: "large"
        // A missing button text gives an empty title rather than no button.
        val title = TextData(data.bottomButton?.text ?: "", null, null)
        val clickAction = data.bottomButton?.clickAction
        // Any alignment other than END or START, including none, centres the button.
        val buttonAlignment = when (data.bottomButton?.buttonAlignment) {
            ButtonAlignment.END -> Gravity.END
            ButtonAlignment.START -> Gravity.START
            else -> Gravity.CENTER
        }
        val fullWidthButtonColor = ResourceUtils.getThemeColor(R.attr.themeColor500)
        val prefixIcon = data.bottomButton?.prefixIcon
        val borderColor = data.bottomButton?.borderColor
        val buttonColor = data.bottomButton?.color
        val suffixIcon = data.bottomButton?.suffixIcon
        // Only this layout uses the plain corner radius.
        val buttonCornerRadius = if (layoutType == "v2_image_text_snippet_type_57")
            R.dimen.corner_radius else R.dimen.v15_corner_radius

        result.add(
            ZButtonItemRendererData(
                ZButtonItemData(
                    width = buttonWidth, height = ViewGroup.LayoutParams.WRAP_CONTENT,
                    buttonType = buttonType, size = buttonSize, text = title,
                    prefixIcon = prefixIcon, suffixIcon = suffixIcon, clickAction = clickAction,
                    gradient = null, colorData = buttonColor, borderColor = borderColor,
                    buttonColorInt = fullWidthButtonColor, gravity = buttonAlignment,
                    ignoreDefaultBottomSpacing = true, layoutConfigData =
                        if (layoutType == "image_text_snippet_type_38")
                            LayoutConfigData(
                                marginStart = R.dimen.dimen_0, marginEnd = R.dimen.dimen_0,
                                paddingStart = R.dimen.sushi_spacing_macro,
                                paddingEnd = R.dimen.sushi_spacing_macro,
                                paddingTop = R.dimen.sushi_spacing_micro,
                                paddingBottom = R.dimen.sushi_spacing_base
                            )
                        else if (layoutType == "v2_image_text_snippet_type_23")
                            LayoutConfigData(
                                paddingStart = R.dimen.sushi_spacing_macro, paddingEnd = R.dimen.sushi_spacing_macro
                            )
                        else LayoutConfigData(),
                    cornerRadius = buttonCornerRadius
                ),
                infoBgColorData
            ).apply { data.bottomButton?.let { extractAndSaveBaseTrackingData(it) } }
        )
    }


    // -----------------------------------------------------------------------------
    // Generic helpers
    // -----------------------------------------------------------------------------

    /**
     * Copies the top and bottom radii and the border of [snippetConfig] onto [data]
     * when it supports them.
     */
    @JvmStatic
    fun applyRadiusAndBorder(
        data: AccordionSnippetDataType11,
        snippetConfig: SnippetConfig?,
    ) {
        (data as? HighlightDataHolder)?.apply {
            topRadius = snippetConfig?.topRadius?.let { ViewUtils2.getRadiusValue(it).toFloat() }
            // Missing radii become null, clearing any earlier value rather than keeping it.
            bottomRadius =
                snippetConfig?.bottomradius?.let { ViewUtils2.getRadiusValue(it).toFloat() }
        }
        (data as? BorderedData)?.apply {
            // A null config also clears the border.
            border = snippetConfig?.border
        }
    }

    /**
     * Adds the items of [snipItemList] to [result], with the section header before the first
     * item and a spacer before every other item.
     */
    @JvmStatic
    fun addSpannedSectionItems(
        snipItemList: SnippetItemListResponse<*>?,
        result: ArrayList<Any?>
    ) {
        val sectionData = snipItemList?.sectionData
        // Nothing is added when there is no section data, even if items exist.
        if (snipItemList == null || sectionData == null) return
        snipItemList.itemList?.forEachIndexed { index, item ->
            when {
                index == 0 -> {
                    (snipItemList.sectionData?.snippetResponseData?.snippetData as? TextSnippetType16Data)?.apply {
                        // The width ratio becomes a span count in hundredths, e.g. 0.25 gives 25;
                        // with no ratio it is 20. A fraction is truncated by toInt.
                        spanCount = snipItemList.sectionData?.sectionWidthRatio?.let {
                            return@let (it * 100).toInt()
                        } ?: 20
                    }?.let(result::add)
                    result.add(item)
                }

                else -> {
                    // Every item after the first is preceded by a fixed 30-size spacer, so n items
                    // yield n-1 spacers.
                    result.add(
                        EmptySnippetData(
                            ResourceUtils.getDimensionPixelSize3(R.dimen.size_30)
                        )
                    )
                    result.add(item)
                }
            }
        }
    }

    /**
     * Adds a StaggeredHorizontal snippet built from [layoutData] and the items whose
     * identification id matches the id of the layout section at the same index.
     */
    @JvmStatic
    fun addStaggeredHorizontal(
        itemListResponses: List<UniversalRvData>,
        result: ArrayList<in Any>,
        bgColor: ColorData?,
        layoutData: LayoutData?,
        accentStart: GradientColorData?,
        accentEnd: ImageData?
    ) {
        val itemList = ArrayList<UniversalRvData>()
        // Matching only runs when the first item is a V3ImageTextSnippetDataType44; otherwise the
        // snippet is still added but with an empty item list.
        if (HelperUtils.getOrNull(0, itemListResponses) is V3ImageTextSnippetDataType44) {
            itemListResponses.forEachIndexed { index, section ->
                val fetchedSection: UniversalRvData = section
                (fetchedSection as? V3ImageTextSnippetDataType44)?.let {
                    val fetchedId: String? = it.identificationData?.id
                    val layoutSection: SectionsData? = layoutData?.sectionsData?.let {
                        HelperUtils.getOrNull(index, it)
                    }

                    // Items are matched by index, not searched: the item at index i is kept only
                    // when its id equals the id of layout section i, so an out-of-order list drops
                    // items.
                    if (fetchedId != null && fetchedId == layoutSection?.id) {
                        itemList.add(fetchedSection)
                    }
                }
            }
        }

        // The snippet is always added, even when no item matched.
        result.add(
            StaggeredHorizontalData(
                layoutData?.sectionCount,
                layoutData?.sectionsData,
                itemList,
                bgColor,
                null,
                accentStart,
                accentEnd
            )
        )
    }


    @JvmOverloads
    fun addTitleItem(
        response: SnippetItemListResponse<*>,
        list: ArrayList<in UniversalRvData>,
        data: ColorData? = null,
        radius: Float? = null,
        liveData: MutableLiveData<*>? = null,
        layoutConfig: LayoutConfigData? = null,
        config: SnippetConfig? = null,
        snippetResponseData: SnippetResponseData? = null,
        gradient: GradientColorData? = null
    ) {
        list.add(
            TitleRvData(
                titleData = response.titleData,
                subtitleData = response.subtitleData,
                titleColor = data,
                rightButton = response.rightButton,
                rightImage = response.titleImage,
                letterSpacing = radius
                    ?: if (response.letterSpacingDisabled == true) 0f else ResourceUtils.getFloatValue(R.dimen.letter_spacing_2),
                topSpaceDimen = liveData,
                verticalSubtitles = response.verticalSubtitles,
                parentId = snippetResponseData?.layoutData?.id,
                layoutConfig = layoutConfig,
                spanCount = list.size,
                bottomSpaceDimen = R.dimen.sushi_spacing_extra,
                bottomTags = response.bottomTags,
                topImage = response.topImage,
                bottomImage = response.bottomImage,
                topRadius = response.topRadius,
                bottomRadius = response.bottomRadius,
                highlightData = response.highlightData,
                border = response.border,
                shouldRemoveOffset = config?.shouldRemoveOffset,
                gradientColorData = gradient
            )
        )
    }

    @JvmStatic
    fun addStaggeredSections(
        itemData: List<UniversalRvData>,
        itemList: ArrayList<in UniversalRvData>,
        horizontalSpacingData: ColorData?,
        layoutData: LayoutData?,
    ) {
        val firstItem = HelperUtils.getOrNull(0, itemData)
        // Sections are built only when the first item is an ImageTextSnippetDataType3. Otherwise
        // nothing is added to itemList.
        if (firstItem is ImageTextSnippetDataType3) {
            val listOfSections = arrayListOf<List<UniversalRvData>>()
            var section = arrayListOf<UniversalRvData>()
            itemData.forEach {
                section.add(it)
                // A section is closed only when it reaches exactly sectionCount items. With no
                // sectionCount, no section is ever closed and sections stays empty. Trailing items
                // fewer than sectionCount are not added.
                layoutData?.sectionCount?.let { sectionCount ->
                    if (section.size == sectionCount) {
                        listOfSections.add(section)
                        // A new list is created rather than cleared, because the finished section
                        // is still referenced by listOfSections.
                        section = arrayListOf()
                    }
                }
            }

            itemList.add(
                StaggeredRvDataType1(
                    sections = listOfSections,
                    horizontalSpacingData = horizontalSpacingData,
                    spanCount = 1,
                    horizontalScrollSpeedRatio = layoutData?.horizontalScrollSpeedRatio,
                    maxScrollOffset = layoutData?.maxScrollOffset,
                    // start in the middle so the list can be scrolled both ways
                    initialScrollPosition = Int.MAX_VALUE / 2
                )
            )
        }
    }

    @JvmStatic
    fun measureSnippetLayout(imageTextSnippetDataType16List: List<V2ImageTextSnippetDataType16>?, maxNoSnippetToShow: Float) {
        // Any failure during measuring is swallowed, and it is reported only when h_2.b is
        // non-null.
        try {
            // values not used further
            ResourceUtils.getDimension(R.dimen.size_40)
            ResourceUtils.getDimension(R.dimen.sushi_spacing_micro)

            // The width of one snippet when maxNoSnippetToShow snippets share the screen.
            val snippetWidth =
                SpanUtils.getSnippetWidth(ResourceUtils.getAppContext(), 2, maxNoSnippetToShow)

            // margins on both sides of the text
            val textLeftRightSpace =
                ResourceUtils.getDimension(R.dimen.size_8) * 2

            val boldTypeface = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_bold)
            val mediumTypeface = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_medium)
            val semiBoldTypeface = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_semibold)
            // If any of the three fonts fails to load, the method returns before touching the
            // list, and no snippet gets a height.
            if (boldTypeface == null || mediumTypeface == null || semiBoldTypeface == null) {
                return
            }

            // set all the paints
            val boldSpanPaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                typeface = boldTypeface
                style = Paint.Style.FILL
            }

            val mediumSpanPaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                typeface = mediumTypeface
                style = Paint.Style.FILL
            }

            val mediumSpanPaint2 = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                typeface = mediumTypeface
                style = Paint.Style.FILL
            }

            val boldSpanPaint2 = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                typeface = boldTypeface
                style = Paint.Style.FILL
            }

            val boldSpanPaint3 = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                typeface = boldTypeface
                style = Paint.Style.FILL
            }

            val mediumSpanPaint3 = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                typeface = mediumTypeface
                style = Paint.Style.FILL
            }

            val greyPaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_050)
                typeface = mediumTypeface
                style = Paint.Style.FILL
            }

            // getting the string to get the length for text bounds
            val tempString =
                imageTextSnippetDataType16List?.firstOrNull()?.titleData?.text?.let {
                    it.repeat(3)
                } ?: ResourceUtils.getString(R.string.zomato)
            // Each style is measured on the same sample text, and the rect heights serve as the
            // per-line heights below. If the list has no first title, a string resource is
            // measured instead.
            val boldSpanRect = Rect()
            boldSpanPaint.getTextBounds(tempString, 0, tempString.length, boldSpanRect)
            val mediumSpanRect = Rect()
            mediumSpanPaint.getTextBounds(tempString, 0, tempString.length, mediumSpanRect)
            val mediumSpanRect2 = Rect()
            mediumSpanPaint2.getTextBounds(tempString, 0, tempString.length, mediumSpanRect2)
            val boldSpanRect2 = Rect()
            boldSpanPaint2.getTextBounds(tempString, 0, tempString.length, boldSpanRect2)
            val boldSpanRect3 = Rect()
            boldSpanPaint3.getTextBounds(tempString, 0, tempString.length, boldSpanRect3)
            val mediumSpanRect3 = Rect()
            mediumSpanPaint3.getTextBounds(tempString, 0, tempString.length, mediumSpanRect3)
            val greyRect = Rect()
            greyPaint.getTextBounds(tempString, 0, tempString.length, greyRect)

            // Starting at MIN_VALUE makes the first measured snippet always win the comparison.
            // For an empty or null list nothing is measured, and the second loop assigns nothing.
            var maxHeightContainer = Int.MIN_VALUE
            var maxTitleLineCount = 0
            imageTextSnippetDataType16List?.forEach { snippetData ->
                val maxNoOfLinesToShow = snippetData.titleData?.maxLines ?: 2
                val ratingWidth = if (snippetData.ratingData != null) ResourceUtils.getDimension(R.dimen.size_40) else ResourceUtils.getDimension(
                    R.dimen.dimen_0
                )
                val ratingSpace = if (snippetData.ratingData != null) ResourceUtils.getDimension(R.dimen.sushi_spacing_micro) else ResourceUtils.getDimension(
                    R.dimen.dimen_0
                )
                // get the max line from a string for title
                val titleLineCount =
                    GradientUtils
                        .getMaxLineCount(
                            ResourceUtils.getAppContext(),
                            listOf(snippetData.titleData?.text.nonNullString()),
                            textLeftRightSpace,
                            boldSpanPaint.typeface,
                            boldSpanPaint.textSize,
                            snippetWidth - ratingWidth - ratingSpace - ResourceUtils.getDimensionPixelOffset(
                                R.dimen.size_8
                            )
                        )
                        .coerceAtMost(2)


                //get the count of the lines that are required for subtitle2
                val spanStringSubtitle2 =
                    if (snippetData.subtitle2?.text.isNullOrBlank()) {
                        0
                    } else {
                        snippetData.subtitle2?.maxLines ?: 1
                    }

                //get the count of the lines that are required for subtitle3
                val spanStringSubtitle3 =
                    if (snippetData.subtitle3?.text.isNullOrBlank()) {
                        0
                    } else {
                        snippetData.subtitle3?.maxLines ?: 1
                    }

                //get the count of the lines that are required for subtitle
                val spanStringSubtitle =
                    if (snippetData.subtitleData?.text.isNullOrBlank()) {
                        0
                    } else {
                        snippetData.subtitleData?.maxLines ?: 1
                    }

                //get the count of the lines that are required for the vertical subtitles
                var verticalSubtitles = snippetData.verticalSubtitles
                var spanHorizontalString = 0
                // All horizontal subtitles in a row are joined into one string and measured as a
                // single text. The measured line count is capped by the largest maxLines in that
                // row, and each row's lines add to the total.
                verticalSubtitles?.filter { !it.horizontalSubtitles.isNullOrEmpty() }?.forEach {
                    var maxLine = 1
                    val currentHorizontalString =
                        it.horizontalSubtitles?.fold("") { str, verticalSubtitleData ->
                            val maxLines = verticalSubtitleData?.maxLines ?: 1
                            maxLine = max(maxLine, maxLines)
                            str + verticalSubtitleData?.text?.nonNullString()
                        }
                    spanHorizontalString +=
                        GradientUtils
                            .getMaxLineCount(
                                ResourceUtils.getAppContext(),
                                listOf(currentHorizontalString?.nonNullString()).filterNotNull(),
                                textLeftRightSpace,
                                semiBoldTypeface,
                                ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                                snippetWidth.toFloat()
                            )
                            .coerceAtMost(maxLine)
                }

                // These 0/1 flags are used as multipliers, so a missing tag or stepper adds no
                // height.
                val containsBottomTag = if (snippetData.bottomContainer?.titleData?.text.isNullOrBlank()) 0 else 1
                val containsTopTag = if (snippetData.topContainer?.titleData?.text.isNullOrBlank()) 0 else 1
                val containsStepper = if (snippetData.stepper?.size.isNullOrBlank()) 0 else 1
                val verticalTagHeight = (boldSpanRect3.height() + ResourceUtils.getDimensionPixelOffset(
                    R.dimen.size_8)) * containsTopTag
                var titleHeight = (boldSpanRect.height() + ResourceUtils.getDimensionPixelOffset(
                    R.dimen.size_8)) * titleLineCount.coerceAtMost(maxNoOfLinesToShow)
                // maxTitleLineCount still holds the largest line count of the snippets processed
                // before this one, so the first snippet always takes the else branch. The extra 16
                // spacing is added only once an earlier snippet needed more than one title line,
                // which makes the result depend on list order.
                if(titleHeight!=0 && maxTitleLineCount>1){
                    titleHeight +=ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                } else {
                  titleHeight+= ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                }
                var spanStringSubtitleHeight = spanStringSubtitle * mediumSpanRect.height()
                //add one extra margin to this height
                if (spanStringSubtitleHeight != 0) {
                    spanStringSubtitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                }
                var spanStringSubtitle2Height = spanStringSubtitle2 * mediumSpanRect3.height()
                //add one extra margin to this height
                if (spanStringSubtitle2Height != 0) {
                    spanStringSubtitle2Height += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                }
                var spanStringSubtitle3Height = spanStringSubtitle3 * greyRect.height()
                //add one extra margin to this height
                if (spanStringSubtitle3Height != 0) {
                    spanStringSubtitle3Height += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                }
                // Each counted horizontal-subtitle line adds one text height plus a size_8 margin.
                val spanStringTitleHeight =
                    spanHorizontalString * (mediumSpanRect2.height() + ResourceUtils.getDimensionPixelOffset(
                        R.dimen.size_8))
                val statusTagHeight =
                    (boldSpanRect2.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)) * containsBottomTag
                // Only dimen_10 is scaled by containsStepper, while size_28 is always added. This
                // value is used only in the stepper branch below.
                val verticalStepperHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_28) + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10) * containsStepper
                // The branches are checked in order, so a stepper overrides the subtitle2 and
                // subtitle3 heights. When neither subtitle is present, only the dimen_2 gap is
                // used.
                val containerHeight = if (containsStepper != 0) {
                    verticalStepperHeight
                } else if (spanStringSubtitle3 != 0 && spanStringSubtitle2 == 0) {
                    spanStringSubtitle3Height + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
                } else if (spanStringSubtitle2 != 0 && spanStringSubtitle3 == 0) {
                    spanStringSubtitle2Height + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
                } else if (spanStringSubtitle2 != 0 && spanStringSubtitle3 != 0) {
                    spanStringSubtitle2Height + spanStringSubtitle3Height + ResourceUtils.getDimensionPixelOffset(
                        R.dimen.dimen_2
                    )
                } else {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2)
                }
                // The fixed dimen_11 and size_8 are padding that applies to every card, whatever
                // its content.
                val totalContainerHeight =
                    (titleHeight + spanStringSubtitleHeight + spanStringTitleHeight + statusTagHeight + verticalTagHeight + containerHeight
                            + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_11) + ResourceUtils.getDimensionPixelOffset(
                        R.dimen.size_8
                    ))
                // This loop keeps a running maximum so that every card is later given the height
                // of the tallest one, and cards in the row line up.
                if (maxHeightContainer < totalContainerHeight) maxHeightContainer = totalContainerHeight
                maxTitleLineCount = max(maxTitleLineCount, titleLineCount)

            }
            // This is a second pass because the shared maximum is known only after every snippet
            // has been measured. If an exception is thrown partway through this loop, the earlier
            // items keep the new values and the later ones keep their old values.
            imageTextSnippetDataType16List?.forEach {
                it.maxContainerHeight = maxHeightContainer
                it.titleLineCount = maxTitleLineCount
                // The image height comes from the card width and the aspect ratio, with 1.45 as
                // the default. For example, a width of 290 at ratio 1.45 gives 200, plus
                // maxHeightContainer. toInt() truncates the sum.
                it.height = ((snippetWidth / (it.imageData?.aspectRatio
                    ?: 1.45f)) + maxHeightContainer).toInt()
                it.noOfItemsPerScreen = maxNoSnippetToShow
            }
        } catch (ex: Exception) {
            if (h_2.b != null) {
                CrashLogger.logException(ex)
            }
        }
    }

    /**
     * Measures each item's title and subtitle lines. Every item then gets the same tallest
     * container height and title line count, so cards in a row line up.
     */
    fun applyTitleMetrics(
        items: List<V2ImageTextSnippetDataType69>,
        resCurrencyMultiplier: Float
    ) {
        try {
            // Measurement string, replaced below by the start of the first title when there is one
            var fontMeasurementString = ResourceUtils.getString(R.string.zomato)

            val multiplier = SpanUtils.getItemWidth(ResourceUtils.getAppContext(), 2, resCurrencyMultiplier)

            val horizontalGap = ResourceUtils.getDimension(R.dimen.size_8) * 2

            // Fonts
            val fontSemiBold = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_semibold)
            val fontMedium = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_medium)
            // An early return here leaves every item's maxContainerHeight and titleLineCount as
            // they were.
            if (fontSemiBold == null || fontMedium == null) return // Nothing is measured without both fonts

            // Only the first three characters of the first title are kept, and only when that text
            // is non-null. The bounds from these characters set the per-line height for every
            // item.
            items.firstOrNull()?.titleData?.text?.take(3)?.let { fontMeasurementString = it }

            // Prepare Paints and Rects for bounds measurement
            val titleTextBounds = Rect()
            val titlePaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
                typeface = fontSemiBold
                style = Paint.Style.FILL
            }
            titlePaint.getTextBounds(
                fontMeasurementString,
                0,
                fontMeasurementString.length,
                titleTextBounds
            )

            val subTitleTextBounds = Rect()
            val subTitlePaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                typeface = fontSemiBold
                style = Paint.Style.FILL
            }
            subTitlePaint.getTextBounds(
                fontMeasurementString,
                0,
                fontMeasurementString.length,
                subTitleTextBounds
            )

            // Metrics accumulation
            var maxTitleLines = Int.MIN_VALUE
            // Int.MIN_VALUE is left in place when items is empty. The loop that writes results
            // then has nothing to write to, so it never reaches any item.
            var maxContainerHeight = Int.MIN_VALUE

            items.forEach { item ->
                val itemMaxLines = item.titleData?.maxLines ?: 2 // Default to 2 if not specified

                val titleMeasuredLines = min(
                    GradientUtils.getMaxLineCount(
                        ResourceUtils.getAppContext(),
                        listOf(ViewUtils3.nonNullString(item.titleData?.text)),
                        horizontalGap,
                        fontSemiBold,
                        ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                        multiplier.toFloat()
                    ),
                    itemMaxLines
                )

                // When the clamped line count is 0, titleMeasuredHeight stays 0, so the dimen_12
                // padding below is skipped. With 2 lines, 10px bounds and a 4px size_4 the title
                // takes 2 * (10 + 4) = 28 before padding.
                var titleMeasuredHeight = (titleMeasuredLines * (titleTextBounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)))

                // Add padding only if there is a title
                if (titleMeasuredHeight != 0) {
                    titleMeasuredHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
                }

                // Extra spacing when the title spans more than one line
                if (titleMeasuredLines > 1) {
                    titleMeasuredHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
                }

                // Count the lines of the vertical subtitles that have horizontal subtitles
                val verticalSubtitleHeight = item.verticalSubtitles
                    ?.filter { !it.horizontalSubtitles.isNullOrEmpty() }
                    ?.sumOf { verticalSubtitle ->
                        val maxLines = HelperUtils.getItemAtIndex(0, verticalSubtitle.horizontalSubtitles)
                            ?.maxLines ?: 2 // Max lines for vertical subtitle text

                        val text = HelperUtils.getItemAtIndex(0, verticalSubtitle.horizontalSubtitles)?.text
                        val isMarkdown = HelperUtils.getItemAtIndex(0, verticalSubtitle.horizontalSubtitles)?.isMarkdown == 1

                        // A markdown subtitle always counts as one line without being measured,
                        // whatever maxLines says.
                        if (isMarkdown) {
                            1
                        } else {
                            min(
                                GradientUtils.getMaxLineCount(
                                    ResourceUtils.getAppContext(),
                                    listOf(ViewUtils3.nonNullString(text)),
                                    horizontalGap,
                                    fontSemiBold,
                                    ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                                    multiplier.toFloat()
                                ),
                                maxLines
                            )
                        }
                    } ?: 0

                // Each counted subtitle line adds the measured subtitle glyph height plus dimen_2.
                // The dimen_12 base is always added, so even an item with no title or subtitles
                // gets a nonzero height.
                val containerHeight = (verticalSubtitleHeight * (subTitleTextBounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2))) +
                    titleMeasuredHeight +
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)

                maxContainerHeight = maxOf(maxContainerHeight, containerHeight)

                // Uses the clamped count, so maxTitleLines never exceeds the largest per-item
                // maxLines.
                maxTitleLines = maxOf(maxTitleLines, titleMeasuredLines)
            }

            // Give every item the largest container height and title line count
            items.forEach { item ->
                item.maxContainerHeight = maxContainerHeight
                item.titleLineCount = maxTitleLines
            }
        } catch (e: Exception) {
            // Any exception thrown during measuring is swallowed here. It is logged only when
            // h_2.b is non-null, and fields already written stay as they are.
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * Gives every model the same title and subtitle min lines. When the measured maximum exceeds
     * the first model's maxLines, that maxLines is used instead.
     */
    fun applyMinLinesType33(models: List<V2ImageTextSnippetDataType33>?, density: Float) {
        try {
            val maxTitleLines = models?.let { measureTitleHeightRegular(it, density) }
            val defaultTitleMaxLines = HelperUtils.getItemAtIndex(0, models)?.titleData?.maxLines ?: 2

            // Only the first model's maxLines is consulted, not each model's own value. A null
            // maxTitleLines (null models) passes through and becomes Int.MIN_VALUE below.
            val titleMinLines = when {
                (maxTitleLines ?: 0) > defaultTitleMaxLines -> HelperUtils.getItemAtIndex(0, models)?.titleData?.maxLines ?: 2
                else -> maxTitleLines
            }

            val maxSubtitleLines = models?.let { measureSubtitleHeight(models, density) }
            val defaultSubtitleMaxLines = HelperUtils.getItemAtIndex(0, models)?.subtitleData?.maxLines ?: 1

            val subtitleMinLines = when {
                (maxSubtitleLines ?: 0) > defaultSubtitleMaxLines -> HelperUtils.getItemAtIndex(0, models)?.subtitleData?.maxLines ?: 1
                else -> maxSubtitleLines
            }

            models?.forEach {
                // Int.MIN_VALUE marks "no measured value". It is written only when the measurement
                // returned null.
                it.titleMinLines = titleMinLines ?: Int.MIN_VALUE
                it.subtitleMinLines = subtitleMinLines ?: Int.MIN_VALUE
            }
        } catch (e: Exception) {
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * Same min-lines scheme as applyMinLinesType33, extended to subtitle2–4 and the image2 flag.
     */
    fun applyMinLinesType34(models: List<V2ImageTextSnippetDataType34>?, density: Float) {
        try {
            val maxTitleLines = models?.let { measureTitleHeightWithGap(it, density) }
            val defaultTitleMaxLines = HelperUtils.getItemAtIndex(0, models)?.titleData?.maxLines ?: 2

            val titleMinLines = when {
                (maxTitleLines ?: 0) > defaultTitleMaxLines -> HelperUtils.getItemAtIndex(0, models)?.titleData?.maxLines ?: 2
                else -> maxTitleLines
            }

            val maxSubtitleLines = models?.let { measureSubtitleHeight(models, density) }
            val defaultSubtitleMaxLines = HelperUtils.getItemAtIndex(0, models)?.subtitleData?.maxLines ?: 1

            val subtitleMinLines = when {
                (maxSubtitleLines ?: 0) > defaultSubtitleMaxLines -> HelperUtils.getItemAtIndex(0, models)?.subtitleData?.maxLines ?: 1
                else -> maxSubtitleLines
            }

            // Missing subtitle2 text is measured as an empty string, so each model keeps its
            // position in the list.
            val maxSubtitle2Lines = models?.let { measureSubtitleHeight(models, density, models.map { it.subtitle2Data?.text ?: "" }) }
            val defaultSubtitle2MaxLines = HelperUtils.getItemAtIndex(0, models)?.subtitle2Data?.maxLines ?: 1

            val subtitle2MinLines = when {
                (maxSubtitle2Lines ?: 0) > defaultSubtitle2MaxLines -> HelperUtils.getItemAtIndex(0, models)?.subtitle2Data?.maxLines ?: 1
                else -> maxSubtitle2Lines
            }

            val maxSubtitle3Lines = models?.let { measureSubtitleHeight(models, density, models.map { it.subtitle3Data?.text ?: "" }) }
            val defaultSubtitle3MaxLines = HelperUtils.getItemAtIndex(0, models)?.subtitle3Data?.maxLines ?: 1

            val subtitle3MinLines = when {
                (maxSubtitle3Lines ?: 0) > defaultSubtitle3MaxLines -> HelperUtils.getItemAtIndex(0, models)?.subtitle3Data?.maxLines ?: 1
                else -> maxSubtitle3Lines
            }

            val maxSubtitle4Lines = models?.let { measureSubtitleHeight(models, density, models.map { it.subtitle4Data?.text ?: "" }) }
            val defaultSubtitle4MaxLines = HelperUtils.getItemAtIndex(0, models)?.subtitle4Data?.maxLines ?: 1

            val subtitle4MinLines = when {
                (maxSubtitle4Lines ?: 0) > defaultSubtitle4MaxLines -> HelperUtils.getItemAtIndex(0, models)?.subtitle4Data?.maxLines ?: 1
                else -> maxSubtitle4Lines
            }

            // Image2 space is shown on every model if any model has image2Data, so the cards stay
            // aligned.
            val shouldShowImage2 = models?.find { it.image2Data != null } != null

            models?.forEach {
                it.titleMinLines = titleMinLines ?: Int.MIN_VALUE
                it.subtitleMinLines = subtitleMinLines ?: Int.MIN_VALUE
                it.subtitle2MinLines = subtitle2MinLines ?: Int.MIN_VALUE
                it.subtitle3MinLines = subtitle3MinLines ?: Int.MIN_VALUE
                it.subtitle4MinLines = subtitle4MinLines ?: Int.MIN_VALUE
                it.shouldShowImage2 = shouldShowImage2
            }
        } catch (e: Exception) {
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * True when at least one item implements HasTagData with non-null tagData. It is false for an
     * empty list.
     */
    fun hasTagData(items: List<UniversalRvData>): Boolean {
        return items.any { (it as? HasTagData)?.tagData != null }
    }

    // Snippet layout helpers: caps the number of visible tag lines on a listed snippet, aligns title
    // and subtitle line counts across a list of snippets, and sizes the image of a card.

    @JvmStatic
    fun alignSnippetTextLines(list: List<V2ImageTextSnippetDataType16>?, tileSizeHorizontal: Float, paddingHorizontal: Float, listHorizontalPadding: Float) {
        // Every snippet is measured at one shared width taken from the screen width divided by
        // tileSizeHorizontal.
        val textWidth = f_2.computeResidual(2f, listHorizontalPadding, paddingHorizontal, ViewUtils2.getScreenWidth() / tileSizeHorizontal)
        var bottommostTitleLine = 0
        var bottommostSubtitleLine = 0
        if (list != null) {
            // Find the largest title and subtitle line counts across all snippets
            for (data in list) {
                val titleData = data.titleData
                if (titleData != null) {
                    val context = ResourceUtils.getAppContext()
                    // 24 and 21 are the title and subtitle text sizes; the second loop must use
                    // the same values or the computed differences will not match.
                    val lineNumber = MiscUtils.getLineCount(context, titleData, textWidth, 24)
                    // A null maxLines counts as one line, so an unset limit caps the line count at
                    // 1.
                    val mostLines = titleData.maxLines ?: 1
                    val min = min(lineNumber, mostLines)
                    if (bottommostTitleLine < min) {
                        bottommostTitleLine = min
                    }
                }
                val subtitleData = data.subtitleData
                if (subtitleData != null) {
                    val context2 = ResourceUtils.getAppContext()
                    val lineNumber2 = MiscUtils.getLineCount(context2, subtitleData, textWidth, 21)
                    val mostLines = subtitleData.maxLines ?: 1
                    val min2 = min(lineNumber2, mostLines)
                    if (bottommostSubtitleLine < min2) {
                        bottommostSubtitleLine = min2
                    }
                }
            }
        }
        if (list != null) {
            // Pad shorter snippets with extra subtitle lines so all snippets share the same height
            for (data4 in list) {
                val context3 = ResourceUtils.getAppContext()
                val lineNumber3 = MiscUtils.getLineCount(context3, data4.titleData, textWidth, 24)
                val mostLines2 = data4.titleData?.maxLines ?: 1
                val min3 = min(lineNumber3, mostLines2)
                val lineNumber4 = MiscUtils.getLineCount(context3, data4.subtitleData, textWidth, 21)
                val mostLines3 = data4.subtitleData?.maxLines ?: 1
                val min4 = min(lineNumber4, mostLines3)
                // Title and subtitle gaps are summed and put entirely on the subtitle, so a
                // snippet with a shorter title still gets its height from extra subtitle lines.
                val differenceTop = (bottommostSubtitleLine - min4) + (bottommostTitleLine - min3)
                // The tallest snippet gets a difference of zero and its extra line count is left
                // as it was.
                if (differenceTop > 0) {
                    data4.subTitleExtraLineCount = differenceTop
                }
            }
        }
    }

    @JvmName(name = "bindCardImage")
    @JvmStatic
    fun bindCardImage(baseSnippetData: UniversalRvData?) {
        val imageBackgroundData = baseSnippetData as? ImageBackgroundData
        if (imageBackgroundData != null) {
            val image = imageBackgroundData.imageData
            if (image != null) {
                val visibleCardsProvider: VisibleCardsProvider? = baseSnippetData as? VisibleCardsProvider
                // A snippet that does not provide visibleCards is sized as one full-width card.
                val visibleCards2 = visibleCardsProvider?.visibleCards ?: 1.0f
                ImageDimensionHelper.setDimensionsByScreenColumns(image, visibleCards2, null)
                // Dimensions are set before loading so the image loads at the column-based size.
                ImageDimensionHelper.loadImage(image)
            }
        }
    }

    @JvmName(name = "applyTagLineLimit")
    @JvmStatic
    fun applyTagLineLimit(listItem: V2ImageTextSnippetDataType52, tags: List<TagData>, tagLineCountWithHeightAndSingleLineCount: Pair<Pair<Int, Int>, Pair<Int, Float>>, deviceHeight: Int) {
        // Tags are trimmed only when more than one tag line is reported; a single line leaves
        // newTagList unchanged.
        if (tagLineCountWithHeightAndSingleLineCount.first.second > 1) {
            val arrayList = ArrayList<TagData>()
            tags.forEachIndexed { index, tagData ->
                arrayList.add(index, tagData)
            }
            val tagsList: MutableList<TagData>
            val singleLineCountWithHeight = tagLineCountWithHeightAndSingleLineCount.second
            // If the single-line height plus 100 would pass the device height less size24, the
            // kept tags are limited to the single-line count; otherwise one extra tag is kept to
            // hold the count.
            if (singleLineCountWithHeight.second + 100 > deviceHeight - ResourceUtils.getDimension4(R.dimen.size24)) {
                tagsList = arrayList.take(singleLineCountWithHeight.first) as MutableList<TagData>
                // The last visible tag shows how many tags are hidden
                val arrayLists = HelperUtils.getOrNull(singleLineCountWithHeight.first - 1, tagsList)
                // Example: 10 tags, 3 kept, so 2 real tags stay visible and the last one reads
                // "+8", counting itself and every dropped tag.
                arrayLists?.tagText?.text = "+" + (tags.size - (tagsList.size - 1))
            } else {
                tagsList = arrayList.take(singleLineCountWithHeight.first + 1) as MutableList<TagData>
                val arrayLists2 = HelperUtils.getOrNull(singleLineCountWithHeight.first, tagsList)
                arrayLists2?.tagText?.text = "+" + (tags.size - (tagsList.size - 1))
            }
            listItem.newTagList = tagsList
        }
    }

    /**
     * Turns server snippet responses into one flat list of adapter items. For each snippet it
     * appends, in order, the top separator, an optional tab title, the snippet's own items, and
     * the bottom separator. A null snippets list returns an empty list. Nested snippets are
     * converted by calling this method again with only the list argument, so every other option
     * falls back to its default at those levels.
     */
    @JvmStatic
    fun convertSnippetList(
        snippets: List<SnippetResponseData>?,
        filterInfo: SearchData.FilterInfo? = null,
        shouldAddSpacing: Boolean = false,
        edSnippetProvider: ((SnippetResponseData) -> List<UniversalRvData>?)? = null,
        tabSnippet: BaseTabSnippet? = null,
        tabSnippets: List<BaseTabSnippet?>? = null,
        shouldAddDividers: Boolean = true,
        onAdditionalSnippetsPosition: ((Int) -> Unit)? = null,
        tooltipData: List<ZTooltipDataContainer>? = null,
        additionalContainerPosition: ((Int) -> Unit)? = null,
    ): ArrayList<UniversalRvData> {
        // All indices and positions handed out below are sizes of this list at the moment they are
        // taken. Appending anything earlier therefore shifts every later position.
        val finalList = ArrayList<UniversalRvData>()
        snippets?.forEachIndexed { index, snippet ->
            val snippetData = snippet.snippetData
            val snippetType = snippet.layoutData?.snippetType

            // Carry the snippet config's radii, highlight, border and offset over to the snippet data
            if(snippet.snippetData !is SnippetItemListResponse<*>) {
                // The config radii are in dp and are stored as pixels. A config radius of 8
                // becomes dpToPx(8), which is 24f on a 3x screen. A missing config radius
                // overwrites the holder's radius with null.
                if((snippetData as? HighlightDataHolder) != null) {
                    (snippetData as? HighlightDataHolder)?.topRadius =
                        snippet.snippetConfig?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                }
                if((snippetData as? HighlightDataHolder) != null) {
                    (snippetData as? HighlightDataHolder)?.bottomRadius =
                        snippet.snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }
                }
                if((snippetData as? RvItemStateHolder) != null) {
                    (snippetData as? RvItemStateHolder)?.highlightData = snippet.snippetConfig?.highlightData
                }
                // A border already set on the data wins. The config border is used only when the
                // data has none.
                if ((snippetData as? BorderedData) != null) {
                    (snippetData as? BorderedData)?.border = (snippetData as? BorderedData)?.border
                        ?: snippet.snippetConfig?.border
                }
                if ((snippetData as? RvBorderAware) != null) {
                    (snippetData as? RvBorderAware)?.shouldAddOffset = snippet.snippetConfig?.shouldAddOffset
                }
            }

            // The position is the list size before the top separator and title are appended. It
            // matches the item's final index only when neither of those is added.
            if (snippetData as? PositionSettable != null) {
                (snippetData as? PositionSettable)?.setPosition(finalList.size)
            }

            // With a config border, the top separator is drawn with that border so the framed
            // group starts at the separator.
            val border = snippet.snippetConfig?.border
            if (border != null) {
                addSeparatorWithBorder(
                    finalList,
                    snippet.snippetConfig?.topSeparator,
                    border,
                    true,
                    snippet.snippetConfig?.shouldAddOffset,
                )
            } else {
                addSeparator(finalList, snippet.snippetConfig?.topSeparator)
            }

            // The chain yields null for anything that is not a BaseTabSnippet, and
            // isNullOrEmpty(null) is true. So the title row is added only for tab snippets whose
            // title text is non-empty.
            if ((snippetData as? BaseTabSnippet)?.titleData?.text.isNullOrEmpty() != true) {
                finalList.add(
                    TitleRvData(
                        (snippetData as BaseTabSnippet).titleData,
                        null,
                        null,
                        (snippetData as BaseTabSnippet).rightButton,
                        null,
                        false,
                        false,
                        null, null, null, null, null, null, null, null, null,
                        finalList.size,
                        R.dimen.sushi_spacing_extra
                    )
                )
            }

            // Only the first matching branch runs. The class checks in the else chain come before
            // the snippetType checks, so a type string is consulted only when the data matched no
            // earlier class.
            when (snippetData) {
                is GameSnippetType1Data -> {
                    finalList.add(snippetData)
                }
                is AccordionSnippetType2Data -> {
                    val items = snippetData.items
                    if (items != null) {
                        // The children are converted before the header is built, so childLength
                        // can record their count. They are appended right after the header, and
                        // the header uses that count to know how many following rows it owns.
                        val childSnippets = convertSnippetList(items).toMutableList()
                        finalList.add(
                            AccordionType2Data(
                                isExpanded = snippet.layoutData?.isExpanded ?: false,
                                isCollapsible = snippet.layoutData?.isCollapsible ?: false,
                                imageData = snippetData.image,
                                titleData = ZTextData.createFromTextData(36, snippetData.title),
                                subtitleData = ZTextData.createFromTextData(13, snippetData.subtitle),
                                topRvData = snippetData.bottomButton,
                                childLength = childSnippets.size,
                                trackingDataList = snippetData.trackingDataList,
                            )
                        )
                        // The children are always added, whether the accordion starts expanded or
                        // collapsed.
                        finalList.addAll(childSnippets)
                    }
                }
                is PromoSnippetDataType3 -> {
                    finalList.add(snippetData)
                }
                is ImageTimerSnippetType1Data -> {
                    // The timer snippet is set up before it is added, so the item enters the list
                    // already prepared.
                    setupImageTimerCarousel(snippet, snippetData, finalList)
                    finalList.add(snippetData)
                }
                is ImageCollectionSnippetType1Data -> {
                    finalList.add(snippetData)
                }
                is FormFieldDataType2 -> {
                    finalList.add(snippetData)
                }
                is FooterSnippetType1Data -> {
                    finalList.add(snippetData)
                }
                is TimelineDataType2 -> {
                    finalList.add(snippetData)
                }
                else -> {
                    // Item lists made of ED snippets are curated by the caller
                    if (snippetData is SnippetItemListResponse<*> && snippetData.itemList?.getOrNull(0) is EdSnippetInterface) {
                        edSnippetProvider?.invoke(snippet)?.let { finalList.addAll(it) }
                    } else if (snippetData is SnippetItemListResponse<*>) {
                        buildSnippetItems(snippetType,
                            snippetData,
                            snippet,
                            finalList as ArrayList<Any>,
                            index,
                            shouldAddSpacing,
                            shouldAddDividers)
                    } else if (snippetData is TipsSnippetDataType3) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextButtonSnippetType5Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is AccordionSnippetDataType10) {
                        finalList.add(snippetData)
                    } else if (snippetData is ImageTextSnippetDataType20) {
                        // Applies the page-side spacing to this snippet before adding it.
                        snippetData.spacingConfiguration = pageSideSpacingConfig()
                        finalList.add(snippetData)
                    } else if (snippetData is TextSnippetType17Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is V4ImageTextSnippetDataType17) {
                        finalList.add(snippetData)
                    } else if (snippetData is V4ImageTextSnippetDataType16) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextButtonSnippetType6Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextSnippetType18Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is VideoTextSnippetDataType2) {
                        // Only the last spacing slot is set, to the extra spacing. The first three
                        // slots are 0.
                        snippetData.spacingConfiguration =
                            buildSpacingConfig(
                                0,0,0,R.dimen.sushi_spacing_extra
                            )
                        finalList.add(snippetData)
                    } else if (snippetData is InfoRailType14Data) {
                        val type14snippetData = snippetData
                        // The nested response is converted through this method. A null
                        // snippetResultObject leaves snippets null, not an empty list.
                        type14snippetData.snippets =
                            type14snippetData.snippetResultObject?.let { snippetResponseData ->
                                convertSnippetList(listOf(snippetResponseData))
                            }
                        finalList.add(snippetData)
                    } else if (snippetData is TicketSnippetType6Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is InputTextSnippetType5Data) {
                        (snippetData as BaseSnippetData).topRadius =
                            snippet.snippetConfig?.topRadius
                        (snippetData as BaseSnippetData).bottomRadius =
                            snippet.snippetConfig?.bottomradius
                        finalList.add(snippetData)
                    } else if (snippetData is VideoTextSnippetDataType1) {
                        // The network data is copied into a showcase model. The model is added in
                        // place of the original.
                        val videoSnippetData = ZVideoShowcaseSnippetData()
                        videoSnippetData.setFrom(snippetData)
                        finalList.add(videoSnippetData)
                    } else if (snippetData is V3ImageTextSnippetType8Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is SnippetHeaderType3Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is MapSnippetType3Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is SectionHeaderType5Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is SnippetHeaderType4DataV2) {
                        // The config identifier becomes the item id. A config without an
                        // identifier clears any id the data carried.
                        snippetData.id = snippet.snippetConfig?.identifier
                        finalList.add(snippetData)
                    } else if (snippetData is SavingSnippetDataType2) {
                        finalList.add(snippetData)
                    } else if (snippetData is ZV3ImageTextSnippetDataType82) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2RestaurantCardDataType15) {
                        // Only the first carousel entry decides the layout. If it is a network
                        // video, the card is built as a video card, even when later entries are
                        // images.
                        val carouselData = snippetData.mediaCarousel
                        val videoRenderData =
                            (HelperUtils.getOrNull(0, carouselData) as? MediaSnippetType1Data)
                                ?.mediaContent?.mediaData

                        if (videoRenderData is NetworkVideoData) {
                            val dataV15 = ZV2ResCardVideoData15()
                            dataV15.setFromNetworkData(snippetData)
                            dataV15.rankValue = snippet.layoutData?.metadata?.rank
                            finalList.add(dataV15)
                        } else {
                            val carouselRvData = ZV2ResCardCarouselData15()
                            carouselRvData.setFromNetworkData(snippetData)
                            val carouselGalleryRvData = carouselRvData.mediaCarousel
                                .takeIf { HelperUtils.isNullOrEmpty(it).not() }
                                ?.map {
                                    // Each media entry is wrapped as a gallery item with the same
                                    // type key.
                                    ZCarouselGalleryRvDataItem("media_image_1", it)
                                }
                            // An empty or null carousel leaves carouselData unset. In that case
                            // auto scroll is never evaluated.
                            if (carouselGalleryRvData != null) {
                                carouselRvData.carouselData =
                                    ZCarouselGalleryRvData(
                                        carouselGalleryRvData, true, 0, IndicatorPosition.none,
                                        null, null, null, null, 0, null, false,
                                        R.dimen.dimen_0, R.dimen.dimen_0,
                                        carouselRvData.currentSelectedPage ?: 0,
                                        false, true, true, 1500L, null, 5000L, null,
                                        false, false, false, null, 0, 0,
                                        null, null, null, null, 0, 1
                                    )
                                // The carousel scrolls on its own only when canAutoScroll allows
                                // it. The same flag also controls manual scrolling on the card.
                                val shouldAutoScroll =
                                    ViewUtils2.canAutoScroll(carouselRvData.carouselData)
                                carouselRvData.carouselData?.shouldAutoScroll =
                                    shouldAutoScroll
                                carouselRvData.enableScrolling = shouldAutoScroll
                            }
                            carouselRvData.rankValue = snippet.layoutData?.metadata?.rank
                            finalList.add(carouselRvData)
                        }
                    } else if (snippetData is MultilineTextSnippetDataType9) {
                        finalList.add(snippetData)
                    } else if (snippetData is MultilineTextSnippetDataType10) {
                        finalList.add(snippetData)
                    } else if (snippetData is PillSnippetType2Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is ViewPagerSnippetType1Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is RiderTipSnippetData) {
                        finalList.add(snippetData)
                    } else if (snippetData is ViewPagerSnippetType2Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is ViewPagerSnippetType6Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is PlanWidgetSnippetType2Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is PlanWidgetSnippetDataType4) {
                        finalList.add(snippetData)
                    } else if (snippetData is SimpleRestaurantCardType1) {
                        finalList.add(snippetData)
                    } else if (snippetData is V3ImageTextSnippetDataType31) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2RestaurantCardType10Data) {
                        // The embedded response is converted first, so its horizontal items can be
                        // adjusted before being handed to the card.
                        val snippetList =
                            snippetData.snippetResponseData?.let { convertSnippetList(listOf(it)) }
                        if (HelperUtils.getOrNull(0, snippetList) is HorizontalRvData) {
                            val horizontalData =
                                HelperUtils.getOrNull(0, snippetList) as? HorizontalRvData
                            horizontalData?.horizontalListItems?.forEach {
                                if (it is V2ImageTextSnippetDataType23) {
                                    // The buffer is removed from the stored height. For example, a
                                    // height of 300 with a bufferAdded of 20 becomes 280. This
                                    // changes the converted items in place, so the card receives
                                    // the adjusted values.
                                    it.maxContainerHeight =
                                        it.maxContainerHeight - it.bufferAdded
                                }
                            }
                        }
                        val v10Data =
                            ZV2RestaurantCardType10Data.fromNetworkData(snippetData)
                        v10Data.setSnippets(snippetList)
                        finalList.add(v10Data)
                    } else if (snippetData is V2RestaurantCardDataType1) {
                        bindCardImage(snippetData)
                        finalList.add(snippetData)
                    } else if (snippetData is MultilineTextSnippetDataType5) {
                        snippetData.bgColor = snippetData.cardBgColor
                        finalList.add(snippetData)
                    } else if (snippetData is VideoSnippetDataType7) {
                        // Collect bundled asset files whose names match the local video names
                        val assetNames = ResourceUtils.getAppContext().assets.list("")
                        val suppliedMediaNames = assetNames?.size ?: 0

                        snippetData.videoData?.localNameList?.forEach { fileName ->
                            try {
                                // The file name is cut at its first dot, so "intro.mp4" becomes
                                // "intro". A name without a dot makes indexOf return -1, which
                                // throws; that is caught below and the file is skipped.
                                val shrunkFileName =
                                    fileName.substring(0, fileName.indexOf('.'))
                                for (mediaNum in 0 until suppliedMediaNames) {
                                    if (assetNames != null) {
                                        val mediaName = assetNames.getOrNull(mediaNum)
                                        // The match is a substring match, and the first asset in
                                        // listing order that contains the stem wins. For example,
                                        // "intro" also matches "intro_2.mp4".
                                        if (mediaName != null && mediaName.contains(shrunkFileName)) {
                                            snippetData.mediaFilePaths.add(
                                                snippetData.directoryHost + mediaName
                                            )
                                            break
                                        }
                                    }
                                }
                            } catch (e: StringIndexOutOfBoundsException) {
                                h_2.b?.logException(e)
                            }
                        }
                        // The remote url, when present, is appended after all local files, so
                        // local paths come first.
                        snippetData.videoData?.url?.let { snippetData.mediaFilePaths.add(it) }
                        finalList.add(snippetData)
                    } else if (snippetData is CounterSnippetDataType1) {
                        finalList.add(snippetData)
                    } else if (snippetData is MultilineTextSnippetDataType7) {
                        // Four spacing slots are zero, and the remaining four are extra, macro,
                        // extra and extra.
                        snippetData.layoutConfigData = LayoutConfigData(
                            0, 0, 0, 0,
                            R.dimen.sushi_spacing_extra,
                            R.dimen.sushi_spacing_macro,
                            R.dimen.sushi_spacing_extra,
                            R.dimen.sushi_spacing_extra
                        )
                        snippetData.spacingConfiguration = DiningSnippetCuratorSpacing()
                        finalList.add(snippetData)
                    } else if (snippetData is MultiLineTextSnippetDataType6) {
                        finalList.add(snippetData)
                    } else if (snippetData is CrystalSnippetDataType1) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2RestaurantCardDataType2) {
                        finalList.add(snippetData)
                    } else if (snippetData is InfoRailType4Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is InfoRailType9Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is InteractiveSnippetDataType2) {
                        finalList.add(snippetData)
                    } else if (snippetData is InteractiveSnippetDataType3) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2RestaurantCardDataType13) {
                        // The bottom container width is computed on the network data before it is
                        // copied into the render model.
                        computeBottomContainerWidth(snippetData)
                        val v13d = ZV2ResCardData13()
                        v13d.setFromNetworkData(snippetData)
                        finalList.add(v13d)
                    } else if (snippetData is V2ImageTextSnippetDataType77) {
                        finalList.add(snippetData)
                    } else if (snippetData is PromoRailType1Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextSnippetType20Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is EmptySnippetType2Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextSnippetType10Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextSnippetType16Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2ImageTextSnippetDataType55) {
                        finalList.add(
                            ZV2ImageTextSnippetDataType55.fromNetworkData(snippetData)
                        )
                    } else if (snippetData is V2RestaurantCardDataType3) {
                        val carouselData = snippetData.mediaCarousel
                        val videoRenderData =
                            (HelperUtils.getOrNull(0, carouselData) as? MediaSnippetType1Data)
                                ?.mediaContent?.mediaData

                        if (videoRenderData is NetworkVideoData) {
                            val v3Data = ZV2ResCardVideoData3()
                            v3Data.setFromNetworkData(snippetData)
                            // Reuse the tooltip container with the same id and prepare its image
                            if (tooltipData != null) {
                                // Containers are matched by id, and the first match wins. If the
                                // card's container id is null, it matches a container whose id is
                                // also null.
                                val container = tooltipData.firstOrNull {
                                    it.id == v3Data.toolTipDataContainer?.id
                                }
                                if (container != null) {
                                    (container.tooltipData?.data as? ImageBackgroundData)?.imageData?.let {
                                        ImageDimensionHelper.updateImageDimensions(it, null, null)
                                        ImageDimensionHelper.updateImageRatio(it)
                                    }
                                    // The card's container is replaced by the shared instance from
                                    // tooltipData.
                                    v3Data.toolTipDataContainer = container
                                }
                            }
                            finalList.add(v3Data)
                        } else {
                            val carouselRvData = ZV2ResCardCarouselData3()
                            carouselRvData.setFromNetworkData(snippetData)
                            // Reuse the tooltip container with the same id and prepare its image
                            if (tooltipData != null) {
                                val container = tooltipData.firstOrNull {
                                    it.id == carouselRvData.toolTipDataContainer?.id
                                }
                                if (container != null) {
                                    (container.tooltipData?.data as? ImageBackgroundData)?.imageData?.let {
                                        ImageDimensionHelper.updateImageDimensions(it, null, null)
                                        ImageDimensionHelper.updateImageRatio(it)
                                    }
                                    carouselRvData.toolTipDataContainer = container
                                }
                            }

                            // This carousel uses a 2500L delay. The type 11 and type 15 carousels
                            // use 5000L. Auto scroll is not evaluated for this card.
                            carouselRvData.mediaCarousel
                                .takeIf { HelperUtils.isNullOrEmpty(it).not() }
                                ?.map {
                                    ZCarouselGalleryRvDataItem("media_image_1", it)
                                }?.let { carouselGalleryRvData ->
                                    carouselRvData.carouselData =
                                        ZCarouselGalleryRvData(
                                            carouselGalleryRvData, false, 0, IndicatorPosition.none,
                                            null, null, null, null, 0, null, false,
                                            R.dimen.dimen_0, R.dimen.dimen_0,
                                            carouselRvData.currentSelectedPage ?: 0,
                                            false, true, true, 1500L, null, 2500L, null,
                                            false, false, false
                                        )
                                }
                            bindCardImage(carouselRvData)
                            finalList.add(carouselRvData)
                        }
                    } else if (snippetData is V2RestaurantCardDataType8) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2RestaurantCardDataType4) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2RestaurantCardDataType12) {
                        val v12Data = ZV2ResCardData12()
                        v12Data.setFromNetworkData(
                            snippetData as V2RestaurantCardDataType12
                        )
                        finalList.add(v12Data)
                    } else if (snippetData is V2RestaurantCardDataType7) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2RestaurantCardDataType9) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2RestaurantCardDataType11) {
                        val carouselData = snippetData.mediaCarousel
                        val videoRenderData =
                            (HelperUtils.getOrNull(0, carouselData) as? MediaSnippetType1Data)
                                ?.mediaContent?.mediaData
                        if (videoRenderData is NetworkVideoData) {
                            val v3Data = ZV2ResCardVideoData11()
                            v3Data.setFromNetworkData(snippetData)
                            finalList.add(v3Data)
                        } else {
                            val carouselRvData = ZV2ResCardCarouselData11()
                            carouselRvData.setFromNetworkData(snippetData)

                            carouselRvData.mediaCarousel
                                .takeIf { HelperUtils.isNullOrEmpty(it).not() }
                                ?.map {
                                    ZCarouselGalleryRvDataItem("media_image_1", it)
                                }?.let { carouselGalleryRvData ->
                                    carouselRvData.carouselData =
                                        ZCarouselGalleryRvData(
                                            carouselGalleryRvData, true, 0, IndicatorPosition.none,
                                            null, null, null, null, 0, null, false,
                                            R.dimen.dimen_0, R.dimen.dimen_0,
                                            carouselRvData.currentSelectedPage ?: 0,
                                            false, true, true, 1500L, null, 5000L
                                        )
                                    val shouldAutoScroll =
                                        ViewUtils2.canAutoScroll(carouselRvData.carouselData)
                                    carouselRvData.carouselData?.shouldAutoScroll =
                                        shouldAutoScroll
                                    carouselRvData.enableScrolling = shouldAutoScroll
                                }
                            bindCardImage(carouselRvData)
                            finalList.add(carouselRvData)
                        }
                    } else if (snippetData is InfoRailSnippetDataType1) {
                        // Each rail image gets its index in railImages. Null entries keep their
                        // slot, so the indices stay aligned with the source list.
                        snippetData.railImages?.forEachIndexed { index, railItemsData ->
                            railItemsData?.position = index
                        }
                        finalList.add(snippetData)
                    } else if (snippetData is ImageTextSnippetDataType28) {
                        finalList.add(snippetData)
                    } else if (snippetData is TimerSnippetDataType2) {
                        snippetData.spacingConfiguration = buildSpacingConfig(
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side,
                            0
                        )
                        // Sets the background overlay flag on every type 2 timer snippet.
                        snippetData.shouldShowBGOverlay = true
                        finalList.add(snippetData)
                    } else if (snippetData is ErrorType1Data) {
                        // The error image is always replaced with the shared error drawable before
                        // wrapping.
                        snippetData.imageDrawable = NoContentViewDrawables.errorImage

                        finalList.add(
                            ErrorType1Renderer.ErrorType1RVData(snippetData)
                        )
                    } else if (snippetData is SectionHeaderData) {
                        // The position is the list size before the add, so it equals this header's
                        // index.
                        finalList.add(
                            SectionHeaderVR.Data(
                                sectionHeaderData = snippetData,
                                position = finalList.size,
                                bgColor = snippetData.bgColor,
                                shouldRemoveOffset = snippet.snippetConfig?.shouldRemoveOffset,
                                id = (snippetData as? SectionHeaderData)?.id,
                            ).apply {
                                extractAndSaveBaseTrackingData(snippetData)
                            }
                        )
                    } else if (snippetData is SectionHeaderType3) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextButtonSnippetDataType3) {
                        (snippetData as BaseSnippetData).shouldRemoveOffset =
                            snippet.snippetConfig?.shouldRemoveOffset
                        finalList.add(snippetData)
                    } else if (snippetData is V2ImageTextSnippetDataType15) {
                        finalList.add(snippetData)
                    } else if (snippetData is StickySnippetType1Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TabsResponseData) {
                        // Tabs that are null or have no snippet list get no renderer, so
                        // rendererList can be shorter than tabs.
                        val rendererList = ArrayList<TabRendererData>()
                        snippetData.tabs?.forEach {
                            if (it != null) {
                                val tabSnippetList = it.snippets
                                if (tabSnippetList != null) {
                                    val data =
                                        TabRendererData()
                                    data.titleData = it.titleData
                                    data.rvItemList = convertSnippetList(tabSnippetList)
                                    data.endButton = it.rightButton
                                    rendererList.add(data)
                                }
                            }
                        }

                        // The fallback to 0 applies only when tabs is null. When no tab is
                        // selected, indexOfFirst gives -1, getOrNull(-1) returns null, and no tab
                        // items are added.
                        val selectedTabPos = snippetData.tabs?.indexOfFirst {
                            it.isSelected == true
                        } ?: 0

                        val switchColorConfig =
                            SwitchColorConfig(
                                backgroundColor = ColorData("grey", "100"),
                                selectedTextColor = ColorData("grey", "700"),
                                unselectedTextColor = ColorData("black", null),
                                selectedBgColor = ColorData("grey", "100"),
                                unselectedBgColor = ColorData("white", null),
                            )

                        // The switch is added first, and then only the selected tab's items are
                        // added after it.
                        val tvSwitchData = ZTvSwitchDataWithEndText(
                            selectedTabPos,
                            rendererList,
                            switchColorConfig
                        )

                        finalList.add(tvSwitchData)

                        val selectedTab = rendererList.getOrNull(selectedTabPos)
                        selectedTab?.rvItemList?.let {
                            finalList.addAll(it)
                        }

                    } else if (snippetData is TabSnippetType3Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TabSnippetDataType4) {
                        finalList.add(snippetData)
                    } else if (snippetData is TabSnippetType7Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TabSnippetType6Data) {
                        // The tab ripple color is turned off on every type 6 tab snippet.
                        snippetData.tabConfig?.shouldNotShowTabRippleColor = true
                        // The header items are placed before the tab snippet, and the selected
                        // tab's snippets after it.
                        if (snippetData.header?.data != null) {
                            val headerData = snippetData.header?.data
                            addItem(
                                headerData as? UniversalRvData,
                                snippetData.bgColor,
                                finalList,
                            )
                        }
                        finalList.add(snippetData)
                        addSelectedTabSnippets(snippetData, finalList as ArrayList<Any>)
                    } else if (snippetData is ActionSnippetType3Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is ActionSnippetType4Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is ActionSnippetType2Data) {
                        // Without buttonData, nothing is added for this snippet.
                        snippetData.buttonData?.let {
                            // A missing button color falls back to theme 500. A null text or
                            // subtext becomes an empty string.
                            val zButtonData = ZButtonItemData(
                                width = -1,
                                height = -2,
                                buttonType = it.type,
                                size = it.size,
                                text = TextData(it.text ?: "", null, null),
                                prefixIcon = it.prefixIcon,
                                suffixIcon = it.suffixIcon,
                                clickAction = it.clickAction,
                                colorData = it.color ?: ColorData("theme", "500"),
                                subtext = TextData(it.subtext ?: ""),
                                gradient = it.gradientColorData
                            )
                            // Tracking from the button goes to the button item, and tracking from
                            // the snippet goes to the renderer. Both are kept.
                            zButtonData.extractAndSaveBaseTrackingData(it)
                            val zButtonDataRenderer = ZButtonItemRendererData(
                                zButtonItemData = zButtonData,
                                bgColorData = snippetData.bgColor
                            ).apply {
                                extractAndSaveBaseTrackingData(snippetData)
                                topRadius = snippetData.topRadius
                                bottomRadius = snippetData.bottomRadius
                            }
                            finalList.add(zButtonDataRenderer)
                        }
                    } else if (snippetData is ActionSnippetType1Data) {
                        val actionSnippetData = ActionButtonData(
                            snippetData.image?.url,
                            null,
                            snippetData.title?.text,
                            (snippetData.clickAction?.actionData as? DeeplinkActionData)?.url,
                            null,
                            null,
                            null,
                            clickAction = snippetData.clickAction,
                            subtitle = snippetData.subtitle?.text,
                            identificationData = snippetData.identificationData,
                        )
                        actionSnippetData.extractAndSaveBaseTrackingData(snippetData)
                        finalList.add(actionSnippetData)
                    } else if (snippetData is TextSnippetType1Data) {

                        // Alignment falls back to START when the title or subtitle has no
                        // alignment.
                        val gravity = snippetData.titleData?.alignment
                            ?.let { ViewUtils2.getGravity(it) } ?: Gravity.START
                        val subTitleGravity = snippetData.subtitle1Data?.alignment
                            ?.let { ViewUtils2.getGravity(it) } ?: Gravity.START

                        // All spacing slots are zero. The title gravity is used for both gravity
                        // slots.
                        val data = ZTextViewItemData(
                            ZTextData.createFromTextData(25, snippetData.titleData),
                            snippetData.titleData,
                            R.attr.color_text_default,
                            layoutConfigData = LayoutConfigData(
                                0, 0, 0, 0, 0, 0, 0, 0,
                                gravity,
                                gravity
                            )
                        )
                        // Only the subtitle gets macro spacing in its first two slots, which
                        // separates it from the title.
                        val subtitleData = ZTextViewItemData(
                            ZTextData.createFromTextData(13, snippetData.subtitle1Data),
                            snippetData.subtitle1Data,
                            R.attr.color_text_default,
                            layoutConfigData = LayoutConfigData(
                                R.dimen.sushi_spacing_macro,
                                R.dimen.sushi_spacing_macro,
                                0, 0, 0, 0, 0, 0,
                                subTitleGravity,
                                subTitleGravity
                            )
                        )
                        val itemRenderData = ZTextViewItemRendererData(
                            data,
                            null,
                            subtitleData,
                            null,
                            snippetData.bgColor?.let {
                                // A background color is wrapped with defaults only when one is
                                // given. Otherwise both color slots stay null.
                                ZColorData.createWithDefaults(
                                    colorData = it
                                )
                            },
                            snippetData.bgColor,
                            id = snippetData.id,
                            comparisonHash = snippetData.comparisonHash,
                            identificationData = snippetData.identificationData,
                            topRadius = snippetData.topRadius,
                            bottomRadius = snippetData.bottomRadius,
                        )
                        finalList.add(itemRenderData)
                    } else if (snippetData is TextSnippetType2Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextButtonSnippetDataType2) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextSnippetType5Data) {
                        finalList.add(
                            ZTextSnippetType5Data.fromNetworkData(
                                snippetData
                            )
                        )
                    } else if (snippetData is TextSnippetType6Data) {
                        finalList.add(
                            ZTextSnippetType6Data.fromNetworkData(
                                snippetData
                            )
                        )
                    } else if (snippetData is TextSnippetType7Data) {
                        finalList.add(
                            ZTextSnippetType7Data.fromNetworkData(
                                snippetData
                            )
                        )
                    } else if (snippetData is TextSnippetType9Data) {
                        finalList.add(
                            ZTextSnippetType9Data.fromNetworkData(
                                snippetData
                            )
                        )
                    } else if (snippetData is TextSnippetType11Data) {
                        finalList.add(
                            ZTextSnippetType11Data.fromNetworkData(
                                snippetData
                            )
                        )
                    } else if (snippetData is AccordionSnippetDataType1) {
                        finalList.add(snippetData)
                    } else if (snippetData is AccordionSnippetDataType11) {
                        // Radius and border from the snippet config are applied before the
                        // accordion is added.
                        applyRadiusAndBorder(snippetData, snippet.snippetConfig)
                        finalList.add(snippetData)
                    } else if (snippetData is VideoTextSnippetDataType3) {
                        // One video-text snippet expands into up to three rows: title, video, and
                        // description. Each part is added only when it is present, and text parts
                        // only when their text is non-empty.
                        snippetData.apply {
                            title?.let {
                                if (!TextUtils.isEmpty(it.text)) {
                                    val titleData = TitleRvData(
                                        it,
                                        null,
                                        null,
                                        letterSpacing = ResourceUtils.getFloatValue(R.dimen.letter_spacing_2)
                                    )
                                    finalList.add(titleData)
                                }
                            }
                            video?.let {
                                val videoData = VideoAllControlsType1Data(it)
                                // The video row always gets rounded corners and a black thumbnail
                                // background.
                                videoData.makeCornersRounded = true
                                videoData.thumbBackgroundColor = R.color.sushi_black
                                finalList.add(videoData)
                            }
                            description?.let {
                                if (!TextUtils.isEmpty(it.text)) {
                                    val descData = ZTextViewItemData(
                                        textData = ZTextData.createFromTextData(13, it),
                                        primaryTextColor = R.attr.color_text_secondary
                                    )
                                    finalList.add(
                                        ZTextViewItemRendererData(
                                            zTextViewItemData = descData
                                        )
                                    )
                                }
                            }
                        }
                    } else if (snippetData is FormSnippetDataType1) {
                        val formData =
                            ZFormSnippetDataType1.fromNetworkData(snippetData).apply {
                                spacingConfiguration =
                                    buildSpacingConfig(
                                        R.dimen.sushi_spacing_page_side,
                                        0,
                                        R.dimen.sushi_spacing_page_side,
                                        0
                                    )
                            }
                        finalList.add(
                            formData
                        )
                    } else if (snippetData is ShareSnippetDataType1) {
                        val shareData =
                            ZShareSnippetDataType1.fromNetworkData(
                                snippetData
                            ).apply {
                                spacingConfiguration =
                                    buildSpacingConfig(
                                        R.dimen.sushi_spacing_page_side,
                                        0,
                                        R.dimen.sushi_spacing_page_side,
                                        0
                                    )
                            }
                        finalList.add(
                            shareData
                        )
                    } else if (snippetData is TextSnippetType3Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextSnippetType4Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextSnippetType13Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextSnippetType15Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is AccordionSnippetDataType8) {
                        finalList.add(snippetData)
                    } else if (snippetData is AccordionSnippetDataType9) {
                        // The border radius, in dp, is converted to pixels. Without a border
                        // radius, the extra spacing dimension is used as the corner radius.
                        snippetData.cornerRadius =
                            snippetData.border?.radius?.let { ViewUtils2.dpToPx(it).toFloat() }
                                ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
                        snippetData.id = snippet.snippetConfig?.identifier
                        finalList.add(snippetData)
                    } else if (snippetData is InfoRailType16Data) {
                        // The map is used only for its side effect. Snippets with a null id are
                        // left out. If ids repeat, the last snippet with that id wins.
                        val allAdditionalSnippets = HashMap<String, ArrayList<UniversalRvData>>()
                        snippetData.snippets?.map {
                            val id = it.id
                            if (id != null)
                                allAdditionalSnippets[id] = convertSnippetList(listOf(it))
                        }
                        snippetData.allAdditionalSnippets = allAdditionalSnippets
                        // Pre-curate the rail items of the initially selected filter
                        val filter = snippetData.filters?.getOrNull(0)
                        // Pre-curation runs only when the first filter is selected, is not a
                        // dropdown, and adds snippets. Otherwise initialAdditionalSnippets is left
                        // as it was.
                        if (filter?.isSelected == true && filter.filterType != "dropdown" && filter.clickAction?.actionType == "add_snippets") {
                            val addSnippetItemActionData =
                                filter.clickAction?.actionData as? AddSnippetItemActionData
                            val curatedAdditionalSnippets = ArrayList<UniversalRvData>()
                            addSnippetItemActionData?.railSnippetConfig?.forEach { snippetConfig ->
                                val typeIds: List<String>? = snippetConfig.itemIds
                                val sourceList = allAdditionalSnippets[snippetConfig.snippetId]
                                if (typeIds != null) {
                                    val childList = ArrayList<UniversalRvData>()
                                    val carouselItems = ArrayList<ZCarouselGalleryRvDataItem>()
                                    var snippetToAdd: UniversalRvData? = null
                                    var carouselRvData: ZCarouselGalleryRvData? = null
                                    // Matches are collected in source order, then id order. An
                                    // item that matches more than one id is added once per
                                    // matching id.
                                    sourceList?.forEach { subItem ->
                                        typeIds.forEach { id ->
                                            (subItem as? HorizontalRvData)?.horizontalListItems?.forEach {
                                                if (it is Identifiable && it.id == id) childList.add(it)
                                            }
                                            (subItem as? ZCarouselGalleryRvData)?.let { carousel ->
                                                carousel.itemList?.forEach {
                                                    val item = it.vrData
                                                    if (item is UniversalRvData && item is Identifiable && item.id == id) {
                                                        carouselItems.add(it)
                                                    }
                                                }
                                                // Every carousel seen is remembered, so the last
                                                // carousel in the source list is the one reused
                                                // below.
                                                carouselRvData = carousel
                                            }
                                        }
                                        // The last title row in the source list is used as the
                                        // heading.
                                        if (subItem is TitleRvData) snippetToAdd = subItem
                                    }
                                    val titleItem = snippetToAdd
                                    if (childList.isNotEmpty()) {
                                        // The title is added before the horizontal group and again
                                        // before the carousel group. When both groups match, the
                                        // same title appears twice.
                                        if (titleItem != null) curatedAdditionalSnippets.add(titleItem)
                                        curatedAdditionalSnippets.add(HorizontalRvData(childList))
                                    }
                                    val carouselItem = carouselRvData
                                    if (carouselItems.isNotEmpty() && carouselItem != null) {
                                        if (titleItem != null) curatedAdditionalSnippets.add(titleItem)
                                        // A copy of the carousel keeps only the matched items, in
                                        // the order they were collected.
                                        curatedAdditionalSnippets.add(carouselItem.copy(itemList = carouselItems))
                                    }
                                }
                            }
                            snippetData.initialAdditionalSnippets = curatedAdditionalSnippets
                        }
                        finalList.add(snippetData)
                    } else if (snippetData is V2ImageTextSnippetDataType72) {
                        finalList.add(snippetData)
                    } else if (snippetData is ZInfoRailType13Data) {
                        // The nested snippet data is converted through this method before the rail
                        // is added.
                        snippetData.snippets = convertSnippetList(snippetData.snippetData)
                        finalList.add(snippetData)
                    } else if (snippetData is CheckBoxModel) {
                        finalList.add(snippetData)
                    } else if (snippetData is ImageTextCheckBox3Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextFieldData) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextFieldType2Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is ImageTextSnippetDataType13) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2ImageTextSnippetDataType15) {
                        finalList.add(snippetData)
                    } else if (snippetData is V3ImageTextSnippetDataType10) {
                        finalList.add(snippetData)
                    } else if (snippetData is TickerSnippetType2Data) {
                        // The ticker items are sorted in place before the render model is built.
                        (snippetData.tickerItems as? MutableList<TickerSnippetType2Data.TickerItemData?>)?.sortWith(compareBy { FeedbackTransformer(2)(it) as Boolean })
                        val iconPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                        val iconSize = ResourceUtils.getDimensionPixelSize(R.dimen.size_48)
                        val tickerSnippetData =
                            ZTickerSnippetType2Data(snippetData, iconPadding, iconSize)
                        finalList.add(tickerSnippetData)
                    } else if (snippetData is AccordionSnippetDataType3) {
                        // The children are converted even when the accordion starts collapsed, and
                        // stored so it can expand later. They are appended here only when it
                        // starts expanded.
                        val childSnippets = snippetData.data.let { convertSnippetList(it) }

                        val dataV3 =
                            ZAccordionSnippetDataType3.fromNetworkData(snippetData).apply {
                                this.curatedExpandedSnippets = childSnippets
                            }
                        finalList.add(dataV3)
                        if (dataV3.expanded) {
                            finalList.addAll(childSnippets)
                        }
                    } else if (snippetData is AccordionSnippetDataType7) {
                        // Same as type 3: the children are always converted and stored, and added
                        // only when the accordion starts expanded.
                        val childSnippets = snippetData.items.let { convertSnippetList(it) }
                        snippetData.curatedExpandedSnippets = childSnippets
                        finalList.add(snippetData)
                        if (snippetData.expanded) {
                            finalList.addAll(childSnippets)
                        }
                    } else if (snippetData is TipsSnippetDataType1) {
                        finalList.add(ZTipsSnippetDataType1.fromNetworkData(snippetData))
                    } else if (snippetData is TipsSnippetDataType2) {
                        finalList.add(snippetData)
                    } else if (snippetData is InputTextDataType3) {
                        finalList.add(ZInputTextDataType3.fromNetworkData(snippetData))
                    } else if (snippetData is InputTextDataType4) {
                        // The card height is one line of text at textsize 400 plus size38. For
                        // example, an ascent of -30 and a descent of 8 give a line height of 38
                        // px, which is added to size38 in pixels.
                        val typeface = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_regular)

                        val bounds = Rect()
                        val textPaint = Paint()

                        textPaint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
                        textPaint.typeface = typeface
                        textPaint.style = Paint.Style.FILL

                        textPaint.getTextBounds("WWWyyy", 0, 6, bounds)

                        val res = textPaint.fontMetrics
                        // Ascent is negative, so descent minus ascent is the full line height in
                        // pixels.
                        val textHeight = (res.descent - res.ascent)

                        val heightOfBox = ResourceUtils.getDimensionPixelSize(R.dimen.size38) + textHeight.toInt()
                        snippetData.finalHeightOfCard = heightOfBox

                        finalList.add(snippetData)
                    } else if (snippetData is OrderHistorySnippetType1Data) {
                        finalList.add(
                            ZOrderHistorySnippetType1Data.fromNetworkData(
                                snippetData
                            )
                        )
                    } else if (snippetData is OrderHistorySnippetType2Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is TabularSnippetType1Data) {
                        finalList.add(
                            ZTabularSnippetType1Data.fromNetworkData(
                                snippetData
                            )
                        )
                    } else if (snippetData is TabularSnippetDataType2) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2ImageTextSnippetDataType32) {
                        finalList.add(snippetData)
                    } else if (snippetData is AccordionSnippetDataType5) {
                        finalList.add(snippetData)
                    } else if (snippetData is CartDeliveryInstructionData) {
                        finalList.add(snippetData)
                    } else if (snippetData is MultilineTextSnippetDataType2) {
                        // A title row is added before the snippet when its title text is
                        // non-empty.
                        snippetData.apply {
                            titleData?.let {
                                if (!TextUtils.isEmpty(it.text)) {
                                    val titleData1 = TitleRvData(it, null, null)
                                    finalList.add(titleData1)
                                }
                            }
                        }
                        finalList.add(snippetData)
                    } else if (snippetType?.equals(
                            "additional_snippets",
                            ignoreCase = true
                        ) == true
                    ) {
                        // Nothing is added for this type. The caller gets the current list size as
                        // the index where additional snippets belong.
                        onAdditionalSnippetsPosition?.invoke(finalList.size)
                    } else if (snippetType?.equals(
                            "info_snippets",
                            ignoreCase = true
                        ) == true
                    ) {
                        // Nothing is added for this type either. The caller gets the index where
                        // the info container belongs.
                        additionalContainerPosition?.invoke(finalList.size)
                    } else if (snippetType?.equals(
                            "filter_info_card",
                            ignoreCase = true
                        ) == true
                    ) {
                        val filterInfoRvData = DiningSearchResultCurator.buildFilterInfoCard(filterInfo)
                        // The position is set before the add, so it equals the card's index.
                        filterInfoRvData.position = finalList.size
                        finalList.add(filterInfoRvData)
                        filterInfoRvData.layoutConfigData =
                            LayoutConfigData(
                                0, 0, 0, 0, 0,
                                R.dimen.dimen_10
                            )
                        // Separate the filter card from a preceding type 6 tab snippet
                        if (tabSnippet is TabSnippetType6Data
                            && finalList.size > 1
                            && HelperUtils.getOrNull(finalList.size - 2, finalList) is TabSnippetType6Data
                            && tabSnippet.shouldHideBottomSeparator != true
                        ) {
                            val data =
                                ColorData("grey", "100")
                            finalList.add(
                                SnippetConfigSeparatorType(
                                    type = "thick_v2_16",
                                    colorData = data
                                )
                            )
                        }
                    } else if (snippetType?.equals(
                            "tab_snippet",
                            ignoreCase = true
                        ) == true && tabSnippet != null
                    ) {
                        // A single tab snippet always takes tab id 0.
                        tabSnippet.let {
                            it.tabId = 0
                            finalList.add(it)
                        }
                    } else if (snippetType?.equals(
                            "tab_snippet_type_3",
                            ignoreCase = true
                        ) == true && tabSnippets != null
                    ) {
                        if (tabSnippets.isNotEmpty()) {
                            // The tab id is the index in tabSnippets, counting null slots. So ids
                            // can have gaps where null entries were skipped.
                            tabSnippets.forEachIndexed { index, baseTabSnippet ->
                                if (baseTabSnippet != null) {
                                    baseTabSnippet.tabId = index
                                    finalList.add(baseTabSnippet)
                                } else (baseTabSnippet as? TabSnippetType3Data)?.let {
                                    when {
                                        else -> Unit
                                    }
                                }
                            }
                        }
                    } else if (snippetType?.equals(
                            "tab_snippet_type_4",
                            ignoreCase = true
                        ) == true && tabSnippets != null
                    ) {
                        if (tabSnippets.isNotEmpty()) {
                            tabSnippets.forEachIndexed { index, baseTabSnippet ->
                                if (baseTabSnippet != null) {
                                    baseTabSnippet.tabId = index
                                    finalList.add(baseTabSnippet)
                                } else (baseTabSnippet as? TabSnippetDataType4)?.let {
                                    when {
                                        else -> Unit
                                    }
                                }
                            }
                        }
                    } else if (snippetType?.equals(
                            "tab_snippet_type_5",
                            ignoreCase = true
                        ) == true && tabSnippets != null
                    ) {
                        // A snippet without a layout id adds every tab. With an id, a type 5 tab
                        // is added when its config id is null or when its config id matches the
                        // layout id, ignoring case. Other tabs are dropped.
                        val filterInfoId = snippet.layoutData?.id
                        if (tabSnippets.isNotEmpty()) {
                            tabSnippets.forEachIndexed { index, baseTabSnippet ->
                                if (baseTabSnippet != null) {
                                    when {
                                        (filterInfoId == null) -> {
                                            baseTabSnippet.tabId = index
                                            finalList.add(baseTabSnippet)
                                        }
                                        (baseTabSnippet.tabConfig?.id == null && baseTabSnippet is TabSnippetType5Data) -> {
                                            baseTabSnippet.tabId = index
                                            finalList.add(baseTabSnippet)
                                        }
                                        (baseTabSnippet is TabSnippetType5Data && !filterInfoId.isNullOrEmpty() && !baseTabSnippet.tabConfig?.id.isNullOrEmpty()) -> {
                                            if (baseTabSnippet.tabConfig?.id.equals(filterInfoId, ignoreCase = true)) {
                                                baseTabSnippet.tabId = index
                                                finalList.add(baseTabSnippet)
                                            }
                                        }
                                        else -> Unit
                                    }
                                } else (baseTabSnippet as? TabSnippetType5Data)?.let {
                                    when {
                                        else -> Unit
                                    }
                                }
                            }
                        }
                    } else if (snippetType?.equals(
                            "tab_snippet_type_6",
                            ignoreCase = true
                        ) == true && tabSnippets != null
                    ) {
                        if (tabSnippets.isNotEmpty()) {
                            tabSnippets.forEachIndexed { index, baseTabSnippet ->
                                if (baseTabSnippet != null) {
                                    baseTabSnippet.tabId = index
                                    finalList.add(baseTabSnippet)
                                } else (baseTabSnippet as? TabSnippetType6Data)?.let {
                                    when {
                                        else -> Unit
                                    }
                                }
                            }
                        }
                    } else if (snippetType?.equals(
                            "order_item_card_type_1",
                            ignoreCase = true
                        ) == true
                    ) {
                        // Order item cards are built only by edSnippetProvider. Without a
                        // provider, nothing is added.
                        edSnippetProvider?.invoke(snippet)?.let { finalList.addAll(it) }
                    } else if (snippetData is V2ImageTextSnippetDataType52) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2ImageTextSnippetDataType59) {
                        // When a gradient is present, a null margin flag becomes true, while an
                        // explicit false is kept.
                        if (snippetData.gradientColorData != null && snippetData.shouldShowMargin != false)
                            snippetData.shouldShowMargin = true
                        finalList.add(snippetData)
                    } else if (snippetData is V2ImageTextSnippetType60Data) {
                        // The config identifier replaces the data id, even when the identifier is
                        // null.
                        snippetData.id = snippet.snippetConfig?.identifier
                        finalList.add(snippetData)
                    } else if(snippetData is InfoRailType5Data) {
                        // The bottom item spacing is applied before the rail is added.
                        applyBottomItemSpacing(snippetData)
                        finalList.add(snippetData)
                    } else if(snippetData is InfoRailType7Data) {
                        finalList.add(snippetData)
                    } else if(snippetData is V2ImageTextSnippetType63Data) {
                        finalList.add(snippetData)
                    } else if(snippetData is TicketSnippetType3Data) {
                        finalList.add(snippetData)
                    } else if(snippetData is MultilineTextSnippetType4Data) {
                        // If any item has its own background, larger padding is used around the
                        // root and around each item. Otherwise a tighter root padding is used and
                        // the item padding is left untouched.
                        val hasBgColor = snippetData.itemsList?.any {
                            it.bgColor != null
                        } ?: false
                        if(hasBgColor) {
                            snippetData.rootViewPadding = LayoutConfigData(
                                0, 0, 0, 0,
                                R.dimen.sushi_spacing_macro,
                                R.dimen.sushi_spacing_macro,
                                R.dimen.sushi_spacing_base,
                                R.dimen.sushi_spacing_base
                            )
                            snippetData.itemViewPadding = LayoutConfigData(
                                0, 0, 0, 0,
                                R.dimen.sushi_spacing_macro,
                                R.dimen.sushi_spacing_macro,
                                R.dimen.sushi_spacing_macro,
                                R.dimen.sushi_spacing_macro
                            )

                        } else {
                            snippetData.rootViewPadding = LayoutConfigData(
                                0, 0, 0, 0,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.size_12,
                                R.dimen.sushi_spacing_base,
                                R.dimen.sushi_spacing_base
                            )
                        }
                        finalList.add(snippetData)
                    } else if(snippetData is FooterSnippetType2Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is V2ImageTextSnippetDataType15) {
                        finalList.add(snippetData)
                    } else if (snippetData is TextSnippetType14Data) {
                        finalList.add(snippetData)
                    } else if (snippetData is DeliveryInstructionsV2Data) {
                        // The config identifier becomes the id, and the bottom button and curated
                        // flag are always set to true.
                        snippetData.id = snippet.snippetConfig?.identifier
                        snippetData.shouldShowBottomButton = true
                        snippetData.curatedValue = true
                        finalList.add(snippetData)
                    } else if(snippetData is V3ImageTextSnippetDataType24) {
                        finalList.add(snippetData)
                    }
                    else if(snippetData is V3ImageTextSnippetDataType30) {
                        finalList.add(snippetData)
                    }else if (snippetData is V3ImageTextSnippetDataType37) {
                        finalList.add(snippetData)
                    } else if (snippetData is V3ImageTextSnippetDataType72) {
                        finalList.add(snippetData)
                    }
                    else if (snippetData is CalendarSnippetDataType1) {
                        // A null bottom response converts an empty list, so bottomContainer ends
                        // up as an empty list, not null.
                        snippetData.bottomContainer = convertSnippetList(
                            snippetData.bottomContainerResponse?.let { listOf(it) } ?: emptyList()
                        )
                        snippetData.shouldAddOffset = snippet.snippetConfig?.shouldAddOffset
                        finalList.add(snippetData)
                    }
                    else {
                        // Unmatched data falls back to edSnippetProvider. Null data, and data with
                        // no provider, add nothing.
                        if (snippetData != null) {
                            edSnippetProvider?.invoke(snippet)?.let { finalList.addAll(it) }
                        }
                    }
                }
            }

            // A bottom separator is added only when it has a separator type. The top separator has
            // no such check here.
            if (snippet.snippetConfig?.bottomSeparator != null && snippet.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType != null) {
                val border = snippet.snippetConfig?.border
                if (border != null) {
                    // With a config border, the bottom separator uses the default bordered form,
                    // which closes the framed group.
                    addSeparatorWithDefaultBorder(
                        finalList,
                        snippet.snippetConfig?.bottomSeparator,
                        border
                    )
                } else {
                    addSeparator(finalList, snippet.snippetConfig?.bottomSeparator)
                }
            }
        }
        // The same list instance that was built is returned. Callers get a mutable ArrayList.
        return finalList
    }


    /**
     * Urls are appended and never removed here, so the same url can be stored more than once.
     */
    val cachedItems = ArrayList<String>()

    /**
     * Updates the image size of the snippet, taking the number of visible cards into account (1 by default)
     * */
    fun updateImageDimensions(data: UniversalRvData?) {
        val imageData = (data as? ImageBackgroundData)?.imageData ?: return
        val visibleCardsData: VisibleCardsProvider? = data as? VisibleCardsProvider
        // When the data does not provide a card count, the image is sized for one visible card.
        ImageDimensionHelper.updateImageSize(imageData, visibleCardsData?.visibleCards ?: 1f, null)
    }

    /**
     * Stores the url of the video snippet if it is not blank
     * */
    fun collectVideoUrl(data: NetworkVideoData?) {
        // A blank url becomes null so that only non-blank urls are stored.
        val url = data?.url?.run { this.ifBlank { null } }
        if (url != null) cachedItems.add(url)
    }

    /**
     * Calculates the height of every type 12 ticket snippet in the list from the heights of its text blocks
     * and stores the largest one as the height of all of them
     * */
    fun computeSnippetHeight(list: List<UniversalRvData?>) {
        // The check looks only at the first item. An empty list, or one whose first item is null
        // or another type, returns without changing anything.
        if (HelperUtils.getItemAtIndex(0, list) !is TicketSnippetType12Data) {
            return
        }

        var maxSnippetHeightInSection = Int.MIN_VALUE

        // The paints are built once from the first item's fonts and reused for every item, so
        // later items with different fonts are measured with the first item's fonts.
        val data0 = HelperUtils.getItemAtIndex(0, list) as? TicketSnippetType12Data
        val titleRect = Rect()
        val titlePaint = ViewUtils.createTextPaint(data0?.titleData?.font, 40, titleRect)
        val subtitleRect = Rect()
        val subtitlePaint = ViewUtils.createTextPaint(data0?.subtitleData?.font, 38, subtitleRect)
        val subtitle2Rect = Rect()
        val subtitlePaint2 = ViewUtils.createTextPaint(data0?.subtitle2Data?.font, 11, subtitle2Rect)
        val subtitle3Rect = Rect()
        val subtitlePaint3 = ViewUtils.createTextPaint(data0?.subtitle3Data?.font, 11, subtitle3Rect)
        val subtitle4Rect = Rect()
        val subtitlePaint4 = ViewUtils.createTextPaint(data0?.subtitle4Data?.font, 33, subtitle4Rect)
        val subtitle5Rect = Rect()
        val subtitlePaint5 = ViewUtils.createTextPaint(data0?.subtitle5Data?.font, 11, subtitle5Rect)
        val bottomContainerTitleRect = Rect()
        val bottomContainerTitlePaint =
            ViewUtils.createTextPaint(data0?.bottomContainerData?.titleData?.font, 11, bottomContainerTitleRect)

        list.forEach {
            // Every element is cast to TicketSnippetType12Data, so a list that starts with one but
            // holds any other type, or a null, throws ClassCastException here.
            val item = it as TicketSnippetType12Data

            // A blank or missing text counts as 0 lines even if maxLines is set. A present text
            // with no maxLines counts as 1 line.
            val titlelines = if (!item.titleData?.text.isNullOrBlank()) item.titleData?.maxLines ?: 1 else 0
            val subtitlelines = if (!item.subtitleData?.text.isNullOrBlank()) item.subtitleData?.maxLines ?: 1 else 0
            val subtitle2lines = if (item.subtitle2Data?.text.isNullOrBlank()) 0 else item.subtitle2Data?.maxLines ?: 1
            val subtitle3lines = if (item.subtitle3Data?.text.isNullOrBlank()) 0 else item.subtitle3Data?.maxLines ?: 1
            val subtitle4lines = if (item.subtitle4Data?.text.isNullOrBlank()) 0 else item.subtitle4Data?.maxLines ?: 1
            val subtitle5lines = if (item.subtitle5Data?.text.isNullOrBlank()) 0 else item.subtitle5Data?.maxLines ?: 1
            val bottomContainerTitleLines =
                if (item.bottomContainerData?.titleData?.text.isNullOrBlank()) 0 else item.bottomContainerData?.titleData?.maxLines ?: 1

            var totalheight = 0f
            val titleHeight = ViewUtils.getTextBlockHeight(titlePaint, titlelines, ResourceUtils.getDimension(R.dimen.size_12))

            val subtitleHeight =
                ViewUtils.getTextBlockHeight(subtitlePaint, subtitlelines, ResourceUtils.getDimension(R.dimen.sushi_spacing_femto))

            val subtitle2Height =
                ViewUtils.getTextBlockHeight(subtitlePaint2, subtitle2lines, ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)) +
                        ViewUtils.getTextBlockHeight(subtitlePaint3, subtitle3lines, ResourceUtils.getDimension(R.dimen.sushi_spacing_femto))

            // When the two heights are equal, neither branch runs and totalheight stays 0, so the
            // middle block adds nothing to the snippet height.
            if (subtitleHeight > subtitle2Height)
                totalheight = subtitleHeight + ResourceUtils.getDimension(R.dimen.size_8)
            else if (subtitleHeight < subtitle2Height)
                totalheight = subtitle2Height + ResourceUtils.getDimension(R.dimen.size_8)

            var subtitle4Height =
                ViewUtils.getTextBlockHeight(subtitlePaint4, subtitle4lines, ResourceUtils.getDimension(R.dimen.size_12))

            var offerHeight = ViewUtils.getTextBlockHeight(subtitlePaint5, subtitle5lines, ResourceUtils.getDimension(R.dimen.size22))

            // With both bottom blocks empty, a fixed gap of size_12 is added instead. With only
            // one empty, size18 is added to the other block.
            if (offerHeight == 0f && subtitle4Height == 0f)
                totalheight += ResourceUtils.getDimension(R.dimen.size_12)
            else if (offerHeight == 0f)
                subtitle4Height += ResourceUtils.getDimension(R.dimen.size18)
            else if (subtitle4Height == 0f)
                offerHeight += ResourceUtils.getDimension(R.dimen.size18)

            val bottomLayoutHeight =
                ViewUtils.getTextBlockHeight(bottomContainerTitlePaint, bottomContainerTitleLines, ResourceUtils.getDimension(R.dimen.size_8))

            // The 1f is added before truncation, so a fractional height such as 120.4 becomes 121
            // after toInt().
            val snippetHeight = titleHeight + totalheight + subtitle4Height + offerHeight + bottomLayoutHeight +
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_nano) + 1f

            // Starting from Int.MIN_VALUE, an empty list leaves no item to write to, so the
            // sentinel never reaches any snippet.
            maxSnippetHeightInSection = max(snippetHeight.toInt(), maxSnippetHeightInSection)
        }

        // A second pass is needed because the maximum is known only after every item has been
        // measured. All snippets in the section then get the same height.
        list.forEach {
            val item = it as TicketSnippetType12Data
            item.snippetHeight = maxSnippetHeightInSection
        }
    }

    /**
     * Sets the width of the bottom container to the widest single line bottom item,
     * or to the full available width when an item's title needs more than one line
     * */
    fun computeBottomContainerWidth(data: V2RestaurantCardDataType13) {
        val paint = TextPaint()
        paint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_200)
        paint.typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
        paint.style = Paint.Style.FILL
        val sidePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
        val maxWidth =
            floor((ViewUtils.getScreenWidth(AtomicContextHolder.context) - sidePadding * 2).toDouble()).toFloat()
        var maxRowWidth = 0f
        data.bottomItems?.takeIf { it.isNotEmpty() }?.forEach { item ->
            val iconWidth = item.imageData?.width?.let { ViewUtils.dpToPx(it) } ?: sidePadding
            // space taken next to the title by the image and the padding
            val occupiedWidth = (iconWidth * 2 + sidePadding).toFloat()
            // A null text becomes the literal string "null" here and is measured as such.
            val lines = ViewUtils.splitTextIntoLines(item.titleData?.text.toString(), maxWidth - occupiedWidth, paint)
            if (lines.size == 1) {
                maxRowWidth = max(maxRowWidth, paint.measureText(HelperUtils.getItemAtIndex(0, lines) as String) + occupiedWidth)
            } else if (lines.size > 1) {
                // A wrapped title fills the whole available width, and later single-line items
                // cannot widen the row beyond it.
                maxRowWidth = maxWidth
            }
        }
        // If there are no bottom items, or no title yields any line, the width is set to 0.
        data.bottomContainerWidth = maxRowWidth.toInt()
    }

    // Sizes the titles, subtitles and bottom containers of ticket snippets, and applies layout and
    // background color to snippet items.

    /**
     * Measures TicketSnippetType6 items and applies the common snippet height, bottom container
     * height and scallop position to each of them.
     *
     * @param list The items to measure and apply heights to.
     */
    fun applyTicketHeights(list: List<*>?, widthScreen: Float) {
        if (list == null) {
            return
        }
        // Only the first element is type-checked. The loops below cast every element unchecked, so
        // a mixed list throws ClassCastException on its first non-ticket item.
        val firstItem = HelperUtils.getOrNull(0, list)
        if (firstItem !is TicketSnippetType6Data) {
            return
        }
        // The result of this call is discarded, so it affects nothing here.
        SpanUtils.computeSpanWidth(ResourceUtils.getContext(), 2, widthScreen, 0, null, 28)

        // A fixed placeholder string is measured so that all heights come from font metrics rather
        // than from each item's own text.
        val mText = ResourceUtils.getString(R.string.placeholder_text)

        // The first item supplies the fonts for all three paints, so items using other fonts are
        // measured with the first item's sizes.
        val sampleTicketType6 = HelperUtils.getOrNull(0, list) as? TicketSnippetType6Data
        val titleBounds = Rect()
        val titlePaint = Paint()
        titlePaint.textSize = ViewUtils2.getTextSizeForFont(sampleTicketType6?.titleData?.font, 24)
        titlePaint.typeface = ViewUtils2.getTypefaceForFont(sampleTicketType6?.titleData?.font, 24)
        titlePaint.style = Paint.Style.FILL
        titlePaint.getTextBounds(mText, 0, mText.length, titleBounds)

        val subtitleBounds = Rect()
        val subtitlePaint = Paint()
        subtitlePaint.textSize = ViewUtils2.getTextSizeForFont(sampleTicketType6?.subtitleData?.font, 22)
        subtitlePaint.typeface = ViewUtils2.getTypefaceForFont(sampleTicketType6?.subtitleData?.font, 22)
        subtitlePaint.style = Paint.Style.FILL
        // The returned Rect becomes bottomTextBounds, which the bottom paint then overwrites with
        // its own text bounds.
        val bottomTextBounds = ViewTextHelpers.measureTextBounds(subtitlePaint, mText, 0, mText.length, subtitleBounds)

        val bottomTextPaint = Paint()
        bottomTextPaint.textSize = ViewUtils2.getTextSizeForFont(sampleTicketType6?.bottomContainerData?.titleData?.font, 22)
        bottomTextPaint.typeface = ViewUtils2.getTypefaceForFont(sampleTicketType6?.bottomContainerData?.titleData?.font, 22)
        bottomTextPaint.style = Paint.Style.FILL
        bottomTextPaint.getTextBounds(mText, 0, mText.length, bottomTextBounds)

        // MIN_VALUE means no item has been seen yet. The first iteration replaces it, because
        // every computed height is at least 0.
        var maxHeight = Integer.MIN_VALUE
        var maxHeightScallopExcluded = Integer.MIN_VALUE
        var maxBottomHeight = Integer.MIN_VALUE

        for (item in list) {
            val ticketData = item as TicketSnippetType6Data

            val ticketTitleVisible = ticketData.titleData?.text?.isNotBlank() == true
            // Hidden text takes zero lines. Visible text falls back to 1 title line or 2 subtitle
            // and bottom lines when maxLines is null.
            val titleMaxLines = if (ticketTitleVisible) ticketData.titleData?.maxLines ?: 1 else 0

            val ticketSubtitleVisible = ticketData.subtitleData?.text?.isNotBlank() == true
            val heading1MaxLines = if (ticketSubtitleVisible) ticketData.subtitleData?.maxLines ?: 2 else 0

            val ticketBottomTextVisible = ticketData.bottomContainerData?.titleData?.text?.isNotBlank() == true
            val ticketBottomTextMaxLines = if (ticketBottomTextVisible) ticketData.bottomContainerData?.titleData?.maxLines ?: 2 else 0

            // Line height is descent minus ascent, where ascent is negative. For example, ascent
            // -20 and descent 6 give 26 per line.
            val titleHeight = titleMaxLines * (titlePaint.fontMetrics.descent - titlePaint.fontMetrics.ascent)
            val subtitleHeight = heading1MaxLines * (subtitlePaint.fontMetrics.descent - subtitlePaint.fontMetrics.ascent)
            val bottomTextHeight = ticketBottomTextMaxLines * (bottomTextPaint.fontMetrics.descent - bottomTextPaint.fontMetrics.ascent)
            val fieldPadding = ResourceUtils.getDimension(R.dimen.size_12)
            var topImageHeight = 0f
            if (ticketData.image != null) {
                topImageHeight = ResourceUtils.getDimension(R.dimen.size24).plus(
                    ResourceUtils.getDimension(R.dimen.size_12))
            }
            var titleSectionHeight = 0f
            // The title spacing counts whenever titleData exists, even if its text is blank and
            // titleHeight is 0. The subtitle section below follows the same rule.
            if (ticketData.titleData != null) {
                titleSectionHeight = ResourceUtils.getDimension(R.dimen.size_8) + titleHeight
            }

            var subTitleSectionHeight = 0f
            if (ticketData.subtitleData != null) {
                subTitleSectionHeight = ResourceUtils.getDimension(R.dimen.sushi_spacing_nano) + subtitleHeight
            }

            var scallopHeight = 0f
            if (ticketData.separator != null) {
                scallopHeight = ResourceUtils.getDimension(R.dimen.sushi_spacing_micro)
                    .plus(ResourceUtils.getDimension(R.dimen.size24))
            }

            var bottomTextParentHeight = 0f
            if (ticketData.bottomContainerData?.titleData != null) {
                val baseBottomTextSectionHeight = bottomTextHeight
                val bottomTextSectionPadding = ResourceUtils.getDimension(R.dimen.dimen_0)
                bottomTextParentHeight = baseBottomTextSectionHeight + bottomTextSectionPadding
            }

            var bottomCtaHeight = 0f
            if (ticketData.bottomContainerData?.button != null) {
                val bottomCtaPadding = ResourceUtils.getDimension(R.dimen.dimen_0)

                val baseBottomCtaHeight =
                    ViewUtils2.getButtonHeight(ResourceUtils.getContext(), ViewUtils2.getButtonSize(ticketData.bottomContainerData?.button?.size), ViewUtils2.getButtonType(ticketData.bottomContainerData?.button?.type))

                bottomCtaHeight = baseBottomCtaHeight +bottomCtaPadding

            }

            // Converting to Int truncates each header height toward zero.
            val headerHeight = (titleSectionHeight + subTitleSectionHeight + topImageHeight).toInt()
            // Tallest header so far, leaving out the scallop and the bottom container.
            val tempMaxHeightScallopExcluded = Math.max(
                maxHeightScallopExcluded,
                headerHeight
            )

            // Adds the tallest bottom section seen so far, not only this item's, to the tallest
            // header so far. Every snippet therefore gets room for the largest header and the
            // largest bottom together, even when no single item has both.
            val tempMaxHeight = Math.max(
                maxHeight,
                (tempMaxHeightScallopExcluded +
                        Math.max(((bottomTextParentHeight + bottomCtaHeight + fieldPadding).toInt()), maxBottomHeight) + scallopHeight).toInt()
            )

            // This must run after tempMaxHeight is computed, because that sum already takes the
            // larger of this item's bottom and the previous maximum.
            maxBottomHeight = Math.max(
                ((bottomTextParentHeight + bottomCtaHeight + fieldPadding).toInt()),
                maxBottomHeight
            )

            if (tempMaxHeight > maxHeight) {
                maxHeight = tempMaxHeight
            }

            if (tempMaxHeightScallopExcluded > maxHeightScallopExcluded) {
                maxHeightScallopExcluded = tempMaxHeightScallopExcluded
            }
        }

        for (item in list) {
            val data = item as TicketSnippetType6Data
            data.maxSnippetHeight = maxHeight
            data.maxBottomContainerHeight = maxBottomHeight
            // Worked example: maxHeight 400 and maxBottomHeight 100 plus a 12-unit margin give 100
            // - 112/400*100 = 72 percent. If every item is empty, maxHeight can be 0 and the
            // division yields a non-finite value.
            data.scallopPositionPercent =
                100.0f - ((maxBottomHeight + ResourceUtils.getDimension(R.dimen.size_12)) / maxHeight.toFloat() * 100f)
        }
    }

    /**
     * Applies [SpanLayoutConfig] and the background color to every item in the provided [snippetData] list.
     *
     * @param snippetData The snippet whose items are updated; it also holds the background color.
     * @param snippetResponseData Holds the layout data used for the items.
     */
    fun applySnippetLayoutAndColor(snippetData: SnippetItemListResponse<*>, snippetResponseData: SnippetResponseData) {
        val layoutData = snippetResponseData.layoutData
        val appearanceData = snippetData.bgColor
        // A null itemList leaves every item unchanged. The appearance and layout checks are made
        // per item.
        snippetData.itemList?.let { snippetItems ->
            for (item in snippetItems) {
                if (layoutData != null) {
                    (item as? ItemSpanProvider)?.spanLayoutConfig =
                        SpanLayoutConfig.create(
                            SpanLayoutConfigData(
                                layoutData.layoutType,
                                layoutData.sectionCount
                                    ?.toInt()
                                    ?.run {
                                        // Caps the section count at the item count. For example,
                                        // sectionCount 4 with 3 items gives 3.
                                        min(
                                            snippetData.itemList?.size ?: Integer.MAX_VALUE,
                                            this
                                        )
                                    }
                            )
                        )
                }

                if (appearanceData != null){
                    (item as? BgColorHolder)?.apply {
                        bgColor = appearanceData
                    }

                    (item as? ImageTextSnippetDataType32)?.apply {
                        bgColor = appearanceData
                    }
                }
            }
        }
    }


    /**
     * Measures every ticket snippet in the list and gives all of them the height of the tallest one.
     */
    @JvmStatic
    fun setSnippetHeights(userBookingList: List<*>, flowMaxHeight: Float) {
        // Only the first element is type-checked; every later element is cast unchecked, so a
        // mixed list throws ClassCastException. An empty list returns here.
        if (HelperUtils.getItemAtIndex(0, userBookingList) !is TicketSnippetType8Data) return
        val snippetWidth = SpanUtils.getItemWidth(ResourceUtils.getAppContext(), 2, flowMaxHeight)
        val sample = HelperUtils.getItemAtIndex(0, userBookingList) as TicketSnippetType8Data?

        val regularFont = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_bold) ?: return

        val topContainerTitleFontMetrics = Rect()
        // Paints are built once from the first snippet's fonts and reused for every snippet, so
        // line heights follow that sample, not each item's own font.
        val topContainerTextPaint =
            ViewUtils2.getTextPaint(sample?.topContainer?.titleData?.font, 31, topContainerTitleFontMetrics)

        val titleFontMetrics = Rect()
        val titleTextPaint = ViewUtils2.getTextPaint(sample?.titleData?.font, 22, titleFontMetrics)

        val subtitleFontMetrics = Rect()
        val subtitleTextPaint = ViewUtils2.getTextPaint(sample?.subtitleData?.font, 13, subtitleFontMetrics)

        val subTitle2PaintBounds = Rect()
        val subTitle2TextPaint: Paint =
            ViewUtils2.getTextPaint(sample?.subtitle2Data?.font, 46, subTitle2PaintBounds)

        val subtitle3FontMetrics = Rect()
        val subtitle3TextPaint =
            ViewUtils2.getTextPaint(sample?.subtitle3Data?.font, 13, subtitle3FontMetrics)

        // These flags are collected in a first pass because a subtitle3 or markdown subtitle in
        // any one snippet changes the height of all of them.
        var hasSubtitle3 = false
        var shouldAddMargin = false

        userBookingList.forEach {
            val snippetData = (it as TicketSnippetType8Data)
            if (snippetData.subtitle3Data != null) {
                hasSubtitle3 = true
            }

            if (snippetData.subtitleData?.isMarkdown == 1) {
                // A markdown subtitle in any snippet adds extra spacing to all of them
                shouldAddMargin = true
            }
        }

        // Starts at Int.MIN_VALUE so the first snippet's height always wins the max; the value is
        // then shared by every snippet in the list.
        var snippetHeight = Int.MIN_VALUE

        userBookingList.forEach {
            val snippetData = (it as TicketSnippetType8Data)

            // A blank text reserves no lines; a present text with no maxLines reserves one.
            val topContainerMaxLine =
                if (!snippetData.topContainer?.titleData?.text.isNullOrBlank()) snippetData.topContainer?.titleData?.maxLines
                    ?: 1 else 0
            val titleMaxLine =
                if (snippetData.titleData?.text.isNullOrBlank()) 0 else snippetData.titleData?.maxLines ?: 1
            val subTitleMaxLine =
                if (snippetData.subtitleData?.text.isNullOrBlank()) 0 else snippetData.subtitleData?.maxLines ?: 1
            val subTitle2MaxLines =
                if (snippetData.subtitle2Data?.text.isNullOrBlank()) 0 else snippetData.subtitle2Data?.maxLines ?: 2

            val subTitleTwoSizePx = ViewUtils2.getTextSize(snippetData.subtitle2Data?.font, 46)
            val subTitleTwoTextFont = ViewUtils2.getTypeface(snippetData.subtitle2Data?.font, 46)
                ?: regularFont

            val subTitle2EffectiveLines = GradientUtils.getLineCount(
                ResourceUtils.getAppContext(),
                listOf(ViewUtils3.nonNullString(snippetData.subtitle2Data?.text)),
                ResourceUtils.getDimension(R.dimen.size_32),
                subTitleTwoTextFont,
                subTitleTwoSizePx,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_pico) + snippetWidth
            )
            // The rendered line count is capped by maxLines, so a short subtitle2 reserves only
            // the lines it needs, up to 2 by default.
            val subTitle2MaxLine = min(subTitle2EffectiveLines, subTitle2MaxLines)

            val subtitle3MaxLines =
                if (snippetData.subtitle3Data?.text.isNullOrBlank()) 0 else snippetData.subtitle3Data?.maxLines
                    ?: 1

            val topContainerTextHeightWithSpacing = ViewUtils2.getTextHeight(
                topContainerTextPaint,
                topContainerMaxLine,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            )

            var thumbnailHeight = 0f
            if (snippetData.image != null) {
                snippetData.image?.aspectRatio?.let {
                    // Height follows the image aspect ratio over the width minus size32, plus
                    // spacing; e.g. 300px usable width at ratio 1.5 gives 200px before spacing. An
                    // image with no aspect ratio adds nothing.
                    thumbnailHeight =
                        (snippetWidth - ResourceUtils.getDimensionPixelSize(R.dimen.size32)) / it.toFloat() +
                                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                }
            }

            val titleTextHeightWithSpacing = ViewUtils2.getTextHeight(
                titleTextPaint,
                titleMaxLine,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            )
            val subTitleTextHeightWithSpacing = ViewUtils2.getTextHeight(
                subtitleTextPaint,
                subTitleMaxLine,
                ResourceUtils.getDimension(R.dimen.dimen_12)
            )
            val subTitle2TextHeightWithSpacing = ViewUtils2.getTextHeight(
                subTitle2TextPaint,
                subTitle2MaxLine,
                ResourceUtils.getDimension(R.dimen.size_4)
            )
            var subtitle3TextHeightWithSpacing = ViewUtils2.getTextHeight(
                subtitle3TextPaint,
                subtitle3MaxLines,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            )
            // When no snippet has subtitle3, a fixed size_12 gap stands in for it so the bottom
            // spacing stays the same.
            if (!hasSubtitle3) {
                subtitle3TextHeightWithSpacing = ResourceUtils.getDimension(R.dimen.size_12)
            }

            val isSubtitlePresent =
                if (shouldAddMargin) {
                    ResourceUtils.getDimension(R.dimen.size_6)
                } else {
                    0f
                }

            // The bottom header spacing depends on whether the top container has a separator.
            val fullBottomHeaderHeight =
                if (snippetData.topContainer?.separator != null) ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                else ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)

            val textHeight =
                (topContainerTextHeightWithSpacing
                        + titleTextHeightWithSpacing
                        + subTitleTextHeightWithSpacing
                        + subTitle2TextHeightWithSpacing
                        + subtitle3TextHeightWithSpacing
                        + fullBottomHeaderHeight
                        + ResourceUtils.getDimension(R.dimen.sushi_spacing_nano)
                        + 1f
                        + isSubtitlePresent
                        + thumbnailHeight)

            // The Float total is truncated toward zero before it is compared.
            snippetHeight = max(textHeight.toInt(), snippetHeight)
        }
        // All snippets get the same height so the cards line up evenly.
        userBookingList.forEach {
            (it as TicketSnippetType8Data).snippetHeight = snippetHeight
        }
    }

    /**
     * Shortens every horizontal subtitle so that it fits into the columns available on screen.
     */
    @JvmStatic
    fun ellipsizeHorizontalSubtitles(
        verticalSubtitleList: List<VerticalSubtitleListingData>?,
        spotTotalPadding: Float,
        paddingOfTextBetweenDots: Float
    ) {
        // Column limit is the screen width minus padding on both sides, divided by the per-column
        // width; e.g. 1080px screen, 16px padding, 8px per column gives 131 columns.
        val horizontalSubTitle1ColumnLimit =
            ((ViewUtils2.getScreenWidth() - (spotTotalPadding + 0f) * 2) / paddingOfTextBetweenDots).toInt()

        // A null list, or a null horizontalSubtitles entry, is skipped without change.
        verticalSubtitleList?.forEach {
            it.horizontalSubtitles?.forEach {
                it.text = GradientUtils.getEllipsizedText(
                    ResourceUtils.getAppContext(),
                    it,
                    horizontalSubTitle1ColumnLimit
                )
            }
        }
    }

    /**
     * This method is meant primarily for V2ImageTextSnippetDataType23
     *
     * This does nothing if the first item of the list is not V2ImageTextSnippetDataType23
     *
     * Calculates height for all the elements inside a list of type V2ImageTextSnippetDataType23
     *
     * 1. Calculate the max possible height of all items in the list based on the nr of items it would possible render(Including tags, ratings(only
     * if present on that particular item)
     * and all other elements present in V2ImageTextSnippetDataType23)
     * 2. Sets that max calculated height to all the items in the list.
     * 3. Gives the items without an image a dummy spacing view as high as the first image in the list.
     * */
    @JvmStatic
    fun layoutItems(list: List<UniversalRvData>?) {
        // Only the first element is type-checked, so a list that is null, empty or starts with
        // another type is left untouched, and any later element of a different type would fail the
        // cast on use in the loops below.
        if (HelperUtils.getOrNull(0, list) !is V2ImageTextSnippetDataType23) return

        @Suppress("UNCHECKED_CAST")
        val snippets = list as List<V2ImageTextSnippetDataType23>

        val spanCount = SpanUtils.getColumnWidth(
            ResourceUtils.getContext(),
            2,
            ViewUtils2.getItemsPerScreen(R.dimen.items_per_screen_v2_image_text_type_23, ResourceUtils.getContext()),
            0,
            null,
            28
        )
        var approxText =
            ResourceUtils.getString(R.string.zomato) //Estimating the text which will be rendered on any given device

        val leftPadding =  ResourceUtils.dimen(R.dimen.v2_23_item_image_description_padding)

        // The value from getColumnWidth is used as a width in pixels here, minus the image
        // description padding, and is the width every line count below is measured against.
        val maxWidthForTextView = (spanCount - leftPadding)

        run {
            // If any of the three fonts cannot be loaded, the whole height pass is skipped and no
            // item gets maxContainerHeight or bufferAdded, but the dummy spacing step after this
            // block still runs.
            val tinosRegularFont = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular) ?: return@run
            val tinosBoldFont = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_semibold) ?: return@run
            val tinosMediumFont = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium) ?: return@run

            // Starts at Int.MIN_VALUE so the first item's height always wins the maxOf. The list
            // cannot be empty here, so the sentinel never reaches the items.
            var maxContainerHeight = Int.MIN_VALUE //Max height of all items
            approxText =
                (snippets.firstOrNull() as? V2ImageTextSnippetDataType23)?.titleData?.text?.take(3) //approxText will take the substring of the first item's title i.e giving us a near approx of how many lines can be taken if the item with most lines is present
                    ?: approxText // If title text doesnt exist use the default string resource

            // All these elements have fixed font sizes, so one measured Rect per text style is reused for every item
            val approximateTitleRect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_400).toFloat()
                typeface = tinosBoldFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateTitleRect)
            }
            val approximateSubtitle1Rect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_300).toFloat()
                typeface = tinosRegularFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateSubtitle1Rect)
            }
            val approximateAboveTitleRect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_200).toFloat()
                typeface = tinosRegularFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateAboveTitleRect)
            }
            val approximateSubtitle2Rect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_100).toFloat()
                typeface = tinosRegularFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateSubtitle2Rect)
            }
            val approximateSubtitle3Rect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_100).toFloat()
                typeface = tinosMediumFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateSubtitle3Rect)
            }
            val approximateSubtitle4Rect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_100).toFloat()
                typeface = tinosMediumFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateSubtitle4Rect)
            }

            // Computed once over all items because the shared buffer depends on whether any item,
            // not just the current one, has an image or tag rating.
            val isAnyItemHasImage = snippets.any {
                it.imageData?.url.isNullOrEmpty().not()
            }

            val isAnyItemHasTagRating = snippets.any {
                it.subtitle4Data?.text.isNullOrBlank().not()
            }

            for (item in snippets) {
                var heightToAdd = 0

                if (item.leftTag != null)
                    heightToAdd += ResourceUtils.dimenPx(R.dimen.dimen_15) + ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)

                // Line counts are capped by the item's maxLines, so a long title adds no more
                // height than the view can show. With no title data, up to 2 lines are allowed.
                val maxTitleLine = item.titleData?.maxLines ?: 2
                val titleLineCount = min(
                    TextViewUtils.getLineCount(
                        ResourceUtils.getContext(),
                        listOf(ViewUtils3.nonNullString(item.titleData?.text)),
                        0F,
                        tinosBoldFont,
                        ResourceUtils.dimen(R.dimen.sushi_textsize_400).toFloat(),
                        maxWidthForTextView
                    ), maxTitleLine
                )

                // subtitle2Data takes priority over subtitleData, so only one of them adds height.
                // A blank text counts as 0 lines, while missing text falls back to maxLines or 1.
                val subtitleData = item.subtitle2Data ?: item.subtitleData
                val maxSubTitleLine = if (subtitleData?.text?.isBlank() == true) {
                    0
                } else {
                    subtitleData?.maxLines ?: 1
                }

                val titleHeight = titleLineCount * approximateTitleRect.height() + ResourceUtils.dimenPx(R.dimen.size_4)
                // The nano spacing is only added when the subtitle takes up space, so an empty
                // subtitle adds no gap.
                val subTitleHeight =
                    (maxSubTitleLine * approximateSubtitle1Rect.height()).let { if (it == 0) 0 else it + ResourceUtils.dimenPx(R.dimen.sushi_spacing_nano) }

                val maxSubTitle4Line = item.subtitle4Data?.maxLines ?: 2

                val subtitle4Text = item.subtitle4Data?.text?.let { ViewUtils3.nonNullString(it) }
                // Text longer than 80 characters is cut to 80 before measuring. For example, a
                // 200-character tag line is measured by its first 80 characters and then capped at
                // maxLines, or 2 if unset.
                val subTitle4HeightText = if ((subtitle4Text?.length ?: 0) > 80) {
                    item.subtitle4Data?.text?.take(80) ?: ""
                } else {
                    item.subtitle4Data?.text?.let { ViewUtils3.nonNullString(it) } ?: ""
                }

                val subTitle4LineCount = min(
                    TextViewUtils.getLineCount(
                        ResourceUtils.getContext(),
                        listOf(subTitle4HeightText),
                        0F,
                        tinosRegularFont,
                        ResourceUtils.dimen(R.dimen.sushi_textsize_200).toFloat(),
                        maxWidthForTextView
                    ), maxSubTitle4Line
                ) // Calculating the lines for this subtitle 4 data

                // Line height comes from the 200 text size rect, the same size used to count these
                // lines.
                val subTitle4Height =
                    (subTitle4LineCount * approximateAboveTitleRect.height()) + ResourceUtils.dimenPx(R.dimen.sushi_spacing_macro)

                if (!HelperUtils.isNullOrEmpty(item.tags2))
                    heightToAdd += ResourceUtils.dimenPx(R.dimen.sushi_spacing_base) + ResourceUtils.dimenPx(R.dimen.dimen_10) // Height occupied by the second row of tags
                // Tags next to a rating add only dimen_14, while tags without a rating add micro
                // plus dimen_10 spacing, so the two branches must stay exclusive.
                if (item.ratingData != null) {
                    heightToAdd += ResourceUtils.dimenPx(R.dimen.sushi_spacing_extra) + ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)
                    if (!HelperUtils.isNullOrEmpty(item.tags)) {
                        heightToAdd += ResourceUtils.dimenPx(R.dimen.dimen_14) // Height occupied by tags shown along with the rating
                    }
                } else if (!HelperUtils.isNullOrEmpty(item.tags)) {
                    heightToAdd += ResourceUtils.dimenPx(R.dimen.sushi_spacing_micro) + ResourceUtils.dimenPx(R.dimen.dimen_10) // Height occupied by tags when there is no rating
                }

                // Same rule as the subtitle: blank text gives 0 lines, missing text or missing
                // maxLines gives 1.
                val maxSubtitle6Data =
                    if (item.subtitle6Data?.text?.isBlank() == true) 0 else item.subtitle6Data?.maxLines ?: 1
                val maxSubtitle7Data =
                    if (item.subtitle7Data?.text?.isBlank() == true) 0 else item.subtitle7Data?.maxLines ?: 1
                val maxSubtitle5Data =
                    if (item.subtitle5Data?.text?.isBlank() == true) 0 else item.subtitle5Data?.maxLines ?: 1

                // The mini gap is added only when the row has height, so a missing row adds
                // nothing.
                var subtitle6Height = maxSubtitle6Data * approximateSubtitle2Rect.height()
                if (subtitle6Height != 0) subtitle6Height += ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)
                var subtitle7Height = maxSubtitle7Data * approximateSubtitle3Rect.height()
                if (subtitle7Height != 0) subtitle7Height += ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)
                var subtitle5Height = maxSubtitle5Data * approximateSubtitle4Rect.height()

                // Subtitle 5 is not part of requiredHeight. It only feeds totalBottomPadding, and
                // it gets extra base spacing when this item has an image.
                if (subtitle5Height != 0) {
                    if (item.imageData?.url.isNullOrEmpty().not()) {
                        subtitle5Height += ResourceUtils.dimenPx(R.dimen.sushi_spacing_base)
                    }
                    subtitle5Height += ResourceUtils.dimenPx(R.dimen.sushi_spacing_macro)
                }

                var totalBottomPadding = 0
                // This branch always sets a nonzero value, so the check below always adds base
                // spacing and subtitle5Height to it.
                if (item.imageData?.url.isNullOrEmpty().not()) {
                    totalBottomPadding = ResourceUtils.dimenPx(R.dimen.dimen_115)
                } else {
                    totalBottomPadding = ResourceUtils.dimenPx(R.dimen.size32)
                }

                if (totalBottomPadding != 0) {
                    totalBottomPadding += (ResourceUtils.dimenPx(R.dimen.sushi_spacing_base) + subtitle5Height)
                }

                val requiredHeight =
                    titleHeight + subTitleHeight + subTitle4Height + heightToAdd + subtitle6Height + subtitle7Height
                val requiredHeightItem = requiredHeight + ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)
                val requiredHeightItemWithBottom = requiredHeightItem + ResourceUtils.dimenPx(R.dimen.sushi_spacing_base)

                // Each item gives the larger of its stacked text height and its bottom padding
                // height, and the container keeps the largest across all items. Every item then
                // gets the same height so the row stays aligned.
                maxContainerHeight =
                    maxOf(maxContainerHeight, maxOf(requiredHeightItemWithBottom, totalBottomPadding))
            }

            // The buffer is added on top of the measured maximum. bufferAdded stores that same
            // buffer, or only the mini spacing when no item has an image or tag rating, so the two
            // values can differ.
            val bufferToAdd = if (isAnyItemHasImage || isAnyItemHasTagRating) {
                ResourceUtils.dimenPx(R.dimen.sushi_spacing_base) + ResourceUtils.dimenPx(R.dimen.dimen_10)
            } else ResourceUtils.dimenPx(R.dimen.sushi_spacing_femto) + ResourceUtils.dimenPx(R.dimen.sushi_spacing_base)

            for (item in snippets) {
                item.maxContainerHeight = maxContainerHeight + bufferToAdd
                item.bufferAdded = if (isAnyItemHasImage || isAnyItemHasTagRating) bufferToAdd else ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)
            }
        }

        // This step is independent of the font lookup above and runs whenever at least one item
        // has an image URL.
        if (list.any { (it as? V2ImageTextSnippetDataType23)?.imageData?.url.isNullOrEmpty().not() }) {

            val firstItemWithImage = list.firstOrNull {
               it is V2ImageTextSnippetDataType23 && it.imageData?.url.isNullOrEmpty().not()
            } as? V2ImageTextSnippetDataType23

            val actualImage = firstItemWithImage?.imageData
            // The height of the first image drives every item's dummy spacer. Width falls back to
            // v2_23_image_container_new_width. A positive aspectRatio wins over an explicit
            // height: a width of 200 with ratio 1.6 gives 200 / 1.6 = 125 px. A ratio of zero or
            // less falls back to the explicit height, then to that same dimen.
            var imageHeight = if(!actualImage?.url.isNullOrEmpty()) {
                val pair = ResourceUtils.dimenPx(R.dimen.v2_23_image_container_new_width)
                val intWidth = actualImage?.width?.let { ViewUtils2.toIntValue(it) } ?: pair
                val intHeight = actualImage?.aspectRatio?.let {
                    if (it > 0) (intWidth / it).toInt() else null
                } ?: actualImage?.height?.let { ViewUtils2.toIntValue(it) } ?: pair
                intHeight
            } else {
                0
            }

            // Every item gets the same spacer height, but only items without an image URL show it,
            // so text lines up under the image row.
            for(item in list) {
                (item as? V2ImageTextSnippetDataType23)?.apply {
                    showDummySpacingView = imageData?.url.isNullOrEmpty()
                    dummySpacingViewHeight = imageHeight
                }
            }
            // Returning here or falling through ends the same way, since nothing follows this
            // block.
            return
        }
    }


    /**
     * Applies a shared maxContainerHeight to all snippets so they render with
     * equal heights, and the tallest snippet defines the height for the group.
     */

    fun applyMaxContainerHeight(
        items: List<UniversalRvData?>,
        desiredMultiplier: Float
    ) {

        // Ensure items are of V2ImageTextSnippetDataType27
        if (items.getOrNull(0) !is V2ImageTextSnippetDataType27) return

        // Only the first item's type is checked, but every item is cast to
        // V2ImageTextSnippetDataType27 below. A list mixing other types throws ClassCastException
        // instead of returning.
        val context = ResourceUtils.getAppContext()

        // Width of one snippet when two share a row. Image height and the width left for text are
        // both derived from it.
        var feedWidth = SpanUtils.getSnippetWidth(
            context,
            2,
            desiredMultiplier,
            0
        )

        // fonts required for measurement
        val typeface = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_regular) ?: return
        // If any font cannot be loaded the method returns early, and maxContainerHeight is left
        // unchanged on every item.
        val typefaceSemibold = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_semibold) ?: return
        val typefaceMedium = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_medium) ?: return
        val text_garbage = ResourceUtils.getString(R.string.placeholder_text)



        var rectF = Rect()

        // subtitle
        val paint1 = Paint()
        paint1.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
        paint1.typeface = typeface
        paint1.style = Paint.Style.FILL
        paint1.getTextBounds(text_garbage, 0, text_garbage.length, rectF)

        // subtitle 2
        rectF = Rect()
        val paint2 = Paint()
        rectF = ViewTextHelpers.measureTextBounds(
            paint2,
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_300,
                paint2,
                typefaceMedium,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )

        // subtitle 3
        val paint3 = Paint()
        rectF = ViewTextHelpers.measureTextBounds(
            paint3,
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_400,
                paint3,
                typefaceSemibold,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )

        // subtitle 4
        val paint4 = Paint()
        rectF = ViewTextHelpers.measureTextBounds(
            paint4,
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_400,
                paint4,
                typeface,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )

        // subtitle 5
        val paint5 = Paint()
        rectF = ViewTextHelpers.measureTextBounds(
            paint5,
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_300,
                paint5,
                typeface,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )

        // bottom container title
        val paint6 = Paint()
        rectF = ViewTextHelpers.measureTextBounds(
            paint6,
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_100,
                paint6,
                typefaceSemibold,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )

        // bottom container subtitle
        val paint7 = Paint()
        paint7.getTextBounds(
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_100,
                paint7,
                typefaceMedium,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )



        // Check if any item in the list has images
        val hasImages = items.any { item ->
            (item as V2ImageTextSnippetDataType27)
            // One item with an image URL makes the whole group count as having images. Items
            // without imageData still add no image height.
            !item.imageData?.url.isNullOrEmpty()
        }


        // Line height of the paint multiplied by the number of lines
        fun getTextHeightSp(paint: Paint, lines: Int): Float {
            val fontMetrics = paint.fontMetrics
            // Ascent is negative, so descent minus ascent is the positive line height. Zero lines
            // gives 0, which the spacing checks below rely on.
            return (fontMetrics.descent - fontMetrics.ascent) * lines
        }

        // Starts below any real height so the first item always replaces it. The early return
        // guarantees at least one item, so the value written back is never Int.MIN_VALUE.
        var maxHeight = Int.MIN_VALUE

        // Iterate through all items to calculate their heights and find the maximum
        items.forEach { item ->

            (item as V2ImageTextSnippetDataType27)

            // Calculate the height of the image
            val imageHeight = if (hasImages && item.imageData != null) {
                // A missing aspect ratio falls back to 0.8. For example, a feed width of 400 px
                // gives an image height of 400 / 0.8 = 500 px.
                val aspectRatio = item.imageData?.aspectRatio ?: 0.8f
                (feedWidth / aspectRatio).toInt()
            } else 0

            val topTagHeight = if (item.topTag != null) {
                (ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15)
                        + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
            } else 0

            // When a top tag is also present, one micro spacing is taken off, because the top tag
            // height already includes it.
            val topLeftTagHeight  = if (item.topLeftTag !=null) {
                (ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15)
                        + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)*2
                        ) - if(topTagHeight != 0) {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                }else{
                    0
                }
            }else {
                0
            }

            // Footer space is reserved whenever tags is non-null, even if the tag list is empty.
            val footerHeight = if (item.tags!=null) {
                (ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15)
                        + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
            } else 0

            val stepperData = item.stepper
            // Any size other than SMALL, MEDIUM or LARGE uses the normal width. No stepper, or no
            // size, takes no width.
            val stepperWidth = stepperData?.size?.let {
                if (it == ZStepperV2.StepperSize.SMALL) {
                    ResourceUtils.getDimension(R.dimen.v2_stepper_width_small)
                } else if (it == ZStepperV2.StepperSize.MEDIUM) {
                    ResourceUtils.getDimension(R.dimen.v2_stepper_width_medium)
                } else if (it == ZStepperV2.StepperSize.LARGE) {
                    ResourceUtils.getDimension(R.dimen.v2_stepper_width_large)
                } else {
                    ResourceUtils.getDimension(R.dimen.v2_stepper_width_normal)
                }
            } ?: 0f


            // The title wraps in the width left beside the stepper. It is capped at its maxLines,
            // or 2 when unset.
            val titleLines = min(
                item.subtitleData?.maxLines ?: 2,
                GradientUtils.measureTextLines(
                    context = context,
                    texts = listOf(ViewUtils3.nonNullString(item.subtitleData?.text)),
                    sidePaddingPx = ResourceUtils.getDimension(R.dimen.size_44),
                    typeface = typeface,
                    textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400),
                    availableFeedWidthPx = (feedWidth-stepperWidth)
                )
            )
            // Subtitle 2 is measured against the full feed width and capped at 1 line by default.
            val subtitleLines = min(
                item.subtitle2Data?.maxLines ?: 1,
                GradientUtils.measureTextLines(
                    context = ResourceUtils.getAppContext(),
                    texts = listOf(ViewUtils3.nonNullString(item.subtitle2Data?.text)),
                    sidePaddingPx = ResourceUtils.getDimension(R.dimen.dimen_20),
                    typeface = typefaceMedium,
                    textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                    availableFeedWidthPx = feedWidth.toFloat()
                )
            )
            // Blank or missing text counts as 0 lines, so the block adds neither height nor
            // spacing. Otherwise maxLines is taken as is, without measuring the text.
            val subtitle3Lines = if(item.subtitle3Data?.text.isNullOrBlank()){
                0
            }else{
                item.subtitle3Data?.maxLines ?: 1
            }
            val subtitle4Lines = if(item.subtitle4Data?.text.isNullOrBlank()){
                0
            }else{
                item.subtitle4Data?.maxLines ?: 1
            }
            
            val subtitle5Lines = if(item.subtitle5Data?.text.isNullOrBlank()){
                0
            }else{
                item.subtitle5Data?.maxLines ?: 1
            }
            val newBottomContainer = item.bottomContainer
            val bottomContainerTitleLines = if(newBottomContainer?.titleData?.text.isNullOrBlank()){
                0
            }else{
                (newBottomContainer?.titleData?.maxLines ?: 1)
            }
            val bottomContainerSubtitleLines = if(newBottomContainer?.subtitleData?.text.isNullOrBlank()) {
                0
            } else{
                (newBottomContainer?.subtitleData?.maxLines ?: 1)
            }

            // Tag heights count only when no item in the group has an image, presumably because
            // the tags then take their own space.
            val spacingBaseTopPadding = if (hasImages) {
                0
            } else {
                topTagHeight +
                        topLeftTagHeight
            }

            // Each block's height is its line height times its line count, using the paint
            // matching that block's font and text size.
            var subtitleHeight = getTextHeightSp(paint1, titleLines)
            var subtitle2Height = getTextHeightSp(paint2, subtitleLines)
            var subtitle3Height = getTextHeightSp(paint3, subtitle3Lines)
            var subtitle4Height = getTextHeightSp(paint4, subtitle4Lines)
            var subtitle5Height = getTextHeightSp(paint5, subtitle5Lines)
            var bottomContainerTitleHeight = getTextHeightSp(paint6, bottomContainerTitleLines)
            var bottomContainerSubtitleHeight = getTextHeightSp(paint7, bottomContainerSubtitleLines)

            // Spacing after each visible text block
            if (subtitleHeight > 0f) subtitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()
            if (subtitle2Height > 0f) subtitle2Height += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
            if (subtitle3Height > 0f) subtitle3Height += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
            if (subtitle4Height > 0f) subtitle4Height += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
            if (subtitle5Height > 0f) subtitle5Height += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
            if (bottomContainerTitleHeight > 0f) bottomContainerTitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
            if (bottomContainerSubtitleHeight > 0f) bottomContainerSubtitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
            // If subtitle 3 is absent but subtitle 4 is shown, subtitle 4 gets an extra mini gap
            // in its place.
            if (subtitle3Lines == 0 && subtitle4Lines != 0) {
                subtitle4Height += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
            }
            // The same rule applies to the bottom container: a subtitle without a title gets an
            // extra mini gap.
            if (bottomContainerTitleLines == 0 && bottomContainerSubtitleLines != 0) {
                bottomContainerSubtitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
            }
            // The macro gap is added only when the bottom container shows any text.
            val bottomContainerSpacing = if (bottomContainerTitleLines == 0 && bottomContainerSubtitleLines == 0) {
                0
            } else {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            }

            // Sum up the total height of the texts
            val totalHeightSp =
                subtitleHeight + subtitle2Height + subtitle3Height + subtitle4Height +
                        subtitle5Height + bottomContainerTitleHeight + bottomContainerSubtitleHeight

            // Maps sizes to heights the same way stepper width is mapped above. No stepper means 0
            // height.
            val stepperHeight = stepperData?.size?.let {
                if (it == ZStepperV2.StepperSize.SMALL) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_small)
                } else if (it == ZStepperV2.StepperSize.MEDIUM) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_medium)
                } else if (it == ZStepperV2.StepperSize.LARGE) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_large)
                } else {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_normal)
                }
            } ?: 0

            // The stepper sits beside the text, so the taller of the two wins. The text total is
            // raised by 1 before toInt truncates it. For example, a text total of 120.6 and a
            // stepper height of 100 give max(121.6, 100) = 121.
            val commonHeight =
                footerHeight + maxOf(totalHeightSp + 1, stepperHeight.toFloat()).toInt() + imageHeight +
                        spacingBaseTopPadding + bottomContainerSpacing



            // Update maxHeight if the current total height is greater
            val totalItemHeight =
                commonHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            // The tallest item sets the height for the group.
            maxHeight = maxOf(maxHeight, totalItemHeight)
        }

        // Set the maximum height for each item
        items.forEach { item ->
            (item as V2ImageTextSnippetDataType27).maxContainerHeight = maxHeight
        }
    }

    // Computes shared container heights and text line counts for rows of snippet items,
    // so that all cards in a row end up with the same height.

    /**
     * Only acts when the first item is a V2ImageTextSnippetDataType52. All items are then treated
     * as that type, and every item's totalContainerHeight is set to the tallest computed height so
     * the cards in a row match.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setV2ImageTextContainerHeights(
        data: List<UniversalRvData>?,
        rowWidth: Float,
    ) {
        // An empty or null list fails this check, so the method returns without touching anything.
        if (HelperUtils.getItemAtIndex(0, data) !is V2ImageTextSnippetDataType52) return
        val items = data as List<V2ImageTextSnippetDataType52>
        // This stays null when there is no app context. In that case only the branch with neither
        // images nor tags runs, and no container height is set.
        val objectWidth = ResourceUtils.getAppContext()?.let {
            GridItemUtils.getItemWidth(it, 2, rowWidth, 0, null, 28)
        }
        // Only the branch with both images and tags needs this font, and that branch is skipped
        // entirely when the font fails to load.
        val okraMedium = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_medium)
        val dummyData = HelperUtils.getItemAtIndex(0, data) as V2ImageTextSnippetDataType52?
        val tmpBound = Rect()
        // One paint is built from the first item's description font and used for the line height
        // of every item in the row.
        val textPaint =
            ViewUtils2.getTextPaint(dummyData?.descriptionData?.font, 22, tmpBound)
        // Even a single tagged item switches the whole row into the tag layout.
        var hasTag = false
        for (item in items) {
            if (item.tags != null) hasTag = true
        }
        // Ends as the last item with images. Its first image's aspect ratio sizes every item's
        // image.
        var imageIndex = -1
        var hasImage = false
        items.forEachIndexed { index, item ->
            if (item.images != null) {
                imageIndex = index
                hasImage = true
            }
        }

        // With no images and no tags, only line counts are set and totalContainerHeight is left
        // unchanged.
        if (!hasImage && !hasTag) {
            // found no images and tags
            for (item in items) {
                item.descriptionLineCount = 2
            }
        } else if (objectWidth != null) {
            val imageItem = HelperUtils.getItemAtIndex(imageIndex, items) as V2ImageTextSnippetDataType52?
            val imageData = HelperUtils.getItemAtIndex(0, imageItem?.images) as ImageData?
            val cardAR = imageData?.aspectRatio ?: 1.25f
            if (hasTag && !hasImage) {
                // Starting at Int.MIN_VALUE lets the first item's height always win the max.
                var containerHeight = Int.MIN_VALUE
                for (currentData in items) {
                    val titleHeight = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_56)
                    val tags = currentData.tags
                    var tagHeight = if (tags != null) {
                        val width = objectWidth
                        val tagHorizontalPadding = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        val tagVerticalPadding = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        val primarySpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6)
                        val secondarySpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6)
                        val marginTop = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6)
                        val tagSpecs = ViewUtils2.getTagsLayoutInfo(
                            width,
                            tags,
                            LayoutConfigData(
                                0, 0, 0, marginTop, primarySpacing, secondarySpacing,
                                tagHorizontalPadding, tagVerticalPadding
                            )
                        )
                        // Called for its effect on currentData before the height is read from
                        // tagSpecs.
                        applyTagLineLimit(currentData, tags, tagSpecs, objectWidth)
                        // first of the first pair holds the height taken by the tag lines
                        val tagLinesHeight = ((tagSpecs.first as Pair<*, *>).first as Number).toInt()
                        ResourceUtils.getDimensionPixelOffset3(R.dimen.size_4) + tagLinesHeight
                    } else {
                        0
                    }
                    val lineHeight = ViewUtils2.getTextLineHeight(
                        textPaint,
                        1,
                        ResourceUtils.getDimension4(R.dimen.sushi_spacing_femto)
                    )
                    val subtitleHeight: Float
                    val bottomSpacing: Int
                    // An item with tags gets a 2-line description. An item without tags gets 5
                    // lines, which fills the space the tags would take.
                    if (tagHeight != 0) {
                        tagHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra)
                        currentData.descriptionLineCount = 2
                        subtitleHeight = lineHeight * 2
                        bottomSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    } else {
                        currentData.descriptionLineCount = 5
                        subtitleHeight = lineHeight * 5
                        bottomSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    }
                    // The trailing +1.0f is added before truncation to Int, so a fractional height
                    // is not cut below the content.
                    containerHeight = max(
                        (titleHeight + tagHeight + (subtitleHeight + bottomSpacing) +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.size14) + 1.0f).toInt(),
                        containerHeight
                    )
                }
                for (currentData in items) {
                    currentData.totalContainerHeight = containerHeight
                }
            } else if (hasImage && !hasTag) {
                var containerHeight = Int.MIN_VALUE
                for (currentData in items) {
                    // Image height is the width minus the size_36 padding, divided by 2.5 times
                    // the aspect ratio. For example, a 360 px width, 36 px padding and ratio 1.25
                    // give 324 / 3.125 = 103 px.
                    var imageHeight =
                        ((objectWidth - ResourceUtils.getDimension4(R.dimen.size_36)) / (cardAR * 2.5)).toInt()
                    // Items without images contribute no image height, even though the row has
                    // images.
                    if (currentData.images == null) {
                        imageHeight = 0
                    }
                    val titleHeight = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_56)
                    val lineHeight = ViewUtils2.getTextLineHeight(
                        textPaint,
                        1,
                        ResourceUtils.getDimension4(R.dimen.sushi_spacing_femto)
                    )
                    val subtitleHeight: Float
                    val bottomSpacing: Int
                    // An item with an image gets a 2-line description. An item without one gets 8
                    // lines to fill the image's space.
                    if (imageHeight != 0) {
                        // add space for the image
                        imageHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        currentData.descriptionLineCount = 2
                        subtitleHeight = lineHeight * 2
                        bottomSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    } else {
                        currentData.descriptionLineCount = 8
                        subtitleHeight = lineHeight * 8
                        bottomSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    }
                    containerHeight = max(
                        (titleHeight + imageHeight + (subtitleHeight + bottomSpacing) +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.size14) + 1.0f).toInt(),
                        containerHeight
                    )
                }
                for (currentData in items) {
                    currentData.totalContainerHeight = containerHeight
                }
            } else if (okraMedium != null) {
                var containerHeight = Int.MIN_VALUE
                for (currentData in items) {
                    var imageHeight =
                        ((objectWidth - ResourceUtils.getDimension4(R.dimen.size_36)) / (cardAR * 2.5)).toInt()
                    if (currentData.images == null) {
                        imageHeight = 0
                    }
                    val titleHeight = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_56)
                    val lineHeight = ViewUtils2.getTextLineHeight(
                        textPaint,
                        1,
                        ResourceUtils.getDimension4(R.dimen.sushi_spacing_femto)
                    )
                    val tagData = currentData.tags
                    var tagHeight = if (tagData != null) {
                        val width = objectWidth
                        val tagHorizontalPadding = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        val tagVerticalPadding = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        val primarySpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6)
                        val secondarySpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6)
                        // The tag top margin here is size_4, while the tags-only branch uses
                        // size_6.
                        val marginTop = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_4)
                        val tagSpecs = ViewUtils2.getTagsLayoutInfo(
                            width,
                            tagData,
                            LayoutConfigData(
                                0, 0, 0, marginTop, primarySpacing, secondarySpacing,
                                tagHorizontalPadding, tagVerticalPadding
                            )
                        )
                        applyTagLineLimit(currentData, tagData, tagSpecs, objectWidth)
                        // first of the first pair holds the height taken by the tag lines
                        val tagLinesHeight = ((tagSpecs.first as Pair<*, *>).first as Number).toInt()
                        ResourceUtils.getDimensionPixelOffset3(R.dimen.size_4) + tagLinesHeight
                    } else {
                        0
                    }
                    val context = ResourceUtils.getAppContext()
                    // Only the description text is measured, so the line count is the actual
                    // wrapped lines, capped below.
                    val textToCal = listOf(currentData.descriptionData?.text.orEmptyText())
                    val textPadding = ResourceUtils.getDimension4(R.dimen.size24)
                    val fontSize = ViewUtils2.getFontSize(currentData.descriptionData?.font, 22)
                    val descriptionTypeface =
                        ViewUtils2.getFontTypeface(currentData.descriptionData?.font, 22) ?: okraMedium
                    val availableTextWidth = objectWidth.toFloat()
                    val descriptionLines = GradientUtils.getTextLineCount(
                        context,
                        textToCal,
                        textPadding,
                        descriptionTypeface,
                        fontSize,
                        ResourceUtils.getDimension4(R.dimen.sushi_spacing_pico) + availableTextWidth
                    )
                    val subtitleHeight: Float
                    // The cap on description lines depends on what else the item shows: 11 with
                    // neither, 8 with tags only, 5 with an image only, and a fixed 2 with both.
                    // Except for the fixed case, the subtitle height uses the smaller of the
                    // measured lines and the cap.
                    if (tagHeight == 0 && imageHeight == 0) {
                        currentData.descriptionLineCount = 11
                        subtitleHeight = lineHeight * min(descriptionLines, currentData.descriptionLineCount) +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    } else if (tagHeight != 0 && imageHeight == 0) {
                        tagHeight = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra) + tagHeight
                        currentData.descriptionLineCount = 8
                        subtitleHeight = lineHeight * min(descriptionLines, currentData.descriptionLineCount) +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    } else if (tagHeight == 0 && imageHeight != 0) {
                        imageHeight = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12) + imageHeight
                        currentData.descriptionLineCount = 5
                        subtitleHeight = lineHeight * min(descriptionLines, currentData.descriptionLineCount) +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    } else {
                        imageHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        tagHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        currentData.descriptionLineCount = 2
                        subtitleHeight = lineHeight * 2 + ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    }
                    // Unlike the other branches, the closing spacing here is sushi_spacing_extra
                    // rather than size14.
                    containerHeight = max(
                        (titleHeight + imageHeight + tagHeight + subtitleHeight +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra) + 1.0f).toInt(),
                        containerHeight
                    )
                }
                for (currentData in items) {
                    currentData.totalContainerHeight = containerHeight
                }
            }
        }
    }

    @JvmStatic
    fun setV3ImageTextBottomTitleLineCount(list: List<UniversalRvData>, rowWidth: Float) {
        var maxLineCount = 0
        // Only acts when the first item is V3ImageTextSnippetDataType35. Other items in the list
        // are skipped by the safe casts.
        if (HelperUtils.getItemAtIndex(0, list) !is V3ImageTextSnippetDataType35) return
        val context = ResourceUtils.getAppContext()
        val itemWidth = GridItemUtils.getItemWidth(context, 2, rowWidth, 0, null, 28)
        // kept across items: an item without a resolvable font reuses the previous count
        var lineCount = 0
        for (item in list) {
            val snippetData = item as? V3ImageTextSnippetDataType35
            val titleData = snippetData?.bottomContainer?.titleData
            // When no typeface resolves, lineCount keeps the previous item's value, which is 0 for
            // the first item.
            val typeface = ViewUtils2.getFontTypeface(titleData?.font, 22)
            if (typeface != null) {
                val titleContext = ResourceUtils.getAppContext()
                val text = titleData?.text ?: ""
                val textLines = listOf(text)
                val textPadding = ResourceUtils.getDimension4(R.dimen.sushi_spacing_loose)
                val titleLines = GradientUtils.getTextLineCount(
                    titleContext,
                    textLines,
                    textPadding,
                    typeface,
                    ViewUtils2.getFontSize(titleData?.font, 22),
                    itemWidth.toFloat()
                )
                // Measured lines are capped by the title's maxLines, or by 2 when maxLines is
                // unset.
                lineCount = min(titleLines, titleData?.maxLines ?: 2)
            }
            maxLineCount = max(lineCount, maxLineCount)
        }
        // Every item gets the row's largest title line count so the titles align. This is 0 if
        // nothing was measured.
        for (item in list) {
            (item as? V3ImageTextSnippetDataType35)?.bottomTitleLineCount = maxLineCount
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setV3ImageTextMaxContainerHeight(list: List<UniversalRvData>, rowWidth: Float) {
        // Only acts when the first item is V3ImageTextSnippetDataType21. The unchecked cast below
        // assumes every item shares that type.
        if (HelperUtils.getItemAtIndex(0, list) !is V3ImageTextSnippetDataType21) return
        val context = ResourceUtils.getAppContext()
        val itemWidth = GridItemUtils.getItemWidth(context, 2, rowWidth, 0, null, 28)
        // If either font fails to load, the method returns without setting any height.
        val regularTypeface = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_regular) ?: return
        val semiBoldTypeface = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_semibold) ?: return
        val placeholderText = ResourceUtils.getString(R.string.placeholder_text)
        val bounds = Rect()
        val titlePaint = Paint()
        titlePaint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_500)
        val style = Paint.Style.FILL
        titlePaint.style = style
        titlePaint.typeface = semiBoldTypeface
        // Both paints measure the same placeholder string. Heights come from the font metrics
        // below, not from these bounds.
        val titleBounds = ViewTextHelpers.measureTextBounds(titlePaint, placeholderText, 0, placeholderText.length, bounds)
        val subtitlePaint = Paint()
        subtitlePaint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_300)
        subtitlePaint.style = style
        subtitlePaint.typeface = regularTypeface
        subtitlePaint.getTextBounds(placeholderText, 0, placeholderText.length, titleBounds)
        val items = list as List<V3ImageTextSnippetDataType21>
        // If any item has an image URL, every item reserves image height, using the ratio 1.0
        // where its own is missing. This keeps the row aligned.
        val hasImage = items.any { !it.imageData?.url.isNullOrEmpty() }
        var maxHeight = Int.MIN_VALUE
        for (item in items) {
            val imageHeight = if (hasImage) {
                (itemWidth / (item.imageData?.aspectRatio ?: 1.0f)).toInt()
            } else {
                0
            }
            // The top-left image adds height only when the item has no stepper.
            val topLeftImageHeight = if (item.topLeftImage != null && item.stepper == null) {
                ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_16)
            } else {
                0
            }
            val ratingHeight = if (item.ratingData != null) {
                val ratingSize = ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_16)
                ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_10) + ratingSize
            } else {
                0
            }
            val stepperSize = item.stepper?.size
            // Half the stepper's height is taken here, and stepperOffset halves it again, so a
            // quarter of the stepper height is added.
            val stepperHeight = if (stepperSize != null) {
                when (stepperSize) {
                    ZStepperV2.StepperSize.SMALL -> ResourceUtils.getDimension4(R.dimen.v2_stepper_height_small)
                    ZStepperV2.StepperSize.MEDIUM -> ResourceUtils.getDimension4(R.dimen.v2_stepper_height_medium)
                    ZStepperV2.StepperSize.LARGE -> ResourceUtils.getDimension4(R.dimen.v2_stepper_height_large)
                    else -> ResourceUtils.getDimension4(R.dimen.v2_stepper_height_normal)
                } / 2
            } else {
                0.0f
            }
            val stepperOffset = stepperHeight / 2
            val titleMaxLines = item.titleData?.maxLines ?: 2
            val titleContext = ResourceUtils.getAppContext()
            val titleLines = min(
                GradientUtils.getTextLineCount(
                    titleContext,
                    listOf(item.titleData?.text.orEmptyText()),
                    ResourceUtils.getDimension4(R.dimen.dimen_0),
                    semiBoldTypeface,
                    ResourceUtils.getDimension4(R.dimen.sushi_textsize_500),
                    itemWidth - ResourceUtils.getDimension4(R.dimen.sushi_listing_image_size)
                ),
                titleMaxLines
            )
            val subtitleText = item.subtitleData?.text
            // Subtitles are not measured. A non-blank subtitle reserves its maxLines, defaulting
            // to 1, and a blank or null one reserves none.
            val subtitleLines = if (subtitleText != null && !subtitleText.isBlank()) {
                item.subtitleData?.maxLines ?: 1
            } else {
                0
            }
            val titleMetrics = titlePaint.fontMetrics
            // Line height is descent minus ascent. The spacing is added only when the title has at
            // least one line.
            var titleHeight = (titleMetrics.descent - titleMetrics.ascent) * titleLines
            if (titleLines != 0) {
                titleHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_mini).toFloat()
            }
            val subtitleMetrics = subtitlePaint.fontMetrics
            var subtitleHeight = (subtitleMetrics.descent - subtitleMetrics.ascent) * subtitleLines
            if (subtitleLines != 0) {
                subtitleHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_10).toFloat()
            }
            // The tallest item sets maxHeight. If the list is empty it stays at Int.MIN_VALUE, but
            // then there are no items to assign it to.
            maxHeight = max(
                maxHeight,
                (imageHeight + topLeftImageHeight + ratingHeight + stepperOffset +
                        (titleHeight + subtitleHeight + 1).toInt() +
                        ResourceUtils.getDimensionPixelOffset3(R.dimen.size24)).toInt()
            )
        }
        for (item in items) {
            item.maxContainerHeight = maxHeight
        }
    }


    /**
     * Measures every snippet of the list and gives all of them the same top and bottom container
     * heights. The text styles are taken from the first snippet of the list.
     */
    @JvmStatic
    fun applyContainerHeights(
        dataList: List<*>,
        insetHorizontal: Float,
       ) {
        // Only lists whose first element is a V3ImageTextSnippetDataType32 are measured; an empty
        // list or any other first element returns without touching any snippet.
        if (HelperUtils.getOrNull(0, dataList) !is V3ImageTextSnippetDataType32) return
        val availableWidth =
            SpanUtils.getItemWidth(ResourceUtils.getContext(), 2,insetHorizontal, ResourceUtils.getDimensionPixelOffset(R.dimen.size_36))
        val maxAvailableWidth = availableWidth.toFloat()
        val prototypeItem = HelperUtils.getOrNull(0, dataList) as V3ImageTextSnippetDataType32?
        val typefaceRegularFont = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular) ?: return
        ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_semibold) ?: return
        ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_bold) ?: return
        val typefaceMediumFont = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium) ?: return
        val titleText = ResourceUtils.getString(R.string.placeholder_text)
        val tempBounds = Rect()
        // One paint per text style of the first snippet
        val cachedTryTitleTextSize0 = Paint()
        val p000 = prototypeItem?.titleData?.font
        cachedTryTitleTextSize0.textSize = ViewUtils2.resolveTextSize(p000, 24)
        cachedTryTitleTextSize0.typeface = ViewUtils2.resolveTypeface(p000, 24)
        cachedTryTitleTextSize0.style = Paint.Style.FILL
        cachedTryTitleTextSize0.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize1 = Paint()
        val p100 = prototypeItem?.subtitle1Data?.font
        cachedTryTitleTextSize1.textSize = ViewUtils2.resolveTextSize(p100, 43)
        cachedTryTitleTextSize1.typeface = ViewUtils2.resolveTypeface(p100, 43)
        cachedTryTitleTextSize1.style = Paint.Style.FILL
        cachedTryTitleTextSize1.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize2 = Paint()
        val p200 = prototypeItem?.subtitleData?.font
        cachedTryTitleTextSize2.textSize = ViewUtils2.resolveTextSize(p200, 22)
        cachedTryTitleTextSize2.typeface = ViewUtils2.resolveTypeface(p200, 22)
        cachedTryTitleTextSize2.style = Paint.Style.FILL
        cachedTryTitleTextSize2.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize3 = Paint()
        val p300 = prototypeItem?.subtitle2Data?.font
        cachedTryTitleTextSize3.textSize = ViewUtils2.resolveTextSize(p300, 34)
        cachedTryTitleTextSize3.typeface = ViewUtils2.resolveTypeface(p300, 34)
        cachedTryTitleTextSize3.style = Paint.Style.FILL
        cachedTryTitleTextSize3.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize4 = Paint()
        val p400 = prototypeItem?.subtitle3Data?.font
        cachedTryTitleTextSize4.textSize = ViewUtils2.resolveTextSize(p400, 12)
        cachedTryTitleTextSize4.typeface = ViewUtils2.resolveTypeface(p400, 12)
        cachedTryTitleTextSize4.style = Paint.Style.FILL
        cachedTryTitleTextSize4.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize5 = Paint()
        val p500 = prototypeItem?.subtitle4Data?.font
        cachedTryTitleTextSize5.textSize = ViewUtils2.resolveTextSize(p500, 12)
        cachedTryTitleTextSize5.typeface = ViewUtils2.resolveTypeface(p500, 12)
        cachedTryTitleTextSize5.style = Paint.Style.FILL
        cachedTryTitleTextSize5.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize6 = Paint()
        val p600 = prototypeItem?.topContainer?.stickyTitleData?.font
        cachedTryTitleTextSize6.textSize = ViewUtils2.resolveTextSize(p600, 44)
        cachedTryTitleTextSize6.typeface = ViewUtils2.resolveTypeface(p600, 44)
        cachedTryTitleTextSize6.style = Paint.Style.FILL
        cachedTryTitleTextSize6.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize7 = Paint()
        val p700 = prototypeItem?.bottomContainerData?.titleData?.font
        cachedTryTitleTextSize7.textSize = ViewUtils2.resolveTextSize(p700, 12)
        cachedTryTitleTextSize7.typeface = ViewUtils2.resolveTypeface(p700, 12)
        cachedTryTitleTextSize7.style = Paint.Style.FILL
        cachedTryTitleTextSize7.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize8 = Paint()
        val p800 = prototypeItem?.bottomContainerData?.subtitleData?.font
        cachedTryTitleTextSize8.textSize = ViewUtils2.resolveTextSize(p800, 12)
        cachedTryTitleTextSize8.typeface = ViewUtils2.resolveTypeface(p800, 12)
        cachedTryTitleTextSize8.style = Paint.Style.FILL
        cachedTryTitleTextSize8.getTextBounds(titleText, 0, titleText.length, tempBounds)

        @Suppress("UNCHECKED_CAST")
        val snippets = dataList as List<V3ImageTextSnippetDataType32>
        val anyHasTopContainer = snippets.any { it.topContainer != null }
        // Stays Int.MIN_VALUE when no snippet has a top part. The second loop then writes it only
        // to snippets with a topContainer, which can happen only if anyHasTopContainer is true.
        var topContainerHeight = Int.MIN_VALUE
        // Holds the tallest full snippet height. A non-empty list always raises it above
        // Int.MIN_VALUE, so the subtractions in the second loop cannot underflow.
        var maxBottomAll = Int.MIN_VALUE
        snippets.forEach { v3ImageTextSnippetDataType32 ->
            val stickyLines = if (!v3ImageTextSnippetDataType32.topContainer?.stickyTitleData?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.topContainer?.stickyTitleData?.maxLines ?: 1 else 0
            val bottomTitleLines = if (!v3ImageTextSnippetDataType32.bottomContainerData?.titleData?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.bottomContainerData?.titleData?.maxLines ?: 1 else 0
            val bottomSubtitleLines = if (!v3ImageTextSnippetDataType32.bottomContainerData?.subtitleData?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.bottomContainerData?.subtitleData?.maxLines ?: 1 else 0
            // The title defaults to at most 3 lines. Unlike the other texts, its real wrapped line
            // count is measured and then capped by this limit.
            val titleMax = v3ImageTextSnippetDataType32.titleData?.maxLines ?: 3
            val measuredTitleLines = minOf(
                GradientUtils.measureLineCount(ResourceUtils.getContext(), listOf<String?>(v3ImageTextSnippetDataType32.titleData?.text.nonNullString()), ResourceUtils.getDimension(R.dimen.size24), ViewUtils2.resolveTypeface(prototypeItem?.titleData?.font, 24) ?: typefaceMediumFont, ViewUtils2.resolveTextSize(prototypeItem?.titleData?.font, 24), maxWidth = maxAvailableWidth),
                titleMax
            )
            val subtitle1Max = if (!v3ImageTextSnippetDataType32.subtitle1Data?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.subtitle1Data?.maxLines ?: 1 else 0
            val subtitleM = if (!v3ImageTextSnippetDataType32.subtitleData?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.subtitleData?.maxLines ?: 1 else 0
            val subtitle2Lines = if (!v3ImageTextSnippetDataType32.subtitle2Data?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.subtitle2Data?.maxLines ?: 1 else 0
            val subtitle3Lines = if (!v3ImageTextSnippetDataType32.subtitle3Data?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.subtitle3Data?.maxLines ?: 1 else 0
            val subtitle4Lines = if (!v3ImageTextSnippetDataType32.subtitle4Data?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.subtitle4Data?.maxLines ?: 1 else 0
            // Text heights: line height of each paint times the number of lines
            val stickyFontMetrics = cachedTryTitleTextSize6.fontMetrics
            // One line is descent minus ascent, where ascent is negative. For example, ascent -20
            // and descent 5 give 25 px per line, so 2 sticky lines give 50.
            val h0 = (stickyFontMetrics.descent - stickyFontMetrics.ascent) * stickyLines
            val bottomTitleDescent = cachedTryTitleTextSize7.fontMetrics.descent
            val bottomSubtitleDescent = cachedTryTitleTextSize8.fontMetrics.descent
            val titleFontMetrics = cachedTryTitleTextSize0.fontMetrics
            val titleM = (titleFontMetrics.descent - titleFontMetrics.ascent) * measuredTitleLines
            val subtitle1FontMetrics = cachedTryTitleTextSize1.fontMetrics
            val t0i = (subtitle1FontMetrics.descent - subtitle1FontMetrics.ascent) * subtitle1Max
            val subtitleFontMetrics = cachedTryTitleTextSize2.fontMetrics
            val t1i = (subtitleFontMetrics.descent - subtitleFontMetrics.ascent) * subtitleM
            val subtitle2FontMetrics = cachedTryTitleTextSize3.fontMetrics
            val t2i = (subtitle2FontMetrics.descent - subtitle2FontMetrics.ascent) * subtitle2Lines
            val subtitle3FontMetrics = cachedTryTitleTextSize4.fontMetrics
            val t3i = (subtitle3FontMetrics.descent - subtitle3FontMetrics.ascent) * subtitle3Lines
            val subtitle4FontMetrics = cachedTryTitleTextSize5.fontMetrics
            val t4i = (subtitle4FontMetrics.descent - subtitle4FontMetrics.ascent) * subtitle4Lines

            val topImageHeight = if (v3ImageTextSnippetDataType32.topContainer?.image != null) ResourceUtils.getDimension(R.dimen.dimen_12) else 0f
            // The top part is as tall as whichever of the top image and the sticky title is
            // taller.
            val topPart = maxOf(topImageHeight, h0)
            // The extra padding is added only when the top part has content, so an empty
            // topContainer adds no height.
            val topBlockH = if (topPart > 0f) topPart + ResourceUtils.getDimension(R.dimen.size_38) else 0f
            if (topPart > 0f) {
                // The last snippet with a non-empty top part wins, not the tallest. Every snippet
                // with a topContainer receives this one value.
                topContainerHeight = topBlockH.toInt()
            }
            val aspectRatio = (v3ImageTextSnippetDataType32.image?.aspectRatio)?.toFloat()
            val width = if (aspectRatio != null) {
                (maxAvailableWidth / aspectRatio) - ResourceUtils.getDimension(R.dimen.dimen_16)
            } else {
                0f
            }
            val imageH = if (v3ImageTextSnippetDataType32.image != null) width + ResourceUtils.getDimension(R.dimen.size_8) else 0f
            val topTagsH = if (v3ImageTextSnippetDataType32.topTags != null) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.size14) + ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
            } else 0
            val titleSpacing = ResourceUtils.getDimension(R.dimen.size_8)
            // Each block adds its spacing only when its data object exists. A present but blank
            // text therefore still adds spacing with zero lines.
            val t0C = if (v3ImageTextSnippetDataType32.titleData != null) (titleM + titleSpacing) else 0f
            val t1C = if (v3ImageTextSnippetDataType32.subtitle1Data != null) (t0i + ResourceUtils.getDimension(R.dimen.size_8)) else 0f
            val t2C = if (v3ImageTextSnippetDataType32.subtitleData != null) {
                (t1i + ResourceUtils.getDimension(R.dimen.dimen_10))
            } else {
                0f
            }
            val h2 = if (v3ImageTextSnippetDataType32.subtitle2Data != null) (t2i + ResourceUtils.getDimension(R.dimen.dimen_12)) else 0f
            var t3C = if (v3ImageTextSnippetDataType32.subtitle3Data != null) (t3i + ResourceUtils.getDimension(R.dimen.dimen_2)) else 0f
            var t4C = if (v3ImageTextSnippetDataType32.subtitle4Data != null) (t4i + ResourceUtils.getDimension(R.dimen.dimen_2)) else 0f
            // Only one of subtitle3 and subtitle4 takes space, subtitle3 first
            if (t3C > 0f) t4C = 0f
            if (t4C > 0f) t3C = 0f
            val sectionHeaderH = if (v3ImageTextSnippetDataType32.sectionHeader != null) {
                (v3ImageTextSnippetDataType32.sectionHeader?.image?.height?.toFloat() ?: ResourceUtils.getDimension(R.dimen.size_12)) + ResourceUtils.getDimension(R.dimen.size_12)
            } else {
                0f
            }
            var bottomTagsH = 0f
            var bottomTagsText = ""
            for (ii in 0..< (v3ImageTextSnippetDataType32.bottomTags?.size ?: 0)) {
                val bottomTags1 = v3ImageTextSnippetDataType32.bottomTags
                val text = if (bottomTags1 != null) {
                    (HelperUtils.getOrNull(ii, bottomTags1) as TagData?)?.tagText?.text
                } else {
                    null
                }
                // A null tagText appends the literal string "null", so missing tag texts still
                // count toward the measured width.
                bottomTagsText += text
            }
            val bottomTagsLineCount = GradientUtils.measureLineCount(ResourceUtils.getContext(), listOf(bottomTagsText), ResourceUtils.getDimension(R.dimen.size_30) * (v3ImageTextSnippetDataType32.bottomTags?.size
                ?: 1), typefaceRegularFont, ResourceUtils.getDimension(R.dimen.sushi_textsize_200), maxAvailableWidth - ResourceUtils.getDimension(R.dimen.size24)).coerceAtLeast(1)
            val bottomTagsTitleHeight = ResourceUtils.getDimension(R.dimen.size_30) * bottomTagsLineCount
            if (v3ImageTextSnippetDataType32.bottomTags != null) {
                bottomTagsH = bottomTagsTitleHeight + ResourceUtils.getDimension(R.dimen.size_8)
            }
            val bottomPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
            // The trailing + 1 rounds the height up before toInt() truncates it, so a sum of 120.4
            // becomes 121.
            val bottomH = (imageH + topTagsH + t0C + bottomTagsH + t2C + t1C + h2 + t3C + t4C + sectionHeaderH + 0f + 1)
                .toInt() + bottomPadding
            if (v3ImageTextSnippetDataType32.topContainer != null) {
                // Snippets with a topContainer are compared by their full height, so the tallest
                // total height across all snippets sets maxBottomAll.
                maxBottomAll = maxOf(maxBottomAll, bottomH + topBlockH.toInt())
            } else {
                maxBottomAll = maxOf(maxBottomAll, bottomH)
            }
        }
        snippets.forEach { item ->
            if (anyHasTopContainer) {
                if (item.topContainer != null) {
                    item.topContainerHeight = topContainerHeight
                    // The top and bottom containers together always sum to maxBottomAll, which
                    // makes snippets with a topContainer equally tall.
                    item.bottomContainerHeight = maxBottomAll - topContainerHeight
                } else {
                    item.topContainerHeight = 0
                    // When some snippet has a topContainer, snippets without one get a shorter
                    // bottom container, reduced by a fixed offset, instead of a top container.
                    item.bottomContainerHeight = maxBottomAll - ResourceUtils.getDimensionPixelOffset(R.dimen.size24)
                }
            } else {
                item.topContainerHeight = 0
                item.bottomContainerHeight = maxBottomAll
            }
        }
    }

    // Measures snippet text and container heights, sets up an image timer carousel and adds a calculations snippet.

    fun updateType41ContainerHeights(container: List<UniversalRvData>) {
        // This only runs when the first item is type 41. An empty list or a different first item
        // leaves every item unchanged.
        HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType41 ?: return
        val spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val imageSize = ResourceUtils.getDimensionPixelOffset(R.dimen.size_96)
        val bottomContainerHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)

        // Every item is cast to type 41 without a check. A mixed list throws ClassCastException,
        // because only the first item is checked above.
        var maxHeight = container.fold(0f) { res: Float, data: UniversalRvData ->
            (data as V3ImageTextSnippetDataType41).let {
                val topContainerHeight = if (it.topContainerData != null) (ResourceUtils.getDimension(R.dimen.dimen_14) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)) else 0f
                // Three base spacings, the image, the bottom container and one extra pixel. The
                // top container adds dimen_14 plus a base spacing only when it is present.
                val height = topContainerHeight + (spacing * 3 + imageSize + bottomContainerHeight + 1)
                max(res, height)
            }
        }

        // Every item gets the tallest height found above.
        maxHeight = container.fold(maxHeight) { res: Float, data: UniversalRvData ->
            (data as V3ImageTextSnippetDataType41).let {
                // res never changes across iterations, so every item gets the same value. For
                // example, a tallest height of 201.5 stores 201 plus the mini spacing.
                it.totalContainerHeight = res.toInt() + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                it.isTracked = true
            }
            maxHeight
        }
    }

    fun measureType42SubtitleHeights(container: List<UniversalRvData>, sectionWidth: Float) {
        // Same guard as the type 41 pass. Later casts assume every item in the list is type 42.
        HelperUtils.getItemOrNull(0, container) as? ZV3ImageTextSnippetDataType42 ?: return
        // getItemWidth with a count of 2 gives the width of one item in a two-column row. A
        // missing context leaves the width null, and the text is then measured without a width
        // limit.
        val availableWidth = ResourceUtils.getContext()?.let { getItemWidth(it, 2, sectionWidth) }
        val fontRegular = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
        fontRegular?.let { fontRegular1 ->
            val bonusTagSampleText = HelperUtils.getItemOrNull(0, container) as? ZV3ImageTextSnippetDataType42
            val textBounds = Rect()
            val subtitlePaint = getTextPaint(bonusTagSampleText?.subtitleData?.font, 13, textBounds)
            val bonusTagBounds = Rect()
            // The tag paint comes from the first item's tag font and is reused for every item.
            // Differing fonts on later items are not taken into account.
            val bonusTagPaint = getTextPaint(bonusTagSampleText?.rightTag?.tagText?.font, 33, bonusTagBounds)
            val maxHeight =
                container.fold(0f) { res: Float, genericData: UniversalRvData ->
                    val bonusTag =
                        (genericData as ZV3ImageTextSnippetDataType42).rightTag
                    val bonusTagWidth =
                        if (bonusTag != null) bonusTagPaint.measureText(
                            bonusTag.tagText?.text
                        ) + ResourceUtils.getDimensionPixelOffset(R.dimen.size38) else 0f
                    val subtitleText =
                        when {
                            genericData.subtitleData?.isMarkdown == 1 -> resolveFromMarkup(null, genericData.subtitleData?.text.toString(), markdownVersion = genericData.subtitleData?.markDownVersion ?: 1).toString()
                            else -> genericData.subtitleData?.text
                        }
                    // Blank subtitles count as zero lines, so they add no height. Non-blank
                    // subtitles default to two lines when maxLines is unset.
                    val maxLines =
                        if (!genericData.subtitleData?.text.isNullOrBlank()) genericData.subtitleData?.maxLines
                            ?: 2 else 0
                    val bonusFontSize =
                        getFontSize(genericData.subtitleData?.font, 13)
                    val height =
                        TextSpanHelper.getTextHeight(
                            ResourceUtils.getContext(),
                            listOf(subtitleText.processSpansIfNeeded<Spannable>()),
                            ResourceUtils.getDimension(R.dimen.size_32),
                            getFontTypeface(genericData.subtitleData?.font, 13) ?: fontRegular1,
                            bonusFontSize,
                            availableWidth?.toFloat()
                                ?.let { ResourceUtils.getDimension(R.dimen.sushi_spacing_pico) + it - bonusTagWidth }
                        )
                            .coerceAtMost(maxLines)
                            .let {
                                subtitlePaint.getHeight(
                                    it,
                                    null
                                )
                            }
                    max(
                        res,
                        height
                    )
                }


            // All items share the tallest subtitle height so cards in the row line up.
            container.forEach {
                (it as ZV3ImageTextSnippetDataType42).subtitleHeight = maxHeight
            }
        }
    }

    fun measureType58MaxContainerHeights(container: List<UniversalRvData>, sectionWidth: Float) {
        HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType58 ?: return
        // Same two-column width as the type 42 pass.
        val availableWidth = ResourceUtils.getContext()?.let { getItemWidth(it, 2, sectionWidth) }
        val fontRegular = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
        fontRegular?.let { regularFont ->
            val imageAspectRatio = (HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType58)?.image?.aspectRatio ?: 1.7f
            val titleBounds = Rect()
            val titlePaint = getTextPaint((HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType58)?.titleData?.font, 34, titleBounds)
            val subtitleBounds = Rect()
            val subtitlePaint = getTextPaint((HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType58)?.subtitleData?.font, 3, subtitleBounds)
            val subtitleBounds2 = Rect()
            val subtitle2Paint = getTextPaint((HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType58)?.subtitle2Data?.font, 3, subtitleBounds2)
            val maxHeight =
                container.fold(Int.MIN_VALUE) { res: Int, genericData: UniversalRvData ->

                    val titleText =
                        when {
                            (genericData as V3ImageTextSnippetDataType58).titleData?.isMarkdown == 1 -> resolveFromMarkup(null, genericData.titleData?.text.toString(), markdownVersion = genericData.titleData?.markDownVersion ?: 1).toString()
                            else -> genericData.titleData?.text
                        }.processSpansIfNeeded<Spannable>()

                    // Title line rules match the subtitle rules in the type 42 pass: blank gives
                    // 0, and unset maxLines gives 2.
                    val maxLines =
                        if (!genericData.titleData?.text.isNullOrBlank()) genericData.titleData?.maxLines
                            ?: 2 else 0

                    val maxlinecount =
                        TextSpanHelper.getTextHeight(
                            ResourceUtils.getContext(),
                            listOf(titleText),
                            ResourceUtils.getDimension(R.dimen.size24),
                            getFontTypeface(genericData.titleData?.font, 34) ?: regularFont,
                            getFontSize(genericData.titleData?.font, 34),
                            availableWidth?.toFloat()?.let { ResourceUtils.getDimension(R.dimen.sushi_spacing_pico) + it }
                        )
                            .coerceAtMost(maxLines)

                    val imageHeight = availableWidth?.toFloat()?.let { (it / imageAspectRatio) }?.toInt() ?: 0

                    val titleHeight = titlePaint.getHeight(maxlinecount, null)

                    // Subtitle heights are not measured from the text. They use maxLines, or one
                    // line when unset, even when the text is empty.
                    val subTitleHeight =
                        subtitlePaint.getHeight(
                            genericData.subtitleData?.maxLines ?: 1,
                            null
                        )
                    val subTitle2Height =
                        subtitle2Paint.getHeight(genericData.subtitle2Data?.maxLines ?: 1, null)

                    // Each text block adds its gap only when its height is non-zero. A bottom
                    // separator adds size_30, and one pixel is added at the end.
                    val totalHeight =
                        imageHeight.toFloat() + (if (titleHeight != 0f) titleHeight + ResourceUtils.getDimension(R.dimen.size_12) else 0f) + (if (subTitleHeight != 0f) subTitleHeight + ResourceUtils.getDimension(R.dimen.size_8) else 0f) + (if (subTitle2Height != 0f) subTitle2Height + ResourceUtils.getDimension(R.dimen.size_8) else 0f) + (if ((genericData as V3ImageTextSnippetDataType58).bottomSeparator != null) ResourceUtils.getDimension(R.dimen.size_30) else 0f) + 1

                    max(
                        res,
                        totalHeight.toInt()
                    )
                }


            // Every item takes the tallest total so cards in the row share one height.
            container.forEach {
                (it as V3ImageTextSnippetDataType58).maxContainerHeight = maxHeight
            }
        }
    }

    fun setupImageTimerCarousel(
        snippetResponseData: SnippetResponseData,
        any: ImageTimerSnippetType1Data,
        updatedList: ArrayList<*>
    ) {
        // Auto-scroll is on only when the layout explicitly sets it to true.
        val shouldAutoScroll = snippetResponseData.layoutData?.shouldAutoScroll == true
        val items = any.items?.map {
            ZCarouselGalleryRvDataItem("timer_type_1", it)
        }

        // Image data is bound on the original items. The wrappers above hold those same item
        // objects.
        any.items?.forEach { bindCardImage(it as? UniversalRvData) }
        // A missing page index starts the carousel at the first item.
        val itemIndex = any.currentSelectedPage ?: 0
        // The auto-scroll interval defaults to 4000 ms. The initial auto-scroll delay stays null
        // when unset.
        val autoScrollDuration = snippetResponseData.layoutData?.autoScrollDuration?.toLong() ?: 4000L
        val initialAutoScrollDelay = snippetResponseData.layoutData?.initialAutoScrollDelay?.toLong()

        val config =
            ZCarouselGalleryRvData(
                items,
                shouldAutoScroll,
                0,
                IndicatorPosition.inside,
                bgColor = any.bgColor,
                pagingConfig = snippetResponseData.layoutData?.pagingConfig,
                horizontalPadding = updatedList.size,
                isInfiniteScroll = false,
                indicatorItemResId = R.dimen.dimen_0,
                indicatorContainerBottomPadding = R.dimen.sushi_spacing_macro,
                currentSelectedItemIndex = itemIndex,
                initialDelay = 1500L,
                autoScrollInitialDelay = initialAutoScrollDelay,
                autoScrollDelay = autoScrollDuration,
                snapItemToCenterWhenIndicatorStNotRequired = true,
                snapOverFlingExceedParentWidth = true,
                indicatorStartPadding = R.dimen.dimen_0,
                indicatorEndPadding = R.dimen.sushi_spacing_extra
            )

        any.carouselData = config
    }

    fun measureTextLineWidths(titleData: List<TextData?>?, sectionWidth: Float): Pair<Int, Int> {
        val linesToMeasure = mutableListOf<String?>()
        val linesToMeasureForTwoLines = mutableListOf<String?>()

        titleData?.let {
            // All entries are joined with a double space for the full-height measurement.
            linesToMeasure.add(TextSpanHelper.getSpannableText(ResourceUtils.getCurrentActivityContext(), it, "  ").toString())
        }
        // The two-line measurement uses only the first two entries and is skipped when there are
        // fewer than two.
        titleData?.takeIf { !HelperUtils.isNullOrEmpty(it) && it.size > 1 }?.let {
            linesToMeasureForTwoLines.add(TextSpanHelper.getSpannableText(ResourceUtils.getCurrentActivityContext(), it.subList(0, 2), "  ").toString())
        }

        // Extra spacing is added only for a non-zero sectionWidth.
        val widthOfSpace = if (sectionWidth == ResourceUtils.getDimension(R.dimen.dimen_0)) {
            ResourceUtils.getDimension(R.dimen.dimen_0)
        } else {
            ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
        }

        // For example, sectionWidth 100 with a mini spacing of 4 and a macro spacing of 2 gives
        // 100 + 8 + 2 = 110. The text then gets the screen width minus 110.
        val widthMeasure = ((sectionWidth + ResourceUtils.getDimension(R.dimen.sushi_spacing_mini) * 2) + widthOfSpace)
        val allotedWidthWithPadding = (ViewUtils2.getScreenWidth() - widthMeasure).toInt()
        val allottedTextWidth = allotedWidthWithPadding
        var maxLineHeight = Int.MIN_VALUE
        var maxLineHeightForTwoLines = Int.MIN_VALUE

        ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)?.let { okra_regular ->
            maxLineHeight = max(
                maxLineHeight,
                TextSpanHelper.getTextHeight(
                    ResourceUtils.getContext(),
                    linesToMeasure,
                    widthMeasure,
                    okra_regular,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                    allottedTextWidth.toFloat()
                )
            )
            maxLineHeightForTwoLines = max(
                maxLineHeightForTwoLines,
                TextSpanHelper.getTextHeight(
                    ResourceUtils.getContext(),
                    linesToMeasureForTwoLines,
                    widthMeasure,
                    okra_regular,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                    allottedTextWidth.toFloat()
                )
            )
        }

        // The pair is (two-line height, full height), with the two-line value first. Either value
        // stays Int.MIN_VALUE when the font fails to load, and the two-line value does when fewer
        // than two entries exist.
        return Pair(maxLineHeightForTwoLines, maxLineHeight)
    }

    fun addCalculationsSnippet(
        it: SnippetItemListResponse<*>,
        updatedList: ArrayList<Any>
    ) {
        // Items are copied only when itemList is an ArrayList. Any other list type leaves the
        // calculations snippet empty.
        val items = arrayListOf<Any?>()
        (it.itemList as? ArrayList<Any>)?.let {
            items.addAll(it)
        }
        when {
            // A title item is added when either the title text or the title image URL is present.
            // The title text takes precedence, though both branches make the same call.
            !TextUtils.isEmpty(it.titleData?.text) -> {
                addTitleItem(
                    it,
                    updatedList,
                    it.bgColor
                )
            }

            !TextUtils.isEmpty(it.titleImage?.url) -> {
                addTitleItem(
                    it,
                    updatedList,
                    it.bgColor
                )
            }
        }
        // The calculations snippet is always appended, even when it has no items or title.
        updatedList.add(ZCalculationsSnippetDataType1(items, it.bgColor))
    }

    /**
     * Turns one snippet section into rows of universalList. Rows are only ever appended, never removed
     * or reordered.
     */

    // Adds a snippet section to the list: an optional title, then either a
    // carousel gallery of the items or the single item itself.
    fun populateSnippetList(
        snippetData: SnippetItemListResponse<*>,
        snippetResponseData: SnippetResponseData,
        universalList: ArrayList<in Any>,
        bannerLiveData: MutableLiveData<Any?>?
    ) {
        // These two flags start from defaults and are overwritten at 54 and 55. Inside the
        // carousel loop, any media, v3 type 42, v3 type 53 or type 35 item sets isV3Snippet back
        // to true, and a media item forces scrollMode to 1. So a single media item anywhere in the
        // list changes the indicator position and scroll mode for the whole carousel.
        var isV3Snippet = false
        var scrollMode = 0

        val firstItem = snippetData.itemList?.getOrNull(0)

        val numColumns = 1
        // Subtitle heights are measured only when the first item is a type 42 item, even though
        // later items may also be type 42.
        if (firstItem is ZV3ImageTextSnippetDataType42) {
            measureType42SubtitleHeights(snippetData.itemList.orEmpty().filterIsInstance<UniversalRvData>(), numColumns.toFloat())
        }

        val carouselItemData = ArrayList<ZCarouselGalleryRvDataItem>()
        isV3Snippet = snippetData.itemList?.firstOrNull() is ImageTextSnippetDataType13
        scrollMode = snippetResponseData.layoutData?.pagingConfig?.let { PagingConfigHelper.getScrollMode(it) } ?: 0
        val keepScrolling = snippetResponseData.layoutData?.shouldAutoScroll == true

        // A title row is added when either the title text or the title image URL is non-empty.
        // Only in that case is a separator added, and only if its separator type is set.
        if (TextUtils.isEmpty(snippetData.titleData?.text) &&
            TextUtils.isEmpty(snippetData.titleImage?.url)
        ) {
            // skip title
        } else {
            addTitleItem(snippetData, universalList, snippetData.bgColor, 0f, bannerLiveData)
            if (snippetData.separator?.snippetConfigSeparatorType != null) {
                addSeparator(universalList, snippetData.separator)
            }
        }

        if (snippetResponseData.layoutData?.layoutType == "carousel") {
            // galleryImages is built once in item order and shared by every open_gallery action.
            // It keeps only the images it can extract, so a type 16 item, an item with a null
            // image or a non-image media item adds nothing. Each click opens the gallery at
            // indexOf that item's image. Example: for [type19 A, type16 B, type19 C], the list is
            // [A, C] and C opens at index 1. If the image is not in the list, indexOf returns -1.
            // If two items share an equal image, both open at the first match.
            val galleryImages = snippetData.itemList?.filter { item ->
                item is ImageTextSnippetDataType19 ||
                    item is ImageTextSnippetDataType16 ||
                    item is ImageTextSnippetDataType13 ||
                    (item is MediaSnippetType1Data &&
                        item.mediaContent?.type == "image" &&
                        item.mediaContent?.mediaData != null)
            }?.map { item ->
                when (item) {
                    is ImageTextSnippetDataType19 -> item.imageData
                    is ImageTextSnippetDataType13 -> item.imageData
                    else -> (item as? MediaSnippetType1Data)?.mediaContent?.mediaData as? ImageData
                }
            }?.filterNotNull()

            // Items whose type string resolves to null are skipped entirely and never reach the
            // carousel. That covers media that is neither video nor image, and any class not
            // listed here.
            snippetData.itemList?.forEach { item ->
                val type = when {
                    item is ImageTextSnippetDataType19 -> "type_19"
                    item is ImageTextSnippetDataType16 -> "type_16"
                    item is ImageTextSnippetDataType13 -> "type_13"
                    item is MediaSnippetType1Data -> {
                        isV3Snippet = true
                        scrollMode = 1
                        when (item.mediaContent?.type) {
                            "video" -> "media_video_1"
                            "image" -> "media_image_1"
                            else -> null
                        }
                    }
                    item is InfoRailType8Data -> "type_8_info_rail"
                    item is CrystalVideoSnippetDataType1 -> "crystal_video_type_1"
                    item is CrystalSnippetDataType1 -> "crystal_type_1"
                    item is ImageTextSnippetDataType12 -> "type_12"
                    item is ZV3ImageTextSnippetDataType42 -> {
                        isV3Snippet = true
                        "v3_type_42"
                    }
                    item is ZV3ImageTextSnippetDataType53 -> {
                        isV3Snippet = true
                        "v3_type_53"
                    }
                    item is ImageTextSnippetDataType35 -> {
                        isV3Snippet = true
                        "type_35"
                    }
                    else -> null
                } ?: return@forEach

                val itemData = when {
                    item is ImageTextSnippetDataType19 -> {
                        // An open_gallery action is rewritten only when it has no actionData yet.
                        // This way a server-provided gallery payload is kept as it is. The copy
                        // gets fresh tracking data extracted from the original item.
                        val openGalleryItem = item.clickAction?.takeIf {
                            it.actionType == "open_gallery"
                        }?.let {
                            if (it.actionData == null) {
                                item
                            } else null
                        }
                        openGalleryItem?.let {
                            it.copy(clickAction = ActionItemData(
                                "open_gallery",
                                OpenGalleryActionData(
                                    java.util.Collections.unmodifiableList(galleryImages),
                                    galleryImages?.indexOf(it.imageData)
                                )
                            )).apply { extractAndSaveBaseTrackingData(it) }
                        } ?: item
                    }
                    item is ImageTextSnippetDataType16 -> {
                        val openGalleryItem = item.clickAction?.takeIf {
                            it.actionType == "open_gallery"
                        }?.let { if (it.actionData == null) item else null }
                        openGalleryItem?.let {
                            it.copy(clickAction = ActionItemData(
                                "open_gallery",
                                OpenGalleryActionData(
                                    java.util.Collections.unmodifiableList(galleryImages),
                                    galleryImages?.indexOf(it.imageData)
                                )
                            )).apply { extractAndSaveBaseTrackingData(it) }
                        } ?: item
                    }
                    item is ImageTextSnippetDataType13 -> item
                    item is MediaSnippetType1Data -> {
                        val openGalleryItem = item.clickAction?.takeIf {
                            it.actionType == "open_gallery"
                        }?.let {
                            // Media items qualify only if they are images with ImageData. This
                            // matches the filter used to build galleryImages, so the index lookup
                            // can succeed.
                            if (it.actionData == null && item.mediaContent?.type == "image") {
                                if (item.mediaContent?.mediaData as? ImageData != null) item else null
                            } else null
                        }
                        openGalleryItem?.let {
                            it.copy(clickAction = ActionItemData(
                                "open_gallery",
                                OpenGalleryActionData(
                                    java.util.Collections.unmodifiableList(galleryImages),
                                    galleryImages?.indexOf(it.mediaContent?.mediaData as? ImageData)
                                )
                            )).apply { extractAndSaveBaseTrackingData(it) }
                        } ?: item
                    }
                    item is InfoRailType8Data || item is ImageTextSnippetDataType12 -> item
                    item is CrystalVideoSnippetDataType1 -> {
                        // Crystal video items and crystal items are changed in place, not copied,
                        // so the caller's objects see the new padding. Video padding is page-side
                        // when the section has a background colour and femto otherwise.
                        item.apply {
                            if (snippetData.bgColor != null) {
                                layoutConfigData = LayoutConfigData(
                                    paddingStart = R.dimen.sushi_spacing_page_side,
                                    paddingTop = R.dimen.sushi_spacing_page_side,
                                    paddingEnd = R.dimen.sushi_spacing_page_side,
                                    paddingBottom = R.dimen.sushi_spacing_page_side
                                )
                            } else {
                                layoutConfigData = LayoutConfigData(
                                    paddingStart = R.dimen.sushi_spacing_femto,
                                    paddingTop = R.dimen.sushi_spacing_femto,
                                    paddingEnd = R.dimen.sushi_spacing_femto,
                                    paddingBottom = R.dimen.sushi_spacing_femto
                                )
                            }
                        }
                    }
                    item is ZV3ImageTextSnippetDataType53 ||
                    item is ZV3ImageTextSnippetDataType42 ||
                    item is ImageTextSnippetDataType35 -> item
                    item is CrystalSnippetDataType1 -> {
                        item.apply {
                            layoutConfigData = LayoutConfigData(
                                paddingTop = R.dimen.sushi_spacing_page_side,
                                paddingBottom = R.dimen.sushi_spacing_page_side
                            )
                        }
                    }
                    else -> null
                }
                // Unknown item types were already skipped above, so itemData is non-null for every
                // type listed there.
                carouselItemData.add(ZCarouselGalleryRvDataItem(type, itemData))
            }

            // Small padding is used only in scroll mode 2 when the first carousel item is type 19.
            // It also switches the horizontal padding to femto.
            val itemWidthScaleFactor = if (scrollMode == 2) {
                carouselItemData.getOrNull(0)?.type == "type_19"
            } else false

            val indicatorPlacement = if (isV3Snippet) IndicatorPosition.outside else IndicatorPosition.inside

            // numColumns is given the current size of universalList, which includes every row
            // added before this one, including the title.
            val carouselSnippet = ZCarouselGalleryRvData(
                items = carouselItemData,
                shouldAutoScroll = keepScrolling,
                scrollMode = scrollMode,
                indicatorPosition = indicatorPlacement,
                retainedPositionId = snippetData.retainedPositionId,
                bgColor = snippetData.bgColor,
                pagingConfig = snippetResponseData.layoutData?.pagingConfig,
                numColumns = universalList.size,
                bottomRightTag = snippetData.bottomRightTag,
                useSmallPadding = itemWidthScaleFactor,
                initialAutoScrollDelay = snippetResponseData.layoutData?.initialAutoScrollDelay?.toLong(),
                autoScrollInterval = snippetResponseData.layoutData?.autoScrollDuration?.toLong(),
                horizontalPadding = if (itemWidthScaleFactor) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_page_side,
                topRadius = if (snippetData.titleData != null) ResourceUtils.getDimensionFloat(R.dimen.dimen_0) else snippetResponseData.snippetConfig?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() },
                bottomRadius = snippetResponseData.snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() },
                border = snippetResponseData.snippetConfig?.border
            ).apply {
                // Layout-param adjustment is turned off only when the first item is v3 type 42 or
                // type 35.
                if (carouselItemData.firstOrNull()?.type == "v3_type_42" ||
                    carouselItemData.firstOrNull()?.type == "type_35"
                ) {
                    shouldAdjustLayoutParams = false
                }
            }
            universalList.add(carouselSnippet)
        } else {
            // Outside a carousel, only a list of exactly one item is shown. Empty lists, lists of
            // two or more, and unlisted types add nothing beyond the title.
            snippetData.itemList?.takeIf { it.size == 1 }?.let { items ->
                when (val firstItem = items.getOrNull(0)) {
                    is ImageTextSnippetDataType16 -> universalList.add(firstItem)
                    is ImageTextSnippetDataType19 -> universalList.add(firstItem)
                    is InfoRailType8Data -> {
                        universalList.add(firstItem)
                        // The bottom tag is shown only under a single info-rail item.
                        snippetData.bottomTag?.let { tag ->
                            universalList.add(
                                TagLayoutDataType5(
                                    tag,
                                    LayoutConfigData(
                                        paddingStart = R.dimen.sushi_spacing_mini,
                                        paddingEnd = R.dimen.sushi_spacing_mini,
                                        marginBottom = R.dimen.sushi_spacing_base,
                                        marginTop = R.dimen.sushi_spacing_base
                                    ),
                                    snippetData.bgColor
                                )
                            )
                        }
                    }
                    is ImageTextSnippetDataType12 -> {
                        // A non-blank subtitle3 is converted to markdown, and its plain text is
                        // then cleared, probably so the same text is not rendered twice. The item
                        // itself is modified, so calling this again finds empty text and skips the
                        // conversion.
                        firstItem.subtitle3Data?.text?.takeIf { it.isNotBlank() }?.let { subtitle ->
                            firstItem.markdownSubtitle3Text = MarkdownParser.parse(subtitle)
                            firstItem.subtitle3Data?.apply { text = "" }
                        }
                        universalList.add(firstItem)
                    }
                    else -> {}
                }
            }
        }
    }

    // Builds snippet item lists for the dining UI: horizontal sections,
    // multiline text snippets and radio button sections.

    @JvmField
    val items = ArrayList<Any>()

    fun addMultilineTextSnippets(
        snippetData: SnippetItemListResponse<*>,
        data: SnippetResponseData?,
        universalList: ArrayList<Any>
    ) {
        // Only MultilineTextSnippetDataType1 items are kept. They take the section's bgColor and
        // the config's offset flag; if data is null the offset flag is null.
        val childList = ArrayList<Any>()
        snippetData.itemList?.forEach {
            when (it) {
                is MultilineTextSnippetDataType1 -> {
                    it.bgColor = snippetData.bgColor
                    it.shouldAddOffset = data?.snippetConfig?.shouldAddOffset
                    childList.add(it)
                }
            }
        }
        // The title row is added only when there is title text or a title image URL, and it gets
        // page-side margins above and below.
        if (!TextUtils.isEmpty(snippetData.titleData?.text) || !TextUtils.isEmpty(snippetData.titleImage?.url)) {
            addTitleItem(
                response = snippetData,
                list = universalList,
                data = snippetData.bgColor,
                layoutConfig = LayoutConfigData().apply {
                    marginTop = R.dimen.sushi_spacing_page_side
                    marginBottom = R.dimen.sushi_spacing_page_side
                }
            )
        }
        // Borders apply only when the config has a border. Left and right default to true when
        // unset; top is drawn only on the first item with no title, and bottom only on the last
        // item, so a bordered list reads as one box.
        snippetData.itemList?.takeIf { data?.snippetConfig?.border != null }?.forEachIndexed { index, any ->
            (any as? BorderedData)?.let {
                val itemsCount = snippetData.itemList?.size ?: 0
                it.border = Border(
                    width = data?.snippetConfig?.border?.width,
                    colors = data?.snippetConfig?.border?.colors,
                    radius = data?.snippetConfig?.border?.radius,
                    config = Border.Config(
                        left = data?.snippetConfig?.border?.config?.left ?: true,
                        top = index == 0 && snippetData.titleData == null && data?.snippetConfig?.border?.config?.top == true,
                        right = data?.snippetConfig?.border?.config?.right ?: true,
                        bottom = index == itemsCount - 1 && data?.snippetConfig?.border?.config?.bottom == true
                    )
                )
            }
        }
        // A separator is added only when it has a type set.
        snippetData.separator?.apply {
            if (snippetConfigSeparatorType != null) {
                addSeparator(
                    result = universalList,
                    separator = snippetData.separator
                )
            }
        }
        // Children are added after the title and separator, so in universalList the heading and
        // separator come before the items. The items were tagged before the border loop, so the
        // borders set there are on the same objects added here.
        universalList.addAll(childList)
    }

    fun addHorizontalTitleSection(response: SnippetItemListResponse<*>, list: ArrayList<Any>, actionLiveData: MutableLiveData<Any?>?) {
        val arrayList: ArrayList<UniversalRvData> = arrayListOf()
        // These flags are worked out once over the whole list and copied onto every card, so all
        // cards in the row show or hide the same views.
        val shouldShowSubTitle4 = ImageTextSnippetItemHelper.shouldShowSubtitle4View(response.itemList)
        val shouldShowRatingView = ImageTextSnippetItemHelper.shouldShowRatingView(response.itemList)
        var longestTitleText = ""
        // This is the item with the longest type-36 bottom title. Items of other types count as
        // length 0, and on a tie maxByOrNull keeps the first one. Each card gets this text so the
        // cards can use the same title height.
        val longestTitleSnippet = response.itemList?.maxByOrNull {
            (it as? ImageTextSnippetDataType36)?.bottomContainer?.titleData?.text?.length ?: 0
        }
        if (longestTitleSnippet != null) longestTitleText =
            (longestTitleSnippet as? ImageTextSnippetDataType36)?.bottomContainer?.titleData?.text ?: ""
        response.itemList?.forEach {
            (it as? ImageTextSnippetDataType36)?.apply {
                this.subTitle4Visibility = shouldShowSubTitle4
                this.shouldShowRatingView = shouldShowRatingView
                this.longestTitleText = longestTitleText
                arrayList.add(this)
            }
        }
        addTitleItem(
            response = response,
            list = list,
            liveData = actionLiveData
        )
        // Non-type-36 items are left out of the row. The row is added even when it is empty, after
        // the title.
        list.add(HorizontalRvData(arrayList))
    }

    fun addRadioButtonSection(response: SnippetItemListResponse<*>, list: ArrayList<Any>) {
        // A title is added only when titleData is present.
        response.titleData?.let { titleData ->
            addTitleItem(response = response,
                list = list,
                layoutConfig = LayoutConfigData(
                    0, 0, 0, 0,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_page_side
                ),
                data = response.bgColor
            )
        }

        val childList = arrayListOf<Any>()
        // Only RadioButtonData items become rows. Each one is wrapped with the section id so the
        // rows can be grouped by section.
        response.itemList?.takeIf { it.isNotEmpty() }?.forEach { item ->
            (item as? RadioButtonData)?.let {
                childList.add(
                    ZRadioButtonData(it, response.id).apply {
                        this.layoutConfigData = LayoutConfigData(
                            0,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_macro,
                            R.dimen.sushi_spacing_page_side
                        )
                    }
                )
            }
        }
        list.addAll(childList)
    }

    /**
     * Adds the items of one snippet to [universalList]: applies borders, radii and spacing to the
     * snippet's items, dispatches special snippet types to their builders and otherwise adds the
     * title, the layout items, the bottom button, the bottom tag, the footer and the see more button.
     */
    @JvmOverloads
    fun buildSnippetItems(
        snippetType: String?,
        snippetData: SnippetItemListResponse<*>,
        snippetResponseData: SnippetResponseData,
        universalList: ArrayList<Any>,
        snippetIndex: Int,
        shouldAddSnippetTypeDummyViewData: Boolean,
        shouldHideWhiteBgToSnippets: Boolean = false
    ) {
        val snippetConfigNew = snippetResponseData.snippetConfig
        val border = snippetConfigNew?.border
        // Every spacing-aware item gets the config's itemSpacing, and null clears any value the
        // item had.
        snippetData.itemList?.forEach {
            (it as? ItemSpacingHolder)?.itemSpacing = snippetResponseData.snippetConfig?.itemSpacing
        }
        // When there is a title row, that row carries the top radius, the highlight and the top
        // border, and its bottom edge is forced off so the frame continues into the items below.
        // Without a title, the first item takes on this role instead.
        val hasTitle = if (snippetData.titleData != null) {
            // The config radius is in dp and is stored in px.
            snippetData.topRadius = snippetConfigNew?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
            snippetData.highlightData = snippetConfigNew?.highlightData
            border?.let {
                snippetData.border = Border(
                    it.width,
                    it.colors,
                    it.radius,
                    Border.Config(
                        left = it.config?.left,
                        top = it.config?.top,
                        right = it.config?.right,
                        bottom = false
                    ),
                    it.type
                )
            }
            true
        } else {
            (snippetData.itemList?.let { HelperUtils.getSafely(0, it) } as? BaseSnippetData)?.run {
                topRadius = snippetConfigNew?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                highlightData = snippetConfigNew?.highlightData
                border?.let {
                    this.border = Border(
                        it.width,
                        it.colors,
                        it.radius,
                        Border.Config(
                            left = it.config?.left,
                            top = it.config?.top,
                            right = it.config?.right,
                            bottom = false
                        ),
                        it.type
                    )
                }
            }
            false
        }
        // Gives the inner items a border with only the left and right sides. The last item is
        // skipped because it is handled next. Without a title, item 0 is also skipped because it
        // already has the top edge. For four items and no title, item 0 has the top, items 1 and 2
        // have only the sides, and item 3 has the bottom. With a title, item 0 also gets only the
        // sides.
        snippetData.itemList?.forEachIndexed { index, any ->
            if (index != (snippetData.itemList?.size ?: 0) - 1 && (hasTitle || index != 0)) {
                (any as? BorderedData)?.run {
                    border?.let {
                        this.border = Border(
                            it.width,
                            it.colors,
                            it.radius,
                            Border.Config(
                                left = it.config?.left,
                                top = false,
                                right = it.config?.right,
                                bottom = false
                            ),
                            it.type
                        )
                    }
                }
            }
        }
        (snippetData.itemList?.let { HelperUtils.getSafely((snippetData.itemList?.size ?: 0) - 1, it) } as? BaseSnippetData)?.run {
            bottomRadius = snippetConfigNew?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }
            border?.let {
                this.border = Border(
                    it.width,
                    it.colors,
                    it.radius,
                    Border.Config(
                        left = this.border?.config?.left ?: it.config?.left,
                        top = this.border?.config?.top ?: it.config?.top,
                        right = this.border?.config?.right ?: it.config?.right,
                        bottom = it.config?.bottom
                    ),
                    it.type
                )
            }
        }
        // If there is a form id then add that id to its respective form data fields.
        snippetData.id?.let {
            // Every form field of the snippet gets the snippet id, so the fields can be grouped by
            // form.
            snippetData.itemList?.filterTo(
                ArrayList()
            ) { item -> item is FormFieldData }?.forEach { formItem ->
                (formItem as FormFieldData).id = it
            }
        }
        ((snippetResponseData.snippetData as? SnippetItemListResponse<*>))?.itemList?.forEach {
            // visibleCards is read from the layout data and applied to the items of
            // snippetResponseData.snippetData, which may not be the same list as snippetData.
            // Nothing happens when either value is null.
            snippetResponseData.layoutData?.visibleCards?.toFloat()?.let { visibleCards ->
                (it as? VisibleCardsHolder)?.visibleCards = visibleCards
            }
        }
        snippetData.itemList?.forEach {
            bindCardImage(it as? UniversalRvData)
        }
        // A LiveData for the bottom button is created only when the snippet has a list action. The
        // builders receive null otherwise.
        val liveData = if (snippetData.listAction != null) MutableLiveData<Any?>() else null
        if (snippetData.id != null) {
            if (shouldAddSnippetTypeDummyViewData) {
                // The placeholder goes in before any of the snippet's items, so it marks where
                // this response id starts in the list.
                universalList.add(DummyViewData(placeHolderType = "response_dummy_id_placeholder_type", id = snippetData.id))
            }
        }
        // V2 type 40 items show their bottom container only if some item has a bottom title or a top container separator
        val firstV2Type40 = HelperUtils.getSafely(0, snippetData.itemList) as? V2ImageTextSnippetDataType40
        if (firstV2Type40 != null) {
            val preceedingType40 =
                snippetData.itemList?.firstOrNull { (it as? V2ImageTextSnippetDataType40)?.bottomContainer?.titleData != null || (it as? V2ImageTextSnippetDataType40)?.topContainer?.bottomSeparator != null } != null

            snippetData.itemList?.forEach {
                (it as? V2ImageTextSnippetDataType40)?.shouldShowBottomContainer = preceedingType40
            }
        }
        var forceCreateNewSection = false
        when (snippetType) {
            "radio_button_snippet_type_1" -> {
                addRadioButtonSection(response = snippetData, list = universalList)
                forceCreateNewSection = true
            }

            "v2_image_text_snippet_type_63" -> {
                collectRoundedCornerItems(snippetData, universalList)
                forceCreateNewSection = true
            }

            "calculation_snippet_type_1" -> {
                addCalculationsSnippet(snippetData, universalList)
                forceCreateNewSection = true
            }

            "image_text_snippet_type_16",
            "info_rail_type_8",
            "media_snippet_type_1",
            "crystal_video_snippet_type_1",
            "v3_image_text_snippet_type_53",
            "image_text_snippet_type_19" -> {
                populateSnippetList(snippetData, snippetResponseData, universalList, liveData)
                forceCreateNewSection = true
            }

            "tag_layout_type_1" -> {
                snippetData.addItemListSnippet(universalList, liveData)
                forceCreateNewSection = true
            }

            "ticker_snippet_type_1" -> {
                // Only ResBottomContainer items reach the ticker renderer. The list may be empty,
                // or null when itemList is null.
                val ticker = snippetData.itemList?.filterIsInstance(ResBottomContainer::class.java)
                universalList.add(BottomImageSubtitleRendererData(ticker))
                forceCreateNewSection = true
            }

            "info_rail_type_10" -> {
                // The title row is added if any of title, subtitle or right button is present, not
                // only the title.
                if (snippetData.titleData != null || snippetData.subtitleData != null || snippetData.rightButton != null) {
                    addTitleItem(
                        response = snippetData,
                        list = universalList,
                        data = snippetData.bgColor,
                        liveData = liveData
                    )
                }
                snippetData.itemList?.let {
                    val infoRailType10Items = ArrayList<InfoRailType10ItemData>()
                    infoRailType10Items.addAll(
                        it.filterIsInstance<InfoRailType10ItemData>()
                    )
                    // Each item's nested data is wrapped in an InfoRailType3RendererData built
                    // from its own visibleCards and items.
                    infoRailType10Items.forEach { item ->
                        item.data?.data = InfoRailType3RendererData(
                            item.data?.visibleCards,
                            item.data?.items
                        )
                    }
                    universalList.add(
                        InfoRailDataType10(
                            items = infoRailType10Items,
                            bgColorData = snippetData.bgColor
                        )
                    )
                }
                forceCreateNewSection = true
            }

            "info_rail_type_3" -> {
                // A null visibleCards is passed through to the renderer unchanged.
                val visibleCards: Float? = snippetResponseData.layoutData?.visibleCards
                val infoRailItems = ArrayList<InfoRailType3>()
                val items = snippetData.itemList
                items?.let {
                    for (item in it) {
                        val infoRail = item as? InfoRailType3
                        if (infoRail != null) {
                            infoRailItems.add(infoRail)
                        }
                    }
                }
                val renderer = InfoRailType3RendererData(
                    visibleCards = visibleCards,
                    infoRailItems = infoRailItems
                )
                universalList.add(renderer)
                forceCreateNewSection = true
            }

            "multi_line_text_snippet_type_1" -> {
                addMultilineTextSnippets(snippetData, snippetResponseData, universalList)
                forceCreateNewSection = true
            }

            "multi_line_text_snippet_type_3" -> {
                if (snippetData.titleData != null) {
                    addTitleItem(
                        response = snippetData,
                        list = universalList,
                        data = snippetData.bgColor,
                        layoutConfig = LayoutConfigData().apply { marginTop = R.dimen.sushi_spacing_page_side }
                    )
                }
                // shouldAddOffset is copied from the snippet config onto every type 3 item before
                // all items are added.
                snippetData.itemList?.forEach {
                    if (it is MultilineTextSnippetDataType3) {
                        it.shouldAddOffset = snippetResponseData.snippetConfig?.shouldAddOffset
                    }
                }
                snippetData.itemList?.let { universalList.addAll(it.filterNotNull()) }
                forceCreateNewSection = true
            }

            "v2_image_text_snippet_type_26" -> {
                snippetData.itemList?.let { universalList.addAll(it.filterNotNull()) }
                forceCreateNewSection = true
            }

            "v2_image_text_snippet_type_55" -> {
                // Only the first item is used. Any other items, or a first item of a different
                // type, are dropped.
                snippetData.itemList?.let { HelperUtils.getSafely(0, it) }.let {
                    if (it is V2ImageTextSnippetDataType55) it else null
                }?.let { item ->
                    universalList.add(
                        ZV2ImageTextSnippetDataType55.fromNetworkData(item)
                    )
                }
                forceCreateNewSection = true
            }

            "v2_image_text_snippet_type_67" -> {
                snippetData.addViewPagerSnippets(snippetResponseData, universalList)
                forceCreateNewSection = true
            }

            "image_text_snippet_type_36" -> {
                addHorizontalTitleSection(snippetData, universalList, liveData)
                forceCreateNewSection = true
            }

            "v2_image_text_snippet_type_9" -> {
                // Only the first item is used, and its layout config is overwritten with base
                // padding on all four sides.
                snippetData.itemList?.let { HelperUtils.getSafely(0, it) }.let {
                    if (it is V2ImageTextSnippetDataType9) it else null
                }?.let { item ->
                    item.layoutConfig = LayoutConfigData(
                        paddingStart = R.dimen.sushi_spacing_base,
                        paddingEnd = R.dimen.sushi_spacing_base,
                        paddingTop = R.dimen.sushi_spacing_base,
                        paddingBottom = R.dimen.sushi_spacing_base
                    )
                    universalList.add(item)
                }
                forceCreateNewSection = true
            }
        }
        // Every special type above returns here, so those snippets never get
        // applySnippetLayoutAndColor, the generic title, the header, the layout handling, the
        // bottom button, the bottom tag, the footer or the see more button. A new special case
        // needs the flag set, or it will also fall through to the generic path and add its items
        // twice.
        if (forceCreateNewSection) return
        applySnippetLayoutAndColor(snippetData, snippetResponseData)
        // Carousel layouts with a paging config send these types to populateSnippetList and return
        // early. applySnippetLayoutAndColor has already run, but no title, footer or buttons are
        // added for them here.
        if (snippetType.equals("image_text_snippet_type_12", ignoreCase = false) ||
            snippetType.equals(
                "image_text_snippet_type_13",
                ignoreCase = false
            )
        ) {
            if (snippetResponseData.layoutData?.layoutType.equals("carousel", ignoreCase = false) &&
                snippetResponseData.layoutData?.pagingConfig != null
            ) {
                populateSnippetList(snippetData, snippetResponseData, universalList, liveData)
                return
            }
        }
        if (snippetType.equals("v2_image_text_snippet_type_54", ignoreCase = false)) {
            if (snippetResponseData.layoutData?.layoutType.equals("carousel", ignoreCase = false) &&
                snippetResponseData.layoutData?.pagingConfig != null
            ) {
                populateSnippetList(snippetData, snippetResponseData, universalList, liveData)
                return
            }
        }
        if (snippetType.equals("v3_image_text_snippet_type_42", ignoreCase = false)) {
            if (snippetResponseData.layoutData?.layoutType.equals("carousel", ignoreCase = false) &&
                snippetResponseData.layoutData?.pagingConfig != null
            ) {
                populateSnippetList(snippetData, snippetResponseData, universalList, liveData)
                return
            }
        }
        if (snippetType.equals("image_text_snippet_type_35", ignoreCase = false)) {
            if (snippetResponseData.layoutData?.layoutType.equals("carousel", ignoreCase = false) &&
                snippetResponseData.layoutData?.pagingConfig != null
            ) {
                populateSnippetList(snippetData, snippetResponseData, universalList, liveData)
                return
            }
        }
        // When white backgrounds are hidden, a white bgColor is dropped (the type match ignores
        // case). Any other colour is kept.
        val bgColorData = if (shouldHideWhiteBgToSnippets) {
            if (!"white".equals(snippetData.bgColor?.type, true)) snippetData.bgColor
            else null
        } else snippetData.bgColor
        // When itemList is null, nothing below is added, including the title, the footer and the
        // see more button.
        snippetData.itemList?.let { itemList ->
            if (snippetData.titleData?.text?.isNullOrEmpty() == false || snippetData.titleImage?.url?.isNullOrEmpty() == false) {
                addTitleItem(
                    response = snippetData,
                    list = universalList,
                    data = bgColorData,
                    radius = 0f,
                    liveData = liveData,
                    config = snippetResponseData.snippetConfig,
                    snippetResponseData = snippetResponseData,
                    gradient = snippetData.bgGradient
                )
                if (snippetData.separator?.snippetConfigSeparatorType != null) {
                    addSeparator(universalList, snippetData.separator)
                }
            }
            snippetData.header?.data?.let {
                addItem(it as? UniversalRvData, snippetData.bgColor, universalList)
            }

            // Unknown or null layout types add no items. The bottom button, tag, footer and see
            // more button are still added after this.
            when (snippetResponseData.layoutData?.layoutType) {
                "carousel" -> {
                    addItemWithBorder(
                        itemList = itemList,
                        snippetBottomButtonSnippetItem = snippetData,
                        bottomButtonLiveData = liveData,
                        universalList = universalList,
                        snippetBgColorData = bgColorData,
                        localSnippetData = snippetResponseData,
                        snippetBgGradientColorData = snippetData.bgGradient,
                        border = snippetResponseData.snippetConfig?.border
                    )
                }
                "cyclic_carousel" -> {
                    addItemWithBorder(
                        itemList = itemList,
                        snippetBottomButtonSnippetItem = snippetData,
                        bottomButtonLiveData = liveData,
                        universalList = universalList,
                        snippetBgColorData = bgColorData,
                        localSnippetData = snippetResponseData,
                        snippetBgGradientColorData = snippetData.bgGradient,
                        isCyclic = true
                    )
                }
                "staggered_horizontal" -> {
                    addStaggeredHorizontal(
                        itemList.filterIsInstance<UniversalRvData>(),
                        universalList,
                        snippetData.bgColor,
                        snippetResponseData.layoutData,
                        snippetData.bgGradient,
                        snippetData.bgImage
                    )
                }
                "grid" -> {
                    // The grid builder fills a list of its own; its rows then join the page list.
                    val gridItems = ArrayList<Any?>()
                    buildSnippetItems(
                        itemList.filterIsInstance<UniversalRvData>(),
                        gridItems,
                        snippetData.maxCount,
                        snippetResponseData.layoutData?.collapsedCount,
                        snippetResponseData.layoutData?.sectionCount,
                        snippetResponseData.snippetConfig,
                        snippetResponseData = snippetResponseData,
                        defaultGradientColorData = snippetData.bgGradient,
                        isTitleItemData = universalList.lastOrNull() as? TitleRvData
                    )
                    universalList.addAll(gridItems.filterNotNull())
                }
                "staggered" -> {
                    addStaggeredSections(
                        itemList.filterIsInstance<UniversalRvData>(),
                        universalList,
                        snippetData.bgColor,
                        snippetResponseData.layoutData
                    )
                }
                "multi_scroll_carousel" -> {
                    addMultiScrollView(
                        response = snippetData,
                        localSnippetData = snippetResponseData,
                        universalList = universalList
                    )
                }
                else -> {}
            }
            // The bottom button needs non-empty text, so a button with no text is not shown.
            if (snippetData.bottomButton != null && !snippetData.bottomButton?.text.isNullOrEmpty()) {
                addBottomButton(snippetType, snippetData, bgColorData, universalList)
            }
            // Adding bottom tag to universal list
            if (snippetData.bottomTag != null) {
                universalList.add(
                    TagLayoutDataType5(
                        tagData = snippetData.bottomTag,
                        layoutConfigData = LayoutConfigData(
                            paddingStart = R.dimen.sushi_spacing_mini,
                            paddingEnd = R.dimen.sushi_spacing_mini,
                            paddingBottom = R.dimen.sushi_spacing_base,
                            paddingTop = R.dimen.sushi_spacing_base
                        ),
                        bgColor = snippetData.bgColor,
                        id = snippetData.bottomTag?.id
                    )
                )
            }

            // adding footer to universalList list
            var footerView = snippetData.footer?.data as? UniversalRvData
            if (footerView != null) {
                // The FooterSnippetType2Data spacing depends on the type of the first item. V2
                // type 16 and RadioButton3Data get fixed layout configs, and any other first item
                // keeps the footer as received.
                if (snippetData.footer?.data is FooterSnippetType2Data) {
                    if (HelperUtils.getSafely(0, snippetData.itemList) is V2ImageTextSnippetDataType16) {
                        val layoutConfig = LayoutConfigData(
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto
                        )
                        footerView = (snippetData.footer?.data as FooterSnippetType2Data).copy(
                            layoutConfig = layoutConfig,
                            layoutConfigData = LayoutConfigData(
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_base,
                                R.dimen.sushi_spacing_femto
                            )
                        )
                    } else if (HelperUtils.getSafely(0, snippetData.itemList) is RadioButton3Data) {
                        val layoutConfig = LayoutConfigData(
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_femto
                        )
                        footerView = (snippetData.footer?.data as FooterSnippetType2Data).copy(
                            layoutConfig = layoutConfig,
                            layoutConfigData = LayoutConfigData(
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto
                            ),
                            imageSpacing = ResourceUtils.getDimensionPixelOffset3(
                                R.dimen.sushi_spacing_nano
                            )
                        )
                    }
                }
                (footerView as? BaseTrackingData)?.let { trackingData ->
                    (snippetData.footer?.data as? BaseTrackingData)?.let {
                        trackingData.extractAndSaveBaseTrackingData(it)
                    }
                }
                // The footer becomes the bottom of the rounded block. It takes over the bottom
                // radius of the item just before it, and that item's radius is cleared so only the
                // footer's bottom corners are rounded.
                val previousItem =
                    universalList.lastOrNull() as? HighlightDataHolder
                if (footerView is HighlightDataHolder && previousItem != null) {
                    (footerView as HighlightDataHolder).bottomRadius = previousItem.bottomRadius
                    previousItem.bottomRadius = null
                }

                footerView?.let { universalList.add(it) }
            }
            // adding see more see less type button to universalList list
            if (snippetResponseData.layoutData?.collapsedCount != null) {
                val actionData = ActionItemData().apply {
                    // Without a snippet id, the snippet's index in the response is used as the
                    // identifier, so the collapse action still points to this snippet.
                    snippetIdentifier = snippetData.id ?: snippetIndex.toString()
                }
                // The bottom radius is converted from dp to px, the same way as the snippet's
                // bottomradius elsewhere.
                val collapsibleButtonRendererData = ZCollapsibleButtonRendererData(
                    bgColor = snippetData.bottomButton?.bgColor,
                    borderColor = snippetData.bottomButton?.borderColor,
                    actionItemData = actionData,
                    bottomRadius = snippetResponseData.snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }
                )
                collapsibleButtonRendererData.apply {
                    val btnTextColor = snippetData.bottomButton?.color
                    // The texts, the full width flag and the hide on expand flag are set only when
                    // the bottom button has a text colour. Without it, the renderer keeps its own
                    // defaults. Missing custom texts fall back to the see less and see more
                    // strings.
                    btnTextColor?.let {
                        expandedText?.color = it
                        expandedText?.text = snippetData.collapsedButtonConfig?.expandedText?.text
                            ?: AtomicContextHolder.getString5(R.string.see_less)
                        collapsedText?.color = it
                        collapsedText?.text = snippetData.collapsedButtonConfig?.collapsedText?.text
                            ?: AtomicContextHolder.getString5(R.string.see_more)
                        shouldShowFullWidth = snippetData.collapsedButtonConfig?.shouldShowFullWidth
                        shouldHideOnExpand = snippetData.collapsedButtonConfig?.shouldHideOnExpand
                    }
                }
                universalList.add(collapsibleButtonRendererData)
            }
        }
    }

    @JvmField
    val snippetDataList = ArrayList<Any>()

    fun addSelectedTabSnippets(data: TabSnippetType6Data, newData: ArrayList<Any>) {
        // Index of the first selected tab, or return when none is selected
        val selectedIndex =
            data.items?.indexOfFirst {
                (it as? TabSnippetItemDataType6)?.isSelected == true
            }.takeIf {
                it != null && it > -1
            } ?: return
        val tabData = HelperUtils.getItemAt(selectedIndex, data.items) as? TabSnippetItemDataType6 ?: return

        if (HelperUtils.isNullOrEmpty(tabData.snippets)) return
        // Snippets are added only for an "open_tab" click action, and only when the selected tab
        // differs from the current one, so reselecting the same tab adds nothing twice.
        if (tabData.clickAction?.actionType == "open_tab" &&
            data.currentSnippetsTabIndex != selectedIndex
        ) {
            data.currentSnippetsTabIndex = selectedIndex
            newData.addAll(convertSnippetList(tabData.snippets))
            // Set only together with the added snippets, so it stays unchanged when nothing is
            // added.
            data.areChildViewsAlreadyCreated = true
        }
    }

    fun SnippetItemListResponse<*>.addItemListSnippet(snippets: ArrayList<Any>, data: MutableLiveData<*>?) {
        val items: ArrayList<TagLayoutDataType1> = arrayListOf()
        (itemList as? ArrayList<TagLayoutDataType1>)?.let {
            items.addAll(it)
        }
        // A title item goes before the tag layout only when there is a title, subtitle or right
        // button.
        if (titleData != null || subtitleData != null || rightButton != null) {
            addTitleItem(this, snippets, bgColor, liveData = data)
        }
        snippets.add(TagLayoutDataType1(items, bgColor))
    }

    fun SnippetItemListResponse<*>.addViewPagerSnippets(data: SnippetResponseData, newData: ArrayList<Any>) {
        val pagingConfig = data.layoutData?.pagingConfig
        val items = itemList
        val layoutType = data.layoutData?.layoutType

        if (items == null) return

        if (!titleData?.text.isNullOrEmpty() || !titleImage?.url.isNullOrEmpty()) {
            addTitleItem(this, newData)
        }

        (header?.data as? UniversalRvData)?.let(newData :: add)

        items.forEach { item ->
            (item as? V2ImageTextSnippetType67Data)?.let { type67Item ->
                val shouldHaveOverlay = type67Item.titleData != null
                (type67Item?.item?.snippetData as? SnippetItemListResponse<*>)?.let { response ->
                    type67Item.items = response.itemList
                    // Items are replaced with the nested response's item list, so any list already
                    // on type67Item is discarded before the type 68 children are adjusted.
                    type67Item.items?.forEach {
                        (it as? V2ImageTextSnippetType68Data)?.let { type68Item ->
                            type68Item.disableSnippetImpressionTracking = true
                            type68Item.disableSnippetClickTracking = true
                            // The overlay is shown on a child only when its parent type 67 item
                            // carries title data.
                            type68Item.shouldShowImageOverlay = shouldHaveOverlay
                            (type68Item.mediaContent?.mediaData as? ImageData)?.let { image ->
                                val visibleCards = (type68Item as? VisibleCardsSource)?.visibleCards ?: 1f
                                ImageDimensionHelper.setDimensionsByScreenColumns(
                                    image,
                                    visibleCards,
                                    null
                                )
                            }
                        }
                    }
                }

                type67Item.zTitleTextData =
                    type67Item.titleData?.let {
                        ZTextData.createFromTextData(
                            57,
                            it,
                            colorResId = R.color.sushi_white
                        )
                    }
                type67Item.zSubtitleTextData =
                    type67Item.subtitleData?.let {
                        ZTextData.createFromTextData(
                            35,
                            it,
                            colorResId = R.color.sushi_white
                        )
                    }
                // Built last, after the child items and the title and subtitle text are set on
                // type67Item.
                type67Item.zViewPagerV2Data = V2ImageTextSnippetType67Data.createViewPagerV2Data(type67Item)
            }
        }

        if (pagingConfig != null) {
            val autoScroll = data.layoutData?.shouldAutoScroll ?: false
            // Auto scroll needs more than one item: a single item never auto scrolls even if the
            // layout asks for it.
            val canInfinitelyScroll = items.size > 1
            // Corner radius and background colour come from the first item only, with a default
            // radius of 16 when that item is not type 67 or sets none.
            val borderRadius = (items.firstOrNull() as? V2ImageTextSnippetType67Data)?.cornerRadius ?: 16
            newData.add(
                V2ImageTextSnippetType67Data.createViewPagerLayout(
                    data = items,
                    layoutData = data.layoutData,
                    shouldAutoScroll = autoScroll && canInfinitelyScroll,
                    shouldShowIndicator = pagingConfig.shouldHideIndicator != true,
                    cornerRadius = borderRadius,
                    isCyclic = layoutType == "cyclic_carousel",
                    bgColor = (items.firstOrNull() as? V2ImageTextSnippetType67Data)?.bgColor
                )
            )
        } else {
            // Without a paging config the items are added flat, in their given order.
            newData.addAll(items.filterNotNull())
        }
    }


    /**
     * Process-wide list held by this object. Nothing in buildRvData reads, adds to or clears it,
     * so its contents outlive any single build.
     */
    @JvmField
    val sharedItems = ArrayList<Any?>()

    // region Public API
    fun buildRvData(
        list: List<UniversalRvData>,
        snippetData: SnippetItemListResponse<*>,
        visibleBlinkValue: MutableLiveData<Boolean>?,
        universalList: ArrayList<*>,
        divider: ColorData?,
        snippetResponseData: SnippetResponseData,
        backgroundColor: GradientColorData?,
        snippetDataIsNull: Boolean,
        borderData: Border?
    ): UniversalRvData {
        val horizontalItems = ArrayList<UniversalRvData>()

        // Every pre-pass below picks its branch from the first item alone, so the list is assumed
        // to hold one snippet type. Later items of another type are passed along but may be
        // skipped by casts. An empty list gives null here, matches no branch and leaves items
        // untouched.
        when (HelperUtils.getOrNull(0, list)) {
            is V2ImageTextSnippetDataType27 -> setV2ImageTextContainerHeights(
                list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v2_type_16, ResourceUtils.getAppContext()),
            )
            is V3ImageTextSnippetDataType35 -> setV3ImageTextBottomTitleLineCount(
                list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v3_type_35, ResourceUtils.getAppContext()),
            )
            is V3ImageTextSnippetDataType32 -> applyMaxContainerHeight(
                list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v3_type_32, ResourceUtils.getAppContext()),
            )
            is V3ImageTextSnippetDataType41 -> updateType41ContainerHeights(list)
            is TicketSnippetType6Data -> applyTicketHeights(
                list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_ticket_snippet_type_1, ResourceUtils.getAppContext()),
            )
            is TicketSnippetType8Data -> setSnippetHeights(
                list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_ticket_snippet_type_8, ResourceUtils.getAppContext()),
            )
            is TicketSnippetType12Data -> computeSnippetHeight(list)
            is V2ImageTextSnippetDataType52 -> setV2ImageTextContainerHeights(
                list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v2_type_52, ResourceUtils.getAppContext()),
            )
            is ZV3ImageTextSnippetDataType42 -> measureType42SubtitleHeights(
                list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v3_type_42, ResourceUtils.getAppContext()),
            )
            is V3ImageTextSnippetDataType58 -> measureType58MaxContainerHeights(
                list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v3_type_58, ResourceUtils.getAppContext()),
            )
            is V2ImageTextSnippetDataType23 -> layoutItems(list)
            is V3ImageTextSnippetDataType21 -> setV3ImageTextMaxContainerHeight(
                list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v3_type_21, ResourceUtils.getAppContext()),
            )
            is V2ImageTextSnippetDataType16 -> {
                // Text lines are aligned first and the layout is measured after, so the
                // measurement sees the adjusted line counts. Keep this order.
                val spacingExtra = ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
                val spacingSide = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
                val visibleCards = snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v2_type_16, ResourceUtils.getAppContext())
                alignSnippetTextLines(list.filterIsInstance<V2ImageTextSnippetDataType16>(), visibleCards, spacingExtra, spacingSide)
                measureSnippetLayout(list.filterIsInstance<V2ImageTextSnippetDataType16>(), visibleCards)
            }
            is V2ImageTextSnippetDataType69 -> applyTitleMetrics(
                list.filterIsInstance<V2ImageTextSnippetDataType69>(),
                ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v2_type_69, ResourceUtils.getAppContext()),
            )
            is V2ImageTextSnippetDataType33 -> applyMinLinesType33(
                (list as? MutableList<UniversalRvData>)?.filterIsInstance<V2ImageTextSnippetDataType33>(),
                ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v2_type_33, ResourceUtils.getAppContext()),
            )
            is V2ImageTextSnippetDataType34 -> applyMinLinesType34(
                (list as? MutableList<UniversalRvData>)?.filterIsInstance<V2ImageTextSnippetDataType34>(),
                ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v2_type_34, ResourceUtils.getAppContext()),
            )
            is V3ImageTextSnippetDataType33 -> {
                // The visibleCards fallback matters here because it decides how sample text
                // visibility is laid out across the visible cards.
                val visibleCards = snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_v3_image_text_snippet_type_33, ResourceUtils.getAppContext())
                applySampleTextVisibility((list as? MutableList<UniversalRvData>)?.filterIsInstance<V3ImageTextSnippetDataType33>(), visibleCards)
            }
        }

        // Runs over the original network items in order, so horizontalItems keeps the same order
        // and length as list, plus the optional list action added later.
        for (checkObj in list) {
            val dataObject = checkObj
            // The magnifying factor is set on the network object before conversion. If layoutData
            // has none, this writes null over any existing value.
            if (dataObject is MagnifyingFactorSettable) {
                dataObject.magnifyingFactor = snippetResponseData.layoutData?.magnifyingFactor
            }
            val obj =
                when (checkObj) {
                    is V2ImageTextSnippetDataType6 -> ZV2ImageTextSnippetDataType6.fromNetworkData(checkObj)
                    is V2ImageTextSnippetDataType7 -> ZV2ImageTextSnippetDataType7.fromNetworkData(checkObj)
                    is V2ImageTextSnippetDataType16 -> ZV2ImageTextSnippetDataType16.fromNetworkData(checkObj)
                    is TagLayoutItemDataType2 -> ZTagLayoutItemDataType2.fromNetworkData(checkObj)
                    is SavingSnippetDataType1 -> ZSavingSnippetDataType1.fromNetworkData(checkObj, null)

                    // type 22
                    is V2ImageTextSnippetDataType22 -> {
                        // Type 22 cards always get nano spacing through their layout config.
                        val layoutConfigData = LayoutConfigData(R.dimen.sushi_spacing_nano)
                        ZV2ImageTextSnippetDataType22.fromNetworkData(checkObj, layoutConfigData)
                    }

                    // type 40
                    is V3ImageTextSnippetDataType40 -> ZV3ImageTextSnippetDataType40.fromNetworkData(checkObj)

                    is V2ImageTextSnippetDataType30 -> {
                        val zObj = ZV2ImageTextSnippetDataType30.fromNetworkData(checkObj)
                        // Page-side padding on all four sides is added only when the card draws a
                        // background or a border. Otherwise the content sits flush with the card
                        // edge.
                        if (zObj.bgColor != null || zObj.borderColor != null) {
                            zObj.layoutConfigData = LayoutConfigData(
                                paddingStart = R.dimen.sushi_spacing_page_side,
                                paddingEnd = R.dimen.sushi_spacing_page_side,
                                paddingTop = R.dimen.sushi_spacing_page_side,
                                paddingBottom = R.dimen.sushi_spacing_page_side,
                            )
                        }
                        zObj
                    }

                    is V2ImageTextSnippetDataType27 -> ZV2ImageTextSnippetDataType27.fromNetworkData(checkObj)

                    is V3ImageTextSnippetDataType32 -> ZV3ImageTextSnippetDataType32.fromNetworkData(checkObj)

                    is V2ImageTextSnippetType65Data -> ZV2ImageTextSnippetType65Data.fromNetworkData(checkObj)

                    is V2ImageTextSnippetType70Data -> ZV2ImageTextSnippetType70Data.fromNetworkData(checkObj)
                    is VideoSnippetDataType4 -> {
                        // A non-network video (cast gives null) is still passed to
                        // collectVideoUrl. The item itself is added unchanged.
                        val video = checkObj.media?.mediaData as? NetworkVideoData
                        collectVideoUrl(video)
                        checkObj
                    }
                    is V3ImageTextSnippetDataType33 -> {
                        // Items without an identification id share one fallback key. Two such
                        // cards in a list would then clear and replace each other's timer.
                        val identifier = checkObj.identificationData?.id ?: "v3_image_text_snippet_type_33"
                        // Any timer already registered under this key is cleared first, so
                        // rebuilding the list does not leave a stale countdown running next to the
                        // new one.
                        GlobalTimer.TimerController.clearTimer(identifier)

                        val timer =
                            checkObj.topContainer
                                ?.timer
                                ?.duration
                                ?.let { duration ->
                                    val remainingTime = duration.toLong()
                                    // Only a positive duration starts a timer. Zero, negative or
                                    // missing durations give a null timer, and the item is
                                    // converted without one.
                                    if (remainingTime > 0L) {
                                        GlobalTimer.TimerController.createTimer(
                                            GlobalTimer.InitModel(
                                                TimerData(remainingTime),
                                                GlobalTimer.TimerController.getCurrentTime(),
                                                checkObj.identificationData?.id ?: "v3_image_text_snippet_type_33",
                                            ),
                                        )
                                    } else {
                                        null
                                    }
                                }
                        ZV3ImageTextSnippetDataType33.fromNetworkData(checkObj, timer)
                    }
                    else -> checkObj
                }

            // Converted items replace the originals in the output. Later passes that check
            // horizontalItems see the Z types, while passes that check list see the network types.
            horizontalItems.add(obj)
        }

        // The list action is appended after all snippets, so it is always the last adapter item.
        // It shares the blink LiveData passed by the caller.
        snippetData.listAction?.let {
            snippetData.listAction?.visibleLD = visibleBlinkValue
            horizontalItems.add(it)
        }
        // All type 19 cards are given the same min line counts so the cards in the row stay equal
        // in height.
        if (HelperUtils.getOrNull(0, list) is V2ImageTextSnippetDataType19) {
            // If list is not mutable, the measurements run on an empty list instead of failing.
            val mutableItems = (list as? MutableList<UniversalRvData>) ?: ArrayList()
            val shouldTagInvisible = hasTagData(mutableItems)
            val visibleCards = snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v2_type_19, ResourceUtils.getAppContext())
            val maxTitleMinLines = measureTitleHeight(mutableItems, visibleCards)
            val maxSubtitleMinLines = measureSubtitleHeight(mutableItems, visibleCards)
            val maxSubtitle2MinLines = measureSubtitle2Height(mutableItems, visibleCards)
            // Each count starts at Int.MIN_VALUE so the first item's value always wins the max.
            var finalTitleMinLines = Int.MIN_VALUE
            var finalSubtitleMinLines = Int.MIN_VALUE
            var finalSubtitle2MinLines = Int.MIN_VALUE

            // The final value is the largest over all items of min(measured lines, that item's
            // maxLines). Example: measured 3, one item with maxLines 2 and one with no limit gives
            // max(min(3,2), min(3,3)) = 3. An item of another type counts as having no limit.
            for (item in list) {
                val zSnippet = item as? V2ImageTextSnippetDataType19
                val originalTitleMax = zSnippet?.titleData?.maxLines ?: maxTitleMinLines
                val titleMin = min(maxTitleMinLines, originalTitleMax)
                finalTitleMinLines = max(titleMin, finalTitleMinLines)

                val originalSubtitleMax = zSnippet?.subtitleData?.maxLines ?: maxSubtitleMinLines
                val subtitleMin = min(maxSubtitleMinLines, originalSubtitleMax)
                finalSubtitleMinLines = max(subtitleMin, finalSubtitleMinLines)

                val originalSubtitle2Max = zSnippet?.subtitle2Data?.maxLines ?: maxSubtitle2MinLines
                val subtitle2Min = min(maxSubtitle2MinLines, originalSubtitle2Max)
                finalSubtitle2MinLines = max(subtitle2Min, finalSubtitle2MinLines)
            }

            // The second pass runs only after the maxima are known, so every item receives the
            // same final values.
            for (item in list) {
                val zSnippet = item as? V2ImageTextSnippetDataType19
                zSnippet?.shouldTagInvisible = shouldTagInvisible
                zSnippet?.titleMinLines = finalTitleMinLines
                zSnippet?.subtitleMinLines = finalSubtitleMinLines
                zSnippet?.subtitle2MinLines = finalSubtitle2MinLines
            }
        }
        if (HelperUtils.getOrNull(0, list) is ImageTextSnippetDataType43) {
            val mutableItems = (list as? MutableList<UniversalRvData>) ?: ArrayList()
            // visibleCards has no dimen fallback here and can reach the measurement as null.
            val visibleCards = snippetResponseData.layoutData?.visibleCards
            val maxTitleMinLines = measureMaxTitleHeight(mutableItems.filterIsInstance<ImageTextSnippetDataType43>(), visibleCards)
            for (item in list) {
                val zSnippet = item as? ImageTextSnippetDataType43
                zSnippet?.titleMinLines = maxTitleMinLines
            }
        }
        if (HelperUtils.getOrNull(0, list) is ImageTextSnippetDataType3) {
            // Stays null when list is not mutable. The comparisons below then treat it as 0.
            val maxTitleMinLines = (list as? MutableList<UniversalRvData>)?.let { mutableItems ->
                measureTitleHeight(mutableItems, snippetResponseData.layoutData?.visibleCards)
            }

            for (item in list) {
                val zSnippet = item as? ImageTextSnippetDataType3
                zSnippet?.let {
                    // The subtitle measurement is done again for each item over the whole list, so
                    // each type 3 item gets the same value.
                    val mutableItems = (list as? MutableList<UniversalRvData>) ?: ArrayList()
                    val maxSubtitleMinLines = measureSubtitleHeight(mutableItems)
                    zSnippet.subtitleMinLines = maxSubtitleMinLines
                }
                // A missing or zero maxLines counts as "no limit". Such an item takes the measured
                // max.
                val finalTitleMinLines = zSnippet?.titleData?.maxLines ?: 0
                if (finalTitleMinLines == 0 || finalTitleMinLines >= maxTitleMinLines ?: 0) {
                    (item as? ImageTextSnippetDataType41)?.titleMinLines = maxTitleMinLines ?: 0
                } else {
                    (item as? ImageTextSnippetDataType41)?.titleMinLines = Int.MIN_VALUE
                }
            }
        }
        if (HelperUtils.getOrNull(0, list) is ImageTextSnippetDataType41) {
            for (item in list) {
                (item as? ImageTextSnippetDataType41)?.let {
                    val mutableItems = (list as? MutableList<UniversalRvData>) ?: ArrayList()
                    // Measured without visibleCards, so the default width is used.
                    val maxTitleMinLines = measureTitleHeight(mutableItems, null)
                    it.titleMinLines = maxTitleMinLines
                }
            }
        }
        if (HelperUtils.getOrNull(0, list) is V3ImageTextSnippetDataType37) {
            for (item in list) {
                (item as? V3ImageTextSnippetDataType37)?.let {
                    val mutableItems = (list as? MutableList<UniversalRvData>) ?: ArrayList()
                    // Every type 37 item gets the same value, measured over the whole list.
                    val maxTitleMinLines = measureImageTextHeight(mutableItems, snippetResponseData.layoutData?.visibleCards)
                    it.titleMinLines = maxTitleMinLines
                }
            }
        }
        // Checks the converted items, because maxContainerHeight lives on the Z type 65 middle
        // container.
        if (HelperUtils.getOrNull(0, horizontalItems) is ZV2ImageTextSnippetType65Data) {
            // finalizing the Sub Item Height (maxContainerHeight)
            val horizontalPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
            // Width available to each info item's text is derived from the device width, the
            // page-side padding (times 2) and the items-per-screen dimen, minus a 40 size
            // allowance. That width is used for line counting.
            val itemsPerScreen =
                ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v2_type_65, ResourceUtils.getAppContext())
            val maxItemWidth =
                androidx.core.content.res.LayoutMath.splitItemWidth(2, horizontalPadding, ViewUtils2.getDeviceWidth(), itemsPerScreen).toInt() -
                    ResourceUtils.getDimension(R.dimen.size_40)
            // bounds is filled by measuring the sample "title" string. Its height is used as the
            // height of one title line below.
            val bounds = Rect()
            val textPaint1 =
                Paint().apply {
                    textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
                    typeface = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_bold)
                    style = Paint.Style.FILL
                }
            val subtitleBounds = ViewTextHelpers.measureTextBounds(textPaint1, "title", 0, 5, bounds)

            val textPaint2 =
                Paint().apply {
                    textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                    typeface = ResourcesCompat.getFont(ResourceUtils.getAppContext(), R.font.okra_medium)
                    style = Paint.Style.FILL
                }
            // Bounds of the sample "subtitle" string are written into subtitleBounds. That height
            // is used for one subtitle line.
            textPaint2.getTextBounds("subtitle", 0, 8, subtitleBounds)
            var maxContainerHeight = 0
            for (item in horizontalItems) {
                val zSnippet = item as? ZV2ImageTextSnippetType65Data
                // Height is summed over the card's info items. Each item adds twice the macro
                // spacing, at most one title line plus macro offset, and one subtitle line plus
                // size 7 offset when subtitle1 or subtitle3 has text. Example: two items with
                // subtitles give 2 × (2·macro + titleH + macro + subH + size7).
                var subItemHeight = 0
                zSnippet?.middleContainer?.infoItems?.let { subItems ->
                    for (subItem in subItems) {
                        subItemHeight +=
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro) * 2
                        // The line count is capped at 1, so a long title never adds a second line
                        // to the reserved height.
                        var maxLines =
                            min(
                                ViewUtils2.getLineCount(subItem.titleData?.text?.toString() ?: "title", maxItemWidth, textPaint1),
                                1,
                            )
                        subItemHeight += maxLines * (
                            bounds.height() +
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                        )

                        if (subItem.subtitle1Data?.text.isNullOrEmpty().not() ||
                            subItem.subtitle3Data?.text.isNullOrEmpty().not()
                        ) {
                            maxLines = 1
                            subItemHeight += maxLines * (
                                subtitleBounds.height() +
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_7)
                                )
                        }
                    }
                }
                // The tallest card sets the height that every card in the row gets.
                maxContainerHeight = max(subItemHeight, maxContainerHeight)
            }
            for (item in horizontalItems) {
                val zSnippet = item as? ZV2ImageTextSnippetType65Data
                zSnippet?.middleContainer?.maxContainerHeight = maxContainerHeight
            }
        }
        // A section is flagged as existing for every card if any one card has it. Cards then
        // reserve the same slots and line up.
        if (HelperUtils.getOrNull(0, horizontalItems) is ImageTextSnippetDataType29) {
            var shouldShowSubtitle1 = false
            var shouldShowInfoContainer = false
            var shouldShowInfoItems = false
            var shouldShowBottomSubtitle = false
            for (item in horizontalItems) {
                val zSnippet = item as? ImageTextSnippetDataType29
                zSnippet?.middleContainer?.let { middleContainer ->
                    if (middleContainer.subtitleData?.text.isNullOrEmpty().not()) {
                        shouldShowSubtitle1 = true
                    }
                    if (middleContainer.infoContainer != null) {
                        shouldShowInfoContainer = true
                    }
                    if (middleContainer.infoItems.isNullOrEmpty().not()) {
                        shouldShowInfoItems = true
                    }
                }
                zSnippet?.bottomContainer?.let { bottomContainer ->
                    if (bottomContainer.subtitle3Data?.text.isNullOrEmpty().not()) {
                        shouldShowBottomSubtitle = true
                    }
                }
            }
            for (item in horizontalItems) {
                (item as? ImageTextSnippetDataType29)?.let { zSnippet ->
                    (zSnippet.middleContainer)?.let { middleContainer ->
                        middleContainer.subtitleExists = shouldShowSubtitle1
                        middleContainer.infoContainerExists = shouldShowInfoContainer
                        middleContainer.infoItemsExists = shouldShowInfoItems
                    }
                    (zSnippet.bottomContainer)?.let { bottomContainer ->
                        bottomContainer.subtitle3Exists = shouldShowBottomSubtitle
                    }
                }
            }
        }
        if (HelperUtils.getOrNull(0, list) is ImageTextSnippetDataType10) {
            // One item with a subtitle3 is enough to resize all items. The scan stops at the first
            // hit.
            var shouldResize = false
            for (item in list) {
                val zSnippet = item as? ImageTextSnippetDataType10
                if (zSnippet?.subtitle3?.text.isNullOrEmpty().not()) {
                    shouldResize = true
                    break
                }
            }
            if (shouldResize) {
                for (item in list) {
                    val zSnippet = item as? ImageTextSnippetDataType10
                    zSnippet?.shouldResizeView = true
                }
            }
        }
        if (HelperUtils.getOrNull(0, list) is CheckableFormFieldData) {
            for (item in list) {
                val zSnippet = item as? CheckableFormFieldData
                // A missing checkable flag means not checkable.
                zSnippet?.checkable = snippetData.checkable ?: false
            }
        }
        if (HelperUtils.getOrNull(0, list) is ImageTextSnippetDataType9) {
            for (item in list) {
                val zSnippet = item as? ImageTextSnippetDataType9
                // Unchecked cast. The list passed in must really be mutable here.
                zSnippet?.minLinesCount = measureTitleHeight(list as MutableList<UniversalRvData>, null)
            }
        }
        if (HelperUtils.getOrNull(0, list) is V2ImageTextSnippetDataType1) {
            for (item in list) {
                (item as? V2ImageTextSnippetDataType1)?.let { zSnippet ->

                    if (zSnippet.noOfItemsHorizontal == null) {
                        // A missing per-item count is filled in with the default before use, so
                        // the item keeps the value afterwards.
                        zSnippet.noOfItemsHorizontal =
                            ResourceUtils.getFloatValue(R.dimen.items_per_screen_image_text_v2_type_1).toDouble()
                    }
                    ellipsizeHorizontalSubtitles(
                        zSnippet.verticalSubtitles,
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                        zSnippet.noOfItemsHorizontal?.toFloat()
                            ?: ResourceUtils.getFloatValue(R.dimen.items_per_screen_image_text_v2_type_1),
                    )
                }
            }
        }

        // Span-based gap handling applies only to tag layouts. Every other layout uses a span
        // count of 1.
        val shouldAddSpacing = HelperUtils.getOrNull(0, horizontalItems) is ZTagLayoutItemDataType2
        // Falls back to 1 when the first item has no span config.
        val spanSizeCount = if (shouldAddSpacing) {
            HelperUtils
                .getOrNull(
                    0,
                    horizontalItems,
                ).let { (it as? ItemSpanProvider)?.spanLayoutConfig?.layoutSectionCount?.toInt() }
                ?: 1
        } else {
            1
        }
        // A background or footer layout takes precedence over every snap and plain horizontal
        // layout below.
        return if (snippetData.bgLayout != null || snippetData.footerLayout != null) {
            ViewRendererBase.createHorizontalOverlayRvData(
                bgLayout = snippetData.bgLayout,
                footerLayout = snippetData.footerLayout,
                snippetItem = snippetData,
                items = horizontalItems,
                divider = divider,
                backgroundColor = backgroundColor,
            ).apply { position = universalList.size }
        } else {
            // V2ImageTextSnippetDataType47
            if (snippetResponseData.layoutData?.snippetType == "v2_image_text_snippet_type_47" ||
                snippetResponseData.layoutData?.snippetType == "v2_image_text_snippet_type_57" ||
                snippetResponseData.layoutData?.shouldSnapItems == true
            ) {
                // Impression tracking is turned off for type 47 cards, and their top containers,
                // whenever snapping is used.
                val itemsToDisableImpressionTrackingFor = ArrayList<V2ImageTextSnippetDataType47>()
                horizontalItems.forEach {
                    if (it is V2ImageTextSnippetDataType47) {
                        itemsToDisableImpressionTrackingFor.add(it)
                    }
                }
                itemsToDisableImpressionTrackingFor.forEach {
                    it.disableImpressionTracking = true
                    it.topContainer?.disableImpressionTracking = true
                }
                // A circular list is used when the caller reports null snippet data or layoutData
                // marks the list cyclic. Only this branch passes the auto-scroll settings.
                if (snippetDataIsNull || snippetResponseData.layoutData?.isCyclic == true) {
                    CircularHorizontalSnapRvData(
                        horizontalAdapter = horizontalItems,
                        divider = divider,
                        snapHelper = PagerSnapHelper(),
                        shouldAddSpacing = shouldAddSpacing,
                        horizontalGapOverlapFix = spanSizeCount,
                        loadMoreConfigId = HelperUtils.nullToEmpty(snippetResponseData.loadMoreConfig?.api?.id),
                        loadMoreConfig = snippetResponseData.loadMoreConfig,
                        loadMoreReqState = UniversalAdapter.LoadMoreRequestState.FINISHED,
                        allowScrollResetOnLoadMore =
                        snippetResponseData.layoutData?.snippetType == "v2_image_text_snippet_type_57" ||
                            snippetResponseData.layoutData?.snippetType == "v3_image_text_snippet_type_37" ||
                            snippetResponseData.layoutData?.snippetType == "v3_image_text_snippet_type_41",
                        tagText = snippetData.bottomText,
                        magnifyingFactor = snippetResponseData.layoutData?.magnifyingFactor != null,
                        layoutData2 = snippetResponseData.layoutData,
                        backgroundColor = snippetData.bgGradient,
                        spaceBetweenCards = snippetResponseData.layoutData?.visibleCards,
                        magnifyingFactorProvider =
                        when (snippetResponseData.layoutData?.snippetType) {
                            "v3_image_text_snippet_type_24" -> {
                                null
                            }
                            "image_text_snippet_type_8" -> {
                                null
                            }
                            else -> {
                                snippetResponseData.layoutData?.magnifyingFactor
                            }
                        },
                        shouldAutoScroll = snippetResponseData.layoutData?.shouldAutoScroll ?: false,
                        autoScrollDurationInMillis = snippetResponseData.layoutData?.autoScrollDuration?.toInt(),
                        shouldShowAutoScrollBottomSpace =
                        snippetResponseData.layoutData?.snippetType == "v3_image_text_snippet_type_37",
                    ).apply {
                        // position is the index this row will take in universalList, so it must be
                        // read before the row is appended.
                        this.position = universalList.size
                    }
                } else {
                    HorizontalSnapRvData(
                        horizontalAdapter = horizontalItems,
                        divider = divider,
                        snapHelper = PagerSnapHelper(),
                        shouldAddSpacing = shouldAddSpacing,
                        horizontalGapOverlapFix = spanSizeCount,
                        loadMoreConfigId = HelperUtils.nullToEmpty(snippetResponseData.loadMoreConfig?.api?.id),
                        loadMoreConfig = snippetResponseData.loadMoreConfig,
                        loadMoreReqState = UniversalAdapter.LoadMoreRequestState.FINISHED,
                        allowScrollResetOnLoadMore =
                        snippetResponseData.layoutData?.snippetType == "v2_image_text_snippet_type_57" ||
                            snippetResponseData.layoutData?.snippetType == "v3_image_text_snippet_type_37" ||
                            snippetResponseData.layoutData?.snippetType == "v3_image_text_snippet_type_41",
                        tagText = snippetData.bottomText,
                        magnifyingFactor = snippetResponseData.layoutData?.magnifyingFactor != null,
                        layoutData2 = snippetResponseData.layoutData,
                        backgroundColor = snippetData.bgGradient,
                        spaceBetweenCards = snippetResponseData.layoutData?.visibleCards,
                        magnifyingFactorProvider =
                        when (snippetResponseData.layoutData?.snippetType) {
                            "v3_image_text_snippet_type_24" -> {
                                null
                            }
                            "image_text_snippet_type_8" -> {
                                null
                            }
                            else -> {
                                snippetResponseData.layoutData?.magnifyingFactor
                            }
                        },
                        shouldShowAutoScrollBottomSpace =
                        snippetResponseData.layoutData?.snippetType == "v3_image_text_snippet_type_37",
                    ).apply {
                        this.position = universalList.size
                    }
                }
            } else {
                // Here the layout id is preferred over the load-more API id, unlike the snap
                // branches, which use only the API id.
                val loadMoreConfigId =
                    snippetResponseData.layoutData?.id
                        ?: HelperUtils.nullToEmpty(snippetResponseData.loadMoreConfig?.api?.id)
                HorizontalRvData(
                    horizontalAdapter = horizontalItems,
                    divider = divider,
                    backgroundColor = backgroundColor,
                    layoutData = null,
                    shouldAddSpacing = shouldAddSpacing,
                    horizontalGapOverlapFix = spanSizeCount,
                    recyclerViewScrollData = RecyclerViewScrollData(
                        scrollToPos = snippetResponseData.layoutData?.scrollToPosition,
                        scrollAlignment = snippetResponseData.layoutData?.scrollAlignment,
                    ),
                    loadMoreConfigId = loadMoreConfigId,
                    loadMoreConfig = snippetResponseData.loadMoreConfig,
                    loadMoreReqState = UniversalAdapter.LoadMoreRequestState.FINISHED,
                    allowScrollResetOnLoadMore =
                    snippetResponseData.layoutData?.snippetType == "v2_image_text_snippet_type_57",
                    showTopVerticalDivider = false,
                    topCornerRadius =
                    if (snippetData.titleData == null) {
                        snippetResponseData.snippetConfig?.topRadius?.let {
                            ViewUtils2.dpToPx(it).toFloat()
                        }
                    } else {
                        ResourceUtils.getDimension(R.dimen.dimen_0)
                    },
                    bottomCornerRadius =
                    snippetResponseData.snippetConfig?.bottomradius?.let {
                        ViewUtils2.dpToPx(it).toFloat()
                    },
                    highlightData = snippetResponseData.snippetConfig?.highlightData,
                    identificationData = snippetData.identificationData,
                    isBottomSideRadiiZero =
                    snippetResponseData.snippetConfig?.shouldRemoveOffset,
                    defaultHeight =
                    (horizontalItems.firstOrNull() as? HeightProvider)?.height ?: Int.MIN_VALUE,
                    itemsPerScreen = snippetResponseData.layoutData?.visibleCards,
                    border = borderData,
                    subtitle = (snippetData.header?.data as? HeaderTitleSubtitleInterface)?.getSubtitle(),
                    title = (snippetData.header?.data as? HeaderTitleSubtitleInterface)?.getTitle(),
                    bgImage = snippetData.bgImage,
                    showAsSingleSnippet = snippetData.showAsSingleSnippet,
                    shouldUseContainerWidthForVisibleCards = snippetData.shouldUseContainerWidthForVisibleCards,
                ).apply {
                    pageConfig = snippetResponseData.layoutData?.pagingConfig
                    position = universalList.size
                }
            }
        }
    }

    // endregion
}

package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import co.touchlab.kermit.h_2
import com.zomato.android.zcommons.data.ActionButtonData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.nocontentview.NoContentViewDrawables
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.source.curators.DiningSearchResultCurator
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.PositionSettable
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvBorderAware
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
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
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.V2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type72.V3ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13Data
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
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
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.models.TabRendererData
import com.zomato.ui.lib.organisms.snippets.models.TabsResponseData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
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
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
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
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.ImageDimensionHelper
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.jalmevel.dining.reviews.viewmodel.FeedbackTransformer

import ticketnew.android.ui.R

object SnippetLayoutHelper {

    @JvmField
    val cachedItems = ArrayList<Any>()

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
            if(snippet.snippetData !is SnippetItemListResponse) {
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
                    setupImageTimerSnippet(snippet, snippetData, finalList)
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
                    if (snippetData is SnippetItemListResponse && snippetData.itemList?.getOrNull(0) is EdSnippetInterface) {
                        edSnippetProvider?.invoke(snippet)?.let { finalList.addAll(it) }
                    } else if (snippetData is SnippetItemListResponse) {
                        buildSnippetItems(snippetType,
                            snippetData,
                            snippet,
                            finalList,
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
                        snippetData.spacingConfiguration = ConvertSnippetListTo18()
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
                            addHeaderItems(
                                headerData as? UniversalRvData,
                                snippetData.bgColor,
                                finalList,
                            )
                        }
                        finalList.add(snippetData)
                        addSelectedTabSnippets(snippetData, finalList)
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
                                null,
                                -1,
                                -2,
                                it.type,
                                it.size,
                                TextData(it.text ?: "", null, null),
                                it.prefixIcon,
                                it.suffixIcon,
                                it.clickAction,
                                it.color,
                                it.color ?: ColorData("theme", "500"),
                                null, null, null, 0, false, null, null, 0, null,
                                TextData(it.subtext ?: ""),
                                null, null,
                                it.gradientColorData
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
                                                carousel.data?.forEach {
                                                    val item = it.photo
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
                                        curatedAdditionalSnippets.add(carouselItem.copy(data = carouselItems))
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
                        snippetData.tickerItems?.sortWith(FeedbackTransformer(2))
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
                        val typeface = ResourcesCompat.c(
                            R.font.okra_regular,
                            ResourceUtils.getAppContext()
                        )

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
                                    separatorType = "thick_v2_16",
                                    color = data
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

}

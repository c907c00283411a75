/*
 * Turns SnippetResponse messages, plus billboard, footer, navigation header, tab and paging footer
 * messages, into UniversalRvData items. buildSnippets routes each response, by the branch number
 * of its layout type, to an add* method, and every such add* method starts with createSnippets.
 * createSnippets maps the payload picked by snippet_type into items and runs the span, spacing,
 * background and corner, border, width and sticky passes over the full list, in that order. It may
 * then fold the items past a collapsed count into a collapsible view. The add* method then appends
 * those items as they are or wraps them in one container. The enabled flag is set by buildSnippets
 * and read by createSnippets, so it carries state between calls.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.BackgroundImageTarget
import com.application.zomato.eduikit.base.CornerRadiusProvider
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.HighlightProvider
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toBorderConfig
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.lib.data.BackgroundGradientProvider
import com.zomato.ui.lib.data.GradientColorHolder

import java.util.ArrayList
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import kotlin.math.ceil
import com.application.zomato.eduikit.base.atoms.pillButton.toPillButtonData
import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetDataType1
import com.application.zomato.eduikit.billboardsnippets.type2.EdBillBoardSnippetDataType2
import com.application.zomato.eduikit.billboardsnippets.type3.EdBillBoardSnippetDataType3
import com.application.zomato.eduikit.billboardsnippets.type4.EdBillBoardSnippetDataType4
import com.application.zomato.eduikit.billboardsnippets.type5.EdBillBoardSnippetDataType5
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
import com.application.zomato.eduikit.imagetext.type21.AutoScrollConfig
import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.mediasnippet.type4.EdMediaSnippetDataType4
import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.viewpager.basegallery.BaseGalleryViewPagerData
import com.application.zomato.eduikit.viewpager.basegallery.IndicatorType
import com.quavaren.snippetregistrykt.protos.BillboardSnippet
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.application.zomato.eduikit.custom.timerProgress.TimerProgressData
import com.application.zomato.eduikit.footer.snippet.type1.FooterSnippetDataType1
import com.application.zomato.eduikit.footer.snippet.type2.DTFooterSnippetDataType2
import com.application.zomato.eduikit.footer.snippet.type3.DTFooterSnippetDataType3
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.EduTextUtils
import com.application.zomato.eduikit.utils.currentEpochSeconds
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.FooterSnippet
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1
import com.application.zomato.eduikit.navigation.type1.LaunchMode
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType2
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType3
import com.application.zomato.eduikit.navigation.type4.DTNavigationHeaderSnippetDataType4
import com.application.zomato.eduikit.navigation.type5.DTNavigationSnippetDataType5
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.utils.toEdToggleIconData
import com.application.zomato.eduikit.utils.toTagData
import com.quavaren.snippetregistrykt.protos.NavigationHeaderSnippet
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetScrollableDataType1
import com.application.zomato.eduikit.tabsnippet.type1.convertTabSnippetType1
import com.application.zomato.eduikit.tabsnippet.type2.TabSnippetMapper
import com.application.zomato.eduikit.tabsnippet.type3.TabSnippetConverter
import com.application.zomato.eduikit.tabsnippet.type4.TabSnippetType4Converter
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.toItemSpacing
import com.application.zomato.eduikit.viewpager.pagerfooter.default_.DTDefaultPagingFooterData
import com.application.zomato.eduikit.viewpager.pagerfooter.type3.DTPagerFooterDataType3
import com.quavaren.snippetregistrykt.protos.PagingFooter
import com.quavaren.snippetregistrykt.protos.PagingFooterType
import com.quavaren.snippetregistrykt.protos.TabSnippet
import com.quavaren.snippetregistrykt.protos.TabSnippetConfig
import com.quavaren.snippetregistrykt.protos.TabSnippetType1
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1
import com.application.zomato.eduikit.accordiansnippet.type2.DTAccordionSnippetDataType2
import com.application.zomato.eduikit.accordiansnippet.type3.toAccordionSnippetData
import com.application.zomato.eduikit.accordiansnippet.type4.convert
import com.application.zomato.eduikit.appleMusic.type1.EdAppleMusicSnippetDataType1
import com.application.zomato.eduikit.audio.type1.EdAudioSnippetDataType1
import com.application.zomato.eduikit.button.type1.EdButtonSnippetDataType1
import com.application.zomato.eduikit.button.type2.toDataList
import com.application.zomato.eduikit.button.type3.EdButtonSnippetDataType3
import com.application.zomato.eduikit.chat.DTChatSnippetDataType1
import com.application.zomato.eduikit.checkbox.type1.mapItem
import com.application.zomato.eduikit.checkbox.type2.toCheckBoxDataType2
import com.application.zomato.eduikit.checkbox.type3.toCheckBoxDataType3
import com.application.zomato.eduikit.checkbox.type4.toCheckBoxDataType4
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.datesnippet.type1.DateSnippetDataType1
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetDataType2
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.eduikit.filters.toDTFilterData
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.headersnippet.type2.EdHeaderSnippetDataType2
import com.application.zomato.eduikit.headersnippet.type3.converter
import com.application.zomato.eduikit.helper.BackgroundHelperSnippetDataType1
import com.application.zomato.eduikit.histogram.type1.EdHistogramSnippetDataType1
import com.application.zomato.eduikit.imagesnippet.type2.EdImageSnippetDataType2
import com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetDataType3
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.eduikit.imagetext.type10.EdImageTextSnippetDataType10
import com.application.zomato.eduikit.imagetext.type11.EdImageTextSnippetDataType11
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetDataType12
import com.application.zomato.eduikit.imagetext.type13.EdImageTextSnippetDataType13
import com.application.zomato.eduikit.imagetext.type14.EdImageTextSnippetDataType14
import com.application.zomato.eduikit.imagetext.type15.EdImageTextSnippetDataType15
import com.application.zomato.eduikit.imagetext.type16.EdImageTextSnippetDataType16
import com.application.zomato.eduikit.imagetext.type17.ImageTextSnippetType17Mapper
import com.application.zomato.eduikit.imagetext.type18.EdImageTextSnippetDataType18
import com.application.zomato.eduikit.imagetext.type19.EdImageTextSnippetDataType19
import com.application.zomato.eduikit.imagetext.type2.EdImageTextSnippetDataType2
import com.application.zomato.eduikit.imagetext.type20.DImageTextSnippetDataType20
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetDataType21
import com.application.zomato.eduikit.imagetext.type21.circular.DTCircularImageTextSnippetDataType21
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetDataType22
import com.application.zomato.eduikit.imagetext.type23.DTImageTextSnippetDataType23
import com.application.zomato.eduikit.imagetext.type24.DTImageTextSnippetDataType24
import com.application.zomato.eduikit.imagetext.type25.DTImageTextSnippetDataType25
import com.application.zomato.eduikit.imagetext.type26.DTImageTextSnippetDataType26
import com.application.zomato.eduikit.imagetext.type27.DTImageTextSnippetDataType27
import com.application.zomato.eduikit.imagetext.type28.DTImageTextSnippetDataType28
import com.application.zomato.eduikit.imagetext.type29.DTImageTextSnippetDataType29
import com.application.zomato.eduikit.imagetext.type3.EdImageTextSnippetDataType3
import com.application.zomato.eduikit.imagetext.type30.EdImageTextSnippetDataType30
import com.application.zomato.eduikit.imagetext.type31.DTImageTextSnippetDataType31
import com.application.zomato.eduikit.imagetext.type32.DTImageTextSnippetDataType32
import com.application.zomato.eduikit.imagetext.type33.EdImageTextSnippetDataType33
import com.application.zomato.eduikit.imagetext.type36.EdImageTextSnippetDataType36
import com.application.zomato.eduikit.imagetext.type37.EdImageTextSnippetDataType37
import com.application.zomato.eduikit.imagetext.type38.EdImageTextSnippetDataType38
import com.application.zomato.eduikit.imagetext.type39.DTImageTextSnippetDataType39
import com.application.zomato.eduikit.imagetext.type4.toSnippetData
import com.application.zomato.eduikit.imagetext.type41.DTImageTextSnippetDataType41
import com.application.zomato.eduikit.imagetext.type42.DTImageTextSnippetDataType42
import com.application.zomato.eduikit.imagetext.type43.DTImageTextSnippetDataType43
import com.application.zomato.eduikit.imagetext.type44.DTImageTextSnippetDataType44
import com.application.zomato.eduikit.imagetext.type45.DTImageTextSnippetDataType45
import com.application.zomato.eduikit.imagetext.type46.DTImageTextSnippetDataType46
import com.application.zomato.eduikit.imagetext.type47.DTImageTextSnippetDataType47
import com.application.zomato.eduikit.imagetext.type48.DTImageTextSnippetDataType48
import com.application.zomato.eduikit.imagetext.type49.DTImageTextSnippetDataType49
import com.application.zomato.eduikit.imagetext.type5.toSnippetData
import com.application.zomato.eduikit.imagetext.type50.DTImageTextSnippetDataType50
import com.application.zomato.eduikit.imagetext.type51.DTImageTextSnippetType51Data
import com.application.zomato.eduikit.imagetext.type52.DTImageTextSnippetType52Data
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetDataType6
import com.application.zomato.eduikit.imagetext.type7.EdImageTextSnippetDataType7
import com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetDataType8
import com.application.zomato.eduikit.imagetext.type9.EdImageTextSnippetDataType9
import com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetDataType1
import com.application.zomato.eduikit.interactive.type1.DTInteractiveSnippetDataType1
import com.application.zomato.eduikit.interactive.type2.DTInteractiveSnippetDataType2
import com.application.zomato.eduikit.mediasnippet.type1.EdMediaSnippetDataType1
import com.application.zomato.eduikit.mediasnippet.type2.toMediaSnippetData
import com.application.zomato.eduikit.mediasnippet.type3.toSnippetData
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.application.zomato.eduikit.phonenumber.type1.DTPhoneNumberSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.PillSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.pillsnippet.type3.toData
import com.application.zomato.eduikit.pillsnippet.type4.DPillSnippetDataType4
import com.application.zomato.eduikit.railsnippet.type1.EdRailSnippetDataType1
import com.application.zomato.eduikit.railsnippet.type2.EdRailSnippetDataType2
import com.application.zomato.eduikit.rating.type1.EdRatingSnippetDataType1
import com.application.zomato.eduikit.rive.type1.DTRiveSnippetDataType1
import com.application.zomato.eduikit.scratchView.type1.DTScratchViewSnippetType1Data
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetDataType1
import com.application.zomato.eduikit.separator.type1.EdSeparatorSnippetDataType1
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetDataType2
import com.application.zomato.eduikit.spotlightsnippet.type1.EdSpotlightSnippetDataType1
import com.application.zomato.eduikit.spotlightsnippet.type2.toSnippetData
import com.application.zomato.eduikit.spotlightsnippet.type3.DTSpotlightSnippetDataType3
import com.application.zomato.eduikit.spotlightsnippet.type4.toDataType
import com.application.zomato.eduikit.spotlightsnippet.type5.DTSpotlightSnippetDataType5
import com.application.zomato.eduikit.star.type1.EdStarSnippetDataType1
import com.application.zomato.eduikit.star.type2.DTStarSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.type1.convertTabSnippetType1
import com.application.zomato.eduikit.tabsnippet.type2.TabSnippetMapper as TabSnippetType2Mapper
import com.application.zomato.eduikit.tabsnippet.type3.TabSnippetConverter as TabSnippetType3Converter
import com.application.zomato.eduikit.tabsnippet.type5.toDataType5
import com.application.zomato.eduikit.tag.type1.EdTagSnippetDataType1
import com.application.zomato.eduikit.tag.type2.EdTagSnippetDataType2
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type10.EdTextSnippetDataType10
import com.application.zomato.eduikit.textsnippet.type11.EdTextSnippetDataType11
import com.application.zomato.eduikit.textsnippet.type12.EdTextSnippetDataType12
import com.application.zomato.eduikit.textsnippet.type2.EdTextSnippetDataType2
import com.application.zomato.eduikit.textsnippet.type3.EdTextSnippetDataType3
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetDataType4
import com.application.zomato.eduikit.textsnippet.type5.EdTextSnippetDataType5
import com.application.zomato.eduikit.textsnippet.type6.EdTextSnippetDataType6
import com.application.zomato.eduikit.textsnippet.type7.EdTextSnippetDataType7
import com.application.zomato.eduikit.textsnippet.type8.EdTextSnippetDataType8
import com.application.zomato.eduikit.textsnippet.type9.EdTextSnippetDataType9
import com.application.zomato.eduikit.ticketsnippet.type1.DTTicketSnippetDataType1
import com.application.zomato.eduikit.ticketsnippet.type2.DTTicketSnippetDataType2
import com.application.zomato.eduikit.timeline.type1.toDataList
import com.application.zomato.eduikit.timeline.type2.toDataList
import com.application.zomato.eduikit.timeline.type3.TimelineSnippetType3Mapper
import com.application.zomato.eduikit.timer.DTTimerSnippetType1Data
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toTextData
import com.application.zomato.eduikit.utils.appupdate.AppUpdateHelper
import com.application.zomato.eduikit.youtubesnippet.type1.toSnippetData
import com.application.zomato.eduikit.youtubesnippet.type2.toSnippetData
import com.application.zomato.eduikit.youtubesnippet.type3.toYoutubeSnippetData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.IconData
import com.application.zomato.eduikit.base.SkipBgImageWrap
import com.application.zomato.eduikit.base.callbacks.EdHorizontalRvData
import com.application.zomato.eduikit.base.staggered.DTHorizontalStaggeredData
import com.application.zomato.eduikit.snippetbg.SnippetBgImageData
import com.application.zomato.eduikit.utils.parsePixelSize
import com.application.zomato.eduikit.viewpager.CircularPagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsProvider
import com.application.zomato.eduikit.base.SpacingTarget
import com.application.zomato.eduikit.base.hlvh.circular.EdCircularHorizontalRvData
import com.application.zomato.eduikit.base.wrapcontentgrid.WrapContentGridData
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData

class SnippetCurator {

    /**
     * Every buildSnippets call writes this flag with its edEnabled argument, and createSnippets
     * reads it to pick how TAB_SNIPPET_TYPE_1 is built. The nested builds in billboard type 4 and
     * spotlight type 2 pass the current value back in, so the flag survives them.
     * getFirstSnippetData uses the default argument, so it sets the flag to true.
     */
    var enabled: Boolean = true

    /**
     * Holds the shared instance and the static helpers that style a finished list. applyLayout and
     * the sticky helpers are called by the instance builders below, both on item lists and on
     * single containers.
     */
    companion object {

        /**
         * buildBillboardData goes through this shared instance for its nested snippet list,
         * whichever instance called it. The enabled flag of this instance is therefore the one
         * those nested builds read and write.
         */
        @JvmField
        val instance: SnippetCurator = SnippetCurator()

        /** The shared instance, for callers that reach it through its getter. */
        fun getInstance(): SnippetCurator = instance

        /**
         * Applies the spacing to the list, sets each item's corner radii from the response's
         * radius config (bottom radii only on the last row) and links each item's identity
         * to the response's id.
         */
        @JvmStatic
        internal fun applyLayout(list: ArrayList<UniversalRvData>, response: SnippetResponse, applier: SpacingApplier, spacing: ItemSpacing?) {
            // Columns per row. A missing, zero or negative section_count counts as one column,
            // which keeps the modulo and the division below from dividing by zero.
            val columnCount = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1
            // Index of the first item in the last row, kept as a Float. With 5 items in 2 columns,
            // ceil(2.5) = 3 rows, so (3 - 1) * 2 = 4 and only index 4 is in the last row. With 4
            // items, ceil(2.0) = 2, so indices 2 and 3 qualify. An empty list gives a negative
            // value but has no items to test.
            val lastRowStart = (ceil(list.size.toFloat() / columnCount.toFloat()) - 1) * columnCount

            // Spacing goes first, through whichever applier the caller chose. resolveAndApply
            // picks a resolver from the layout type, and the container builders pass
            // SpacingCurator together with extra spacing such as their negative bottom offset.
            applier.applySpacing(list, response, spacing)
            list.forEachIndexed { idx, item ->
                val isLastColumn = idx % columnCount == columnCount - 1
                val isLastRow = idx >= lastRowStart
                // Every HighlightDataHolder item, in any row, gets a top radius: top_left when
                // cornerRadiusOrNull yields a value for it, otherwise top_right. The bottom radius
                // comes from bottom_left, then bottom_right, and only items in the last row get
                // one. Every other row is set to null, so a bottom radius set earlier does not
                // survive this pass.
                if (item is HighlightDataHolder) {
                    item.topRadius = (response.snippet_config?.radius_config?.let { it.top_left.cornerRadiusOrNull() }
                        ?: response.snippet_config?.radius_config?.let { it.top_right.cornerRadiusOrNull() }
                    )
                    item.bottomRadius = (if (isLastRow) response.snippet_config?.radius_config?.let { it.bottom_left.cornerRadiusOrNull() } ?: response.snippet_config?.radius_config?.let { it.bottom_right.cornerRadiusOrNull() } else null)
                }
            }
            // Links each DTBaseSnippetData to its section. An existing identity keeps its object
            // and only has parentId replaced by the response id, and only when that id is not
            // blank. An item with no identity gets a new EdIdentificationData whose parentId is
            // the response id as it stands, which may be null. Items that are not
            // DTBaseSnippetData stay untouched, because base is null and the assignment is
            // skipped.
            list.forEach {
                val base=((it as? DTBaseSnippetData))
                val id=base?.identity?.apply { parentId=response.identity?.id?.takeIf { responseId -> !responseId.isBlank() } ?: parentId }
                    ?: EdIdentificationData(null, parentId = response.identity?.id)
                base?.identity=id
            }
        }

        @JvmStatic
        fun applyStickyToAll(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
            list.forEach { applySticky(response, it) }
        }

        @JvmStatic
        fun applySticky(response: SnippetResponse, data: UniversalRvData?) {
            // Only an explicit is_sticky of true marks the item. A false or missing flag, or an
            // item that is not a DTBaseSnippetData, leaves isSticky as it was rather than clearing
            // it.
            if (response.snippet_config?.is_sticky == true && data is DTBaseSnippetData)
                data.isSticky = true
        }

        // Branch number of the layout type in the layout switches; -1 when there is no type.
        private fun LayoutType?.mapOrdinal(): Int =
            if (this == null) -1 else EnumMappings.layoutTypeOrdinalMap[ordinal]
    }

        /**
         * Maps one billboard message to its item by snippet_type. A null snippet, a missing
         * layout_config or an unlisted type returns null. Types 1 to 4 pass the built object and
         * the payload's tracking_data to TrackingHelper.trackServed before returning it. Type 5
         * does this for each media container instead of for the billboard itself. Every field is
         * read through a safe call, so a missing payload for the chosen type still builds an
         * object whose fields are null.
         */
        fun buildBillboardData(snippet: BillboardSnippet?) : UniversalRvData? {
            return when (snippet?.layout_config?.snippet_type) {

                SnippetType.billboard_snippet_type1 -> {
                    // A text-type subtitle button replaces the subtitle and is not shown as a button
                    val isTextSubtitleButton =
                        snippet.billboard_snippet_type_1?.subtitle_button?.type == Button.ButtonType.TEXT
                    // subtitleClickAction is read from the subtitle button in both cases, so a
                    // TEXT button's action stays reachable through it. When the button is TEXT,
                    // the plain subtitle field is not read at all.
                    EdBillBoardSnippetDataType1(
                        titleData = snippet.billboard_snippet_type_1?.title?.toZTextData(),
                        subtitleData = when(isTextSubtitleButton) {
                            true -> {
                                ZTextData.createFromTextData(
                                    23,
                                    textData = TextData(
                                        text = snippet.billboard_snippet_type_1?.subtitle_button?.text,
                                        color = snippet.billboard_snippet_type_1?.subtitle_button?.color?.toColorData(),
                                        suffixIcon = snippet.billboard_snippet_type_1?.subtitle_button?.suffix_icon?.toIconData()
                                    )
                                )
                            }
                            else -> {
                                snippet.billboard_snippet_type_1?.subtitle?.toZTextData()
                            }
                        },
                        bgImageData = snippet.billboard_snippet_type_1?.bg_image?.toImageData(),
                        gradientData = snippet.billboard_snippet_type_1?.gradient?.toGradientColorDataSimple(),
                        bgColorData = snippet.billboard_snippet_type_1?.bg_color?.toColorData(),
                        clickAction = snippet.billboard_snippet_type_1?.click_action?.toActionItemData(),
                        aspectRatio = snippet.billboard_snippet_type_1?.aspect_ratio,
                        shouldAddImageBlur = snippet.billboard_snippet_type_1?.should_add_blur,
                        buttonData = if (isTextSubtitleButton) null else snippet.billboard_snippet_type_1?.subtitle_button?.toButtonData(),
                        subtitleClickAction = snippet.billboard_snippet_type_1?.subtitle_button?.click_action?.toActionItemData()
                    ).apply {
                        TrackingHelper.trackServed(this,
                            snippet.billboard_snippet_type_1?.snippet_common_data?.tracking_data
                        )
                    }
                }

                SnippetType.billboard_snippet_type2 -> {
                    EdBillBoardSnippetDataType2(
                        titleData = snippet.billboard_snippet_type_2?.title?.toZTextData(),
                        subtitleData = snippet.billboard_snippet_type_2?.subtitle?.toZTextData(),
                        bgImageData = snippet.billboard_snippet_type_2?.image?.toImageData(),
                        clickAction = snippet.billboard_snippet_type_2?.click_action?.toActionItemData()
                    ).apply {
                        TrackingHelper.trackServed(this,
                            snippet.billboard_snippet_type_2?.snippet_common_data?.tracking_data)
                    }
                }

                SnippetType.billboard_snippet_type3 -> {
                    EdBillBoardSnippetDataType3(
                        mediaStubData = MediaStubData(
                            mediaData = snippet.billboard_snippet_type_3?.media?.toMediaData()
                        ),
                        pillButtonData = snippet.billboard_snippet_type_3?.pill_button?.toPillButtonData(),
                        clickAction = snippet.billboard_snippet_type_3?.click_action?.toActionItemData()
                    ).apply {
                        TrackingHelper.trackServed(this,
                            snippet.billboard_snippet_type_3?.snippet_common_data?.tracking_data
                        )
                    }
                }

                // The nested snippets are built by the shared instance's buildSnippets, using that
                // instance's current enabled flag, so the flag it writes back is unchanged. The
                // media is converted with an image aspect ratio of 0.9 and reduced to its
                // imageData.
                SnippetType.billboard_snippet_type4 -> {
                    EdBillBoardSnippetDataType4(
                        imageData = snippet.billboard_snippet_type_4?.media?.toMediaData(imageAspectRatio = 0.9f)?.imageData,
                        snippets = getInstance().buildSnippets(snippet.billboard_snippet_type_4?.snippets, getInstance().enabled),
                        fallbackGradient = snippet.billboard_snippet_type_4?.fallback_gradient?.toGradientColorDataSimple(),
                        clickAction = snippet.billboard_snippet_type_4?.click_action?.toActionItemData()
                    ).apply {
                        TrackingHelper.trackServed(
                            this,
                            snippet.billboard_snippet_type_4?.snippet_common_data?.tracking_data
                        )
                    }
                }

                SnippetType.billboard_snippet_type5 -> {

                    // Builds one MediaContainer per media item, and each is tracked as served. A
                    // missing type 5 payload or media list gives an empty list. The billboard is
                    // still built in that case, with no items and an empty gallery.
                    val mediaContainers = snippet.billboard_snippet_type_5?.media_items?.map {
                        EdBillBoardSnippetDataType5.MediaContainer(
                            media = it.media?.toMediaData(),
                            snippetCommonData = it.snippet_common_data,
                            clickAction = it.click_action?.toActionItemData()
                        ).apply {
                            TrackingHelper.trackServed(
                                this,
                                it.snippet_common_data?.tracking_data
                            )
                        }
                    } ?: emptyList<EdBillBoardSnippetDataType5.MediaContainer>()

                    // Copies the payload's settings into the billboard's own AutoScrollConfig
                    // type. This stays null when the payload has no auto_scroll_config. The
                    // gallery config below then falls back to no auto scroll and an animation
                    // duration of 0L.
                    val autoScrollConfig = snippet.billboard_snippet_type_5?.auto_scroll_config?.let {
                        EdBillBoardSnippetDataType5.AutoScrollConfig(
                            shouldAutoScroll = it.should_auto_scroll,
                            animationDuration = it.animation_duration,
                            progressBarDuration = it.progress_bar_duration
                        )
                    }
                    // Gallery pages are built only for IMAGE and EMBEDDED_VIDEO media. Any other
                    // or missing media type maps to null, and mapNotNull drops it, while
                    // mediaItems still keeps every container. For example, three containers
                    // holding an image, a video and some other type give mediaItems 3 entries and
                    // the gallery 2.
                    val baseGalleryData = mediaContainers.map {
                            when {
                                it.media?.mediaType == MediaType.IMAGE -> {
                                    EdImageSnippetDataType1(
                                        imageData = it.media?.imageData,
                                        clickAction = it.clickAction
                                    )
                                }
                                it.media?.mediaType == MediaType.EMBEDDED_VIDEO -> {
                                    // The media and its video data are copied with
                                    // shouldPlayInLoop forced to true. The gallery page loops,
                                    // while the container's own media object keeps its original
                                    // value.
                                    EdMediaSnippetDataType4(
                                        mediaData = it.media?.copy(videoData = it.media?.videoData?.copy(shouldPlayInLoop = true)),
                                        clickAction = it.clickAction
                                    )
                                }
                                else -> null
                            }?.apply {
                                // Called on each gallery page with its source MediaContainer,
                                // which was already passed to trackServed when it was built above.
                                extractAndSaveBaseTrackingData(it)
                            }
                        }
                        .mapNotNull {
                            it
                        }

                    // The top-level shouldAutoScroll and the indicator depend only on the page
                    // count. With 2 or more pages, shouldAutoScroll is true and the indicator is
                    // PROGRESS_BAR. With 1 or 0 pages, shouldAutoScroll is false and the indicator
                    // is NONE. The payload's should_auto_scroll only reaches the nested
                    // AutoScrollConfig. The same page list is passed again as snippetsList.
                    EdBillBoardSnippetDataType5(
                        mediaItems = mediaContainers,
                        autoScrollConfig = autoScrollConfig,
                        pillButton = snippet.billboard_snippet_type_5?.pill_button?.toPillButtonData(),
                        galleryData =  BaseGalleryViewPagerData (
                            snippetDataList = baseGalleryData,
                            shouldAutoScroll = baseGalleryData.size > 1,
                            autoScrollConfig = AutoScrollConfig(
                                shouldAutoScroll = autoScrollConfig?.shouldAutoScroll ?: false,
                                animationDuration = autoScrollConfig?.animationDuration?.toLong() ?: 0L,
                                progressBarDuration = autoScrollConfig?.progressBarDuration
                            ),
                            indicatorType = if (baseGalleryData.size > 1) IndicatorType.PROGRESS_BAR else IndicatorType.NONE
                        ),
                        snippetsList = baseGalleryData
                    )
                }

                else -> null
            }
        }


        /**
         * Maps a footer message to its item by snippet_type, then sets the background colour on
         * whatever was built. Each type returns null when its payload is missing. A null snippet
         * or an unknown type also returns null, and then no colour is set. Types 1 to 3 set
         * identity and tracking data on the footer after it is constructed.
         */
        fun createFooterData(snippet: FooterSnippet?): UniversalRvData? {
            val baseFooterSnippetData = when (snippet?.layout_config?.snippet_type) {
                SnippetType.FOOTER_SNIPPET_TYPE_1 -> {
                    snippet?.footer_type_1?.let { footerType1 ->
                        val currentTimeStamp = currentEpochSeconds()
                        // Seconds left until the timer ends, measured against the current epoch
                        // second. An end_time 90 seconds ahead gives 90, and a past end_time gives
                        // a negative value. A missing timer gives 0 minus the current time, and
                        // that value is still passed to getTimerPlaceholders.
                        val timerSeconds = (footerType1.timer_data?.end_time ?: 0L) - currentTimeStamp
                        // The title is mapped twice. title has its timer placeholders replaced
                        // once, using the seconds computed just now, with LABEL_3 as the default
                        // token. timerTitle keeps the raw mapping, with no placeholder replacement
                        // and no default token.
                        FooterSnippetDataType1(
                            title = EduTextUtils.replacePlaceholders(
                                footerType1.title.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_LABEL_3),
                                EduTextUtils.getTimerPlaceholders(timerSeconds)
                            ),
                            timerTitle = footerType1.title.toZTextData(),
                            subtitle = footerType1.subtitle.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_3),
                            button = footerType1.button?.toButtonData(),
                            toggleButtonData = footerType1.toggle_button?.toEdToggleButtonData(null, null),
                            topContainerData = footerType1.top_container?.let { topContainer ->
                                FooterSnippetDataType1.TopContainer(
                                    topContainer.title.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_LABEL_3),
                                    topContainer.image?.toImageData(null),
                                    topContainer.right_icon?.toIconData(),
                                    topContainer.bg_color?.toColorData(),
                                    topContainer.bg_gradient?.toGradientColorDataSimple(),
                                    topContainer.click_action?.let { action ->
                                        ActionItemMapper.toActionItemData(action)
                                    }
                                ).also { container ->
                                    TrackingHelper.applyTrackingData(
                                        container,
                                        topContainer.tracking_data
                                    )
                                }
                            },
                            toggleImageData = footerType1.toggle_image?.toToggleImageData(),
                            topButton = footerType1.top_button?.toButtonData(),
                            timerData = footerType1.timer_data?.let { timerData ->
                                FooterSnippetDataType1.TimerData(
                                    endTime = timerData.end_time,
                                    timerConfig = timerData.timer_config.map {
                                        // Each timer config keeps its apply_time, optional title
                                        // and optional action, in the order the message lists
                                        // them.
                                        FooterSnippetDataType1.TimerConfig(
                                            it.apply_time,
                                            it.title?.toZTextData(),
                                            it.time_based_action?.let { action ->
                                                ActionItemMapper.toActionItemData(action)
                                            }
                                        )
                                    },
                                    endTimeAction = timerData.end_time_action?.let { action ->
                                        ActionItemMapper.toActionItemData(action)
                                    }
                                )
                            }
                        ).also {
                            it.identity = footerType1.identity?.toEdIdentificationData()
                            TrackingHelper.applyTrackingData(it, footerType1.tracking_data)
                        }
                    } ?: kotlin.run {
                        null
                    }
                }
                SnippetType.FOOTER_SNIPPET_TYPE_2 -> {
                    snippet?.footer_type_2?.let { footerType2 ->
                        DTFooterSnippetDataType2(
                            primaryButton = footerType2.primary_button?.toButtonData(),
                            secondaryButton = footerType2.secondary_button?.toButtonData(),
                            buttonAxis = footerType2.button_axis
                        ).also {
                            it.identity = footerType2.identity?.toEdIdentificationData()
                            TrackingHelper.applyTrackingData(it, footerType2.tracking_data)
                        }
                    } ?: kotlin.run {
                        null
                    }
                }
                // Type 3 maps the timer button twice. timerButton keeps the structured button with
                // its own TimerData and tracking. timerProgressData flattens the same fields into
                // one TimerProgressData. timerProgressData is built even when there is no
                // timer_button: every field is then null, and shouldAnimate is false because a
                // missing should_animate does not equal true.
                SnippetType.FOOTER_SNIPPET_TYPE_3 -> {
                    snippet?.footer_type_3?.let { footerType3 ->
                        DTFooterSnippetDataType3(
                            topContainerData = footerType3.top_container?.let { topContainer ->
                                DTFooterSnippetDataType3.TopContainer(
                                    topContainer.title.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_LABEL_3),
                                    topContainer.left_image?.toImageData(null),
                                    topContainer.right_icon?.toIconData(),
                                    topContainer.bg_color?.toColorData(),
                                    topContainer.bg_gradient?.toGradientColorDataSimple(),
                                    topContainer.click_action?.let { action ->
                                        ActionItemMapper.toActionItemData(action)
                                    }
                                ).also {
                                    TrackingHelper.applyTrackingData(it, topContainer.tracking_data)
                                }
                            },

                            timerButton = footerType3.timer_button?.let {
                                DTFooterSnippetDataType3.TimerButton(
                                    title = it.title.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_LABEL_3),
                                    subtitle = it.subtitle?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_LABEL_3),
                                    rightIcon = it.right_icon?.toIconData(),
                                    bgColor = it.bg_color?.toColorData(),
                                    clickAction = it.click_action?.let { action ->
                                        ActionItemMapper.toActionItemData(action)
                                    },
                                    timerData = it.timer_data?.let {
                                        DTFooterSnippetDataType3.TimerData(
                                            endTime = it.end_time,
                                            endTimeAction = it.end_time_action?.let { action ->
                                                ActionItemMapper.toActionItemData(action)
                                            },
                                            timerProgressColor = it.timer_progress_color?.toColorData(),
                                            totalDuration = it.total_duration
                                        )
                                    },
                                    shouldAnimate = it.timer_data?.should_animate == true
                                ).also { timerButton ->
                                    TrackingHelper.applyTrackingData(timerButton, it.tracking_data)
                                }
                            },
                            timerProgressData = TimerProgressData(
                                title = footerType3.timer_button?.title?.toZTextData(),
                                subtitle = footerType3.timer_button?.subtitle?.toZTextData(),
                                rightIcon = footerType3.timer_button?.right_icon?.toIconData(),
                                bgColor = footerType3.timer_button?.bg_color?.toColorData(),
                                progressColor = footerType3.timer_button?.timer_data?.timer_progress_color?.toColorData(),
                                endTime = footerType3.timer_button?.timer_data?.end_time,
                                endAction = footerType3.timer_button?.timer_data?.end_time_action?.let { action ->
                                    ActionItemMapper.toActionItemData(action)
                                },
                                totalDuration = footerType3.timer_button?.timer_data?.total_duration,
                                shouldAnimate = footerType3.timer_button?.timer_data?.should_animate == true,
                            )
                        ).also {
                            it.identity = footerType3.identity?.toEdIdentificationData()
                            TrackingHelper.applyTrackingData(it, footerType3.tracking_data)
                        }
                    } ?: kotlin.run {
                        null
                    }
                }
                else -> {
                    null
                }
            }
            // Runs on any footer type that was built and overwrites whatever bgColor its
            // constructor set, taking the value from the footer message's bg_color.
            baseFooterSnippetData?.let {
                // Without a colour on the snippet, the secondary background token is used
                val bgColor = snippet?.bg_color
                it.bgColor = (if (bgColor != null) bgColor.toColorData() else ColorData(bucket = BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY)))
                it
            }
            return baseFooterSnippetData
        }

        // Turns a navigation header snippet into its row data.
        fun buildNavigationHeaderData(
            navigationHeaderSnippetData: NavigationHeaderSnippet?,
            setBgEnabled: Boolean = true,
            launchMode: LaunchMode? = null
        ): UniversalRvData? {
            // Maps a navigation header by snippet_type. A null message, a missing payload or an
            // unlisted type returns null. baseSnippetData and result refer to the same object once
            // it is known to be UniversalRvData. The decoration and background changes made
            // afterwards therefore show in the returned value.
            val snippet = navigationHeaderSnippetData
            val bgEnabled = setBgEnabled
            // Only feeds the type 1 constructor: shouldUseDecoration is set to false on any
            // DTBaseSnippetData result further down.
            val shouldUseDecoration = true
            // Without a launch mode the header opens in PUSH mode.
            val launchMode1 = launchMode ?: LaunchMode.PUSH
            var result: UniversalRvData? = null
            val baseSnippetData = when (snippet?.layout_config?.snippet_type) {
                // Only type 1 takes launchMode and the decoration flag. Types 1 and 5 are the two
                // that record served tracking on the header itself. A missing type 1 payload still
                // builds a header, with null fields.
                SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_1 -> {
                    val typeOne = snippet?.navigation_header_type_1
                    EdNavigationHeaderSnippetDataType1(
                        shouldUseDecoration = shouldUseDecoration,
                        titleData = typeOne?.title?.toZTextData(
                            defaultToken = Font.Token.TOKEN_TYPE_TITLE_3,
                        ),
                        subtitleData = typeOne?.subtitle?.toZTextData(
                            defaultToken = Font.Token.TOKEN_TYPE_LABEL_2,
                        ),
                        rightIcons = typeOne?.right_icons?.map { it.toIconData() }?.let {
                            // The mapped icons are collected into an ArrayList. A null right_icons
                            // list stays null rather than becoming an empty list.
                            ArrayList(it)
                        },
                        rightTag = typeOne?.right_tag?.toTagData(),
                        rightButton = typeOne?.right_button?.toButtonData(),
                        shouldHideTitleOnExpand = typeOne?.should_hide_on_expand,
                        leftImage = typeOne?.left_image?.toImageData(null),
                        clickAction = typeOne?.click_action?.let {
                            ActionItemMapper.toActionItemData(it)
                        },
                        rightContainer = typeOne?.right_container?.let {
                            EdNavigationHeaderSnippetDataType1.RightContainer(
                                container = it.container?.let {
                                    EdNavigationHeaderSnippetDataType1.Container(
                                        titleData = it.title?.toZTextData(
                                            23,
                                            colorResId = R.color.sushi_grey_050
                                        ),
                                        rightImage = it.right_image?.toImageData(null),
                                        bgGradient = it.bg_gradient?.toGradientColorDataSimple(),
                                        bgColor = it.bg_color?.toColorData()
                                    )
                                },
                                bgGradient = it.bg_gradient?.toGradientColorDataSimple(),
                                bgColor = it.bg_color?.toColorData(),
                                clickAction = it.click_action?.let {
                                    ActionItemMapper.toActionItemData(it)
                                }
                            )
                        },
                        leftIconCLickActionItemData = typeOne?.left_icon_click_action?.let {
                            ActionItemMapper.toActionItemData(it)
                        },
                        rightImages = typeOne?.right_image_container?.map {
                            // Builds one entry per right image. Each entry's optional tooltip is
                            // built by DTTooltipData.fromOpenTooltipData, and its tooltip_delay is
                            // widened to Long.
                            EdNavigationHeaderSnippetDataType1.RightImageContainer(
                                it.image?.toImageData(null),
                                it.tooltip_data?.let {
                                    DTTooltipData.fromOpenTooltipData(it)
                                },
                                it.tooltip_delay.toLong()
                            )
                        },
                        launchMode = launchMode1,
                        toggleImageData = typeOne?.toggle_image?.toToggleImageData()
                    ).also {
                        TrackingHelper.trackServed(
                            it,
                            typeOne?.snippet_common_data?.tracking_data
                        )
                        it.identity = typeOne?.identity?.toEdIdentificationData()
                        // Type 1 headers get top and bottom inner spacing from R.dimen.size_8.
                        // Start and end are left unset.
                        it.innerSpacing = ItemSpacing(
                            top = AtomicContextHolder.getDimenSize(R.dimen.size_8),
                            bottom = AtomicContextHolder.getDimenSize(R.dimen.size_8)
                        )
                    }
                }
                // Type 2 maps its right icon with VARIATION_TYPE_200 and sets no identity or
                // tracking on the header. A missing payload makes the branch null.
                SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_2 -> {
                    snippet?.navigation_header_type_2?.let {
                        DTNavigationHeaderSnippetDataType2(
                            titleData = it.title.toZTextData(24),
                            leftImageData = it.left_image?.toImageData(null),
                            clickAction = it.click_action?.let {
                                ActionItemMapper.toActionItemData(it)
                            },
                            rightIcon = it.right_icon?.toIconData(
                                variationType = VariationType.VARIATION_TYPE_200
                            )
                        )
                    }
                }
                // Type 3 records tracking only on its bottom container, through that container's
                // snippet_common_data, and not on the header object itself.
                SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_3 -> {
                    snippet?.navigation_header_type_3?.let { data ->
                        DTNavigationHeaderSnippetDataType3(
                            titleData = data.title?.toZTextData(
                                defaultToken = Font.Token.TOKEN_TYPE_TITLE_3,
                            ),
                            subtitleData = data.subtitle?.toZTextData(
                                defaultToken = Font.Token.TOKEN_TYPE_LABEL_2,
                            ),
                            rightIcons = data.right_icons?.map {
                                it.toIconData()
                            }?.let { ArrayList(it) },
                            bottomContainer = data.bottom_container?.let { model ->
                                DTNavigationHeaderSnippetDataType3.BottomContainer(
                                    titleData = model.title?.toZTextData(
                                        defaultToken = Font.Token.TOKEN_TYPE_TITLE_3
                                    ),
                                    subtitleData = model.subtitle?.toZTextData(
                                        defaultToken = Font.Token.TOKEN_TYPE_LABEL_2
                                    ),
                                    snippetBgColor = model.bg_color?.toColorData(),
                                    shouldShowAnimation = model.should_show_animation,
                                    cornerRadius = model.corner_radius,
                                    sidePadding = model.side_padding
                                ).also {
                                    TrackingHelper.applyTrackingData(it, model.snippet_common_data?.tracking_data)
                                }
                            },
                            leftIcon = data.left_icon?.toIconData()
                        )
                    }
                }
                // Type 4 maps its search icon and right icons with VARIATION_TYPE_500, and copies
                // the identity onto the header after it is constructed.
                SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_4 -> {
                    snippet?.navigation_header_type_4?.let {
                        DTNavigationHeaderSnippetDataType4(

                            titleData = it.title.toZTextData(
                                defaultToken = Font.Token.TOKEN_TYPE_TITLE_2,
                            ),
                            searchIconData = it.search_icon?.toIconData(
                                variationType = VariationType.VARIATION_TYPE_500
                            ),
                            rightIconsData = it.right_icons.map {
                                it.toIconData(
                                    variationType = VariationType.VARIATION_TYPE_500
                                )
                            }.let { ArrayList(it) },
                            toggleIconData = it.right_toggle_icon?.toEdToggleIconData(),
                            toggleImageData = it.toggle_image?.toToggleImageData()
                        ).also { data ->
                            data.identity = it.identity?.toEdIdentificationData()
                        }
                    }

                }
                // Type 5 keeps both a single rightIcon and the rightIcons list, and sets identity
                // and served tracking after it is constructed.
                SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_5 -> {
                    snippet?.navigation_header_type_5?.let {
                        DTNavigationSnippetDataType5(
                            titleData = it.title?.toZTextData(),
                            subtitleData = it.subtitle?.toZTextData(),
                            rightIcon = it.right_icon?.toIconData(),
                            rightIcons = it.right_icons.map { it.toIconData() }.let { ArrayList(it) },
                        ).also { data ->
                            data.identity = it.identity?.toEdIdentificationData()
                            TrackingHelper.trackServed(data, it.snippet_common_data?.tracking_data)
                        }
                    }
                }
                else -> null
            }
            (baseSnippetData as? UniversalRvData)?.let {
                // result stays null when the branch produced nothing, and null is then what the
                // method returns.
                result = it
            }

            (baseSnippetData as? DTBaseSnippetData)?.shouldUseDecoration = false
            // With the background enabled, a BgColorHolder header gets the snippet background
            // colour. When that colour is missing, it gets the primary background token at 0.3
            // transparency. Either way this replaces any colour the constructor set. Passing
            // setBgEnabled = false leaves the constructor's colour as it is.
            baseSnippetData?.let {
                if (bgEnabled && it is BgColorHolder) {
                    it.bgColor = snippet?.snippet_background?.bg_color?.let {
                        it.toColorData()
                    } ?: ColorData(
                        bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY),
                        transparency = 0.3
                    )
                }
            }
            return result
        }

    /**
     * Applies span layout configuration to items implementing [ItemSpanProvider].
     * When section_count > 1, creates a [SpanLayoutConfig] from the response config.
     * Items that don't implement ItemSpanProvider are silently skipped.
     */
    fun applySpanLayoutConfig(response: SnippetResponse, items: ArrayList<UniversalRvData>) {
        // A response with no layout_config leaves every item untouched. The section count is read
        // inside the loop, so when it is missing or not above 1, each item is skipped in turn and
        // nothing changes.
        val layoutConfig = response.layout_config ?: return

        for (item in items) {
            val sectionCount = layoutConfig.section_count ?: continue
            if (sectionCount <= 1) continue

            (item as? ItemSpanProvider)?.apply {
                // A new SpanLayoutConfig is built for each ItemSpanProvider item. Layout types
                // other than grid and carousel pass an empty layoutType string.
                spanLayoutConfig = SpanLayoutConfig.fromData(
                    SpanLayoutConfigData(
                        layoutType = when (layoutConfig.layout_type) {
                            LayoutType.LAYOUT_TYPE_GRID -> "GRID"
                            LayoutType.LAYOUT_TYPE_CAROUSEL -> "CAROUSEL"
                            else -> ""
                        },
                        sectionCount = layoutConfig.section_count
                    )
                )
            }
        }
    }

    /**
     * Applies maxWidth constraint to items extending [DTBaseSnippetData].
     * Extracts absolute_width from the response's width_constraint.max_width.
     * Items that don't implement DTBaseSnippetData are silently skipped.
     */
    fun applyMaxWidth(response: SnippetResponse, items: ArrayList<UniversalRvData>) {
        // A response with no layout_config, or with no width_constraint, leaves every maxWidth as
        // it was.
        val layoutConfig = response.layout_config ?: return

        for (item in items) {
            // When width_constraint is present but max_width is missing, each DTBaseSnippetData
            // gets maxWidth null, overwriting any earlier value.
            layoutConfig.width_constraint?.let { widthConstraint ->
                (item as? DTBaseSnippetData)?.maxWidth =
                    widthConstraint.max_width?.let { cornerRadiusOrNull(it.absolute_width) }?.toInt()
            }
        }
    }

    /**
     * Applies background colors, gradients, corner radii and background image to items.
     * bgColor can come from two sources:
     * 1. Item's own bgColor - takes precedence if present
     * 2. Snippet background color from response (fallback)
     *
     * An item's gradientColorData is kept as it is.
     */
    fun applyBackgroundAndCorners(
        response: SnippetResponse,
        items: ArrayList<UniversalRvData>
    ) {
        // Column count, worked out as in applyLayout: a missing or non-positive section_count
        // means a single column.
        val numSections = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1

        val totalItems = items.size
        val numColumns = numSections
        // Rows and the last row's first index are kept as Floats. For example, 6 items in 3
        // columns make 2 rows, and the last row starts at index 3. Index 0 is flagged top-left, 2
        // top-right, 3 bottom-left and 5 bottom-right. Items 1 and 4 get no corner flags.
        val rows = Math.ceil((totalItems.toFloat() / numColumns).toDouble()).toFloat()
        val lastRowStartIndex = (rows - 1) * numColumns

        items.forEachIndexed { index, item ->
            // Apply BgColorHolder - keep the item's bgColor, else use the response snippet background
            val itemBgColor = (item as? BgColorHolder)?.bgColor
            val bgColorData = itemBgColor ?: response.snippet_background?.bg_color?.toColorData()
            (item as? BgColorHolder)?.let {
                it.bgColor = bgColorData
            }

            // Apply GradientColorHolder - keep the item's own gradientColorData
            val itemGradientColor = (item as? GradientColorHolder)?.gradientColorData
            val gradientData = itemGradientColor

            (item as? GradientColorHolder)?.let {
                it.gradientColorData = gradientData
            }

            // Apply background grad color data
            (item as? BackgroundGradientProvider)?.backgroundGradientColorData =
                response.snippet_background?.bg_gradient?.let {
                    // Unlike bgColor, the background gradient and the boundless gradient are
                    // always taken from the response. An item's own values are replaced, and they
                    // become null when the response has none.
                    it.toGradientColorDataSimple(null)
                }

            // Apply boundless background grad color data
            (item as? BackgroundGradientProvider)?.boundlessBackgroundGradientColorData =
                response.snippet_background?.boundless_gradient?.let {
                    it.toGradientColorDataSimple(null)
                }

            // Apply CornerRadiusProvider
            (item as? CornerRadiusProvider)?.let {
                // In a single-column list, every item is both the first and the last column. Only
                // the first item then gets top corners, and only the last item gets bottom
                // corners. A one-item list with one column gets all four.
                val isFirstRow = index < numColumns
                val isLastRow = index >= lastRowStartIndex
                val isFirstCol = index % numColumns == 0
                val isLastCol = index % numColumns == numColumns - 1

                val cornerRadiusData = CornerRadiusData(
                    isTopLeft = isFirstRow && isFirstCol,
                    isTopRight = isFirstRow && isLastCol,
                    isBottomRight = isLastRow && isLastCol,
                    isBottomLeft = isLastRow && isFirstCol
                )
                it.cornerRadiusData = cornerRadiusData
            }

            // Apply background image
            (item as? BackgroundImageTarget)?.let {
                // The background image is also taken from the response on every pass. An item's
                // earlier snippetBgImage is replaced, and it becomes null when the response has
                // none.
                it.snippetBgImage = response.snippet_background?.bg_image?.toImageData(null)
            }
        }
    }

    /**
     * Applies border styling and configuration to items.
     * Extracts border settings from response and applies them to items implementing [BorderedData].
     * The border's config is built from the response border_config and the item's row and column position.
     *
     * For items implementing [HighlightProvider] in the first column with should_clip_border enabled,
     * sets highlighter color and width based on the border instead.
     *
     * Priority for border source:
     * 1. Item's existing border (via BorderedData.border) - if present
     * 2. Snippet border from response.snippet_config.border - if present
     */
    fun applyBorderAndRadius(response: SnippetResponse, items: ArrayList<UniversalRvData>) {
        val numSections = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1

        val snippetBorder = response.snippet_config?.border
        val borderConfig = response.snippet_config?.border_config

        val totalItems = items.size
        val numColumns = numSections

        val rows = Math.ceil((totalItems.toFloat() / numColumns).toDouble()).toFloat()
        val lastRowStartIndex = (rows - 1) * numColumns

        items.forEachIndexed { index, item ->

            val isFirstCol = index % numColumns == 0
            val isLastCol = index % numColumns == numColumns - 1
            val isFirstRow = index < numColumns
            // Example of the radius chosen below: with top_left 0, top_right 12 and bottom_left 8,
            // a first-row item gets 12. A last-row item that is not in the first row gets 8, and a
            // middle-row item gets 0. In a list that fits in one row, the top values win because
            // they are checked first.
            val isLastRow = index >= lastRowStartIndex

            // First positive corner radius that applies to the item's row, else 0
            val cornerRadius = response.snippet_config?.radius_config?.top_left
                ?.takeIf { isFirstRow && it > 0f }
                ?: response.snippet_config?.radius_config?.top_right
                    ?.takeIf { isFirstRow && it > 0f }
                ?: response.snippet_config?.radius_config?.bottom_left
                    ?.takeIf { isLastRow && it > 0f }
                ?: response.snippet_config?.radius_config?.bottom_right
                    ?.takeIf { isLastRow && it > 0f }
                    ?: 0f

            // Handle first column + should_clip_border: apply to HighlightProvider
            if (isFirstCol && snippetBorder != null && snippetBorder.should_clip_border) {
                (item as? HighlightProvider)?.let { highlightProvider ->
                    highlightProvider.highlightColorData = snippetBorder.color?.toColorData()
                    // The border width is converted from dp to pixels for the highlight. These
                    // first-column items skip the else branch, so their BorderedData border is not
                    // set here, even when they implement BorderedData.
                    highlightProvider.highlightWidth = ViewUtils2.dpToPxFloat(snippetBorder.width)
                }
            } else {
                // Normal border handling
                val borderedData = item as? BorderedData
                // An item that already has a border keeps it, including its config. Otherwise, the
                // snippet border is turned into an image border with the radius chosen above and
                // given a config from the item's four edge flags. With neither border, the item's
                // border ends up null.
                val border = borderedData?.border ?: snippetBorder?.toImageBorder(cornerRadius)?.apply {
                    config = borderConfig?.toBorderConfig(isFirstCol, isLastCol, isFirstRow, isLastRow)
                }
                (item as? BorderedData)?.border = border
            }
        }
    }

    /**
     * Applies the response's background, corner, border, width and sticky config to a single
     * container item, as the per-item passes of createSnippets do for a list.
     */
    fun applyResponseConfig(response: SnippetResponse, data: UniversalRvData) {
        // The item is wrapped in a one-element list, so it is the first row, the last row and the
        // first column. It is also the last column only when section_count is 1, missing or not
        // positive. With section_count 3, index 0 % 3 is not 2, so the right-hand corner and
        // right-column border flags stay false.
        val items = arrayListOf(data)
        applyBackgroundAndCorners(response, items)
        applyBorderAndRadius(response, items)
        applyMaxWidth(response, items)
        applySticky(response, data)
    }

    /**
     * Applies the layout with the given spacing curator or, when none is given, with a spacing
     * applier resolved from the layout type. Missing spacing values fall back to defaults.
     */
    fun resolveAndApply(list: ArrayList<UniversalRvData>, response: SnippetResponse, spacingCurator:SpacingCurator?=null) {
        val applier: SpacingApplier

        if (spacingCurator!=null)
        {
            applier=spacingCurator
        }
        else {
            val layoutType = response.layout_config?.layout_type
            val rawSpacing = response.snippet_config?.snippet_spacing
            // Builds the spacing handed to the parent appliers. An empty or missing left or right
            // becomes "16", and an empty or missing top becomes an empty string. bottom is copied
            // as it is, and only a missing value becomes empty.
            val spacing = com.quavaren.snippetregistrykt.protos.ItemSpacing(
                top = rawSpacing?.top?.takeIf { it.isNotEmpty() } ?: "",
                bottom = rawSpacing?.bottom ?: "",
                left = rawSpacing?.left?.takeIf { it.isNotEmpty() } ?: "16",
                right = rawSpacing?.right?.takeIf { it.isNotEmpty() } ?: "16",
            )
            // The branch numbers match buildSnippets. Branch 1, sent to addVerticalSnippet, uses
            // ParentSpacingResolver. Branch 4, the horizontal builders, uses ParentSpacingApplier.
            // Branch 6, the wrap-content grid, uses WrapContentGridSpacingResolver. Every other
            // number, including -1 for a missing layout type, uses SpacingCurator. Only the first
            // two receive the spacing built above.
            applier = when (layoutType.mapOrdinal()) {
                1    -> ParentSpacingResolver(spacing)
                4    -> ParentSpacingApplier(spacing)
                6 -> WrapContentGridSpacingResolver()
                else -> SpacingCurator
            }
        }
        // No extra spacing is passed here. Besides spacing, applyLayout also sets radii on
        // HighlightDataHolder items and links item identities to the response.
        applyLayout(list, response, applier, null)
    }

    fun buildSnippets(response: List<SnippetResponse>?, edEnabled: Boolean = true): ArrayList<UniversalRvData> {
        // Overwrites the instance-wide flag before any response is built, so the flag also governs
        // the createSnippets calls made during this build.
        enabled = edEnabled
        val snippetDataList = ArrayList<UniversalRvData>()
        // Each response is built in its own try block, and a failing response is skipped while
        // later ones are still built. Every add* method appends to the list only after
        // createSnippets returns, so an exception raised inside createSnippets adds nothing for
        // that response.
        response?.forEach {
            try {
                // Responses are handled in input order, and their items are appended in that
                // order. Branch numbers not listed here, such as -1 for a missing layout type, add
                // nothing.
                when (it.layout_config?.layout_type.mapOrdinal()) {
                    1 -> addVerticalSnippet(it, snippetDataList)
                    2 -> addGridSnippet(it, snippetDataList)
                    3 -> addTabSnippet(it, snippetDataList)
                    7 -> addTextSnippet(it, snippetDataList)
                    // Branch 4 splits on is_circular: only an explicit true picks the circular
                    // container.
                    4 -> if (it.layout_config?.is_circular == true) addCircularHorizontalSnippet(it, snippetDataList)
                    else addHorizontalSnippet(it, snippetDataList)

                    5 -> addStaggeredHorizontalSnippet(it, snippetDataList)
                    6 -> addWrapContentGridSnippet(it, snippetDataList)
                }
            } catch (e: Exception) {
                // a response that fails to build is skipped
            }
        }
        return snippetDataList
    }


    @JvmField
    var isEnabled: Boolean = true


    /**
     * The footer snippet mapping (createFooterData) does not read the enabled flag.
     */

    fun createTabSnippetData(snippetData: TabSnippet?): UniversalRvData? {
        // Maps a standalone tab message by snippet_type. Types 2 to 4 receive the message's
        // snippet_spacing converted to ItemSpacing, or null when there is none. Type 1 ignores
        // spacing and always goes through convertTabSnippetType1, whatever the enabled flag says.
        // Any other type, or a missing payload, returns null.
        var uitemData: UniversalRvData? = null
        val layoutConfig = snippetData?.layout_config
        val snippetSpacing = snippetData?.snippet_config?.snippet_spacing
        when (layoutConfig?.snippet_type) {
            SnippetType.TAB_SNIPPET_TYPE_1 -> {
                uitemData = snippetData?.tab_snippet_type_1?.let {
                    it.convertTabSnippetType1()
                }
            }
            SnippetType.TAB_SNIPPET_TYPE_2 -> {
                uitemData = snippetData?.tab_snippet_type_2?.let {
                    // The spacing conversion runs only when snippet_spacing is present, and types
                    // 2, 3 and 4 all receive the same converted value.
                    TabSnippetMapper.toTabSnippetData(it, snippetSpacing?.let { it1 -> it1.toItemSpacing() })
                }
            }
            SnippetType.TAB_SNIPPET_TYPE_3 -> {
                uitemData = snippetData?.tab_snippet_type_3?.let {
                    TabSnippetConverter.toTabSnippetData(it, snippetSpacing?.let { it1 -> it1.toItemSpacing() })
                }
            }
            SnippetType.TAB_SNIPPET_TYPE_4 -> {
                uitemData = snippetData?.tab_snippet_type_4?.let {
                    TabSnippetType4Converter.convert(it, snippetSpacing?.let { it1 -> it1.toItemSpacing() })
                }
            }
            else -> {
                // No Op
            }
        }
        return uitemData
    }

    fun createTabType1Data(tabSnippetType1: TabSnippetType1): UniversalRvData {
        // Only a tab_type exactly equal to "scrollable" picks the scrollable data. A missing
        // config or any other value picks TabLayoutSnippetDataType1.
        val isScrollableV2Type = tabSnippetType1.config?.tab_type == "scrollable"
        val uitemData =
            if (isScrollableV2Type) {
                TabLayoutSnippetScrollableDataType1(
                    tabSnippetType1.items?.mapIndexed { index, item ->
                        TabLayoutSnippetScrollableDataType1.TabSnippetItemType1(
                            title = item.title?.toZTextData(colorAttr = R.attr.color_text_primary),
                            image = item.image?.toImageData(null),
                            selectedImage = item.selected_image?.toImageData(null),
                            unselectedImage = item.unselected_image?.toImageData(null),
                            clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) },
                            id = item.id,
                            isSelected = item.is_selected,
                            tabPosition = index
                        ).apply {
                            TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
                        }
                    },
                    tabConfig = tabSnippetType1.config?.let { TabSnippetConfig(tab_type = it.tab_type) },
                ).apply {
                    // Tallest tab: image height plus title height and spacing
                    tabMaxHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_300).let {
                        // The tallest tab sets tabMaxHeight. Here it is the size_300 dimension,
                        // used as the width limit for the title, and items is the list the
                        // constructor just received. Each tab adds its image height (measured with
                        // size_32 defaults), its title height at up to two lines plus size_8, and
                        // dimen_16. For example, an image of 60 and a title of 40, with size_8 at
                        // 8 and dimen_16 at 16, give 60 + 40 + 8 + 16 = 124. With no items, the
                        // height is 0.
                        items?.maxOfOrNull { item ->
                            val itemImageHeight =
                                item.image?.let { img ->
                                    SnippetLayoutUtils.getImageHeightWithDefaults(
                                        img,
                                        width = ResourceUtils.getDimensionPixelOffset(R.dimen.size_32),
                                        height = ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
                                    )
                                } ?: 0
                            val itemTextHeight =
                                item.title?.let { text ->
                                    SnippetLayoutUtils.getTextHeight(
                                        data = text,
                                        maxWidth = it,
                                        maxLinesOverride = 2
                                    ) + ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                                } ?: 0
                            itemImageHeight + itemTextHeight +
                                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                        } ?: 0
                    }
                }
            } else {
                TabLayoutSnippetDataType1(
                    items = tabSnippetType1.items?.mapIndexed { index, item ->
                        TabLayoutSnippetDataType1.TabSnippetItemType1(
                            title = item.title?.toZTextData(colorAttr = R.attr.color_text_primary),
                            image = item.image?.toImageData(null),
                            selectedImage = item.selected_image?.toImageData(null),
                            unselectedImage = item.unselected_image?.toImageData(null),
                            clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) },
                            id = item.id,
                            isSelected = item.is_selected,
                            tabPosition = index
                        ).apply {
                            TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
                        }
                    },
                    tabConfig = tabSnippetType1.config?.let { TabSnippetConfig(tab_type = it.tab_type) }
                ).apply {
                    // The fixed variant gets its height from
                    // SnippetLayoutUtils.getTabLayoutHeight, using the same size_300 limit, after
                    // its items are built and tracked.
                    tabMaxHeight = SnippetLayoutUtils.getTabLayoutHeight(this, ResourceUtils.getDimensionPixelOffset(R.dimen.size_300))
                }
            }
        return uitemData
    }

    fun createPagingFooterData(pagingFooterData: PagingFooter?): UniversalRvData? {
        // A null footer or null data reaches the else branch, so a missing paging footer still
        // yields a DTDefaultPagingFooterData. Only PAGING_FOOTER_TYPE_1 yields no footer at all,
        // and type 3 yields null when its payload is missing.
        return when (pagingFooterData?.data_?.type) {
            PagingFooterType.PAGING_FOOTER_TYPE_1 -> {
                null
            }

            PagingFooterType.PAGING_FOOTER_TYPE_3 -> {
                pagingFooterData?.data_?.paging_footer_type_3?.let {
                    // Each text container's title defaults to the TITLE_3 token, the primary text
                    // colour attribute and centre alignment. Its subtitle defaults to LABEL_2, the
                    // tertiary text colour attribute and centre alignment.
                    DTPagerFooterDataType3(
                        textContainer = it.text_containers.map { textContainer ->
                            DTPagerFooterDataType3.TextContainer(
                                titleData = textContainer.title.toZTextData(
                                    defaultToken = Font.Token.TOKEN_TYPE_TITLE_3,
                                    colorAttr = R.attr.color_text_primary,
                                    defaultAlignment = "center",
                                ),
                                subtitleData = textContainer.subtitle1.toZTextData(
                                    defaultToken = Font.Token.TOKEN_TYPE_LABEL_2,
                                    colorAttr = R.attr.color_text_tertiary,
                                    defaultAlignment = "center",
                                ),
                                identityData = textContainer.identity?.toEdIdentificationData()
                            )
                        },
                    )
                }
            }

            else -> {
                DTDefaultPagingFooterData()
            }
        }
    }

    // Removes the bottom border, bottom corners and bottom spacing of the last item
    fun applyLastItemStyle(items: List<UniversalRvData>?): ArrayList<UniversalRvData> {
        val listItems = arrayListOf<UniversalRvData>()
        // Items before the last are copied into the new list by reference and left unchanged. A
        // null input gives an empty list.
        items?.forEachIndexed { pos, snippetData ->
            var data: DTBaseSnippetData? = null
            // The last item is changed in place, so any other list that holds the same object sees
            // the change too. It is added to the result only when it is a DTBaseSnippetData, and
            // any other last item is left out of the returned list.
            if (pos == items.size - 1) {
                data = snippetData as? DTBaseSnippetData
                data?.apply {
                    // Each rebuilt border config, corner flag set and spacing keeps its top, side,
                    // start and end values and switches off or zeroes only the bottom part. A null
                    // border stays null. Null corner and spacing objects become new objects whose
                    // other values are null.
                    border?.apply {
                        config = Border.Config(
                            config?.left,
                            config?.top,
                            config?.right,
                            false
                        )
                    }
                    cornerRadiusData = CornerRadiusData(
                        cornerRadiusData?.isTopLeft,
                        cornerRadiusData?.isTopRight,
                        false,
                        false
                    )
                    outerSpacing = ItemSpacing(
                        outerSpacing?.start,
                        outerSpacing?.end,
                        outerSpacing?.top,
                        0,
                    )
                    innerSpacing = ItemSpacing(
                        innerSpacing?.start,
                        innerSpacing?.end,
                        innerSpacing?.top,
                        0,
                    )
                }

                (data as? UniversalRvData)?.let { uitemData ->
                    listItems.add(uitemData)
                }
            } else {
                listItems.add(snippetData)
            }
        }
        return listItems
    }

    fun getFirstSnippetData(snippetResponse: SnippetResponse?): UniversalRvData? =
        snippetResponse?.run {
            // Builds through buildSnippets with the default edEnabled, so it sets the enabled flag
            // to true as a side effect. It returns the first item of the whole result, which may
            // be a container rather than a plain snippet. A null or unbuildable response gives
            // null.
            buildSnippets(
                listOf(this),
            )
                .firstOrNull()
        }

    /**
     * Turns the sections of a [SnippetResponse] into a flat list of snippet data and wraps
     * the items past the collapsed count in a collapsible view.
     */

    fun createSnippets(response: SnippetResponse): ArrayList<UniversalRvData> {
        val dataList = ArrayList<UniversalRvData>()
        // Most types map each payload item to one data object, in message order. Some map the
        // whole payload to one object, such as the date, searchbar and filter types, accordion
        // types 1, 3 and 4, and spotlight types 2 to 5. Some expand it into a list, such as button
        // type 2 and the timelines. A missing payload adds nothing. An unlisted type leaves the
        // list empty, but the passes and the collapse step below still run.
        when (response.layout_config?.snippet_type) {

            SnippetType.HEADER_SNIPPET_TYPE_1 ->
                response.header_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdHeaderSnippetDataType1.fromItem(item))
                }

            SnippetType.HEADER_SNIPPET_TYPE_2 ->
                response.header_snippet_type_2?.items?.forEach { item ->
                    dataList.add(EdHeaderSnippetDataType2.fromItem(item))
                }

            SnippetType.HEADER_SNIPPET_TYPE_3 ->
                response.header_snippet_type_3?.items?.forEach { item ->
                    dataList.add(item.converter)
                }
            SnippetType.TEXT_SNIPPET_TYPE_1 ->
                response.text_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdTextSnippetDataType1.fromSnippetData(item))
                }

            SnippetType.PILL_SNIPPET_TYPE_1 ->
                response.pill_snippet_type_1?.items?.forEach { item ->
                    dataList.add(PillSnippetDataType1.fromItem(item))
                }

            SnippetType.ACCORDION_SNIPPET_TYPE_3 ->
                response.accordion_snippet_type_3?.let { item ->
                    dataList.add(item.toAccordionSnippetData())
                }

            SnippetType.PILL_SNIPPET_TYPE_3 ->
                response.pill_snippet_type_3?.items?.forEach { item ->
                    dataList.add(item.toData())
                }

            SnippetType.PILL_SNIPPET_TYPE_4 ->
                response.pill_snippet_type_1?.items?.forEach { item ->
                    dataList.add(DPillSnippetDataType4.create(item))
                }

            SnippetType.BUTTON_SNIPPET_TYPE_2 ->
                response.button_snippet_type_2?.let {
                    dataList.addAll(it.toDataList())
                }

            SnippetType.TEXT_SNIPPET_TYPE_2 ->
                response.text_snippet_type_2?.items?.forEach { item ->
                    dataList.add(EdTextSnippetDataType2.create(item))
                }

            SnippetType.TEXT_SNIPPET_TYPE_3 ->
                response.text_snippet_type_3?.items?.forEach { item ->
                    dataList.add(EdTextSnippetDataType3.fromSnippetData(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_17 ->
                response.image_text_snippet_type_17?.items?.forEach { item ->
                    dataList.add(ImageTextSnippetType17Mapper.fromItem(item))
                }

            SnippetType.MEDIA_SNIPPET_TYPE_2 ->
                response.media_snippet_type_2?.items?.forEach { item ->
                    dataList.add(item.toMediaSnippetData())
                }

            SnippetType.MEDIA_SNIPPET_TYPE_3 ->
                response.media_snippet_type_3?.items?.forEach { item ->
                    dataList.add(item.toSnippetData())
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_8 ->
                response.image_text_snippet_type_8?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType8.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_20 ->
                response.image_text_snippet_type_20?.items?.forEach { item ->
                    dataList.add(DImageTextSnippetDataType20.fromSnippetData(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_22 ->
                response.image_text_snippet_type_22?.items?.forEach { item ->
                    dataList.add(DImageTextSnippetDataType22.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_25 ->
                response.image_text_snippet_type_25?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType25.fromSnippetItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_26 ->
                response.image_text_snippet_type_26?.items?.forEach { item ->
                    dataList.add(with(DTImageTextSnippetDataType26) { item.fromItem() })
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_27 ->
                response.image_text_snippet_type_27?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType27.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_29 ->
                response.image_text_snippet_type_29?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType29.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_31 ->
                response.image_text_snippet_type_31?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType31.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_32 ->
                response.image_text_snippet_type_32?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType32.createFromItem(item))
                }
            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_39 ->
                response.image_text_snippet_type_39?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType39.create(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_41 ->
                response.image_text_snippet_type_41?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType41.create(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_42 ->
                response.image_text_snippet_type_42?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType42.mapItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_43 ->
                response.image_text_snippet_type_43?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType43.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_44 ->
                response.image_text_snippet_type_44?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType44.fromItem(item))
                }
            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_45 ->
                response.image_text_snippet_type_45?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType45.fromSnippet(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_46 ->
                response.image_text_snippet_type_46?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType46.fromSnippetData(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_47 ->
                response.image_text_snippet_type_47?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType47.fromSnippetData(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_48 ->
                response.image_text_snippet_type_48?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType48.create(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_49 ->
                response.image_text_snippet_type_49?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType49.create(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_50 ->
                response.image_text_snippet_type_50?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetDataType50.fromSnippet(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_51 ->
                response.image_text_snippet_type_51?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetType51Data.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_52 ->
                response.image_text_snippet_type_52?.items?.forEach { item ->
                    dataList.add(DTImageTextSnippetType52Data.fromItem(item))
                }

            SnippetType.TEXT_SNIPPET_TYPE_4 ->
                response.text_snippet_type_4?.items?.forEach { item ->
                    dataList.add(EdTextSnippetDataType4.create(item))
                }

            SnippetType.TEXT_SNIPPET_TYPE_7 ->
                response.text_snippet_type_7?.items?.forEach { item ->
                    EdTextSnippetDataType7.fromItem(item).let { dataList.add(it) }
                }

            SnippetType.TEXT_SNIPPET_TYPE_8 ->
                response.text_snippet_type_8?.items?.forEach { item ->
                    val edTextSnippetDataType8 = EdTextSnippetDataType8.createFromItem(item)
                    // Text type 8 also stores the title's wrapped text height in
                    // titleExactLineCount. It is measured against the full screen width, with the
                    // section's item spacing and snippet spacing passed in.
                    edTextSnippetDataType8.titleExactLineCount = SnippetLayoutUtils.getWrappedTextHeight(
                        item.title.toZTextData(),
                        ViewUtils2.getScreenWidth(),
                        response.snippet_config?.item_spacing?.toItemSpacing(),
                        response.snippet_config?.snippet_spacing?.toItemSpacing()
                    )
                    dataList.add(edTextSnippetDataType8)
                }

            SnippetType.TEXT_SNIPPET_TYPE_9 ->
                response.text_snippet_type_9?.items?.forEach { item ->
                    dataList.add(EdTextSnippetDataType9.create(item))
                }

            SnippetType.TEXT_SNIPPET_TYPE_10 ->
                response.text_snippet_type_10?.items?.forEach { item ->
                    dataList.add(EdTextSnippetDataType10.fromItem(item))
                }

            SnippetType.BACKGROUND_HELPER_SNIPPET_TYPE_1 ->
                response.background_helper_snippet_type1?.items?.forEach { item ->
                    dataList.add(BackgroundHelperSnippetDataType1.create(item))
                }

            SnippetType.TEXT_SNIPPET_TYPE_11 ->
                response.text_snippet_type_11?.items?.forEach { item ->
                    dataList.add(EdTextSnippetDataType11.fromItem(item))
                }

            SnippetType.TEXT_SNIPPET_TYPE_12 ->
                response.text_snippet_type_12?.items?.forEach { item ->
                    dataList.add(EdTextSnippetDataType12.fromItem(item))
                }

            SnippetType.AUDIO_SNIPPET_TYPE_1 ->
                response.audio_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdAudioSnippetDataType1.fromSnippetItem(item))
                }

            SnippetType.APPLE_MUSIC_SNIPPET_TYPE_1 ->
                response.apple_music_snippet_type_1?.let { item ->
                    dataList.add(EdAppleMusicSnippetDataType1.buildSnippetData(item))
                }

            SnippetType.BUTTON_SNIPPET_TYPE_1 ->
                response.button_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdButtonSnippetDataType1.fromItem(item))
                }

            SnippetType.STAR_SNIPPET_TYPE_1 ->
                response.star_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdStarSnippetDataType1.fromItem(item))
                }

            SnippetType.STAR_SNIPPET_TYPE_2 ->
                response.star_snippet_type_2?.items?.forEach { item ->
                    dataList.add(DTStarSnippetDataType2.fromItem(item))
                }


            SnippetType.BUTTON_SNIPPET_TYPE_3 ->
                response.button_snippet_type_3?.items?.forEach { item ->
                    dataList.add(EdButtonSnippetDataType3.create(item))
                }

            SnippetType.RAIL_SNIPPET_TYPE_1 ->
                response.rail_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdRailSnippetDataType1.createFromItem(item))
                }

            SnippetType.RAIL_SNIPPET_TYPE_2 ->
                response.rail_snippet_type_2?.items?.forEach { item ->
                    dataList.add(EdRailSnippetDataType2.fromItem(item))
                }

            SnippetType.IMAGE_SNIPPET_TYPE_1 ->
                response.image_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdImageSnippetDataType1.create(item, response.layout_config))
                }

            SnippetType.IMAGE_SNIPPET_TYPE_2 ->
                response.image_snippet_type_2?.items?.forEach { item ->
                    dataList.add(EdImageSnippetDataType2.fromItem(item, response.layout_config))
                }

            SnippetType.IMAGE_SNIPPET_TYPE_3 ->
                response.image_snippet_type_3?.items?.forEach { item ->
                    dataList.add(EdImageSnippetDataType3.create(item))
                }

            // How tab type 1 is built depends on the enabled flag written by the last
            // buildSnippets call. When the flag is true, or when the config sets
            // should_use_tab_vh1, createTabType1Data builds it with computed tab heights.
            // convertTabSnippetType1 is used only when the flag is false and should_use_tab_vh1 is
            // not set.
            SnippetType.TAB_SNIPPET_TYPE_1 -> {
                response.tab_snippet_type_1?.let { snippets ->
                    if (enabled) {
                        dataList.add(createTabType1Data(snippets))
                    } else {
                        if (response.tab_snippet_type_1?.config?.should_use_tab_vh1 == true) {
                            dataList.add(createTabType1Data(snippets))
                        } else {
                            dataList.add(snippets.convertTabSnippetType1())
                        }
                    }
                }

            }

            SnippetType.TAB_SNIPPET_TYPE_2 ->
                response.tab_snippet_type_2?.let {
                    dataList.add(TabSnippetType2Mapper.toTabSnippetDataDefault(it))
                }

            SnippetType.TAB_SNIPPET_TYPE_3 ->
                response.tab_snippet_type_3?.let {
                    dataList.add(TabSnippetType3Converter.toTabSnippetData(it, null))
                }

            SnippetType.TAB_SNIPPET_TYPE_4 ->
                response.tab_snippet_type_4?.let {
                    dataList.add(TabSnippetType4Converter.convertWithoutSpacing(it))
                }

            SnippetType.TAB_SNIPPET_TYPE_5 ->
                response.tab_snippet_type_5?.let {
                    dataList.add(it.toDataType5())
                }

            SnippetType.FILTERS_SNIPPET_TYPE_1 ->
                response.filters?.let {
                    dataList.add(it.toDTFilterData())
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_1 ->
                response.image_text_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType1.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_2 ->
                response.image_text_snippet_type_2?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType2.fromItem(item))
                }

            SnippetType.APP_STORE_UPDATE_SNIPPET_TYPE ->
                if (AppUpdateHelper.updateAvailable.value == true) {
                    response.app_store_update_snippet?.items?.forEach { item ->
                        dataList.add(EdImageTextSnippetDataType1.fromItem(item))
                    }
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_3 ->
                response.image_text_snippet_type_3?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType3.fromSnippetData(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_4 ->
                response.image_text_snippet_type_4?.items?.forEach { item ->
                    dataList.add(item.toSnippetData())
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_5 ->
                response.image_text_snippet_type_5?.items?.forEach { item ->
                    dataList.add(item.toSnippetData())
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_6 ->
                response.image_text_snippet_type_6?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType6.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_7 ->
                response.image_text_snippet_type_7?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType7.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_11 ->
                response.image_text_snippet_type_11?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType11.create(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_12 ->
                response.image_text_snippet_type_12?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType12.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_15 ->
                response.image_text_snippet_type_15?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType15.Companion.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_16 ->
                response.image_text_snippet_type_16?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType16.Companion.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_18 ->
                response.image_text_snippet_type_18?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType18.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_19 ->
                response.image_text_snippet_type_19?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType19.fromItem(item))
                }

            SnippetType.DATE_SNIPPET_TYPE_1 ->
                response.date_selector_snippet_type_1?.let {
                    dataList.add(DateSnippetDataType1.fromSnippetData(it))
                }

            // Each pass item receives the stored should_show_google_wallet preference, read once
            // per item, with false as the default.
            SnippetType.PASS_SNIPPET_TYPE_1 ->
                response.pass_snippet_type_1?.items?.forEach { item ->
                    dataList.add(
                        PassSnippetDataType1.fromItem(
                            item,
                            BasePreferencesManager.getBoolean(
                                "should_show_google_wallet",
                                false
                            )
                        )
                    )
                }

            // Every info item receives the payload-level delimiter_data together with its own
            // fields.
            SnippetType.INFO_SNIPPET_TYPE_1 ->
                response.info_snippet_type_1?.items?.forEach { item ->
                    dataList.add(
                        EdInfoSnippetDataType1.fromSnippetData(
                            item,
                            response.info_snippet_type_1?.delimiter_data
                        )
                    )
                }

            SnippetType.ACCORDION_SNIPPET_TYPE_1 ->
                response.accordion_snippet_type_1?.let {
                    dataList.add(EdAccordionSnippetDataType1.fromSnippetData(it))
                }

            SnippetType.SPOTLIGHT_SNIPPET_TYPE_1 ->
                response.spotlight_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdSpotlightSnippetDataType1.fromSnippetData(item))
                }

            SnippetType.SEARCHBAR_SNIPPET_TYPE->
                response.searchbar_snippet?.let {
                    dataList.add(EdSearchBarSnippetDataType1.create(it))
                }

            SnippetType.SEPARATOR_SNIPPET_TYPE_1 ->
                response.separator_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdSeparatorSnippetDataType1.fromSnippetItem(item))
                }

            SnippetType.SEPARATOR_SNIPPET_TYPE_2 ->
                response.separator_snippet_type_2?.items?.forEach { item ->
                    dataList.add(EdSeparatorSnippetDataType2.fromSnippetItem(item))
                }

            SnippetType.YT_SNIPPET_TYPE_1 -> {
                response.yt_snippet_type_1?.let { youtubeSnippet ->
                    youtubeSnippet.items?.forEach { item ->
                        dataList.add(item.toSnippetData())
                    }
                }
            }


            SnippetType.YT_SNIPPET_TYPE_2 ->
                response.yt_snippet_type_2?.items?.forEach { item ->
                    dataList.add(item.toSnippetData())
                }

            SnippetType.YT_SNIPPET_TYPE_3 ->
                response.yt_snippet_type_3?.items?.forEach { item ->
                    dataList.add(item.toYoutubeSnippetData())
                }

            SnippetType.FILTER_SNIPPET_TYPE_2 ->
                response.filter_snippet_type_2?.let {
                    dataList.add(EdFilterDataType2.fromFilterType2(it))
                }

            SnippetType.CHECK_BOX_SNIPPET_TYPE_1 ->
                response.checkbox_snippet_type_1?.items?.forEach { item ->
                    dataList.add(item.mapItem())
                }

            SnippetType.CHECK_BOX_SNIPPET_TYPE_2 ->
                response.checkbox_snippet_type_2?.items?.forEach { item ->
                    dataList.add(item.toCheckBoxDataType2())
                }

            SnippetType.CHECK_BOX_SNIPPET_TYPE_3 ->
                response.checkbox_snippet_type_3?.items?.forEach { item ->
                    dataList.add(item.toCheckBoxDataType3())
                }

            SnippetType.CHECK_BOX_SNIPPET_TYPE_4 ->
                response.checkbox_snippet_type_4?.items?.forEach { item ->
                    dataList.add(item.toCheckBoxDataType4())
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_9 ->
                dataList.addAll(
                    response.image_text_snippet_type_9?.items?.map { item ->
                        EdImageTextSnippetDataType9.fromItem(item)
                    } ?: emptyList()
                )

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_10 ->
                dataList.addAll(
                    response.image_text_snippet_type_10?.items?.map { item ->
                        EdImageTextSnippetDataType10.fromItem(item)
                    } ?: emptyList()
                )

            SnippetType.RATING_SNIPPET_TYPE_1 ->
                dataList.addAll(
                    response.rating_snippet_type_1?.items?.map { item ->
                        with(EdRatingSnippetDataType1) { item.fromItem() }
                    } ?: emptyList()
                )


            SnippetType.TAG_SNIPPET_TYPE_1 ->
                dataList.addAll(
                    response.tag_snippet_type_1?.items?.map { item ->
                        EdTagSnippetDataType1.fromItem(item)
                    } ?: emptyList()
                )


            SnippetType.TAG_SNIPPET_TYPE_2 ->
                dataList.addAll(
                    response.tag_snippet_type_2?.items?.map { item ->
                        EdTagSnippetDataType2.fromItem(item)
                    } ?: emptyList()
                )

            SnippetType.SPOTLIGHT_SNIPPET_TYPE_2 -> {
                // Spotlight type 2 builds its horizontal_items as a nested response through
                // buildSnippets, passing the current enabled flag so that the flag is kept. The
                // first resulting item is stored in the container. When the container, the nested
                // response or its result is missing, the spotlight is added without it. An
                // exception in the nested build is caught inside that build and only drops the
                // nested item.
                response.spotlight_snippet_type_2?.let { item ->
                    val snippet = item.toSnippetData()
                    item.spotlight_container_type_2?.horizontal_items?.let { items ->
                        buildSnippets(listOf(items), enabled).firstOrNull()?.let {
                            snippet.containerType2?.snippetData = it
                        }
                    }
                    dataList.add(snippet)
                }
            }

            SnippetType.SPOTLIGHT_SNIPPET_TYPE_4 ->
                response.spotlight_snippet_type_4?.let { item ->
                    dataList.add(item.toDataType())
                }

            // Adds one empty item, whatever the response holds.
            SnippetType.EMPTY_ITEM_TYPE ->
                dataList.add(EdEmptySnippetData())

            SnippetType.TEXT_SNIPPET_TYPE_5 ->
                dataList.addAll(response.text_snippet_type_5?.items?.map {
                    with(EdTextSnippetDataType5) { it.fromProto() }
                } ?: emptyList())

            SnippetType.TIMELINE_SNIPPET_TYPE_1 -> {
                response?.timeline_snippet_type_1?.let {
                    dataList.addAll(it.toDataList())
                }
            }

            SnippetType.TIMELINE_SNIPPET_TYPE_2 ->
                response?.timeline_snippet_type_2?.let {
                    dataList.addAll(it.toDataList())
                }


            SnippetType.TIMELINE_SNIPPET_TYPE_3 -> {
                response?.timeline_snippet_type_3?.let { snippet ->
                    dataList.addAll(
                        snippet
                            .let { TimelineSnippetType3Mapper.toDataList(it) }
                    )
                }
            }


            SnippetType.CONTAINER_SNIPPET_TYPE_1 -> {
                response?.container_snippet_type_1?.let { containerData ->
                    dataList.add(ContainerSnippetDataType1.fromProto(containerData))
                }
            }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_13 -> {
                dataList.addAll(
                    response?.image_text_snippet_type_13?.items?.map {
                        with(EdImageTextSnippetDataType13) { it.fromProto() }
                    } ?: emptyList()
                )
            }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_14 ->
                response?.image_text_snippet_type_14?.items?.let { snippet ->
                    dataList.addAll(
                        snippet.map {
                            with(EdImageTextSnippetDataType14) { it.convert() }
                        }
                    )
                }

            SnippetType.PILL_SNIPPET_TYPE_2 -> {
                response?.pill_snippet_type_2?.items?.let { items ->
                    dataList.addAll(
                        items.map { item ->
                            PillSnippetDataType2.fromItem(item)
                        }
                    )
                }
            }

            SnippetType.TEXT_FIELD_SNIPPET_TYPE_1 -> {
                response?.text_field_snippet_type_1?.items?.let { items ->
                    dataList.addAll(
                        items.map { item ->
                            EdTextFieldSnippetDataType1.fromItem(item)
                        }
                    )
                }
            }

            SnippetType.TEXT_FIELD_SNIPPET_TYPE_2 -> {
                response?.text_field_snippet_type_2?.items?.let { items ->
                    dataList.addAll(
                        items.map { item ->
                            EdTextFieldSnippetDataType2.fromItem(item)
                        }
                    )
                }
            }

            SnippetType.TEXT_SNIPPET_TYPE_6 -> {
                response?.text_snippet_type_6?.items?.let { items ->
                    dataList.addAll(
                        items.map { item ->
                            with(EdTextSnippetDataType6) { item.fromItem() }
                        }
                    )
                }
            }

            SnippetType.HISTOGRAM_SNIPPET_TYPE_1 -> {
                response?.histogram_snippet_type_1?.let { item ->
                    dataList.add(
                        EdHistogramSnippetDataType1.fromSnippetData(item)
                    )
                }
            }

            SnippetType.MEDIA_SNIPPET_TYPE_1 ->
                response.media_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdMediaSnippetDataType1.fromItem(item))
                }

            SnippetType.ACCORDION_SNIPPET_TYPE_2 -> {
                response?.accordion_snippet_type_2?.items?.let { items ->
                    dataList.addAll(items.map { item ->
                        DTAccordionSnippetDataType2.fromItem(item)
                    })
                }
            }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_21 -> {
                response?.image_text_snippet_type_21?.let { item ->
                    val items = item.items
                    // The first item decides for the whole list. When its media_container has more
                    // than one entry, every item uses the circular type 21 data; otherwise every
                    // item uses the plain type. For example, two media entries on the first item
                    // and one on the second still make both items circular.
                    val size = items.firstOrNull()?.media_container?.size ?: 0
                    if (size > 1) {
                        dataList.addAll(
                            items.map {
                                DTCircularImageTextSnippetDataType21.fromItem(it)
                            }
                        )
                    } else {
                        dataList.addAll(
                            items.map {
                                DTImageTextSnippetDataType21.fromItem(it)
                            }
                        )
                    }
                }
            }

            SnippetType.TEXT_SWITCH_SNIPPET_TYPE_1 -> {
                response?.text_switch_snippet_type_1?.items?.let { items ->
                    dataList.addAll(items.map {
                        EdTextSwitchSnippetDataType1.fromSnippetData(it)
                    })
                }

            }

            SnippetType.TEXT_SWITCH_SNIPPET_TYPE_2 -> {
                response?.text_switch_snippet_type_2?.items?.let { items ->
                    dataList.addAll(items.map {
                        EdTextSwitchSnippetDataType2.fromSnippetData(it)
                    })
                }
            }


            SnippetType.SPOTLIGHT_SNIPPET_TYPE_3 -> {
                response?.spotlight_snippet_type_3?.let { item ->
                    dataList.add(with(DTSpotlightSnippetDataType3) { item.convert() })
                }
            }

            SnippetType.RIVE_SNIPPET_TYPE_1 -> {
                response?.rive_snippet_type_1?.let { item ->
                    dataList.add(with(DTRiveSnippetDataType1) { item.fromSnippet() })
                }
            }


            SnippetType.TICKET_SNIPPET_TYPE_1 ->
                response?.ticket_snippet_type_1?.items?.let { items ->
                    dataList.addAll(items.map {
                        DTTicketSnippetDataType1.fromProto(it)
                    })
                }

            SnippetType.TICKET_SNIPPET_TYPE_2 ->
                response?.ticket_snippet_type_2?.items?.let { items ->
                    dataList.addAll(items.map {
                        with(DTTicketSnippetDataType2) { it.fromItem() }
                    })
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_23 -> {
                response?.image_text_snippet_type_23?.items?.let { items ->
                    dataList.addAll(
                        items.map {
                            DTImageTextSnippetDataType23.fromItem(it)
                        }
                    )
                }
            }

            SnippetType.SCRATCH_VIEW_SNIPPET_TYPE_1 -> {
                response?.scratch_view_snippet_type_1?.items?.let { items ->
                    dataList.addAll(items.map {
                        DTScratchViewSnippetType1Data.fromItem(it)
                    })
                }
            }

            SnippetType.SPOTLIGHT_SNIPPET_TYPE_5 -> {
                response?.spotlight_snippet_type_5?.let { item ->
                    dataList.add(with(DTSpotlightSnippetDataType5) { item.fromProto() })
                }
            }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_24 -> {
                response?.image_text_snippet_type_24?.items?.let { items ->
                    dataList.addAll(items.map {
                        DTImageTextSnippetDataType24.fromItem(it)
                    })
                }
            }

            SnippetType.ENTER_PHONE_NUMBER_SNIPPET_TYPE_1 -> {
                response?.enter_phone_number_snippet_type_1?.let { item ->
                    dataList.add(with(DTPhoneNumberSnippetDataType1) { item.fromProto() })
                }
            }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_28 -> {
                response?.image_text_snippet_type_28?.let { snippet ->
                    snippet.items?.let {
                        // The first corner radius that is set applies to every item.
                        val cornerRadius = response.snippet_config?.radius_config?.let { radiusConfig ->
                            cornerRadiusOrNull(radiusConfig.top_left)
                                ?: cornerRadiusOrNull(radiusConfig.top_right)
                                ?: cornerRadiusOrNull(radiusConfig.bottom_left)
                                ?: cornerRadiusOrNull(radiusConfig.bottom_right)
                        }
                        dataList.addAll(it.map { item ->
                            with(DTImageTextSnippetDataType28) { item.create(cornerRadius) }
                        })
                    }
                }
            }

            SnippetType.CHAT_SNIPPET_TYPE_1 -> {
                response?.chat_snippet_type_1?.items?.let { snippet ->
                    dataList.addAll(snippet.map {
                        DTChatSnippetDataType1.buildFromItem(it)
                    })
                }
            }

            SnippetType.INTERACTIVE_SNIPPET_TYPE_1 -> {
                response.interactive_snippet_type_1?.items?.let { items ->
                    dataList.addAll(
                        items.map {
                            with(DTInteractiveSnippetDataType1) { it.fromItem() }
                        }
                    )
                }
            }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_30 -> {
                response.image_text_snippet_type_30?.items?.let { items ->
                    dataList.addAll(
                        items.map { item ->
                            EdImageTextSnippetDataType30.fromItem(item)
                        }
                    )
                }
            }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_33 -> {
                response?.image_text_snippet_type_33?.items?.let { items ->
                    dataList.addAll(
                        items.map { item ->
                            EdImageTextSnippetDataType33.create(item)
                        }
                    )
                }
            }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_36 ->
                response?.image_text_snippet_type_36?.items?.let { items ->
                    dataList.addAll(
                        items.map { item ->
                            EdImageTextSnippetDataType36.fromSnippetData(item)
                        }
                    )
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_37 ->
                response?.image_text_snippet_type_37?.items?.let { items ->
                    dataList.addAll(
                        items.map { item ->
                            EdImageTextSnippetDataType37.fromSnippetData(item)
                        }
                    )
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_38 ->
                response?.image_text_snippet_type_38?.items?.let { items ->
                    dataList.addAll(
                        items.map { item ->
                            EdImageTextSnippetDataType38.create(item)
                        }
                    )
                }

            SnippetType.INTERACTIVE_SNIPPET_TYPE_2 -> {
                response?.interactive_snippet_type_2?.items?.let { items ->
                    dataList.addAll(
                        items.map { item ->
                            DTInteractiveSnippetDataType2.fromItem(item)
                        }
                    )
                }
            }

            SnippetType.TIMER_SNIPPET_TYPE_1 ->
                response?.timer_snippet_type_1?.items?.forEach { item ->
                    dataList.add(with(DTTimerSnippetType1Data) { item.fromProto() })
                }

            SnippetType.ACCORDION_SNIPPET_TYPE_4 -> {
                response?.accordion_snippet_type_4?.let { item ->
                    dataList.add(item.convert())
                }
            }

            else -> Unit
        }
        // The passes run on the complete list before any collapse. First and last row, corners and
        // border edges are therefore worked out over all items, and items later moved into the
        // collapsible view keep those results. resolveAndApply gets no curator here, so the
        // spacing applier comes from the layout type. applyBorderAndRadius keeps any border an
        // item already has.
        applySpanLayoutConfig(response, dataList)
        resolveAndApply(dataList, response)
        applyBackgroundAndCorners(response, dataList)
        applyBorderAndRadius(response, dataList)
        applyMaxWidth(response, dataList)
        applyStickyToAll(response, dataList)
        // The size of the full list is kept because resultList is cut down next, and the collapse
        // step still needs the original upper bound.
        val sourceSize = dataList.size
        var resultList: ArrayList<UniversalRvData> = ArrayList(dataList)
        val collapseConfig = response.layout_config?.collapse_config
        // The per-collapse count wins only when it is positive, and the layout-level count is the
        // fallback. Example: collapse_config.collapsed_count = 0 with
        // layout_config.collapsed_count = 3 gives 3. A collapse count of -2 is also skipped by
        // takeIf, and a negative layout-level count is raised to 0.
        val collapsedCount = (
                (collapseConfig?.collapsed_count?.takeIf { it > 0 })
                    ?: response.layout_config?.collapsed_count
                    ?: 0
                ).coerceAtLeast(0)

        // Example: with 5 items and a collapsed count of 2, the visible list holds items 0 and 1.
        // The collapsible view holds items 2 to 4, with item 4 restyled by applyLastItemStyle, and
        // the view becomes the third entry. A count of 0 returns every item with no view.
        if (collapsedCount != 0) {
            // take returns every item when the count is larger than the list, so the visible part
            // then keeps the whole list.
            resultList = ArrayList(resultList.take(collapsedCount))
            // When the config has no expanded or collapsed state text, the texts fall back to the
            // caps_see_less and caps_see_more strings, both with the same theme ColorData.
            val expandedText = collapseConfig?.expanded_state_text
            val expandedStateText = if (expandedText != null)
                expandedText.toTextData() else TextData(
                ResourceUtils.getString(R.string.caps_see_less),
                ColorData("theme", "500")
            )
            val collapsedText = collapseConfig?.collapsed_state_text
            val collapsedStateText = if (collapsedText != null)
                collapsedText.toTextData() else TextData(
                ResourceUtils.getString(R.string.caps_see_more),
                ColorData("theme", "500")
            )
            // The default chevron is only used when the state text carries no suffix icon of its own.
            val expandedStateIcon =
                if (collapseConfig?.expanded_state_text?.suffix_icon != null) null else IconData("e824")
            val collapsedStateIcon =
                if (collapseConfig?.collapsed_state_text?.suffix_icon != null) null else IconData("e821")
            // This reads from dataList rather than resultList because resultList has already been
            // cut down to collapsedCount items. The start is capped at sourceSize, so a count
            // larger than the snippet list gives an empty sub-list, as does a count of exactly
            // sourceSize, and the view is still added.
            val extraCollapsedSnippets = applyLastItemStyle(dataList.subList(collapsedCount.coerceAtMost(sourceSize), sourceSize))
            // The view carries the response identity id, the optional top separator mapped by
            // toDTSeparatorData, and the restyled hidden items.
            val collapsibleView = EdCollapsibleViewData(
                expandedText = expandedStateText,
                collapsedText = collapsedStateText,
                expandedIcon = expandedStateIcon,
                collapsedIcon = collapsedStateIcon,
                expandedSnippetItemList = extraCollapsedSnippets,
                topSeparator = collapseConfig?.top_separator?.toDTSeparatorData(),
                id = response.identity?.id,
            )
            // The collapsible view is styled as a single-item list with the default spacing
            // curator. As the only item, it picks up spacing, background and corners as if it
            // were a whole section, and the lines below then override the parts that must join the
            // visible items above it.
            resolveAndApply(
                arrayListOf<UniversalRvData>(collapsibleView),
                response,
                SpacingCurator
            )
            // Each call gets its own one-element list. The single view is therefore both the first
            // and the last row, so both top and bottom corners and border edges can be flagged,
            // subject to the column rule shown in applyResponseConfig.
            applyBackgroundAndCorners(response, arrayListOf<UniversalRvData>(collapsibleView))
            applyBorderAndRadius(response, arrayListOf<UniversalRvData>(collapsibleView))

            // Top corners are switched off, and the bottom ones keep what the single-item pass
            // gave them.
            collapsibleView.cornerRadiusData = CornerRadiusData(
                isTopLeft = false,
                isTopRight = false,
                isBottomRight = collapsibleView.cornerRadiusData?.isBottomRight,
                isBottomLeft = collapsibleView.cornerRadiusData?.isBottomLeft
                )

            // Top and bottom outer spacing are set to zero, so no gap from the spacing pass
            // separates the view from neighbouring rows. Start and end are kept.
            collapsibleView.outerSpacing = ItemSpacing(
              start = collapsibleView.outerSpacing?.start,
              end = collapsibleView.outerSpacing?.end,
              top = 0,
              bottom = 0
            )

            // The inner top spacing is set to 16 dp converted to pixels, and the other three sides
            // are kept.
            collapsibleView.innerSpacing = ItemSpacing(
               start = collapsibleView.innerSpacing?.start,
               end = collapsibleView.innerSpacing?.end,
               top = ViewUtils2.dpToPx(16),
               bottom = collapsibleView.innerSpacing?.bottom
            )
            // Only an existing border is changed: its top edge is switched off and the other edges
            // are kept. A view with no border stays without one.
            collapsibleView.border?.let { border ->
                border.config = Border.Config(
                    collapsibleView.border?.config?.left,
                    false,
                    collapsibleView.border?.config?.right,
                    collapsibleView.border?.config?.bottom
                )
            }
            // The view is appended after the visible items, so it is always the last entry of the
            // returned list.
            resultList.add(collapsibleView)
        }


        return resultList
    }


    /**
     * A vertical section: its snippets go one under another, in response order. createSnippets
     * already applies the section's spacing (ParentSpacingResolver for this layout type), borders
     * and sticky flag.
     */
    fun addVerticalSnippet(
        snippetResponse: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        list.addAll(createSnippets(snippetResponse))
    }

    /** A tab section: its snippets go one under another, in response order, as in a vertical section. */
    fun addTabSnippet(
        snippetResponse: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        list.addAll(createSnippets(snippetResponse))
    }

    /** A text section: its snippets go one under another, in response order, as in a vertical section. */
    fun addTextSnippet(
        snippetResponse: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        list.addAll(createSnippets(snippetResponse))
    }

    fun addGridSnippet(
        snippetResponse: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        // Column count for the grid flags below. A missing or non-positive value means one column.
        val sectionCount = snippetResponse.layout_config?.section_count?.takeIf {
            it > 0
        } ?: 1
        val items = createSnippets(snippetResponse)
        // When the section has a background image URL and the first item does not opt out through
        // SkipBgImageWrap, only that first item is wrapped with the image in a SnippetBgImageData,
        // and the method returns. The other items are not added and get no grid flags.
        if (snippetResponse.snippet_background?.bg_image?.url?.isNotEmpty() == true &&
            HelperUtils.getSafely(0, items) !is SkipBgImageWrap
        ) {
            val data = HelperUtils.getSafely(0, items) as UniversalRvData?
            list.add(
                SnippetBgImageData(
                    snippetResponse.snippet_background?.bg_image?.toImageData(null),
                    data
                )
            )
            return
        }

        // Sets grid flags on each DTBaseSnippetData. For example, 5 items in 2 columns give
        // isFirstRowItem to indices 0 and 1. Since 5 - 2 = 3, they give isLastRowItem to indices 3
        // and 4. Each item also gets totalGridItems 5 and sectionCount 2.
        items.forEachIndexed { index, item ->
            val snippetData = item as? DTBaseSnippetData
            snippetData?.isGridItem = true
            snippetData?.isFirstRowItem = index < sectionCount
            snippetData?.isLastRowItem = (items.size - sectionCount) <= index
            snippetData?.totalGridItems = items.size
            snippetData?.sectionCount = sectionCount
            (item as? UniversalRvData)?.let {
                list.add(it)
            }
        }
    }

    fun addPagerSnippet(
        snippetResponse: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        // An empty item list adds nothing, so no pager is created without pages.
        val items = createSnippets(snippetResponse)
        if (items.isEmpty()) {
            return
        }

        // The magnifying factor is read as a Float. Only a positive value enlarges the measured
        // height below.
        val magnifyingFactor: Float? = snippetResponse.layout_config?.magnifying_factor?.toFloat()
        // With a positive magnifying factor the height grows by the side margins relative to the usable width
        val pageHeightFractionUsed = if (magnifyingFactor?.takeIf { it > 0f } != null) {
            // Example with assumed pixel sizes: sushi_spacing_extra at 16 and dimen_16 at 16 give
            // a horizontal padding of 32 and side margins of 32. On a screen 1080 wide, the
            // fraction is 32 / (1080 - 32), about 0.0305, so the factor passed on is about 1.03.
            val horizontalPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra) * 2
            val marginH = AtomicContextHolder.getDimenOffset(R.dimen.dimen_16) * 2
            val screenWidth = ViewUtils2.getScreenWidth()
            marginH.toFloat() / (screenWidth - horizontalPadding)
        } else {
            0f
        }
        val factor = 1f + pageHeightFractionUsed
        // The pager's height is the tallest item height, as measured by getMaxSnippetHeight with
        // that factor. It is set on the pager after the response config is applied.
        val wrapHeight = SnippetLayoutUtils.getMaxSnippetHeight(items, factor)

        // Only an explicit is_circular of true picks the circular carousel, which also takes
        // should_auto_scroll. The plain carousel instead takes the selected position, 0 by
        // default, and the section's snippet spacing. Both take the paging footer from
        // createPagingFooterData and the same blur and animation settings.
        val pagerData: PagerCarouselData = if (snippetResponse.layout_config?.is_circular == true) {
            CircularPagerCarouselData(
                snippetDataList = items,
                footerData = createPagingFooterData(snippetResponse.paging_footer),
                isCircular = snippetResponse.layout_config?.is_circular,
                magnifyingFactor = magnifyingFactor,
                shouldAutoScroll = snippetResponse.layout_config?.should_auto_scroll ?: false,
                shouldShowBgBlurImage = snippetResponse.paging_config?.should_show_bg_blur_image
                    ?: false,
                blurGradient = snippetResponse.paging_config?.blur_gradient?.toGradientColorDataSimple(),
                animationType = snippetResponse.paging_config?.animation_type
            )
        } else {
            PagerCarouselData(
                snippetDataList = items,
                pagingFooter = createPagingFooterData(snippetResponse.paging_footer),
                isCircular = snippetResponse.layout_config?.is_circular,
                magnifyingFactor = magnifyingFactor,
                currentPos = snippetResponse.paging_config?.selected_position ?: 0,
                shouldShowBgBlurImage = snippetResponse.paging_config?.should_show_bg_blur_image
                    ?: false,
                blurGradient = snippetResponse.paging_config?.blur_gradient?.toGradientColorDataSimple(),
                animationType = snippetResponse.paging_config?.animation_type
            ).also { c ->
                c.snippetSpacing =
                    snippetResponse.snippet_config?.snippet_spacing?.toItemSpacing()
            }
        }
        // applyResponseConfig runs before the assignments below. The two gradients and the height
        // set next therefore replace whatever the passes left on the pager.
        applyResponseConfig(snippetResponse, pagerData)
        pagerData.boundlessBackgroundGradientColorData =
            snippetResponse.snippet_background?.boundless_gradient?.toGradientColorDataSimple()
        pagerData.backgroundGradientColorData =
            snippetResponse.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        pagerData.height = wrapHeight
        val itemList = arrayListOf<UniversalRvData>(pagerData)
        // The pager is then spaced with SpacingCurator as a one-item list, and that list is not
        // kept.
        resolveAndApply(
            itemList,
            snippetResponse,
            spacingCurator = SpacingCurator
        )
        list.add(pagerData)
    }

    /**
     * Wraps the response's items in a horizontal staggered container and adds it to [list].
     */
    fun addStaggeredSnippet(
        snippetResponse: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        // The nested items have already been through createSnippets' passes and collapse step
        // before they are wrapped.
        val items = createSnippets(snippetResponse)
        val staggeredData = DTHorizontalStaggeredData(
            items = items
        )
        applyResponseConfig(snippetResponse, staggeredData)

        // Identity uses the response id for both id and comparisonHash, and a missing id leaves
        // both null.
        staggeredData.identity = EdIdentificationData(
                id = snippetResponse.identity?.id,
                comparisonHash = snippetResponse.identity?.id
            )

        // These assignments come after applyResponseConfig, so they replace what that call set.
        // bgColor and both gradients come only from the response, and each is null when the
        // response has no value.
        staggeredData.apply {
            bgColor = snippetResponse.snippet_background?.bg_color?.toColorData()
            gradientColorData =
                snippetResponse.snippet_background?.bg_gradient?.toGradientColorDataSimple()
            backgroundGradientColorData =
                snippetResponse.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        }

        // Snippet spacing — same defaults as addHorizontalSnippet
        val horizontal =
            snippetResponse.snippet_config?.inter_item_spacing?.horizontal?.takeIf { it.isNotEmpty() }
                ?: "16"
        val vertical =
            snippetResponse.snippet_config?.inter_item_spacing?.vertical?.takeIf { it.isNotEmpty() }
                ?: "16"
        // The container's bottom spacing is the negated pixel size of this InterItemSpacing's
        // vertical value, which is "16" when the config has none. If parsePixelSize turned it into
        // 48, the bottom would be -48. A value that parses to null gives 0.
        val horizontalInterItemSpacing = InterItemSpacing(vertical, horizontal)
        val horizontalSpacingParcel =
            com.zomato.ui.atomiclib.snippets.ItemSpacing(
                bottom = -(horizontalInterItemSpacing.vertical?.parsePixelSize()
                    ?: 0)
            )
        // applyLayout receives the container as a one-item list, together with SpacingCurator and
        // that negative bottom spacing. It also sets the container's radii and links its
        // identity's parentId to the response id.
        applyLayout(
            list = arrayListOf<UniversalRvData>(staggeredData),
            response = snippetResponse,
            applier = SpacingCurator,
            spacing = horizontalSpacingParcel
        )

        list.add(staggeredData)
    }

    fun addHorizontalSnippet(
        response: SnippetResponse,
        addToList: ArrayList<UniversalRvData>
    ) {
        // When reached from buildSnippets, this response's layout type maps to branch 4.
        // createSnippets has therefore already spaced the items with ParentSpacingApplier before
        // they are wrapped here, with the section count and an IdentificationData holding the
        // response id.
        val snippets = createSnippets(response)
        val sectionCount = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        val horizontalData = EdHorizontalRvData(
            snippets,
            true,
            sectionCount,
            IdentificationData(response.identity?.id, null)
        )
        // Sticky, identity and background are set on the container, not on its items. Identity
        // uses the response id as both id and comparisonHash. bgColor and both gradients come from
        // the response and are null without it. Clipping to padding is turned on, and decoration
        // is turned off.
        applySticky(response, horizontalData)
        horizontalData.identity = EdIdentificationData(
            id = response.identity?.id,
            comparisonHash = response.identity?.id
        )
        horizontalData.bgColor = response.snippet_background?.bg_color?.toColorData()
        horizontalData.gradientColorData =
            response.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        horizontalData.backgroundGradientColorData =
            response.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        horizontalData.shouldClipToPadding = true
        horizontalData.shouldAddDecoration = false
        val intItemSpacing = InterItemSpacing(
            vertical = response.snippet_config?.inter_item_spacing?.vertical.takeIf { !it.isNullOrEmpty() } ?: "16",
            horizontal = response.snippet_config?.inter_item_spacing?.horizontal.takeIf { !it.isNullOrEmpty() } ?: "16"
        )
        // The vertical inter-item spacing, "16" when missing or empty, is parsed to pixels and
        // negated to give the container's bottom spacing. If it parses to 48, the bottom is -48,
        // and a value that parses to null gives 0.
        val snippetSpacing = intItemSpacing.vertical?.parsePixelSize() ?: 0
        val spacing = ItemSpacing(
            bottom = -snippetSpacing
        )
        // applyLayout spaces the container with SpacingCurator and the negative bottom spacing,
        // and also sets its radii and the parentId of its identity.
        applyLayout(arrayListOf(horizontalData), response, SpacingCurator, spacing)
        addToList.add(horizontalData)
    }

    fun addCircularHorizontalSnippet(
        response: SnippetResponse,
        addToList: ArrayList<UniversalRvData>
    ) {
        // Follows the same steps as addHorizontalSnippet but wraps the items in
        // EdCircularHorizontalRvData. buildSnippets picks this builder only when is_circular is
        // explicitly true.
        val snippets = createSnippets(response)
        val sectionCount = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        val circularData = EdCircularHorizontalRvData(
            snippets,
            true,
            sectionCount,
            IdentificationData(response.identity?.id, null)
        )
        applySticky(response, circularData)
        circularData.identity = EdIdentificationData(
            id = response.identity?.id,
            comparisonHash = response.identity?.id
        )
        circularData.bgColor = response.snippet_background?.bg_color?.toColorData()
        circularData.gradientColorData =
            response.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        circularData.backgroundGradientColorData =
            response.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        circularData.shouldClipToPadding = true
        circularData.shouldAddDecoration = false
        val intItemSpacing = InterItemSpacing(
            vertical = response.snippet_config?.inter_item_spacing?.vertical.takeIf { !it.isNullOrEmpty() } ?: "16",
            horizontal = response.snippet_config?.inter_item_spacing?.horizontal.takeIf { !it.isNullOrEmpty() } ?: "16"
        )
        // The vertical inter-item spacing is negated here as in the plain builder: a missing or
        // empty value defaults to "16" before parsing.
        val snippetSpacing = intItemSpacing.vertical?.parsePixelSize() ?: 0
        val spacing = ItemSpacing(
            bottom = -snippetSpacing
        )
        applyLayout(
            arrayListOf(circularData),
            response,
            SpacingCurator,
            spacing
        )
        addToList.add(circularData)
    }

    fun addStaggeredHorizontalSnippet(
        response: SnippetResponse,
        addToList: ArrayList<UniversalRvData>
    ) {
        // Items from createSnippets are reordered and given spacing, then wrapped together with
        // the section count and each section's id, width and height. With no sections,
        // sectionsData is null and the order is kept.
        val stItems = createSnippets(response)
        val sectionCount = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        val stSectionsData = response.layout_config?.sections?.map {
            SectionsData(id = it.id, width = it.width, height = it.height)
        }?.let { ArrayList(it) }

        val context = ViewUtils2.getContext()

        val defaultSpacingPx = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

        // Sort the items using the sections from the layout config
        response.layout_config?.sections?.let { sections ->
            stItems.sortWith(SectionOrderComparator(sections))
        }

        // Each ItemSpacingHolder and SpacingTarget gets the section's item spacing and snippet
        // spacing. Each value is replaced by null when the response has none.
        stItems.forEach { item ->
            (item as? ItemSpacingHolder)?.itemSpacing =
                response.snippet_config?.item_spacing?.toItemSpacing()
            (item as? SpacingTarget)?.snippetSpacing =
                response.snippet_config?.snippet_spacing?.toItemSpacing()
        }

        // No sticky flag, identity or applyLayout pass is applied to this container here.
        addToList.add(
            StaggeredHorizontalData(
                sectionCount = sectionCount,
                sectionsData = stSectionsData,
                items = stItems
            )
        )
    }

    fun addWrapContentGridSnippet(
        response: SnippetResponse,
        addToList: ArrayList<UniversalRvData>
    ) {
        val items = createSnippets(response)
        // The grid container takes the response identity through toEdIdentificationData, and the
        // sticky flag is applied next.
        val wrapContentGridData = WrapContentGridData(snippets = items).apply {
            identity = response.identity?.toEdIdentificationData()
        }

        applySticky(response, wrapContentGridData)

        val intItemSpacing = InterItemSpacing(
            horizontal = response.snippet_config?.inter_item_spacing?.horizontal.takeIf { !it.isNullOrEmpty() } ?: "16",
            vertical = response.snippet_config?.inter_item_spacing?.vertical.takeIf { !it.isNullOrEmpty() } ?: "16"
        )
        val snippetSpacing = intItemSpacing.vertical?.parsePixelSize() ?: 0
        val spacing = ItemSpacing(
            bottom = -snippetSpacing
        )

        // applyLayout runs with SpacingCurator and no extra spacing, so the container's spacing
        // comes from the applier alone. It also sets the container's radii and the parentId of its
        // identity.
        applyLayout(
            arrayListOf(wrapContentGridData),
            response,
            SpacingCurator,
            null
        )
        addToList.add(wrapContentGridData)
    }
}

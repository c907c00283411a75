package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1
import com.application.zomato.eduikit.accordiansnippet.type2.DTAccordionSnippetDataType2
import com.application.zomato.eduikit.accordiansnippet.type3.AccordionSnippetType3Converter
import com.application.zomato.eduikit.accordiansnippet.type4.AccordionSnippetConverter
import com.application.zomato.eduikit.appleMusic.type1.EdAppleMusicSnippetDataType1
import com.application.zomato.eduikit.audio.type1.EdAudioSnippetDataType1
import com.application.zomato.eduikit.button.type1.EdButtonSnippetDataType1
import com.application.zomato.eduikit.button.type2.Button2SnippetType2Mapper
import com.application.zomato.eduikit.button.type3.EdButtonSnippetDataType3
import com.application.zomato.eduikit.chat.DTChatSnippetDataType1
import com.application.zomato.eduikit.checkbox.type1.CheckBoxDataMapper
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2Mapper
import com.application.zomato.eduikit.checkbox.type3.CheckBoxDataType3Mapper
import com.application.zomato.eduikit.checkbox.type4.CheckBoxDataType4Mapper
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.datesnippet.type1.DateSnippetDataType1
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetDataType2
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.eduikit.filters.FilterDataMapper
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.headersnippet.type2.EdHeaderSnippetDataType2
import com.application.zomato.eduikit.headersnippet.type3.HeaderSnippetType3Mapper
import com.application.zomato.eduikit.helper.BackgroundHelperSnippetDataType1
import com.application.zomato.eduikit.histogram.type1.EdHistogramSnippetDataType1
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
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
import com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetMapper
import com.application.zomato.eduikit.imagetext.type41.DTImageTextSnippetDataType41
import com.application.zomato.eduikit.imagetext.type42.DTImageTextSnippetDataType42
import com.application.zomato.eduikit.imagetext.type43.DTImageTextSnippetDataType43
import com.application.zomato.eduikit.imagetext.type44.DTImageTextSnippetDataType44
import com.application.zomato.eduikit.imagetext.type45.DTImageTextSnippetDataType45
import com.application.zomato.eduikit.imagetext.type46.DTImageTextSnippetDataType46
import com.application.zomato.eduikit.imagetext.type47.DTImageTextSnippetDataType47
import com.application.zomato.eduikit.imagetext.type48.DTImageTextSnippetDataType48
import com.application.zomato.eduikit.imagetext.type49.DTImageTextSnippetDataType49
import com.application.zomato.eduikit.imagetext.type5.ImageTextSnippetType5Mapper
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
import com.application.zomato.eduikit.mediasnippet.type2.MediaSnippetType2Mapper
import com.application.zomato.eduikit.mediasnippet.type3.MediaSnippetType3Mapper
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.application.zomato.eduikit.phonenumber.type1.DTPhoneNumberSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.PillSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.pillsnippet.type3.PillSnippetDataMapper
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
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightSnippetMapper
import com.application.zomato.eduikit.spotlightsnippet.type3.DTSpotlightSnippetDataType3
import com.application.zomato.eduikit.spotlightsnippet.type4.toDataType
import com.application.zomato.eduikit.spotlightsnippet.type5.DTSpotlightSnippetDataType5
import com.application.zomato.eduikit.star.type1.EdStarSnippetDataType1
import com.application.zomato.eduikit.star.type2.DTStarSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.type1.convertTabSnippetType1
import com.application.zomato.eduikit.tabsnippet.type2.TabSnippetType2Mapper
import com.application.zomato.eduikit.tabsnippet.type3.TabSnippetType3Converter
import com.application.zomato.eduikit.tabsnippet.type4.TabSnippetType4Converter
import com.application.zomato.eduikit.tabsnippet.type5.TabSnippetType5Mapper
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
import com.application.zomato.eduikit.timeline.type1.TimelineSnippetType1Mapper
import com.application.zomato.eduikit.timeline.type2.TimelineSnippetType2Mapper
import com.application.zomato.eduikit.timeline.type3.TimelineSnippetType3Mapper
import com.application.zomato.eduikit.timer.DTTimerSnippetType1Data
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toItemSpacing
import com.application.zomato.eduikit.utils.toTextData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.appupdate.AppUpdateHelper
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1Mapper
import com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetType2Mapper
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetMapper
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

/**
 * Turns the sections of a [SnippetResponse] into a flat list of snippet data and wraps
 * the items past the collapsed count in a collapsible view.
 */
class SnippetCurator {

    /**
     * When this is true, tab type 1 always uses createTabType1Data. When it is false,
     * should_use_tab_vh1 decides between createTabType1Data and convertTabSnippetType1.
     */
    var enabled: Boolean = true

    companion object {

        var instance: SnippetCurator? = null

    }

    /**
     * Builds the snippets for exactly one snippet type, taken from layout_config.snippet_type. A
     * missing layout config or an unmapped type adds nothing, but the styling passes still run on
     * the empty list. Each mapper adds its items in response order.
     */
    fun createSnippets(response: SnippetResponse): ArrayList<UniversalRvData> {
        val dataList = ArrayList<UniversalRvData>()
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
                    dataList.add(HeaderSnippetType3Mapper.fromItem(item))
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
                    dataList.add(AccordionSnippetType3Converter.convert(item))
                }

            SnippetType.PILL_SNIPPET_TYPE_3 ->
                response.pill_snippet_type_3?.items?.forEach { item ->
                    dataList.add(PillSnippetDataMapper.toData(item))
                }

            // This branch reads pill_snippet_type_1 items, not pill_snippet_type_4 items.
            SnippetType.PILL_SNIPPET_TYPE_4 ->
                response.pill_snippet_type_1?.items?.forEach { item ->
                    dataList.add(DPillSnippetDataType4.create(item))
                }

            SnippetType.BUTTON_SNIPPET_TYPE_2 ->
                response.button_snippet_type_2?.let {
                    // One response maps to a list of snippets, so all of them are appended.
                    dataList.addAll(Button2SnippetType2Mapper.toDataList(it))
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
                    dataList.add(MediaSnippetType2Mapper.toMediaSnippetData(item))
                }

            SnippetType.MEDIA_SNIPPET_TYPE_3 ->
                response.media_snippet_type_3?.items?.forEach { item ->
                    dataList.add(MediaSnippetType3Mapper.toSnippetData(item))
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
                    dataList.add(DTImageTextSnippetDataType26.fromItem(item))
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
                    val edTextSnippetDataType8 = EdTextSnippetDataType8.fromItem(item)
                    // The exact line count is computed at full screen width, minus the item
                    // spacing and snippet spacing, before the item is added. The layout can then
                    // size the title without measuring it at bind time.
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
                    dataList.add(BackgroundHelperSnippetDataType1.fromItem(item))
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
                    dataList.add(EdAudioSnippetDataType1.fromItem(item))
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
                    dataList.add(EdRailSnippetDataType1.fromItem(item))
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
                    dataList.add(EdImageSnippetDataType3.fromItem(item))
                }

            SnippetType.TAB_SNIPPET_TYPE_1 -> {
                response.tab_snippet_type_1?.let { snippets ->
                    if (enabled) {
                        dataList.add(createTabType1Data(snippets))
                    } else {
                        // Only an explicit true selects createTabType1Data here; a null or false
                        // flag falls through to convertTabSnippetType1.
                        if (response.tab_snippet_type_1?.config?.should_use_tab_vh1 == true) {
                            dataList.add(createTabType1Data(snippets))
                        } else {
                            dataList.add(convertTabSnippetType1(snippets))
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
                    // The second argument is passed as null, and no extra context is supplied for
                    // this type.
                    dataList.add(TabSnippetType3Converter.toTabSnippetData(it, null))
                }

            SnippetType.TAB_SNIPPET_TYPE_4 ->
                response.tab_snippet_type_4?.let {
                    dataList.add(TabSnippetType4Converter.convertWithoutSpacing(it))
                }

            SnippetType.TAB_SNIPPET_TYPE_5 ->
                response.tab_snippet_type_5?.let {
                    dataList.add(TabSnippetType5Mapper.toDataType5(it))
                }

            SnippetType.FILTERS_SNIPPET_TYPE_1 ->
                response.filters?.let {
                    dataList.add(FilterDataMapper.toDTFilterData(it))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_1 ->
                response.image_text_snippet_type_1?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType1.fromItem(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_2 ->
                response.image_text_snippet_type_2?.items?.forEach { item ->
                    dataList.add(EdImageTextSnippetDataType2.fromItem(item))
                }

            // The update items are added only while an app update is reported as available, and
            // they are built with the image-text type 1 mapper. A null or false state yields no
            // items.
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
                    dataList.add(ImageTextSnippetMapper.toSnippetData(item))
                }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_5 ->
                response.image_text_snippet_type_5?.items?.forEach { item ->
                    dataList.add(ImageTextSnippetType5Mapper.fromItem(item))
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
                        dataList.add(YouTubeSnippetType1Mapper.toSnippetData(item))
                    }
                }
            }


            SnippetType.YT_SNIPPET_TYPE_2 ->
                response.yt_snippet_type_2?.items?.forEach { item ->
                    dataList.add(YouTubeSnippetType2Mapper.toSnippetData(item))
                }

            SnippetType.YT_SNIPPET_TYPE_3 ->
                response.yt_snippet_type_3?.items?.forEach { item ->
                    dataList.add(YoutubeSnippetMapper.toYoutubeSnippetData(item))
                }

            SnippetType.FILTER_SNIPPET_TYPE_2 ->
                response.filter_snippet_type_2?.let {
                    dataList.add(EdFilterDataType2.fromFilterType2(it))
                }

            SnippetType.CHECK_BOX_SNIPPET_TYPE_1 ->
                response.checkbox_snippet_type_1?.items?.forEach { item ->
                    dataList.add(CheckBoxDataMapper.mapItem(item))
                }

            SnippetType.CHECK_BOX_SNIPPET_TYPE_2 ->
                response.checkbox_snippet_type_2?.items?.forEach { item ->
                    dataList.add(CheckBoxDataType2Mapper.fromItem(item))
                }

            SnippetType.CHECK_BOX_SNIPPET_TYPE_3 ->
                response.checkbox_snippet_type_3?.items?.forEach { item ->
                    dataList.add(CheckBoxDataType3Mapper.toCheckBoxDataType3(item))
                }

            SnippetType.CHECK_BOX_SNIPPET_TYPE_4 ->
                response.checkbox_snippet_type_4?.items?.forEach { item ->
                    dataList.add(CheckBoxDataType4Mapper.toCheckBoxDataType4(item))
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
                        EdRatingSnippetDataType1.fromItem(item)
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
                response.spotlight_snippet_type_2?.let { item ->
                    val snippet = SpotlightSnippetMapper.toSnippetData(item)
                    // The horizontal items are built recursively through buildSnippets as a single
                    // section, and the first built entry becomes the container's content. This is
                    // skipped when there is no container or no horizontal items, and it is skipped
                    // when containerType2 is null.
                    item.spotlight_container_type_2?.horizontal_items?.let { items ->
                        snippet.containerType2?.snippetData = buildSnippets(listOf(items)).first()
                    }
                    dataList.add(snippet)
                }
            }

            SnippetType.SPOTLIGHT_SNIPPET_TYPE_4 ->
                response.spotlight_snippet_type_4?.let { item ->
                    dataList.add(toDataType(item))
                }

            SnippetType.EMPTY_ITEM_TYPE ->
                dataList.add(EdEmptySnippetData())

            SnippetType.TEXT_SNIPPET_TYPE_5 ->
                dataList.addAll(response.text_snippet_type_5?.items?.map {
                    EdTextSnippetDataType5.fromProto(it)
                } ?: emptyList())

            SnippetType.TIMELINE_SNIPPET_TYPE_1 -> {
                response?.timeline_snippet_type_1?.let {
                    // The timeline mapper returns several snippets for one response, and all of
                    // them are appended.
                    dataList.addAll(TimelineSnippetType1Mapper.toDataList(it))
                }
            }

            SnippetType.TIMELINE_SNIPPET_TYPE_2 ->
                response?.timeline_snippet_type_2?.let {
                    dataList.addAll(TimelineSnippetType2Mapper.toDataList(it))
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
                        EdImageTextSnippetDataType13.fromProto(it)
                    } ?: emptyList()
                )
            }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_14 ->
                response?.image_text_snippet_type_14?.items?.let { snippet ->
                    dataList.addAll(
                        snippet.map {
                            EdImageTextSnippetDataType14.convert(it)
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
                            EdTextFieldSnippetDataType1.fromSnippetData(item)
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
                            EdTextSnippetDataType6.fromItem(item)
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
                    // The size of the first item's media container decides the layout for every
                    // item. More than one media entry selects the circular variant. An empty list
                    // or a missing container counts as 0, which gives the standard variant.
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
                    dataList.add(DTSpotlightSnippetDataType3.convert(item))
                }
            }

            SnippetType.RIVE_SNIPPET_TYPE_1 -> {
                response?.rive_snippet_type_1?.let { item ->
                    dataList.add(DTRiveSnippetDataType1.fromSnippet(item))
                }
            }


            SnippetType.TICKET_SNIPPET_TYPE_1 ->
                response?.ticket_snippet_type_1?.items?.let { items ->
                    dataList.addAll(items.map {
                        DTTicketSnippetDataType1.fromItem(it)
                    })
                }

            SnippetType.TICKET_SNIPPET_TYPE_2 ->
                response?.ticket_snippet_type_2?.items?.let { items ->
                    dataList.addAll(items.map {
                        DTTicketSnippetDataType2.fromItem(it)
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
                    dataList.add(DTSpotlightSnippetDataType5.convert(item))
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
                    dataList.add(DTPhoneNumberSnippetDataType1.fromProto(item))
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
                        // Each item receives the single corner radius chosen above, and that
                        // radius is null when no corner is set.
                        dataList.addAll(it.map { item ->
                            DTImageTextSnippetDataType28.create(item, cornerRadius)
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
                            DTInteractiveSnippetDataType1.fromItem(it)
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
                            EdImageTextSnippetDataType33.fromItem(item)
                        }
                    )
                }
            }

            SnippetType.IMAGE_TEXT_SNIPPET_TYPE_36 ->
                response?.image_text_snippet_type_36?.items?.let { items ->
                    dataList.addAll(
                        items.map { item ->
                            EdImageTextSnippetDataType36.fromItem(item)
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
                            EdImageTextSnippetDataType38.fromItem(item)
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
                    dataList.add(DTTimerSnippetType1Data.fromProto(item))
                }

            SnippetType.ACCORDION_SNIPPET_TYPE_4 -> {
                response?.accordion_snippet_type_4?.let { item ->
                    dataList.add(AccordionSnippetConverter.convert(item))
                }
            }

            else -> Unit
        }
        // These passes run in a fixed order on the same list. Each one sees what the previous pass
        // set, so reordering them can change the final spacing, background, corner and border
        // values.
        applySpanLayoutConfig(response, dataList)
        resolveAndApply(dataList, response)
        applyBackgroundAndCorners(response, dataList)
        applyBorderAndRadius(response, dataList)
        applyMaxWidth(response, dataList)
        applyStickyToAll(response, dataList)
        // The size is captured after every styling pass so that the sub-list bounds below cover
        // the fully styled items.
        val sourceSize = dataList.size
        // This is a separate copy, so trimming it for the collapsed state leaves dataList whole
        // for the hidden tail.
        var resultList: ArrayList<UniversalRvData> = ArrayList(dataList)
        val collapseConfig = response.layout_config?.collapse_config
        // The per-collapse count wins only when it is positive, and the layout-level count is the
        // fallback. Example: collapse_config.collapsed_count = 0 with
        // layout_config.collapsed_count = 3 gives 3. A collapse count of -2 is also skipped by
        // takeIf, but a negative layout-level count passes through unchanged.
        val collapsedCount = (
                (collapseConfig?.collapsed_count?.takeIf { it > 0 })
                    ?: response.layout_config?.collapsed_count
                    ?: 0
                )

        // A count of 0 means the section does not collapse, and the styled list is returned as it
        // is.
        if (collapsedCount != 0) {
            // take() clamps to the list size, so a count larger than the list keeps every item.
            // Example: 5 items with a count of 3 keeps items 0..2 here, and items 3..4 go into the
            // collapsible view.
            resultList = ArrayList(resultList.take(collapsedCount))
            val expandedText = collapseConfig?.expanded_state_text
            // When the response has no expanded-state text, a localised "see less" label in the
            // theme colour at shade 500 is used instead.
            val expandedStateText = if (expandedText != null)
                expandedText.toTextData() else TextData(
                ResourceUtils.getString(R.string.caps_see_less),
                ColorData("theme", "500")
            )
            val collapsedText = collapseConfig?.collapsed_state_text
            // When the response has no collapsed-state text, a localised "see more" label in the
            // same theme colour is used instead.
            val collapsedStateText = if (collapsedText != null)
                collapsedText.toTextData() else TextData(
                ResourceUtils.getString(R.string.caps_see_more),
                ColorData("theme", "500")
            )
            // The default chevron is only used when the state text carries no suffix icon of its own.
            val expandedStateIcon =
                if (collapseConfig?.expanded_state_text?.suffix_icon != null) null else IconData("e824")
            // This is the same rule as the expanded icon: a suffix icon on the collapsed-state
            // text suppresses the default chevron.
            val collapsedStateIcon =
                if (collapseConfig?.collapsed_state_text?.suffix_icon != null) null else IconData("e821")
            // This reads from dataList rather than resultList because resultList has already been
            // cut down to collapsedCount items. subList throws when collapsedCount is greater than
            // sourceSize, so a count larger than the snippet list fails here even though take()
            // above accepted it. With exactly sourceSize items the sub-list is empty, and the view
            // is still added.
            val extraCollapsedSnippets = applyLastItemStyle(dataList.subList(collapsedCount, sourceSize))
            val collapsibleView = EdCollapsibleViewData(
                expandedText = expandedStateText,
                collapsedText = collapsedStateText,
                expandedStateIcon = expandedStateIcon,
                collapsedStateIcon = collapsedStateIcon,
                snippetData = extraCollapsedSnippets,
                topSeparator = collapseConfig?.top_separator?.toDTSeparatorData(),
                identity = response.identity?.id,
            )
            // The collapsible view is styled as a single-item list with the default corner
            // provider. As the only item, it picks up spacing, background and corners as if it
            // were a whole section, and the lines below then override the parts that must join the
            // visible items above it.
            resolveAndApply(
                arrayListOf<UniversalRvData>(collapsibleView),
                response,
                CornerRadiusProvider.DEFAULT
            )
            // These passes also work on a fresh single-item list, so the collapsible view is
            // styled on its own, apart from the visible items.
            applyBackgroundAndCorners(response, arrayListOf<UniversalRvData>(collapsibleView))
            applyBorderAndRadius(response, arrayListOf<UniversalRvData>(collapsibleView))

            // The top corners are cleared so that the view joins flush with the last visible
            // snippet. Only the bottom corners that were resolved above are kept.
            collapsibleView.cornerRadiusData = CornerRadiusData(
                isTopLeft = false,
                isTopRight = false,
                isBottomRight = collapsibleView.cornerRadiusData?.isBottomRight,
                isBottomLeft = collapsibleView.cornerRadiusData?.isBottomLeft
                )

            // Vertical outer spacing is zeroed so that no gap opens between the visible items and
            // the collapsible footer. Start and end come from the resolved spacing.
            collapsibleView.outerSpacing = ItemSpacing(
              start = collapsibleView.outerSpacing?.start,
              end = collapsibleView.outerSpacing?.end,
              top = 0,
              bottom = 0
            )

            // The top inner padding is fixed at 16dp, converted to pixels for the current screen
            // density. The other three sides keep their resolved values.
            collapsibleView.innerSpacing = ItemSpacing(
               start = collapsibleView.innerSpacing?.start,
               end = collapsibleView.innerSpacing?.end,
               top = ViewUtils2.dpToPx(16),
               bottom = collapsibleView.innerSpacing?.bottom
            )
            // The top edge of the border is turned off so that the footer shares the edge with the
            // item above it. The left, right and bottom edges keep their configuration, and
            // nothing happens when no border was applied.
            collapsibleView.border?.let { border ->
                border.config = Border.Config(
                    collapsibleView.border?.config?.left,
                    false,
                    collapsibleView.border?.config?.right,
                    collapsibleView.border?.config?.bottom
                )
            }
            // The collapsible view is always appended last, after the visible items.
            resultList.add(collapsibleView)
        }


        return resultList
    }


}

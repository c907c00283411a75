package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.camera.core.impl.l_2
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.PagerSnapHelper
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.HeaderTitleSubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.HeightProvider
import com.zomato.ui.atomiclib.data.interfaces.MagnifyingFactorSettable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.data.textfield.CheckableFormFieldData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.V2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.V2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.V2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.V2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.V3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.base.ViewRendererBase
import kotlin.math.max
import kotlin.math.min
import ticketnew.android.ui.R

object SnippetLayoutHelper {

    /**
     * Process-wide list held by this object. Nothing in buildRvData reads, adds to or clears it,
     * so its contents outlive any single build.
     */
    @JvmField
    val sharedItems = ArrayList<Any?>()

    // region Public API
    fun buildRvData(
        list: List<UniversalRvData>,
        snippetData: SnippetItemListResponse,
        visibleBlinkValue: MutableLiveData<Boolean>?,
        universalList: ArrayList<UniversalRvData>,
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
            is V3ImageTextSnippetDataType35 -> setV3ImageTextBottomTitleLines(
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
            is TicketSnippetType8Data -> applyTicketType8Heights(
                list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_ticket_snippet_type_8, ResourceUtils.getAppContext()),
            )
            is TicketSnippetType12Data -> computeSnippetHeight(list)
            is V2ImageTextSnippetDataType52 -> applyImageTextType52Heights(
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
            is V3ImageTextSnippetDataType21 -> setV3ImageTextMaxContainerHeights(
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
                alignSnippetTextLines(list, visibleCards, spacingExtra, spacingSide)
                measureSnippetLayout(list, visibleCards)
            }
            is V2ImageTextSnippetDataType69 -> applyTitleMetrics(
                list,
                ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v2_type_69, ResourceUtils.getAppContext()),
            )
            is V2ImageTextSnippetDataType33 -> applyMinLinesType33(
                list as? MutableList<UniversalRvData>,
                ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v2_type_33, ResourceUtils.getAppContext()),
            )
            is V2ImageTextSnippetDataType34 -> applyMinLinesType34(
                list as? MutableList<UniversalRvData>,
                ViewUtils2.getFloatDimension(R.dimen.items_per_screen_image_text_v2_type_34, ResourceUtils.getAppContext()),
            )
            is V3ImageTextSnippetDataType33 -> {
                // The visibleCards fallback matters here because it decides how sample text
                // visibility is laid out across the visible cards.
                val visibleCards = snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils2.getFloatDimension(R.dimen.items_per_screen_v3_image_text_snippet_type_33, ResourceUtils.getAppContext())
                applySampleTextVisibility(list as? MutableList<UniversalRvData>, visibleCards)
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
                                leftPaddingData = R.dimen.sushi_spacing_page_side,
                                rightPaddingData = R.dimen.sushi_spacing_page_side,
                                topPaddingData = R.dimen.sushi_spacing_page_side,
                                bottomPaddingData = R.dimen.sushi_spacing_page_side,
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
            val maxSubtitleMinLines = measureSubtitleHeightNoExtras(mutableItems, visibleCards)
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
            val maxTitleMinLines = measureMaxTitleHeight(mutableItems, visibleCards)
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
                    val maxSubtitleMinLines = measureSubtitleHeightNoExtras(mutableItems)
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
                androidx.core.content.res.a_2.b(2, horizontalPadding, ViewUtils2.getDeviceWidth(), itemsPerScreen).toInt() -
                    ResourceUtils.getDimension(R.dimen.size_40)
            // bounds is filled by measuring the sample "title" string. Its height is used as the
            // height of one title line below.
            val bounds = Rect()
            val textPaint1 =
                Paint().apply {
                    textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
                    typeface = ResourcesCompat.c(R.font.okra_bold, ResourceUtils.getAppContext())
                    style = Paint.Style.FILL
                }
            val subtitleBounds = l_2.d(textPaint1, "title", 0, 5, bounds)

            val textPaint2 =
                Paint().apply {
                    textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                    typeface = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getAppContext())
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
                        scrollToPosition = snippetResponseData.layoutData?.scrollToPosition,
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
                    (horizontalItems.firstOrNull() as? HeightProvider)?.getHeight() ?: Int.MIN_VALUE,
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

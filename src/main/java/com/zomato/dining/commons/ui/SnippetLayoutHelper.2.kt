package com.zomato.dining.commons.ui

import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.AnimatableItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.ImageDataProvider
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.data.radiobutton.type3.RadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextSnippetDataType33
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
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.ZRatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import java.util.Collections
import ticketnew.android.ui.R

/**
 * Helper for building snippet item lists.
 */
object SnippetLayoutHelper {

    @JvmField
    val sharedItems = ArrayList<Any?>()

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
                titleData.setBorder(
                    Border(
                        border.width,
                        border.colors,
                        border.radius,
                        myConfig,
                        border.type
                    )
                )
            }
            titleData.setTopRadius(
                snippetConfig?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
            )
            titleData.setBottomRadius(
                if (itemDataList.size == 0) {
                    snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }
                } else null
            )
        }

        val snippetItemListResponse = snippetResponseData.snippetData as? SnippetItemListResponse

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
                    specificData is FormField<*> && specificData.getFormFieldData() is FormFieldData -> {
                        layoutsList.add(specificData.getFormFieldData() as FormFieldData)
                    }

                    (specificData is V2ImageTextSnippetDataType13) -> {
                        // A separator gets the wider side and bottom padding with a near-zero top,
                        // so it sits flush with the item above.
                        specificData.layoutConfigData = if (specificData.separatorData != null) {
                            LayoutConfigData(
                                paddingBottomRes = R.dimen.sushi_spacing_extra,
                                paddingStartRes = R.dimen.sushi_spacing_extra,
                                paddingEndRes = R.dimen.sushi_spacing_extra,
                                paddingTopRes = R.dimen.sushi_spacing_femto
                            )
                        } else {
                            LayoutConfigData(
                                paddingBottomRes = R.dimen.sushi_spacing_base,
                                paddingStartRes = R.dimen.sushi_spacing_base,
                                paddingEndRes = R.dimen.sushi_spacing_base,
                                paddingTopRes = R.dimen.sushi_spacing_base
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

                    (specificData is ImageDataProvider &&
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
                        }?.filterIsInstance<ImageDataProvider>()?.filter {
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
                        val subtitle3DataText = specificData.getSubtitle3Data()?.text?.let {
                            it.takeIf { it.isNotBlank() }
                        }
                        if (subtitle3DataText != null) {
                            specificData.setMarkdownSubtitle3Text(
                                MarkdownParser.parse(subtitle3DataText)
                            )
                            // Plain text is emptied after parsing so the subtitle shows only in
                            // its markdown form.
                            specificData.getSubtitle3Data()?.text = ""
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
                            specificData.setTitleData(
                                TextData(
                                    "+" + ((itemDataList.size - rowCount).toString()),
                                    ColorData("white", null),
                                    TextSizeData("semibold", "800"),
                                    textAlignment = "center"
                                )
                            )
                        }
                        if (specificData.getActionitemData()?.actionType == "open_gallery") {
                            // Gallery data is built only when none was supplied. Its images come
                            // from all type-31 items in the full list, including the ones hidden
                            // by rowCount.
                            if (specificData.getActionitemData()?.actionData == null) {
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
                                specificData.setActionitemData(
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
                            R.dimen.sushi_spacing_page_side,
                            0,
                            R.dimen.sushi_spacing_page_side,
                            0,
                            10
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
                        GlobalTimer.removeTimer(specificData.getIdentificationData()?.id ?: "v3_image_text_snippet_type_13")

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
                                specificData.getIdentificationData()?.id ?: "v3_image_text_snippet_type_13",
                            )

                            timer = GlobalTimer.createTimer(timerInitModel)
                        }

                        layoutsList.add(ZV3ImageTextSnippetDataType13.fromNetworkData(specificData, timer))
                    }

                    (specificData is V3ImageTextSnippetDataType33) -> {
                        var timer: GlobalTimer? = null
                        // Same rule as type 13: the old timer is always removed, and a new one is
                        // created only for a positive duration.
                        GlobalTimer.removeTimer(specificData.getIdentificationData()?.id ?: "v3_image_text_snippet_type_33")

                        if ((specificData.topContainer?.timer?.duration?.toLong() ?: 0) > 0) {
                            val timerData = TimerData(
                                specificData.topContainer?.timer?.duration?.toLong()
                            )
                            val timerInitModel = GlobalTimer.InitModel(
                                timerData,
                                GlobalTimer.currentTime(),
                                specificData.getIdentificationData()?.id ?: "v3_image_text_snippet_type_33",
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
                        specificData.setShouldTextOverlapOnRightImage(true)
                        layoutsList.add(specificData)
                    }

                    (specificData is V2ImageTextSnippetDataType30) -> {
                        val zv2Type30 = ZV2ImageTextSnippetDataType30.fromNetworkData(specificData)
                        // Page-side padding is added only when a background or border exists to
                        // frame the content.
                        if (zv2Type30.bgColor != null || zv2Type30.borderColor != null) {
                            zv2Type30.layoutConfigData = LayoutConfigData(
                                paddingStartRes = R.dimen.sushi_spacing_page_side,
                                paddingEndRes = R.dimen.sushi_spacing_page_side,
                                paddingTopRes = R.dimen.sushi_spacing_page_side,
                                paddingBottomRes = R.dimen.sushi_spacing_page_side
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
                        layoutsList.add(ZRadioButton3Data.fromNetworkData(specificData))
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
                        specificData.setShouldTagInvisible(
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
                            specificData.setFirstHorizontalSubtitleMultiline(pair.first > 1)
                            specificData.setHorizontalSubtitlesInMultiLine(pair.second > 1)
                        }
                        layoutsList.add(specificData)
                    }
                }
            }
        }

    }

}

package com.zomato.dining.commons.ui

import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsHolder
import com.zomato.ui.atomiclib.data.radiobutton.type3.RadioButton3Data
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.DummyViewData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.V2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailDataType10
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3RendererData
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import androidx.lifecycle.MutableLiveData
import ticketnew.android.ui.R

object SnippetLayoutHelper {

    @JvmField
    val cachedItems = ArrayList<Any>()

    /**
     * Adds the items of one snippet to [universalList]: applies borders, radii and spacing to the
     * snippet's items, dispatches special snippet types to their builders and otherwise adds the
     * title, the layout items, the bottom button, the bottom tag, the footer and the see more button.
     */
    @JvmOverloads
    fun buildSnippetItems(
        snippetType: String?,
        snippetData: SnippetItemListResponse,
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
        ((snippetResponseData.snippetData as? SnippetItemListResponse))?.itemList?.forEach {
            // visibleCards is read from the layout data and applied to the items of
            // snippetResponseData.snippetData, which may not be the same list as snippetData.
            // Nothing happens when either value is null.
            snippetResponseData.layoutData?.visibleCards?.toFloat()?.let { visibleCards ->
                (it as? VisibleCardsHolder)?.visibleCards = visibleCards
            }
        }
        snippetData.itemList?.forEach {
            bindImageData(it)
        }
        // A LiveData for the bottom button is created only when the snippet has a list action. The
        // builders receive null otherwise.
        val liveData = if (snippetData.listAction != null) MutableLiveData<Any?>() else null
        if (snippetData.id != null) {
            if (shouldAddSnippetTypeDummyViewData) {
                // The placeholder goes in before any of the snippet's items, so it marks where
                // this response id starts in the list.
                universalList.add(DummyViewData(snippetType = "response_dummy_id_placeholder_type", responseId = snippetData.id))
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
                addRadioButtonSection(response = snippetData, universalList = universalList)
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
                addItemListSnippet(snippetData, universalList, liveData)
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
                snippetData.itemList?.let { universalList.addAll(it) }
                forceCreateNewSection = true
            }

            "v2_image_text_snippet_type_26" -> {
                snippetData.itemList?.let { universalList.addAll(it) }
                forceCreateNewSection = true
            }

            "v2_image_text_snippet_type_55" -> {
                // Only the first item is used. Any other items, or a first item of a different
                // type, are dropped.
                snippetData.itemList?.let { HelperUtils.getSafely(0, it) }.let {
                    if (it is V2ImageTextSnippetDataType55) it else null
                }?.let { item ->
                    universalList.add(
                        ZV2ImageTextSnippetDataType55.create(item)
                    )
                }
                forceCreateNewSection = true
            }

            "v2_image_text_snippet_type_67" -> {
                addViewPagerSnippets(snippetData, snippetResponseData, universalList)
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
                        itemList,
                        universalList,
                        snippetData.bgColor,
                        snippetResponseData.layoutData,
                        snippetData.bgGradient,
                        snippetData.bgImage
                    )
                }
                "grid" -> {
                    addSpannedSectionItems(
                        itemList,
                        universalList,
                        snippetData.maxCount,
                        snippetResponseData.layoutData?.collapsedCount,
                        snippetResponseData.layoutData?.sectionCount,
                        snippetResponseData.snippetConfig,
                        snippetResponseData = snippetResponseData,
                        bgGradientColorData = snippetData.bgGradient,
                        titleItem = universalList.lastOrNull() as? TitleRvData
                    )
                }
                "staggered" -> {
                    addStaggeredSections(
                        itemList,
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
                        data = snippetData.bottomTag,
                        layoutConfig = LayoutConfigData(
                            paddingStart = R.dimen.sushi_spacing_mini,
                            paddingEnd = R.dimen.sushi_spacing_mini,
                            paddingBottom = R.dimen.sushi_spacing_base,
                            paddingTop = R.dimen.sushi_spacing_base
                        ),
                        snippetBgGradientColorData = snippetData.bgColor,
                        tagId = snippetData.bottomTag?.id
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
                    backgroundColor = snippetData.bottomButton?.bgColor,
                    inverseBackgroundColor = snippetData.bottomButton?.borderColor,
                    snippetBottomButtonCallBack = actionData,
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
}

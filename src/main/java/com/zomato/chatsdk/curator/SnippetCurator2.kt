/*
 * Converts server snippet responses into a flat, ordered list of row data objects for a chat
 * message or bottom sheet. buildSnippetItems walks the responses in order. For each one it emits
 * an optional top separator, then content chosen by the runtime type of snippetData, then an
 * optional bottom separator, writing radii, borders, colors and spacing back into the response
 * objects as it goes. Helpers resolve theme colors from the outgoing flag, build item-selection
 * rows and insert separators. Collapsible grids also register their snippet in ChatSnippetCache,
 * the only state shared outside the call.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingSnippetResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatMultiItemSelectionSnippetContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.network.response.ChatStaticListingItemSnippetResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatTextSnippetType3Response
import com.zomato.chatsdk.chatcorekit.network.response.HeaderContainerContent
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionBottomSheetComponentResponse
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2SnippetData
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2StepperStateData
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.data.BottomSheetActionButtonData
import com.zomato.chatsdk.chatuikit.data.BottomSheetData
import com.zomato.chatsdk.chatuikit.data.ChatItemSelectionSectionData
import com.zomato.chatsdk.chatuikit.data.ChatMultiItemSelectionSnippetData
import com.zomato.chatsdk.chatuikit.data.HeaderContainerData
import com.zomato.chatsdk.chatuikit.data.ItemSelectionBottomSheetComponentData
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2StepperColorConfig
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.helpers.DynamicThemeComponent
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.chatuikit.snippets.data.ChatGenericListingSnippetData
import com.zomato.chatsdk.chatuikit.snippets.data.ChatStaticListingItemData
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasTitleData
import com.zomato.ui.atomiclib.data.interfaces.ShadowProvider
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.radiobutton.type3.RadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData

import ticketnew.android.ui.R

/**
 * Holds no state of its own apart from the fixed type list. Every call works on its arguments and
 * on ChatSnippetCache.
 */
object SnippetCurator2 {

    /**
     * Compared with layoutData.snippetType, not snippet.type, in allSnippetTypesSupported. A
     * snippet whose layout or type is null never matches.
     */
    val supportedSnippetTypes = listOf(
        "v3_image_text_snippet_type_30",
        "image_text_snippet_type_45",
        "image_text_snippet_type_27",
        "empty_snippet",
        "text_snippet_type_3"
    )

    /**
     * Returns rows in display order, and each snippet adds zero or more of them. A snippetData
     * that matches none of the when branches adds only its separators. A null snippets list gives
     * an empty result. Generic listings call this recursively for their nested items.
     */
    fun buildSnippetItems(
        snippets: List<SnippetResponseData>?,
        parentId: String?,
        isOutgoing: Boolean,
        horizontalOffset: Int
    ): ArrayList<Any> {
        val list = ArrayList<Any>()
        val snippetList = snippets.orEmpty()

        for (i in snippetList.indices) {
            val snippet = snippetList[i]
            val snippetData = snippet.snippetData
            val layout = snippet.layoutData
            val snippetType = layout?.snippetType

            // Start padding is the caller's horizontal offset plus the standard extra spacing. For
            // example, an offset of 40 px plus a 16 px spacing gives 56.
            val start = horizontalOffset + ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.sushi_spacing_extra)
            // Type 45 items are pushed in from the right by a quarter of the screen, less the
            // offset and the nano spacing. For example, a 1080 px screen with offset 40 and nano 4
            // gives 270 - 40 - 4 = 226 px.
            val end = if (snippetType == "image_text_snippet_type_45") {
                (ViewUtils2.getScreenWidth() * 0.25f).toInt() - horizontalOffset -
                        ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.sushi_spacing_nano)
            } else {
                ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.sushi_spacing_extra)
            }
            // Built for every snippet but read only by grid items of types 27, 45 and 30 and by
            // the collapse button.
            val hVal = SpacingConfigHolder(start, end)

            // The top separator always comes before the snippet's content, whatever its type.
            if (snippet.snippetConfig?.topSeparator?.snippetConfigSeparatorType != null) {
                addSeparator(list, snippet.snippetConfig?.topSeparator)
            }

            // Branches are tried top to bottom, so the first matching type decides how the snippet
            // is rendered.
            when (snippetData) {
                is EmptySnippetData -> list.add(snippetData)

                is SnippetItemListResponse<*> -> {
                    // A list with its own title counts as complex. Its header takes the top radius
                    // and top border, so item 0 is then treated like a middle item.
                    var isComplexListing = false
                    val snippetDataResponse = snippetData
                    val border = snippet.snippetConfig?.border

                    if (snippetDataResponse.titleData != null) {
                        isComplexListing = true
                        // The config radius is converted to a float before it is stored on the
                        // list header.
                        snippetDataResponse.topRadius = snippet.snippetConfig?.topRadius?.let { ViewUtils2.toPrimitiveFloat(it).toFloat() }
                        snippetDataResponse.highlightData = snippet.snippetConfig?.highlightData
                        if (border != null) {
                            // Copies left, top and right from the config and forces the fourth
                            // slot to false. The last-item block fills that slot from
                            // config.bottom, so here the header block gets no closing edge below
                            // it.
                            snippetDataResponse.border = Border(
                                border.width,
                                border.colors,
                                border.radius,
                                Border.Config(
                                    border.config?.left,
                                    border.config?.top,
                                    border.config?.right,
                                    false
                                ),
                                border.type
                            )
                        }
                    } else {
                        (snippetDataResponse.itemList?.getOrNull(0) as? BaseSnippetData)?.let {
                            // Without a header, the first item carries the list's top radius,
                            // highlight and top border instead.
                            it.topRadius = snippet.snippetConfig?.topRadius?.let { radius -> ViewUtils2.toPrimitiveFloat(radius).toFloat() }
                            it.highlightData = snippet.snippetConfig?.highlightData
                            if (border != null) {
                                it.border = Border(
                                    border.width,
                                    border.colors,
                                    border.radius,
                                    Border.Config(
                                        border.config?.left,
                                        border.config?.top,
                                        border.config?.right,
                                        false
                                    ),
                                    border.type
                                )
                            }
                        }
                    }

                    // Middle items get borders with both top and bottom set to false, so the rows
                    // join into one outlined block. The last index is skipped here
                    // (return@forEachIndexed acts as continue), and item 0 is skipped too unless
                    // the list is complex. With 4 items and no title, only indices 1 and 2 are
                    // touched here; with a title, indices 0 to 2 are. A null itemList compares
                    // against -1 and never matches.
                    snippetDataResponse.itemList?.forEachIndexed { j, item ->
                        if (j == (snippetDataResponse.itemList?.let { it.size - 1 } ?: -1)) return@forEachIndexed
                        if (isComplexListing || j != 0) {
                            // Items that do not implement BorderedData keep whatever border they
                            // already had.
                            val base = item as? BorderedData
                            if (base != null && border != null) {
                                base.border = Border(
                                    border.width,
                                    border.colors,
                                    border.radius,
                                    Border.Config(
                                        border.config?.left,
                                        false,
                                        border.config?.right,
                                        false
                                    ),
                                    border.type
                                )
                            }
                        }
                    }

                    // The last item closes the block. When the list is collapsible it gets no
                    // bottom radius, because the collapse button below carries that radius
                    // instead.
                    val lastItem = snippetDataResponse.itemList?.getOrNull(((snippetDataResponse.itemList?.size) ?: 0) - 1) as? BaseSnippetData
                    lastItem?.let {
                        if (layout?.collapsedCount == null) {
                            it.bottomRadius = snippet.snippetConfig?.bottomradius?.let { radius -> ViewUtils2.toPrimitiveFloat(radius).toFloat() }
                        }
                        if (border != null) {
                            // Edges already set on the item win over the config through the Elvis
                            // operator. A single-item list without a title keeps the top edge set
                            // a few lines earlier and gains the bottom edge from the config.
                            it.border = Border(
                                border.width,
                                border.colors,
                                border.radius,
                                Border.Config(
                                    it.border?.config?.left ?: border.config?.left,
                                    it.border?.config?.top ?: border.config?.top,
                                    it.border?.config?.right ?: border.config?.right,
                                    border.config?.bottom
                                ),
                                border.type
                            )
                        }
                    }

                    // Checks snippet.type, not the layout type. Only RadioButton3Data items are
                    // converted and others are dropped, and this path adds no separators and no
                    // collapse button.
                    if (snippet.type == "radio_button_snippet_type_3") {
                        snippetDataResponse.itemList?.forEach { item ->
                            (item as? RadioButton3Data)?.let {
                                list.add(ZRadioButton3Data.toSnippetData(it))
                            }
                        }
                    } else {
                        val layoutData = layout
                        snippetDataResponse.itemList?.forEach { item ->
                            layoutData?.let { (item as? ItemSpanProvider)?.spanLayoutConfig = SpanLayoutConfig.fromData(SpanLayoutConfigData(it.layoutType, it.sectionCount)) }
                            snippetDataResponse.bgColor?.let { (item as? BgColorHolder)?.bgColor = it }
                        }

                        if (snippetDataResponse.itemList != null) {
                            // Only grid layouts put their items into the list
                            if (layout?.layoutType == "grid") {
                                val separatorType = snippetDataResponse.itemSeparator
                                // The number of visible items is collapsedCount, unless the grid
                                // is expanded or the count is null, zero, negative or at least the
                                // list size, in which case all items show. Six items with a
                                // collapsedCount of 4 show 4; a count of 8 or 0 shows all 6.
                                var takeCount = layout.collapsedCount ?: 0
                                if (layout.isExpanded == true) {
                                    takeCount = snippetDataResponse.itemList!!.size
                                } else if (takeCount >= snippetDataResponse.itemList!!.size || takeCount <= 0) {
                                    takeCount = snippetDataResponse.itemList!!.size
                                }

                                // These flags go on every item, including those beyond takeCount
                                // that are not added to the list now.
                                snippetDataResponse.itemList?.forEach { item ->
                                    (item as? HasTitleData)?.let { it.parentId = parentId }
                                    (item as? ShadowProvider)?.let { it.shouldAddShadow = true }
                                    (item as? ImageTextSnippetDataType27)?.let { it.spacingConfiguration = hVal }
                                    (item as? ImageTextSnippetDataType45)?.let { it.spacingConfiguration = hVal }
                                    (item as? V3ImageTextSnippetDataType30)?.let { it.spacingConfiguration = hVal }
                                    if (item is InteractiveBaseSnippetData) {
                                        (item as? ImageTextSnippetDataType45)?.shouldRemoveStateListAnimator = true
                                    }
                                }

                                // Separators go only between visible items, so 4 visible items get
                                // 3 separators. A null entry adds no row, but the separator after
                                // it is still emitted.
                                snippetDataResponse.itemList?.take(takeCount)?.forEachIndexed { j, item ->
                                    item?.let { list.add(it) }
                                    if (j < takeCount - 1) {
                                        addSeparator(list, separatorType)
                                    }
                                }
                            }

                            // For list snippets the bottom separator sits here, after the items
                            // and before any collapse button. The generic check at the end of the
                            // loop skips list snippets to avoid adding it twice.
                            if (snippet.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType != null) {
                                addSeparator(list, snippet.snippetConfig?.bottomSeparator)
                            }

                            // The key is the snippet id, or the loop index as a string when the id
                            // is null. That key goes both on the button's action and on the cache
                            // entry holding the whole snippet. An entry already stored under the
                            // same key is replaced.
                            if (layout?.collapsedCount != null) {
                                val actionItemData = ActionItemData().apply {
                                    snippetIdentifier = snippet.id ?: i.toString()
                                }
                                ChatSnippetCache.expandCollapseDataMap[snippet.id ?: i.toString()] =
                                    ChatSnippetCache.ExpandCollapseData(snippet)
                                val bottomButton = snippetDataResponse.bottomButton
                                val buttonData = ZCollapsibleButtonRendererData(
                                    bgColor = bottomButton?.bgColor,
                                    borderColor = bottomButton?.borderColor,
                                    actionItemData = actionItemData,
                                    bottomRadius = snippet.snippetConfig?.bottomradius?.let { ViewUtils2.toPrimitiveFloat(it).toFloat() }
                                )
                                // The see-more and see-less texts and the spacing are set only
                                // when the bottom button has a color. The safe calls skip any text
                                // object that is null.
                                bottomButton?.color?.let { color ->
                                    buttonData.expandedText?.color = color
                                    buttonData.expandedText?.text = AtomicContextHolder.getString5(R.string.chat_see_less)
                                    buttonData.collapsedText?.color = color
                                    buttonData.collapsedText?.text = AtomicContextHolder.getString5(R.string.chat_see_more)
                                    buttonData.spacingConfiguration = hVal
                                }
                                list.add(buttonData)
                            }
                        }
                    }
                }

                is CheckBoxModel -> list.add(snippetData)

                is TextFieldType2Data -> list.add(snippetData)

                is ChatTextSnippetType3Response -> {
                    // The media path logs a render event, then shows the files as an attachment
                    // bubble instead of a text snippet.
                    if (snippetData.includeMediaSupport == true) {
                        val table = ChatEventTracker.createSupportEventsBuilder().apply {
                            eventName = "TEXT_SNIPPET_TYPE_3_MEDIA_RENDERED"
                        }
                        ChatEventTracker.sendTable("one_support_events", table)

                        val list1 = snippetData.files?.map {
                            // The type match ignores case. A null or unrecognised file type falls
                            // back to DOCUMENT.
                            val type = when (it.type?.uppercase()) {
                                "VIDEO" -> MediaType.VIDEO
                                "IMAGE" -> MediaType.IMAGE
                                "PDF" -> MediaType.PDF
                                else -> MediaType.DOCUMENT
                            }
                            ChatGenericMediaData(
                                messageId = parentId.orEmpty(),
                                type = type,
                                placeholderImage = ChatSdkConfigs.docConfig.bubbleImage,
                                fileName = it.fileName,
                                false,
                                imageUrl = it.url.orEmpty(),
                                mediaKey = it.key,
                                mediaMetaData = MediaMetaData(
                                    duration = it.videoAttributes?.duration
                                ),
                                isUsedInSnippet = true
                            )
                        }
                        // A title of at most 512 characters is within the limit. A null title
                        // counts as length 0, so it is within the limit too.
                        list.add(
                            AttachmentBubbleData(
                                isUsedInSnippet = true,
                                titleData = snippetData.titleData,
                                isTitleWithinLimit = snippetData.titleData?.text.orEmpty().length <= 512,
                                mediaList = list1,
                                conversationId = parentId,
                                id = snippet.id
                            )
                        )
                    } else {
                        // Colors are resolved for the incoming side when the message is not
                        // outgoing. Title and subtitle fonts and colors are themed once the object
                        // is built.
                        list.add(
                            ChatTextSnippetType3Data(
                                snippetData.id,
                                snippet.id,
                                snippetData.titleData,
                                snippetData.subtitleData,
                                snippetData.bgColor.resolveThemeColor(!isOutgoing),
                                snippetData.snippetBgColor.resolveThemeColor(!isOutgoing),
                                snippetData.clickAction,
                                snippetData.rightIcon,
                                snippetData.cornerRadius,
                                snippet.snippetConfig?.border,
                                SnippetCornerRadiusData(
                                    snippet.snippetConfig?.topRadius,
                                    snippet.snippetConfig?.topRadius,
                                    snippet.snippetConfig?.bottomradius,
                                    snippet.snippetConfig?.bottomradius
                                ),
                                (snippet as? ChatSnippetResponseData)?.spacingConfig
                            ).also { it.applyTextTheme(isOutgoing) }
                        )
                    }
                }

                is ItemSelectionBottomSheetComponentResponse -> {
                    val component = snippetData
                    // A null bottomSheetComponent leaves bottomSheetData null. Otherwise the title
                    // and subtitle colors are rewritten on the response before being copied into
                    // BottomSheetData.
                    val componentWrapper = ItemSelectionBottomSheetComponentData(
                        componentData = component.previewComponent,
                        bottomSheetData = component.bottomSheetComponent?.apply {
                            title?.color = ChatMediaUtils.toChatColorData(title?.color, !isOutgoing)
                            subtitle?.color = ChatMediaUtils.toChatColorData(subtitle?.color, !isOutgoing)
                        }?.let { sheet ->
                            BottomSheetData(
                                title = sheet.title,
                                subtitle = sheet.subtitle,
                                buttons = sheet.buttons?.map { BottomSheetActionButtonData(it.button, it.buttonAction) },
                                bottomSheetType = sheet.bottomSheetType,
                                listData = sheet.listData,
                                submitAction = sheet.submitAction,
                                imageType = sheet.image,
                                bgColor = sheet.bgColor.resolveThemeColor(!isOutgoing)
                            )
                        },
                        id = component.id,
                        componentId = snippet.id
                    )

                    // When the preview is a text snippet, its own border, corner radii, spacing
                    // and themed title color are copied onto its response data. This happens after
                    // the wrapper has been built.
                    if (component.previewComponent?.snippetData is ChatTextSnippetType3Response) {
                        (component.previewComponent?.snippetData as? ChatTextSnippetType3Response)?.apply {
                            componentId = component.previewComponent?.id
                            snippetBorderData = component.previewComponent?.snippetConfig?.border
                            snippetCornerRadiusData = SnippetCornerRadiusData(
                                component.previewComponent?.snippetConfig?.topRadius,
                                component.previewComponent?.snippetConfig?.topRadius,
                                component.previewComponent?.snippetConfig?.bottomradius,
                                component.previewComponent?.snippetConfig?.bottomradius
                            )
                            spacingConfigData = component.previewComponent?.spacingConfig
                            titleData?.let { it.color = ChatMediaUtils.toChatColorData(titleData?.color, !isOutgoing) }
                        }
                    }
                    list.add(componentWrapper)
                }

                is ChatMultiItemSelectionSnippetContent -> {
                    // Each section becomes a header plus its item rows. The snippet's border,
                    // spacing and top radius apply to every section header alike, and a null
                    // section still adds a section, with null fields.
                    val sources = snippetData
                    val sections = ArrayList<ChatItemSelectionSectionData>()

                    sources.sections?.forEach { section ->
                        section?.headerContainer?.titleData?.let { it.color = ChatMediaUtils.toChatColorData(it.color, !isOutgoing) }
                        val sectionWrapper = HeaderContainerData(
                            titleData = section?.headerContainer?.titleData,
                            bgColor = section?.headerContainer?.bgColor.resolveThemeColor(!isOutgoing),
                            radius = snippet.snippetConfig?.topRadius,
                            spacingConfig = (snippet as? ChatSnippetResponseData)?.spacingConfig,
                            border = (snippet as? ChatSnippetResponseData)?.snippetConfig?.border
                        )

                        // The header container is passed on so that item rows only take the top
                        // radius when the section has no header.
                        sections.add(
                            ChatItemSelectionSectionData(
                                headerContainer = sectionWrapper,
                                items = buildItemSelectionItems(
                                    section?.items,
                                    snippet,
                                    section?.headerContainer,
                                    isOutgoing
                                ),
                                spacingConfig = (snippet as? ChatSnippetResponseData)?.spacingConfig,
                                bgColor = section?.bgColor.resolveThemeColor(!isOutgoing),
                                id = section?.id
                            )
                        )
                    }

                    list.add(
                        ChatMultiItemSelectionSnippetData(
                            sections = sections,
                            bottomButton = sources.bottomButton,
                            itemSpacing = snippet.snippetConfig?.itemSpacing,
                            id = sources.id
                        )
                    )
                }

                is ChatGenericListingSnippetResponse -> {
                    // Nested items are built with no parent, as incoming and with no offset,
                    // whatever the outer isOutgoing is. Only the listing's own background colors
                    // follow the outer flag.
                    val items = buildSnippetItems(snippetData.items, null, false, 0)
                    list.add(
                        ChatGenericListingSnippetData(
                            id = snippetData.id,
                            items = items,
                            bgColor = snippetData.snippetBgColor.resolveThemeColor(!isOutgoing),
                            border = snippet.snippetConfig?.border,
                            snippetCornerRadiusData = SnippetCornerRadiusData(
                                snippet.snippetConfig?.topRadius,
                                snippet.snippetConfig?.topRadius,
                                snippet.snippetConfig?.bottomradius,
                                snippet.snippetConfig?.bottomradius
                            ),
                            parentId = snippet.id,
                            bgColorData = snippetData.bgColor.resolveThemeColor(!isOutgoing)
                        )
                    )
                }

                is ChatStaticListingItemSnippetResponse -> {
                    // The snippet config supplies the border, radii and item spacing. The response
                    // supplies the text and background.
                    list.add(
                        ChatStaticListingItemData(
                            id = snippetData.id,
                            title = snippetData.titleData,
                            subtitle = snippetData.subtitleData,
                            text = snippetData.rightText,
                            bgColor = snippetData.snippetBgColor.resolveThemeColor(!isOutgoing),
                            border = snippet.snippetConfig?.border,
                            spacingConfigData = (snippet as? ChatSnippetResponseData)?.spacingConfig,
                            snippetCornerRadiusData = SnippetCornerRadiusData(
                                snippet.snippetConfig?.topRadius,
                                snippet.snippetConfig?.topRadius,
                                snippet.snippetConfig?.bottomradius,
                                snippet.snippetConfig?.bottomradius
                            ),
                            itemSpacing = snippet.snippetConfig?.itemSpacing
                        ).also { it.applyTextTheme(isOutgoing) }
                    )
                }

                is ZSeparatorWithTextData -> {
                    // The separator row is added as it is, after its item spacing has been taken
                    // from the snippet config.
                    snippetData.itemSpacing = snippet.snippetConfig?.itemSpacing
                    list.add(snippetData)
                }
            }

            // Empty snippets get no bottom separator; list snippets add their own above
            if (snippetData !is EmptySnippetData && snippetData !is SnippetItemListResponse<*> &&
                snippet.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType != null
            ) {
                // The final separator for every branch except empty and list snippets, added after
                // the content.
                addSeparator(list, snippet.snippetConfig?.bottomSeparator)
            }
        }

        return list
    }

    // Bit 2 of the mask makes parentId null
    fun buildSnippetItemsForParent(
        id: String?,
        mask: Int,
        snippets: List<SnippetResponseData>?
    ): ArrayList<Any> {
        // Only the 2 bit is checked, and the other bits are ignored. A mask of 3 gives a null
        // parentId, while 5 keeps id. The rows are always built as incoming, with no offset.
        return buildSnippetItems(
            snippets = snippets,
            parentId = if ((mask and 2) != 0) null else id,
            isOutgoing = false,
            horizontalOffset = 0
        )
    }

    /**
     * The list of a bottom sheet, built like a message's snippets but outside any bubble: no
     * parent message, not outgoing and no horizontal offset.
     */
    fun curateListData(listData: List<ChatSnippetResponseData>?): ArrayList<Any> {
        return buildSnippetItems(
            snippets = listData,
            parentId = null,
            isOutgoing = false,
            horizontalOffset = 0
        )
    }

    /**
     * Returns null for null items and an empty list for empty items. Each item becomes one stepper
     * row, whose radii depend on its position in the section.
     */
    fun buildItemSelectionItems(
        items: List<ItemSelectionV2SnippetData>?,
        snippetData: SnippetResponseData,
        content: HeaderContainerContent?,
        isOutgoing: Boolean
    ): ArrayList<ItemSelectionV2Data>? {
        // A null items list stops here with null, and no rows are built.
        items ?: return null
        return ArrayList<ItemSelectionV2Data>().apply {
            // Positions are counted within this section's items, so the first and last rows are
            // found per section.
            items.forEachIndexed { sIndex, section ->
                val snippetConfigData = snippetData as? ChatSnippetResponseData
                // The three color configs are for a zero count, a non-zero count and a disabled
                // stepper. Each is mapped with its background resolved for the message side.
                val colorConfig0 = section.itemSelectionStepperData?.colorConfigs?.enabledZeroColorConfig
                val colorConfig = section.itemSelectionStepperData?.colorConfigs?.enabledNonZeroColorConfig
                val colorConfigDisabled = section.itemSelectionStepperData?.colorConfigs?.disabledColorConfig
                // Only row 0 gets the top radius, and only when there is no header; only the last
                // row gets the bottom radius; every other edge is 0f. With 3 rows and no header,
                // row 0 is rounded on top and row 2 at the bottom; a single row gets both.
                val dataItem = ItemSelectionV2Data(
                    null,
                    id = section.id,
                    snippetBgColor = section.snippetBgColor.resolveThemeColor(!isOutgoing),
                    topRadius = if (sIndex == 0 && content == null) snippetData.snippetConfig?.topRadius?.let { ViewUtils2.scaleToDp(it) } else 0f,
                    bottomRadius = if (sIndex == items.size - 1) snippetData.snippetConfig?.bottomradius?.let { ViewUtils2.scaleToDp(it) } else 0f,
                    snippetBorderData = snippetConfigData?.snippetConfig?.border,
                    initialTextData = section.itemSelectionStepperData?.initialTextData,
                    placeholderImage = section.placeholderImage,
                    colorConfig0 = ItemSelectionV2StepperColorConfig(
                        title = colorConfig0?.textColor,
                        positiveActionButtonColor = colorConfig0?.positiveActionButtonColor,
                        negativeActionButtonColor = colorConfig0?.negativeActionButtonColor,
                        borderColor = colorConfig0?.borderColor,
                        bgColor = colorConfig0?.bgColor.resolveThemeColor(!isOutgoing)
                    ),
                    colorConfig1 = ItemSelectionV2StepperColorConfig(
                        title = colorConfig?.textColor,
                        positiveActionButtonColor = colorConfig?.positiveActionButtonColor,
                        negativeActionButtonColor = colorConfig?.negativeActionButtonColor,
                        borderColor = colorConfig?.borderColor,
                        bgColor = colorConfig?.bgColor.resolveThemeColor(!isOutgoing)
                    ),
                    colorConfigDisabled = ItemSelectionV2StepperColorConfig(
                        title = colorConfigDisabled?.textColor,
                        positiveActionButtonColor = colorConfigDisabled?.positiveActionButtonColor,
                        negativeActionButtonColor = colorConfigDisabled?.negativeActionButtonColor,
                        borderColor = colorConfigDisabled?.borderColor,
                        bgColor = colorConfigDisabled?.bgColor.resolveThemeColor(!isOutgoing)
                    ),
                    maxQuantity = section.itemSelectionStepperData?.maxValue,
                    maxQuantityBreachText = section.itemSelectionStepperData?.maxQuantityBreachString,
                    interval = section.itemSelectionStepperData?.interval ?: 1,
                    isSectionCrossed = section.itemSelectionStepperData?.stepperStateData?.type == ItemSelectionV2StepperStateData.StepperStates.disabled,
                    titleTextDataList = listOf(
                        section.title?.let {
                            // Title and subtitle colors are rewritten on the response objects
                            // themselves. A missing title or subtitle leaves a null entry in the
                            // list.
                            it.color = ChatMediaUtils.toChatColorData(it.color, !isOutgoing)
                            it
                        },
                        section.subtitle?.let {
                            it.color = ChatMediaUtils.toChatColorData(it.color, !isOutgoing)
                            it
                        }
                    ),
                    subTitleTextData = section.subtitle2,
                    leftImageData = section.leftImage,
                    bottomTag = section.bottomTag,
                    tabCount = section.itemSelectionStepperData?.count ?: 0,
                    bottomTextData = section.bottomTextData
                )
                // Rows are added in the same order as the input items.
                add(dataItem)
            }
        }
    }

    /**
     * Looks up a theme color by the color's path for the given side, and falls back to the
     * receiver when no theme color is found. Callers pass !isOutgoing as isIncoming.
     */
    fun ColorData?.resolveThemeColor(isIncoming: Boolean): ColorData? {
        // A null receiver passes a null path, and then returns null when the lookup finds nothing.
        val themeColor = ChatMediaUtils.getThemeColor(this?.path, isIncoming)
        return themeColor ?: this
    }


    /**
     * The receiver must implement DynamicThemeComponent, because the hard cast throws
     * ClassCastException otherwise. The title is themed only for TitledItem and the subtitle only
     * for HasBgColor, with color and font changed in place.
     */
    fun UniversalRvData.applyTextTheme(isOutgoing: Boolean) {
        val component = this as DynamicThemeComponent
        (component as? TitledItem)?.titleData?.let {
            it.color = ChatMediaUtils.toChatColorData(it.color, !isOutgoing)
            it.font = ChatMediaUtils.toChatTextSizeData(it.font, !isOutgoing)
        }
        (component as? HasBgColor)?.let { subT ->
            subT.subtitleData?.let {
                it.color = ChatMediaUtils.toChatColorData(it.color, !isOutgoing)
                it.font = ChatMediaUtils.toChatTextSizeData(it.font, !isOutgoing)
            }
        }
    }

    /**
     * Adds nothing when the separator or its type is null. A separator without title text adds the
     * type object itself, after copying colors and gradient onto it. One with title text is
     * wrapped as a text separator.
     */
    fun addSeparator(list: ArrayList<in Any>, separator: SnippetConfigSeparator?) {
        if (separator?.snippetConfigSeparatorType == null) return
        if (separator.title?.text.isNullOrEmpty()) {
            list.add(
                separator.snippetConfigSeparatorType!!.apply {
                    colorData = separator.colorData
                    bgColor = separator.bgColor
                    gradient = separator.gradient
                }
            )
        } else {
            list.add(ZSeparatorWithTextData(separator))
        }
    }

    /**
     * A null list and an empty list both count as supported. Any snippet with a missing layout or
     * a type outside the list makes the result false.
     */
    fun allSnippetTypesSupported(snippets: List<SnippetResponseData>?): Boolean {
        return snippets?.all { supportedSnippetTypes.contains(it.layoutData?.snippetType) } ?: true
    }
}

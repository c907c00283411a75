package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetScrollableDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabSnippetDataMapper
import com.application.zomato.eduikit.tabsnippet.type2.TabSnippetMapper
import com.application.zomato.eduikit.tabsnippet.type3.TabSnippetConverter
import com.application.zomato.eduikit.tabsnippet.type4.TabSnippetType4Converter
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toItemSpacing
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.viewpager.pagerfooter.default_.DTDefaultPagingFooterData
import com.application.zomato.eduikit.viewpager.pagerfooter.type3.DTPagerFooterDataType3
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.PagingFooter
import com.quavaren.snippetregistrykt.protos.PagingFooterType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.TabSnippet
import com.quavaren.snippetregistrykt.protos.TabSnippetType1
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

open class SnippetCurator {

    var enabled: Boolean = true

    fun createTabSnippetData(snippetData: TabSnippet?): UniversalRvData? {
        var uitemData: UniversalRvData? = null
        val layoutConfig = snippetData?.layout_config
        val snippetSpacing = snippetData?.snippet_config?.snippet_spacing
        // Each branch depends on its payload matching snippet_type; a type whose payload is null,
        // or an unknown type, returns null.
        when (layoutConfig?.snippet_type) {
            SnippetType.TAB_SNIPPET_TYPE_1 -> {
                uitemData = snippetData?.tab_snippet_type_1?.let {
                    TabSnippetDataMapper.convertTabSnippetType1(it)
                }
            }
            SnippetType.TAB_SNIPPET_TYPE_2 -> {
                uitemData = snippetData?.tab_snippet_type_2?.let {
                    // Snippet spacing is optional and is passed as null when the config does not
                    // set it.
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
        // Only the exact string "scrollable" selects the scrollable layout; any other value or a
        // missing config falls back to the standard layout.
        val isScrollableV2Type = tabSnippetType1.config?.tab_type == "scrollable"
        val uitemData =
            if (isScrollableV2Type) {
                TabLayoutSnippetScrollableDataType1(
                    tabSnippetType1.items?.mapIndexed { index, item ->
                        TabLayoutSnippetScrollableDataType1.TabSnippetItemType1(
                            title = item.title?.toZTextData(textColor = R.attr.color_text_primary),
                            image = item.image?.toImageData(null),
                            selectedImage = item.selected_image?.toImageData(null),
                            unselectedImage = item.unselected_image?.toImageData(null),
                            clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) },
                            id = item.id,
                            isSelected = item.is_selected,
                            position = index
                        ).apply {
                            // Served tracking is fired while the items are mapped, so it runs once
                            // for every tab, before the snippet is shown.
                            TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
                        }
                    },
                    config = tabSnippetType1.config,
                ).apply {
                    // Tallest tab: image height plus title height and spacing
                    tabMaxHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_300).let {
                        // The width passed to text measurement is the size_300 offset bound by the
                        // enclosing let, so titles are measured as if each tab were that wide.
                        items?.maxOfOrNull { item ->
                            val itemImageHeight =
                                item.image?.let { img ->
                                    SnippetLayoutUtils.getImageHeightWithDefaults(
                                        img,
                                        defaultWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.size_32),
                                        defaultHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
                                    )
                                } ?: 0
                            // A title adds its measured height for at most two lines plus size_8
                            // of spacing; a missing title adds nothing.
                            val itemTextHeight =
                                item.title?.let { text ->
                                    SnippetLayoutUtils.getTextHeight(
                                        textData = text,
                                        availableWidth = it,
                                        maxLines = 2
                                    ) + ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                                } ?: 0
                            // Each tab's height is image + title + dimen_16 padding. For example,
                            // a 32 px default image, a 40 px title, 8 px and 16 px give 96 px.
                            // With no items, tabMaxHeight is 0.
                            itemImageHeight + itemTextHeight +
                                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                        } ?: 0
                    }
                }
            } else {
                TabLayoutSnippetDataType1(
                    items = tabSnippetType1.items?.mapIndexed { index, item ->
                        TabLayoutSnippetDataType1.TabSnippetItemType1(
                            title = item.title?.toZTextData(textColor = R.attr.color_text_primary),
                            image = item.image?.toImageData(null),
                            selectedImage = item.selected_image?.toImageData(null),
                            unselectedImage = item.unselected_image?.toImageData(null),
                            clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) },
                            id = item.id,
                            isSelected = item.is_selected,
                            position = index
                        ).apply {
                            TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
                        }
                    },
                    config = tabSnippetType1.config
                ).apply {
                    // The non-scrollable layout delegates its height calculation and passes
                    // size_300 as the reference width.
                    tabMaxHeight = SnippetLayoutUtils.getTabLayoutHeight(this, ResourceUtils.getDimensionPixelOffset(R.dimen.size_300))
                }
            }
        return uitemData
    }

    fun createPagingFooterData(pagingFooterData: PagingFooter?): UniversalRvData? {
        // A null footer or a null data_ lands in the else branch and still yields the default
        // footer; only type 1 yields no footer.
        return when (pagingFooterData?.data_?.type) {
            PagingFooterType.PAGING_FOOTER_TYPE_1 -> {
                null
            }

            PagingFooterType.PAGING_FOOTER_TYPE_3 -> {
                // If type 3 is declared but its payload is missing, the result is null, not the
                // default footer.
                pagingFooterData?.data_?.paging_footer_type_3?.let {
                    DTPagerFooterDataType3(
                        textContainers = it.text_containers.map { textContainer ->
                            DTPagerFooterDataType3.TextContainer(
                                title = textContainer.title.toZTextData(
                                    typeData = Font.Token.TOKEN_TYPE_TITLE_3,
                                    textColor = R.attr.color_text_primary,
                                    alignment = "center",
                                ),
                                subtitle = textContainer.subtitle1.toZTextData(
                                    typeData = Font.Token.TOKEN_TYPE_LABEL_2,
                                    textColor = R.attr.color_text_tertiary,
                                    alignment = "center",
                                ),
                                identity = textContainer.identity?.toEdIdentificationData()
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
        // A new list is always returned; a null or empty input yields an empty list, never null.
        val listItems = arrayListOf<UniversalRvData>()
        items?.forEachIndexed { pos, snippetData ->
            var data: UniversalRvData? = null
            // Only the last element is restyled; every earlier element is added unchanged and
            // keeps its order.
            if (pos == items.size - 1) {
                // If the last element is not a DTBaseSnippetData the cast yields null, so that
                // element is dropped from the result instead of being added unstyled.
                data = snippetData as? DTBaseSnippetData
                data?.apply {
                    border?.apply {
                        // Left, top and right border flags are carried over from the old config;
                        // only the bottom flag is forced off. A null border stays null.
                        config = Border.Config(
                            config?.left,
                            config?.top,
                            config?.right,
                            false
                        )
                    }
                    // Top corners keep their previous values, which may be null when no corner
                    // data existed; both bottom corners are always cleared.
                    cornerRadiusData = CornerRadiusData(
                        cornerRadiusData?.isTopLeft,
                        cornerRadiusData?.isTopRight,
                        false,
                        false
                    )
                    // Start, end and top outer spacing are preserved and only the bottom spacing
                    // is zeroed, so the last item sits flush with whatever follows the list.
                    outerSpacing = ItemSpacing(
                        outerSpacing?.start,
                        outerSpacing?.end,
                        outerSpacing?.top,
                        0,
                    )
                    // Inner spacing follows the same rule as outer spacing: only the bottom value
                    // is set to 0.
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
            // The whole response is wrapped as a single-element list; only the first built snippet
            // is returned, or null if none were built.
            buildSnippets(
                listOf(this),
            )
                .firstOrNull()
        }
}

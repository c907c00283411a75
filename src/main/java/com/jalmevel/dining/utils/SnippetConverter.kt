/*
 * Turns a list of server snippet responses into one flat list of view data items, keeping the
 * order of the input. convertSnippets checks the runtime type of each response's snippetData. List
 * responses are then split by their layout type string into a paging carousel, a horizontal
 * scrolling row, a staggered row, or grid items spread straight into the top-level list.
 * convertItemList is the shared item mapper for the pager, staggered and grid paths, while the
 * plain carousel path maps its items with its own, different set of cases. No state is kept
 * between calls; the only object changed outside the returned lists is a date snippet, whose items
 * field is rewritten in place.
 */
package com.jalmevel.dining.utils

import android.graphics.Rect
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.callbacks.EdHorizontalRvData
import com.application.zomato.eduikit.base.staggered.DTHorizontalStaggeredData
import com.application.zomato.eduikit.billboardsnippets.type1.BillboardSnippetDataType1
import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetDataType1
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.headersnippet.type1.HeaderSnippetDataType1
import com.application.zomato.eduikit.imagetext.type20.DImageTextSnippetDataType20
import com.application.zomato.eduikit.imagetext.type20.ImageTextSnippetDataType20
import com.application.zomato.eduikit.imagetext.type20.TagsWithSeparatorData
import com.application.zomato.eduikit.imagetext.type25.DTImageTextSnippetDataType25
import com.application.zomato.eduikit.imagetext.type25.ImageTextSnippetDataType25
import com.application.zomato.eduikit.imagetext.type29.DTImageTextSnippetDataType29
import com.application.zomato.eduikit.imagetext.type29.ImageTextSnippetDataType29
import com.application.zomato.eduikit.imagetext.type4.EdImageTextSnippetDataType4
import com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetDataType4
import com.application.zomato.eduikit.imagetext.type46.DTImageTextSnippetDataType46
import com.application.zomato.eduikit.imagetext.type46.ImageTextSnippetDataType46
import com.application.zomato.eduikit.imagetext.type7.EdImageTextSnippetDataType7
import com.application.zomato.eduikit.imagetext.type7.ImageTextSnippetDataType7
import com.application.zomato.eduikit.mediasnippet.type1.EdMediaSnippetDataType1
import com.application.zomato.eduikit.mediasnippet.type1.MediaSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.type2.EdPillSnippetDataType2
import com.application.zomato.eduikit.pillsnippet.type2.EdPillSnippetDataType2.Companion.toPillSnippetData
import com.application.zomato.eduikit.star.type2.DTStarSnippetDataType2
import com.application.zomato.eduikit.star.type2.StarSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.type1.EdTabSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.parsePixelSize
import com.application.zomato.eduikit.viewpager.CircularPagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.pagerfooter.default_.DTDefaultPagingFooterData
import com.quavaren.snippetregistrykt.protos.PagingConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import ticketnew.android.ui.R

/**
 * Holds no fields, so both functions need no setup and can be called in any order; each call
 * builds new output lists.
 */
object SnippetConverter {

    /**
     * Returns a new list, which is empty when snippets is null. A response whose snippetData
     * matches none of the cases below is skipped without error. So is a list response whose
     * layoutType is not one of the four handled strings, or whose layoutData is null. The element
     * type is Any because the branches add unrelated classes, including the incoming
     * EmptySnippetData and date snippet objects themselves.
     */
    fun convertSnippets(snippets: List<SnippetResponseData>?): ArrayList<Any> {
        val convertedList = ArrayList<Any>()
        snippets?.forEach {
            val snippetData = it.snippetData
            when (snippetData) {
                is SnippetItemListResponse<*> -> {
                    // The carousel check with a pagingConfig comes first, so a carousel that has a
                    // pagingConfig always becomes a pager and never reaches the plain carousel
                    // branch below.
                    if (it.layoutData?.layoutType == "carousel" && it.layoutData?.pagingConfig != null) {
                        val itemList = snippetData.itemList
                        // A null itemList adds nothing for this response; an empty but non-null
                        // list still yields a pager with no pages.
                        if (itemList != null) {
                            val bgColor = snippetData.bgColor
                            // Items go through convertItemList, so any item type it does not match
                            // is cast straight to UniversalRvData.
                            val finalItemList = convertItemList(
                                snippetData,
                                it
                            )
                            // isCyclic must be exactly true; null or false selects the
                            // non-circular pager. Only the circular form gets a margin and
                            // auto-scroll, and auto-scroll falls back to false when
                            // shouldAutoScroll is null.
                            val pagerData: DTBaseSnippetData = if (it.layoutData?.isCyclic == true) {
                                CircularPagerCarouselData(
                                    snippetDataList = finalItemList,
                                    footerData = DTDefaultPagingFooterData(),
                                    hasMargin = true,
                                    magnifyingFactor = it.layoutData?.magnifyingFactor,
                                    shouldAutoScroll = it.layoutData?.shouldAutoScroll ?: false,
                                    erasePadding = false,
                                    shouldAttachTabLayout = null,
                                    animationType = if (it.layoutData?.pagingConfig?.animationType == "page_stack") PagingConfig.AnimationType.ANIMATION_TYPE_PAGE_STACK else PagingConfig.AnimationType.ANIMATION_TYPE_UNSPECIFIED
                                )
                            } else {
                                // Both pager forms map animationType the same way: only the exact
                                // string page_stack selects ANIMATION_TYPE_PAGE_STACK, and any
                                // other value, including null, gives ANIMATION_TYPE_UNSPECIFIED.
                                PagerCarouselData(
                                    snippetDataList = finalItemList,
                                    pagingFooter = DTDefaultPagingFooterData(),
                                    hasMargin = false,
                                    magnifyingFactor = it.layoutData?.magnifyingFactor,
                                    animationType = if(it.layoutData?.pagingConfig?.animationType == "page_stack") PagingConfig.AnimationType.ANIMATION_TYPE_PAGE_STACK else PagingConfig.AnimationType.ANIMATION_TYPE_UNSPECIFIED,
                                )
                            }

                            // Height is computed from the already converted pages with a factor of
                            // 1f. It is set after construction on the common DTBaseSnippetData
                            // type, so the same line serves both pager forms.
                            pagerData.height = SnippetLayoutUtils.getMaxSnippetHeight(finalItemList, 1f)

                            // Set identity if id is present
                            if (!it.layoutData?.id.isNullOrBlank()) {
                                // isNullOrBlank also rejects an id made only of whitespace, such
                                // as a single space, so such a pager gets no identity here.
                                pagerData.identity = EdIdentificationData(id = it.layoutData?.id)
                            }

                            // The pager stands in for the whole response as one entry in the
                            // result.
                            convertedList.add(pagerData)
                        }
                    } else if (it.layoutData?.layoutType == "carousel") {
                        // Plain carousel, reached only when pagingConfig is null. Items are mapped
                        // here rather than through convertItemList, so the accepted types differ.
                        // ImageTextSnippetDataType4 and ImageTextSnippetDataType20 are handled
                        // only here. ImageTextSnippetDataType7, StarSnippetDataType2 and any other
                        // unlisted type are dropped in this branch instead of being cast.
                        val itemList = snippetData.itemList
                        if (itemList != null) {
                            // Read up front so it can be put on the HorizontalRvData at the end;
                            // the video branch does not use it.
                            val bgColor = snippetData.bgColor
                            val convertedItems = ArrayList<UniversalRvData>()

                            itemList.forEach { item ->
                                when (item) {
                                    is ImageTextSnippetDataType4 -> {
                                        // The tracking helper runs on the new object, with the
                                        // source item as second argument, inside apply. It
                                        // therefore has already run before the object is added to
                                        // the list.
                                        convertedItems.add(
                                            EdImageTextSnippetDataType4(
                                                imageData = item.image,
                                                subtitleData = ZTextData.createFromTextData(
                                                    styleType = 12,
                                                    textData = item.subtitle,
                                                ),
                                                topLeftTagData = item.topLeftTag,
                                                bottomContainerData = ContainerSnippetDataType1.fromSnippetData(
                                                    data = item.bottomContainer
                                                ),
                                                bottomLeftTagData = item.bottomLeftTag,
                                                cornerRadius = item.cornerRadius,
                                                clickAction = item.clickAction,
                                            ).apply {
                                                TrackingHelper.copyTrackingData(
                                                    this@apply,
                                                    item
                                                )
                                            }
                                        )
                                    }
                                    is ImageTextSnippetDataType20 -> {
                                        // The tags1 and tags2 wrappers are always created, even
                                        // when the source tags are null; in that case both the
                                        // separator and tags of the wrapper are null.
                                        convertedItems.add(
                                            DImageTextSnippetDataType20(
                                                image = item.image,
                                                tags1 = TagsWithSeparatorData(
                                                    separator = item.tags1?.separator,
                                                    tags = item.tags1?.tags
                                                ),
                                                tags2 = TagsWithSeparatorData(
                                                    separator = item.tags2?.separator,
                                                    tags = item.tags2?.tags
                                                ),
                                                titleData = ZTextData.createFromTextData(
                                                    styleType = 23,
                                                    textData = item.titleData
                                                ),
                                                subtitle1Data = ZTextData.createFromTextData(
                                                    styleType = 12,
                                                    textData = item.subtitle1Data
                                                ),
                                                subtitle2Data = ZTextData.createFromTextData(
                                                    styleType = 12,
                                                    textData = item.subtitle2Data
                                                ),
                                                subtitle3Data = ZTextData.createFromTextData(
                                                    styleType = 12,
                                                    textData = item.subtitle3Data
                                                ),
                                                clickAction = item.clickAction
                                            ).apply {
                                                TrackingHelper.copyTrackingData(
                                                    this@apply,
                                                    item
                                                )
                                            }
                                        )
                                    }
                                    is ImageTextSnippetDataType25 -> {
                                        // These cases defer to each target type's own factory or
                                        // extension. If an item matched more than one case, the
                                        // first matching case in this when would win.
                                        convertedItems.add(DTImageTextSnippetDataType25.copyOf(item))
                                    }
                                    is ImageTextSnippetDataType29 -> {
                                        convertedItems.add(DTImageTextSnippetDataType29.fromLegacySnippet(item))
                                    }
                                    is ImageTextSnippetDataType46 -> {
                                        convertedItems.add(DTImageTextSnippetDataType46.fromImageTextData(item))
                                    }
                                    is EdPillSnippetDataType2 -> {
                                        convertedItems.add(item.toPillSnippetData())
                                    }
                                    is MediaSnippetDataType1 -> {
                                        convertedItems.add(EdMediaSnippetDataType1.fromMediaSnippetData(item))
                                    }
                                }

                            }

                            // Applying VisibleCards Layout Data
                            convertedItems.forEach { item ->
                                val visibleCardsItem = item as? VisibleCardsProvider
                                // Only items implementing VisibleCardsProvider change; for others
                                // the as? cast gives null and the assignment is skipped. A null
                                // layoutData or null visibleCards leaves every item untouched.
                                it.layoutData?.let { data ->
                                    data.visibleCards?.toFloat()?.let { card ->
                                        visibleCardsItem?.visibleCards = if (card == 0f) {
                                            // A value of exactly 0 becomes 1f; any other value,
                                            // for example 2.5, is used as it is.
                                            1f
                                        } else {
                                            card
                                        }
                                    }
                                }
                            }

                            // Applying height using Utility
                            SnippetLayoutUtils.applySnippetHeights(
                                snippetDataList = convertedItems,
                                paddingBetweenColumns = it.layoutData?.visibleCards ?: 1f
                            )

                            // Only the first item decides the row type. A list that starts with a
                            // media item takes the video path even if later items are not media,
                            // and an empty list takes the plain path.
                            val hasVideoItems = convertedItems.isNotEmpty() && 
                                    convertedItems[0] is EdMediaSnippetDataType1

                            if (hasVideoItems) {
                                // Each SpacingProvider item gets sushi_spacing_base as its first
                                // ItemSpacing value, and only the last one, found by index size
                                // minus one, also gets dimen_16 as its second. With three items,
                                // indexes 0 and 1 get the single value and index 2 gets both.
                                convertedItems.forEachIndexed{ index, universalRvData ->
                                    //Applying the spacing on the last cardData
                                    if (index == convertedItems.size -1) {
                                        (universalRvData as? SpacingProvider)?.outerSpacing =
                                            ItemSpacing(
                                                AtomicContextHolder.dimenOffset(R.dimen.sushi_spacing_base),
                                                AtomicContextHolder.dimenOffset(R.dimen.dimen_16),
                                                0,
                                                0,
                                            )
                                    } else {
                                        (universalRvData as? SpacingProvider)?.outerSpacing =
                                            ItemSpacing(AtomicContextHolder.dimenOffset(R.dimen.sushi_spacing_base), 0, 0, 0)
                                    }
                                }

                                // The video row carries no bgColor, and videoSelectorVideosLimit
                                // is set to 2 on it.
                                convertedList.add(
                                    EdHorizontalRvData(
                                        horizontalListItems = convertedItems,
                                    ).apply {
                                        videoSelectorVideosLimit = 2
                                    }
                                )
                            } else {
                                // Inside also, it is the new HorizontalRvData, not the response,
                                // so bgColor lands on the row. An empty converted list still adds
                                // an empty row here.
                                convertedList.add(
                                    HorizontalRvData(
                                        horizontalListItems = convertedItems,
                                    ).also { it.bgColor = bgColor }
                                )
                            }
                        }
                    } else if(it.layoutData?.layoutType == "staggered_carousel") {
                        // There is no null check on itemList here; convertItemList returns an
                        // empty list for a null one, and the row is then dropped further down.
                        val convertedItems = convertItemList(snippetData,it)

                        // convertItemList passes MediaSnippetDataType1 items through its else
                        // branch unchanged, so they are wrapped here into EdMediaSnippetDataType1.
                        // All other items keep their type and position.
                        val convertedItemsList = arrayListOf<UniversalRvData>().apply {
                            convertedItems.forEach { item ->
                                when (item) {
                                    is MediaSnippetDataType1 -> {
                                        add(EdMediaSnippetDataType1.fromMediaSnippetData(item))
                                    }

                                    else -> add(item)
                                }
                            }
                        }

                        // Builds one entry per configured bound, in order, so entry i pairs with
                        // item i. A bound becomes null when any of its four sides is missing or
                        // parsePixelSize returns null for it. A missing staggeredItemsConfig gives
                        // an empty list.
                        val layoutRects = it.layoutData?.staggeredItemsConfig?.map { bounds ->
                            val left = bounds.left?.parsePixelSize()
                            val top = bounds.top?.parsePixelSize()
                            val right = bounds.right?.parsePixelSize()
                            val bottom = bounds.bottom?.parsePixelSize()
                            if (left != null && top != null && right != null && bottom != null) {
                                Rect(left, top, right, bottom)
                            } else {
                                null
                            }
                        }?.toMutableList() ?: mutableListOf()

                        // Find null indices in layoutRects
                        val nullIndices = layoutRects.mapIndexed { index, rect -> index to rect }
                            .filter { it.second == null }
                            .map { it.first }

                        // Remove null entries from layoutRects and corresponding items from convertedItemsList
                        nullIndices.sortedDescending().forEach { index ->
                            layoutRects.removeAt(index)
                            // Indices are removed from the highest down so that lower indices stay
                            // valid while removing. The item at the same index is removed only if
                            // it exists, so a config longer than the item list just loses its null
                            // rects. Example: rects [A, null, C] and items [x, y, z, w] become [A,
                            // C] and [x, z, w].
                            if (index < convertedItemsList.size) {
                                convertedItemsList.removeAt(index)
                            }
                        }

                        // An empty item list adds nothing. staggeredItemsConfig is passed only
                        // when the remaining rect count equals the item count. In the example
                        // above, 2 rects against 3 items gives null, and so does a missing config
                        // with any non-empty item list.
                        if (convertedItemsList.isNotEmpty()) {
                            convertedList.add(
                                DTHorizontalStaggeredData(
                                    items = convertedItemsList,
                                    shouldSneakPeak = it.layoutData?.enableSneakPeak ?: false,
                                    staggeredItemsConfig = layoutRects.filterNotNull().takeIf { it.size == convertedItemsList.size },
                                ).apply {
                                    // Inside apply, it still refers to the response, because apply
                                    // binds the new object as this. A missing height becomes
                                    // Int.MIN_VALUE; otherwise ViewUtils2.toPixels converts the
                                    // value.
                                    height = it.layoutData?.height.run {
                                        if (this != null) ViewUtils2.toPixels(this) else Int.MIN_VALUE
                                    }
                                    // The all value is converted with dpToPx when present; a
                                    // missing snippetConfig, itemSpacing or all passes null.
                                    innerSpacingOffset = ItemSpacing(all = it.snippetConfig?.itemSpacing?.all?.let { all -> dpToPx(all) })
                                }
                            )
                        }
                    } else if(it.layoutData?.layoutType == "grid") {
                        // Grid items get no container: each converted item is added to the
                        // top-level list in order. Here it names the item, shadowing the response.
                        convertItemList(snippetData,it).forEach {
                            convertedList.add(it)
                        }
                    }
                }

                is BillboardSnippetDataType1 -> {
                    // Billboard title and subtitle are rebuilt through ZTextData with style 12.
                    // The image, gradient, background colour and click action are passed on as
                    // they are.
                    convertedList.add(
                        EdBillBoardSnippetDataType1(
                            titleData = ZTextData.createFromTextData(
                                styleType = 12,
                                textData = snippetData.title
                            ),
                            subtitleData = ZTextData.createFromTextData(
                                styleType = 12,
                                textData = snippetData.subtitle
                            ),
                            bgImageData = snippetData.image,
                            gradientData = snippetData.gradient,
                            bgColorData = snippetData.bgColor,
                            clickAction = snippetData.clickAction
                        )
                    )
                }

                is EmptySnippetData -> {
                    // EmptySnippetData is added as the same object, without conversion.
                    convertedList.add(snippetData)
                }

                is HeaderSnippetDataType1 -> {
                    // All three text fields, including the right title, are rebuilt through
                    // ZTextData with style 12. Icons, id, click action and right button are passed
                    // through.
                    convertedList.add(
                        EdHeaderSnippetDataType1(
                            titleData = ZTextData.createFromTextData(
                                styleType = 12,
                                textData = snippetData.title
                            ),
                            subtitleData = ZTextData.createFromTextData(
                                styleType = 12,
                                textData = snippetData.subtitle
                            ),
                            rightTitleData = ZTextData.createFromTextData(
                                styleType = 12,
                                textData = snippetData.rightTitle
                            ),
                            rightIcon = snippetData.rightIcon,
                            leftIcon = snippetData.leftIcon,
                            id = snippetData.id,
                            clickAction = snippetData.clickAction,
                            rightButtonData = snippetData.rightButton
                        )
                    )
                }

                is DTDateSnippetDataType1 -> {
                    // Rebuilds the date items and stores them back on the incoming snippetData.
                    // The caller's response object is therefore changed and then added itself, not
                    // a copy.
                    val horizontalItems = ArrayList<DTDateSnippetItemDataType1>()
                    // pos is raised once per source item, so indexes run 0, 1, 2 and so on in
                    // source order with no gaps.
                    var pos: Int = 0
                    // A null horizontalItems leaves the new list empty, and items is still
                    // replaced by it. A null title, subtitle or left_title stays null because of
                    // let, rather than being passed to createFromTextData.
                    snippetData.horizontalItems?.forEach { item ->
                        horizontalItems.add(
                            DTDateSnippetItemDataType1(
                                isSticky = item.isSticky,
                                titleData = item.title?.let { title ->
                                    ZTextData.createFromTextData(styleType = 12, textData = title)
                                },
                                subtitleData = item.subtitle?.let { subtitle ->
                                    ZTextData.createFromTextData(styleType = 12, textData = subtitle)
                                },
                                leftTitleData = item.left_title?.let { leftTitle ->
                                    ZTextData.createFromTextData(styleType = 12, textData = leftTitle)
                                },
                                isSelected = item.isSelected,
                                separator = item.separator,
                                clickAction = item.clickAction,
                                secondaryClickActions = item.secondaryClickActions,
                                colorConfig = item.colorConfig,
                                index = pos
                            ).apply {
                                id = item.id
                            }
                        )
                        pos++
                    }
                    // items is assigned before heights are applied, so the call below works on the
                    // same item objects that the snippet now holds.
                    snippetData.items = horizontalItems
                    SnippetLayoutUtils.applySnippetHeights(snippetDataList = horizontalItems, paddingBetweenColumns = 1f)
                    convertedList.add(snippetData)
                }

                is EdTabSnippetDataType1 -> {
                    // The tab snippet is replaced in the output by the TabLayoutSnippetDataType1
                    // built from it by the companion converter.
                    val tabLayoutData: TabLayoutSnippetDataType1 = EdTabSnippetDataType1.toTabLayoutData(snippetData)
                    // The returned height is not assigned here. The width is the pixel offset of
                    // size_108.
                    SnippetLayoutUtils.getTabLayoutHeight(
                        tabLayoutData,
                        width = ResourceUtils.getDimensionPixelOffset(R.dimen.size_108)
                    )
                    convertedList.add(tabLayoutData)
                }
            }
        }

        return convertedList
    }

    /**
     * Maps each item of a list response to UniversalRvData in order; a null itemList gives an
     * empty list. The container is read only for the border set on star items. Any item not
     * matched by a case is cast to UniversalRvData. If it is not one, the cast throws
     * ClassCastException, which propagates out of convertSnippets as well.
     */
    fun convertItemList(itemInfo: SnippetItemListResponse<*>, container: SnippetResponseData): ArrayList<UniversalRvData> {
        val itemList = ArrayList<UniversalRvData>()
        itemInfo.itemList?.forEach {
            when (it) {
                is ImageTextSnippetDataType7 -> {
                    // Only the container, image and click action are carried over for this type,
                    // and no tracking helper is called for it.
                    itemList.add(
                        EdImageTextSnippetDataType7(
                            containerSnippetDataType1 = ContainerSnippetDataType1.fromSnippetData(
                                data = it.container
                            ),
                            imageData = it.image,
                            clickAction = it.clickAction
                        )
                    )
                }

                is ImageTextSnippetDataType29 -> {
                    itemList.add(DTImageTextSnippetDataType29.fromLegacySnippet(it))
                }

                is ImageTextSnippetDataType46 -> {
                    itemList.add(DTImageTextSnippetDataType46.fromImageTextData(it))
                }

                is EdPillSnippetDataType2 -> {
                    itemList.add(it.toPillSnippetData())
                }

                is ImageTextSnippetDataType25 -> {
                    itemList.add(DTImageTextSnippetDataType25.copyOf(it))
                }

                is StarSnippetDataType2 -> {
                    // Null entries in ratingDataList are dropped; the list itself stays null when
                    // the source list is null.
                    itemList.add(
                        DTStarSnippetDataType2(
                            titleData = ZTextData.createFromTextData(
                                styleType = 12,
                                textData = it.title
                            ),
                            clickAction = it.clickAction,
                            rating = it.rating,
                            ratingDataList = it.ratingDataList?.filterNotNull(),
                            starSize = it.starSize,
                        ).apply {
                            // Tracking runs first, then border is set from the container's
                            // snippetConfig. A missing snippetConfig sets border to null,
                            // replacing any value the new object had.
                            TrackingHelper.copyTrackingData(this@apply, it)
                        }.apply {
                            border = container.snippetConfig?.border
                        }
                    )
                }

                else -> {
                    itemList.add(it as UniversalRvData)
                }
            }
        }

        return itemList
    }

}

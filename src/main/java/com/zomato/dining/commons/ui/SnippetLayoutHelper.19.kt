package com.zomato.dining.commons.ui

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsSource
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.ImageDimensionHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetItemDataType6
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import ticketnew.android.ui.R

object SnippetLayoutHelper {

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
            newData.addAll(tabData.snippets.buildSnippets())
            // Set only together with the added snippets, so it stays unchanged when nothing is
            // added.
            data.areChildViewsAlreadyCreated = true
        }
    }
    fun SnippetItemListResponse.addItemListSnippet(snippets: ArrayList<Any>, data: MutableLiveData<*>?) {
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

    fun SnippetItemListResponse.addViewPagerSnippets(data: SnippetResponseData, newData: ArrayList<Any>) {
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
                (type67Item?.item?.snippetData as? SnippetItemListResponse)?.let { response ->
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
            newData.addAll(items)
        }
    }

}

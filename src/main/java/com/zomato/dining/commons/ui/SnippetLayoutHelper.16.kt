package com.zomato.dining.commons.ui

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfigHelper
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8Data
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import ticketnew.android.ui.R

/**
 * Turns one snippet section into rows of universalList. Rows are only ever appended, never removed
 * or reordered.
 */
object SnippetLayoutHelper {

    // Adds a snippet section to the list: an optional title, then either a
    // carousel gallery of the items or the single item itself.
    fun populateSnippetList(
        snippetData: SnippetItemListResponse,
        snippetResponseData: SnippetResponseData,
        universalList: ArrayList<Any?>,
        bannerLiveData: MutableLiveData<Any?>?
    ) {
        // These two flags start from defaults and are overwritten at 54 and 55. Inside the
        // carousel loop, any media, v3 type 42, v3 type 53 or type 35 item sets isV3Snippet back
        // to true, and a media item forces scrollMode to 1. So a single media item anywhere in the
        // list changes the indicator position and scroll mode for the whole carousel.
        var isV3Snippet = false
        var scrollMode = 0

        val firstItem = snippetData.itemList?.getOrNull(0)

        val numColumns = 1
        // Subtitle heights are measured only when the first item is a type 42 item, even though
        // later items may also be type 42.
        if (firstItem is ZV3ImageTextSnippetDataType42) {
            measureType42SubtitleHeights(snippetData.itemList, numColumns.toFloat())
        }

        val carouselItemData = ArrayList<ZCarouselGalleryRvDataItem>()
        isV3Snippet = snippetData.itemList?.firstOrNull() is ImageTextSnippetDataType13
        scrollMode = snippetResponseData.layoutData?.pagingConfig?.let { PagingConfigHelper.getScrollMode(it) } ?: 0
        val keepScrolling = snippetResponseData.layoutData?.shouldAutoScroll == true

        // A title row is added when either the title text or the title image URL is non-empty.
        // Only in that case is a separator added, and only if its separator type is set.
        if (TextUtils.isEmpty(snippetData.titleData?.text) &&
            TextUtils.isEmpty(snippetData.titleImage?.url)
        ) {
            // skip title
        } else {
            addTitleItem(snippetData, universalList, snippetData.bgColor, 0f, bannerLiveData)
            if (snippetData.separator?.snippetConfigSeparatorType != null) {
                addSeparator(universalList, snippetData.separator)
            }
        }

        if (snippetResponseData.layoutData?.layoutType == "carousel") {
            // galleryImages is built once in item order and shared by every open_gallery action.
            // It keeps only the images it can extract, so a type 16 item, an item with a null
            // image or a non-image media item adds nothing. Each click opens the gallery at
            // indexOf that item's image. Example: for [type19 A, type16 B, type19 C], the list is
            // [A, C] and C opens at index 1. If the image is not in the list, indexOf returns -1.
            // If two items share an equal image, both open at the first match.
            val galleryImages = snippetData.itemList?.filter { item ->
                item is ImageTextSnippetDataType19 ||
                    item is ImageTextSnippetDataType16 ||
                    item is ImageTextSnippetDataType13 ||
                    (item is MediaSnippetType1Data &&
                        item.mediaContent?.type == "image" &&
                        item.mediaContent?.mediaData != null)
            }?.map { item ->
                when (item) {
                    is ImageTextSnippetDataType19 -> item.imageData
                    is ImageTextSnippetDataType13 -> item.imageData
                    else -> (item as? MediaSnippetType1Data)?.mediaContent?.mediaData as? ImageData
                }
            }?.filterNotNull()

            // Items whose type string resolves to null are skipped entirely and never reach the
            // carousel. That covers media that is neither video nor image, and any class not
            // listed here.
            snippetData.itemList?.forEach { item ->
                val type = when {
                    item is ImageTextSnippetDataType19 -> "type_19"
                    item is ImageTextSnippetDataType16 -> "type_16"
                    item is ImageTextSnippetDataType13 -> "type_13"
                    item is MediaSnippetType1Data -> {
                        isV3Snippet = true
                        scrollMode = 1
                        when (item.mediaContent?.type) {
                            "video" -> "media_video_1"
                            "image" -> "media_image_1"
                            else -> null
                        }
                    }
                    item is InfoRailType8Data -> "type_8_info_rail"
                    item is CrystalVideoSnippetDataType1 -> "crystal_video_type_1"
                    item is CrystalSnippetDataType1 -> "crystal_type_1"
                    item is ImageTextSnippetDataType12 -> "type_12"
                    item is ZV3ImageTextSnippetDataType42 -> {
                        isV3Snippet = true
                        "v3_type_42"
                    }
                    item is ZV3ImageTextSnippetDataType53 -> {
                        isV3Snippet = true
                        "v3_type_53"
                    }
                    item is ImageTextSnippetDataType35 -> {
                        isV3Snippet = true
                        "type_35"
                    }
                    else -> null
                } ?: return@forEach

                val itemData = when {
                    item is ImageTextSnippetDataType19 -> {
                        // An open_gallery action is rewritten only when it has no actionData yet.
                        // This way a server-provided gallery payload is kept as it is. The copy
                        // gets fresh tracking data extracted from the original item.
                        val openGalleryItem = item.clickAction?.takeIf {
                            it.actionType == "open_gallery"
                        }?.let {
                            if (it.actionData == null) {
                                item
                            } else null
                        }
                        openGalleryItem?.let {
                            it.copy(clickAction = ActionItemData(
                                "open_gallery",
                                OpenGalleryActionData(
                                    java.util.Collections.unmodifiableList(galleryImages),
                                    galleryImages?.indexOf(it.imageData)
                                )
                            )).apply { extractAndSaveBaseTrackingData(it) }
                        } ?: item
                    }
                    item is ImageTextSnippetDataType16 -> {
                        val openGalleryItem = item.clickAction?.takeIf {
                            it.actionType == "open_gallery"
                        }?.let { if (it.actionData == null) item else null }
                        openGalleryItem?.let {
                            it.copy(clickAction = ActionItemData(
                                "open_gallery",
                                OpenGalleryActionData(
                                    java.util.Collections.unmodifiableList(galleryImages),
                                    galleryImages?.indexOf(it.imageData)
                                )
                            )).apply { extractAndSaveBaseTrackingData(it) }
                        } ?: item
                    }
                    item is ImageTextSnippetDataType13 -> item
                    item is MediaSnippetType1Data -> {
                        val openGalleryItem = item.clickAction?.takeIf {
                            it.actionType == "open_gallery"
                        }?.let {
                            // Media items qualify only if they are images with ImageData. This
                            // matches the filter used to build galleryImages, so the index lookup
                            // can succeed.
                            if (it.actionData == null && item.mediaContent?.type == "image") {
                                if (item.mediaContent?.mediaData as? ImageData != null) item else null
                            } else null
                        }
                        openGalleryItem?.let {
                            it.copy(clickAction = ActionItemData(
                                "open_gallery",
                                OpenGalleryActionData(
                                    java.util.Collections.unmodifiableList(galleryImages),
                                    galleryImages?.indexOf(it.mediaContent?.mediaData as? ImageData)
                                )
                            )).apply { extractAndSaveBaseTrackingData(it) }
                        } ?: item
                    }
                    item is InfoRailType8Data || item is ImageTextSnippetDataType12 -> item
                    item is CrystalVideoSnippetDataType1 -> {
                        // Crystal video items and crystal items are changed in place, not copied,
                        // so the caller's objects see the new padding. Video padding is page-side
                        // when the section has a background colour and femto otherwise.
                        item.apply {
                            if (snippetData.bgColor != null) {
                                layoutConfigData = LayoutConfigData(
                                    paddingStart = R.dimen.sushi_spacing_page_side,
                                    paddingTop = R.dimen.sushi_spacing_page_side,
                                    paddingEnd = R.dimen.sushi_spacing_page_side,
                                    paddingBottom = R.dimen.sushi_spacing_page_side
                                )
                            } else {
                                layoutConfigData = LayoutConfigData(
                                    paddingStart = R.dimen.sushi_spacing_femto,
                                    paddingTop = R.dimen.sushi_spacing_femto,
                                    paddingEnd = R.dimen.sushi_spacing_femto,
                                    paddingBottom = R.dimen.sushi_spacing_femto
                                )
                            }
                        }
                    }
                    item is ZV3ImageTextSnippetDataType53 ||
                    item is ZV3ImageTextSnippetDataType42 ||
                    item is ImageTextSnippetDataType35 -> item
                    item is CrystalSnippetDataType1 -> {
                        item.apply {
                            layoutConfigData = LayoutConfigData(
                                paddingTop = R.dimen.sushi_spacing_page_side,
                                paddingBottom = R.dimen.sushi_spacing_page_side
                            )
                        }
                    }
                    else -> null
                }
                // Unknown item types were already skipped above, so itemData is non-null for every
                // type listed there.
                carouselItemData.add(ZCarouselGalleryRvDataItem(type, itemData))
            }

            // Small padding is used only in scroll mode 2 when the first carousel item is type 19.
            // It also switches the horizontal padding to femto.
            val itemWidthScaleFactor = if (scrollMode == 2) {
                carouselItemData.getOrNull(0)?.type == "type_19"
            } else false

            val indicatorPlacement = if (isV3Snippet) IndicatorPosition.outside else IndicatorPosition.inside

            // numColumns is given the current size of universalList, which includes every row
            // added before this one, including the title.
            val carouselSnippet = ZCarouselGalleryRvData(
                items = carouselItemData,
                shouldAutoScroll = keepScrolling,
                scrollMode = scrollMode,
                indicatorPosition = indicatorPlacement,
                retainedPositionId = snippetData.retainedPositionId,
                bgColor = snippetData.bgColor,
                pagingConfig = snippetResponseData.layoutData?.pagingConfig,
                numColumns = universalList.size,
                bottomRightTag = snippetData.bottomRightTag,
                useSmallPadding = itemWidthScaleFactor,
                initialAutoScrollDelay = snippetResponseData.layoutData?.initialAutoScrollDelay?.toLong(),
                autoScrollInterval = snippetResponseData.layoutData?.autoScrollDuration?.toLong(),
                horizontalPadding = if (itemWidthScaleFactor) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_page_side,
                topRadius = if (snippetData.titleData != null) ResourceUtils.getDimensionFloat(R.dimen.dimen_0) else snippetResponseData.snippetConfig?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() },
                bottomRadius = snippetResponseData.snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() },
                border = snippetResponseData.snippetConfig?.border
            ).apply {
                // Layout-param adjustment is turned off only when the first item is v3 type 42 or
                // type 35.
                if (carouselItemData.firstOrNull()?.type == "v3_type_42" ||
                    carouselItemData.firstOrNull()?.type == "type_35"
                ) {
                    shouldAdjustLayoutParams = false
                }
            }
            universalList.add(carouselSnippet)
        } else {
            // Outside a carousel, only a list of exactly one item is shown. Empty lists, lists of
            // two or more, and unlisted types add nothing beyond the title.
            snippetData.itemList?.takeIf { it.size == 1 }?.let { items ->
                when (val firstItem = items.getOrNull(0)) {
                    is ImageTextSnippetDataType16 -> universalList.add(firstItem)
                    is ImageTextSnippetDataType19 -> universalList.add(firstItem)
                    is InfoRailType8Data -> {
                        universalList.add(firstItem)
                        // The bottom tag is shown only under a single info-rail item.
                        snippetData.bottomTag?.let { tag ->
                            universalList.add(
                                TagLayoutDataType5(
                                    tag,
                                    LayoutConfigData(
                                        paddingStart = R.dimen.sushi_spacing_mini,
                                        paddingEnd = R.dimen.sushi_spacing_mini,
                                        marginBottom = R.dimen.sushi_spacing_base,
                                        marginTop = R.dimen.sushi_spacing_base
                                    ),
                                    snippetData.bgColor
                                )
                            )
                        }
                    }
                    is ImageTextSnippetDataType12 -> {
                        // A non-blank subtitle3 is converted to markdown, and its plain text is
                        // then cleared, probably so the same text is not rendered twice. The item
                        // itself is modified, so calling this again finds empty text and skips the
                        // conversion.
                        firstItem.subtitle3Data?.text?.takeIf { it.isNotBlank() }?.let { subtitle ->
                            firstItem.setMarkdownSubtitle3Text(MarkdownParser.parse(subtitle))
                            firstItem.subtitle3Data?.apply { text = "" }
                        }
                        universalList.add(firstItem)
                    }
                    else -> {}
                }
            }
        }
    }
}

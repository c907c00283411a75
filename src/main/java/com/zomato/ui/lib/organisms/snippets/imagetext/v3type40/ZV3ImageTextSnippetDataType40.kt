/*
 * Holds the display data for a type-40 image-text snippet and builds it from its network model.
 * fromNetworkData turns each raw text into a ZTextData with its own text type code and the default
 * text color. It converts the nested top container the same way. Image, ratings, media carousel,
 * gradient, tags and click actions pass through unchanged. Finally, it copies the base tracking
 * data from the network object onto the new instance. Every field is nullable and defaults to
 * null, so a partial payload still yields an object.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import ticketnew.android.ui.R

/**
 * Besides its own fields, the snippet inherits interactive base behaviour such as tracking and
 * click actions, and it can be placed in a recycler view list.
 */
data class ZV3ImageTextSnippetDataType40(
    val topContainerData: ZV3Type40TopContainerData? = null,
    val topTitle: ZTextData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val image: ImageData? = null,
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    val mediaCarousel: List<MediaSnippetType1Data>? = null,
    val bgGradient: GradientColorData? = null,
    val topTagsData: List<TagData>? = null,
    val bottomTagsData: List<TagData>? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null): InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper {
    companion object {
        // Maps the network model to UI data; each text gets its text type code and the default text color.
        fun fromNetworkData(networkData: V3ImageTextSnippetDataType40): ZV3ImageTextSnippetDataType40 {
            // The text codes are fixed per slot; the three subtitles share one code, so they get
            // the same text style.
            return ZV3ImageTextSnippetDataType40(
                topContainerData = with(ZV3Type40TopContainerData.Companion) {
                    // If the network model has no top container, this whole argument is null.
                    // Inside run, titleData, bgGradient and separator resolve to the network top
                    // container's fields, not the outer snippet's.
                    networkData.topContainerData?.run {
                        // Only the title is converted; the gradient and separator objects are
                        // reused as they are.
                        ZV3Type40TopContainerData(
                            title = ZTextData.Companion.create(
                                22,
                                titleData,
                                textColorAttr = R.attr.color_text_default
                            ),
                            bgGradient = this.bgGradient,
                            separator = this.separator
                        )
                    }
                },
                topTitle = ZTextData.Companion.create(
                    11,
                    networkData.topTitle,
                    textColorAttr = R.attr.color_text_default
                ),
                titleData = ZTextData.Companion.create(
                    24,
                    networkData.titleData,
                    textColorAttr = R.attr.color_text_default
                ),
                subtitleData = ZTextData.Companion.create(
                    21,
                    networkData.subtitleData,
                    textColorAttr = R.attr.color_text_default
                ),
                subtitle2Data = ZTextData.Companion.create(
                    21,
                    networkData.subtitle2Data,
                    textColorAttr = R.attr.color_text_default
                ),
                subtitle3Data = ZTextData.Companion.create(
                    21,
                    networkData.subtitle3Data,
                    textColorAttr = R.attr.color_text_default
                ),
                image = networkData.imageData,
                ratingSnippetItemData = networkData.ratingSnippetItemData,
                mediaCarousel = networkData.mediaCarousel,
                bgGradient = networkData.bgGradient,
                topTagsData = networkData.topTags,
                bottomTagsData = networkData.bottomTags,
                clickAction = networkData.clickAction,
                secondaryClickActions = networkData.secondaryClickActions
            ).apply {
                // This runs inside apply after construction, so the caller gets back the very
                // instance whose tracking data has already been filled from networkData.
                this.extractAndSaveBaseTrackingData(networkData)
            }
        }
    }
}

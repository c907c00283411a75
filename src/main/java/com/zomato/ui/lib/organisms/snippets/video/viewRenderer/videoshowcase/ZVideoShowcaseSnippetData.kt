/*
 * Holds one showcase card's fields. setFrom fills them by copying a VideoTextSnippetDataType1
 * field by field, and changes only three of them on the way: title and subtitle1 become styled
 * ZTextData, and image is wrapped as a ZImageData.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1

/**
 * A video showcase card as VideoShowcaseViewHolder binds it, filled from the network snippet by
 * setFrom: title in text type 35 and subtitle in 13, the logo ready to bind.
 */
class ZVideoShowcaseSnippetData : BaseSnippetData(), UniversalRvData {
    var id: String? = null
    var media: BaseVideoData? = null
    var title: ZTextData? = null
    var subtitle1: ZTextData? = null
    var image: ZImageData? = null
    var leftImage: ImageData? = null
    var ratingSnippetItemData: List<RatingSnippetItemData>? = null
    var topTag: TagData? = null
    var verticalSubtitles: List<VerticalSubtitleListingData>? = null
    var clickAction: ActionItemData? = null

    /**
     * Every field here is overwritten, along with the base identificationData and
     * trackingDataList. Reusing an instance for another snippet therefore keeps none of the
     * earlier values.
     */
    fun setFrom(data: VideoTextSnippetDataType1) {
        id = data.id
        media = data.media
        title = ZTextData.createFromTextData(35, data.title)
        subtitle1 = ZTextData.createFromTextData(13, data.subtitle1)
        // A missing source image leaves image null rather than wrapping nothing.
        image = data.image?.let { ZImageData.create(it) }
        leftImage = data.leftImage
        ratingSnippetItemData = data.ratingSnippetItemData
        topTag = data.topTag
        verticalSubtitles = data.verticalSubtitles
        clickAction = data.clickAction
        identificationData = data.identificationData
        trackingDataList = data.trackingDataList
    }
}

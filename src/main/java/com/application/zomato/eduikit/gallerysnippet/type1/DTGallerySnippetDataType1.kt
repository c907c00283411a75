/*
 * Holds one gallery item: an image, its text lines, an identity and a zoom level. It is built from
 * a GalleryResponse.GalleryData, and a served event is logged for each item built this way.
 */
package com.application.zomato.eduikit.gallerysnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.GalleryResponse
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * currentZoom starts at 1f and fromGalleryData does not set it. GallerySnippetView reapplies it on
 * every bind.
 */
data class DTGallerySnippetDataType1(
    val imageData: ImageData?,
    val textArray: List<ZTextData>? = null,
    override var identity: EdIdentificationData? = null,
    var currentZoom: Float = 1f
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        fun fromGalleryData(galleryData: GalleryResponse.GalleryData): DTGallerySnippetDataType1 {

            val image = galleryData.image
            // Prefers the top-level image and falls back to media.image. If both are absent,
            // imageData stays null.
            val imageData = if (image != null) image.toImageData(null) else galleryData.media?.image?.toImageData(null)

            val identifierData = EdIdentificationData(galleryData.id)

            // Every entry of text_array becomes one ZTextData, and an empty array gives an empty
            // list.
            val textData = galleryData.text_array.map { it.toZTextData() }

            val baseSnippetData = DTGallerySnippetDataType1(
                imageData = imageData,
                textArray = textData,
                identity = identifierData,
            )

            // Tracking runs only after construction, because trackServed takes the finished
            // snippet together with the item's tracking_data.
            TrackingHelper.trackServed(baseSnippetData, galleryData.tracking_data)

            return baseSnippetData

        }
    }
}

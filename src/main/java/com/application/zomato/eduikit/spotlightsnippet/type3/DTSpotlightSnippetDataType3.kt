/*
 * Turns a SpotlightSnippetType3 proto into the data object the type-3 spotlight view binds. The
 * background becomes image data, the optional container entry is passed through SnippetCurator to
 * build nested snippet data, and the click action is mapped. Each converted object is handed to
 * TrackingHelper.trackServed before it is returned.
 */
package com.application.zomato.eduikit.spotlightsnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType3
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable and defaults to null, so a proto with missing parts still produces an
 * instance.
 */
data class DTSpotlightSnippetDataType3(
    val bgImage: ImageData? = null,
    val containerData: List<UniversalRvData>? = null,
    val topOffsetFactor: Double? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        fun SpotlightSnippetType3.convert(): DTSpotlightSnippetDataType3 {
            val bgImageData =
                background?.toImageData(null)
            // The proto carries at most one container entry; it is wrapped in a one-item list, or
            // an empty list when absent, because buildSnippets takes a list.
            val snippetList =
                SnippetCurator.getInstance()
                    .buildSnippets(
                        container_data?.let { listOf(it) } ?: emptyList()
                    )
            // trackServed runs on every conversion and is passed null tracking data when
            // snippet_common_data is missing.
            return DTSpotlightSnippetDataType3(
                bgImage = bgImageData,
                containerData = snippetList,
                topOffsetFactor = top_offset_factor,
                clickAction = click_action?.toActionItemData()
            ).also { dSnippet->
                TrackingHelper.trackServed(dSnippet, snippet_common_data?.tracking_data)
            }
        }
    }
}

/*
 * Builds the display model for a type-5 spotlight snippet from its proto and exposes its media to
 * media-aware callers. fromProto maps each proto field, turns container items into child rows
 * through the shared SnippetCurator, and reports the finished model as served before returning it.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.SnippetMarker
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType5
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTSpotlightSnippetDataType5(
    val mediaStubData: MediaStubData? = null,
    val containerData: List<UniversalRvData>? = null,
    val gradient: GradientColorData? = null,
    val topOffsetFactor: Double? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData, MediaDataProvider, SnippetMarker {

    /**
     * Forwards the media inside the stub, so callers see null whenever the stub or its media is
     * missing.
     */
    override val mediaData: MediaData? get() = mediaStubData?.mediaData
    
    companion object {
        /**
         * A top_offset_factor of zero or below becomes null, so 1.5 stays 1.5 while 0.0 becomes
         * null. The same filtered value goes to both the stub's volume icon offset and
         * topOffsetFactor, so the view's division by this factor never sees zero.
         */
        fun SpotlightSnippetType5.fromProto() = DTSpotlightSnippetDataType5(
            mediaStubData = MediaStubData(
                mediaData = media?.toMediaData(),
                volumeIconTopOffsetFactor = top_offset_factor.takeIf { it > 0.0 }
            ),
            topOffsetFactor = top_offset_factor.takeIf { it > 0.0 },
            containerData = SnippetCurator.getInstance().buildSnippets(
                container_items
            ),
            gradient = gradient?.toGradientColorDataSimple(),
            clickAction = click_action?.toActionItemData()
        ).also {
            // Tracking runs inside also, after construction, so the object reported as served is
            // the same one that is returned.
            TrackingHelper.trackServed(it, snippet_common_data?.tracking_data)
        }
    }
}

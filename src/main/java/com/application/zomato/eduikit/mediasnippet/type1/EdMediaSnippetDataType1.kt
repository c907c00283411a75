/*
 * Builds the list model for a type-1 media snippet from one of two inputs: a protobuf item from
 * the snippet registry, or a Gson-parsed MediaSnippetDataType1. Both factories fill the same two
 * fields, mediaData and clickAction, and then attach tracking, so the view layer sees one shape
 * whatever the source. The item path converts nested proto objects with extension mappers and
 * reports a served event. The Gson path rebuilds MediaData by hand from the type string and the
 * runtime class of media.mediaData, then copies tracking from the source object.
 */
package com.application.zomato.eduikit.mediasnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.quavaren.snippetregistrykt.protos.MediaSnippetType1
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.video.NetworkVideoData

data class EdMediaSnippetDataType1(
    override val mediaData: MediaData? = null,
    val clickAction: ActionItemData? = null
): DTBaseSnippetData(), UniversalRvData, MediaDataProvider {
    companion object {
        /**
         * A null item is accepted: both fields then end up null, and trackServed and the identity
         * mapping still run with null inputs.
         */
        fun fromItem(media: MediaSnippetType1.Item?): EdMediaSnippetDataType1 {
            val type1 = EdMediaSnippetDataType1(
                mediaData = media?.media?.toMediaData(),
                clickAction = media?.click_action?.let {
                    ActionItemMapper.toActionItemData(it)
                }
            ).apply {
                // Tracking is reported inside apply before identity is assigned, so the helper
                // sees this object with identity still unset.
                TrackingHelper.trackServed(this, media?.snippet_common_data?.tracking_data)
                identity = media?.identity?.toEdIdentificationData()
            }

            return type1
        }

        fun fromMediaSnippetData(mediaSnippetViewModel: MediaSnippetDataType1): EdMediaSnippetDataType1 {
            // The type string maps exactly: "image" and "video" pick their enum values, and any
            // other string or a null media gives MEDIA_TYPE_UNSPECIFIED.
            val type1 = EdMediaSnippetDataType1(
                mediaData = MediaData(
                    mediaType = when(mediaSnippetViewModel.media?.type) {
                        "image" -> MediaType.MEDIA_TYPE_IMAGE
                        "video" -> MediaType.MEDIA_TYPE_VIDEO
                        else -> MediaType.MEDIA_TYPE_UNSPECIFIED
                    },
                    videoData = (mediaSnippetViewModel.media?.mediaData as? NetworkVideoData).let {
                        // Because this let is not null-safe, a VideoData is always created; when
                        // mediaData is not a NetworkVideoData, url is null and aspectRatio falls
                        // back to 1f, so canPlay in MediaSnippetView returns false.
                        MediaData.VideoData(
                            url = it?.url,
                            aspectRatio = it?.aspectRatio ?: 1f,
                            thumbnailImage = it?.thumbnail?.let { thumbnail ->
                                val url = thumbnail.url
                                // A poster image is built only when the thumbnail has a url.
                                // Otherwise thumbnailImage stays null.
                                if (url != null) {
                                    // The poster takes the video's aspect ratio rather than one
                                    // from the thumbnail, while width and height come from the
                                    // thumbnail itself.
                                    ImageData(
                                        url = url,
                                        aspectRatio = it?.aspectRatio,
                                        width = thumbnail.width,
                                        height = thumbnail.height
                                    )
                                } else null
                            },
                            shouldDisableAutoPlay = false,
                            isMuted = it?.fullScreenVideoConfig?.hasAudio == 0 // muted when the video has no audio
                        )
                    },
                    imageData = mediaSnippetViewModel.media?.mediaData as? ImageData
                ),
                clickAction = mediaSnippetViewModel.clickAction
            )

            // Tracking is copied only after construction because the target object must exist
            // first; imageData above is set only when mediaData is an ImageData, so for a video it
            // is null.
            TrackingHelper.copyTrackingData(type1, mediaSnippetViewModel)

            return type1
        }
    }
}

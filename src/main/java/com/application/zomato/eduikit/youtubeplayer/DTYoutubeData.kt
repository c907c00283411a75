package com.application.zomato.eduikit.youtubeplayer

import com.quavaren.snippetregistrykt.protos.YouTubeData
import java.io.Serializable

/**
 * The video a player loads: its id and the part to play, in seconds. The bounds are read from the
 * proto's extra player params "start" and "end"; a missing or unreadable start plays from 0 and a
 * missing end plays to the finish.
 */
data class DTYoutubeData(
    val videoId: String? = null,
    val startSeconds: Float = 0f,
    val endSeconds: Float? = null,
) : Serializable {
    companion object {
        @JvmStatic
        fun fromProto(data: YouTubeData): DTYoutubeData = DTYoutubeData(
            videoId = data.videoID,
            startSeconds = data.additional_params["start"]?.toFloatOrNull() ?: 0f,
            endSeconds = data.additional_params["end"]?.toFloatOrNull(),
        )
    }
}

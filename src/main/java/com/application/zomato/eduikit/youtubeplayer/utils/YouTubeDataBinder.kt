package com.application.zomato.eduikit.youtubeplayer.utils

import com.application.zomato.eduikit.youtubeplayer.DTYoutubeData
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayer

/** Puts a snippet's video into a ready player. */
object YouTubeDataBinder {

    /**
     * Cues the video at its start second without playing it; playback starts when the snippet
     * calls play. Null data, or data without a video id, leaves the player as it is.
     */
    @JvmStatic
    fun bind(youTubePlayer: YouTubePlayer, data: DTYoutubeData?) {
        val videoId = data?.videoId ?: return
        youTubePlayer.cueVideo(videoId, data.startSeconds)
    }
}

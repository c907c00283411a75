/*
 * Holds serializable display data for one media item: a type, optional video, image or animation
 * payloads, and shared styling such as corner radius and border. In VideoData, the vals hold fixed
 * settings. The vars (user-pause flag, played duration, error flag, thumbnail visibility) are
 * mutable state that callers can change in place after construction.
 */
package com.application.zomato.eduikit.mediasnippet.base

import android.view.View
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.VolumeContainerPosition
import com.quavaren.snippetregistrykt.protos.VolumeContainerSpacingConfig
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

data class MediaData(
    val mediaType: MediaType? = null,
    val videoData: VideoData? = null,
    val imageData: ImageData? = null,
    val animationData: AnimationData? = null,
    val cornerRadius: Float? = null,
    val border: Border? = null,
    /** A focusable media plays when it takes focus. */
    val isFocusable: Boolean? = null
) : Serializable {
    /**
     * Without arguments, aspectRatio is 1f and the volume container sits top right.
     * thumbnailVisibilityAfterRenderedFrame holds an Android View visibility constant, INVISIBLE
     * by default.
     */
    data class VideoData(
        val url: String? = null,
        val aspectRatio: Float = 1f,
        val thumbnailImage: ImageData? = null,
        val shouldHideAudioContainer: Boolean = false,
        val isMuted: Boolean? = null,
        val volumeContainerPosition: VolumeContainerPosition = VolumeContainerPosition.POSITION_TOP_RIGHT,
        val shouldDisableAutoPlay: Boolean? = null,
        val volumeContainerSpacingConfig: VolumeContainerSpacingConfig? = null,
        val shouldShowPlayPauseIcon: Boolean = false,
        val shouldPlayInLoop: Boolean = false,
        var isVideoPausedByUser: Boolean = false,
        var playedDuration: Long = 0L,
        var isError: Boolean = false,
        var thumbnailVisibilityAfterRenderedFrame: Int = View.INVISIBLE
    ) : Serializable
}

/*
 * Converts a Media message into MediaData. Each video, image or animation part is built only when
 * its source field is present. The caller's mute and focus values are passed straight through.
 */
package com.application.zomato.eduikit.mediasnippet.base

import com.application.zomato.eduikit.utils.toAnimationData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.Media
import com.zomato.ui.atomiclib.utils.toCornerRadius

/**
 * A video aspect_ratio of zero or below, say 0f or -2f, becomes 1f. A null imageAspectRatio
 * reaches toImageData as an Image whose aspect_ratio is 0.0.
 */
fun Media.toMediaData(isMuted: Boolean? = null, imageAspectRatio: Float? = null, isFocusable: Boolean? = null): MediaData {
    // animationData takes the lottie conversion first. Only when that is null does it fall back to
    // the animationData from converting the image.
    val mediaData = MediaData(
        mediaType = type,
        videoData = this.video?.let { video ->
            MediaData.VideoData(
                url = video.url,
                aspectRatio = video.aspect_ratio.takeIf { it > 0f } ?: 1f,
                thumbnailImage = video.thumbnail?.toImageData(null),
                shouldHideAudioContainer = video.should_hide_audio_button,
                isMuted = isMuted,
                volumeContainerPosition = video.volume_container_position,
                shouldDisableAutoPlay = video.should_disable_autoplay,
                volumeContainerSpacingConfig = video.volume_container_spacing_config,
                shouldShowPlayPauseIcon = video.should_show_play_pause_icon
            )
        },
        imageData = this.image?.let { image ->
            image.toImageData(
                Image(
                    aspect_ratio = (imageAspectRatio
                        ?: 0f).toDouble()
                )
            )
        },
        animationData = this.lottie?.toAnimationData(null)
            ?: this.image?.toImageData(null)?.animationData,
        cornerRadius = media_corner_radius.toFloat().toCornerRadius(),
        border = this.media_border?.toImageBorder(),
        isFocusable = isFocusable
    )
    return mediaData
}

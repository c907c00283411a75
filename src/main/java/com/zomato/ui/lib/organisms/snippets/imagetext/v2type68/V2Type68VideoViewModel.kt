/*
 * Drives the snippet view from player events. It retries playback errors a limited number of times
 * and updates the view's visibility and state fields on buffering, ready and ended. Each instance
 * is built by V2ImageTextSnippetType68View.setMedia and writes into that view's public fields,
 * such as errorCount, isPlaybackEnded and currentData.playbackState.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data

import ticketnew.android.ui.R

class V2Type68VideoViewModel(
    playerView: PlayerView,
    videoAllControlsType1Data: VideoAllControlsType1Data,
    private val snippetView: V2ImageTextSnippetType68View,
    private val networkVideoData: NetworkVideoData,
    playbackInfo: PlaybackInfo
) : BaseVideoViewModel(playerView, videoAllControlsType1Data, playbackInfo) {

    /**
     * The count lives on the view, so each setMedia resets the retry budget. For errors 1 to 3, it
     * returns true and re-attaches the player when toroPlayer exists and Common.canPlay allows it.
     * The fourth error returns false.
     */
    override fun handlePlaybackError(error: PlaybackException): Boolean {
        snippetView.errorCount++

        // Stop retrying once the error count exceeds three; otherwise re-attach the player
        if (snippetView.errorCount > 3) {
            return false
        }

        toroPlayer?.takeIf { Common.canPlay(it) }?.let { attachToroPlayer(it) }
        return true
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // The base handling runs first, and then the view is updated.
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                snippetView.currentData?.playbackState = Player.STATE_BUFFERING
                // The loader is shown only when shouldShowLoader is true; null or false leaves its
                // visibility unchanged.
                if (networkVideoData.shouldShowLoader == true) snippetView.bufferingIcon.visibility = View.VISIBLE
            }

            // Ready: the image and thumbnail are swapped out for the player, the sound toggle is
            // shown and the ended flag is cleared.
            Player.STATE_READY -> {
                snippetView.currentData?.playbackState = Player.STATE_READY
                snippetView.isPlaybackEnded = false
                snippetView.imageView.visibility = View.GONE
                snippetView.videoContainer?.visibility = View.VISIBLE
                snippetView.videoContainer?.findViewById<AppCompatImageView>(R.id.thumbnailView)?.visibility = View.GONE
                snippetView.topLeftImage.visibility = View.VISIBLE
                snippetView.topOverlayView.visibility = View.VISIBLE
                snippetView.bufferingIcon.visibility = View.GONE
            }

            Player.STATE_ENDED -> {
                snippetView.currentData?.playbackState = Player.STATE_ENDED
                snippetView.bufferingIcon.visibility = View.GONE
                // Lets the host clear stored playback info; isPlaybackEnded, set below, also makes
                // getPlaybackInfo return null.
                snippetView.resetPlaybackInfoListener.invoke()
                snippetView.imageView.visibility = View.VISIBLE
                val videoMediaData =
                    (snippetView.currentData?.mediaContent?.mediaData as? NetworkVideoData)

                // With showPause set to 1, the container, player and thumbnail stay visible;
                // otherwise, the whole container is hidden and the image shows alone.
                if (videoMediaData?.snippetVideoConfig?.showPause == 1) {
                    snippetView.videoContainer?.visibility = View.VISIBLE
                    snippetView.videoContainer?.findViewById<PlayerView>(R.id.playerView)
                        ?.visibility = View.VISIBLE
                    snippetView.videoContainer?.findViewById<AppCompatImageView>(R.id.thumbnailView)
                        ?.visibility = View.VISIBLE
                } else {
                    snippetView.videoContainer?.visibility = View.GONE
                }

                snippetView.topLeftImage.visibility = View.GONE
                snippetView.topOverlayView.visibility = View.GONE
                snippetView.isPlaybackEnded = true
            }
        }

    }

}

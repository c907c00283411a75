package com.zomato.ui.lib.utils.rv.viewrenderer

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7

/**
 * Renders [VideoSnippetDataType7]: the snippet's background image with its video played over it.
 * Each playback state change goes to [interaction]; the players are released when [lifecycleOwner]
 * (else the list's view tree lifecycle owner) is destroyed.
 */
class VideoSnippetType7VR(
    val interaction: Interaction? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : BaseViewRenderer<VideoSnippetDataType7>(VideoSnippetDataType7::class.java) {

    /** Told of the player's events and of each playback state change of a type-7 video. */
    interface Interaction : Player.Listener {
        fun onPlaybackStateChanged(bgImage: ImageView, view: PlayerView, data: VideoSnippetDataType7?, exoPlayer: ExoPlayer?, mediaSource: MediaSource, playbackState: Int)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = VideoSnippetType7View(parent.context, interaction)
        (lifecycleOwner ?: parent.findViewTreeLifecycleOwner())?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = view.releasePlayer()
        })
        return ViewRendererHolder<VideoSnippetDataType7>(view)
    }

    /**
     * The background image and, over it, a player without controls. The video is the first of the
     * data's media paths (bundled files come before the remote url), else the video's url.
     */
    class VideoSnippetType7View(context: Context, private val interaction: Interaction?) :
        FrameLayout(context), DataBindable<VideoSnippetDataType7> {

        private val bgImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        private val playerView = PlayerView(context).apply { useController = false }
        private var player: ExoPlayer? = null

        init {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(bgImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }

        override fun setData(data: VideoSnippetDataType7?) {
            releasePlayer()
            ViewUtils2.setImageData(bgImage, data?.bgImage)
            data ?: return
            val path = data.mediaFilePaths.firstOrNull() ?: data.videoData?.url ?: return
            val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
                .createMediaSource(MediaItem.fromUri(Uri.parse(path)))
            val exoPlayer = ExoPlayer.Builder(context).build()
            interaction?.let { exoPlayer.addListener(it) }
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    interaction?.onPlaybackStateChanged(bgImage, playerView, data, exoPlayer, mediaSource, playbackState)
                }
            })
            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.playWhenReady = data.playWhenReady
            exoPlayer.prepare()
            playerView.player = exoPlayer
            player = exoPlayer
        }

        /** Stops and frees the current player, if any. */
        fun releasePlayer() {
            playerView.player = null
            player?.release()
            player = null
        }
    }
}

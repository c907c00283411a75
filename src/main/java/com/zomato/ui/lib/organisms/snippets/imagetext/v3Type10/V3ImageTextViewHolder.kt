/*
 * Holds one snippet row and connects it to video autoplay. Kotlin delegation forwards every
 * Playable call to the VideoPlayerWrapper. State queries read the wrapper's viewModel, and window
 * attach and detach are passed on to the container. The container serves as both the row's view
 * and its data binder.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import android.view.View

import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.atomiclib.utils.video.toro.widget.Playable
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.PlayableVideoItem
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper

class V3ImageTextViewHolder(
    val videoHelper: VideoPlayerWrapper,
    val container: V3ImageTextContainer
) : ViewRendererHolder<V3ImageTextSnippetDataType10>(
    container,
    container as DataBindable<V3ImageTextSnippetDataType10>
), ViewHolderMarker, ViewRenderer, PlayableVideoItem, Playable by videoHelper {

    /**
     * Always reports true, so the row is offered for playback whatever its data holds.
     */
    override fun isPlayable(): Boolean = true

    override fun isPlaybackEnded(): Boolean = videoHelper.viewModel.isPlaybackEnded()

    override val videoData: BaseVideoData?
        get() = videoHelper.viewModel.videoData

    override fun getPlayableVideoItemData(): BaseVideoData? {
        return videoHelper.viewModel.videoData
    }

    /**
     * Left empty: binding to a player container needs no extra step in this holder.
     */
    override fun onContainerBound(container: Container?) {}

    override fun getPlaybackInfo(): PlaybackInfo {
        return videoHelper.viewModel.getPlaybackInfo()
    }

    override fun getPlayerView(): View {
        return videoHelper.getPlayerView()
    }

    override fun onAttachToWindow() {
        container.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        container.onDetachFromWindow()
    }
}

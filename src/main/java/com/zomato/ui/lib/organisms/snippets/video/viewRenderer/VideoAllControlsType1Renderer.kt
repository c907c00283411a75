/*
 * Builds view holders for VideoAllControlsType1Data items in a RecyclerView. Each holder gets a
 * new VideoSnippetHolder sized for itemsPerScreen, its own VideoSnippetViewModel fed by the shared
 * dataProvider, and a VideoPlayerWrapper that joins the view's PlayerView to that view model.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ItemViewRenderer
import com.zomato.ui.atomiclib.utils.setWidthForItemsPerScreen
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoDataProvider
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetHolder
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class VideoAllControlsType1Renderer(
    val dataProvider: VideoDataProvider,
    val itemsPerScreen: Int = 1,
) : ItemViewRenderer<VideoAllControlsType1Data>(
    VideoAllControlsType1Data::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = VideoSnippetHolder(parent.context)
        snippetView.setWidthForItemsPerScreen(R.dimen.items_per_screen_video_type_1, itemsPerScreen)
        val playerView = snippetView.findViewById<PlayerView>(R.id.playerView)
        // Each holder gets a new view model, so playback state is not shared between rows; only
        // the data provider is shared, and it is held weakly.
        val vm = VideoSnippetViewModel(WeakReference<VideoDataProvider>(dataProvider))
        snippetView.setupVideoVMInteraction(vm)
        val controller = VideoPlayerWrapper(playerView, vm)
        return VideoAllControlsType1ViewHolder(controller, snippetView, vm)
    }
}

/*
 * Creates holders for VideoTextSnippetDataType2 rows. Each holder gets a VideoTextSnippetView
 * sized by spanCount and an AutoHideVideoViewModel whose controls helper wraps the
 * selective-controls group and its rewind and forward icons. It also gets a VideoPlayerWrapper
 * over the PlayerView inside those controls. The optional listener goes to the view as the
 * resolved object and to the view model as the weak reference itself.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.setWidthForItemsPerScreen
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoControlsHelper
import com.zomato.ui.lib.organisms.snippets.video.customViews.VideoTextSnippetView
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class VideoViewRendererType2(
    val listenerRef: WeakReference<VideoTextSnippetView.VideoTextSnippetListener>? = null,
) : BaseViewRenderer<VideoTextSnippetDataType2>(
    VideoTextSnippetDataType2::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The listener is resolved once per holder; if listenerRef is null or already cleared, the
        // view is built with a null listener.
        val listener = listenerRef?.get()
        val snippetView = VideoTextSnippetView(parent.context, listener = listener)
        val videoSelectiveControls: ZVideoSelectiveControlsType2 =
            snippetView.findViewById(R.id.videoSelectiveControlsType2)
        snippetView.setWidthForItemsPerScreen(R.dimen.items_per_screen_video_type_2, spanCount)
        val viewModel = AutoHideVideoViewModel(listenerRef)
        viewModel.controlsHelper = VideoControlsHelper(
            videoSelectiveControls.findViewById(R.id.controlsViewGroup),
            videoSelectiveControls.findViewById(R.id.rewindIcon),
            videoSelectiveControls.findViewById(R.id.forwardIcon)
        )
        snippetView.setupVideoVMInteraction(viewModel)
        val controller = VideoPlayerWrapper(videoSelectiveControls.findViewById<PlayerView>(R.id.playerView), viewModel)
        return VideoTextSnippetType2ViewHolder(controller, snippetView).apply {
            // A lambda rather than a copied value, so the wrapper reads the holder's current
            // adapterPosition each time it asks, even after rebinding or item moves.
            controller.positionProvider = { adapterPosition }
        }
    }
}

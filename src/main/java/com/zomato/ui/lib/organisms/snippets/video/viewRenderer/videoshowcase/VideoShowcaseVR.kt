package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoDataProvider
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * Renders [ZVideoShowcaseSnippetData] as a [VideoShowcaseViewHolder]: each holder gets its own
 * [VideoShowcaseVM] and a player wrapper around the holder's player view. The listeners are held
 * weakly so the renderer does not keep the screen alive.
 */
class VideoShowcaseVR(
    private val dataProvider: VideoDataProvider? = null,
    private val showcaseListener: VideoShowcaseListener? = null,
    private val completionListener: VideoCompletionListener? = null,
) : BaseViewRenderer<ZVideoShowcaseSnippetData>(ZVideoShowcaseSnippetData::class.java) {

    /** Taps on the showcase card and their tracking. */
    interface VideoShowcaseListener {
        fun onVideoShowcaseButtonClicked(buttonData: ActionItemData?, data: ZVideoShowcaseSnippetData?)

        /** [watchTime] is how long the video had played, in ms, when the card was tapped. */
        fun trackVideoShowcaseClicked(trackingData: List<TrackingData>?, watchTime: Long)
    }

    /** A showcase video played to its end; [position] is the card's adapter position. */
    interface VideoCompletionListener {
        fun onVideoCompleted(snippetId: String?, position: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_video_showcase, parent, false)
        val videoVM = VideoShowcaseVM(
            view.findViewById<View>(R.id.controlsViewGroup),
            view.findViewById<View>(R.id.rewindIcon),
            view.findViewById<View>(R.id.forwardIcon),
            dataProvider?.let { WeakReference(it) },
            completionListener?.let { WeakReference(it) }
        )
        val toroPlayer = VideoPlayerWrapper(view.findViewById<PlayerView>(R.id.playerView), videoVM)
        return VideoShowcaseViewHolder(view, videoVM, toroPlayer, showcaseListener?.let { WeakReference(it) })
    }
}

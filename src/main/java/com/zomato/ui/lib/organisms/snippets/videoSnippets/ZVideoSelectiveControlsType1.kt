package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import ticketnew.android.ui.R

/**
 * A video player with rewind and forward controls over it, driven by a [VideoPlayerViewModel]:
 * the view shows the controls while the view model says so, and a tap on rewind or forward moves
 * the video by the view model's skip interval (by default [SKIP_INTERVAL_MS]).
 */
open class ZVideoSelectiveControlsType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layoutRes: Int = R.layout.layout_video_selective_controls_type1
) : FrameLayout(context, attrs, defStyleAttr), VideoViewVMInteraction {

    var viewModel: VideoPlayerViewModel? = null
        private set

    val playerView: PlayerView?
    private val controlsViewGroup: View?

    init {
        inflate(context, layoutRes, this)
        playerView = findViewById(R.id.playerView)
        controlsViewGroup = findViewById(R.id.controlsViewGroup)
        findViewById<View>(R.id.rewindIcon)?.setOnClickListener {
            viewModel?.let { vm -> skipBy(-vm.getRewindSkipInterval() * 1000L) }
        }
        findViewById<View>(R.id.forwardIcon)?.setOnClickListener {
            viewModel?.let { vm -> skipBy(vm.getForwardSkipInterval() * 1000L) }
        }
    }

    /** Hands this view the view model that plays its video; call before setData. */
    fun setupVideoVMInteraction(videoVM: VideoPlayerViewModel?) {
        viewModel = videoVM
        videoVM?.viewListener = this
        playerView?.setOnTouchListener(videoVM?.touchListener)
    }

    /** Shows the player for [data]; no data hides it. */
    open fun setData(data: BaseVideoData?) {
        playerView?.visibility = if (data == null) View.GONE else View.VISIBLE
        onControlsVisibilityChanged()
    }

    override fun onControlsVisibilityChanged() {
        controlsViewGroup?.visibility = if (viewModel?.isControlsVisible() == true) View.VISIBLE else View.GONE
    }

    private fun skipBy(deltaMs: Long) {
        val vm = viewModel ?: return
        val position = vm.playerHelper?.getLatestPlaybackInfo()?.resumePosition ?: return
        vm.seekTo((position + deltaMs).coerceAtLeast(0L))
        vm.onSeekChanged((position + deltaMs).coerceAtLeast(0L))
    }

    companion object {
        const val SKIP_INTERVAL_MS = 10_000L
    }
}

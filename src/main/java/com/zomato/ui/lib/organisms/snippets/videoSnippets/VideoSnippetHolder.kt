package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.application.zomato.eduikit.button.type1.ClickActionDispatcher
import com.application.zomato.eduikit.filters.modal.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import ticketnew.android.ui.R

/**
 * The all-controls video snippet: a player with a seekbar, the time text, a sound button and a
 * full-screen button over it, all driven by a [VideoPlayerViewModel]. The view re-reads the view
 * model's state whenever the view model reports a change; a tap on the player shows the controls.
 */
class VideoSnippetHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VideoViewVMInteraction,
    DataBindable<VideoAllControlsType1Data> {

    /** The view model playing this view's video; set by [setupVideoVMInteraction]. */
    var playerViewModel: VideoPlayerViewModel? = null
        private set

    val playerView: PlayerView
    private val controlsViewGroup: View
    private val seekbar: ZExoSeekbar
    private val seekbarTime: ZTextView
    private val muteButton: ZIconFontTextView
    private val expandButton: ZIconFontTextView

    init {
        inflate(context, R.layout.layout_video_all_controls_type1, this)
        playerView = findViewById(R.id.playerView)
        controlsViewGroup = findViewById(R.id.controlsViewGroup)
        seekbar = findViewById(R.id.seekbar)
        seekbarTime = findViewById(R.id.seekbarTime)
        muteButton = findViewById(R.id.muteButton)
        expandButton = findViewById(R.id.expandButton)
        // The shared click listeners read playerViewModel at click time, so a view model set later
        // is the one they act on.
        playerView.setOnClickListener(DispatchingClickListener(this, 22))
        muteButton.setOnClickListener(ClickActionDispatcher(this, 22))
        expandButton.setOnClickListener(ActionClickListener(this, 16))
    }

    /** Hands this view the view model that plays its video; call before setData. */
    fun setupVideoVMInteraction(videoVM: VideoPlayerViewModel?) {
        playerViewModel = videoVM
        videoVM?.viewListener = this
    }

    /** Binds the video to the view model and shows the controls' current state; null is ignored. */
    override fun setData(data: VideoAllControlsType1Data?) {
        data ?: return
        playerViewModel?.setItem(data)
        playerViewModel?.refreshControls()
        onSoundIconChanged()
        onSeekbarStateChanged()
        onTimeTextUpdated()
    }

    override fun onControlsVisibilityChanged() {
        val vm = playerViewModel
        controlsViewGroup.visibility =
            if (vm != null && vm.isControlsVisible() && vm.canShowControls()) View.VISIBLE else View.GONE
    }

    override fun onSeekbarVisibilityChanged() {
        seekbar.visibility = playerViewModel?.seekbarVisibility ?: View.GONE
    }

    override fun onSeekbarStateChanged() {
        seekbar.seekbarData = playerViewModel?.getSeekbarState()
    }

    override fun onSeekbarMarkersChanged() {
        seekbar.markerData = playerViewModel?.seekbarMarkers
    }

    override fun onTimeTextUpdated() {
        seekbarTime.text = playerViewModel?.timeText
    }

    override fun onMuteVisibilityChanged() {
        muteButton.visibility = playerViewModel?.muteVisibility ?: View.GONE
    }

    override fun onSoundIconChanged() {
        muteButton.text = VideoPlayerViewModel.soundIconFont
    }

    override fun onExpandVisibilityChanged() {
        expandButton.visibility = playerViewModel?.expandVisibility ?: View.GONE
    }
}

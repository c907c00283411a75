/*
 * Shows a media3 PlayerView with two inflated control overlays and wires them to a
 * PlayerViewModel, which owns the ExoPlayer and calls back through PlayerInteraction. The init
 * block inflates the layouts, sets up and resets the button, time and seek-bar helpers, then
 * passes the host lifecycle to LifeCycleHelper. setData configures the model and prepares
 * playback, and the model's callbacks then drive the overlays. The hideable overlay is shown on
 * pause and hidden 5000 ms after playing starts or after a tap, with mainHandler holding the
 * pending hide.
 */
package com.zomato.android.zmediakit.video.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.media3.ui.PlayerView
import com.zomato.android.zmediakit.MediaAttributes
import com.zomato.android.zmediakit.utils.ViewUtils2
import com.zomato.android.zmediakit.video.helper.viewhelper.LifeCycleHelper
import com.zomato.android.zmediakit.video.helper.viewhelper.PlayButtonViewHelper
import com.zomato.android.zmediakit.video.helper.viewhelper.SeekBarViewHelper
import com.zomato.android.zmediakit.video.helper.viewhelper.SeekTimeViewHelper
import com.zomato.android.zmediakit.video.helper.viewhelper.VolumeButtonViewHelper
import com.zomato.android.zmediakit.video.model.ZBaseVideoData
import com.zomato.android.zmediakit.video.viewmodel.PlayerViewModel
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import ticketnew.android.ui.R

open class ZomatoVideoPlayerView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : PlayerView(ctx, attrs, defStyleAttr), PlayerViewModel.PlayerInteraction, LifecycleObserver, ViewRenderer {

    /**
     * Created on first use with this view as its callback target, so model events arrive through
     * the PlayerInteraction overrides below.
     */
    open val viewModel : PlayerViewModel by lazy {PlayerViewModel(ctx, this)}
    
    open val lifeCycleHelper : LifeCycleHelper by lazy { LifeCycleHelper(this) }
    open val playButtonViewHelper : PlayButtonViewHelper by lazy {PlayButtonViewHelper(this)}
    open val volumeButtonViewHelper : VolumeButtonViewHelper by lazy {VolumeButtonViewHelper(this)}
    open val seekTimeViewHelper : SeekTimeViewHelper by lazy { SeekTimeViewHelper(this) }
    open val seekBarViewHelper : SeekBarViewHelper by lazy {SeekBarViewHelper(this)}

    companion object{
        const val ZERO = 0
    }

    /**
     * Main-thread handler whose only posted task is hideRunnable, so every
     * removeCallbacksAndMessages(null) on it cancels a pending hide.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val hideRunnable = Runnable { hideableGroup?.let { ViewUtils2.changeVisibility(it, View.GONE) } }

    var hideableGroup : View? = null

    var nonHideableGroup : View? = null

    init {
        // Styled attributes are read by index: index 0 picks the hideable layout and index 1 the
        // always-visible one, and each falls back to a default layout resource when unset.
        val array = ctx.theme.obtainStyledAttributes(attrs, MediaAttributes.attributeIds, defStyleAttr, defStyleRes)
        val hideableLayoutId = array.getResourceId(0, R.layout.video_hideable_bottom)
        val nonHideableLayoutId = array.getResourceId(1, R.layout.video_non_hideable)
        array.recycle()

        // Inflate layouts
        hideableGroup = LayoutInflater.from(ctx).inflate(hideableLayoutId, null).apply {
            hideableGroup?.let { removeView(it) }
            hideableGroup = this
            addView(this)
        }
        nonHideableGroup = LayoutInflater.from(ctx).inflate(nonHideableLayoutId, null).apply {
            nonHideableGroup?.let { removeView(it) }
            nonHideableGroup = this
            addView(this)
        }
        // The built-in PlayerView controller is turned off, and the inflated overlays and helpers
        // take its place.
        useController = false
        //setup function
        playButtonViewHelper.setup()
        volumeButtonViewHelper.setup()
        seekTimeViewHelper.reset()
        seekBarViewHelper.setup()

        //reset function
        playButtonViewHelper.reset()
        volumeButtonViewHelper.reset()
        seekBarViewHelper.reset()

        //Start Observing Lifecycle
        // Unwrap context wrappers until the hosting activity is reached
        var activityContext: Context? = ctx
        // Walks down wrapped contexts until it reaches an Activity or a context that is not a
        // wrapper; a view built from an application context finds no activity and observes no
        // lifecycle.
        while (activityContext is ContextWrapper && activityContext !is Activity) {
            activityContext = activityContext.baseContext
        }
        val activity = activityContext as? AppCompatActivity
        // The first attached fragment's lifecycle is preferred, and with no fragments the
        // activity's own lifecycle is observed instead.
        activity?.supportFragmentManager?.fragments?.firstOrNull()?.lifecycle.let { lifecycler ->
            if (activity != null) {
                lifeCycleHelper.observe(lifecycler ?: activity.lifecycle)
            }
        }
    }

    /**
     * Paused playback cancels any pending hide and forces the overlay visible so the play button
     * can be reached.
     */
    final override fun onPaused() {
        seekBarViewHelper.onPause()
        mainHandler.removeCallbacksAndMessages(null)
        hideableGroup?.visibility = View.VISIBLE
        playButtonViewHelper.showPlay()
    }

    final override fun onDurationChanged(duration: Long?) {
        // The player is created in preparePlayer, so it is attached to this PlayerView here, when
        // the model reports the ready state.
        player = viewModel.player
        seekBarViewHelper.setDuration(duration)
    }

    final override fun onPlaying() {
        // Controls hide 5000 ms after playback starts unless a pause, host pause or tap cancels
        // the post first.
        mainHandler.postDelayed(hideRunnable, 5000)
        playButtonViewHelper.showPause()
    }

    final override fun onPositionChanged(position: Long) {
        // Duration falls back to 0 when there is no player.
        seekTimeViewHelper.update(position, viewModel.player?.duration ?: 0L)
        seekBarViewHelper.setPosition(position)
    }

    final override fun onHostPaused() {
        // Calls PlayerView.onPause, then stops seek-bar updates and any pending hide while the
        // host is in the background.
        super.onPause()
        seekBarViewHelper.setActive(false)
        mainHandler.removeCallbacksAndMessages(null)
    }

    final override fun onVolumeChanged2(volume: Float) {
        // Only an exact 0 volume shows the muted icon, so 0.01 still shows unmuted.
        if(volume == 0f){
        volumeButtonViewHelper.showMuted()
        }else{
            volumeButtonViewHelper.showUnmuted()
        }
    }

    final override fun onHostResumed() {
        // Calls PlayerView.onResume and shows the overlay again, since a hide may have been
        // applied or cancelled while paused.
        super.onResume()
        hideableGroup?.visibility = View.VISIBLE
        viewModel.player?.duration?.let {
        }
        seekBarViewHelper.setActive(true)
    }

    final override fun onError() {
        playButtonViewHelper.showPlay()
    }

    final override fun onAttachToWindow() {
        lifeCycleHelper.onAttachToWindow()
    }

    final override fun onDetachFromWindow() {
        lifeCycleHelper.onDetachFromWindow()
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the down event toggles the overlay. A visible overlay is hidden at once, and a
        // hidden one is shown and, if playing, scheduled to hide again after 5000 ms. Pending
        // hides are cleared first so two never overlap.
        if (event.action == MotionEvent.ACTION_DOWN) {
            mainHandler.removeCallbacksAndMessages(null)
            if (hideableGroup?.visibility == View.VISIBLE) {
                hideableGroup?.let { ViewUtils2.changeVisibility(it, View.GONE) }
            } else {
                hideableGroup?.let { ViewUtils2.changeVisibility(it, View.VISIBLE) }
                if (viewModel.isPlaying()) {
                    mainHandler.postDelayed(hideRunnable, 5000)
                }
            }
        }
        // The event still goes through PlayerView's own handling, and its result is returned.
        return super.onTouchEvent(event)
    }

    fun setData(videoData: ZBaseVideoData) {
        // The seek bar uses the config's controls colour, else the theme's themeColor500
        // attribute.
        this.seekBarViewHelper.setColor(
                videoData.videoConfig?.controlsColor
                        ?: ThemeUtils.getColorFromAttr(R.attr.themeColor500, context))
        this.viewModel.videoData = videoData
        // Preparing uses the model's current playWhenReady flag. Autoplay then sets it through
        // play() and shows the pause icon before playback actually starts.
        this.viewModel.preparePlayer()
        if (videoData.videoConfig?.autoPlay == true) {
            playButtonViewHelper.showPause()
            viewModel.play()
        }
    }
}

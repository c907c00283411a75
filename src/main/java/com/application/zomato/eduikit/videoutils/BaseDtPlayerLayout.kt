/*
 * Wraps one inner DtPlayer in an inflated FrameLayout and forwards play, pause, prepare, release
 * and canPlay to it. The layout registers itself as the inner player's host, so that player's
 * playback questions come here. When an outer PlayerHost is set, that host decides playback and
 * lifecycle events are ignored. Otherwise the activity's lifecycle state drives playback.
 */
package com.application.zomato.eduikit.videoutils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.application.zomato.eduikit.utils.ImpressionAware
import com.zomato.ui.lib.utils.GradientUtils

abstract class BaseDtPlayerLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    DtPlayer,
    PlayerHost,
    LifecycleEventObserver,
    ImpressionAware {

    private var playerHost: PlayerHost? = null

    val lifecycleOwner: LifecycleOwner?
    private val dtPlayer: DtPlayer?

    abstract fun getDTPlayer(): DtPlayer?
    abstract val areaImpressionTracker: ImpressionAware?
    abstract val layoutId: Int

    init {
        val activity = GradientUtils.getActivityFromContext(context)
        // Null when the context's activity is not a LifecycleOwner; then playback can only be
        // allowed through an outer host.
        lifecycleOwner = activity as? LifecycleOwner
        LayoutInflater.from(context).inflate(layoutId, this, true)
        dtPlayer = getDTPlayer()
        dtPlayer?.setPlayerHost(this)
    }

    fun getPlayerHost(): PlayerHost? = playerHost

    override fun getViewForArea(): View? = getDTPlayer()?.getViewForArea()

    override fun release() {
        dtPlayer?.release()
    }

    /**
     * With no outer host, playback is allowed only while the activity is at least RESUMED. With an
     * outer host, the host's answer wins. With neither an owner nor a host the result is false.
     * The child argument is not consulted.
     */
    override fun isPlaybackAllowed(child: DtPlayer): Boolean {
        val lifecycleState = lifecycleOwner?.lifecycle?.currentState
        if (playerHost != null || lifecycleState == null || !lifecycleState.isAtLeast(
                Lifecycle.State.RESUMED)) {
            if(playerHost?.isPlaybackAllowed(this) != true) {
                return false
            }
        }
        return true
    }

    override fun pause() {
        dtPlayer?.pause()
    }

    override fun play() {
        // A null host counts as permission, so without an outer host this plays regardless of
        // lifecycle state.
        if (playerHost?.isPlaybackAllowed(this) != false) {
            dtPlayer?.play()
        }
    }

    override fun canPlay(): Boolean {
        return dtPlayer?.canPlay() ?: false
    }

    override fun prepare() {
        dtPlayer?.prepare()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Nested layouts leave play and pause to their outer host.
        if (playerHost != null) {
            return
        }
        when (event) {
            Lifecycle.Event.ON_RESUME -> play()
            Lifecycle.Event.ON_PAUSE -> pause()
            else -> {
                // no-op
            }
        }
    }

    override fun onVisibleAreaTracked() {
        areaImpressionTracker?.onVisibleAreaTracked()
    }

    override fun setPlayerHost(playerHost: PlayerHost?) {
        this.playerHost = playerHost
    }
}

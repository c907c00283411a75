package com.zomato.ui.atomiclib.utils.video.toro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.video.toro.DefaultCacheManager
import com.zomato.ui.atomiclib.utils.video.toro.ToroCacheManager
import com.zomato.ui.atomiclib.utils.video.toro.VideoHost
import com.zomato.ui.atomiclib.utils.video.toro.VideoSelector
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import java.lang.ref.WeakReference

/**
 * A RecyclerView that plays the videos of its rows: whenever scrolling stops, the rows whose
 * holder is a [VideoHost] and that want to play are handed to the player selector, the selected
 * ones play and the others pause. Playback positions are kept per row across recycling.
 */
open class Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Pauses every video as soon as scrolling starts, instead of when it stops. */
    var stopVideosOnScroll: Boolean = false

    /** Videos start only while the list is idle, so none starts while it is still scrolling or settling. */
    var shouldDelayPlayback: Boolean = false

    private var cacheManager: ToroCacheManager = DefaultCacheManager
    private var playerSelector: VideoSelector? = null
    private val playbackInfos = HashMap<Any, PlaybackInfo>()
    private val attachedHosts = LinkedHashSet<VideoHost>()
    private var playbackPaused = false

    fun setCacheManager(manager: ToroCacheManager?) {
        cacheManager = manager ?: DefaultCacheManager
    }

    fun setPlayerSelector(selector: VideoSelector?) {
        playerSelector = selector
        post { dispatchUpdate() }
    }

    fun savePlaybackInfo(order: Int, info: PlaybackInfo?) {
        val key = cacheManager.getKeyForOrder(order) ?: return
        if (info == null) playbackInfos.remove(key) else playbackInfos[key] = info
    }

    fun getPlaybackInfo(order: Int): PlaybackInfo {
        val key = cacheManager.getKeyForOrder(order) ?: return PlaybackInfo()
        return playbackInfos[key] ?: PlaybackInfo()
    }

    /** Pauses every playing video and keeps them paused until resumePlayback. */
    fun pausePlayback() {
        playbackPaused = true
        attachedHosts.filter { it.isPlaying() }.forEach { pauseHost(it) }
    }

    fun resumePlayback() {
        playbackPaused = false
        dispatchUpdate()
    }

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        val host = hostOf(child) ?: return
        attachedHosts.add(host)
        host.setContainer(this)
        host.onContainerBound(this)
        post { dispatchUpdate() }
    }

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        val host = hostOf(child) ?: return
        if (host.isPlaying()) pauseHost(host)
        host.release()
        attachedHosts.remove(host)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        handleScroll(state)
    }

    /** Picks the players again when scrolling stops; pauses them on scroll if asked to. */
    open fun handleScroll(newState: Int) {
        if (newState == SCROLL_STATE_IDLE) {
            dispatchUpdate()
        } else if (stopVideosOnScroll) {
            attachedHosts.filter { it.isPlaying() }.forEach { pauseHost(it) }
        }
    }

    private fun hostOf(child: View): VideoHost? =
        (runCatching { getChildViewHolder(child) }.getOrNull() as? VideoHost) ?: (child as? VideoHost)

    private fun pauseHost(host: VideoHost) {
        savePlaybackInfo(host.getPlayerOrder(), host.getCurrentPlaybackInfo())
        host.pause()
    }

    private fun dispatchUpdate() {
        if (playbackPaused || !isAttachedToWindow) return
        if (shouldDelayPlayback && scrollState != SCROLL_STATE_IDLE) return
        val candidates = ArrayList(attachedHosts.filter { it.wantsToPlay() })
        val selected = playerSelector?.select(this, candidates)?.toSet() ?: emptySet()
        attachedHosts.filter { it !in selected && it.isPlaying() }.forEach { pauseHost(it) }
        selected.filter { !it.isPlaying() }.forEach { host ->
            host.prepare(WeakReference(this), getPlaybackInfo(host.getPlayerOrder()))
            host.play()
        }
    }
}

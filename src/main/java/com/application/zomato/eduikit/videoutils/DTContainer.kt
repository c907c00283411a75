/*
 * Coordinates video playback among child players. DtPlayer children are registered with this
 * container as host when attached and dropped when detached. play2 keeps the registered players
 * that can play and lets the video selector choose among them. It plays the chosen ones and pauses
 * the rest. Scroll state drives play2 and pause2, and a parent host can block playback.
 */
package com.application.zomato.eduikit.videoutils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.utils.AreaImpressionTracker
import com.application.zomato.eduikit.utils.ImpressionAware
import com.application.zomato.eduikit.videoutils.selector.VideoSelectorImpl
import com.application.zomato.eduikit.base.MediaControllable
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

class DTContainer @JvmOverloads constructor(
    val ctx: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : Container(ctx, attrs, defStyleAttr), PlayerHost, LifecycleAwareItem, ImpressionAware {

    /**
     * Attached DtPlayer children in attach order, without duplicates; the casts in play2 rely on
     * every element being a DtPlayer.
     */
    private val registeredChildren = LinkedHashSet<View>()

    /**
     * Rebuilt on each play2 from registered players whose canPlay is true; prepare and release act
     * on this list.
     */
    private var activeChildren = ArrayList<DtPlayer>()
    /**
     * Players picked by the selector in the last play2; pause2 and isPlaybackAllowed consult only
     * these.
     */
    private var selectedChildren: List<DtPlayer> = ArrayList()

    private val videoSelector = VideoSelectorImpl()

    override fun getMediaType(): MediaType? = null

    private var playerHost: PlayerHost? = null

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        // A new player is paused and given this container as host before any play2 can select it.
        if (child is DtPlayer) {
            (child as? MediaControllable)?.pause2()
            registeredChildren.add(child)
            child.setPlayerHost(this)
        }
    }

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        if (child is DtPlayer) {
            registeredChildren.remove(child)
            child.setPlayerHost(null)
        }
    }

    override fun setMediaListener(mediaListener: MediaListener?) {
    }

    fun getPlayerHost(): PlayerHost? {
        return playerHost
    }

    override fun setPlayerHost(playerHost: PlayerHost?) {
        this.playerHost = playerHost
    }

    override fun play() {
    }

    override fun pause() {
        play2()
    }

    override fun stop() {
        pause2()
    }

    override fun release() {
        activeChildren.forEach {
            it.release()
        }
    }

    override fun pause2() {
        selectedChildren.forEach {
            (it as? MediaControllable)?.pause2()
        }
    }

    override fun prepare() {
        activeChildren.forEach {
            it.prepare()
        }
    }

    override fun isPlaybackAllowed(player: DtPlayer): Boolean {
        // Needs both selection and a host allowing this container; with no host, the comparison
        // yields false.
        return selectedChildren.contains(player) && getPlayerHost()?.isPlaybackAllowed(this) == true
    }

    override fun play2() {

        // Only a present host that refuses stops the pass; with no host set, selection still runs.
        if (getPlayerHost() != null && getPlayerHost()?.isPlaybackAllowed(this) != true) {
            return
        }

        activeChildren = registeredChildren.asSequence().filter {
            (it as DtPlayer).canPlay()
        }.map {
            (it as DtPlayer)
        }.toCollection(ArrayList())

        selectedChildren = videoSelector.selectBestPlayers(activeChildren)

        // Every registered player is either played or paused, so players dropped from the
        // selection stop.
        registeredChildren.forEach {
            val player = it as DtPlayer
            if (selectedChildren.contains(player)) {
                (player as? MediaControllable)?.play2()
            } else {
                (player as? MediaControllable)?.pause2()
            }
        }
    }

    override fun canPlay(): Boolean {
        return true
    }

    override fun onScrollStateChanged(state: Int) {
        // State 0 reruns selection and tracks the visible area; states 1 and 2 pause the selected
        // players; other values do nothing.
        when (state) {
            0 -> {
                play2()
                onVisibleAreaTracked()
            }
            1 -> {
                pause2()
            }
            2 -> {
                pause2()
            }
        }
    }

    override fun getViewForArea(): View {
        return this
    }

    override fun onVisibleAreaTracked() {
        AreaImpressionTracker.trackVisibleAreas(this)
    }

    fun setVideoSelectorLimit(count: Int) {
        videoSelector.maxCount = count
    }

    companion object
}

/*
 * RecyclerView that coordinates video playback among its children. Children implementing DtPlayer
 * are collected on attach and told to ask this view for permission. When scrolling comes to rest,
 * players that can play become active, the selector picks which of them run, and the selected ones
 * play while the rest pause. Dragging, settling and adapter data changes feed into the same cycle.
 * The view itself follows either an outer PlayerHost or, without one, its lifecycle owner.
 */
package com.application.zomato.eduikit.videoutils

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.tooltip.base.DtTooltipSelectorImpl
import com.application.zomato.eduikit.tooltip.base.TooltipAreaProvider
import com.application.zomato.eduikit.utils.AreaImpressionTracker
import com.application.zomato.eduikit.utils.ImpressionAware
import com.application.zomato.eduikit.videoutils.selector.VideoSelectorImpl
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView

class DTVideoRecyclerView @JvmOverloads constructor(
    override val ctx: Context,
    private val attrs2: AttributeSet? = null,
    private val defStyleAttr2: Int = 0
) : ZTouchInterceptRecyclerView(ctx, attrs2, defStyleAttr2),
    LifecycleAwareItem,
    PlayerHost,
    LifecycleEventObserver,
    ImpressionAware {

    private var playerHost: PlayerHost? = null

    private val players = mutableSetOf<DtPlayer>()
    private val videoSelector = VideoSelectorImpl()
    private val tooltipViews = mutableListOf<TooltipAreaProvider>()
    private val tooltipSelector = DtTooltipSelectorImpl()

    /**
     * Subset chosen by the selector on the last refresh; only these are played, and
     * isPlaybackAllowed rejects all others.
     */
    private var selectedPlayers = listOf<DtPlayer>()
    /**
     * Attached players that reported canPlay on the last refresh; prepare and release act on
     * these.
     */
    private var activePlayers = arrayListOf<DtPlayer>()

    override val attrs: AttributeSet?
        get() = attrs2

    override val defStyleAttr: Int
        get() = defStyleAttr2

    override fun getMediaType(): MediaType? {
        return null
    }

    fun getPlayerHost(): PlayerHost? = playerHost

    override fun getViewForArea(): View = this

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Unregisters from any previous owner first so lifecycle events never arrive twice.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Only players active at the last refresh are released; attached players that could not play
     * are left untouched.
     */
    override fun release() {
        for (player in activePlayers) {
            player.release()
        }
    }

    /**
     * There are two gates. First, the child must be selected. Second, either this view is resumed
     * with no outer host, or the outer host allows this view. Without an owner and without a host
     * the answer is false.
     */
    override fun isPlaybackAllowed(child: DtPlayer): Boolean {
        if (!selectedPlayers.contains(child)) {
            return false
        }

        val lifecycleState = lifecycleOwner?.lifecycle?.currentState
        if (
            playerHost != null ||
            lifecycleState == null ||
            !lifecycleState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            if (playerHost?.isPlaybackAllowed(this) != true) {
                return false
            }
        }

        return true
    }

    /**
     * Does not check the outer host or the lifecycle itself; each attached player is started if
     * selected and paused otherwise. Does nothing while videos are disabled.
     */
    fun updatePlayback() {
        if(disableVideos) {
            return
        }
        for (player in players) {
            if (selectedPlayers.contains(player)) {
                player.play()
            } else {
                player.pause()
            }
        }
    }

    /**
     * Example: three attached players, one of which returns false from canPlay, leave two active
     * players, and the selector returns the selected list from those two.
     */
    fun refreshSelection() {
        val playablePlayers = arrayListOf<DtPlayer>()
        for (player in players) {
            if (player.canPlay()) {
                playablePlayers += player
            }
        }
        activePlayers = playablePlayers
        selectedPlayers = videoSelector.selectBestPlayers(playablePlayers)
    }

    override fun pause() {
        for (player in selectedPlayers) {
            player.pause()
        }
    }

    override fun play() {
        if (playerHost?.isPlaybackAllowed(this) != false) {
            updatePlayback()
        }
    }

    override fun canPlay(): Boolean = true

    override fun stop() {
        pause()
    }

    override fun pause2() {
        // no-op
    }

    override fun play2() {
        play()
    }

    override fun prepare() {
        for (player in activePlayers) {
            player.prepare()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // When nested in an outer host, that host drives playback and this view's own lifecycle
        // events are ignored.
        if (playerHost != null) {
            return
        }

        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Prepare runs before play so active players are ready when updatePlayback starts
                // the selected ones.
                prepare()
                play()
            }
            Lifecycle.Event.ON_PAUSE -> {
                pause()
                // Pausing first, then releasing the active players, frees their resources while
                // the owner is in the background.
                release()
            }
            Lifecycle.Event.ON_DESTROY -> {
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
            }
            else -> {
                // no-op
            }
        }
    }

    override fun setMediaListener(listener: MediaListener?) {
        // no-op
    }

    override fun onChildAttachedToWindow(child: View) {
        if (child is DtPlayer) {
            // New players start paused and wait for the next selection pass before playing.
            child.pause()
            players += child
            child.setPlayerHost(this)
        }
        if (child is TooltipAreaProvider) {
            tooltipViews += child
        }
    }

    override fun onChildDetachedFromWindow(child: View) {
        if (child is DtPlayer) {
            players -= child
            child.setPlayerHost(null)
        }
        if (child is TooltipAreaProvider) {
            tooltipViews -= child
        }
    }

    override fun setPlayerHost(playerHost: PlayerHost?) {
        this.playerHost = playerHost
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebinds the observer that onDetachedFromWindow unbound, so data changes are tracked only
        // while attached.
        adapterObserver.bindAdapter(adapter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapterObserver.bindAdapter(null)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

    }

    override fun onVisibleAreaTracked() {
        AreaImpressionTracker.trackVisibleAreas(this)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Recompute the active and selected sets against the settled positions before
                // starting playback.
                refreshSelection()
                play()

                // Computes, for each tooltip provider in list order, the fraction of its drawing
                // area on screen. For example, a 200x100 root fully in view gives 1.0, and one
                // showing only 200x50 gives 0.5. Off-screen or empty views give 0.
                tooltipViews.map {
                    val tooltipView = it.getRootViewForArea()
                    if(tooltipView == null) {
                        0f
                    } else {
                        val drawingRect = Rect()
                        tooltipView.getDrawingRect(drawingRect)

                        val tooltipArea = drawingRect.width() * drawingRect.height()

                        val tooltipVisibleRect = Rect()
                        val offset = Point()
                        val visible = tooltipView.getGlobalVisibleRect(tooltipVisibleRect, offset)

                        if (!visible || tooltipArea <= 0) {
                            0f
                        } else {
                            val visibleArea = tooltipVisibleRect.height() * tooltipVisibleRect.width()
                            visibleArea.toFloat() / tooltipArea.toFloat()
                        }
                    }
                }.map { it >= 1f }.withIndex().forEach { (i, fullyVisible) ->
                    if (fullyVisible) {
                        // Indices match tooltipViews because the fractions were mapped from it in
                        // order; only providers whose root is entirely visible are dismissed.
                        HelperUtils.getItemOrNull(i, tooltipViews)?.dismissTooltip()
                    }
                }

                onVisibleAreaTracked()
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                pause()
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                pause()
            }
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        adapterObserver.bindAdapter(adapter)
    }

    private var disableVideos = false

    /**
     * Re-enabling recomputes the selection and starts selected players directly, without the outer
     * host check that play applies.
     */
    fun setDisableVideos(disableVideos: Boolean) {
        this.disableVideos = disableVideos
        if (disableVideos) {
            pause()
        } else {
            refreshSelection()
            updatePlayback()
        }
    }

    /**
     * Listens to the bound adapter and, on any data change, schedules a full idle pass so the
     * selection follows inserted, removed or changed items.
     */
    private val adapterObserver = object : AdapterDataObserver() {
        private var currentAdapter: Adapter<*>? = null

        // Each notification posts its own callback, so a burst of changes runs the idle pass once
        // per change, each one 500 ms after it was posted.
        private fun scheduleRefresh(view: DTVideoRecyclerView) {
            // re-evaluate playback once the adapter change has been laid out
            view.postDelayed({ view.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE) }, 500L)
        }

        fun bindAdapter(adapter: Adapter<*>?) {
            // Registering the same observer twice would throw in the adapter, so an unchanged
            // adapter is skipped.
            if (currentAdapter == adapter) {
                return
            }

            currentAdapter?.unregisterAdapterDataObserver(this)
            currentAdapter = adapter
            currentAdapter?.registerAdapterDataObserver(this)
        }

        override fun onChanged() {
            scheduleRefresh(this@DTVideoRecyclerView)
        }

        override fun onStateRestorationPolicyChanged() {
            scheduleRefresh(this@DTVideoRecyclerView)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            scheduleRefresh(this@DTVideoRecyclerView)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            scheduleRefresh(this@DTVideoRecyclerView)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            scheduleRefresh(this@DTVideoRecyclerView)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            scheduleRefresh(this@DTVideoRecyclerView)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

/*
 * Shows a swipeable gallery of snippets in a ViewPager2, with a dot indicator, a progress-bar
 * indicator or none, and optional auto-scroll. Auto-scroll runs one of two ways: a main-thread
 * Handler posts a GalleryTaskRunnable, or the progress indicator calls onProgressCompleted when
 * its bar fills. As a PlayerHost, the pager hands playback to the attached child whose adapter
 * position equals currentItem. setActivePage gives that child this pager as its host, and play2,
 * pause2 and isPlaybackAllowed use it. The page callback reads the shared data, isPaused and
 * playerHost fields to choose when a selected page may start playing.
 */
package com.application.zomato.eduikit.viewpager.basegallery

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.iterator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaControllable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.videoutils.DtPlayer
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.application.zomato.eduikit.viewpager.indicator.IndefinitePagerIndicator
import com.application.zomato.eduikit.viewpager.indicator.ProgressBarIndicator
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView
import com.zomato.ui.lib.utils.setHeight

import ticketnew.android.ui.R

open class BaseGalleryViewPager @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: EdSnippetContract? = null,
    val lifecycleOwner: LifecycleOwner? = null,
) : FrameLayout(ctx, attrs, defStyle),
    DataBindable<BaseGalleryViewPagerData>,
    LifecycleAwareItem,
    PlayerHost,
    ProgressBarIndicator.OnProgressCompleteListener {
    /**
     * Holds only auto-scroll work, so removeCallbacksAndMessages(null) cancels every pending
     * scroll at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    @JvmField internal var viewPager: ViewPager2? = null
    @JvmField internal var data: BaseGalleryViewPagerData? = null
    private var dotIndicator: IndefinitePagerIndicator? = null
    private var progressIndicator: ProgressBarIndicator? = null
    @JvmField internal var adapter: UniversalAdapter? = null
    internal var playerHost: PlayerHost? = null

    /**
     * pause2 sets this and play2 clears it, and BaseGalleryPageCallback reads it before posting
     * page playback.
     */
    internal var isPaused: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.base_gallery_view_pager, this, true)
        viewPager = findViewById(R.id.viewPager)
        dotIndicator = findViewById(R.id.indicator)
        progressIndicator = findViewById(R.id.progressIndicator)

        // Stays null while interaction is null, so the pager shows nothing until
        // setBaseGalleryInteraction supplies one.
        adapter = getUniversalAdapter()
        viewPager?.adapter = adapter

        viewPager?.registerOnPageChangeCallback(BaseGalleryPageCallback(this))

        viewPager
            ?.findRecyclerView()
            ?.isNestedScrollingEnabled = false

        // Keeps one neighbour on each side attached, and those attached children are all that
        // getCurrentChildView, setActivePage, prepare and release iterate.
        viewPager?.offscreenPageLimit = 1
        viewPager?.let {
            dotIndicator?.attachToViewPager(it)
            progressIndicator?.attachToViewPager(it)
            progressIndicator?.setOnProgressCompleteListener(this)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Builds a fresh adapter, so items set by an earlier setData stay on the old one, and setData
     * must run again to show them.
     */
    fun setBaseGalleryInteraction(interaction: EdSnippetContract?) {
        this.interaction = interaction
        adapter = getUniversalAdapter()
        viewPager?.adapter = adapter
    }

    open fun getUniversalAdapter(): UniversalAdapter? {
        return interaction?.let {
            UniversalAdapter(SnippetListBuilder.buildBaseSnippets(it, null, animDuration = 1, lifecycleOwner = lifecycleOwner))
        }
    }

    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super<LifecycleAwareItem>.onLifecycleStateChanged(state)
    }

    override fun setData(data: BaseGalleryViewPagerData?) {
        // A null value is ignored, so the previous data and indicator state are kept.
        if (data == null) return
        this.data = data

        when (data.indicatorType) {
            IndicatorType.DOT -> {
                dotIndicator?.visibility = View.VISIBLE
                progressIndicator?.visibility = View.GONE
            }
            IndicatorType.PROGRESS_BAR -> {
                dotIndicator?.visibility = View.GONE
                progressIndicator?.visibility = View.VISIBLE
                progressIndicator?.totalItems = data.snippetDataList?.size ?: 0
                // Only an explicit false disables the bar; a null shouldAutoScroll leaves it
                // enabled.
                if (data.autoScrollConfig?.shouldAutoScroll == false) {
                    progressIndicator?.disable()
                }
            }
            IndicatorType.NONE -> {
                dotIndicator?.visibility = View.GONE
                progressIndicator?.visibility = View.GONE
                stopAutoScroll()
            }
        }

        data.snippetDataList?.let { adapter?.setItems(it) }
        // Swiping is enabled only for two or more items, so an empty or missing list also locks
        // input.
        viewPager?.isUserInputEnabled = (data.snippetDataList?.size ?: 0) > 1

        // Int.MIN_VALUE means no height is given, and that case falls back to wrap content.
        val height = data.height.takeIf {
            it != Int.MIN_VALUE
        }

        if (height != null) {
            viewPager?.setHeight(height)
        } else {
            viewPager?.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Posted so auto-scroll starts after the new items and height have been applied to the
        // pager.
        viewPager?.post {
            startAutoScroll()
        }
    }

    fun startAutoScroll() {
        // Clears any pending scroll first, so repeated calls never stack timers.
        handler.removeCallbacksAndMessages(null)

        val autoScrollConfig = data?.autoScrollConfig
        if (autoScrollConfig == null) {
            stopAutoScroll()
            return
        }

        // Only an explicit true starts scrolling; false or null leaves nothing scheduled.
        if (autoScrollConfig.shouldAutoScroll == true) {
            if (data?.indicatorType == IndicatorType.PROGRESS_BAR) {
                // When the visible progress bar drives scrolling, only its duration is set, and
                // the bar's completion callback moves the page instead of the handler.
                progressIndicator?.takeIf { it.visibility == VISIBLE }?.let { indicator ->
                    getCurrentItemDuration()?.let { indicator.progressDuration = it }
                    return
                }
            }
            // Otherwise the handler scrolls after animationDuration, or after 2500 ms when that is
            // null.
            val autoScrollRunnable = GalleryTaskRunnable(this, 0)
            handler.postDelayed(autoScrollRunnable, autoScrollConfig.animationDuration ?: 2500L)
        }
    }

    fun stopAutoScroll() {
        handler.removeCallbacksAndMessages(null)
        progressIndicator?.hardReset()
    }

    override fun getViewForArea(): View = this

    /**
     * Example: with currentItem 2 and 3 items, nextPos is (2 + 1) % 3 = 0; with no adapter the
     * divisor is coerced to 1, so it stays 0.
     */
    override fun onProgressCompleted() {
        if (data?.autoScrollConfig?.shouldAutoScroll != true) return

        val viewPager = this.viewPager
        val currentItem = viewPager?.currentItem ?: 0
        // Wraps at the item count, so the last page is followed by page 0.
        val nextPos = (currentItem + 1) % (viewPager?.adapter?.itemCount ?: 0).coerceAtLeast(1)
        viewPager?.setCurrentItem(nextPos, true)

        // Runs after setCurrentItem, so the duration is looked up for the page just selected.
        getCurrentItemDuration()?.let {
            progressIndicator?.progressDuration = it
        }
    }

    /**
     * Example: durations [3000, 5000], 2 snippets and currentItem 3 give index 3 % 2 = 1, so the
     * result is 5000. A missing entry falls back to animationDuration, which may be null.
     */
    private fun getCurrentItemDuration(): Long? {
        val currentItem = viewPager?.currentItem ?: 0

        data?.autoScrollConfig?.progressBarDuration?.let {
            val index = currentItem % (data?.snippetDataList?.size ?: 1).coerceAtLeast(1)
            it.getOrNull(index)?.let { duration -> return duration.toLong() }
        }

        return data?.autoScrollConfig?.animationDuration
    }

    override fun getMediaType(): MediaType? {
        // Gallery viewpager itself may not be video
        return null
    }

    override fun setMediaListener(mediaListener: MediaListener?) {
        // As of now the gallery VP do not have play pause information to be delegated up
    }

    override fun play2() {
        // Resume the current child if it's a player
        isPaused = false
        // Posted to the RecyclerView so the current child is laid out before it is resumed.
        viewPager?.findRecyclerView()?.post {
            (getCurrentChildView() as? MediaControllable)?.play2()
        }
    }

    override fun pause2() {
        // -1 matches no adapter position, so every attached child is paused and detached from this
        // host.
        setActivePage(-1)
        progressIndicator?.disable()
        isPaused = true
    }

    override fun stop() {
        pause2()
    }

    override fun play() {
    }

    override fun pause() {
        play2()
    }

    override fun release() {
        // Reaches only children the RecyclerView currently has attached, and skips pages that are
        // not DtPlayer.
        viewPager?.findRecyclerView()?.let { recyclerView ->
            for (item in recyclerView) {
                (item as? DtPlayer)?.release()
            }
        }
    }

    /**
     * Auto-scroll alone makes the gallery playable; otherwise it needs at least one item with
     * video data, and a null list gives false.
     */
    override fun canPlay(): Boolean {
        if (data?.autoScrollConfig?.shouldAutoScroll == true) return true
        val data = data?.snippetDataList ?: return false
        return data.any { (it as? MediaDataProvider)?.mediaData?.videoData != null }
    }

    override fun prepare() {
        viewPager?.findRecyclerView()?.let { recyclerView ->
            for (item in recyclerView) {
                (item as? DtPlayer)?.prepare()
            }
        }
    }

    override fun setPlayerHost(playerHost: PlayerHost?) {
        this.playerHost = playerHost
    }

    override fun isPlaybackAllowed(child: DtPlayer): Boolean {
        return when {
            /* Only play if the calling child is the current one and the parent allows it to play */
            getCurrentChildView() == child && playerHost?.isPlaybackAllowed(this) == true -> true

            else -> false
        }
    }

    fun getPlayerHost(): PlayerHost? {
        return playerHost
    }

    /* Returns the current view visible on screen if exists */
    private fun getCurrentChildView(): View? {
        // Matches the adapter position of each attached child against currentItem, returning null
        // when that page has no attached view yet.
        val current = viewPager?.currentItem

        viewPager
            ?.findRecyclerView()?.let {
                for (index in (0..<it.childCount)) {
                    val childAt = it.getChildAt(index) ?: continue
                    val childPos = it.getChildAdapterPosition(childAt)
                    if (current == childPos) {
                        return childAt
                    }
                }
            }
        return null
    }

    /**
     * Hands playback to the child at adapter position index, pausing and unhooking every other
     * attached child.
     */
    fun setActivePage(
        index: Int,
    ) {
        viewPager
            ?.findRecyclerView()?.let {
                for (position in (0..<it.childCount)) {
                    val view = it.getChildAt(position) ?: throw IndexOutOfBoundsException()
                    // The matching child gets this pager as host before play2, so it already has a
                    // host when it starts.
                    if (it.getChildAdapterPosition(view) != index) {
                        (view as? MediaControllable)?.pause2()
                        (view as? DtPlayer)?.setPlayerHost(null)
                    } else {
                        (view as? DtPlayer)?.setPlayerHost(this)
                        (view as? MediaControllable)?.play2()
                    }
                }
            }
    }

}

/*
 * Hosts a horizontally paged carousel of snippets in a ViewPager2, with an optional blurred
 * background image and gradient behind the selected page and an optional paging footer. setData
 * stores the PagerCarouselData, picks a page transformer from its animation type, feeds the
 * snippets to the adapter and sizes the pager. Each page selection then updates currentPos,
 * playback, the background and impression tracking. Media children inside the pager's RecyclerView
 * are driven through updatePlayback, which makes this view the PlayerHost of the selected page and
 * pauses the rest. The parent host set through setPlayerHost decides whether playback may happen
 * at all.
 */
package com.application.zomato.eduikit.viewpager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaControllable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.utils.AreaImpressionTracker
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.ImpressionAware
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.blurQuery
import com.application.zomato.eduikit.videoutils.DtPlayer
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.application.zomato.eduikit.viewpager.pagerfooter.base.BasePagerFooter
import com.application.zomato.eduikit.viewpager.transformer.CardStackTransformer
import com.application.zomato.eduikit.viewpager.transformer.PageScaleTransformer
import com.application.zomato.eduikit.viewpager.transformer.PagerCarouselTransformer
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.PagingConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.DimensionUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.IndexedAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView
import com.zomato.ui.lib.utils.updateHeight
import ticketnew.android.ui.R

/**
 * interaction must be passed at construction for an adapter to be built, because init calls
 * getUniversalAdapter once.
 */
open class PagerCarouselView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: EdSnippetContract? = null,
    val lifecycleOwner: LifecycleOwner? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<PagerCarouselData>,
    LifecycleAwareItem,
    PlayerHost,
    ImpressionAware {
    /**
     * Holds the last data given to setData; it is read by the page callback and by
     * PagerCarouselImageListener, and its currentPos follows page changes.
     */
    var currentData: PagerCarouselData? = null

    /**
     * Parent PlayerHost; pages play only when it allows playback for this carousel.
     */
    private var host: PlayerHost? = null

    /**
     * setData installs one of the first two as the active transformer; pageScaleTransformer is
     * installed only in init, though applyItemSpacing still keeps its spacing current.
     */
    private val cardStackTransformer = CardStackTransformer()
    private val pagerCarouselTransformer = PagerCarouselTransformer()
    private val pageScaleTransformer = PageScaleTransformer()

    var viewPager: ViewPager2? = null
    /**
     * PagerCarouselImageListener also changes this view's visibility when a blurred image loads or
     * fails.
     */
    val bgImage: ZRoundedImageView?
    private val pagerFooter: BasePagerFooter?
    private val bgGradientView: FrameLayout?
    var adapter: UniversalAdapter? = null

    /** Main-thread handler on which each auto-scroll step posts the next one. */
    val autoScrollHandler = Handler(Looper.getMainLooper())

    init {
        LayoutInflater.from(context).inflate(R.layout.pager_carousel, this, true)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        viewPager = findViewById(R.id.viewPager)
        bgImage = findViewById(R.id.pager_bg_image)
        pagerFooter = findViewById(R.id.indicator)
        bgGradientView = findViewById(R.id.bg_gradient_view)
        viewPager?.setPageTransformer(pageScaleTransformer)
        // Nested scrolling is turned off on the inner RecyclerView so paging does not dispatch
        // nested scroll events to a scrolling parent.
        viewPager?.findRecyclerView()?.isNestedScrollingEnabled = false

        // Default spacing before any data arrives: the 16dp dimension horizontally and no bottom
        // spacing.
        applyItemSpacing(ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16), 0)

        // This is null when interaction is null, which leaves the pager without an adapter.
        adapter = getUniversalAdapter()
        viewPager?.adapter = adapter

        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Both background views are hidden first so the previous page's image is not shown
            // while the new one loads; they become visible again only through the image listener
            // and the gradient branch below.
            override fun onPageSelected(i: Int) {
                val preImageBackgroundData: ImageBackgroundData?

                bgImage?.visibility = View.GONE
                bgGradientView?.visibility = View.GONE

                currentData?.let {
                    // A selection made before the data is flagged as initialised leaves currentPos
                    // unchanged.
                    if (it.isPagerCarouselInitialised == true) {
                        currentData?.currentPos = i
                    }
                }

                // Playback moves to the new page only when the parent host allows it; otherwise
                // the children keep their current state.
                if (getPlayerHost()?.isPlaybackAllowed(this@PagerCarouselView) == true) {
                    updatePlayback(i)
                }

                // Set image for current snippet
                if (currentData?.shouldShowBgBlurImage == true) {
                    // Extracting the view pager adapter position of the selected page
                    val childPos: Int = when (viewPager?.adapter) {
                        is IndexedAdapter -> {
                            (viewPager?.adapter as IndexedAdapter).getActualPosition(i)
                        }

                        is UniversalAdapter -> {
                            i
                        }

                        else -> -1
                    }

                    // childPos is the page index mapped through IndexedAdapter.getActualPosition,
                    // the page index itself for a UniversalAdapter, or -1 for any other adapter.
                    // The snippet at that index supplies a background only if it is an
                    // ImageBackgroundData with an image URL.
                    val preData: UniversalRvData? =
                        currentData?.snippetDataList?.let { ListUtils.getItemOrNull(childPos, it) }

                    preImageBackgroundData = preData as? ImageBackgroundData
                    preImageBackgroundData?.imageData?.url?.let { imageUrl ->

                        val uri = imageUrl + blurQuery(imageUrl, 100)
                        // The URL gets blurQuery(url, 100) appended so a blurred copy of the
                        // snippet image is loaded; when the snippet has no URL, both background
                        // views stay hidden.
                        val snippetImage = ImageData(uri)

                        bgImage?.setImageData(
                            snippetImage,
                            listener = PagerCarouselImageListener(this@PagerCarouselView),
                        )

                        // The gradient overlay is shown only alongside a blurred image and only
                        // when the data has a blurGradient.
                        currentData?.blurGradient?.let { blurGradient ->
                            bgGradientView?.visibility = View.VISIBLE
                            bgGradientView?.background =
                                currentData?.blurGradient?.getLinearGradientColorDrawable(
                                    context
                                )
                        } ?: run {
                            bgGradientView?.visibility = View.GONE
                        }
                    }
                } else {
                    bgImage?.visibility = View.GONE
                    bgGradientView?.visibility = View.GONE
                }
                // Impressions are tracked again on every selection, since the visible children
                // change.
                onVisibleAreaTracked()
            }
        })
    }

    private fun setCurrentSelection(i: Int) = Unit

    /**
     * Only the RecyclerView's attached children are scanned, so the result is null when the
     * current page is not attached or the pager is missing.
     */
    private fun getCurrentChildView(): View? {
        val currentItemPos: Int? = viewPager?.currentItem
        viewPager?.findRecyclerView()?.let { rv ->
            val count = rv.childCount
            for (i in 0 until count) {
                val child = rv.getChildAt(i)
                val pos = rv.getChildAdapterPosition(child)
                if (pos == currentItemPos) {
                    return child
                }
            }
        }
        return null
    }

    /**
     * A null factor or a factor below 1 leaves scaleFactor at 1. A factor of 2 gives scaleFactor
     * 0.5 and adds the 16dp bottom spacing, which counts twice in the transformer offset.
     * Horizontal spacing comes from snippetSpacing.start converted from dp, or falls back to the
     * 16dp dimension.
     */
    private fun setMagnifyingFactor(factor: Float?) {
        if (factor != null) {
            pagerCarouselTransformer.scaleFactor = if (factor < DEFAULT_MAGNIFYING_FACTOR) DEFAULT_MAGNIFYING_FACTOR else 1 / factor
        } else {
            pagerCarouselTransformer.scaleFactor = DEFAULT_MAGNIFYING_FACTOR
        }

        if (factor != null && factor >= DEFAULT_MAGNIFYING_FACTOR) {
            val horSpacing = currentData?.snippetSpacing?.start?.let {
                DimensionUtils.dpToPx(it)
            } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
            applyItemSpacing(horSpacing, AtomicContextHolder.getDimenOffset(R.dimen.dimen_16))
        } else {
            val horSpacing = currentData?.snippetSpacing?.start?.let {
                DimensionUtils.dpToPx(it)
            } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
            applyItemSpacing(horSpacing, 0)
        }
    }

    /**
     * Releases only the DtPlayer children currently attached to the pager's RecyclerView.
     */
    final override fun release() {
        viewPager?.findRecyclerView()?.forEach {
            (it as? DtPlayer)?.release()
        }
    }

    open fun updateItem(pos: Int, pld: Any?) {
        adapter?.notifyItemChanged(pos, pld)
    }

    /**
     * Activates the child whose adapter position equals pos and pauses every other attached child.
     * The PlayerHost link moves with it, so only the active child refers back to this carousel.
     */
    fun updatePlayback(pos: Int) {
        viewPager?.findRecyclerView()?.let { rv ->
            val childCount = rv.childCount
            for (i in 0 until childCount) {
                val child = rv.getChildAt(i) ?: throw IndexOutOfBoundsException()
                val vhPos = rv.getChildAdapterPosition(child)
                if (vhPos == pos) {
                    (child as? LifecycleAwareItem)?.setPlayerHost(this)
                    (child as? MediaControllable)?.play2()
                } else {
                    (child as? MediaControllable)?.pause2()
                    (child as? LifecycleAwareItem)?.setPlayerHost(null)
                }
            }
        }
    }

    /**
     * Example: horizontal 40 and bottom 16 give spacing 56 and pageOffset -72, because the bottom
     * spacing counts twice in the offset.
     */
    fun applyItemSpacing(horizontalSpacing: Int, bottomSpacing: Int) {
        pageScaleTransformer.spacing = (horizontalSpacing + bottomSpacing)
        pagerCarouselTransformer.pageOffset = -((horizontalSpacing + bottomSpacing * 2).toFloat())
    }

    open fun updateSnippet(position: Int, data: UniversalRvData) {
        adapter?.updateItemAt(position, data)
    }

    final override fun prepare() {
        viewPager?.findRecyclerView()?.forEach {
            (it as? DtPlayer)?.prepare()
        }
    }

    final override fun pause2() {
        // -1 is not a bound adapter position, so every child with a bound position is paused and
        // unhooked from this host.
        updatePlayback(-1)
    }

    final override fun play2() {
        // Posted so it runs after the current message, when pending layout may already have
        // attached the current page's child.
        viewPager?.findRecyclerView()?.post {
            updatePlayback(viewPager?.currentItem ?: -1)
        }
    }

    final override fun canPlay() = true

    override fun getMediaType(): MediaType? = null

    override fun setMediaListener(mediaListener: MediaListener?) = Unit

    open fun getPlayerHost(): PlayerHost? = host

    override fun setPlayerHost(host: PlayerHost?) {
        this.host = host
    }

    final override fun play() = Unit

    final override fun stop() {
        pause2()
    }

    final override fun pause() = play2()

    /**
     * True only for the child shown at the current page, and only when the parent host also allows
     * playback for this carousel.
     */
    final override fun isPlaybackAllowed(child: DtPlayer): Boolean = getCurrentChildView() == child && getPlayerHost()?.isPlaybackAllowed(
        this
    ) == true

    /**
     * Runs from init; it is open so subclasses can supply another adapter.
     */
    open fun getUniversalAdapter(): UniversalAdapter? {
        return interaction?.let {
            UniversalAdapter(
                SnippetListBuilder.buildBaseSnippets(it, null, 1, lifecycleOwner = lifecycleOwner),
            )
        }
    }

    /**
     * Null data is ignored, and the previous data stays in place.
     */
    override fun setData(data: PagerCarouselData?) {
        data ?: return
        currentData = data
        // Page stack keeps two offscreen pages and turns clipping off so the stacked cards behind
        // the current one can draw outside the pager's bounds. Every other type keeps one
        // offscreen page with clipping on.
        if (currentData?.animationType == PagingConfig.AnimationType.ANIMATION_TYPE_PAGE_STACK) {
            viewPager?.setOffscreenPageLimit(2)
            clipChildren = false
            clipToPadding = false
            viewPager?.clipChildren = false
            // card stack transformer for stacking effect
            viewPager?.setPageTransformer(cardStackTransformer)
        } else {
            viewPager?.setOffscreenPageLimit(1)
            clipChildren = true
            clipToPadding = true
            viewPager?.clipChildren = true
            // revert back to default page transformer for page carousel
            viewPager?.setPageTransformer(pagerCarouselTransformer)
        }
        // A null snippet list leaves the adapter's items unchanged.
        data.snippetDataList?.let {
            adapter?.setItems(it)
        }

        // This call must come after currentData is set, because it reads snippetSpacing from it.
        setMagnifyingFactor(data.magnifyingFactor)

        // Set the required height for the view pager item
        val height: Int? = data.height.takeIf { it != Int.MIN_VALUE }
        // Int.MIN_VALUE marks an unset height and falls back to WRAP_CONTENT. A set height is
        // applied only when it differs from the pager's current height.
        height?.let {
            if (viewPager?.height != it) {
                viewPager?.updateHeight(it)
            }
        } ?: viewPager?.updateHeight(LayoutParams.WRAP_CONTENT)

        viewPager?.post { setCurrentSelection(data.currentPos ?: 0) }

        // The footer needs at least two snippets and a pagingFooter config; with a single snippet
        // it is hidden.
        if ((currentData?.snippetDataList?.size ?: 0) >= 2 && currentData?.pagingFooter != null) {
            pagerFooter?.visibility = View.VISIBLE
            pagerFooter?.setData(currentData?.pagingFooter, null)
            viewPager?.let { pagerFooter?.attachViewPager(it) }
        } else {
            pagerFooter?.visibility = View.GONE
        }
    }

    companion object {
        private const val DEFAULT_MAGNIFYING_FACTOR = 1f
    }

    /**
     * Passes the new state, together with this view, to LifecycleAwareItem.LifecycleDispatcher.
     */
    final override fun onLifecycleStateChanged(state: Lifecycle.State) {
        LifecycleAwareItem.LifecycleDispatcher.dispatchState(this, state)
    }

    /**
     * The inner RecyclerView, not the carousel itself, is handed to AreaImpressionTracker.
     */
    final override fun onVisibleAreaTracked() {
        viewPager?.findRecyclerView()?.let {
            AreaImpressionTracker.trackVisibleAreas(it)
        }
    }

    /**
     * The whole carousel is reported as its impression area.
     */
    override fun getViewForArea(): View {
        return this@PagerCarouselView
    }
}

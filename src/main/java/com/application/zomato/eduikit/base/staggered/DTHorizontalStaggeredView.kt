/*
 * Shows a horizontal staggered list of media snippets inside an asynchronously inflated cell, with
 * a scroll indicator and an optional one-time peek scroll. Once inflated, the RecyclerView gets
 * the adapter, the lifecycle owner and a scroll listener that slides the indicator; setData then
 * installs a StaggeredHorizontalLayoutManager that receives this view as its size provider.
 * Attaching to the window schedules the peek if the bound data asks for it, a touch suppresses it,
 * and detaching cancels it.
 */
package com.application.zomato.eduikit.base.staggered

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.mediasnippet.type1.EdMediaSnippetDataType1
import com.application.zomato.eduikit.staggerhorizontal.StaggeredHorizontalLayoutManager
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView
import com.application.zomato.eduikit.base.staggered.utils.StaggeredSpanProvider
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.utils.LibViewUtils
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

class DTHorizontalStaggeredView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdSnippetContract? = null,
    @JvmField var list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null,
    val lifecycleOwner: LifecycleOwner?
) :
    AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DTHorizontalStaggeredData>,
    StaggeredSpanProvider {

    /**
     * The adapter is built from list only on first access, which happens when the inflated
     * RecyclerView is wired up.
     */
    private val adapterLazy = lazy { UniversalAdapter(list) }

    private val adapter: UniversalAdapter by adapterLazy

    var staggeredData: DTHorizontalStaggeredData? = null
    var recyclerView: DTVideoRecyclerView? = null

    /**
     * Reports an item's media size in pixels: the thumbnail for videos, the image for images. A
     * non-EdMediaSnippetDataType1 item, an out-of-range position, missing media or another media
     * type gives (0, 0); a single missing dimension becomes 0.
     */
    override fun getSpanInfo(position: Int): Pair<Int, Int> {
        val item = staggeredData?.items?.getOrNull(position) as? EdMediaSnippetDataType1
        val mediaData = item?.mediaData ?: return Pair(0, 0)
        return when (mediaData.mediaType) {
            MediaType.MEDIA_TYPE_VIDEO -> {
                val thumbnail = mediaData.videoData?.thumbnailImage
                Pair(thumbnail?.width ?: 0, thumbnail?.height ?: 0)
            }
            MediaType.MEDIA_TYPE_IMAGE -> {
                val image = mediaData.imageData
                Pair(image?.width ?: 0, image?.height ?: 0)
            }
            else -> Pair(0, 0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dt_staggered
    }

    var indicatorTrack: FrameLayout? = null
    var scrollIndicator: View? = null
    /**
     * Until this runs, recyclerView and the indicator views are null, so setData only stores its
     * data.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        recyclerView = view.findViewById(R.id.rv)
        indicatorTrack = view.findViewById(R.id.indicator_track)
        scrollIndicator = view.findViewById(R.id.scroll_indicator)

        indicatorTrack?.let {
            ViewUtils2.setBackgroundWithCornerRadius(
                it,
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_GREY_500),
                CornerRadiusData(
                    isRounded = true,
                    cornerRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                )
            )
        }

        scrollIndicator?.let {
            ViewUtils2.setBackgroundWithCornerRadius(
                it,
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE),
                CornerRadiusData(
                    isRounded = true,
                    cornerRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                )
            )
        }

        recyclerView?.apply {
            setAdapter(this@DTHorizontalStaggeredView.adapter)
            this@DTHorizontalStaggeredView.lifecycleOwner?.let { setLifecycleOwner(it) }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Moves the indicator along its track in proportion to the scroll progress
                    val scrollX = recyclerView.computeHorizontalScrollOffset()
                    val totalContentWidth = recyclerView.computeHorizontalScrollRange()
                    val visibleWidth = recyclerView.computeHorizontalScrollExtent()
                    // With a range of 1000 and an extent of 400 the content can move 600, so an
                    // offset of 300 gives progress 0.5. Content that fits gives 0 or less, so
                    // progress stays 0 and nothing is divided by zero.
                    val scrollRange = totalContentWidth - visibleWidth
                    val progress = if (scrollRange > 0) {
                        scrollX.toFloat() / scrollRange.toFloat()
                    } else {
                        0f
                    }
                    // The indicator travels the track's inner width minus its own width: a 120 px
                    // track with 10 px padding on each side and a 40 px indicator leaves 60, so
                    // progress 0.5 moves it 30 px.
                    val availableTrackWidth = (indicatorTrack?.let {
                        val paddingTotal = it.paddingStart + it.paddingEnd
                        it.width - paddingTotal
                    } ?: 0) - (scrollIndicator?.width ?: 0)
                    scrollIndicator?.translationX = progress * availableTrackWidth
                }
            })
        }

        // Any touch marks the peek as shown, so a pending peek skips its animation; returning
        // false leaves the event to the RecyclerView, so scrolling still works.
        recyclerView?.setOnTouchListener { _, _ ->
            sneakPeakShown = true
            false
        }
    }

    @JvmField internal var sneakPeakShown = false
    internal var sneakPeakAnimator: ValueAnimator? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Unless the list has been touched, scrolls it by 30% of its width over one second; a 1000 px
     * wide list moves 300 px. The IntRef starts at 0, matching the animator's start value.
     */
    private val sneakPeakRunnable = object : Runnable {
        override fun run() {
            if (!sneakPeakShown) {
                val rv = recyclerView ?: return
                val targetOffset = (rv.width * 0.3).toInt()
                sneakPeakAnimator = ValueAnimator.ofInt(0, targetOffset).apply {
                    duration = 1000L
                    val lastOffset = Ref.IntRef()
                    addUpdateListener(ScrollSyncListener(lastOffset, this@DTHorizontalStaggeredView))
                    start()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The peek is scheduled only if data with shouldSneakPeak is already bound when the view
        // attaches; data bound after attaching does not schedule it.
        sneakPeakShown = false
        if (staggeredData?.shouldSneakPeak == true) {
            handler.postDelayed(sneakPeakRunnable, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running peek and drops a pending one, so nothing scrolls the list after the view
        // leaves the window.
        sneakPeakAnimator?.cancel()
        handler.removeCallbacks(sneakPeakRunnable)
    }

    /** Gives the cell a rounded background in the primary surface colour. */
    fun setBackgroundRoundedSurface() {
        ViewUtils2.setBackgroundWithCornerRadius(
            this,
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            CornerRadiusData(
                isRounded = true,
                cornerRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
            )
        )
    }

    override fun setData(data: DTHorizontalStaggeredData?) {
        staggeredData = data
        // The data is stored first; null data or a height of Int.MIN_VALUE then returns early,
        // leaving the list's previous layout and items in place.
        if (data == null || data.height == Int.MIN_VALUE) {
            return
        }
        val height = data.height
        recyclerView?.let {
            LibViewUtils.setFixedHeight(it, height)
            // Every bind builds a new layout manager with the fixed height, the uniform inner
            // spacing (0 when unset), the preset rects and this view as size provider.
            val layoutManager = StaggeredHorizontalLayoutManager(
                height,
                spacing = data.innerSpacingOffset?.all ?: 0,
                presetRects = data.staggeredItemsConfig,
                sizeProvider = this
            )
            it.setLayoutManager(layoutManager)
            // Missing or empty items hide the list and clear the adapter, so items from an earlier
            // bind are not shown.
            if (data.items.isNullOrEmpty()) {
                ViewUtils3.hideView(it)
                (it.adapter as? UniversalAdapter)?.clear()
                return
            }
            ViewUtils3.showView(it)
            (it.adapter as? UniversalAdapter)?.setItems(data.items)
        }
    }

    companion object {
        /**
         * Pixel size of the size_100 dimension, read once when the companion object is
         * initialised.
         */
        @JvmField
        val DEFAULT_ITEM_SIZE =
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_100)
    }

}

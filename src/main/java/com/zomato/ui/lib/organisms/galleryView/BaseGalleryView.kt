/*
 * Hosts a horizontal ViewPager2 of gallery snippets and keeps paging, playback, tracking and
 * auto-scroll in step with the host's lifecycle. setData stores the gallery data, picks a cyclic
 * IndexedAdapter or a plain UniversalAdapter, and calls setTransformation, which submits the
 * items, sets the start page, builds the indicator and applies the page transformer. Page changes
 * go through the registered callback into setViewPagerItem, which fires tracking, attaches and
 * detaches playable neighbours and resumes the new page. Lifecycle, visibility and sound events
 * are passed on to bound child views, compared by normalised index so that cyclic positions map
 * back onto real items. currentData is shared mutable state: currentPosition, lastSelectedIndex,
 * shouldAutoPlay and shouldAutoScroll are written here as the user and the timers act.
 */
package com.zomato.ui.lib.organisms.galleryView

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimen
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.setLayoutGravity
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens
import com.zomato.ui.atomiclib.utils.rv.adapter.IndexedAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.updatePayloadForItems
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfigUtils
import com.zomato.ui.atomiclib.utils.rv.data.RvDragStartedListener
import com.zomato.ui.atomiclib.utils.rv.data.SoundChangedPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.WindowAttachListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.video.VideoSoundListener
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadUtils
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VR
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadType1VR
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoType1VR
import com.zomato.ui.lib.organisms.snippets.helper.PlayableSnippet
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderWithUIConfigVH
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderWithUIConfigVR
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVR
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerListener
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetVR
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetView
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2DotIndicator
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator
import com.zomato.ui.lib.organisms.snippets.viewpager2.transformers.MultiEffectPageTransformer
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

/**
 * The interaction passed here is cast to each renderer's listener type in getRendererList and is
 * also used for scroll tracking in setViewPagerItem.
 */
open class BaseGalleryView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    private var baseGalleryViewInteraction: GalleryScrollHandler? = null
) : FrameLayout(ctx, attributeSet, defStyle), DataBindable<BaseGalleryData>,
    LifecycleStateListenerView, CompletelyVisibleScrollListenerView, VideoSoundListener, WindowAttachListener,
    RvDragStartedListener {

    /**
     * Carries the auto-scroll chain. Every place that posts to it first calls
     * removeCallbacksAndMessages(null), so at most one scrollToNextItem is pending at a time.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())
    /**
     * Fallback delays in milliseconds. The initial one is used for the first post after ON_RESUME,
     * and the other for each later step of the chain.
     */
    private val DEFAULT_INITIAL_AUTO_SCROLL_DELAY: Long = 5000
    private val DEFAULT_AUTO_SCROLL_DELAY: Long = 5000
    var currentData: BaseGalleryData? = null
    private var indicatorView: ViewPager2OverflowIndicator? = null
    /**
     * Kept separate from scrollHandler so that cancelling a delayed resume of a child does not
     * cancel auto-scroll, and the reverse.
     */
    private val autoPlayHandler = Handler(Looper.getMainLooper())
    /**
     * Set by setZViewPagerV2Type during setData. A value of 1 means a cyclic carousel and 0 means
     * any other layout.
     */
    var zViewPagerType = 0

    var viewPagerAdapter: UniversalAdapter? = null
    val viewPager: ViewPager2
    private val indicatorContainer: FrameLayout
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback

    init {
        View.inflate(context, R.layout.layout_base_gallery, this)
        viewPager = findViewById(R.id.pager)
        indicatorContainer = findViewById(R.id.indicator_container)
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The pageChangeCallBack getter builds a new object on every read, so it is read once here
        // and the same instance stays registered.
        pageChangeCallback = pageChangeCallBack
        viewPager.findRecyclerView()?.addOnItemTouchListener(ItemTouchListenerImpl())
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * A custom getter rather than a stored value, so it can be read from init even though it is
     * declared below it.
     */
    private val pageChangeCallBack: ViewPager2.OnPageChangeCallback
        get() = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Stores the raw adapter position, not the normalised one. setTransformation later
                // restores the page from this value.
                currentData?.currentPosition = position
                setViewPagerItem(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // At the start of a drag, the current normalised index is remembered and
                        // the visible child is paused.
                        currentData?.lastSelectedIndex = getNormalisedPosition(viewPager.currentItem)
                        notifyChildrenForLifecycleEvents(Lifecycle.Event.ON_PAUSE)
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        val selectedIndex = currentData?.lastSelectedIndex
                        val normalisedIndex = getNormalisedPosition(viewPager.currentItem)
                        // If the pager settles on the same real item, nothing else resumes it, so
                        // resume it here. A real page change is resumed instead by
                        // setViewPagerItem after 150 ms.
                        if (selectedIndex != null && selectedIndex == normalisedIndex) {
                            // The pager settled back on the same page, so resume it
                            notifyChildrenForLifecycleEvents(Lifecycle.Event.ON_RESUME)
                        }
                    }
                    else -> {}
                }
            }
        }

    /**
     * Set on ACTION_DOWN. Before any down event they read as 0f in the move comparison.
     */
    private var initialTouchXCoordinate: Float? = null
    private var initialTouchYCoordinate: Float? = null
    /**
     * On a move, horizontal travel from the down point is compared with vertical travel. For
     * example, a down at (100,100) and a move to (140,110) gives 40 > 10, so the parent is told
     * not to intercept and the pager keeps the swipe. Any other action hands interception back to
     * the parent. Any touch seen here also turns auto-scroll off for the current data and clears
     * the pending step. The event is never consumed here.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_MOVE) {
            if (Math.abs(ev.x - (initialTouchXCoordinate ?: 0f)) > Math.abs(ev.y - (initialTouchYCoordinate ?: 0f))) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        } else {
            if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
                initialTouchXCoordinate = ev.x
                initialTouchYCoordinate = ev.y
            }
            parent.requestDisallowInterceptTouchEvent(false)
        }
        currentData?.layoutData?.shouldAutoScroll = false
        scrollHandler.removeCallbacksAndMessages(null)
        indicatorView?.reset()
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Adds six fixed renderers, each given the interaction cast to its own listener type, or null
     * if the interaction does not implement that type. If the interaction is a
     * UILibBaseSnippetInteractionProvider, the core snippet renderers are appended as well.
     */
    private fun getRendererList(): MutableList<ViewRenderer<out UniversalRvData, RecyclerView.ViewHolder>> {
        val list = mutableListOf<ViewRenderer<out UniversalRvData, RecyclerView.ViewHolder>>()
        list.addAll(mutableListOf<ViewRenderer<out UniversalRvData, RecyclerView.ViewHolder>>().apply {
            add(MastHeadVideoType1VR(baseGalleryViewInteraction as? MastHeadVideoType1VH.InteractionListener))
            add(MastHeadType1VR(baseGalleryViewInteraction as? MastHeadType1VH.Interaction))
            add(MastHeadScratchCardType1VR(baseGalleryViewInteraction as? MastHeadScratchCardType1VH.ScratchCardInteraction))
            add(ResTopHeaderVR(baseGalleryViewInteraction as? ResTopHeaderVH.ResTopHeaderInteraction))
            add(MediaHeaderWithUIConfigVR(baseGalleryViewInteraction as? MediaHeaderWithUIConfigVH.Interaction))
            add(ImageVideoPlayerSnippetVR(baseGalleryViewInteraction as? ImageVideoPlayerListener))
        })

        (baseGalleryViewInteraction?.takeIf { it as? UILibBaseSnippetInteractionProvider != null } as? UILibBaseSnippetInteractionProvider)?.run {
            list.addAll(RendererUtils.getAllCoreSnippetsInfo(this, arrayListOf(), false))
        }

        return list
    }

    /**
     * A null value is stored but returns early, which leaves the previous adapter in place.
     * Otherwise a new adapter is built on every call. layoutParams is written directly, so the
     * view must already have layout params.
     */
    override fun setData(data: BaseGalleryData?) {
        currentData = data
        if (data == null) return
        setZViewPagerV2Type()
        // Elvis binds tighter than '>', so null data counts as size 0. A single item therefore
        // gets a plain adapter and does not cycle.
        val isCyclicCarousalMultipleElements =
            zViewPagerType == 1 && currentData?.data?.size ?: 0 > 1
        viewPagerAdapter = if (isCyclicCarousalMultipleElements)
            IndexedAdapter(getRendererList())
        else
            UniversalAdapter(getRendererList())
        viewPager.adapter = viewPagerAdapter
        // This runs before the height is chosen, because getCurrentGalleryItemData reads the page
        // that setTransformation has just set.
        setTransformation()
        layoutParams.width = LayoutParams.MATCH_PARENT
        // Masthead types get a height of screen width divided by the aspect ratio. For example,
        // 1080 / 1.5 gives 720 px. All other types wrap their content.
        layoutParams.height = when (getCurrentGalleryItemData()?.type) {
            "masthead_video_snippet_1",
            "masthead_story_snippet_1",
            "masthead_image_snippet_1",
            "masthead_scratch_card_snippet_1" -> (getScreenWidth() / MastHeadUtils.getAspectRatio()).toInt()
            else -> LayoutParams.WRAP_CONTENT
        }
        getCurrentGalleryItemData()?.type?.let {
            viewPager.layoutParams.width = LayoutParams.MATCH_PARENT
            viewPager.layoutParams.height = when (it) {
                "masthead_video_snippet_1",
                "masthead_story_snippet_1",
                "masthead_image_snippet_1",
                "masthead_scratch_card_snippet_1" -> (getScreenWidth() / MastHeadUtils.getAspectRatio()).toInt()
                else -> LayoutParams.WRAP_CONTENT
            }
        } ?: run {
            viewPager.layoutParams.width = LayoutParams.MATCH_PARENT
            viewPager.layoutParams.height = LayoutParams.WRAP_CONTENT
        }
    }

    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        logger(BASE_GALLERY_LIFECYCLE_EVENT, lifeCycleEvent.name)
        // Children are notified first, and only then is auto-scroll started or stopped for this
        // event.
        notifyChildrenForLifecycleEvents(lifeCycleEvent)
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_DESTROY -> scrollHandler.removeCallbacksAndMessages(null)
            Lifecycle.Event.ON_RESUME -> {
                scrollHandler.removeCallbacksAndMessages(null)
                if (currentData?.layoutData?.shouldAutoScroll == true)
                    // The delay uses the per-item duration at the current normalised index, then
                    // initialAutoScrollDelay, then 5000. For example, a list of [3000, 4000] with
                    // index 1 current gives 4000.
                    scrollHandler.postDelayed(
                        this@BaseGalleryView::scrollToNextItem,
                        currentData?.layoutData?.autoScrollDurationList?.getOrNull(getNormalisedPosition(viewPager.currentItem))
                            ?: currentData?.layoutData?.initialAutoScrollDelay?.toLong()
                            ?: DEFAULT_INITIAL_AUTO_SCROLL_DELAY)
                indicatorView?.refreshIndicators()
            }
            Lifecycle.Event.ON_PAUSE -> {
                scrollHandler.removeCallbacksAndMessages(null)
                // Stops the running indicator animations so that they do not keep advancing while
                // no scroll is pending.
                indicatorView?.indicatorAnimators?.forEach {
                    it.cancel()
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Walks every adapter position, but only positions with a bound view holder yield a view. The
     * event goes only to views whose normalised index equals the current page's index. In a cyclic
     * adapter, more than one bound position can share that index. A null or empty adapter does
     * nothing.
     */
    open fun notifyChildrenForLifecycleEvents(lifeCycleEvent: Lifecycle.Event) {
        if (viewPagerAdapter != null && viewPagerAdapter?.itemCount != 0 && viewPagerAdapter?.itemCount != null) {
            viewPagerAdapter?.itemCount?.minus(1)?.let { lastIndex ->
                for (index in 0..lastIndex) {
                    val view = viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(index)?.itemView
                    if (view is LifecycleStateListenerView && getNormalisedPosition(viewPager.currentItem) == getNormalisedPosition(index)) {
                        view.onLifecycleEventChanged(lifeCycleEvent)
                    }
                }
            }
        }
    }
    /**
     * Items are submitted before the start page is chosen so that setCurrentItem and
     * getStartPosition see a filled adapter. offscreenPageLimit 1 keeps the neighbours on both
     * sides bound, which the ±1 lookups in setViewPagerItem and updatePlayableItems depend on.
     */
    open fun setTransformation() {
        viewPager.apply {
            var pagerScrollEventNum = 0
            setupItems()
            offscreenPageLimit = 1
            val isCyclicType = zViewPagerType == 1
            val isFirstCall = currentData?.currentPosition == 0
            // On the first call of a cyclic carousel (currentPosition 0), the start comes from the
            // adapter. Otherwise the saved raw position is restored.
            if(isCyclicType && isFirstCall)
                pagerScrollEventNum = viewPagerAdapter?.getStartPosition() ?: 0
            else{
                currentData?.currentPosition?.let{
                    pagerScrollEventNum = it
                }
            }
            // With shouldSetInitScroll, the pager starts one page earlier and then animates
            // forward one page, so the first page slides in. For example, a start of 5 is set as 4
            // and then scrolled to 5. A start of 0 is not lowered and is not animated.
            val shouldAnimateInitScroll = currentData?.shouldSetInitScroll == true && pagerScrollEventNum != 0
            if(shouldAnimateInitScroll){
                pagerScrollEventNum--
            }
            setIndicatorView()
            // The cyclic adapter jumps without animation. ViewPager2's one-argument setCurrentItem
            // smooth-scrolls.
            if(viewPagerAdapter is IndexedAdapter){
                viewPager.setCurrentItem(pagerScrollEventNum,false)
            }else{
                setCurrentItem(pagerScrollEventNum)
            }
            // Remove any existing item decorations
            findRecyclerView()?.let {
                // Clears every decoration on the inner RecyclerView, so repeated setData calls do
                // not stack padding decorations.
                while (it.itemDecorationCount > 0) {
                    it.removeItemDecorationAt(0)
                }
            }
            if(currentData?.shouldSetInitScroll == true){
                // Applied at once here so that the following one-page animation already runs
                // through the transformer.
                applyPageTransformer()
                if (shouldAnimateInitScroll) viewPager.setCurrentItem(pagerScrollEventNum + 1, true)
            } else {
                // Apply the page transformer after a short delay
                viewPager.postDelayed(this@BaseGalleryView::applyPageTransformer,150)
            }
            // Set paddings from the page transformer layout data, if present
            currentData?.pageTransformerData?.layoutData?.let {
                findRecyclerView()?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Only ImageVideoPlayerSnippetView children get these offsets. The values
                        // are dimension resource ids, with dimen_0 for any that are missing, and
                        // they are read from currentData at each layout pass.
                        view.takeIf { view as? ImageVideoPlayerSnippetView != null }?.run {
                            outRect.left = getDimen(currentData?.pageTransformerData?.layoutData?.paddingStart ?: R.dimen.dimen_0, context)
                            outRect.right = getDimen(currentData?.pageTransformerData?.layoutData?.paddingEnd ?: R.dimen.dimen_0, context)
                            outRect.top = getDimen(currentData?.pageTransformerData?.layoutData?.paddingTop ?: R.dimen.dimen_0, context)
                            outRect.bottom = getDimen(currentData?.pageTransformerData?.layoutData?.paddingBottom ?: R.dimen.dimen_0, context)
                        }
                    }
                })
            }
            // Nested scrolling stays on unless shouldDisableNestedScroll is true. A null value
            // leaves it enabled.
            findRecyclerView()?.isNestedScrollingEnabled =
                currentData?.pageTransformerData?.shouldDisableNestedScroll?.let {
                    !it
                } ?: true
        }
    }

    /**
     * A transformer is set only when both tiltAngle and translationX are present. Otherwise null
     * is passed, which removes any earlier transformer.
     */
    fun applyPageTransformer() {
        viewPager.apply {
            val pageTransformerData = currentData?.pageTransformerData
            setPageTransformer(if(pageTransformerData?.tiltAngle != null && pageTransformerData.translationX != null) MultiEffectPageTransformer(
                pageTransformerData.magnifyingFactor,
                pageTransformerData.translationX,
                pageTransformerData.tiltAngle,
                currentData?.pageTransformerData?.blurRadius
            ) else null)
        }
    }

    private fun setViewPagerItem(position: Int) {
        // Fake drags do not count as a selection, so they get no tracking, playback or resume.
        if (viewPager.isFakeDragging) {
            return
        }
        // Drops a resume still pending from the previous selection, so that only the newest page
        // is resumed.
        autoPlayHandler.removeCallbacksAndMessages(null)
        if (viewPagerAdapter?.itemCount != null && viewPagerAdapter?.itemCount != 0)  {
            val normalisedPos = getNormalisedPosition(position)
            val trackingData = viewPagerAdapter?.let { adapter ->
                adapter.items.getOrNull(normalisedPos)?.let { data ->
                    (data as? BaseTrackingData)
                }
            }
            // Tracking happens only when impression tracking is enabled and the item at the
            // normalised index is BaseTrackingData. trackView also needs a communicator, but
            // scroll tracking does not.
            trackingData?.takeIf { _ ->
                currentData?.shouldEnableImpressionTracking == true
            }?.apply {
                if (AtomicContextHolder.communicator != null) {
                    AtomicInitConfig.trackView(this)
                }
                baseGalleryViewInteraction?.run {
                    // A new index one above lastSelectedIndex counts as RIGHT and one below counts
                    // as LEFT. For example, going from 2 to 3 gives RIGHT. Any other jump, such as
                    // a wrap from last to first, passes null.
                    val shouldSwipeLeftOrRight = if(currentData?.lastSelectedIndex == normalisedPos - 1) {
                        SwipeDirection.RIGHT
                    } else if(currentData?.lastSelectedIndex == normalisedPos + 1) {
                        SwipeDirection.LEFT
                    } else null
                    this.handleScrollEventTracking(trackingData,shouldSwipeLeftOrRight)
                }
            }
            updatePlayableItems(position)
            // The selected page is told it is completely visible unless the adapter has exactly
            // one item, in which case it gets false. The neighbours on both sides get false.
            viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(position)?.itemView?.let { view ->
                view as? ChildPayloadSetter
            }?.setCompletelyVisiblePayloadForChildren(CompletelyVisiblePayload(!(viewPagerAdapter?.itemCount==1)))
            // The first and last positions have no neighbour on one side, so that lookup is
            // skipped.
            if (position != 0) {
                viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(position - 1)?.itemView?.let { view ->
                    view as? ChildPayloadSetter
                }?.setCompletelyVisiblePayloadForChildren(CompletelyVisiblePayload(false))
            }
            if (position != viewPagerAdapter?.itemCount?.minus(1)) {
                viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(position + 1)?.itemView?.let { view ->
                    view as? ChildPayloadSetter
                }?.setCompletelyVisiblePayloadForChildren(CompletelyVisiblePayload(false))
            }
            // A false value suppresses exactly one resume and then switches back to true, so later
            // selections resume after 150 ms.
            if (currentData?.shouldAutoPlay == false) {
                currentData?.shouldAutoPlay = true
            } else {
                autoPlayHandler.postDelayed({ notifyChildrenForLifecycleEvents(Lifecycle.Event.ON_RESUME) }, 150)
            }
        }
    }

    /**
     * Attaches the playable at position and detaches both neighbours. At either end it wraps, so
     * position 0 detaches the last position and the last position detaches 0, when there is more
     * than one item. viewPagerAdapter must be set, because itemCount is read with '!!'.
     */
    fun updatePlayableItems(position: Int) {
        (viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(position)?.itemView as? PlayableSnippet)?.onAttachToWindow()
        if (position != 0) {
            (viewPager.findRecyclerView()
                ?.findViewHolderForAdapterPosition(position - 1)?.itemView as? PlayableSnippet)?.onDetachFromWindow()
        } else {
            if ((viewPagerAdapter?.itemCount ?: 0) > 1) {
                (viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(viewPagerAdapter?.itemCount!! - 1)?.itemView
                        as? PlayableSnippet)?.onDetachFromWindow()
            }
        }
        if(position != viewPagerAdapter?.itemCount!! - 1) {
            (viewPager.findRecyclerView()
                ?.findViewHolderForAdapterPosition(position + 1)?.itemView as? PlayableSnippet)
                ?.onDetachFromWindow()
        } else {
            if ((viewPagerAdapter?.itemCount ?: 0) > 1) {
                (viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(0)?.itemView as? PlayableSnippet)?.onDetachFromWindow()
            }
        }
    }

    open fun setZViewPagerV2Type() {
        zViewPagerType =
            if (currentData?.layoutData?.layoutType == "cyclic_carousel")
                1
            else 0
    }

    /**
     * Renderers built earlier keep the old interaction until the next setData. Scroll tracking
     * uses the new one from the next page selection.
     */
    fun setBaseGalleryInteraction(baseGalleryViewInteraction: GalleryScrollHandler?) {
        this.baseGalleryViewInteraction = baseGalleryViewInteraction
    }

    /**
     * The container is emptied on every call. With no indicator type it stays empty, and its
     * visibility is left unchanged.
     */
    fun setIndicatorView() {
        indicatorContainer.removeAllViews()
        if (currentData?.layoutData?.pagingConfig?.indicatorType == null) {
            return
        }
        when (currentData?.layoutData?.pagingConfig?.let { PagingConfigUtils.getIndicatorViewType(it) }) {
            //Dot indicator
            0 -> {
                indicatorView = ViewPager2OverflowIndicator(context)
                indicatorView?.attachToViewPager(viewPager)
            }
            //Dynamic count indicator
            4 -> {
                indicatorView = ViewPager2DotIndicator(context).apply {
                    setMaxIndicatorShownCount(currentData?.layoutData?.pagingConfig?.maxIndicatorVisibleCount ?: 12)
                }
                indicatorView?.attachToViewPager(viewPager)
            }

            else -> {
                indicatorContainer.visibility = View.GONE
                return
            }
        }
        indicatorView?.let { indicatorView ->
            indicatorView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            indicatorContainer.visibility = View.VISIBLE
            indicatorView.visibility = View.VISIBLE
            indicatorContainer.addView(indicatorView)
            currentData?.layoutData?.pagingConfig?.let { pagingConfig ->
                PagingConfigUtils.getIndicatorPosition(pagingConfig)
            }
            setLayoutGravity(indicatorView, Gravity.BOTTOM or Gravity.CENTER)
            indicatorView.setIndicatorConfig(
                IndicatorConfig(
                    type = currentData?.layoutData?.pagingConfig?.let { PagingConfigUtils.getIndicatorViewType(it) } ?: 0,
                    autoScrollDuration = currentData?.layoutData?.autoScrollDuration?.toLong() ?: DEFAULT_AUTO_SCROLL_DELAY,
                    autoScrollDurationList = currentData?.layoutData?.autoScrollDurationList
                )
            )
            // For the cyclic adapter, the count comes from its underlying items list, so there is
            // one dot per real item. Otherwise itemCount is used.
            indicatorView.setCount((viewPagerAdapter as? IndexedAdapter)?.items?.size ?: viewPagerAdapter?.itemCount ?: 0)
            indicatorView.setSelectedIndicatorColor(
                    getColorFromData(indicatorView.context, currentData?.layoutData?.pagingConfig?.selectedColor) ?:
                        indicatorView.resources.getColor(R.color.sushi_grey_050)
            )
            indicatorView.setDefaultIndicatorColor(
                    getColorFromData(indicatorView.context, currentData?.layoutData?.pagingConfig?.unSelectedColor) ?:
                    indicatorView.resources.getColor(R.color.sushi_grey_400)
            )
            indicatorView.setSelectedStateBorderColor(
                    getColorFromData(indicatorView.context, currentData?.layoutData?.pagingConfig?.selectedStateBorderColor) ?:
                    indicatorView.resources.getColor(R.color.sushi_grey_500)
            )
            // Without auto-scroll, the indicator is reset so that no timed progress is shown.
            if (currentData?.layoutData?.shouldAutoScroll != true) indicatorView.reset()
        }

        // A custom bottom margin replaces the default, and the return skips the default below.
        currentData?.indicatorLayoutConfig?.let {
            indicatorContainer.setMarginsFromDimens(marginBottom = it.marginBottom)
            return
        }

        indicatorContainer.setMarginsFromDimens(
            marginBottom = R.dimen.sushi_spacing_page_side
        )
    }

    fun getAllChildItems() = viewPagerAdapter?.items

    /**
     * Entries with null itemData are skipped, so adapter indices match currentData.data indices
     * only when every entry has itemData.
     */
    fun setupItems() {
        val items = ArrayList<UniversalRvData>()
        currentData?.data?.forEach { item ->
            item.itemData?.let {
                items.add(it)
            }
        }
        viewPagerAdapter?.submitItems(items)
    }

    fun removeAllItems() {
        viewPagerAdapter?.clearItems()
    }

    /**
     * A single-item adapter returns without rescheduling, which ends the chain. Otherwise the
     * pager advances one page, wrapping to 0 after the last. For example, with 3 pages on page 2
     * it animates to 0. It then posts the next step.
     */
    fun scrollToNextItem() {
        val adapter = viewPagerAdapter ?: return
        if(adapter.itemCount == 1) return
        // A null currentPosition becomes 0. onPageSelected then overwrites it with the actual
        // adapter position.
        currentData?.currentPosition = currentData?.currentPosition?.plus(1) ?: 0
        if(viewPager.currentItem < ((viewPagerAdapter?.itemCount?.minus(1)) ?: 0)) {
            viewPager.setCurrentItem(viewPager.currentItem + 1,true)
        } else {
            viewPager.setCurrentItem(0,true)
        }
        scrollHandler.removeCallbacksAndMessages(null)
        // The next delay uses the per-item duration at the new normalised index, then
        // autoScrollDuration, then 5000.
        scrollHandler.postDelayed(
            { scrollToNextItem() },
            currentData?.layoutData?.autoScrollDurationList
                ?.getOrNull(getNormalisedPosition(viewPager.currentItem))
                ?: currentData?.layoutData?.autoScrollDuration?.toLong() ?: DEFAULT_AUTO_SCROLL_DELAY
        )
    }

    /**
     * The cyclic adapter maps an adapter position onto an index into items. A plain adapter
     * returns the position unchanged.
     */
    fun getNormalisedPosition(position: Int) =
        (viewPagerAdapter as? IndexedAdapter)?.getActualPosition(position) ?: position

    fun enableImpressionTracking(shouldEnable: Boolean) {
        currentData?.shouldEnableImpressionTracking = shouldEnable
    }

    override fun setSoundState(isMute: Boolean) {
        // A predicate that is always true sends the mute state to every item.
        updateItem(
            payload = SoundChangedPayload(isMute),
            predicate = { true }
        )
    }

    /**
     * position is an adapter position. If it is the current page, its playable view is detached
     * before the item is replaced. Positions at or beyond itemCount are ignored.
     */
    fun updateItem(item: BaseGalleryItemData, position: Int) {
        logger(BASE_GALLERY_LIFECYCLE_EVENT, "updateItem", position.toString())
        val itemData = item.itemData ?: return
        if (position == viewPager.currentItem) {
            (viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(position)?.itemView as? PlayableSnippet)?.onDetachFromWindow()
        }
        if (position < (viewPagerAdapter?.itemCount ?: 0)) viewPagerAdapter?.updateItem(position, itemData)
    }

    /**
     * Sends payload to each item for which predicate returns true. A null adapter does nothing.
     */
    fun updateItem(payload: Any, predicate: (UniversalRvData) -> Boolean) {
        val adapter = viewPagerAdapter
        if (adapter is IndexedAdapter) {
            adapter.updatePayloadForItems(payload) { item, _ -> predicate(item) }
        } else {
            adapter?.updatePayloadForItems(payload) { item, _ -> predicate(item) }
        }
    }

    fun updateViewPager(toggleButtonData: ToggleButtonData? = null, setOrUpdateToggleButtonItem : ToggleButtonPayload? = null) {
        val currentMediaHeaderData = getCurrentGalleryItemData()?.itemData
        // An explicit payload takes priority. Otherwise one is built from toggleButtonData, with
        // defaults for missing fields, and only items equal to the current item's itemData receive
        // it.
        updateItem(
            payload = setOrUpdateToggleButtonItem ?: ToggleButtonPayload(toggleButtonData?.isSelected ?: false, toggleButtonData?.id ?: ""),
            predicate = { item ->
                item == currentMediaHeaderData
            }
        )
    }

    /**
     * Marks every bound child as not completely visible and drops any pending resume. The
     * auto-scroll handler is not touched here.
     */
    override fun onDetachFromWindow() {
        notifyChildrenForCompletelyVisiblePayload(CompletelyVisiblePayload(false))
        autoPlayHandler.removeCallbacksAndMessages(null)
    }

    override fun onAttachToWindow() {
        // do nothing
    }

    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        if (payload.visible) {
            // When visible again, playback is re-attached at the saved raw position and its
            // neighbours are detached.
            currentData?.currentPosition?.let { updatePlayableItems(it) }
        } else {
            notifyChildrenForCompletelyVisiblePayload(payload)
        }
    }

    /**
     * Every bound child that is a ChildPayloadSetter gets the payload. Only children at the
     * current normalised index also get onScrollVisibilityListener.
     */
    fun notifyChildrenForCompletelyVisiblePayload(payload: CompletelyVisiblePayload) {
        if (viewPagerAdapter != null && viewPagerAdapter?.itemCount != 0 && viewPagerAdapter?.itemCount != null) {
            viewPagerAdapter?.itemCount?.minus(1)?.let { lastIndex ->
                for (index in 0..lastIndex) {
                    val view = viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(index)?.itemView
                    view?.let {
                        (view as? ChildPayloadSetter)?.setCompletelyVisiblePayloadForChildren(payload)
                        if (getNormalisedPosition(viewPager.currentItem) == getNormalisedPosition(index)) {
                            (view as? CompletelyVisibleScrollListenerView)?.onScrollVisibilityListener(payload)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the start of a drag to every bound child that is an RvDragListener.
     */
    fun notifyChildrenForRvDraggingPayload() {
        if (viewPagerAdapter != null && viewPagerAdapter?.itemCount != 0 && viewPagerAdapter?.itemCount != null) {
            viewPagerAdapter?.itemCount?.minus(1)?.let { lastIndex ->
                for (index in 0..lastIndex) {
                    val view = viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(index)?.itemView
                    view?.let {
                        (view as? RvDragListener)?.onRvDraggingStarted()
                    }
                }
            }
        }
    }

    override fun onRvDragStarted() {
    }

    fun getChildViewFromId(id: String?): WeakReference<View?>? {
        // The index is the position in the adapter's item list. The view is looked up at the
        // adapter position for that index in the current cycle. If no bound view holder exists,
        // the WeakReference holds null.
        val index = getAllChildItems()?.indexOfFirst { (it as? Identifiable)?.id == id } ?: -1
        return if (index == -1) null
        else {
            // For example, currentItem 7 with a normalised position of 1 and index 2 gives 7 - 1 +
            // 2 = 8.
            val adapterPosition = viewPager.currentItem - getNormalisedPosition(viewPager.currentItem) + index
            return WeakReference(viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(adapterPosition)?.itemView)
        }
    }

    fun getCurrentGalleryItemData(): BaseGalleryItemData? {
        // Indexes currentData.data by the normalised current page. This returns null when there is
        // no data or the index is out of range.
        return currentData?.data?.getOrNull(getNormalisedPosition(viewPager.currentItem))
    }

    /**
     * Sends a view impression for the current item without checking
     * shouldEnableImpressionTracking. It still needs a communicator.
     */
    fun fireCurrentItemImpression() {
        val currentData = getCurrentGalleryItemData()?.itemData as? BaseTrackingData
        currentData?.run {
            if (AtomicContextHolder.communicator != null) {
                AtomicInitConfig.trackView(this)
            }
        }
    }

    /** Logs a gallery event under tag, its parts joined by spaces, through the kit's logger. */
    private fun logger(tag: String, vararg parts: String) {
        AtomicContextHolder.logInfo(tag, parts.joinToString(" "))
    }

    companion object {
        const val BASE_GALLERY_LIFECYCLE_EVENT = "base_gallery_lifecycle_event"

        /**
         * Runs one auto-scroll step from outside the view. That step also schedules the next one.
         */
        fun invokeScrollToNextItem(view: BaseGalleryView) = view.scrollToNextItem()
    }
}

/*
 * Binds carousel-and-list card data into a card that shows either a swipeable media carousel or a
 * fallback static image, plus a rail list and an info rail list. setData drives everything: it
 * stores the data, sets the base card, sets up the media, jumps the pager to the saved page, then
 * adjusts margins, constraints and rail items. The page change listener follows drags to preview
 * the page about to land and fades the top-left media. On each selected page it may schedule a
 * preload and sends one tracking event per carousel item, tagged with the swipe type. Paging state
 * lives on currentCarouselData (scroll state, current and next page) and on isBackSwipe.
 * onViewInflated must run before setData or the attach hooks, because the lateinit views are
 * assigned there.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.utils.getDimenValue
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.setImageDataWithRatio
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import com.zomato.ui.atomiclib.utils.updateMargins2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.ApiRequestPayload
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.AlphaPageTransformer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4ViewRenderer
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.ImageDimensionHelper
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import com.zomato.ui.lib.utils.rv.viewrenderer.ResCardRailItemVR
import java.lang.ref.WeakReference
import org.json.JSONObject
import ticketnew.android.ui.R

class CarouselListType3Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val uiLibInteraction: UILibBaseSnippetInteractionProvider? = null,
) : V2Type3ResCardSnippet(ctx, attrs, defStyleAttr),
    DataBindable<ZV2ResCardCarouselAndListData3>,
    ViewRenderer {
    /**
     * Assigned in onViewInflated; like the other lateinit views, reading it before that throws.
     */
    private lateinit var image: ZRoundedImageView
    private lateinit var mediaContainerViewStub: ViewStub
    private lateinit var mediaContainerView: FrameLayout
    /**
     * Together with viewPager and the two swipe buttons, assigned only when the media stub
     * inflates to a FrameLayout.
     */
    lateinit var media: CarouselGalleryView
    private lateinit var viewPager: EnhancedViewPager
    private lateinit var leftSwipeButton: StaticIconView
    private lateinit var rightSwipeButton: StaticIconView
    private lateinit var mediaContainer: FrameLayout
    var bottomRightTag: ZImageTagView? = null
    private var railRecycler: ZTouchInterceptRecyclerView? = null
    private var infoRecycler: ZTouchInterceptRecyclerView? = null
    private var adapter: UniversalAdapter? = null
    /**
     * A new adapter is built on every onViewInflated call, unlike the rail adapter, which is built
     * once.
     */
    override var infoAdapter: UniversalAdapter? = null
    /**
     * Holds the bound data; the pager listener also writes paging state back into it, so that
     * state stays with the data object.
     */
    var currentCarouselData: ZV2ResCardCarouselAndListData3? = null
    /**
     * Reset to 0 here when media is set and again on detach.
     */
    private var swipeIndex: Int = 0
    /**
     * Set once a backward drag first crosses the half-way point, and cleared when a page is
     * selected; it changes how the listener picks its base page.
     */
    private var isBackSwipe = false
    /**
     * Runs preload tasks on the main thread; pending tasks are dropped in onDetachedFromWindow.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Created on first use, in setMediaCarouselData, and passed to the gallery only as a weak
     * reference.
     */
    private val carouselInteractionHandler by lazy { CarouselInteractionHandler(this) }

    override fun getLayoutId(): Int = R.layout.layout_v2_res_card_carousel_list_type_3

    /**
     * Wraps currentSelectedPage into the range 0 until the media carousel size. Example: page 7
     * with 3 items gives index 1. A null or missing carousel falls back to a size of 1, and a null
     * page gives 0. An empty carousel list also falls back to a size of 1.
     */
    private fun getNormalisedCurrentIndex(): Int {
        val carouselSize = currentCarouselData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return currentCarouselData?.currentSelectedPage?.let { it % carouselSize } ?: 0
    }

    /**
     * Auto scroll takes priority: an auto-scrolling carousel reports "auto" even after a touch.
     * "swipe" needs a touch-cancelled scroll, and null means neither case applies.
     */
    private fun getSwipeType(): String? {
        var swipeType: String? = null
        if (currentCarouselData?.carouselData?.shouldAutoScroll == true) {
            swipeType = "auto"
        } else if (media.getIsScrollCancelledByTouch()) {
            swipeType = "swipe"
        }
        return swipeType
    }

    /**
     * When uiLibInteraction is null, both list entries are null and no renderer is added.
     * Otherwise the first entry is a horizontal list that holds the two rail renderers built with
     * 2 and keeps only those of the generic renderer type; the second is a plain rail item
     * renderer.
     */
    private fun getUniversalAdapter(): UniversalAdapter {
        val safeInteractionProvider = uiLibInteraction
        return UniversalAdapter(
            arrayListOf(
                if (safeInteractionProvider != null) HorizontalListVR(arrayListOf(ResCardRailItemVR(safeInteractionProvider, 2), InfoRailType4ViewRenderer(safeInteractionProvider, 2)).filterIsInstance<com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer<com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData, androidx.recyclerview.widget.RecyclerView.ViewHolder>>()) else null,
                if (safeInteractionProvider != null) ResCardRailItemVR(safeInteractionProvider) else null,
            ),
        )
    }

    /**
     * Attached only when accessibility is off, or again on attach; it drives the page preview, the
     * fade and the tracking.
     */
    private val pageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // Skips the preview logic while the pager settles, so the rest of a fling cannot
                // move the preview target.
                if (currentCarouselData?.pagerScrollState != ViewPager.SCROLL_STATE_SETTLING) {
                    this@CarouselListType3Snippet.updateTopLeftAlpha(positionOffset)
                    val selectedPosition = currentCarouselData?.currentSelectedPage ?: 0
                    // Forward drag case. Example: with page 2 selected, an offset of 0.6 sets the
                    // next page to 3 and previews it; dropping back to 0.4 sets the next page to 2
                    // again.
                    if (position == selectedPosition) {
                        if (positionOffset > 0.5) {
                            // The equality checks make updateMediaCarouselPage run only when the
                            // target changes, not on every scroll frame.
                            if (currentCarouselData?.nextSelectedPage != position + 1) {
                                currentCarouselData?.nextSelectedPage = position + 1
                                updateMediaCarouselPage(currentCarouselData?.nextSelectedPage, false)
                            }
                        } else {
                            if (currentCarouselData?.nextSelectedPage != position) {
                                currentCarouselData?.nextSelectedPage = position
                                updateMediaCarouselPage(currentCarouselData?.nextSelectedPage, false)
                            }
                        }
                    } else {
                        // A backward drag reports position as the page to the left. The first
                        // crossing below 0.5 steps the target back by one and sets isBackSwipe.
                        // After that, the page right of position is used as the base so the target
                        // is not decremented again on every callback.
                        val lastPageIndex =
                            if (!isBackSwipe) currentCarouselData?.nextSelectedPage ?: 0 else position + 1
                        // Example: with page 2 selected, dragging back reports position 1 with a
                        // falling offset. Below 0.5 the base is nextSelectedPage 2, so the target
                        // becomes 1. Later callbacks use base position + 1 = 2, so the target
                        // stays 1 until the offset rises past 0.5, which sets it back to 2.
                        if (positionOffset < 0.5) {
                            if (currentCarouselData?.nextSelectedPage != lastPageIndex - 1) {
                                currentCarouselData?.nextSelectedPage = lastPageIndex - 1
                                updateMediaCarouselPage(currentCarouselData?.nextSelectedPage, false)
                                isBackSwipe = true
                            }
                        } else {
                            // When the target already equals the base, the selected page is shown
                            // again instead of the target.
                            if (currentCarouselData?.nextSelectedPage == lastPageIndex) {
                                updateMediaCarouselPage(currentCarouselData?.currentSelectedPage, false)
                            } else {
                                currentCarouselData?.nextSelectedPage = lastPageIndex
                                updateMediaCarouselPage(currentCarouselData?.nextSelectedPage, false)
                            }
                        }
                    }
                }
                // Runs even when the block above was skipped. Settling or idle always restores
                // full alpha and reverts the preview to the selected page.
                if (listOf(
                        ViewPager.SCROLL_STATE_SETTLING,
                        ViewPager.SCROLL_STATE_IDLE,
                    ).contains(currentCarouselData?.pagerScrollState)
                ) {
                    this@CarouselListType3Snippet.topLeftMediaContainer.alpha = 1f
                    updateMediaCarouselPage(currentCarouselData?.currentSelectedPage, false)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Stored on the data so onPageScrolled can read it on later callbacks.
                currentCarouselData?.pagerScrollState = state
            }

            // Committing a page makes the current page and the preview target equal and ends any
            // back-swipe state.
            override fun onPageSelected(position: Int) {
                currentCarouselData?.currentSelectedPage = position
                currentCarouselData?.nextSelectedPage = position
                isBackSwipe = false
                when {
                    // The lazy-load option schedules nothing. Otherwise a preload is posted after
                    // 700 ms only when isPreloadProcessCompleted is exactly false; null or true
                    // schedules nothing.
                    currentCarouselData?.carouselData?.shouldUseLazyLoadOptimisation ?: false ->
                        Unit
                    currentCarouselData?.isPreloadProcessCompleted == false ->
                        handler.postDelayed(ResCardPreloaderA3(position, this@CarouselListType3Snippet), 700L)
                }
                // An offset of 0 falls in the 0 to 0.2 band, so the top-left media is reset to
                // full alpha.
                updateTopLeftAlpha(0f)
                updateMediaCarouselPage(position, true)
                hideSwipeButtons()
                val swipeValue = getSwipeType()
                // Looks up the carousel item for the converted page index; a null item skips
                // tracking.
                val carouselPosition = getCarouselPosition(position).let { index ->
                    currentCarouselData?.mediaCarousel?.let { getItemOrNull(index, it) }
                }
                // isTracked makes each carousel item send its view event at most once.
                if (carouselPosition != null && !carouselPosition.isTracked) {
                    try {
                        val meta =
                            carouselPosition
                                .trackingDataList
                                ?.firstOrNull {
                                    // Only the first tracking entry with this table name gets the
                                    // swipe value.
                                    it.tableName == "zsearch_events_log"
                                }
                        if (meta != null && !meta.commonPayload.isNullOrEmpty()) {
                            val mainObj = JSONObject(meta.commonPayload)
                            // A payload that fails to parse or has no "metadata" object throws
                            // here. The exception is caught, and the item is still tracked and
                            // marked below.
                            val metaObj = mainObj.getJSONObject("metadata")
                            if (swipeValue != null) {
                                metaObj.put(
                                    "swipe",
                                    swipeValue,
                                )
                            }
                            // Writes the edited JSON back so the tracked payload carries the swipe
                            // value.
                            meta.commonPayload = mainObj.toString()
                        }
                    } catch (e: Exception) {
                        if (h_2.b != null) {
                            CrashLogger.logException(e)
                        }
                    }
                    if (h_2.b != null) {
                        AtomicInitConfig.trackingProvider.trackView(carouselPosition)
                    }
                    // Set even when the guard above skipped trackView, so that item is not tried
                    // again.
                    carouselPosition.isTracked = true
                }
            }
        }

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val DEFAULT_PAGE = 0
        // Fades the top-left media out and back in while the carousel page is scrolled
        private fun CarouselListType3Snippet.updateTopLeftAlpha(positionOffset: Float) {
            val fadeOutProgress = androidx.camera.video.internal.audio.RangeMapping.mapClamped(positionOffset, 0.2f, 0.45f, 0.2f, 1f)
            val fadeInAlpha = androidx.camera.video.internal.audio.RangeMapping.mapClamped(positionOffset, 0.6f, 0.85f, 0f, 0.85f)
            // Branches are checked in order, so 0.2 uses the fade-out band. Offsets between 0.45
            // and 0.6, or outside 0 to 1, match no branch and leave alpha unchanged.
            when {
                positionOffset in 0.2f..0.45f -> {
                    topLeftMediaContainer.alpha = 1 - fadeOutProgress
                }
                positionOffset in 0.6f..0.85f -> {
                    topLeftMediaContainer.alpha = fadeInAlpha
                }
                positionOffset in 0f..0.2f -> {
                    topLeftMediaContainer.alpha = 1f
                }
                positionOffset in 0.85f..1f -> {
                    topLeftMediaContainer.alpha = 1f
                }
            }
        }
    }

    /**
     * Most reads below use currentCarouselData rather than data. setData assigns it first, so both
     * are the same object.
     */
    private fun setMediaCarouselData(data: ZV2ResCardCarouselAndListData3?) {
        swipeIndex = 0
        val carouselData = data?.mediaCarousel
        // The carousel is used when any item is a video or has a non-empty image URL. Otherwise
        // the media area is hidden and the static image is shown instead.
        if (!carouselData.isNullOrEmpty() &&
            carouselData.any {
                val mediaData = it.mediaContent
                if (mediaData?.type == "video") {
                    return@any true
                } else {
                    val imageUrl = (mediaData?.mediaData as? ImageData)?.url
                    return@any !imageUrl.isNullOrEmpty()
                }
            }
        ) {
            image.visibility = View.GONE
            // After the stub has been inflated, setting its visibility applies to the inflated
            // container.
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = View.VISIBLE
            media.setInteraction(WeakReference(carouselInteractionHandler))
            media.setDotsIndicatorVisibility(View.GONE)
            media.contentDescription = currentCarouselData?.contentDescription?.accessibilityTextToRead
            // Copies the saved page into the gallery's own data before setData, so the gallery
            // starts on that page.
            currentCarouselData?.carouselData?.currentSelectedPage = currentCarouselData?.currentSelectedPage
            media.setCurrentPageValue(getNormalisedCurrentIndex())
            val accessibilityManager = this.accessibilityManager
            // With accessibility on, auto scroll and scrolling are turned off and no page listener
            // is attached. updateAutoScroll then returns early because enableScrolling is false.
            if (accessibilityManager?.isEnabled == true) {
                currentCarouselData?.carouselData?.shouldAutoScroll = false
                currentCarouselData?.enableScrolling = false
                viewPager.contentDescription = currentCarouselData?.contentDescription?.accessibilityTextToRead
            } else {
                media.setOnPageChangeListener(pageChangeListener)
            }
            media.setData(currentCarouselData?.carouselData)
        } else {
            mediaContainerViewStub.visibility = View.GONE
            val imageData = currentCarouselData?.imageData
            if (imageData != null) {
                // The fallback image is sized by visibleCards, which defaults to 1 column, at a
                // 1.65 ratio.
                ImageDimensionHelper.setDimensionsByScreenColumns(
                    imageData,
                    currentCarouselData?.visibleCards ?: 1f,
                    1.65f,
                )
                image.setImageDataWithRatio(imageData, 1.65f)
            }
        }
    }

    override fun applyPayload(data: ApiRequestPayload) {
        super.applyPayload(data)
        // Auto scroll pauses while a request is in flight and resumes when it ends.
        updateAutoScroll(!data.isRequestOngoing)
    }

    /**
     * Does nothing unless scrolling is enabled and the flag actually changes, which avoids
     * restarting the timer. media must be initialised.
     */
    fun updateAutoScroll(autoScroll: Boolean) {
        if (currentCarouselData?.enableScrolling != true) return
        if (currentCarouselData?.carouselData?.shouldAutoScroll == autoScroll) return
        currentCarouselData?.carouselData?.shouldAutoScroll = autoScroll
        media.killTimer()
        media.setUpAutoScroll()
    }

    fun hideSwipeButtons() {
        leftSwipeButton.visibility = View.GONE
        rightSwipeButton.visibility = View.GONE
    }

    override fun getAnimationPauserListener(): AnimationPauserListener? = super<V2Type3ResCardSnippet>.getAnimationPauserListener()

    override fun onAttachToWindow() {
        // Returns early when onViewInflated has not assigned media yet.
        if (!::media.isInitialized) return
        updateAutoScroll(true)
        media.setOnPageChangeListener(pageChangeListener)
    }

    /**
     * Stops auto scroll and detaches the page listener so a detached card does not react to pager
     * callbacks.
     */
    override fun onDetachFromWindow() {
        super.onDetachedFromWindow()
        if (!::media.isInitialized) return
        updateAutoScroll(false)
        media.viewPager?.removeOnPageChangeListener(pageChangeListener)
        if (swipeIndex != 0) {
            if (h_2.b != null) {
                currentData?.id
                getSwipeType()
            }
            swipeIndex = 0
        }
    }

    override fun onDetachedFromWindow() {
        // Drops pending preload tasks so none run after the view leaves the window.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onViewInflated(container: View) {
        super.onViewInflated(container)
        image = findViewById(R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        mediaContainer = findViewById(R.id.media_container)
        bottomRightTag = findViewById(R.id.bottom_right_tag)

        // The rail list is inflated and given its adapter and grid layout manager only once.
        if (railRecycler == null) {
            railRecycler =
                findViewById<ViewStub>(R.id.rail_stub)
                    ?.inflate() as? ZTouchInterceptRecyclerView
            adapter = getUniversalAdapter()
            railRecycler?.adapter = adapter
            railRecycler?.layoutManager =
                SpanLayoutConfigGridLayoutManager(context)
        }

        infoRecycler =
            findViewById<ViewStub>(R.id.info_rail_stub)
                ?.inflate() as? ZTouchInterceptRecyclerView
        infoAdapter = getUniversalAdapter()
        infoRecycler?.adapter = infoAdapter
        infoRecycler?.layoutManager =
            SpanLayoutConfigGridLayoutManager(context)

        // Inflating the media stub here is what assigns media, the pager and the swipe buttons. If
        // the result is not a FrameLayout, those stay unset.
        val inflatedContainer = mediaContainerViewStub.inflate() as? FrameLayout
        if (inflatedContainer != null) {
            mediaContainerView = inflatedContainer
            media = inflatedContainer.findViewById(R.id.media)
            setRoundedCorners(
                context.resources.getDimension(R.dimen.dimen_20),
                0,
                mediaContainerView,
            )

            leftSwipeButton = mediaContainerView.findViewById(R.id.left_swipe_button)
            rightSwipeButton =
                mediaContainerView.findViewById(R.id.right_swipe_button)
            viewPager = media.findViewById(R.id.viewPager)
            setRoundedCorners(
                getDimenValue(R.dimen.dimen_20, context),
                0,
                mediaContainerViewStub,
            )
        }

        setRoundedCorners(
            getDimenValue(R.dimen.dimen_20, context),
            0,
            image,
        )
        setRoundedCorners(
            getDimenValue(R.dimen.dimen_20, context),
            0,
            media,
        )
        media.setDotsIndicatorVisibility(View.GONE)
        // Gives the card a pressed-state scale animation.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun setData(data: ZV2ResCardCarouselAndListData3?) {
        currentCarouselData = data
        // Null data is stored, but the views keep their previous content.
        if (data == null) return
        setBaseData(data)
        // Defaults enableScrolling to true only when it is unset, so a false set by the
        // accessibility path stays false.
        if (currentCarouselData?.enableScrolling == null) {
            currentCarouselData?.enableScrolling = true
        }
        setMediaCarouselData(data)
        // Jumps without animation, so no scroll preview plays on bind.
        viewPager.setCurrentItem(getNormalisedCurrentIndex(), false)
        hideSwipeButtons()
        image.aspectRatio = currentCarouselData?.imageData?.aspectRatio ?: 1.65f
        if (currentCarouselData?.isInActive == true) {
            media.viewPager?.setPageTransformer(false, AlphaPageTransformer(0f))
        } else {
            media.viewPager?.setPageTransformer(false, AlphaPageTransformer(1f))
        }

        // The bottom margin of the media container depends on whether the header has a title.
        if (data.headerData?.titleData == null) {
            mediaContainer.updateMargins2(
                bottom = R.dimen.dimen_0,
            )
        } else {
            mediaContainer.updateMargins2(
                bottom = R.dimen.sushi_spacing_loose_negative,
            )
        }

        // Indicator colours are reset in a post so they apply after the indicator is laid out.
        if (currentCarouselData?.carouselData?.shouldShowIndicatorView ?: false) {
            val dotsIndicator = media.dotsIndicator
            if (dotsIndicator is AnimatedDotDashPagerIndicator) {
                dotsIndicator.post {
                    dotsIndicator.resetColor()
                    dotsIndicator.resetDotsColor()
                }
            }
        }

        // Clones the current constraints of container, rewires the separator and the info rail,
        // then applies them back.
        val constraintSet = ConstraintSet()
        constraintSet.clone(container)
        val items =
            data.items
        // With items, the separator sits under the info rail, and the info rail's bottom is tied
        // to the separator with a negative micro offset. Without items, the separator hangs off
        // the subtitle barrier and the info rail is pinned to the container bottom.
        if (!items.isNullOrEmpty()) {
            constraintSet.connect(
                R.id.bottom_separator,
                ConstraintSet.TOP,
                R.id.info_rail,
                ConstraintSet.BOTTOM,
                0,
            )
            constraintSet.connect(
                R.id.info_rail,
                ConstraintSet.BOTTOM,
                R.id.bottom_separator,
                ConstraintSet.TOP,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro_negative),
            )
        } else {
            constraintSet.connect(
                R.id.bottom_separator,
                ConstraintSet.TOP,
                R.id.vertical_subtitles_barrier,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_micro_negative,
                ),
            )
            constraintSet.connect(
                R.id.info_rail,
                ConstraintSet.BOTTOM,
                R.id.container,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_base_negative,
                ),
            )
        }
        constraintSet.applyTo(container)
        val railData = items
        var railSet = false
        // The rail shows whenever items is non-null and an adapter exists, even for an empty list.
        // Null items or a missing adapter hide it.
        if (railData != null) {
            railRecycler?.visibility = View.VISIBLE
            if (adapter != null) {
                railSet = true
                adapter?.setItems(railData)
            }
        }
        if (!railSet) {
            railRecycler?.visibility = View.GONE
        }

        val infoRailData =
            data.infoItems
        var infoRailSet = false
        // The info rail follows the same rule using infoItems, independently of items.
        if (infoRailData != null) {
            infoRecycler?.visibility = View.VISIBLE
            if (infoAdapter != null) {
                infoRailSet = true
                infoAdapter?.setItems(infoRailData)
            }
        }
        if (!infoRailSet) {
            infoRecycler?.visibility = View.GONE
        }
    }
}

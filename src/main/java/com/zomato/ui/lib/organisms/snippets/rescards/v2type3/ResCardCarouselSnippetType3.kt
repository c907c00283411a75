/*
 * Renders a card whose media area is either a swipeable media carousel or a single fallback image,
 * on top of the base card content bound by the parent class. setData stores the data, lets
 * setMediaCarouselData pick the carousel or the image, then jumps the pager to the stored page,
 * wrapped into the media list's range. The bound data object holds the carousel state (selected
 * page, next page, pager scroll state, auto-scroll and scrolling flags), so that state stays with
 * the data across rebinds. PageChangeListener fades the top-left overlay during swipes, moves the
 * highlighted page and adds swipe info to each item's tracking payload once. onViewInflated
 * assigns the lateinit views, so it must run before setData or the attach and detach callbacks
 * touch them.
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

import androidx.camera.video.internal.audio.RangeMapping
import androidx.viewpager.widget.ViewPager

import co.touchlab.kermit.h_2

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.snippets.RatingSnippetCallbacks
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.applyRoundedCorners
import com.zomato.ui.atomiclib.utils.getDimension
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.rv.data.ApiRequestPayload
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.AlphaPageTransformer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.ImageDimensionHelper

import java.lang.ref.WeakReference

import org.json.JSONObject

import ticketnew.android.ui.R

class ResCardCarouselSnippetType3 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : V2Type3ResCardSnippet(ctx, attrs, defStyleAttr),
    DataBindable<ZV3ResCardCarouselData3>,
    ViewRenderer {

    override fun getLayoutId(): Int = R.layout.layout_v3_res_cart_type_3

    /**
     * Runs on the main looper and posts delayed preload tasks from onPageSelected.
     * onDetachedFromWindow clears every pending task.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so the listener that receives this card is built only when it is first handed to the
     * carousel, and then only inside a WeakReference.
     */
    private val carouselInteraction by lazy { CarouselInteractionListener2(this) }

    /**
     * Public and changed in place by the page listener and by setMediaCarouselData, so other
     * holders of the same data object see the page and flag updates.
     */
    var currentCarouselData: ZV3ResCardCarouselData3? = null

    /**
     * Reset to 0 on each carousel bind and at detach.
     */
    private var swipeCount = 0

    /**
     * Set once a backward drag is noticed in onPageScrolled and cleared in onPageSelected. While
     * it is true, the raw pager position is used instead of nextSelectedPage.
     */
    private var isScrollingBack: Boolean = false

    /**
     * The lateinit views here and below are assigned in onViewInflated. Reading one before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaContainerViewStub: ViewStub

    private lateinit var mediaContainerView: FrameLayout

    lateinit var media: CarouselGalleryView

    private lateinit var viewPager: EnhancedViewPager

    private lateinit var leftSwipeButton: StaticIconView

    private lateinit var rightSwipeButton: StaticIconView

    private lateinit var image: ZRoundedImageView

    private lateinit var mediaContainer: FrameLayout

    private lateinit var bottomRightTag: ZImageTagView

    private val normalisedCurrentIndex: Int
        get() {
            val mediaList = currentCarouselData?.mediaCarousel
            val mediaListCount = mediaList?.size?.takeIf { it > 0 } ?: 1
            // Wraps the stored page into the media list's range, e.g. page 7 with 5 items gives 2.
            // A null or empty media list counts as 1 item, so any stored page maps to 0. A null stored page
            // gives DEFAULT_PAGE_INDEX.
            return currentCarouselData?.currentSelectedPage?.let { it % mediaListCount } ?: DEFAULT_PAGE_INDEX
        }

    /**
     * "auto" takes priority whenever auto-scroll is on, even after a touch. "swipe" is returned
     * only when the carousel reports that a touch cancelled its scrolling. Null means no swipe key
     * is added to tracking.
     */
    private val swipeType: String?
        get() = when {
            currentCarouselData?.carouselData?.shouldAutoScroll == true -> {
                "auto"
            }
            media.isScrollCancelledByTouch -> "swipe"
            else -> null
        }

    /**
     * Null data is stored and the method returns before any view is touched, so the views keep the
     * previous card's content.
     */
    override fun setData(data: ZV3ResCardCarouselData3?) {
        currentCarouselData = data
        if (data == null) return
        setBaseData(data)
        // Defaults to true only when the value is unset. A false from the data, or one written
        // earlier in accessibility mode, is kept across rebinds.
        if (currentCarouselData?.enableScrolling == null) {
            currentCarouselData?.enableScrolling = true
        }
        setMediaCarouselData(data)
        // No animation, so the pager shows the wrapped page straight away. For example, a stored
        // page of 6 with 4 items opens page 2.
        viewPager.setCurrentItem(normalisedCurrentIndex, false)
        hideSwipeButtons()
        val aspectRatio = currentCarouselData?.imageData?.aspectRatio ?: 1.65f
        image.setAspectRatio(aspectRatio)
        // Both branches set a transformer, so a reused view never keeps the previous card's
        // choice.
        if (currentCarouselData?.isInActive == true) {
            media.viewPager?.setPageTransformer(false, AlphaPageTransformer(0f))
        } else {
            media.viewPager?.setPageTransformer(false, AlphaPageTransformer(1f))
        }
        // A header title switches the top margin to sushi_spacing_loose_negative, and dimen_0
        // applies otherwise. Both branches set it, so recycled views are reset.
        if (data.headerData?.titleData != null) {
            mediaContainer.setMargins(topMarginResId = R.dimen.sushi_spacing_loose_negative)
        } else {
            mediaContainer.setMargins(topMarginResId = R.dimen.dimen_0)
        }
        // The refresh is posted to run later on the UI thread rather than inline. It happens only
        // when the indicator is an AnimatedDotDashPagerIndicator.
        if (currentCarouselData?.carouselData?.shouldShowIndicatorView == true) {
            val indicator = media.dotsIndicator
            (if (indicator is AnimatedDotDashPagerIndicator) indicator else null)?.post {
                media.dotsIndicator.refreshIndicator()
            }
        }
    }

    private fun setMediaCarouselData(data: ZV3ResCardCarouselData3?) {
        swipeCount = 0
        // The carousel is used when at least one item is a video or has an image url
        val mediaData = data?.mediaCarousel?.takeIf {
            it.any { innerIt ->
                innerIt.mediaContent?.type == "video" ||
                    !(innerIt.mediaContent?.mediaData as? ImageData)?.url.isNullOrEmpty()
            }
        }

        if (mediaData != null) {
            with(image) {
                visibility = View.GONE
            }
            // The stub was inflated in onViewInflated. After inflation a ViewStub passes
            // visibility changes on to the inflated view, so this shows the media container.
            with(mediaContainerViewStub) {
                visibility = View.VISIBLE
            }
            with(media) {
                visibility = View.VISIBLE
                setInteraction(WeakReference(carouselInteraction))
                setDotsIndicatorVisibility(View.GONE)
                contentDescription = currentCarouselData?.contentDescription?.accessibilityTextToRead
                // Copies the card-level page into the carousel data, so the carousel starts on the
                // same page the pager is set to.
                currentCarouselData?.carouselData?.currentSelectedPage = currentCarouselData?.currentSelectedPage
                setCurrentPageValue(normalisedCurrentIndex)
                // When touch exploration is on, auto-scroll and scrolling are switched off and no
                // page listener is attached. The pager gets the card's description instead. The
                // flags are written to the data object, so they persist on rebind.
                if (AccessibilityUtils.isTouchExplorationActive(this@ResCardCarouselSnippetType3.context)) {
                    currentCarouselData?.carouselData?.shouldAutoScroll = false
                    currentCarouselData?.enableScrolling = false
                    this@ResCardCarouselSnippetType3.viewPager.contentDescription =
                        currentCarouselData?.contentDescription?.accessibilityTextToRead
                } else {
                    setOnPageChangeListener(pageChangeListener)
                }
                // Runs last, so the carousel sees the accessibility overrides and the copied page.
                setData(currentCarouselData?.carouselData)
            }
        } else {
            with(mediaContainerViewStub) {
                visibility = View.GONE
            }
            // Fallback path: the image is sized by screen columns from visibleCards (1 when unset)
            // and loaded at a 1.65 ratio. No image data leaves the image view untouched.
            currentCarouselData?.imageData?.let {
                ImageDimensionHelper.setDimensionsByScreenColumns(it, currentCarouselData?.visibleCards ?: 1f, 1.65f)
                image.loadImageData(imageData = it, aspectRatio = 1.65f)
            }
        }
    }

    override fun onDataBindStart() {
        // Null views count as not visible, so the separator shows only when both the info rail and
        // the subtitle row exist and are visible.
        if (infoRailContainer?.visibility == View.VISIBLE && horizontalSubtitleLL?.visibility == View.VISIBLE) {
            bottomSeparator.visibility = View.VISIBLE
        } else {
            bottomSeparator.visibility = View.GONE
        }
    }

    override fun onDataBindEnd() {
        // Non-null only when the first rating item's type is "toggle_rating" and its inflated view
        // implements RatingSnippetCallbacks. Any other case falls through to the default margins.
        val toggleRatingView = currentData?.ratingSnippetItemData?.let { getListItemOrNull(0, it) }?.ratingType.let { ratingType ->
            if (ratingType == "toggle_rating") {
                (ratingSnippetItem?.inflatedRatingView?.get() as? RatingSnippetCallbacks)
            } else {
                null
            }
        }
        // isTitleMultiLine must be exactly false, so null counts as multi-line. Example: rating
        // toggled, single-line title, both subtitle views hidden, rail visible with 3 info items
        // gives the subtitle row size_8 and the rail dimen_18. With a visible subtitle and 2
        // horizontal subtitles, the row gets dimen_18 and the rail size_12.
        if (toggleRatingView?.isRatingToggled() == true && currentData?.isTitleMultiLine == false) {
            if (horizontalSubtitle?.visibility != View.VISIBLE && horizontalSubtitleLL?.visibility != View.VISIBLE) {
                horizontalSubtitleLL?.setMargins(topMarginResId = R.dimen.size_8)
                if (infoRailContainer?.visibility == View.VISIBLE) {
                    if ((infoAdapter?.itemCount ?: 0) > 1) {
                        infoRailContainer?.setMargins(topMarginResId = R.dimen.dimen_18)
                    } else {
                        infoRailContainer?.setMargins(topMarginResId = R.dimen.size_12)
                    }
                } else {
                    infoRailContainer?.setMargins(topMarginResId = R.dimen.size_12)
                }
            } else {
                if ((currentData?.horizontalSubtitles?.size ?: 0) > 1) {
                    horizontalSubtitleLL?.setMargins(topMarginResId = R.dimen.dimen_18)
                } else {
                    horizontalSubtitleLL?.setMargins(topMarginResId = R.dimen.size_8)
                }
                infoRailContainer?.setMargins(topMarginResId = R.dimen.size_12)
            }
        } else {
            // Default margins, also used when there is no toggle rating view.
            horizontalSubtitleLL?.setMargins(topMarginResId = R.dimen.size_8)
            infoRailContainer?.setMargins(topMarginResId = R.dimen.size_12)
        }
    }

    /**
     * A single instance, so the listener removed in onDetachFromWindow is the same object that was
     * added.
     */
    private val pageChangeListener = PageChangeListener()

    override fun applyPayload(payload: ApiRequestPayload) {
        super.applyPayload(payload)
        // Pauses auto-scroll while a request is running and resumes it once the request ends.
        updateAutoScroll(!payload.isRequestOngoing)
    }

    fun updateAutoScroll(isAutoScroll: Boolean) {
        // Does nothing before media is inflated, when scrolling is disabled, or when the flag
        // already has the requested value. Repeated calls therefore never restart the timer.
        if (::media.isInitialized && currentCarouselData?.enableScrolling == true && currentCarouselData?.carouselData?.shouldAutoScroll != isAutoScroll) {
            currentCarouselData?.carouselData?.shouldAutoScroll = isAutoScroll
            // Restart order: stop the old timer, set up a new one under the new flag, then reset
            // and restart the indicator's progress animation so it matches the timer.
            media.killTimer()
            media.setUpAutoScroll()
            media.dotsIndicator.progressAnimator.reset()
            media.dotsIndicator.progressAnimator.start()
            media.dotsIndicator.refreshIndicator()
        }
    }

    /**
     * Called on every bind and page selection, so the swipe buttons stay hidden.
     */
    fun hideSwipeButtons() {
        leftSwipeButton.visibility = View.GONE
        rightSwipeButton.visibility = View.GONE
    }

    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            var tempPosition = position
            // During settling the whole branch is skipped and only the reset below runs.
            if (currentCarouselData?.pagerScrollState != ViewPager.SCROLL_STATE_SETTLING) {
                updateListener(positionOffset)
                // Forward drag: the pager reports the current page and an offset from 0 to 1. Past
                // 0.5 the next page is highlighted. Example: current 2, offset 0.6 gives next 3,
                // and going back to 0.4 restores 2. The inner checks update only when the target
                // changes.
                if (tempPosition == currentCarouselData?.currentSelectedPage ?: DEFAULT_PAGE_INDEX) {
                    if (positionOffset > 0.5) {
                        if (currentCarouselData?.nextSelectedPage == null || tempPosition + 1 != currentCarouselData?.nextSelectedPage) {
                            currentCarouselData?.nextSelectedPage = tempPosition + 1
                            updateMediaCarouselPage(currentCarouselData?.nextSelectedPage, false)
                        }
                    } else {
                        if (currentCarouselData?.nextSelectedPage == null || tempPosition != currentCarouselData?.nextSelectedPage) {
                            currentCarouselData?.nextSelectedPage = tempPosition
                            updateMediaCarouselPage(currentCarouselData?.nextSelectedPage, false)
                        }
                    }
                } else {
                    // Backward drag: the pager reports the page to the left with an offset falling
                    // from 1. Example: current 2, next 2, position 1. At offset 0.8 page 2 stays
                    // highlighted. At 0.4 next becomes 1, page 1 is highlighted and
                    // isScrollingBack turns on, so later callbacks use position 1 itself.
                    tempPosition = if (isScrollingBack) tempPosition else currentCarouselData?.nextSelectedPage ?: 0
                    if (positionOffset < 0.5) {
                        if (currentCarouselData?.nextSelectedPage == null || tempPosition - 1 != currentCarouselData?.nextSelectedPage) {
                            currentCarouselData?.nextSelectedPage = tempPosition - 1
                            updateMediaCarouselPage(currentCarouselData?.nextSelectedPage, false)
                            isScrollingBack = true
                        }
                    } else {
                        if (currentCarouselData?.nextSelectedPage != null && tempPosition == currentCarouselData?.nextSelectedPage) {
                            updateMediaCarouselPage(currentCarouselData?.currentSelectedPage, false)
                        } else {
                            currentCarouselData?.nextSelectedPage = tempPosition
                            updateMediaCarouselPage(currentCarouselData?.nextSelectedPage, false)
                        }
                    }
                }
            }
            // While settling or idle, restore the top-left overlay and keep the current page
            if (currentCarouselData?.pagerScrollState in listOf(ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_IDLE)) {
                topLeftMediaContainer.alpha = 1.0f
                updateMediaCarouselPage(currentCarouselData?.currentSelectedPage, false)
            }
        }

        override fun onPageScrollStateChanged(i: Int) {
            // Stored on the data object so onPageScrolled can read it and the state persists with
            // the data.
            currentCarouselData?.pagerScrollState = i
        }

        override fun onPageSelected(position: Int) {
            // Current and next are set to the same page, so the next drag starts from a consistent
            // state.
            currentCarouselData?.currentSelectedPage = position
            currentCarouselData?.nextSelectedPage = position
            isScrollingBack = false
            // The preload runs 700 ms later, and only when lazy-load optimisation is not on and
            // isPreloadProcessCompleted is exactly false. A null value skips it.
            if (currentCarouselData?.carouselData?.shouldUseLazyLoadOptimisation != true && currentCarouselData?.isPreloadProcessCompleted == false) {
                handler.postDelayed(ResCardPreloaderC3(position, this@ResCardCarouselSnippetType3), 700)
            }
            updateListener(0f)
            updateMediaCarouselPage(position, true)
            hideSwipeButtons()
            val currentSwipeType = swipeType
            val carouselPosition = getCarouselPosition(position)
            // log swipe data
            val mediaData = currentCarouselData?.mediaCarousel?.let { getListItemOrNull(carouselPosition, it) }
            // Each media item is handled at most once. isTracked is set even when no matching
            // tracking entry or payload exists.
            if (mediaData != null && !mediaData.isTracked) {
                // Only the tracking entry whose table name is "zsearch_events_log" gets the swipe
                // key.
                val mediaTrackingData = mediaData.trackingDataList?.find { it.tableName == "zsearch_events_log" }
                if (mediaTrackingData?.commonPayload != null && (mediaTrackingData.commonPayload?.length ?: 0) > 0) {
                    try {
                        val commonPayload = JSONObject(mediaTrackingData.commonPayload!!)
                        // getJSONObject throws when "metadata" is missing or not an object. The
                        // catch below then leaves the stored payload unchanged.
                        val metaDataPayload = commonPayload.getJSONObject("metadata")
                        currentSwipeType?.let { swipeType ->
                            metaDataPayload.put("swipe", swipeType)
                        }
                        // Written back, so the stored payload now carries the swipe type.
                        mediaTrackingData.commonPayload = commonPayload.toString()
                    } catch (e: Exception) {
                        if (h_2.b != null) {
                            CrashLogger.logException(e)
                        }
                    }
                }
                if (h_2.b != null) {
                    AtomicInitConfig.trackView(data = mediaData)
                }
                mediaData.isTracked = true
            }
        }
    }

    override fun getAnimationPauserListener(): AnimationPauserListener? {
        return super.getAnimationPauserListener()
    }

    val windowAwareVHImpl: ViewRenderer
        get() = helper.viewSwitcher.value.getWindowAwareVHImpl()

    override fun onAttachToWindow() {
        // Restarts auto-scroll and re-adds the listener removed at detach. Auto-scroll changes
        // only if scrolling is still enabled.
        if (::media.isInitialized) {
            updateAutoScroll(true)
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachedFromWindow()
        // Stops auto-scroll, unhooks the page listener and resets swipeCount. The guard skips all
        // of this when the carousel views were never assigned.
        if (::media.isInitialized) {
            updateAutoScroll(false)
            media.viewPager?.removeOnPageChangeListener(pageChangeListener)
            if (swipeCount != 0) {
                if (h_2.b != null) {
                    // Swipe details are read here but not reported
                    currentData?.id
                    swipeType
                }
                swipeCount = 0
            }
        }
    }

    override fun onDetachedFromWindow() {
        // A null token removes every pending runnable and message, so no delayed preload runs for
        // a detached card.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun setBottomSeparatorMarginOnRatingToggle(isVisible: Boolean) {
        // The isVisible flag is ignored. Any rating toggle re-runs the full margin logic in
        // onDataBindEnd.
        onDataBindEnd()
    }

    companion object DefaultsHolder {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val DEFAULT_INDEX = 0
        /**
         * Used when no page is stored on the data.
         */
        const val DEFAULT_PAGE_INDEX = 0
    }

    // Fades the top-left media container out and back in while a page is being swiped
    private fun updateListener(positionOffset: Float) {
        // Offsets from 0.2 to 0.45 fade the overlay out and 0.6 to 0.85 fade it back in. From 0 to
        // 0.2 and from 0.85 to 1 it is fully opaque. Between 0.45 and 0.6 no branch matches, so
        // the alpha keeps its last value. At exactly 0.2 the first branch wins, because it is
        // checked first.
        val fadeOutRatio = RangeMapping.mapClamped(positionOffset, 0.2f, 0.45f, 0.2f, 1.0f)
        val fadeInRatio = RangeMapping.mapClamped(positionOffset, 0.6f, 0.85f, 0.0f, 0.85f)
        if (positionOffset in 0.2f..0.45f) {
            topLeftMediaContainer.alpha = 1 - fadeOutRatio
        } else if (positionOffset in 0.6f..0.85f) {
            topLeftMediaContainer.alpha = fadeInRatio
        } else if (positionOffset in 0.0f..0.2f) {
            topLeftMediaContainer.alpha = 1.0f
        } else if (positionOffset in 0.85f..1.0f) {
            topLeftMediaContainer.alpha = 1.0f
        }
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        image = findViewById(R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        mediaContainer = findViewById(R.id.media_container)
        bottomRightTag = findViewById(R.id.bottom_right_tag)
        (mediaContainerViewStub.inflate() as? FrameLayout)?.let {
            mediaContainerView = it
            media = it.findViewById(R.id.media)
            applyRoundedCorners(
                context.resources.getDimension(R.dimen.dimen_20),
                0,
                mediaContainerView
            )
            leftSwipeButton = mediaContainerView.findViewById(R.id.left_swipe_button)
            rightSwipeButton = mediaContainerView.findViewById(R.id.right_swipe_button)
            viewPager = media.findViewById(R.id.viewPager)
            // Rounded corners with the dimen_20 radius are applied to the stub, the image and the
            // media view, so both media paths are clipped the same way.
            applyRoundedCorners(getDimension(R.dimen.dimen_20, context), 0, mediaContainerViewStub)
        }

        applyRoundedCorners(getDimension(R.dimen.dimen_20, context), 0, image)
        applyRoundedCorners(getDimension(R.dimen.dimen_20, context), 0, media)
        media.setDotsIndicatorVisibility(View.GONE)
        // The state list animator from scale_animator is applied to the whole card.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }
}

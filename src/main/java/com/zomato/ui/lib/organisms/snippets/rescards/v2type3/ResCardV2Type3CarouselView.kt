/*
 * Binds a ZV2ResCardCarouselData3 into a card that shows either a swipeable media carousel,
 * inflated from a ViewStub, or a single rounded image, then sets the margins around the rating,
 * info rail and subtitle rows. setData stores the data in currentCarouselData, passes shared
 * fields to setBaseData, picks media or image in setMediaCarouselData, and restores the saved page
 * without animation. While the user swipes, pageChangeListener writes the scroll state and the
 * current and next page into that same data object, so the page survives a rebind; it also fades
 * the top-left media block and, on selection, schedules preloading and a one-time view tracking
 * event. Auto-scroll follows window attach and detach and the request payload. onViewInflated must
 * run before setData because it assigns the lateinit views that setData uses.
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
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.snippets.RatingSnippetCallbacks
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.ApiRequestPayload
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.AlphaPageTransformer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherBase
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.ImageDimensionHelper

import java.lang.ref.WeakReference

import org.json.JSONObject

import ticketnew.android.ui.R

class ResCardV2Type3CarouselView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : V2Type3ResCardSnippet(ctx, attrs, defStyleAttr),
    DataBindable<ZV2ResCardCarouselData3>,
    ViewRenderer {

    /**
     * Posts delayed preload tasks from onPageSelected; onDetachedFromWindow clears every pending
     * callback on it, so queued preloads do not run after the view leaves the window.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created lazily and held strongly here, because media only receives a WeakReference to it;
     * without this field the listener could be collected.
     */
    private val carouselInteraction by lazy { CarouselInteractionListener(this) }
    var scrollEventCount: Int = 0
    /**
     * Set once a drag has moved nextSelectedPage backward, and cleared in onPageSelected; it
     * decides whether the next-page guess builds on the stored guess or on the pager's left page.
     */
    private var isScrollingBackward: Boolean = false

    /**
     * Holds the bound data and also acts as shared scroll state: pageChangeListener writes
     * pagerScrollState, currentSelectedPage and nextSelectedPage into it.
     */
    var currentCarouselData: ZV2ResCardCarouselData3? = null

    /**
     * Inflated once in onViewInflated; the media-related fields below are assigned only when that
     * inflation returns a FrameLayout.
     */
    lateinit var mediaContainerViewStub: ViewStub
    lateinit var mediaContainerView: FrameLayout
    lateinit var media: CarouselGalleryView
    lateinit var viewPager: EnhancedViewPager
    lateinit var leftSwipeButton: StaticIconView
    lateinit var rightSwipeButton: StaticIconView

    lateinit var image: ZRoundedImageView
    lateinit var mediaContainer: FrameLayout

    lateinit var bottomRightTag: ZImageTagView

    override fun getLayoutId(): Int {
        return R.layout.layout_v2_res_cart_type_3
    }

    fun getWindowAwareVHImpl(): ViewRenderer {
        // The cast to ViewSwitcherBase throws a ClassCastException if the switcher value is of
        // another type.
        return (helper.viewSwitcher.value as ViewSwitcherBase).getWindowAwareVHImpl()
    }

    override fun onAttachToWindow() {
        // The isInitialized check is needed because media is lateinit and stays unassigned when
        // the stub did not inflate to a FrameLayout.
        if (this::media.isInitialized) {
            setAutoScrollEnabled(true)
            media.onPageChangeListener = pageChangeListener
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachedFromWindow()
        // Stops auto-scroll and removes the page listener so that a detached card no longer writes
        // page state into the bound data, then resets the scroll counter.
        if (this::media.isInitialized) {
            setAutoScrollEnabled(false)
            media.viewPager?.removeOnPageChangeListener(pageChangeListener)

            if (scrollEventCount != 0) {
                if (h_2.b != null) {
                    currentData?.id
                    getSwipeType()
                }
                scrollEventCount = 0
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Passing null removes all pending callbacks and messages, including every delayed
        // ResCardPreloaderB3.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun setBottomSeparatorMarginOnRatingToggle(isVisible: Boolean) {
        // The margins are recomputed from the current toggle state, so isVisible itself is not
        // read.
        onDataBindEnd()
    }

    override fun applyPayload(payload: ApiRequestPayload) {
        super.applyPayload(payload)
        // Pauses auto-scroll while a request is in flight and resumes it once the request is no
        // longer ongoing.
        setAutoScrollEnabled(isAutoScrollEnabled = !payload.isRequestOngoing)
    }

    override fun onDataBindStart() {
        // The separator shows only when both the info rail and the horizontal subtitle row are
        // visible; any null view hides it.
        if (infoRailContainer?.visibility == View.VISIBLE &&
            horizontalSubtitleLL?.visibility == View.VISIBLE
        ) {
            bottomSeparator.visibility = View.VISIBLE
        } else {
            bottomSeparator.visibility = View.GONE
        }
    }

    /**
     * Sets the top margins of the info rail and subtitle row. Only a toggle-type first rating that
     * is toggled on, with a single-line title, changes the defaults of size_12 and size_8.
     * Example: the rail is visible and has 3 items, so the rail gets dimen_18 and the subtitle row
     * gets size_8. With the rail hidden and 2 horizontal subtitles shown, the subtitle row gets
     * dimen_18.
     */
    override fun onDataBindEnd() {
        var marginTopId: Int? = null
        val ratingItem: RatingSnippetItemData? =
            currentData?.ratingSnippetItemData?.let { ViewUtils3.getSafely(0, it) }
        if (ratingItem?.ratingType == "toggle_rating") {
            val innerView = (this.ratingSnippetItem?.inflatedRatingView?.get())
            val shouldShowHorizontalCard: Boolean? =
                (innerView as? RatingSnippetCallbacks)?.isRatingToggled()
            // A null toggle state counts as not toggled, and a null isTitleMultiLine counts as not
            // single-line, so either case falls through to the defaults.
            if (shouldShowHorizontalCard == true && currentData?.isTitleMultiLine == false) {
                if (infoRailContainer?.visibility == View.VISIBLE) {
                    // A missing adapter counts as DEFAULT_INDEX (0) items, which gives size_12.
                    if ((infoAdapter?.getItemCount() ?: DEFAULT_INDEX) > 1) {
                        marginTopId = R.dimen.dimen_18
                    } else {
                        marginTopId = R.dimen.size_12
                    }
                    ViewUtils2.setMarginsFromRes(infoRailContainer, null, marginTopId, null, null, 13)
                    ViewUtils2.setMarginsFromRes(horizontalSubtitleLL, null, R.dimen.size_8, null, null, 13)
                } else {
                    ViewUtils2.setMarginsFromRes(infoRailContainer, null, R.dimen.size_12, null, null, 13)
                    if ((horizontalSubtitle?.visibility == View.VISIBLE ||
                                horizontalSubtitleLL?.visibility == View.VISIBLE) &&
                        (currentData?.horizontalSubtitles?.size ?: DEFAULT_INDEX) > 1
                    ) {
                        ViewUtils2.setMarginsFromRes(horizontalSubtitleLL, null, R.dimen.dimen_18, null, null, 13)
                    } else {
                        ViewUtils2.setMarginsFromRes(horizontalSubtitleLL, null, R.dimen.size_8, null, null, 13)
                    }
                }
            } else {
                ViewUtils2.setMarginsFromRes(horizontalSubtitleLL, null, R.dimen.size_8, null, null, 13)
                ViewUtils2.setMarginsFromRes(infoRailContainer, null, R.dimen.size_12, null, null, 13)
            }
        } else {
            ViewUtils2.setMarginsFromRes(horizontalSubtitleLL, null, R.dimen.size_8, null, null, 13)
            ViewUtils2.setMarginsFromRes(infoRailContainer, null, R.dimen.size_12, null, null, 13)
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
            // The state is stored so that onPageScrolled can tell settling (2, ViewPager's
            // SCROLL_STATE_SETTLING) apart from a finger-driven drag.
            currentCarouselData?.pagerScrollState = state
        }

        // currentPos is the pager's left page and position is its offset fraction. The listener
        // guesses the page the drag will land on and sends it to updateMediaCarouselPage only when
        // the guess changes. Example: with page 3 selected and a drag forward, offset 0.6 guesses
        // 4, and dropping back to 0.4 guesses 3 again.
        override fun onPageScrolled(currentPos: Int, position: Float, offsetPos: Int) {
            var nextTempPosition: Int = currentPos
            // While the pager settles, the fade and the guessing are skipped, so only finger
            // movement changes them.
            if (currentCarouselData?.pagerScrollState != 2) {
                applyScrollAlpha(this@ResCardV2Type3CarouselView, position)
                val selectedPagePosition =
                    currentCarouselData?.currentSelectedPage
                        ?: DEFAULT_INDEX
                // When the left page is the selected one the drag moves toward higher indices;
                // otherwise the left page lies before the selected one and the drag moves
                // backward.
                if (nextTempPosition == selectedPagePosition) {
                    if (position > 0.5) {
                        if (currentCarouselData?.nextSelectedPage == null ||
                            nextTempPosition + 1 != currentCarouselData?.nextSelectedPage
                        ) {
                            currentCarouselData?.nextSelectedPage = nextTempPosition + 1
                            updateMediaCarouselPage(
                                currentCarouselData?.nextSelectedPage,
                                false
                            )
                        }
                    } else {
                        if (currentCarouselData?.nextSelectedPage == null ||
                            nextTempPosition != currentCarouselData?.nextSelectedPage
                        ) {
                            currentCarouselData?.nextSelectedPage = nextTempPosition
                            updateMediaCarouselPage(
                                currentCarouselData?.nextSelectedPage,
                                false
                            )
                        }
                    }
                } else {
                    // On the first backward step the base is the stored guess; after that it is
                    // the pager's left page.
                    val temp = if (!isScrollingBackward) {
                        currentCarouselData?.nextSelectedPage
                            ?: DEFAULT_INDEX
                    } else {
                        nextTempPosition
                    }
                    if (position < 0.5) {
                        if (currentCarouselData?.nextSelectedPage == null ||
                            temp - 1 != currentCarouselData?.nextSelectedPage
                        ) {
                            currentCarouselData?.nextSelectedPage = temp - 1
                            updateMediaCarouselPage(
                                currentCarouselData?.nextSelectedPage,
                                false
                            )
                            isScrollingBackward = true
                        }
                    } else {
                        // Past the halfway point, if the guess already equals the base, the media
                        // block goes back to the selected page and the guess is kept.
                        if (currentCarouselData?.nextSelectedPage != null &&
                            temp == currentCarouselData?.nextSelectedPage
                        ) {
                            updateMediaCarouselPage(
                                currentCarouselData?.currentSelectedPage,
                                false
                            )
                        } else {
                            currentCarouselData?.nextSelectedPage = temp
                            updateMediaCarouselPage(
                                currentCarouselData?.nextSelectedPage,
                                false
                            )
                        }
                    }
                }
            }
            // Show the media container if needed
            if (listOf(2, DEFAULT_INDEX)
                    .contains(currentCarouselData?.pagerScrollState)
            ) {
                // In the idle (0) or settling (2) state the fade is undone and the media block
                // returns to the selected page, replacing any guess made during the drag.
                topLeftMediaContainer.alpha = 1f
                updateMediaCarouselPage(currentCarouselData?.currentSelectedPage, false)
            }
        }

        override fun onPageSelected(position: Int) {
            currentCarouselData?.currentSelectedPage = position
            // Both pages are set to the landed page and the backward flag is cleared, so the next
            // drag starts its guess from scratch.
            currentCarouselData?.nextSelectedPage = position
            isScrollingBackward = false

            // Preloading is scheduled only when the lazy-load optimisation is not true and the
            // preload is explicitly marked incomplete; a null value skips it.
            if (currentCarouselData?.carouselData?.shouldUseLazyLoadOptimisation != true &&
                currentCarouselData?.isPreloadProcessCompleted == false
            ) {
                // The task is posted on mainHandler 700 ms later, so a detach before then cancels
                // it.
                mainHandler.postDelayed(ResCardPreloaderB3(position, this@ResCardV2Type3CarouselView), 700L)
            }

            applyScrollAlpha(this@ResCardV2Type3CarouselView, 0f)
            updateMediaCarouselPage(
                position,
                true
            )
            hideSwipeButtons()
            val swipeType = getSwipeType()
            val carouselPosition = getCarouselPosition(position)
            val carouselData = currentCarouselData?.mediaCarousel?.let { ViewUtils3.getSafely(carouselPosition, it) }
            // Each carousel item is tracked at most once per data object through isTracked; a null
            // flag skips tracking.
            if (carouselData?.isTracked == false) {
                carouselData.trackingDataList
                    ?.find { it.tableName == "zsearch_events_log" }
                    ?.let {

                        // Adds the swipe type under the payload's metadata object. If the payload
                        // is not valid JSON or has no metadata, org.json throws a JSONException,
                        // which is caught, and commonPayload stays unchanged.
                        if (it.commonPayload?.isNotEmpty() == true) {
                            try {
                                val payload = JSONObject(it.commonPayload!!)
                                val metadata = payload.getJSONObject("metadata")
                                swipeType?.let {
                                    metadata.put("swipe", swipeType)
                                }
                                // Here it refers to the tracking entry again, because the
                                // swipeType lambda has already closed.
                                it.commonPayload = payload.toString()
                            } catch (e: Exception) {
                                if (h_2.b != null)
                                    CrashLogger.logException(e)
                            }
                        }
                    }
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackView(AtomicInitConfig.instance, carouselData, null, 14)
                }
                // The item is marked tracked even when trackView was not called.
                carouselData.isTracked = true
            }
        }
    }

    /**
     * Uses the media carousel when at least one item is a video or has a non-empty image URL;
     * otherwise it hides the stub and sizes the static image. It reads currentCarouselData, which
     * setData has already set to the same object.
     */
    private fun setMediaCarouselData(currentData: ZV2ResCardCarouselData3?) {
        scrollEventCount = 0
        // Using either media/image
        val mediaCarousel = currentData?.mediaCarousel
        // takeIf keeps the whole list when any single item qualifies; an empty list or one with no
        // qualifying item gives null.
        val mediaToShow: List<MediaSnippetType1Data>? = mediaCarousel?.takeIf {
            it.any { item ->
                item.mediaContent?.type == "video" ||
                    item.mediaContent?.mediaData.let { mediaData ->
                        (mediaData as? ImageData)?.url?.isNotEmpty() == true
                    }
            }
        }

        if (mediaToShow != null) {
            image.visibility = View.GONE
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = View.VISIBLE
            media?.setInteraction(WeakReference(carouselInteraction))
            media.setDotsIndicatorVisibility(View.GONE)
            media.contentDescription = currentCarouselData?.contentDescription?.accessibilityTextToRead
            // The selected page is copied into the gallery's own data so that the gallery starts
            // on that page.
            currentCarouselData?.carouselData?.currentSelectedPage = currentCarouselData?.currentSelectedPage
            media.setCurrentPageValue(getNormalisedCurrentIndex())
            // When touch exploration is on, auto-scroll and scrolling are turned off, the pager
            // reads out the card's description, and the page listener is not attached here.
            if (AccessibilityUtils.isTouchExplorationActive(context)) {
                currentCarouselData?.carouselData?.shouldAutoScroll = false
                currentCarouselData?.enableScrolling = false
                viewPager.contentDescription = currentCarouselData?.contentDescription?.accessibilityTextToRead
            } else {
                media.onPageChangeListener = pageChangeListener
            }
            media.setData(
                currentCarouselData?.carouselData
            )
        } else {
            mediaContainerViewStub.visibility = View.GONE
            // The image is sized by visibleCards screen columns (default 1) at a ratio of 1.65.
            currentCarouselData?.imageData?.let { imageData ->
                ImageDimensionHelper.setDimensionsByScreenColumns(
                    imageData,
                    currentCarouselData?.visibleCards ?: 1f,
                    1.65f
                )
                ViewUtils2.setImageData(
                    image,
                    imageData,
                    1.65f,
                    4
                )
            }
        }
    }

    /**
     * Auto-scroll takes precedence over a touch-cancelled scroll; it returns null when neither
     * applies.
     */
    private fun getSwipeType() = when {
        (currentCarouselData?.carouselData?.shouldAutoScroll == true) -> "auto"
        media.getIsScrollCancelledByTouch() -> "swipe"
        else -> null
    }

    fun setAutoScrollEnabled(isAutoScrollEnabled: Boolean) {
        // Acts only when scrolling is enabled and the flag really changes, so repeated calls do
        // not restart the timer; killTimer followed by setUpAutoScroll restarts it with the new
        // flag.
        if (currentCarouselData?.enableScrolling == true &&
            currentCarouselData?.carouselData?.shouldAutoScroll != isAutoScrollEnabled
        ) {
            currentCarouselData?.carouselData?.shouldAutoScroll = isAutoScrollEnabled
            media.killTimer()
            media.setUpAutoScroll()
        }
    }

    fun hideSwipeButtons() {
        leftSwipeButton.visibility = View.GONE
        rightSwipeButton.visibility = View.GONE
    }

    private fun getNormalisedCurrentIndex(): Int {
        // The modulo wraps the stored page into the list's range: 5 items and page 7 give 2. A
        // null or empty list uses size 1, which gives 0 and avoids a division by zero.
        val size = currentCarouselData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return currentCarouselData?.currentSelectedPage?.let { it % size } ?: DEFAULT_INDEX
    }

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val DEFAULT_INDEX2 = 0
        /**
         * Used as the zero fallback for page indexes and item counts throughout the class.
         */
        const val DEFAULT_INDEX: Int = 0

        // Fades the top-left media container out and back in over a page swipe
        fun applyScrollAlpha(view: ResCardV2Type3CarouselView, position: Float) {
            val alphaValue = RangeMapping.mapClamped(position, 0.2f, 0.45f, 0.2f, 1f)
            val fadeInAlphaValue = RangeMapping.mapClamped(position, 0.6f, 0.85f, 0f, .85f)
            // From 0.2 to 0.45 the block fades out, from 0.6 to 0.85 it fades in, and from 0 to
            // 0.2 or 0.85 to 1 it is fully opaque. Between 0.45 and 0.6 no branch matches, so the
            // alpha keeps its last value; at 0.5, for example, nothing changes.
            when {
                position in 0.2f..0.45f -> {
                    view.topLeftMediaContainer.alpha = 1f - alphaValue
                }
                position in 0.6f..0.85f -> {
                    view.topLeftMediaContainer.alpha = fadeInAlphaValue
                }
                position in 0f..0.2f -> {
                    view.topLeftMediaContainer.alpha = 1f
                }
                position in 0.85f..1f -> {
                    view.topLeftMediaContainer.alpha = 1f
                }
            }
        }
    }

    override fun onViewInflated(v: View) {
        // Runs before setData; it looks up the views and inflates the media stub once.
        super.onViewInflated(v)

        image = findViewById(R.id.image)

        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        mediaContainer = findViewById(R.id.media_container)
        bottomRightTag = findViewById(R.id.bottom_right_tag)

        (mediaContainerViewStub.inflate() as? FrameLayout)?.let { layout ->
            mediaContainerView = layout
            // These assignments happen only inside this block, so the media fields stay unassigned
            // if the stub does not inflate to a FrameLayout.
            media = layout.findViewById(R.id.media)
            ViewUtils2.applyRoundedCorners(
                context.resources.getDimension(R.dimen.dimen_20),
                0,
                mediaContainerView
            )
            leftSwipeButton = mediaContainerView.findViewById(R.id.left_swipe_button)
            rightSwipeButton = mediaContainerView.findViewById(R.id.right_swipe_button)
            viewPager = media.findViewById(R.id.viewPager)
            ViewUtils2.applyRoundedCorners(
                ViewUtils2.getDimension(R.dimen.dimen_20, context),
                0,
                mediaContainerViewStub
            )
        }
        ViewUtils2.applyRoundedCorners(
            ViewUtils2.getDimension(R.dimen.dimen_20, context),
            0,
            image
        )
        ViewUtils2.applyRoundedCorners(
            ViewUtils2.getDimension(R.dimen.dimen_20, context),
            0,
            media
        )

        // The dots stay hidden by default; setData only refreshes them when the indicator view is
        // enabled.
        media.setDotsIndicatorVisibility(View.GONE)
        // Adds the pressed-state scale animation to the whole card.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context, R.animator.scale_animator)
    }

    override fun setData(data: ZV2ResCardCarouselData3?) {
        currentCarouselData = data
        // A null value clears the stored data and returns, leaving the views as they were last
        // bound.
        if (data == null) return
        setBaseData(data)
        // Defaults to true only when unset, so a false stored earlier, for example by touch
        // exploration, survives a rebind.
        if (currentCarouselData?.enableScrolling == null) {
            currentCarouselData?.enableScrolling = true
        }
        setMediaCarouselData(data)
        // Jumps to the wrapped page without animation, so a recycled card reopens on its saved
        // page.
        viewPager.setCurrentItem(getNormalisedCurrentIndex(), false)
        hideSwipeButtons()
        // Falls back to 1.65, the same ratio the image path in setMediaCarouselData uses.
        val aspectRatio = currentCarouselData?.imageData?.aspectRatio ?: 1.65f
        image.setAspectRatio(aspectRatio)
        if (currentCarouselData?.isInActive == true) {
            // Inactive cards get AlphaPageTransformer(0f) and active cards get 1f; false keeps the
            // normal drawing order of the pages.
            media.viewPager?.setPageTransformer(false, AlphaPageTransformer(0f))
        } else {
            media.viewPager?.setPageTransformer(false, AlphaPageTransformer(1f))
        }
        // Adjust top spacing if title present
        if (data.headerData?.titleData != null) {
            // A negative top spacing pulls the media block up under the header when a title is
            // present.
            ViewUtils2.setMarginsFromRes(mediaContainer, null, R.dimen.sushi_spacing_loose_negative, null, null, 13)
        } else {
            ViewUtils2.setMarginsFromRes(mediaContainer, null, R.dimen.dimen_0, null, null, 13)
        }
        // post defers the refresh until the indicator has been laid out.
        if (currentCarouselData?.carouselData?.shouldShowIndicatorView == true) {
            (media.getDotsIndicator() as? AnimatedDotDashPagerIndicator)
                ?.post {
                    // Redraws the dots once the indicator is laid out, as ResCardCarouselSnippetType3
                    // does for the same carousel.
                    media.getDotsIndicator().refreshIndicator()
                }
        }
    }
}

/*
 * Renders a restaurant card that shows either one static image or a swipeable media carousel, on
 * top of the base card view it extends. setData picks the mode by whether mediaCarousel is empty.
 * It then moves the pager to the stored page, applies the inactive greying and chooses corner
 * radii by whether top container data exists. The page listener shares its paging state through
 * snippetData: onPageScrollStateChanged stores the scroll state, onPageScrolled predicts the page
 * being dragged to and fades the top-left container, and onPageSelected commits the page,
 * schedules a preload and logs a one-time view. onViewInflated must run before setData, since it
 * inflates the stub and assigns the lateinit media views.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.camera.video.internal.audio.RangeMapping
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2ResCard15View
import com.zomato.ui.lib.utils.ImageDimensionHelper
import com.zomato.ui.lib.utils.ViewVisibilityUtils
import java.lang.ref.WeakReference
import org.json.JSONObject
import ticketnew.android.ui.R

/**
 * The constructor interaction goes to super and is also kept in interactionListener, which the
 * overridden interaction property reads and writes.
 */
class CarouselResCardSnippet @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: V2ResCard15View.V2ResCard15Interaction? = null
) : V2ResCard15View(ctx, set, defStyleAttr, interaction),
    DataBindable<ZV2ResCardCarouselData15>,
    ViewRenderer {

    /**
     * Marker interface that adds no members to V2ResCard15Interaction.
     */
    interface InteractionCallback : V2ResCard15View.V2ResCard15Interaction

    /**
     * Besides the bound data, this holds the shared paging state: the listener reads and writes
     * currentSelectedPage, nextSelectedPage and pagerScrollState on it.
     */
    var snippetData: ZV2ResCardCarouselData15? = null
    lateinit var imageView: ZRoundedImageView
    private lateinit var mediaContainerViewStub: ViewStub
    lateinit var mediaContainerView: FrameLayout
    private lateinit var media: CarouselGalleryView
    private lateinit var viewPager: EnhancedViewPager
    /**
     * Set once a drag toward a lower page changes the prediction and cleared in onPageSelected;
     * while set, onPageScrolled uses the pager's position as the reference page instead of
     * nextSelectedPage.
     */
    private var isSwipeInProgress = false
    /**
     * Reset to 0 in setData and on detach; a nonzero value makes onDetachFromWindow enter its
     * swipe-tracking branch.
     */
    private var loggedPosition = 0
    private var interactionListener: V2ResCard15View.V2ResCard15Interaction? = interaction

    override var interaction: V2ResCard15View.V2ResCard15Interaction?
        get() = interactionListener
        set(value) {
            interactionListener = value
        }

    /**
     * Main-looper handler for the delayed preloader posts; onDetachedFromWindow clears it so no
     * queued preload runs for a detached card.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created once on first use, so every carousel bind hands media a WeakReference to the same
     * callback instance, which this field keeps reachable.
     */
    private val carouselInteraction by lazy { CarouselInteractionCallback(this) }

    /**
     * Larger corner radius, used when no top container image is shown; femtoSpacing is used when
     * one is.
     */
    private val actionItemSize =
        context.resources.getDimension(R.dimen.sushi_action_item_drawable_size)
    private val femtoSpacing = context.resources.getDimension(R.dimen.sushi_spacing_femto)

    override fun getLayoutId(): Int {
        return R.layout.v2_res_carousel_layout_type_15
    }

    /**
     * Page indices stored in snippetData are not bounded, so they are reduced modulo the carousel
     * size. A null or empty carousel uses size 1, which avoids division by zero and yields 0.
     * Example: 3 items, page 7 gives 1; a null page gives INITIAL_INDEX.
     */
    private fun getNormalisedCurrentIndex(): Int {
        val carouselSize = snippetData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return snippetData?.currentSelectedPage?.let { it % carouselSize } ?: INITIAL_INDEX
    }

    /**
     * Value written into the tracking payload: "auto" while the carousel's auto-scroll flag is on
     * at call time, otherwise "swipe".
     */
    private fun getSwipeType() =
        if (snippetData?.carouselData?.shouldAutoScroll == true) "auto" else "swipe"

    /**
     * Same modulo as getNormalisedCurrentIndex, for any index. Kotlin's % keeps the dividend's
     * sign, so -1 with 3 items gives -1.
     */
    fun normaliseIndex(i: Int): Int {
        val carouselSize = snippetData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return i % carouselSize
    }

    /**
     * The current item's clickAction is passed only when logImpression is true and is null
     * otherwise. The card's secondaryClickAction is passed in both cases.
     */
    fun performRestaurantClick(logImpression: Boolean) {
        val currentItem = snippetData?.mediaCarousel?.getListItemOrNull(
            getNormalisedCurrentIndex()
        )
        interaction?.onRestaurantClick(
            snippetData,
            if (logImpression) currentItem?.clickAction else null,
            snippetData?.secondaryClickAction
        )
    }

    /**
     * Acts only when scrolling is enabled and the flag really changes, so repeated attach calls
     * leave a running timer alone. The timer is killed before setUpAutoScroll, so the new flag
     * starts from a fresh setup.
     */
    fun setAutoScroll(enable: Boolean) {
        if (snippetData?.enableScrolling == true && snippetData?.carouselData?.shouldAutoScroll != enable) {
            snippetData?.carouselData?.shouldAutoScroll = enable
            media.killTimer()
            media.setUpAutoScroll()
        }
    }


    /**
     * media is lateinit and is assigned only when the stub inflates to a FrameLayout, hence the
     * isInitialized guard before reattaching the listener.
     */
    override fun onAttachToWindow() {
        setAutoScroll(true)
        if (::media.isInitialized) {
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * Stops auto-scroll and unhooks the page listener, so a detached card gets no page callbacks
     * until it is attached again.
     */
    override fun onDetachFromWindow() {
        super.onDetachedFromWindow()
        setAutoScroll(false)
        if (::media.isInitialized) {
            media.viewPager?.removeOnPageChangeListener(pageChangeListener)
            if (loggedPosition != 0) {
                if (h_2.b != null) {
                    // Reads the swipe tracking inputs; nothing is logged
                    currentData?.identificationData?.id
                    getSwipeType()
                }
            }
            loggedPosition = 0
        }
    }

    /**
     * A null token removes every pending runnable, including preloaders posted from
     * onPageSelected.
     */
    override fun onDetachedFromWindow() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = findViewById(R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        (mediaContainerViewStub.inflate() as? FrameLayout)?.let {
            mediaContainerView = it
            media = mediaContainerView.findViewById(R.id.media)
            ViewUtils2.applyCornerRadius(actionItemSize, 0, mediaContainerView)
            // Page transitions animate over 300 ms.
            media.setCustomScrollDuration(300)
            val leftButton = mediaContainerView.findViewById<StaticIconView>(R.id.left_swipe_button)
            val rightButton = mediaContainerView.findViewById<StaticIconView>(R.id.right_swipe_button)
            // The gallery's own arrow buttons stay hidden on this card.
            leftButton?.visibility = View.GONE
            rightButton?.visibility = View.GONE
            media.viewPager?.let { viewPager = it }
        }

        setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_white))
        ViewUtils2.setRoundedBackground(getCornerRadius(), ContextCompat.getColor(context, R.color.sushi_white), this)
        ViewUtils2.applyCornerRadius(actionItemSize, 0, imageView)
        // A tap on the card forwards the current item's clickAction.
        setOnClickListener { performRestaurantClick(true) }

        media.setGradientVisibility(View.GONE)
        media.setDotsIndicatorVisibility(View.GONE)
        // Scale animation tied to the view's pressed state.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun setData(data: ZV2ResCardCarouselData15?) {
        // Null data keeps the previous binding on screen.
        snippetData = data ?: return

        setBaseData(data)
        loggedPosition = 0
        // With no carousel items, only the static image is used, sized for visibleCards screen
        // columns (1 when null).
        if (snippetData?.mediaCarousel.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            mediaContainerViewStub.visibility = View.GONE
            val imageData = snippetData?.imageData
            if (imageData != null) {
                val width = snippetData?.visibleCards ?: 1f
                ImageDimensionHelper.setDimensionsByScreenColumns(imageData, width, null)
                ViewUtils2.loadImage(imageView, imageData, 2f)
            }
        } else {
            imageView.visibility = View.GONE
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = View.VISIBLE
            media.setInteraction(WeakReference(carouselInteraction))
            // Copies the card-level page into the carousel data before media.setData, so the
            // gallery opens on the same page.
            snippetData?.carouselData?.currentSelectedPage = snippetData?.currentSelectedPage
            media.setCurrentPageValue(getNormalisedCurrentIndex())

            // Set page change listener
            media.setOnPageChangeListener(pageChangeListener)
            media.setData(snippetData?.carouselData)
        }
        // Runs in both branches, so viewPager must already be assigned by onViewInflated even when
        // the static image is shown.
        viewPager.setCurrentItem(getNormalisedCurrentIndex(), true)
        // Shows media for the current page with the flag false; true is passed only from
        // onPageSelected.
        updateMediaVisibility(
            snippetData?.currentSelectedPage,
            false,
            snippetData?.currentSelectedPage,
            snippetData?.mediaCarousel?.getListItemOrNull(
                normaliseIndex(snippetData?.currentSelectedPage ?: 0)
            )
        )

        // Inactive cards get saturation 0 on the image and alpha 0.7 on the card views. The else
        // branch restores saturation 1 and alpha 1, so a reused view does not stay dimmed.
        if (snippetData?.isInActive == true) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            imageView.colorFilter = ColorMatrixColorFilter(matrix)
            ViewUtils2.setAlphaOnViews(
                this, 0.7f, null, ratingSnippet, title, subtitle
            )
        } else {
            val matrix = ColorMatrix()
            matrix.setSaturation(1f)
            ViewUtils2.setAlphaOnViews(this, 1f, null, ratingSnippet, title, subtitle)
            imageView.colorFilter = ColorMatrixColorFilter(matrix)
        }

        // With top container data, the smaller femtoSpacing radius goes on every media view.
        // Otherwise the top views are hidden and the actionItemSize radius is used. Both branches
        // set all four radii, so nothing is kept from an earlier binding.
        currentData?.topContainerImageData?.let { topContainerImageData ->
            ViewUtils2.loadImage(topBgImage, topContainerImageData)
            topImageTitle.bindText(currentData?.topContainerTitleData)
            ViewUtils2.loadImage(topTitlePrefixImage, currentData?.topContainerTilePrefixImageData)
            ViewUtils2.applyCornerRadius(femtoSpacing, 0, imageView)
            ViewUtils2.applyCornerRadius(femtoSpacing, 0, mediaContainerView)
            ViewUtils2.applyCornerRadius(femtoSpacing, 0, media.viewPager)
            ViewUtils2.applyCornerRadius(femtoSpacing, 0, media)
        } ?: run {
            ViewVisibilityUtils.hide(topBgImage)
            ViewVisibilityUtils.hide(topImageTitle)
            ViewVisibilityUtils.hide(topTitlePrefixImage)
            ViewUtils2.applyCornerRadius(actionItemSize, 0, imageView)
            ViewUtils2.applyCornerRadius(actionItemSize, 0, mediaContainerView)
            ViewUtils2.applyCornerRadius(actionItemSize, 0, media.viewPager)
            ViewUtils2.applyCornerRadius(actionItemSize, 0, media)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Sets the top-left container's alpha from the drag offset. Branch order matters: an offset of
     * exactly 0.2 hits the fade-out branch first. Between 0.45 and 0.6 no branch matches, so the
     * alpha from the previous frame stays.
     */
    private fun updateTopLeftAlpha(positionOffset: Float) {
        // Map the offset onto the fade-out and fade-in ranges
        val fadeOutProgress = RangeMapping.mapClamped(positionOffset, 0.2f, 0.45f, 0.2f, 1.0f)
        val fadeInProgress = RangeMapping.mapClamped(positionOffset, 0.6f, 0.85f, 0.0f, 0.85f)

        when {
            // Fade-out phase: 0.2 to 0.45
            positionOffset >= 0.2f && positionOffset <= 0.45f -> {
                topLeftMediaContainer.alpha = 1 - fadeOutProgress
            }

            // Fade-in phase: 0.6 to 0.85
            positionOffset >= 0.6f && positionOffset <= 0.85f -> {
                topLeftMediaContainer.alpha = fadeInProgress
            }

            // Intermediate fully opaque phase: 0 to 0.2
            positionOffset >= 0f && positionOffset <= 0.2f -> {
                topLeftMediaContainer.alpha = 1.0f
            }

            // End fully opaque phase: 0.85 to 1.0
            positionOffset >= 0.85f && positionOffset <= 1.0f -> {
                topLeftMediaContainer.alpha = 1.0f
            }
        }
    }

    /**
     * ViewPager reports the left page of the pair as position. Comparing it with
     * currentSelectedPage therefore tells a forward drag from a backward one.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // While the pager settles, the prediction is skipped; the check after this block
            // restores the current page instead.
            if (snippetData?.pagerScrollState != ViewPager.SCROLL_STATE_SETTLING) {
                updateTopLeftAlpha(positionOffset)
                // The position equals the current page, so the drag goes toward the next page.
                // Past half the offset, the next page is predicted; otherwise the current page is.
                // Example: current 2, position 2, offset 0.6 predicts 3.
                if (position == snippetData?.currentSelectedPage ?: INITIAL_INDEX) {
                    if (positionOffset > 0.5) {
                        // The inequality check calls updateMediaVisibility only when the
                        // prediction changes, not on every scroll frame.
                        if (snippetData?.nextSelectedPage == null ||
                            position + 1 != snippetData?.nextSelectedPage
                        ) {
                            snippetData?.nextSelectedPage = position + 1
                            updateMediaVisibility(
                                snippetData?.nextSelectedPage,
                                false,
                                snippetData?.currentSelectedPage,
                                snippetData?.mediaCarousel?.getListItemOrNull(
                                    normaliseIndex(snippetData?.nextSelectedPage ?: 0)
                                )
                            )
                        }
                    } else {
                        if (snippetData?.nextSelectedPage == null ||
                            position != snippetData?.nextSelectedPage
                        ) {
                            snippetData?.nextSelectedPage = position
                            updateMediaVisibility(
                                snippetData?.nextSelectedPage,
                                false,
                                snippetData?.currentSelectedPage,
                                snippetData?.mediaCarousel?.getListItemOrNull(
                                    normaliseIndex(snippetData?.nextSelectedPage ?: 0)
                                )
                            )
                        }
                    }
                } else {
                    // The drag goes toward a lower page. Example: current 3 and nextSelectedPage
                    // 3. As the offset on position 2 drops below 0.5, selectedPage is 3, so 2 is
                    // predicted and isSwipeInProgress is set.
                    val selectedPage = if (!isSwipeInProgress) {
                        snippetData?.nextSelectedPage ?: INITIAL_INDEX
                    } else {
                        position
                    }
                    if (positionOffset < 0.5) {
                        if (snippetData?.nextSelectedPage == null ||
                            selectedPage - 1 != snippetData?.nextSelectedPage
                        ) {
                            snippetData?.nextSelectedPage = selectedPage - 1
                            updateMediaVisibility(
                                snippetData?.nextSelectedPage,
                                false,
                                snippetData?.currentSelectedPage,
                                snippetData?.mediaCarousel?.getListItemOrNull(
                                    normaliseIndex(snippetData?.nextSelectedPage ?: 0)
                                )
                            )
                            isSwipeInProgress = true
                        }
                    } else {
                        if (snippetData?.nextSelectedPage == null ||
                            selectedPage != snippetData?.nextSelectedPage
                        ) {
                            snippetData?.nextSelectedPage = selectedPage
                            updateMediaVisibility(
                                snippetData?.nextSelectedPage,
                                false,
                                snippetData?.currentSelectedPage,
                                snippetData?.mediaCarousel?.getListItemOrNull(
                                    normaliseIndex(snippetData?.nextSelectedPage ?: 0)
                                )
                            )
                        } else {
                            // The prediction already matches, so media for the current page is
                            // refreshed instead.
                            updateMediaVisibility(
                                snippetData?.currentSelectedPage,
                                false,
                                snippetData?.currentSelectedPage,
                                snippetData?.mediaCarousel?.getListItemOrNull(
                                    normaliseIndex(snippetData?.currentSelectedPage ?: 0)
                                )
                            )
                        }
                    }
                }
            }

            // Runs on every callback, after the prediction block. When settling or idle, it puts
            // the alpha back to full and shows the current page's media.
            if (snippetData?.pagerScrollState in listOf(
                    ViewPager.SCROLL_STATE_SETTLING,
                    ViewPager.SCROLL_STATE_IDLE
                )
            ) {
                topLeftMediaContainer.alpha = 1.0f
                updateMediaVisibility(
                    snippetData?.currentSelectedPage,
                    false,
                    snippetData?.currentSelectedPage,
                    snippetData?.mediaCarousel?.getListItemOrNull(
                        normaliseIndex(snippetData?.currentSelectedPage ?: INITIAL_INDEX)
                    )
                )
            }
        }

        // onPageScrolled has no state parameter, so the state is stored in snippetData for it to
        // read.
        override fun onPageScrollStateChanged(state: Int) {
            snippetData?.pagerScrollState = state
        }

        // Both current and next are set to the committed page, so the next drag starts from a
        // matching prediction.
        override fun onPageSelected(position: Int) {
            snippetData?.currentSelectedPage = position
            snippetData?.nextSelectedPage = position
            isSwipeInProgress = false
            // Preloading is posted only while preload is incomplete and carouselData is null or
            // has lazy loading off. The 700 ms delay runs on mainHandler, so detaching first
            // cancels it.
            if (snippetData?.isPreloadProcessCompleted == false &&
                (snippetData?.carouselData == null || snippetData?.carouselData?.shouldUseLazyLoadOptimisation == false)
            ) {
                mainHandler.postDelayed(CarouselDataPreloader15(position, this@CarouselResCardSnippet), 700L)
            }

            // An offset of 0 falls in the opaque range, so the top-left container returns to full
            // alpha.
            updateTopLeftAlpha(0f)
            updateMediaVisibility(position, true)
            val swipeType = getSwipeType()
            val currentItem = snippetData?.mediaCarousel?.getListItemOrNull(normaliseIndex(position))
            // Only an explicit false triggers logging; a null isTracked skips it, and each item is
            // logged once.
            if (currentItem?.isTracked == false) {
                // Takes the first tracking entry for that table and writes the swipe type into its
                // metadata JSON before the view is tracked.
                val logger = currentItem.trackingDataList?.firstOrNull {
                    it.tableName == "zsearch_events_log"
                }
                if (!logger?.commonPayload.isNullOrEmpty()) {
                    try {
                        val json = JSONObject(logger!!.commonPayload!!)
                        val metaData = json.getJSONObject("metadata")
                        metaData.put("swipe", swipeType)
                        logger.commonPayload = json.toString()
                    } catch (exception: Exception) {
                        if (h_2.b != null) {
                            CrashLogger.logException(exception)
                        }
                    }
                }

                if (h_2.b != null) {
                    AtomicInitConfig.appContext.trackView(currentItem)
                }
                // Marked after the tracking attempt, so selecting the same item again logs
                // nothing.
                currentItem.isTracked = true
            }
        }
    }
}

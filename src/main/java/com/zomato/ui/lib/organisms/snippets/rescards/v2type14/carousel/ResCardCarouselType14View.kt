/*
 * Renders a restaurant card whose media area is either one image or a paged media carousel, with a
 * tag box over the top-left corner that follows the page being shown. bindViews must run first: it
 * finds the views and inflates the media stub. setData then stores the snippet data, feeds the
 * carousel and picks the start page. The page-change listener writes the pager's scroll state,
 * current page and next page back into snippetData, and those fields drive the tag contents, the
 * tag fade during drags and one-time view tracking per media item. Attaching and detaching the
 * view restart or stop auto scroll and add or remove the listener.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.camera.video.internal.audio.RangeMapping
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import co.touchlab.kermit.h_2

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.accordiansnippet.type4.TypedClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.AlphaPageTransformer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.ResCardBaseView

import java.lang.ref.WeakReference

import kotlin.math.abs

import org.json.JSONObject

import ticketnew.android.ui.R

/**
 * Card view that combines the shared base card with the carousel. It binds
 * ZV2ResCardCarouselData14 and keeps paging state inside that data object, so a rebind restores
 * the page last selected.
 */
class ResCardCarouselType14View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var interaction: ResCardBaseView.ResCardInteraction? = null
) : ResCardBaseView(ctx, attrs, defStyleAttr, interaction), DataBindable<ZV2ResCardCarouselData14>, ViewRenderer {

    /**
     * Besides content, this object carries the mutable paging state (currentSelectedPage,
     * nextSelectedPage, pagerScrollState) that the listener and updateTopTags read and write.
     */
    var snippetData: ZV2ResCardCarouselData14? = null
    private lateinit var imageView: ZRoundedImageView
    private lateinit var mediaContainerViewStub: ViewStub
    private lateinit var mediaContainerView: FrameLayout
    private lateinit var media: CarouselGalleryView
    private lateinit var viewPager: EnhancedViewPager
    private lateinit var leftSwipeButton: StaticIconView
    private lateinit var rightSwipeButton: StaticIconView
    /**
     * Set when a backward drag has moved nextSelectedPage to the previous page. onPageSelected
     * clears it. While it is set, onPageScrolled keeps the pager's reported position instead of
     * nextSelectedPage.
     */
    private var isScrollingBackward = false

    private lateinit var topLeftMediaContainer: View
    private lateinit var topTagContainer: LinearLayout
    private lateinit var topLeftContainerTitle : StaticTextView
    private lateinit var topLeftContainerSubtitle : StaticTextView
    private lateinit var topLeftContainerRightTitle : StaticTextView

    /**
     * Main-thread handler used to post the delayed carousel preload from onPageSelected.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created on first use and passed to the gallery inside a WeakReference, so the gallery does
     * not hold a strong reference to this listener.
     */
    private val carouselInteraction by lazy { CarouselInteractionListener(this) }

    override val layoutId: Int = R.layout.v2_res_carousel_layout_type_14

    /**
     * Resolves the media item for the current page and forwards the click. The item's own click
     * action is passed only when the image was clicked; otherwise null is passed. The secondary
     * action is passed in both cases.
     */
    fun dispatchRestaurantClick(imageClicked: Boolean) {
        val position = getNormalisedCurrentIndex()
        val mediaData = snippetData?.mediaCarousel?.let { ViewUtils3.getListItemOrNull(position, it) }

        interaction?.onRestaurantClick(
            snippetData,
            if (imageClicked) mediaData?.clickAction else null,
            snippetData?.secondaryClickAction
        )
    }

    /**
     * Wraps a pager position into the carousel size. With no carousel the count is 1, so every
     * position maps to 0. An empty list is also treated as a count of 1.
     */
    fun normalisePosition(position: Int): Int {
        // An empty or missing carousel counts as 1, which avoids a division by zero. With 3 items,
        // position 7 gives 7 % 3 = 1. Kotlin's % keeps the sign, so -1 stays -1.
        val count = snippetData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return position % count
    }

    private fun getNormalisedCurrentIndex(): Int {
        // Same count rule as normalisePosition. A null currentSelectedPage yields 0, and with 4
        // items a stored page of 9 yields 1.
        val count = snippetData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        val currentIndex = snippetData?.currentSelectedPage
        return if(currentIndex != null) (currentIndex % count) else 0
    }

    /**
     * Sets the tag box alpha from the drag offset of the current page.
     */
    private fun updateTopLeftAlpha(positionOffset: Float) {
        // Update the alpha of the top left container while the pager scrolls
        // We are performing three animations
        // 1. Fade out, between offsets 0.2 and 0.45
        // 2. Fade in, between offsets 0.6 and 0.85
        // 3. Full alpha before and after the above animations
        val firstAlpha = RangeMapping.mapClamped(
            positionOffset, 0.2f,
            0.45f, 0.2f, 1f
        )
        val secondAlpha = RangeMapping.mapClamped(
            positionOffset, 0.6f,
            0.85f, 0f, 0.85f
        )
        // The ranges are tested in order, so an offset of exactly 0.2 takes this branch, not the
        // full-alpha one. An offset between 0.45 and 0.6, such as 0.5, matches no branch and
        // leaves the alpha as it was.
        if (positionOffset in 0.2f..0.45f) {
            topLeftMediaContainer.alpha = (1 - firstAlpha)
        } else if (positionOffset in 0.6f..0.85f) {
            topLeftMediaContainer.alpha = secondAlpha
        } else if (positionOffset in 0f..0.2f) {
            topLeftMediaContainer.alpha = 1f
        } else if (positionOffset in 0.85f..1f) {
            topLeftMediaContainer.alpha = 1f
        }
    }

    /**
     * Acts only when scrolling is enabled and the flag actually changes. A second call with the
     * same value is a no-op, so repeated attaches do not restart the timer. Otherwise it stores
     * the flag in the carousel data, then stops and sets up the gallery's auto scroll again.
     */
    fun updateAutoScroll(autoScroll: Boolean) {
        if (snippetData?.enableScrolling == true && snippetData?.carouselData?.shouldAutoScroll != autoScroll) {
            snippetData?.carouselData?.shouldAutoScroll = autoScroll
            media.killTimer()
            media.setUpAutoScroll()
        }
    }

    /**
     * Shows the tag box for the given raw pager position. A null position counts as page 0.
     */
    fun updateTopTags(position: Int?, shouldRequestLayout: Boolean) {
        var pos = position?:0
        val currentPos = snippetData?.currentSelectedPage?:0

        // Show tags for only in 1 page range on either side
        if(abs(pos - currentPos) > 1) {
            return
        }
        pos = normalisePosition(pos)

        // If no item exists at the wrapped position, the visibility and text of both containers
        // are left untouched.
        val currentItem = snippetData?.mediaCarousel?.let { ViewUtils3.getListItemOrNull(pos, it) }
        currentItem?.let {
            topLeftMediaContainer.visibility = View.VISIBLE
            it.topRightContainer?.let { topTagInfo ->
                topTagContainer.visibility = View.VISIBLE
                val titleInfo = ZTextData.Companion.createFromTextData(
                    11,
                    topTagInfo.titleData,
                    textColorAttr = R.attr.color_base_grey_050,
                    textColorRes = R.color.sushi_grey_050,
                    maxLines = topTagInfo.titleData?.maxLines?:1,
                    ellipsize = TextUtils.TruncateAt.END
                )

                val rightTitleInfo = ZTextData.Companion.createFromTextData(
                    11,
                    topTagInfo.rightTitleData,
                    textColorAttr = R.attr.color_base_grey_050,
                    textColorRes = R.color.sushi_grey_050,
                    maxLines = topTagInfo.rightTitleData?.maxLines?:1
                )

                val subtitleInfo = ZTextData.Companion.createFromTextData(
                    1,
                    topTagInfo.subtitleData,
                    textColorAttr = R.attr.color_base_grey_050,
                    textColorRes = R.color.sushi_grey_050,
                    maxLines = topTagInfo.subtitleData?.maxLines?:1
                )

                val radius = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context).toFloat()
                // Fallback chain: the colour from the tag data, then a semi-transparent black
                // built from ColorData, then a resource colour.
                val bgColor = ViewUtils2.resolveColorData(context, topTagInfo.bgColor)
                    ?: ViewUtils2.getColorFromData(context, ColorData("black", "500", alpha = 0.3))
                    ?: ContextCompat.getColor(context, R.color.color_transluecent_icon_background)
                // Eight equal values, so all four corners get the same radius.
                val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                val borderWidth = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_pico, context)
                val borderColor = ViewUtils2.resolveColorData(context, topTagInfo.borderColor)
                    ?: ViewUtils2.getColorFromData(context, ColorData("white", "500", alpha = 0.8))
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_500)
                ViewUtils2.setBackgroundWithBorder(topTagContainer, bgColor, radii, borderColor, borderWidth, null, null)
                topTagContainer.setPadding(ViewUtils2.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_mini,context), ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context),
                    ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini,context), ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context))

                StaticViewUtils.bindText(topLeftContainerTitle, titleInfo)
                topLeftContainerTitle.compoundDrawablePadding = topLeftContainerTitle.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

                StaticViewUtils.bindText(topLeftContainerRightTitle, rightTitleInfo)

                StaticViewUtils.bindText(topLeftContainerSubtitle, subtitleInfo)
            }?: run {
                topTagContainer.visibility = View.GONE
            }
        }

        // Runs after the item lookup, so an empty or missing carousel always ends with both
        // containers hidden.
        if(snippetData?.mediaCarousel.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            topTagContainer.visibility = View.GONE
        }

        // Only onPageSelected passes true. The per-frame scroll calls skip the extra layout pass.
        if(shouldRequestLayout) {
            topTagContainer.requestLayout()
        }
    }

    /**
     * Turning auto scroll back on restores the carousel's paging after detach stopped it. The
     * listener is registered again only if the gallery view was bound.
     */
    override fun onAttachToWindow() {
        // Restart auto scroll
        updateAutoScroll(true)

        if (this::media.isInitialized) {
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * Stops auto scroll and removes the listener through the gallery's underlying pager, so no
     * page callbacks reach this view while it is off-window.
     */
    override fun onDetachFromWindow() {
        onDetachedFromWindow()

        // Stop auto scroll
        updateAutoScroll(false)

        if (this::media.isInitialized) {
            media.getViewPager()?.removeOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * Must run before setData, because every lateinit view used later is assigned here.
     */
    override fun bindViews(itemView: View) {
        super.bindViews(itemView)

        imageView = findViewById(R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)

        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftContainerTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topLeftContainerRightTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftContainerSubtitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)
        // The stub is inflated straight away. media, the swipe buttons and viewPager are assigned
        // only when the result is a FrameLayout, and the media calls further down depend on that.
        val inflatedView = mediaContainerViewStub.inflate() as? FrameLayout
        if (inflatedView != null) {
            mediaContainerView = inflatedView
            media = mediaContainerView.findViewById(R.id.media)
            media.setCustomScrollDuration(300)
            leftSwipeButton = mediaContainerView.findViewById(R.id.left_swipe_button)
            rightSwipeButton = mediaContainerView.findViewById(R.id.right_swipe_button)
            leftSwipeButton.visibility = View.GONE
            rightSwipeButton.visibility = View.GONE
            viewPager = media.findViewById(R.id.viewPager)
        }

        val backgroundColor = ViewUtils2.getTokenColor(
            context,
            ColorToken.COLOR_SURFACE_PRIMARY
        )
        setBackgroundColor(backgroundColor)
        val backgroundColorInt = ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY)
        ViewUtils2.setRoundedBackground(cornerRadius, backgroundColorInt,this)
        // The 18 is handed unchanged to TypedClickListener.
        setOnClickListener(
            TypedClickListener(this, 18)
        )

        // Hide the gradient and the dots indicator
        media.setGradientVisibility(View.GONE)
        media.setDotsIndicatorVisibility(View.GONE)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context, R.animator.scale_animator
        )
    }

    /**
     * A null argument clears snippetData and returns before touching any view.
     */
    override fun setData(data: ZV2ResCardCarouselData14?) {
        snippetData = data
        val resData = snippetData ?: return
        setBaseData(resData)
        if (!snippetData?.mediaCarousel.isNullOrEmpty()){
            imageView.visibility = View.GONE
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = View.VISIBLE
            media.setInteraction(WeakReference(carouselInteraction))
            // Copies the saved page into the carousel data before the gallery receives it, so the
            // gallery starts on the page that was showing before a rebind.
            snippetData?.carouselData?.currentSelectedPage = snippetData?.currentSelectedPage
            media.setCurrentPageValue(getNormalisedCurrentIndex())
            media.setOnPageChangeListener(pageChangeListener)
            media.setData(snippetData?.carouselData)
        } else {
            // Without carousel items the stub is hidden and the plain image is loaded, if image
            // data exists.
            mediaContainerViewStub.visibility = View.GONE
            snippetData?.imageData?.let { imageData ->
                ViewUtils2.loadImage(imageView, imageData, 2f)
            }
        }
        // Runs in both branches and moves the pager to the wrapped current page with a smooth
        // scroll.
        viewPager.setCurrentItem(getNormalisedCurrentIndex(), true)
        // Passes the raw stored page, so updateTopTags compares it with itself and always passes
        // its distance check.
        updateTopTags(snippetData?.currentSelectedPage, false)
        if (snippetData?.isInActive == true) {
            media.getViewPager()?.setPageTransformer(false, AlphaPageTransformer(0F))
        } else {
            media.getViewPager()?.setPageTransformer(false, AlphaPageTransformer(1F))
        }
    }

    /**
     * Tracks the drag to decide which page's tags to show before a page is selected. Scroll states
     * follow ViewPager: 0 idle, 1 dragging, 2 settling.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            var position = position
            // While the pager is settling, skip the offset driven updates
            if (snippetData?.pagerScrollState != 2) {
                // Perform animation from actual page to next page
                updateTopLeftAlpha(positionOffset)
                // Check whether current page is selected
                if (position == (snippetData?.currentSelectedPage ?: 0)) {
                    // Perform forward scroll animations
                    if (positionOffset > 0.5) {
                        // Forward drag past half way. With current page 2 and offset 0.6, the next
                        // page becomes 3 and its tags show. The inequality check stops
                        // updateTopTags from rebinding on every frame.
                        if (snippetData?.nextSelectedPage != position + 1) {
                            snippetData?.nextSelectedPage = position + 1
                            updateTopTags(snippetData?.nextSelectedPage, false)
                        }
                    } else {
                        if (snippetData?.nextSelectedPage != position) {
                            snippetData?.nextSelectedPage = position
                            updateTopTags(snippetData?.nextSelectedPage, false)
                        }
                    }
                } else {
                    // Check whether scrolling forward
                    position = if (!isScrollingBackward) snippetData?.nextSelectedPage ?: DEFAULT_PAGE
                    else position
                    // Perform backwards scroll animations
                    if (positionOffset < 0.5) {
                        // Past half way backward. With current 3 at offset 0.4, next becomes 2,
                        // the tags for page 2 show, and the backward flag is set.
                        if (snippetData?.nextSelectedPage != position - 1) {
                            snippetData?.nextSelectedPage = position - 1
                            updateTopTags(snippetData?.nextSelectedPage, false)
                            isScrollingBackward = true
                        }
                    } else {
                        // When next already equals position, the tags fall back to the current
                        // page. With current 3, the pager reporting 2 and offset 0.8, next is 3,
                        // so page 3's tags stay.
                        if (snippetData?.nextSelectedPage == position) {
                            updateTopTags(snippetData?.currentSelectedPage, false)
                        } else {
                            snippetData?.nextSelectedPage = position
                            updateTopTags(snippetData?.nextSelectedPage, false)
                        }
                    }
                }
            }

            // Runs even when the block above was skipped. During settling or idle it restores full
            // alpha and the current page's tags, which undoes any partial fade.
            if (snippetData?.pagerScrollState in listOf(2, 0)) {
                // When settling or idle, reset to original values
                topLeftMediaContainer.alpha = 1F
                updateTopTags(snippetData?.currentSelectedPage, false)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Stored on the data object so onPageScrolled can read it on the next frame.
            snippetData?.pagerScrollState = state
        }

        // Commits the new page: current and next both become it, and the backward flag is cleared.
        override fun onPageSelected(position: Int) {
            AccessibilityUtils.setImportance(viewPager, 2)
            snippetData?.currentSelectedPage = position
            snippetData?.nextSelectedPage = position
            isScrollingBackward = false
            // Schedule the preload while it is not completed yet
            if (snippetData?.isPreloadProcessCompleted == false) {
                // The preload is scheduled 700 ms later on the main looper, only while
                // isPreloadProcessCompleted is false. A null value schedules nothing.
                mainHandler.postDelayed(CarouselPreloadRunnable(position, this@ResCardCarouselType14View), 700L)
            }

            updateTopLeftAlpha(0F)
            updateTopTags(position, true)

            // For example, with shouldAutoScroll true every selection is tagged "auto", even if
            // the user swiped.
            val swipeAction = // swipe value is auto when the page is auto scrolled
                if (snippetData?.carouselData?.shouldAutoScroll == true) "auto" else "swipe"
            // Track the newly selected media item
            val currentMediaData =
                snippetData?.mediaCarousel?.let { ViewUtils3.getListItemOrNull(normalisePosition(position), it) }

            // Each media item is tracked once. isTracked is set after the block even when the
            // payload update failed or trackView was not called.
            if(currentMediaData != null && !currentMediaData.isTracked) {
                currentMediaData.trackingDataList?.let { trackingDataList ->
                    trackingDataList.find { trackingData -> trackingData.tableName == "zsearch_events_log" }?.let { trackingData ->
                        trackingData.commonPayload?.let { commonPayload ->
                            if (commonPayload.isNotEmpty()) {
                                // The stored payload is replaced only if it parses and contains a
                                // "metadata" object. Otherwise the exception is caught and the
                                // payload keeps its old text.
                                try {
                                    JSONObject(commonPayload).let { payload ->
                                        payload.getJSONObject("metadata").put("swipe", swipeAction)
                                        trackingData.commonPayload = payload.toString()
                                    }
                                } catch (e: Exception) {
                                    // The exception is logged only when h_2.b is non-null.
                                    if (h_2.b != null) {
                                        CrashLogger.logException(e)
                                    }
                                }
                            }
                        }
                    }
                }
                // The view event is sent only when h_2.b is non-null. The item is still marked as
                // tracked either way.
                if (h_2.b != null) {
                    AtomicInitConfig.trackingProvider.trackView(currentMediaData)
                }
                currentMediaData.isTracked = true // so it tracks only once per item
            }
        }
    }

    companion object {
        /**
         * Fallback page used when nextSelectedPage is null during a forward-position substitution.
         */
        const val DEFAULT_PAGE = 0
    }

    /**
     * Marker interface that adds nothing to the base card interaction.
     */
    interface CarouselInteraction : ResCardBaseView.ResCardInteraction
}

/*
 * Shows a restaurant card with either a static image or a swipeable media carousel, plus a
 * top-left tag box whose text follows the carousel page. onViewInflated must run before setData,
 * because it binds the views and inflates the media stub. setData then stores the card model and
 * picks image or carousel mode. While the user swipes, the page listener records the selected
 * page, the next page and the scroll state on that shared model, fades the tag box and swaps its
 * content at the halfway point. When a page is selected it posts a delayed progress callback and
 * tracks that item's view once. The attach and detach hooks turn auto-scroll on or off and add or
 * remove the listener.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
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
import androidx.core.view.marginStart
import androidx.viewpager.widget.ViewPager

import co.touchlab.kermit.h_2

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.RescardV2Type11Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.RescardV2Type11Snippet.RescardInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.utils.GradientUtils

import java.lang.ref.WeakReference

import org.json.JSONObject

import ticketnew.android.ui.R

class ResCardCarouselView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    interaction: RescardInteraction? = null,
) : RescardV2Type11Snippet(ctx, attrs, defStyle, interaction),
    DataBindable<ZV2ResCardCarouselData11>,
    ViewRenderer {
    /**
     * Holds the interaction passed to the constructor and backs the overridden interaction
     * property below, so reassigning it changes what the click, progress and carousel callbacks
     * reach.
     */
    private var interaction2: RescardInteraction? = interaction
    lateinit var imageView: ZRoundedImageView
    lateinit var mediaContainerViewStub: ViewStub
    lateinit var mediaContainerView: FrameLayout
    lateinit var media: CarouselGalleryView
    lateinit var viewPager: EnhancedViewPager
    lateinit var topLeftMediaContainer: View
    lateinit var topTagContainer: LinearLayout
    lateinit var topLeftContainerTitle: StaticTextView
    lateinit var topLeftContainerRightTitle: StaticTextView
    lateinit var topLeftContainerSubtitle: StaticTextView
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The gallery receives this wrapper only inside a WeakReference, so this lazy field is what
     * keeps the wrapper alive for as long as the view lives.
     */
    private val carouselInteraction by lazy { CarouselInteractionWrapper(this) }
    lateinit var topLeftImage: ZRoundedImageView
    /**
     * Set once a swipe is seen to be moving backward, so later scroll events use the raw pager
     * position instead of nextSelectedPage; onPageSelected clears it.
     */
    var isBackwardSwipe = false
    /**
     * Mutable card model shared with the listener: currentSelectedPage, nextSelectedPage and
     * pagerScrollState are written here and read back on every scroll event. It is null until
     * setData runs or after setData(null), and then most of the listener does nothing.
     */
    var cardData: ZV2ResCardCarouselData11? = null

    override fun getLayoutId(): Int = R.layout.v2_res_carousel_layout_type_11

    override var interaction: RescardInteraction?
        get() = interaction2
        set(value) { interaction2 = value }

    /**
     * Registered on the gallery in setData and onAttachToWindow and removed from the pager on
     * detach, so one instance serves every rebind.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            positionTemp: Int,
            f: Float,
            positionOffsetPixels: Int,
        ) {
            // ViewPager reports the left-hand page of the pair being shown, so a forward swipe
            // from page 3 gives 3 and a backward swipe from page 3 gives 2; the branches below
            // tell the two apart by comparing that value with currentSelectedPage.
            var position = positionTemp

            val pagerScrollState = cardData?.pagerScrollState
            // The fade and tag switching only follow the finger; once the pager is settling, only
            // the reset at the end of this method runs.
            if (cardData == null || pagerScrollState == null || pagerScrollState != ViewPager.SCROLL_STATE_SETTLING) {
                updateTopLeftMediaAlpha(f)
                if (position == cardData?.currentSelectedPage ?: 0) {
                    // Forward or idle case: the tags switch to the next page once it covers more
                    // than half the width. For example, current 3 and offset 0.6 give next 4, and
                    // offset 0.3 keeps 3; the inequality stops the same page from being rebound on
                    // every frame.
                    if (f > 0.5) {
                        val nextSelectedPage = cardData?.nextSelectedPage
                        if (cardData == null ||
                            nextSelectedPage == null ||
                            position + 1 != nextSelectedPage
                        ) {
                            cardData?.nextSelectedPage = position + 1
                            updateTopTags(cardData?.nextSelectedPage)
                        }
                    } else {
                        val nextSelectedPage = cardData?.nextSelectedPage
                        if (cardData == null ||
                            nextSelectedPage == null ||
                            position != nextSelectedPage
                        ) {
                            cardData?.nextSelectedPage = position
                            updateTopTags(cardData?.nextSelectedPage)
                        }
                    }
                } else {
                    if (!isBackwardSwipe) {
                        // At the start of a backward swipe nextSelectedPage still equals the
                        // current page, so it stands in for the position. With current 3, raw
                        // position 2 and offset 0.4, position becomes 3, next becomes 2, page 2's
                        // tags are shown and the backward flag is set.
                        position = cardData?.nextSelectedPage ?: 0
                    }
                    if (f < 0.5) {
                        val nextSelectedPage = cardData?.nextSelectedPage
                        if (cardData == null ||
                            nextSelectedPage == null ||
                            position - 1 != nextSelectedPage
                        ) {
                            cardData?.nextSelectedPage = position - 1
                            updateTopTags(cardData?.nextSelectedPage)
                            isBackwardSwipe = true
                        }
                    } else {
                        // When the offset is at least 0.5 the current page still covers most of
                        // the view, so the current tags are shown if the stored next page already
                        // matches.
                        val nextSelectedPage = cardData?.nextSelectedPage
                        if (cardData != null && nextSelectedPage != null && position == nextSelectedPage) {
                            updateTopTags(cardData?.currentSelectedPage)
                        } else {
                            cardData?.nextSelectedPage = position
                            updateTopTags(cardData?.nextSelectedPage)
                        }
                    }
                }
            }
            // Once the pager is settling or idle, the container is forced fully opaque and the
            // tags snap back to the committed page, whatever the fade left behind.
            if (cardData?.pagerScrollState in listOf(ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_IDLE)) {
                topLeftMediaContainer.alpha = 1f
                updateTopTags(cardData?.currentSelectedPage)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // The stored scroll state is what onPageScrolled checks against SCROLL_STATE_SETTLING
            // and SCROLL_STATE_IDLE.
            cardData?.pagerScrollState = state
        }

        override fun onPageSelected(position: Int) {
            cardData?.currentSelectedPage = position
            // Both pages are reset to the selected one, so the next swipe's comparisons start from
            // a settled state.
            cardData?.nextSelectedPage = position
            isBackwardSwipe = false
            // Until preloading is marked complete, each selection schedules the progress callback
            // 700 ms later on the main thread; onDetachedFromWindow removes any callback still
            // pending.
            if (cardData != null && !cardData!!.isPreloadProcessCompleted) {
                handler.postDelayed(
                    Runnable {
                        cardData?.isPreloadProgressReady = true
                        interaction?.onProgressReady(cardData)
                    },
                    700,
                )
            }
            // An offset of 0 falls in the 0 to 0.2 band of updateTopLeftMediaAlpha, so this sets
            // the container back to full opacity.
            updateTopLeftMediaAlpha(0f)
            updateTopTags(position, true)
            // The tracking label is decided by the carousel's auto-scroll flag at selection time,
            // not by how this particular page change happened.
            val swipe = if (cardData?.carouselData?.shouldAutoScroll == true) "auto" else "swipe"
            val normalisedPosition = normalise(position)
            val mediaData = cardData?.mediaCarousel?.getListItemOrNull(normalisedPosition)
            // Each media item is tracked at most once, because isTracked is set after the first
            // pass even when the tracking call is skipped.
            if (mediaData != null && !mediaData.isTracked) {
                // Only the first tracking entry for the zsearch_events_log table is edited, and
                // only when its commonPayload is non-empty.
                val zsearchLogPayload = mediaData.trackingDataList?.firstOrNull { it.tableName == "zsearch_events_log" }
                zsearchLogPayload
                    ?.takeIf { it.commonPayload?.isNotEmpty() == true }
                    ?.apply {
                        // The payload is parsed as JSON, "swipe" is written into its "metadata"
                        // object and the text is written back. Malformed JSON or a missing
                        // metadata object throws, which is logged only when h_2.b is non-null, and
                        // then the payload is left as it was.
                        try {
                            val mainObject = JSONObject(commonPayload!!)
                            val metadata = mainObject.getJSONObject("metadata")
                            metadata.put("swipe", swipe)
                            commonPayload = mainObject.toString()
                        } catch (e: Exception) {
                            if (h_2.b != null) {
                                CrashLogger.logException(e)
                            }
                        }
                    }
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackView(AtomicInitConfig.trackingProvider, mediaData)
                }
                mediaData.isTracked = true
            }
        }
    }

    /**
     * The pager position can run past the list size, so it is reduced modulo the item count. For
     * example, page 7 with 3 items gives index 1; an empty or absent list uses size 1, and a null
     * page gives DEFAULT_INDEX.
     */
    private fun getNormalisedCurrentIndex(): Int {
        val size = cardData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return cardData?.currentSelectedPage?.let { it % size } ?: DEFAULT_INDEX
    }

    // Fades the top-left container out and back in while the pager is being swiped
    private fun updateTopLeftMediaAlpha(f: Float) {
        val fadeOutProgress = RangeMapping.mapClamped(f, 0.2f, 0.45f, 0.2f, 1.0f)
        val fadeInProgress = RangeMapping.mapClamped(f, 0.6f, 0.85f, 0.0f, 0.85f)
        // Between 0.45 and 0.6, and outside 0 to 1, no branch matches and the alpha keeps its last
        // value.
        if (f <= 0.45f && f >= 0.2f) {
            topLeftMediaContainer.alpha = 1 - fadeOutProgress
        } else if (f <= 0.85f && f >= 0.6f) {
            topLeftMediaContainer.alpha = fadeInProgress
        } else if (f <= 0.2f && f >= 0f) {
            topLeftMediaContainer.alpha = 1f
        } else if (f <= 1f && f >= 0.85f) {
            topLeftMediaContainer.alpha = 1f
        }
    }

    /**
     * Same modulo reduction as getNormalisedCurrentIndex, applied to any pager index, so index 5
     * with 3 items maps to 2.
     */
    fun normalise(index: Int) = index % (cardData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1)

    /**
     * Reports the click with the current item's click action, or null when includeClickAction is
     * false, together with the card's secondaryClickAction.
     */
    fun notifyRestaurantClick(includeClickAction: Boolean = true) {
        val current = getNormalisedCurrentIndex()
        val currentItem = cardData?.mediaCarousel?.getListItemOrNull(current)
        interaction?.onRestaurantClick(
            cardData,
            if (includeClickAction) {
                currentItem?.clickAction
            } else {
                null
            },
            cardData?.secondaryClickAction,
        )
    }

    fun updateAutoScroll(autoScroll: Boolean) {
        // Acts only when scrolling is enabled and the flag actually changes. The timer is stopped
        // before setUpAutoScroll so that auto-scroll is rebuilt from the new flag.
        if (cardData?.enableScrolling == true &&
            cardData?.carouselData?.shouldAutoScroll != autoScroll
        ) {
            cardData?.carouselData?.shouldAutoScroll = autoScroll
            media.killTimer()
            media.setUpAutoScroll()
        }
    }

    private fun updateTopTags(
        selectedPageNew: Int?,
        shouldLayoutAgain: Boolean = false,
    ) {
        val selectedPage = selectedPageNew ?: 0
        // Pages more than one step away from the committed page are ignored; with current 3, a
        // request for 5 returns without changing anything.
        if (kotlin.math.abs(selectedPage - (cardData?.currentSelectedPage ?: 0)) > 1) return
        // An index past the list leaves item null, so the views keep their previous state unless
        // the list is empty, which is handled after this block.
        val item = cardData?.mediaCarousel?.getListItemOrNull(normalise(selectedPage))
        item?.let {
            topLeftMediaContainer.visibility = View.VISIBLE
            val topRightContainer = item.topRightContainer
            // Without tag data the tag box is hidden and the image keeps only a small right
            // margin; with tag data it gets a larger gap from the tag box.
            if (topRightContainer == null) {
                ViewUtils.updateMargins(
                    topLeftImage,
                    left = topLeftImage.marginStart,
                    right = topLeftImage.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                )
                topTagContainer.visibility = View.GONE
            } else {
                ViewUtils.updateMargins(
                    topLeftImage,
                    left = topLeftImage.marginStart,
                    right =
                    topLeftImage.resources.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_mini,
                    ),
                )
                topTagContainer.visibility = View.VISIBLE
                val titleData =
                    ZTextData.createFromTextData(
                        11,
                        topRightContainer.titleData,
                        maxLines = topRightContainer.titleData?.maxLines ?: 1,
                        ellipsize = TextUtils.TruncateAt.END,
                        defaultColor = R.color.sushi_grey_050,
                    )
                val rightTitleData =
                    ZTextData.createFromTextData(
                        11,
                        topRightContainer.rightTitleData,
                        maxLines = topRightContainer.rightTitleData?.maxLines ?: 1,
                        defaultColor = R.color.sushi_grey_050,
                    )
                val subtitleData =
                    ZTextData.createFromTextData(
                        1,
                        topRightContainer.subtitleData,
                        maxLines = topRightContainer.subtitleData?.maxLines ?: 1,
                        defaultColor = R.color.sushi_grey_050,
                    )
                val tagCornerRadius = ViewUtils.getDimenResource(R.dimen.sushi_spacing_mini, context).toFloat()
                // The background falls back from the item's bgColor to black 500 at 0.3 opacity,
                // then to a color resource. The border falls back from borderColor to white 500 at
                // 0.8, then to grey 500. All eight radii, an x and a y value for each corner, use
                // the same value.
                ViewUtils.setRoundedBackground(
                    topTagContainer,
                    ViewUtils.resolveColor(
                        context,
                        topRightContainer.bgColor,
                    ) ?: ViewUtils
                        .resolveColorData(
                            context,
                            ColorData(
                                "black",
                                "500",
                                opacity = 0.3,
                            ),
                        ) ?: ContextCompat.getColor(context, R.color.color_transluecent_icon_background),
                    FloatArray(8) {
                        tagCornerRadius
                    },
                    ViewUtils.resolveColor(
                        context,
                        topRightContainer.borderColor,
                    ) ?: ViewUtils
                        .resolveColorData(
                            context,
                            ColorData(
                                "white",
                                "500",
                                opacity = 0.8,
                            ),
                        ) ?: ContextCompat.getColor(context, R.color.sushi_grey_500),
                    ViewUtils.getDimenResource(R.dimen.sushi_spacing_pico, context),
                    null,
                    null,
                )
                topTagContainer.setPadding(
                    ViewUtils.getDimenResource(R.dimen.sushi_spacing_mini, context),
                    ViewUtils.getDimenResource(R.dimen.sushi_spacing_micro, context),
                    ViewUtils.getDimenResource(R.dimen.sushi_spacing_mini, context),
                    ViewUtils.getDimenResource(R.dimen.sushi_spacing_micro, context),
                )
                StaticViewUtils.bindText(topLeftContainerTitle, titleData)
                StaticViewUtils.bindText(topLeftContainerRightTitle, rightTitleData)
                StaticViewUtils.bindText(topLeftContainerSubtitle, subtitleData)
            }
        }

        // An empty carousel hides both containers, overriding the VISIBLE set above.
        if (cardData?.mediaCarousel.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            topTagContainer.visibility = View.GONE
        }

        // Only onPageSelected asks for a relayout, since new tag text can change the box size.
        if (shouldLayoutAgain) {
            topTagContainer.requestLayout()
        }
    }

    /**
     * Turns auto-scroll back on and reattaches the listener that onDetachFromWindow removed; the
     * isInitialized check covers a stub that produced no FrameLayout.
     */
    override fun onAttachToWindow() {
        updateAutoScroll(true)
        if (::media.isInitialized) {
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachedFromWindow()
        updateAutoScroll(false)
        if (::media.isInitialized) {
            media.viewPager?.removeOnPageChangeListener(pageChangeListener)
        }
    }

    override fun onDetachedFromWindow() {
        // Drops the pending 700 ms progress callback, so it cannot fire after the view has left
        // the window.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = findViewById(R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        topLeftImage = findViewById(R.id.top_left_image)
        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftContainerTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topLeftContainerRightTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftContainerSubtitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)
        (mediaContainerViewStub.inflate() as? FrameLayout)?.let {
            mediaContainerView = it
            media = it.findViewById(R.id.media)
            ViewUtils.setRoundedCorners(context.resources.getDimension(R.dimen.dimen_20), 0, mediaContainerView)
            // Sets the page scroll duration to 300 on the gallery.
            media.setCustomScrollDuration(300)
            val leftSwipeButton: StaticIconView? = mediaContainerView.findViewById(R.id.left_swipe_button)
            val rightSwipeButton: StaticIconView? = mediaContainerView.findViewById(R.id.right_swipe_button)

            // Paging is left to swipes and auto-scroll, so the arrow buttons are hidden.
            leftSwipeButton?.visibility = View.GONE
            rightSwipeButton?.visibility = View.GONE
            media.viewPager?.let {
                viewPager = it
            }
        }
        setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_white))
        ViewUtils.setBackgroundWithCorners(
            cornerRadius,
            ContextCompat.getColor(context, R.color.sushi_white),
            this,
        )
        ViewUtils.setRoundedCorners(
            context.resources.getDimension(R.dimen.sushi_action_item_drawable_size),
            0,
            imageView,
        )
        // A tap anywhere on the card reports the current carousel item's click action.
        setOnClickListener {
            notifyRestaurantClick()
        }
        media.setGradientVisibility(View.GONE)
        media.setDotsIndicatorVisibility(View.GONE)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun setData(data: ZV2ResCardCarouselData11?) {
        // The model is stored before the null check, so setData(null) also clears what the
        // listener sees.
        cardData = data
        if (data == null) return
        setBaseData(data)

        if (!cardData?.mediaCarousel.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = View.VISIBLE
            media.setInteraction(WeakReference(carouselInteraction))
            // The gallery's own page state is synced from the card model, so a rebound card
            // reopens on the page it last showed.
            cardData?.carouselData?.currentSelectedPage = cardData?.currentSelectedPage
            // The page is set before the gallery's setData so that the gallery builds its pages
            // starting there.
            media.setCurrentPageValue(getNormalisedCurrentIndex())
            media.setOnPageChangeListener(pageChangeListener)
            media.setData(cardData?.carouselData)
        } else {
            topLeftMediaContainer.visibility = View.GONE
            mediaContainerViewStub.visibility = View.GONE
            cardData?.imageData?.let {
                ViewUtils.loadImage(imageView, it, 2f)
            }
        }
        // Runs in both modes and relies on onViewInflated having assigned viewPager.
        viewPager.setCurrentItem(getNormalisedCurrentIndex(), true)
        GradientUtils.setGradientOnImage(topLeftImage, currentData?.topLeftImageData)

        // Binds the tags for the restored page, because no page-change event fires for it during
        // binding.
        updateTopTags(cardData?.currentSelectedPage)
        if (cardData?.isInActive == true) {
            // A saturation of 0 turns the image greyscale for inactive cards, and 0.7 opacity dims
            // the card. The else branch restores full color and opacity, since a recycled view may
            // still carry these settings.
            imageView.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            ViewUtils.updateOpacityForAllViews(this, 0.7f, null, ratingSnippet, title, subtitle, tag1)
        } else {
            imageView.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(1f) })
            ViewUtils.updateOpacityForAllViews(this, 1f, null, ratingSnippet, title, subtitle, tag1)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Adds no members to RescardInteraction.
     */
    interface CarouselInteraction : RescardInteraction
}

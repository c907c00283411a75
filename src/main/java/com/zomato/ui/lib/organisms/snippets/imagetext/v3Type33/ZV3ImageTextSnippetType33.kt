/*
 * Binds one data item into a fixed inflated card layout, which holds a background, an optional top
 * row with a countdown, a single image or an image carousel, several text rows, tags, a button and
 * a stepper. setData does all binding from currentData, and the GlobalTimer callbacks onTick and
 * onFinish write the remaining hours, minutes and seconds back into that same data object, so a
 * later rebind redraws the last digits shown. Attaching to a window subscribes to the item's timer
 * only if it is still in GlobalTimer.timerMap and fires the viewed callback once per item;
 * detaching unsubscribes and stops auto-scroll. Carousel auto-scroll is a main-looper Runnable,
 * started and stopped by completely-visible scroll payloads, that advances one page every 2000 ms
 * and wraps to the first page.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.LifecycleEventHandler
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.organisms.snippets.imageswipe.ZImageCarouselAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.stepper.StepperHelper
import com.zomato.ui.lib.utils.BackgroundUtils
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.ImageDimensionHelper

import ticketnew.android.ui.R

/**
 * The optional lifecycleObserver registers this view in init, which is the only route by which
 * onDestroy can be called to drop the timer listener.
 */
class ZV3ImageTextSnippetType33 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ZV3ImageTextSnippetInteraction? = null,
    val lifecycleObserver: ZLifecycleObserver? = null
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<ZV3ImageTextSnippetDataType33>,
    LifecycleEventHandler,
    GlobalTimer.TimerListener,
    CompletelyVisibleScrollListenerView {

    /**
     * Default argument of setCustomScrollDuration, applied to the pager once from init.
     */
    private val scrollDuration = 300

    /**
     * Holds the last item given to setData, or null; timer callbacks and onAttachedToWindow mutate
     * its hourLeft, minLeft, secLeft, isTimerFinished and isTracked fields, so that state travels
     * with the item rather than with the view.
     */
    @JvmField internal var currentData: ZV3ImageTextSnippetDataType33? = null

    /**
     * Assigned in init right after inflation because it is built from this view; bindStepper runs
     * at the end of every setData with a non-null item.
     */
    val stepperHelper: StepperHelper

    /**
     * The timer this view is currently listening to; set on attach from currentData.timerObject
     * and nulled on detach, so a reused view never stays subscribed to a previous item's timer.
     */
    private var timerObjectSnippet: GlobalTimer? = null

    private var rootContainer: ConstraintLayout? = null

    private var topTitle: ZTextView? = null

    private var topSubtitle: ZTextView? = null

    private var topLeftIcon: ZIconFontTextView? = null

    private var imageContainer: FrameLayout? = null

    private var image: ZRoundedImageView? = null

    private var imageTag: ZTag? = null

    private var imagebottomTag: ZTag? = null

    /**
     * Declared non-null, unlike the other view fields, so the layout must contain this id or
     * construction fails.
     */
    private val image1: ZRoundedImageView

    private val rightImage: ZRoundedImageView

    private var title: ZTextView? = null

    private var subtitle: ZTextView? = null

    private var subtitle1Icon: ZIconFontTextView? = null

    private var topRightIcon: ZIconFontTextView? = null

    private var subtitle1: ZTextView? = null

    private var subtitle2: ZTextView? = null

    private var subtitle6: ZTextView? = null

    private var subtitle3: ZTextView? = null

    private var subtitle4: ZTextView? = null

    private var subtitle5: ZTextView? = null

    var viewPager: EnhancedViewPager? = null

    private var viewPagerIndicator: OverflowPagerIndicatorV2? = null

    private var rightTitle3: ZTextView? = null

    internal var button: ZButton? = null

    private var timerContainer: ConstraintLayout? = null

    private var timerTitle: ZTextView? = null

    private var timerHour: ZTextView? = null

    private var timerMin: ZTextView? = null

    private var timerSec: ZTextView? = null

    private var timerSeparator1: ZTextView? = null

    private var timerSeparator2: ZTextView? = null

    /**
     * Written into both separator views on every tick and in setData.
     */
    private var timerDelimiter: String = ":"

    private var sampleTitle: ZTextView? = null

    /**
     * Fallback for both the image container padding and its stroke width when the image data
     * carries no border width.
     */
    private val defaultImageBorderWidth = resources.getDimensionPixelOffset(R.dimen.dimen_point_five)

    private var bottomSeparator: ZSeparator? = null

    /**
     * Fallback outline and background radius whenever currentData.cornerRadius is null.
     */
    private val snippetContainerCornerRadius =
        ViewUtils2.getDimensionFloat(R.dimen.size24, context)

    /**
     * Fixed radius of the image border, not affected by the data's cornerRadius.
     */
    private val imageContainerCornerRadius =
        resources.getDimension(R.dimen.dimen_16)

    /**
     * Created in init with an empty list; setData replaces its items only when the carousel branch
     * is taken.
     */
    var viewPagerAdapter: ZImageCarouselAdapter? = null

    /**
     * Reached from onFinish and from onAttachedToWindow when the timer has already ended or is no
     * longer registered. Setting isTimerFinished makes later setData calls bind button2 too, and
     * the card stops being clickable.
     */
    fun onTimerFinished() {
        currentData?.isTimerFinished = true
        timerObjectSnippet?.removeListener(this)
        isClickable = false
        button?.bindButtonData(this.currentData?.button2, R.dimen.dimen_0)
        if (currentData?.shouldHideRightTitle3 == true) {
            rightTitle3?.visibility = GONE
        }
        // Zero millis yields "00" for hours, minutes and seconds, leaving the ended countdown on
        // screen.
        updateTimerText(0L)
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds by integer division, so remainders
     * are truncated; for example 3,725,400 ms gives 3725 s, that is hour 1, minute 2, second 5,
     * shown as "01", "02", "05". Hours are not capped, so 100 or more hours show three digits. The
     * strings are stored on currentData so setData can redraw them after a rebind.
     */
    fun updateTimerText(millis: Long) {
        val seconds = millis / 1000
        currentData?.hourLeft = (seconds / 3600).toString()
        currentData?.minLeft = ((seconds % 3600) / 60).toString()
        currentData?.secLeft = (seconds % 60).toString()
        // Pad single digit values with a leading zero
        if ((currentData?.hourLeft?.toInt() ?: 0) < 10) {
            currentData?.hourLeft = "0" + currentData?.hourLeft
        }
        if ((currentData?.minLeft?.toInt() ?: 0) < 10) {
            currentData?.minLeft = "0" + currentData?.minLeft
        }
        if ((currentData?.secLeft?.toInt() ?: 0) < 10) {
            currentData?.secLeft = "0" + currentData?.secLeft
        }
        timerHour?.text = currentData?.hourLeft
        timerMin?.text = currentData?.minLeft
        timerSec?.text = currentData?.secLeft
        timerSeparator1?.text = timerDelimiter
        timerSeparator2?.text = timerDelimiter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (currentData?.timerObject != null) {
            timerObjectSnippet = currentData?.timerObject
            // A finished timer, or one no longer found in GlobalTimer.timerMap, is handled as
            // finished right away so the ended button and digits appear without waiting for a tick
            // that would never come.
            if (currentData?.isTimerFinished != true) {
                // Only listen to timers that are still registered globally
                if (GlobalTimer.timerMap.containsValue(timerObjectSnippet)) {
                    timerObjectSnippet?.addListener(this)
                } else {
                    onTimerFinished()
                }
            } else {
                onTimerFinished()
            }
        }
        // isTracked lives on the data item, so the viewed callback fires once per item, not on
        // every re-attach of the view.
        val data = currentData
        if (data != null && !data.isTracked) {
            interaction?.onMetdataInterfaceItemViewed(currentData)
            currentData?.isTracked = true
        }
    }

    /**
     * Only unsubscribes; the timer reference stays until the view is detached.
     */
    override fun onDestroy() {
        timerObjectSnippet?.removeListener(this)
    }

    /**
     * Stopping auto-scroll here keeps the handler from continuing to post the page-advance
     * runnable for a view that is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerObjectSnippet?.removeListener(this)
        timerObjectSnippet = null
        stopAutoScroll()
    }

    /**
     * Timer end and the attach-time check share one path, so the view looks the same however the
     * end is discovered.
     */
    override fun onFinish(timerData: TimerData) {
        onTimerFinished()
    }

    /**
     * No-op lifecycle callbacks; of the LifecycleEventHandler events, only onDestroy does any
     * work.
     */
    override fun onPause() {}

    override fun onResume() {}

    /**
     * Auto-scroll runs only while the card is completely visible. It returns early when the
     * carousel adapter has no items, so a view that never bound a carousel never posts the
     * runnable.
     */
    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        if (!isCurrentPageValid()) return
        payload.let { completelyVisiblePayload ->
            if (completelyVisiblePayload.visible) {
                startAutoScroll()
            } else {
                stopAutoScroll()
            }
        }
    }

    override fun onStart() {}

    override fun onStop() {}

    /**
     * Each tick re-renders the digits from the remaining milliseconds; the timer data itself is
     * not read.
     */
    override fun onTick(millis: Long, timerData: TimerData) {
        updateTimerText(millis)
    }

    private fun setCustomScrollDuration(duration: Int = scrollDuration) {
        viewPager?.setCustomScrollDuration(duration)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setData(item: ZV3ImageTextSnippetDataType33?) {
        // Assigned before the null check, so a null item clears currentData while the views keep
        // their previous content.
        currentData = item
        if (currentData == null) {
            return
        }
        // data.cornerRadius is in dp and converted to pixels; without it the size24 dimension is
        // used, and this same rule sets the radius of both background branches below.
        ViewUtils2.setOutlineCornerRadius(
            currentData?.cornerRadius?.let { ViewUtils2.dpToPx(it) }
                ?: snippetContainerCornerRadius,
            0,
            this
        )
        if (currentData?.bgGradient != null) {
            // Writes the resolved radius into the gradient data object itself, then uses it for
            // all eight corner radii; the border falls back to sushi_corn_100 at half-point width.
            currentData?.bgGradient?.let { background ->
                background.cornerRadius =
                    currentData?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) }
                        ?: snippetContainerCornerRadius
                BackgroundUtils.setGradientBackground(
                    this,
                    background,
                    floatArrayOf(
                        background.cornerRadius,
                        background.cornerRadius,
                        background.cornerRadius,
                        background.cornerRadius,
                        background.cornerRadius,
                        background.cornerRadius,
                        background.cornerRadius,
                        background.cornerRadius
                    ),
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    ViewUtils2.resolveColor(context, currentData?.borderColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_corn_100),
                    ViewUtils2.getDimensionFloat(R.dimen.dimen_point_five, context)
                )
            }
        } else {
            // Without a gradient, a solid rounded background goes on rootContainer rather than on
            // this view, with black and corn_100 as color fallbacks.
            if (currentData?.bgColor != null) {
                rootContainer?.let {
                    ViewUtils2.setRoundedRectBackground(
                        it,
                        ViewUtils2.resolveColor(context, currentData?.bgColor)
                            ?: ContextCompat.getColor(context, R.color.sushi_black),
                        currentData?.cornerRadius?.let { cr ->
                            ViewUtils2.dpToPx(
                                cr
                            )
                        } ?: resources.getDimension(R.dimen.size24),
                        ViewUtils2.resolveColor(context, currentData?.borderColor)
                            ?: ContextCompat.getColor(context, R.color.sushi_corn_100),
                        ViewUtils2.getDimensionFloat(R.dimen.dimen_point_five, context)
                    )
                }
            } else {
                // Cleared so a reused view does not keep the previous item's color.
                rootContainer?.background = null
            }
        }
        if (currentData?.topContainer != null) {
            ViewUtils2.setTextData(topTitle, currentData?.topContainer?.titleData)
            ViewUtils2.setTextData(topSubtitle, currentData?.topContainer?.subtitleData)
            ViewUtils2.setIconData(topLeftIcon, currentData?.topContainer?.iconData)
            // Paints a circle behind the top-left icon, onion_100 when the icon's bgColor does not
            // resolve.
            ViewUtils2.setCircleBackground(
                context.let { context ->
                    ViewUtils2.resolveColorData(context, currentData?.topContainer?.iconData?.bgColor)
                } ?: resources.getColor(R.color.sushi_onion_100),
                topLeftIcon,
                null,
                null
            )
            if (currentData?.topContainer?.timer != null) {
                timerContainer?.visibility = VISIBLE
                timerContainer?.let { stepperContainerParent ->
                    ViewUtils2.setRoundedBackground(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                        ViewUtils2.resolveColor(
                            context,
                            currentData?.topContainer?.timer?.bgColor
                        ) ?: resources.getColor(R.color.color_black),
                        stepperContainerParent
                    )
                }
                timerTitle?.let { timerTitle ->
                    ViewUtils2.setTextData(
                        timerTitle,
                        ZTextData.Companion.create(
                            42,
                            currentData?.topContainer?.timer?.titleData,
                            defaultTextColor = R.color.color_black
                        )
                    )
                }
                // Redraws the digits saved by the last tick; before any tick, hours and minutes
                // show "00" while seconds show an empty string.
                setTimerTextView(timerHour, currentData?.hourLeft ?: "00", true)
                setTimerTextView(timerMin, currentData?.minLeft ?: "00", true)
                setTimerTextView(timerSec, currentData?.secLeft ?: "", true)
                setTimerTextView(timerSeparator1, timerDelimiter)
                setTimerTextView(timerSeparator2, timerDelimiter)
            } else {
                timerContainer?.visibility = GONE
            }
        } else {
            // With no top container, the whole top row including the timer is hidden.
            topTitle?.visibility = GONE
            topSubtitle?.visibility = GONE
            timerContainer?.visibility = GONE
            topLeftIcon?.visibility = GONE
        }
        // Border width is rounded to whole pixels, e.g. 1.5 becomes 2, and the same value is used
        // for padding and stroke so the image sits inside the border.
        val borderWidth = currentData?.imageData?.border?.width?.let { Math.round(it) }
        currentData?.imageData?.let {
            imageContainer?.visibility = VISIBLE
            imageContainer?.setPadding(
                borderWidth ?: defaultImageBorderWidth,
                borderWidth ?: defaultImageBorderWidth,
                borderWidth ?: defaultImageBorderWidth,
                borderWidth ?: defaultImageBorderWidth
            )
            imageContainer?.let { imageContainer ->
                ViewUtils2.setRoundedRectBackground(
                    imageContainer,
                    resources.getColor(R.color.color_transparent),
                    imageContainerCornerRadius,
                    ViewUtils2.resolveColor(
                        context,
                        currentData?.imageData?.border?.colors?.let { colors -> ListUtils.getOrNull(0, colors) }
                    ) ?: resources.getColor(R.color.sushi_gold_500),
                    (borderWidth ?: defaultImageBorderWidth).toFloat()
                )
            }
            // The carousel is used only when the list has at least two entries and the second has
            // a non-empty url; for example [a, b with url ""] falls back to the single image.
            if ((currentData?.imageDataList?.size ?: 0) >= 2 &&
                (currentData?.imageDataList?.let { list -> ListUtils.getOrNull(1, list) }?.url.isNullOrEmpty()).not()
            ) {
                // The adapter's items are replaced with a copy of imageDataList, so later changes
                // to the data list do not alter the adapter.
                viewPagerAdapter?.let { adapter ->
                    currentData?.imageDataList?.toMutableList()?.let { list ->
                        adapter.items.clear()
                        adapter.items.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                }
                viewPager?.adapter = viewPagerAdapter
                viewPager?.let {
                    viewPagerIndicator?.attachToPager(it)
                }
                viewPagerIndicator?.requestLayout()
                // Restores the indicator to the adapter's currentIndex without animation, so a
                // rebind does not jump back to the first dot.
                viewPagerIndicator?.setSelectedPage(viewPagerAdapter?.currentIndex ?: 0, false)
                viewPagerIndicator?.visibility = VISIBLE
                image?.visibility = GONE
                viewPager?.visibility = VISIBLE
                viewPager?.setOnTouchListener(ViewPagerTouchListener(this))
            } else {
                // Single-image path: the indicator is reset so stale page dots from a previous
                // carousel item do not remain.
                viewPager?.visibility = GONE
                viewPagerIndicator?.visibility = GONE
                viewPagerIndicator?.reset()
                currentData?.imageData?.let { imageData ->
                    ImageDimensionHelper.setDimensionsByScreenColumns(
                        imageData,
                        currentData?.visibleCards ?: 1f,
                        null
                    )
                }
                ViewUtils2.setImageData(image, currentData?.imageData)
            }
            // Both tags are bound only when imageData exists, with purple and blue as default
            // backgrounds.
            imageTag?.setTagData(
                currentData?.tagData,
                R.color.sushi_purple_500,
                textColorRes = R.color.sushi_white
            )
            imagebottomTag?.setTagData(
                currentData?.bottomTagData,
                R.color.sushi_blue_500,
                textColorRes = R.color.sushi_white
            )
        } ?: run {
            imageContainer?.visibility = GONE
        }
        ViewUtils2.setImageData(image1, currentData?.image1)
        ViewUtils2.setImageSize(rightImage, currentData?.rightImageData, 1.0f, R.dimen.size_80)
        ViewUtils2.setImageData(rightImage, currentData?.rightImageData)
        ViewUtils2.setTextData(title, currentData?.titleData)
        // INVISIBLE keeps the sample title's space in the layout while hiding it; GONE removes the
        // space.
        if (currentData?.shouldShowSampleTitleTextView == true) {
            sampleTitle?.visibility = INVISIBLE
        } else {
            sampleTitle?.visibility = GONE
        }
        // Uses subtitle1's own maxLines, or 2 when that is absent, only when the flag is set;
        // otherwise the row is fixed at one line.
        if (currentData?.shouldSetSubtitle1MaxNumberOfLines == true) {
            subtitle1?.setLines(currentData?.subtitle1Data?.maxLines ?: SUBTITLE_1_MAX_LINES)
        } else {
            subtitle1?.setLines(1)
        }
        if (currentData?.shouldShowSampleSubtitle4TextView == true) {
            ViewUtils2.setTextData(subtitle4, currentData?.subtitle4Data, 4)
        } else {
            ViewUtils2.setTextData(subtitle4, currentData?.subtitle4Data)
        }
        subtitle4?.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        ViewUtils2.setTextData(subtitle, currentData?.subtitleData)
        ViewUtils2.setTextData(subtitle5, currentData?.subtitle5Data)
        ViewUtils2.setIconData(subtitle1Icon, currentData?.subtitle1IconData)
        ViewUtils2.setTextData(subtitle1, currentData?.subtitle1Data)
        ViewUtils2.setIconData(topRightIcon, currentData?.topRightIconData)
        ViewUtils2.setTextData(subtitle6, currentData?.subtitle6Data)
        ViewUtils2.setTextData(subtitle2, currentData?.subtitle2Data)
        ViewUtils2.setTextData(subtitle3, currentData?.subtitle3Data)
        ViewUtils2.setTextData(rightTitle3, currentData?.rightTitle3Data)
        bottomSeparator?.let { separator ->
            ViewUtils2.setSeparatorData(
                separator,
                currentData?.bottomSeparator,
                R.color.sushi_grey_200
            )
        }
        // A live, unfinished timer gets the primary button and returns early, so rightTitle3 is
        // never hidden in that case; items without a timer, or with a finished one, fall through
        // to button2 exactly as onTimerFinished would.
        if (currentData?.timerObject != null && currentData?.isTimerFinished != true) {
            button?.bindButtonData(currentData?.button, R.dimen.dimen_0)
            stepperHelper.bindStepper(
                currentData,
                currentData?.stepperData,
                interaction
            )
            return
        }
        button?.bindButtonData(currentData?.button2, R.dimen.dimen_0)
        if (currentData?.shouldHideRightTitle3 == true) {
            rightTitle3?.visibility = GONE
        }
        stepperHelper.bindStepper(
            currentData,
            currentData?.stepperData,
            interaction
        )
    }

    /**
     * Removing the pending runnable first means repeated visible payloads never stack into several
     * loops; the first page advance happens 2000 ms after the call.
     */
    fun startAutoScroll() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 2000L)
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Advances one page and reposts itself; it stops when stopAutoScroll removes it or when the
     * page check fails. With 3 items, page 2 wraps to 0.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (isCurrentPageValid().not()) return
            val currentPage = viewPager?.currentItem ?: 0
            val nextPage = if (currentPage < (viewPagerAdapter?.items?.size ?: 0) - 1) {
                currentPage + 1
            } else {
                0
            }
            viewPager?.setCurrentItem(nextPage, true)
            handler.postDelayed(this, 2000)
        }
    }

    /**
     * False when the adapter is missing or empty, or the pager is missing or reports a negative
     * current item; both the visibility callback and every runnable pass depend on it.
     */
    fun isCurrentPageValid(): Boolean {
        val currentItemIndex = viewPager?.currentItem
        val viewPagerSize = viewPagerAdapter?.items?.size
        if (viewPagerSize == null || viewPagerSize <= 0) return false
        if (currentItemIndex == null || currentItemIndex < 0 || currentItemIndex > viewPagerSize) return false
        return true
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(runnable)
    }

    /**
     * needsBackground is true only for the three digit views; it adds a rounded background from
     * the timer textContainer bgColor, grey_500 when unresolved. The text takes the timer's
     * gradient in all cases.
     */
    fun setTimerTextView(view: ZTextView?, text: String?, needsBackground: Boolean? = false) {
        if (view != null) {
            if (needsBackground == true) {
                ViewUtils2.setRoundedBackground(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                    context.let {
                        ViewUtils2.resolveColor(
                            it,
                            currentData?.topContainer?.timer?.textContainer?.bgColor
                        )
                    } ?: resources.getColor(R.color.sushi_grey_500),
                    view
                )
            }
            ViewUtils2.applyTextData(
                view,
                ZTextData.Companion.create(
                    44,
                    TextData(
                        text = text,
                        gradientColorData = currentData?.topContainer?.timer?.textContainer?.textGradient
                    )
                )
            )
        }
    }

    init {
        // Inflation must come before the findViewById calls below and before StepperHelper is
        // created.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_33, this)
        stepperHelper = StepperHelper(this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rootContainer = findViewById(R.id.root_container)
        topTitle = findViewById(R.id.top_title)
        topSubtitle = findViewById(R.id.top_subtitle)
        topLeftIcon = findViewById(R.id.top_left_icon)
        imageContainer = findViewById(R.id.imageContainer)
        image = findViewById(R.id.image)
        imageTag = findViewById(R.id.imageTag)
        imagebottomTag = findViewById(R.id.bottomTag)
        image1 = findViewById(R.id.image1)
        rightImage = findViewById(R.id.right_image)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle1Icon = findViewById(R.id.subtitle1_icon)
        topRightIcon = findViewById(R.id.top_right_icon)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle6 = findViewById(R.id.subtitle6)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        viewPager = findViewById(R.id.viewPager)
        viewPagerIndicator = findViewById(R.id.viewPagerIndicator)
        rightTitle3 = findViewById(R.id.right_title_3)
        button = findViewById(R.id.button)
        timerContainer = findViewById(R.id.timerContainer)
        timerTitle = findViewById(R.id.timerTitle)
        timerHour = findViewById(R.id.timerHour)
        timerMin = findViewById(R.id.timerMin)
        timerSec = findViewById(R.id.timerSec)
        timerSeparator1 = findViewById(R.id.timerSeparator1)
        timerSeparator2 = findViewById(R.id.timerSeparator2)
        sampleTitle = findViewById(R.id.sample_title)
        bottomSeparator = findViewById(R.id.item_container_divider)
        // Registered after every view is found, so lifecycle events never reach a half-built view.
        lifecycleObserver?.register(this)
        rootContainer?.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12)
        )
        // This white fill shows only until setData sets a gradient background on this view.
        setBackgroundColor(resources.getColor(R.color.sushi_color_white))
        ViewUtils2.setShadowColors(
            this,
            ContextCompat.getColor(context, R.color.sushi_grey_400),
            ContextCompat.getColor(context, R.color.sushi_grey_600)
        )
        elevation = resources.getDimensionPixelOffset(R.dimen.size_4).toFloat()
        // A card click sends clickAction when present; otherwise it sends the whole item only
        // while the stepper is enabled, and in any other case it does nothing.
        ViewUtils2.setClickListenerWithTracking(this, { currentData }, {
            if (currentData?.clickAction != null) {
                interaction?.onZV3ImageTextSnippetType33Click(currentData?.clickAction)
            } else if (currentData?.stepperData?.activeState == StepperState.EnabledState) {
                interaction?.onZV3ImageTextSnippetType33Click(currentData)
            }
        })
        button?.let {
            // Tracks and routes the button's own bound data, which is either button or button2
            // depending on timer state.
            ViewUtils2.setClickListenerWithTracking(it, { button?.currentData }, {
                interaction?.onZV3ImageTextSnippetType33ButtonClick(button?.currentData?.clickAction)
            })
        }
        topRightIcon?.let {
            ViewUtils2.setClickListenerWithTracking(it, { currentData }, {
                interaction?.onZV3ImageTextSnippetType33TopRightIconClick(currentData?.topRightIconData?.clickAction)
            })
        }
        viewPager?.clipToPadding = false
        // With swiping off, pages change only through setCurrentItem, such as from the auto-scroll
        // runnable.
        viewPager?.isSwipeEnabled = false
        ViewUtils2.setOutlineCornerRadius(ViewUtils2.getDimensionFloat(R.dimen.dimen_16, context), 0, viewPager)
        // The adapter starts empty and is attached to the pager only in setData's carousel branch.
        viewPagerAdapter = ZImageCarouselAdapter(ArrayList(), ImageCarouselInteraction(this))
        setCustomScrollDuration()
        viewPager?.addOnPageChangeListener(ViewPagerPageChangeListener(this))
    }

    companion object {
        /**
         * Fallback line count for subtitle1 when its data gives no maxLines.
         */
        const val SUBTITLE_1_MAX_LINES = 2
    }
}

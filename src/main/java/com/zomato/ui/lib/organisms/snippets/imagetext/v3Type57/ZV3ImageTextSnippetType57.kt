/*
 * Shows a card that binds ZV3ImageTextSnippetDataType57 into a single image or an auto-advancing
 * image carousel, several text rows, a tag, a separator, a stepper and a toggle button, and
 * reports clicks and the first view to an optional ImageTextInteraction. setData stores the data
 * in currentData, and every click listener reads currentData when the tap happens rather than when
 * it was set up. Auto-scroll is driven by visibility: onScrollVisibilityListener posts
 * autoScrollRunnable on the view's handler, the runnable reposts itself while the carousel is
 * scrollable, and stopAutoScroll or detaching removes it. Tapping the toggle button sets
 * currentAnimationState to 1 on the data and animates the text button out and the icon button in,
 * so a later setData on the same data restores the selected state.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.data.button.State
import com.zomato.ui.lib.organisms.snippets.imageswipe.ZImageCarouselAdapter
import com.zomato.ui.lib.organisms.snippets.imageswipe.ZImageCarouselRvAdapterListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.LayoutTouchListener
import com.zomato.ui.lib.organisms.snippets.stepper.StepperHelper

import ticketnew.android.ui.R

/**
 * Each callback in this class goes through interaction with a safe call, so a null interaction
 * turns clicks and view tracking into no-ops while binding still works.
 */
class ZV3ImageTextSnippetType57 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<ZV3ImageTextSnippetDataType57>,
    CompletelyVisibleScrollListenerView,
    ViewRenderer {

    /**
     * Its padding on all four sides is set from the image border width in setData, and it is
     * hidden whenever there is no imageData.
     */
    private var imageContainer: FrameLayout? = null
    private var image: ZRoundedImageView? = null
    /**
     * image1 and rightImage are declared non-null, unlike the other views, so they are used
     * without safe calls.
     */
    private val image1: ZRoundedImageView
    private val rightImage: ZRoundedImageView
    private var tag: ZTag? = null
    private var topRightIcon: ZIconFontTextView? = null
    private var title: StaticTextView? = null
    private var subtitle: StaticTextView? = null
    private var subtitle2: StaticTextView? = null
    private var subtitle3: StaticTextView? = null
    /**
     * This is the only truncating text view; setData limits it to a line count with a "read more"
     * tail.
     */
    private var subtitle4: ZTruncatedTextView? = null
    private var subtitle5: StaticTextView? = null
    private var subtitle6: StaticTextView? = null
    var viewPager: EnhancedViewPager? = null
    private var viewPagerIndicator: OverflowPagerIndicatorV2? = null
    private var bottomSeparator: ZSeparator? = null
    private var stepperView: ZStepper? = null
    private var button: StaticTextView? = null
    private var buttonIcon: StaticIconView? = null
    /**
     * Both animator sets are kept only so that onDetachFromWindow can cancel them.
     */
    private var animatorToShow: AnimatorSet? = null
    private var animatorToHide: AnimatorSet? = null
    /**
     * Listeners read this field lazily, and this class also writes isTracked and
     * currentAnimationState back into the object it holds.
     */
    var currentData: ZV3ImageTextSnippetDataType57? = null
    private val defaultImageBorderWidth =
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    private val buttonStrokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    private val dimen18 = resources.getDimension(R.dimen.dimen_18)
    private val dimen12 = resources.getDimension(R.dimen.sushi_spacing_base)
    private val dimen20 = resources.getDimension(R.dimen.dimen_20)
    /**
     * Passed to the pager's setCustomScrollDuration in init to control how fast each auto-scroll
     * page change runs.
     */
    private val scrollDuration = 300
    var viewPagerAdapter: ZImageCarouselAdapter? = null
    val stepperHelper: StepperHelper

    /**
     * Horizontal space subtracted when truncating subtitle4. It is twice sushi_spacing_base plus
     * the title's start margin plus the stepper's end margin, for example 12 * 2 + 16 + 8 = 48. A
     * margin counts as 0 when the view is missing or its layout params carry no margins.
     */
    private fun getSubtitle4Padding(): Float {
        val endPadding = dimen12 * 2
        val startMargin =
            ((title?.layoutParams as? MarginLayoutParams)?.marginStart ?: 0)
        val endMargin =
            ((stepperView?.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0)
        return (endPadding + startMargin + endMargin).toFloat()
    }

    /**
     * Styles the icon button for a given state, with white as the fallback for unresolved
     * background or border colors, and binds the iconStart taken from that state's title.
     * onButtonClicked calls it with the selected state just before animating the icon in.
     */
    private fun setButtonIconData(data: State?) {
        if (data == null || buttonIcon == null) {
            return
        }
        buttonIcon?.let { button ->
            val backgroundColor = ViewUtils2.resolveColor(context, data.bgColor)
                ?: resources.getColor(R.color.sushi_white)
            val strokeColor = ViewUtils2.resolveColor(context, data.borderColor)
                ?: resources.getColor(R.color.sushi_white)
            ViewUtils2.setRoundedStrokeBackground(
                button,
                backgroundColor,
                dimen12,
                strokeColor,
                buttonStrokeWidth
            )
            val iconTextData = ZTextData.create(23, data.title)
            StaticViewUtils.bindZIcon(button, iconTextData.iconStart)
        }
    }

    /**
     * Restores visibility, scaleX and alpha to 1 first, because animateVisibility leaves a hidden
     * button at scale 0 and alpha 0. Without this reset, a rebound button would stay invisible. A
     * null state hides both the button and the icon.
     */
    private fun setButtonState(data: State?) {
        data?.let { state ->
            button?.let { button ->
                button.visibility = View.VISIBLE
                button.scaleX = 1f
                button.alpha = 1f
                val backgroundColor = ViewUtils2.resolveColor(context, state.bgColor)
                    ?: resources.getColor(R.color.sushi_white)
                val strokeColor = ViewUtils2.resolveColor(context, state.borderColor)
                    ?: resources.getColor(R.color.sushi_white)
                ViewUtils2.setRoundedStrokeBackground(
                    button,
                    backgroundColor,
                    dimen12,
                    strokeColor,
                    buttonStrokeWidth
                )
                val zTextData = ZTextData.create(23, state.title)
                StaticViewUtils.bindText(button, zTextData)
                // An empty title shows the icon-only variant of the button
                if (zTextData.text.isNullOrBlank()) {
                    // The icon gets the same background and stroke as the text button so the two
                    // look alike when swapped.
                    buttonIcon?.visibility = View.VISIBLE
                    buttonIcon?.let { icon ->
                        val bgColor = ViewUtils2.resolveColor(context, state.bgColor)
                            ?: resources.getColor(R.color.sushi_white)
                        val stColor = ViewUtils2.resolveColor(context, state.borderColor)
                            ?: resources.getColor(R.color.sushi_white)
                        ViewUtils2.setRoundedStrokeBackground(
                            icon,
                            bgColor,
                            dimen12,
                            stColor,
                            buttonStrokeWidth
                        )
                    }
                    buttonIcon?.let { icon ->
                        StaticViewUtils.bindZIcon(icon, zTextData.iconStart)
                    }
                } else {
                    // With a non-blank title only the text button shows.
                    buttonIcon?.let { it.visibility = View.GONE }
                }
            }
        } ?: run {
            button?.visibility = View.GONE
            buttonIcon?.visibility = View.GONE
        }
    }

    init {
        // Inflation must come before every findViewById below and before StepperHelper, which
        // receives this view.
        inflate(context, R.layout.layout_v3_image_text_snippet_type_57, this)
        stepperHelper = StepperHelper(this)
        // Fills the parent's width and takes only the height its content needs.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageContainer = findViewById<FrameLayout>(R.id.imageContainer)
        image = findViewById<ZRoundedImageView>(R.id.image)
        image1 = findViewById<ZRoundedImageView>(R.id.image1)
        rightImage = findViewById<ZRoundedImageView>(R.id.right_image)
        tag = findViewById<ZTag>(R.id.tag)
        topRightIcon = findViewById<ZIconFontTextView>(R.id.top_right_icon)
        title = findViewById<StaticTextView>(R.id.title)
        subtitle = findViewById<StaticTextView>(R.id.subtitle)
        subtitle2 = findViewById<StaticTextView>(R.id.subtitle2)
        subtitle3 = findViewById<StaticTextView>(R.id.subtitle3)
        subtitle4 = findViewById<ZTruncatedTextView>(R.id.subtitle4)
        subtitle5 = findViewById<StaticTextView>(R.id.subtitle5)
        subtitle6 = findViewById<StaticTextView>(R.id.subtitle6)
        viewPager = findViewById<EnhancedViewPager>(R.id.viewPager)
        viewPagerIndicator = findViewById<OverflowPagerIndicatorV2>(R.id.viewPagerIndicator)
        bottomSeparator = findViewById<ZSeparator>(R.id.separator)
        stepperView = findViewById<ZStepper>(R.id.dish_stepper)
        button = findViewById<StaticTextView>(R.id.dish_button)
        buttonIcon = findViewById<StaticIconView>(R.id.dish_button_icon)
        ViewUtils2.setClickFeedbackColors(
            this,
            ContextCompat.getColor(context, R.color.sushi_grey_400),
            ContextCompat.getColor(context, R.color.sushi_grey_600)
        )
        elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
        // The lambda passes currentData at click time, so one listener serves every rebind.
        ViewUtils2.setTrackedClickListener(this, { currentData }, { notifyItemClick() })
        topRightIcon?.let {
            ViewUtils2.setTrackedClickListener(it, { currentData }, { notifyTopRightIconClick() })
        }
        button?.let {
            // This button's click is tracked with rightToggleButton, not the whole snippet data.
            ViewUtils2.setTrackedClickListener(it, { currentData?.rightToggleButton }, { onButtonClicked() })
        }
        // Subtitle 4 Config
        subtitle4?.run {
            // The tail only marks truncated text: showFullTextOnClick is false and there is no
            // tail listener, so tapping anywhere on subtitle4 counts as a card click.
            tailText = resources.getString(R.string.read_more_all_small)
            tailColor = resources.getColor(R.color.sushi_grey_600)
            showFullTextOnClick = false
            tailClickListener = null
            ViewUtils2.setTrackedClickListener(
                this,
                { this@ZV3ImageTextSnippetType57.currentData },
                { notifyItemClick() }
            )
        }
        // With scrollEnabled off, the carousel moves only through setCurrentItem calls from
        // autoScrollRunnable.
        viewPager?.clipToPadding = false
        viewPager?.scrollEnabled = false
        // One adapter is created empty here and reused for every bind; setData replaces its items.
        // An image tap counts as a card click.
        viewPagerAdapter = ZImageCarouselAdapter(arrayListOf(),
            object : ZImageCarouselRvAdapterListener<ImageData?> {
                override fun onImageClicked(data: ImageData?, pos: Int) {
                    notifyItemClick()
                }
            })
        setCustomScrollDuration()
        // Keeps the indicator on the page the pager lands on, including pages reached by
        // auto-scroll.
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewPagerIndicator?.updateSelection(position, false)
            }
        })
    }

    /**
     * Sends clickAction when the data has one; otherwise it sends the whole data object. A null
     * currentData still reaches the interaction as null.
     */
    internal fun notifyItemClick() {
        if (currentData?.clickAction != null) {
            interaction?.onZV3ImageTextSnippetType57Click(currentData?.clickAction)
        } else {
            interaction?.onZV3ImageTextSnippetType57Click(currentData)
        }
    }

    /**
     * Notifies the interaction first, then pins pivotX to the right edge so the button shrinks
     * toward its right side. It stores state 1 on the data so setData picks selectedState on
     * rebind, then runs the hide and show animations at the same time.
     */
    internal fun onButtonClicked() {
        interaction?.onZV3ImageTextSnippetType57ButtonClick(currentData)

        button?.apply {
            pivotX = measuredWidth.toFloat()
        }
        currentData?.currentAnimationState = 1
        animatorToHide = button.animateVisibility(View.INVISIBLE)
        setButtonIconData(currentData?.rightToggleButton?.selectedState)
        animatorToShow = buttonIcon.animateVisibility(View.VISIBLE)
    }

    private fun setCustomScrollDuration(duration: Int = scrollDuration) {
        viewPager?.setCustomScrollDuration(duration)
    }

    /**
     * True only when the pager and adapter exist, the list is non-empty and the current index lies
     * within it. With a single item it is still true, and the runnable keeps moving to index 0.
     */
    fun isViewPagerScrollable(): Boolean {
        val currentIndex = viewPager?.currentItem
        val totalItems = viewPagerAdapter?.items?.size
        return currentIndex != null && totalItems != null && totalItems > 0 &&
                currentIndex >= 0 && currentIndex < totalItems
    }

    /**
     * With 3 items the index goes 0 to 1 to 2 and back to 0. Once isViewPagerScrollable turns
     * false, the runnable stops reposting itself and the loop ends.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            if (isViewPagerScrollable()) {
                val currentItem = viewPager?.currentItem ?: 0
                // Scroll to next item or if last, scroll to first
                val nextItem = if (currentItem < (viewPagerAdapter?.items?.size ?: 0) - 1) currentItem + 1 else 0
                viewPager?.setCurrentItem(nextItem, true)
                // Repeat after 2 seconds
                handler.postDelayed(this, 2000)
            }
        }
    }

    /**
     * Removes every pending post of the runnable, which is how the self-reposting loop is broken.
     */
    fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
    }

    /**
     * The ViewRenderer attach hook does nothing here; first-view tracking is done in the
     * framework's onAttachedToWindow instead.
     */
    override fun onAttachToWindow() {}

    /**
     * Reports the item as viewed once per data object by flipping isTracked. The == false check
     * skips the report when currentData is null.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (currentData?.isTracked == false) {
            interaction?.onMetdataInterfaceItemViewed(currentData)
            currentData?.isTracked = true
        }
    }

    /**
     * The ViewRenderer detach hook cancels running toggle animations. Cancelling still runs
     * onAnimationEnd, so each view gets its final visibility.
     */
    override fun onDetachFromWindow() {
        animatorToShow?.cancel()
        animatorToHide?.cancel()
    }

    /**
     * Stopping auto-scroll on detach keeps the runnable from moving a pager that is off screen.
     */
    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    /**
     * Nothing happens while the carousel is not scrollable. Otherwise full visibility starts the
     * loop after a delay and losing visibility removes it.
     */
    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        if (isViewPagerScrollable()) {
            if (payload.visible) {
                // Start auto-scroll
                handler.postDelayed(autoScrollRunnable, 2000)
            } else {
                // Stop auto-scroll when not visible
                stopAutoScroll()
            }
        }
    }

    /**
     * The data is stored before the null check, so a null bind clears currentData for listeners
     * but leaves the views showing the last content.
     */
    override fun setData(currentData: ZV3ImageTextSnippetDataType57?) {
        this.currentData = currentData
        if (currentData == null) return

        // Draws a rounded background in the card color, using cornerRadius when set and
        // sushi_spacing_extra otherwise. No parsable color, or no context, removes the background.
        context?.let { ctx ->
            ViewUtils2.parseColorData(
                ctx,
                this.currentData?.cardBgColor
            )?.let { color ->
                ViewUtils2.setRoundedBackground(
                    this.currentData?.cornerRadius?.let { ViewUtils2.toDimenFloat(it) }
                        ?: resources.getDimension(R.dimen.sushi_spacing_extra),
                    color.toInt(),
                    this
                )
            } ?: run {
                background = null
            }
        } ?: run {
            background = null
        }
        // The border width is given in dp and converted to pixels; when it is absent,
        // defaultImageBorderWidth is used below.
        val imageBorderWidth = this.currentData?.imageData?.border?.width?.let { dpToPx(it) }

        this.currentData?.let {
            if (it.imageData != null) {
                imageContainer?.visibility = View.VISIBLE
                imageContainer?.setPadding(
                    imageBorderWidth ?: defaultImageBorderWidth,
                    imageBorderWidth ?: defaultImageBorderWidth,
                    imageBorderWidth ?: defaultImageBorderWidth,
                    imageBorderWidth ?: defaultImageBorderWidth
                )

                // Needs at least two entries with a non-empty URL in the second. For example, [a,
                // ""] gives false, so the single-image path shows imageData instead of the list.
                val hasMultipleImages = this.currentData
                    ?.imageDataList?.size?.let { it >= 2 } == true &&
                        this.currentData?.imageDataList?.getOrNull(1)?.url.isNullOrEmpty().not()

                if (hasMultipleImages) {
                    viewPagerAdapter?.let { adapter ->
                        this@ZV3ImageTextSnippetType57.currentData?.let { data ->
                            data.imageDataList?.let {
                                // Copying first means clearing adapter.items cannot empty the list
                                // being added when both are the same instance.
                                val newImageList = ArrayList(it)
                                adapter.items.clear()
                                adapter.items.addAll(newImageList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    viewPager?.adapter = viewPagerAdapter
                    viewPager?.let { pager -> viewPagerIndicator?.attachToViewPager(pager) }
                    viewPagerIndicator?.requestLayout()
                    // Syncs the indicator with the adapter's currentIndex, or page 0 when there is
                    // no adapter.
                    viewPagerIndicator?.updateSelection(viewPagerAdapter?.currentIndex ?: 0, false)

                    viewPagerIndicator?.visibility = View.VISIBLE
                    image?.visibility = View.GONE
                    viewPager?.visibility = View.VISIBLE
                    // If there is no pager, the whole image container is hidden instead.
                    viewPager?.run {
                        setOnTouchListener(LayoutTouchListener(this@ZV3ImageTextSnippetType57, 1))
                    } ?: run {
                        imageContainer?.visibility = View.GONE
                    }
                } else {
                    // In single-image mode the indicator is reset so no stale page state carries
                    // over to a later carousel bind.
                    viewPager?.visibility = View.GONE
                    viewPagerIndicator?.visibility = View.GONE
                    viewPagerIndicator?.reset()
                    ViewUtils2.setImageData(image, this@ZV3ImageTextSnippetType57.currentData?.imageData)
                }
            } else {
                imageContainer?.visibility = View.GONE
            }

        } ?: run {
            imageContainer?.visibility = View.GONE
        }

        image1.apply {
            // Unlike the main image, image1 and rightImage are bound on every call, whether or not
            // the data has them, and fall back to the given default dimensions.
            ViewUtils2.setImageDimensions(this, this@ZV3ImageTextSnippetType57.currentData?.image1, 1f, R.dimen.sushi_spacing_extra)
            ViewUtils2.setImageData(this, this@ZV3ImageTextSnippetType57.currentData?.image1)
        }
        rightImage.apply {
            ViewUtils2.setImageDimensions(this, this@ZV3ImageTextSnippetType57.currentData?.rightImageData, 1f, R.dimen.size_80)
            ViewUtils2.setImageData(this, this@ZV3ImageTextSnippetType57.currentData?.rightImageData)
        }
        StaticViewUtils.bindText(title, this@ZV3ImageTextSnippetType57.currentData?.titleData)
        StaticViewUtils.bindText(subtitle, this@ZV3ImageTextSnippetType57.currentData?.subtitleData)
        StaticViewUtils.bindText(subtitle2, this@ZV3ImageTextSnippetType57.currentData?.subtitle2Data)
        StaticViewUtils.bindText(subtitle3, this@ZV3ImageTextSnippetType57.currentData?.subtitle3Data)
        ViewUtils2.setTextData(subtitle4, this@ZV3ImageTextSnippetType57.currentData?.subtitle4Data)
        // Truncates to maxTruncationLineLimit, or 2 lines when unset, within the width left after
        // getSubtitle4Padding.
        subtitle4?.truncateToLines(this@ZV3ImageTextSnippetType57.currentData?.subtitle4Data?.text.toString(),
            this@ZV3ImageTextSnippetType57.currentData?.subtitle4Data?.maxTruncationLineLimit ?: 2,
            this@ZV3ImageTextSnippetType57.getSubtitle4Padding(),
            null
        )
        StaticViewUtils.bindText(subtitle5, this@ZV3ImageTextSnippetType57.currentData?.subtitle5Data)
        StaticViewUtils.bindText(subtitle6, this@ZV3ImageTextSnippetType57.currentData?.subtitle6Data)
        this@ZV3ImageTextSnippetType57.currentData.let { data ->
            bottomSeparator?.let { separator ->
                ViewUtils2.bindSeparator(
                    separator,
                    data?.bottomSeparator,
                    R.color.sushi_grey_200,
                    null,
                    2
                )
            }
            // The share icon appears only when shareButton data exists, and its click forwards
            // that shareButton.
            topRightIcon?.visibility = if (data?.shareButton != null) View.VISIBLE else View.GONE
            tag?.setTagData(data?.tagData)
            // The inner image radius is the card radius minus the border width, so the image
            // corners follow the card outline inset by the container padding. For example, 32 px
            // minus 4 px gives 28 px.
            data?.cornerRadius?.let { cornerRadius ->
                ViewUtils2.toDimenFloat(cornerRadius).also {
                    val imageRadius = it - (data?.imageData?.border?.width?.let { width -> ViewUtils2.toDimenInt(width) }
                        ?: defaultImageBorderWidth)
                    ViewUtils2.applyCornerRadius(imageRadius, 0, viewPager)
                    ViewUtils2.applyCornerRadius(imageRadius, 0, image)
                    ViewUtils2.applyOutlineCornerRadius(it, 0, this@ZV3ImageTextSnippetType57)
                }
            } ?: run {
                ViewUtils2.applyCornerRadius(dimen18, 0, viewPager)
                ViewUtils2.applyCornerRadius(dimen18, 0, image)
                ViewUtils2.applyOutlineCornerRadius(dimen20, 0, this@ZV3ImageTextSnippetType57)
            }
        }
        stepperHelper.bindStepper(
            this@ZV3ImageTextSnippetType57.currentData,
            this.currentData?.stepperData,
            interaction
        )
        // The stored state picks which look to show, so a toggled card keeps its selected look
        // after rebinding.
        if (this.currentData?.currentAnimationState == 1) {
            setButtonState(this.currentData?.rightToggleButton?.selectedState)
        } else {
            setButtonState(this.currentData?.rightToggleButton?.unselectedState)
        }
    }

    companion object {
        /**
         * Declared on a nullable receiver so it can be called even without an instance; it sends
         * the snippet's metadata together with shareButton.
         */
        fun ZV3ImageTextSnippetType57?.notifyTopRightIconClick() {
            /* Send Share Button Data from Snippet Data */
            this?.interaction?.onZV3ImageTextSnippetType57TopRightIconClick(this.currentData?.metadata, this.currentData?.shareButton)
        }

        /**
         * Animates scaleX and alpha from 1 to 0 when hiding, or from 0 to 1 for VISIBLE. The
         * requested visibility is applied only when the animation ends, also on cancel, so a view
         * that starts GONE stays unseen until then. It returns the started set so the caller can
         * cancel it.
         */
        fun View?.animateVisibility(visibility: Int): AnimatorSet? {
            if (this == null) return null

            val scaleX =
                ObjectAnimator.ofFloat(this, "scaleX", if (visibility != View.VISIBLE) 1f else .0f, if (visibility != View.VISIBLE) .0f else 1f).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                }
            val alpha = ObjectAnimator.ofFloat(this, "alpha", if (visibility != View.VISIBLE) 1f else .0f, if (visibility == View.VISIBLE) 1f else .0f).apply {
                interpolator = AccelerateDecelerateInterpolator()
            }
            return AnimatorSet().apply {
                playTogether(scaleX, alpha)
                duration = 200
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@animateVisibility.visibility = visibility
                    }
                })
                start()
            }
        }
    }
}

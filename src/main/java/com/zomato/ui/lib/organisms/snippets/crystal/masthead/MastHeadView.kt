/*
 * Builds a masthead header from a title, subtitle, top and background images, a center asset, a
 * bottom button, a top-right button and two overlay animations. Every size and margin is
 * viewConstant times a ratio, so viewConstant must be set before the setup methods run; at zero,
 * every computed size is zero. Subclasses supply the layout id and getCurrentData(). Click
 * handlers read that data when the click happens and pass actions through the companion dispatch
 * functions to BaseInteraction.handleMastHeadClickAction. The toggle button's state lives in the
 * bound toggleButtonData: clicks and toggleButtonState change it, then redraw through
 * setupButtonDataWithIcon.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.get
import androidx.media3.datasource.e_2
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProvider
import com.zomato.sushilib.utils.view.ViewRectUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.lottie.AnimationDataListener
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import ticketnew.android.ui.R

/**
 * Subclasses bind data of type T, but shared logic reads MastHeadBaseData through
 * getCurrentData(); baseInteraction may be null, and every dispatch then does nothing.
 */
abstract class MastHeadView<T : MastHeadBaseData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val baseInteraction: BaseInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<T> {
    /**
     * This field is read only by computeDeferredValue, while the click and dispatch paths read
     * getCurrentData(). Nothing shown ever assigns it, so the two can differ.
     */
    private var currentData: MastHeadBaseData? = null
    /**
     * Every click, button, overlay and tracking path reads this at the moment it runs, so
     * listeners set once keep following whatever data the subclass currently holds.
     */
    abstract fun getCurrentData(): MastHeadBaseData?

    var viewConstant = 0f

    /**
     * This is cached by setupCenterAsset so setupViewSpacingsAndHeight can resize centerImage
     * later; when null, both use a width factor of 1.67.
     */
    private var centerImageAspectRatio: Float? = null

    val size12 = context.resources.getDimensionPixelOffset(R.dimen.dimen_12)
    val size8 = context.resources.getDimensionPixelOffset(R.dimen.size_8)
    val cardElevation = 8f

    /**
     * This is used when topImageData has no aspectRatio. With viewConstant 1000, the top image is
     * 100 px tall and 270 px wide.
     */
    open fun getDefaultTopImageAspectRatio() = 2.7f

    abstract fun getLayoutId(): Int

    /**
     * getLayoutId() runs during construction, before the subclass's own properties are
     * initialised, so its implementation must not depend on them.
     */
    init {
        // The layout has to be inflated before the views below are looked up
        View.inflate(context, getLayoutId(), this)
    }

    /**
     * Kotlin runs property initialisers and init blocks in source order, so these lookups see the
     * layout inflated just above. Non-null views must exist in every layout, or assignment throws;
     * the nullable ones are optional.
     */
    val title: StaticTextView = findViewById(R.id.title)
    val topRightButton: ZButton? = findViewById(R.id.top_right_button)
    val subtitle1: StaticTextView = findViewById(R.id.subtitle1)
    val topImage: ZRoundedImageView = findViewById(R.id.top_image)
    val centerImage: ZRoundedImageView = findViewById(R.id.center_image)
    val bgImage: ZRoundedImageView = findViewById(R.id.bg_image)
    val button: ZButton = findViewById(R.id.button)
    private val centerImageCarousel: HorizontalScrollView = findViewById(R.id.center_image_carousel)
    private val spacingView: View = findViewById(R.id.space_view)
    val lottieView: ZLottieAnimationView = findViewById(R.id.lottie_view)
    private val topSpacingView: View = findViewById(R.id.top_spacing)
    private val centerImageLayout: LinearLayout = findViewById(R.id.center_image_layout)
    val topGradientView: View = findViewById(R.id.top_gradient_view)
    val bottomGradientView: View = findViewById(R.id.bottom_gradient_view)
    val overlayImage: LottieImageView? = findViewById(R.id.overlay_image)
    val transitionOverlayImage: LottieImageView? = findViewById(R.id.transition_overlay_image)

    init {
        centerImageCarousel.isHorizontalScrollBarEnabled = false
        // Playback starts each time a composition finishes loading, so assigning a new animation
        // to lottieView plays it without a further call.
        lottieView.addLottieOnCompositionLoadedListener { startLottieAnimation(this@MastHeadView) }
    }

    /**
     * The dispatch helpers take the masthead explicitly and resolve data through getCurrentData()
     * at call time.
     */
    companion object {
        const val SUBTITLE_TOP_SPACING_RATIO = 0.008f
        const val TITLE_TOP_SPACING_RATIO = 0.046f
        const val BUTTON_TOP_SPACING_RATIO = 0.033f
        const val BOTTOM_SPACING_RATIO = 0.192f
        const val TOP_SPACING_RATIO = 0.146f
        const val CENTER_ASSET_TOP_SPACING_RATIO = 0.042f
        const val BUTTON_HEIGHT_RATIO = 0.075f
        const val DEFAULT_CENTER_CAROUSEL_ITEM_IMAGE_HEIGHT_RATIO = 0.671f
        const val DEFAULT_CENTER_CAROUSEL_ITEM_IMAGE_TOP_SPACING_RATIO = 0.022f
        const val DEFAULT_CENTER_CAROUSEL_ITEM_IMAGE_BOTTOM_SPACING_RATIO = 0.022f
        const val DEFAULT_CENTER_CAROUSEL_ITEM_TEXT_TOP_SPACING_RATIO = 0.078f
        const val DEFAULT_CENTER_CAROUSEL_ITEM_TEXT_BOTTOM_SPACING_RATIO = 0.0937f
        const val CENTER_ASSET_HEIGHT_RATIO = 0.266f
        /**
         * This is a Double, unlike the other ratios, so viewConstant * TOP_IMAGE_HEIGHT_RATIO is
         * computed as a Double before toInt().
         */
        const val TOP_IMAGE_HEIGHT_RATIO = 0.1
        const val DEFAULT_CENTER_CAROUSEL_ITEM_ASPECT_RATIO = 0.75f
        const val DEFAULT_MASTHEAD_ASPECT_RATIO = 0.781f

        val defaultMastheadAspectRatio: Float
            get() {
                e_2.c(DEFAULT_MASTHEAD_ASPECT_RATIO)
                return DEFAULT_MASTHEAD_ASPECT_RATIO
            }

        /** The private [currentData] of the masthead. */
        fun computeDeferredValue(masthead: MastHeadView<*>): MastHeadBaseData? = masthead.currentData

        fun startLottieAnimation(masthead: MastHeadView<*>) {
            masthead.lottieView.playAnimation()
        }

        /**
         * The event data passed is null. A missing data object or click action still reaches the
         * interaction as a null action.
         */
        fun dispatchCurrentClick(masthead: MastHeadView<*>) {
            masthead.baseInteraction?.handleMastHeadClickAction(masthead.getCurrentData()?.clickAction, null)
        }

        /**
         * This is the same as dispatchCurrentClick.
         */
        fun onMastHeadClick(masthead: MastHeadView<*>) = dispatchCurrentClick(masthead)

        /**
         * Each center item dispatches its own clickAction, not the masthead's.
         */
        fun dispatchImageClick(masthead: MastHeadView<*>, imageData: ImageTextData) {
            masthead.baseInteraction?.handleMastHeadClickAction(imageData.clickAction, null)
        }

        fun dispatchTopRightClick(masthead: MastHeadView<*>) {
            masthead.baseInteraction?.handleMastHeadClickAction(masthead.getCurrentData()?.topRightButton?.clickAction, null)
        }

        /**
         * Tracking reports overlayImageData, while the action comes from currentOverlayData, which
         * points at the transition image after setTransitionImageData. The animation's clickAction
         * wins over the image's. This is the only dispatcher that sends the current data as event
         * data.
         */
        fun dispatchOverlayClick(masthead: MastHeadView<*>) {
            if (h_2.b != null) {
                AtomicTrackingProvider.trackClick(masthead.getCurrentData()?.overlayImageData?.themedImageData)
            }
            val imageData = masthead.getCurrentData()?.currentOverlayData?.themedImageData
            masthead.baseInteraction?.handleMastHeadClickAction(imageData?.animationData?.clickAction ?: imageData?.clickAction, masthead.getCurrentData())
        }
    }

    /**
     * A non-null bgImageData always wins and shows a single image. Example: aspect ratio 2 and
     * viewConstant 1000 give 266 px height and 532 px width; no ratio gives 444 px. Otherwise, 5
     * items with 3.5 per screen pick the scrolling carousel and 3 items pick the fixed row. A null
     * or zero count or itemsPerScreen leaves both containers empty, with their visibility
     * unchanged.
     */
    fun setupCenterAsset(snippetData: CenterImageCarouselData?, bgImageData: ImageData?) {
        centerImageLayout.removeAllViews()
        centerImageCarousel.removeAllViews()
        // This is stored even when null, so a later setupViewSpacingsAndHeight falls back to the
        // 1.67 width.
        centerImageAspectRatio = bgImageData?.aspectRatio
        if (bgImageData != null){
            centerImageCarousel.visibility = View.INVISIBLE
            centerImageLayout.visibility = View.INVISIBLE
            centerImage.visibility = View.VISIBLE
            centerImage.apply {
                layoutParams = layoutParams.apply {
                    width = (((bgImageData.aspectRatio) ?: 1.67f) * (viewConstant * CENTER_ASSET_HEIGHT_RATIO)).toInt()
                    height = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
                }
            }

            ViewUtils.setImageData(centerImage, bgImageData)
            return
        }
        centerImage.visibility = View.INVISIBLE
        val snippetSize = snippetData?.imageItemsData?.size
        val itemsPerScreen = snippetData?.itemsPerScreen

        if (snippetSize != null && snippetSize != 0 && itemsPerScreen != null && itemsPerScreen != 0f) {
            if (snippetSize > itemsPerScreen) {
                // With viewConstant 1000, each item is 266 × 0.75 = 199.5, which truncates to 199
                // px wide.
                val centerImageWidth = (viewConstant * CENTER_ASSET_HEIGHT_RATIO * DEFAULT_CENTER_CAROUSEL_ITEM_ASPECT_RATIO).toInt()
                setupImageCarousel(snippetData, centerImageWidth)
            } else {
                setupImageLayout(snippetData)
            }
        }
    }

    /**
     * Fills the scrolling carousel and registers impression tracking on scroll; a null snippetData
     * just empties and hides it.
     */
    private fun setupImageCarousel(snippetData: CenterImageCarouselData?, centerImageWidth: Int) {
        if(snippetData == null) {
            centerImageCarousel.removeAllViews()
            centerImageCarousel.visibility = View.INVISIBLE
            return
        }

        // View.setOnScrollChangeListener needs API 23, so older devices only get the posted
        // initial impression pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            centerImageCarousel.setOnScrollChangeListener { _, _, _, _, _ -> trackCenterCarouselImpressions(snippetData) }
        }
        centerImageLayout.visibility = View.INVISIBLE
        centerImageCarousel.visibility = View.VISIBLE
        centerImageCarousel.removeAllViews()
        centerImageCarousel.apply {
            layoutParams = layoutParams.apply {
                width = ViewUtils.getScreenWidth()
                height = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
            }
        }

        // A HorizontalScrollView takes a single direct child, so all items go into this one
        // horizontal row.
        val imageContainer = LinearLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(centerImageWidth, (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt())
            orientation = LinearLayout.HORIZONTAL
        }

        // Every item gets a 12 dimen left margin, and only the last also gets a right margin, so
        // the row ends with the same gap it starts with.
        snippetData.imageItemsData?.let { items ->
            items.forEachIndexed { index, imageTextData ->
                imageContainer.addView(
                    getCenterCarouselImageView(
                        imageTextData,
                        centerImageWidth,
                        true,
                        index == items.size - 1
                    )
                )
            }
        }

        centerImageCarousel.addView(imageContainer)

        // This is posted so the first impression check runs after layout, when the item rectangles
        // hold real positions.
        centerImageCarousel.post {
            trackCenterCarouselImpressions(snippetData)
        }
    }

    /**
     * Besides the margins, this attaches the item's click listener, so every center item built
     * here is clickable with its own action.
     */
    private fun FrameLayout.applyMargins(imageData: ImageTextData, addLeftSpacing: Boolean?, addRightSpacing: Boolean?) = apply {
        val leftMargin = if (addLeftSpacing == true) R.dimen.dimen_12 else R.dimen.sushi_spacing_femto
        val rightMargin = if (addRightSpacing == true) R.dimen.dimen_12 else R.dimen.sushi_spacing_femto
        ViewUtils.setMarginsDimen(
            this,
            leftMargin,
            null,
            rightMargin
        )

        ViewUtils.setClickListenerWithData({ dispatchImageClick(this@MastHeadView, imageData) }, this, imageData)
    }

    /**
     * Used when all items fit. Here the first item has no left margin and later ones get 12, with
     * no right margins, so items sit flush at the start.
     */
    private fun setupImageLayout(data: CenterImageCarouselData) {
        centerImageLayout.visibility = View.VISIBLE
        centerImageCarousel.visibility = View.INVISIBLE
        centerImageLayout.removeAllViews()
        centerImageLayout.layoutParams.height = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()

        data.imageItemsData?.forEachIndexed { index, imageTextData ->
            val snippetImage = getCenterCarouselImageView(
                imageTextData,
                (viewConstant * CENTER_ASSET_HEIGHT_RATIO * DEFAULT_CENTER_CAROUSEL_ITEM_ASPECT_RATIO).toInt(),
                index != 0
            )
            centerImageLayout.addView(snippetImage)
        }
    }

    /**
     * The lambdas fetch getCurrentData() on each click, so rebinding data needs no new listeners;
     * subclasses may override to change wiring.
     */
    open fun setupClickListeners() {
        ViewUtils.setClickListenerWithTracking(this, { getCurrentData() }, { dispatchCurrentClick(this@MastHeadView) })
        topRightButton?.let {
            ViewUtils.setClickListenerWithTracking(it, { getCurrentData() }, { dispatchTopRightClick(this@MastHeadView) })
        }
        // Without toggle data, the button behaves as a plain action button. With toggle data it
        // tracks, vibrates and then acts by toggleType; other types do nothing further.
        button.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                val toggleButtonData = this@MastHeadView.getCurrentData()?.toggleButtonData
                if(toggleButtonData == null){
                    if (h_2.b != null) {
                        AtomicTrackingProvider.trackClick(getCurrentData()?.buttonData)
                    }
                    baseInteraction?.handleMastHeadClickAction(getCurrentData()?.buttonData?.clickAction, null)
                    return
                }
                if (h_2.b != null) {
                    AtomicTrackingProvider.trackClick(getCurrentData()?.toggleButtonData)
                }
                this@MastHeadView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                when (toggleButtonData.toggleType) {
                    "collection", "bookmark" -> {
                        // BaseInteraction extends ToggleInteraction, so this cast yields null only
                        // when baseInteraction itself is null.
                        SnippetHelper.handleToggleInteraction(toggleButtonData, baseInteraction as? ToggleInteraction, toggleButtonData.uniqueId)
                    }
                    "notify_me" -> {
                        baseInteraction?.handleMastHeadClickAction(getCurrentData()?.toggleButtonData?.clickAction, null)
                        // A null isSelected counts as true here, so it flips to false. The state
                        // is changed locally and redrawn right after.
                        getCurrentData()?.toggleButtonData?.isSelected = !(getCurrentData()?.toggleButtonData?.isSelected ?: true)
                        setupButtonDataWithIcon()
                    }
                }
            }
        })
        overlayImage?.setOnClickListener { dispatchOverlayClick(this@MastHeadView) }
    }

    /**
     * An item counts as seen only when its rectangle lies wholly inside the screen. Example: on a
     * 1080 px screen, a child spanning 900 to 1099 is skipped. Children map to imageItemsData by
     * index, and the isTracked flag keeps each item to one impression.
     */
    fun trackCenterCarouselImpressions(snippetData: CenterImageCarouselData){
        if (centerImageCarousel.childCount == 0) return
        var viewId = centerImageCarousel[0] as? LinearLayout
        if (viewId != null && viewId.childCount == 0) return
        viewId = centerImageCarousel[0] as? LinearLayout
        viewId?.children?.forEachIndexed { index, childView ->
            // Only items lying completely within the screen count as seen
            if (ViewRectUtils.getViewRect(childView).left >= 0 && ViewRectUtils.getViewRect(childView).right <= ViewUtils.getScreenWidth()) {
                val data = snippetData.imageItemsData?.let { ListUtils.getItemOrNull(index, it) }
                if (data == null || !data.isTracked) {
                    val logger = if (AtomicContextHolder.config != null) AtomicTrackingProvider else null
                    logger?.trackImpression(data)
                    data?.isTracked = true
                }
            }
        }
    }

    /**
     * Plain buttonData takes precedence over toggleButtonData; with neither, the button stays laid
     * out but invisible.
     */
    fun setBottomButtonDataWithVisibility() {
        val buttonData = getCurrentData()
        when {
            buttonData?.buttonData != null -> {
                ZButton.setButtonData(button, buttonData?.buttonData)
            }
            buttonData?.toggleButtonData != null -> {
                setupButtonDataWithIcon()
            }
            else -> {
                button.visibility = View.INVISIBLE
            }
        }

        if (buttonData?.buttonData == null && buttonData?.toggleButtonData == null) {
            button.visibility = View.INVISIBLE
        }
    }

    /**
     * End padding is 6 dimen when the button has a suffix icon and 8 otherwise. The top margin
     * comes from the data's topIconsMargin. A rounded 32 dimen corner and a thin border-token
     * stroke are applied every time.
     */
    fun setTopRightButtonDataAndDecoration() {
        topRightButton?.setButtonDataWithSpacing(getCurrentData()?.topRightButton, R.dimen.dimen_0)
        // This reads getCurrentData(), so the suffix-icon padding follows the bound top-right
        // button.
        val suffixIcon = getCurrentData()?.topRightButton?.suffixIcon
        if (suffixIcon != null) {
            ViewUtils.setPaddingDimen(topRightButton, null, null, R.dimen.size_6)
        } else {
            ViewUtils.setPaddingDimen(topRightButton, null, null, R.dimen.size_8)
        }
        ViewUtils.setMargins(topRightButton, null, getCurrentData()?.topIconsMargin)
        topRightButton?.cornerRadius = resources.getDimensionPixelOffset(R.dimen.size_32)
        topRightButton?.strokeColor = ViewUtils.resolveColor(
            context,
            ColorData(null, null, null, null, 0.9, null, BucketData(ColorToken.COLOR_BORDER_INTENSE))
        )?.let {
            ColorStateList.valueOf(
                it
            )
        }
        topRightButton?.strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    }

    /**
     * Making the transition image the current overlay makes later overlay clicks use its action
     * rather than the base overlay's.
     */
    fun setTransitionImageData(transitionImageData: TransitionImageData) {
        getCurrentData()?.currentOverlayData = transitionImageData.imageData
        val imageData = transitionImageData.imageData
        setTransitionOverlayData(imageData)
    }

    /**
     * Binding resets currentOverlayData to the base overlay, undoing any earlier transition swap.
     */
    fun setUpOverlayData() {
        val imageData = getCurrentData()?.overlayImageData
        if (imageData != null) {
            overlayImage?.bindData(imageData)
            getCurrentData()?.currentOverlayData = imageData
        } else {
            overlayImage?.visibility = View.GONE
        }
    }

    /**
     * The listener hides the base overlay once the transition animation starts and hides the
     * transition view when it ends, so the two never stay visible together. Null data or a missing
     * transition view hides both.
     */
    private fun setTransitionOverlayData(data: ImageData?) {
        if (data != null && transitionOverlayImage != null) {
            val animationData = data.animationData
            val lottieListener = object : AnimationDataListener(animationData) {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    overlayImage?.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    transitionOverlayImage?.visibility = View.GONE
                }
            }
            transitionOverlayImage.bindData(data, lottieListener)

        } else {
            overlayImage?.visibility = View.GONE
            transitionOverlayImage?.visibility = View.GONE
        }
    }

    /**
     * This fires when either overlay is visible, but always logs overlayImageData, even while only
     * the transition overlay shows.
     */
    fun trackOverlayImpressionEvent() {
        val isOverlayVisible = overlayImage?.visibility == View.VISIBLE || transitionOverlayImage?.visibility == View.VISIBLE
        if (!isOverlayVisible) {
            return
        }

        if (overlayImage != null) {
            val data = getCurrentData()?.overlayImageData
            val logger = if (AtomicContextHolder.config != null) AtomicTrackingProvider else null
            logger?.trackImpression(data)
        }
    }

    /**
     * Everything is recomputed from viewConstant alone, so calling this again gives the same
     * result for the same data. setupButtonDataWithIcon reruns it after each toggle.
     */
    fun setupViewSpacingsAndHeight() {
        topImage.apply {
            layoutParams = layoutParams.apply {
                height = (viewConstant * TOP_IMAGE_HEIGHT_RATIO).toInt()
                // The width uses the height assigned just above: 100 px × 2.7 gives 270 px.
                width = ((getCurrentData()?.topImageData?.aspectRatio ?: getDefaultTopImageAspectRatio()) * height).toInt()
            }
        }
        centerImage.apply {
            ViewUtils.setMargins(this, null, (viewConstant * CENTER_ASSET_TOP_SPACING_RATIO).toInt())
        }
        centerImageCarousel.apply {
            ViewUtils.setMargins(this, null, (viewConstant * CENTER_ASSET_TOP_SPACING_RATIO).toInt())
        }
        centerImageLayout.apply {
            ViewUtils.setMargins(this, null, (viewConstant * CENTER_ASSET_TOP_SPACING_RATIO).toInt())
        }
        centerImage.apply {
            layoutParams = layoutParams.apply {
                // This keeps the aspect ratio last set by setupCenterAsset, falling back to the
                // 1.67 default width. It applies whenever this runs later, for example from
                // setupButtonDataWithIcon.
                width = ((centerImageAspectRatio ?: 1.67f) * (viewConstant * CENTER_ASSET_HEIGHT_RATIO)).toInt()
                height = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
            }
        }
        centerImageCarousel.apply {
            layoutParams = layoutParams.apply {
                width = ViewUtils.getScreenWidth()
                height = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
            }
        }
        centerImageLayout.apply {
            layoutParams = layoutParams.apply {
                height = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
            }
        }
        title.apply {
            ViewUtils.setMargins(this, null, (viewConstant * TITLE_TOP_SPACING_RATIO).toInt())
        }
        subtitle1.apply {
            ViewUtils.setMargins(this, null, (viewConstant * SUBTITLE_TOP_SPACING_RATIO).toInt())
        }
        button.apply {
            ViewUtils.setMargins(this, null, (viewConstant * BUTTON_TOP_SPACING_RATIO).toInt())
            // This spaces the prefix icon that setupButtonDataWithIcon draws beside the text.
            compoundDrawablePadding = ViewUtils.getDimen(R.dimen.sushi_spacing_mini, this@MastHeadView.context)
            setHeight((viewConstant * BUTTON_HEIGHT_RATIO).toInt())
        }
        topSpacingView.apply {
            // The safe call skips spacers that have no layout params yet, rather than throwing.
            layoutParams = layoutParams?.apply {
                width = ViewUtils.getScreenWidth()
                height = (viewConstant * TOP_SPACING_RATIO).toInt()
            }
        }
        spacingView.apply {
            layoutParams = layoutParams?.apply {
                width = ViewUtils.getScreenWidth()
                height = (viewConstant * BOTTOM_SPACING_RATIO).toInt()
            }
        }
    }

    /**
     * Builds one center item: a rounded background image with an ImageTextView added after it, so
     * the text view draws on top. Both are sized width × viewConstant·0.266.
     */
    fun getCenterCarouselImageView(
        imageData: ImageTextData,
        width: Int,
        addLeftSpacing: Boolean? = false,
        addRightSpacing: Boolean? = false
    ): FrameLayout {
        val imageHeight = (viewConstant * CENTER_ASSET_HEIGHT_RATIO).toInt()
        return FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(width, imageHeight)
            applyMargins(imageData, addLeftSpacing, addRightSpacing)

            val snippetImage = ImageTextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(width, imageHeight)
                // The height is written into the shared imageData before setData, so the item view
                // lays out at the carousel height.
                imageData.snippetHeight = imageHeight
                setData(imageData)
            }

            val bgImage = ZRoundedImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(width, imageHeight)
                // cornerRadius is in dp and converted to px; no radius means square corners.
                ViewUtils.setRoundedCornersConstant(
                    imageData.cornerRadius?.let { ViewUtils.dpToPx(it) } ?: 0f,
                    0,
                    this
                )
                ViewUtils.setImageData(this, imageData.bgImageData)
            }

            addView(bgImage)
            addView(snippetImage)
        }
    }

    /**
     * This first sets the base button data, then rewrites the text with the state's prefix icon.
     * Text falls back to black and the icon to red when colors don't resolve. It finally reapplies
     * spacing and the button height.
     */
    fun setupButtonDataWithIcon() {
        ZButton.setButtonData(button, getCurrentToggleStateData())
        getCurrentToggleStateDataWithIcon().apply {
            ViewUtils.setTextWithPrefixIcon(
                button,
                text,
                ViewUtils.getColor(button.context, color) ?: ViewUtils.getColorFromToken(getContext(), ColorToken.COLOR_BASE_BLACK),
                null,
                prefixIcon?.code,
                ViewUtils.getDimen(R.dimen.sushi_textsize_200, button.context).toFloat(),
                false,
                intArrayOf(
                    getContext()?.let { ViewUtils.resolveColor(it, prefixIcon?.color) }
                        ?: ViewUtils.getColorFromToken(getContext(), ColorToken.COLOR_BASE_RED_500)
                )
            )
        }
        setupViewSpacingsAndHeight()
    }

    /**
     * Returns the same ButtonData as getCurrentToggleStateData, plus the icon for the selected or
     * unselected state.
     */
    fun getCurrentToggleStateDataWithIcon(): ButtonData {
        val toggleButtonData = getCurrentData()?.toggleButtonData
        return getCurrentToggleStateData().apply {
            if (toggleButtonData?.isSelected == true) {
                prefixIcon = toggleButtonData.selectedState?.icon
            } else {
                prefixIcon = toggleButtonData?.unselectedState?.icon
            }
        }
    }

    /**
     * A new ButtonData is built on each call and typed "solid". Without toggle data, the
     * unselected branch runs and text, color and bgColor stay null.
     */
    fun getCurrentToggleStateData(): ButtonData {
        val toggleButtonData = getCurrentData()?.toggleButtonData
        return ButtonData().apply {
            if (toggleButtonData?.isSelected == true) {
                text = toggleButtonData.selectedState?.title?.text
                color = toggleButtonData.selectedState?.title?.color
            } else {
                text = toggleButtonData?.unselectedState?.title?.text
                color = toggleButtonData?.unselectedState?.title?.color
            }
            type = "solid"
            bgColor = toggleButtonData?.bgColor
        }
    }

    /**
     * Payloads are matched by id, so a toggle for another masthead's button is ignored.
     */
    fun toggleButtonState(togglePayload: ToggleButtonData) {
        if (togglePayload.id == getCurrentData()?.toggleButtonData?.id) {
            getCurrentData()?.toggleButtonData?.isSelected = togglePayload.isSelected
            setupButtonDataWithIcon()
        }
    }

    /**
     * The base binding only removes the state list animator; the subclass binds the rest.
     */
    override fun setData(data: T?) {
        stateListAnimator = null
    }

    /**
     * One host object handles masthead clicks as well as toggle interactions.
     */
    interface BaseInteraction : ToggleInteraction {
        fun handleMastHeadClickAction(
            actionData: ActionItemData?,
            eventData: UniversalRvData?
        )
    }
}

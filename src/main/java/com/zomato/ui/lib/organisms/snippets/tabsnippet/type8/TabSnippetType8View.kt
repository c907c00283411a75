/*
 * A tab item view that draws one of two layouts, chosen by the bound item's viewType: a dish tab
 * (image, title and a selection indicator) or a campaign tab (a rounded background, a fallback
 * image and a Lottie animation loaded from a URL). setData stores the item in currentData and sets
 * up the matching layout. For a campaign tab that the interaction allows to animate and that has
 * not animated before, setData also builds width animators that expand the tab and then collapse
 * it. getAnimationData picks the expanded-state or collapsed-state Lottie data and records that
 * choice in expanded; the companion extension functions use it to set up, play, count and finish
 * the Lottie playback. stopAnimations runs from setData when nothing should animate and again on
 * detach; it halts the width animators and marks campaign items as animated so they do not play
 * again. The nested renderer creates these views and sends TabSelectionPayload changes to
 * updateSelection.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.application.edition.commons.bottomsheet.app_theme.ClickDispatcher
import com.application.edition.crystal.ui.CrystalUiProvider
import com.zomato.chatsdk.chatuikit.atoms.AnimatedViewUpdater
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.applyCornerBackground
import com.zomato.ui.atomiclib.utils.applyScaleType
import com.zomato.ui.atomiclib.utils.bindImage
import com.zomato.ui.atomiclib.utils.bindImageData
import com.zomato.ui.atomiclib.utils.dimenToPixels
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.resolveThemeColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setViewHeight
import com.zomato.ui.atomiclib.utils.toFloatValue
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ImageTextResultHandler
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ImageTextType43CompositionListener
import com.zomato.ui.lib.utils.toImageViewScaleType
import kotlin.math.roundToInt
import ticketnew.android.ui.R

/**
 * interaction is a public var, so a view can get its callbacks after it is built; the renderer
 * passes them through the constructor instead.
 */
class TabSnippetType8View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: CampaignTabInteraction? = null
) : LinearLayout(context, attrs),
    DataBindable<TabSnippetItemDataType8> {

    /**
     * Serves both as the minimum width and as the collapsed width when an item has no tabWidth.
     */
    val dimen60 = context.resources.getDimensionPixelOffset(R.dimen.size_60)
    /**
     * Subtracted from the campaign container and background heights in setCampaignItem.
     */
    private val microSpacing =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the layout must
     * be inflated here, before the findViewById properties below are initialized.
     */
    init {
        inflate(context, R.layout.layout_tab_snippet_item_type_8, this)
        minimumWidth = dimen60
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * These lookups are nullable because findViewById returns null for any id that the inflated
     * layout lacks.
     */
    var image: LottieImageView? = findViewById(R.id.image)
    var title: StaticTextView? = findViewById(R.id.title)
    var indicator: View? = findViewById(R.id.indicator)
    private val campaignContainer: FrameLayout? = findViewById(R.id.campaign_container)
    private val backgroundImage: ZRoundedImageView? = findViewById(R.id.background_image)

    init {
        // The center image stub is looked up but not kept
        findViewById<ViewStub>(R.id.center_image)
    }

    val lottieView: ZLottieAnimationView? = findViewById(R.id.lottie_view)
    internal val fallbackImage: ZRoundedImageView? = findViewById(R.id.fallback_image)

    /**
     * Stays null until getAnimationData or finishCampaignAnimation runs; it is true only after
     * expanded-state data was chosen.
     */
    private var expanded: Boolean? = null
    /**
     * Holds the item last passed to setData, and almost every method reads from it, so calls made
     * before the first bind act on null data.
     */
    var currentData: TabSnippetItemDataType8? = null
    private var expandAnimator: ValueAnimator? = null
    /**
     * Assigned in setData and set back to null in stopAnimations.
     */
    internal var collapseAnimator: ValueAnimator? = null
    /**
     * finishCampaignAnimation switches to the collapsed Lottie only when this is exactly true;
     * null or false makes it show the fallback image instead.
     */
    var pendingCollapse: Boolean? = null

    /**
     * The task and its listener are kept so that a later setCampaignItem can detach the old
     * listener before it starts a new URL load.
     */
    private var lottieTask: LottieTask<LottieComposition>? = null
    private var lottieTaskListener: LottieListener<LottieComposition>? = null

    init {
        // The click and animator listeners are attached once for the whole life of the view, not
        // on each bind.
        setOnClickListener(ClickDispatcher(this, 17))
        // Set the animation listener
        lottieView?.setAnimatorListener(LottieAnimatorListener(this))
    }

    companion object {
        /**
         * Starting play count used when the animation data has no count or a null count is passed
         * in.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Calling getAnimationData here also updates expanded as a side effect. The animation is
         * applied to lottieView each time, but it is only played when shouldPlayLottie returns
         * true.
         */
        @JvmStatic
        fun TabSnippetType8View.setupLottieView() {

            fallbackImage?.visibility = GONE

            val animData = getAnimationData()

            lottieView?.applyConfiguredAnimation(animData)

            if (animData?.shouldPlayLottie() == true) {
                lottieView?.playAnimationSafely()
            }

            // Set scale type to center crop for proper scaling
            lottieView?.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        // Method to get the current animation data
        @JvmStatic
        fun TabSnippetType8View.getCurrentAnimationData(): AnimationData? = getAnimationData()

        // Method to increment the lottie play count
        @JvmStatic
        fun TabSnippetType8View.incrementLottiePlayedCount() {
            // Each getAnimationData call re-evaluates shouldAnimateCampaign. A null count becomes
            // 0 + 1 = 1, and a count of 2 becomes 3. When there is no animation data, the write is
            // skipped and the interaction receives null.
            getAnimationData()?.lottiePlayedCount =
                (getAnimationData()?.lottiePlayedCount ?: DEFAULT_VALUE) + 1

            // Report the new play count to the interaction
            interaction?.updateCampaignTabLottieCount(getAnimationData()?.lottiePlayedCount)
        }

        /**
         * Ends a campaign animation cycle in one of two ways: it swaps in the collapsed-state
         * Lottie when a collapse is pending, or it falls back to the static image.
         */
        @JvmStatic
        fun TabSnippetType8View.finishCampaignAnimation() {
            if (pendingCollapse == true) {
                // This reads the collapsed state directly instead of calling getAnimationData, so
                // expanded is not changed before the unconditional reset at the end of this
                // function.
                val collapsedLottieData = currentData?.campaignData?.states?.collapsedState?.lottie?.animationData

                lottieView?.applyConfiguredAnimation(collapsedLottieData)

                if (collapsedLottieData?.shouldPlayLottie() == true) {
                    lottieView?.playAnimationSafely()
                }

                fallbackImage?.visibility = GONE
            } else {
                showFallbackImage()
            }

            // Reset on both branches, so after this call the tab always counts as not expanded.
            expanded = false
        }
    }

    // Function to get the appropriate animation data based on campaign state
    private fun getAnimationData(): AnimationData? {
        // This is true only while the interaction allows animation and isAnimatedOnce is not true.
        // Once stopAnimations sets isAnimatedOnce, every later call returns the collapsed-state
        // data.
        return if (shouldAnimateCampaign()) {
            // Campaign is animating, use expanded state data
            expanded = true
            currentData?.campaignData?.states?.expandedState?.lottie?.animationData
        } else {
            // Campaign is collapsed, use collapsed state data
            expanded = false
            currentData?.campaignData?.states?.collapsedState?.lottie?.animationData
        }
    }

    /**
     * Callbacks that let the tab strip's owner enable, observe and count campaign-tab animations.
     */
    interface CampaignTabInteraction {
        fun onCampaignTabSelected(data: TabSnippetItemDataType8?)
        /**
         * A nullable result: only an exact true enables animation in shouldAnimateCampaign, and
         * null counts as disabled.
         */
        fun isCampaignAnimationEnabled(data: TabSnippetItemDataType8?): Boolean?
        fun onCampaignTabAnimationFinished(data: TabSnippetItemDataType8?)

        fun updateCampaignTabLottieCount(lottiePlayedCount: Int?)
    }

    /**
     * Renders the tabs of ZTabSnippetType8, each reporting to [interaction]; a [TabSelectionPayload]
     * only moves the selection of the bound tab.
     */
    class SnippetTab8ViewRenderer(
        private val interaction: CampaignTabInteraction?,
    ) : BaseViewRenderer<TabSnippetItemDataType8>(TabSnippetItemDataType8::class.java) {

        /**
         * Each view holder gets the renderer's interaction, so every tab reports to the same
         * owner.
         */
        override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<TabSnippetItemDataType8> =
            ViewRendererHolder(TabSnippetType8View(parent.context, interaction = interaction))

        override fun bindWithPayloads(
            item: TabSnippetItemDataType8,
            holder: ViewRendererHolder<TabSnippetItemDataType8>?,
            payloads: List<Any>,
        ) {
            // Returns without doing anything if the holder is null or holds a different view type.
            // Only TabSelectionPayload entries are applied, so when there are several, the last
            // one decides the selection.
            val view = holder?.itemView as? TabSnippetType8View ?: return
            payloads.forEach { if (it is TabSelectionPayload) view.updateSelection(it.isSelected) }
        }
    }

    /**
     * The dish views are hidden first, so a recycled view that was last bound as a dish tab shows
     * only the campaign layout.
     */
    private fun setCampaignItem(data: TabSnippetItemDataType8?) {

        image?.visibility = GONE
        title?.visibility = GONE
        indicator?.visibility = GONE
        // Uses the background image's corner radius when it is given, otherwise
        // sushi_spacing_base.
        val radiusValue = data?.bgImage?.cornerRadius?.let {
            it.toFloatValue()
        } ?: resources.getDimension(R.dimen.sushi_spacing_base)
        setCornerRadius(radiusValue, 0, campaignContainer)
        // For example, a maxHeight of 200 px with a micro spacing of 4 px gives the container and
        // the background a height of 196 px each.
        val maxHeight = data?.maxNonCampaignTabHeight
            ?: dimenToPixels(R.dimen.size_82, context)

        campaignContainer?.setViewHeight(maxHeight - microSpacing)
        backgroundImage?.setViewHeight(maxHeight - microSpacing)

        backgroundImage?.bindImage(data?.bgImage)

        // Show fallback image
        showFallbackImage()

        // This reads currentData, which setData has already set to the same item that is passed in
        // as data.
        if (currentData?.campaignData != null) {
            // Load the Lottie animation
            lottieTaskListener?.let { lottieTask?.removeListener(it) }

            val animationUrl = currentData
                ?.campaignData
                ?.states
                ?.expandedState
                ?.lottie
                ?.animationData
                ?.url

            // Each load registers a fresh composition listener and failure listener. Only the
            // composition listener is stored for later removal.
            val listener = ImageTextType43CompositionListener(this@TabSnippetType8View, 1)
            lottieTaskListener = listener
            lottieTask = LottieCompositionFactory.fromUrl(context, animationUrl).apply {
                addListener(listener)
                addFailureListener(TabSnippetType8FailureListener(this@TabSnippetType8View))
            }
        } else {
            // If no campaign data is available, just show the image
            fallbackImage?.bindImageData(currentData?.image)
            fallbackImage?.applyScaleType(currentData?.image?.scaleType, ImageView.ScaleType.CENTER_CROP)
        }
        // The container is shown only after its height and background are set.
        campaignContainer?.visibility = VISIBLE
    }


    /**
     * The image width is tabWidth, or size_60 if there is none, and the height is width divided by
     * the image's aspect ratio, rounded. For example, 180 px / 1.33 = 135.3, which rounds to 135
     * px.
     */
    private fun setDishItem(data: TabSnippetItemDataType8?) {
        image?.apply {
            // Get existing layout params
            val layoutParams = this.layoutParams as LinearLayout.LayoutParams

            // Update width based on tab width
            val tabWidth = data?.tabWidth

            // Calculate height from the aspect ratio (default 1.33 if none is given)
            val tabSize = tabWidth ?: context.resources.getDimensionPixelSize(R.dimen.size_60)
            // An item without an aspectRatio uses 1.33 here, and bindData below is always given
            // 1.33 whatever the item holds.
            val aspectRatio = data?.image?.aspectRatio ?: 1.33f

            layoutParams.apply {
                width = tabSize
                height = (tabSize / aspectRatio).roundToInt()  // Maintain aspect ratio
            }

            // Apply updated layout params
            this.layoutParams = layoutParams
        }
        // Bind image to LottieImageView
        image?.bindData(
            imageData = data?.image,
            aspectRatio = 1.33f
        )

        // Apply scale type if defined
        image?.imageView.applyScaleType(data?.image?.scaleType, ImageView.ScaleType.FIT_XY)
        // The Lottie view gets the same scale type as the static image, with FIT_XY as the default
        // for both.
        image?.lottieAnimationView?.scaleType = data?.image?.scaleType?.toImageViewScaleType() ?: ImageView.ScaleType.FIT_XY

        indicator?.apply {
            val indicatorColor = data?.subTabConfig?.indicatorColor

            // Uses the sub-tab's indicator color if it resolves, otherwise the theme's
            // themeColor500.
            val indicatorColorResolverId = context.resolveColorData(indicatorColor)
                ?: resolveThemeColor(R.attr.themeColor500, context)

            applyCornerBackground(
                indicatorColorResolverId,
                CornerRadiusData(true, true),
                R.dimen.dimen_20
            )
        }

        // Handle title and selection state
        if (data?.isSelectable == true) {
            // Selectable items let updateSelection style the title and indicator, and a null
            // isSelected counts as unselected.
            updateSelection(data.isSelected ?: false)
        } else {
            // Set default title color when the item is not selectable
            title.setData(
                ZTextData.createFromTextData(
                    size = 11,
                    data = currentData?.titleData,
                    colorRes = R.attr.color_text_secondary,
                    maxLines = 1,
                    ellipsize = TextUtils.TruncateAt.END
                )
            )
            // INVISIBLE, unlike GONE, keeps the indicator's space, so the tab height stays the
            // same across selection states.
            indicator?.visibility = View.INVISIBLE
        }

        // Hiding the campaign container keeps a recycled view that was last bound as a campaign
        // tab from showing it here.
        campaignContainer?.visibility = GONE
    }

    /**
     * Both conditions are read fresh from currentData and interaction on every call, so the result
     * can change after stopAnimations or a rebind.
     */
    fun shouldAnimateCampaign(): Boolean {
        return interaction?.isCampaignAnimationEnabled(currentData) == true &&
                currentData?.isAnimatedOnce != true
    }



    val compositionListener = TabSnippetType8CompositionListener(this)

    val crystalUiProvider = CrystalUiProvider(this, 16)

    /**
     * The task created here is not stored, so setCampaignItem never removes its listener.
     */
    fun loadCollapsedLottie() {
        val collapsedAnimationUrl = currentData
            ?.campaignData
            ?.states
            ?.collapsedState
            ?.lottie
            ?.animationData
            ?.url

        LottieCompositionFactory.fromUrl(context, collapsedAnimationUrl).apply {
            addListener(ImageTextResultHandler(this@TabSnippetType8View, 1) as LottieListener<LottieComposition>)
        }
    }

    /**
     * Binds the image and its scale type (CENTER_CROP by default) but does not change
     * fallbackImage's visibility.
     */
    fun showFallbackImage() {
        fallbackImage?.bindImageData(currentData?.image)
        fallbackImage?.applyScaleType(
            currentData?.image?.scaleType,
            ImageView.ScaleType.CENTER_CROP
        )
    }

    /**
     * A null count is stored as 0. The value goes to whichever state getAnimationData selects, and
     * expanded is updated along the way.
     */
    fun setLottiePlayedCount(lottiePlayedCount: Int?) {
        getAnimationData()?.lottiePlayedCount = lottiePlayedCount ?: DEFAULT_VALUE
    }

    /**
     * Writes isSelected back into the item so a later rebind keeps it. A selected title is styled
     * at size 31, an unselected one at size 11. The setTextColor call after setData overrides the
     * colorRes from ZTextData with the sub-tab's configured color.
     */
    fun updateSelection(isSelected: Boolean) {
        // Update the selection state in the data
        currentData?.isSelected = isSelected

        // Set color based on selection state
        val color = if (isSelected) {
            val textColor = currentData?.subTabConfig?.selectedTextColor

            // Falls back to the default text token when no selected color resolves.
            context.resolveColorData(textColor)
                ?: context.resolveColorToken(ColorToken.COLOR_TEXT_DEFAULT)
        } else {
            val textColor = currentData?.subTabConfig?.unselectedTextColor

            // Falls back to the secondary text token when no unselected color resolves.
            context.resolveColorData(textColor)
                ?: context.resolveColorToken(ColorToken.COLOR_TEXT_SECONDARY)
        }

        // Update title text style based on selection
        title.setData(
            ZTextData.createFromTextData(
                size = if (isSelected) 31 else 11,
                data = currentData?.titleData,
                colorRes = if (isSelected) R.attr.color_text_default else R.attr.color_text_secondary,
                maxLines = 1,
                ellipsize = TextUtils.TruncateAt.END
            )
        )

        // Apply color to title
        title?.setTextColor(color)

        // Adjust padding
        title?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // Show the indicator only when selected
        indicator?.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE

    }

    /**
     * Detaching pauses any running Lottie and then calls stopAnimations. For campaign tabs, that
     * call also reports the finish and sets isAnimatedOnce, so a tab that scrolls away
     * mid-animation does not replay when it is bound again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val animationView: LottieAnimationView? = lottieView
        if (animationView != null && animationView.isAnimating) {
            animationView.pauseAnimation()
        }
        stopAnimations()
    }


    /**
     * The expand animator is cancelled, but a started collapse animator is ended, which jumps it to its
     * final collapsed width and fires its end callbacks.
     */
    fun stopAnimations() {
        // Stop any running width animations
        expandAnimator?.cancel()
        // isStarted is also true during startDelay, so a collapse that is still waiting for its
        // delay is ended too. end() jumps to the final value and fires the end listeners.
        collapseAnimator?.takeIf { it.isStarted }?.end()
        // Clearing the reference means a second stopAnimations call will not end the collapse
        // again; expandAnimator is not cleared.
        collapseAnimator = null

        // Campaign tabs report the end of their animation
        if (currentData?.viewType == TabSnippetViewType.CAMPAIGN) {

            // This runs for every campaign tab that reaches stopAnimations, including ones that
            // were never animated in setData.
            interaction?.onCampaignTabAnimationFinished(currentData)

            // Mark as animated so it does not run again
            currentData?.isAnimatedOnce = true

        }
    }


    /**
     * For a campaign tab that may animate, the widths come from tabWidth (or dimen60) and
     * expansionFactor (default 3). For example, tabWidth 80 expands to 240 and collapses back from
     * 240 to 80.
     */
    override fun setData(data: TabSnippetItemDataType8?) {
        currentData = data

        if (data?.viewType == TabSnippetViewType.CAMPAIGN) {
            setCampaignItem(data)

            if (shouldAnimateCampaign() && currentData?.viewType == TabSnippetViewType.CAMPAIGN) {
                val collapsedWidth = currentData?.tabWidth ?: dimen60
                val expandedWidth = collapsedWidth.toFloat() * (currentData?.campaignData?.expansionFactor ?: 3f)

                // Collapse animation, delayed by the halt duration

                collapseAnimator = ValueAnimator.ofFloat(
                    expandedWidth, collapsedWidth.toFloat()
                ).apply {
                    // Both states default to 500 ms. The collapse waits haltDuration, 1000 ms by
                    // default, after it is started.
                    duration = currentData?.campaignData?.states?.collapsedState?.duration ?: 500L
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener(CollapseAnimationUpdater(this@TabSnippetType8View))
                    addListener(CollapseAnimationListener(this@TabSnippetType8View, currentData))
                    // setData only configures the collapse animator here and does not start it.
                    startDelay = currentData?.campaignData?.haltDuration ?: 1000
                }

                // Expand animation
                expandAnimator = ValueAnimator.ofFloat(
                    collapsedWidth.toFloat(), expandedWidth
                ).apply {
                    duration = currentData?.campaignData?.states?.expandedState?.duration ?: 500L
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener(AnimatedViewUpdater(this@TabSnippetType8View, 1))
                    addListener(ExpandAnimationListener(this@TabSnippetType8View))
                    addListener(
                        ExpandAnimationStartListener(
                            this@TabSnippetType8View, currentData,
                        )
                    )
                }

                // The expand animation starts after the campaign's startDelay, which defaults to
                // 500 ms.
                expandAnimator?.startDelay = currentData?.campaignData?.startDelay ?: 500L
                expandAnimator?.start()
            } else {
                // A campaign tab that will not animate still goes through stopAnimations, so the
                // interaction is told it finished and the item is marked as animated.
                stopAnimations()
            }
        } else {
            // Dish tabs also call stopAnimations, which cancels any animator left over from an
            // earlier campaign bind of this recycled view.
            setDishItem(data)
            stopAnimations()
        }
    }
}

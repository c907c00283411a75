/*
 * A TabLayout that builds one custom tab view per item of bound data and reshapes those views as
 * the page scrolls, shrinking icons, lifting titles, squashing dividers and indicators and
 * reshaping indicator corners. Scroll offsets past a sticky threshold become a progress value from
 * 0 to 1. That value is stored on the data's animationProgress, so collapse getters and selection
 * restyling read the same number. Selection changes run through updateTabState, which restyles the
 * tab, plays the indicator animation and fires haptics, while click actions go to the interaction
 * inside syncInvoker.runIfNotFlagged. setData adds tabs inside runWhileFlagged on that same
 * invoker, then posts postSetData, which runs visibility tracking and restyles the selected tab
 * under the flag once layout has happened.
 */
package com.application.zomato.eduikit.tabsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.application.zomato.eduikit.custom.StickScrollListener
import com.application.zomato.eduikit.custom.TabSelectionHost
import com.application.zomato.eduikit.custom.collapsingtoolbar.CollapseProgressHandler
import com.application.zomato.eduikit.sticky.StickyConfigProvider
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.playAnimation
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.material.tabs.TabLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.applyPadding
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundWithRadii
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.video.toro.calculatePercentageHorizVisibility
import kotlin.math.max
import ticketnew.android.ui.R

class DTTabSnippetType2Layout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.edTabType2Style
) : TabLayout(context, attributeSet, defStyleAttr), DataBindable<DTTabSnippetDataType2>,
    CollapseProgressHandler, StickScrollListener, StickyConfigProvider, TabSelectionHost {

    /**
     * The companion functions read and write this too. updateTabState flips each item's
     * isSelected, and setAnimationProgress overwrites animationProgress, so the bound object is
     * changed in place.
     */
    @JvmField internal var data: DTTabSnippetDataType2? = null
    /**
     * Stays 0 until the first measure pass, so calculateOffset returns 0 before layout.
     */
    private var contentHeight: Int = 0
    @JvmField internal var interaction: TabSnippetInteraction? = null
    private val syncInvoker = SyncConditionalInvoker()
    /**
     * Null means no sticky threshold; onScrolled then keeps progress at 0.
     */
    private var stickScrollY: Int? = null
    /**
     * The last raw scrollY given to onScrolled, kept even when it is below the threshold.
     */
    var totalScrollY: Int? = null
    private val viewCache = DTTabSnippetType2Cache()
    private val selectedTextColor = getColor(context, ColorToken.COLOR_TEXT_PRIMARY)
    private val unselectedTextColor = getColor(context, ColorToken.COLOR_TEXT_TERTIARY)
    /**
     * Together with maxIndicatorSize, this sets the corner radii that setIndicatorCorners
     * interpolates by progress.
     */
    private val minIndicatorSize = AtomicContextHolder.getDimenOffset(R.dimen.dimen_12)
    private val maxIndicatorSize = AtomicContextHolder.getDimenOffset(R.dimen.size_24)

    init {
        // Turns off the built-in indicator and ripple; the selected look comes only from each
        // custom view's indicator view.
        setSelectedTabIndicator(null)
        setTabRippleColor(null)
        tabMode = MODE_FIXED
        background = null
        addOnTabSelectedListener(
            object : OnTabSelectedListener {
                // Reselecting a tab dispatches no click action; it only refreshes impression
                // tracking.
                override fun onTabReselected(tab: Tab?) {
                    tab ?: return

                    syncInvoker.runIfNotFlagged {
                        updateVisibilityTracking()
                    }
                }

                // The item is looked up by position and is null when data or the index is missing.
                // Styling always runs, while the click action is gated by the invoker.
                override fun onTabSelected(tab: Tab?) {
                    tab ?: return
                    val item = getListItemOrNull(tab.position, data?.tabs)
                    updateTabState(this@DTTabSnippetType2Layout, tab, true)
                    syncInvoker.runIfNotFlagged {
                        val clickAction = item?.clickAction
                        clickAction?.let { cAction ->
                            interaction?.onClicked(cAction)
                        }
                    }
                }

                override fun onTabUnselected(tab: Tab?) {
                    tab ?: return
                    updateTabState(this@DTTabSnippetType2Layout, tab, false)
                }
            }
        )
    }

    fun setInteraction(interaction: TabSnippetInteraction?) {
        this.interaction = interaction
    }

    /**
     * Hides the divider on the selected tab, the tab just before it and the last tab. Example:
     * with 4 tabs and index 1 selected, tabs 0, 1 and 3 hide theirs and tab 2 shows its divider.
     * With index -1 (nothing selected), only the last tab's divider is hidden.
     */
    private fun setDividerVisibility(selectedIndex: Int) {
        val size = data?.tabs?.size ?: 0
        (0 until size).forEach { index ->
            val lastItem = data?.tabs?.size != null && index == data?.tabs!!.size - 1
            if (index != selectedIndex && index != selectedIndex - 1 && !lastItem) {
                getTabAt(index)?.customView?.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
            } else {
                getTabAt(index)?.customView?.findViewById<View>(R.id.divider)?.visibility = View.GONE
            }
        }
    }

    /**
     * Each side uses the data's innerSpacing when present, or else a fixed dimension of its own.
     */
    private fun setTabsPadding(data: DTTabSnippetDataType2?) {
        // Pads the first child, the container of tab views that updateVisibilityTracking also
        // reads as child 0.
        val tabContent: View = children.first()
        tabContent.applyPadding(
            data?.innerSpacing?.start ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12),
            data?.innerSpacing?.top ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            data?.innerSpacing?.end ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12),
            data?.innerSpacing?.bottom
                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        )
    }

    override fun setData(data: DTTabSnippetDataType2?) {
        // Clears old tabs first, so repeated binds replace the tabs instead of adding to them.
        removeAllTabs()
        this.data = data

        // With null data or no mode, the layout falls back to fixed mode.
        val mode = data?.mode ?: MODE_FIXED
        tabMode = mode
        data?.tabs?.forEach {
            val tabView = viewCache.getTabView(context)
            val title = tabView.findViewById<ZTextView>(R.id.title)
            val image = tabView.findViewById<ZRoundedImageView>(R.id.image)
            val indicator = tabView.findViewById<View>(R.id.indicator)
            val divider = tabView.findViewById<View>(R.id.divider)
            title.setTextData(it?.titleData)

            // The icon comes from the selected or the unselected config, according to the item's
            // own isSelected flag.
            val imageData = when {
                it?.isSelected == true -> {
                    it.selectedConfig?.imageData
                }
                else -> {
                    it?.unselectedConfig?.imageData
                }
            }
            image.bindRoundedImageWithDefaults(
                imageData,
                width = context.resources.getDimensionPixelOffset(R.dimen.size28),
                height = context.resources.getDimensionPixelOffset(R.dimen.size28)
            )
            // Selected and unselected tabs get different text view types and colors. Only a
            // selected tab gets an indicator background; the others have it cleared.
            if (it?.isSelected == true) {
                title.setTextViewType(33)
                title.setTextColor(selectedTextColor)
                val progress = this.data?.animationProgress ?: DEFAULT_ANIMATION_PROGRESS
                setIndicatorCorners(progress, indicator, it)
            } else {
                title.setTextViewType(23)
                title.setTextColor(unselectedTextColor)
                indicator.background = null
            }

            // These transforms follow the same formulas as setAnimationProgress, but the
            // setAnimationProgress(0f) call after the loop reapplies them at progress 0 anyway.
            val progress = this.data?.animationProgress ?: DEFAULT_ANIMATION_PROGRESS

            val invertedProgress = 1 - progress

            // Update scaling
            image.scaleX = invertedProgress
            image.scaleY = invertedProgress
            image.alpha = invertedProgress

            divider.scaleY = max(invertedProgress, DIVIDER_MIN_SCALE)
            title.translationY = -AtomicContextHolder.getDimenOffset(R.dimen.dimen_17).toFloat() * progress
            // At progress 0 the scale is 1/1 = 1; at progress 1 it is 1/2 = 0.5.
            indicator.scaleY = INDICATOR_MIN_SCALE / (progress + 1)
            val tab = newTab()
            tab.setCustomView(tabView)
            // Adding with setSelected true selects the tab, which fires onTabSelected. Doing it
            // inside runWhileFlagged means that listener's runIfNotFlagged block runs while the
            // flag is set.
            syncInvoker.runWhileFlagged {
                addTab(tab, it?.isSelected == true)
            }
            // Item impressions are sent only when an initializer has been set.
            if (AtomicContextHolder.initializer != null) {
                AtomicInitConfig.trackView(it)
            }
            // Runs once per added tab, using whichever position is selected so far.
            setDividerVisibility(selectedTabPosition)
        }
        // Resets stored progress to 0 and reapplies the expanded look to every tab, including
        // lottie views.
        setAnimationProgress(0f)
        // Clearing config makes updateTabState find no skip flag, so the selection animation plays
        // on the next selection.
        this.data?.config = null
        setTabsPadding(data)
        // Deferred with post so that tracking and restyling see views that have been laid out.
        post { postSetData(this) }
    }

    /**
     * A linear search where the last matching id wins. An unknown or null id does nothing, and the
     * selection happens on a later frame.
     */
    override fun scrollToTab(id: String?) {
        id ?: return
        var selectedIndex = -1
        data?.tabs?.forEachIndexed { index, item ->
            if (id == item.id) {
                selectedIndex = index
            }
        }
        if (selectedIndex != -1) {
            post { getTabAt(selectedIndex)?.select() }
        }
    }

    /**
     * Returns the tab at position 0, or null when there are no tabs; selectedTabPosition is not
     * used.
     */
    override fun getSelectedTab(): Tab? {
        return getTabAt(0)
    }

    /**
     * Same id lookup as scrollToTab, but it selects at once instead of posting.
     */
    override fun selectTab(id: String?) {
        id ?: return
        var selectedIndex = -1
        data?.tabs?.forEachIndexed { index, item ->
            if (id == item.id) {
                selectedIndex = index
            }
        }
        if (selectedIndex != -1) {
            getTabAt(selectedIndex)?.select()
        }
    }

    /**
     * Example: with contentHeight 120, progress 1 gives (1 − 1/2) × 120 = 60, and progress 0 gives
     * 0. This is the same 1/(p+1) curve used for the indicator scale.
     */
    override fun calculateOffset(progress: Float): Int {
        return ((1f - 1f / (progress + 1f)) * contentHeight).toInt()
    }

    override fun getCollapseProgress(): Float {
        return data?.animationProgress ?: DEFAULT_ANIMATION_PROGRESS
    }

    override fun setCollapseProgress(progress: Float) {
        setAnimationProgress(progress)
    }

    /**
     * Builds a new config object on every call.
     */
    override fun getCurrentStickyConfig(): Any? {
        return DTTabSnippetType2StickyConfig(true)
    }

    override fun getSelectedTabPos(): Int {
        return selectedTabPosition
    }

    /**
     * Despite the parameter name, this holds the scroll position at which collapsing starts.
     */
    override fun setStickScrollY(type: Int?) {
        stickScrollY = type
    }

    /**
     * Example: with stickScrollY 500, scrollY 560 and measuredHeight 120, stickScroll is 60 and
     * progress is 60/120 = 0.5. A scrollY below the threshold clamps to 0.
     */
    override fun onScrolled(scrollY: Int) {
        totalScrollY = scrollY
        // Without a sticky position the offset stays negative, so no progress is applied.
        var stickScroll = scrollY.minus(stickScrollY ?: 999999999)
        if (stickScroll < 0) {
            stickScroll = 0
        }

        // Before the first measure, measuredHeight is 0, so a distance of 200 is used instead.
        val targetScrollDistance = if (measuredHeight > 0) measuredHeight else null

        val progress = (stickScroll.toFloat() / (targetScrollDistance ?: DEFAULT_TARGET_SCROLL_DISTANCE)).coerceIn(0f, 1f)
        setAnimationProgress(progress)
        // Asks for a new layout, because onMeasure derives height from the transformed children.
        requestLayout()
    }

    /**
     * Children are measured with an unspecified height so each reports its natural height. The
     * layout is then forced to exactly the tallest one.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxChildHeight = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            measureChild(child, widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            maxChildHeight = max(maxChildHeight, child.measuredHeight)
        }
        // Height is always the tallest child plus vertical padding.
        val measuredContentHeight = paddingBottom + paddingTop + maxChildHeight
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(measuredContentHeight, View.MeasureSpec.EXACTLY)
        )
        // contentHeight is read by calculateOffset, so it only reflects the latest measure
        // pass.
        contentHeight = measuredContentHeight
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateVisibilityTracking()
    }

    /**
     * Converts each tab's horizontal visibility to a percentage. At 50 or more it fires the item's
     * maximum tracking; from 30 up to 50 it fires the minimum tracking. Each tracking object fires
     * once, guarded by isTracked. A tab first seen at 60% fires only the maximum, never the
     * minimum. Any exception is logged, not thrown.
     */
    fun updateVisibilityTracking() {
        try {
            val tabsContainer = getChildAt(0) as? ViewGroup
            // With no container, the count is 0 and the loop body never runs.
            val childCount = tabsContainer?.childCount ?: INITIAL_INDEX

            for (index in INITIAL_INDEX until childCount) {
                val tabView = tabsContainer?.getChildAt(index) ?: continue
                val visibilityPercentage = tabView.calculatePercentageHorizVisibility(this).times(100)

                val currentTab = getListItemOrNull(index, data?.tabs)
                val maxTracking = currentTab?.visibilityTracking?.maximumVisibilityTracking
                val minTracking = currentTab?.visibilityTracking?.minimumVisibilityTracking

                when {
                    visibilityPercentage >= MAX_VISIBILITY_THRESHOLD -> {
                        if (maxTracking != null && !maxTracking.isTracked) {
                            maxTracking.isTracked = true
                            if (AtomicContextHolder.initializer != null) {
                                AtomicInitConfig.trackView(maxTracking)
                            }
                        }
                    }
                    visibilityPercentage >= MIN_VISIBILITY_THRESHOLD -> {
                        if (minTracking != null && !minTracking.isTracked) {
                            minTracking.isTracked = true
                            if (AtomicContextHolder.initializer != null) {
                                AtomicInitConfig.trackView(minTracking)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
        }
    }

    /**
     * NaN input is ignored, so stored progress and transforms keep their last values. Example at
     * progress 0.4: image and lottie scale and alpha become 0.6, the divider becomes max(0.6, 0.5)
     * = 0.6, the indicator becomes 1/1.4 ≈ 0.71, and the title moves up by 0.4 of dimen_16.
     */
    fun setAnimationProgress(progress: Float) {
        if (progress.isNaN()) return

        data?.animationProgress = progress

        for (index in 0 until tabCount) {
            val tab = getTabAt(index) ?: continue
            val customView = tab.customView ?: continue
            val image = customView.findViewById<View>(R.id.image)
            val lottie = customView.findViewById<View>(R.id.lottie)
            val divider = customView.findViewById<View>(R.id.divider)
            val title = customView.findViewById<TextView>(R.id.title)
            val indicator = customView.findViewById<View>(R.id.indicator)

            val invertedProgress = 1 - progress

            // Update scaling
            image.scaleX = invertedProgress
            image.scaleY = invertedProgress
            image.alpha = invertedProgress

            lottie.scaleX = invertedProgress
            lottie.scaleY = invertedProgress
            lottie.alpha = invertedProgress

            divider.scaleY = max(invertedProgress, DIVIDER_MIN_SCALE)
            title.translationY = -AtomicContextHolder.getDimenOffset(R.dimen.dimen_16).toFloat() * progress
            indicator.scaleY = INDICATOR_MIN_SCALE / (progress + 1)
            val config = getListItemOrNull(
                index,
                data?.tabs
            )
            setIndicatorCorners(progress, indicator, config)
        }
    }

    /**
     * Example with minSize 12 and maxSize 24 at progress 0.5: topSize = 12 + (48 − 12) × 0.5 = 30
     * and bottomSize = 12 + (24 − 12) × 0.5 = 18. The eight radii alternate bottomSize and
     * topSize.
     */
    fun setIndicatorCorners(
        progress: Float,
        indicator: View,
        config: DTTabSnippetDataType2.DTTabSnippetItemType2?
    ) {
        val minSize = minIndicatorSize
        val maxSize = maxIndicatorSize
        val topSize = minSize + (maxSize * 2 - minSize) * progress
        val bottomSize = minSize + (maxSize - minSize) * progress
        // Falls back to a fixed purple when the item gives no selected background color.
        val bgColor = getColorFromData(
            context,
            config?.selectedConfig?.bgColor
        ) ?: context.resources.getColor(R.color.sushi_purple_700)
        // Unselected items leave the indicator untouched here; their background is cleared
        // elsewhere.
        if (config?.isSelected == true) {
            indicator.setBackgroundWithRadii(
                bgColor,
                floatArrayOf(
                    bottomSize,
                    topSize,
                    bottomSize,
                    topSize,
                    bottomSize,
                    topSize,
                    bottomSize,
                    topSize
                )
            )
        }
    }

    /**
     * Uses the lottie view when animation data has a non-blank url and hides the image. Otherwise
     * it binds the image at size_28 and hides the lottie view.
     */
    fun bindTabIcon(
        lottieView: ZLottieAnimationView,
        imageView: ZRoundedImageView,
        data: ImageData?
    ) {
        val animationData = data?.animationData?.takeIf { !it.url.isNullOrBlank() }
        if (animationData != null) {
            lottieView.applyConfiguredAnimation(animationData)
            imageView.visibility = View.GONE
        } else {
            val tabIconSize = context.resources.getDimensionPixelOffset(R.dimen.size_28)
            imageView.bindRoundedImageWithDefaults(
                data,
                width = tabIconSize,
                height = tabIconSize
            )
            lottieView.visibility = View.GONE
        }
    }

    companion object {

        private const val DEFAULT_ANIMATION_PROGRESS = 0f
        private const val DIVIDER_MIN_SCALE = 0.5f
        private const val INDICATOR_MIN_SCALE = 1f
        private const val DEFAULT_TARGET_SCROLL_DISTANCE = 200

        private const val MAX_VISIBILITY_THRESHOLD = 50f
        private const val MIN_VISIBILITY_THRESHOLD = 30f
        const val INITIAL_INDEX = 0

        /**
         * Shared by the selection listener and postSetData. It writes isSelected back into the
         * item, zeroes the custom view's padding, recomputes the dividers, and applies selected or
         * unselected styling. Haptics fire once per selection, and the flag is reset on
         * unselection.
         */
        fun updateTabState(
            layout: DTTabSnippetType2Layout,
            tab: TabLayout.Tab,
            isSelected: Boolean
        ) {
            val item = getListItemOrNull(tab.position, layout.data?.tabs)
            item?.isSelected = isSelected

            // Throws if a custom view is not a ConstraintLayout.
            val tabContent: View = tab.customView as ConstraintLayout
            tab.customView?.setPadding(
                0,
                0,
                0,
                0
            )

            val image = tabContent.findViewById<ZRoundedImageView>(R.id.image)
            val lottie = tabContent.findViewById<ZLottieAnimationView>(R.id.lottie)
            val indicator = tabContent.findViewById<View>(R.id.indicator)
            val title = tabContent.findViewById<ZTextView>(R.id.title)

            layout.setDividerVisibility(tab.position)

            val progress = layout.data?.animationProgress ?: DEFAULT_ANIMATION_PROGRESS

            if (isSelected) {
                title.setTextViewType(33)
                layout.setIndicatorCorners(progress, indicator, item)
                if (item?.alreadyPerformedHaptic == false) {
                    tabContent.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    item.alreadyPerformedHaptic = true
                }
                // The skip flag is read from data.config, which setData clears, so only a config
                // set later can suppress the animation.
                val skipAnimation =
                    (layout.data?.config as? DTTabSnippetType2StickyConfig)?.shouldSkipSelectionAnimation
                if (skipAnimation != true) {
                    indicator.scaleY = 0.8f
                    // The horizontal scale is multiplied by the layout's own vertical scale.
                    indicator.scaleX = 0.8f * layout.scaleY
                    indicator.alpha = 0f
                    val interpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
                    // Over 300 ms, at fraction 0.5 the alpha is 0.5 and scaleY is 0.9; at fraction
                    // 1 both reach 1.
                    playAnimation(
                        duration = 300,
                        animationUpdateListener = { fraction: Float ->
                            indicator.alpha = fraction
                            indicator.scaleY = 0.8f + 0.2f * fraction
                            indicator.scaleX = indicator.scaleY * layout.scaleY
                        },
                        interpolator = interpolator
                    )
                }
                title.setTextColor(layout.selectedTextColor)
                val imageData = item?.selectedConfig?.imageData
                layout.bindTabIcon(lottie, image, imageData)
            } else {
                // Clears the indicator background on every frame of a 300 ms animation.
                val interpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
                playAnimation(
                    duration = 300,
                    animationUpdateListener = { _: Float ->
                        indicator.background = null
                    },
                    interpolator = interpolator
                )
                item?.alreadyPerformedHaptic = false
                title.setTextViewType(23)
                title.setTextColor(layout.unselectedTextColor)
                val imageData = item?.unselectedConfig?.imageData
                layout.bindTabIcon(lottie, image, imageData)
            }
        }

        /**
         * Restyles the last item flagged as selected. When none is flagged, getTabAt(-1) returns
         * null and nothing is restyled.
         */
        fun postSetData(layout: DTTabSnippetType2Layout) {
            layout.updateVisibilityTracking()
            var selectedIndex = -1
            layout.data?.tabs?.forEachIndexed { index, item ->
                if (item.isSelected) {
                    selectedIndex = index
                }
            }
            // Runs inside runWhileFlagged, so this restyling happens while the invoker's flag is
            // set.
            layout.syncInvoker.runWhileFlagged {
                val tab = layout.getTabAt(selectedIndex)
                tab?.let { updateTabState(layout, it, true) }
            }
        }
    }
}

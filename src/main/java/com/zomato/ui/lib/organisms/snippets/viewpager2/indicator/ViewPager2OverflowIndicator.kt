/*
 * Draws a row of page indicators for a ViewPager2, and hands the look of each item to an
 * IndicatorProviderBase chosen by indicatorType. attachToViewPager registers a page-change
 * callback and calls setCount, which builds an OverflowIndicatorState holding each page's state
 * and the visible window. Each page selection calls shiftIndicators. It steps that state with next
 * or previous, then either copies the final sizes into indicatorSizes or animates each visible
 * page toward them. onDraw walks the visible range and draws each item at its current size, while
 * onMeasure sizes the view for at most maxVisibleIndicators slots. Styled attributes left at
 * Int.MIN_VALUE count as unset and fall back to the provider's defaults.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.OneShotPreDrawListener
import androidx.media3.exoplayer.audio.F
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.eduikit.navigation.type4.ModeAnimatorUpdateListener
import com.zomato.ui.atomiclib.data.overflowindicator.AlternateShapeIndicator
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedIndicatorBase
import com.zomato.ui.atomiclib.data.overflowindicator.HighlightedPillIndicator
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorProviderBase
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorStyleProvider
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowIndicatorState
import com.zomato.ui.atomiclib.data.overflowindicator.ShapeDotIndicator
import com.zomato.ui.atomiclib.data.overflowindicator.ShapeIndicatorBase
import com.zomato.ui.lib.Styleables
import java.lang.ref.WeakReference
import kotlin.math.abs
import ticketnew.android.ui.R

@Suppress("DEPRECATION")
open class ViewPager2OverflowIndicator @JvmOverloads constructor(
        context: Context,
        private val attributeSet: AttributeSet? = null,
        defStyle: Int = 0) : View(context, attributeSet, defStyle), OverflowIndicatorState.OnOverflowChangeListener {

    companion object {
        /**
         * One interpolator instance is shared by the selection and size animators of every
         * indicator.
         */
        @JvmField val DECELERATE_INTERPOLATOR = DecelerateInterpolator()
    }

    /**
     * Read-only access to the callback registered by attachToViewPager; it is null until that has
     * run.
     */
    val attachedPageChangeCallback: ViewPager2.OnPageChangeCallback?
        get() = pageChangeCallback

    open var indicatorType: Int = 0
    var selectedPosition: Int = 0 // int value shared with the animation of changing selection position
    private var positionAnimator: ValueAnimator? = null // animator for the selection position

    /**
     * Only setCount sets this, and only for counts above one.
     */
    private var totalCount = 0

    var indicatorManager: OverflowIndicatorState? = null

    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var viewPager: ViewPager2? = null
    var mRecyclerView: RecyclerView? = null
    var rvScrollListener: RecyclerView.OnScrollListener? = null

    var indicatorSizeMap: Map<Int, Int> = emptyMap()
    /**
     * Current drawn size of each page's indicator, indexed by page; setCount sizes it to the page
     * count, and the size animators write into it.
     */
    var indicatorSizes = IntArray(0)
    /**
     * One animator slot per page; setCount fills it with idle animators so that cancel can be
     * called on any slot before a real animation is stored.
     */
    var indicatorAnimators: Array<ValueAnimator> = emptyArray()

    var indicatorProvider: IndicatorProviderBase
    var indicatorSpacing: Int = 0

    protected var maxVisibleIndicators: Int = 6

    /**
     * Int.MIN_VALUE means no background colour was set; in that case verticalPadding uses the
     * smaller spacing and no pre-draw listener is added on attach.
     */
    var bgColor: Int = Int.MIN_VALUE
    private var indicatorSpacingAttr: Int = Int.MIN_VALUE
    private var selectedColorAttr: Int = Int.MIN_VALUE
    private var defaultColorAttr: Int = Int.MIN_VALUE

    var verticalPadding: Int = 0
    private var useAdapterStyle: Boolean = true

    init {

        // indicatorType must be read before createIndicatorProvider runs, because the provider
        // class is chosen from it, and the colour and spacing attributes must be stored before
        // applyAttributes reads them.
        val a: TypedArray = context.obtainStyledAttributes(attributeSet, Styleables.overflowIndicator)
        indicatorType = a.getInt(R.styleable.OverflowIndicator_indicator_style, 0)
        indicatorProvider = createIndicatorProvider(null) // Pass null config for default values
        indicatorSpacingAttr = a.getDimensionPixelSize(R.styleable.OverflowIndicator_sliderSpacing, Int.MIN_VALUE)
        defaultColorAttr =a.getColor(R.styleable.OverflowIndicator_indicator_default_color, Int.MIN_VALUE)
        selectedColorAttr = a.getColor(R.styleable.OverflowIndicator_indicator_selected_color, Int.MIN_VALUE)
        maxVisibleIndicators = a.getColor(R.styleable.OverflowIndicator_max_visible_indicators, 6)
        bgColor = a.getColor(R.styleable.OverflowIndicator_bgColor, Int.MIN_VALUE)
        useAdapterStyle = a.getBoolean(R.styleable.OverflowIndicator_use_adapter_style, true)

        applyAttributes(a)

        verticalPadding = resources.getDimensionPixelOffset(
                if (bgColor != Int.MIN_VALUE) R.dimen.sushi_spacing_between else R.dimen.sushi_spacing_femto
        )

        a.recycle()
    }

    /**
     * Any running selection animation is cancelled first, so a new one starts from the current
     * selectedPosition rather than racing the old one.
     */
    override fun onPageShifted(target: Int, animate: Boolean) {
        // Animate to new position
        positionAnimator?.cancel()
        if (animate) {
            // Animates from the current selection to the target over 200 ms; the update listener
            // receives this view.
            positionAnimator = ValueAnimator.ofInt(selectedPosition, target).apply {
                duration = 200
                interpolator = DECELERATE_INTERPOLATOR
                addUpdateListener(ModeAnimatorUpdateListener(this@ViewPager2OverflowIndicator, 1))
                start()
            }
        } else {
            selectedPosition = target
        }
    }

    open fun animateIndicatorSizes() {
        indicatorManager?.let { manager ->
            val visibleRange = manager.getVisibleRange()
            // The end of the visible range is exclusive, and both arrays must already be sized by
            // setCount for every index in it.
            for (i in visibleRange.first until visibleRange.second) {
                indicatorAnimators[i].cancel()

                // Each run starts from the size currently in indicatorSizes, so an interrupted
                // animation continues smoothly from where it stopped.
                val toSize = manager.getStateSize(manager.states[i])
                indicatorAnimators[i] = ValueAnimator.ofInt(indicatorSizes[i], toSize).apply {
                    duration = 200
                    interpolator = DECELERATE_INTERPOLATOR
                    addUpdateListener(SizeAnimatorUpdateListener(i, this@ViewPager2OverflowIndicator))
                    start()
                }
            }
        }
    }

    /**
     * The previous callback is removed from the previous pager before the new pager is stored;
     * otherwise the old pager would keep driving this view.
     */
    open fun attachToViewPager(viewPager: ViewPager2) {
        val pageChangeCallback = this.pageChangeCallback
        if (pageChangeCallback != null) {
            this.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        }
        this.viewPager = viewPager
        // With no adapter the count is 0, and setCount then hides the view and returns.
        setCount(viewPager.adapter?.itemCount ?: 0)

        val callback = getPageChangeCallback()
        viewPager.registerOnPageChangeCallback(callback)
        this.pageChangeCallback = callback

        if (bgColor != Int.MIN_VALUE) {
            OneShotPreDrawListener.add(this, F(this, 6))
        }

        // This view is the overflow listener: setCount hands it to each new OverflowIndicatorState.

    }

    open fun reset() {
        indicatorProvider.stopAnimation()
    }

    fun createIndicatorProvider(config: IndicatorConfig?): IndicatorProviderBase {
        // Types 1, 2 and 4 have their own providers, and every other value, including 0, falls
        // back to ShapeDotIndicator; a null config passes null durations.
        return when (indicatorType) {
            1 -> AlternateShapeIndicator(WeakReference(context))
            2 -> HighlightedPillIndicator(this, config?.autoScrollDuration, WeakReference(context))
            4 -> AnimatedIndicatorBase(config?.autoScrollDuration, config?.autoScrollDurationList, WeakReference(context))
            else -> ShapeDotIndicator(WeakReference(context))
        }
    }

    /**
     * Each stored attribute left at Int.MIN_VALUE is replaced by the provider's own spacing or
     * colour, so this runs again whenever the provider changes.
     */
    fun applyAttributes(ta: TypedArray) {

        indicatorSizeMap = indicatorProvider.stateSizeMap
        indicatorSpacing = if (indicatorSpacingAttr == Int.MIN_VALUE) {
            indicatorProvider.getItemSpacing()
        } else {
            indicatorSpacingAttr
        }
        indicatorProvider.setDefaultColor(
            if (defaultColorAttr == Int.MIN_VALUE) indicatorProvider.unselectedColor else defaultColorAttr
        )
        indicatorProvider.setSelectedColor(
            if (selectedColorAttr == Int.MIN_VALUE) indicatorProvider.selectedColor else selectedColorAttr
        )
        indicatorProvider.setCurrentIndex(indicatorSizeMap.values.firstOrNull() ?: 0)
    }

    fun unregisterListeners() {
        pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        rvScrollListener?.let { mRecyclerView?.removeOnScrollListener(it) }
    }

    /**
     * lastPosition starts at 0, and each selection shifts from it to the new page; for example,
     * going from page 2 to page 5 makes three next calls without animation.
     */
    private fun getPageChangeCallback() = object : ViewPager2.OnPageChangeCallback() {
        private var lastPosition: Int = 0
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        override fun onPageScrollStateChanged(state: Int) = Unit
        override fun onPageSelected(position: Int) {
            // Animate only when moving to an adjacent page.
            shiftIndicators(lastPosition, position, abs(lastPosition - position) <= 1)
            lastPosition = position
        }
    }

    open fun getCount(): Int {
        return totalCount
    }

    fun getIndicatorMaxSize() = indicatorProvider.getMaxSize()

    /** Notifies the indicators to update their states and redraw their content */
    open fun refreshIndicators() {
        animateIndicatorSizes()
    }

    /**
     * The state is stepped one page at a time, and fromPage equal to toPage makes no steps. When
     * animate is true in that case, the sizes are still animated toward their current targets.
     */
    fun shiftIndicators(fromPage: Int, toPage: Int, animate: Boolean) {
        for (i in 0 until abs(toPage - fromPage)) {
            if (fromPage < toPage) {
                indicatorManager?.next(animate, false)
            } else {
                indicatorManager?.previous(animate)
            }
        }
        // Without animation, apply the final indicator sizes directly
        if (!animate) {
            // Every page's size is copied here, not only the visible ones, so pages outside the
            // window also hold their final sizes.
            indicatorManager?.let { xIndicatorManager ->
                xIndicatorManager.states.forEachIndexed { index, state ->
                    indicatorSizes[index] = xIndicatorManager.getStateSize(state)
                }
            }
            invalidate()
        } else {
            animateIndicatorSizes()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing the listeners first keeps them from being registered twice when they were still
        // attached from attachToViewPager.
        unregisterListeners()

        pageChangeCallback?.let { viewPager?.registerOnPageChangeCallback(it) }
        rvScrollListener?.let { mRecyclerView?.addOnScrollListener(it) }
    }

    override fun onDetachedFromWindow() {
        // Size animators are cancelled on detach so they stop writing into this view's size array.
        for(item in indicatorAnimators) {
            item.cancel()
        }
        super.onDetachedFromWindow()
        unregisterListeners()
    }

    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startPos: Int = indicatorSpacing
        val xIndicatorManager = indicatorManager
        // Without a state manager, every page from 0 to getCount() is drawn.
        val (start, end) = xIndicatorManager?.getVisibleRange() ?: Pair(0, getCount())
        // Items before the visible start still occupy slots. For example, with spacing 8, max size
        // 12 and start 2, drawing begins at 8 + 2 × 20 = 48.
        var drawX = startPos + start * (getIndicatorMaxSize() + indicatorSpacing)

        val indicatorCenterY: Float = indicatorProvider.getCenterX(verticalPadding)

        for (i in start until end) {
            val state = indicatorManager?.states?.get(i)
            // When adapter styling is on, an adapter that implements IndicatorStyleProvider and
            // returns style 1 for a page gets drawItem; all other cases use drawItemWithState.
            if(useAdapterStyle) {
                val style = (viewPager?.adapter as? IndicatorStyleProvider)?.getStyle(i) ?: 0
                if(style == 1) {
                    indicatorProvider.drawItem(canvas, drawX.toFloat(),indicatorCenterY, selectedPosition,state, indicatorSizes[i])
                } else {
                    indicatorProvider.drawItemWithState(canvas, drawX.toFloat(), indicatorCenterY, selectedPosition, state, indicatorSizes[i], false)
                }
            } else {
                indicatorProvider.drawItemWithState(canvas, drawX.toFloat(), indicatorCenterY, selectedPosition, state, indicatorSizes[i], false)
            }
            // Type 4 advances by the provider's size for this index, with 0 when it has none,
            // while every other type advances by a fixed step of max size plus spacing.
            drawX += if(indicatorType != 4) getIndicatorMaxSize() + indicatorSpacing else (indicatorProvider.getSizeForState(i) ?: 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Width covers at most maxVisibleIndicators slots plus one trailing spacing. For example,
        // 10 pages, 6 visible, max size 12 and spacing 8 give 20 × 6 + 8 = 128.
        val count = minOf(getCount(), maxVisibleIndicators)
        val indicatorSize = getIndicatorMaxSize() + indicatorSpacing
        setMeasuredDimension(
                indicatorSize * count + indicatorSpacing,
                verticalPadding * 2 + getIndicatorMaxSize()
        )
    }

    open fun setCount(count: Int) {
        // A single page or none hides the view and returns before totalCount, the state manager or
        // the arrays are changed.
        if (count <= 1) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        this.totalCount = count
        // This view is passed as the overflow listener, so the new state calls back into
        // onPageShifted.
        indicatorManager = OverflowIndicatorState(count, getIndicatorMaxSize(), indicatorSpacing, indicatorSizeMap, this, maxVisibleIndicators)

        indicatorSizes = IntArray(count)
        indicatorManager?.states?.forEachIndexed { index, state ->
            indicatorSizes[index] = indicatorManager?.getStateSize(state) ?: 0
        }
        indicatorAnimators = Array(count) { ValueAnimator() }
        // A new layout pass is needed because the measured width depends on the count.
        requestLayout()
    }

    /**
     * The styled attributes are read again so the new provider gets the same spacing and colour
     * overrides as the one built in init; a later setCount builds state with the new provider's
     * sizes.
     */
    open fun setIndicatorConfig(indicatorConfig: IndicatorConfig) {
        indicatorType = indicatorConfig.type
        indicatorProvider = createIndicatorProvider(indicatorConfig)
        val ta = context.obtainStyledAttributes(attributeSet, Styleables.overflowIndicator)
        applyAttributes(ta)
        ta.recycle()
        // The overflow listener (this view) reaches the state through setCount's OverflowIndicatorState.
        invalidate()
    }

    fun setDefaultIndicatorColor(defaultIndicatorColor: Int?) {
        // Null and the Int.MIN_VALUE sentinel are ignored, so the current colour stays in place.
        if(defaultIndicatorColor != null && defaultIndicatorColor != Int.MIN_VALUE) {
            indicatorProvider.setDefaultColor(defaultIndicatorColor)
            invalidate()
        }
    }

    fun setSelectedIndicatorColor(selectedIndicatorColor: Int?) {
        if(selectedIndicatorColor != null && selectedIndicatorColor != Int.MIN_VALUE) {
            indicatorProvider.setSelectedColor(selectedIndicatorColor)
            invalidate()
        }
    }

    fun setSelectedStateBorderColor(borderColor: Int?) {
        // As with the colour setters, null or Int.MIN_VALUE leaves the border colour unchanged and
        // skips the redraw.
        if(borderColor != null && borderColor != Int.MIN_VALUE) {
            indicatorProvider.setBorderColor(borderColor)
            invalidate()
        }
    }
}
